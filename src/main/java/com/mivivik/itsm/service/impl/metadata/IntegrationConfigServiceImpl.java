/*
 * Manages webhook integration configurations for a project and keeps a local record in step with a
 * copy on the automation server. Saving and updating first write the request body as a template
 * through the template service. They then create or update the local config entity and push the
 * same fields to the remote API, scoped by the tenant id from the registration service. The remote
 * call comes after the local writes, and its failure is rethrown as a DomainException, which these
 * transactions roll back on, so a failed push also undoes the local changes. The read methods
 * fetch by config id, by template id, or by a project-scoped paged search, and map entities to
 * DTOs.
 */
package com.mivivik.itsm.service.impl.metadata;

import com.mivivik.dto.SearchEntityResponce;
import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.dto.SearchResultDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdIntegrationConfigDAO;
import com.mivivik.itsm.dao.ISdTemplateDAO;
import com.mivivik.itsm.dto.RpaAuthenticationDTO;
import com.mivivik.itsm.dto.SdTemplateDTO;
import com.mivivik.itsm.dto.integration.SdIntegrationConfigDTO;
import com.mivivik.itsm.model.SdIntegrationConfig;
import com.mivivik.itsm.model.SdTemplate;
import com.mivivik.itsm.model.enummodel.TemplateType;
import com.mivivik.itsm.rparegister.IRpaRegistrationService;
import com.mivivik.itsm.service.metadata.IntegrationConfigService;
import com.mivivik.itsm.service.metadata.TemplateService;
import com.mivivik.model.BaseModel;
import com.mivivik.rpa.api.client.IntegrationConfigAPI;
import com.mivivik.rpa.api.client.model.AutomationIntegrationConfigDTO;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.RestClientException;

@Service
public class IntegrationConfigServiceImpl implements IntegrationConfigService {

	@Autowired
	private ISdIntegrationConfigDAO integrationConfigDAO;

	@Autowired
	private ISdTemplateDAO sdTemplateDAO;

	/**
	 * REST client for the automation server. Its RestClientException is translated to
	 * AUTOMATION_SERVER_DOWN in both write methods.
	 */
	@Autowired
	private IntegrationConfigAPI integrationConfigAPI;

	@Autowired
	private TemplateService templateService;

	/**
	 * Supplies the tenant id that both remote calls are scoped to.
	 */
	@Autowired
	private IRpaRegistrationService rpaService;

	@Override
	@Transactional(readOnly = true)
	public SdIntegrationConfigDTO getIntegrationConfig(Integer id) throws DomainException
	{

		SdIntegrationConfig config = integrationConfigDAO.get(id);
		// An unknown id fails validation here, before a null entity can reach the DTO constructor.
		Validate.notNull(config, "Invalid Intigration config id %s ", id);
		return new SdIntegrationConfigDTO(config);

	}

	@Override
	@Transactional(readOnly = true)
	public SdIntegrationConfigDTO getIntegrationConfigByTemplateId(Integer id) throws DomainException
	{

		SdIntegrationConfig config = integrationConfigDAO.getConfigIdByTemplateId(id);
		// The DAO returns the config entity that references the given template. A null result
		// fails validation here.
		Validate.notNull(config, "Invalid template id %s", id);
		return new SdIntegrationConfigDTO(config);

	}

