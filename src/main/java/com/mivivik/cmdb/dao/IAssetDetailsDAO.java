/*
 * Adds two overloads to the generic repository keyed by AssetdetailsId, and both take an asset id.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.Assetdetails;
import com.mivivik.cmdb.model.AssetdetailsId;
import com.mivivik.dao.IGenericHibernateRepository;
import java.util.List;

/**
 * Repository of Assetdetails rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetDetailsDAO}.
 */
public interface IAssetDetailsDAO extends IGenericHibernateRepository<Assetdetails, AssetdetailsId> {

	public List<Assetdetails> getAssetdetailsByAsset(Integer assetId);

	/**
	 * Besides the asset id it takes a site id and an attribute name, and it returns Integer
	 * values, not Assetdetails entities.
	 */
	public List<Integer> getAssetdetailsByAsset(Integer assetId, Integer siteId, String attributeName);
}
