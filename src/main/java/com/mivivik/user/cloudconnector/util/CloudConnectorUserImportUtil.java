package com.mivivik.user.cloudconnector.util;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.springframework.http.HttpHeaders;
import org.springframework.web.client.RestTemplate;

/**
 * Shared state and HTTP helpers of the cloud connector side of the user import: the settings
 * read from the cloud job configuration, and the client used to report job status to the server.
 */
public final class CloudConnectorUserImportUtil {

	/**
	 * Static and mutable, so every caller in the process reads and changes the same cloud job
	 * settings.
	 */
	public static Map<String, String> cloudConnectorConfigSettingMap = new HashMap<>(5);

	private CloudConnectorUserImportUtil() {
	}

	/**
	 * Returns a new client on every call; nothing is cached or shared between calls.
	 */
	public static RestTemplate restTemplateInstance() {
		return new RestTemplate();
	}

	/** JSON headers with HTTP Basic authentication. */
	public static HttpHeaders createHeaders(String userName, String password) {
		HttpHeaders headers = new HttpHeaders();
		// The charset is passed explicitly, so user names and passwords are encoded as UTF-8
		// before Base64.
		headers.setBasicAuth(userName, password, StandardCharsets.UTF_8);
		headers.setContentType(org.springframework.http.MediaType.APPLICATION_JSON);
		return headers;
	}
}
