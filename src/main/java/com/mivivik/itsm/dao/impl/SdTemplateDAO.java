/*
 * Queries template rows by project, by asset module, or by name through the inherited
 * hibernateDaoOperations helper. getTemplates pairs a list query with a count query that share one
 * filter and one bound parameter. The helper uses that pair to build a SearchEntityResponce for
 * the request.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.dto.SearchEntityResponce;
import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.itsm.dao.ISdTemplateDAO;
import com.mivivik.itsm.model.SdTemplate;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.StringUtil;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdTemplateDAO extends GenericHibernateRepository<SdTemplate, Integer> implements ISdTemplateDAO {

	@Override
	public List<SdTemplate> getTemplatesByProjectId(Integer projectId) {
		String query = " from SdTemplate where sdProjectMaster.projectId = :projectId ";
		String[] paramNames = {"projectId"};
		Object[] values = {projectId};
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdTemplate.class);
	}

	/**
	 * A sort is added only when both attribute and direction are present, the attribute matches
	 * the identifier pattern (for example "name" or "sdProjectMaster.projectId"), and the
	 * direction is asc or desc in any case. Otherwise no order by is added. The count query never
	 * carries the sort.
	 */
	@Override
	public SearchEntityResponce getTemplates(SearchRequestDTO search) {
		
		String orderByCondition = "";
		if(!StringUtil.isEmpty(search.getSortAttribute()) && !StringUtil.isEmpty(search.getSortDirection())
				&& search.getSortAttribute().matches("[A-Za-z_][A-Za-z0-9_.]*")
				&& ("asc".equalsIgnoreCase(search.getSortDirection()) || "desc".equalsIgnoreCase(search.getSortDirection()))) {
			orderByCondition =" order by "+  search.getSortAttribute()+" "+ search.getSortDirection();
		}
		String query = " from SdTemplate where sdProjectMaster.projectId = :projectId "+orderByCondition;
		String countQuery = " select count(id) from SdTemplate where sdProjectMaster.projectId = :projectId ";
		
		// When isCMDB is 1, the request's project id value is matched against assetModuleId
		// instead. The placeholder keeps the name projectId, so one binding serves both branches.
		if(search.getIsCMDB() == 1) {
			query = " from SdTemplate where assetModuleId = :projectId "+orderByCondition;
			countQuery = " select count(id) from SdTemplate where assetModuleId = :projectId ";
		}
		
		String[] paramNames = {"projectId"};
		Object[] values = {search.getProjectId()};
		return (SearchEntityResponce) hibernateDaoOperations.findByNamedParam(query, countQuery, paramNames, values, search);
	}

	/**
	 * Returns the first template with this name, or null when there is none.
	 */
	@Override
	public SdTemplate getTmplateByName(String name) {
		List<SdTemplate> templates = hibernateDaoOperations.findByProperty(SdTemplate.class, "name", name);
		if(CollectionUtil.isNotEmpty(templates)) {
			return templates.get(0);
		}
		return null;
	}

	/**
	 * Only templates flagged isCMDB=1 for the given asset module are returned.
	 */
	@Override
	public List<SdTemplate> getTemplatesByModuleId(Integer assetModuleId) {
		String query = " from SdTemplate where assetModuleId = :assetModuleId and isCMDB=1 ";
		String[] paramNames = {"assetModuleId"};
		Object[] values = {assetModuleId};
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdTemplate.class);
	}

}
