/*
 * Finds notification profiles by joining them to their configuration rows and filtering on asset
 * module ids; the single-module read wraps its id in a list and reuses the same query.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IGenericNotificationConfigMasterDAO;
import com.mivivik.cmdb.model.GenericNotificationConfigMaster;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Repository of the generic notification profiles; a profile belongs to the asset modules whose
 * notification configurations use it.
 */
@Repository
public class GenericNotificationConfigMasterDAO extends GenericHibernateRepository<GenericNotificationConfigMaster, Integer>
		implements IGenericNotificationConfigMasterDAO {

	@Override
	public List<GenericNotificationConfigMaster> getGenericNotificationConfigMaster(List<Integer> moduleIds) {
		// distinct keeps each master once when several detail rows link to it: master 4, used by
		// details in modules 1 and 2 and queried with [1, 2], comes back once.
		String query = "select distinct m from GenericNotificationConfigMaster m, GenericNotificationConfigDetails d "
				+ "where d.genericNotifyId = m.genericNotifyId and d.assetModuleId in (:moduleIds)";
		String[] paramNames = { "moduleIds" };
		Object[] values = { moduleIds };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, GenericNotificationConfigMaster.class);
	}

	@Override
	public List<GenericNotificationConfigMaster> getGenericNotificationConfigMasterByModuleId(Integer moduleId) {
		// List.of rejects null, so a null moduleId throws NullPointerException before any query
		// runs.
		return getGenericNotificationConfigMaster(List.of(moduleId));
	}
}
