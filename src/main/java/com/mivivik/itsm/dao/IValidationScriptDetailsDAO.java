/*
 * Declares a single ValidationscriptDetails lookup by an Integer id, on top of the generic
 * repository.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.validationScripting.model.ValidationscriptDetails;

public interface IValidationScriptDetailsDAO 
	   	extends IGenericHibernateRepository<ValidationscriptDetails, Integer> {
	
	ValidationscriptDetails getValidationScriptDetailsById(Integer valscrptID);

}
