package com.mivivik.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.mivivik.Application;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import stubs.HttpStandIn;

/**
 * The API imports (type 3 Microsoft Graph, 4 OneLogin, 5 Google Workspace) as the scheduled job runs them:
 * AdUserImportJobTest's server rows switched to the protocol with an app id/secret/directory id (3, 4) or the test
 * service account (5), the services' base URLs (user.api.*Url) pointed at the HTTP stand-in; the token is fetched and
 * the stand-in's user lands in the user tables.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ApiUserImportJobTest {

	/**
	 * Base id of the attribute rows. deleteRows removes ids up to ATTRIBUTE + 9, so an attribute
	 * table may hold at most 10 entries (the OneLogin table uses 8).
	 */
	private static final int ATTRIBUTE = 835501;
	private static final List<String> URLS = List.of("user.api.azureLoginUrl", "user.api.graphUrl", "user.api.oneLoginUrl",
			"user.api.googleTokenUrl", "user.api.googleDirectoryUrl");

	@Autowired
	private JdbcTemplate jdbc;
	@Autowired
	private Scheduler scheduler;
	@Value("${user.import.tenant:ims}")
	private String tenant;
	@Value("${user.import.aesPath}")
	private String aesPath;

	@AfterEach
	void deleteRows() {
		HttpStandIn.stop();
		URLS.forEach(System::clearProperty);
		String users = "select UserID from userdetails where DomainID = " + AdUserImportJobTest.SCHEDULER;
		jdbc.update("delete from usermgmt_master where UserID in (" + users + ")");
		jdbc.update("delete from groupdetail where UserID in (" + users + ")");
		jdbc.update("delete from user_auditlog_detail where user_reference_id in (" + users + ")");
		jdbc.update("delete from servicereqmaster_lookup where UserName = 'erin'");
		jdbc.update("delete from userdetails where DomainID = ?", AdUserImportJobTest.SCHEDULER);
		AdUserImportJobTest.deleteServerRows(jdbc);
		jdbc.update("delete from LDAPAttributeListing where AttributeID between ? and ?", ATTRIBUTE, ATTRIBUTE + 9);
	}

	/**
	 * Runs the job for one protocol and import type (2 full, 1 delta) over the attributes given as {display name,
	 * API attribute, IsMandatory, user-table column or 0}, in the protocol's attribute table; answers the job's status.
	 */
	private int runImport(int protocol, int importType, Object[][] attributes) throws Exception {
		// Clearing first removes rows left by an earlier failed test, so the inserts below do not
		// collide with them.
		deleteRows();
		int port = Integer.getInteger("stubs.http.port", 8282);
		HttpStandIn.start(port);
		HttpStandIn.clear();
		URLS.forEach(url -> System.setProperty(url, "http://localhost:" + port));
		AdUserImportJobTest.insertServerRows(jdbc, AdUserImportJobTest.aesFile(aesPath));
		// These overwrite the 1 and 0 that insertServerRows wrote for the protocol and the import
		// type.
		jdbc.update("update jobsmasterlookup set JobParamValue = ? where SchedularID = ? and JobParamID = 267", "" + protocol, AdUserImportJobTest.SCHEDULER);
		jdbc.update("update jobsmasterlookup set JobParamValue = ? where SchedularID = ? and JobParamID = 264", "" + importType, AdUserImportJobTest.SCHEDULER);
		jdbc.update("insert into jobsmasterlookup (SchedularID, JobParamID, JobParamValue) values (?, 275, '1')", AdUserImportJobTest.SCHEDULER);
		JsonNode account = new ObjectMapper().readTree(getClass().getResource("/META-INF/service-account.json"));
		// Both the app id/secret/directory id and the Google service-account fields are written
		// for every protocol. The Graph token path checked later, /dir/oauth2/v2.0/token, carries
		// the Directory_ID value dir.
		jdbc.update("update ldapconfigmaster set app_ID = 'app', Secret_Key = 'secret', Directory_ID = 'dir', gsuite_email = 'admin@example.com', "
				+ "customer_id = 'C0test', service_email = ?, privatekey_id = ?, private_key = ? where LdapConfigMasterID = ?",
				account.get("client_email").asText(), account.get("private_key_id").asText(), account.get("private_key").asText(),
				AdUserImportJobTest.LDAP_CONFIG);
		String insert = "insert into LDAPAttributeListing (AttributeID, ADDisplayAttribute, ADLdapAttribute, ConversionType, "
				+ "IsConsiderForCollection, IsMandatory, ProtocolType) values (?, ?, ?, 0, 1, ?, ?)";
		for (int i = 0; i < attributes.length; i++) {
			// ProtocolType is protocol + 1; for example, Graph (3) is stored as 4.
			jdbc.update(insert, ATTRIBUTE + i, attributes[i][0], attributes[i][1], attributes[i][2], protocol + 1);
			// Only attributes with a non-zero column get a mapping row; the others are listed but
			// not written to a user column.
			if ((int) attributes[i][3] != 0) {
				jdbc.update("insert into ldapconfiguration (LdapConfigMasterID, AdAttributeID, ColumnID) values (?, ?, ?)",
						AdUserImportJobTest.LDAP_CONFIG, ATTRIBUTE + i, attributes[i][3]);
			}
		}
		jdbc.update("insert into jobdetails (SchedularID, JobTypeID, Status) values (?, 17016, 0)", AdUserImportJobTest.SCHEDULER);
		scheduler.triggerJob(JobKey.jobKey(tenant + "_AdUserImportJob"));
		Integer status = 0;
		// The loop sleeps before each read, keeps polling while the status is 0 or 3, and stops
		// after 120 tries (about a minute). It then returns whatever it last read, so an
		// unfinished job fails the caller's assertEquals(1, ...).
		for (int i = 0; i < 120 && (status == 0 || status == 3); i++) {
			Thread.sleep(500);
			status = jdbc.queryForObject("select max(Status) from jobdetails where SchedularID = ?", Integer.class, AdUserImportJobTest.SCHEDULER);
		}
		return status;
	}

	/**
	 * queryForMap needs exactly one imported row and throws if there are none or several.
	 */
	private Map<String, Object> imported() {
		return jdbc.queryForMap("select ud.UserName, um.FullName, um.EmailAddress from userdetails ud join usermgmt_master um "
				+ "on um.UserID = ud.UserID where ud.DomainID = ?", AdUserImportJobTest.SCHEDULER);
	}

	/** Graph attributes: the mandatory ones, and displayName/mail/userPrincipalName mapped to Fullname/EmailAddress/UserPrincipalName. */
	private static final Object[][] GRAPH = { { "Logon Name", "userPrincipalName", 2, 0 }, { "GUID", "id", 2, 0 },
			{ "Account Enabled", "accountEnabled", 2, 0 }, { "User Creation Time", "createdDateTime", 2, 0 },
			{ "Display Name", "displayName", 0, 1 }, { "E-mail", "mail", 0, 2 }, { "User Principal Name", "userPrincipalName", 0, 14 } };

	@Test
	void importsTheGraphUsers() throws Exception {
		assertEquals(1, runImport(3, 2, GRAPH));
		Map<String, Object> erin = imported();
		assertEquals("erin", erin.get("UserName"));
		assertEquals("Erin Evans", erin.get("FullName"));
		assertEquals("erin@example.com", erin.get("EmailAddress"));
		assertTrue(HttpStandIn.requests().stream().anyMatch(r -> r.path().equals("/dir/oauth2/v2.0/token")));
	}

	@Test
	void importsTheGraphUsersOnADomainsFirstDeltaRun() throws Exception {
		// Import type 1 (delta) on a domain with no earlier run is expected to import the user as
		// well.
		assertEquals(1, runImport(3, 1, GRAPH));
		assertEquals("erin", imported().get("UserName"));
	}

	@Test
	void importsTheOneLoginUsers() throws Exception {
		// Only the e-mail is mapped to a user column, yet the full name Erin Evans is expected,
		// with firstname and lastname among the listed attributes.
		assertEquals(1, runImport(4, 2, new Object[][] { { "Logon Name", "username", 2, 0 }, { "GUID", "id", 2, 0 },
				{ "User Status", "status", 2, 0 }, { "First Name", "firstname", 2, 0 }, { "Last Name", "lastname", 2, 0 },
				{ "User Creation Time", "created_at", 2, 0 }, { "whenChanged Time", "updated_at", 2, 0 }, { "E-mail", "email", 0, 2 } }));
		assertEquals(Map.of("UserName", "erin", "FullName", "Erin Evans", "EmailAddress", "erin@example.com"), imported());
		assertTrue(HttpStandIn.requests().stream().anyMatch(r -> r.path().equals("/auth/oauth2/v2/token")));
	}

	@Test
	void importsTheGoogleWorkspaceUsers() throws Exception {
		assertEquals(1, runImport(5, 2, new Object[][] { { "GUID", "id", 2, 0 }, { "User Creation Time", "creationTime", 2, 0 },
				{ "E-mail", "primaryEmail", 0, 2 } }));
		assertEquals("erin@example.com", imported().get("EmailAddress"));
		// The Google token call is recognised by the /token path plus an assertion form field in
		// its body.
		assertTrue(HttpStandIn.requests().stream().anyMatch(r -> r.path().equals("/token") && r.body().contains("assertion=")));
	}
}
