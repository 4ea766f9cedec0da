/*
 * Extends the generic Hibernate repository for SDProjectFilters, reading a project's filters and
 * saving a list of them in one call.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SDProjectFilters;

import java.util.List;

public interface ISDProjectFiltersDAO extends IGenericHibernateRepository<SDProjectFilters, Integer> {

    public List<SDProjectFilters> getTemplatesByProjectId(Integer projectId);

    public void saveSDProjectFilterses(List<SDProjectFilters> sdProjectFilters);
}
