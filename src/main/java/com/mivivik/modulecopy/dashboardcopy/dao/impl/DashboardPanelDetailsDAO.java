/*
 * Queries and deletes Dashboardpaneldetails rows, which also carry a userId. Lookups combine the
 * project, the dashboard group, the widget and the user. The dashboard group is bound from
 * arguments named dashboardId or from the DTO's DashboardGroupId. The widget is matched through
 * the dashboardDetailsId of the dashboardconfiguration association. The getDashboardpaneldetails
 * overloads search by widget alone, by widget within a project and group, or by widget, project,
 * group and user together.
 */
package com.mivivik.modulecopy.dashboardcopy.dao.impl;

import com.pririnia.dashboard.model.Dashboardpaneldetails;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardPanelDetailsDAO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardPanelDetailsDTO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DashboardPanelDetailsDAO extends GenericHibernateRepository<Dashboardpaneldetails, Integer> implements IDashboardPanelDetailsDAO {
	
	
	@Override
	public List<Dashboardpaneldetails> getDashboardPanelDetailsList(DashboardPanelDetailsDTO dpdrDTO) {
		// Needs all three DTO values and limits the list to one user's rows for the group.
		return  hibernateDaoOperations.findByNamedParam("from"
				+ " Dashboardpaneldetails where projectId=:projectId"
				+ " and dashboardGroupId=:dashboardId and userId=:userId",
				new String[] { "projectId", "dashboardId", "userId" },
				new Object[] { dpdrDTO.getProjectId(),dpdrDTO.getDashboardGroupId(),dpdrDTO.getUserId() },
				Dashboardpaneldetails.class);
	}
	
	@Override
	public void deleteDashboardPanelDetails(List<Dashboardpaneldetails> dpdList) {
		// Deletes entity by entity, with no flush and no result. An empty list does nothing.
		for (Dashboardpaneldetails dpd : dpdList) {
			hibernateDaoOperations.delete(dpd);
		}
	}

	@Override
	public Dashboardpaneldetails getDashboardpaneldetails(Integer widgetId, Integer dashboardId, Integer projectId) {
		// Differs from the four-argument overload only in leaving userId out of the filter.
		return (Dashboardpaneldetails) hibernateDaoOperations
				.findByNamedParamUniqueResult("from Dashboardpaneldetails"
						+ " where projectId=:projectId"
						+ " and dashboardGroupId=:dashboardId"
						+ " and dashboardconfiguration.dashboardDetailsId=:widgetId",
						new String[] { "projectId", "dashboardId","widgetId" },
						new Object[] { projectId,dashboardId,widgetId },
						Dashboardpaneldetails.class);
	}
	
	@Override
	public List<Dashboardpaneldetails> getDashboardpaneldetailsOnProjectIdAndDashboardId(Integer dashboardId, Integer projectId) {
		// Returns the rows of every user and widget in the group, whereas
		// getDashboardPanelDetailsList also filters by user.
		return  hibernateDaoOperations
				.findByNamedParam("from Dashboardpaneldetails"
						+ " where projectId=:projectId and dashboardGroupId=:dashboardId",
						new String[] { "projectId", "dashboardId" },
						new Object[] { projectId,dashboardId },
						Dashboardpaneldetails.class);
	}

	@Override
	public Dashboardpaneldetails getDashboardpaneldetails(Integer widgetId, Integer dashboardId, Integer projectId, Integer userId) {
		// The parameter arrays are paired by position, so any added filter must be appended to
		// both arrays in the same slot.
		return (Dashboardpaneldetails) hibernateDaoOperations
				.findByNamedParamUniqueResult("from Dashboardpaneldetails"
						+ " where projectId=:projectId"
						+ " and dashboardGroupId=:dashboardId"
						+ " and dashboardconfiguration.dashboardDetailsId=:widgetId"
						+ " and userId=:userId",
						new String[] { "projectId", "dashboardId","widgetId","userId" },
						new Object[] { projectId,dashboardId,widgetId,userId },
						Dashboardpaneldetails.class);
	}
	@Override
	public List<Dashboardpaneldetails> getDashboardpaneldetails(Integer widgetId) {
		// Covers every project, group and user for the widget.
		return hibernateDaoOperations.findByNamedParam("from Dashboardpaneldetails"
				+ " where dashboardconfiguration.dashboardDetailsId=:widgetId",
				new String[] { "widgetId" },
				new Object[] { widgetId },
				Dashboardpaneldetails.class);
	}

}
