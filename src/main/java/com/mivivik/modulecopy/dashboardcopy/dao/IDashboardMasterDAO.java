/*
 * Declares the repository contract for Dashboardmaster entities keyed by Integer, with list
 * lookups by project id and single lookups by name or id, some of them scoped to a project.
 */
package com.mivivik.modulecopy.dashboardcopy.dao;

import com.pririnia.dashboard.model.Dashboardmaster;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

/**
 * 
 * @Purpose: interface for Dashboard Master Details
 *
 */
public interface IDashboardMasterDAO extends IGenericHibernateRepository<Dashboardmaster, Integer> {


	public List<Dashboardmaster> getDashboardMaster(Integer projectId);
	public Dashboardmaster getDashboardMasterByName(String dashboardName );
	
	/**
	 * Overload of the name lookup that also takes a projectId; both forms return a single
	 * Dashboardmaster rather than a list.
	 */
	public Dashboardmaster getDashboardMasterByName(String dashboardName , Integer projectId);
	
	public Dashboardmaster getDashboardMasterObject(Integer id, Integer projectId);
	
	// retrieve list of dashboards by projectId
	public List<Dashboardmaster> getDashboardMasterListByProject(Integer projectId);
}
