package com.mivivik.rpa.api.client;

import com.mivivik.rpa.api.client.invoker.ApiClient;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestClientException;

/**
 * Calls to the other application servers of a SaaS installation (each at its own URL).
 */
@Component
public class SaaSAPI {

	@Autowired
	private ApiClient apiClient;

	/**
	 * Peers answer with plain text, which is returned unparsed.
	 */
	private static final ParameterizedTypeReference<String> STRING = new ParameterizedTypeReference<String>() {};

	/** POST {url}/api/saas/refreshCache with the parameters as JSON; answers the peer's status text. */
	public String refreshCache(String url, Map<String, String> params) throws RestClientException {
		// The map is sent as a flat JSON object of string pairs to the peer's own url rather than
		// rpa.basePath.
		return apiClient.invokeAPI(url, "/api/saas/refreshCache", HttpMethod.POST, null, params, null, null,
				MediaType.APPLICATION_JSON, STRING);
	}

	/** POST {url}/api/saas/invokeEmailToThread with the parameters as JSON; answers the peer's status text. */
	public String invokeEmailToThread(String url, Map<String, String> params) throws RestClientException {
		// Same shape as refreshCache: only the endpoint differs.
		return apiClient.invokeAPI(url, "/api/saas/invokeEmailToThread", HttpMethod.POST, null, params, null, null,
				MediaType.APPLICATION_JSON, STRING);
	}
}
