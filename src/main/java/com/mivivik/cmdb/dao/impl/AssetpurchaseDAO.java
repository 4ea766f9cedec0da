/*
 * Loads the purchase record of one asset by following its assetmaster association.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetpurchaseDAO;
import com.mivivik.cmdb.model.Assetpurchase;
import com.mivivik.dao.GenericHibernateRepository;

import org.springframework.stereotype.Repository;

@Repository
public class AssetpurchaseDAO extends GenericHibernateRepository<Assetpurchase, Integer> implements IAssetpurchaseDAO {

	@Override
	public Assetpurchase getAssetpurchaseByAsset(Integer assetId) {
		// The path assetmaster.assetId makes the HQL reach the asset through the association
		// instead of comparing a local column.
		String query = " from Assetpurchase where assetmaster.assetId = :assetId ";
		String[] paramNames = { "assetId" };
		Object[] values = { assetId };
		return this.hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, Assetpurchase.class);
	}

}
