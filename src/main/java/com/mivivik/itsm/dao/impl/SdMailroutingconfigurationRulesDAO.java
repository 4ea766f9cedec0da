/*
 * Reads the rules attached to a mail-routing master for one SLA notification, either as a single
 * rule or as the full list. Unlike its sibling repositories it does not extend the generic base.
 * Instead, the operations bean named hibernateRepositoryOperations is injected directly. Both
 * methods run the same HQL and differ only in the helper they call.
 */
package com.mivivik.itsm.dao.impl;

import com.pririnia.itsm.mailrouting.model.SdMailroutingconfigurationRules;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.dao.ISdMailroutingconfigurationRulesDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository
public class SdMailroutingconfigurationRulesDAO implements ISdMailroutingconfigurationRulesDAO {

	/**
	 * The qualifier selects the operations bean by its name, which is needed when more than one
	 * IHibernateRepositoryOperations bean exists.
	 */
	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	protected IHibernateRepositoryOperations hibernateDaoOperations;

	@Override
	public SdMailroutingconfigurationRules getSdMailroutingconfigurationRules(Integer routingId,
			Integer slaNotificationId) {
		// Matches on the routingId of the sdMailroutingconfigurationmaster association and on the
		// rule's own slanotificationId.
		String query = " from SdMailroutingconfigurationRules where sdMailroutingconfigurationmaster.routingId=:routingId and slanotificationId=:slanotificationId";
		String [] paramNames = {"routingId","slanotificationId"};
		Object [] values = {routingId,slaNotificationId};
		// The final argument 1 caps the result at one row, and the returned object is cast
		// directly to a single rule.
		return  (SdMailroutingconfigurationRules) hibernateDaoOperations.findByNamedParamMaxResult(query,paramNames, values,1);
	}
	
	@Override
	public List<SdMailroutingconfigurationRules> getSdMailroutingconfigurationRulesList(Integer routingId,
			Integer slaNotificationId) {
		String query = " from SdMailroutingconfigurationRules where sdMailroutingconfigurationmaster.routingId=:routingId and slanotificationId=:slanotificationId";
		String [] paramNames = {"routingId","slanotificationId"};
		Object [] values = {routingId,slaNotificationId};
		return  (List<SdMailroutingconfigurationRules>) hibernateDaoOperations.findByNamedParam(query,paramNames, values,SdMailroutingconfigurationRules.class);
	}

}
