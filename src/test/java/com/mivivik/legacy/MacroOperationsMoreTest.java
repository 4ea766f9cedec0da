package com.mivivik.legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;

import java.util.Map;
import java.util.Vector;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * [P] More MacroOperations actions over HTTP in a signed-in session, on rows put in MariaDB: SLA
 * recalculation, escalation to a work group, reason for an SLA violation, KEDB publishing, asset
 * depreciation values, the overall summary report, mail profiles and a settings delete.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MacroOperationsMoreTest {

	private static final int USER = 986311;
	private static final int PROJECT = 986312;
	private static final int TICKET = 986313;
	private static final int SLA = 986314;

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private ServletWebServerApplicationContext context;

	private SignedInSession signedIn;

	private int service;

	@BeforeEach
	void signIn() throws Exception {
		jdbc.update("insert into userdetails (UserID, UserName, userStatus, deletionAllowed, isAvailable, mobileTfauthStatus) values (?,?,0,0,0,0)",
				USER, "macro" + USER);
		jdbc.update("insert ignore into sd_project_master (ProjectID, ProjectName, ProjectDescription, ProjectReport, DisplayOrder, Status, VERSION) values (?,'P3 macro','','',1,0,0)", PROJECT);
		jdbc.update("insert into sd_service (ServiceName, ShortName, DefaultImageName, IsMobileVisibility, Status, ProjectID) values ('P3 desk','P3','',0,0,?)", PROJECT);
		service = jdbc.queryForObject("select ServiceID from sd_service where ProjectID=?", Integer.class, PROJECT);
		jdbc.update("SET STATEMENT sql_mode='' FOR insert into sd_servicereqmaster (ProblemId, Title, ProjectID, ServiceID, CurrentStatus, GroupID, CreationTime) "
				+ "values (?, 'P3 printer down', ?, ?, 1, 0, '2030-03-01 10:00:00')", TICKET, PROJECT, service);
		signedIn = new SignedInSession(context, Map.of("TELANTNAME", "ims", "LOGGEDUSERID", String.valueOf(USER), "login", "macro" + USER,
				"FILE_PATH", "/nonexistent/", "LANGUAGE_UNICODE", "en", "USER_TIMEZONE", "UTC"));
	}

	@AfterEach
	void cleanUp() {
		for (String table : new String[] { "escalation_gracetimeinfo", "sd_servicerequest_history", "automailer", "sd_servicereq_miscdata",
				"escalation_lookup", "knowledge_tickets where TicketID", "sd_servicereqmaster" })
			jdbc.update("delete from " + table + (table.contains(" where ") ? "" : " where ProblemID") + "=?", TICKET);
		jdbc.update("delete from ims_callableprocedures where procedureName=?", "TicketUpdateOperations(" + TICKET + ",0)");
		jdbc.update("delete from knowledge_store where projectId=?", PROJECT);
		jdbc.update("delete from escalation_details where SLA_ID=?", SLA);
		jdbc.update("delete from sd_workgroupmaster where ProjectID=?", PROJECT);
		jdbc.update("delete from individualassetdepreciation where itemTypeID=?", PROJECT);
		jdbc.update("delete from mailprofiles where profileName='P3 support box'");
		jdbc.update("delete from repository_categorymaster where ReporsitoryCategoryName='P3 category'");
		jdbc.update("delete from sd_service where ProjectID=?", PROJECT);
		jdbc.update("delete from sd_project_master where ProjectID=?", PROJECT);
		jdbc.update("delete from userdetails where UserID=?", USER);
	}

	private String post(String... form) {
		return signedIn.post(rest, "/MacroOperations", form).getBody();
	}

	@Test
	void slaRecalculationQueuesTheTicketUpdate() {
		assertEquals("1", post("SLARecalculation", "1", "SLAID", String.valueOf(SLA), "problemID", String.valueOf(TICKET), "stateID", "2",
				"actualResolvedTime", "2030-03-01 12:00:00"));
		assertEquals(1, jdbc.queryForObject("select count(*) from escalation_gracetimeinfo where ProblemID=? and SLAID=?", Integer.class, TICKET, SLA));
		assertEquals(1, jdbc.queryForObject("select count(*) from ims_callableprocedures where procedureName=?", Integer.class,
				"TicketUpdateOperations(" + TICKET + ",0)"));
	}

	@Test
	void ticketIsEscalatedToAnotherWorkGroup() {
		jdbc.update("insert into sd_workgroupmaster (ProjectID, WorkGroupDescription, WorkGroupName, WorkGroupStatus) values (?,'','P3 network',0)", PROJECT);
		int group = jdbc.queryForObject("select WorkGroupID from sd_workgroupmaster where ProjectID=?", Integer.class, PROJECT);
		assertEquals("1", post("escalateToWorkGroup", "1", "userID", String.valueOf(USER), "problemID", String.valueOf(TICKET),
				"projectID", String.valueOf(PROJECT), "workGroupID", String.valueOf(group)));
		assertEquals(group, jdbc.queryForObject("select GroupID from sd_servicereqmaster where ProblemId=?", Integer.class, TICKET));
		assertEquals("P3 network", jdbc.queryForObject("select NewValue from sd_servicerequest_history where ProblemId=? and Parameter='Work Group'",
				String.class, TICKET));
	}

	@Test
	void violatedSlaNeedsAReason() {
		jdbc.update("SET STATEMENT sql_mode='' FOR insert into escalation_details (SLA_ID, Name, ProjectID, Interval_time, NBD_cutoff_time, IsResponseRequired, ResolveTime_Min) "
				+ "values (?, 'P3 resolution', ?, 1, 0, 1, 60)", SLA, PROJECT);
		jdbc.update("SET STATEMENT sql_mode='' FOR insert into escalation_lookup (ProblemID, SlaID, Estimated_SLABreachTime, IsTicketActive, Previous_Status, TotalTimeConsider) "
				+ "values (?, ?, '2030-03-01 11:00:00', 0, 0, 90)", TICKET, SLA);
		assertEquals("0", post("validateReasonForViolation", "1", "problemID", String.valueOf(TICKET)));
		assertEquals("1", post("updateReasonForViolation", "1", "userID", String.valueOf(USER), "problemID", String.valueOf(TICKET),
				"projectID", String.valueOf(PROJECT), "slaViolationComment", "Vendor late", "slaViolatedCount", String.valueOf(SLA), "oldSlaID", String.valueOf(SLA)));
		assertEquals("Vendor late", jdbc.queryForObject("select parameterValue from sd_servicereq_miscdata where ProblemID=? and Parameter=?", String.class, TICKET, SLA));
		assertEquals("1", post("validateReasonForViolation", "1", "problemID", String.valueOf(TICKET)));
	}

	@Test
	void ticketIsPublishedAsAKnownError() {
		assertEquals("1", post("publishKEDB", "1", "userID", String.valueOf(USER), "problemID", String.valueOf(TICKET), "projectID", String.valueOf(PROJECT)));
		assertEquals("P3 printer down", jdbc.queryForObject("select s.title from knowledge_store s join knowledge_tickets t on t.Slno=s.Slno "
				+ "where t.TicketID=? and s.projectId=?", String.class, TICKET, PROJECT));
	}

	@Test
	void individualAssetDepreciationIsStored() {
		post("depreciationValues", "1," + PROJECT + ",A-77,2,6,1,,Jan-2031");
		post("depreciationValues", "1," + PROJECT + ",A-77,3,8,2,,Feb-2031");
		assertEquals(Map.of("depreciationMethodID", 3, "usefulMonth", 8, "schedulerMonthYear", "Feb-2031"), jdbc.queryForMap(
				"select depreciationMethodID, usefulMonth, schedulerMonthYear from individualassetdepreciation where itemTypeID=? and assetNo='A-77'", PROJECT));
	}

	@Test
	void overallSummaryListsTheProjectsTicketsInTheSession() {
		post("OverallSummary", "1", "projectList", String.valueOf(PROJECT), "serviceList", String.valueOf(service), "stateList", "1|&|2",
				"fromTime", "2030-03-01 00:00:00", "toTime", "2030-03-02 00:00:00");
		Vector<?> rows = (Vector<?>) signedIn.session.getAttribute("OVERALLRECORDSUMMARY");
		assertEquals(1, rows.size());
		assertTrue(((String) signedIn.session.getAttribute("OVERALLRECORDSUMMARYCOLUMNNAMES")).contains("Submitted Time"));
	}

	@Test
	void mailProfilesOfTheAskedTypeAreOffered() {
		jdbc.update("insert into mailprofiles (profileName, type) values ('P3 support box', 3)");
		int sno = jdbc.queryForObject("select sno from mailprofiles where profileName='P3 support box'", Integer.class);
		assertTrue(post("getMailProfiledetails", "1", "type", "3").contains("<option value=\"" + sno + "\">P3 support box</option>"));
		assertTrue(!post("getMailProfiledetails", "1", "type", "2").contains("P3 support box"));
	}

	@Test
	void selfServiceCategoriesAreDeleted() {
		jdbc.update("insert into repository_categorymaster (ReporsitoryCategoryName) values ('P3 category')");
		int id = jdbc.queryForObject("select RepositoryCategoryID from repository_categorymaster where ReporsitoryCategoryName='P3 category'", Integer.class);
		assertEquals("Deleted successfully", post("SelfServiceDelete", "1", "type", "selfservicecategory", "checkedId", String.valueOf(id)));
		assertEquals(0, jdbc.queryForObject("select count(*) from repository_categorymaster where RepositoryCategoryID=?", Integer.class, id));
	}
}
