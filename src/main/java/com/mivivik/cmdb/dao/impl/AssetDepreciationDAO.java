/*
 * Spring repository for AssetDepreciation rows keyed by Integer. It offers three HQL list lookups
 * through the inherited hibernateDaoOperations: by one item type id, by any of several item type
 * ids, and by the asset module that owns the item type.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetDepreciationDAO;
import com.mivivik.cmdb.model.AssetDepreciation;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AssetDepreciationDAO extends GenericHibernateRepository<AssetDepreciation, Integer> implements IAssetDepreciationDAO{

	@Override
	public List<AssetDepreciation> getAssetDepreciation(Integer itemtypeId) {
		String queryString = "from AssetDepreciation where assetItemTypeId= :itemtypeId";
		String[] paramNames = {"itemtypeId"};
		Object[] values = {itemtypeId};
		return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values, AssetDepreciation.class);
	}

	@Override
	public List<AssetDepreciation> getAssetDepreciationByItemTypeIds(List<Integer> itemTypeIds) {
		// The list is bound as one named parameter and expanded by Hibernate into the in clause.
		String queryString = "from AssetDepreciation where assetItemTypeId in(:itemTypeIds)";
		String[] paramNames = {"itemTypeIds"};
		Object[] values = {itemTypeIds};
		return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values, AssetDepreciation.class);
	}

	@Override
	public List<AssetDepreciation> getAssetDepreciationByModuleId(int moduleId) {
		// Joins AssetDepreciation to AssetitemtypeMaster through the where clause, matching each
		// depreciation's item type to the master's embedded itemTypeId and keeping masters of the
		// given module; select ad returns only the depreciation entities.
		String queryString = "Select ad from AssetDepreciation ad,AssetitemtypeMaster am where ad.assetItemTypeId =am.id.itemTypeId and am.assetModuleId=:assetModuleId";
		String[] paramNames = {"assetModuleId"};
		Object[] values = {moduleId};
		return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values, AssetDepreciation.class);
	}

}
