/*
 * Checks the business-time calculations on the profiles that insertProfiles writes before each
 * test, inside a transaction rolled back afterwards. insertProfiles and sla() are static and
 * package-visible, so SlaEngineTest builds its SLA rule on the same profiles. Changing the hours
 * or the holiday therefore changes the expected times there too. Most cases use one span, Thu
 * 2025-01-02 16:00 to Tue 2025-01-07 10:00, which holds 720 business minutes.
 */
package com.mivivik.itsm.sla;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mivivik.Application;
import com.mivivik.itsm.model.EscalationDetails;
import com.mivivik.itsm.sla.service.IGetDynamicBusinessHolidayProfiles;
import com.mivivik.itsm.sla.service.IGetForecastedTime;
import com.mivivik.itsm.sla.service.ISLAValidTime;

import java.sql.Timestamp;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * SLA time under a 09:00–18:00 Monday–Friday business-hours profile with a holiday on Monday
 * 2025-01-06 (nights, the weekend and the holiday are not counted): valid time, forecasted
 * resolution time, pre-notification time by percentage and the location-mapped profiles.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class SlaTimeTest {

	/**
	 * Profile ids shared with SlaEngineTest, which deletes rows by them after its committed tests.
	 */
	static final int BUSINESS = 977101;
	static final int HOLIDAYS = 977102;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private ISLAValidTime validTime;

	@Autowired
	private IGetForecastedTime forecastedTime;

	@Autowired
	private IGetDynamicBusinessHolidayProfiles dynamicProfiles;

	@BeforeEach
	void profiles() {
		insertProfiles(jdbc);
	}

	/** Business hours 09:00–18:00 on week days 2..6 (dayofweek: 1 = Sunday), holiday 2025-01-06. */
	static void insertProfiles(JdbcTemplate jdbc) {
		// Master rows first, then two detail rows for each of the seven days. One has typeOfValue
		// 0, 09:00 to 00:00 and cumulative time 0. The other has typeOfValue 2, 09:00 to 18:00 and
		// 540 minutes, nine hours of sixty.
		jdbc.update("insert into slaprofile_businesshrs_master (ProfileID) values (?)", BUSINESS);
		jdbc.update("insert into slaprofile_holidays_master (ProfileID) values (?)", HOLIDAYS);
		for (int day = 1; day <= 7; day++) {
			// Days 1 and 7, Sunday and Saturday, get isWeekDayConsider 0, so only Monday to Friday
			// count.
			int working = day == 1 || day == 7 ? 0 : 1;
			Rows.insert(jdbc, "slaprofile_businesshrs_details", Rows.of("ProfileID", BUSINESS, "weekDay", day,
					"typeOfValue", 0, "startHour", "09:00:00", "endHour", "00:00:00", "cumulativeValidTime", 0,
					"isWeekDayConsider", working));
			Rows.insert(jdbc, "slaprofile_businesshrs_details", Rows.of("ProfileID", BUSINESS, "weekDay", day,
					"typeOfValue", 2, "startHour", "09:00:00", "endHour", "18:00:00", "cumulativeValidTime", 540,
					"isWeekDayConsider", working));
		}
		// The only holiday: Monday 2025-01-06, between the Friday and the Tuesday the tests span.
		Rows.insert(jdbc, "slaprofile_holidays_details", Rows.of("ProfileID", HOLIDAYS, "holidayDate", "2025-01-06 00:00:00"));
	}

	/**
	 * An SLA rule carrying only the two profile ids; its other fields keep their defaults.
	 */
	static EscalationDetails sla() {
		EscalationDetails ed = new EscalationDetails();
		ed.setBusinessHrsProfile(BUSINESS);
		ed.setHolidaysProfile(HOLIDAYS);
		return ed;
	}

	/**
	 * In the second case the 07:00 start lies before opening, so only 09:00–10:30 counts, giving
	 * 90 minutes.
	 */
	@Test
	void countsOnlyBusinessMinutes() {
		// Thu 16:00 → Tue 10:00: Thu 120 + Fri 540 + weekend 0 + Monday holiday 0 + Tue 60
		assertEquals(720, validTime.getSLAValidTime(Timestamp.valueOf("2025-01-02 16:00:00"), 0,
				Timestamp.valueOf("2025-01-07 10:00:00"), -1, sla()));
		// the same day, clamped to the opening hour
		assertEquals(90, validTime.getSLAValidTime(Timestamp.valueOf("2025-01-07 07:00:00"), 0,
				Timestamp.valueOf("2025-01-07 10:30:00"), -1, sla()));
		// a holiday alone gives nothing
		assertEquals(0, validTime.getSLAValidTime(Timestamp.valueOf("2025-01-06 10:00:00"), 0,
				Timestamp.valueOf("2025-01-06 12:00:00"), -1, sla()));
	}

	/**
	 * The inverse of the first valid-time case: the same start plus 720 business minutes gives
	 * back the same Tuesday 10:00 end.
	 */
	@Test
	void forecastsResolutionInBusinessTime() {
		// 720 business minutes from Thu 16:00: Thu 120, Fri 540, weekend and holiday skipped, Tue 60
		assertEquals("2025-01-07 10:00:00", forecastedTime.getForecastedTime("2025-01-02 16:00:00", BUSINESS, HOLIDAYS,
				720, 0, 0, 0, 0));
	}

	/**
	 * The percentage applies to the business minutes between the start and the given breach time,
	 * here 720, so 50 gives the moment 360 of them have passed.
	 */
	@Test
	void preNotifiesAtAPercentageOfTheBusinessTimeLeft() {
		// half of the 720 business minutes up to the breach: Thu 120 + Fri 240 → Fri 13:00
		assertEquals("2025-01-03 13:00:00", forecastedTime.getForecastedTimeBasedOnPercentage(
				Timestamp.valueOf("2025-01-02 16:00:00"), BUSINESS, HOLIDAYS, "2025-01-07 10:00:00", 50));
	}

	/**
	 * Deletes both of Thursday's rows (dayofweek 5), the day the start falls on; both forecast
	 * methods then throw NullPointerException rather than return a time.
	 */
	@Test
	void failsInsteadOfGivingTheStartWhenTheDaysHoursAreMissing() {
		// no business hours for Thursday (dayofweek 5)
		jdbc.update("delete from slaprofile_businesshrs_details where ProfileID = ? and weekDay = 5", BUSINESS);
		// The forecast starts on that Thursday, so the missing day is the first one it meets.
		assertThrows(NullPointerException.class, () -> forecastedTime.getForecastedTime("2025-01-02 16:00:00", BUSINESS, HOLIDAYS,
				720, 0, 0, 0, 0));
		assertThrows(NullPointerException.class, () -> forecastedTime.getForecastedTimeBasedOnPercentage(
				Timestamp.valueOf("2025-01-02 16:00:00"), BUSINESS, HOLIDAYS, "2025-01-07 10:00:00", 50));
	}

	@Test
	void mapsProfilesByTicketAndSubmitterLocation() {
		// One mapping configuration named 'Location' with an empty query; the active master uses
		// it for both the business-hour and the holiday profiles.
		jdbc.update("insert into sd_holidaybusinessprofiles_mapping_configuration (MappingConfigID, MappingConfigName,"
				+ " MappingConfigQuery) values (977103, 'Location', '')");
		Rows.insert(jdbc, "sd_holidaybusinessprofile_mapping_master", Rows.of("MappingMasterID", 977104, "ActiveProfile", 1,
				"MappingConfigIDForBusinessHourProfiles", 977103, "MappingConfigIDForHolidayProfiles", 977103));
		// Attribute 31 maps to BUSINESS and 32 to profile 977105 under MappingType 2, and 31 to
		// HOLIDAYS under MappingType 1; the asserts show type 2 selects business hours and type 1
		// holidays.
		Rows.insert(jdbc, "sd_holidaybusinessprofile_mapping_details", Rows.of("MappingMasterID", 977104,
				"MappingAtrributeID", 31, "MappingProfileID", BUSINESS, "MappingType", 2));
		Rows.insert(jdbc, "sd_holidaybusinessprofile_mapping_details", Rows.of("MappingMasterID", 977104,
				"MappingAtrributeID", 32, "MappingProfileID", 977105, "MappingType", 2));
		Rows.insert(jdbc, "sd_holidaybusinessprofile_mapping_details", Rows.of("MappingMasterID", 977104,
				"MappingAtrributeID", 31, "MappingProfileID", HOLIDAYS, "MappingType", 1));
		// Submitter and ticket are both passed 31, so both lookups below resolve through attribute
		// 31.
		Tickets.user(jdbc, 977106, 31);
		Tickets.ticket(jdbc, 977107, 977108, 977106, 31);
		assertEquals(BUSINESS, dynamicProfiles.getDynamicBusinessHolidayProfilesID(2, 977107));
		assertEquals(HOLIDAYS, dynamicProfiles.getDynamicBusinessHolidayProfilesID(1, 977107));
		// submitter elsewhere: the ticket's own location decides
		jdbc.update("update sd_servicereqmaster set LocationID = 32 where ProblemId = 977107");
		// The submitter still has 31, yet the business profile mapped to attribute 32 is returned.
		assertEquals(977105, dynamicProfiles.getDynamicBusinessHolidayProfilesID(2, 977107));
	}
}
