package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.RpaAuthentication;

/**
 * Repository of the tenants' RPA registrations (entity RpaAuthentication).
 */
public interface IRpaAuthenticationDAO extends IGenericHibernateRepository<RpaAuthentication, Integer> {

	/** The registration of a schema (tenant), or null. */
	RpaAuthentication getRpaAuthentication(String schemaName);
}
