/*
 * Stores RPA events through RpaEventRepository. Each event binds an event type and action type to
 * an RPA process, for a project or, when the project id is 0, for an asset module. Every write
 * that changes an event is followed by a refresh of the matching project or asset cache through
 * ICacheService. Reads turn entities into DTOs that carry a DTO of their process, and they return
 * null rather than an empty list when nothing is found. Updates find events by process id, event
 * type and action type, and they touch the pre- and post-action rows together.
 */
package com.mivivik.rpa.service.impl;

import com.mivivik.dao.impl.rpa.RpaEventRepository;
import com.mivivik.dao.impl.rpa.RpaProcessRepository;
import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.dto.SearchResultDTO;
import com.mivivik.dto.rpa.RpaEventDTO;
import com.mivivik.dto.rpa.RpaProcessDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.model.enummodel.PostAction;
import com.mivivik.model.rpa.ProcessType;
import com.mivivik.model.rpa.RpaEvent;
import com.mivivik.model.rpa.RpaProcess;
import com.mivivik.rpa.service.RpaEventService;
import com.mivivik.service.ICacheService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RpaEventServiceImpl implements RpaEventService{

	private static final String ACTION_TYPE_CAN_T_BE_EMPTY = " Action Type Can't be empty";
	private static final String EVENT_TYPE_CAN_T_BE_EMPTY = " Event Type Can't be empty";
	private static final String PROJECT_ID_CAN_T_BE_EMPTY = " Project Id Can't be empty ";
	private static final String EVENT_PROCESS_CAN_T_BE_EMPTY = " Event Process Can't be empty";
	private static final String EVENT_CAN_T_BE_EMPTY = " Event Can't be empty ";
	@Autowired
	private RpaEventRepository rpaEventRepository;
	
	@Autowired
	private RpaProcessRepository rpaProcessRepository;


	@Autowired
	private ICacheService cacheService;

	@Override
	@Transactional
	public void create(RpaEventDTO eventObject) throws DomainException, ValidationException {

		Validate.notNull(eventObject,"Event Object Can't be null");
		Validate.notNull(eventObject.getProcess(), EVENT_PROCESS_CAN_T_BE_EMPTY);

		// The referenced process must exist, else NO_SUCH_ENTITY is thrown, and it must be of type
		// BPMN or VALIDATION, else INVALID_INPUT is thrown; the empty branch is the accepting
		// case.
		RpaProcess process = rpaProcessRepository.get(eventObject.getProcess().getId());

		if(process!=null) {
			if(process.getType()==ProcessType.BPMN || process.getType()==ProcessType.VALIDATION) {
			
			}else {
				throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " Invalid Process Type %s ",eventObject.getProcess().getType());
			}
		}else {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, " Invalid RPA Process id %s ",eventObject.getProcess().getId());
		}

		RpaEvent e = new RpaEvent(process,
				eventObject.getProjectId(),
				eventObject.getEventType(),
				eventObject.getStateIds(),
				eventObject.getDescription(),
				eventObject.getActiontype(),
				eventObject.getAssetModuleId(),
				eventObject.getIsCMDB());

		rpaEventRepository.save(e);

		// Project id 0 marks an event attached to an asset module, so that module's cache is
		// refreshed instead of a project's.
		if(eventObject.getProjectId()!=0) {
			cacheService.updateProjectCache(eventObject.getProjectId());	
		} else {
			cacheService.updateAssetCache(eventObject.getAssetModuleId());
		}
	}

	@Override
	@Transactional
	public void delete(RpaEventDTO e) throws DomainException, ValidationException {
		Validate.notNull(e,EVENT_CAN_T_BE_EMPTY);
		Validate.notNull(e.getProcess(), EVENT_PROCESS_CAN_T_BE_EMPTY);

		// A delete with no matching event does nothing: no row is removed and no cache is
		// refreshed.
		RpaEvent event = rpaEventRepository.getRpaEvent(e.getProcess().getId(),e.getEventType(),e.getActiontype());

		if(event!=null) {
			rpaEventRepository.delete(event.getId());
			// The cache key comes from the stored entity, not the DTO, so the refresh follows the
			// ids actually saved with the event.
			refreshCache(event);
		}
	}

	/** Refreshes the cache the stored event belongs to: its project's, or its asset module's (project id 0). */
	private void refreshCache(RpaEvent event) {
		if(event.getProjectId()!=0) {
			cacheService.updateProjectCache(event.getProjectId());	
		}else {
			cacheService.updateAssetCache(event.getAssetModuleId());
		}
	}

	@Override
	@Transactional(readOnly = true)
	public List<RpaEventDTO> getRpaEvent(Integer projectId, String eventType, PostAction actiontype) throws DomainException, ValidationException {

		Validate.notNull(projectId, PROJECT_ID_CAN_T_BE_EMPTY);
		Validate.notNull(eventType, EVENT_TYPE_CAN_T_BE_EMPTY);
		Validate.notNull(actiontype, ACTION_TYPE_CAN_T_BE_EMPTY);
		List<RpaEvent> events = rpaEventRepository.getRpaEventForProject(projectId, eventType,actiontype);
		// Stays null when the repository finds nothing, so callers must check for null.
		List<RpaEventDTO> ret = null;
		
		if(CollectionUtil.isNotEmpty(events)) {	
			
			ret = new ArrayList<RpaEventDTO>(events.size());
			
			for (RpaEvent d : events) {
				ret.add(new RpaEventDTO(d, new RpaProcessDTO(d.getRpaProcess())));
			}
		}
		
		return ret;
	}

	/**
	 * Listing the two checked exceptions means a failure while handling the second action also
	 * rolls back the save made for the first.
	 */
	@Override
	@Transactional(rollbackFor = {DomainException.class, ValidationException.class})
	public void updateEventStates(RpaEventDTO e) throws DomainException, ValidationException {
		Validate.notNull(e,EVENT_CAN_T_BE_EMPTY);
		Validate.notNull(e.getProcess(), EVENT_PROCESS_CAN_T_BE_EMPTY);

		// Both action kinds are tried, so one call updates the pre- and post-action events of the
		// same process and event type; a missing one is skipped.
		PostAction [] actions = new PostAction[] {PostAction.PRE_ACTION,PostAction.POST_ACTION};
		
		for (PostAction action : actions) {
			RpaEvent event = rpaEventRepository.getRpaEvent(e.getProcess().getId(),e.getEventType(),action);
			
			if(event!=null) {
				event.copy(e);
				// State ids are set after copy, so the DTO's state ids are the ones saved,
				// whatever copy does with them.
				event.setStateIds(e.getStateIds());
				rpaEventRepository.save(event);
				refreshCache(event);
			}
		}
	}
	
	@Override
	@Transactional(rollbackFor = {DomainException.class, ValidationException.class})
	public void updateEventSynchronization(RpaEventDTO e) throws DomainException, ValidationException {
		Validate.notNull(e,EVENT_CAN_T_BE_EMPTY);
		Validate.notNull(e.getProcess(), EVENT_PROCESS_CAN_T_BE_EMPTY);
		
		PostAction [] actions = new PostAction[] {PostAction.PRE_ACTION,PostAction.POST_ACTION};
		
		for (PostAction action : actions) {
			RpaEvent event = rpaEventRepository.getRpaEvent(e.getProcess().getId(),e.getEventType(),action);
			
			if(event!=null) {
				// Only the asynchronous flag changes here; the rest of the stored event is left as
				// it was.
				event.setAsynchronous(e.isAsynchronous());
				rpaEventRepository.save(event);
				refreshCache(event);
			}
		}

	}
	
	@Override
	@Transactional(readOnly = true)
	public List<RpaEventDTO> getRpaEvent(Integer projectId) throws DomainException {
		Validate.notNull(projectId, PROJECT_ID_CAN_T_BE_EMPTY);
		// Returns every event of the project regardless of event or action type, or null when
		// there are none.
		List<RpaEvent> events = rpaEventRepository.getRpaEventForProject(projectId);
		List<RpaEventDTO> ret = null;
		if(CollectionUtil.isNotEmpty(events)) {	
			ret = new ArrayList<RpaEventDTO>(events.size());

			for (RpaEvent d : events) {
				ret.add(new RpaEventDTO(d, new RpaProcessDTO(d.getRpaProcess())));
			}
		}	
		return ret;
	}

	@Override
	public SearchResultDTO getProess(SearchRequestDTO searchR)
			throws ValidationException, DomainException {

		return null;
	}
}
