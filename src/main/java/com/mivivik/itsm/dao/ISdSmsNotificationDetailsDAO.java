package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.SdSmsNotificationDetailsDTO;
import com.mivivik.itsm.model.SdSmsNotificationDetails;

import java.util.List;

/**
 * The Interface ISdSmsNotificationDetailsDAO.
 */
public interface ISdSmsNotificationDetailsDAO extends IGenericHibernateRepository<SdSmsNotificationDetails, Integer> {
	
    /**
     * Gets the sd sms notification details by sd sms notification master id.
     *
     * @param smsNotificationMasterId the sms notification master id
     * @return the sd sms notification details by sd sms notification master id
     */
    List<SdSmsNotificationDetails> getSdSmsNotificationDetailsBySdSmsNotificationMasterId(Integer smsNotificationMasterId);
    
    /**
     * Gets the sd sms notification details dto.
     *
     * @param smsNotificationMasterId the sms notification master id
     * @return the sd sms notification details dto
     */
    SdSmsNotificationDetailsDTO getSdSmsNotificationDetailsDto(Integer smsNotificationMasterId);
    
    /**
     * Delete details data.
     *
     * @param smsNotificationMasterId the sms notification master id
     */
    void deleteDetailsData(Integer smsNotificationMasterId);
   
}
