/*
 * Picks the server record whose etrEnabled flag is set, through HQL run by the inherited
 * hibernateDaoOperations helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISaaSModelServerDetailsDAO;
import com.mivivik.itsm.model.SaasModelServerDetails;

import org.springframework.stereotype.Repository;

/**
 * Repository of the application servers of a SaaS installation (table saasmodel_serverdetails).
 */
@Repository
public class SaaSModelServerDetailsDAO extends GenericHibernateRepository<SaasModelServerDetails, Integer>
		implements ISaaSModelServerDetailsDAO {

	@Override
	public SaasModelServerDetails getThreadsEnableDetails() {
		String query = " from SaasModelServerDetails where etrEnabled = :etrEnabled ";
		String[] paramNames = { "etrEnabled" };
		Object[] values = { 1 };
		// The query has no order by, so when several servers are enabled, the one row returned is
		// not fixed.
		return (SaasModelServerDetails) hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);
	}
}
