/*
 * Defines SdEmailTemplateAudit access on the generic repository, adding one explicit save for an
 * audit entity.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdEmailTemplateAudit;

public interface ISdEmailTemplateAuditDAO extends IGenericHibernateRepository<SdEmailTemplateAudit, Integer> {

    void saveEmailTemplateAudit(SdEmailTemplateAudit emailTemplateAudit);
    
}
