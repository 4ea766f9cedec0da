/*
 * Fetches the auto-assignment detail rows linked to one escalation rule through the inherited
 * Hibernate helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdAutofunctionalescalationAutoassignmentdetailDAO;
import com.mivivik.itsm.model.SdAutofunctionalescalationAutoassignmentdetail;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdAutofunctionalescalationAutoassignmentdetailDAO extends GenericHibernateRepository<SdAutofunctionalescalationAutoassignmentdetail, Integer> implements ISdAutofunctionalescalationAutoassignmentdetailDAO {

	@Override
	public List<SdAutofunctionalescalationAutoassignmentdetail> getSdAutofunctionalescalationAutoassignmentdetailById(Integer sdAutofunctionalescalationMasterId) {

		// The parameter named sdAutofunctionalescalationMasterId is compared with the
		// serviceDeskRuleId column, so the argument is matched as a rule id. Every matching row is
		// returned, in no set order.
		String query = "from SdAutofunctionalescalationAutoassignmentdetail" + " where serviceDeskRuleId=:sdAutofunctionalescalationMasterId";
		// The values and names are declared in the opposite order from elsewhere, but they pair by
		// position, so both arrays must keep the same length and order.
		Object[] params = new Object[] { sdAutofunctionalescalationMasterId };
		String[] paraNames = new String[] { "sdAutofunctionalescalationMasterId" };
		return hibernateDaoOperations.findByNamedParam(query, paraNames, params, SdAutofunctionalescalationAutoassignmentdetail.class);
	}
}
