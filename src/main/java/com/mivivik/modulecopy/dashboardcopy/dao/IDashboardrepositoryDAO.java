/*
 * Declares the repository contract for Dashboardrepository entities keyed by Integer, adding
 * single lookups by id or by name.
 */
package com.mivivik.modulecopy.dashboardcopy.dao;

import com.pririnia.dashboard.model.Dashboardrepository;
import com.mivivik.dao.IGenericHibernateRepository;

/**
 * 
 * @Purpose: interface for Dashboardrepository Details
 *
 */
public interface IDashboardrepositoryDAO extends IGenericHibernateRepository<Dashboardrepository, Integer> {

	public Dashboardrepository getDashboardrepositoryById(Integer id); 
	
	public Dashboardrepository getDashboardrepositoryByName(String name); 

}
