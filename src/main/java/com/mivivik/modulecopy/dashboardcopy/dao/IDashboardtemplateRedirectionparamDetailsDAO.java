/*
 * Declares the repository contract for DashboardtemplateRedirectionparamDetails entities keyed by
 * Integer, adding one list lookup by macro id.
 */
package com.mivivik.modulecopy.dashboardcopy.dao;

import com.pririnia.dashboard.model.DashboardtemplateRedirectionparamDetails;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

/**
 * 
 * @Purpose: interface for DashboardtemplateRedirectionparamDetails
 *
 */
public interface IDashboardtemplateRedirectionparamDetailsDAO extends IGenericHibernateRepository<DashboardtemplateRedirectionparamDetails,Integer> {
	/**
	 * Returns a list, so several redirection parameter rows can share one macro id.
	 */
	List<DashboardtemplateRedirectionparamDetails> getDashboardtemplateRedirectionparamDetailsByMacroId(Integer id);
}
