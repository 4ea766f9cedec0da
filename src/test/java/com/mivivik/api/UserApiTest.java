/*
 * Tests the user endpoints through the running server with ApiCalls, on three users that
 * insertUsers writes straight into userdetails and usermgmt_master before each test. The row
 * helper reads stored columns back for assertions. LdapStandIn is started once from the LDIF file,
 * and directoryRows links DOMAIN to it only in the tests for the directory user apitest.bob.
 * Security answers are stored encrypted with the key from AdUserImportJobTest.aesFile, so values
 * written here can be compared with what the service writes and accepts.
 */
package com.mivivik.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.user.AdUserImportJobTest;
import com.pririnia.login.service.LoginService;
import com.pririnia.security.encryption.EncryptionUtil;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.unboundid.ldap.sdk.ResultCode;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import stubs.LdapStandIn;

/**
 * The user API over HTTP on users put in userdetails/usermgmt_master: search, get, add (refused
 * without a licence), update, delete, security details (the answer stored AES-encrypted, as the login
 * module keeps it), and unlock / password reset for a local user and, over LDAP, for a directory user
 * of the stand-in directory (stubs/directory.ldif).
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class UserApiTest {

	/**
	 * Used both as the ldapconfigmaster id and as the DomainID of apitest.bob. The local users get
	 * DomainID 0.
	 */
	private static final int DOMAIN = 832201;
	/**
	 * Profile id of the imsprofilevalues rows that hold the directory service account name and its
	 * encrypted password.
	 */
	private static final int CREDENTIALS = 832202;
	/**
	 * Stored as apitest.bob's BaseDN, and the entry whose lockoutTime and password the directory
	 * tests change.
	 */
	private static final String BOB_DN = "CN=Bob Baker,OU=People,DC=example,DC=com";

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private LoginService loginService;

	@Autowired
	private PlatformTransactionManager transactionManager;

	@Value("${user.import.aesPath}")
	private String aesPath;

	@BeforeAll
	static void startDirectory() throws Exception {
		LdapStandIn.start(Integer.getInteger("stubs.ldap.port", 10389), "stubs/directory.ldif");
	}

	@AfterAll
	static void stopDirectory() {
		LdapStandIn.stop();
	}

	@BeforeEach
	void insertUsers() throws Exception {
		// Leftovers from an interrupted run are removed before inserting, so the same user names
		// can be inserted again.
		deleteRows();
		// Ann and Ben are local users with no base DN. Bob belongs to DOMAIN and is mapped to
		// BOB_DN.
		user("apitest.ann", "Apitest Ann", 0, null);
		user("apitest.ben", "Apitest Ben", 0, null);
		user("apitest.bob", "Apitest Bob Baker", DOMAIN, BOB_DN);
		// Only Ann and Bob get answer "blue" for question 2. Ben has none until the security test
		// sets one.
		jdbc.update("insert into userquestiondetails (UserID, questionId, answer) select UserID, 2, ? from userdetails "
				+ "where UserName in ('apitest.ann', 'apitest.bob')", EncryptionUtil.encrypt(AdUserImportJobTest.aesFile(aesPath), "blue"));
	}

	@AfterEach
	void deleteRows() {
		// The subquery reads userdetails, so userdetails itself is deleted last; deleting it first
		// would leave the IN lists matching nothing.
		String users = "select UserID from userdetails where UserName like 'apitest.%'";
		jdbc.update("delete from userquestiondetails where UserID in (" + users + ")");
		jdbc.update("delete from usermgmt_master where UserID in (" + users + ")");
		jdbc.update("delete from userdetails where UserName like 'apitest.%'");
		jdbc.update("delete from imsprofilevalues where ProfileID = ?", CREDENTIALS);
		jdbc.update("delete from ldapconfigmaster where LdapConfigMasterID = ?", DOMAIN);
	}

	private void user(String name, String fullName, int domain, String baseDn) {
		// Status 0 marks an active user; apitest.ben is later set to 2, the status a delete leaves
		// behind, and drops out of the search.
		jdbc.update("insert into userdetails (UserName, DomainID, userStatus, deletionAllowed, AD_Password_Never_Expires, password) "
				+ "values (?, ?, 0, 0, 0, 'x')", name, domain);
		// INSERT ... SELECT picks up the UserID generated by the row above. IsAccountLocked '1'
		// and BadLoginCount 3 make each user start locked, which the unlock and reset tests check
		// goes back to "0".
		jdbc.update("insert into usermgmt_master (UserID, AccessID, fullName, emailAddress, DepartmentID, LocationID, managerId, "
				+ "BaseDN, IsAccountLocked, BadLoginCount) select UserID, 0, ?, ?, 0, 0, 0, ?, '1', 3 from userdetails where UserName = ?",
				fullName, name + "@example.com", baseDn, name);
	}

	private Map<String, Object> row(String userName) {
		// Joins the two user tables on UserID to read the stored password, status, name,
		// department and lock flag of one user.
		return jdbc.queryForMap("select ud.password, ud.userStatus, um.fullName, um.DepartmentID, um.IsAccountLocked from userdetails ud "
				+ "join usermgmt_master um on um.UserID = ud.UserID where ud.UserName = ?", userName);
	}

	@Test
	void findsActiveUsersByNamePart() {
		// Status 2 is the value a delete stores, so Ben is left out and only Ann and Bob match
		// "Apitest".
		jdbc.update("update userdetails set userStatus = 2 where UserName = 'apitest.ben'");
		Map<String, Object> found = ApiCalls.post(rest, "/api/user/find", Map.of("fullName", "Apitest", "pageNumber", 0, "pageSize", 10),
				Map.class).getBody();
		List<Map<String, Object>> users = (List<Map<String, Object>>) found.get("users");
		assertEquals(List.of("apitest.ann", "apitest.bob"), users.stream().map(u -> u.get("userName")).toList());
	}

	@Test
	void getsAUserByNameOr404() {
		ResponseEntity<Map> ann = ApiCalls.exchange(rest, "/api/user/get/apitest.ann", HttpMethod.GET, null, Map.class);
		assertEquals(200, ann.getStatusCode().value());
		assertEquals("Apitest Ann", ann.getBody().get("fullName"));
		ResponseEntity<String> none = ApiCalls.exchange(rest, "/api/user/get/apitest.nobody", HttpMethod.GET, null, String.class);
		assertEquals(404, none.getStatusCode().value());
		assertTrue(none.getBody().contains("USER_NOT_FOUND"), none.getBody());
	}

	@Test
	void addIsRefusedWithoutALicenceAndForAnExistingName() {
		// Adding a user is refused with 507 and LICENSE_EXCEEDED, and no row is written.
		ResponseEntity<String> added = ApiCalls.post(rest, "/api/user/add", Map.of("userName", "apitest.new", "fullName", "New"), String.class);
		assertEquals(507, added.getStatusCode().value());
		assertTrue(added.getBody().contains("LICENSE_EXCEEDED"), added.getBody());
		assertEquals(0, jdbc.queryForObject("select count(*) from userdetails where UserName = 'apitest.new'", Integer.class));
		// Only the name is sent, so the check for an existing user must answer 409 before any
		// other field is needed.
		assertEquals(409, ApiCalls.post(rest, "/api/user/add", Map.of("userName", "apitest.ann"), String.class).getStatusCode().value());
	}

	@Test
	void updatesAndDeletesAUser() {
		assertEquals(204, ApiCalls.post(rest, "/api/user/update",
				Map.of("userName", "apitest.ben", "fullName", "Apitest Benjamin", "departmentId", 7), String.class).getStatusCode().value());
		assertEquals("Apitest Benjamin", row("apitest.ben").get("fullName"));
		// DepartmentID comes back as a number, compared with the 7 sent in the update.
		assertEquals(7, row("apitest.ben").get("DepartmentID"));

		// Deleting keeps the row and sets userStatus to 2, after which the user is no longer found
		// by name.
		assertEquals(204, ApiCalls.post(rest, "/api/user/delete/apitest.ben", null, String.class).getStatusCode().value());
		assertEquals(2, row("apitest.ben").get("userStatus"));
		assertEquals(404, ApiCalls.exchange(rest, "/api/user/get/apitest.ben", HttpMethod.GET, null, String.class).getStatusCode().value());
	}

	@Test
	void updatesSecurityDetailsThenUnlocksWithThem() throws Exception {
		// Gives Ben question 4 with answer "red", which the unlock calls below are checked
		// against.
		assertEquals(204, ApiCalls.post(rest, "/api/user/updatePrivacyDetails", Map.of("userName", "apitest.ben", "questionId", 4,
				"answer", "red"), String.class).getStatusCode().value());
		int ben = jdbc.queryForObject("select UserID from userdetails where UserName = 'apitest.ben'", Integer.class);
		// This equality holds because encrypting the same text with the same key gives the same
		// string each time.
		assertEquals(EncryptionUtil.encrypt(AdUserImportJobTest.aesFile(aesPath), "red"),
				jdbc.queryForObject("select answer from userquestiondetails where UserID = ?", String.class, ben));
		// The login module's own check is run inside a transaction from the application's manager
		// and must accept the answer the API stored.
		assertEquals(true, new TransactionTemplate(transactionManager).execute(status -> loginService.validateSecretAnswer(ben, 4, "red", "ims")));
		// A wrong answer gives 400 with INVALID_SECURITY_DETAILS, and a request with no answer is
		// also refused with 400.
		ResponseEntity<String> wrong = ApiCalls.post(rest, "/api/user/unlockAccount",
				Map.of("userName", "apitest.ben", "questionId", 4, "answer", "blue"), String.class);
		assertEquals(400, wrong.getStatusCode().value());
		assertTrue(wrong.getBody().contains("INVALID_SECURITY_DETAILS"), wrong.getBody());
		assertEquals(400, ApiCalls.post(rest, "/api/user/unlockAccount", Map.of("userName", "apitest.ben", "questionId", 4), String.class)
				.getStatusCode().value());

		// The right answer unlocks the local account, setting IsAccountLocked from '1' to "0".
		assertEquals(204, ApiCalls.post(rest, "/api/user/unlockAccount", Map.of("userName", "apitest.ben", "questionId", 4, "answer", "red"),
				String.class).getStatusCode().value());
		assertEquals("0", row("apitest.ben").get("IsAccountLocked"));
	}

	@Test
	void resetsALocalPassword() {
		assertEquals(204, ApiCalls.post(rest, "/api/user/forgotPassword", Map.of("userName", "apitest.ann", "questionId", 2,
				"answer", "blue", "newPassword", "N3w-pass!"), String.class).getStatusCode().value());
		// The new password is stored as getHashedPassword of the text, which can only be compared
		// this way because the hash is the same for the same input. The reset also unlocks the
		// account.
		assertEquals(EncryptionUtil.getHashedPassword("N3w-pass!"), row("apitest.ann").get("password"));
		assertEquals("0", row("apitest.ann").get("IsAccountLocked"));
	}

	/** The stand-in directory as an AD server (OS 2, LDAP) with the service account's stored password. */
	private void directoryRows() throws Exception {
		// The config row points at LdapStandIn on localhost, at the port it is listening on,
		// without SSL, and takes its credentials from profile CREDENTIALS.
		jdbc.update("insert into ldapconfigmaster (LdapConfigMasterID, LdapConfigurationName, CollectorType, CollectorID, AdProtocolType, "
				+ "IsDefaultMapping, ServerOperatingSystem, HostName, PortNumber, IsSSLEnabled, CredentialProfileID, DomainFullName) "
				+ "values (?, 'apitest stand-in', 0, 0, 1, 0, 2, 'localhost', ?, 0, ?, 'example.com')", DOMAIN, LdapStandIn.port(), CREDENTIALS);
		// Two values under one profile: the account name in plain text and the password encrypted
		// with the same key as the security answers.
		jdbc.update("insert into imsprofilevalues (ProfileID, ColumnID, ProfileValues, SiteID) values (?, 5, 'svc_ldap', 1), (?, 6, ?, 1)",
				CREDENTIALS, CREDENTIALS, EncryptionUtil.encrypt(AdUserImportJobTest.aesFile(aesPath), "Secret123!"));
	}

	@Test
	void unlocksADirectoryUserOverLdap() throws Exception {
		directoryRows();
		// The lock is set directly in the directory entry, so the unlock call has to clear it over
		// LDAP.
		LdapStandIn.server().modify(BOB_DN, new Modification(ModificationType.REPLACE, "lockoutTime", "133500000000000000"));
		assertEquals(204, ApiCalls.post(rest, "/api/user/unlockAccount", Map.of("userName", "apitest.bob", "questionId", 2, "answer", "blue"),
				String.class).getStatusCode().value());
		assertEquals("0", LdapStandIn.server().getEntry(BOB_DN).getAttributeValue("lockoutTime"));
	}

	@Test
	void resetsADirectoryPasswordOverLdap() throws Exception {
		directoryRows();
		assertEquals(204, ApiCalls.post(rest, "/api/user/forgotPassword", Map.of("userName", "apitest.bob", "questionId", 2,
				"answer", "blue", "newPassword", "Fresh-Pass42"), String.class).getStatusCode().value());
		// A bind with the new password succeeds only if the reset reached the directory.
		// try-with-resources closes the connection afterwards.
		try (LDAPConnection bob = LdapStandIn.server().getConnection()) {
			assertEquals(ResultCode.SUCCESS, bob.bind(BOB_DN, "Fresh-Pass42").getResultCode());
		}
	}
}
