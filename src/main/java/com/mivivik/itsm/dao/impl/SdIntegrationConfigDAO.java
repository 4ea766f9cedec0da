/*
 * Looks up integration configurations by project and integration name, by template, or by name
 * alone, and builds a paged search of one project's configurations. Each single-result lookup
 * returns the first row of its list, or null when nothing matches. When several rows match, the
 * result is whichever one the query lists first.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.dto.SearchEntityResponce;
import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.itsm.dao.ISdIntegrationConfigDAO;
import com.mivivik.itsm.model.SdIntegrationConfig;
import com.mivivik.util.CollectionUtil;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdIntegrationConfigDAO 
	extends GenericHibernateRepository<SdIntegrationConfig, Integer> 
	implements ISdIntegrationConfigDAO {

	@Override
	public SdIntegrationConfig getConfigByProjectIdAndConfigName(Integer projectId,String name) {
		String query = " from SdIntegrationConfig where projectId  = :projectId and integrationName=:integrationName ";
		String [] paramNames = {"projectId","integrationName"};
		Object [] values = {projectId,name};
		List<SdIntegrationConfig> configs = hibernateDaoOperations.findByNamedParam(query, paramNames, values,SdIntegrationConfig.class);
		if (configs != null && !configs.isEmpty()) {
			// getFirst needs Java 21 or later; it returns the same element as get(0) in the
			// sibling methods.
			return configs.getFirst();
		}
		return null;
	}

	@Override
	public SdIntegrationConfig getConfigIdByTemplateId(Integer templateId) {
		// Follows the sdTemplate association, so a config with no template never matches.
		String query = " from SdIntegrationConfig where sdTemplate.id  = :templateId";
		String [] paramNames = {"templateId"};
		Object [] values = {templateId};
		List<SdIntegrationConfig> configs = hibernateDaoOperations.findByNamedParam(query, paramNames, values,SdIntegrationConfig.class);
		if (configs != null && !configs.isEmpty()) {
			return configs.get(0);
		}
		return null;
	}

	@Override
	public SearchEntityResponce getIntegrationConfig(SearchRequestDTO search) {
		String query = " from SdIntegrationConfig where projectId = :projectId ";
		String countQuery= " select count(id) from SdIntegrationConfig where projectId= :projectId ";
		
		// Slot 0 always holds the project id, and slot 1 is filled only when a template filter is
		// given; slots 2 and 3 stay null.
		String [] paramNames = new String [4];
		
		paramNames[0]="projectId";
		
		Object [] values = new Object[4];
		
		values[0]=search.getProjectId();
		
		if(search.getSearchAttribute1() != null){
			// The same clause is appended to both the row query and the count query so the total
			// agrees with the filtered rows; for example, searchAttribute1 "12" limits both to
			// configs whose template id is 12.
			query = query.concat(" and sdTemplate.id=:template");
			countQuery =  countQuery.concat(" and sdTemplate.id=:template");
			paramNames[1]="template";
			// parseInt throws NumberFormatException when the attribute is not a whole number.
			values[1]=Integer.parseInt(search.getSearchAttribute1());
		}
		
		// Both queries and the search DTO go to the helper, whose result is cast to
		// SearchEntityResponce.
		return (SearchEntityResponce) hibernateDaoOperations.findByNamedParam(query, countQuery, paramNames, values, search);
	}

	@Override
	public SdIntegrationConfig getSdIntegrationConfigByName(String name) {
		List<SdIntegrationConfig> templates = hibernateDaoOperations.findByProperty(SdIntegrationConfig.class,
				"integrationName", name);
				if (CollectionUtil.isNotEmpty(templates)) {
					return templates.get(0);
				}
				return null;
	}

}
