package com.mivivik.rpa.api.client;

import com.mivivik.rpa.api.client.invoker.ApiClient;


import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestClientException;

/**
 * Integration log reads from the RPA automation server.
 */
@Component
public class IntegrationLogAPI {

	@Autowired
	private ApiClient apiClient;

	/** GET /api/sapphire/integrationlog/{tenantId}?pageNumber=&pageSize=&filter=: one page of the log, as the server's text. */
	public String getIntegrationLogUsingGET(String tenantId, int pageNumber, int pageSize, String filter)
			throws RestClientException {
		// A LinkedMultiValueMap keeps insertion order, so the query reads pageNumber, pageSize,
		// then filter.
		MultiValueMap<String, String> query = new LinkedMultiValueMap<>();
		query.add("pageNumber", String.valueOf(pageNumber));
		query.add("pageSize", String.valueOf(pageSize));
		// A null filter is left out of the query entirely.
		if (filter != null) {
			query.add("filter", filter);
		}
		// The page is returned as the server's raw text. Paging values are sent as given, with no
		// range check.
		return apiClient.invokeAPI("/api/sapphire/integrationlog/" + tenantId, HttpMethod.GET, query, null, null, null,
				null, null, new String[] {}, new ParameterizedTypeReference<String>() {});
	}
}
