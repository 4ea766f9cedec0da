/*
 * Extends the generic Hibernate repository for SdAutofunctionalescalationAutoassignmentdetail; its
 * lookup returns a list of rows for an autoassignment load id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdAutofunctionalescalationAutoassignmentdetail;

import java.util.List;

public interface ISdAutofunctionalescalationAutoassignmentdetailDAO extends IGenericHibernateRepository<SdAutofunctionalescalationAutoassignmentdetail, Integer> {

    public List<SdAutofunctionalescalationAutoassignmentdetail> getSdAutofunctionalescalationAutoassignmentdetailById(Integer autoassignmentLoadId);
}
