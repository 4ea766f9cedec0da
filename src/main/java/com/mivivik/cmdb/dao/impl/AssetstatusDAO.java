/*
 * Reads the most recent status row of an asset through the shared Hibernate operations, with two
 * entry points that run the same query.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetstatusDAO;
import com.mivivik.cmdb.model.Assetstatus;
import com.mivivik.cmdb.model.AssetstatusId;
import com.mivivik.dao.GenericHibernateRepository;

import org.springframework.stereotype.Repository;

/**
 * Repository of the asset status rows; callers pass the asset id and get its latest status row.
 */
@Repository
public class AssetstatusDAO extends GenericHibernateRepository<Assetstatus, AssetstatusId> implements IAssetstatusDAO {

	/**
	 * Delegates to getAssetStatusId, so both names return the same latest row for an asset id.
	 */
	@Override
	public Assetstatus getAssetStatusDetails(Integer statusId) {
		return getAssetStatusId(statusId);
	}

	@Override
	public Assetstatus getAssetStatusId(Integer statusId) {
		// Ordering by the key's assetStatusId descending and capping at one row picks the newest:
		// rows 3, 7 and 5 for an asset yield the row with 7.
		String query = "from Assetstatus where assetId = :assetId order by id.assetStatusId desc";
		String[] paramNames = { "assetId" };
		Object[] values = { statusId };
		return (Assetstatus) hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);
	}
}
