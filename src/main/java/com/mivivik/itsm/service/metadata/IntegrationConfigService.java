/*
 * Declares reading, saving and updating integration configurations, each addressed by config id,
 * template id or a generic search request.
 */
package com.mivivik.itsm.service.metadata;

import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.dto.SearchResultDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.integration.SdIntegrationConfigDTO;

public interface IntegrationConfigService {

	SdIntegrationConfigDTO getIntegrationConfig(Integer intConfigId) throws DomainException;

	void saveIntegrationConfig(SdIntegrationConfigDTO sdIntegrationConfigdto)throws DomainException, ValidationException;

	void updateIntegrationConfig(SdIntegrationConfigDTO sdIntegrationConfigdto) throws DomainException, ValidationException;

	/**
	 * This overload takes a generic search request and returns a search result rather than a
	 * single configuration.
	 */
	SearchResultDTO getIntegrationConfig(SearchRequestDTO searchRequest) throws ValidationException,DomainException;
	
	/**
	 * Looks the configuration up by template id instead of its own id.
	 */
	SdIntegrationConfigDTO getIntegrationConfigByTemplateId(Integer templateId) throws DomainException;

}
