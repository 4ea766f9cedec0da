/*
 * Reads SdNotifyDetail rows, either as one record for a notify id or as all records of a project,
 * each through a single HQL query with named parameters.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdNotifyDetailDAO;
import com.mivivik.itsm.model.SdNotifyDetail;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Data Access Object for interaction of Notify Detail related functions.
 * 
 *
 */
@Repository
public class SdNotifyDetailDAO extends GenericHibernateRepository<SdNotifyDetail, Integer>
		implements ISdNotifyDetailDAO {

	/**
	 * Get Notify Detail using Notify Id
	 */
	@Override
	public SdNotifyDetail getSdNotifyDetailUsingNotifyId(Integer notifyId) {
		String query = " from SdNotifyDetail where notifyId = :notifyId";
		String[] paramNames = new String[] { "notifyId" };
		Object[] values = new Object[] { notifyId };
		// The query is capped at one result and cast to SdNotifyDetail, so if several rows share
		// the notify id, only the first one returned is used.
		return (SdNotifyDetail) this.hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);
	}

	/**
	 * Get SD Notify Detail using Project Id
	 */
	@Override
	public List<SdNotifyDetail> getSdNotifyDetailByProjectId(Integer projectId) {
		// Returns every notify detail of the project as entities, matched on the plain projectId
		// column.
		String query = "from SdNotifyDetail where projectId=:projectId";
		Object[] params = new Object[] { projectId };
		String[] paramNames = new String[] { "projectId" };
		return this.hibernateDaoOperations.findByNamedParam(query, paramNames, params, SdNotifyDetail.class);
	}

}
