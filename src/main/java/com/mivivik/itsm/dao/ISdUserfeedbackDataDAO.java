package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.FeedbackSubmissionDTO;
import com.mivivik.itsm.model.SdUserfeedbackData;

import java.util.List;

/**
 * The Interface ISdUserfeedbackDataDAO.
 */
public interface ISdUserfeedbackDataDAO extends IGenericHibernateRepository<SdUserfeedbackData, Integer> {
	
	/**
	 * Gets the user feed back on problem id.
	 *
	 * @param problemId the problem id
	 * @return the user feed back on problem id
	 */
	public List<SdUserfeedbackData> getUserFeedBackOnProblemId(int problemId);	
	
	/**
	 * Save user feed back.
	 *
	 * @param problemId the problem id
	 * @param userId the user id
	 * @param feedbackSubmissionDTO the feedback submission dto
	 * @return true, if successful
	 */
	public boolean saveUserFeedBack(int problemId,int userId,FeedbackSubmissionDTO feedbackSubmissionDTO);
}
