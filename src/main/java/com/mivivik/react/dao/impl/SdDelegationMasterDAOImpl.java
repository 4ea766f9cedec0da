/*
 * Finds the delegation in force at a given moment for one user, project and delegation type,
 * returning a single SdDelegationMaster through the inherited unique-result helper.
 */
package com.mivivik.react.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.model.SdDelegationMaster;
import com.mivivik.react.dao.ISdDelegationMasterDAO;

import java.util.Date;

import org.springframework.stereotype.Repository;

@Repository
public class SdDelegationMasterDAOImpl extends GenericHibernateRepository<SdDelegationMaster, Integer>
		implements ISdDelegationMasterDAO {

	@Override
	public SdDelegationMaster getDelegationMaster(Integer delegationType, Integer userId, Integer projectId,
			Date now) {

		// Module is fixed at 1 and status at 0, and the same instant fills both bounds, so a row
		// from 09:00 to 17:00 matches a now of 12:00 and, both bounds being inclusive, one of
		// exactly 17:00.
		String query = "FROM SdDelegationMaster where module=1 and status=0 and delegationType = :delegationType and fromUserId = :fromUserId "
				+ "and projectId = :projectId and startTime <= :startTime and endTime >= :endTime";
		String[] params = { "delegationType", "fromUserId", "projectId", "startTime", "endTime" };
		Object[] values = { delegationType, userId, projectId, now, now };
		return hibernateDaoOperations.findByNamedParamUniqueResult(query,params, values, SdDelegationMaster.class);
	}
	
}
