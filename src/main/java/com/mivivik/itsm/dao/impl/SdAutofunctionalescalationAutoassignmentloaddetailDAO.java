/*
 * Repository for SdAutofunctionalescalationAutoassignmentloaddetail entities. It inherits the
 * generic Hibernate CRUD operations and adds one query that fetches detail rows by their parent
 * id.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdAutofunctionalescalationAutoassignmentloaddetailDAO;
import com.mivivik.itsm.model.SdAutofunctionalescalationAutoassignmentloaddetail;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdAutofunctionalescalationAutoassignmentloaddetailDAO extends GenericHibernateRepository<SdAutofunctionalescalationAutoassignmentloaddetail, Integer> implements ISdAutofunctionalescalationAutoassignmentloaddetailDAO{

	@Override
	public List<SdAutofunctionalescalationAutoassignmentloaddetail> getSdAutofunctionalescalationAutoassignmentloaddetailByMasterId(Integer masterId) {
		// masterId is bound to autoAssignmentDetailId through the named-parameter helper, whose
		// name and value arrays are paired by position. Several rows can share one parent, so the
		// method returns a list.
		String queryString = "from SdAutofunctionalescalationAutoassignmentloaddetail where autoAssignmentDetailId=:masterId";
		Object[] values={masterId};
		String[] fieldNames={"masterId"};
		List<SdAutofunctionalescalationAutoassignmentloaddetail> list=hibernateDaoOperations.findByNamedParam(queryString,fieldNames,values,SdAutofunctionalescalationAutoassignmentloaddetail.class);
		return list;
	}

}
