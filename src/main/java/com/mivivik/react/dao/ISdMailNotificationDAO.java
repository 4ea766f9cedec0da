/*
 * Repository contract for SdMailnotification entities keyed by Integer, adding a mail count by
 * user, project and extra values and a lookup by id.
 */
package com.mivivik.react.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdMailnotification;

public interface ISdMailNotificationDAO extends IGenericHibernateRepository<SdMailnotification, Integer>{

	Long getMailCount(Integer userId, Integer projectId, Object[] values);

	SdMailnotification getSdMailNotification(int defaultId);

}
