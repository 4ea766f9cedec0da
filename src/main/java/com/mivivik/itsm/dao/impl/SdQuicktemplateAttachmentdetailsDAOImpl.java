/*
 * Returns the attachment detail rows for one quick call template, implementing
 * SdQuicktemplateAttachmentdetailsDAO with the same filter the I-prefixed attachment repository
 * uses.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.model.SdQuicktemplateAttachmentdetails;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdQuicktemplateAttachmentdetailsDAOImpl extends GenericHibernateRepository<SdQuicktemplateAttachmentdetails, Integer> implements com.mivivik.itsm.dao.SdQuicktemplateAttachmentdetailsDAO {

    @Override
    public List<SdQuicktemplateAttachmentdetails> getAttachmentsByQuickCallTemplateId(Integer callTemplateId) {
        // Filtering on the parent association's quickCallTemplateId returns every attachment of
        // that template, and the query sets no order.
        String hqlQuery = " from SdQuicktemplateAttachmentdetails where sdQuickcalltemplates.quickCallTemplateId = :callTemplateId ";
        String[] paramNames = {"callTemplateId"};
        Object[] paramValues = {callTemplateId};
        return hibernateDaoOperations.findByNamedParam(hqlQuery, paramNames, paramValues, SdQuicktemplateAttachmentdetails.class);
    }

}
