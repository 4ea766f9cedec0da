package com.mivivik.itsm.service;

import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.dto.SearchResultDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.integration.SdIntegrationConfigDTO;

/**
 * The Interface IIntegrationConfigService.
 */
public interface IIntegrationConfigService {

  /**
   * Save integration config.
   *
   * @param sdIntegrationConfigDTO the sd integration config DTO
   * @throws DomainException the domain exception
   * @throws ValidationException the validation exception
   */
  void saveIntegrationConfig(SdIntegrationConfigDTO sdIntegrationConfigDTO) throws DomainException, ValidationException;
  
  /**
   * Gets the integration config.
   *
   * @param searchRequestDTO the search request DTO
   * @return the integration config
   * @throws ValidationException the validation exception
   * @throws DomainException the domain exception
   */
  public SearchResultDTO getIntegrationConfig(SearchRequestDTO searchRequestDTO) throws ValidationException, DomainException;

}
