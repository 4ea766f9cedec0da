/*
 * Exercises the SLA notification services inside a transaction rolled back after each test.
 * breachedTicket creates a user, a ticket, an SLA rule and an active lookup row whose level 1 is
 * breached but not yet mailed (EmailEsca_1 0). Each test then adds a notify profile or
 * mail-routing rows, calls one service and reads the table it writes. Hibernate changes made by
 * the services stay in the session until flushed, so each check flushes before its JDBC query.
 */
package com.mivivik.itsm.sla.notification;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mivivik.Application;
import com.mivivik.itsm.sla.Rows;
import com.mivivik.itsm.sla.Tickets;
import com.mivivik.itsm.sla.notification.service.IEscalationInfoService;
import com.mivivik.itsm.sla.notification.service.IGetGenericNotificationUserDetails;
import com.mivivik.itsm.sla.notification.service.ISdCustomMailScript;
import com.pririnia.itsm.mailrouting.model.SdMailroutingconfigurationmaster;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * The SLA notification jobs on a ticket whose escalation level 1 is breached: escalation info, the
 * generic-notification recipients and the custom mail-routing script.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class SlaNotificationTest {

	static final int SLA = 964601;
	static final int PROJECT = 964602;
	static final int TICKET = 964603;
	static final int USER = 964604;
	static final int ROUTING = 964605;
	static final int NOTIFY = 964606;
	static final int ACCESS = 964607;
	static final int ROLE = 964608;

	@Autowired private JdbcTemplate jdbc;
	/**
	 * The Hibernate session of the test transaction, flushed before reads so pending changes reach
	 * the database.
	 */
	@Autowired private SessionFactory sessions;
	@Autowired private IEscalationInfoService escalationInfo;
	@Autowired private IGetGenericNotificationUserDetails genericRecipients;
	@Autowired private ISdCustomMailScript customMailScript;

	@BeforeEach
	void breachedTicket() {
		Tickets.user(jdbc, USER, 0);
		Tickets.ticket(jdbc, TICKET, PROJECT, USER, 0);
		Rows.insert(jdbc, "escalation_details", Rows.of("SLA_ID", SLA, "ProjectID", PROJECT, "Name", "Resolution", "ResolveTime_Min", 900,
				"IsSLARuleActive", 1, "Interval_time", 1, "NBD_cutoff_time", 0));
		// Level 1 breached and not yet mailed, while the SLA itself is not breached.
		Rows.insert(jdbc, "escalation_lookup", Rows.of("ProblemID", TICKET, "SlaID", SLA, "IsTicketActive", 1, "IsSLA_Breached", 0,
				"IsEsca1_Breached", 1, "IsEsca2_Breached", 0, "EmailEsca_1", 0));
	}

	/**
	 * The flush pushes the services' pending Hibernate updates to the database; without it the
	 * JDBC query in the same transaction would read the old value.
	 */
	private int lookup(String column) {
		sessions.getCurrentSession().flush();
		return jdbc.queryForObject("select " + column + " from escalation_lookup where ProblemID = ? and SlaID = ?", Integer.class, TICKET, SLA);
	}

	@Test
	void escalationWithoutNotifyProfileIsMarkedMailed() {
		// A time slot with NotifyID 0 names no notify profile.
		Rows.insert(jdbc, "escalation_timeslots", Rows.of("SLA_ID", SLA, "Esca_Level", 1, "EscaTime", "5h", "EscaTime_Min", "300", "NotifyID", 0));
		escalationInfo.getEscalationInfo(2);
		// Even with no profile to mail, EmailEsca_1 becomes 1.
		assertEquals(1, lookup("EmailEsca_1"));
	}

	@Test
	void escalationMailsTheAccessGroupsUsersOfTheTicketsSubCategory() {
		// USER gets userStatus 0, access group ACCESS and specializations 3 and 17; the ticket's
		// sub-category 17 is one of them.
		jdbc.update("update userdetails set userStatus = 0 where UserID = ?", USER);
		jdbc.update("update usermgmt_master set AccessID = ?, specializationId = '3,17' where UserID = ?", ACCESS, USER);
		jdbc.update("update sd_servicereqmaster set SubCategory = 17 where ProblemId = ?", TICKET);
		// escalation params 001: the access group's users specialised in the ticket's sub-category
		jdbc.update("insert into notify_detail (NotifyID, UserIDs, AccessIDs, channelType, escalationParams) values (?, '0', ?, '100', '001')",
				NOTIFY, "" + ACCESS);
		// NotifyProfileType 0 takes the profile from notify_detail; the next test uses type 1 with
		// sd_notify_detail.
		Rows.insert(jdbc, "escalation_timeslots", Rows.of("SLA_ID", SLA, "Esca_Level", 1, "EscaTime", "5h", "EscaTime_Min", "300",
				"NotifyID", NOTIFY, "NotifyProfileType", 0));
		escalationInfo.getEscalationInfo(2);
		sessions.getCurrentSession().flush();
		// queryForObject also throws if there are no recipient rows or several of them.
		assertEquals("user" + USER + "@example.com", jdbc.queryForObject("select emailId from escalation_userids where problemId = ?",
				String.class, TICKET));
	}

	@Test
	void escalationMailsTheProjectRolesSpecialistsOfTheTicketsSubCategory() {
		// A second user ten ids on; both users get userStatus 0.
		Tickets.user(jdbc, USER + 10, 0);
		jdbc.update("update userdetails set userStatus = 0 where UserID in (?, ?)", USER, USER + 10);
		// Links the ticket, the project's role ROLE and the two users.
		Tickets.subCategoryRole(jdbc, TICKET, PROJECT, ROLE, USER + 10, USER);
		// SLA notify profile (type 1): the role's users, escalation params 001 keep its specialists of the sub-category
		Rows.insert(jdbc, "sd_notify_detail", Rows.of("NotifyID", NOTIFY, "ProjectID", PROJECT, "ChannelType", "100", "AlertType", "1"));
		// Access type 1 with the role id as its value, filtered by escalation params '001'.
		Rows.insert(jdbc, "sd_notify_access_details", Rows.of("notifyId", NOTIFY, "accessType", 1, "accessValue", "" + ROLE,
				"escalationParams", "001"));
		Rows.insert(jdbc, "escalation_timeslots", Rows.of("SLA_ID", SLA, "Esca_Level", 1, "EscaTime", "5h", "EscaTime_Min", "300",
				"NotifyID", NOTIFY, "NotifyProfileType", 1));
		escalationInfo.getEscalationInfo(2);
		sessions.getCurrentSession().flush();
		// Only USER+10's address is expected, although both users were passed to the role helper.
		assertEquals("user" + (USER + 10) + "@example.com", jdbc.queryForObject("select emailId from escalation_userids where problemId = ?",
				String.class, TICKET));
	}

	@Test
	void escalationRunsTheMailRoutingOfTheTicketsProjectOnly() {
		jdbc.update("insert into notify_detail (NotifyID, UserIDs, AccessIDs, channelType, escalationParams) values (?, '0', ?, '100', '')",
				NOTIFY, "" + ACCESS);
		// This profile has empty escalation params and USER is in no access group here, so USER's
		// address comes from the routing rule.
		Rows.insert(jdbc, "escalation_timeslots", Rows.of("SLA_ID", SLA, "Esca_Level", 1, "EscaTime", "5h", "EscaTime_Min", "300",
				"NotifyID", NOTIFY, "NotifyProfileType", 0));
		// an escalation routing of another project first, then one of the ticket's project
		Rows.mailRouting(jdbc, ROUTING, PROJECT + 100, 2, "other@example.com", USER);
		Rows.mailRouting(jdbc, ROUTING + 1, PROJECT, 2, "desk@example.com", USER);
		escalationInfo.getEscalationInfo(2);
		sessions.getCurrentSession().flush();
		// The rule's user comes first, then the rule's own address; nothing from the other
		// project's routing appears.
		assertEquals("user964604@example.com,desk@example.com", jdbc.queryForObject(
				"select emailId from escalation_userids where problemId = ?", String.class, TICKET));
	}

	@Test
	void genericNotificationDetailsWithoutProfileAreMarkedSent() {
		// A generic notification of the ticket with NotifyID 0, neither alerted nor mailed.
		Rows.insert(jdbc, "genericnotificationdetails", Rows.of("NotifyID", 0, "ProblemID", TICKET, "AlertSent", 0, "EmailSent", 0,
				"TimePeriod", "2025-01-02 16:00:00"));
		genericRecipients.getGenericNotificationUserDetails(2);
		sessions.getCurrentSession().flush();
		// Without a notify profile the row is still marked as mailed.
		assertEquals(1, jdbc.queryForObject("select EmailSent from genericnotificationdetails where ProblemID = ?", Integer.class, TICKET));
	}

	@Test
	void customMailScriptRoutesTheEscalationToTheRulesUsers() {
		// RuleType 0 here, where Rows.mailRouting uses 2.
		Rows.insert(jdbc, "sd_mailroutingconfigurationmaster", Rows.of("RoutingID", ROUTING, "ProjectID", PROJECT, "isEnabled", 1,
				"Title", "Escalations", "RuleType", 0, "ConsiderPropertyFile", 0));
		// Once MACRO_PROBLEMID is replaced, the rule query returns the ticket's own ProblemId, so
		// the rule applies to this ticket.
		Rows.insert(jdbc, "sd_mailroutingconfiguration_rules", Rows.of("RoutingID", ROUTING, "SLANotificationID", 2, "EmailID",
				"desk@example.com", "users", "" + USER, "roles", "", "RuleQuery",
				"select ProblemId from sd_servicereqmaster where ProblemId = MACRO_PROBLEMID"));
		// Writes to temp_escalation rather than escalation_userids; the type 2 row holding USER's
		// address is the one checked.
		customMailScript.sdCustomMailScriptService(TICKET, 2, 2, ROUTING);
		sessions.getCurrentSession().flush();
		// the rule's users, then its own mail id
		assertEquals("user964604@example.com,desk@example.com", jdbc.queryForObject(
				"select emailId from temp_escalation where type = 2 and emailId like ?", String.class, "%964604%"));
	}

	@Test
	void customMailScriptGivesALaterRuleNoneOfAnEarlierRulesAddresses() {
		Rows.insert(jdbc, "sd_mailroutingconfigurationmaster", Rows.of("RoutingID", ROUTING, "ProjectID", PROJECT, "isEnabled", 1,
				"Title", "Escalations", "RuleType", 0, "ConsiderPropertyFile", 0));
		// the second rule's user has no mail address
		for (String users : new String[] { "" + USER, "0" }) {
			// Two rules of one routing: the first names USER with an empty EmailID, the second
			// names user '0'.
			Rows.insert(jdbc, "sd_mailroutingconfiguration_rules", Rows.of("RoutingID", ROUTING, "SLANotificationID", 2, "EmailID", "",
					"users", users, "roles", "", "RuleQuery", "select ProblemId from sd_servicereqmaster where ProblemId = MACRO_PROBLEMID"));
		}
		customMailScript.sdCustomMailScriptService(TICKET, 2, 2, ROUTING);
		sessions.getCurrentSession().flush();
		// Exactly one row carries USER's address, so the second rule's row does not take over the
		// first rule's recipients.
		assertEquals(1, jdbc.queryForObject("select count(*) from temp_escalation where type = 2 and emailId like ?", Integer.class,
				"%964604%"));
	}

	@Test
	void routingMasterReadsARuleOfItsOwn() {
		Rows.insert(jdbc, "sd_mailroutingconfigurationmaster", Rows.of("RoutingID", ROUTING, "ProjectID", PROJECT, "isEnabled", 1,
				"Title", "Escalations", "RuleType", 0, "ConsiderPropertyFile", 0));
		// a rule of no master whose own id is the master's id, then the master's rule
		Rows.insert(jdbc, "sd_mailroutingconfiguration_rules", Rows.of("RoutingRuleId", ROUTING, "SLANotificationID", 2, "EmailID",
				"other@example.com", "users", "", "roles", ""));
		// The master's real rule, joined through RoutingID and with its own distinct id.
		Rows.insert(jdbc, "sd_mailroutingconfiguration_rules", Rows.of("RoutingRuleId", ROUTING + 100, "RoutingID", ROUTING,
				"SLANotificationID", 2, "EmailID", "desk@example.com", "users", "", "roles", ""));
		assertEquals("desk@example.com", sessions.getCurrentSession().get(SdMailroutingconfigurationmaster.class, ROUTING)
				.getSdMailroutingconfigurationRules().getEmailId());
	}
}
