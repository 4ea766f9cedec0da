/*
 * Fetches the RPA registration of one tenant schema through HQL, run by the inherited
 * hibernateDaoOperations helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IRpaAuthenticationDAO;
import com.mivivik.itsm.model.RpaAuthentication;

import org.springframework.stereotype.Repository;

/**
 * Repository of the tenants' RPA registrations (entity RpaAuthentication).
 */
@Repository
public class RpaAuthenticationDAO extends GenericHibernateRepository<RpaAuthentication, Integer>
		implements IRpaAuthenticationDAO {

	@Override
	public RpaAuthentication getRpaAuthentication(String schemaName) {
		String query = " from RpaAuthentication where schemaName = :schemaName ";
		String[] paramNames = { "schemaName" };
		Object[] values = { schemaName };
		// The result limit of 1 asks for a single row even if the schema has several; the helper's
		// result is cast to the entity.
		return (RpaAuthentication) hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);
	}
}
