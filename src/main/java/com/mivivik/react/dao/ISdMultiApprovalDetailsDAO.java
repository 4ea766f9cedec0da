/*
 * Repository contract for SdMultiapprovalDetails entities keyed by Integer: list the approval
 * details of one problem, fetch one by its details id, and update one by id.
 */
package com.mivivik.react.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdMultiapprovalDetails;

import java.util.List;

public interface ISdMultiApprovalDetailsDAO extends IGenericHibernateRepository<SdMultiapprovalDetails, Integer>{

	List<SdMultiapprovalDetails> getMultiApprovalDetails(Integer problemId);

	SdMultiapprovalDetails getMultiApprovalDetailsByDetailsId(Integer detailsId);

	void updateSdMultiApprovalDetails(Integer id);

}
