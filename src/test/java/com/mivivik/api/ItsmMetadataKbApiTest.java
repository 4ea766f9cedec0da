/*
 * Seeds one project's rows in the test database through JdbcTemplate before each test and deletes
 * them before and after it, so each test starts from the same rows even after an aborted run. The
 * tests then call the running server over HTTP through ApiCalls and compare names read from the
 * JSON rows. Every seeded id is PROJECT, PROJECT + 1 or PROJECT + 2. That lets the clean-up find
 * the rows and lets the knowledge-base checks drop articles of other projects.
 */
package com.mivivik.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * ITSM metadata (POST /api/itsm/metadata/get, one call per entity type) and the knowledge-base
 * search (POST /api/kb/search) over HTTP, on one project's rows and two KB articles.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ItsmMetadataKbApiTest {

	/**
	 * Used as the project id and as the key of the first row in each table, so ids 832101 to
	 * 832103 must not be taken by other data in the test database.
	 */
	private static final int PROJECT = 832101;
	/**
	 * These tables are cleaned by ProjectID, in this order, after the other tables, with the
	 * project row last.
	 */
	private static final String[] PROJECT_TABLES = { "sd_subcategorymaster", "sd_categorymaster", "sd_service", "sd_workflowmaster",
			"sd_statesmaster", "sd_statecategory_master", "sd_workgroupmaster", "sd_notification_template", "sd_sms_notification_template",
			"sd_project_master" };

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	@BeforeEach
	void insertRows() {
		// Leftovers of an earlier aborted run are removed first, because the fixed ids would
		// otherwise clash with the inserts.
		deleteRows();
		jdbc.update("insert into sd_project_master (ProjectID, DisplayOrder, ProjectDescription, ProjectName, ProjectReport, shortname, Status, VERSION) values (?,1,'','Apitest meta','','TM',1,0)", PROJECT);
		// Three services are seeded; Retired has Status 1, and the SERVICE check expects only Mail
		// and Print.
		jdbc.update("insert into sd_service (ServiceID, DefaultImageName, IsMobileVisibility, ServiceName, ShortName, Status, ProjectID) values (?,'',0,'Mail','ML',0,?),(?,'',0,'Print','PR',0,?),(?,'',0,'Retired','RT',1,?)", PROJECT, PROJECT, PROJECT + 1, PROJECT, PROJECT + 2, PROJECT);
		jdbc.update("insert into sd_categorymaster (categoryId, additionalParamId, categoryName, shortname, status, ProjectID) values (?,0,'Software','SW',0,?)", PROJECT, PROJECT);
		jdbc.update("insert into sd_subcategorymaster (SubCategoryId, IsAutoassignruleConsider, shortname, Status, SubCategoryDescription, SubCategoryName, CategoryId, ProjectID) values (?,0,'OU',0,'','Outlook',?,?)", PROJECT, PROJECT, PROJECT);
		// insert ignore is used because parameter ids 1 and 2 are not tied to the project, may
		// already exist and are never deleted.
		jdbc.update("insert ignore into sd_service_parameters_master (ParameterID, ParameterDesc, ParameterName) values (1,'Category','Category'),(2,'Subcategory','Subcategory')");
		// Links service PROJECT (Mail) to category PROJECT through parameter 1 and to sub-category
		// PROJECT through parameter 2. The SUB_CATEGORY_BASEDON_SERVICE check expects Outlook for
		// this pairing.
		jdbc.update("insert into sd_service_parameters_details (ParameterValue, ServiceID, ParameterID) values (?,?,1),(?,?,2)", PROJECT, PROJECT, PROJECT, PROJECT);
		jdbc.update("insert into sd_statesmaster (StateId, DeletionAllowed, IsEndState, IsStartState, ShortName, StateName, Status, ProjectID) values (?,0,0,1,'NW','New',0,?),(?,0,1,0,'DN','Done',0,?)", PROJECT, PROJECT, PROJECT + 1, PROJECT);
		jdbc.update("insert into sd_statecategory_master (StateCategoryID, StateCategoryBarColor, StateCategoryColor, StateCategoryDescription, StateCategoryName, ProjectID) values (?,'','','','Active',?)", PROJECT, PROJECT);
		// Display names Agent and Caller go with role names Technician and EndUser; the checks
		// read display names and filter by role name.
		jdbc.update("insert into sd_project_roles (ProjectRoleID, RoleDescription, RoleDisplayName, RoleName, ProjectID) values (?,'','Agent','Technician',?),(?,'','Caller','EndUser',?)", PROJECT, PROJECT, PROJECT + 1, PROJECT);
		// The user who holds role PROJECT (Agent) has the full name Apitest Meta, the one name
		// USER_DETAILS_BY_PROJECTROLES is expected to return.
		jdbc.update("insert into userdetails (UserID, UserName, DomainID, userStatus, deletionAllowed, AD_Password_Never_Expires) values (?,'apitest.meta',0,0,0,0)", PROJECT);
		jdbc.update("insert into usermgmt_master (UserID, AccessID, fullName, DepartmentID, LocationID, managerId) values (?,0,'Apitest Meta',0,0,0)", PROJECT);
		jdbc.update("insert into sd_project_roles_details (UserID, ProjectRoleID) values (?,?)", PROJECT, PROJECT);
		jdbc.update("insert into sd_workgroupmaster (WorkGroupID, ProjectID, WorkGroupDescription, WorkGroupName, WorkGroupStatus) values (?,?,'','L1',0)", PROJECT, PROJECT);
		// One movement, id PROJECT, between state PROJECT (New) and state PROJECT + 1 (Done).
		jdbc.update("insert into sd_workflowmaster (StateMovementID, AState, PState, ProjectID) values (?,?,?,?)", PROJECT, PROJECT + 1, PROJECT, PROJECT);
		// Category 3 on that movement has the value PROJECT, which is also the Agent role's id;
		// the PROJECT_ROLES_BY_WORKFLOW check expects only Agent.
		jdbc.update("insert into sd_workflowdetail (WORKFLOW_CATEGORYID, WORKFLOW_CATEGORY_VALUE, StateMovementID) values (3,?,?)", PROJECT, PROJECT);
		jdbc.update("insert into sd_notification_template (TemplateID, Description, FieldType, HtmlTemplateId, IsDeletionAllowed, IsStateUpdatesIncluded, IsSummaryIncluded, TemplateBody, TemplateName, TemplateType, ProjectID) values (?,'',0,0,0,0,0,'b','Created',0,?)", PROJECT, PROJECT);
		jdbc.update("insert into sd_sms_notification_template (smsTemplateId, isDeletionAllowed, smsTemplateName, templateBody, templateType, ProjectID) values (?,0,'SmsCreated','b',0,?)", PROJECT, PROJECT);
		// knowledge base: two approved articles of the project, open to roles 2 and 12
		jdbc.update("insert into knowledge_categorymaster (CategoryID, categoryName, status) values (?,'Mail',0)", PROJECT);
		jdbc.update("insert into knowledge_subcategorymaster (SubCategoryID, CategoryID, status, subCategoryName) values (?,?,0,'Outlook')", PROJECT, PROJECT);
		// Article PROJECT, "Mailbox full", has the keywords mail,quota and 5 views; article
		// PROJECT + 1, "Printer jam", has the keyword printer and 9 views. Both are approved under
		// the same category and sub-category.
		jdbc.update("insert into knowledge_store (Slno, title, Problem_desc, Resolution_desc, submittedBy, approvedBy, isApproved, knowledgeCategoryId, knowledgeSubCategoryId, projectId, status, keywords, basetype, userViews) "
				+ "values (?,'Mailbox full','full','archive','ann',1,1,?,?,?,0,'mail,quota',1,5),(?,'Printer jam','jam','open tray','ann',1,1,?,?,?,0,'printer',1,9)", PROJECT, PROJECT, PROJECT, PROJECT, PROJECT + 1, PROJECT, PROJECT, PROJECT);
		// Role 2 opens only article PROJECT, and role 12 opens only article PROJECT + 1.
		jdbc.update("insert into knowledge_access (ProjectID, RoleID, Slno) values (?,'2',?),(?,'12',?)", PROJECT, PROJECT, PROJECT, PROJECT + 1);
		jdbc.update("insert into knowledge_attachments (knowledgeId, attachmentName, attachment, type) values (?,'steps.txt','kb/steps.txt',1)", PROJECT);
	}

	@AfterEach
	void deleteRows() {
		// Rows that point at other rows are deleted first. Tables matched here by seeded id rather
		// than by project are listed one by one before the loop.
		jdbc.update("delete from knowledge_attachments where knowledgeId in (?,?)", PROJECT, PROJECT + 1);
		jdbc.update("delete from knowledge_access where ProjectID = ?", PROJECT);
		jdbc.update("delete from knowledge_store where projectId = ?", PROJECT);
		jdbc.update("delete from knowledge_subcategorymaster where SubCategoryID = ?", PROJECT);
		jdbc.update("delete from knowledge_categorymaster where CategoryID = ?", PROJECT);
		jdbc.update("delete from sd_service_parameters_details where ServiceID = ?", PROJECT);
		jdbc.update("delete from sd_workflowdetail where StateMovementID = ?", PROJECT);
		jdbc.update("delete from sd_project_roles_details where ProjectRoleID in (?,?)", PROJECT, PROJECT + 1);
		jdbc.update("delete from sd_project_roles where ProjectID = ?", PROJECT);
		jdbc.update("delete from usermgmt_master where UserID = ?", PROJECT);
		jdbc.update("delete from userdetails where UserID = ?", PROJECT);
		for (String table : PROJECT_TABLES) {
			jdbc.update("delete from " + table + " where ProjectID = ?", PROJECT);
		}
	}

	private List<Map<String, Object>> metadata(String type, String... filters) {
		// The map is copied into a HashMap because Map.of is immutable; filters become
		// filterParm1, filterParm2 and so on, in the order given.
		Map<String, Object> body = new HashMap<>(Map.of("type", type, "projectid", PROJECT));
		for (int i = 0; i < filters.length; i++) {
			body.put("filterParm" + (i + 1), filters[i]);
		}
		ResponseEntity<List> answer = ApiCalls.post(rest, "/api/itsm/metadata/get", body, List.class);
		// The type is the assertion message, so a failing status names the entity type whose call
		// broke.
		assertEquals(200, answer.getStatusCode().value(), type);
		return answer.getBody();
	}

	private static List<Object> values(List<Map<String, Object>> rows, String key) {
		// Row order is kept, so the list assertions also check the order of the answer.
		return rows.stream().map(r -> r.get(key)).toList();
	}

	@Test
	void answersEveryEntityTypeFromTheProjectRows() {
		assertEquals(List.of("Mail", "Print"), values(metadata("SERVICE"), "name"));
		assertEquals(List.of("New", "Done"), values(metadata("STATE"), "name"));
		// The CATEGORY call gets PROJECT as its first filter and returns rows keyed categoryName
		// rather than name.
		assertEquals(List.of("Software"), values(metadata("CATEGORY", "" + PROJECT), "categoryName"));
		assertEquals(List.of("Outlook"), values(metadata("SUB_CATEGORY"), "name"));
		List<Map<String, Object>> byService = metadata("SUB_CATEGORY_BASEDON_SERVICE", "" + PROJECT, "" + PROJECT);
		// This type nests its sub-categories in a subcategoryList of the first row, each with a
		// subcategoryName.
		assertEquals("Outlook", ((List<Map<String, Object>>) byService.get(0).get("subcategoryList")).get(0).get("subcategoryName"));
		assertEquals(List.of("L1"), values(metadata("WORK_GROUP"), "name"));
		assertEquals(List.of("Active"), values(metadata("STATE_CATEGORY"), "name"));
		assertEquals(List.of("Agent", "Caller"), values(metadata("PROJECT_ROLES"), "name"));
		// Filters by the role name Technician but returns the display name Agent.
		assertEquals(List.of("Agent"), values(metadata("PROJECT_ROLES_BY_ROLENAME", "Technician"), "name"));
		assertEquals(List.of("Agent"), values(metadata("PROJECT_ROLES_BY_WORKFLOW", "" + PROJECT), "roleDisplayName"));
		assertEquals(List.of("Apitest Meta"), values(metadata("USER_DETAILS_BY_PROJECTROLES"), "name"));
		assertEquals(List.of("Created"), values(metadata("SD_NOTIFICATION_TEMPLATE"), "name"));
		assertEquals(List.of("SmsCreated"), values(metadata("SMS_NOTIFICATION_TEMPLATE"), "name"));
	}

	@Test
	void refusesMissingProjectOrFilters() {
		// projectid 0 counts as missing; only the body's error code is checked here, not the
		// status.
		ResponseEntity<String> noProject = ApiCalls.post(rest, "/api/itsm/metadata/get", Map.of("type", "SERVICE", "projectid", 0), String.class);
		assertTrue(noProject.getBody().contains("INVALID_INPUT"), noProject.getBody());
		ResponseEntity<String> noField2 = ApiCalls.post(rest, "/api/itsm/metadata/get",
				Map.of("type", "DEPENDENT_MASTER3", "projectid", PROJECT, "filterParm1", "1", "filterParm2", "1", "filterParm3", ""), String.class);
		// An empty third filter is refused with a message naming FilterParm3.
		assertTrue(noField2.getBody().contains("FilterParm3"), noField2.getBody());
	}

	@Test
	void searchesKnowledgeByRolesAndKeywordsWithAttachments() {
		// Role 2 with the keywords quota and printer: printer matches Printer jam, but role 2 does
		// not open that article, so only Mailbox full is expected.
		Map<String, Object> answer = ApiCalls.post(rest, "/api/kb/search", Map.of("roles", "2", "keywords", "quota,printer"), Map.class).getBody();
		List<Map<String, Object>> kbs = (List<Map<String, Object>>) answer.get("kbs");
		// Articles of other projects may share the database, so the results are narrowed to
		// PROJECT.
		List<Map<String, Object>> mine = kbs.stream().filter(k -> ((Number) k.get("projectId")).intValue() == PROJECT).toList();
		assertEquals(List.of("Mailbox full"), values(mine, "title"));
		assertEquals("full", mine.get(0).get("problemDesc"));
		assertEquals("steps.txt", ((List<Map<String, Object>>) mine.get(0).get("attachments")).get(0).get("attachmentName"));

		Map<String, Object> all = ApiCalls.post(rest, "/api/kb/search", Map.of("roles", "2,12"), Map.class).getBody();
		List<Object> titles = ((List<Map<String, Object>>) all.get("kbs")).stream()
				.filter(k -> ((Number) k.get("projectId")).intValue() == PROJECT).map(k -> k.get("title")).toList();
		// Without keywords, both roles' articles come back, with Printer jam (9 views) ahead of
		// Mailbox full (5 views).
		assertEquals(List.of("Printer jam", "Mailbox full"), titles);
	}
}
