/*
 * Spring Boot integration tests that seed one additional field for a dedicated project and call
 * SdAdditionalFieldService directly, with no HTTP. Before each test, setup inserts a project, a
 * macro row and a field row whose dependent-field query holds the literal MACRO_PARENTFIELD_VALUE.
 * It then adds six control-flow detail rows and one access row, all keyed by the new field id.
 * After each test the same rows are deleted, children before parents. The tests check which fields
 * a state lists, the option map built from the dependent query, and macro substitution in
 * data-source queries.
 */
package com.mivivik.legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mivivik.Application;
import com.mivivik.itsm.model.SDFieldDetails;
import com.mivivik.itsm.service.SdAdditionalFieldService;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The ticket form's additional fields as bean calls: the fields shown for a state, a dependent
 * field's options from its data-source query, and the data-source macros replaced.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SdAdditionalFieldServiceTest {

	/**
	 * Project id used only here; the project-scoped deletes in cleanUp and the insert ignore in
	 * setup both key on it.
	 */
	private static final int PROJECT = 986501;

	@Autowired
	private SdAdditionalFieldService service;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private TransactionTemplate transaction;

	/**
	 * Id of the field row made in field(), read back with max(FIELDID) because the insert uses no
	 * key holder; cleanUp deletes the detail and access rows by it.
	 */
	private int field;

	@BeforeEach
	void field() {
		// insert ignore keeps an existing project row with this id instead of failing, so a row
		// left by an interrupted run does not break setup.
		jdbc.update("insert ignore into sd_project_master (ProjectID, ProjectName, ProjectDescription, ProjectReport, DisplayOrder, Status, VERSION) values (?,'Test fields','','',1,0,0)", PROJECT);
		jdbc.update("insert into macromaster (MACRO_NAME, MACRO_DESC, MACRO_HTML_TYPE, MACRO_QUERY, MACRO_DEFAULT_VALUE, MACRO_DATASOURCE_TYPE, MACRO_ASSET_MODULE_ID, "
				+ "IS_DELETION_ALLOWED, ISInbuilt, IsCalendarEventColumn, sortdir) values ('Test field macro','',1,'','',0,0,1,0,0,0)");
		// max(MACROID) picks the newest macro of this name, which is the one just inserted even if
		// older rows of the name remain.
		int macro = jdbc.queryForObject("select max(MACROID) from macromaster where MACRO_NAME='Test field macro'", Integer.class);
		// The dependent query returns a value column and a label column around the literal
		// MACRO_PARENTFIELD_VALUE; the dependent-data test expects the parent value in its place,
		// so with Oslo the row reads R-Oslo and Room in Oslo.
		jdbc.update("insert into sd_additionalparams (AssetColumn, ClientSideValidationScript, createAssetModuleId, CustomValidationScript, DependentFieldPopulaterQuery, "
				+ "FIELD_DISPLAYNAME, field_name, FIELD_STORAGE_TYPE, FieldWidth, GridControlFieldID, IsAssetField, isCreateAssetField, IsMobileChangeVisibility, "
				+ "IsMobileListVisibility, IsMobileVisibility, MACROID, ORDERBY, pattern, PlaceholderText, ScriptProperties, Status, URL, ProjectID) "
				+ "values ('','','0','',?,'Room','room',1,0,0,0,0,0,0,0,?,1,'','','',0,'',?)",
				"select concat('R-', 'MACRO_PARENTFIELD_VALUE'), concat('Room in MACRO_PARENTFIELD_VALUE') from dual", macro, PROJECT);
		field = jdbc.queryForObject("select max(FIELDID) from sd_additionalparams where ProjectID=?", Integer.class, PROJECT);
		// Each category from 1 to 6 gets a row so the service finds a value for each; only
		// category 3 carries a non-zero value.
		for (int category = 1; category <= 6; category++)
			jdbc.update("insert into sd_additionalparams_details (FIELDID, CONTROLFLOW_CATEGORYID, CONTROLFLOW_CATEGORY_VALUE) values (?,?,?)", field, category,
					category == 3 ? 4 : 0); // shown in state 4 only
		jdbc.update("insert into sd_additionalparams_access_details (FIELDID, FieldAccessCategory, AccessID, AccessPermission) values (?,1,0,0)", field); // editable for any role
	}

	@AfterEach
	void cleanUp() {
		// The detail and access rows go before the field row they reference, and the project row
		// goes last.
		jdbc.update("delete from sd_additionalparams_details where FIELDID=?", field);
		jdbc.update("delete from sd_additionalparams_access_details where FIELDID=?", field);
		jdbc.update("delete from sd_additionalparams where ProjectID=?", PROJECT);
		jdbc.update("delete from macromaster where MACRO_NAME='Test field macro'");
		jdbc.update("delete from sd_project_master where ProjectID=?", PROJECT);
	}

	@Test
	void fieldsOfAState() {
		MockHttpSession session = new MockHttpSession();
		// The service receives a session holding the tenant attribute TELANTNAME; the
		// dependent-data test passes the same ims value as a plain argument.
		session.setAttribute("TELANTNAME", "ims");
		// Runs inside the TransactionTemplate so the service call has a transaction; the third
		// argument is the state, and 4 matches the category 3 value, so only Room should be
		// listed.
		List<String> inState4 = transaction.execute(s -> service.getRecordChangeStateAdditionalFeilds(0, 7, 4, PROJECT, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				session, new MockHttpServletRequest(), "0").stream().map(f -> f.getDisplayName()).toList());
		assertEquals(List.of("Room"), inState4);
		// State 5 matches no stored value, so the same call is expected to return no fields.
		assertEquals(0, transaction.execute(s -> service.getRecordChangeStateAdditionalFeilds(0, 7, 5, PROJECT, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				session, new MockHttpServletRequest(), "0")).size());
	}

	@Test
	void dependentFieldOptionsFromTheParentValue() {
		// Oslo is the parent value for field; the result maps the query's first column to its
		// second, giving one entry.
		Map<Object, Object> options = transaction.execute(s -> service.additionalFieldDependentData(field, 1, "Oslo", 7, 7, PROJECT, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0,
				0, "single", "ims", ""));
		assertEquals(Map.of("R-Oslo", "Room in Oslo"), options);
	}

	@Test
	void dataSourceMacrosTakeTheStoredSubmitter() {
		// SUBMITTER_MACRO and LOCATION_MACRO are expected to take their values from these field
		// details: submitter 42, location 3.
		SDFieldDetails fields = new SDFieldDetails();
		fields.setSubmittedBy(42);
		fields.setLocationId(3);
		// USERID_MACRO takes the first int argument, 7, and PROJECT_MACRO the third, 9; the
		// QUERY:: prefix does not appear in the expected result.
		assertEquals("u=7 p=9 s=42 l=3", service.replaceDataSourceQueryMacros("QUERY::u=USERID_MACRO p=PROJECT_MACRO s=SUBMITTER_MACRO l=LOCATION_MACRO",
				7, 0, 9, 1, fields, 0));
		// With null field details, SUBMITTER_MACRO is expected to fall back to the user argument,
		// 7.
		assertEquals("s=7", service.replaceDataSourceQueryMacros("s=SUBMITTER_MACRO", 7, 0, 9, 1, null, 0));
	}
}
