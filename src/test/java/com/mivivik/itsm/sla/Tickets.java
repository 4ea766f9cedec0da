package com.mivivik.itsm.sla;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Test rows for a ticket: user, project (with a service) and the ticket itself.
 */
public final class Tickets {

	private Tickets() {
	}

	public static void user(JdbcTemplate jdbc, int userId, int locationId) {
		Rows.insert(jdbc, "userdetails", Rows.of("UserID", userId, "UserName", "user" + userId, "userStatus", 1));
		Rows.insert(jdbc, "usermgmt_master", Rows.of("UserID", userId, "fullName", "User " + userId, "LocationID",
				locationId, "emailAddress", "user" + userId + "@example.com"));
	}

	/**
	 * The service takes the project's id, and the ticket refers to it by that id.
	 */
	public static void project(JdbcTemplate jdbc, int projectId) {
		Rows.insert(jdbc, "sd_project_master", Rows.of("ProjectID", projectId, "ProjectName", "Project " + projectId, "VERSION", 0));
		Rows.insert(jdbc, "sd_service", Rows.of("ServiceID", projectId, "ProjectID", projectId, "ServiceName", "Service"));
	}

	/** A ticket of a new project (id projectId) in state 1, submitted by the user. */
	public static void ticket(JdbcTemplate jdbc, int problemId, int projectId, int submittedBy, int locationId) {
		project(jdbc, projectId);
		// The title "Printer down" is what SlaEngineTest's lookup name "Printer" is found in.
		// Creation at Thu 16:00 is the SLA tests' start time.
		Rows.insert(jdbc, "sd_servicereqmaster", Rows.of("ProblemId", problemId, "ProjectID", projectId, "ServiceID",
				projectId, "SubmittedBy", submittedBy, "LocationID", locationId, "CurrentStatus", 1, "RequestID",
				"REQ-" + problemId, "Title", "Printer down", "ProbDescription", "The printer is down",
				"CreationTime", "2025-01-02 16:00:00", "LastOperatedTime", "2025-01-02 16:00:00"));
	}

	/** The ticket in sub-category 17, and a project role of the users of whom only the specialist is specialised in it. */
	public static void subCategoryRole(JdbcTemplate jdbc, int problemId, int projectId, int roleId, int specialist, int other) {
		jdbc.update("update sd_servicereqmaster set SubCategory = 17 where ProblemId = ?", problemId);
		Rows.insert(jdbc, "sd_project_roles", Rows.of("ProjectRoleID", roleId, "ProjectID", projectId));
		for (int user : new int[] { specialist, other }) {
			Rows.insert(jdbc, "sd_project_roles_details", Rows.of("UserID", user, "ProjectRoleID", roleId));
		}
		// Only the specialist gets this row; the other role member has no specialisation in
		// sub-category 17.
		Rows.insert(jdbc, "sd_userspecializations", Rows.of("ProjectID", projectId, "UserID", specialist, "SpecializationType", 3,
				"SpecializationValue", "17"));
	}
}
