/*
 * Returns the field value rows for one quick call template, implementing
 * SdQuicktemplateFieldvaluesDAO on top of GenericHibernateRepository.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.model.SdQuicktemplateFieldvalues;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdQuicktemplateFieldvaluesDAOImpl extends GenericHibernateRepository<SdQuicktemplateFieldvalues, Integer> implements com.mivivik.itsm.dao.SdQuicktemplateFieldvaluesDAO {

    @Override
    public List<SdQuicktemplateFieldvalues> getFieldvaluesByQuickCallTemplateId(Integer callTemplateId) {
        // callTemplateId binds the :callTemplateId placeholder and is checked against the parent
        // template reached through sdQuickcalltemplates.
        String hqlQuery = " from SdQuicktemplateFieldvalues where sdQuickcalltemplates.quickCallTemplateId = :callTemplateId ";
        String[] paramNames = {"callTemplateId"};
        Object[] paramValues = {callTemplateId};
        return hibernateDaoOperations.findByNamedParam(hqlQuery, paramNames, paramValues, SdQuicktemplateFieldvalues.class);
    }

}
