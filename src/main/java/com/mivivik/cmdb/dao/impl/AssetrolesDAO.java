/*
 * Reads asset roles for a module, and the role ids a user holds within a module, through HQL
 * queries.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetrolesDAO;
import com.mivivik.cmdb.model.Assetroles;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AssetrolesDAO extends GenericHibernateRepository<Assetroles, Integer> implements IAssetrolesDAO {

	@Override
	public List<Assetroles> getAssetRoles(Integer moduleId) {
		String query = "from Assetroles where moduleId= :moduleId";
		String paramName = "moduleId";
		Object values = moduleId;
		// Uses the helper's single-parameter form, with a plain name and value instead of arrays.
		return this.hibernateDaoOperations.findByNamedParam(query, paramName, values, Assetroles.class);
	}

	@Override
	public List getAssetRolesIdByUser(Integer moduleId, Integer userId) {
		// Joins user assignments to roles through the assetroles association and projects only
		// assetRoleId, so the raw List holds role ids rather than entities.
		String query = "SELECT ar.assetRoleId FROM Assetusers au,Assetroles ar WHERE au.assetroles.assetRoleId=ar.assetRoleId AND ar.moduleId=:moduleId AND au.userId=:userId";
		String[] paramName = { "moduleId", "userId" };
		Object[] values = { moduleId, userId };
		// Integer.class matches the projected assetRoleId column.
		return this.hibernateDaoOperations.findByNamedParam(query, paramName, values, Integer.class);
	}
}
