package com.mivivik.react.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.ims.model.TimeTable;

/**
 * Data access for the named time ranges used to filter ticket lists.
 */
public interface ITimeTableDao extends IGenericHibernateRepository<TimeTable, Integer> {

	/**
	 * The time range with the given name (the time scale of a search profile), or null.
	 */
	TimeTable getTimeTableForTemplate(String timeScale);
}
