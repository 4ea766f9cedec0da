/*
 * Fetches the ValidationscriptMapping rows whose projectid property equals the given project id,
 * using an HQL query with a named parameter that runs through the hibernateDaoOperations inherited
 * from GenericHibernateRepository.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IValidationscriptMappingDAO;
import com.mivivik.validationScripting.model.ValidationscriptMapping;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ValidationscriptMappingDAO extends GenericHibernateRepository<ValidationscriptMapping, Integer> implements IValidationscriptMappingDAO{

	@Override
	public List<ValidationscriptMapping> getValidationScriptMappingByProjectId(Integer projectId) {
		String query = "from ValidationscriptMapping where projectid=:projectId";
		// The query filters on the entity property projectid, while the placeholder is :projectId.
		// The value binds to the placeholder through the name at the same index in paramNames.
		Object[] params = new Object[] {projectId };
		String[] paramNames = new String[] {"projectId" };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, params, ValidationscriptMapping.class);
	}

}
