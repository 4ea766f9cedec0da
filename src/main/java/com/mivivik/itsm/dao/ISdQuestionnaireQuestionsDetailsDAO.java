/*
 * Declares repository operations for SdQuestionnaireQuestionsDetails keyed by Integer, adding a
 * lookup that takes a questionnaire question id and returns a list of detail entities. The
 * lookup's name matches the one in ISdQuestionnaireQuestionsDAO, but it returns a different type.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdQuestionnaireQuestionsDetails;

import java.util.List;

public interface ISdQuestionnaireQuestionsDetailsDAO extends IGenericHibernateRepository<SdQuestionnaireQuestionsDetails, Integer> {
	public List<SdQuestionnaireQuestionsDetails> getSdQuestionnaireQuestionsByQuestionId(Integer questionnaireQuestionId);
}
