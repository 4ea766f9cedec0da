/*
 * Fetches the dashboard history entries of one project and dashboard whose currentTime falls
 * inside a date-time range that arrives as text.
 */
package com.mivivik.modulecopy.dashboardcopy.dao.impl;

import com.pririnia.dashboard.model.DashboardHistory;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardHistoryDAO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DashboardHistoryDAO extends GenericHibernateRepository<DashboardHistory, Integer> implements IDashboardHistoryDAO {
	
	@Override
	public List<DashboardHistory> getDashboardHistoryOnRange(final String fromDate, final String toDate, final Integer projectId,
			final Integer dashboardId) throws DomainException, ValidationException {
		
		Date from = new Date();
		Date to = new Date();
		try {
			// Both bounds must follow the yyyy-MM-dd HH:mm:ss pattern. A string that does not
			// parse makes the method throw an unchecked RuntimeException that wraps the
			// ParseException, rather than either of the declared exceptions. Each parse builds its
			// own formatter, so no SimpleDateFormat instance, which is not thread-safe, is shared.
			from = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(fromDate);
			to = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(toDate);
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
		// Between includes both ends, so an entry stamped exactly at the from or to instant is
		// returned.
		String query = "from DashboardHistory where currentTime Between :fromDate and :toDate and projectId=:projectId and dashboardId=:dashboardId";
		String[] paramNames = { "fromDate", "toDate", "projectId", "dashboardId" };
		Object[] params = { from, to, projectId, dashboardId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, params, DashboardHistory.class);
		
	}

}
