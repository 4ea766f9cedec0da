/*
 * Reads fixed field definitions by item type, by module or by both. Item type is matched against
 * assetType and module against moduleType, and the combined query also accepts rows whose
 * assetType is 0 alongside the listed item types.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetmanagementFixedfieldsDAO;
import com.mivivik.cmdb.model.AssetmanagementFixedfields;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AssetmanagementFixedfieldsDAO extends GenericHibernateRepository<AssetmanagementFixedfields, Integer>
		implements IAssetmanagementFixedfieldsDAO {

	@Override
	public List<AssetmanagementFixedfields> getAssetmanagementFixedfields(Integer itemTypeId) {
		// The method argument is called itemTypeId, but the filter compares it with the assetType
		// property.
		String queryString = "from AssetmanagementFixedfields where assetType= :itemTypeId";
		String[] paramNames = { "itemTypeId" };
		Object[] values = { itemTypeId };
		return this.hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
				AssetmanagementFixedfields.class);
	}

	@Override
	public List<AssetmanagementFixedfields> getAssetmanagementDefaultFixedfields(Integer moduleId) {
		String queryString = "from AssetmanagementFixedfields where moduleType= :moduleType";
		String[] paramNames = { "moduleType" };
		Object[] values = { moduleId };
		return this.hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
				AssetmanagementFixedfields.class);
	}

	@Override
	public List<AssetmanagementFixedfields> getAssetmanagementDefaultFixedfieldsByItemTypeIds(List<Integer> itemTypeIds,
			int moduleId) {
		// Example: for itemTypeIds [4, 7] and module 2, this returns the module 2 rows whose
		// assetType is 4, 7 or 0.
		String queryString = "from AssetmanagementFixedfields where moduleType= :moduleType and (assetType IN (:itemTypeIds) OR assetType=0)";

		String[] paramNames = { "moduleType", "itemTypeIds" };
		// The arrays are positional: moduleType takes moduleId, and itemTypeIds takes the list.
		Object[] values = { moduleId, itemTypeIds };
		return this.hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
				AssetmanagementFixedfields.class);
	}

	@Override
	public List<AssetmanagementFixedfields> getUniqueAssetmanagementDefaultFixedfields(Integer moduleId) {
		// Grouping by fieldId gives one row per field in the module when several item types carry
		// the same field.
		String queryString = "from AssetmanagementFixedfields where moduleType= :moduleType group by fieldId";
		String[] paramNames = { "moduleType" };
		Object[] values = { moduleId };
		return this.hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
				AssetmanagementFixedfields.class);

	}
}
