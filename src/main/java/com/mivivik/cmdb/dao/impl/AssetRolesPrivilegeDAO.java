/*
 * Fetches the privilege rows of several asset roles in one query, matching through each
 * privilege's link to its role.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetRolesPrivilegeDAO;
import com.mivivik.cmdb.model.AssetrolesPrivilege;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AssetRolesPrivilegeDAO extends GenericHibernateRepository<AssetrolesPrivilege, Integer> implements IAssetRolesPrivilegeDAO {
    
    @Override
public List<AssetrolesPrivilege> getAssetRolesPrivilge(List<Integer> assetRoleIds) {
    // The single-name overload of findByNamedParam binds the whole id list as one value to the
    // in-list placeholder. The privileges of all the given roles come back in one flat list.
    String query = "from AssetrolesPrivilege where assetroles.assetRoleId in (:assetRoleId)";
    String paramName = "assetRoleId";
    Object values = assetRoleIds;
    return hibernateDaoOperations.findByNamedParam(query, paramName, values, AssetrolesPrivilege.class);
}
}
