/*
 * Stores answers to feedback questions against a service request and reads them back by the
 * request's problem id. saveUserFeedBack loads the request, question and option by id from the
 * current Hibernate session. It then attaches them and the submitter's values to a new
 * SdUserfeedbackData and saves it.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdUserfeedbackDataDAO;
import com.mivivik.itsm.dao.ISdUserfeedbackOptionsDAO;
import com.mivivik.itsm.dao.ISdUserfeedbackQuestionsDAO;
import com.mivivik.itsm.dto.FeedbackSubmissionDTO;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdUserfeedbackData;
import com.mivivik.itsm.model.SdUserfeedbackOptions;
import com.mivivik.itsm.model.SdUserfeedbackQuestions;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class SdUserfeedbackDataDAO extends GenericHibernateRepository<SdUserfeedbackData, Integer>
		implements ISdUserfeedbackDataDAO {
	@Autowired
	private ISdUserfeedbackQuestionsDAO sdUserfeedbackQuestionsDAO;
	@Autowired
	private ISdUserfeedbackOptionsDAO sdUserfeedbackOptionsDAO;

	@Override
	public List<SdUserfeedbackData> getUserFeedBackOnProblemId(int problemId) {
		// The filter follows the sdServicereqmaster association, so only feedback linked to a
		// request with this problemId comes back.
		String query = "from SdUserfeedbackData sd where sd.sdServicereqmaster.problemId=:problemId";
		String paramNames[] = { "problemId" };
		Object values[] = { problemId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdUserfeedbackData.class);
	}

	@Override
	public boolean saveUserFeedBack(int problemId, int projectId, FeedbackSubmissionDTO submit) {
		SdUserfeedbackData data = new SdUserfeedbackData();
		// Session.get returns null for an id that has no row, and the saved record would then hold
		// a null request. The same holds for the question and option looked up below.
		SdServiceReqMaster req = hibernateDaoOperations.getSessionFactory().getCurrentSession()
				.get(SdServiceReqMaster.class, problemId);
		data.setProjectId(projectId);
		data.setSdServicereqmaster(req);
		data.setUserId(submit.getUserId());
		data.setIsfeedback(submit.getIsFeedback());
		data.setFeedbackvalue(submit.getValue());
		SdUserfeedbackQuestions question = hibernateDaoOperations.getSessionFactory().getCurrentSession()
				.get(SdUserfeedbackQuestions.class, submit.getQuestionId());
		data.setSdUserfeedbackQuestions(question);
		SdUserfeedbackOptions option = hibernateDaoOperations.getSessionFactory().getCurrentSession()
				.get(SdUserfeedbackOptions.class, submit.getOptionId());
		data.setSdUserfeedbackOptions(option);
		hibernateDaoOperations.save(data);
		// True is returned whenever the save completes, and failures show up only as exceptions.
		return true;
	}
}
