/*
 * Declares reads of control flow detail rows for an asset, optionally narrowed by site and
 * attribute name, and a delete of all rows for an asset.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.Assetcontrolflowdetails;
import com.mivivik.dao.IGenericHibernateRepository;
import java.util.List;

/**
 * Repository of Assetcontrolflowdetails rows; implemented by {@link com.mivivik.cmdb.dao.impl.AssetcontrolflowdetailsDAO}.
 */
public interface IAssetcontrolflowdetailsDAO extends IGenericHibernateRepository<Assetcontrolflowdetails, Integer> {

	public List<Assetcontrolflowdetails> getAssetControlFlowDetailsByAssetIdAndAttributeName(Integer assetId, Integer siteId, String attributeName);

	public List<Assetcontrolflowdetails> getAssetControlFlowDetailsByAssetId(Integer assetId);

	/**
	 * Deletes by asset id rather than by entity, so callers need not load the rows first.
	 */
	public void deleteAssetControlFlowDetailsByAssetId(Integer assetId);
}
