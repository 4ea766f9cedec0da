package com.mivivik.user;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mivivik.Application;
import com.mivivik.user.cloudconnector.ldap.service.CloudConnectorLdapService;
import com.mivivik.user.dao.JobConfigurationDao;
import com.mivivik.user.dao.LdapUserImportDao;
import com.mivivik.user.model.AdServerConfigurationModel;
import com.mivivik.user.model.JobDetailModel;
import com.pririnia.base64util.Base64;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import stubs.LdapStandIn;

/**
 * The cloud-connector path of the scheduled import: a directory set-up handled by a collector
 * (AdUserImportJobTest's rows with CollectorType 1) whose users the connector left in cloud_outputdata
 * ("SAPP_USERSYNC"/"SAPP_OU_NAME" markers and one "OUName####..$$$$attr####value" row a user) are written
 * to the user tables, the job is closed and the collected rows are deleted; and the connector's own collection
 * from the directory (stand-in), which keeps a user's photo (jpegPhoto) for the server.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class CloudConnectorUserImportTest {

	private static final String OU = "OU=People,DC=example,DC=com";

	@Autowired
	private JdbcTemplate jdbc;
	@Autowired
	private Scheduler scheduler;
	@Value("${user.import.tenant:ims}")
	private String tenant;
	@Autowired
	private DataSource dataSource;
	@Autowired
	private CloudConnectorLdapService connector;
	@Autowired
	private JobConfigurationDao jobConfigurationDao;
	@Autowired
	private LdapUserImportDao userImportDao;

	@AfterEach
	void deleteRows() {
		jdbc.update("delete from cloud_outputdata where UniqueID = ?", AdUserImportJobTest.SCHEDULER);
		String users = "select UserID from userdetails where DomainID = " + AdUserImportJobTest.SCHEDULER;
		jdbc.update("delete from usermgmt_master where UserID in (" + users + ")");
		jdbc.update("delete from groupdetail where UserID in (" + users + ")");
		jdbc.update("delete from user_auditlog_detail where user_reference_id in (" + users + ")");
		jdbc.update("delete from servicereqmaster_lookup where UserName = 'dave'");
		jdbc.update("delete from userdetails where DomainID = ?", AdUserImportJobTest.SCHEDULER);
		AdUserImportJobTest.deleteServerRows(jdbc);
	}

	@Test
	void collectedUsersLandInTheUserTables(@Value("${user.import.aesPath}") String aesPath) throws Exception {
		assertEquals(1, importDave(aesPath, "dave@example.com"));
		Map<String, Object> dave = jdbc.queryForMap("select ud.Guid, um.FullName, um.EmailAddress from userdetails ud join usermgmt_master um "
				+ "on um.UserID = ud.UserID where ud.UserName = 'dave' and ud.DomainID = ?", AdUserImportJobTest.SCHEDULER);
		assertEquals("Dave Doe", dave.get("FullName"));
		assertEquals("dave@example.com", dave.get("EmailAddress"));
		assertEquals("0123456789abcdef0123456789abcdef", dave.get("Guid"));
		// Once imported, the collected rows are expected to be deleted.
		assertEquals(0, jdbc.queryForObject("select count(*) from cloud_outputdata where UniqueID = ?", Integer.class,
				AdUserImportJobTest.SCHEDULER));
	}

	@Test
	void aCollectedUserWithAnEmptyAttributeValueIsImported(@Value("${user.import.aesPath}") String aesPath) throws Exception {
		assertEquals(1, importDave(aesPath, "")); // no e-mail address
		assertEquals("Dave Doe", jdbc.queryForObject("select um.FullName from userdetails ud join usermgmt_master um on um.UserID = ud.UserID "
				+ "where ud.UserName = 'dave' and ud.DomainID = ?", String.class, AdUserImportJobTest.SCHEDULER));
	}

	/** Runs the import job over the collected user dave with the given mail value; gives the job's end status. */
	private int importDave(String aesPath, String mail) throws Exception {
		deleteRows();
		AdUserImportJobTest.insertServerRows(jdbc, AdUserImportJobTest.aesFile(aesPath));
		// CollectorType 1 sends the job down the collector path; insertServerRows wrote 0.
		jdbc.update("update ldapconfigmaster set CollectorType = 1, CollectorID = 1 where LdapConfigMasterID = ?",
				AdUserImportJobTest.LDAP_CONFIG);
		jdbc.update("insert into jobdetails (SchedularID, JobTypeID, Status) values (?, 17016, 0)", AdUserImportJobTest.SCHEDULER);
		// deleteRows removed earlier jobdetails rows for the scheduler, so max(JobID) is the row
		// just inserted.
		int jobId = jdbc.queryForObject("select max(JobID) from jobdetails where SchedularID = ?", Integer.class,
				AdUserImportJobTest.SCHEDULER);
		String insert = "insert into cloud_outputdata (Type, UniqueID, AliasName, GenericData) values (1, ?, ?, ?)";
		// Three rows share the UniqueID: the OU marker, one user whose attribute pairs are joined
		// by $$$$ with #### between name and value, and the sync marker naming this job id, 1 and
		// the tenant.
		jdbc.update(insert, AdUserImportJobTest.SCHEDULER, tenant, "SAPP_OU_NAME:" + OU + ":localhost");
		// With an empty mail, the pair reads mail#### followed directly by $$$$, which is the case
		// the second test checks.
		jdbc.update(insert, AdUserImportJobTest.SCHEDULER, tenant, "OUName####" + OU + "$$$$sAMAccountName####dave"
				+ "$$$$objectGUID####0123456789abcdef0123456789abcdef$$$$userAccountControl####512"
				+ "$$$$displayName####Dave Doe$$$$mail####" + mail + "$$$$whenChanged####20260101000000.0Z");
		jdbc.update(insert, AdUserImportJobTest.SCHEDULER, tenant, "SAPP_USERSYNC:" + jobId + ":1:" + tenant);

		scheduler.triggerJob(JobKey.jobKey(tenant + "_AdUserImportJob"));
		Integer status = 0;
		// Polls this job's own row by JobID, stopping on any status other than 0 or 3, or after
		// 120 half-second waits.
		for (int i = 0; i < 120 && (status == 0 || status == 3); i++) {
			Thread.sleep(500);
			status = jdbc.queryForObject("select Status from jobdetails where JobID = ?", Integer.class, jobId);
		}
		return status;
	}

	@Test
	void theConnectorKeepsTheCollectedUsersPhoto(@Value("${user.import.aesPath}") String aesPath) throws Exception {
		deleteRows();
		AdUserImportJobTest.insertServerRows(jdbc, AdUserImportJobTest.aesFile(aesPath));
		jdbc.update("insert into jobsmasterlookup (SchedularID, JobParamID, JobParamValue) values (?, 582, '1')", // image import on
				AdUserImportJobTest.SCHEDULER);
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		// A 4×4 JPEG with default black pixels is enough to give alice a jpegPhoto.
		ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
		LdapStandIn.start(AdUserImportJobTest.ldapPort(), "stubs/directory.ldif");
		String alice = "CN=Alice Able," + OU;
		LdapStandIn.server().modify(alice, new Modification(ModificationType.REPLACE, "jpegPhoto", jpeg.toByteArray()));
		// the connector writes photos to the install's upload folder (working folder less its last 3 letters)
		String workingFolder = new File(".").getAbsolutePath();
		// new File(".") ends in a separator and a dot, so dropping 5 characters also removes the
		// last 3 letters of the folder name. For example, /opt/app/bin/. becomes /opt/app/ before
		// the folder name is appended.
		File photos = new File(workingFolder.substring(0, workingFolder.length() - 5) + "SapphireUploadFiles");
		// mkdir answers true only when it created the folder, so the finally block removes the
		// folder only in that case and leaves an existing one in place.
		boolean madePhotos = photos.mkdir();
		try (Connection conn = dataSource.getConnection()) {
			// the server's set-up as the connector gets it (bind password Base64-encoded)
			AdServerConfigurationModel config = new AdServerConfigurationModel();
			// Fills the model from the scheduler's rows on the open connection; the credential set
			// just after overrides the one loaded here.
			jobConfigurationDao.setJobProcessModelData(config, AdUserImportJobTest.SCHEDULER, conn);
			config.getServerCredential().setAdUserName("svc_ldap");
			config.getServerCredential().setAdPassword(Base64.encode("Secret123!"));
			JobDetailModel job = new JobDetailModel(0, AdUserImportJobTest.SCHEDULER, "Directory_Resync", false);
			// Expects SUCCESS and a cloud_ldapuserimage row naming the photo file as user, _SAPP_
			// and domain, here alice_SAPP_835101.jpg.
			assertEquals("SUCCESS", connector.importUsersFromCloudConnector(null, config, job, userImportDao.getAdLdapAttibutes(config, tenant),
					List.of(), userImportDao.getDefaultLdapAttributeStatusMap(), conn));
			assertEquals("alice_SAPP_" + AdUserImportJobTest.SCHEDULER + ".jpg", jdbc.queryForObject(
					"select UserImage from cloud_ldapuserimage where Domainid = ? and UserName = 'alice'", String.class,
					AdUserImportJobTest.SCHEDULER));
		} finally {
			jdbc.update("delete from cloud_ldapuserimage where Domainid = ?", AdUserImportJobTest.SCHEDULER);
			// Removes only photo files with this domain's suffix, so other files in the upload
			// folder stay.
			for (File photo : photos.listFiles((dir, name) -> name.endsWith("_SAPP_" + AdUserImportJobTest.SCHEDULER + ".jpg")))
				photo.delete();
			if (madePhotos)
				photos.delete();
			// Removing the photo returns the shared directory entry to its ldif content for later
			// tests.
			LdapStandIn.server().modify(alice, new Modification(ModificationType.DELETE, "jpegPhoto"));
		}
	}
}
