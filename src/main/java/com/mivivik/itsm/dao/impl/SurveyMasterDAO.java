/*
 * Looks up a single SurveyMaster by surveyId through findByNamedParamUniqueResult, using the
 * hibernateDaoOperations helper inherited from GenericHibernateRepository rather than a field of
 * its own.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISurveyMasterDAO;
import com.mivivik.itsm.model.SurveyMaster;

import org.springframework.stereotype.Repository;

@Repository
public class SurveyMasterDAO extends GenericHibernateRepository<SurveyMaster, Integer>
		implements ISurveyMasterDAO {

	@Override
	public SurveyMaster getSurveyMasterById(Integer surveyId) {
		String queryString = "from SurveyMaster where surveyId= :surveyId";
		String[] paramNames = { "surveyId" };
		Object[] values = { surveyId };
		return hibernateDaoOperations.findByNamedParamUniqueResult(queryString, paramNames, values, SurveyMaster.class);
	}

}
