/*
 * Fetches the single OS component record that belongs to one asset.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssethardwareOscomponentsDAO;
import com.mivivik.cmdb.model.AssethardwareOscomponents;
import com.mivivik.dao.GenericHibernateRepository;

import org.springframework.stereotype.Repository;

@Repository
public class AssethardwareOscomponentsDAO extends GenericHibernateRepository<AssethardwareOscomponents, Integer>
		implements IAssethardwareOscomponentsDAO {

	@Override
	public AssethardwareOscomponents getAssetHardwareOsComponentsByAsset(Integer assetId) {
		String query = " from AssethardwareOscomponents where assetId = :assetId ";
		String[] paramNames = { "assetId" };
		Object[] values = { assetId };
		// Filters on assetId rather than the record's own key and asks the helper for one entity
		// instead of a list.
		return this.hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values,
				AssethardwareOscomponents.class);
	}

}
