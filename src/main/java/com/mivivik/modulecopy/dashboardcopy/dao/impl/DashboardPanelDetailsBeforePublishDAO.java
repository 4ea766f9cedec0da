/*
 * Reads, saves and deletes DashboardPanelDetailsBeforePublish rows, selected by project and
 * dashboard group and optionally by widget. Widget ids are matched through the dashboardDetailsId
 * of the entity's dashboardId association. The dashboardId arguments and DTO group values filter
 * the dashboardGroupId property instead. The bulk methods loop over a list supplied by the caller
 * and issue one delete or saveOrUpdate call per element.
 */
package com.mivivik.modulecopy.dashboardcopy.dao.impl;

import com.pririnia.dashboard.model.DashboardPanelDetailsBeforePublish;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardPanelDetailsBeforePublishDAO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardPanelDetailsBeforePublishDTO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DashboardPanelDetailsBeforePublishDAO extends GenericHibernateRepository<DashboardPanelDetailsBeforePublish, Integer>
implements IDashboardPanelDetailsBeforePublishDAO {

	
	@Override
	public DashboardPanelDetailsBeforePublish getDashboardPanelDetailsBeforePublish(Integer widgetId, Integer dashboardId, Integer projectId) {
		// The name and value arrays are paired by position, so the order projectId, dashboardId,
		// widgetId must be the same in both.
		return (DashboardPanelDetailsBeforePublish) hibernateDaoOperations
				.findByNamedParamUniqueResult("from DashboardPanelDetailsBeforePublish"
						+ " where projectId=:projectId"
						+ " and dashboardGroupId=:dashboardId"
						+ " and dashboardId.dashboardDetailsId=:widgetId",
						new String[] { "projectId", "dashboardId","widgetId" },
						new Object[] { projectId,dashboardId,widgetId },
						DashboardPanelDetailsBeforePublish.class);
	}

	@Override
	public List<DashboardPanelDetailsBeforePublish> getDashboardPanelDetailsBeforePublishList(DashboardPanelDetailsBeforePublishDTO dpdbpDTO) {
		// Returns the rows of every widget in the group. Only projectId and dashboardGroupId are
		// read from the DTO.
		return  hibernateDaoOperations.findByNamedParam("from"
				+ " DashboardPanelDetailsBeforePublish where projectId=:projectId and dashboardGroupId=:dashboardId",
				new String[] { "projectId", "dashboardId" },
				new Object[] { dpdbpDTO.getProjectId(),dpdbpDTO.getDashboardGroupId() },
				DashboardPanelDetailsBeforePublish.class);
	}

	@Override
	public Boolean deleteDashboardPanelDetailsBeforePublishBulk(List<DashboardPanelDetailsBeforePublish> dpdbpList) {
		// Each element is deleted by its own call. An empty list deletes nothing and still returns
		// true.
		for (DashboardPanelDetailsBeforePublish dpdbp : dpdbpList) {
			hibernateDaoOperations.delete(dpdbp);
		}

		// The result is true whenever the loop completes, so a failure shows up only as an
		// exception from the helper.
		return true;
	}

	@Override
	public Boolean addUpdateDashboardPanelDetailsBeforePublishBulk(List<DashboardPanelDetailsBeforePublish> dpdbpList) {
		for (DashboardPanelDetailsBeforePublish dpdbp : dpdbpList) {
			// Using saveOrUpdate lets one list mix new rows with rows that already exist.
			hibernateDaoOperations.saveOrUpdate(dpdbp);
		}

		return true;
	}

	@Override
	public List<DashboardPanelDetailsBeforePublish> getDashboardPanelDetailsBeforePublish(Integer widgetId) {
		// The query is not scoped by project or group, so it returns the widget's rows across
		// every dashboard.
		return hibernateDaoOperations.findByNamedParam("from DashboardPanelDetailsBeforePublish "
						+ "where dashboardId.dashboardDetailsId=:widgetId",
						new String[] { "widgetId" },
						new Object[] { widgetId },
						DashboardPanelDetailsBeforePublish.class);
	}

}
