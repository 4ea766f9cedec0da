package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetcostDetailsDAO;
import com.mivivik.cmdb.model.AssetcostDetails;
import com.mivivik.dao.GenericHibernateRepository;

import org.springframework.stereotype.Repository;

/**
 * DAO is for - Create, Read, Update and Delete operations related to the database, interacting with AssetcostDetailsEntity
 */
@Repository
public class AssetcostDetailsDAO extends GenericHibernateRepository<AssetcostDetails, Integer> implements IAssetcostDetailsDAO {

	
	@Override
	public AssetcostDetails getAssetCostDetailsByAsset(Integer assetId) {
		
		// Expects at most one cost row per asset. Fetching a unique result normally yields null
		// when no row matches.
		String query = " from AssetcostDetails where assetId = :assetId ";

		String[] paramNames = { "assetId"};
		Object[] values = { assetId };

		return (AssetcostDetails) hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values,
				AssetcostDetails.class);
	}
	
	
	
}
