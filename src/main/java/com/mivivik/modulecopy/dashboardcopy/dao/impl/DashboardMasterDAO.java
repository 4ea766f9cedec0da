/*
 * Reads Dashboardmaster records by dashboard id, by name, by project, or by a
 * dashboard-and-project or name-and-project pair. All of these are HQL queries with named
 * parameters on the inherited helper. The two getDashboardMasterByName overloads differ in scope:
 * the one-argument form searches every project, while the two-argument form restricts the name to
 * a single project.
 */
package com.mivivik.modulecopy.dashboardcopy.dao.impl;

import com.pririnia.dashboard.model.Dashboardmaster;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardMasterDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DashboardMasterDAO extends GenericHibernateRepository<Dashboardmaster, Integer> implements IDashboardMasterDAO {
	
	@Override
	public List<Dashboardmaster> getDashboardMaster(final Integer dashboardId) {
		// Returns a list even though it filters on dashboardId alone, and it does not check the
		// project.
		return hibernateDaoOperations.findByNamedParam("from Dashboardmaster where dashboardId=:dashboardId", new String[] { "dashboardId" },
				new Object[] { dashboardId }, Dashboardmaster.class);
	}
	
	/**
	 * Looks the name up across all projects. The same name may exist in several projects, so the
	 * match with the lowest dashboardId is returned.
	 */
	@Override
	public Dashboardmaster getDashboardMasterByName(final String dashboardName) {
		// The order by clause is what makes the limit of 1 pick the lowest id. Without it, which
		// matching row comes back would be left to the database.
		return (Dashboardmaster) hibernateDaoOperations.findByNamedParamMaxResult(
				"from Dashboardmaster where dashboardName=:dashboardName order by dashboardId", new String[] { "dashboardName" },
				new Object[] { dashboardName }, 1);
	}
	
	@Override
	public Dashboardmaster getDashboardMasterObject(Integer dashboardId, Integer projectId) {
		// Both ids must match, so a dashboard id that belongs to a different project yields no
		// record.
		return (Dashboardmaster) hibernateDaoOperations.findByNamedParamUniqueResult(
				"from Dashboardmaster where dashboardId=:dashboardId and projectId=:projectId",
				new String[] { "dashboardId", "projectId" }, new Object[] { dashboardId, projectId }, Dashboardmaster.class);
	}
	
	@Override
	public List<Dashboardmaster> getDashboardMasterListByProject(final Integer projectId) {
		// Returns every dashboard of the project in one list.
		return hibernateDaoOperations.findByNamedParam("from Dashboardmaster where projectId=:projectId", new String[] { "projectId" },
				new Object[] { projectId }, Dashboardmaster.class);
	}

	@Override
	public Dashboardmaster getDashboardMasterByName(String dashboardName, Integer projectId) {
		// Unlike the one-argument overload, this has no ordering or limit and narrows the name to
		// the given project.
		return (Dashboardmaster) hibernateDaoOperations.findByNamedParamUniqueResult(
				"from Dashboardmaster where dashboardName=:dashboardName and projectId=:projectId",
				new String[] { "dashboardName", "projectId" }, new Object[] { dashboardName, projectId }, Dashboardmaster.class);
	}
}
