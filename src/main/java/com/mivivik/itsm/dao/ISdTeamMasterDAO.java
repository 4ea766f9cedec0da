package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdTeamMaster;

import java.util.List;

/**
 * The Interface ISdTeamMasterDAO.
 */
public interface ISdTeamMasterDAO extends IGenericHibernateRepository<SdTeamMaster, Integer> {
	
	/**
	 * Gets the sd team master by project id.
	 *
	 * @param scopeId the scope id
	 * @return the sd team master by project id
	 */
	List<SdTeamMaster> getSdTeamMasterByProjectId(Integer scopeId);
}
