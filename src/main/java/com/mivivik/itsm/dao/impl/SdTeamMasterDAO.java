/*
 * Looks up team rows for one project with a single HQL query through the inherited
 * hibernateDaoOperations helper. It matches on the project's id and applies no status filter.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdTeamMasterDAO;
import com.mivivik.itsm.model.SdTeamMaster;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdTeamMasterDAO extends GenericHibernateRepository<SdTeamMaster, Integer> implements ISdTeamMasterDAO {

	@Override
	public List<SdTeamMaster> getSdTeamMasterByProjectId(Integer projectId) {
		String query = " from SdTeamMaster where sdProjectMaster.projectId = :projectId ";
		String[] paramNames = {"projectId"};
		Object[] values = {projectId};
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdTeamMaster.class);
	}

}
