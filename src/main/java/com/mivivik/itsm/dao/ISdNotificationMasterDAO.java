/*
 * Defines SdNotificationMaster access on the generic repository. It covers project listing, saving
 * masters and their detail rows, a rule check per project, deletion, template-name lookup and DTO
 * projections.
 */
package com.mivivik.itsm.dao;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.dto.SdMailRoutingConfigurationMasterDTO;
import com.mivivik.itsm.dto.SdNotificationMasterDTO;
import com.mivivik.itsm.model.SdNotificationDetails;
import com.mivivik.itsm.model.SdNotificationMaster;

import java.util.List;

public interface ISdNotificationMasterDAO extends IGenericHibernateRepository<SdNotificationMaster, Integer> {

    List<SdNotificationMaster> getSdNotificationMasterByProjectId(Integer projectId);

    void saveSdNotificationDetailses(List<SdNotificationDetails> notificationDetailses);

    Integer getIsRuleConfiguredForState(Integer projectId);

    /**
     * Single-id form of getSdNotificationMasterDto; a three-argument overload follows.
     */
    SdNotificationMasterDTO getSdNotificationMasterDto(Integer notificationMasterId);

    Integer deleteSdNotificationMaster(Integer ruleId,Integer notificationMasterId);

    SdMailRoutingConfigurationMasterDTO getSdMailRoutingConfigurationMasterDTO(Integer notificationMasterId,Integer moduleId);

    /**
     * The parameter named moduleId is an SdProjectMaster and the one named projectId is a byte, so
     * go by their types when calling.
     */
    SdNotificationMasterDTO getSdNotificationMasterDto(Integer stateId,SdProjectMaster moduleId,byte projectId);

    void saveSdNotificationMaster(SdNotificationMaster sdNotificationMaster);
    
    public String getNotificationTemplateName(Integer templateId);
}
