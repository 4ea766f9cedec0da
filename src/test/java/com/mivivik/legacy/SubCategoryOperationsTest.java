/*
 * Spring Boot integration tests that drive the sub-category .do actions with real HTTP form posts
 * in a session built by SignedInSession. After each post, the tests read sd_subcategorymaster, the
 * service links and sd_settingoperation_history back through JdbcTemplate. Setup inserts a
 * dedicated project with two services and two categories. It also adds one sub-category, Laptop,
 * under Hardware, linked to Email, taking every key from the generated ids returned by insert.
 * Cleanup finds sub-categories by project, so rows the tests create are removed as well. The last
 * test calls SubCategoryOperationsService directly for the grid JSON and the column headers.
 */
package com.mivivik.legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.sdSettings.service.SubCategoryOperationsService;

import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;

/**
 * The sub-category .do actions over HTTP in a signed-in session, with the rows and history they
 * write read back from MariaDB, and the sub-category grid.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SubCategoryOperationsTest {

	/**
	 * Fixed ids; USER goes into the session as LOGGEDUSERID and is the Actionperformedby value
	 * that history() counts.
	 */
	private static final int PROJECT = 986201;
	private static final int USER = 986202;

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private ServletWebServerApplicationContext context;

	@Autowired
	private SubCategoryOperationsService operations;

	/**
	 * Rebuilt before each test, so every test posts in a new server-side session with its own CSRF
	 * token.
	 */
	private SignedInSession signedIn;
	/**
	 * Generated ids of the seeded services, categories and sub-category, filled by rows() before
	 * each test.
	 */
	private int email, vpn, hardware, software, laptop;

	@BeforeEach
	void rows() throws Exception {
		jdbc.update("insert ignore into sd_project_master (ProjectID, ProjectName, ProjectDescription, ProjectReport, DisplayOrder, Status, VERSION) values (?,'Test sub-categories','','',1,0,0)", PROJECT);
		email = insert("insert into sd_service (ServiceName, ShortName, DefaultImageName, IsMobileVisibility, Status, ProjectID) values ('Email','EM','',0,0,?)");
		vpn = insert("insert into sd_service (ServiceName, ShortName, DefaultImageName, IsMobileVisibility, Status, ProjectID) values ('VPN','VP','',0,0,?)");
		hardware = insert("insert into sd_categorymaster (categoryName, additionalParamId, status, ProjectID) values ('Hardware',0,0,?)");
		software = insert("insert into sd_categorymaster (categoryName, additionalParamId, status, ProjectID) values ('Software',0,0,?)");
		// The category id is concatenated into the SQL because insert binds only one placeholder,
		// the project id.
		laptop = insert("insert into sd_subcategorymaster (SubCategoryName, shortname, SubCategoryDescription, Status, IsAutoassignruleConsider, CategoryId, ProjectID) values ('Laptop','','',0,0," + hardware + ",?)");
		// ParameterID 2 links the sub-category to service Email as its parameter value, and
		// ParameterID 1 links the category; cleanUp removes each kind by its own key.
		jdbc.update("insert into sd_service_parameters_details (ParameterValue, ServiceID, ParameterID) values (?,?,2)", laptop, email);
		jdbc.update("insert into sd_service_parameters_details (ParameterValue, ServiceID, ParameterID) values (?,?,1)", hardware, email);
		// Catalogue row tying Hardware, Email and Laptop together; the grid and
		// category-by-service tests read through this link.
		jdbc.update("insert into sd_servicecatalogue_categorydetails (categoryId, serviceId, subCategoryId, charge, duration) values (?,?,?,'0','0')", hardware, email, laptop);
		// Session attributes the legacy actions read: the tenant ims, and the user id as a string.
		signedIn = new SignedInSession(context, Map.of("TELANTNAME", "ims", "LOGGEDUSERID", String.valueOf(USER)));
	}

	/**
	 * Every statement passed here must have exactly one placeholder, for ProjectID, because
	 * setInt(1, PROJECT) is the only binding; the auto-increment key is returned as an int.
	 */
	private int insert(String sql) {
		GeneratedKeyHolder key = new GeneratedKeyHolder();
		jdbc.update(c -> {
			var ps = c.prepareStatement(sql, java.sql.Statement.RETURN_GENERATED_KEYS);
			ps.setInt(1, PROJECT);
			return ps;
		}, key);
		return key.getKey().intValue();
	}

	@AfterEach
	void cleanUp() {
		// Sub-category ids are read from the database rather than the fields, so the Monitor and
		// Mouse rows that tests add are cleaned up too.
		List<Integer> subs = jdbc.queryForList("select SubCategoryId from sd_subcategorymaster where ProjectID=?", Integer.class, PROJECT);
		for (int sub : subs) {
			jdbc.update("delete from sd_service_parameters_details where ParameterValue=? and ParameterID=2", sub);
			jdbc.update("delete from sd_servicecatalogue_categorydetails where subCategoryId=?", sub);
		}
		// Category links are matched through the project's services, since the delete keys on
		// ServiceID rather than on a project column.
		jdbc.update("delete from sd_service_parameters_details where ParameterID=1 and ServiceID in (select ServiceID from sd_service where ProjectID=?)", PROJECT);
		// Master rows go after their link rows, and the project row goes last, after the history
		// rows written under it.
		jdbc.update("delete from sd_subcategorymaster where ProjectID=?", PROJECT);
		jdbc.update("delete from sd_categorymaster where ProjectID=?", PROJECT);
		jdbc.update("delete from sd_service where ProjectID=?", PROJECT);
		jdbc.update("delete from sd_settingoperation_history where Project_id=?", PROJECT);
		jdbc.update("delete from sd_project_master where ProjectID=?", PROJECT);
	}

	/**
	 * Counts history rows for module 7 of this project with the given parameter text, acting as
	 * USER; the save tests expect one row per change.
	 */
	private int history(String parameter) {
		return jdbc.queryForObject("select count(*) from sd_settingoperation_history where Project_id=? and Module_id=7 and Parameter=? and Actionperformedby=?",
				Integer.class, PROJECT, parameter, USER);
	}

	@Test
	void duplicateCheckByCategoryIdOrName() {
		String project = String.valueOf(PROJECT);
		// categoryName accepts either a category id or a name: the Hardware id and the name
		// Hardware both find Laptop (1), while Software does not (0).
		assertEquals("1", signedIn.post(rest, "/checkDuplicateSubCategory.do", "subCategoryName", "Laptop", "categoryName",
				String.valueOf(hardware), "projectId", project, "subCategoryId", "0").getBody());
		assertEquals("1", signedIn.post(rest, "/checkDuplicateSubCategory.do", "subCategoryName", "Laptop", "categoryName",
				"Hardware", "projectId", project, "subCategoryId", "0").getBody());
		assertEquals("0", signedIn.post(rest, "/checkDuplicateSubCategory.do", "subCategoryName", "Laptop", "categoryName",
				"Software", "projectId", project, "subCategoryId", "0").getBody());
	}

	@Test
	void saveEachParameterTypeWritesTheRowAndItsHistory() {
		String sub = String.valueOf(laptop), project = String.valueOf(PROJECT);
		// Each post changes one column chosen by parameterType, and the value travels under its
		// own form name, such as subCategoryDesc for the description.
		signedIn.post(rest, "/saveSubCategoryDetails.do", "subCategoryId", sub, "projectId", project, "parameterType", "shortSubCategoryName", "shortSubCategoryName", "LT");
		signedIn.post(rest, "/saveSubCategoryDetails.do", "subCategoryId", sub, "projectId", project, "parameterType", "subCatDescription", "subCategoryDesc", "Portable");
		signedIn.post(rest, "/saveSubCategoryDetails.do", "subCategoryId", sub, "projectId", project, "parameterType", "subCategoryName", "subCategoryName", "Notebook");
		signedIn.post(rest, "/saveSubCategoryDetails.do", "subCategoryId", sub, "projectId", project, "parameterType", "category", "category", String.valueOf(software));
		// The service value is a comma-separated id list, here both services; the response JSON
		// flags the change with isServiceChanged Yes.
		String changed = signedIn.post(rest, "/saveSubCategoryDetails.do", "subCategoryId", sub, "projectId", project, "parameterType", "service",
				"service", email + "," + vpn).getBody();
		assertTrue(changed.contains("\"isServiceChanged\":\"Yes\""), changed);
		// The status save takes its value from isActive.
		signedIn.post(rest, "/saveSubCategoryDetails.do", "subCategoryId", sub, "projectId", project, "parameterType", "status", "isActive", "1");

		Map<String, Object> row = jdbc.queryForMap("select * from sd_subcategorymaster where SubCategoryId=?", laptop);
		// Status is read as a Number and narrowed to int, so the comparison does not depend on the
		// Java type the driver returns for the column.
		assertEquals(List.of("LT", "Portable", "Notebook", software, 1), List.of(row.get("shortname"), row.get("SubCategoryDescription"),
				row.get("SubCategoryName"), row.get("CategoryId"), ((Number) row.get("Status")).intValue()));
		// Ordered by ServiceID so the list compares in a fixed order; both services now link to
		// Laptop under ParameterID 2.
		assertEquals(List.of(email, vpn), jdbc.queryForList("select ServiceID from sd_service_parameters_details where ParameterID=2 and ParameterValue=? order by ServiceID",
				Integer.class, laptop));
		// Five of the saves should each log exactly one row; one of them is logged under the
		// sub-category's new name, Notebook, rather than under a field label.
		for (String parameter : List.of("Short Sub Category Name", "Sub Category Description", "Sub Category Name", "Category Name", "Notebook")) {
			assertEquals(1, history(parameter), parameter);
		}

		// subCategoryId 0 creates a new sub-category from the category, name and service fields;
		// the service id carries a leading space, and the response's status holds the new id.
		String created = signedIn.post(rest, "/saveSubCategoryDetails.do", "subCategoryId", "0", "projectId", project, "parameterType", "category",
				"category", String.valueOf(hardware), "subCategoryName", "Monitor", "service", " " + vpn).getBody();
		int monitor = jdbc.queryForObject("select SubCategoryId from sd_subcategorymaster where ProjectID=? and SubCategoryName='Monitor'", Integer.class, PROJECT);
		assertTrue(created.contains("\"status\":" + monitor), created);
		assertEquals(1, jdbc.queryForObject("select count(*) from sd_servicecatalogue_categorydetails where subCategoryId=? and serviceId=? and categoryId=?",
				Integer.class, monitor, vpn, hardware));
		// The creation itself logs one row under the parameter Sub Category.
		assertEquals(1, history("Sub Category"));
	}

	@Test
	void newSubCategoryNeedsACategory() {
		// A new sub-category with category 0 is posted; the check below expects that no row is
		// written.
		signedIn.post(rest, "/saveSubCategoryDetails.do", "subCategoryId", "0", "projectId", String.valueOf(PROJECT), "parameterType", "category",
				"category", "0", "subCategoryName", "Orphan", "service", String.valueOf(vpn));
		assertEquals(0, jdbc.queryForObject("select count(*) from sd_subcategorymaster where SubCategoryName='Orphan' and ProjectID=?", Integer.class, PROJECT));
	}

	@Test
	void categoriesOfAServiceByIdOrName() {
		// Only Hardware is linked to Email, so the list holds Hardware and not Software; posting
		// the service name Email must return the identical body.
		String byId = signedIn.post(rest, "/getCategoryListByService.do", "projectId", String.valueOf(PROJECT), "serviceId", String.valueOf(email)).getBody();
		assertTrue(byId.contains("\"categoryName\":\"Hardware\"") && !byId.contains("Software"), byId);
		assertEquals(byId, signedIn.post(rest, "/getCategoryListByService.do", "projectId", String.valueOf(PROJECT), "serviceId", "Email").getBody());
	}

	@Test
	void bulkActionSetsStatusWithOneHistoryRowEach() {
		// A second sub-category, so the bulk action has two ids to update.
		int mouse = insert("insert into sd_subcategorymaster (SubCategoryName, shortname, SubCategoryDescription, Status, IsAutoassignruleConsider, CategoryId, ProjectID) values ('Mouse','','',0,0," + hardware + ",?)");
		// The list is comma-separated with a space after the comma; the action answers 1 and sets
		// Status 1 on both rows.
		assertEquals("1", signedIn.post(rest, "/bulkSubCategoryAction.do", "subCategoryList", laptop + ", " + mouse, "projectId",
				String.valueOf(PROJECT), "isActive", "1").getBody());
		assertEquals(2, jdbc.queryForObject("select count(*) from sd_subcategorymaster where ProjectID=? and Status=1", Integer.class, PROJECT));
		// History is logged once per sub-category, under its name.
		assertEquals(List.of(1, 1), List.of(history("Laptop"), history("Mouse")));
	}

	@Test
	void gridRecordsAndColumnHeaders() throws Exception {
		// Arguments are the project, page 1, page size 10, mode grid, and sorting by
		// subCategoryName ascending; only Laptop exists in the project at this point.
		JSONArray rows = operations.getJSONSubCategoryRecords(PROJECT, 1, 10, "grid", "subCategoryName", "asc");
		assertEquals(1, rows.size());
		assertEquals("Laptop", rows.getJSONObject(0).getString("subCategoryName"));
		// In grid mode, service is an array of objects whose value is the service name.
		assertEquals("Email", rows.getJSONObject(0).getJSONArray("service").getJSONObject(0).getString("value"));
		// The generateExcel mode with no sort gives the category as its name under the key
		// category.
		assertEquals("Hardware", operations.getJSONSubCategoryRecords(PROJECT, 1, 10, "generateExcel", "", "").getJSONObject(0).getString("category"));
		assertEquals(6, operations.getColumnHeaders().size());
	}
}
