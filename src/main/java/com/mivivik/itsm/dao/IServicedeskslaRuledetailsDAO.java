/*
 * Declares one list lookup of ServicedeskslaRuledetails rows by an Integer SLA id, beside the
 * inherited generic repository.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.ServicedeskslaRuledetails;

import java.util.List;

public interface IServicedeskslaRuledetailsDAO 
		extends IGenericHibernateRepository<ServicedeskslaRuledetails, Integer> {
	
	List<ServicedeskslaRuledetails> getServicedeskslaRuledetailsBySlaId(
			Integer slaId);

}
