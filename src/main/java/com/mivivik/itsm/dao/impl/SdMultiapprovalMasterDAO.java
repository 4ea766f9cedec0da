/*
 * Deletes and reads multi-approval master rows by state id. The delete is a bulk HQL statement on
 * the current session that removes only rows whose appModuleType is 1. The read matches on stateId
 * alone.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdMultiapprovalMasterDAO;
import com.mivivik.itsm.model.SdMultiapprovalMaster;

import org.hibernate.query.MutationQuery;
import org.springframework.stereotype.Repository;

@Repository
public class SdMultiapprovalMasterDAO 
	extends GenericHibernateRepository<SdMultiapprovalMaster, Integer> 
	implements ISdMultiapprovalMasterDAO {

	@Override
	public void deleteSdMultiapprovalMaster(Integer stateId) {
		String query = "delete from SdMultiapprovalMaster where stateId=:stateId and appModuleType=1";
		// createMutationQuery is the Hibernate API for update and delete HQL, and
		// getCurrentSession needs a session bound to the current context, such as an open
		// transaction.
		MutationQuery queryString = hibernateDaoOperations.getSessionFactory().getCurrentSession().createMutationQuery(query);
		queryString.setParameter("stateId", stateId);
		// executeUpdate removes matching rows directly without loading them, so cascades and
		// lifecycle callbacks on SdMultiapprovalMaster do not run.
		queryString.executeUpdate();
	}

	@Override
	public SdMultiapprovalMaster getSdMultiApprovalMaster(Integer stateId) {
		String query = "from SdMultiapprovalMaster where stateId=:stateId";
		String[] params = new String[]{"stateId"};
		Object [] values = { stateId };
		// Unlike the delete, this read has no appModuleType filter, and the unique-result helper
		// expects one row per state id.
		return hibernateDaoOperations.findByNamedParamUniqueResult(query, params, values, SdMultiapprovalMaster.class);
	}

}
