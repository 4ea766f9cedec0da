/*
 * Looks up the one AssetamcWarranty record linked to an asset by following the record's link to
 * its asset master.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetamcWarrantyDAO;
import com.mivivik.cmdb.model.AssetamcWarranty;
import com.mivivik.dao.GenericHibernateRepository;

import org.springframework.stereotype.Repository;

@Repository
public class AssetamcWarrantyDAO extends GenericHibernateRepository<AssetamcWarranty, Integer>
		implements IAssetamcWarrantyDAO {

	@Override
	public AssetamcWarranty getAssetamcWarrantyByAsset(Integer assetId) {
		final String query = " from AssetamcWarranty where assetmaster.assetId = :assetId ";
		final String[] paramNames = { "assetId" };
		Object[] values = { assetId };
		// This uses the unique-result variant, so the query is expected to match at most one
		// record per asset.
		AssetamcWarranty assetamcWarranty = hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames,
				values, AssetamcWarranty.class);
		return assetamcWarranty;
	}

}
