package com.mivivik.rpa.api.client;

import com.mivivik.rpa.api.client.invoker.ApiClient;
import com.mivivik.rpa.api.client.model.AutomationIntegrationConfigDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestClientException;

/**
 * Integration configuration calls of the RPA automation server.
 */
@Component
public class IntegrationConfigAPI {

	@Autowired
	private ApiClient apiClient;

	/**
	 * Both calls read the server's answer as plain text.
	 */
	private static final ParameterizedTypeReference<String> STRING = new ParameterizedTypeReference<String>() {};

	/** POST /api/sapphire/integrationconfig/{tenantId}/save */
	public String saveIntegrationConfigUsingPOST(String tenantId, AutomationIntegrationConfigDTO config)
			throws RestClientException {
		// Save and update send the same JSON body and differ only in the last path segment.
		return apiClient.invokeAPI("/api/sapphire/integrationconfig/" + tenantId + "/save", HttpMethod.POST, null,
				config, null, null, null, MediaType.APPLICATION_JSON, new String[] {}, STRING);
	}

	/** POST /api/sapphire/integrationconfig/{tenantId}/update */
	public String updateIntegrationConfigUsingPOST(String tenantId, AutomationIntegrationConfigDTO config)
			throws RestClientException {
		return apiClient.invokeAPI("/api/sapphire/integrationconfig/" + tenantId + "/update", HttpMethod.POST, null,
				config, null, null, null, MediaType.APPLICATION_JSON, new String[] {}, STRING);
	}
}
