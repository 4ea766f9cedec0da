/*
 * Declares one list lookup of ValidationscriptMapping rows by project id, on top of the generic
 * repository with Integer as its second type argument.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.validationScripting.model.ValidationscriptMapping;

import java.util.List;

public interface IValidationscriptMappingDAO extends IGenericHibernateRepository<ValidationscriptMapping, Integer> {

	List<ValidationscriptMapping> getValidationScriptMappingByProjectId(
			Integer projectId);

}
