/*
 * Spring repository for Assetdetails rows with a composite key, offering two lookups by asset id.
 * An HQL query returns all detail entities of an asset. A native SQL query returns the
 * AssetDetailsID values for one named field of an asset within a site.
 */
package com.mivivik.cmdb.dao.impl;

import com.google.common.collect.ImmutableMap;
import com.mivivik.cmdb.dao.IAssetDetailsDAO;
import com.mivivik.cmdb.model.Assetdetails;
import com.mivivik.cmdb.model.AssetdetailsId;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AssetDetailsDAO extends GenericHibernateRepository<Assetdetails, AssetdetailsId> implements IAssetDetailsDAO{

	/**
	 * Joins the item type configuration to the details on both ItemDetailsID and ItemTypeID, so a
	 * detail row is returned only if its own item type configures a field with the given
	 * field_name.
	 */
	private static final String SQL=" SELECT  assetdetai1_.AssetDetailsID FROM  assetitemtype_configuration assetitemt0_   CROSS JOIN assetdetails assetdetai1_ WHERE assetitemt0_.ItemDetailsID = assetdetai1_.ItemDetailsID   AND assetdetai1_.ItemTypeID = assetitemt0_.ItemTypeID   AND assetitemt0_.field_name = :field_name  AND assetdetai1_.AssetID = :AssetID  AND assetdetai1_.SiteID = :SiteID ";

	@Override
	public List<Assetdetails> getAssetdetailsByAsset(Integer assetId) {
		String query=" from Assetdetails where assetId = :assetId ";
		String[] paramNames = {"assetId"};
		Object[] values = {assetId};
		return this.hibernateDaoOperations.findByNamedParam(query, paramNames, values, Assetdetails.class);
	}

	@Override
	public List<Integer> getAssetdetailsByAsset(Integer assetId, Integer siteId, String attributeName) {
		// Guava's ImmutableMap.of rejects null values, so a null attribute name, asset id or site
		// id throws before the query runs.
		Map<String,Object> ma = ImmutableMap.of("field_name", attributeName, "AssetID", assetId,
				"SiteID", siteId);
		List<Integer> lsts= this.hibernateDaoOperations.sqlQuery(SQL, ma, Integer.class);
		// Stays null when the query finds no rows, so the caller gets null rather than an empty
		// list; otherwise it becomes a new list copying the results in order.
		List<Integer> sts=null;
		if(CollectionUtil.isNotEmpty(lsts)) {
			sts=new ArrayList<>(lsts.size());
			for(int i=0;i<lsts.size();i++) {
				Integer o = lsts.get(i);
				sts.add(o);
			}
		}
		return sts;
	}

	
}
