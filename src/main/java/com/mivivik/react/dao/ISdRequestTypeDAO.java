/*
 * Repository contract for SdRequesttype entities keyed by Integer, listing the request types of
 * one project.
 */
package com.mivivik.react.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdRequesttype;

import java.util.List;

public interface ISdRequestTypeDAO extends IGenericHibernateRepository<SdRequesttype, Integer>{

	List<SdRequesttype> getRequestTypes(Integer projectId);
	
}
