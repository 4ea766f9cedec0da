/*
 * Declares the checks and helpers around a ticket state change. These cover validating input
 * fields for a target state in the user's time zone and applying the project's configuration for a
 * move from the current state to the new one. They also cover saving or updating an enclosure and
 * finding the delegated user for a state. Each raises domain or validation exceptions.
 */
package com.mivivik.itsm.service.ticket;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.AddComment;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.dto.ticket.TicketStateDTO;

import java.util.Date;

public interface TicketStateChangeValidationService {

    TicketStateDTO validateStateInputFields(TicketDTO ticketDTO, Integer stateId, String userTimezone)throws DomainException, ValidationException;

    void setStateChangeConfigurations(Integer projectId, Integer stateId,Integer currentStateId)throws DomainException, ValidationException;

    Integer saveEnclosure(AddComment comment) throws DomainException, ValidationException;

    /**
     * Unlike saveEnclosure, this takes the fields one by one, with an explicit Date, instead of an
     * AddComment.
     */
    Integer updateEnclosure(Integer id, String themeEN, Integer projectId, String globalattachementsCategory, Integer customerId,Date date) throws DomainException, ValidationException;

    Integer getDelegatedUserId(Integer projectId, Integer stateId, TicketDTO ticket)throws ValidationException, DomainException;
}
