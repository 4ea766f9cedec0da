/*
 * Fetches access-detail rows for a set of asset detail ids within one asset category. The generic
 * base supplies the usual create, read, update and delete methods, and the one query here runs
 * through its shared hibernateDaoOperations helper.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetconfigaccessDetailsDAO;
import com.mivivik.cmdb.model.AssetconfigaccessDetails;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * DAO is for - Create, Read, Update and Delete operations related to the database, interacting with
 * AssetConfigurationaccessDetailsEntity
 */

@Repository
public class AssetconfigaccessDetailsDAO extends GenericHibernateRepository<AssetconfigaccessDetails, Integer>  implements IAssetconfigaccessDetailsDAO {
	
	@Override
	public List<AssetconfigaccessDetails> getAssetconfigaccessDetailsByAssetDetailsIds(
			List<Integer> assetDetailsIds, int assetCategory) {
		String queryString = "from AssetconfigaccessDetails where assetDetailsId in(:assetDetailsIds) and assetCategory=:assetCategory";

		// Names and values pair up by position: the list fills the in(...) clause and the int
		// fills assetCategory, and a row must match both.
		String[] paramNames = { "assetDetailsIds","assetCategory" };
		Object[] values = { assetDetailsIds,assetCategory };

		return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
				AssetconfigaccessDetails.class);

	}

}
