/*
 * Declares the repository contract for DashboardtemplateQuicklinks entities keyed by Integer,
 * adding one list lookup by macro id.
 */
package com.mivivik.modulecopy.dashboardcopy.dao;

import com.pririnia.dashboard.model.DashboardtemplateQuicklinks;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

/**
 * 
 * @Purpose: interface for DashboardtemplateQuicklinksdetails
 *
 */
public interface IDashboardtemplateQuicklinksDAO extends IGenericHibernateRepository<DashboardtemplateQuicklinks,Integer> {

	/**
	 * Returns a list, so one macro id can yield several quick link rows.
	 */
	List<DashboardtemplateQuicklinks> getDashboardtemplateQuicklinksByMacroId(Integer id);

}
