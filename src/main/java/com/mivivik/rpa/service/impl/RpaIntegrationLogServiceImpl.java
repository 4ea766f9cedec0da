/*
 * Fetches the RPA integration log for the current tenant from the remote IntegrationLogAPI and
 * returns the response text unchanged, after logging it at debug level.
 */
package com.mivivik.rpa.service.impl;

import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.RpaAuthenticationDTO;
import com.mivivik.itsm.rparegister.IRpaRegistrationService;
import com.mivivik.rpa.api.client.IntegrationLogAPI;
import com.mivivik.rpa.api.client.logging.RpaAPIClientLogger;
import com.mivivik.rpa.service.RpaIntegrationLogService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RpaIntegrationLogServiceImpl implements RpaIntegrationLogService{
	
	private RpaAPIClientLogger log = RpaAPIClientLogger.RPA_API_CLIENT_LOGGER;
	
	@Autowired
	private IntegrationLogAPI integrationLogAPI;
	
	@Autowired
	private IRpaRegistrationService rpaService;
	
	@Override
	@Transactional
	public String getIntegrationLog(SearchRequestDTO search) throws ValidationException, DomainException {
		
		// The tenant id always comes from the stored RPA authentication details, never from the
		// search request.
		RpaAuthenticationDTO rpaAuthention = rpaService.getRpaAuthenticationDetails();
		String tenantId = rpaAuthention.getTenantId();
		// Only the page number, the page size and the first search attribute are forwarded; other
		// search fields are ignored.
		String integrationLog = integrationLogAPI.getIntegrationLogUsingGET(tenantId, search.getPageNumber(), search.getPageSize(), search.getSearchAttribute1());
		
		log.logDebug("RpaAPIClientLogger:getIntegrationLog", "Responce {}", integrationLog);
		return integrationLog;
	}

}
