package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.SdUserfeedbackQuestionsDTO;
import com.mivivik.itsm.model.SdUserfeedbackQuestions;

import java.util.List;

/**
 * The Interface ISdUserfeedbackQuestionsDAO.
 */
public interface ISdUserfeedbackQuestionsDAO extends IGenericHibernateRepository<SdUserfeedbackQuestions, Integer> {
   
    /**
     * Gets the sd userfeedback questions by project id.
     *
     * @param projectId the project id
     * @return the sd userfeedback questions by project id
     */
    List<SdUserfeedbackQuestions> getSdUserfeedbackQuestionsByProjectId(Integer projectId);

    /**
     * Gets the sd userfeedback questions list.
     *
     * @param sdUserfeedbackQuestionsDTO the sd userfeedback questions dto
     * @param isAdmin the is admin
     * @return the sd userfeedback questions list
     */
    List<SdUserfeedbackQuestions> getSdUserfeedbackQuestionsList(SdUserfeedbackQuestionsDTO sdUserfeedbackQuestionsDTO, boolean isAdmin);
   
}
