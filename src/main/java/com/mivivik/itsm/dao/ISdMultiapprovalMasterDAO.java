/*
 * Defines SdMultiapprovalMaster access on the generic repository, adding a delete and a single
 * fetch, both by multi-approval id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdMultiapprovalMaster;

public interface ISdMultiapprovalMasterDAO extends IGenericHibernateRepository<SdMultiapprovalMaster, Integer> {

	public void deleteSdMultiapprovalMaster(Integer multiApprovalId);
	
	public SdMultiapprovalMaster getSdMultiApprovalMaster(Integer multiApprovalId);

}
