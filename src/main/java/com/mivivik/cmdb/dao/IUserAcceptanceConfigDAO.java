package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.UserAcceptanceConfig;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

/**
 * Repository of the user acceptance configurations of the asset modules.
 */
public interface IUserAcceptanceConfigDAO extends IGenericHibernateRepository<UserAcceptanceConfig, Integer> {

	/**
	 * Returns the acceptance configurations of one module.
	 */
	List<UserAcceptanceConfig> getUserAcceptanceConfig(Integer moduleId);
}
