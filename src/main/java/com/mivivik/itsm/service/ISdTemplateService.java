package com.mivivik.itsm.service;

import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.dto.SearchResultDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdTemplateDTO;
import com.mivivik.itsm.dto.ticket.TickectTemplate;

/** The Interface ISdTemplateService. */
public interface ISdTemplateService {

  /**
   * Get SdTemplate by templateId.
   *
   * @param templateId the id of the template
   * @return the SdTemplate DTO
   * @throws ValidationException the validation exception
   * @throws DomainException the domain exception
   */
  public SdTemplateDTO getSdTemplateDTO(int templateId) throws ValidationException, DomainException;

  /**
   * Save template.
   *
   * @param sdTemplateDTO the sd template DTO
   * @throws ValidationException the validation exception
   * @throws DomainException the domain exception
   */
  public void saveTemplate(SdTemplateDTO sdTemplateDTO) throws ValidationException, DomainException;

  /**
   * Update template.
   *
   * @param sdTemplateDTO the sd template DTO
   * @throws ValidationException the validation exception
   * @throws DomainException the domain exception
   */
  public void updateTemplate(SdTemplateDTO sdTemplateDTO) throws ValidationException, DomainException;

  /**
   * Gets the template.
   *
   * @param searchRequestDTO the search Request DTO
   * @return the template
   * @throws ValidationException the validation exception
   * @throws DomainException the domain exception
   */
  public SearchResultDTO getTemplate(SearchRequestDTO searchRequestDTO) throws ValidationException, DomainException;

  /**
   * Gets the ticket template.
   *
   * @param sdTemplateDTO the ticket template
   * @throws ValidationException
   * @throws DomainException
   */
  public void getTickectTemplate(TickectTemplate sdTemplateDTO) throws ValidationException, DomainException;
}
