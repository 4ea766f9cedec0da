/*
 * Repository for multi-approval detail rows. It lists the details under one approval rule, finds a
 * single detail by its id, and clears a detail's input value inside a transaction. All three go
 * through the inherited helper.
 */
package com.mivivik.react.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.model.SdMultiapprovalDetails;
import com.mivivik.react.dao.ISdMultiApprovalDetailsDAO;

import java.util.List;

import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class SdMultiApprovalDetailsDAOImpl extends GenericHibernateRepository<SdMultiapprovalDetails, Integer> implements ISdMultiApprovalDetailsDAO{

	@Override
	public List<SdMultiapprovalDetails> getMultiApprovalDetails(Integer appRuleId) {
		
		// The rule id is matched by navigating the sdMultiapprovalMaster association, not by a
		// column on the detail row itself.
		String query = "FROM SdMultiapprovalDetails smd where smd.sdMultiapprovalMaster.appRuleId = :appRuleId";
		String[] params = {"appRuleId"};
		Object[] values = {appRuleId};
		return hibernateDaoOperations.findByNamedParam(query, params, values, SdMultiapprovalDetails.class);
	}
	
	
	@Override
	public SdMultiapprovalDetails getMultiApprovalDetailsByDetailsId(Integer detailsId) {
		
		SdMultiapprovalDetails details = null;
		String query = "FROM SdMultiapprovalDetails where detailsId = :detailsId";
		String[] paramNames = {"detailsId"};
		Object[] values = {detailsId};
		List<SdMultiapprovalDetails> detailsList = hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdMultiapprovalDetails.class);
		// Returns null when no row matches the id. If several rows come back, the first one is
		// returned.
		if(detailsList != null && !detailsList.isEmpty()) {
			details = detailsList.get(0);
		}
		return details;
	}
	
	@Override
	@Transactional
	public void updateSdMultiApprovalDetails(Integer detailsId) {
		SdMultiapprovalDetails sdMultiapprovalDetails = hibernateDaoOperations.get(SdMultiapprovalDetails.class, detailsId);
		// The row is kept, and only its input value is reset to an empty string before it is saved
		// back in the same transaction.
		sdMultiapprovalDetails.setInputValue("");
		hibernateDaoOperations.saveOrUpdate(sdMultiapprovalDetails);
		
	}

}
