/*
 * Reads a project's active (status 0) feedback questions, either all of them or narrowed by the
 * module type and feedback flag taken from a SdUserfeedbackQuestionsDTO. Both queries are HQL
 * strings run through the inherited hibernateDaoOperations helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdUserfeedbackQuestionsDAO;
import com.mivivik.itsm.dto.SdUserfeedbackQuestionsDTO;
import com.mivivik.itsm.model.SdUserfeedbackQuestions;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdUserfeedbackQuestionsDAO extends GenericHibernateRepository<SdUserfeedbackQuestions, Integer>
		implements ISdUserfeedbackQuestionsDAO {
	/**
	 * get list of user feedback question based on projectid
	 * 
	 * @param projectId
	 * @return
	 */
	@Override
	public List<SdUserfeedbackQuestions> getSdUserfeedbackQuestionsByProjectId(Integer projectId) {
		// No ordering is requested, so question order is whatever the database returns.
		String query = " from SdUserfeedbackQuestions where sdProjectMaster.projectId=:projectId and status=0";
		String paramNames[] = { "projectId" };
		Object values[] = { projectId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdUserfeedbackQuestions.class);
	}

	@Override
	public List<SdUserfeedbackQuestions> getSdUserfeedbackQuestionsList(SdUserfeedbackQuestionsDTO sufqDTO, boolean isOrderBy) {
		StringBuilder query = new StringBuilder();
		// All three filter values come from the DTO, so its moduleType, isfeedback and projectId
		// must be set; a null in any of them matches no row under SQL equality.
		query.append("from SdUserfeedbackQuestions where moduleType=:moduleType and status=0 and isfeedback=:isFeedBack and sdProjectMaster.projectId=:projectId");
		// When isOrderBy is false the clause is left out, and the order is left to the database.
		if(isOrderBy) {
			query.append(" order by displayOrder");
		}
		String paramNames[] = { "moduleType", "isFeedBack", "projectId" };
		Object values[] = { sufqDTO.getModuleType(), sufqDTO.getIsfeedback(), sufqDTO.getProjectId() };
		return hibernateDaoOperations.findByNamedParam(query.toString(), paramNames, values, SdUserfeedbackQuestions.class);
	}

}
