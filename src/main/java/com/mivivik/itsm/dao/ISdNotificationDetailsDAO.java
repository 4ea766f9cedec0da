/*
 * Defines SdNotificationDetails access on the generic repository, with a lookup by notification
 * master id, a DTO projection scoped to a project, and two deletes.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.SdNotificationDetailsDTO;
import com.mivivik.itsm.model.SdNotificationDetails;

import java.util.List;

public interface ISdNotificationDetailsDAO extends IGenericHibernateRepository<SdNotificationDetails, Integer> {

    List<SdNotificationDetails> getSdNotificationDetailsBySdNotificationMasterId(Integer notificationMasterId);

    List<SdNotificationDetailsDTO> getSdNotificationDetailsDTO(Integer notificationMasterId,Integer projectId);

    Integer deleteSdNotificationDetails(Integer ruleId);
   
   /**
    * Overload of the rule-id delete that also takes a reason string; both return an Integer.
    */
   Integer deleteSdNotificationDetails(Integer ruleId,String reason); 
}
