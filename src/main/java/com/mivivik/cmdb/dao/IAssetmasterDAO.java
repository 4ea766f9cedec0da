/*
 * Repository contract for Assetmaster entities. It adds lookups by site and module, by parent
 * asset, by asset number (optionally with an item type id), by user, and an asset number generator
 * taking a site id and a prefix.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.Assetmaster;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

public interface  IAssetmasterDAO extends IGenericHibernateRepository<Assetmaster, Integer>{

	List<Integer> getAsssetIds(Integer siteId,Integer moduleId);

	List<Assetmaster> getChildAssets(Integer assetId);

	String getGeneratedAssetNumber(int siteId,String prefix);

	Assetmaster getAssetByAssetNumberAndItemTypeId(String assetNumber,Integer itemTypeId);

	Assetmaster getAssetByAssetNumber(String assetNumber);

	List<Assetmaster> getAllAssetsOfUser(Integer userId);

	List<Assetmaster> getAllAssets(Integer userId, String assetNumber);

	Assetmaster getActiveAssetByAssetNumber(String CIName);

	/**
	 * Returns untyped Object[] rows instead of entities, so each caller depends on the column
	 * positions the implementation selects.
	 */
	public List<Object[]> getImpactedCIForReact(Integer limitCount, Integer noOfDays, List<Integer> assetIdList,
			List<Integer> assetStatusIdList, String query_params, Boolean allDataFlag, Integer prapmId);
	
}
