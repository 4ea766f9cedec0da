/*
 * Declares two feedback queries for a ticket in a project at a given int state. One answers
 * whether feedback is configured; the other returns the feedback questions with their options.
 */
package com.mivivik.itsm.service.ticket;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.SdUserFeedBackQuestionAndOptionsDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;

import java.util.List;

public interface IFeedbackService {
    boolean isFeedbackConfigured(ProjectDTO project, int state, TicketDTO ticketDTO) throws DomainException, ValidationException;

    List<SdUserFeedBackQuestionAndOptionsDTO> getFeedBackDetails(ProjectDTO project, int status, TicketDTO ticket) throws DomainException, ValidationException;
}
