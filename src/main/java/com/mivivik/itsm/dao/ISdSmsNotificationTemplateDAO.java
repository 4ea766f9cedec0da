package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.mindto.SdSMSNotificationTemplateMinDTO;
import com.mivivik.itsm.model.SdSmsNotificationTemplate;

import java.util.List;

/**
 * The Interface ISdSmsNotificationTemplateDAO.
 */
public interface ISdSmsNotificationTemplateDAO extends IGenericHibernateRepository<SdSmsNotificationTemplate, Integer> {
    
    /**
     * Gets the sd sms notification template by project id.
     *
     * @param projectId the project id
     * @return the sd sms notification template by project id
     */
    List<SdSmsNotificationTemplate> getSdSmsNotificationTemplateByProjectId(Integer projectId); 
    
    /**
     * Gets the sd sms notification template  min data by project id.
     *
     * @param projectId the project id
     * @return the sd sms notification template min data by project id
     */
    List<SdSMSNotificationTemplateMinDTO> getSdSMSNotificationTemplateMinDataByProjectId(Integer projectId);
}
