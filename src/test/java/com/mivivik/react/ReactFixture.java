/*
 * Seeds one shared set of committed rows under fixed ids for the mobile-app tests and builds
 * request bodies for the fixture's users. ensure inserts the rows at most once per class loader,
 * because it is synchronized and sets the static done flag only after the insert transaction
 * commits, so a call that throws leaves done unset for the next call. The insert runs in a
 * REQUIRES_NEW transaction, so the rows commit even when the caller sits inside a test transaction
 * that later rolls back, and readers in their own transactions see them. insert first calls clean,
 * which deletes the same rows by the fixed ids, so leftovers from an earlier run do not clash.
 */
package com.mivivik.react;

import com.mivivik.itsm.sla.Rows;
import com.mivivik.react.dto.ReactRequestBodyDTO;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Committed rows the mobile-app services read (project metadata is read in a transaction of its
 * own): a project with an open and a closed state, a service, a category, a Technician role held by
 * the technician user, a Submitter role held by the submitter, a quick template and one ticket of the
 * submitter.
 */
final class ReactFixture {

	/**
	 * Ids sit in the 9645xx range, and several tables reuse PROJECT as their own key (location,
	 * department, source filter, popup notification, SLA); clean deletes by these exact values.
	 */
	static final int PROJECT = 964501;
	static final int OPEN = 964501;
	static final int CLOSED = 964502;
	static final int SERVICE = 964501;
	static final int CATEGORY = 964501;
	static final int TECHNICIAN_ROLE = 964501;
	static final int SUBMITTER_ROLE = 964502;
	static final int TECHNICIAN = 964501;
	static final int SUBMITTER = 964502;
	static final int TICKET = 964501;
	static final int TEMPLATE = 964501;

	/**
	 * Set only after the commit succeeds; clean does not reset it, so a later ensure will not
	 * reinsert rows that clean has removed.
	 */
	private static boolean done;

	private ReactFixture() {
	}

	static synchronized void ensure(JdbcTemplate jdbc, PlatformTransactionManager transactions) {
		if (done) {
			return;
		}
		TransactionTemplate committed = new TransactionTemplate(transactions);
		// REQUIRES_NEW suspends any transaction the caller holds, so this insert commits on its
		// own.
		committed.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		committed.executeWithoutResult(status -> insert(jdbc));
		done = true;
	}

	/** A request body of the user on the fixture project. */
	static ReactRequestBodyDTO request(int userId) {
		// Only the user and project are set; every other field keeps the DTO's defaults.
		ReactRequestBodyDTO body = new ReactRequestBodyDTO();
		body.setUserId(userId);
		body.setProjectId(PROJECT);
		return body;
	}

