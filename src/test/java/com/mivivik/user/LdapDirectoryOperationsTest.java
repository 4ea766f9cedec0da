/*
 * Runs the program's LDAP service beans against an in-process directory loaded from
 * stubs/directory.ldif. They use the server configuration the import job reads from database rows.
 * The directory starts once for the class on AdUserImportJobTest's port. Before each test the
 * server rows are inserted. After each test they are deleted and Alice's password and lockout time
 * are put back, so a test that changes her entry does not affect the next one. Each test builds
 * its configuration through config(), calls one service, and checks either the returned message or
 * the directory entry itself.
 */
package com.mivivik.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.user.dao.JobConfigurationDao;
import com.mivivik.user.dao.LdapUserImportDao;
import com.mivivik.user.ldap.service.LdapAuthenticationService;
import com.mivivik.user.ldap.service.LdapForgotPasswordUnlockAccountService;
import com.mivivik.user.ldap.service.LdapOuService;
import com.mivivik.user.ldap.service.LdapOuService.AdResult;
import com.mivivik.user.ldap.service.LdapTemplateService;
import com.mivivik.user.ldap.service.LdapUserImportService;
import com.mivivik.user.model.AdServerConfigurationModel;
import com.mivivik.user.model.OuTreeModel;
import com.mivivik.user.util.SapphireUserImportUtil;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import stubs.LdapStandIn;

