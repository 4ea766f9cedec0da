/*
 * Returns the grid value rows for one quick call template, implementing
 * SdQuicktemplateGridvaluesDAO on GenericHibernateRepository.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.model.SdQuicktemplateGridvalues;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdQuicktemplateGridvaluesDAOImpl extends GenericHibernateRepository<SdQuicktemplateGridvalues, Integer> implements com.mivivik.itsm.dao.SdQuicktemplateGridvaluesDAO {

    @Override
    public List<SdQuicktemplateGridvalues> getGridvaluesByQuickCallTemplateId(Integer callTemplateId) {
        // Rows are selected through their sdQuickcalltemplates association, so every grid value of
        // the template with this ID comes back in the list.
        String hqlQuery = " from SdQuicktemplateGridvalues where sdQuickcalltemplates.quickCallTemplateId = :callTemplateId ";
        String[] paramNames = {"callTemplateId"};
        Object[] paramValues = {callTemplateId};
        return hibernateDaoOperations.findByNamedParam(hqlQuery, paramNames, paramValues, SdQuicktemplateGridvalues.class);
    }

}
