/*
 * Lists the fixed field values stored for one quick call template, through an HQL query on the
 * inherited helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdQuicktemplateFieldvaluesDAO;
import com.mivivik.itsm.model.SdQuicktemplateFieldvalues;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdQuicktemplateFieldvaluesDAO extends GenericHibernateRepository<SdQuicktemplateFieldvalues, Integer> implements ISdQuicktemplateFieldvaluesDAO {

    @Override
    public List<SdQuicktemplateFieldvalues> getFixedFieldValuesOnQuickTemplateId(Integer quickTemplateId) {
        // The template ID is compared through the sdQuickcalltemplates association. The query has
        // no ORDER BY, so list order is left to the database.
        String hqlQuery = "from SdQuicktemplateFieldvalues where sdQuickcalltemplates.quickCallTemplateId=:quickTemplateId";
        Object[] paramValues = {quickTemplateId};
        String[] paramNames = {"quickTemplateId"};

        return hibernateDaoOperations.findByNamedParam(hqlQuery, paramNames, paramValues, SdQuicktemplateFieldvalues.class);
    }

}
