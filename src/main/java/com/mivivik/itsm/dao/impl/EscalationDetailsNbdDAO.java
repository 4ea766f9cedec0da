/*
 * Manages EscalationDetailsNbd rows, each tied to a ticket's problem id and an SLA id. Reads and
 * deletes use HQL filtered on both ids together. Inserts go through a native SQL statement with a
 * map of named parameters.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.dao.IEscalationDetailsNbdDAO;
import com.mivivik.itsm.model.EscalationDetailsNbd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository
public class EscalationDetailsNbdDAO implements IEscalationDetailsNbdDAO {

    /**
     * Injected by bean name, because this class does not extend GenericHibernateRepository.
     */
    @Autowired
    @Qualifier("hibernateRepositoryOperations")
    protected IHibernateRepositoryOperations hibernateDaoOperations;

    @Override
    public List<EscalationDetailsNbd> getEscalationDetailsNBDList(Integer problemId, Integer slaId) {
        // Both ids must match, so a ticket with several SLAs returns only the rows of the SLA
        // asked for.
        String queryString = "from EscalationDetailsNbd where slaId= :slaId and problemid=:problemId";
        String[] paramNames = new String[] { "slaId", "problemId" };
        Object[] values = new Object[] { slaId, problemId };
        return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values, EscalationDetailsNbd.class);
    }

    @Override
    public void saveEscalationDetailsNbd(EscalationDetailsNbd escalationDetailsNbd) {
        // Saved with a native SQL insert rather than a Hibernate save
        String query = " insert into Escalation_details_NBD (SiteID, Problemid, SLA_ID, NBD_withinterval, ResolveTime_Min) values (:siteId,:problemId,:slaId,:nbdWithInterval,:resolveTimeMin)";
        // The map keys must match the :placeholders in the insert. The values fill the columns
        // SiteID, Problemid, SLA_ID, NBD_withinterval and ResolveTime_Min, in that order.
        Map<String, Object> parms = new HashMap<>();
        parms.put("siteId", escalationDetailsNbd.getSiteId());
        parms.put("problemId", escalationDetailsNbd.getProblemid());
        parms.put("slaId", escalationDetailsNbd.getSlaId());
        parms.put("nbdWithInterval", escalationDetailsNbd.getNbdWithinterval());
        parms.put("resolveTimeMin", escalationDetailsNbd.getResolveTimeMin());
        hibernateDaoOperations.sqlQueryUpdate(query, parms);
    }

    @Override
    public void deleteEscalationDetailsNBD(Integer problemId, Integer slaId) {
        // Uses the same filter as the read query, so it removes exactly the rows
        // getEscalationDetailsNBDList would return for the same pair.
        String query = "delete from EscalationDetailsNbd where slaId= :slaId and problemid=:problemId";
        String[] paramNames = new String[] { "slaId", "problemId" };
        Object[] values = new Object[] { slaId, problemId };
        hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, values);
    }

}
