package com.mivivik.itsm.sla.notification.service;

/**
 * Entry point for the escalation notification run, keyed by type.
 */
public interface IEscalationInfoService {
	/**
	 * Get escalation info based on type.
	 *
	 * @param type
	 * @return
	 */
	public Integer getEscalationInfo(Integer type);
}
