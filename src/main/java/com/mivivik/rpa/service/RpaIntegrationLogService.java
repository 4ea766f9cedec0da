/*
 * Contract for fetching the remote RPA integration log as raw text for a paged search.
 */
package com.mivivik.rpa.service;

import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

public interface RpaIntegrationLogService {

	String getIntegrationLog(SearchRequestDTO search) throws ValidationException, DomainException;

}
