/*
 * Repository contract for AssetmakeManufacturer entities keyed by Integer, adding one lookup by
 * asset id.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.AssetmakeManufacturer;
import com.mivivik.dao.IGenericHibernateRepository;

public interface IAssetmakeManufacturerDAO extends IGenericHibernateRepository<AssetmakeManufacturer, Integer>{

	public AssetmakeManufacturer getAssetmakeManufacturerByAsset(Integer assetId);

}
