/*
 * Reads the holiday detail rows of one SLA holiday profile that fall on a given calendar day, or
 * on either of two days. Each overload builds an HQL query that filters on the master's profileId
 * and compares only the date part of holidayDate through date(). It then binds its arguments by
 * name and returns the helper's typed list.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.dao.ISlaprofileHolidaysDetailsDAO;
import com.mivivik.itsm.model.SlaprofileHolidaysDetails;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository
public class SlaprofileHolidaysDetailsDAO implements ISlaprofileHolidaysDetailsDAO {

	/**
	 * Helper bean chosen by name; every lookup in this class goes through its findByNamedParam.
	 */
	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	protected IHibernateRepositoryOperations hibernateDaoOperations;

	@Override
	public List<SlaprofileHolidaysDetails> getSlaprofileHolidaysDetailsList(Integer profileId, Date dateTime) {
		String query = " from SlaprofileHolidaysDetails where slaprofileHolidaysMaster.profileId = :profileId and date(holidayDate) = date(:dateTime)";
		String[] paramNames = { "profileId", "dateTime" };
		Object[] values = { profileId, dateTime };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values,
				SlaprofileHolidaysDetails.class);
	}

	@Override
	public List<SlaprofileHolidaysDetails> getSlaprofileHolidaysDetailsList(Integer profileId, String dateTime) {
		String query = " from SlaprofileHolidaysDetails where slaprofileHolidaysMaster.profileId = :profileId and date(holidayDate) = date(:dateTime)";
		String[] paramNames = { "profileId", "dateTime" };
		Object[] values = { profileId, dateTime };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values,
				SlaprofileHolidaysDetails.class);
	}

	@Override
	public List<SlaprofileHolidaysDetails> getSlaprofileHolidaysDetailsList(Integer profileId, String holidayDate,
			String startTime) {
		// A row matches when its day equals either argument's day. If both arguments fall on the
		// same day, each matching row is still returned once, because the two conditions are
		// joined by or.
		String query = " from SlaprofileHolidaysDetails where slaprofileHolidaysMaster.profileId = :profileId and (date(holidayDate) = date(:tempHolidayDate) or date(holidayDate) = date(:tempStartTime))";
		String[] paramNames = { "profileId", "tempHolidayDate", "tempStartTime" };
		Object[] values = { profileId, holidayDate, startTime };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values,
				SlaprofileHolidaysDetails.class);
	}

}
