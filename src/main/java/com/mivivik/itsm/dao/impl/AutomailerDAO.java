/*
 * Looks up the queued automailer rows for one problem, state and SLA through an HQL query with
 * named parameters, which the inherited hibernateDaoOperations helper runs.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IAutomailerDAO;
import com.mivivik.itsm.model.Automailer;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Repository of the automailer mail queue.
 */
@Repository
public class AutomailerDAO extends GenericHibernateRepository<Automailer, Integer> implements IAutomailerDAO {

	@Override
	public List<Automailer> getAutomailerData(Integer problemId, int state, int slaId) {
		String query = " from Automailer where problemId = :problemId and state = :state and oldState = :slaId ";
		String[] paramNames = { "problemId", "state", "slaId" };
		// The slaId is bound as its decimal text and matched against oldState, so 7 becomes "7".
		Object[] values = { problemId, state, String.valueOf(slaId) };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values);
	}
}
