package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdNotifyAccessDetailsDAO;
import com.mivivik.itsm.model.SdNotifyAccessDetails;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Data Access Object to interact with backend DB for SdNotifyAccessDetails related functions.
 *
 */
@Repository
public class SdNotifyAccessDetailsDAO extends GenericHibernateRepository<SdNotifyAccessDetails, Integer> implements
		ISdNotifyAccessDetailsDAO {

	/**
	 * Get Notify access details using Notify Id.
	 */
	@Override
	public List<SdNotifyAccessDetails> getSdNotifyAccessDetailsBySdNotifyAccessId(Integer notifyId) {
		// The filter is on the notifyId column directly, not through an association.
		String query = "from SdNotifyAccessDetails where notifyId=:notifyId";
		Object[] params = new Object[] { notifyId };
		String[] paramNames = new String[] { "notifyId" };
		return this.hibernateDaoOperations.findByNamedParam(query, paramNames, params, SdNotifyAccessDetails.class);
	}

	/**
	 * Get Notify Access Details using Notify Id and access type
	 */
	@Override
	public List<SdNotifyAccessDetails> getSdNotifyAccessDetailsList(Integer notifyId, Integer accessType) {
		// Both filters must match; a null argument binds as a null comparison and matches no rows.
		String query = " from SdNotifyAccessDetails where accessType = :accessType and notifyId = :notifyId";
		String[] paramNames = new String[] { "accessType", "notifyId" };
		Object[] values = new Object[] { accessType, notifyId };
		return this.hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdNotifyAccessDetails.class);
	}

}
