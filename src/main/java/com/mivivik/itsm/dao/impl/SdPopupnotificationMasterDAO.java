/*
 * Lists the popup notification master records that belong to one project.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdPopupnotificationMasterDAO;
import com.mivivik.itsm.model.SdPopupnotificationMaster;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdPopupnotificationMasterDAO extends GenericHibernateRepository<SdPopupnotificationMaster, Integer> implements ISdPopupnotificationMasterDAO {

	@Override
	public List<SdPopupnotificationMaster> getSdPopupnotificationMasterByProjectId(Integer projectId) {
		// The query matches on projectId only and has no ordering, so rows come back in whatever
		// order the database gives.
		String query = " from SdPopupnotificationMaster where projectId = :projectId ";
		String[] paramNames = { "projectId" };
		Object[] values = { projectId };
		return hibernateDaoOperations.findByNamedParam(query,paramNames,values,SdPopupnotificationMaster.class);
	}

}
