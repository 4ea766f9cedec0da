package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IArchivedRecordsDateAndTimeDAO;
import com.mivivik.itsm.model.ArchivedRecordsDateAndTime;

import java.util.List;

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
		// before the database's current time; with days = 30, only rows older than thirty days
		// count.
		String queryString = "SELECT COUNT(ProblemId) AS delCount FROM archivedRecordsDateAndTime WHERE projectID.projectId=:projectId AND dateAndTime < NOW()-INTERVAL :day DAY";
		String[] paramNames = new String[]{"projectId","day"};
		Object[] values = new Object[]{projectId,days};
		return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,ArchivedRecordsDateAndTime.class);
	}
}
