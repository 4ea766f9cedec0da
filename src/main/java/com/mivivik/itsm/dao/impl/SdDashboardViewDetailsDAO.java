/*
 * Looks up SdDashboardViewDetails rows by the id of their parent SdDashboardViewer, running one
 * HQL query through the inherited hibernateDaoOperations helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdDashboardViewDetailsDAO;
import com.mivivik.itsm.model.SdDashboardViewDetails;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdDashboardViewDetailsDAO extends GenericHibernateRepository<SdDashboardViewDetails, Integer>
		implements ISdDashboardViewDetailsDAO {

	@Override
	public List<SdDashboardViewDetails> getSdDashboardViewerBySdDashboardViewerId(Integer dashboardId) {
		// The filter follows the sdDashboardViewer association to its dashboardId, so every detail
		// row of that viewer is returned, with no ordering.
		String query = " from SdDashboardViewDetails where sdDashboardViewer.dashboardId=:dashboardId";
		String paramName[] = { "dashboardId"};
		Object paramValue[] = { dashboardId };
		return hibernateDaoOperations.findByNamedParam(query, paramName, paramValue, SdDashboardViewDetails.class);
	}
}
