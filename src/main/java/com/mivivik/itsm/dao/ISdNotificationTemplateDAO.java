/*
 * Defines SdNotificationTemplate access on the generic repository. It offers a project-scoped
 * entity list, a lighter SdNotificationTemplateMinDTO list for the same project, and a bulk save
 * of detail rows.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.mindto.SdNotificationTemplateMinDTO;
import com.mivivik.itsm.model.SdNotificationTemplate;
import com.mivivik.itsm.model.SdNotificationTemplateDetails;

import java.util.List;

public interface ISdNotificationTemplateDAO extends IGenericHibernateRepository<SdNotificationTemplate, Integer> {

    List<SdNotificationTemplate> getSdNotificationTemplateByProjectId(Integer projectId);

    void saveSdNotificationTemplateDetailses(List<SdNotificationTemplateDetails> notificationTemplateDetailses);

    List<SdNotificationTemplateMinDTO> getSdNotificationTemplateMinDataByProjectId(Integer projectId);
}
