/*
 * Starts the whole application on a random port and checks it from outside through
 * TestRestTemplate; the tenant check instead calls the request interceptor bean directly.
 * Credentials come from the same properties the application reads, so the tests pass whatever
 * values are configured. The metadata helper changes only the key and token headers and sends the
 * same PROJECT body each time.
 */
package com.mivivik.api;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mivivik.Application;
import com.mivivik.api.interceptor.RequestInterceptor;
import com.mivivik.exception.DomainException;
import com.mivivik.itsm.service.filestore.BinaryStore;
import com.pririnia.interceptor.TenantContext;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * The started program over HTTP: the OpenAPI group, the REST API's key/token check, and the
 * attachment store that AppConfig makes.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ApplicationStartTest {

	private static final String METADATA = "/api/itsm/metadata/get";

	@Autowired
	private TestRestTemplate rest;

	@Autowired
	private BinaryStore binaryStore;

	@Autowired
	private RequestInterceptor interceptor;

	@Value("${app.authKey}")
	private String key;

	@Value("${app.authToken}")
	private String token;

	@Value("${attachment.baseDir}")
	private String baseDir;

	@Test
	void servesTheOpenApiGroup() {
		ResponseEntity<String> answer = rest.getForEntity("/v3/api-docs/ims-service", String.class);
		assertEquals(200, answer.getStatusCode().value());
		assertTrue(answer.getBody().contains("\"openapi\""));
	}

	@Test
	void apiRefusesMissingOrWrongCredentials() {
		// Without a key header the call fails with status 500 and INVALID_INPUT in the body, not a
		// 4xx status. The body is passed as the assertion message so that a failure shows it.
		ResponseEntity<String> missing = metadata(null, null);
		assertEquals(500, missing.getStatusCode().value());
		assertTrue(missing.getBody().contains("INVALID_INPUT"), missing.getBody());

		// A correct key with a wrong token is kept apart from missing headers: it yields
		// UNAUTHORIZED instead.
		ResponseEntity<String> wrong = metadata(key, "not-the-token");
		assertEquals(500, wrong.getStatusCode().value());
		assertTrue(wrong.getBody().contains("UNAUTHORIZED"), wrong.getBody());
	}

	@Test
	void wrongCredentialsLeaveNoTenantOnTheThread() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addHeader("key", key);
		request.addHeader("token", "not-the-token");
		request.addHeader("tenantName", "tenant-a");
		// The interceptor runs on the test thread, so a tenant it left in TenantContext after
		// throwing would still be readable on the next line.
		assertThrows(DomainException.class, () -> interceptor.preHandle(request, new MockHttpServletResponse(), null));
		assertNull(TenantContext.getCurrentTenant());
	}

	@Test
	void apiLetsConfiguredCredentialsThrough() {
		ResponseEntity<String> answer = metadata(key, token);
		assertEquals(200, answer.getStatusCode().value(), answer.getBody());
		// The test expects the response to carry back the int-log-id header, which metadata() sets
		// to "log-1".
		assertEquals("log-1", answer.getHeaders().getFirst("int-log-id"));
	}

	@Test
	void binaryStoreKeepsAFileUnderTheBaseDir() throws Exception {
		byte[] content = "attachment body".getBytes(StandardCharsets.UTF_8);
		// nanoTime makes the name unique per run, so a file left by an earlier run cannot satisfy
		// the check.
		String name = "note-" + System.nanoTime() + ".txt";
		binaryStore.put(7, "ticket", 42, name, new ByteArrayInputStream(content));
		// The file must sit directly in the base directory under the given name, and get by that
		// name must return the same bytes.
		assertTrue(new File(baseDir, name).isFile());
		assertArrayEquals(content, binaryStore.get(name));
	}

	private ResponseEntity<String> metadata(String key, String token) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.set("int-log-id", "log-1");
		// key and token are sent together, and only when key is non-null; int-log-id is always
		// sent.
		if (key != null) {
			headers.set("key", key);
			headers.set("token", token);
		}
		return rest.exchange(METADATA, HttpMethod.POST, new HttpEntity<>("{\"type\":\"PROJECT\"}", headers),
				String.class);
	}
}
