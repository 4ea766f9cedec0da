/*
 * Runs the SLA notification services against rows written straight into the database and checks
 * what they leave behind. Each test starts from the submitter, ticket, SLA rule and notify rule
 * set up before it. It adds what it needs through the helpers: a business-hours profile, a
 * notification configuration and escalation_lookup rows. It then calls one service, flushes the
 * Hibernate session and reads the result tables with JDBC. The service calls and the JDBC queries
 * share the test's transaction, which Spring rolls back after each test, so every test can reuse
 * the same fixed ids.
 */
package com.mivivik.itsm.sla.notification;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.itsm.sla.Rows;
import com.mivivik.itsm.sla.Tickets;
import com.mivivik.itsm.sla.notification.service.IEscalationInfoService;
import com.mivivik.itsm.sla.notification.service.IGetGenericNotificationUserDetails;
import com.mivivik.itsm.sla.notification.service.IGetGenericNotificationViolationInfo;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * The SLA notification jobs that go through a notify profile (notify rule 965306 naming the
 * ticket's submitter): SLA pre-notification (violation info) under an all-day business-hours
 * profile and, counted in business minutes, under office hours with a holiday, escalation info for a breached level and the generic-notification recipients with the
 * queued mails.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class SlaPreNotificationTest {

	/**
	 * Fixed ids for the rows the tests write, one per kind of row; derived ids such as TICKET + 10
	 * or USER + 20 give a second row of the same kind.
	 */
	static final int SLA = 965301;
	static final int PROJECT = 965302;
	static final int TICKET = 965303;
	static final int USER = 965304;
	static final int CONFIG = 965305;
	static final int NOTIFY = 965306;
	static final int BUSINESS = 965307;
	static final int HOLIDAYS = 965308;
	static final int ROLE = 965309;

	/**
	 * JDBC writes every fixture row and reads every result, while the SessionFactory is used only
	 * to flush what the services have written through Hibernate.
	 */
	@Autowired private JdbcTemplate jdbc;
	@Autowired private SessionFactory sessions;
	@Autowired private IGetGenericNotificationViolationInfo violationInfo;
	@Autowired private IEscalationInfoService escalationInfo;
	@Autowired private IGetGenericNotificationUserDetails genericRecipients;

	/**
	 * Runs before every test: a user with userStatus 0 who submits the ticket, and a resolution
	 * SLA rule of 900 minutes on the ticket's project that points at the BUSINESS and HOLIDAYS
	 * profile ids. It also writes the notify rule whose UserIDs column names that user.
	 */
	@BeforeEach
	void ticketUnderSla() {
		Tickets.user(jdbc, USER, 0);
		jdbc.update("update userdetails set userStatus = 0 where UserID = ?", USER);
		Tickets.ticket(jdbc, TICKET, PROJECT, USER, 0);
		// The profile ids are referenced here even in tests that write no profile rows; only the
		// tests that call allDayProfile or officeHoursProfile give them details.
		Rows.insert(jdbc, "escalation_details", Rows.of("SLA_ID", SLA, "ProjectID", PROJECT, "Name", "Resolution", "ResolveTime_Min", 900,
				"IsSLARuleActive", 1, "Interval_time", 1, "NBD_cutoff_time", 0, "BusinessHrs_Profile", BUSINESS, "Holidays_Profile", HOLIDAYS));
		// UserIDs and AccessIDs are text columns, hence the string concatenation of the ids.
		jdbc.update("insert into notify_detail (NotifyID, UserIDs, AccessIDs, channelType, escalationParams) values (?, ?, ?, '100', '')",
				NOTIFY, "" + USER, "" + (USER + 5));
	}

	/**
	 * Pushes the pending Hibernate writes of the service just called to the database, so that the
	 * JDBC queries that follow in the same transaction can see them.
	 */
	private void flush() {
		sessions.getCurrentSession().flush();
	}

	/** Business hours all day, every day (dayofweek 1..7), no holidays. */
	private void allDayProfile() {
		// The master rows must exist for the profile ids that the SLA rule references; the detail
		// rows below belong to them.
		jdbc.update("insert into slaprofile_businesshrs_master (ProfileID) values (?)", BUSINESS);
		jdbc.update("insert into slaprofile_holidays_master (ProfileID) values (?)", HOLIDAYS);
		for (int day = 1; day <= 7; day++) {
			// Each day gets a row for typeOfValue 0 and another for 2, both with the same full-day
			// window; 1440 is 24 × 60 minutes.
			for (int typeOfValue : new int[] { 0, 2 }) {
				Rows.insert(jdbc, "slaprofile_businesshrs_details", Rows.of("ProfileID", BUSINESS, "weekDay", day, "typeOfValue", typeOfValue,
						"startHour", "00:00:00", "endHour", "23:59:59", "cumulativeValidTime", 1440, "isWeekDayConsider", 1));
			}
		}
	}

	/** Business hours Monday–Friday 08:00–16:00 (dayofweek 2..6), holiday Wednesday 2025-01-08. */
	private void officeHoursProfile() {
		jdbc.update("insert into slaprofile_businesshrs_master (ProfileID) values (?)", BUSINESS);
		jdbc.update("insert into slaprofile_holidays_master (ProfileID) values (?)", HOLIDAYS);
		for (int day = 1; day <= 7; day++) {
			// Days 1 and 7 fall outside the 2..6 working days named in the javadoc, so they get
			// isWeekDayConsider 0 and the others get 1.
			int working = day == 1 || day == 7 ? 0 : 1;
			// The typeOfValue 0 row carries only the start hour and zero minutes; the working
			// window and its length are on the typeOfValue 2 row.
			Rows.insert(jdbc, "slaprofile_businesshrs_details", Rows.of("ProfileID", BUSINESS, "weekDay", day, "typeOfValue", 0,
					"startHour", "08:00:00", "endHour", "00:00:00", "cumulativeValidTime", 0, "isWeekDayConsider", working));
			// 480 minutes is 16:00 minus 08:00, that is 8 hours × 60.
			Rows.insert(jdbc, "slaprofile_businesshrs_details", Rows.of("ProfileID", BUSINESS, "weekDay", day, "typeOfValue", 2,
					"startHour", "08:00:00", "endHour", "16:00:00", "cumulativeValidTime", 480, "isWeekDayConsider", working));
		}
		// The holiday falls between the Tuesday run and the Thursday breach times of the
		// business-minutes test, so it takes a whole working day out of the count.
		Rows.insert(jdbc, "slaprofile_holidays_details", Rows.of("ProfileID", HOLIDAYS, "holidayDate", "2025-01-08 00:00:00"));
	}

	/**
	 * Writes one notification configuration for the SLA at the given level, which the violation
	 * message reports as "Level One" for level 1. It pre-notifies through the NOTIFY rule within
	 * IntimationTime_min, 60 minutes.
	 */
	private void config(int notificationLevel) {
		Rows.insert(jdbc, "genericnotificationconfigdetails", Rows.of("ConfigurationID", CONFIG, "GenericNotifyID", 3, "GenericNotify_ChildID", SLA,
				"NotificationLevel", notificationLevel, "PreNotifyType", 1, "IntimationTime_min", 60, "NotifyID", NOTIFY,
				"NotifyProfileType", 0, "AlertType", 1, "Rule", ""));
	}

	/**
	 * Registers a ticket as active and not breached at any level, with the given estimated SLA
	 * breach time; the services pick their tickets from these rows.
	 */
	private void lookup(int problemId, Timestamp estimatedBreach) {
		Rows.insert(jdbc, "escalation_lookup", Rows.of("ProblemID", problemId, "SlaID", SLA, "IsTicketActive", 1, "Previous_Status", 1,
				"IsSLA_Breached", 0, "IsEsca1_Breached", 0, "IsEsca2_Breached", 0, "Estimated_SLABreachTime", estimatedBreach));
	}

	@Test
	void violationInfoPreNotifiesTicketsWithinTheIntimationTime() {
		allDayProfile();
		config(1);
		Rows.insert(jdbc, "sd_notify_detail", Rows.of("NotifyID", NOTIFY, "ProjectID", PROJECT, "ChannelType", "110", "AlertType", "1"));
		// The breach time comes from the database clock, the clock the service also reads, as the
		// business-minutes test shows. Under the all-day profile every minute counts, so 30
		// minutes lies within the 60 intimation minutes whatever the time of day.
		lookup(TICKET, jdbc.queryForObject("select now() + interval 30 minute", Timestamp.class));
		// a ticket breaching in 90 minutes is beyond the 60 intimation minutes
		Rows.insert(jdbc, "sd_servicereqmaster", Rows.of("ProblemId", TICKET + 10, "ProjectID", PROJECT, "ServiceID", PROJECT,
				"SubmittedBy", USER, "CurrentStatus", 1, "RequestID", "REQ-" + (TICKET + 10)));
		lookup(TICKET + 10, jdbc.queryForObject("select now() + interval 90 minute", Timestamp.class));
		// the second run finds the lookup mark of the first and notifies nothing again
		for (int run = 0; run < 2; run++) {
			violationInfo.getGenericNotificationViolationInfo();
			flush();
		}
		// Exactly one row is expected: TICKET from the first run, nothing for TICKET + 10 and no
		// duplicate from the second run.
		List<Map<String, Object>> details = jdbc.queryForList("select ProblemID, NotifyMessage, AlertSent, EmailSent from genericnotificationdetails"
				+ " where ConfigurationID = ?", CONFIG);
		assertEquals(1, details.size());
		assertEquals(TICKET, details.get(0).get("ProblemID"));
		// The breach time at the end of the message changes with the clock, so only the prefix up
		// to it is matched; the full message is passed as the failure text.
		assertTrue(((String) details.get(0).get("NotifyMessage")).startsWith("[Pre-Notification Level One] TicketID: REQ-" + TICKET
				+ " will be violating at "), (String) details.get(0).get("NotifyMessage"));
		// This is the mark that stops the second run: one genericnotificationlookup row for the
		// configuration and the ticket, with the SLA id as its type.
		assertEquals(1, jdbc.queryForObject("select count(*) from genericnotificationlookup where configurationId = ? and configuredValue = ?"
				+ " and type = ?", Integer.class, CONFIG, TICKET, SLA));
	}

	@Test
	void violationInfoCountsTheIntimationTimeInBusinessMinutes() {
		officeHoursProfile();
		config(1);
		Rows.insert(jdbc, "sd_notify_detail", Rows.of("NotifyID", NOTIFY, "ProjectID", PROJECT, "ChannelType", "110", "AlertType", "1"));
		// run on Tuesday 2025-01-07 15:45 (the database clock of this session): Tue 15 + Thu 30 = 45 business minutes left
		lookup(TICKET, Timestamp.valueOf("2025-01-09 08:30:00"));
		// Tue 15 + Thu 90 = 105 business minutes left, beyond the 60 intimation minutes
		Rows.insert(jdbc, "sd_servicereqmaster", Rows.of("ProblemId", TICKET + 10, "ProjectID", PROJECT, "ServiceID", PROJECT,
				"SubmittedBy", USER, "CurrentStatus", 1, "RequestID", "REQ-" + (TICKET + 10)));
		lookup(TICKET + 10, Timestamp.valueOf("2025-01-09 09:30:00"));
		// set timestamp fixes now() for this database session at the Tuesday 15:45 run time, after
		// the lookup rows have been written with their explicit times.
		jdbc.execute("set timestamp = unix_timestamp('2025-01-07 15:45:00')");
		try {
			// Counted in wall-clock time, TICKET is more than 40 hours away and would not qualify,
			// so notifying it shows that the count follows the office-hours profile and the
			// holiday.
			violationInfo.getGenericNotificationViolationInfo();
			flush();
		} finally {
			// The reset sits in finally so the session returns to the real clock even if the
			// service throws; the setting belongs to the connection, not to the transaction.
			jdbc.execute("set timestamp = default");
		}
		// Comparing against List.of(TICKET) also checks that TICKET + 10 got no row.
		assertEquals(List.of(TICKET), jdbc.queryForList("select ProblemID from genericnotificationdetails where ConfigurationID = ?",
				Integer.class, CONFIG));
	}

	@Test
	void violationInfoPreNotifiesEscalationLevelOneWithinTheIntimationTime() {
		// Unlike config, this row uses GenericNotifyID 4 with child 0 and carries its own
		// NotifyMessage.
		Rows.insert(jdbc, "genericnotificationconfigdetails", Rows.of("ConfigurationID", CONFIG, "GenericNotifyID", 4, "GenericNotify_ChildID", 0,
				"NotificationLevel", 1, "PreNotifyType", 1, "IntimationTime_min", 60, "NotifyID", NOTIFY, "NotifyProfileType", 0, "AlertType", 1,
				"Rule", "", "NotifyMessage", "Escalation one: "));
		// Both tickets get the same SLA breach time, so only the level one times set below tell
		// them apart.
		lookup(TICKET, Timestamp.valueOf("2025-01-03 10:00:00"));
		// a ticket reaching escalation level 1 in 90 minutes is beyond the 60 intimation minutes
		lookup(TICKET + 10, Timestamp.valueOf("2025-01-03 10:00:00"));
		// As in the first test, the times are set from the database now(), so 30 and 90 minutes
		// fall on either side of the 60 intimation minutes.
		jdbc.update("update escalation_lookup set Estimated_Esca1_BreachTime = now() + interval 30 minute where ProblemID = ?", TICKET);
		jdbc.update("update escalation_lookup set Estimated_Esca1_BreachTime = now() + interval 90 minute where ProblemID = ?", TICKET + 10);
		// the second run finds the lookup mark of the first and notifies nothing again
		for (int run = 0; run < 2; run++) {
			violationInfo.getGenericNotificationViolationInfo();
			flush();
		}
		// The stored message is the configured NotifyMessage followed directly by the ticket id
		// and then the SLA id, that is "Escalation one: " + "965303" + "965301". A single element
		// also shows that the second run added nothing.
		assertEquals(List.of("Escalation one: " + TICKET + SLA), jdbc.queryForList("select NotifyMessage from genericnotificationdetails"
				+ " where ConfigurationID = ?", String.class, CONFIG));
	}

	@Test
	void escalationWithNotifyProfileMailsTheProfileUsers() {
		lookup(TICKET, Timestamp.valueOf("2025-01-03 10:00:00"));
		// Level one is breached but not yet mailed (EmailEsca_1 = 0), which is the state
		// getEscalationInfo acts on here.
		jdbc.update("update escalation_lookup set IsEsca1_Breached = 1, EmailEsca_1 = 0 where ProblemID = ?", TICKET);
		// The level one time slot sends through the NOTIFY rule with profile type 0; EscaTime_Min
		// 300 is the 5h of EscaTime in minutes.
		Rows.insert(jdbc, "escalation_timeslots", Rows.of("SLA_ID", SLA, "Esca_Level", 1, "EscaTime", "5h", "EscaTime_Min", "300",
				"NotifyID", NOTIFY, "NotifyProfileType", 0));
		escalationInfo.getEscalationInfo(2);
		flush();
		// queryForMap fails unless exactly one row matches, so the recipient was recorded once for
		// the ticket.
		Map<String, Object> recipients = jdbc.queryForMap("select emailId, escLevel, slaName from escalation_userids where problemId = ?", TICKET);
		assertEquals("user" + USER + "@example.com", recipients.get("emailId"));
		assertEquals(1, recipients.get("escLevel"));
		// The queued mail stores the SLA id as text in Old_State.
		assertEquals(1, jdbc.queryForObject("select count(*) from automailer where ProblemID = ? and state = 8 and Old_State = ?",
				Integer.class, TICKET, "" + SLA));
	}

	@Test
	void genericRecipientsOfANotifyRuleGetThePreNotificationMail() {
		allDayProfile();
		config(1);
		// The queued notification row is written directly, so no lookup row is needed; with
		// NotifyProfileType 0 the expected recipient is the user named in notify_detail's UserIDs.
		Rows.insert(jdbc, "genericnotificationdetails", Rows.of("NotifyID", NOTIFY, "NotifyProfileType", 0, "ConfigurationID", CONFIG,
				"ProblemID", TICKET, "AlertSent", 0, "EmailSent", 0, "AlertType", 1, "NotifyMessage", "soon", "TimePeriod", "2025-01-02 16:00:00"));
		genericRecipients.getGenericNotificationUserDetails(2);
		flush();
		// preNotificationLevel 1 matches the NotificationLevel passed to config.
		assertEquals("user" + USER + "@example.com", jdbc.queryForObject("select emailId from genericnotification_userids_mailids"
				+ " where notifyMessage = 'soon' and type = 2 and preNotificationLevel = 1", String.class));
		// This path queues the mail with state 10, where the escalation tests expect 8 and 9.
		assertEquals(1, jdbc.queryForObject("select count(*) from automailer where ProblemID = ? and state = 10 and Old_State = ?",
				Integer.class, TICKET, "" + SLA));
	}

	@Test
	void genericRecipientsTakeTheMailRoutingOfTheTicketsProjectOnly() {
		allDayProfile();
		config(1);
		lookup(TICKET, Timestamp.valueOf("2025-01-03 10:00:00"));
		Rows.insert(jdbc, "sd_notify_detail", Rows.of("NotifyID", NOTIFY, "ProjectID", PROJECT, "IsCustomized", 0));
		// a pre-notification routing of another project first, then one of the ticket's project
		Rows.mailRouting(jdbc, ROLE, PROJECT + 100, 1, "other@example.com", USER);
		Rows.mailRouting(jdbc, ROLE + 1, PROJECT, 1, "desk@example.com", USER);
		Rows.insert(jdbc, "genericnotificationdetails", Rows.of("NotifyID", NOTIFY, "NotifyProfileType", 1, "ConfigurationID", CONFIG,
				"ProblemID", TICKET, "AlertSent", 0, "EmailSent", 0, "AlertType", 1, "NotifyMessage", "soon", "TimePeriod", "2025-01-02 16:00:00"));
		genericRecipients.getGenericNotificationUserDetails(2);
		flush();
		assertEquals("user" + USER + "@example.com,desk@example.com", jdbc.queryForObject("select emailId from genericnotification_userids_mailids"
				+ " where notifyMessage = 'soon' and type = 2 and preNotificationLevel = 1", String.class));
	}

	@Test
	void genericRecipientsRunFailsOnANonNumericChannelType() {
		config(1);
		// The run parses channelType as a number, so 'mail' makes that parse throw and the
		// exception leaves the call unhandled.
		jdbc.update("update notify_detail set channelType = 'mail' where NotifyID = ?", NOTIFY);
		Rows.insert(jdbc, "genericnotificationdetails", Rows.of("NotifyID", NOTIFY, "NotifyProfileType", 0, "ConfigurationID", CONFIG,
				"ProblemID", TICKET, "AlertSent", 0, "EmailSent", 0, "AlertType", 1, "NotifyMessage", "soon", "TimePeriod", "2025-01-02 16:00:00"));
		assertThrows(NumberFormatException.class, () -> genericRecipients.getGenericNotificationUserDetails(2));
	}

	@Test
	void genericRecipientsOfANotifyProfileAreTheTicketsUsersAndCc() {
		allDayProfile();
		config(1);
		lookup(TICKET, Timestamp.valueOf("2025-01-03 10:00:00"));
		// profile type 1: the submitter (access type 5) and a cc address (access type 3)
		Rows.insert(jdbc, "sd_notify_access_details", Rows.of("notifyId", NOTIFY, "accessType", 5, "accessValue", ""));
		Rows.insert(jdbc, "sd_notify_access_details", Rows.of("notifyId", NOTIFY, "accessType", 3, "accessValue", "cc@example.com"));
		Rows.insert(jdbc, "genericnotificationdetails", Rows.of("NotifyID", NOTIFY, "NotifyProfileType", 1, "ConfigurationID", CONFIG,
				"ProblemID", TICKET, "AlertSent", 0, "EmailSent", 0, "AlertType", 1, "NotifyMessage", "soon", "TimePeriod", "2025-01-02 16:00:00"));
		genericRecipients.getGenericNotificationUserDetails(2);
		flush();
		// The submitter's address comes first and the cc address from accessValue second, joined
		// with a comma.
		assertEquals("user" + USER + "@example.com,cc@example.com", jdbc.queryForObject("select emailId from genericnotification_userids_mailids"
				+ " where notifyMessage = 'soon' and type = 2 and preNotificationLevel = 1", String.class));
		assertEquals(1, jdbc.queryForObject("select count(*) from automailer where ProblemID = ? and state = 10 and Old_State = ?",
				Integer.class, TICKET, "" + SLA));
		// The run also stamps PreNotify1_Time on the ticket's lookup row; the one-hour window
		// accepts any time as recent as this run.
		assertEquals(1, jdbc.queryForObject("select count(*) from escalation_lookup where ProblemID = ? and PreNotify1_Time > now() - interval 1 hour",
				Integer.class, TICKET));
	}

	@Test
	void genericRecipientsOfAProjectRoleAreItsSpecialistsOfTheTicketsSubCategory() {
		allDayProfile();
		config(1);
		lookup(TICKET, Timestamp.valueOf("2025-01-03 10:00:00"));
		// A second user with userStatus 0, like the submitter in the setup, to act as the
		// sub-category's specialist.
		Tickets.user(jdbc, USER + 20, 0);
		jdbc.update("update userdetails set userStatus = 0 where UserID = ?", USER + 20);
		Tickets.subCategoryRole(jdbc, TICKET, PROJECT, ROLE, USER + 20, USER);
		// profile type 1: the role's users, escalation params 001 keep its specialists of the sub-category
		Rows.insert(jdbc, "sd_notify_access_details", Rows.of("notifyId", NOTIFY, "accessType", 1, "accessValue", "" + ROLE,
				"escalationParams", "001"));
		Rows.insert(jdbc, "genericnotificationdetails", Rows.of("NotifyID", NOTIFY, "NotifyProfileType", 1, "ConfigurationID", CONFIG,
				"ProblemID", TICKET, "AlertSent", 0, "EmailSent", 0, "AlertType", 1, "NotifyMessage", "soon", "TimePeriod", "2025-01-02 16:00:00"));
		genericRecipients.getGenericNotificationUserDetails(2);
		flush();
		// Only USER + 20's address is expected, not the submitter's.
		assertEquals("user" + (USER + 20) + "@example.com", jdbc.queryForObject("select emailId from genericnotification_userids_mailids"
				+ " where notifyMessage = 'soon' and type = 2 and preNotificationLevel = 1", String.class));
	}

	@Test
	void secondEscalationLevelQueuesItsOwnMail() {
		lookup(TICKET, Timestamp.valueOf("2025-01-03 10:00:00"));
		// Level one is already mailed (EmailEsca_1 = 1) and level two is breached but not mailed,
		// so only level two is left to send.
		jdbc.update("update escalation_lookup set IsEsca1_Breached = 1, EmailEsca_1 = 1, IsEsca2_Breached = 1, EmailEsca_2 = 0 where ProblemID = ?", TICKET);
		// Only a level two slot exists; 600 minutes is the 10h of EscaTime.
		Rows.insert(jdbc, "escalation_timeslots", Rows.of("SLA_ID", SLA, "Esca_Level", 2, "EscaTime", "10h", "EscaTime_Min", "600",
				"NotifyID", NOTIFY, "NotifyProfileType", 0));
		escalationInfo.getEscalationInfo(2);
		flush();
		// queryForObject also requires a single escalation_userids row, so level one was not
		// recorded again.
		assertEquals(2, jdbc.queryForObject("select escLevel from escalation_userids where problemId = ?", Integer.class, TICKET));
		// A single automailer row with state 9, where the level one test expects state 8.
		assertEquals(List.of(9), jdbc.queryForList("select state from automailer where ProblemID = ?", Integer.class, TICKET));
	}
}