	private static void insert(JdbcTemplate jdbc) {
		// Clearing first makes the inserts below safe to rerun over rows left by an interrupted
		// run.
		clean(jdbc);
		Rows.insert(jdbc, "sd_project_master", Rows.of("ProjectID", PROJECT, "ProjectName", "React project", "DisplayOrder", 1,
				"Status", 0, "VERSION", 0, "image", ""));
		// Two states: Open is the start state and Closed is the end state.
		jdbc.update("insert into sd_statesmaster (StateId, DeletionAllowed, IsEndState, IsPurgeIntervalConsider, IsStartState, ShortName, StateName, Status, TimeInterval, ProjectID) values (?,0,0,0,1,'OP','Open',0,0,?),(?,0,1,0,0,'CL','Closed',0,0,?)",
				OPEN, PROJECT, CLOSED, PROJECT);
		Rows.insert(jdbc, "sd_project_details", Rows.of("ProjectID", PROJECT, "ParameterID", 3, "ParameterValue", "1"));
		// The source filter's id is the project id, and it is the default source; the ticket's
		// SubmittedThrough points at this id.
		jdbc.update("insert into sd_sourcefilter (ProjectID, sourceFilterID, ConsiderUsersList, FilterDescription, FilterName, isDefaultSource, sourceFilterStatus) values (?,?,0,'','Web',1,1)",
				PROJECT, PROJECT);
		// A single workflow row between the two states, with AState Closed and PState Open.
		jdbc.update("insert into sd_workflowmaster (StateMovementID, AState, PState, ProjectID) values (?,?,?,?)", PROJECT, CLOSED, OPEN, PROJECT);
		Rows.insert(jdbc, "sd_service", Rows.of("ServiceID", SERVICE, "ProjectID", PROJECT, "ServiceName", "Desk", "ShortName", "DSK"));
		Rows.insert(jdbc, "sd_categorymaster", Rows.of("categoryId", CATEGORY, "ProjectID", PROJECT, "categoryName", "Hardware",
				"shortname", "HW", "status", 1));
		// Six project-wide settings, each stored with ServiceID 0; the MinValue and MaxValue
		// column names are passed backquoted.
		Rows.of("GROUP_ASSIGN_ENABLE", "1", "SERVICEDESK_ALL_REQUEST_FLAG", "1", "SERVICEDESK_USER_DELEGATION", "0", "MAIL_ON_UPDATE", "1",
				"SERVICEDESK_ENHANCED_HTML_DESCRIPTION", "1", "SERVICEDESK_CAPTURE_FEEDBACK", "0").forEach((key, value) -> Rows.insert(jdbc, "sd_configsettings",
						Rows.of("ProjectID", PROJECT, "ServiceID", 0, "SettingKEY", key, "settingValue", value, "`MinValue`", 0, "`MaxValue`", 0)));
		Rows.insert(jdbc, "sd_project_roles", Rows.of("ProjectRoleID", TECHNICIAN_ROLE, "ProjectID", PROJECT, "RoleName", "Technician",
				"RoleDisplayName", "Technician"));
		Rows.insert(jdbc, "sd_project_roles", Rows.of("ProjectRoleID", SUBMITTER_ROLE, "ProjectID", PROJECT, "RoleName", "Submitter",
				"RoleDisplayName", "Submitter"));
		// Each role is held by its one user; only the Technician role gets an access row.
		Rows.insert(jdbc, "sd_project_roles_details", Rows.of("RoleDetailsID", TECHNICIAN_ROLE, "UserID", TECHNICIAN, "ProjectRoleID", TECHNICIAN_ROLE));
		Rows.insert(jdbc, "sd_project_roles_details", Rows.of("RoleDetailsID", SUBMITTER_ROLE, "UserID", SUBMITTER, "ProjectRoleID", SUBMITTER_ROLE));
		Rows.insert(jdbc, "sd_project_roles_access", Rows.of("AccessID", TECHNICIAN_ROLE, "AccessValue", 1, "ProjectRoleID", TECHNICIAN_ROLE));
		// Location and department reuse the project id, and both users point at them.
		jdbc.update("insert into servicedesklocationmaster (LocationID, locationName, shortname) values (?, 'Test Site', 'TS')", PROJECT);
		jdbc.update("insert into departmentmaster (DepartmentID, departmentName, shortname) values (?, 'Test Dept', 'TD')", PROJECT);
		// Both users get a login row with username react plus the id, a profile row and a
		// mobile-access row; AccessID equals the user id so the three rows join.
		for (int user : new int[] { TECHNICIAN, SUBMITTER }) {
			Rows.insert(jdbc, "userdetails", Rows.of("UserID", user, "UserName", "react" + user, "userStatus", 0, "isAvailable", 1,
					"DomainID", 0, "isFirstLogIn", 0, "isLoginAllowed", 1, "AD_Password_Never_Expires", 0, "fcmtoken", "device-" + user + "MACRO_FCMTOKENandroid"));
			Rows.insert(jdbc, "usermgmt_master", Rows.of("id", user, "UserID", user, "AccessID", user, "fullName", "Test React " + user,
					"emailAddress", "react" + user + "@example.com", "LocationID", PROJECT, "DepartmentID", PROJECT, "profilePicture", ""));
			Rows.insert(jdbc, "usermgmt_details", Rows.of("AccessID", user, "mobileAccessModules", "6", "defaultMobileView", 1));
		}
		// Six permission rows are built from an inline union of field ids 1, 2, 5, 6, 9 and 11;
		// SNO is PROJECT * 100 + FieldID, so Category gets 96450100 + 9 = 96450109 and the keys
		// stay distinct.
		jdbc.update("insert into sd_fixedfileds_permissions (SNO, AccessToRole, DisplayName, FieldID, IsCollapsed, IsMandatory, IsMobileChangeVisibility, IsMobileListVisibility, IsMobileVisibility, IsReadOnly, IsReadOnlyInChildCall, IsVisible, IsVisibleInChildCall, LoadIfDifferentProject, LoadIfSameProject, ProjectID)"
				+ " select ? + FieldID, 0, DisplayName, FieldID, 0, 0, 1, 1, 1, 0, 0, 1, 1, 0, 0, ? from (select 1 FieldID, 'Location' DisplayName union all select 2, 'Department'"
				+ " union all select 5, 'Title' union all select 6, 'Description' union all select 9, 'Category' union all select 11, 'Service') f", PROJECT * 100, PROJECT);
		// A mobile popup notification for newly arrived tickets, sent to the Technician role
		// through the details row.
		Rows.insert(jdbc, "sd_popupnotification_master", Rows.of("PopUpNotificationID", PROJECT, "ProjectID", PROJECT, "Event",
				"Newly Arrived Tickets", "IsMobile", 1, "IsRequired", 1, "Type", 0));
		Rows.insert(jdbc, "sd_popupnotification_details", Rows.of("Slno", PROJECT, "RoleID", TECHNICIAN_ROLE, "Type", 0,
				"PopUpNotificationID", PROJECT));
		// An active SLA rule with a resolution time of 900 minutes.
		Rows.insert(jdbc, "escalation_details", Rows.of("SLA_ID", PROJECT, "ProjectID", PROJECT, "Name", "Resolution", "ResolveTime_Min", 900,
				"IsSLARuleActive", 1));
		// A quick template on the fixture service, for the template lookups.
		Rows.insert(jdbc, "sd_quickcalltemplates", Rows.of("QuickCallTemplateID", TEMPLATE, "projectId", PROJECT, "serviceId", SERVICE,
				"templateCategory", 1, "title", "Toner low", "description", "Replace the toner"));
		// The one ticket: submitted by SUBMITTER, owned by TECHNICIAN, in the Open state, with
		// fixed creation and last-operated times.
		Rows.insert(jdbc, "sd_servicereqmaster", Rows.of("ProblemId", TICKET, "ProjectID", PROJECT, "ServiceID", SERVICE, "SubmittedBy",
				SUBMITTER, "Owner", TECHNICIAN, "LocationID", PROJECT, "DepartmentID", PROJECT, "SubmittedThrough", PROJECT, "CurrentStatus", OPEN, "RequestID", "RX-" + TICKET, "Title", "Printer down",
				"ProbDescription", "The printer is down", "CreationTime", "2025-01-02 16:00:00", "LastOperatedTime", "2025-01-02 16:00:00"));
	}

