package com.mivivik.legacy;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pririnia.security.encryption.EncryptionUtil;

import jakarta.servlet.http.HttpSession;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.catalina.Context;
import org.springframework.boot.http.client.ClientHttpRequestFactorySettings.Redirects;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.embedded.tomcat.TomcatWebServer;
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.context.SecurityContextImpl;
import org.springframework.security.web.csrf.DefaultCsrfToken;
import org.springframework.security.web.csrf.HttpSessionCsrfTokenRepository;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * A signed-in session made in the started program's Tomcat (as a form login leaves it: the security
 * context and the legacy session attributes), or one from the real form login ({@link #signIn}), and form
 * posts that carry its cookie and CSRF token.
 */
final class SignedInSession {

	/**
	 * Exposed so tests can read or change what the program stored in the session.
	 */
	final HttpSession session;
	private final String csrf;

	SignedInSession(ServletWebServerApplicationContext context, Map<String, Object> attributes) throws Exception {
		// Takes the host's first child as the program's web context, which holds only while the
		// host has one context.
		Context web = (Context) ((TomcatWebServer) context.getWebServer()).getTomcat().getHost().findChildren()[0];
		session = web.getManager().createSession(null).getSession();
		// The key under which Spring Security's session repository keeps the security context,
		// holding an authenticated user with ROLE_USER and no credentials.
		session.setAttribute("SPRING_SECURITY_CONTEXT", new SecurityContextImpl(UsernamePasswordAuthenticationToken
				.authenticated("tester", null, List.of(new SimpleGrantedAuthority("ROLE_USER")))));
		String token = UUID.randomUUID().toString();
		// The default session key of HttpSessionCsrfTokenRepository; requests must send the token
		// in the X-CSRF-TOKEN header or the _csrf parameter.
		session.setAttribute(HttpSessionCsrfTokenRepository.class.getName() + ".CSRF_TOKEN",
				new DefaultCsrfToken("X-CSRF-TOKEN", "_csrf", token));
		byte[] raw = token.getBytes(StandardCharsets.UTF_8);
		// A UUID token is 36 bytes, so 72 bytes, the first 36 zero; XOR with zero gives the token
		// back, and Base64 makes 96 characters.
		byte[] masked = new byte[raw.length * 2]; // zero mask, then the token: what the XOR handler decodes
		System.arraycopy(raw, 0, masked, raw.length, raw.length);
		csrf = Base64.getUrlEncoder().encodeToString(masked);
		// Set last, so a caller's attribute of the same name replaces the ones above.
		attributes.forEach(session::setAttribute);
	}

	private SignedInSession(HttpSession session, String csrf) {
		this.session = session;
		this.csrf = csrf;
	}

	/**
	 * The user (a userdetails row) with the password Secret#1, a full name and the Asset Management privilege
	 * (group = user id), signed in through the real form login: POST /login with the login page's CSRF token, and
	 * the token the sign-in renewed read from the login page in the new session. {@link #signedOut} removes the rows.
	 */
	static SignedInSession signIn(TestRestTemplate rest, ServletWebServerApplicationContext context, JdbcTemplate jdbc, int user) throws Exception {
		jdbc.update("update userdetails set Password=?, DomainID=0, AD_Password_Never_Expires=0 where UserID=?", EncryptionUtil.getHashedPassword("Secret#1"), user);
		jdbc.update("insert into usermgmt_master (UserID, FullName, EmailAddress, Cell_No, AccessID, DepartmentID, LocationID) values (?,'Macro User','','',5,0,0)", user);
		jdbc.update("insert into privilege_master (PRIVILEGEID, PRIVILEGE_NAME) values (?,'Asset Management')", user);
		jdbc.update("insert into privilege_details (PRIVILEGEID, GroupID) values (?,?)", user, user);
		jdbc.update("insert into groupdetail (GroupID, UserID) values (?,?)", user, user);
		ResponseEntity<String> page = rest.getForEntity("/login", String.class);
		MultiValueMap<String, String> form = new LinkedMultiValueMap<>();
		form.add("username", jdbc.queryForObject("select UserName from userdetails where UserID=?", String.class, user));
		form.add("password", "Secret#1");
		form.add("_csrf", csrfOf(page.getBody()));
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
		// Only the name=value part of the login page's first cookie is sent back.
		headers.add(HttpHeaders.COOKIE, page.getHeaders().getFirst(HttpHeaders.SET_COOKIE).split(";")[0]);
		// Redirects not followed so the Location of the login response can be checked.
		ResponseEntity<String> login = rest.withRedirects(Redirects.DONT_FOLLOW).postForEntity("/login", new HttpEntity<>(form, headers), String.class);
		assertTrue(login.getHeaders().getLocation().getPath().endsWith("/itsm/asset.do"), login.getHeaders().getLocation().toString());
		// Sign-in issues a new session cookie; the login page's token no longer applies, so the
		// page is fetched again in the new session for the renewed token.
		String cookie = login.getHeaders().getFirst(HttpHeaders.SET_COOKIE).split(";")[0];
		headers.set(HttpHeaders.COOKIE, cookie);
		Context web = (Context) ((TomcatWebServer) context.getWebServer()).getTomcat().getHost().findChildren()[0];
		// The cookie value after "=" is the session id, looked up in Tomcat's manager.
		return new SignedInSession(web.getManager().findSession(cookie.split("=")[1]).getSession(),
				csrfOf(rest.exchange("/login", HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody()));
	}

	/**
	 * Deletes in the reverse order of signIn's inserts; the userdetails row and its password stay.
	 */
	static void signedOut(JdbcTemplate jdbc, int user) {
		for (String table : new String[] { "groupdetail where GroupID", "privilege_details where GroupID", "privilege_master where PRIVILEGEID", "usermgmt_master where UserID" })
			jdbc.update("delete from " + table + "=?", user);
	}

	private static String csrfOf(String page) {
		// Expects name before value within the input tag; otherwise the test fails with the page
		// as message.
		Matcher csrf = Pattern.compile("name=\"_csrf\"[^>]*value=\"([^\"]+)\"").matcher(page);
		assertTrue(csrf.find(), page);
		return csrf.group(1);
	}

	/** POSTs the form (redirects not followed) (name, value, name, value, …; a name may repeat) to the path in this session. */
	ResponseEntity<String> post(TestRestTemplate rest, String path, String... form) {
		MultiValueMap<String, String> body = new LinkedMultiValueMap<>();
		// An odd number of arguments leaves a name without a value and throws.
		for (int i = 0; i < form.length; i += 2)
			body.add(form[i], form[i + 1]);
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
		// The session is joined by its id; the CSRF token goes in the header, not the form.
		headers.add(HttpHeaders.COOKIE, "JSESSIONID=" + session.getId());
		headers.add("X-CSRF-TOKEN", csrf);
		return rest.withRedirects(Redirects.DONT_FOLLOW).postForEntity(path, new HttpEntity<>(body, headers), String.class);
	}
}
