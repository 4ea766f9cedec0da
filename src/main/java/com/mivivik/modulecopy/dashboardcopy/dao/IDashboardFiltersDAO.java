/*
 * Declares the repository contract for DashboardFilters entities keyed by Integer, adding single
 * lookups by id or filter name and batch lookups over lists of ids.
 */
package com.mivivik.modulecopy.dashboardcopy.dao;

import com.pririnia.dashboard.model.DashboardFilters;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

/**
 * 
 * @Purpose: interface for Dashboard Filters
 *
 */
public interface IDashboardFiltersDAO extends IGenericHibernateRepository<DashboardFilters, Integer> {

	public DashboardFilters getDashboardFiltersById (Integer id);
	public DashboardFilters isFilterNameExist(String filterName);
	public List<DashboardFilters> getDashboardFiltersByIds(List<Integer> id);
	/**
	 * Takes the ids as strings rather than Integer values, which is the only signature difference
	 * from the list lookup above.
	 */
	public List<DashboardFilters> getDashboardFiltersByIdsList(List<String> ids);

}
