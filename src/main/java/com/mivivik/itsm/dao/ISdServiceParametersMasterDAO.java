/*
 * Declares repository operations for SdServiceParametersMaster keyed by Integer, adding a list
 * lookup by project id and a single-entity lookup by a String parameter key.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdServiceParametersMaster;

import java.util.List;

public interface ISdServiceParametersMasterDAO extends IGenericHibernateRepository<SdServiceParametersMaster, Integer> {
	public List<SdServiceParametersMaster> getSdServiceParametersMaster(Integer projectId);
	public SdServiceParametersMaster getSdServiceParametersMasters(String parameterKey);

}
