package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.AssetcostDetails;
import com.mivivik.dao.IGenericHibernateRepository;

/**
 * Repository of AssetcostDetails rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetcostDetailsDAO}.
 */
public interface IAssetcostDetailsDAO extends IGenericHibernateRepository<AssetcostDetails, Integer> {

	/**
	 * Returns a single cost entity per asset, not a list.
	 */
	public AssetcostDetails getAssetCostDetailsByAsset(Integer assetId);
}
