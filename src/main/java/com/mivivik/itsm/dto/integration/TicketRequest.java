/*
 * Wraps a TicketDTO together with the request type, request time and iteration inherited from
 * Request. Jackson omits null fields when serializing it, so a request without a ticket has no
 * ticket key.
 */
package com.mivivik.itsm.dto.integration;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.dto.Request;
import com.mivivik.itsm.dto.ticket.TicketDTO;

import java.util.Date;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class TicketRequest extends Request {

	private static final long serialVersionUID = 2283478671476022877L;
	private TicketDTO ticket;

	public TicketRequest() {
	}

	/**
	 * iteration is an int, so it is always serialized, even when 0.
	 */
	public TicketRequest(TicketDTO ticket, String requestType, Date requestTime, int iteration) {
		this.ticket = ticket;
		this.requestType = requestType;
		this.requestTime = requestTime;
		this.iteration = iteration;
	}

	public TicketDTO getTicket() {
		return ticket;
	}

	public void setTicket(TicketDTO ticket) {
		this.ticket = ticket;
	}

}
