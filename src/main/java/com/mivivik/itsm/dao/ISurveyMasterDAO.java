/*
 * Declares a single-entity lookup of SurveyMaster by an Integer id, beside the inherited generic
 * repository.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SurveyMaster;

public interface ISurveyMasterDAO extends IGenericHibernateRepository<SurveyMaster, Integer> {
	SurveyMaster getSurveyMasterById(Integer surveyId);
}
