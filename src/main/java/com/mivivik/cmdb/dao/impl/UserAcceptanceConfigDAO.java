/*
 * Reads the user acceptance configurations of one module through the shared Hibernate operations.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IUserAcceptanceConfigDAO;
import com.mivivik.cmdb.model.UserAcceptanceConfig;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Repository of the user acceptance configurations.
 */
@Repository
public class UserAcceptanceConfigDAO extends GenericHibernateRepository<UserAcceptanceConfig, Integer>
		implements IUserAcceptanceConfigDAO {

	@Override
	public List<UserAcceptanceConfig> getUserAcceptanceConfig(Integer moduleId) {
		// The lower-case moduleid is the property name used in the query and must match the entity
		// mapping; the named parameter keeps the id out of the query text.
		String query = "from UserAcceptanceConfig where moduleid = :moduleid";
		String[] paramNames = { "moduleid" };
		Object[] values = { moduleId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, UserAcceptanceConfig.class);
	}
}
