/*
 * Spring repository for SdReportsBlockedEmails entities keyed by Integer; all of its data access
 * is inherited from GenericHibernateRepository.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdReportsBlockedEmailsDAO;
import com.mivivik.itsm.model.SdReportsBlockedEmails;

import org.springframework.stereotype.Repository;

@Repository
public class SdReportsBlockedEmailsDAO extends GenericHibernateRepository<SdReportsBlockedEmails,Integer> implements ISdReportsBlockedEmailsDAO {
	
	
}
