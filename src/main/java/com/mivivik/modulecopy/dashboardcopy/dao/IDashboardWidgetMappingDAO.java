/*
 * Declares the repository contract for Dashboardwidgetmapping entities keyed by Integer, with
 * lookups and a delete keyed by dashboard and project ids passed as primitive ints.
 */
package com.mivivik.modulecopy.dashboardcopy.dao;

import com.pririnia.dashboard.model.Dashboardwidgetmapping;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

/**
 * 
 * @Purpose: interface for DashboardWidgetMapping
 *
 */
public interface IDashboardWidgetMappingDAO extends IGenericHibernateRepository<Dashboardwidgetmapping, Integer> {

	public List<Dashboardwidgetmapping> getDashboardWidgetMappingList(int dashboardId , int projectId);
	
	/**
	 * Despite the List in its name, this overload returns a single mapping once a panelId is
	 * added.
	 */
	public Dashboardwidgetmapping getDashboardWidgetMappingList(int dashboardId , int projectId, Integer panelId);
	
	/**
	 * The int dashboard and project ids cannot be null, but panelId is boxed and can be.
	 */
	public int deleteMappedWidget(int DasboardId, int projectId, Integer panelId);
}
