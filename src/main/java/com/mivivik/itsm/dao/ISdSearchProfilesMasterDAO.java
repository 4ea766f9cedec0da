/*
 * Declares repository operations for SdSearchprofilesMaster keyed by Integer, adding a list lookup
 * by project id and a single-profile lookup by a primitive int profile id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdSearchprofilesMaster;

import java.util.List;

public interface ISdSearchProfilesMasterDAO extends IGenericHibernateRepository<SdSearchprofilesMaster, Integer> {

	public List<SdSearchprofilesMaster> getSdSearchprofilesMasterByProjectId(Integer projectId);
	public SdSearchprofilesMaster getSdSearchprofilebyProfileId(int profileId);

}
