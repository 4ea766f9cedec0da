/*
 * Queries and deletes EscalationLookup rows, which are keyed by problem id and SLA id. Rows are
 * found by problem id (called ticket id in some methods), by problem id and SLA id together, or by
 * a condition from the caller appended to a fixed filter on isTicketActive and previousStatus.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IEscalationLookupDAO;
import com.mivivik.itsm.model.EscalationLookup;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class EscalationLookupDAO extends GenericHibernateRepository<EscalationLookup, Integer> implements IEscalationLookupDAO {

	@Override
	public List<EscalationLookup> getEscalationLookupForTicketId(Integer ticketId) {
		// The ticketId parameter is compared with the problemId property, so this returns the same
		// rows as getEscalationLookupForProblemId.
		String query = " from EscalationLookup where problemId = :ticketId ";
		String[] paramNames = new String[]{"ticketId"};
		Object[] values = new Object[]{ticketId};		
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, EscalationLookup.class);
	}

	@Override
	public void deleteEntryForProblemId(Integer problemId) {
		// A bulk HQL delete removes every lookup row of the problem across all its SLAs.
		String query = "delete from EscalationLookup where problemId=:problemId";
		String[] paramNames = new String[]{"problemId"};
		Object[] values = new Object[]{problemId};
		hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, values);
	}

	@Override
	public List<EscalationLookup> getEscalationLookupForTicketIdAndSlaId(Integer ticketId, Integer slaId) {
		String query = " from EscalationLookup where problemId = :ticketId and slaId =:slaId";
		String[] paramNames = new String[]{"ticketId","slaId"};
		Object[] values = new Object[]{ticketId,slaId};	
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, EscalationLookup.class);
	}

	@Override
	public EscalationLookup getEscalationLookupForProblemIdAndSlaId(Integer problemId, Integer slaId) {
		// The query is capped at one result and cast to a single entity, so if several rows share
		// the pair only one is returned. getEscalationLookupForTicketIdAndSlaId returns all of
		// them as a list.
		String query = " from EscalationLookup where problemId = :problemId and slaId =:slaId";
		String[] paramNames = new String[]{"problemId","slaId"};
		Object[] values = new Object[]{problemId,slaId};	
		return (EscalationLookup) hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);
	}

	@Override
	public List<EscalationLookup> getEscalationLookupForProblemId(Integer problemId) {
		String query = " from EscalationLookup where problemId = :problemId";
		String[] paramNames = new String[]{"problemId"};
		Object[] values = new Object[]{problemId};		
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, EscalationLookup.class);
	}

	@Override
	public List<EscalationLookup> getEscalationLookupList(String whereCondition) {
		// whereCondition is appended as raw HQL after the base filters, so it must begin with a
		// connective. For example, " and slaId = 5" produces "... previousStatus != 0  and slaId =
		// 5". Rows where isTicketActive or previousStatus is 0 are never returned.
		String query = " from EscalationLookup where isTicketActive != 0 and previousStatus != 0 " + whereCondition;
		return hibernateDaoOperations.find(query, EscalationLookup.class);
	}

}
