/*
 * Serializable base that integration responses extend with their own data. It holds the request
 * type, the request and response timestamps, the integration log id and an iteration count, all as
 * plain fields set by the caller.
 */
package com.mivivik.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Common part of the integration responses: what was asked, when, and under which log id.
 */
public class Responce implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String requestType;
	protected Date requestTime;
	/**
	 * Set by the caller; nothing here derives it from requestTime or checks the order of the two
	 * times.
	 */
	protected Date responceTime;
	protected String integrationLogId;
	/**
	 * A plain int, so it reads 0 until it is set.
	 */
	protected int iteration;

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public Date getRequestTime() {
		return requestTime;
	}

	public void setRequestTime(Date requestTime) {
		this.requestTime = requestTime;
	}

	public Date getResponceTime() {
		return responceTime;
	}

	public void setResponceTime(Date responceTime) {
		this.responceTime = responceTime;
	}

	public String getIntegrationLogId() {
		return integrationLogId;
	}

	public void setIntegrationLogId(String integrationLogId) {
		this.integrationLogId = integrationLogId;
	}

	public int getIteration() {
		return iteration;
	}

	public void setIteration(int iteration) {
		this.iteration = iteration;
	}
}
