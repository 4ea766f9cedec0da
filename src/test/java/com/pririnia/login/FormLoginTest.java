/*
 * Signs a local user in through the embedded server's real HTTP endpoint and inspects the
 * resulting Tomcat session directly. insertUser first calls deleteUser, so rows from an aborted
 * run are gone, then adds a user, profile, group and privilege. signIn loads the login page for
 * its CSRF token and session cookie, then posts the form without following redirects so the
 * Location header can be checked. session() finds the server-side session by id through Tomcat's
 * session manager. assertRefused expects a redirect to /login?error and the service's error
 * message on that page.
 */
package com.pririnia.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.pririnia.login.service.LoginService;
import com.pririnia.security.encryption.EncryptionUtil;

import jakarta.servlet.http.HttpSession;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.catalina.Context;
import org.apache.catalina.Session;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.http.client.ClientHttpRequestFactorySettings.Redirects;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.embedded.tomcat.TomcatWebServer;
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.util.HtmlUtils;

/**
 * Sign-in over HTTP: POST /login with a local user of the user tables goes through LoginService
 * (session filled as the legacy servlets read it, redirect to the page getRedirectionURL computes
 * from the user's privileges, or to the Sapphire apps with the user's token when his access profile has them);
 * a wrong password, a deleted user and a locked one are refused, back on the login page with the code's message.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FormLoginTest {

	private static final String USER = "user-local";
	/** The user's group; it holds the Asset Management privilege. */
	private static final int GROUP = 987011;
	/** An access profile with the Sapphire apps. */
	private static final int APPS_ACCESS = 987012;

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private ServletWebServerApplicationContext server;

	@Autowired
	private LoginService loginService;

	/** The session cookie of the last sign-in. */
	private String cookie;

	@BeforeEach
	void insertUser() {
		deleteUser();
		// The password is stored hashed with EncryptionUtil. UserStatus starts at 0, and
		// refusesADeletedAndALockedUser later changes it.
		jdbc.update("insert into userdetails (UserName, Password, DomainID, UserStatus, DeletionAllowed, AD_Password_Never_Expires) "
				+ "values (?, ?, 0, 0, 1, 0)",
				USER, EncryptionUtil.getHashedPassword("Secret#1"));
		Integer id = jdbc.queryForObject("select UserID from userdetails where UserName = ?", Integer.class, USER);
		// AccessID 5 shows up in the session as USERACCESSID "5". The apps test points it to
		// another profile.
		jdbc.update("insert into usermgmt_master (UserID, FullName, EmailAddress, Cell_No, AccessID, DepartmentID, LocationID) "
				+ "values (?, 'Local User', 'local@example.com', '', 5, 0, 0)", id);
		// LAST_INSERT_ID() in the next statement takes the id generated here, so these two inserts
		// must stay in this order.
		jdbc.update("insert into privilege_master (PRIVILEGE_NAME) values ('Asset Management')");
		jdbc.update("insert into privilege_details (PRIVILEGEID, GroupID) values (LAST_INSERT_ID(), ?)", GROUP);
		jdbc.update("insert into groupdetail (GroupID, UserID) values (?, ?)", GROUP, id);
	}

	@AfterEach
	void deleteUser() {
		// The privilege is found through its detail rows, so privilege_master must be deleted
		// before privilege_details.
		jdbc.update("delete from privilege_master where PRIVILEGEID in (select PRIVILEGEID from privilege_details where GroupID = ?)", GROUP);
		jdbc.update("delete from privilege_details where GroupID = ?", GROUP);
		jdbc.update("delete from groupdetail where GroupID = ?", GROUP);
		jdbc.update("delete from usermgmt_master where UserID in (select UserID from userdetails where UserName = ?)", USER);
		jdbc.update("delete from userdetails where UserName = ?", USER);
	}

	private ResponseEntity<String> signIn(String password) {
		// The GET comes first: the page carries the CSRF token and sets the session cookie the
		// POST has to send back.
		ResponseEntity<String> page = rest.getForEntity("/login", String.class);
		Matcher csrf = Pattern.compile("name=\"_csrf\"[^>]*value=\"([^\"]+)\"").matcher(page.getBody());
		assertTrue(csrf.find(), page.getBody());
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
		// Keeps only the name=value part of Set-Cookie. The field remembers it so assertRefused
		// can find this attempt's session.
		cookie = page.getHeaders().getFirst(HttpHeaders.SET_COOKIE).split(";")[0];
		headers.add(HttpHeaders.COOKIE, cookie);
		MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
		form.add("username", USER);
		form.add("password", password);
		form.add("_csrf", csrf.group(1));
		// Redirects are not followed, so the 302 status and its Location header stay visible.
		return rest.withRedirects(Redirects.DONT_FOLLOW).postForEntity("/login", new HttpEntity<>(form, headers), String.class);
	}

	/** The server-side session of the embedded Tomcat with that id. */
	private HttpSession session(String id) throws Exception {
		// The host's first child is taken as the application context. findSession gives null for
		// an unknown id, which the assertion then reports.
		Context context = (Context) ((TomcatWebServer) server.getWebServer()).getTomcat().getHost().findChildren()[0];
		Session session = context.getManager().findSession(id);
		assertNotNull(session, "no session " + id);
		return session.getSession();
	}

	@Test
	void signsInALocalUserAndRefusesAWrongPassword() throws Exception {
		ResponseEntity<String> ok = signIn("Secret#1");
		assertEquals(302, ok.getStatusCode().value());
		String location = ok.getHeaders().getLocation().toString();
		assertTrue(!location.contains("error") && !location.contains("loginErrorID"), location);
		// The successful response sets a session cookie of its own, and its value after = is used
		// to look up the session.
		String sessionId = ok.getHeaders().getFirst(HttpHeaders.SET_COOKIE).split(";")[0].split("=")[1];
		HttpSession session = session(sessionId);
		// The user id is read as a String to match the type of the session attribute.
		assertEquals(jdbc.queryForObject("select UserID from userdetails where UserName = ?", String.class, USER),
				session.getAttribute("LOGGEDUSERID"));
		assertEquals("ims", session.getAttribute("TELANTNAME"));
		// the session filled to its last step, with the group's privilege (privilege_details)
		// deciding the asset tab and the redirect to the asset home page
		assertEquals(1, session.getAttribute("CMDB"));
		assertEquals(List.of(GROUP), session.getAttribute("USERACCESSLIST"));
		assertEquals("5", session.getAttribute("USERACCESSID"));
		assertEquals("en_gb", session.getAttribute("LANGUAGE_UNICODE"));
		assertNotNull(session.getAttribute("DEFAULT_CMDB_HOMEPAGE"));
		assertEquals("module=main_menu_newui", session.getAttribute("DEFAULT_SERVICEDESK_HOMEPAGE"));
		assertEquals("15", session.getAttribute("LISTINGPAGE_PAGINATION_COUNT"));
		assertEquals(0, session.getAttribute("HIDE_CURRENT_PASS_PREFERRED_CONTACT"));
		assertTrue(location.endsWith("/itsm/asset.do?pageRedirect=assetHome"), location);

		// A second attempt with a wrong password. cookie now holds this attempt's session.
		assertRefused(signIn("wrong"));
	}

	@Test
	void signsInToTheSapphireAppsWithTheUsersToken() throws Exception {
		// Access profile whose AccessNodes include the apps. The finally block removes it because
		// deleteUser does not touch usermgmt_details.
		jdbc.update("insert into usermgmt_details (AccessID, AccessType, AccessNodes, DefaultMobileView) values (?, 'Apps User', "
				+ "'Asset Management|Sapphire Apps', 0)", APPS_ACCESS);
		try {
			jdbc.update("update usermgmt_master set AccessID = ?, BUName = 'Retail' where UserID in "
					+ "(select UserID from userdetails where UserName = ?)", APPS_ACCESS, USER);
			String location = signIn("Secret#1").getHeaders().getLocation().toString();

			assertTrue(location.contains("/apps/index.html?token="), location);
			// The token is cut from the Location query. Its middle dot-separated part is
			// Base64URL-decoded into the JSON claims.
			String token = location.substring(location.indexOf("token=") + 6).split("&")[0];
			String claims = new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8);
			assertTrue(claims.contains("\"login\":\"" + USER + "\"") && claims.contains("\"buName\":\"Retail\""), claims);
		} finally {
			jdbc.update("delete from usermgmt_details where AccessID = ?", APPS_ACCESS);
		}
	}

	@Test
	void refusesADeletedAndALockedUser() throws Exception {
		// UserStatus 2 is refused. The status is then put back so that the second attempt fails
		// only on the lock flag.
		jdbc.update("update userdetails set UserStatus = 2 where UserName = ?", USER);
		assertRefused(signIn("Secret#1"));
		jdbc.update("update userdetails set UserStatus = 0 where UserName = ?", USER);
		jdbc.update("update usermgmt_master set IsAccountLocked = '1' where UserID in (select UserID from userdetails where UserName = ?)",
				USER);
		assertRefused(signIn("Secret#1"));
	}

	/** Back on the login page, the session marked as failed, the page showing the code's message. */
	private void assertRefused(ResponseEntity<String> refused) throws Exception {
		assertEquals(302, refused.getStatusCode().value());
		assertTrue(refused.getHeaders().getLocation().toString().endsWith("/login?error"));
		// The session of the refused attempt, found from the cookie kept by signIn, must carry
		// authenticationFailed.
		assertNotNull(session(cookie.split("=")[1]).getAttribute("authenticationFailed"));
		HttpHeaders headers = new HttpHeaders();
		headers.add(HttpHeaders.COOKIE, cookie);
		// The error page is fetched with the same cookie so it renders that session's message. The
		// expected message is HTML-escaped to match the page text, and the generic phrase must be
		// absent.
		String page = rest.exchange("/login?error", HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody();
		assertTrue(page.contains(HtmlUtils.htmlEscape(loginService.getLoginErrorMsg())) && !page.contains("Invalid credentials"), page);
	}
}
