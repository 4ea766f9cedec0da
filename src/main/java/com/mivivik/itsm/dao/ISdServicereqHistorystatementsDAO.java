package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdServicereqHistorystatements;

import java.util.List;

/**
 * The Interface ISdServicereqHistorystatementsDAO.
 */
public interface ISdServicereqHistorystatementsDAO extends IGenericHibernateRepository<SdServicereqHistorystatements, Integer> {
	
	/**
	 * Gets the sd servicereq historystatements by project id.
	 *
	 * @param projectId the project id
	 * @return the sd servicereq historystatements by project id
	 */
	public List<SdServicereqHistorystatements> getSdServicereqHistorystatementsByProjectId(Integer projectId);
}
