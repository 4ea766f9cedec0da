/*
 * Lists the rule detail rows that belong to one SLA id, with no ordering applied.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IServicedeskslaRuledetailsDAO;
import com.mivivik.itsm.model.ServicedeskslaRuledetails;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ServicedeskslaRuledetailsDAO extends GenericHibernateRepository<ServicedeskslaRuledetails, Integer>
		implements IServicedeskslaRuledetailsDAO {
	
	@Override
	public List<ServicedeskslaRuledetails> getServicedeskslaRuledetailsBySlaId(Integer SlaId) {
		String query = "from ServicedeskslaRuledetails where slaId=:slaId";
		// Values and names are paired by position, so the two arrays must stay in the same order.
		Object[] params = { SlaId };
		String[] paramNames = { "slaId" };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, params, ServicedeskslaRuledetails.class);
	}
}
