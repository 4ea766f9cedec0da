/*
 * Fetches one ValidationscriptDetails by its scriptid property with a unique-result query through
 * the helper inherited from GenericHibernateRepository.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IValidationScriptDetailsDAO;
import com.mivivik.validationScripting.model.ValidationscriptDetails;

import org.springframework.stereotype.Repository;

@Repository
public class ValidationScriptDetailsDAO  extends GenericHibernateRepository<ValidationscriptDetails, Integer> implements IValidationScriptDetailsDAO {

	@Override
	public ValidationscriptDetails getValidationScriptDetailsById(Integer scriptId){
		String query = "from ValidationscriptDetails where scriptid=:scriptId";
		// Values are declared before names here, but the call still passes names first, matching
		// the other lookups.
		Object[] params= {scriptId};
		String[] paramNames= {"scriptId"};
		return  hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, params, ValidationscriptDetails.class);
	}
}
