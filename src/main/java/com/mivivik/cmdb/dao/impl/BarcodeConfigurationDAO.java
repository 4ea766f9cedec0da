/*
 * Reads barcode label configurations through the shared Hibernate operations, either for a whole
 * module or for chosen item types within it.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IBarcodeConfigurationDAO;
import com.mivivik.cmdb.model.BarcodeConfiguration;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Repository of the barcode label configurations; callers pass the module id.
 */
@Repository
public class BarcodeConfigurationDAO extends GenericHibernateRepository<BarcodeConfiguration, Integer>
		implements IBarcodeConfigurationDAO {

	@Override
	public List<BarcodeConfiguration> getBarcodeConfiguration(Integer siteId) {
		String query = "from BarcodeConfiguration where moduleId = :moduleId";
		String[] paramNames = { "moduleId" };
		Object[] values = { siteId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, BarcodeConfiguration.class);
	}

	@Override
	public List<BarcodeConfiguration> getBarcodeConfigurationBasedOnItemType(List<Integer> asList, int i) {
		// Both conditions must hold: with item types [2, 5] and module 1, a row of item type 2 in
		// module 3 is left out.
		String query = "from BarcodeConfiguration where itemTypeId in (:itemTypeIds) and moduleId = :moduleId";
		String[] paramNames = { "itemTypeIds", "moduleId" };
		// Values are matched to names by position, so this array must keep the order of
		// paramNames.
		Object[] values = { asList, i };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, BarcodeConfiguration.class);
	}
}
