/*
 * Drives actions of the /MacroOperations endpoint over HTTP and checks the replies and the rows
 * they leave in the database. There is no test transaction, so every row a test writes is
 * committed: signIn adds a user, a project, a service and one ticket before each test, and cleanUp
 * deletes by the fixed ids everything the tests may have written. Requests go through post, which
 * uses signedIn; signIn seeds that session with fixed attributes, and the later tests replace it
 * with SignedInSession.signIn before posting.
 */
package com.mivivik.legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;

import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.function.Function;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * More MacroOperations actions over HTTP in a signed-in session, on rows put in MariaDB: SLA
 * recalculation, escalation to a work group, reason for an SLA violation, KEDB publishing, asset
 * depreciation values, the overall summary report, mail profiles and a settings delete; and, in a session
 * from the real form login, the current cost and depreciation schedule of assets, bookmark colours, read
 * mail conversations, KEDB links with the asset change log, and the calendar's count of tickets due.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MacroOperationsMoreTest {

	/**
	 * cleanUp finds the test rows by these ids; PROJECT also serves as the depreciation item type
	 * and the change profile id.
	 */
	private static final int USER = 986311;
	private static final int PROJECT = 986312;
	private static final int TICKET = 986313;
	private static final int SLA = 986314;
	private static final int ASSET = 986315;
	private static final int ENDED_TICKET = 986316;

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private ServletWebServerApplicationContext context;

	private SignedInSession signedIn;

	/**
	 * The ServiceID the database generated for the test service, read back in signIn.
	 */
	private int service;

	@BeforeEach
	void signIn() throws Exception {
		jdbc.update("insert into userdetails (UserID, UserName, userStatus, deletionAllowed, isAvailable, mobileTfauthStatus) values (?,?,0,0,0,0)",
				USER, "macro" + USER);
		// The project insert uses insert ignore, so an existing row with this ProjectID does not
		// stop the setup.
		jdbc.update("insert ignore into sd_project_master (ProjectID, ProjectName, ProjectDescription, ProjectReport, DisplayOrder, Status, VERSION) values (?,'Sample macro','','',1,0,0)", PROJECT);
		jdbc.update("insert into sd_service (ServiceName, ShortName, DefaultImageName, IsMobileVisibility, Status, ProjectID) values ('Sample desk','SM','',0,0,?)", PROJECT);
		// queryForObject needs exactly one service in the project; a second one would make it
		// throw.
		service = jdbc.queryForObject("select ServiceID from sd_service where ProjectID=?", Integer.class, PROJECT);
		// Clearing sql_mode for this one statement lets the insert leave out columns strict mode
		// would reject; the 10:00 creation time falls inside the overall-summary window of
		// 2030-03-01.
		jdbc.update("SET STATEMENT sql_mode='' FOR insert into sd_servicereqmaster (ProblemId, Title, ProjectID, ServiceID, CurrentStatus, GroupID, CreationTime) "
				+ "values (?, 'Sample printer down', ?, ?, 1, 0, '2030-03-01 10:00:00')", TICKET, PROJECT, service);
		// The session is seeded with tenant, user id and login name, file path, language and time
		// zone attributes.
		signedIn = new SignedInSession(context, Map.of("TELANTNAME", "ims", "LOGGEDUSERID", String.valueOf(USER), "login", "macro" + USER,
				"FILE_PATH", "/nonexistent/", "LANGUAGE_UNICODE", "en", "USER_TIMEZONE", "UTC"));
	}

	@AfterEach
	void cleanUp() {
		SignedInSession.signedOut(jdbc, USER);
		jdbc.update("delete from assethistory where AssetID=?", ASSET);
		jdbc.update("delete from assetcost_details where AssetID=?", ASSET);
		// Puts the depreciation scheduler settings back to '0' for the CONFIG key and '1440' for
		// the others, the values currentCostAndDepreciationSchedule expects after its last
		// request.
		jdbc.update("update configsettings set SettingValue=if(SettingKEY='ASSET_DEPRECIATION_SCHEDULER_CONFIG','0','1440') where SettingKEY like 'ASSET_DEPRECIATION_SCHEDULER_%'");
		jdbc.update("delete from configurationauditlog where ConfigID=18 and ActionPerformedBy='Macro User'");
		jdbc.update("delete from sd_bookmark_details where Problemid=?", TICKET);
		jdbc.update("delete from sd_bookmarks where userid=?", USER);
		jdbc.update("delete from sd_emailconversations_data where UserID=?", USER);
		jdbc.update("delete from sd_mailnotification where ProblemID=?", TICKET);
		// These two statements find their rows through knowledge_tickets, so they must run before
		// the loop below deletes the knowledge_tickets rows.
		jdbc.update("delete from knowledge_externallink where KB_ID in (select Slno from knowledge_tickets where TicketID=?)", TICKET);
		jdbc.update("delete from knowledge_changelog where Slno in (select Slno from knowledge_tickets where TicketID=?)", TICKET);
		jdbc.update("delete from sd_servicereq_additionalparams where ProjectID=?", PROJECT);
		jdbc.update("delete from sd_additionalparams where ProjectID=?", PROJECT);
		jdbc.update("delete from changelog where SystemID=?", ASSET);
		jdbc.update("delete from imsprofilevalues where ProfileID=?", PROJECT);
		jdbc.update("delete from imsprofilemaster where ProfileID=?", PROJECT);
		jdbc.update("delete from holidaysdetail where SLAID=?", SLA);
		// Plain table names get " where ProblemID" appended, while the knowledge_tickets entry
		// already names its column; for example "automailer" becomes "delete from automailer where
		// ProblemID in (?,?)". Each statement covers TICKET and ENDED_TICKET, and
		// sd_servicereqmaster comes last.
		for (String table : new String[] { "escalation_gracetimeinfo", "sd_servicerequest_history", "automailer", "sd_servicereq_miscdata",
				"escalation_lookup", "knowledge_tickets where TicketID", "sd_servicereqmaster" })
			jdbc.update("delete from " + table + (table.contains(" where ") ? "" : " where ProblemID") + " in (?,?)", TICKET, ENDED_TICKET);
		jdbc.update("delete from ims_callableprocedures where procedureName=?", "TicketUpdateOperations(" + TICKET + ",0)");
		// knowledge_store rows go after knowledge_tickets and the external links, which share
		// their Slno.
		jdbc.update("delete from knowledge_store where projectId=?", PROJECT);
		jdbc.update("delete from escalation_details where SLA_ID=?", SLA);
		jdbc.update("delete from sd_workgroupmaster where ProjectID=?", PROJECT);
		// The depreciation test sends PROJECT as the item type, so its rows are found by that id.
		jdbc.update("delete from individualassetdepreciation where itemTypeID=?", PROJECT);
		jdbc.update("delete from mailprofiles where profileName='Sample support box'");
		jdbc.update("delete from repository_categorymaster where ReporsitoryCategoryName='Sample category'");
		jdbc.update("delete from sd_service where ProjectID=?", PROJECT);
		jdbc.update("delete from sd_project_master where ProjectID=?", PROJECT);
		// The user row goes last, after every row the user's requests may have written.
		jdbc.update("delete from userdetails where UserID=?", USER);
	}

	/**
	 * Arguments go in as name, value pairs: the first pair names the action with the value 1 or a
	 * comma-joined list, and the rest are its parameters; only the response body is returned.
	 */
	private String post(String... form) {
		return signedIn.post(rest, "/MacroOperations", form).getBody();
	}

	@Test
	void slaRecalculationQueuesTheTicketUpdate() {
		// Expects 1 and two side effects: a grace-time row for the ticket and SLA, and a
		// TicketUpdateOperations call queued for the ticket by name.
		assertEquals("1", post("SLARecalculation", "1", "SLAID", String.valueOf(SLA), "problemID", String.valueOf(TICKET), "stateID", "2",
				"actualResolvedTime", "2030-03-01 12:00:00"));
		assertEquals(1, jdbc.queryForObject("select count(*) from escalation_gracetimeinfo where ProblemID=? and SLAID=?", Integer.class, TICKET, SLA));
		assertEquals(1, jdbc.queryForObject("select count(*) from ims_callableprocedures where procedureName=?", Integer.class,
				"TicketUpdateOperations(" + TICKET + ",0)"));
	}

	@Test
	void ticketIsEscalatedToAnotherWorkGroup() {
		jdbc.update("insert into sd_workgroupmaster (ProjectID, WorkGroupDescription, WorkGroupName, WorkGroupStatus) values (?,'','Sample network',0)", PROJECT);
		// The work group id is generated, so it is read back and sent with the request.
		int group = jdbc.queryForObject("select WorkGroupID from sd_workgroupmaster where ProjectID=?", Integer.class, PROJECT);
		assertEquals("1", post("escalateToWorkGroup", "1", "userID", String.valueOf(USER), "problemID", String.valueOf(TICKET),
				"projectID", String.valueOf(PROJECT), "workGroupID", String.valueOf(group)));
		assertEquals(group, jdbc.queryForObject("select GroupID from sd_servicereqmaster where ProblemId=?", Integer.class, TICKET));
		// The ticket history records the new work group by name, not by id.
		assertEquals("Sample network", jdbc.queryForObject("select NewValue from sd_servicerequest_history where ProblemId=? and Parameter='Work Group'",
				String.class, TICKET));
	}

	@Test
	void violatedSlaNeedsAReason() {
		// Together with the lookup row below this gives the ticket an estimated breach at 11:00,
		// one hour after its 10:00 creation time.
		jdbc.update("SET STATEMENT sql_mode='' FOR insert into escalation_details (SLA_ID, Name, ProjectID, Interval_time, NBD_cutoff_time, IsResponseRequired, ResolveTime_Min) "
				+ "values (?, 'Sample resolution', ?, 1, 0, 1, 60)", SLA, PROJECT);
		jdbc.update("SET STATEMENT sql_mode='' FOR insert into escalation_lookup (ProblemID, SlaID, Estimated_SLABreachTime, IsTicketActive, Previous_Status, TotalTimeConsider) "
				+ "values (?, ?, '2030-03-01 11:00:00', 0, 0, 90)", TICKET, SLA);
		// validateReasonForViolation answers 0 while no reason is stored and 1 once
		// updateReasonForViolation has stored one.
		assertEquals("0", post("validateReasonForViolation", "1", "problemID", String.valueOf(TICKET)));
		assertEquals("1", post("updateReasonForViolation", "1", "userID", String.valueOf(USER), "problemID", String.valueOf(TICKET),
				"projectID", String.valueOf(PROJECT), "slaViolationComment", "Vendor late", "slaViolatedCount", String.valueOf(SLA), "oldSlaID", String.valueOf(SLA)));
		// The reason is kept in sd_servicereq_miscdata with Parameter equal to the SLA id, which
		// the request sends as slaViolatedCount.
		assertEquals("Vendor late", jdbc.queryForObject("select parameterValue from sd_servicereq_miscdata where ProblemID=? and Parameter=?", String.class, TICKET, SLA));
		assertEquals("1", post("validateReasonForViolation", "1", "problemID", String.valueOf(TICKET)));
	}

	@Test
	void ticketIsPublishedAsAKnownError() {
		// Publishing copies the ticket title into a knowledge_store row of the project, linked
		// through knowledge_tickets.
		assertEquals("1", post("publishKEDB", "1", "userID", String.valueOf(USER), "problemID", String.valueOf(TICKET), "projectID", String.valueOf(PROJECT)));
		assertEquals("Sample printer down", jdbc.queryForObject("select s.title from knowledge_store s join knowledge_tickets t on t.Slno=s.Slno "
				+ "where t.TicketID=? and s.projectId=?", String.class, TICKET, PROJECT));
	}

	@Test
	void individualAssetDepreciationIsStored() {
		// The second post gives the same asset A-77 new values; queryForMap throws unless exactly
		// one row matches, so the expected map shows the second post replaced the first rather
		// than adding a row.
		post("depreciationValues", "1," + PROJECT + ",A-77,2,6,1,,Jan-2031");
		post("depreciationValues", "1," + PROJECT + ",A-77,3,8,2,,Feb-2031");
		assertEquals(Map.of("depreciationMethodID", 3, "usefulMonth", 8, "schedulerMonthYear", "Feb-2031"), jdbc.queryForMap(
				"select depreciationMethodID, usefulMonth, schedulerMonthYear from individualassetdepreciation where itemTypeID=? and assetNo='A-77'", PROJECT));
	}

	@Test
	void overallSummaryListsTheProjectsTicketsInTheSession() {
		// stateList joins state ids with "|&|"; the one ticket in state 1 inside the time window
		// is the single expected row.
		post("OverallSummary", "1", "projectList", String.valueOf(PROJECT), "serviceList", String.valueOf(service), "stateList", "1|&|2",
				"fromTime", "2030-03-01 00:00:00", "toTime", "2030-03-02 00:00:00");
		// The report is not in the response: it is read from the session that signedIn holds, as a
		// Vector of rows and a string of column names.
		Vector<?> rows = (Vector<?>) signedIn.session.getAttribute("OVERALLRECORDSUMMARY");
		assertEquals(1, rows.size());
		assertTrue(((String) signedIn.session.getAttribute("OVERALLRECORDSUMMARYCOLUMNNAMES")).contains("Submitted Time"));
	}

	@Test
	void mailProfilesOfTheAskedTypeAreOffered() {
		jdbc.update("insert into mailprofiles (profileName, type) values ('Sample support box', 3)");
		int sno = jdbc.queryForObject("select sno from mailprofiles where profileName='Sample support box'", Integer.class);
		// Only profiles of the requested type are offered, each as an option whose value is its
		// sno.
		assertTrue(post("getMailProfiledetails", "1", "type", "3").contains("<option value=\"" + sno + "\">Sample support box</option>"));
		assertTrue(!post("getMailProfiledetails", "1", "type", "2").contains("Sample support box"));
	}

	@Test
	void selfServiceCategoriesAreDeleted() {
		jdbc.update("insert into repository_categorymaster (ReporsitoryCategoryName) values ('Sample category')");
		int id = jdbc.queryForObject("select RepositoryCategoryID from repository_categorymaster where ReporsitoryCategoryName='Sample category'", Integer.class);
		assertEquals("Deleted successfully", post("SelfServiceDelete", "1", "type", "selfservicecategory", "checkedId", String.valueOf(id)));
		assertEquals(0, jdbc.queryForObject("select count(*) from repository_categorymaster where RepositoryCategoryID=?", Integer.class, id));
	}

	@Test
	void currentCostAndDepreciationSchedule() throws Exception {
		// This and the later tests replace the seeded session with one from SignedInSession.signIn
		// before posting.
		signedIn = SignedInSession.signIn(rest, context, jdbc, USER);
		jdbc.update("insert into assetcost_details (SiteID, AssetCost, AssetID, CurrentCost, SalvageValue) values (1,'1000',?,'800','100')", ASSET);
		// Values are comma-joined with the AssetID first; the two updates move CurrentCost from
		// 800 to 750.5 and then to 700.
		assertEquals("success", post("CurrentCostUpdate", ASSET + ",5,750.5,1"));
		assertEquals("success", post("CurrentCostUpdate", ASSET + ",5,700,1"));
		// History rows in insert order show old and new values written as decimals, so 800 reads
		// back as 800.0.
		assertEquals(List.of("800.0>750.5", "750.5>700.0"), jdbc.queryForList("select concat(OldValue, '>', NewValue) from assethistory where AssetID=? "
				+ "and ActionPerformedBy=? and FieldDisplayName='Current Cost' order by AssetHistoryID", String.class, ASSET, USER));
		assertEquals("700.0", jdbc.queryForObject("select CurrentCost from assetcost_details where AssetID=?", String.class, ASSET));

		// The request sends 4320 and the audit log shows the interval going from 1 to 3; 4320 is
		// three times the 1440 that cleanUp restores.
		assertEquals("success", post("schedulerInterval", "1,4320"));
		assertEquals(List.of("Global scheduling for depreciation:Disable>Enable", "Scheduling Interval:1>3"), jdbc.queryForList("select concat(ConfigurationParameter, "
				+ "':', OldValue, '>', NewValue) from configurationauditlog where ConfigID=18 and ActionPerformedBy='Macro User'", String.class));
		assertEquals("success", post("schedulerInterval", "0,4320"));
		// After the "0,4320" request the settings, ordered by key, read '0' and '1440'.
		assertEquals(List.of("0", "1440"), jdbc.queryForList("select SettingValue from configsettings where SettingKEY like 'ASSET_DEPRECIATION_SCHEDULER_%' order by SettingKEY", String.class));
	}

	@Test
	void bookmarkColourOfTheTicket() throws Exception {
		signedIn = SignedInSession.signIn(rest, context, jdbc, USER);
		jdbc.update("insert into sd_bookmarks (color, userid) values (4,?)", USER);
		// Links the ticket to the user's bookmark, stored with colour 4.
		jdbc.update("insert into sd_bookmark_details (Problemid, Bookmarkid) select ?, Bookmarkid from sd_bookmarks where userid=?", TICKET, USER);
		// The ticket id is sent Base64-encoded; colour 4 is expected to give the red image, and
		// ENDED_TICKET, which has no bookmark here, the grey one.
		assertEquals("./img/Bookmark_red.png", post("bookmarkColor", Base64.getEncoder().encodeToString(String.valueOf(TICKET).getBytes())));
		assertEquals("./img/Bookmark_grey.png", post("bookmarkColor", Base64.getEncoder().encodeToString(String.valueOf(ENDED_TICKET).getBytes())));
	}

	@Test
	void mailConversationsAreMarkedRead() throws Exception {
		signedIn = SignedInSession.signIn(rest, context, jdbc, USER);
		jdbc.update("update sd_servicereqmaster set Owner=? where ProblemId=?", USER, TICKET);
		for (String subject : new String[] { "Sample first", "Sample second" })
			jdbc.update("insert into sd_mailnotification (Access, Attachment, body, calendarDataId, calendarEventType, CcAddress, EscalationLevel, FromAddress, htmlbody, itemId, "
					+ "MailSentTime, MailType, ProblemID, SentStatus, Subject, SubmitedBy, TimePeriod, ToAddress) values (0,'','',0,0,'',0,'','','','',1,?,0,?,0,now(),'')", TICKET, subject);
		// Mail ids are generated, so they are read back in insert order.
		List<String> mails = jdbc.queryForList("select ID from sd_mailnotification where ProblemID=? order by ID", String.class, TICKET);
		Function<String, String> read = mail -> post("emailConversations", "1", "ID", mail, "loggedInUserID", String.valueOf(USER), "problemID", String.valueOf(TICKET),
				"projectID", String.valueOf(PROJECT));
		// Reading the first mail twice changes the first field from 1 to 0; reading the second
		// mail then turns the second field to 0, after which the ticket counts as read for the
		// user.
		assertEquals("1|&&|1", read.apply(mails.get(0)));
		assertEquals("0|&&|1", read.apply(mails.get(0)));
		assertEquals("1|&&|0", read.apply(mails.get(1)));
		assertEquals(1, jdbc.queryForObject("select IsRead from sd_servicereqmaster where ProblemId=? and IsRead_UserID=?", Integer.class, TICKET, USER));
	}

	@Test
	void knownErrorLinksAndTheAssetChangeLog() throws Exception {
		signedIn = SignedInSession.signIn(rest, context, jdbc, USER);
		// Two additional fields are defined under "Related Link--" names, and each value row below
		// finds its FIELDID by that display name.
		jdbc.update("SET STATEMENT sql_mode='' FOR insert into sd_additionalparams (FIELD_DISPLAYNAME, ProjectID, Status) values ('Related Link--Related Link',?,0), "
				+ "('Related Link--New Window',?,0)", PROJECT, PROJECT);
		for (String[] value : new String[][] { { "Related Link", "https://a.example" }, { "Related Link", "https://b.example" }, { "New Window", "Yes" }, { "New Window", "No" } })
			jdbc.update("SET STATEMENT sql_mode='' FOR insert into sd_servicereq_additionalparams (Data, ProblemID, ProjectID, FIELDID) "
					+ "select ?, ?, ?, FIELDID from sd_additionalparams where FIELD_DISPLAYNAME=? and ProjectID=?", value[1], TICKET, PROJECT, "Related Link--" + value[0], PROJECT);
		assertEquals("1", post("publishKEDB", "1", "userID", String.valueOf(USER), "problemID", String.valueOf(TICKET), "projectID", String.valueOf(PROJECT)));
		// Links and new-window values pair in insert order, the first link with Yes written as 1
		// and the second with No written as 0, and each link gets a knowledge_changelog row
		// modified by Macro User.
		assertEquals(List.of("https://a.example 1 Macro User", "https://b.example 0 Macro User"), jdbc.queryForList("select concat_ws(' ', l.Link, l.NewWindow, c.ModifiedBy) "
				+ "from knowledge_externallink l join knowledge_tickets t on t.Slno=l.KB_ID join knowledge_changelog c on c.Slno=l.KB_ID and c.NewValue=l.Link "
				+ "where t.TicketID=? order by l.Link", String.class, TICKET));

		jdbc.update("insert into changelog (SystemID, SiteID) values (?,1)", ASSET);
		String changelog = jdbc.queryForObject("select ChangelogID from changelog where SystemID=?", String.class, ASSET);
		// The changelog row belongs to site 1, so a request naming site 2 is expected to answer 0
		// and the one naming site 1 to answer 1 and tag the ticket.
		assertEquals("0", post("linkToChangeLog", "1", "problemID", String.valueOf(TICKET), "SystemID", String.valueOf(ASSET), "siteID", "2", "ChangelogID", changelog));
		assertEquals("1", post("linkToChangeLog", "1", "problemID", String.valueOf(TICKET), "SystemID", String.valueOf(ASSET), "siteID", "1", "ChangelogID", changelog));
		assertEquals(TICKET, jdbc.queryForObject("select TaggedRequestID from changelog where ChangelogID=?", Integer.class, changelog));
		jdbc.update("insert into imsprofilemaster (ProfileID, ProfileName, SiteID) values (?,'Sample change',1)", PROJECT);
		jdbc.update("insert into imsprofilevalues (ProfileID, ColumnID, ProfileValues, SiteID) values (?,220,'Modified',1), (?,219,'Created',1)", PROJECT, PROJECT);
		// The profile name is sent with its quotes; the reply joins the values with "|&&|" as
		// Created then Modified, ColumnID 219 before 220, though 220 was inserted first.
		assertEquals("Created|&&|Modified", post("ChangelogTemplate", "1", "profileName", "'Sample change'"));
	}

	@Test
	void calendarCountLeavesOutTicketsInTheSlaEndState() throws Exception {
		signedIn = SignedInSession.signIn(rest, context, jdbc, USER);
		// A second ticket in state 5 gets the same owner and an active SLA lookup like the first:
		// pre-notify an hour ago, breach an hour ahead, not yet breached.
		jdbc.update("SET STATEMENT sql_mode='' FOR insert into sd_servicereqmaster (ProblemId, Title, ProjectID, ServiceID, CurrentStatus, GroupID, CreationTime) "
				+ "values (?, 'Sample closed printer', ?, ?, 5, 0, now())", ENDED_TICKET, PROJECT, service);
		jdbc.update("update sd_servicereqmaster set Owner=? where ProblemId in (?,?)", USER, TICKET, ENDED_TICKET);
		jdbc.update("SET STATEMENT sql_mode='' FOR insert into escalation_details (SLA_ID, Name, ProjectID, IsSLARuleActive) values (?, 'Sample resolution', ?, 1)", SLA, PROJECT);
		jdbc.update("SET STATEMENT sql_mode='' FOR insert into escalation_lookup (ProblemID, SlaID, Estimated_PreNotify1_Time, Estimated_SLABreachTime, IsSla_Breached) "
				+ "values (?, ?, now() - interval 1 hour, now() + interval 1 hour, 0), (?, ?, now() - interval 1 hour, now() + interval 1 hour, 0)", TICKET, SLA, ENDED_TICKET, SLA);
		// The value '5' matches the ended ticket's CurrentStatus and its history's NewStateID; the
		// count is expected to leave that ticket out and show only TICKET.
		jdbc.update("insert into holidaysdetail (SLAID, CategoryID, Value) values (?, 7, '5')", SLA);
		jdbc.update("SET STATEMENT sql_mode='' FOR insert into sd_servicerequest_history (ProblemId, NewStateID) values (?, 5)", ENDED_TICKET);
		assertEquals("<blink>1</blink>", post("getCalendarCount", "1"));
	}
}
