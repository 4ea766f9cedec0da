/*
 * Declares the ticket access checks; each takes a ticket DTO plus project context, returns a
 * Boolean, and may throw DomainException or ValidationException.
 */
package com.mivivik.itsm.service.util;

import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.dto.user.UserDTO;

/**
 * Base interface for Util
 * 
 */
public interface IAccessUtil {

	public Boolean isChildTicketClosed(TicketDTO compareTicketDto, String userLoginId, ProjectDTO projectDto)
			throws DomainException, ValidationException;

	/**
	 * Unlike the other two checks, this one takes the full user DTO rather than a login id.
	 */
	public Boolean getCancelRecordAccess(TicketDTO compareTicketDto, UserDTO userMgmtDTO, ProjectDTO projectDto)
			throws DomainException, ValidationException;

	public Boolean isDisabledUpdate(TicketDTO ticketDto, ProjectDTO projectDto) throws DomainException, ValidationException;

}
