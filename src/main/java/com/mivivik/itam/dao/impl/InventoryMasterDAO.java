/*
 * Implements the inventory lookups with one HQL query for many site and system ids and a
 * primary-key get for one host name.
 */
package com.mivivik.itam.dao.impl;

import com.mivivik.cmdb.model.Inventorymaster;
import com.mivivik.cmdb.model.InventorymasterId;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itam.dao.IInventoryMasterDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Host names of inventory systems by site and system id.
 */
@Repository
public class InventoryMasterDAO extends GenericHibernateRepository<Inventorymaster, InventorymasterId>
		implements IInventoryMasterDAO {

	/**
	 * The two in-lists are tested separately, so this returns every row whose site is in siteIds
	 * and whose system is in systemIds. For example, siteIds [1,2] with systemIds [7] matches both
	 * (1,7) and (2,7).
	 */
	@Override
	public List<Inventorymaster> getAssetHostNamesForSitesAndSystems(List<Integer> siteIds, List<Integer> systemIds) {
		String query = " from Inventorymaster where id.siteId in (:siteIds) and id.systemId in (:systemIds) ";
		String[] paramNames = { "siteIds", "systemIds" };
		Object[] values = { siteIds, systemIds };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values);
	}

	@Override
	public String getHostNameBySystemId(int siteId, int systemId) {
		// Returns null when no row has this site and system key; a row whose host name is null
		// also gives null.
		Inventorymaster inventory = get(new InventorymasterId(siteId, systemId));
		return inventory != null ? inventory.getHostName() : null;
	}
}
