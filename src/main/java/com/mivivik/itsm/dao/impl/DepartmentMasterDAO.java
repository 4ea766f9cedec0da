/*
 * Finds departments by exact name, or by a name fragment one page at a time, through HQL run by
 * the inherited hibernateDaoOperations helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IDepartmentMasterDAO;
import com.mivivik.itsm.model.Departmentmaster;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Repository of the departments (table departmentmaster).
 */
@Repository
public class DepartmentMasterDAO extends GenericHibernateRepository<Departmentmaster, Integer> implements IDepartmentMasterDAO {

	/** Rows per page of the limited lists. */
	private static final int PAGE_SIZE = 100;

	@Override
	public Departmentmaster getByName(String name) {
		String query = " from Departmentmaster where departmentName = :name ";
		String[] paramNames = { "name" };
		Object[] values = { name };
		return hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, Departmentmaster.class);
	}

	/**
	 * Only passes the call to getByName, so the two lookups always give the same result.
	 */
	@Override
	public Departmentmaster getDepartmentmasterByName(String name) {
		return getByName(name);
	}

	@Override
	public List<Departmentmaster> getLimitedDepartments(int pageNo, String searchString) {
		String query = " from Departmentmaster where departmentName like :searchString order by departmentName ";
		String[] paramNames = { "searchString" };
		// The fragment is wrapped in wildcards, so "HR" becomes "%HR%"; a null fragment becomes
		// "%%", which matches every department with a non-null name.
		Object[] values = { "%" + (searchString == null ? "" : searchString) + "%" };
		// The list is sorted by name before it is paged, with PAGE_SIZE rows per page.
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, pageNo, PAGE_SIZE, Departmentmaster.class);
	}
}
