/*
 * Manages Dashboardpaneldetailsonroles rows scoped by project and dashboard group, with widgets
 * matched through the dashboardDetailsId of the entity's dashboardId association. Reads are HQL
 * queries with named parameters. A whole group can be deleted with one HQL bulk delete, or a list
 * can be deleted entity by entity followed by a flush. Saving works from DTOs: each one is turned
 * into an entity after its Dashboardconfiguration has been loaded through the injected
 * dashboardconfigDAO.
 */
package com.mivivik.modulecopy.dashboardcopy.dao.impl;

import com.pririnia.dashboard.model.Dashboardconfiguration;
import com.pririnia.dashboard.model.Dashboardpaneldetailsonroles;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardPanelDetailsOnRolesDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardconfigDAO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardPanelDetailsOnRolesDTO;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class DashboardPanelDetailsOnRolesDAO extends GenericHibernateRepository<Dashboardpaneldetailsonroles, Integer> implements IDashboardPanelDetailsOnRolesDAO {
	
	/**
	 * Used only by the bulk save, to load the configuration that each new row points to.
	 */
	@Autowired
	private IDashboardconfigDAO dashboardconfigDAO;


	
	@Override
	public List<Dashboardpaneldetailsonroles> getDashboardPanelDetailsOnRolesList(DashboardPanelDetailsOnRolesDTO dpdrDTO) {
		return  hibernateDaoOperations.findByNamedParam("from"
				+ " Dashboardpaneldetailsonroles where projectId=:projectId"
				+ " and dashboardGroupId=:dashboardId",
				new String[] { "projectId", "dashboardId" },
				new Object[] { dpdrDTO.getProjectId(),dpdrDTO.getDashboardGroupId() },
				Dashboardpaneldetailsonroles.class);
	}
	
	@Override
	public Integer deleteDashboardPanelDetailsOnRoles(DashboardPanelDetailsOnRolesDTO dpdrDTO) {
		// A single HQL delete removes every row of the project and group without loading them as
		// entities. The Integer returned is the count reported by the bulk call.
		return hibernateDaoOperations
				.bulkUpdateOrDeleteByParam("delete from Dashboardpaneldetailsonroles"
						+ " where projectId=:projectId "
						+ "and dashboardGroupId=:dashboardId",
						new String[] { "projectId", "dashboardId" },
						new Object[] { dpdrDTO.getProjectId(),dpdrDTO.getDashboardGroupId() });
		}

	@Override
	public Dashboardpaneldetailsonroles getDashboardPanelDetailsOnRoles(Integer widgetId, Integer dashboardId, Integer projectId) {
		return (Dashboardpaneldetailsonroles) hibernateDaoOperations
				.findByNamedParamUniqueResult("from Dashboardpaneldetailsonroles"
						+ " where projectId=:projectId"
						+ " and dashboardGroupId=:dashboardId"
						+ " and dashboardId.dashboardDetailsId=:widgetId",
						new String[] { "projectId", "dashboardId","widgetId" },
						new Object[] { projectId,dashboardId,widgetId },
						Dashboardpaneldetailsonroles.class);
	}
	
	@Override
	public void deleteDashboardPanelDetailsOnRolesBulk(List<Dashboardpaneldetailsonroles> dpdr){
		for(Dashboardpaneldetailsonroles dpd: dpdr){
			hibernateDaoOperations.delete(dpd);
		}
		// Flushing after the loop sends the pending deletes to the database before the method
		// returns, rather than leaving them for a later flush.
		hibernateDaoOperations.flush();
	}

	@Override
	public boolean saveDashboardPanelDetailsOnRolesBulk(LinkedList<DashboardPanelDetailsOnRolesDTO> dpdorDTOList) {
		HashSet<Integer> uniqueWidgets = new HashSet<>();
		for (DashboardPanelDetailsOnRolesDTO dpd : dpdorDTOList) {
			if(!uniqueWidgets.contains(dpd.getDashboardId())) {
				// The DTO's dashboardId is used as the configuration key. The configuration is
				// fetched for each element and handed to the DTO so the new model can reference
				// it.
				Dashboardconfiguration dc = dashboardconfigDAO.get(dpd.getDashboardId());
				Dashboardpaneldetailsonroles dpdor = dpd.getDashboardPanelDetailsOnRolesModel(dc);
				// Calls save rather than saveOrUpdate, which the before-publish DAO uses, for each
				// model built here.
				hibernateDaoOperations.save(dpdor);
			}
		}
		// Returns true once the loop completes. An empty list saves nothing.
		return true;
	}

	@Override
	public List<Dashboardpaneldetailsonroles> getDashboardPanelDetailsOnRoles(Integer widgetId) {
		// Not restricted by project or group, so rows for the widget are returned from every
		// dashboard.
		return hibernateDaoOperations
				.findByNamedParam("from Dashboardpaneldetailsonroles"
						+ " where dashboardId.dashboardDetailsId=:widgetId",
						new String[] { "widgetId" },
						new Object[] { widgetId },
						Dashboardpaneldetailsonroles.class);
	}

}
