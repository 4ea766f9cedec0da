/*
 * Declares checks of a ticket against its SdServiceReqMaster, split into fixed fields and
 * additional fields. There is one pair for the plain case and one for updates, and only the
 * fixed-field checks take an isTimer flag.
 */
package com.mivivik.itsm.service.ticket;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.model.SdServiceReqMaster;

public interface TicketValidationService {

    void validateFixedField(TicketDTO ticket, SdServiceReqMaster master, boolean isTimer) throws DomainException, ValidationException;
    void validateAdditionalField(TicketDTO ticket, SdServiceReqMaster master) throws DomainException, ValidationException;

    void validateFixedFieldUpdate(TicketDTO ticket, SdServiceReqMaster master, boolean isTimer) throws DomainException, ValidationException;
    void validateAdditionalFieldUpdate(TicketDTO ticket, SdServiceReqMaster master) throws DomainException, ValidationException;
}
