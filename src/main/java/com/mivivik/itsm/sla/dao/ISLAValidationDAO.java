/*
 * Declares the reads and writes for SLA breach checks: breached SLA and escalation lists as raw
 * rows, a notification insert per ticket, and per-level hierarchical escalation status lookups and
 * inserts.
 */
package com.mivivik.itsm.sla.dao;

import java.util.List;

/**
 * 
 * This is Interface of 'SLAValidationDAO'.
 * 
 */

public interface ISLAValidationDAO {
	public List<Object[]> getSLABreachedList();

	public void insertIntoSdNotificationSLA(Integer problemId, Byte slaBreached);

	public Integer getProblemIdFromSDHierarchicalEscalationStatusTable(Integer problemId, Integer level);

	public void insertIntoSDHierarchicalEscalationStatusTable(Integer problemId, Integer level, Integer timeInterval);

	public List<Object[]> getEscalationBreachedList();

}
