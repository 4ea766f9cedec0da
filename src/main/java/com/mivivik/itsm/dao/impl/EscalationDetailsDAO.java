/*
 * Reads SLA escalation definitions in three ways: all of a project's definitions, only its active
 * ones, or a single definition by its SLA id. Project filtering follows the sdProjectMaster
 * association to its projectId.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IEscalationDetailsDAO;
import com.mivivik.itsm.model.EscalationDetails;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class EscalationDetailsDAO extends GenericHibernateRepository<EscalationDetails, Integer> implements IEscalationDetailsDAO {

	@Override
	public List<EscalationDetails> getEscalationDetailsByProjectId(Integer projectId) {
		String query = " from EscalationDetails where sdProjectMaster.projectId = :projectId ";
		String[] paramNames = new String[]{"projectId"};
		Object[] values = new Object[]{projectId};		
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, EscalationDetails.class);
	}

	@Override
	public List<EscalationDetails> getActiveEscalationDetailsByProjectId(Integer projectId) {
		// Uses the same project filter as the method above and adds isSlaruleActive = 1, so
		// inactive rules are left out.
		String query = " from EscalationDetails where sdProjectMaster.projectId = :projectId and isSlaruleActive = 1";
		String[] paramNames = new String[]{"projectId"};
		Object[] values = new Object[]{projectId};		
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, EscalationDetails.class);
	}
	
	@Override
	public EscalationDetails getEscalationDetailsBySLAId(Integer slaId){
		String query = " from EscalationDetails where slaId=:slaId"; 
		String[] paramNames = new String[]{"slaId"};
		Object[] values = new Object[]{slaId};
		// A unique result is requested, so the caller gets one EscalationDetails for the SLA id
		// rather than a list.
		return hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, EscalationDetails.class);
	}

}
