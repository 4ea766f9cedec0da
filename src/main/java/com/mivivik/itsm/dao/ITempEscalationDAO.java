/*
 * Declares operations on TempEscalation rows. There is a delete by request id, an insert of one
 * prepared row, and several insert variants driven by escalation, threshold, access or
 * notify-profile arguments that each return an Integer. A list read by service id completes it.
 */
package com.mivivik.itsm.dao;

import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.TempEscalation;

import java.util.List;

public interface ITempEscalationDAO {

	void deleteTempEscalations(Integer requestId);

	void insertTempEscalations(
			TempEscalation tempEscalation);

	Integer insertTempEscalationsBasedOnUserQueries(
			Integer slaEscalationId, Integer findThreshold, String communication,
			String communication2,
			SdServiceReqMaster servicedeskServicerequest);

	/**
	 * The three-argument access overload. The next overload adds a ticket type id.
	 */
	Integer insertTempEscalationsBasedOnUserAccessQueries(
			Integer slaRequestId, Integer findThreshold, Integer projectId);

	Integer insertTempEscalationsBasedOnUserAccessQueries(
			Integer requestId, Integer createdAboveLevel, Integer projectId,
			Integer ticketTypeId);

	/**
	 * Mail addresses are passed as plain Strings alongside the service request entity.
	 */
	Integer insertTempEscalationsForSLANotifyProfile(
			Integer serviceRequestId, String toMailAddress, String ccMailAddress,
			SdServiceReqMaster servicedeskServiceRequest);

	List<TempEscalation> getTempEscalationList(
			Integer serviceId);

}
