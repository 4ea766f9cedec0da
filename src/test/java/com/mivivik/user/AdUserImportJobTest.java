package com.mivivik.user;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mivivik.Application;
import com.pririnia.security.encryption.EncryptionUtil;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import stubs.LdapStandIn;

/**
 * The directory user import as the program runs it: the scheduled AdUserImportJob picks a pending
 * jobdetails row, reads its server rows, binds to the stand-in directory (stubs/directory.ldif) as
 * the service account and writes the users of OU=People to the user tables.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class AdUserImportJobTest {

	/**
	 * SCHEDULER also serves as the DomainID of the imported users. The LDAP config and the OU
	 * profile share its value, while the credential profile needs its own ProfileID because both
	 * profiles live in imsprofilevalues.
	 */
	static final int SCHEDULER = 835101;
	static final int LDAP_CONFIG = 835101;
	static final int OU_PROFILE = 835101;
	static final int CREDENTIAL_PROFILE = 835102;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private Scheduler scheduler;

	@Value("${user.import.tenant:ims}")
	private String tenant;

	@BeforeAll
	static void startDirectory() throws Exception {
		LdapStandIn.start(ldapPort(), "stubs/directory.ldif");
	}

	@AfterAll
	static void stopDirectory() {
		LdapStandIn.stop();
	}

	static int ldapPort() {
		return Integer.getInteger("stubs.ldap.port", 10389);
	}

	/** The AES key file the import decrypts the stored bind password with (made once for tests). */
	public static String aesFile(String aesPath) throws Exception {
		// The key is created only when the file is missing, so every later run and test uses the
		// same key.
		Path file = Path.of(aesPath, "AES.properties");
		if (!Files.exists(file)) {
			Files.createDirectories(file.getParent());
			// The key is 16 random bytes, stored Base64-encoded after key=.
			byte[] key = new byte[16];
			new java.security.SecureRandom().nextBytes(key);
			Files.writeString(file, "key=" + Base64.getEncoder().encodeToString(key) + "\n");
		}
		return file.toString();
	}

	/** The rows of one AD server set-up (OS 2, LDAP) over OU=People, as the job reads them. */
	static void insertServerRows(JdbcTemplate jdbc, String aesFile) {
		// Deleting first lets the method run again over leftovers of an aborted test without
		// duplicating rows.
		deleteServerRows(jdbc);
		jdbc.update("insert into jobsmaster (SchedularID, JobName) values (?, ?)", SCHEDULER, "Directory_Resync");
		Object[][] params = { { 262, "localhost" }, { 263, "2" }, { 264, "0" }, { 265, "0" }, { 266, "" + ldapPort() },
				{ 267, "1" }, { 268, "" }, { 269, "example.com" }, { 270, "" + SCHEDULER }, { 271, "" + OU_PROFILE },
				{ 289, "0" }, { 339, "" + LDAP_CONFIG } };
		for (Object[] p : params) {
			jdbc.update("insert into jobsmasterlookup (SchedularID, JobParamID, JobParamValue) values (?, ?, ?)", SCHEDULER,
					p[0], p[1]);
		}
		jdbc.update("insert into jobsmasterdetail (SchedularID, CredentialProfileId) values (?, ?)", SCHEDULER,
				CREDENTIAL_PROFILE);
		// Column 447 of the OU profile holds the search base. Columns 5 and 6 of the credential
		// profile hold the bind user and the password, encrypted with the key file that the job
		// decrypts with.
		jdbc.update("insert into imsprofilevalues (ProfileID, ColumnID, ProfileValues, SiteID) values (?, 447, ?, 1), (?, 5, ?, 1), (?, 6, ?, 1)",
				OU_PROFILE, "OU=People,DC=example,DC=com", CREDENTIAL_PROFILE, "svc_ldap", CREDENTIAL_PROFILE,
				EncryptionUtil.encrypt(aesFile, "Secret123!"));
		jdbc.update("insert into ldapconfigmaster (LdapConfigMasterID, LdapConfigurationName, CollectorType, CollectorID) values (?, ?, 0, 0)",
				LDAP_CONFIG, "stand-in AD");
		// display name -> Fullname, mail -> EmailAddress, l -> City, department -> DepartmentID,
		// physicalDeliveryOfficeName -> LocationID, distinguishedName -> BaseDN, pwdLastSet -> PasswordLastSet
		int[][] mapping = { { 11, 1 }, { 12, 2 }, { 14, 5 }, { 20, 12 }, { 21, 13 }, { 17, 8 }, { 23, 15 } };
		for (int[] m : mapping) {
			jdbc.update("insert into ldapconfiguration (LdapConfigMasterID, AdAttributeID, ColumnID) values (?, ?, ?)",
					LDAP_CONFIG, m[0], m[1]);
		}
	}

	/**
	 * Removes every row insertServerRows writes, plus all jobdetails rows and any extra
	 * jobsmasterlookup rows for the scheduler. Deleting no rows is not an error, so this also
	 * works on a clean database.
	 */
	static void deleteServerRows(JdbcTemplate jdbc) {
		jdbc.update("delete from jobdetails where SchedularID = ?", SCHEDULER);
		jdbc.update("delete from jobsmasterlookup where SchedularID = ?", SCHEDULER);
		jdbc.update("delete from jobsmasterdetail where SchedularID = ?", SCHEDULER);
		jdbc.update("delete from jobsmaster where SchedularID = ?", SCHEDULER);
		jdbc.update("delete from imsprofilevalues where ProfileID in (?, ?)", OU_PROFILE, CREDENTIAL_PROFILE);
		jdbc.update("delete from ldapconfiguration where LdapConfigMasterID = ?", LDAP_CONFIG);
		jdbc.update("delete from ldapconfigmaster where LdapConfigMasterID = ?", LDAP_CONFIG);
	}

	@BeforeEach
	void insertRows(@Value("${user.import.aesPath}") String aesPath) throws Exception {
		insertServerRows(jdbc, aesFile(aesPath));
		deleteImportedUsers();
	}

	@AfterEach
	void deleteRows() {
		deleteImportedUsers();
		deleteServerRows(jdbc);
	}

	private void deleteImportedUsers() {
		// The subquery reads userdetails, so every dependent table is cleared before userdetails
		// itself. In the reverse order the subquery would match no users and leave their rows
		// behind.
		String users = "select UserID from userdetails where DomainID = " + SCHEDULER;
		jdbc.update("delete from usermgmt_master where UserID in (" + users + ")");
		jdbc.update("delete from groupdetail where UserID in (" + users + ")");
		jdbc.update("delete from user_auditlog_detail where user_reference_id in (" + users + ")");
		// This table is cleared by the three directory user names rather than by domain.
		jdbc.update("delete from servicereqmaster_lookup where UserName in ('alice', 'bob', 'carol')");
		jdbc.update("delete from userdetails where DomainID = ?", SCHEDULER);
	}

	private int runJob() throws Exception {
		// The job picks up a pending row, which has Status 0.
		jdbc.update("insert into jobdetails (SchedularID, JobTypeID, Status) values (?, 17016, 0)", SCHEDULER);
		scheduler.triggerJob(JobKey.jobKey(tenant + "_AdUserImportJob"));
		// Polls up to 120 times at 500 ms, about one minute, until the status is 1 or -1.
		for (int i = 0; i < 120; i++) {
			// max(Status) is read over all rows of the scheduler, which is why the finished row is
			// deleted before returning. A row left at 1 would make the next call return before the
			// next run ends.
			Integer status = jdbc.queryForObject("select max(Status) from jobdetails where SchedularID = ?", Integer.class,
					SCHEDULER);
			if (status != null && (status == 1 || status == -1)) {
				jdbc.update("delete from jobdetails where SchedularID = ?", SCHEDULER);
				return status;
			}
			Thread.sleep(500);
		}
		throw new AssertionError("the import job did not finish");
	}

	@Test
	void importsTheDirectoryUsersAndUpdatesThemOnTheNextRun() throws Exception {
		// The first run creates alice, bob and carol. The Guid is checked only for its
		// 32-character length.
		assertEquals(1, runJob());
		List<Map<String, Object>> users = jdbc.queryForList(
				"select ud.UserName, ud.UserStatus, ud.Guid, um.FullName, um.EmailAddress, um.AccessID, um.City from userdetails ud "
						+ "join usermgmt_master um on um.UserID = ud.UserID where ud.DomainID = ? order by ud.UserName",
				SCHEDULER);
		assertEquals(List.of("alice", "bob", "carol"), users.stream().map(u -> u.get("UserName")).toList());
		Map<String, Object> alice = users.get(0);
		assertEquals("Alice Able", alice.get("FullName"));
		assertEquals("alice@example.com", alice.get("EmailAddress"));
		assertEquals(32, ((String) alice.get("Guid")).length());
		assertEquals(5, alice.get("AccessID"));
		assertEquals(1, jdbc.queryForObject("select count(*) from groupdetail gd join userdetails ud on ud.UserID = gd.UserID "
				+ "where ud.UserName = 'alice' and ud.DomainID = ? and gd.GroupID = 5", Integer.class, SCHEDULER));

		// Changing the mail in the directory and running again checks that an existing user is
		// updated. The finally block restores the entry so that other tests see the ldif content.
		LdapStandIn.server().modify("CN=Alice Able,OU=People,DC=example,DC=com",
				new Modification(ModificationType.REPLACE, "mail", "alice.able@example.com"));
		try {
			assertEquals(1, runJob());
		} finally {
			LdapStandIn.server().modify("CN=Alice Able,OU=People,DC=example,DC=com",
					new Modification(ModificationType.REPLACE, "mail", "alice@example.com"));
		}
		assertEquals("alice.able@example.com", jdbc.queryForObject("select um.EmailAddress from userdetails ud join usermgmt_master um "
				+ "on um.UserID = ud.UserID where ud.UserName = 'alice' and ud.DomainID = ?", String.class, SCHEDULER));
		// Still three rows: the second run updated the users rather than adding new ones.
		assertEquals(3, jdbc.queryForObject("select count(*) from userdetails where DomainID = ?", Integer.class, SCHEDULER));
	}

	/** Without a licence only the first 8 active users are free: later directory users come in unlicensed (3). */
	@Test
	void usersBeyondTheFreeCountComeInUnlicensed() throws Exception {
		// Counts active users in every domain, not only this one. Example: with 5 active, the loop
		// adds user-filler-5 to user-filler-7, bringing the count to 8; with 8 or more, it adds
		// none.
		int active = jdbc.queryForObject("select count(*) from userdetails where UserStatus = 0", Integer.class);
		for (int i = active; i < 8; i++) {
			// Fillers go in domain SCHEDULER + 1, so deleteImportedUsers leaves them alone until
			// the finally block removes them.
			jdbc.update("insert into userdetails (UserName, DomainID, UserStatus, DeletionAllowed) values (?, ?, 0, 1)",
					"user-filler-" + i, SCHEDULER + 1);
		}
		try {
			assertEquals(1, runJob());
			// Only alice and bob are checked; both are expected to come in with status 3.
			assertEquals(List.of(3, 3), jdbc.queryForList("select UserStatus from userdetails where DomainID = ? "
					+ "and UserName in ('alice', 'bob') order by UserName", Integer.class, SCHEDULER));
		} finally {
			jdbc.update("delete from userdetails where DomainID = ?", SCHEDULER + 1);
		}
	}
}
