package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdNotificationDetailsDTO;
import com.mivivik.itsm.dto.SdNotificationMasterDTO;

import java.util.List;

/**
 * The Interface ISdNotificationMasterService.
 */
public interface ISdNotificationMasterService {

	/**
	 * Gets the checks if is rule configured for state.
	 *
	 * @param settingId the setting id
	 * @return the checks if is rule configured for state
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public Integer getIsRuleConfiguredForState(Integer settingId)throws DomainException,ValidationException;
	
	/**
	 * Gets the sd notification master dto.
	 *
	 * @param settingId the setting id
	 * @return the sd notification master dto
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public SdNotificationMasterDTO getSdNotificationMasterDto(Integer settingId)throws DomainException,ValidationException;
	
	/**
	 * Gets the sd notification details dto.
	 *
	 * @param settingId the setting id
	 * @param projectId the project id
	 * @return the sd notification details dto
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public List<SdNotificationDetailsDTO> getSdNotificationDetailsDTO(Integer settingId,Integer projectId)throws DomainException,ValidationException;
	
	/**
	 * Save sd notification rule.
	 *
	 * @param sdNotificationMasterDTO the sd notification master DTO
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public void saveSdNotificationRule(SdNotificationMasterDTO sdNotificationMasterDTO)throws DomainException,ValidationException;
	
	/**
	 * Save sd notification rule routing.
	 *
	 * @param sdNotificationMasterDTO the sd notification master DTO
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public void saveSdNotificationRuleRouting(SdNotificationMasterDTO sdNotificationMasterDTO)throws DomainException,ValidationException;
	
	/**
	 * Gets the notification template name.
	 *
	 * @param notificationTemplateId the notification template id
	 * @return the notification template name
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public String getNotificationTemplateName(Integer notificationTemplateId)throws DomainException,ValidationException;
}
