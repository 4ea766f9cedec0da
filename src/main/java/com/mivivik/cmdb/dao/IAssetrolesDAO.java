/*
 * Repository contract for Assetroles entities, adding a per-site role list and a raw, untyped list
 * of role ids for a user within a site.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.Assetroles;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

public interface IAssetrolesDAO extends IGenericHibernateRepository<Assetroles,Integer>{
	
	public List<Assetroles> getAssetRoles(Integer siteId);

	public List getAssetRolesIdByUser(Integer user, Integer siteId);


}
