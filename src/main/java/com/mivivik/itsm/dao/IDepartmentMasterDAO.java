/*
 * Department repository with integer ids. It adds two single-row lookups by name and a page of
 * departments filtered by a search string.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.Departmentmaster;

import java.util.List;

/**
 * Repository of the departments (table departmentmaster).
 */
public interface IDepartmentMasterDAO extends IGenericHibernateRepository<Departmentmaster, Integer> {

	Departmentmaster getByName(String name);

	Departmentmaster getDepartmentmasterByName(String name);

	List<Departmentmaster> getLimitedDepartments(int pageNo, String searchString);
}
