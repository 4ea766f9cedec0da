/*
 * Declares a batch lookup of config access rows for several asset details ids within one asset
 * category.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.AssetconfigaccessDetails;
import com.mivivik.dao.IGenericHibernateRepository;
import java.util.List;

/**
 * Repository of AssetconfigaccessDetails rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetconfigaccessDetailsDAO}.
 */
public interface IAssetconfigaccessDetailsDAO extends IGenericHibernateRepository<AssetconfigaccessDetails, Integer> {

	/**
	 * The category is a primitive int, so every call must name exactly one category.
	 */
	public List<AssetconfigaccessDetails> getAssetconfigaccessDetailsByAssetDetailsIds( List<Integer> assetDetailsIds, int assetCategory);
}
