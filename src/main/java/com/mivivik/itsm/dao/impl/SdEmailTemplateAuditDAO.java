/*
 * Stores one email template audit record per call through the inherited hibernateDaoOperations,
 * logging any save failure instead of passing it on.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdEmailTemplateAuditDAO;
import com.mivivik.itsm.model.SdEmailTemplateAudit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Repository;

@Repository
public class SdEmailTemplateAuditDAO extends GenericHibernateRepository<SdEmailTemplateAudit,Integer> implements ISdEmailTemplateAuditDAO {
    
    /**
     * Logs to the logger named "ITSM.log", which is shared by name rather than tied to this class.
     */
    private static final Log logger = LogFactory.getLog("ITSM.log");

     /**
     * Saves the email template audit record; failures are only logged.
     * 
     * @param sdEmailTemplateAudit 
     */
    @Override
    public void saveEmailTemplateAudit(SdEmailTemplateAudit sdEmailTemplateAudit)
    {
        try{
            hibernateDaoOperations.save(sdEmailTemplateAudit);
        }
        catch(Exception e){
            // The exception is not rethrown, so the caller cannot tell whether the audit row was
            // written, and only the message text is logged, without the stack trace.
            logger.error("SdEmailTemplateAuditDAO :: (--Exception Caught--) occured in saveEmailTemplate " + e.getMessage());
        }
    }
  
}
