/*
 * Drives the SLA services on real, committed rows. slaRule first calls removeRows to clear what an
 * aborted run left. It then inserts the business and holiday profiles, a user, a ticket, its three
 * states, the SLA rule, the state categories and the level-1 time slot. Each test adds the
 * history, lookup or time-slice rows one service needs, calls it and reads the escalation_lookup
 * row back through lookup. Services that take a Hibernate ticket entity run through withTicket,
 * which opens a transaction, loads the ticket and commits when the job ends.
 */
package com.mivivik.itsm.sla;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mivivik.Application;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.dao.ticket.ISdServiceReqMasterDAO;
import com.mivivik.itsm.model.EscalationDetailsNbd;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.sla.service.ISLAEstimatedViolationCalculation;
import com.mivivik.itsm.sla.service.ISLATicketUpdateService;
import com.mivivik.itsm.sla.service.ISlaEscalationService;
import com.mivivik.itsm.sla.service.SLAValidationService;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The SLA engine on a ticket of a project with one SLA rule (900 business minutes, escalation level
 * 1 at 300) under the business-hours profile of {@link SlaTimeTest}: state 977211 starts the clock,
 * 977212 holds it, 977213 ends it. The rows are committed (the project metadata is read in a
 * transaction of its own) and removed after each test.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SlaEngineTest {

	/**
	 * Fixed ids for the rows this class creates; removeRows deletes by them, so leftovers of one
	 * run do not block the next.
	 */
	static final int SLA = 977201;
	static final int PROJECT = 977202;
	static final int TICKET = 977203;
	static final int OPEN = 977211;
	static final int HOLD = 977212;
	static final int CLOSED = 977213;
	static final int FIELD = 977214;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private PlatformTransactionManager transactionManager;

	@Autowired
	private ISdServiceReqMasterDAO tickets;

	@Autowired
	private ISLATicketUpdateService ticketUpdate;

	@Autowired
	private ISlaEscalationService escalation;

	@Autowired
	private ISLAEstimatedViolationCalculation estimation;

	@Autowired
	private SLAValidationService validation;

	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	private IHibernateRepositoryOperations repository;

	/**
	 * Runs after each test and again before each setup; deleting rows that are absent changes
	 * nothing, so running it twice does no harm.
	 */
	@AfterEach
	void removeRows() {
		jdbc.update("delete from sd_servicereq_additionalparams where ProblemID = ?", TICKET);
		jdbc.update("delete from sd_additionalparams where FIELDID = ?", FIELD);
		jdbc.update("delete from sd_emailticket_lookup where lookupName = 'Printer'");
		// These settings are updated without a project filter, so the auto-field test changes them
		// for everyone; resetting both to '0' turns the feature off again.
		jdbc.update("update configsettings set SettingValue = '0' where SettingKEY in ('AUTO_FIELD_POPLUATE_INREQUEST', 'AUTO_FIELD_POPLUATE_FIELDID')");
		for (String table : new String[] { "ticket_timesliceinfo", "escalation_lookup", "escalation_backupinfo",
				"sd_notification_sla", "escalation_details_nbd", "sd_servicerequest_history" }) {
			jdbc.update("delete from " + table + " where problemid = ?", TICKET);
		}
		jdbc.update("delete from holidaysdetail where SLAID = ?", SLA);
		jdbc.update("delete from escalation_timeslots where SLA_ID = ?", SLA);
		jdbc.update("delete from escalation_details where SLA_ID = ?", SLA);
		// The ticket row is removed only after each table that refers to it by problem id.
		jdbc.update("delete from sd_servicereqmaster where ProblemId = ?", TICKET);
		for (String table : new String[] { "sd_statesmaster", "sd_service", "sd_configsettings", "sd_project_master" }) {
			jdbc.update("delete from " + table + " where ProjectID = ?", PROJECT);
		}
		jdbc.update("delete from usermgmt_master where UserID = ?", 977204);
		jdbc.update("delete from userdetails where UserID = ?", 977204);
		// The profile rows come from SlaTimeTest.insertProfiles; details go before their masters.
		jdbc.update("delete from slaprofile_businesshrs_details where ProfileID = ?", SlaTimeTest.BUSINESS);
		jdbc.update("delete from slaprofile_businesshrs_master where ProfileID = ?", SlaTimeTest.BUSINESS);
		jdbc.update("delete from slaprofile_holidays_details where ProfileID = ?", SlaTimeTest.HOLIDAYS);
		jdbc.update("delete from slaprofile_holidays_master where ProfileID = ?", SlaTimeTest.HOLIDAYS);
	}

	@BeforeEach
	void slaRule() {
		removeRows();
		SlaTimeTest.insertProfiles(jdbc);
		Tickets.user(jdbc, 977204, 31);
		// The ticket TICKET in PROJECT, submitted by user 977204 created just above.
		Tickets.ticket(jdbc, TICKET, PROJECT, 977204, 31);
		for (int state : new int[] { OPEN, HOLD, CLOSED }) {
			// The three states that history and time-slice rows refer to; their names are just 'S'
			// plus the id.
			Rows.insert(jdbc, "sd_statesmaster", Rows.of("StateId", state, "ProjectID", PROJECT, "StateName", "S" + state));
		}
		// The rule: 900 minutes to resolve, 960 of grace, active, measured under SlaTimeTest's
		// business and holiday profiles.
		Rows.insert(jdbc, "escalation_details", Rows.of("SLA_ID", SLA, "ProjectID", PROJECT, "Name", "Resolution",
				"ResolveTime_Min", 900, "GraceTime_Min", 960, "IsSLARuleActive", 1, "Interval_time", 1, "NBD_cutoff_time", 0,
				"BusinessHrs_Profile", SlaTimeTest.BUSINESS, "Holidays_Profile", SlaTimeTest.HOLIDAYS));
		// Categories 6, 7 and 5 of the rule hold the ids of OPEN, CLOSED and HOLD as strings;
		// these rows decide which state starts, ends or holds the clock.
		jdbc.update("insert into holidaysdetail (SLAID, CategoryID, Value) values (?,6,?), (?,7,?), (?,5,?)", SLA,
				"" + OPEN, SLA, "" + CLOSED, SLA, "" + HOLD);
		// Escalation level 1 after 300 business minutes; EscaTime_Min is given as the string
		// '300'.
		Rows.insert(jdbc, "escalation_timeslots", Rows.of("SLA_ID", SLA, "Esca_Level", 1, "EscaTime", "5h", "EscaTime_Min", "300"));
	}

	/**
	 * One state-change row of the ticket at the given time; the tests add them in time order.
	 */
	private void history(int state, String time) {
		Rows.insert(jdbc, "sd_servicerequest_history", Rows.of("ProblemId", TICKET, "Parameter", "State", "NewStateID", state, "userid", 0, "access", 0,
				"CurrentTime", time));
	}

	/**
	 * Reads the single lookup row of this ticket and SLA; queryForMap throws if there is none or
	 * more than one.
	 */
	private Map<String, Object> lookup() {
		return jdbc.queryForMap("select TotalTimeConsider, IsTicketActive, IsSLA_Breached, IsEsca1_Breached,"
				+ " Estimated_SLABreachTime, Estimated_Esca1_BreachTime, Estimated_GracePeriod_BreachTime"
				+ " from escalation_lookup where ProblemID = ? and SlaID = ?", TICKET, SLA);
	}

	/** Runs the job in a transaction of the test, on the ticket entity read in it. */
	private void withTicket(Consumer<SdServiceReqMaster> job) {
		// Loading the entity inside the job's own transaction keeps it attached to the Hibernate
		// session while the service uses it. The template commits when the job returns and rolls
		// back if it throws.
		new TransactionTemplate(transactionManager)
				.executeWithoutResult(status -> job.accept(tickets.getTicketDetailsByProblemId(TICKET)));
	}

	@Test
	void ticketUpdateReplaysTheStateHistory() {
		history(OPEN, "2025-01-02 16:00:00");
		history(HOLD, "2025-01-03 10:00:00");
		history(OPEN, "2025-01-03 12:00:00");
		history(CLOSED, "2025-01-07 10:00:00");
		// Rebuilds the lookup and the time slices from the four history rows alone; no lookup row
		// exists before this call.
		ticketUpdate.slaTicketUpdate(TICKET, 0);
		Map<String, Object> el = lookup();
		// Thu 16:00→Fri 10:00 180 counted, held until 12:00, then 420 up to the end state
		assertEquals(600, el.get("TotalTimeConsider"));
		assertEquals(0, ((Number) el.get("IsTicketActive")).intValue());
		// Four slices, as many as there are state changes.
		assertEquals(4, jdbc.queryForObject("select count(*) from ticket_timesliceinfo where ProblemID = ?", Integer.class, TICKET));
		// 900 minutes from Thu 16:00 with the hold skipped: 180 by Fri 10:00, then 360 from 12:00
		// to 18:00 (540 in all), the Monday holiday skipped, then 360 more from Tue 09:00, which
		// gives 15:00.
		assertEquals(Timestamp.valueOf("2025-01-07 15:00:00"), el.get("Estimated_SLABreachTime"));
		// Level 1 at 300: 180 before the hold, then 120 more after 12:00, which gives Fri 14:00.
		assertEquals(Timestamp.valueOf("2025-01-03 14:00:00"), el.get("Estimated_Esca1_BreachTime"));
	}

	@Test
	void escalationUpdateCountsBusinessTimeUpToTheEndState() {
		// An active lookup whose clock last ran at Thu 16:00 with nothing counted yet.
		Rows.insert(jdbc, "escalation_lookup", Rows.of("ProblemID", TICKET, "SlaID", SLA, "IsTicketActive", 1,
				"Previous_Status", 1, "TotalTimeConsider", 0, "LastCalculatedTime", "2025-01-02 16:00:00"));
		// Moving to the end state at Tue 10:00 adds Thu 120 + Fri 540 + Tue 60 = 720 and stops the
		// ticket, as IsTicketActive 0 shows.
		withTicket(t -> escalation.slaEscalationUpdate(PROJECT, TICKET, CLOSED, Timestamp.valueOf("2025-01-07 10:00:00"), t));
		Map<String, Object> el = lookup();
		assertEquals(720, el.get("TotalTimeConsider"));
		assertEquals(0, ((Number) el.get("IsTicketActive")).intValue());
	}

	@Test
	void escalationUpdateFillsTheAutoFieldWithTheTitlesLookUpValue() {
		// Turns the auto-field feature on and names FIELD as the field to fill; removeRows sets
		// both back to '0'.
		jdbc.update("update configsettings set SettingValue = '1' where SettingKEY = 'AUTO_FIELD_POPLUATE_INREQUEST'");
		jdbc.update("update configsettings set SettingValue = ? where SettingKEY = 'AUTO_FIELD_POPLUATE_FIELDID'", "" + FIELD);
		Rows.insert(jdbc, "sd_additionalparams", Rows.of("FIELDID", FIELD, "ProjectID", PROJECT, "field_name", "Priority"));
		// module 2, a name found in the ticket's title "Printer down"
		Rows.insert(jdbc, "sd_emailticket_lookup", Rows.of("moduleId", 2, "lookupName", "Printer", "lookupValue", "High"));
		// A move to OPEN is enough to trigger the fill; the value written is the lookupValue of
		// the name matched in the title.
		withTicket(t -> escalation.slaEscalationUpdate(PROJECT, TICKET, OPEN, Timestamp.valueOf("2025-01-02 16:00:00"), t));
		assertEquals("High", jdbc.queryForObject("select Data from sd_servicereq_additionalparams where ProblemID = ? and FIELDID = ?",
				String.class, TICKET, FIELD));
	}

	@Test
	void estimatesTheBreachAndGraceTimes() {
		// Turns grace time on for the project, so the estimate below also fills the grace breach
		// time.
		Rows.insert(jdbc, "sd_configsettings", Rows.of("ProjectID", PROJECT, "ServiceID", 0, "SettingKEY",
				"SLA_GRACE_TIME_CONSIDER", "settingValue", "1"));
		// The clock has counted 180 minutes, Thu 16:00–18:00 plus Fri 09:00–10:00, up to Fri
		// 10:00.
		Rows.insert(jdbc, "escalation_lookup", Rows.of("ProblemID", TICKET, "SlaID", SLA, "IsTicketActive", 1,
				"Previous_Status", 1, "TotalTimeConsider", 180, "LastCalculatedTime", "2025-01-03 10:00:00"));
		// Two OPEN slices; the second carries the same 180 valid minutes at Fri 10:00 as the
		// lookup.
		Rows.insert(jdbc, "ticket_timesliceinfo", Rows.of("ProblemID", TICKET, "SlaID", SLA, "CurrentState", OPEN,
				"ValidTime", 0, "ISStateConsider", 1, "Timeperiod", "2025-01-02 16:00:00"));
		Rows.insert(jdbc, "ticket_timesliceinfo", Rows.of("ProblemID", TICKET, "SlaID", SLA, "CurrentState", OPEN,
				"ValidTime", 180, "ISStateConsider", 1, "Timeperiod", "2025-01-03 10:00:00"));
		withTicket(t -> estimation.estimateSLACalculation(TICKET, t));
		Map<String, Object> el = lookup();
		// 720 left from Fri 10:00: Fri 480, Mon holiday, Tue 240; grace 960 → 60 more
		assertEquals(Timestamp.valueOf("2025-01-07 13:00:00"), el.get("Estimated_SLABreachTime"));
		assertEquals(Timestamp.valueOf("2025-01-07 14:00:00"), el.get("Estimated_GracePeriod_BreachTime"));
	}

	@Test
	@SuppressWarnings("unchecked")
	void validationFlagsBreachedSlaAndEscalationLevel() throws Exception {
		// An inactive lookup with 960 minutes counted, above the rule's 900 and level 1's 300,
		// with both breach flags still 0 and both estimated times long past.
		Rows.insert(jdbc, "escalation_lookup", Rows.of("ProblemID", TICKET, "SlaID", SLA, "IsTicketActive", 0,
				"Previous_Status", 0, "TotalTimeConsider", 960, "IsSLA_Breached", 0, "IsEsca1_Breached", 0,
				"IsEsca2_Breached", 0, "Estimated_SLABreachTime", "2025-01-07 15:00:00",
				"Estimated_Esca1_BreachTime", "2025-01-03 14:00:00"));
		// validateSLA returns the ticket's breached SLA ids under problemSlaMap and, under
		// problemEscalationMap, a map from escalation level to SLA ids.
		Map<String, Object> found = validation.validateSLA();
		assertEquals(List.of(SLA), ((Map<Integer, List<Integer>>) found.get("problemSlaMap")).get(TICKET));
		assertEquals(Map.of(1, List.of(SLA)), ((Map<Integer, Object>) found.get("problemEscalationMap")).get(TICKET));
		// Writing the flags is a separate step that takes the map found above; it also adds one
		// row to sd_notification_sla.
		validation.updateSlaEscalationBreach(found);
		Map<String, Object> el = lookup();
		assertEquals(1, ((Number) el.get("IsSLA_Breached")).intValue());
		assertEquals(1, ((Number) el.get("IsEsca1_Breached")).intValue());
		assertEquals(1, jdbc.queryForObject("select count(*) from sd_notification_sla where problemid = ?", Integer.class, TICKET));
	}

	@Test
	void savedNextBusinessDayRowKeepsTheTicketsProblemId() {
		// Saved and committed in a transaction of its own, then read back over JDBC by Problemid;
		// the constructor's first argument is stored there, and 480 lands in ResolveTime_Min.
		new TransactionTemplate(transactionManager).executeWithoutResult(status -> repository.save(new EscalationDetailsNbd(TICKET, 1, SLA, 2, 480)));
		assertEquals(480, jdbc.queryForObject("select ResolveTime_Min from escalation_details_nbd where Problemid = ?", Integer.class, TICKET));
	}
}
