/*
 * Defines SdNotifyDetail access on the generic repository, with a single fetch by notify id and a
 * list by project id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdNotifyDetail;

import java.util.List;

public interface ISdNotifyDetailDAO extends IGenericHibernateRepository<SdNotifyDetail, Integer> {

	SdNotifyDetail getSdNotifyDetailUsingNotifyId(Integer notifyId);
	List<SdNotifyDetail> getSdNotifyDetailByProjectId(Integer projectId);
}
