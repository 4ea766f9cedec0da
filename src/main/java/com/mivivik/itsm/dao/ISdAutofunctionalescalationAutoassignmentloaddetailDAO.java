/*
 * Extends the generic Hibernate repository for SdAutofunctionalescalationAutoassignmentloaddetail;
 * its lookup lists load detail rows under a master id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdAutofunctionalescalationAutoassignmentloaddetail;

import java.util.List;

public interface ISdAutofunctionalescalationAutoassignmentloaddetailDAO extends IGenericHibernateRepository<SdAutofunctionalescalationAutoassignmentloaddetail, Integer> {


    public List<SdAutofunctionalescalationAutoassignmentloaddetail> getSdAutofunctionalescalationAutoassignmentloaddetailByMasterId(Integer masterId);
}
