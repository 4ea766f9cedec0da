/*
 * Drives legacy servlet endpoints over real HTTP on the random port through TestRestTemplate. A
 * SignedInSession is built from the running servlet context with session attributes for the
 * tenant, the logged-in user id and the login, and every request goes through it. The class is not
 * transactional, so all writes commit. @BeforeEach inserts the user rows, and @AfterEach deletes
 * those rows and anything the tests may have created, keyed on the fixed ids and on the survey
 * name "Canteen " + USER. Results are read back with JdbcTemplate.
 */
package com.mivivik.legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The legacy servlets over HTTP in a signed-in session: asset custom-field names, the settings
 * HTML lists and surveys (create with queued mail, edit a question, delete), read back from MariaDB.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class LegacyServletsTest {

	/**
	 * Fixed ids for the rows this class inserts and deletes. Cleanup deletes by these values, so
	 * they must not match rows the tests did not create.
	 */
	private static final int USER = 986101;
	private static final int LOCATION = 986102;
	private static final int ASSET_TYPE = 986103;
	private static final int MANAGER = 986104;

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private ServletWebServerApplicationContext context;

	/**
	 * Recreated before every test. The tests read its session field to inspect servlet-side
	 * session state.
	 */
	private SignedInSession signedIn;

	@BeforeEach
	void signIn() throws Exception {
		// userdetails and usermgmt_master get the same UserID. The second row places the user at
		// LOCATION, which the survey tests then target through location_values.
		jdbc.update("insert into userdetails (UserID, UserName, userStatus, deletionAllowed, isAvailable, mobileTfauthStatus) values (?,?,0,0,0,0)",
				USER, "surveyor" + USER);
		jdbc.update("insert into usermgmt_master (UserID, fullName, emailAddress, LocationID, managerId, uiInterface) values (?,?,?,?,0,0)",
				USER, "Sam Surveyor", "sam@example.org", LOCATION);
		// The login attribute equals the UserName inserted above, and the user id is passed as a
		// string.
		signedIn = new SignedInSession(context, Map.of("TELANTNAME", "ims", "LOGGEDUSERID", String.valueOf(USER),
				"login", "surveyor" + USER));
	}

	@AfterEach
	void cleanUp() {
		// Runs after every test, including a failed one. MANAGER is deleted as well, although only
		// one test inserts it.
		jdbc.update("delete from usermgmt_master where UserID in (?,?)", USER, MANAGER);
		jdbc.update("delete from userdetails where UserID in (?,?)", USER, MANAGER);
		jdbc.update("delete from assetmanagement_fixedfields where AssetType=?", ASSET_TYPE);
		jdbc.update("delete from assetusers where UserID=?", USER);
		// MariaDB multi-table delete: the mail detail rows are found through their master's
		// subject, so they must go before the master rows are deleted.
		jdbc.update("delete d from generic_emailnotifications_details d join generic_emailnotifications_master m"
				+ " on m.EmailNotificationID=d.EmailNotificationID where m.subject=?", "New Survey Available: Canteen " + USER);
		jdbc.update("delete from generic_emailnotifications_master where subject=?", "New Survey Available: Canteen " + USER);
		// Loops over whatever surveys carry the name, so it handles none as well as several. Child
		// tables are cleared before survey_master.
		for (int survey : jdbc.queryForList("select SurveyID from survey_master where SurveyName=?", Integer.class, "Canteen " + USER)) {
			jdbc.update("delete from survey_options where SurveyID=?", survey);
			jdbc.update("delete from survey_questions where SurveyID=?", survey);
			jdbc.update("delete l from survey_details_lookup l join survey_details d on d.DetailsID=l.DetailsID where d.SurveyID=?", survey);
			jdbc.update("delete from survey_details where SurveyID=?", survey);
			jdbc.update("delete from survey_master where SurveyID=?", survey);
		}
	}

	@Test
	void assetCustomFieldNamesPerModuleTypeWithoutCarryingOverAMissingField() {
		// Field 1 of module type 2 is named "Serial Tag" for this asset type only.
		jdbc.update("insert into assetmanagement_fixedfields (AssetType, DisplayName, FieldID, Isdisplayed, ModuleType, RoleID) values (?,?,1,1,2,0)",
				ASSET_TYPE, "Serial Tag");
		// The reply is a list of entries split on the literal "|$$|", each entry "id||name||flag".
		// The split regex escapes |, $ and |.
		List<String> fields = Arrays.asList(signedIn.post(rest, "/GetAssetCustomFieldNames", "moduleType", "2",
				"assetType", String.valueOf(ASSET_TYPE)).getBody().split("\\|\\$\\$\\|"));
		assertEquals("1||Serial Tag||1", fields.get(0));
		// Field 2 has no row for this asset type. It must report flag 0 and must not inherit
		// "Serial Tag" from the entry before it.
		assertTrue(fields.get(1).startsWith("2||") && fields.get(1).endsWith("||0") && !fields.get(1).contains("Serial Tag"),
				fields.get(1));

		// Module type 3 must answer with exactly these ids, in this order.
		assertEquals(List.of("11", "12", "13", "14", "17", "18"), ids(signedIn.post(rest, "/GetAssetCustomFieldNames",
				"moduleType", "3", "assetType", String.valueOf(ASSET_TYPE)).getBody()));

		// max() returns null when assetroles is empty. The role part is then skipped, and the id
		// list alone is checked.
		Integer role = jdbc.queryForObject("select max(AssetRoleID) from assetroles", Integer.class);
		if (role != null) { // the user's asset role picks the role's own field name
			jdbc.update("insert into assetusers (UserID, AssetRoleID) values (?,?)", USER, role);
			jdbc.update("insert into assetmanagement_fixedfields (AssetType, DisplayName, FieldID, Isdisplayed, ModuleType, RoleID) values (?,?,15,1,1,?)",
					ASSET_TYPE, "Cost Centre", role);
		}
		// The request sends no moduleType. The same id list is expected whether or not the role
		// row exists.
		String other = signedIn.post(rest, "/GetAssetCustomFieldNames", "assetType", String.valueOf(ASSET_TYPE)).getBody();
		assertEquals(List.of("15", "16", "17", "18", "19", "20", "23", "25"), ids(other));
		// When a role row was added, field 15 must carry the role's display name with flag 1.
		assertTrue(role == null || other.startsWith("15||Cost Centre||1"), other);
	}

	private static List<String> ids(String reply) {
		// Keeps the text before the first "||" of each entry, for example "1||Serial Tag||1"
		// becomes "1". An entry without "||" makes substring throw.
		return Arrays.stream(reply.split("\\|\\$\\$\\|")).map(f -> f.substring(0, f.indexOf("||"))).toList();
	}

	@Test
	void settingsHtmlListsAnswerForEveryMake() {
		// A named category is added so that the Category list can be checked for it afterward.
		jdbc.update("insert into sd_categorymaster (categoryName, additionalParamId, status) values (?,0,0)", "Html5 Category " + USER);
		// The "DerivedField…" makes carry a ",project=1" suffix, which is sent as part of the make
		// value.
		for (String make : List.of("Category", "SubCategory", "ResolutionCause", "Platform", "Priority", "Service Line",
				"RequestType", "Privileges", "StateCategories", "QuickTemplateCategory", "QuickTemplateSubCategory",
				"SelfServiceCategory", "SelfServiceSubCategory", "Menu", "Sub Menu", "DerivedField1,project=1",
				"DerivedField2,project=1", "DerivedField3,project=1", "Severity")) {
			String html = signedIn.post(rest, "/HtmlContentServlet5", "make", make).getBody();
			// Every make must answer with HTML that contains "count1". The failure message shows
			// the make and the reply.
			assertTrue(html != null && html.contains("count1"), make + ": " + html);
		}
		assertTrue(signedIn.post(rest, "/HtmlContentServlet5", "make", "Category").getBody().contains("Html5 Category " + USER));
		// One of the requests in the loop must have left DERIVEDFIELDS_EXCEL1 in the server-side
		// session.
		assertTrue(signedIn.session.getAttribute("DERIVEDFIELDS_EXCEL1") != null);
		jdbc.update("delete from sd_categorymaster where CategoryName=?", "Html5 Category " + USER);
	}

	@Test
	void surveyIsCreatedWithQueuedMailThenEditedAndDeleted() {
		// The questions parameter is sent twice. The second value packs the question text and its
		// settings, joined by "||&&||@@||". Its last part holds the options "Good" and "Bad",
		// joined by "||$$||".
		ResponseEntity<String> created = signedIn.post(rest, "/Survey", "surveyName", "Canteen " + USER, "surveyDesc", "Lunch",
				"starttime", "2099-01-01 10:00:00", "endtime", "2099-02-01 10:00:00", "sendmail", "on",
				"emailTemplate", "Please answer MACRO_SURVEYTITLE", "questions", "MACRO_TITLE$$$$Food",
				"questions", "How was it?||&&||@@||1||&&||@@||0||&&||@@||1||&&||@@||Good||$$||Bad",
				"location_values", String.valueOf(LOCATION), "department_values", "", "roles_values", "", "users_values", "");
		// A successful create answers with a 302 redirect. On failure, the body is shown.
		assertEquals(302, created.getStatusCode().value(), created.getBody());
		int survey = jdbc.queryForObject("select SurveyID from survey_master where SurveyName=?", Integer.class, "Canteen " + USER);
		Map<String, Object> question = jdbc.queryForMap(
				"select QuestionID, HtmlType, isMandatory from survey_questions where SurveyID=? and Question=?", survey, "How was it?");
		// The two options come back as two rows in insertion (id) order.
		assertEquals(List.of("Good", "Bad"), jdbc.queryForList(
				"select OptionValue from survey_options where QuestionID=? order by id", String.class, question.get("QuestionID")));
		// HtmlType and isMandatory are compared as one "1/1" string.
		assertEquals("1/1", question.get("HtmlType") + "/" + question.get("isMandatory"));
		// The queued mail is found by ModuleID 1 and the survey id as its reference. queryForMap
		// requires exactly one master/detail pair.
		Map<String, Object> mail = jdbc.queryForMap("select m.subject, m.body, d.sendTo, d.fullName from generic_emailnotifications_master m "
				+ "join generic_emailnotifications_details d on d.EmailNotificationID=m.EmailNotificationID where m.ModuleID=1 and m.ModuleReferenceID=?", survey);
		assertEquals("New Survey Available: Canteen " + USER, mail.get("subject"));
		// MACRO_SURVEYTITLE in the template is replaced by the survey name.
		assertTrue(((String) mail.get("body")).startsWith("Please answer Canteen " + USER));
		// The only recipient is the signed-in user, who was chosen through the LOCATION filter.
		assertEquals("sam@example.org/Sam Surveyor", mail.get("sendTo") + "/" + mail.get("fullName"));

		// Update=1 with isEdit=1 edits a single question by its questId, sending a new text,
		// htmlType 2 and the single answer "Fine".
		assertEquals(302, signedIn.post(rest, "/Survey", "Update", "1", "isEdit", "1", "questId", String.valueOf(question.get("QuestionID")),
				"question", "How was the food?", "htmlType", "2", "answersList", "Fine").getStatusCode().value());
		assertEquals("How was the food?", jdbc.queryForObject("select Question from survey_questions where QuestionID=?", String.class,
				question.get("QuestionID")));
		// Only "Fine" remains, so the edit replaces the old options instead of adding to them.
		assertEquals(List.of("Fine"), jdbc.queryForList("select OptionValue from survey_options where QuestionID=?", String.class,
				question.get("QuestionID")));

		// check carries the id of the survey to delete. The delete must remove the survey and its
		// queued mail.
		assertEquals(302, signedIn.post(rest, "/Survey", "delete", "1", "check", String.valueOf(survey)).getStatusCode().value());
		assertEquals(0, jdbc.queryForObject("select count(*) from survey_master where SurveyID=?", Integer.class, survey));
		assertEquals(0, jdbc.queryForObject("select count(*) from generic_emailnotifications_master where ModuleID=1 and ModuleReferenceID=?",
				Integer.class, survey));
		// Questions and options are removed here explicitly, because the assertions above cover
		// only the master and mail rows.
		jdbc.update("delete from survey_questions where SurveyID=?", survey);
		jdbc.update("delete from survey_options where SurveyID=?", survey);
	}

	@Test
	void surveyMailCopiesTheRecipientsManagerOnCreateAndEdit() {
		jdbc.update("insert into userdetails (UserID, UserName, userStatus, deletionAllowed, isAvailable, mobileTfauthStatus) values (?,?,0,0,0,0)",
				MANAGER, "boss" + MANAGER);
		// The manager gets no LocationID, so the location filter does not select the manager as a
		// recipient.
		jdbc.update("insert into usermgmt_master (UserID, fullName, emailAddress, managerId, uiInterface) values (?,?,?,0,0)",
				MANAGER, "Bo Boss", "boss@example.org");
		jdbc.update("update usermgmt_master set managerId=? where UserID=?", MANAGER, USER);
		// ccManager is on and no questions are sent.
		assertEquals(302, signedIn.post(rest, "/Survey", "surveyName", "Canteen " + USER, "surveyDesc", "Lunch",
				"starttime", "2099-01-01 10:00:00", "endtime", "2099-02-01 10:00:00", "sendmail", "on", "ccManager", "on",
				"emailTemplate", "Please answer", "location_values", String.valueOf(LOCATION), "department_values", "",
				"roles_values", "", "users_values", "").getStatusCode().value());
		int survey = jdbc.queryForObject("select SurveyID from survey_master where SurveyName=?", Integer.class, "Canteen " + USER);
		String manager = "select d.ManagerEmailID from generic_emailnotifications_master m join generic_emailnotifications_details d"
				+ " on d.EmailNotificationID=m.EmailNotificationID where m.ModuleID=1 and m.ModuleReferenceID=?";
		assertEquals("boss@example.org", jdbc.queryForObject(manager, String.class, survey));

		// An Update carrying SurveyID and no isEdit edits the survey itself and requeues mail.
		// queryForObject below throws on more than one row, so exactly one detail row may remain
		// after the edit.
		assertEquals(302, signedIn.post(rest, "/Survey", "Update", "1", "SurveyID", String.valueOf(survey), "surveyName", "Canteen " + USER,
				"surveyDesc", "Lunch", "starttime", "2099-01-01 10:00:00", "endtime", "2099-02-01 10:00:00", "deleteQuestion", "",
				"deleted_rules", "", "sendmail", "on", "ccManager", "on", "emailTemplate", "Please answer").getStatusCode().value());
		assertEquals("boss@example.org", jdbc.queryForObject(manager, String.class, survey));
	}
}
