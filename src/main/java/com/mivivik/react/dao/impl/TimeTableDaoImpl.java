/*
 * Looks up a TimeTable row by its name with a named-parameter HQL query.
 */
package com.mivivik.react.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.ims.model.TimeTable;
import com.mivivik.react.dao.ITimeTableDao;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Data access for TimeTable, the named time ranges with their SQL conditions.
 */
@Repository
public class TimeTableDaoImpl extends GenericHibernateRepository<TimeTable, Integer> implements ITimeTableDao {

	@Override
	public TimeTable getTimeTableForTemplate(String timeScale) {
		String query = "FROM TimeTable where name = :timeScale";
		String[] params = { "timeScale" };
		Object[] values = { timeScale };
		List<TimeTable> list = hibernateDaoOperations.findByNamedParam(query, params, values, TimeTable.class);
		// Returns the first row when several rows share the name, and null when none does.
		return list.isEmpty() ? null : list.get(0);
	}
}
