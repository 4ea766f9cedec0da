/*
 * Reads and updates the pending-approval mail counters kept per service desk: the tos, ccs and
 * mails values. It works through the inherited Hibernate operations.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IMailsPendingApprovalDAO;
import com.mivivik.itsm.model.MailsPendingApproval;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class MailsPendingApprovalDAO extends GenericHibernateRepository<MailsPendingApproval, Integer> implements IMailsPendingApprovalDAO {

	@Override
	public MailsPendingApproval getMailsPendingApprovalForServiceDeskId(int serviceDeskId) {
		// The int argument is boxed into the parameter array. At most one row per service desk is
		// expected by the unique-result lookup.
		String query = " from MailsPendingApproval where serviceDeskId =:serviceDeskId";
		String[] paramNames = new String[] { "serviceDeskId" };
		Object[] paramObjects = new Object[] { serviceDeskId };
		MailsPendingApproval MailsPendingApproval = (MailsPendingApproval) (hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, paramObjects, MailsPendingApproval.class));
		return MailsPendingApproval;
	}

	@Override
	public int updateMailsPendingApproval(int serviceDeskId, int tos, int ccs, int mails) {
		// Sets all three counters in one statement, replacing the stored values rather than adding
		// to them.
		String query = "Update MailsPendingApproval set tos=:tos, ccs=:ccs, mails=:mails where serviceDeskId =:serviceDeskId";

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tos_2", tos);
		map.put("ccs_2", ccs);
		map.put("mails_2", mails);
		map.put("serviceDeskId_2", serviceDeskId);

		// Returns the int that updateByNamedParam reports.
		int result = hibernateDaoOperations.updateByNamedParam(query, map);
		return result;
	}

}
