/*
 * Lists a project's active (status 0) feedback options, either all of them or only those of one
 * question, using HQL through the inherited hibernateDaoOperations helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdUserfeedbackOptionsDAO;
import com.mivivik.itsm.model.SdUserfeedbackOptions;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdUserfeedbackOptionsDAO extends GenericHibernateRepository<SdUserfeedbackOptions, Integer>
		implements ISdUserfeedbackOptionsDAO {
	/**
	 * get list of options based on projectid
	 * 
	 * @param projectId
	 * @return
	 */
	@Override
	public List<SdUserfeedbackOptions> getSdUserfeedbackOptionsByProjectId(Integer projectId) {
		// The project is reached through the sdProjectMaster association, and rows with any status
		// other than 0 are left out.
		String query = " from SdUserfeedbackOptions where sdProjectMaster.projectId = :projectId and status=0";
		String paramNames[] = { "projectId" };
		Object values[] = { projectId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdUserfeedbackOptions.class);
	}

	@Override
	public List<SdUserfeedbackOptions> getSdUserfeedbackOptionsByProjectIdAndQuestionId(Integer projectId,
			Integer questionId) {
		// The question id is compared with configId, and the results are sorted by displayOrder.
		String query = " from SdUserfeedbackOptions where sdProjectMaster.projectId = :projectId and configId = :questionId and status=0 order by displayOrder";
		String paramNames[] = { "projectId", "questionId" };
		Object values[] = { projectId, questionId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdUserfeedbackOptions.class);
	}
}
