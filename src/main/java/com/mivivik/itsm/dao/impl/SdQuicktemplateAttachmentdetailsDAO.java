/*
 * Lists the attachment detail rows of one quick call template, running HQL through the inherited
 * hibernateDaoOperations helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdQuicktemplateAttachmentdetailsDAO;
import com.mivivik.itsm.model.SdQuicktemplateAttachmentdetails;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdQuicktemplateAttachmentdetailsDAO extends GenericHibernateRepository<SdQuicktemplateAttachmentdetails, Integer> implements ISdQuicktemplateAttachmentdetailsDAO {

    @Override
    public List<SdQuicktemplateAttachmentdetails> getSdQuicktemplateAttachmentdetailsByQuickTemplateId(Integer quickTemplateId) {
        // Rows are matched through their sdQuickcalltemplates association, so the argument is the
        // parent template's quickCallTemplateId, not an attachment ID.
        String hqlQuery = "from SdQuicktemplateAttachmentdetails where sdQuickcalltemplates.quickCallTemplateId=:quickTemplateId";
        Object[] paramValues = {quickTemplateId};
        String[] paramNames = {"quickTemplateId"};

        return hibernateDaoOperations.findByNamedParam(hqlQuery, paramNames, paramValues, SdQuicktemplateAttachmentdetails.class);
    }

}
