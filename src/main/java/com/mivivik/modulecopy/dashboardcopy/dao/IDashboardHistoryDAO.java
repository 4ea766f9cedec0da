/*
 * Declares the repository contract for DashboardHistory entities keyed by Integer, adding one
 * paged lookup over a range bounded by two strings.
 */
package com.mivivik.modulecopy.dashboardcopy.dao;

import com.pririnia.dashboard.model.DashboardHistory;
import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

import java.util.List;

/**
 * 
 * @Purpose: interface for Dashboard History
 *
 */
public interface IDashboardHistoryDAO extends IGenericHibernateRepository<DashboardHistory, Integer> {

	/**
	 * The range bounds arrive as strings and paging as a start index plus a limit; the signature
	 * declares DomainException and ValidationException, so callers see both.
	 */
	List<DashboardHistory> getDashboardHistoryOnRange(String startDate , String endDate , Integer startIndex, Integer limit) throws DomainException, ValidationException;

}
