/*
 * Calls LoginService methods directly inside a test transaction that rolls back, using mock
 * requests and sessions instead of HTTP. Each test starts with a locked user with three bad
 * logins, writes the configsettings it needs through setting(), and puts TELANTNAME in the session
 * before calling the service. Mail goes to an SMTP server started once for the class. mailedOtp
 * pulls the six-digit code from the last message sent to the user's address. The one row that the
 * service reads over its own connection is written and deleted over a separate DataSource
 * connection, outside the transaction.
 */
package com.pririnia.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.mivivik.Application;
import com.pririnia.login.model.LoginModel;
import com.pririnia.login.service.LoginService;
import com.pririnia.security.encryption.EncryptionUtil;

import jakarta.mail.Message.RecipientType;
import jakarta.mail.internet.MimeMessage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import net.sf.json.JSONObject;

import org.hibernate.SessionFactory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.transaction.annotation.Transactional;

import stubs.MailStandIn;

/**
 * LoginService's jobs around the sign-in, as the started program runs them for a local user: the
 * pre-login page data, the secret questions, forgot password with a one-time password by mail (SMTP
 * stand-in), the page a menu/sub-menu choice leads to (the performance dashboard of the user's site), the
 * account unlock (lock flag and bad-login count; through a mailed link, which it closes) and the
 * password-expiry check. Settings and rows
 * are written in the test's transaction and roll back.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@Transactional
class LoginServiceJobsTest {

	private static final String USER = "login-jobs";
	/**
	 * The user's address in usermgmt_master. mailedOtp picks out received mail by it.
	 */
	private static final String EMAIL = "login-jobs@example.com";

	@Autowired
	private LoginService loginService;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private SessionFactory sessionFactory;

	@Autowired
	private DataSource dataSource;

	/**
	 * Generated id of the user inserted before each test. The queries and the password-expiry call
	 * use it.
	 */
	private int userId;

	@BeforeAll
	static void startMail() {
		// Ports come from system properties, with defaults when they are unset.
		MailStandIn.start(Integer.getInteger("stubs.smtp.port", 3025), Integer.getInteger("stubs.imap.port", 3143));
	}

	@BeforeEach
	void insertUser() {
		// The hash of Old#Pass1 is stored. The reset tests compare the stored hash with the hash
		// of the new password.
		jdbc.update("insert into userdetails (UserName, Password, DomainID, UserStatus, DeletionAllowed, AD_Password_Never_Expires) "
				+ "values (?, ?, 0, 0, 1, 0)", USER, EncryptionUtil.getHashedPassword("Old#Pass1"));
		userId = jdbc.queryForObject("select UserID from userdetails where UserName = ?", Integer.class, USER);
		// The account starts locked ('1') with BadLoginCount 3.
		// unlockClearsTheLockAndTheBadLoginCount checks that both are cleared.
		jdbc.update("insert into usermgmt_master (UserID, FullName, EmailAddress, Cell_No, AccessID, DepartmentID, LocationID, "
				+ "IsAccountLocked, BadLoginCount) values (?, 'Jobs User', ?, '', 5, 0, 0, '1', 3)", userId, EMAIL);
	}

	private void setting(String key, String value) {
		// An upsert: on duplicate key update overwrites a key that already exists, so an existing
		// setting cannot block the test. The transaction rolls it back.
		jdbc.update("insert into configsettings (SettingKEY, SettingValue) values (?, ?) on duplicate key update SettingValue = ?",
				key, value, value);
	}

	/**
	 * params are name/value pairs. For example, request(s, "a", "1", "b", "2") adds a=1 and b=2.
	 * An odd count makes params[i + 1] throw on the last name.
	 */
	private static MockHttpServletRequest request(MockHttpSession session, String... params) {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/LoginPage.do");
		request.setSession(session);
		for (int i = 0; i < params.length; i += 2) {
			request.addParameter(params[i], params[i + 1]);
		}
		return request;
	}

	@Test
	void preLoginPageOffersChangePasswordOnlyWithAVerificationStep() {
		setting("PASSWORD_RESET_ENABLE", "1");
		setting("UNLOCK_AD_ACCOUNT", "1");
		setting("TWO_FACTOR_AUTHENTICATION_CHANGE_PASSWORD", "1");
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("TELANTNAME", "ims");

		MockHttpServletRequest request = request(session);
		// Password reset is enabled and shown as Change Password, because two-factor
		// change-password is on.
		LoginModel model = loginService.getPreLoginInfo(session, request);

		assertEquals(1, model.getPasswordResetEnable());
		assertEquals("Change Password", model.getPasswordResetDisaplyText());
		// no secret pin/question, e-mail link or second factor for unlocking: not offered
		assertEquals(0, model.getUnlockAdAccount());
		assertNull(model.getUnlockConfigText());
		assertEquals(0, request.getAttribute("ipdSize")); // no identity provider configured
	}

	@Test
	void forgotPasswordSendsAnOtpByMailAndTheRightOtpSetsTheNewPassword() throws Exception {
		setting("TWO_FACTOR_AUTHENTICATION_CHANGE_PASSWORD", "1");
		setting("ONE_TIME_PASSWORD_MODE", "2");
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("TELANTNAME", "ims");

		JSONObject step1 = new JSONObject();
		loginService.validateChangePasswordAndUnlockAccountData(step1, request(session, "subReqID", "6", "processingID", "1",
				"loginID", USER, "newPassword", "New#Pass2"), session);
		// The first call carries processingID 1 and the new password. The service answers
		// isTwoFactorAuth 1 and mails a code instead of changing the password.
		assertEquals(1, step1.getInt("isTwoFactorAuth"), step1.toString());
		String code = mailedOtp();

		JSONObject wrong = new JSONObject();
		loginService.validateChangePasswordAndUnlockAccountData(wrong, request(session, "subReqID", "6",
				"oneTimePassword", code.equals("000000") ? "111111" : "000000"), session);
		assertEquals("Please provide valid one time password", wrong.getString("errorMessage"));

		JSONObject step2 = new JSONObject();
		// This request carries neither the login id nor the new password, so the service must take
		// them from state kept since step 1.
		loginService.validateChangePasswordAndUnlockAccountData(step2, request(session, "subReqID", "6",
				"oneTimePassword", code), session);
		assertEquals("Your password has been reset successfully.", step2.getString("errorMessage"));
		assertEquals(EncryptionUtil.getHashedPassword("New#Pass2"),
				jdbc.queryForObject("select Password from userdetails where UserID = ?", String.class, userId));
	}

	/** The one-time password of the last mail to the user. */
	private static String mailedOtp() throws Exception {
		// Keeps only mails whose first To address equals EMAIL and takes the last one with
		// reduce((a, b) -> b). orElseThrow fails the test if none arrived.
		MimeMessage mail = Arrays.stream(MailStandIn.received())
				.filter(m -> recipient(m).equals(EMAIL)).reduce((a, b) -> b).orElseThrow();
		// The code is the six digits in "is NNNNNN." in the body text.
		Matcher code = Pattern.compile("is (\\d{6})\\.").matcher(mail.getContent().toString());
		assertEquals(true, code.find(), mail.getContent().toString());
		return code.group(1);
	}

	private static String recipient(MimeMessage message) {
		try {
			// Any failure while reading recipients gives an empty string, so the filter simply
			// skips that mail.
			return message.getRecipients(RecipientType.TO)[0].toString();
		} catch (Exception e) {
			return "";
		}
	}

	@Test
	void redirectionPageOfASubMenuWinsOverItsMainMenu() {
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("TELANTNAME", "ims");

		// Both a main menu and a sub menu are sent, and the sub menu decides the page.
		String location = loginService.reDirectionPage(session,
				request(session, "module", "main_menu_home", "subModule", "sub_menu_sd_inc_mybreq"));

		assertEquals("../itsm/ViewTickets?myrequest=yes&firstscreen=yes&projectType=1", location);
		// The session's main menu id follows the sub menu's menu, not the main_menu_home that was
		// sent.
		assertEquals("main_menu_sd_incident", session.getAttribute("MAINMENU_ID"));
	}

	@Test
	void secretQuestionsComeFromTheQuestionList() {
		jdbc.update("insert into questionmaster (Question) values ('Name of your first school?')");
		// max(QuestionID) is taken as the id of the question just inserted.
		int id = jdbc.queryForObject("select max(QuestionID) from questionmaster", Integer.class);

		assertEquals("Name of your first school?", loginService.getSecretQuestionInMap().get(id));
	}

	@Test
	void performanceDashboardPageOpensTheUsersDashboardOfTheSite() throws Exception {
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("TELANTNAME", "ims");
		session.setAttribute("LOGGEDUSERID", "" + userId);
		session.setAttribute("SITEID", "1");
		// the user's dashboard, committed: the legacy DAO reads it over a connection of its own
		int configId;
		// Committed over a separate connection outside the test transaction, so it is not rolled
		// back. The finally block deletes it.
		try (Connection conn = dataSource.getConnection(); PreparedStatement insert = conn.prepareStatement(
				"insert into performance_dashboard_config (UserID, SiteID, RefreshInterval) values (?, 1, 30)", Statement.RETURN_GENERATED_KEYS)) {
			insert.setInt(1, userId);
			insert.executeUpdate();
			ResultSet key = insert.getGeneratedKeys();
			key.next();
			configId = key.getInt(1);
		}
		try {
			String location = loginService.reDirectionPage(session, request(session, "module", "main_menu_perf"));

			// The URL must end with the new config id and the refresh interval of 30 inserted
			// above.
			assertEquals(true, location.endsWith("&ConfigID=" + configId + "&ModuleID=2&refreshInterval=30&isNewUIAvailable=yes"), location);
		} finally {
			try (Connection conn = dataSource.getConnection(); Statement delete = conn.createStatement()) {
				delete.executeUpdate("delete from performance_dashboard_config where ConfigID = " + configId);
			}
		}
	}

	@Test
	void unlockThroughAMailedLinkClosesTheLink() throws Exception {
		setting("ENABLE_EMAIL_BASED_FORGOTPASSWORD_UNLOCKACCOUNT", "1");
		setting("TWO_FACTOR_AUTHENTICATION_UNLOCK_ACCOUNT", "1");
		setting("ONE_TIME_PASSWORD_MODE", "2");
		// Link row for this unlock with RequestType 2. The change-password link below uses 1.
		jdbc.update("insert into forgotpassword_unlockaccount_links (Guid, UserID, RequestType) values ('login-jobs-link', ?, 2)", userId);
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("TELANTNAME", "ims");

		JSONObject step1 = new JSONObject();
		// The first call carries only the link's guid and processingID 2. The service answers by
		// asking for the second factor and mails the code.
		loginService.validateChangePasswordAndUnlockAccountData(step1, request(session, "subReqID", "6", "processingID", "2",
				"guid", "login-jobs-link"), session);
		assertEquals(1, step1.getInt("isTwoFactorAuth"), step1.toString());
		JSONObject step2 = new JSONObject();
		loginService.validateChangePasswordAndUnlockAccountData(step2, request(session, "subReqID", "6",
				"oneTimePassword", mailedOtp(), "guid", "login-jobs-link"), session);

		assertEquals("Your account unlocked successfully.", step2.getString("errorMessage"));
		// LinkStatus 1 after the unlock means the link was closed.
		assertEquals(1, jdbc.queryForObject("select LinkStatus from forgotpassword_unlockaccount_links where Guid = 'login-jobs-link'",
				Integer.class));
	}

	@Test
	void changePasswordThroughAMailedLinkWithoutTwoFactorSetsThePasswordAndClosesTheLink() {
		setting("ENABLE_EMAIL_BASED_FORGOTPASSWORD_UNLOCKACCOUNT", "1");
		jdbc.update("insert into forgotpassword_unlockaccount_links (Guid, UserID, RequestType) values ('login-jobs-link', ?, 1)", userId);
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("TELANTNAME", "ims");

		JSONObject answer = new JSONObject();
		// Without the two-factor setting, one call with the link's guid and the new password
		// completes the change.
		loginService.validateChangePasswordAndUnlockAccountData(answer, request(session, "subReqID", "6", "processingID", "1",
				"guid", "login-jobs-link", "newPassword", "New#Pass3"), session);

		assertEquals("Your password has been reset successfully.", answer.getString("errorMessage"));
		assertEquals(EncryptionUtil.getHashedPassword("New#Pass3"),
				jdbc.queryForObject("select Password from userdetails where UserID = ?", String.class, userId));
		assertEquals(1, jdbc.queryForObject("select LinkStatus from forgotpassword_unlockaccount_links where Guid = 'login-jobs-link'",
				Integer.class));
	}

	@Test
	void unlockClearsTheLockAndTheBadLoginCount() {
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("TELANTNAME", "ims");

		// Unlock by user name needs no settings and returns the message string.
		assertEquals("Your account unlocked successfully.", loginService.unlockAccountRequestProcess(request(session), USER));

		// IsAccountLocked is text and BadLoginCount a number, hence "0" against 0 in the expected
		// map.
		assertEquals(Map.of("IsAccountLocked", "0", "BadLoginCount", 0), jdbc.queryForMap(
				"select IsAccountLocked, BadLoginCount from usermgmt_master where UserID = ?", userId));
	}

	@Test
	void passwordExpiresAfterTheConfiguredDaysAndIsAnnouncedWithinTheNoticeDays() throws Exception {
		setting("ENABLE_PASSWORD_EXPIRY_NOTIFICATION", "1");
		setting("NOTIFY_IN", "5");
		setting("PASSWORD_EXPIRY_DURATION", "30");
		// A reset 40 days ago against a 30-day expiry means the password has expired.
		jdbc.update("update userdetails set PasswordResetTime = ? where UserID = ?",
				Timestamp.from(Instant.now().minus(Duration.ofDays(40))), userId);
		assertEquals("true", loginService.validatePasswordExpiry(userId).get("passwordExpired"));

		// A reset 27 days ago leaves 3 days, which is within the 5 notice days: not expired, but
		// notified.
		jdbc.update("update userdetails set PasswordResetTime = ? where UserID = ?",
				Timestamp.from(Instant.now().minus(Duration.ofDays(27))), userId);
		// Clears Hibernate's session cache so that the second check reads the updated reset time
		// and not an entity cached by the first.
		sessionFactory.getCurrentSession().clear();
		Map<String, String> expiry = loginService.validatePasswordExpiry(userId);
		assertEquals("false", expiry.get("passwordExpired"));
		assertEquals("true", expiry.get("notify"));
	}
}
