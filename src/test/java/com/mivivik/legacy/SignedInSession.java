package com.mivivik.legacy;

import jakarta.servlet.http.HttpSession;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.catalina.Context;
import org.springframework.boot.http.client.ClientHttpRequestFactorySettings.Redirects;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.embedded.tomcat.TomcatWebServer;
import org.springframework.boot.web.servlet.context.ServletWebServerApplicationContext;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.context.SecurityContextImpl;
import org.springframework.security.web.csrf.DefaultCsrfToken;
import org.springframework.security.web.csrf.HttpSessionCsrfTokenRepository;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * A signed-in session made in the started program's Tomcat (as a form login leaves it: the security
 * context and the legacy session attributes) and form posts that carry its cookie and CSRF token.
 */
final class SignedInSession {

	final HttpSession session;
	private final String csrf;

	SignedInSession(ServletWebServerApplicationContext context, Map<String, Object> attributes) throws Exception {
		Context web = (Context) ((TomcatWebServer) context.getWebServer()).getTomcat().getHost().findChildren()[0];
		session = web.getManager().createSession(null).getSession();
		session.setAttribute("SPRING_SECURITY_CONTEXT", new SecurityContextImpl(UsernamePasswordAuthenticationToken
				.authenticated("tester", null, List.of(new SimpleGrantedAuthority("ROLE_USER")))));
		String token = UUID.randomUUID().toString();
		session.setAttribute(HttpSessionCsrfTokenRepository.class.getName() + ".CSRF_TOKEN",
				new DefaultCsrfToken("X-CSRF-TOKEN", "_csrf", token));
		byte[] raw = token.getBytes(StandardCharsets.UTF_8);
		byte[] masked = new byte[raw.length * 2]; // zero mask, then the token: what the XOR handler decodes
		System.arraycopy(raw, 0, masked, raw.length, raw.length);
		csrf = Base64.getUrlEncoder().encodeToString(masked);
		attributes.forEach(session::setAttribute);
	}

	/** POSTs the form (redirects not followed) (name, value, name, value, …; a name may repeat) to the path in this session. */
	ResponseEntity<String> post(TestRestTemplate rest, String path, String... form) {
		MultiValueMap<String, String> body = new LinkedMultiValueMap<>();
		for (int i = 0; i < form.length; i += 2)
			body.add(form[i], form[i + 1]);
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
		headers.add(HttpHeaders.COOKIE, "JSESSIONID=" + session.getId());
		headers.add("X-CSRF-TOKEN", csrf);
		return rest.withRedirects(Redirects.DONT_FOLLOW).postForEntity(path, new HttpEntity<>(body, headers), String.class);
	}
}
