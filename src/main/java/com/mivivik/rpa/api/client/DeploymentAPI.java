package com.mivivik.rpa.api.client;

import com.mivivik.rpa.api.client.invoker.ApiClient;
import com.mivivik.rpa.api.client.model.Deployment;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestClientException;

/**
 * Process deployment calls of the RPA automation server.
 */
@Component
public class DeploymentAPI {

	@Autowired
	private ApiClient apiClient;

	/**
	 * Answers are read as raw text rather than mapped to a model. The one reference is shared by
	 * both calls.
	 */
	private static final ParameterizedTypeReference<String> STRING = new ParameterizedTypeReference<String>() {};

	/** POST /api/sapphire/deployment/{tenantId}/save: deploys (or redeploys) a process; answers its external ref id. */
	public String saveUsingPOST(String tenantId, Deployment deployment) throws RestClientException {
		// The deployment is sent as a JSON body. ApiClient sets the content type only because the
		// body is non-null.
		return apiClient.invokeAPI("/api/sapphire/deployment/" + tenantId + "/save", HttpMethod.POST, null, deployment,
				null, null, null, MediaType.APPLICATION_JSON, new String[] {}, STRING);
	}

	/** POST /api/sapphire/deployment/{tenantId}/delete?process=: removes a deployed process. */
	public String deleteUsingPOST(String tenantId, String process) throws RestClientException {
		// The process is sent as a query parameter, not a body, so the request carries no content
		// type.
		MultiValueMap<String, String> query = new LinkedMultiValueMap<>();
		query.add("process", process);
		return apiClient.invokeAPI("/api/sapphire/deployment/" + tenantId + "/delete", HttpMethod.POST, query, null,
				null, null, null, null, new String[] {}, STRING);
	}
}
