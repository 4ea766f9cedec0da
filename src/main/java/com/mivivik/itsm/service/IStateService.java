/*
 * Declares the service contract for workflow states. It covers single lookups by id, name, start
 * state or project and state id, and list lookups by project, workgroup or id list. It also has
 * save, update, two delete overloads, a duplicate-name check, and a builder of history entries
 * from an old and a new DTO. getStatesByProjectId and getSdStateMasterListByProject declare no
 * checked exceptions; every other method declares DomainException and ValidationException.
 */
package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdSettingoperationHistoryDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.mindto.StatesMinDTO;

import java.util.List;

public interface IStateService {

	public SdStatesMasterDTO getStateById(Integer stateId, Integer projectId) throws DomainException, ValidationException;

	public SdStatesMasterDTO getStateFields(Integer stateId) throws DomainException, ValidationException;

	public void updateSdState(SdStatesMasterDTO sdStateMasterDTO) throws DomainException, ValidationException;

	/**
	 * Overloaded with deleteSdState(SdStatesMasterDTO) below; a literal null argument matches both
	 * overloads and does not compile without a cast.
	 */
	public void deleteSdState(Integer stateId) throws DomainException, ValidationException;

	public SdStatesMasterDTO getStartState(Integer projectId) throws DomainException, ValidationException;

	public void saveSdState(SdStatesMasterDTO sdStateMasterDTO) throws DomainException, ValidationException;

	public Integer checkDuplicateState(String stateName, Integer projectId) throws DomainException, ValidationException;

	public void deleteSdState(SdStatesMasterDTO sdStatesMasterDTO) throws DomainException, ValidationException;

	/**
	 * Takes the DTO before and after a change, an operation date as a String and an Integer
	 * operationType, and returns the resulting history entries as a list.
	 */
	public List<SdSettingoperationHistoryDTO> getUpdatedChildHistoryDetails(SdStatesMasterDTO oldSdStatesMasterDTO, SdStatesMasterDTO newSdStatesMasterDTO,
			String operationDate, Integer projectId, Integer operationType) throws DomainException, ValidationException;

	/**
	 * Declared without the public modifier, which changes nothing because interface methods are
	 * implicitly public.
	 */
	List<SdStatesMasterDTO> getStatesByProjectId(Integer projectId);

	public List<SdStatesMasterDTO> getStatesNameByWorkgroupId(Integer workGroupId) throws DomainException, ValidationException;

	public List<SdStatesMasterDTO> getStatesListByState(List<Integer> stateIdList) throws DomainException, ValidationException;

	public SdStatesMasterDTO getByProjectIdAndStateId(Integer projectId, Integer stateId) throws DomainException, ValidationException;

	public List<StatesMinDTO> getSdStateMasterMinDataByProject(Integer projectId) throws DomainException, ValidationException;

	/**
	 * The second parameter is named workGroupIds but is a single Integer.
	 */
	public SdStatesMasterDTO getStateByStateName(String stateName, Integer workGroupIds) throws DomainException, ValidationException;

	public List<SdStatesMasterDTO> getSdStateMasterListByProject(Integer projectId); 
}
