package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.AssetamcWarranty;
import com.mivivik.dao.IGenericHibernateRepository;

/**
 * Repository of AssetamcWarranty rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetamcWarrantyDAO}.
 */
public interface IAssetamcWarrantyDAO extends IGenericHibernateRepository<AssetamcWarranty, Integer> {

	/**
	 * Returns a single warranty entity per asset, not a list.
	 */
	public AssetamcWarranty getAssetamcWarrantyByAsset(Integer assetId);
}
