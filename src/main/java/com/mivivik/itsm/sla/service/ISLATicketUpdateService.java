/*
 * Declares one void SLA update for a problem ID, chosen by a type code.
 */
package com.mivivik.itsm.sla.service;

public interface ISLATicketUpdateService {

	public void slaTicketUpdate(Integer problemId, Integer type);

}
