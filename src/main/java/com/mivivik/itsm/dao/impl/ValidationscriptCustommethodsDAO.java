/*
 * Loads the ValidationscriptCustommethods rows whose methodId matches the given value, using an
 * HQL query with a named parameter that runs through the hibernateDaoOperations inherited from
 * GenericHibernateRepository.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IValidationscriptCustommethodsDAO;
import com.mivivik.validationScripting.model.ValidationscriptCustommethods;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ValidationscriptCustommethodsDAO extends GenericHibernateRepository<ValidationscriptCustommethods, Integer> implements IValidationscriptCustommethodsDAO{

	@Override
	public List<ValidationscriptCustommethods> getValidationscriptCustommethodsListById(Integer methodId) {
		String query = "from ValidationscriptCustommethods where methodId=:methodId";
		// paramNames and params are paired by index, so each name must match the :methodId
		// placeholder in the query. The result is a list because more than one row may share a
		// methodId.
		Object[] params = new Object[] {methodId };
		String[] paramNames = new String[] {"methodId" };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, params, ValidationscriptCustommethods.class);
	}
}
