/*
 * Declares the repository contract for Dashboardconfiguration entities keyed by Integer, with
 * batch lookups by id list, single lookups by name or id, and lookups by mapped widget, several
 * offered with and without a projectId.
 */
package com.mivivik.modulecopy.dashboardcopy.dao;

import com.pririnia.dashboard.model.Dashboardconfiguration;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

/**
 * 
 * @Purpose: interface for Dashboardconfigdao
 *
 */
public interface IDashboardconfigDAO extends IGenericHibernateRepository<Dashboardconfiguration, Integer> {
 
	public List<Dashboardconfiguration> getDashboardconfiguration(List<Integer> mappedDashboardIdsTOBeDeleted);
	
	public Dashboardconfiguration getDashboardConfigurationByName(String name);
	
	/**
	 * Same signature shape as getDashboardconfiguration above: both take an Integer list and
	 * return a list of configurations.
	 */
	public List<Dashboardconfiguration> getDashboardconfigurationByIds(List<Integer> mappedDashboardIdsTOBeDeleted);

	public Dashboardconfiguration getDashboardConfigurationById(Integer id,Integer projectId); 
	
	/**
	 * Overload without projectId, for callers that hold only the configuration id.
	 */
	public Dashboardconfiguration getDashboardConfigurationById(Integer id); 

	public List<Dashboardconfiguration> getDashboardConfigurationFromMappedWidget(Integer projectId,Integer widgetId);
	/**
	 * Overload without projectId that takes only the widgetId.
	 */
	public List<Dashboardconfiguration> getDashboardConfigurationFromMappedWidget(Integer widgetId);
	


}
