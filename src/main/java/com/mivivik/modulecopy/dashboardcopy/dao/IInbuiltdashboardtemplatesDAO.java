/*
 * Declares the repository contract for Inbuiltdashboardtemplates entities keyed by Integer, adding
 * a lookup by id and an unfiltered list.
 */
package com.mivivik.modulecopy.dashboardcopy.dao;

import com.pririnia.dashboard.model.Inbuiltdashboardtemplates;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

/**
 * 
 * @Purpose: interface for InbuiltdashboardtemplatesDetails
 *
 */
public interface IInbuiltdashboardtemplatesDAO extends IGenericHibernateRepository<Inbuiltdashboardtemplates,Integer> {
	
	Inbuiltdashboardtemplates getInbuiltdashboardtemplatesById(Integer id);
	/**
	 * Takes no arguments, so it applies no id or project filter.
	 */
	List<Inbuiltdashboardtemplates> getInbuiltdashboardtemplates();
}
