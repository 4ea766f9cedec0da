/*
 * Looks up the questionnaires of one project through the inherited hibernateDaoOperations helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdQuestionnaireDAO;
import com.mivivik.itsm.model.SdQuestionnaire;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdQuestionnaireDAO extends GenericHibernateRepository<SdQuestionnaire, Integer> implements ISdQuestionnaireDAO{

	@Override
	public List<SdQuestionnaire> getSdQuestionnaireByProjectId(final Integer projectId){
    	String query = " from SdQuestionnaire where projectId = :projectId ";
    	String[] paramNames = {"projectId"};
    	// The id is bound as text: String.valueOf turns 7 into "7", and a null Integer into the
    	// string "null".
    	Object[] values = {String.valueOf(projectId)};
		return hibernateDaoOperations.findByNamedParam(query, paramNames,values, SdQuestionnaire.class);
    }
}
