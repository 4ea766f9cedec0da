/*
 * Repository that lists request types with status 0 belonging to one project type. The project
 * type is matched through the sdProjecttypeMaster association.
 */
package com.mivivik.react.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.model.SdRequesttype;
import com.mivivik.react.dao.ISdRequestTypeDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdRequestTypeDaoImpl extends GenericHibernateRepository<SdRequesttype, Integer> implements ISdRequestTypeDAO{

	@Override
	public List<SdRequesttype> getRequestTypes(Integer projectType) {
		String query = " from SdRequesttype where status = 0 and sdProjecttypeMaster.projectTypeId =:projectType";
		// The names and values arrays are paired by position, so entry i of each must describe the
		// same parameter.
		String[] params = {"projectType"};
		 Object[] values = {projectType};
		 return hibernateDaoOperations.findByNamedParam(query, params, values, SdRequesttype.class);
	}

	
	
}
