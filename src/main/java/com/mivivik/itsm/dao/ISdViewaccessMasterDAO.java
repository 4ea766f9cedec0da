/*
 * Declares two list lookups of SdViewaccessMaster rows, one taking a single project id and one
 * taking a list of project ids, on top of the generic repository typed by that entity and Integer.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdViewaccessMaster;

import java.util.List;

public interface ISdViewaccessMasterDAO 
		extends IGenericHibernateRepository<SdViewaccessMaster, Integer> {
	
	List<SdViewaccessMaster> getSdViewaccessMasterByProjectId(Integer projectId);
	List<SdViewaccessMaster> getAccessibleViewAccessMasters(
			List<Integer> projectIds);
}
