/*
 * Reads the dashboard filter mapping rows of one dashboard through the inherited
 * hibernateDaoOperations helper.
 */
package com.mivivik.modulecopy.dashboardcopy.dao.impl;

import com.pririnia.dashboard.model.Dashboardfiltermapping;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardFilterMappingDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DashboardFilterMappingDAO extends GenericHibernateRepository<Dashboardfiltermapping, Integer> implements IDashboardFilterMappingDAO {
	
	@Override
	public List<Dashboardfiltermapping> getDashboardFilterMappingListBasedOnDashboardId(final Integer dashboardId) {
		// The query names the mapped entity, not a table. The dashboardId placeholder takes its
		// value from the matching position in the name and value arrays below, so the two arrays
		// must stay aligned.
		String query = "from Dashboardfiltermapping where dashboardId=:dashboardId";
		String[] paramNames = { "dashboardId" };
		Object[] params = { dashboardId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, params, Dashboardfiltermapping.class);
	}
}
