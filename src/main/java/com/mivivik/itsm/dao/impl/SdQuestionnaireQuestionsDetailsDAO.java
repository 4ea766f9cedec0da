/*
 * Looks up SdQuestionnaireQuestionsDetails rows by their questionId through an HQL query, as a
 * Spring repository built on GenericHibernateRepository with Integer keys.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdQuestionnaireQuestionsDetailsDAO;
import com.mivivik.itsm.model.SdQuestionnaireQuestionsDetails;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdQuestionnaireQuestionsDetailsDAO extends GenericHibernateRepository<SdQuestionnaireQuestionsDetails, Integer> implements ISdQuestionnaireQuestionsDetailsDAO {

    @Override
    public List<SdQuestionnaireQuestionsDetails> getSdQuestionnaireQuestionsByQuestionId(Integer qId) {
        String hqlQuery = " from SdQuestionnaireQuestionsDetails where questionId = :qId ";
        String[] paramNames = {"qId"};
        Object[] paramValues = {qId};
        // The names and values arrays pair by position, so qId binds the :qId placeholder, and
        // every matching row comes back as a list.
        return hibernateDaoOperations.findByNamedParam(hqlQuery, paramNames, paramValues, SdQuestionnaireQuestionsDetails.class);
    }

}
