/*
 * Repository of inventory rows keyed by site and system ids. It adds a bulk lookup over lists of
 * sites and systems and a single host-name read.
 */
package com.mivivik.itam.dao;

import com.mivivik.cmdb.model.Inventorymaster;
import com.mivivik.cmdb.model.InventorymasterId;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

/**
 * Discovered inventory rows (site, system, host name).
 */
public interface IInventoryMasterDAO extends IGenericHibernateRepository<Inventorymaster, InventorymasterId> {

	List<Inventorymaster> getAssetHostNamesForSitesAndSystems(List<Integer> siteIds, List<Integer> systemIds);

	String getHostNameBySystemId(int siteId, int systemId);
}
