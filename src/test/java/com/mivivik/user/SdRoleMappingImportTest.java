/*
 * Runs the scheduled directory import through Quartz and checks that each active imported user
 * gets the default role of the project set up here. The test inserts the server rows, a project
 * whose parameter 2 names its single role, and a jobdetails row. It then triggers the tenant's
 * import job and polls jobdetails until the status leaves 0 and 3 or about a minute passes.
 * deleteRows clears the project, the imported users and their dependent rows, and it runs both
 * before and after the test so leftovers cannot skew the role comparison.
 */
package com.mivivik.user;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mivivik.Application;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import stubs.LdapStandIn;

/**
 * Role mapping on import: after the scheduled directory import (AdUserImportJobTest's server rows), every
 * active imported user gets the default SD role of each active project (sd_project_details parameter 2).
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SdRoleMappingImportTest {

	/**
	 * ProjectID used for every inserted project row and for the clean-up deletes.
	 */
	private static final int PROJECT = 835301;

	@Autowired
	private JdbcTemplate jdbc;
	@Autowired
	private Scheduler scheduler;
	/**
	 * Also names the Quartz job to trigger, as tenant_AdUserImportJob.
	 */
	@Value("${user.import.tenant:ims}")
	private String tenant;

	@BeforeAll
	static void startDirectory() throws Exception {
		LdapStandIn.start(AdUserImportJobTest.ldapPort(), "stubs/directory.ldif");
	}

	@AfterAll
	static void stopDirectory() {
		LdapStandIn.stop();
	}

	@AfterEach
	void deleteRows() {
		// Children are deleted before parents: role details, then roles, project details and the
		// project.
		jdbc.update("delete from sd_project_roles_details where ProjectRoleID in (select ProjectRoleID from sd_project_roles where ProjectID = ?)", PROJECT);
		jdbc.update("delete from sd_project_roles where ProjectID = ?", PROJECT);
		jdbc.update("delete from sd_project_details where ProjectID = ?", PROJECT);
		jdbc.update("delete from sd_project_master where ProjectID = ?", PROJECT);
		// Imported users are found by a DomainID equal to the scheduler id. Rows referring to them
		// are deleted before the userdetails rows.
		String users = "select UserID from userdetails where DomainID = " + AdUserImportJobTest.SCHEDULER;
		jdbc.update("delete from usermgmt_master where UserID in (" + users + ")");
		jdbc.update("delete from groupdetail where UserID in (" + users + ")");
		jdbc.update("delete from user_auditlog_detail where user_reference_id in (" + users + ")");
		// Lookup rows are matched by the user names alice, bob and carol rather than by id.
		jdbc.update("delete from servicereqmaster_lookup where UserName in ('alice', 'bob', 'carol')");
		jdbc.update("delete from userdetails where DomainID = ?", AdUserImportJobTest.SCHEDULER);
		AdUserImportJobTest.deleteServerRows(jdbc);
	}

	@Test
	void importedActiveUsersGetTheDefaultRoleOfEachActiveProject(@Value("${user.import.aesPath}") String aesPath) throws Exception {
		// Cleans first so that rows left by an interrupted run don't count.
		deleteRows();
		AdUserImportJobTest.insertServerRows(jdbc, AdUserImportJobTest.aesFile(aesPath));
		// insert ignore keeps an already present parameter row instead of failing on the duplicate
		// key.
		jdbc.update("insert ignore into sd_project_parameters_master (ParameterID, ParameterDesc, ParameterName) values (2, 'Default Role', 'Default Role')");
		jdbc.update("insert into sd_project_master (ProjectID, DisplayOrder, ProjectDescription, ProjectName, ProjectReport, Status) "
				+ "values (?, 1, 'sample', 'Sample project', '1', 0)", PROJECT);
		jdbc.update("insert into sd_project_roles (RoleDescription, RoleDisplayName, RoleName, ProjectID) values ('r', 'Requester', 'Requester', ?)", PROJECT);
		// The role id is generated, so it is read back and stored as text in ParameterValue of
		// parameter 2.
		int role = jdbc.queryForObject("select ProjectRoleID from sd_project_roles where ProjectID = ?", Integer.class, PROJECT);
		jdbc.update("insert into sd_project_details (ParameterValue, ProjectID, ParameterID) values (?, ?, 2)", "" + role, PROJECT);

		// Inserted with status 0, the value the poll below waits to see change.
		jdbc.update("insert into jobdetails (SchedularID, JobTypeID, Status) values (?, 17016, 0)", AdUserImportJobTest.SCHEDULER);
		scheduler.triggerJob(JobKey.jobKey(tenant + "_AdUserImportJob"));
		Integer status = null;
		// At most 120 polls 500 ms apart, about one minute. The loop stops once the highest status
		// is neither 0 nor 3, and 1 is expected.
		for (int i = 0; i < 120 && (status == null || status == 0 || status == 3); i++) {
			Thread.sleep(500);
			status = jdbc.queryForObject("select max(Status) from jobdetails where SchedularID = ?", Integer.class, AdUserImportJobTest.SCHEDULER);
		}
		assertEquals(1, status);
		// The users holding the role, in name order, must equal exactly the domain's users with
		// UserStatus 0, with none missing and none extra.
		assertEquals(jdbc.queryForList("select UserName from userdetails where DomainID = ? and UserStatus = 0 order by UserName",
				String.class, AdUserImportJobTest.SCHEDULER), jdbc.queryForList("select ud.UserName from sd_project_roles_details rd "
						+ "join userdetails ud on ud.UserID = rd.UserID where rd.ProjectRoleID = ? order by ud.UserName", String.class, role));
		// alice appears exactly once, so she was not given the role twice.
		assertEquals(List.of("alice"), jdbc.queryForList("select ud.UserName from sd_project_roles_details rd join userdetails ud "
				+ "on ud.UserID = rd.UserID where rd.ProjectRoleID = ? and ud.UserName = 'alice'", String.class, role));
	}
}
