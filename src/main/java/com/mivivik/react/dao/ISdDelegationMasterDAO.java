/*
 * Repository contract for SdDelegationMaster entities keyed by Integer, finding a single
 * delegation by mode, user, project and a point in time.
 */
package com.mivivik.react.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdDelegationMaster;

import java.util.Date;

public interface ISdDelegationMasterDAO extends IGenericHibernateRepository<SdDelegationMaster, Integer> {

	SdDelegationMaster getDelegationMaster(Integer serviceRequestMode, Integer userId,
			Integer projectId, Date loggedInTime);
	
}
