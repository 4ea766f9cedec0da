/*
 * Lists the SdDashboardViewer rows of one project through a single named-parameter HQL query on
 * the inherited helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdDashboardViewerDAO;
import com.mivivik.itsm.model.SdDashboardViewer;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdDashboardViewerDAO extends GenericHibernateRepository<SdDashboardViewer, Integer>
		implements ISdDashboardViewerDAO {
	@Override
	public List<SdDashboardViewer> getSdDashboardViewerByProjectId(Integer projectId) {
		// projectId is compared as a direct property of the entity, not through an association,
		// and results come in no set order.
		String query = " from SdDashboardViewer where projectId=:projectId";
		String paramName[] = { "projectId" };
		Object paramValue[] = { projectId };
		return hibernateDaoOperations.findByNamedParam(query, paramName, paramValue, SdDashboardViewer.class);

	}
}
