/*
 * Declares repository operations for SdReportsBlockedEmails keyed by Integer, adding nothing
 * beyond the inherited generic repository.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdReportsBlockedEmails;

public interface ISdReportsBlockedEmailsDAO extends IGenericHibernateRepository<SdReportsBlockedEmails, Integer> {

}
