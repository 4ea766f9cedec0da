/*
 * Declares repository operations for SdQuestionnaire keyed by Integer, adding a single list lookup
 * by project id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdQuestionnaire;

import java.util.List;

public interface ISdQuestionnaireDAO extends IGenericHibernateRepository<SdQuestionnaire, Integer> {

	public List<SdQuestionnaire> getSdQuestionnaireByProjectId(Integer projectId);

}
