/*
 * Extends the generic Hibernate repository for EscalationLookup, queried by ticket id or problem
 * id, each optionally with an SLA id, plus deletion of a problem's entries.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.EscalationLookup;

import java.util.List;

public interface IEscalationLookupDAO extends IGenericHibernateRepository<EscalationLookup, Integer> {
    List<EscalationLookup> getEscalationLookupForTicketId(Integer ticketId);

    void deleteEntryForProblemId(Integer problemId);

    List<EscalationLookup> getEscalationLookupForTicketIdAndSlaId(Integer ticketId, Integer slaId);

    EscalationLookup getEscalationLookupForProblemIdAndSlaId(Integer problemId, Integer slaId);

    public List<EscalationLookup> getEscalationLookupForProblemId(Integer problemId);

    /**
     * Takes the filter as a String condition instead of typed ids; its format is set by the
     * implementation.
     */
    public List<EscalationLookup> getEscalationLookupList(String condition);
}
