/*
 * Exercises two mail paths and one push path of the legacy code against local test SMTP and HTTP
 * servers started once for the class. Queued-mail tests insert master and detail rows through the
 * queue helper, fire the Quartz job and poll the master rows until the job has updated them. Limit
 * tests call GenericEmailNotificationSender directly on a JDBC connection to the "ims" tenant to
 * check and record per-project mail counts. The push test links a user, role and mobile popup
 * event, then inspects the HTTP requests the test server recorded. Rows are removed afterwards by
 * subject, event, role name or the USER key.
 */
package com.mivivik.legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;

import com.icegreen.greenmail.util.GreenMailUtil;

import jakarta.mail.Message;
import jakarta.mail.internet.MimeMessage;

import java.sql.Connection;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.mail2.jakarta.HtmlEmail;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;

import EldaTia.GenericEmailNotificationSender;
import EldaTia.connection;
import sapphire.servicedesk.utils.PushNotification;
import stubs.HttpStandIn;
import stubs.MailStandIn;
import stubs.StandInServers;

/**
 * The queued generic e-mail notifications sent by the scheduled job to the SMTP stand-in (the
 * project's sd_configsettings point at it), with a failing address counting a retry; and the legacy
 * push notification reaching the FCM stand-in for each registered device.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class QueuedMailAndPushTest {

	/**
	 * Inserted by defaultProject when missing; the SMTP settings each mail test adds for it are
	 * removed by their description.
	 */
	private static final int PROJECT = 1;
	/**
	 * UserID in the push test, and also the ProjectID of the mail limit and pending approval rows,
	 * so cleanUp deletes those by this value.
	 */
	private static final int USER = 986401;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private Scheduler scheduler;

	@Autowired
	private JobDetail genericEmailNotificationJob;

	/**
	 * The servers stay up across all tests; the SMTP port the settings point at comes from
	 * MailStandIn.smtpPort().
	 */
	@BeforeAll
	static void standIns() throws Exception {
		StandInServers.start();
	}

	@AfterAll
	static void stopStandIns() {
		StandInServers.stop();
	}

	@AfterEach
	void cleanUp() {
		jdbc.update("delete from sd_email_limit_config where ProjectID=?", USER);
		jdbc.update("delete from sd_mails_pending_approval where ProjectId=?", USER);
		// Detail rows are deleted through a join on their master before the masters themselves,
		// both matched by the "Test queued" subject prefix.
		jdbc.update("delete d from generic_emailnotifications_details d join generic_emailnotifications_master m on m.EmailNotificationID=d.EmailNotificationID where m.subject like 'Test queued %'");
		jdbc.update("delete from generic_emailnotifications_master where subject like 'Test queued %'");
		jdbc.update("delete from sd_configsettings where ProjectID=? and description='LEGACY smtp'", PROJECT);
		jdbc.update("delete from sd_popupnotification_details where popupnotificationid in (select popupnotificationID from sd_popupnotification_master where event='Test event')");
		jdbc.update("delete from sd_popupnotification_master where event='Test event'");
		jdbc.update("delete from sd_project_roles_details where userid=?", USER);
		jdbc.update("delete from sd_project_roles where RoleName='Test mobile'");
		jdbc.update("delete from userdetails where UserID=?", USER);
		jdbc.update("delete from servicedesk_emails_sent where Subject like 'Test queued %'");
	}

	/**
	 * Inserts one unsent master row (sentStatus 0, retries 0, scheduled now) for the module, then
	 * one pending detail row per recipient, each with user name 'pat', full name 'Pat Doe' and the
	 * same manager address; returns the master ID.
	 */
	private int queue(int module, String subject, String body, String... recipients) {
		GeneratedKeyHolder key = new GeneratedKeyHolder();
		jdbc.update(c -> {
			var ps = c.prepareStatement("insert into generic_emailnotifications_master (subject, body, messageCreatedTime, sentStatus, messageScheduledTime, ModuleID, ModuleReferenceID, retries, htmlTemplateId, isPrenotificationlevel) "
					+ "values (?,?,now(),0,now(),?,0,0,1,0)", java.sql.Statement.RETURN_GENERATED_KEYS);
			ps.setString(1, subject);
			ps.setString(2, body);
			ps.setInt(3, module);
			return ps;
		}, key);
		// The key holder receives the auto-increment ID because the statement was prepared with
		// RETURN_GENERATED_KEYS.
		int id = key.getKey().intValue();
		for (String to : recipients)
			jdbc.update("insert into generic_emailnotifications_details (EmailNotificationID, sendTo, status, userName, fullName, ManagerEmailID) values (?,?,0,'pat','Pat Doe','boss@example.org')",
					id, to);
		return id;
	}

	/**
	 * Read afresh on every call, so the polling loops see the job's updates.
	 */
	private Map<String, Object> master(int id) {
		return jdbc.queryForMap("select sentStatus, retries from generic_emailnotifications_master where EmailNotificationID=?", id);
	}

	@BeforeEach
	void defaultProject() {
		// insert ignore leaves an existing project 1 unchanged; cleanUp never deletes it.
		jdbc.update("insert ignore into sd_project_master (ProjectID, ProjectName, ProjectDescription, ProjectReport, DisplayOrder, Status, VERSION) values (1,'Service Desk','','',1,0,0)");
	}

	@Test
	void scheduledJobSendsQueuedMailsWithMacrosAndCountsARetryOnFailure() throws Exception {
		// Points project 1's SMTP host, port and sender at the test server; all three rows share
		// the description cleanUp deletes by.
		for (String[] setting : new String[][] { { "SMTP_ADDRESS", "localhost" }, { "SMTP_PORT", String.valueOf(MailStandIn.smtpPort()) },
				{ "FROM_ADDRESS", "desk@example.org" } })
			jdbc.update("insert into sd_configsettings (ProjectID, SettingKEY, settingValue, description, isServiceRestartRequired, mailType, settingEditable) values (?,?,?,'LEGACY smtp',0,0,0)",
					PROJECT, setting[0], setting[1]);
		int generic = queue(3, "Test queued generic", "Hello MACRO_USER_FULLNAME (MACRO_SURVEYUSER)", "pat@example.org");
		int survey = queue(1, "Test queued survey", "Survey for MACRO_USER_FULLNAME", "pat@example.org");
		// "not an address" is no valid mail address, so this send fails.
		int failing = queue(3, "Test queued failing", "x", "not an address");

		// The job runs on the scheduler's own threads, so the test polls up to 100 times, 200 ms
		// apart (about 20 seconds), until the failing mail's retries leave 0.
		scheduler.triggerJob(genericEmailNotificationJob.getKey());
		for (int i = 0; i < 100 && ((Number) master(failing).get("retries")).intValue() == 0; i++)
			Thread.sleep(200);

		// Worked outcome: the generic mail is sent (1) with no retry (0); the failing one stays
		// unsent (0) with one retry (1).
		assertEquals(List.of(1, 0), List.of(((Number) master(generic).get("sentStatus")).intValue(), ((Number) master(generic).get("retries")).intValue()));
		assertEquals(1, ((Number) master(survey).get("sentStatus")).intValue());
		assertEquals(List.of(0, 1), List.of(((Number) master(failing).get("sentStatus")).intValue(), ((Number) master(failing).get("retries")).intValue()));
		// Each of the two sent mails marks its single recipient row with status 1.
		assertEquals(2, jdbc.queryForObject("select count(*) from generic_emailnotifications_details where EmailNotificationID in (?,?) and status=1",
				Integer.class, generic, survey));
		// subject() turns a failing getSubject into "", so such a message simply doesn't match the
		// filter.
		MimeMessage mail = Arrays.stream(MailStandIn.received()).filter(m -> subject(m).equals("Test queued generic")).findFirst().orElseThrow();
		assertEquals("desk@example.org", mail.getFrom()[0].toString());
		assertEquals(1, mail.getRecipients(Message.RecipientType.CC).length); // the manager, once
		// MACRO_USER_FULLNAME became the detail's fullName 'Pat Doe' and MACRO_SURVEYUSER its
		// userName 'pat'.
		assertTrue(GreenMailUtil.getWholeMessage(mail).contains("Hello Pat Doe (pat)"));
	}

	@Test
	void aRecipientWithoutAFullNameDoesNotStopTheMailsQueuedAfterIt() throws Exception {
		for (String[] setting : new String[][] { { "SMTP_ADDRESS", "localhost" }, { "SMTP_PORT", String.valueOf(MailStandIn.smtpPort()) },
				{ "FROM_ADDRESS", "desk@example.org" } })
			jdbc.update("insert into sd_configsettings (ProjectID, SettingKEY, settingValue, description, isServiceRestartRequired, mailType, settingEditable) values (?,?,?,'LEGACY smtp',0,0,0)",
					PROJECT, setting[0], setting[1]);
		int nameless = queue(3, "Test queued nameless", "Hello MACRO_USER_FULLNAME", "pat@example.org");
		// With fullName null, MACRO_USER_FULLNAME has no value for this recipient; the mail queued
		// after it must still go out.
		jdbc.update("update generic_emailnotifications_details set fullName=null where EmailNotificationID=?", nameless);
		int after = queue(3, "Test queued after", "Hello MACRO_USER_FULLNAME", "pat@example.org");

		scheduler.triggerJob(genericEmailNotificationJob.getKey());
		// Polls on the later mail, the one left unsent if the run stopped at the nameless
		// recipient.
		for (int i = 0; i < 100 && ((Number) master(after).get("sentStatus")).intValue() == 0; i++)
			Thread.sleep(200);

		assertEquals(List.of(1, 1), List.of(((Number) master(nameless).get("sentStatus")).intValue(), ((Number) master(after).get("sentStatus")).intValue()));
	}

	@Test
	void kbMailOverTheProjectsLimitsIsCountedAndTheSentMailRecorded() throws Exception {
		// Only a 'To' limit of 1 is set, while the mail below has two To addresses.
		jdbc.update("insert into sd_email_limit_config (LimitType, LimitValue, ProjectID) values ('To',1,?)", USER);
		jdbc.update("insert into sd_mails_pending_approval (ModuleName, Tos, Ccs, Mails, ProjectId, ServiceDeskId) values ('KB and KEDB',0,0,0,?,14)", USER);
		HtmlEmail email = new HtmlEmail();
		email.addTo("ann@example.org").addTo("bob@example.org").addCc("cy@example.org");
		GenericEmailNotificationSender sender = new GenericEmailNotificationSender();
		try (Connection conn = new connection().getConnection("ims")) {
			// Two To addresses against a limit of 1 make the check answer 1; the storeSentMail
			// call then records the mail.
			assertEquals(1, sender.checkForGenericMailSendStatus(conn, 6, 0, "mailSendCheck", email, "Test queued KB", USER));
			sender.checkForGenericMailSendStatus(conn, 6, 0, "storeSentMail", email, "Test queued KB", USER);
		}
		// Counts after the one stored mail: Tos 2 and Ccs 1 from its addresses, Mails 1.
		assertEquals(Map.of("Tos", 2, "Ccs", 1, "Mails", 1), jdbc.queryForMap("select Tos, Ccs, Mails from sd_mails_pending_approval where ProjectId=?", USER));
		// The record lists all To and Cc addresses joined by commas, the state as the module name
		// followed by the project key, and ModuleId 14, matching the ServiceDeskId of the approval
		// row.
		assertEquals(Map.of("ForState", "KB and KEDB" + USER, "EmailAddress", "ann@example.org,bob@example.org,cy@example.org", "ModuleId", 14),
				jdbc.queryForMap("select ForState, EmailAddress, ModuleId from servicedesk_emails_sent where Subject='Test queued KB' and ProblemID=0"));
	}

	@Test
	void kbMailOverTheProjectsDailyLimitIsBlocked() throws Exception {
		// To and Cc limits of 5 leave room, so only the KbKedb limit of 1 can block.
		jdbc.update("insert into sd_email_limit_config (LimitType, LimitValue, ProjectID) values ('To',5,?),('Cc',5,?),('KbKedb',1,?)", USER, USER, USER);
		jdbc.update("insert into sd_mails_pending_approval (ModuleName, Tos, Ccs, Mails, ProjectId, ServiceDeskId) values ('KB and KEDB',0,0,0,?,14)", USER);
		HtmlEmail email = new HtmlEmail();
		email.addTo("ann@example.org");
		GenericEmailNotificationSender sender = new GenericEmailNotificationSender();
		try (Connection conn = new connection().getConnection("ims")) {
			// With nothing stored the check answers 0; after one stored mail it answers 1, the
			// limit of 1 having been reached.
			assertEquals(0, sender.checkForGenericMailSendStatus(conn, 7, 0, "mailSendCheck", email, "Test queued KB", USER));
			sender.checkForGenericMailSendStatus(conn, 7, 0, "storeSentMail", email, "Test queued KB", USER);
			assertEquals(1, sender.checkForGenericMailSendStatus(conn, 7, 0, "mailSendCheck", email, "Test queued KB", USER));
		}
		// Mails ends at 1 after two checks and one store, so only the store added a mail.
		assertEquals(1, jdbc.queryForObject("select Mails from sd_mails_pending_approval where ProjectId=?", Integer.class, USER));
	}

	/**
	 * getSubject declares a checked exception; mapping any failure to "" lets this be called
	 * inside a stream filter.
	 */
	private static String subject(MimeMessage m) {
		try {
			return m.getSubject();
		} catch (Exception e) {
			return "";
		}
	}

	@Test
	void pushNotificationReachesFcmForEachRegisteredDevice() throws Exception {
		// The stored token is the device token followed by "MACRO_FCMTOKENandroid"; the request
		// body asserted below carries only the part before it.
		jdbc.update("insert into userdetails (UserID, UserName, userStatus, deletionAllowed, isAvailable, mobileTfauthStatus, fcmtoken) values (?,?,0,0,0,0,?)",
				USER, "mobile" + USER, "device-" + USER + "MACRO_FCMTOKENandroid");
		jdbc.update("insert into sd_project_roles (RoleName, RoleDisplayName, RoleDescription, ProjectID) values ('Test mobile','Test mobile','',?)", PROJECT);
		// max() yields a single ID even when more than one 'Test mobile' role exists.
		int role = jdbc.queryForObject("select max(ProjectRoleID) from sd_project_roles where RoleName='Test mobile'", Integer.class);
		jdbc.update("insert into sd_project_roles_details (projectroleid, userid) values (?,?)", role, USER);
		// The event is flagged for mobile and linked below to the role that holds the user, giving
		// the chain from event to device token.
		jdbc.update("insert into sd_popupnotification_master (projectId, event, isMobile) values (?,'Test event',1)", PROJECT);
		int popup = jdbc.queryForObject("select popupnotificationID from sd_popupnotification_master where event='Test event'", Integer.class);
		jdbc.update("insert into sd_popupnotification_details (popupnotificationid, roleid, type) values (?,?,1)", popup, role);

		PushNotification push = new PushNotification();
		// The event is configured for project "1" on tenant "ims"; an unknown event name answers
		// 0.
		assertEquals(1, push.getEventConfigured("Test event", "1", "ims"));
		assertEquals(0, push.getEventConfigured("Test other event", "1", "ims"));
		// USER holds the linked role and answers 1; USER + 1 has no such link and answers 0.
		assertEquals(1, push.checkEventRegisteredForUser(USER, new connection().getConnection("ims"), "ims", "Test event", "1"));
		assertEquals(0, push.checkEventRegisteredForUser(USER + 1, new connection().getConnection("ims"), "ims", "Test event", "1"));

		// Earlier recordings are cleared so only the requests from this send are counted.
		HttpStandIn.clear();
		push.sendNotification("1", "77", "Test event", "Ticket updated", "REQ-77", "ims", "Printer jam");
		// Only requests to a path ending in "messages:send" are push sends; exactly one is
		// expected for the one registered device.
		List<HttpStandIn.Recorded> sent = HttpStandIn.requests().stream().filter(r -> r.path().endsWith("messages:send")).toList();
		assertEquals(1, sent.size());
		// The body carries the token without its suffix and the text "REQ-77 : Printer jam", built
		// from those two arguments joined by " : ".
		assertTrue(sent.get(0).body().contains("\"token\":\"device-" + USER + "\"") && sent.get(0).body().contains("REQ-77 : Printer jam"),
				sent.get(0).body());
	}
}
