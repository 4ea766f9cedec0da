/*
 * Lists the saved filter templates of a project and persists a batch of SDProjectFilters. Both use
 * the Hibernate operations inherited from GenericHibernateRepository.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISDProjectFiltersDAO;
import com.mivivik.itsm.model.SDProjectFilters;
import com.mivivik.util.CollectionUtil;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SDProjectFiltersDAO extends GenericHibernateRepository<SDProjectFilters, Integer> implements ISDProjectFiltersDAO {

	@Override
	public List<SDProjectFilters> getTemplatesByProjectId(Integer projectId) {
		String query = " from SDProjectFilters where projectId = :projectId ";
		String[] paramNames = new String[] { "projectId" };
		Object[] paramObjects = new Object[] { projectId };
		List<SDProjectFilters> sdProjectFilters = hibernateDaoOperations.findByNamedParam(query, paramNames, paramObjects, SDProjectFilters.class);
		return sdProjectFilters;
	}

	@Override
	public void saveSDProjectFilterses(List<SDProjectFilters> sdpf) {

		// An empty list saves nothing. Otherwise each filter gets its own save call in list order,
		// and nothing here undoes earlier saves if a later one throws.
		if (CollectionUtil.isNotEmpty(sdpf)) {
			for (SDProjectFilters s : sdpf) {
				hibernateDaoOperations.save(s);
			}
		}
	}
}
