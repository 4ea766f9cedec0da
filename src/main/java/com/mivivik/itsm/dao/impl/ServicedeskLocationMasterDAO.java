/*
 * Looks up service-desk locations by exact name, and lists them page by page, filtered by a name
 * fragment and sorted by name. getServicedesklocationmasterByName only delegates to
 * getLocationByName, so both always give the same answer.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IServicedeskLocationMasterDAO;
import com.mivivik.itsm.model.Servicedesklocationmaster;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Repository of the service-desk locations (table servicedesklocationmaster).
 */
@Repository
public class ServicedeskLocationMasterDAO extends GenericHibernateRepository<Servicedesklocationmaster, Integer> implements IServicedeskLocationMasterDAO {

	/** Rows per page of the limited lists. */
	private static final int PAGE_SIZE = 100;

	/**
	 * Matches locationName exactly and asks for a unique result, so at most one location per name
	 * is expected.
	 */
	@Override
	public Servicedesklocationmaster getLocationByName(String name) {
		String query = " from Servicedesklocationmaster where locationName = :name ";
		String[] paramNames = { "name" };
		Object[] values = { name };
		return hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, Servicedesklocationmaster.class);
	}

	@Override
	public Servicedesklocationmaster getServicedesklocationmasterByName(String name) {
		return getLocationByName(name);
	}

	@Override
	public List<Servicedesklocationmaster> getAllLimitedLocations(int pageNo, String searchString) {
		String query = " from Servicedesklocationmaster where locationName like :searchString order by locationName ";
		String[] paramNames = { "searchString" };
		// A null or empty searchString becomes "%%", which matches every location; "north" becomes
		// "%north%", a substring match. Each page holds up to PAGE_SIZE rows in name order.
		Object[] values = { "%" + (searchString == null ? "" : searchString) + "%" };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, pageNo, PAGE_SIZE, Servicedesklocationmaster.class);
	}
}
