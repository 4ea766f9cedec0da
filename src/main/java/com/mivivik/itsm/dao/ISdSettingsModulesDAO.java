package com.mivivik.itsm.dao;

import com.pririnia.itsm.mailrouting.model.SdSettingsModules;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

/**
 * The Interface ISdSettingsModulesDAO.
 */
public interface ISdSettingsModulesDAO extends IGenericHibernateRepository<SdSettingsModules, Integer> {
	
	/**
	 * Gets the sd settings modules.
	 *
	 * @param projectId the project id
	 * @return the sd settings modules
	 */
	public List<SdSettingsModules> getSdSettingsModules(Integer projectId);
}
