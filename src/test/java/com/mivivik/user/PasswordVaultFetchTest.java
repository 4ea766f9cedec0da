/*
 * Checks that the vault service reads a vault profile and the site's vault server row from the
 * database, calls that server over HTTP, and returns its answer as a map. The test inserts both
 * rows and starts an HTTP server on stubs.http.port, 8282 by default. After the call it checks the
 * returned status and user name, and also the query string of the last recorded request. The
 * server and both rows are removed after each test.
 */
package com.mivivik.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.user.ldap.service.PasswordValutService;

import java.sql.Connection;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import stubs.HttpStandIn;

/**
 * The password-vault fetch: the vault profile's columns (named by the seeded lookuptablesdetail 165 rows) go as query
 * parameters to the vault server of password_vault_configuration (the HTTP stand-in), whose answer comes back.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PasswordVaultFetchTest {

	/**
	 * Profile id of the inserted row. deleteRows removes the profile by this id.
	 */
	private static final int PROFILE = 835401;

	@Autowired
	private JdbcTemplate jdbc;
	@Autowired
	private DataSource dataSource;
	@Autowired
	private PasswordValutService vaultService;

	@AfterEach
	void deleteRows() {
		// The deletes match the inserted values: the profile by its id, the configuration row by
		// siteID 1 and its auth key.
		HttpStandIn.stop();
		jdbc.update("delete from password_vault_profile where profileId = ?", PROFILE);
		jdbc.update("delete from password_vault_configuration where siteID = 1 and auth_key = 'sample-key'");
	}

	@Test
	void fetchesTheCredentialOfTheVaultProfile() throws Exception {
		int port = Integer.getInteger("stubs.http.port", 8282);
		HttpStandIn.start(port);
		jdbc.update("insert into password_vault_profile (profileId, appId, safe) values (?, 'ims', 'directory')", PROFILE);
		jdbc.update("insert into password_vault_configuration (siteID, ipAddress, port, isSSL, auth_key, auth_token) "
				+ "values (1, 'localhost', ?, 0, 'sample-key', 'sample-token')", port);
		// Empties the request log so that getLast() below sees the request made by this call.
		HttpStandIn.clear();
		Map<String, Object> answer;
		try (Connection conn = dataSource.getConnection()) {
			// Site 1 matches the configuration row's siteID, and ims matches the profile's appId.
			answer = vaultService.getPasswordFromVault(conn, PROFILE, 1, "ims");
		}
		assertEquals(200, answer.get("status"));
		assertEquals("vault-directory", answer.get("userName"));
		String query = HttpStandIn.requests().getLast().query();
		// The configuration's auth key and the profile's appId and safe columns must appear as
		// query parameters, the last three together and in this order.
		assertTrue(query.contains("authKey=sample-key") && query.contains("vaultType=1&appId=ims&safe=directory"), query);
	}
}
