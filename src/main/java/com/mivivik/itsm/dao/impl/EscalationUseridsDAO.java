/*
 * Stores, reads and removes EscalationUserids rows, grouped by type, escalation level, SLA id and
 * problem id. Rows are inserted one at a time with save. They are read or deleted for one level of
 * one SLA of one ticket, or deleted all at once by type.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.dao.IEscalationUseridsDAO;
import com.mivivik.itsm.model.EscalationUserids;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository
public class EscalationUseridsDAO implements IEscalationUseridsDAO {

    @Autowired
    @Qualifier("hibernateRepositoryOperations")
    protected IHibernateRepositoryOperations hibernateDaoOperations;

    @Override
    public void deleteEscalationUserids(Integer type) {
        // The type value is written into the query text rather than bound, and the delete removes
        // every row of that type across all tickets and SLAs.
        String query = "delete EscalationUserids where type =  " + type;
        hibernateDaoOperations.deleteUpdate(query);
    }

    @Override
    public void insertIntoEscalationUserids(EscalationUserids escalationUserids) {
        hibernateDaoOperations.save(escalationUserids);
    }

    @Override
    public List<EscalationUserids> getEscalationUserids(Integer escLevel,
	    Integer slaid, Integer problemId, Integer type) {
	// All four values must match, so the result covers one escalation level of one SLA of one
	// ticket.
	String queryString = "from EscalationUserids where escLevel=:escLevel and type=:type and slaid=:slaid and problemId=:problemId";
	String[] paramNames = new String[] { "escLevel", "type", "slaid","problemId" };
	Object[] values = new Object[] { escLevel, type, slaid,problemId };
	return hibernateDaoOperations.findByNamedParam(queryString, paramNames,
		values,EscalationUserids.class);
    }

    @Override
    public void deleteEscalationUseridsEntryForProblemIdEscLevel(
	    Integer escLevel, Integer slaid, Integer problemId, Integer type) {
		// Uses the same four-part filter as getEscalationUserids, so it deletes exactly the rows
		// that method returns for the same values.
		String query = "delete from EscalationUserids where escLevel=:escLevel and type=:type and slaid=:slaid and problemId=:problemId";
		String[] paramNames = new String[]{"escLevel","type","slaid","problemId"};
		Object[] values = new Object[]{escLevel,type,slaid,problemId};
		hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, values);

    }

}
