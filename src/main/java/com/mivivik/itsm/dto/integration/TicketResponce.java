/*
 * Carries the reply to a ticket request: problem id, request number and an optional TicketDTO,
 * plus the request type, times, integration log id and iteration inherited from Responce. Jackson
 * omits null fields, so a reply built without a ticket serializes with no ticket key.
 */
package com.mivivik.itsm.dto.integration;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.dto.Responce;
import com.mivivik.itsm.dto.ticket.TicketDTO;

import java.util.Date;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class TicketResponce extends Responce {

	private static final long serialVersionUID = 6874580394794856952L;
	private Integer problemId;
	private String requestNumber;
	private TicketDTO ticket;

	public TicketResponce() {
	}

	/**
	 * Sets responceTime but leaves requestTime unassigned, so with null values it drops out of the
	 * JSON.
	 */
	public TicketResponce(Integer problemId, String requestNumber, TicketDTO ticket, String requestType,
			Date responceTime, String intigrationLogId, int iteration) {
		this.problemId = problemId;
		this.requestNumber = requestNumber;
		this.ticket = ticket;
		this.requestType = requestType;
		this.responceTime = responceTime;
		this.integrationLogId = intigrationLogId;
		this.iteration = iteration;
	}

	/**
	 * Builds a response without a ticket.
	 * @param requestType
	 * @param requestTime
	 * @param responceTime
	 * @param intigrationLogId
	 * @param problemId
	 * @param requestNumber
	 * @param iteration
	 */
	public TicketResponce(String requestType, Date requestTime, Date responceTime, String intigrationLogId, Integer problemId,
			String requestNumber, int iteration) {
		// The only constructor in this class that assigns requestTime.
		this.requestType = requestType;
		this.requestTime = requestTime;
		this.responceTime = responceTime;
		this.integrationLogId = intigrationLogId;
		this.problemId = problemId;
		this.requestNumber = requestNumber;
		this.iteration = iteration;
	}

	public Integer getProblemId() {
		return problemId;
	}

	public void setProblemId(Integer problemId) {
		this.problemId = problemId;
	}

	public String getRequestNumber() {
		return requestNumber;
	}

	public void setRequestNumber(String requestNumber) {
		this.requestNumber = requestNumber;
	}

	public TicketDTO getTicket() {
		return ticket;
	}

	public void setTicket(TicketDTO ticket) {
		this.ticket = ticket;
	}

}
