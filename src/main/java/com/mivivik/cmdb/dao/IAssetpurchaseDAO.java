/*
 * Repository contract for Assetpurchase entities keyed by Integer, adding one lookup by asset id.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.Assetpurchase;
import com.mivivik.dao.IGenericHibernateRepository;

public interface IAssetpurchaseDAO extends IGenericHibernateRepository<Assetpurchase, Integer>{

	public Assetpurchase getAssetpurchaseByAsset(Integer assetId);

}