	@Override
	@Transactional(rollbackFor = { DomainException.class, ValidationException.class })
	public void saveIntegrationConfig(SdIntegrationConfigDTO config)
			throws DomainException, ValidationException
	{

		Validate.notNull(config, "Config Cant be null");

		// The duplicate check uses the integration name alone. It is read before any write, and an
		// existing name is rejected by the else branch at the end.
		SdIntegrationConfig isExist = integrationConfigDAO
				.getSdIntegrationConfigByName(config.getIntegrationName());

		// The request body becomes a webhook-body template named after the integration, so the
		// config and its template share a name.
		SdTemplateDTO templateDTO = new SdTemplateDTO(config.getIntegrationName(), config.getBody(),
				TemplateType.WEBHOKS_BODY, config.getProjectId(), null, null);

		templateDTO.setAssetModuleId(config.getAssetModuleId());
		templateDTO.setIsCMDB(config.getIsCMDB());
		// Attaching the template DTO to the config lets the lookup below read the template id from
		// the same object that was just passed to saveTemplate.
		config.setTemplate(templateDTO);

		// The template is saved even when the name turns out to be a duplicate. The
		// DUPLICATE_ENTITY exception then rolls it back, because DomainException is listed in
		// rollbackFor.
		templateService.saveTemplate(templateDTO);
		SdTemplate template = sdTemplateDAO.get(config.getTemplate().getId());
		SdIntegrationConfig ic = null;
		if (isExist == null) {

			// The new entity copies each field from the request and links to the persisted
			// template.
			ic = SdIntegrationConfig.builder().withSdTemplate(template)
					.withIntegrationName(config.getIntegrationName())
					.withIntegrationDescription(config.getIntegrationDescription())
					.withUrl(config.getUrl())
					.withHeader(config.getHeader())
					.withAuthHandler(config.getAuthHandler())
					.withResponseHandler(config.getResponseHandler())
					.withRequestHandler(config.getRequestHandler())
					.withAuthKey(config.getAuthKey())
					.withAuthValue(config.getAuthValue())
					.withProjectId(config.getProjectId())
					.withHttpMethod(config.getHttpMethod())
					.withBodyType(config.getBodyType())
					.withIntegrationType(config.getIntegrationType())
					.withAuthType(config.getAuthType())
					.withErrorHandler(config.getErrorHandler()).build();

			integrationConfigDAO.save(ic);

			RpaAuthenticationDTO rpaAuthention = rpaService.getRpaAuthenticationDetails();
			String tenantId = rpaAuthention.getTenantId();
			// A missing body or integration type defaults to STRING or OUT_BOUND so the remote
			// enum lookups get a name. For example, a null body type sends BodyTypeEnum STRING.
			String bodyType = (config.getBodyType() != null && config.getBodyType().name() != null) ? config.getBodyType().name() : "STRING";
			String integartionType = (config.getIntegrationType() != null && config.getIntegrationType().name() != null) ? config.getIntegrationType().name() : "OUT_BOUND";

			// The remote copy refers to the template by its name and uses the integration name as
			// its external ref id. The project id is sent as a string.
			AutomationIntegrationConfigDTO c = AutomationIntegrationConfigDTO.builder()
					.withTemplateExternalRefId(template.getName())
					.withIntegrationName(config.getIntegrationName())
					.withIntegrationDescription(config.getIntegrationDescription())
					.withUrl(config.getUrl())
					.withHeader(config.getHeader())
					.withAuthHandler(config.getAuthHandler())
					.withResponseHandler(config.getResponseHandler())
					.withRequestHandler(config.getRequestHandler())
					.withAuthKey(config.getAuthKey())
					.withAuthValue(config.getAuthValue())
					.withHttpMethod(
							AutomationIntegrationConfigDTO.HttpMethodEnum.fromValue(config.getHttpMethod().name()))
					.withBodyType(
							AutomationIntegrationConfigDTO.BodyTypeEnum.fromValue(bodyType))
					.withIntegrationType(
							AutomationIntegrationConfigDTO.IntegrationTypeEnum.fromValue(integartionType))
					.withExternalRefId(ic.getIntegrationName())
					.withTenantId(tenantId)
					.withProjectId(String.valueOf(config.getProjectId()))
					.build();
			// If this call fails, the local save above is undone, because the RestClientException
			// is rethrown as a DomainException inside the transaction.
			try {
				integrationConfigAPI.saveIntegrationConfigUsingPOST(tenantId, c);
			} catch (RestClientException e) {

				throw new DomainException(DomainException.ErrorCode.AUTOMATION_SERVER_DOWN);

			}
		} else
			throw new DomainException(DomainException.ErrorCode.DUPLICATE_ENTITY,
					"Intigration config alrfedy exist %s ", config.getIntegrationName());

	}

