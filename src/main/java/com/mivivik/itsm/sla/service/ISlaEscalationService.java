/*
 * Declares one escalation update that takes a project, a ticket, a state, a timestamp and the
 * ticket record, and returns an Integer.
 */
package com.mivivik.itsm.sla.service;

import com.mivivik.itsm.model.SdServiceReqMaster;

import java.util.Date;

public interface ISlaEscalationService {
	public Integer slaEscalationUpdate(Integer projectId, Integer TicketId, Integer stateId, Date newTime,
			SdServiceReqMaster sdServiceReqMaster);
}
