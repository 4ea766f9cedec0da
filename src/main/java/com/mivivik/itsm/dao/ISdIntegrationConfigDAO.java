/*
 * Defines SdIntegrationConfig access on the generic repository, with lookups by project and name,
 * by name alone and by template id. It also offers a search that turns a SearchRequestDTO into a
 * SearchEntityResponce.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.dto.SearchEntityResponce;
import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.itsm.model.SdIntegrationConfig;

public interface ISdIntegrationConfigDAO extends IGenericHibernateRepository<SdIntegrationConfig, Integer> {

	SdIntegrationConfig getConfigByProjectIdAndConfigName(Integer ProjectId, String configName);

	SearchEntityResponce getIntegrationConfig(SearchRequestDTO SearchRequest);

	SdIntegrationConfig getConfigIdByTemplateId(Integer templateId);
	
	SdIntegrationConfig getSdIntegrationConfigByName(String configName);
	
}
