/*
 * Contract for the RPA process lifecycle: create and update, activate and deactivate, look up by
 * id or by paged search, and delete by id in bulk. The implementation mirrors create, update and
 * delete to a remote deployment service.
 */
package com.mivivik.rpa.service;

import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.dto.SearchResultDTO;
import com.mivivik.dto.rpa.RpaProcessDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

public interface RpaProcessService {

	void createProess(RpaProcessDTO process) throws DomainException, ValidationException;

	void updateProess(RpaProcessDTO process) throws DomainException, ValidationException;
	
	void deActivateProess(RpaProcessDTO remove) throws DomainException, ValidationException;
	
	void activateProess(RpaProcessDTO process) throws DomainException, ValidationException;

	RpaProcessDTO getProess(Integer processId) throws DomainException, ValidationException;

	SearchResultDTO getProess(SearchRequestDTO searchR) throws ValidationException, DomainException;

	void deleteProess(String tenantId, Integer processId[]) throws DomainException, ValidationException;

}
