package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdSmsNotificationDetailsDTO;
import com.mivivik.itsm.dto.SdSmsNotificationMasterDTO;

import java.util.List;

/**
 * The Interface ISdSmsNotificationMasterService.
 */
public interface ISdSmsNotificationMasterService {

	/**
	 * Gets the checks if is sms rule configured for state.
	 *
	 * @param settingId the setting id
	 * @return the checks if is sms rule configured for state
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public Integer getIsSMSRuleConfiguredForState(Integer settingId)throws DomainException,ValidationException;
	
	/**
	 * Gets the sd sms notification master dto.
	 *
	 * @param settingId the setting id
	 * @return the sd sms notification master dto
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public List<SdSmsNotificationMasterDTO> getSdSmsNotificationMasterDto(Integer settingId)throws DomainException,ValidationException;
	
	/**
	 * Gets the sd sms notification details dto.
	 *
	 * @param settingId the setting id
	 * @return the sd sms notification details dto
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public SdSmsNotificationDetailsDTO getSdSmsNotificationDetailsDto(Integer settingId)throws DomainException,ValidationException;
	
	/**
	 * Save sd sms notification master service.
	 *
	 * @param sdSmsNotificationMasterDTO the sd sms notification master DTO
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public void saveSdSmsNotificationMasterService(SdSmsNotificationMasterDTO sdSmsNotificationMasterDTO)throws DomainException,ValidationException;
	
	/**
	 * Gets the SMS notification template name.
	 *
	 * @param notificationTemplateId the notification template id
	 * @return the SMS notification template name
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public String getSMSNotificationTemplateName(Integer notificationTemplateId)throws DomainException,ValidationException;
}
