/*
 * Repository for SdAutofunctionalescalationDetail entities. It adds, on top of the generic
 * Hibernate CRUD, one lookup of all detail rows attached to a given service desk rule id.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdAutofunctionalescalationDetailDAO;
import com.mivivik.itsm.model.SdAutofunctionalescalationDetail;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdAutofunctionalescalationDetailDAO extends GenericHibernateRepository<SdAutofunctionalescalationDetail, Integer> implements ISdAutofunctionalescalationDetailDAO{

	@Override
	public List<SdAutofunctionalescalationDetail> getSdAutofunctionalescalationDetailById(Integer sdAutofunctionalescalationMasterId) {
		// The argument is called a master id but is matched against serviceDeskRuleId. The
		// one-element name and value arrays are paired by position.
		String queryString = "from SdAutofunctionalescalationDetail where serviceDeskRuleId=:serviceDeskRuleId";
		Object[] values = {sdAutofunctionalescalationMasterId};
		String[] fieldNames = {"serviceDeskRuleId"};
		List<SdAutofunctionalescalationDetail> list = hibernateDaoOperations.findByNamedParam(queryString,fieldNames,values, SdAutofunctionalescalationDetail.class);
		return list;
	}

}
