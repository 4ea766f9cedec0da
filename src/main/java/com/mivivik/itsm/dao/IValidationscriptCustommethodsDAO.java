/*
 * Declares a list lookup of ValidationscriptCustommethods taking an Integer named valscrptID, as
 * the validation script details DAO does.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.validationScripting.model.ValidationscriptCustommethods;

import java.util.List;

public interface IValidationscriptCustommethodsDAO 
	   	extends IGenericHibernateRepository<ValidationscriptCustommethods, Integer> {

	List<ValidationscriptCustommethods> getValidationscriptCustommethodsListById(
			Integer valscrptID);
}
