/*
 * Reads and updates the per-service-desk counters of mails pending approval within a project. Rows
 * can be fetched for a whole project or for one service desk in it. The tos, ccs and mails
 * counters are overwritten by one HQL update statement.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdMailsPendingApprovalDAO;
import com.mivivik.itsm.model.SdMailsPendingApproval;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class SdMailsPendingApprovalDAO 
	extends GenericHibernateRepository<SdMailsPendingApproval, Integer> 
	implements ISdMailsPendingApprovalDAO {

	@SuppressWarnings("unchecked")
	@Override
	public List<SdMailsPendingApproval> getSdMailsPendingApproval(Integer projectId) {
		String query = " from SdMailsPendingApproval where projectId  = :projectId";
		String [] paramNames = {"projectId"};
		Object [] values = {projectId};
		return (List<SdMailsPendingApproval>) hibernateDaoOperations.findByNamedParam(query, paramNames, values,SdMailsPendingApproval.class);
	}

	@Override
	public SdMailsPendingApproval getSdMailsPendingApprovalForServiceDeskIdProjectId(int serviceDeskId, int projectId) {
		// Uses the unique-result helper, so it expects at most one row per service desk and
		// project pair.
		String query = " from SdMailsPendingApproval where serviceDeskId =:serviceDeskId and projectId = :projectId";
		String [] paramNames = {"serviceDeskId","projectId"};
		Object [] values = {serviceDeskId,projectId};
		return hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, SdMailsPendingApproval.class);
		
	}

	@Override
	public int updateSdMailsPendingApproval(int serviceDeskId, int projectId, int tos, int ccs, int mails) {
		// As an HQL update statement it changes rows in the database without loading entities, so
		// SdMailsPendingApproval objects already held in the session keep their old counter
		// values.
		String query = "Update SdMailsPendingApproval set tos=:tos, ccs=:ccs, mails=:mails where serviceDeskId =:serviceDeskId and projectId = :projectId";
		Map<String, Object> map = new HashMap<>();
		map.put("tos_2", tos);
		map.put("ccs_2", ccs);
		map.put("mails_2", mails);
		map.put("serviceDeskId_2", serviceDeskId);
		map.put("projectId_2", projectId);
		return hibernateDaoOperations.updateByNamedParam(query, map);
	}

}
