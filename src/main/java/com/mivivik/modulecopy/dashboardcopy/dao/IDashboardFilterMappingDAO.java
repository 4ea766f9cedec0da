/*
 * Declares the repository contract for Dashboardfiltermapping entities keyed by Integer,
 * inheriting the generic Hibernate operations and adding one list lookup driven by a dashboard id.
 */
package com.mivivik.modulecopy.dashboardcopy.dao;

import com.pririnia.dashboard.model.Dashboardfiltermapping;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

/**
 * 
 * @Purpose: interface for DashboardFilterMapping
 *
 */
public interface IDashboardFilterMappingDAO extends IGenericHibernateRepository<Dashboardfiltermapping, Integer> {

	List<Dashboardfiltermapping> getDashboardFilterMappingListBasedOnDashboardId (Integer dashboardId);
	
	
	
	
}
