package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdUserfeedbackOptions;

import java.util.List;

/**
 * The Interface ISdUserfeedbackOptionsDAO.
 */
public interface ISdUserfeedbackOptionsDAO extends IGenericHibernateRepository<SdUserfeedbackOptions, Integer> {
    
    /**
     * Gets the sd userfeedback options by project id.
     *
     * @param projectId the project id
     * @return the sd userfeedback options by project id
     */
    List<SdUserfeedbackOptions> getSdUserfeedbackOptionsByProjectId(Integer projectId);

    /**
     * Gets the sd userfeedback options by project id and question id.
     *
     * @param fbquestionId the fbquestion id
     * @param projectId the project id
     * @return the sd userfeedback options by project id and question id
     */
    List<SdUserfeedbackOptions> getSdUserfeedbackOptionsByProjectIdAndQuestionId(Integer fbquestionId, Integer projectId);
   
}
