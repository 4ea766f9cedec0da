/*
 * Extends the generic Hibernate repository for EscalationDetails, with list lookups by project id,
 * either all or only active ones, and a single lookup by SLA id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.EscalationDetails;

import java.util.List;

public interface IEscalationDetailsDAO extends IGenericHibernateRepository<EscalationDetails, Integer>
{
    List<EscalationDetails> getEscalationDetailsByProjectId(Integer projectId);

    List<EscalationDetails> getActiveEscalationDetailsByProjectId(Integer projectId);

    EscalationDetails getEscalationDetailsBySLAId(Integer slaId);
}
