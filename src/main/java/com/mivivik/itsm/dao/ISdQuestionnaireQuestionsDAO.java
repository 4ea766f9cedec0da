/*
 * Declares repository operations for SdQuestionnaireQuestions keyed by Integer; its one added
 * lookup takes a questionnaire id and returns a list of SdQuestionnaireQuestions.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdQuestionnaireQuestions;

import java.util.List;

public interface ISdQuestionnaireQuestionsDAO extends IGenericHibernateRepository<SdQuestionnaireQuestions, Integer> {
	public List<SdQuestionnaireQuestions> getSdQuestionnaireQuestionsByQuestionId(Integer questionnaireId);
}
