/*
 * Declares the repository contract for DashboardconfigurationAccessDetails entities keyed by
 * Integer, with two list lookups by dashboard id and a single-row check across dashboard, panel,
 * role and project.
 */
package com.mivivik.modulecopy.dashboardcopy.dao;

import com.pririnia.dashboard.model.DashboardconfigurationAccessDetails;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

/**
 * 
 * @Purpose: interface for DashboardconfigurationAccessDetails
 *
 */
public interface IDashboardconfigurationAccessDetailsDAO extends IGenericHibernateRepository<DashboardconfigurationAccessDetails, Integer> {

	public List<DashboardconfigurationAccessDetails> getDashboardconfigurationAccessDetailsById(Integer dashboardId);

	/**
	 * Returns an entity, not a boolean, despite the is prefix; its four parameters are primitive
	 * ints, so none can be null.
	 */
	public DashboardconfigurationAccessDetails isDashboardConfigurationAccessDetailsAvailable(int dashboardId  , int panelId, int roleId ,int projectId) ;
	
	/**
	 * Same parameter and return types as getDashboardconfigurationAccessDetailsById above.
	 */
	public List<DashboardconfigurationAccessDetails> getDashboardconfigurationAccessDetailsByDashboardId(Integer dashboardId);

}
