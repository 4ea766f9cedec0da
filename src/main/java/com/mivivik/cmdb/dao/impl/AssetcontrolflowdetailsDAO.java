/*
 * Reads and deletes the per-asset control flow value rows. The base class supplies plain CRUD, and
 * the queries here go through its hibernateDaoOperations helper.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetcontrolflowdetailsDAO;
import com.mivivik.cmdb.model.Assetcontrolflowdetails;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * DAO is for - Create, Read, Update and Delete operations related to the database, interacting with AssetcontrolflowdetailsEntity
 */
@Repository
public class AssetcontrolflowdetailsDAO extends GenericHibernateRepository<Assetcontrolflowdetails, Integer> implements IAssetcontrolflowdetailsDAO {

	
	@Override
	public List<Assetcontrolflowdetails> getAssetControlFlowDetailsByAssetIdAndAttributeName(Integer assetId,
			Integer siteId, String attributeName) {
		
		// Narrows an asset's rows on one site to those for the parameter whose fieldName matches.
		// It joins each row's assetDetailsId to the parameter id and skips parameters with macroId
		// 9.
		String query = " SELECT acfd from Assetcontrolflowdetails acfd,AssetcontrolflowconfigAdditionalparams ap\r\n" + 
				"\t\t  where acfd.assetId=:assetId and acfd.id.siteId=:siteId and ap.fieldName= :fieldName and ap.id.assetDetailsId=acfd.assetDetailsId and ap.macroId!=9";

		String[] paramNames = { "assetId", "siteId", "fieldName" };
		Object[] values = { assetId, siteId, attributeName };

		return hibernateDaoOperations.findByNamedParam(query, paramNames, values,
				Assetcontrolflowdetails.class);
	}
	
	@Override
	public List<Assetcontrolflowdetails> getAssetControlFlowDetailsByAssetId(Integer assetId) {
		
		// Returns all rows of the asset with no site filter.
		String query = " from Assetcontrolflowdetails where assetId = :assetId ";

		String[] paramNames = { "assetId"};
		Object[] values = { assetId };

		return hibernateDaoOperations.findByNamedParam(query, paramNames, values,
				Assetcontrolflowdetails.class);
	}
	
	@Override
	public void deleteAssetControlFlowDetailsByAssetId(Integer assetId) {
		
		// Bulk HQL delete removing every row for the asset in one statement through deleteUpdate.
		String query = " delete  Assetcontrolflowdetails where assetId =  "+assetId;

		hibernateDaoOperations.deleteUpdate(query);
		
	}
	
}
