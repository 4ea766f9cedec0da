package com.mivivik.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;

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
 * The API import (type 3, Microsoft Graph) as the scheduled job runs it: AdUserImportJobTest's server rows
 * switched to protocol 3 (full import, type 2) with an app id/secret/directory id, the sign-in and Graph base URLs (user.api.*Url)
 * pointed at the HTTP stand-in; the token is fetched and the Graph users land in the user tables.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ApiUserImportJobTest {

	private static final int ATTRIBUTE = 835501;

	@Autowired
	private JdbcTemplate jdbc;
	@Autowired
	private Scheduler scheduler;
	@Value("${user.import.tenant:ims}")
	private String tenant;

	@AfterEach
	void deleteRows() {
		HttpStandIn.stop();
		System.clearProperty("user.api.azureLoginUrl");
		System.clearProperty("user.api.graphUrl");
		String users = "select UserID from userdetails where DomainID = " + AdUserImportJobTest.SCHEDULER;
		jdbc.update("delete from usermgmt_master where UserID in (" + users + ")");
		jdbc.update("delete from groupdetail where UserID in (" + users + ")");
		jdbc.update("delete from user_auditlog_detail where user_reference_id in (" + users + ")");
		jdbc.update("delete from servicereqmaster_lookup where UserName = 'erin'");
		jdbc.update("delete from userdetails where DomainID = ?", AdUserImportJobTest.SCHEDULER);
		AdUserImportJobTest.deleteServerRows(jdbc);
		jdbc.update("delete from LDAPAttributeListing where AttributeID between ? and ?", ATTRIBUTE, ATTRIBUTE + 9);
	}

	@Test
	void importsTheGraphUsers(@Value("${user.import.aesPath}") String aesPath) throws Exception {
		deleteRows();
		int port = Integer.getInteger("stubs.http.port", 8282);
		HttpStandIn.start(port);
		HttpStandIn.clear();
		System.setProperty("user.api.azureLoginUrl", "http://localhost:" + port);
		System.setProperty("user.api.graphUrl", "http://localhost:" + port);
		AdUserImportJobTest.insertServerRows(jdbc, AdUserImportJobTest.aesFile(aesPath));
		jdbc.update("update jobsmasterlookup set JobParamValue = '3' where SchedularID = ? and JobParamID = 267", AdUserImportJobTest.SCHEDULER);
		jdbc.update("update jobsmasterlookup set JobParamValue = '2' where SchedularID = ? and JobParamID = 264", AdUserImportJobTest.SCHEDULER);
		jdbc.update("insert into jobsmasterlookup (SchedularID, JobParamID, JobParamValue) values (?, 275, '1')", AdUserImportJobTest.SCHEDULER);
		jdbc.update("update ldapconfigmaster set app_ID = 'app', Secret_Key = 'secret', Directory_ID = 'dir' where LdapConfigMasterID = ?",
				AdUserImportJobTest.LDAP_CONFIG);
		// Graph attributes (protocol table 4): the mandatory ones, and displayName/mail/userPrincipalName mapped to Fullname/EmailAddress/UserPrincipalName
		String insert = "insert into LDAPAttributeListing (AttributeID, ADDisplayAttribute, ADLdapAttribute, ConversionType, "
				+ "IsConsiderForCollection, IsMandatory, ProtocolType) values (?, ?, ?, 0, 1, ?, 4)";
		jdbc.update(insert, ATTRIBUTE, "Logon Name", "userPrincipalName", 2);
		jdbc.update(insert, ATTRIBUTE + 1, "GUID", "id", 2);
		jdbc.update(insert, ATTRIBUTE + 2, "Account Enabled", "accountEnabled", 2);
		jdbc.update(insert, ATTRIBUTE + 5, "User Creation Time", "createdDateTime", 2);
		jdbc.update(insert, ATTRIBUTE + 3, "Display Name", "displayName", 0);
		jdbc.update(insert, ATTRIBUTE + 4, "E-mail", "mail", 0);
		jdbc.update(insert, ATTRIBUTE + 6, "User Principal Name", "userPrincipalName", 0);
		jdbc.update("insert into ldapconfiguration (LdapConfigMasterID, AdAttributeID, ColumnID) values (?, ?, 1), (?, ?, 2), (?, ?, 14)",
				AdUserImportJobTest.LDAP_CONFIG, ATTRIBUTE + 3, AdUserImportJobTest.LDAP_CONFIG, ATTRIBUTE + 4,
				AdUserImportJobTest.LDAP_CONFIG, ATTRIBUTE + 6);

		jdbc.update("insert into jobdetails (SchedularID, JobTypeID, Status) values (?, 17016, 0)", AdUserImportJobTest.SCHEDULER);
		scheduler.triggerJob(JobKey.jobKey(tenant + "_AdUserImportJob"));
		Integer status = 0;
		for (int i = 0; i < 120 && (status == 0 || status == 3); i++) {
			Thread.sleep(500);
			status = jdbc.queryForObject("select max(Status) from jobdetails where SchedularID = ?", Integer.class, AdUserImportJobTest.SCHEDULER);
		}
		assertEquals(1, status);
		Map<String, Object> erin = jdbc.queryForMap("select ud.UserName, um.FullName, um.EmailAddress from userdetails ud join usermgmt_master um "
				+ "on um.UserID = ud.UserID where ud.DomainID = ?", AdUserImportJobTest.SCHEDULER);
		assertEquals("erin", erin.get("UserName"));
		assertEquals("Erin Evans", erin.get("FullName"));
		assertEquals("erin@example.com", erin.get("EmailAddress"));
		assertTrue(HttpStandIn.requests().stream().anyMatch(r -> r.path().equals("/dir/oauth2/v2.0/token")));
	}
}
