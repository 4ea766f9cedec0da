package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IArchivedRecordsDateAndTimeDAO;
import com.mivivik.itsm.model.ArchivedRecordsDateAndTime;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Repository;

/**
 * Repository for archived-record timestamps, keyed by an Integer id through the generic Hibernate
 * base.
 */
@Repository
public class ArchivedRecordsDateAndTimeDAO  extends GenericHibernateRepository<ArchivedRecordsDateAndTime, Integer> implements IArchivedRecordsDateAndTimeDAO{

	@Override
	public List<ArchivedRecordsDateAndTime> getArchivedListOnProjectIdAndDate(Integer projectId, int days) {
		// Matches rows for the project whose dateAndTime is more than the given number of days
		// before the current time; with days = 30, only rows older than thirty days are returned.
		String queryString = "FROM ArchivedRecordsDateAndTime WHERE projectID.projectId=:projectId AND dateAndTime < :day";
		String[] paramNames = new String[]{"projectId","day"};
		Object[] values = new Object[]{projectId,new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days))};
		return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,ArchivedRecordsDateAndTime.class);
	}
}
