/*
 * Lists the additional field values attached to one quick call template, using an HQL query that
 * filters on the parent template's ID.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdQuicktemplateAdditionalfieldvaluesDAO;
import com.mivivik.itsm.model.SdQuicktemplateAdditionalfieldvalues;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdQuicktemplateAdditionalfieldvaluesDAO extends GenericHibernateRepository<SdQuicktemplateAdditionalfieldvalues, Integer> implements ISdQuicktemplateAdditionalfieldvaluesDAO {

    @Override
    public List<SdQuicktemplateAdditionalfieldvalues> getAdditionalFieldsValuesOnQuickTemplateId(Integer quickTemplateId) {
        // The filter goes through the sdQuickcalltemplates association to its quickCallTemplateId.
        // Names and values pair by array index, not by the order the arrays are declared.
        String hqlQuery = "from SdQuicktemplateAdditionalfieldvalues where sdQuickcalltemplates.quickCallTemplateId=:quickTemplateId";
        Object[] paramValues = {quickTemplateId};
        String[] paramNames = {"quickTemplateId"};

        return hibernateDaoOperations.findByNamedParam(hqlQuery, paramNames, paramValues, SdQuicktemplateAdditionalfieldvalues.class);
    }

}
