/*
 * Service-desk location repository keyed by integer id. It adds two single-row lookups by name and
 * a page of locations narrowed by a search string and a page number.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.Servicedesklocationmaster;

import java.util.List;

/**
 * Repository of the service-desk locations (table servicedesklocationmaster).
 */
public interface IServicedeskLocationMasterDAO extends IGenericHibernateRepository<Servicedesklocationmaster, Integer> {

	Servicedesklocationmaster getLocationByName(String name);

	Servicedesklocationmaster getServicedesklocationmasterByName(String name);

	List<Servicedesklocationmaster> getAllLimitedLocations(int pageNo, String searchString);
}
