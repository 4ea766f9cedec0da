/*
 * Defines SdNotificationTemplateDetails access on the generic repository, adding one list lookup
 * by notification template id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdNotificationTemplateDetails;

import java.util.List;

public interface ISdNotificationTemplateDetailsDAO extends IGenericHibernateRepository<SdNotificationTemplateDetails, Integer> {

    List<SdNotificationTemplateDetails> getSdNotificationTemplateDetailsBySdNotificationTemplateId(Integer sdNotificationTemplateId);
}
