/*
 * Fetches view-access master rows for one project or for a set of projects, reaching the project
 * id through the sdProjectMaster association.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdViewaccessMasterDAO;
import com.mivivik.itsm.model.SdViewaccessMaster;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdViewaccessMasterDAO extends GenericHibernateRepository<SdViewaccessMaster,Integer> implements ISdViewaccessMasterDAO{

	@Override
	public List<SdViewaccessMaster> getSdViewaccessMasterByProjectId(Integer projectId) {
		String query=" from SdViewaccessMaster where sdProjectMaster.projectId = :projectId ";
		String paramNames[]={"projectId"};	
		Object values[]={projectId};
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdViewaccessMaster.class);		
	}


	@Override
	public List<SdViewaccessMaster> getAccessibleViewAccessMasters(List<Integer> projectIds){
        // The whole list is bound to a single parameter and expanded into the IN list. For
        // example, [3, 5] matches rows of project 3 or project 5.
        String query = "FROM SdViewaccessMaster where sdProjectMaster.projectId in (:projectIds)";
        String paramNames[]={"projectIds"};
        Object values[]={projectIds};
        return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdViewaccessMaster.class);
    }
}
