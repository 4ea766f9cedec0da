/*
 * Declares a service that loads an integration configuration by id and saves an integration log
 * entry, either possibly raising domain or validation exceptions.
 */
package com.mivivik.itsm.service.integration;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.integration.SdIntegrationConfigDTO;
import com.mivivik.itsm.dto.integration.SdIntegrationLogDTO;

public interface IntegrationService {

	SdIntegrationConfigDTO getIntegrationConfig(Integer intConfigId) throws DomainException, ValidationException;

	void saveIntegrationLog(SdIntegrationLogDTO sdIntegrationLogdto) throws DomainException, ValidationException;

}
