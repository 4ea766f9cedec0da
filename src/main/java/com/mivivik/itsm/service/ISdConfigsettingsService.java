package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdConfigSettingsDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;

/**
 * The Interface ISdConfigsettingsService.
 */
public interface ISdConfigsettingsService {
	
	/**
	 * Gets the value of the attribute settingName
	 *
	 * @param settingName the setting name
	 * @param tenantId the tenant id
	 * @param projectId the project id
	 * @return the sd setting
	 * @throws DomainException the domain exception
	 * @throws ValidationException the validation exception
	 */
	public String getSdSettingValue(String settingName, Integer projectId, Integer tenantId) throws DomainException,ValidationException;
	
	/**
	 * Gets the config setting DTO for the given parameter name on the given project. The other
	 * overload takes ids and returns only the value as a string.
	 */
	public SdConfigSettingsDTO getSdSettingValue(ProjectDTO sdProjectMaster, String settingParamName) throws DomainException, ValidationException;
}