	/**
	 * Rows keyed by notification or role go first, then the tables that carry ProjectID, with the
	 * project row last, and finally location, department and the two users by their ids.
	 */
	static void clean(JdbcTemplate jdbc) {
		jdbc.update("delete from sd_servicereqmaster where ProjectID = ?", PROJECT);
		jdbc.update("delete from sd_popupnotification_details where PopUpNotificationID = ?", PROJECT);
		jdbc.update("delete from sd_project_roles_details where ProjectRoleID in (?,?)", TECHNICIAN_ROLE, SUBMITTER_ROLE);
		jdbc.update("delete from sd_project_roles_access where ProjectRoleID in (?,?)", TECHNICIAN_ROLE, SUBMITTER_ROLE);
		for (String table : new String[] { "escalation_details", "sd_fixedfileds_permissions", "sd_popupnotification_master", "sd_quickcalltemplates", "sd_statesmaster", "sd_configsettings", "sd_project_details", "sd_sourcefilter", "sd_workflowmaster", "sd_service", "sd_categorymaster", "sd_project_roles",
				"sd_project_master" }) {
			jdbc.update("delete from " + table + " where ProjectID = ?", PROJECT);
		}
		jdbc.update("delete from servicedesklocationmaster where LocationID = ?", PROJECT);
		jdbc.update("delete from departmentmaster where DepartmentID = ?", PROJECT);
		jdbc.update("delete from usermgmt_details where AccessID in (?,?)", TECHNICIAN, SUBMITTER);
		jdbc.update("delete from usermgmt_master where UserID in (?,?)", TECHNICIAN, SUBMITTER);
		jdbc.update("delete from userdetails where UserID in (?,?)", TECHNICIAN, SUBMITTER);
	}
}
