package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdSettingsModulesDAO;
import com.pririnia.itsm.mailrouting.model.SdSettingsModules;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Data Access Object to interact with backend DB for SdSettingsModules, the modules that settings
 * history rows are filed under.
 */
@Repository
public class SdSettingsModulesDAO extends GenericHibernateRepository<SdSettingsModules, Integer>
		implements ISdSettingsModulesDAO {

	/**
	 * Get the settings modules that have history rows for the project, ordered by module id.
	 */
	@Override
	public List<SdSettingsModules> getSdSettingsModules(Integer projectId) {
		// The join through history rows limits the result to modules used in the project. DISTINCT
		// keeps one entry per module however many history rows it has. A project with no history
		// gives an empty list.
		String query = "Select distinct sm from SdSettingsModules sm, SdSettingoperationHistory h where h.sdSettingsModules.moduleId = sm.moduleId and h.projectId = :projectId order by sm.moduleId";
		String[] paramNames = new String[] { "projectId" };
		Object[] values = new Object[] { projectId };
		return this.hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdSettingsModules.class);
	}

}
