/*
 * Reads escalation time slots, whose composite id holds the SLA id and the escalation level. Slots
 * can be fetched for one SLA, for one SLA at one level, or for several SLAs in a single query.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IEscalationTimeslotsDAO;
import com.mivivik.itsm.model.EscalationTimeslots;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class EscalationTimeslotsDAO extends GenericHibernateRepository<EscalationTimeslots, Integer> implements IEscalationTimeslotsDAO {

	@Override
	public List<EscalationTimeslots> getEscalationTimeslots(Integer slaId) {
		// id.slaId reaches into the composite key. This query returns the same rows as
		// getEscalationTimeslotsList.
		String query = "from EscalationTimeslots where id.slaId=:slaId";
		Object params[] = new Object[]{slaId};
		String paramNames[] = new String[]{"slaId"};
		return hibernateDaoOperations.findByNamedParam(query, paramNames, params,EscalationTimeslots.class);
	}

	@Override
	public List<EscalationTimeslots> getEscalationTimeslotsList(Integer slaId) {
		String queryString = "from EscalationTimeslots where id.slaId= :slaId";
		String[] paramNames = new String[] {"slaId"};
		Object[] values = new Object[] {slaId};
		return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,EscalationTimeslots.class);
	}

	@Override
	public List<EscalationTimeslots> getEscalationTimeslotsEscaLevelList(Integer slaId, Integer escaLevel) {
		// Both key parts are bound, which narrows the result to the slots of one level, for
		// example level 2 of SLA 10.
		String queryString = "from EscalationTimeslots where id.slaId= :slaId and id.escaLevel = :escaLevel";
		String[] paramNames = new String[] {"slaId", "escaLevel"};
		Object[] values = new Object[] {slaId, escaLevel};
		return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,EscalationTimeslots.class);
	}

	@Override
	public List<EscalationTimeslots> getEscalationSlotsForSlaIds(List<Integer> slaIds) {
		// The whole list is bound to one named parameter and Hibernate expands it into the
		// in-list, so ids 3 and 7 return the slots of both SLAs in one query.
		String queryString = "from EscalationTimeslots where id.slaId in (:slaIds)";
		String[] paramNames = new String[] { "slaIds" };
		Object[] values = new Object[] { slaIds };
		return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,EscalationTimeslots.class);
	}

}
