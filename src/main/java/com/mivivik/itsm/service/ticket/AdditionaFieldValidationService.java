/*
 * Declares two helpers for ticket additional fields. validate receives the ValidationException as
 * a parameter and declares no checked exceptions. dateAndTimeConversion converts a date string for
 * a given time zone id.
 */
package com.mivivik.itsm.service.ticket;

import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.dto.ticket.Attribute;
import com.mivivik.itsm.dto.ticket.TicketDTO;

public interface AdditionaFieldValidationService {

    void validate(TicketDTO ticket, SdAdditionalparamsDTO params, Attribute addnl, Integer key, Integer projectId, int i,ValidationException exception);

    String dateAndTimeConversion(String inputDate, String timezoneId);
}
