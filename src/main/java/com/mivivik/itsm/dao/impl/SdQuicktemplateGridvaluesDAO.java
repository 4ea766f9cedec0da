/*
 * Lists the grid value rows of one quick call template by running HQL through the inherited
 * hibernateDaoOperations helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdQuicktemplateGridvaluesDAO;
import com.mivivik.itsm.model.SdQuicktemplateGridvalues;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdQuicktemplateGridvaluesDAO extends GenericHibernateRepository<SdQuicktemplateGridvalues, Integer> implements ISdQuicktemplateGridvaluesDAO {

    @Override
    public List<SdQuicktemplateGridvalues> getSdQuicktemplateGridvaluesListByQuickTemplateId(Integer quickTemplateId) {
        // Here the placeholder is named :quickCallTemplateId while the argument is
        // quickTemplateId. The paramNames entry must match the placeholder, not the Java variable.
        String hqlQuery = "FROM SdQuicktemplateGridvalues where sdQuickcalltemplates.quickCallTemplateId=:quickCallTemplateId";
        Object[] paramValues = {quickTemplateId};
        String[] paramNames = {"quickCallTemplateId"};

        return hibernateDaoOperations.findByNamedParam(hqlQuery, paramNames, paramValues, SdQuicktemplateGridvalues.class);
    }

}