/**
 * The interactive directory operations of the running program's beans against the stand-in
 * directory, on the server set-up the import reads (AdUserImportJobTest's rows): authentication,
 * password reset/change, unlock, attribute update, password policy, OU tree XML, groups, OU list.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class LdapDirectoryOperationsTest {

	/**
	 * DN of the entry most tests act on. deleteRows resets its userPassword to Passw0rd! and its
	 * lockoutTime to 0, so every test starts from that known password.
	 */
	private static final String ALICE = "CN=Alice Able,OU=People,DC=example,DC=com";

	@Autowired
	private JdbcTemplate jdbc;
	@Autowired
	private DataSource dataSource;
	@Autowired
	private JobConfigurationDao jobConfigurationDao;
	@Autowired
	private LdapUserImportDao userImportDao;
	@Autowired
	private LdapTemplateService templateService;
	@Autowired
	private LdapAuthenticationService authenticationService;
	@Autowired
	private LdapForgotPasswordUnlockAccountService passwordService;
	@Autowired
	private LdapOuService ouService;
	@Autowired
	private LdapUserImportService importService;

	/**
	 * Tenant key, ims unless the property sets another. It keys
	 * SapphireUserImportUtil.configSettingMap and goes to each service call that takes a tenant.
	 */
	@Value("${user.import.tenant:ims}")
	private String tenant;

	/**
	 * Static, since BeforeAll runs once for the class. The same helper class supplies both this
	 * port and the server rows that config() reads.
	 */
	@BeforeAll
	static void startDirectory() throws Exception {
		LdapStandIn.start(AdUserImportJobTest.ldapPort(), "stubs/directory.ldif");
	}

	@AfterAll
	static void stopDirectory() {
		LdapStandIn.stop();
	}

	/**
	 * Spring resolves the aesPath property as a method parameter. AdUserImportJobTest.aesFile
	 * turns it into the file that insertServerRows takes.
	 */
	@BeforeEach
	void insertRows(@Value("${user.import.aesPath}") String aesPath) throws Exception {
		AdUserImportJobTest.insertServerRows(jdbc, AdUserImportJobTest.aesFile(aesPath));
	}

	@AfterEach
	void deleteRows() throws Exception {
		AdUserImportJobTest.deleteServerRows(jdbc);
		// resetsAndChangesAPassword and unlocksAnAccountAndUpdatesAttributes both change Alice's
		// entry, so her password and lockoutTime are written back after every test.
		LdapStandIn.server().modify(ALICE, new Modification(ModificationType.REPLACE, "userPassword", "Passw0rd!"),
				new Modification(ModificationType.REPLACE, "lockoutTime", "0"));
	}

	/** The server set-up as the import job builds it from the rows. */
	private AdServerConfigurationModel config() throws Exception {
		// The order matters. Job data for the scheduler fills the model first. The credential
		// profile id is then looked up from that filled model, and the server details are set
		// last.
		AdServerConfigurationModel config = new AdServerConfigurationModel();
		try (Connection conn = dataSource.getConnection()) {
			jobConfigurationDao.setJobProcessModelData(config, AdUserImportJobTest.SCHEDULER, conn);
			// Fills the shared static per-tenant setting map. listsTheOrganizationalUnits reads it
			// back right after calling config().
			SapphireUserImportUtil.configSettingMap.put(tenant, userImportDao.getSettingKeys(conn));
			config.setCredentialProfileID(jobConfigurationDao.getCredentialProfileId(conn, config));
			jobConfigurationDao.setAdServerConfigurationDetails(config, conn, tenant);
		}
		return config;
	}

	@Test
	void authenticatesADirectoryUser() throws Exception {
		// The service reports by string: SUCCESS for the right password, FAIL for a wrong one.
		assertEquals("SUCCESS", authenticationService.userAuthenticationProcess(config(), ALICE, "Passw0rd!", false, tenant));
		assertEquals("FAIL", authenticationService.userAuthenticationProcess(config(), ALICE, "wrong", false, tenant));
	}

	@Test
	void resetsAndChangesAPassword() throws Exception {
		// The reset comes first because changePasswordADUser needs the current password,
		// N3wSecret!. The authentication after it proves the directory now holds that value.
		assertEquals("Password is reset successfully.", passwordService.resetAdUserPasswordUsingLDAP(config(), ALICE, false,
				false, tenant, "N3wSecret!", "1.2.840.113556.1.4.2239", "policy"));
		assertEquals("SUCCESS", authenticationService.userAuthenticationProcess(config(), ALICE, "N3wSecret!", false, tenant));

		// The change call answers with the same message text as the reset. The next authentication
		// proves the second new password took effect.
		assertEquals("Password is reset successfully.",
				passwordService.changePasswordADUser(config(), ALICE, false, tenant, "N3wSecret!", "Chang3d!pw", "policy"));
		assertEquals("SUCCESS", authenticationService.userAuthenticationProcess(config(), ALICE, "Chang3d!pw", false, tenant));
	}

	@Test
	void unlocksAnAccountAndUpdatesAttributes() throws Exception {
		// A non-zero lockoutTime locks the entry before the unlock. The check after the unlock
		// expects the service to have written 0.
		LdapStandIn.server().modify(ALICE, new Modification(ModificationType.REPLACE, "lockoutTime", "133500000000000000"));
		assertEquals("Account is Unlocked successfully.", passwordService.unlockLdapUserAccount(config(), ALICE, false, tenant));
		assertEquals("0", LdapStandIn.server().getEntry(ALICE).getAttributeValue("lockoutTime"));

		// Only the first map carries a value. The entry is read back to confirm the telephone
		// number was written.
		assertEquals("Attributes updated successfully.", passwordService.updateADAttributes(config(), ALICE, false, tenant,
				Map.of("telephoneNumber", "+1 555 0999"), Map.of()));
		assertEquals("+1 555 0999", LdapStandIn.server().getEntry(ALICE).getAttributeValue("telephoneNumber"));
	}

	@Test
	void readsTheDomainPasswordPolicy() throws Exception {
		// Unlike listsTheOrganizationalUnits, the template here is built with its last flag true.
		// getAdPasswordAgeInDays turns the raw maxPasswordAge into days, expected to be 42.
		var policy = passwordService.getLdapServerPasswordPolicyFromAD(
				templateService.getLdapTemplateBasedJobProcessor(false, config(), tenant, true));
		assertEquals(7, policy.getMinPasswordLength());
		assertEquals(42, passwordService.getAdPasswordAgeInDays(String.valueOf(policy.getMaxPasswordAge())));
	}

	@Test
	void writesTheOuTreeAsXml(@Value("${user.import.aesPath}") String dir) throws Exception {
		// nanoTime makes the file name unique per run. The finally block removes the file whether
		// or not the assertions pass.
		Path xml = Path.of(dir, "ou-tree-" + System.nanoTime() + ".xml");
		try {
			// Expects two SUCCESS markers joined by the service's separator text. The written XML
			// must then name both OUs.
			assertEquals("SUCCESS5EPARAT0RSUCCESS", ouService.getOuListFromLdap(config(), "", xml.toString(), 1, "", false, tenant));
			String text = Files.readString(xml);
			assertTrue(text.contains("OU=People,DC=example,DC=com") && text.contains("OU=Groups,DC=example,DC=com"), text);
		} finally {
			Files.deleteIfExists(xml);
		}
	}

	@Test
	void listsGroupsAndFindsOneByDn() throws Exception {
		// An empty DN lists every group as a child of the returned tree. A known group DN
		// succeeds, and an unknown one reports failure through success() rather than by throwing.
		AdResult all = ouService.getAdGroups(config(), "", 1, "", false, tenant);
		assertTrue(all.success(), all.message());
		List<String> names = all.ouTreeModel().getChildren().stream().map(OuTreeModel::getName).toList();
		assertTrue(names.containsAll(List.of("Helpdesk", "Sales")), names.toString());
		assertTrue(ouService.getAdGroups(config(), "CN=Sales,OU=Groups,DC=example,DC=com", 1, "", false, tenant).success());
		assertTrue(!ouService.getAdGroups(config(), "CN=Nobody,OU=Groups,DC=example,DC=com", 1, "", false, tenant).success());
	}

	@Test
	void listsTheOrganizationalUnits() throws Exception {
		AdServerConfigurationModel config = config();
		// A template built with its last flag false, together with the setting map config() just
		// filled, gives the OU DNs.
		List<String> ous = importService.getAllOrganizationalUnit(templateService.getLdapTemplateBasedJobProcessor(false,
				config, tenant, false), SapphireUserImportUtil.configSettingMap.get(tenant));
		assertTrue(ous.containsAll(List.of("OU=People,DC=example,DC=com", "OU=ServiceAccounts,DC=example,DC=com")), ous.toString());
	}
}
