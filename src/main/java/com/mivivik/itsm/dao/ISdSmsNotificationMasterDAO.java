package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.SdSmsNotificationMasterDTO;
import com.mivivik.itsm.model.SdSmsNotificationDetails;
import com.mivivik.itsm.model.SdSmsNotificationMaster;

import java.util.List;

/**
 * The Interface ISdSmsNotificationMasterDAO.
 */
public interface ISdSmsNotificationMasterDAO extends IGenericHibernateRepository<SdSmsNotificationMaster, Integer> {
    
    /**
     * Gets the sd sms notification master by project id.
     *
     * @param projectId the project id
     * @return the sd sms notification master by project id
     */
    List<SdSmsNotificationMaster> getSdSmsNotificationMasterByProjectId(Integer projectId);
    
    /**
     * Save sd sms notification detailses.
     *
     * @param smsNotificationDetailses the sms notification detailses
     */
    void saveSdSmsNotificationDetailses(List<SdSmsNotificationDetails> smsNotificationDetailses); 
    
    /**
     * Gets the checks if the sms rule is configured for state.
     *
     * @param stateId the state id
     * @return the checks if the sms rule is configured for state
     */
    Integer getIsSMSRuleConfiguredForState(Integer stateId); 
    
    /**
     * Gets the sd sms notification master dto.
     *
     * @param projectId the project id
     * @return the sd sms notification master dto
     */
    List<SdSmsNotificationMasterDTO> getSdSmsNotificationMasterDto(Integer projectId);
    
    /**
     * Check is update.
     *
     * @param stateId the state id
     * @return the integer
     */
    Integer checkIsUpdate(Integer stateId);
    
    /**
     * Delete master data for state.
     *
     * @param stateId the state id
     */
    void deleteMasterDataForState(Integer stateId);
    
    /**
     * Gets the sms notification template name.
     *
     * @param templateId the template id
     * @return the sms notification template name
     */
    String getSMSNotificationTemplateName(Integer templateId);
}
