/*
 * Reads saved search profiles, either all of them for a project or a single one by profileId,
 * through named-parameter HQL on the shared hibernateDaoOperations helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdSearchProfilesMasterDAO;
import com.mivivik.itsm.model.SdSearchprofilesMaster;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdSearchProfilesMasterDAO extends GenericHibernateRepository<SdSearchprofilesMaster,Integer> implements ISdSearchProfilesMasterDAO{

	@Override
	public List<SdSearchprofilesMaster> getSdSearchprofilesMasterByProjectId(Integer projectId) {
		// projectId is compared as a plain field of SdSearchprofilesMaster, not through a project
		// association.
		String query = " from SdSearchprofilesMaster where projectId = :projectId ";
		String[] paramNames = { "projectId" };
		Object[] values = { projectId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdSearchprofilesMaster.class);
	}
	
	@Override
	public SdSearchprofilesMaster getSdSearchprofilebyProfileId(int profileId) {
		String query = " from SdSearchprofilesMaster where profileId = :profileId ";
		String[] paramNames = { "profileId" };
		Object[] values = { profileId };
		// Delegates the single-row case to findByNamedParamUniqueResult, with the profile id as
		// the only filter.
		return hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, SdSearchprofilesMaster.class);
	}
}
