/*
 * Lists resolution causes for one sub-category with a single parameterized HQL query run by the
 * inherited hibernateDaoOperations.
 */
package com.mivivik.react.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.model.ResolutioncauseMaster;
import com.mivivik.react.dao.IResolutionCauseMasterDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ResolutionCauseMasterDAOImpl extends GenericHibernateRepository<ResolutioncauseMaster, Integer> implements IResolutionCauseMasterDAO{

	@Override
	public List<ResolutioncauseMaster> getResolutionCauseMaster(Integer subCategoryId) {
		// Exact equality on subCategoryId returns each cause row under that one sub-category, with
		// no ordering imposed.
		String query = "FROM ResolutioncauseMaster where subCategoryId = :subCategoryId";
		String[] params = { "subCategoryId" };
		Object[] values = {subCategoryId};
		return hibernateDaoOperations.findByNamedParam(query, params, values, ResolutioncauseMaster.class);
	}

}
