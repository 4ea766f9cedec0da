package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdPrePostActionsContentDTO;
import com.mivivik.itsm.dto.SdPrePostActionsDTO;
import com.mivivik.itsm.dto.SdSettingoperationHistoryDTO;

import java.util.List;

/**
 * The Interface ISdPrePostActionsService.
 */
public interface ISdPrePostActionsService {

	/**
	 * Save sd pre post action.
	 *
	 * @param sdPrePostActionsDTO the sd pre post actions DTO
	 * @return the integer
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public Integer saveSdPrePostAction(SdPrePostActionsDTO sdPrePostActionsDTO)throws DomainException,ValidationException;
	
	/**
	 * Gets the launching order.
	 *
	 * @param stateId the state id
	 * @return the launching order
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public Integer getLaunchingOrder(Integer stateId)throws DomainException,ValidationException;
	
	/**
	 * Gets the pre post action list by state.
	 *
	 * @param stateId the state id
	 * @param count the count
	 * @param offset the offset
	 * @return the pre post action list by state
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public List<SdPrePostActionsDTO> getPrePostActionListByState(Integer stateId, Integer count, Integer offset)throws DomainException,ValidationException;
	
	/**
	 * Gets the pre post action list by state count.
	 *
	 * @param stateId the state id
	 * @return the pre post action list by state count
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public Long getPrePostActionListByStateCount(Integer stateId)throws DomainException,ValidationException;
	
	/**
	 * Gets the pre post action details.
	 *
	 * @param actionId the action id
	 * @return the pre post action details
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public SdPrePostActionsDTO getPrePostActionDetails(Integer actionId) throws DomainException,ValidationException;
	
	/**
	 * Update sd pre post action.
	 *
	 * @param sdPrePostActionsDTO the sd pre post actions DTO
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public void updateSdPrePostAction(SdPrePostActionsDTO sdPrePostActionsDTO)throws DomainException,ValidationException;
	
	/**
	 * Gets the updated child history details.
	 *
	 * @param sdPrePostActionsDTOOLD the sd pre post actions DTOOLD
	 * @param sdPrePostActionsDTONew the sd pre post actions DTO new
	 * @param source the source
	 * @param projectId the project id
	 * @param tenantId the tenant id
	 * @return the updated child history details
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public List<SdSettingoperationHistoryDTO> getUpdatedChildHistoryDetails(SdPrePostActionsDTO sdPrePostActionsDTOOLD, SdPrePostActionsDTO sdPrePostActionsDTONew, String source, Integer projectId, Integer tenantId)throws DomainException, ValidationException;
	
	
	/**
	 * Save sd pre post actions content.
	 *
	 * @param sdPrePostActionsContentDTO the sd pre post actions content DTO
	 * @param sdPrePostActionsDTO the sd pre post actions DTO
	 */
	public void saveSdPrePostActionsContent(SdPrePostActionsContentDTO sdPrePostActionsContentDTO,SdPrePostActionsDTO sdPrePostActionsDTO);

}
