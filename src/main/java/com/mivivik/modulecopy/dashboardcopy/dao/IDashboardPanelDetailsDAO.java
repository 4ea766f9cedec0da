/*
 * Declares the repository contract for Dashboardpaneldetails entities keyed by Integer, with a
 * DTO-driven list query, a list delete, and lookups narrowed by dashboard, panel, widget and
 * project ids.
 */
package com.mivivik.modulecopy.dashboardcopy.dao;

import com.pririnia.dashboard.model.Dashboardpaneldetails;
import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardPanelDetailsDTO;

import java.util.List;

/**
 * 
 * @Purpose: interface for DashboardPanelDetails
 *
 */
public interface IDashboardPanelDetailsDAO extends IGenericHibernateRepository<Dashboardpaneldetails, Integer>{

	List<Dashboardpaneldetails> getDashboardPanelDetailsList(
			DashboardPanelDetailsDTO dashboardPanelDetailsDTO);
	
	/**
	 * Returns void, so a caller learns of a failed delete only through an exception.
	 */
	void deleteDashboardPanelDetails(List<Dashboardpaneldetails> dashboardPanelDetails);
	
	Dashboardpaneldetails getDashboardpaneldetails(Integer dashboardId, Integer panelId, Integer projectId);
	
	List<Dashboardpaneldetails> getDashboardpaneldetailsOnProjectIdAndDashboardId(Integer dashboardId, Integer projectId);

	/**
	 * Adds widgetId to the three-id overload above; both return a single entity, while the
	 * one-argument form below returns a list.
	 */
	Dashboardpaneldetails getDashboardpaneldetails(Integer dashboardId, Integer panelId,Integer widgetId, Integer projectId);
	
	List<Dashboardpaneldetails> getDashboardpaneldetails(Integer dashboardId);

}
