package com.mivivik.rpa.api.client;

import com.mivivik.rpa.api.client.invoker.ApiClient;


import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestClientException;

/**
 * Health check of an RPA automation server at a given URL.
 */
@Component
public class RpaHealthCheckAPI {

	@Autowired
	private ApiClient apiClient;

	/** GET {url}/api/sapphire/health: true when the server answers that it is up. */
	public boolean healthCheck(String url) throws RestClientException {
		// The call goes to the given url, not rpa.basePath. A null or non-true body gives false,
		// while transport and HTTP errors still throw RestClientException.
		return Boolean.TRUE.equals(apiClient.invokeAPI(url, "/api/sapphire/health", HttpMethod.GET, null, null, null,
				null, null, new ParameterizedTypeReference<Boolean>() {}));
	}
}
