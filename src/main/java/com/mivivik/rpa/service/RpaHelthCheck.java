/*
 * Reports whether the RPA server is reachable, but only for projects that have RPA events
 * configured for the status or event type at hand. checkRpaHealth reads the project metadata and
 * searches its RPA events. It calls the private health GET only when that search finds something,
 * so a project with no matching events always yields true without any network call. The GET goes
 * through the shared ApiClient, and a RestClientException is mapped to false.
 */
package com.mivivik.rpa.service;

import com.mivivik.dto.rpa.RpaEventDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.event.model.EventType;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.rpa.api.client.invoker.ApiClient;
import com.mivivik.util.CollectionUtil;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestClientException;
import org.springframework.web.util.UriComponentsBuilder;

@Service
public class RpaHelthCheck {
	
	private Logger logger = LoggerFactory.getLogger(RpaHelthCheck.class);
	@Autowired
	private ISdProjectMasterService projectMasterService;
	
	@Autowired
	private ApiClient apiClient;

	/**
	 * Preconditions: projectid must resolve to metadata, and eventType must be non-null whenever
	 * statusId is null, since only then is its name() taken.
	 */
	@Transactional(readOnly = true)
	public boolean checkRpaHealth(Integer projectid, EventType eventType, String actiontype, Integer statusId) throws DomainException, ValidationException {

		ProjectDTO meta = projectMasterService.getProjectMetaData(projectid);
		
		List<RpaEventDTO> events = null;
		
		// A status id, when given, takes precedence over the event type for selecting the
		// configured RPA events.
		if(statusId!=null) {
			
			events = meta.serchRpaEvents(statusId, actiontype);
		}else {
			
			events = meta.serchRpaEvents(eventType.name(), actiontype);
		}
		
		if(CollectionUtil.isNotEmpty(events)) {
		
			boolean ret = healthUsingGET();
			if(!ret) {
				logger.error("RPA SERVER IS DOWN PLEASE CHECK RPA SERVER AVILABILITY IMIDIATELY , {} ",false);
			}
			// Returns false both when the call failed and when the server answered false, and both
			// cases are logged.
			return ret;
		}

		return true;
		
	}

	private Boolean healthUsingGET() {

		Object postBody = null;
 
		String path = UriComponentsBuilder.fromPath("/api/sapphire/health").build().toUriString();

		MultiValueMap<String, String> queryParams = new LinkedMultiValueMap<String, String>();
		HttpHeaders headerParams = new HttpHeaders();

	      MultiValueMap<String, Object> formParams = new LinkedMultiValueMap<String, Object>();

		
		final String[] accepts = {"application/json" };
		final List<MediaType> accept = apiClient.selectHeaderAccept(accepts);
		final String[] contentTypes = {};
		final MediaType contentType = apiClient.selectHeaderContentType(contentTypes);

		String[] authNames = new String[] {  };
		// The anonymous subclass keeps the Boolean type argument at runtime, so the response body
		// is read as a Boolean.
		ParameterizedTypeReference<Boolean> returnType = new ParameterizedTypeReference<Boolean>() {};

		 try {
			

		  	return apiClient.invokeAPI(path, HttpMethod.GET, queryParams, postBody, headerParams, formParams, accept, contentType, authNames, returnType);

		 } catch (RestClientException e) {

			 // Any RestClientException from the call is reported as an unhealthy server rather
			 // than propagated.
			 return false;
		 }

	}
}
