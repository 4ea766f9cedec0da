package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SaasModelServerDetails;

/**
 * Repository of the application servers of a SaaS installation (table saasmodel_serverdetails).
 */
public interface ISaaSModelServerDetailsDAO extends IGenericHibernateRepository<SaasModelServerDetails, Integer> {

	/** The server that runs the email-to-ticket (ETR) threads, or null when none has the flag set. */
	SaasModelServerDetails getThreadsEnableDetails();
}
