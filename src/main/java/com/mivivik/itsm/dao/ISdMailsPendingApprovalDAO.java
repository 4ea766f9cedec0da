/*
 * Defines SdMailsPendingApproval access on the generic repository, with lookups by service desk
 * id, alone or with a project id, and a status update.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdMailsPendingApproval;

import java.util.List;

public interface ISdMailsPendingApprovalDAO extends IGenericHibernateRepository<SdMailsPendingApproval, Integer> {

    public List<SdMailsPendingApproval> getSdMailsPendingApproval (Integer serviceDeskId);
	
	
	public SdMailsPendingApproval getSdMailsPendingApprovalForServiceDeskIdProjectId(int serviceDeskId, int projectId);
	
	/**
	 * All five parameters are int, so the compiler cannot catch arguments passed in the wrong
	 * order.
	 */
	public int updateSdMailsPendingApproval(int localModuleId, int mailStatus,int moduleId, int userId,int auditCode);

}
