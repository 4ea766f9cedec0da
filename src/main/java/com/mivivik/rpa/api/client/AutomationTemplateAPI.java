package com.mivivik.rpa.api.client;

import com.mivivik.rpa.api.client.invoker.ApiClient;
import com.mivivik.rpa.api.client.model.AutomationTemplateDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestClientException;

/**
 * Template calls of the RPA automation server.
 */
@Component
public class AutomationTemplateAPI {

	/**
	 * Field injection: an instance created with new outside the Spring context has a null client.
	 */
	@Autowired
	private ApiClient apiClient;

	/**
	 * The anonymous subclass keeps the String type argument at run time; both calls share this one
	 * instance, so responses come back as raw text.
	 */
	private static final ParameterizedTypeReference<String> STRING = new ParameterizedTypeReference<String>() {};

	/** POST /api/sapphire/template/{tenantId}/save */
	public String saveTemplateUsingPOST(String tenantId, AutomationTemplateDTO template) throws RestClientException {
		return apiClient.invokeAPI("/api/sapphire/template/" + tenantId + "/save", HttpMethod.POST, null, template,
				null, null, null, MediaType.APPLICATION_JSON, new String[] {}, STRING);
	}

	/** POST /api/sapphire/template/{tenantId}/update */
	public String updateTemplateUsingPOST(String tenantId, AutomationTemplateDTO template) throws RestClientException {
		return apiClient.invokeAPI("/api/sapphire/template/" + tenantId + "/update", HttpMethod.POST, null, template,
				null, null, null, MediaType.APPLICATION_JSON, new String[] {}, STRING);
	}
}
