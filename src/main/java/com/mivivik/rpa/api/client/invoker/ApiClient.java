package com.mivivik.rpa.api.client.invoker;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * HTTP client of the RPA automation server: JSON calls with a RestTemplate to the base URL of the
 * setting {@code rpa.basePath} (the value that tenant registration hands back under that key).
 */
@Component
public class ApiClient {

	/**
	 * rpa.basePath must be set. An unresolvable placeholder stops the Spring context from
	 * starting.
	 */
	@Value("${rpa.basePath}")
	private String basePath;

	/**
	 * One RestTemplate with default settings and converters serves every call.
	 */
	private final RestTemplate restTemplate = new RestTemplate();

	/**
	 * An empty array yields null, and invokeAPI then sets no Accept header. {"application/json"}
	 * yields a one-element list.
	 */
	public List<MediaType> selectHeaderAccept(String[] accepts) {
		return accepts.length == 0 ? null : MediaType.parseMediaTypes(String.join(",", accepts));
	}

	/**
	 * Only the first entry counts. An empty array defaults to JSON rather than null.
	 */
	public MediaType selectHeaderContentType(String[] contentTypes) {
		return contentTypes.length == 0 ? MediaType.APPLICATION_JSON : MediaType.parseMediaType(contentTypes[0]);
	}

	/** Calls {@code path} under the configured base path; form parameters, when given, are the body. */
	public <T> T invokeAPI(String path, HttpMethod method, MultiValueMap<String, String> queryParams, Object body,
			HttpHeaders headerParams, MultiValueMap<String, Object> formParams, List<MediaType> accept,
			MediaType contentType, String[] authNames, ParameterizedTypeReference<T> returnType)
			throws RestClientException {
		// A non-empty form map replaces the body. An empty one, as RpaHelthCheck passes, leaves
		// the body in use.
		Object payload = formParams != null && !formParams.isEmpty() ? formParams : body;
		return invokeAPI(basePath, path, method, queryParams, payload, headerParams, accept, contentType, returnType);
	}

	/** Calls {@code path} under the given server URL and returns the answer body. */
	public <T> T invokeAPI(String baseUrl, String path, HttpMethod method, MultiValueMap<String, String> queryParams,
			Object body, HttpHeaders headerParams, List<MediaType> accept, MediaType contentType,
			ParameterizedTypeReference<T> returnType) throws RestClientException {
		// path is appended to any path already present in baseUrl.
		UriComponentsBuilder uri = UriComponentsBuilder.fromUriString(baseUrl).path(path);
		if (queryParams != null) {
			uri.queryParams(queryParams);
		}
		// Caller-supplied headers are changed in place when Accept or Content-Type is set.
		HttpHeaders headers = headerParams != null ? headerParams : new HttpHeaders();
		if (accept != null) {
			headers.setAccept(accept);
		}
		// Content-Type is sent only with a body, so GETs and query-only POSTs carry none.
		if (body != null && contentType != null) {
			headers.setContentType(contentType);
		}
		// encode() percent-encodes the assembled URI. The default error handler turns 4xx and 5xx
		// answers into RestClientException. On success only the body is returned, and status and
		// headers are dropped.
		return restTemplate.exchange(uri.encode().build().toUri(), method, new HttpEntity<>(body, headers), returnType)
				.getBody();
	}
}
