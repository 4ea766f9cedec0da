/*
 * Declares the repository contract for DashboardconfigurationDetails entities keyed by Integer,
 * with list and single-object lookups by dashboard id and a widget query filtered by an operator
 * type string.
 */
package com.mivivik.modulecopy.dashboardcopy.dao;

import com.pririnia.dashboard.model.DashboardconfigurationDetails;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

/**
 * 
 * @Purpose: interface for DashboardconfigurationDetails
 *
 */
public interface IDashboardconfigurationDetailsDAO extends IGenericHibernateRepository<DashboardconfigurationDetails, Integer> {

	
	public List<DashboardconfigurationDetails> getDashboardconfigurationDetailsById(Integer dashBoardId);
	
	/**
	 * Takes the same argument as the list lookup above but returns one object.
	 */
	public DashboardconfigurationDetails  getDashboardconfigurationDetailsUniqueObjectById(Integer dashBoardId);
	
	/**
	 * operatorType is a free string, so the signature puts no limit on the values a caller may
	 * pass.
	 */
	public List<DashboardconfigurationDetails> getDashboardBasedWidgets(String operatorType, Integer dashboardId, Integer projectId);



}
