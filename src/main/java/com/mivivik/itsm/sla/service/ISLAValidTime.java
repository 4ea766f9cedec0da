/*
 * Declares one calculation that returns an Integer for a date range, a problem, a tenant and
 * escalation details.
 */
package com.mivivik.itsm.sla.service;

import com.mivivik.itsm.model.EscalationDetails;

import java.util.Date;

public interface ISLAValidTime {
	public Integer getSLAValidTime(Date startDate, Integer problemId, Date endDate, Integer tenantId,
			EscalationDetails esc);
}
