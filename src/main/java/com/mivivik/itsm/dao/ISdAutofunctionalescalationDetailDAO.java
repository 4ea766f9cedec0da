/*
 * Extends the generic Hibernate repository for SdAutofunctionalescalationDetail, listing detail
 * rows under a master id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdAutofunctionalescalationDetail;

import java.util.List;

public interface ISdAutofunctionalescalationDetailDAO extends IGenericHibernateRepository<SdAutofunctionalescalationDetail, Integer> {

    public List<SdAutofunctionalescalationDetail> getSdAutofunctionalescalationDetailById(Integer masterId);
}
