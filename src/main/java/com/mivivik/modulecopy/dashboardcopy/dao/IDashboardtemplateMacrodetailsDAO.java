/*
 * Declares the repository contract for DashboardtemplateMacrodetails entities keyed by Integer,
 * adding single lookups by macro id or by macro name.
 */
package com.mivivik.modulecopy.dashboardcopy.dao;

import com.pririnia.dashboard.model.DashboardtemplateMacrodetails;
import com.mivivik.dao.IGenericHibernateRepository;

/**
 * 
 * @Purpose: interface for DashboardtemplateMacroDetails
 *
 */
public interface IDashboardtemplateMacrodetailsDAO extends IGenericHibernateRepository<DashboardtemplateMacrodetails, Integer> {

	public DashboardtemplateMacrodetails getDashboardtemplateMacrodetailsByMacroId(Integer macroId);
	
	/**
	 * Counterpart to the id lookup above, taking the macro name string and returning one entity.
	 */
	public DashboardtemplateMacrodetails getDashboardtemplateMacrodetailsByMacroName(String macroName);

}
