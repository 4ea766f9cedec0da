/*
 * Contract for managing RPA events, each tying a project's or asset module's event type and pre-
 * or post-action to an RPA process: creating and deleting them, listing them per project, and
 * changing their states or synchronization mode.
 */
package com.mivivik.rpa.service;

import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.dto.SearchResultDTO;
import com.mivivik.dto.rpa.RpaEventDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.model.enummodel.PostAction;

import java.util.List;

public interface RpaEventService {

	void create(RpaEventDTO eventObject) throws DomainException, ValidationException;
	
	void delete(RpaEventDTO eventId) throws DomainException, ValidationException;

	/**
	 * The shown implementation returns null, not an empty list, when nothing matches.
	 */
	List<RpaEventDTO> getRpaEvent(Integer projectId, String event, PostAction type) throws DomainException, ValidationException;
	
	SearchResultDTO getProess(SearchRequestDTO searchR) throws ValidationException, DomainException ;
	
	void updateEventStates(RpaEventDTO updateRpaEventObject) throws DomainException, ValidationException;
	
	List<RpaEventDTO> getRpaEvent(Integer projectId) throws DomainException;

	void updateEventSynchronization(RpaEventDTO updateRpaEventObject) throws DomainException, ValidationException;
}
