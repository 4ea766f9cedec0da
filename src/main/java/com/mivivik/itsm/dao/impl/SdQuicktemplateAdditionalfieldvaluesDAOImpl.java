/*
 * Implements SdQuicktemplateAdditionalfieldvaluesDAO, an interface separate from the I-prefixed
 * one, and returns the additional field values belonging to one quick call template.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.model.SdQuicktemplateAdditionalfieldvalues;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdQuicktemplateAdditionalfieldvaluesDAOImpl extends GenericHibernateRepository<SdQuicktemplateAdditionalfieldvalues, Integer> implements com.mivivik.itsm.dao.SdQuicktemplateAdditionalfieldvaluesDAO {

    @Override
    public List<SdQuicktemplateAdditionalfieldvalues> getAdditionalfieldvaluesByQuickCallTemplateId(Integer callTemplateId) {
        // The association path sdQuickcalltemplates.quickCallTemplateId keeps only rows whose
        // parent template has the given ID, and all matches come back as a list.
        String hqlQuery = " from SdQuicktemplateAdditionalfieldvalues where sdQuickcalltemplates.quickCallTemplateId = :callTemplateId ";
        String[] paramNames = {"callTemplateId"};
        Object[] paramValues = {callTemplateId};
        return hibernateDaoOperations.findByNamedParam(hqlQuery, paramNames, paramValues, SdQuicktemplateAdditionalfieldvalues.class);
    }

}
