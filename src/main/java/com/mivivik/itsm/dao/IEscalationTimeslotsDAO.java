/*
 * Extends the generic Hibernate repository for EscalationTimeslots, returning slot lists for one
 * SLA id, one project id, an SLA id with an escalation level, or a list of SLA ids in one call.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.EscalationTimeslots;

import java.util.List;

public interface IEscalationTimeslotsDAO extends IGenericHibernateRepository<EscalationTimeslots, Integer> {
    List<EscalationTimeslots> getEscalationTimeslots(Integer slaId);

    List<EscalationTimeslots> getEscalationTimeslotsList(Integer projectId);

    List<EscalationTimeslots> getEscalationTimeslotsEscaLevelList(Integer slaId, Integer escalationLevel);

    List<EscalationTimeslots> getEscalationSlotsForSlaIds(List<Integer> slaIds);
}