	@Override
	@Transactional(rollbackFor = { DomainException.class, ValidationException.class })
	public void updateIntegrationConfig(SdIntegrationConfigDTO config)
			throws DomainException, ValidationException
	{

		Validate.notNull(config, "Config Cant be null");
		// An update needs the caller to supply the template id. The template is located by that
		// id, not by its name.
		Validate.notNull(config.getTemplate(), "Templae can't be null");
		SdTemplate template = sdTemplateDAO.get(config.getTemplate().getId());

		Validate.notNull(template, "Invalid Template Id %s ", config.getTemplate().getId());

		// Only the template text changes. It is saved through the template service before the
		// config itself is looked up.
		template.setTemplate(config.getBody());
		templateService.updateTemplate(new SdTemplateDTO(template));

		// The config is matched by project id and integration name, so this method cannot rename
		// an integration. A miss ends in NO_SUCH_ENTITY, which also rolls back the template
		// update.
		SdIntegrationConfig exist = integrationConfigDAO
				.getConfigByProjectIdAndConfigName(config.getProjectId(), config.getIntegrationName());

		if (exist != null) {

			exist.setSdTemplate(template);
			exist.setIntegrationName(config.getIntegrationName());
			exist.setIntegrationDescription(config.getIntegrationDescription());
			exist.setUrl(config.getUrl());
			exist.setHeader(config.getHeader());
			exist.setAuthHandler(config.getAuthHandler());
			exist.setResponseHandler(config.getResponseHandler());
			exist.setRequestHandler(config.getRequestHandler());
			exist.setAuthKey(config.getAuthKey());
			exist.setAuthValue(config.getAuthValue());
			exist.setProjectId(config.getProjectId());
			exist.setHttpMethod(config.getHttpMethod());
			exist.setBodyType(config.getBodyType());
			exist.setIntegrationType(config.getIntegrationType());
			exist.setAuthType(config.getAuthType());
			exist.setErrorHandler(config.getErrorHandler());

			integrationConfigDAO.save(exist);

			// An unset body or integration type stays an empty string here and is passed to the
			// remote enum lookups as is.
			String bodyTypeName = "";
			String integrationTypeName = "";

			if (config.getBodyType() != null && config.getBodyType().name() != null) {

				bodyTypeName = config.getBodyType().name();
			}
			if (config.getIntegrationType() != null && config.getIntegrationType().name() != null) {
				integrationTypeName = config.getIntegrationType().name();
			}
			RpaAuthenticationDTO rpaAuthention = rpaService.getRpaAuthenticationDetails();
			String tenantId = rpaAuthention.getTenantId();

			AutomationIntegrationConfigDTO c = AutomationIntegrationConfigDTO.builder()
					.withTemplateExternalRefId(template.getName())
					.withIntegrationName(config.getIntegrationName())
					.withIntegrationDescription(config.getIntegrationDescription())
					.withUrl(config.getUrl())
					.withHeader(config.getHeader())
					.withAuthHandler(config.getAuthHandler())
					.withResponseHandler(config.getResponseHandler())
					.withRequestHandler(config.getRequestHandler())
					.withAuthKey(config.getAuthKey())
					.withAuthValue(config.getAuthValue())
					.withHttpMethod(
							AutomationIntegrationConfigDTO.HttpMethodEnum.fromValue(config.getHttpMethod().name()))
					.withBodyType(
							AutomationIntegrationConfigDTO.BodyTypeEnum.fromValue(bodyTypeName))
					.withIntegrationType(
							AutomationIntegrationConfigDTO.IntegrationTypeEnum.fromValue(integrationTypeName))
					.withExternalRefId(exist.getIntegrationName())
					.withTenantId(tenantId)
					.build();

			// As in save, a remote failure becomes AUTOMATION_SERVER_DOWN and rolls back both the
			// config and the template updates.
			try {

				integrationConfigAPI.updateIntegrationConfigUsingPOST(tenantId, c);
			} catch (RestClientException e) {
				throw new DomainException(DomainException.ErrorCode.AUTOMATION_SERVER_DOWN);
			}
		} else {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,
					"Intigration configaration dosent exist  %s", config.getIntegrationName());
		}

	}

	@SuppressWarnings("null")
	@Override
	@Transactional(readOnly = true)
	public SearchResultDTO getIntegrationConfig(SearchRequestDTO searchR)
			throws ValidationException, DomainException
	{

		Validate.notNull(searchR);
		// Because the project id is mandatory, the DAO search is always scoped to a single
		// project.
		Validate.notNull(searchR.getProjectId(), " Project Id is manditory");
		SearchEntityResponce templates = integrationConfigDAO.getIntegrationConfig(searchR);
		List<SdIntegrationConfigDTO> ret = null;
		// ret stays null when the page has no rows, so the result then carries the total count
		// with a null list rather than an empty one.
		if (CollectionUtil.isNotEmpty(templates.getData())) {
			ret = new ArrayList<>(templates.getData().size());
			for (BaseModel t : templates.getData()) {
				// The cast assumes every row from this DAO search is an SdIntegrationConfig.
				ret.add(new SdIntegrationConfigDTO((SdIntegrationConfig) t));
			}
		}
		return new SearchResultDTO(searchR, templates.getTotalCount(), ret);

	}

}
