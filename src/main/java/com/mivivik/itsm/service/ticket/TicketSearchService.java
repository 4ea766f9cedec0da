/*
 * Declares two ticket searches, search and searchAll. Both take the same TicketSearchDTO criteria
 * and return a TicketListDTO.
 */
package com.mivivik.itsm.service.ticket;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.TicketListDTO;
import com.mivivik.itsm.dto.TicketSearchDTO;

public interface TicketSearchService {

    TicketListDTO search(TicketSearchDTO ticketSearchDTOO) throws DomainException, ValidationException;

    TicketListDTO searchAll(TicketSearchDTO ticketSearchDTOO) throws DomainException, ValidationException;

}
