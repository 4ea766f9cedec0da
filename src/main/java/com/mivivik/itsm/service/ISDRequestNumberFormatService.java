package com.mivivik.itsm.service;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdRequestNumberFormatDTO;
import com.mivivik.itsm.dto.ticket.SdRequestNumberFormatParamDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;

/**
 * The Interface ISDRequestNumberFormatService.
 */
public interface ISDRequestNumberFormatService {

  /**
   * This method generates request id
   *
   * @param sdRequestNumberFormatParamDTO
   * @param incidentDTO
   * @return the request id
   * @throws DomainException
   * @throws ValidationException
   */
  public String getRequestID(
      SdRequestNumberFormatParamDTO sdRequestNumberFormatParamDTO, TicketDTO incidentDTO)
      throws DomainException, ValidationException;

  /**
   * Gets the service request number format by project.
   *
   * @param projectId the project id
   * @return the service request number format by project
   * @throws DomainException the domain exception
   * @throws ValidationException the validation exception
   */
  public SdRequestNumberFormatDTO getServiceRequestNumberFormatByProject(
      Integer projectId) throws DomainException, ValidationException;
  
  /**
   * Generates a request id based on sequence and prefix
   *
   * @param ticketDTO
   *            current ticket if available
   * @param sequence
   * @param prefix
   *            ticket number prefix
   * @return formatted ticket id
   * @throws DomainException
   * @throws ValidationException
   */
  public String getRequestId(TicketDTO ticketDTO, int sequence, String prefix) throws DomainException,
      ValidationException;
}
