/*
 * Extends the generic Hibernate repository for SdAutofunctionalescalationMaster, listing master
 * rows for a project id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdAutofunctionalescalationMaster;

import java.util.List;

public interface ISdAutofunctionalescalationMasterDAO extends IGenericHibernateRepository<SdAutofunctionalescalationMaster, Integer> {


    List<SdAutofunctionalescalationMaster> getSdAutofunctionalescalationMasterByProjectId(Integer projectId);
}
