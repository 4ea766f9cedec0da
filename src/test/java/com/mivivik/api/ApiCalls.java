/*
 * Test helper that sends a body as JSON to a path of the running server with fixed key, token and
 * int-log-id headers, and returns the raw response whatever its status.
 */
package com.mivivik.api;

import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/** REST API calls with the configured key/token headers (application.properties) and an int-log-id. */
final class ApiCalls {

	private ApiCalls() {
	}

	static <T> ResponseEntity<T> post(TestRestTemplate rest, String path, Object body, Class<T> type) {
		return exchange(rest, path, HttpMethod.POST, body, type);
	}

	/**
	 * TestRestTemplate resolves the relative path against the server's random port and returns
	 * error statuses as responses instead of throwing.
	 */
	static <T> ResponseEntity<T> exchange(TestRestTemplate rest, String path, HttpMethod method, Object body, Class<T> type) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("key", "ims-local-key");
		headers.set("token", "ims-local-token");
		headers.set("int-log-id", "apitest");
		return rest.exchange(path, method, new HttpEntity<>(body, headers), type);
	}
}
