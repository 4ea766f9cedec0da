/*
 * Lists the mobile dashboard rows of one project through the inherited Hibernate helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IMobileDashboardDAO;
import com.mivivik.itsm.model.MobileDashboard;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class MobileDashboardDAO extends GenericHibernateRepository<MobileDashboard, Integer>implements IMobileDashboardDAO {

	@Override
	public List<MobileDashboard> getMobileDashboardByProjectId(Integer projectId) {
		// The dotted path compares the projectId of the associated sdProjectMaster, not a column
		// of the dashboard itself. A dashboard with no linked project is therefore never returned.
		String query = " from MobileDashboard where sdProjectMaster.projectId = :projectId ";
		String[] paramNames = new String[] { "projectId" };
		Object[] paramObjects = new Object[] { projectId };
		List<MobileDashboard> mobileDashboard = hibernateDaoOperations.findByNamedParam(query, paramNames, paramObjects, MobileDashboard.class);
		return mobileDashboard;
	}
	
}
