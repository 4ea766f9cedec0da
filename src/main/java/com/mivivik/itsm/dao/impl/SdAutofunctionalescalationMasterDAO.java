/*
 * Repository for SdAutofunctionalescalationMaster entities. On top of the generic Hibernate
 * operations it adds a list query scoped to one project that filters on the isDeleted flag.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdAutofunctionalescalationMasterDAO;
import com.mivivik.itsm.model.SdAutofunctionalescalationMaster;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdAutofunctionalescalationMasterDAO extends GenericHibernateRepository<SdAutofunctionalescalationMaster, Integer> implements ISdAutofunctionalescalationMasterDAO {
	@Override
	public List<SdAutofunctionalescalationMaster> getSdAutofunctionalescalationMasterByProjectId(Integer projectId) {
		// Only rows whose isDeleted equals 0 are returned, so rows with any other isDeleted value
		// stay hidden from callers.
		String queryString = "from SdAutofunctionalescalationMaster where projectId=:projectId and isDeleted=0";
		Object[] values = {projectId};
		String[] fieldNames = {"projectId"};
		List<SdAutofunctionalescalationMaster> list = hibernateDaoOperations.findByNamedParam(queryString,fieldNames,values, SdAutofunctionalescalationMaster.class);
		return list;
	}
}
