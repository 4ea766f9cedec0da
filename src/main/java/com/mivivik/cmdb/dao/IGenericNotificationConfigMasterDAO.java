/*
 * Repository contract for GenericNotificationConfigMaster entities keyed by Integer, adding a
 * lookup over a list of module ids and one for a single module id.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.GenericNotificationConfigMaster;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

public interface IGenericNotificationConfigMasterDAO extends IGenericHibernateRepository<GenericNotificationConfigMaster,Integer> {
	public List<GenericNotificationConfigMaster> getGenericNotificationConfigMaster(List<Integer> moduleIds);

	public List<GenericNotificationConfigMaster> getGenericNotificationConfigMasterByModuleId(Integer moduleId);
}
