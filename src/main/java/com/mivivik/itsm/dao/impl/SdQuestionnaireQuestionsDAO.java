/*
 * Looks up questionnaire questions by their qid property through the inherited
 * hibernateDaoOperations helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdQuestionnaireQuestionsDAO;
import com.mivivik.itsm.model.SdQuestionnaireQuestions;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdQuestionnaireQuestionsDAO extends GenericHibernateRepository<SdQuestionnaireQuestions, Integer> implements ISdQuestionnaireQuestionsDAO {
	
	@Override
	public List<SdQuestionnaireQuestions> getSdQuestionnaireQuestionsByQuestionId(final Integer qId){
		String query = " from SdQuestionnaireQuestions where qid=:qid";
    	String[] paramNames = {"qid"};
    	// The id is bound as text: String.valueOf turns 12 into "12", and a null Integer into the
    	// string "null".
    	Object[] values = {String.valueOf(qId)};
		return hibernateDaoOperations.findByNamedParam(query, paramNames,values, SdQuestionnaireQuestions.class);
	}
}
