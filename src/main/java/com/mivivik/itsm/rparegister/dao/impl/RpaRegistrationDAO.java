/*
 * Reads and writes RpaAuthentication rows through HQL on the current Hibernate session, and also
 * fetches single Probemaster and CustomerMaster rows. Lookups and deletes by tenant id sit beside
 * saves, flag changes and credential updates keyed by schema name. saveDetails first deletes every
 * row for the input's schema, then saves one new row built from the remote response and the input.
 * Most methods catch failures, log them and return null, 0, false or nothing; saveDetails logs and
 * rethrows instead.
 */
package com.mivivik.itsm.rparegister.dao.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.ims.model.CustomerMaster;
import com.mivivik.ims.model.Probemaster;
import com.mivivik.itsm.dto.RpaAuthenticationDTO;
import com.mivivik.itsm.model.RpaAuthentication;
import com.mivivik.itsm.rparegister.dao.IRpaRegistrationDAO;
import com.mivivik.itsm.rparegister.dto.RpaRegistrationInputDTO;
import com.mivivik.rpa.api.client.model.RpaRegistrationDTO;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class RpaRegistrationDAO implements IRpaRegistrationDAO {

	/**
	 * Looked up by a fixed name rather than by class, so every message here shares that logger's
	 * configuration.
	 */
	private static final Log logger = LogFactory.getLog("ITSM.log");

	/**
	 * Supplies the SessionFactory; every query here runs in getCurrentSession, so a session must
	 * already be bound to the calling context, such as an open transaction.
	 */
	@Autowired
	private IHibernateRepositoryOperations  hibernateRepositoryOperations;

	@Override
	public Probemaster getProbemaster() {
		// Fixed ids and status pick the probe row with no bound parameters, hence the empty name
		// and value arrays; 1 is passed as the maximum result count.
		String query = " from Probemaster where id.probeId=1 and id.siteId=1 and status=1";
		String[] paramNames = {};
		Object[] values = {};
		Probemaster probemaster = (Probemaster) hibernateRepositoryOperations.findByNamedParamMaxResult(query, paramNames, values, 1);
		return probemaster;
	}

	// Returns the first customer; the name is not used as a filter.
	@Override
	public CustomerMaster getCustomerDetails(String customerName)
	{
		CustomerMaster cm = null;
		Query<CustomerMaster> criteria = hibernateRepositoryOperations.getSessionFactory().getCurrentSession().createQuery("from CustomerMaster", CustomerMaster.class);
		// Capping at one row keeps uniqueResult from throwing when the table holds several
		// customers; with no rows it returns null.
		criteria.setMaxResults(1);
		cm =  criteria.uniqueResult();
		return cm;
	}

	@Override
	public RpaAuthentication getTenantId(String tenant_id)
	{
		String query = "from RpaAuthentication where tenantId=:tenantId";
		try {
			Query hqlQuery = hibernateRepositoryOperations.getSessionFactory().getCurrentSession().createQuery(query);
			hqlQuery.setParameter("tenantId", tenant_id);
			// uniqueResult gives null when no row matches and throws if several rows share the
			// tenant id; the catch maps that and any other failure to null, so null covers both
			// absent and failed.
			RpaAuthentication rpaAuth = (RpaAuthentication) hqlQuery.uniqueResult();

			return rpaAuth;
		} catch(Exception e) {
			logger.error("RpaRegistrationDAO :: (--Exception Caught- ) occured in getTenantId "+e.getMessage());
			return null;
		}
	}

	@Override
	public int deleteDetails(String tenant_id) {
		String query = "delete from RpaAuthentication where tenantId=:tenantId";
		try {
			Query hqlQuery = hibernateRepositoryOperations.getSessionFactory().getCurrentSession().createQuery(query);
			hqlQuery.setParameter("tenantId", tenant_id);
			// executeUpdate returns the number of rows deleted, so a tenant id with no rows gives
			// 0, the same value the catch returns on error.
			int isDeleted = hqlQuery.executeUpdate();
			return isDeleted;
		}catch(HibernateException e) {
			logger.error("RpaRegistrationDAO :: (--Exception Caught- ) occured in deleteDetails "+e.getMessage());
			return 0;
		}
	}

	/**
	 * Deletes every row for a schema; not part of the interface, it is used by saveDetails to
	 * clear earlier registrations before saving a new one.
	 */
	public int deleteAllData(String name) {
		String query = "delete from RpaAuthentication where schemaName=:name";
		try {
			Query hqlQuery = hibernateRepositoryOperations.getSessionFactory().getCurrentSession().createQuery(query);
			hqlQuery.setParameter("name", name);
			int isDeleted = hqlQuery.executeUpdate();
			return isDeleted;
		}catch(HibernateException e) {
			logger.error("RpaRegistrationDAO :: (--Exception Caught- ) occured in deleteAllData "+e.getMessage());
			return 0;
		}
	}

	@Override
	public void saveDetails(RpaRegistrationDTO responseDTO,RpaRegistrationInputDTO rriDTO) {
		try {
			// Clearing the schema's rows first leaves one RpaAuthentication per schema after a
			// successful save; deleteAllData logs its own HibernateException and returns 0, so the
			// save still runs.
			deleteAllData(rriDTO.getSchemaName());
			RpaAuthentication rpaAuth = new RpaAuthentication();
			// Tenant id and credentials come from the remote registration response; URL,
			// submitter, time, schema and token come from the input.
			rpaAuth.setTenantId(responseDTO.getId());
			rpaAuth.setAuthKey(responseDTO.getAuthKey());
			rpaAuth.setAuthToken(responseDTO.getAuthToken());
			rpaAuth.setRpaUrl(rriDTO.getRpaUrl());
			rpaAuth.setIsRpaConfigured(true);
			rpaAuth.setSubmittedBy(rriDTO.getUserFullName());
			rpaAuth.setSubmittedTime(rriDTO.getSubmittedTime());
			rpaAuth.setSchemaName(rriDTO.getSchemaName());
			rpaAuth.setRpaToken(rriDTO.getRpaToken());
			hibernateRepositoryOperations.getSessionFactory().getCurrentSession().save(rpaAuth);
		}catch(HibernateException e) {
			logger.error("RpaRegistrationDAO :: (--Exception Caught- ) occured in saveDetails "+e.getMessage());
			// Rethrown after logging, unlike the other writes here, so the caller sees the save
			// failure.
			throw e;
		}
	}

	@Override
	public boolean isRpaRegistered(String tenantName) {
		String query = "select isRpaConfigured from RpaAuthentication where schemaName=:tenantName and isRpaConfigured=true";
		try {
			Query hqlQuery = hibernateRepositoryOperations.getSessionFactory().getCurrentSession().createQuery(query);
			hqlQuery.setParameter("tenantName", tenantName);
			// The limit avoids a non-unique error when a schema has several configured rows.
			hqlQuery.setMaxResults(1);
			// The query can only return true or nothing; with no row uniqueResult is null, the
			// Boolean unboxing throws NullPointerException, and the catch turns that into false.
			boolean isRegistered = (Boolean) hqlQuery.uniqueResult();
			return isRegistered;
		}catch(Exception e) {
			logger.error("RpaRegistrationDAO :: (--Exception Caught- ) occured in isRpaRegistered "+e.getMessage());
			return false;
		}
	}

	@Override
	public void disableRpa(String name) {
		String query = "update RpaAuthentication set isRpaConfigured=false where schemaName=:name";
		try {
			Query hqlQuery = hibernateRepositoryOperations.getSessionFactory().getCurrentSession().createQuery(query);
			hqlQuery.setParameter("name", name);
			// Clears the flag on every row of the schema; a failure is only logged and the caller
			// gets no signal.
			hqlQuery.executeUpdate();
		}catch(HibernateException e) {
			logger.error("RpaRegistrationDAO :: (--Exception Caught- ) occured in disableRpa "+e.getMessage());
		}
	}

	@Override
	public boolean updateRpaAuthenticationDetails(RpaAuthenticationDTO rpaAuth) {
		String query = "update RpaAuthentication set authKey=:authKey, authToken=:authToken where schemaName=:name";
		try {
			Query hqlQuery = hibernateRepositoryOperations.getSessionFactory().getCurrentSession().createQuery(query);
			hqlQuery.setParameter("authKey", rpaAuth.getAuthKey());
			hqlQuery.setParameter("authToken", rpaAuth.getAuthToken());
			hqlQuery.setParameter("name", rpaAuth.getSchemaName());
			// The updated-row count is ignored, so true means the statement ran, even when no row
			// has that schema name.
			hqlQuery.executeUpdate();
			return true;
		}catch(HibernateException e) {
			logger.error("RpaRegistrationDAO :: (--Exception Caught- ) occured in updateRpaAuthenticationDetails "+e.getMessage(),e);
			return false;
		}
	}
}
