/*
 * Declares lookups of SlaprofileBusinesshrsDetails by SLA profile id, week day and hour, some also
 * taking minute strings. Unlike many DAOs here, this one does not extend
 * IGenericHibernateRepository, so it offers only the methods listed.
 */
package com.mivivik.itsm.dao;

import com.mivivik.itsm.model.SlaprofileBusinesshrsDetails;

public interface ISlaprofileBusinesshrsDetailsDAO {

	SlaprofileBusinesshrsDetails getSlaprofileBusinesshrsDetails(
			Integer slaprofileId, Integer weekDay, Integer hourInDay);

	/**
	 * Minutes are passed as String while profile, day and hour are Integer. Callers must format
	 * minute values as text in whatever form the implementation compares against.
	 */
	SlaprofileBusinesshrsDetails getSlaprofileBusinesshrsDetails(
			Integer slaprofileId, Integer weekDay, Integer hourInDay,
			String startMins);

	/**
	 * Returns a single Integer rather than a row, for the span between the start and end minute
	 * strings.
	 */
	Integer getTimeGapSum(Integer slaprofileId, Integer weekDay,
			Integer hourInDay, String startMins, String endMins);

	SlaprofileBusinesshrsDetails getSlaprofileBusinesshrsDetailsbyEndTime(
			Integer slaprofileId, Integer weekDay, String endDay);

	SlaprofileBusinesshrsDetails getSlaprofileBusinesshrsDetailsByEndHour(
			Integer slaprofileId, Integer weekDay, Integer createdDay,
			String createdMin);

	SlaprofileBusinesshrsDetails getSlaprofileBusinesshrsDetailsEndHourLessThanStartTime(
			Integer slaprofileId, Integer dayNo, String endMin);

	/**
	 * Takes a day and an end hour but no minute value.
	 */
	SlaprofileBusinesshrsDetails getSlaprofileBusinesshrsDetailsCumulativeValidTime(
			Integer slaprofileId, Integer day,Integer endHourInDay);

	/**
	 * Adds an Integer count to the profile, week day and hour arguments.
	 */
	SlaprofileBusinesshrsDetails getSlaprofileBusinesshrsDetailsIsWeekDayConsider(
			Integer slaprofileId, Integer weekDayNum, Integer hourInDay,
			Integer count);

	/**
	 * Returns an Integer rather than an entity.
	 */
	Integer getMaxWeekDayFromSlaprofileBusinesshrsDetails(
			Integer slaprofileId, Integer weekDayNum);

}
