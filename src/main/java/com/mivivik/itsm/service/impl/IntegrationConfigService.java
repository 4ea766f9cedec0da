/*
 * Saves and searches integration configurations. Saving checks that the config and its template
 * are present, loads the template entity, rejects a second config with the same project id and
 * integration name, and then builds the entity from the DTO fields. Searching requires a project
 * id, runs the DAO search and wraps the mapped DTOs with the total count in a SearchResultDTO.
 */
package com.mivivik.itsm.service.impl;

import com.mivivik.dto.SearchEntityResponce;
import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.dto.SearchResultDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdIntegrationConfigDAO;
import com.mivivik.itsm.dao.ISdTemplateDAO;
import com.mivivik.itsm.dto.integration.SdIntegrationConfigDTO;
import com.mivivik.itsm.model.SdIntegrationConfig;
import com.mivivik.itsm.model.SdTemplate;
import com.mivivik.itsm.service.IIntegrationConfigService;
import com.mivivik.model.BaseModel;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class IntegrationConfigService implements IIntegrationConfigService {

	@Autowired
	private ISdIntegrationConfigDAO integrationConfigDAO;
	@Autowired
	private ISdTemplateDAO sdTemplateDAO;
	
	@Override
	@Transactional
	public void saveIntegrationConfig(SdIntegrationConfigDTO config) throws DomainException, ValidationException {

			// The checks run in this order: the config, then its template reference, then the
			// template's existence in the DAO. Each must pass before the duplicate lookup runs.
			Validate.notNull(config, "Config Cant be null");
			Validate.notNull(config.getTemplate() , "Templae can't be null");
			
			SdTemplate template = (SdTemplate) sdTemplateDAO.get(config.getTemplate().getId());
			Validate.notNull(template , "Invalid Template Id {}",config.getTemplate().getId());
		
			// Uniqueness covers the pair of project id and integration name; a match raises
			// DUPLICATE_ENTITY and does not update the existing config.
			SdIntegrationConfig isExist = integrationConfigDAO.getConfigByProjectIdAndConfigName(config.getProjectId(), config.getIntegrationName());
			
			if(isExist==null) {
				// The builder is given the template entity loaded above rather than the DTO's
				// template object; every other field is copied directly from the DTO.
				SdIntegrationConfig ic =SdIntegrationConfig.builder()
						.withSdTemplate(template)
						.withIntegrationName(config.getIntegrationName())
						.withIntegrationDescription(config.getIntegrationDescription())
						.withUrl(config.getUrl())
						.withHeader(config.getHeader())
						.withAuthHandler(config.getAuthHandler())
						.withResponseHandler(config.getResponseHandler())
						.withRequestHandler(config.getRequestHandler())
						.withAuthKey(config.getAuthKey())
						.withProjectId(config.getProjectId())
						.withHttpMethod(config.getHttpMethod())
						.withBodyType(config.getBodyType())
						.withIntegrationType(config.getIntegrationType())
						.build();
						integrationConfigDAO.save(ic);
			}else {
				throw new DomainException(DomainException.ErrorCode.DUPLICATE_ENTITY,"Intigration configa lrfedy exist  %s ",config.getIntegrationName());
			}
			
	}

	@Override
	@Transactional(readOnly =true)
	public SearchResultDTO getIntegrationConfig(SearchRequestDTO searchR) throws ValidationException, DomainException {
	
		Validate.notNull(searchR);
		Validate.notNull(searchR.getProjectId()," Project Id is manditory");
		
		SearchEntityResponce templates = integrationConfigDAO.getIntegrationConfig(searchR);
		List<SdIntegrationConfigDTO> ret = null;
		// When the search returns no rows, ret stays null, so the result carries a null list but
		// still holds the DAO's total count.
		if(CollectionUtil.isNotEmpty(templates.getData())) {
			ret = new ArrayList<SdIntegrationConfigDTO>(templates.getData().size());
			for(BaseModel t : templates.getData()) {
				// Each search row is cast to SdIntegrationConfig before mapping, so the DAO search
				// must return only that model type.
				ret.add(new SdIntegrationConfigDTO((SdIntegrationConfig)t));
			}
		}
		
		return new SearchResultDTO(searchR, templates.getTotalCount(), ret);
	
	}
	

}
