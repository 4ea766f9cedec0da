/*
 * Declares the repository contract for Dashboardpaneldetailsonroles entities keyed by Integer,
 * with a DTO-based list query and delete, a lookup by dashboard, panel and role ids, and bulk save
 * and delete.
 */
package com.mivivik.modulecopy.dashboardcopy.dao;

import com.pririnia.dashboard.model.Dashboardpaneldetailsonroles;
import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardPanelDetailsOnRolesDTO;

import java.util.LinkedList;
import java.util.List;

/**
 * 
 * @Purpose: interface for DashboardpaneldetailsonRoles
 *
 */
public interface IDashboardPanelDetailsOnRolesDAO extends IGenericHibernateRepository<Dashboardpaneldetailsonroles, Integer>{

	List<Dashboardpaneldetailsonroles> getDashboardPanelDetailsOnRolesList(
			DashboardPanelDetailsOnRolesDTO dashboardPanelDetailsOnRolesDTO);
	
	/**
	 * Deletes by DTO criteria and returns an Integer, unlike the bulk delete below, which takes
	 * entities and returns nothing.
	 */
	Integer deleteDashboardPanelDetailsOnRoles(DashboardPanelDetailsOnRolesDTO dashboardPanelDetailsOnRolesDTO);
	
	Dashboardpaneldetailsonroles getDashboardPanelDetailsOnRoles(Integer dashboardId, Integer panelId, Integer roleId);

	void deleteDashboardPanelDetailsOnRolesBulk(List<Dashboardpaneldetailsonroles> dashboardPanelDetailsOnRoles);
	
	/**
	 * Takes DTOs rather than entities and requires a LinkedList specifically, so a plain List must
	 * be copied into one before calling; the boolean reports the outcome.
	 */
	boolean saveDashboardPanelDetailsOnRolesBulk(LinkedList<DashboardPanelDetailsOnRolesDTO> dashboardPanelDetailsOnRoles);

	List<Dashboardpaneldetailsonroles> getDashboardPanelDetailsOnRoles(Integer dashboardId);
}
