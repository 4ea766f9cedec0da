/*
 * Fetches the make and manufacturer record tied to one asset.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetmakeManufacturerDAO;
import com.mivivik.cmdb.model.AssetmakeManufacturer;
import com.mivivik.dao.GenericHibernateRepository;

import org.springframework.stereotype.Repository;

@Repository
public class AssetmakeManufacturerDAO extends GenericHibernateRepository<AssetmakeManufacturer, Integer>
		implements IAssetmakeManufacturerDAO {

	@Override
	public AssetmakeManufacturer getAssetmakeManufacturerByAsset(Integer assetId) {
		String query = " from AssetmakeManufacturer where assetId = :assetId ";
		String[] paramNames = { "assetId" };
		Object[] values = { assetId };
		// Filters on assetId rather than the record's own key and returns a single entity instead
		// of a list.
		return this.hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values,
				AssetmakeManufacturer.class);

	}

}
