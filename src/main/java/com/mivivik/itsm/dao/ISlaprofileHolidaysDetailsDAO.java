/*
 * Declares three overloads that fetch SlaprofileHolidaysDetails lists for a profile. One takes a
 * Date, one a single date string and one a start and end date string. It does not extend the
 * generic repository.
 */
package com.mivivik.itsm.dao;

import com.mivivik.itsm.model.SlaprofileHolidaysDetails;

import java.util.Date;
import java.util.List;

public interface ISlaprofileHolidaysDetailsDAO {

	List<SlaprofileHolidaysDetails> getSlaprofileHolidaysDetailsList(
			Integer slaprofileId, Date startDate);

	/**
	 * The String overloads leave date formatting to the caller.
	 */
	List<SlaprofileHolidaysDetails> getSlaprofileHolidaysDetailsList(
			Integer slaprofileId, String holidayDate);

	List<SlaprofileHolidaysDetails> getSlaprofileHolidaysDetailsList(
			Integer slaprofileId, String startDate, String endDate);

}
