/*
 * Declares one batch lookup of AssetrolesPrivilege rows for a list of asset role ids.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.AssetrolesPrivilege;
import com.mivivik.dao.IGenericHibernateRepository;
import java.util.List;

/**
 * Repository of AssetrolesPrivilege rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetRolesPrivilegeDAO}.
 */
public interface IAssetRolesPrivilegeDAO extends IGenericHibernateRepository<AssetrolesPrivilege, Integer> {

	/**
	 * Takes several role ids at once and returns one combined list for all of them.
	 */
	public List<AssetrolesPrivilege> getAssetRolesPrivilge(List<Integer> assetRoleIds);
}
