/*
 * Drives the MacroOperations servlet through real HTTP posts and checks both the plain-text
 * answers and the database rows the actions leave behind. Before each test a userdetails row and a
 * project row are inserted, and a session is built straight from a map of attributes. Tests that
 * need the full form login replace that session with one from SignedInSession.signIn. Every
 * request goes through the post helper, so each action runs in whichever session the test holds at
 * that moment. After each test the session is signed out and the rows keyed by PROJECT, USER or a
 * "Test" name are deleted.
 */
package com.mivivik.legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The MacroOperations servlet over HTTP in a signed-in session: one action of each group of
 * the map's table, on rows put in MariaDB. The role action stays behind the licence check. The
 * translator, report/dashboard, SMS and scheduler-site/profile actions run in a session from the
 * real form login.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MacroOperationsTest {

	/**
	 * Used as UserID, and in several tests also as a second key elsewhere (knowledge ticket Slno,
	 * scheduler ID, report ID, phone suffix), so cleanUp deletes by it in those tables too.
	 */
	private static final int USER = 986301;
	/**
	 * Used as ProjectID and also as dashboard, profile, threshold and context-field ID; cleanUp
	 * removes each of these by the same value.
	 */
	private static final int PROJECT = 986302;

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private ServletWebServerApplicationContext context;

	/**
	 * Reassigned by the tests that sign in through the form, so post always uses the session most
	 * recently stored here.
	 */
	private SignedInSession signedIn;

	@BeforeEach
	void signIn() throws Exception {
		// getUserName later answers with the UserName inserted here, "macro" followed by USER.
		jdbc.update("insert into userdetails (UserID, UserName, userStatus, deletionAllowed, isAvailable, mobileTfauthStatus) values (?,?,0,0,0,0)",
				USER, "macro" + USER);
		// insert ignore lets the test go on if a project row with this ID already exists; cleanUp
		// deletes it afterwards either way.
		jdbc.update("insert ignore into sd_project_master (ProjectID, ProjectName, ProjectDescription, ProjectReport, DisplayOrder, Status, VERSION) values (?,'Test macro','','',1,0,0)", PROJECT);
		// These attributes are set directly rather than through the login form; LANGUAGE_UNICODE
		// is "en" here, whereas the form login yields "en_gb", as the translation test asserts.
		signedIn = new SignedInSession(context, Map.of("TELANTNAME", "ims", "LOGGEDUSERID", String.valueOf(USER), "login", "macro" + USER,
				"FILE_PATH", "/nonexistent/", "LANGUAGE_UNICODE", "en"));
	}

	@AfterEach
	void cleanUp() {
		// The session is signed out first, with the same USER key it was opened for.
		SignedInSession.signedOut(jdbc, USER);
		// Child rows go before their parents: role details before sd_project_roles, holiday
		// mapping and details before the holiday master, profile values before the profile master.
		jdbc.update("delete from sd_project_roles_details where UserID=?", USER);
		jdbc.update("delete from sd_holidaybusinessprofile_mapping_details where MappingProfileID=?", PROJECT);
		jdbc.update("delete from slaprofile_holidays_details where ProfileID=?", PROJECT);
		jdbc.update("delete from slaprofile_holidays_master where ProfileID=?", PROJECT);
		jdbc.update("delete from sd_quickstats_dashboard_details where DashboardID=?", PROJECT);
		jdbc.update("delete from sd_mydashboard_details where ProjectID=?", PROJECT);
		jdbc.update("delete from temp_customsms_config where ProjectID=?", PROJECT);
		// SchedularID holds both keys because the scheduler test inserts one job under PROJECT and
		// one under USER.
		jdbc.update("delete from jobsmaster where SchedularID in (?,?)", PROJECT, USER);
		jdbc.update("delete from imsprofilevalues where ProfileID=?", PROJECT);
		jdbc.update("delete from imsprofilemaster where ProfileID=?", PROJECT);
		// The macro and mail rows get generated IDs, so they are matched by their 'Test macro'
		// name or subject instead.
		jdbc.update("delete from macromaster where MACRO_NAME='Test macro'");
		jdbc.update("delete from sd_mailnotification where Subject='Test macro'");
		jdbc.update("delete from knowledge_tickets where Slno=?", USER);
		jdbc.update("delete from sd_project_roles where ProjectID=?", PROJECT);
		jdbc.update("delete from saved_reports where ProjectID=?", PROJECT);
		jdbc.update("delete from sd_notification_template where ProjectID=?", PROJECT);
		jdbc.update("delete from user_leavedetails where UserID=?", USER);
		jdbc.update("delete from sd_project_master where ProjectID=?", PROJECT);
		jdbc.update("delete from userdetails where UserID=?", USER);
		// The analytical report test stores report details under both PROJECT and USER as
		// ReportID.
		jdbc.update("delete from inventory_faultmanagement_reportdetails where ReportID in (?,?)", PROJECT, USER);
		jdbc.update("delete from leavedetails where Name='Test sick leave'");
		// The CTI test stores its parameters under the phone number "9" followed by USER.
		jdbc.update("delete from cti_additionalparams where phone=?", "9" + USER);
		jdbc.update("delete from thresholddetail where ThresholdNumber=?", PROJECT);
		jdbc.update("delete from controlflow_based_contextfieldsinfo where FIELDID=?", PROJECT);
	}

	/**
	 * Takes the form as alternating field name and value strings and returns the response body,
	 * which is null when the action answers with no body, as two assertions below expect.
	 */
	private String post(String... form) {
		return signedIn.post(rest, "/MacroOperations", form).getBody();
	}

	@Test
	void macroNameCheck() {
		jdbc.update("insert into macromaster (MACRO_NAME, MACRO_DESC, MACRO_HTML_TYPE, MACRO_QUERY, MACRO_DEFAULT_VALUE, MACRO_DATASOURCE_TYPE, MACRO_ASSET_MODULE_ID, "
				+ "IS_DELETION_ALLOWED, ISInbuilt, IsCalendarEventColumn, sortdir) values ('Test macro','',1,'','',0,0,1,0,0,0)");
		// The stored name is still found when sent with surrounding spaces: " Test macro " answers
		// "false", while an unused name answers "true".
		assertEquals("false", post("checkname", "1", "mcname", " Test macro "));
		assertEquals("true", post("checkname", "1", "mcname", "Test other macro"));
	}

	@Test
	void assetIdIsGeneratedWithAFourDigitNumber() {
		// The prefix comes back followed by a zero-padded four-digit number, 0001 here.
		assertEquals("TZ0001", post("assetIDGenerate", "1", "id", "TZ", "moduleId", "1"));
	}

	@Test
	void pageRefreshTellsWhetherTheTicketChangedSinceLoaded() {
		// No ticket has ID -1, and the answer is "false".
		assertEquals("false", post("pageRefresh", "1", "ticketID", "-1", "pageLoadedTime", "2000-01-01 00:00:00"));
	}

	@Test
	void emailConversationAccessIsStored() {
		jdbc.update("insert into sd_mailnotification (Access, Attachment, body, calendarDataId, calendarEventType, CcAddress, EscalationLevel, FromAddress, htmlbody, itemId, "
				+ "MailSentTime, MailType, ProblemID, SentStatus, Subject, SubmitedBy, TimePeriod, ToAddress) values (0,'','',0,0,'',0,'','','','',0,0,0,'Test macro',0,now(),'')");
		int id = jdbc.queryForObject("select ID from sd_mailnotification where Subject='Test macro'", Integer.class);
		// The action answers "1", and the Access column then holds the posted 1 instead of the
		// inserted 0.
		assertEquals("1", post("emailConversationAccess", "1", "ID", String.valueOf(id), "access", "1"));
		assertEquals(1, jdbc.queryForObject("select Access from sd_mailnotification where ID=?", Integer.class, id));
	}

	@Test
	void ticketIsLinkedToAKnownError() {
		// kedbID picks the knowledge_tickets row by Slno and problem 77 is stored as its TicketID,
		// which is why cleanUp deletes by Slno=USER.
		assertEquals("1", post("linkToKEDB", "1", "kedbID", String.valueOf(USER), "problemID", "77"));
		assertEquals(77, jdbc.queryForObject("select TicketID from knowledge_tickets where Slno=?", Integer.class, USER));
	}

	@Test
	void technicianRoleNeedsALicence() {
		jdbc.update("insert into sd_project_roles (RoleName, RoleDisplayName, RoleDescription, ProjectID) values ('Technician','Technician','',?)", PROJECT);
		jdbc.update("insert into sd_project_roles (RoleName, RoleDisplayName, RoleDescription, ProjectID) values ('Requester','Requester','',?)", PROJECT);
		int technician = jdbc.queryForObject("select ProjectRoleID from sd_project_roles where ProjectID=? and RoleName='Technician'", Integer.class, PROJECT);
		int requester = jdbc.queryForObject("select ProjectRoleID from sd_project_roles where ProjectID=? and RoleName='Requester'", Integer.class, PROJECT);
		// Both roles are created the same way and differ only in name: assigning the user to
		// Technician answers "0" under the licence check, Requester answers "1".
		assertEquals("0", post("selectedRole", String.valueOf(technician), "selectedUsers", String.valueOf(USER)));
		assertEquals("1", post("selectedRole", String.valueOf(requester), "selectedUsers", String.valueOf(USER)));
	}

	@Test
	void reportTitleIsValidatedPerProject() {
		jdbc.update("insert into saved_reports (ReportTitle, ProjectID, ReportCategory) values ('Open tickets',?,1)", PROJECT);
		// The title travels as the action parameter's own value; "open tickets" matches the stored
		// "Open tickets" despite the case and answers "true", meaning the title is taken in that
		// project.
		assertEquals("true", post("validateReportTitle", "open tickets", "projectID", String.valueOf(PROJECT), "reportCategory", "1"));
		// An unused title answers "false", here without any reportCategory.
		assertEquals("false", post("validateReportTitle", "Closed tickets", "projectID", String.valueOf(PROJECT)));
	}

	@Test
	void leaveAvailabilityAndUserName() {
		jdbc.update("insert into user_leavedetails (UserID, LeaveType, FromDate, ToDate) values (?,1,'2030-05-10','2030-05-12')", USER);
		// The stored leave runs 10–12 May; 11–15 May overlaps it on 11 and 12 May and answers
		// "false", while 13–15 May begins after it ends and answers "true".
		assertEquals("false", post("checkLeaveAvailability", "1", "leaveType", "1", "fromDate", "2030-05-11", "toDate", "2030-05-15", "id", "0"));
		assertEquals("true", post("checkLeaveAvailability", "1", "leaveType", "1", "fromDate", "2030-05-13", "toDate", "2030-05-15", "id", "0"));
		assertEquals("macro" + USER, post("getUserName", "1", "userID", String.valueOf(USER)));
	}

	@Test
	void notificationTemplateTitleIsUniqueInTheProject() {
		jdbc.update("insert into sd_notification_template (Description, FieldType, HtmlTemplateId, IsDeletionAllowed, IsStateUpdatesIncluded, IsSummaryIncluded, TemplateBody, "
				+ "TemplateName, TemplateType, ProjectID) values ('',0,1,1,0,0,'','Closure',0,?)", PROJECT);
		// "true" means the title is taken: the same title answers "true" in PROJECT, where it is
		// stored, and "false" in PROJECT + 1, where it is not.
		assertEquals("true", post("checkNotificationTemplateTitle", "1", "templateTitle", "Closure", "projectId", String.valueOf(PROJECT)));
		assertEquals("false", post("checkNotificationTemplateTitle", "1", "templateTitle", "Closure", "projectId", String.valueOf(PROJECT + 1)));
	}

	@Test
	void postActionHelpText() {
		// The answer for the named action class begins with a "#Property file" header line.
		assertTrue(post("getPostActionContent", "1", "className", "sapphire.actions.autoFieldPopulater").startsWith("#Property file"));
	}

	@Test
	void translationsAndTheMacroFormInTheSignedInLanguage() throws Exception {
		// A real form login replaces the attribute-built session and sets the language code to
		// en_gb.
		signedIn = SignedInSession.signIn(rest, context, jdbc, USER);
		assertEquals("en_gb", signedIn.session.getAttribute("LANGUAGE_UNICODE"));
		assertEquals("Display Order", post("translate", "1", "word", "Display Order"));
		jdbc.update("insert into macromaster (MACRO_NAME, MACRO_DESC, MACRO_HTML_TYPE, MACRO_QUERY, MACRO_DEFAULT_VALUE, MACRO_DATASOURCE_TYPE, MACRO_ASSET_MODULE_ID, "
				+ "IS_DELETION_ALLOWED, ISInbuilt, IsCalendarEventColumn, sortdir) values ('Test macro','',1,'','',0,0,1,0,0,0)");
		// The form is requested by the generated MACROID, read back by the macro's name.
		String form = post("macroid", jdbc.queryForObject("select MACROID from macromaster where MACRO_NAME='Test macro'", String.class), "project", String.valueOf(PROJECT));
		// Field labels appear as table cells in the signed-in language.
		assertTrue(form.contains(">Display Order</td>") && form.contains(">Max Length</td>"), form);
	}

	@Test
	void summaryReportsAndDashboardLayouts() throws Exception {
		signedIn = SignedInSession.signIn(rest, context, jdbc, USER);
		jdbc.update("insert into saved_reports (ReportTitle, ProjectID, ReportCategory, Report_Type) values ('Sum',?,1,'CumulativeSummary'), ('Det',?,1,'detailed')", PROJECT, PROJECT);
		List<Integer> reports = jdbc.queryForList("select SNo from saved_reports where ProjectID=? order by SNo", Integer.class, PROJECT);
		// The CumulativeSummary report, addressed with the "SD_" prefix, answers "1"; the detailed
		// one, sent as a bare number, answers "0".
		assertEquals("1", post("ExcelReportValidation", "1", "reportID", "SD_" + reports.get(0)));
		assertEquals("0", post("ExcelReportValidation", "1", "reportID", String.valueOf(reports.get(1))));
		jdbc.update("insert into sd_quickstats_dashboard_details (DashboardID, ChartName) values (?,'Open'), (?,'Closed')", PROJECT, PROJECT);
		// Each entry is "name,column,row,x,y" with optional width and height, entries separated by
		// "//"; Open carries a size of 120 by 133, Closed none.
		post("QuickStatsResizeData", "1", "dashboardid", String.valueOf(PROJECT), "resizeData", "Open,1,2,3,4,120,133//Closed,5,6,7,8");
		// The drag rewrites Closed's four position values to 9,10,11,12, replacing the 5,6,7,8
		// sent in the resize.
		post("QuickStatsDragData", "1", "dashboardid", String.valueOf(PROJECT), "dragData", "Closed,9,10,11,12");
		// Worked result: Open keeps 1,2,3,4 and is stored as 100 by 100 although 120 by 133 was
		// posted; Closed, never sized, reads 0 by 0.
		assertEquals(List.of("Closed,9,10,11,12,0,0", "Open,1,2,3,4,100,100"), jdbc.queryForList("select concat_ws(',', ChartName, ColumnValue, RowValue, X_axis, "
				+ "Y_axis, Width, Height) from sd_quickstats_dashboard_details where DashboardID=? order by ChartName", String.class, PROJECT));
		// The same layout format for a user's own dashboards, keyed by dashboard ID instead of
		// chart name and scoped to PROJECT and USER; 120 by 143 is again stored as 100 by 100.
		post("MyDashboardsResizeData", "1", "projectid", String.valueOf(PROJECT), "userid", String.valueOf(USER), "resizeData", "5,1,2,3,4,120,143//6,5,6,7,8");
		post("MyDashboardDragData", "1", "projectid", String.valueOf(PROJECT), "userid", String.valueOf(USER), "dragData", "6,9,10,11,12");
		assertEquals(List.of("5,1,2,3,4,100,100", "6,9,10,11,12,0,0"), jdbc.queryForList("select concat_ws(',', DashboardID, ColumnValue, RowValue, X_axis, "
				+ "Y_axis, Width, Height) from sd_mydashboard_details where ProjectID=? and UserID=? order by DashboardID", String.class, PROJECT, USER));
	}

	@Test
	void smsTemplateIsConfiguredPerProjectState() throws Exception {
		signedIn = SignedInSession.signIn(rest, context, jdbc, USER);
		jdbc.update("insert into temp_customsms_config (SMS_TemplateID, ProjectID, StateID) values (3,?,1), (4,?,2)", PROJECT, PROJECT);
		// State 2 has a template configured for the project and answers "1"; state 3 has none and
		// answers "0".
		assertEquals("1", post("SMSConfig", "1", "projectID", String.valueOf(PROJECT), "stateID", "2"));
		assertEquals("0", post("SMSConfig", "1", "projectID", String.valueOf(PROJECT), "stateID", "3"));
	}

	@Test
	void schedulerSitesAndProfileTemplates() throws Exception {
		signedIn = SignedInSession.signIn(rest, context, jdbc, USER);
		jdbc.update("insert into jobsmaster (SchedularID, JobName, SiteID, selectedSites) values (?,'Test scan',1,'2,1'), (?,'Test audit',2,'1,3')", PROJECT, USER);
		// Job PROJECT lists sites "2,1", and asking for "1,2", the same sites in the other order,
		// answers "Yes"; job USER lists "1,3", and asking for "2,1" gets no body.
		assertEquals("Yes", post("checkSites", "1", "schID", String.valueOf(PROJECT), "siteID", "1,2"));
		assertNull(post("checkSites", "1", "schID", String.valueOf(USER), "siteID", "2,1"));
		jdbc.update("insert into imsprofilemaster (ProfileID, ProfileName, SiteID) values (?,'Test threshold',1)", PROJECT);
		jdbc.update("insert into imsprofilevalues (ProfileID, ColumnID, ProfileValues, SiteID) values (?,185,'Unresolved',1), (?,184,'Resolved',1)", PROJECT, PROJECT);
		// The two values are joined by "|&&|", with column 184 ('Resolved') first although it was
		// inserted second; asking for site 2 gets no body, because the profile and its values sit
		// on site 1.
		assertEquals("Resolved|&&|Unresolved", post("TemplateResolve", "1", "profileName", "Test threshold"));
		assertNull(post("TemplateResolve", "1", "profileName", "Test threshold", "siteID", "2"));
	}

	@Test
	void analyticalReportIsASummaryByItsReportParameter() throws Exception {
		signedIn = SignedInSession.signIn(rest, context, jdbc, USER);
		jdbc.update("insert into inventory_faultmanagement_reportdetails (ReportID, ParameterID, ParameterValue) values (?,18,'Summary'), (?,18,'Detailed')", PROJECT, USER);
		// The number after the prefix is the ReportID looked up; parameter 18 'Summary' answers
		// "1", 'Detailed' answers "0".
		assertEquals("1", post("ExcelReportValidation", "1", "reportID", "AUTOANAL_" + PROJECT));
		assertEquals("0", post("ExcelReportValidation", "1", "reportID", "PATANAL_" + USER));
	}

	@Test
	void technicianChartShowsLeavesAndTheLocationsHolidays() throws Exception {
		signedIn = SignedInSession.signIn(rest, context, jdbc, USER);
		// The user's location becomes PROJECT, so the leave type below, whose LocationID list
		// "1,PROJECT" contains it, and the holiday profile mapped to attribute PROJECT both match
		// this user.
		jdbc.update("update usermgmt_master set LocationID=? where UserID=?", PROJECT, USER);
		jdbc.update("insert into sd_project_roles (RoleName, RoleDisplayName, RoleDescription, ProjectID) values ('Technician','Technician','',?)", PROJECT);
		// The user joins the Technician role in PROJECT, the project the chart is asked for.
		jdbc.update("insert into sd_project_roles_details (ProjectRoleID, UserID) select ProjectRoleID, ? from sd_project_roles where ProjectID=?", USER, PROJECT);
		jdbc.update("insert into leavedetails (Name, ColorCode, LocationID) values ('Test sick leave','C0392B',?)", "1," + PROJECT);
		jdbc.update("insert into user_leavedetails (UserID, LeaveType, FromDate, ToDate) select ?, ID, '2030-05-10', '2030-05-11' from leavedetails where Name='Test sick leave'", USER);
		jdbc.update("insert into slaprofile_holidays_master (ProfileID) values (?)", PROJECT);
		jdbc.update("insert into slaprofile_holidays_details (ProfileID, holidayDate, holidayDescription) values (?,'2030-05-01','Test May Day')", PROJECT);
		jdbc.update("insert into sd_holidaybusinessprofile_mapping_details (MappingMasterID, MappingType, MappingProfileID, MappingAtrributeID) values (1,1,?,?)", PROJECT, PROJECT);
		// Month "4" asks for May: the expected entries for 11 May and 1 May both carry "Month":
		// "4", so months are counted from 0.
		String chart = post("fromTechnicianChart", "1", "projectId", String.valueOf(PROJECT), "year", "2030", "month", "4");
		// The answer begins with the user ID and "|&&|"; the leave shows its colour with "#" added
		// and its name as comment, and the holiday shows Type -1, colour #72CB7E and its
		// description.
		assertTrue(chart.startsWith(USER + "|&&|") && chart.contains("\"Day\": \"11\", \"Month\": \"4\", \"Year\": \"2030\", \"Type\": \"")
				&& chart.contains("\"Color\": \"#C0392B\", \"Comment\": \"Test sick leave\"")
				&& chart.contains("\"Day\": \"1\", \"Month\": \"4\", \"Year\": \"2030\", \"Type\": \"-1\", \"Color\": \"#72CB7E\", \"Comment\": \"Test May Day\""), chart);
	}

	@Test
	void incomingCtiCallStoresItsParametersAndAnswersTheCallersNumber() throws Exception {
		signedIn = SignedInSession.signIn(rest, context, jdbc, USER);
		jdbc.update("update usermgmt_master set Cell_No=? where UserID=?", "9" + USER, USER);
		// The number set as the user's Cell_No is posted and echoed back, and the JSON fields are
		// stored as columns of a row found afterwards by its phone value.
		assertEquals("9" + USER, post("ameyoCall", "1", "phoneNumber", "9" + USER, "additionalparams", "{\"userCrtObjectId\":\"u-1\",\"campaignId\":\"7\",\"phone\":\"9" + USER
				+ "\",\"crm_push_generated_time\":\"1893456000000\",\"sessionId\":\"s-1\",\"queueId\":\"3\",\"dstPhone\":\"100\",\"userId\":\"agent\",\"queueName\":\"Test queue\",\"crtObjectId\":\"c-1\"}"));
		assertEquals("Test queue c-1", jdbc.queryForObject("select concat_ws(' ', queueName, crtObjectId) from cti_additionalparams where phone=?", String.class, "9" + USER));
	}

	@Test
	void thresholdTemplatesOfTheThresholdsFormula() throws Exception {
		signedIn = SignedInSession.signIn(rest, context, jdbc, USER);
		jdbc.update("insert into thresholddetail (ThresholdNumber, IsThresholdBuiltIn, ScopeID, TriggerData, SiteID, Formula, resolved_template, unresolved_template) "
				+ "values (?,0,1,'0',1,'>','Test CPU normal','Test CPU high'), (?,0,1,'0',1,'^','Test up','Test down')", PROJECT, PROJECT);
		// With id=1 the row whose formula is '>' supplies the resolved and unresolved templates;
		// with avail=1 the row with '^' does, although both rows share number and site.
		assertEquals("Test CPU normal|&&|Test CPU high", post("TemplateResolve", "1", "ThresholdNumber", String.valueOf(PROJECT), "id", "1", "siteID", "1"));
		assertEquals("Test up|&&|Test down", post("TemplateResolve", "1", "ThresholdNumber", String.valueOf(PROJECT), "avail", "1", "siteID", "1"));
	}

	@Test
	void macroFormOfAControlFlowContextField() throws Exception {
		signedIn = SignedInSession.signIn(rest, context, jdbc, USER);
		jdbc.update("insert into macromaster (MACRO_NAME, MACRO_DESC, MACRO_HTML_TYPE, MACRO_QUERY, MACRO_DEFAULT_VALUE, MACRO_DATASOURCE_TYPE, MACRO_ASSET_MODULE_ID, "
				+ "IS_DELETION_ALLOWED, ISInbuilt, IsCalendarEventColumn, sortdir) values ('Test macro','',4,'','',0,0,1,0,0,0)");
		jdbc.update("insert into controlflow_based_contextfieldsinfo (FIELDID, MACROID) select ?, MACROID from macromaster where MACRO_NAME='Test macro'", PROJECT);
		// The field is addressed as "FIELDID|1", and the form carries the linked macro's HTML type
		// 4 in the htmlTypeForMacroSelected input.
		String form = post("cffieldid", PROJECT + "|1", "project", String.valueOf(PROJECT));
		assertTrue(form.contains("name='htmlTypeForMacroSelected' value=4>"), form);
	}
}
