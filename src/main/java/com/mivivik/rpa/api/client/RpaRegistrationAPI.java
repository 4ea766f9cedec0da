package com.mivivik.rpa.api.client;

import com.mivivik.rpa.api.client.invoker.ApiClient;
import com.mivivik.rpa.api.client.model.RpaRegistrationDTO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestClientException;

/**
 * Tenant registration calls of the RPA automation server; the register call goes to the RPA URL given by the caller.
 */
@Component
public class RpaRegistrationAPI {

	@Autowired
	private ApiClient apiClient;

	private static final ParameterizedTypeReference<String> STRING = new ParameterizedTypeReference<String>() {};

	/** POST {rpaUrl}/api/sapphire/tenant/register: registers the tenant; answers the registration as JSON. */
	public String rpaRegister(RpaRegistrationDTO body, String rpaUrl) throws RestClientException {
		// Only registration uses the caller's rpaUrl. getTenantById below goes to the configured
		// rpa.basePath.
		return apiClient.invokeAPI(rpaUrl, "/api/sapphire/tenant/register", HttpMethod.POST, null, body, null,
				null, MediaType.APPLICATION_JSON, STRING);
	}

	/** POST /api/sapphire/tenant/get: the registration of the tenant whose id the body carries, as JSON. */
	public String getTenantById(RpaRegistrationDTO body) throws RestClientException {
		// The path has no tenant segment, so the server finds the tenant from the body.
		return apiClient.invokeAPI("/api/sapphire/tenant/get", HttpMethod.POST, null, body, null, null, null,
				MediaType.APPLICATION_JSON, new String[] {}, STRING);
	}
}
