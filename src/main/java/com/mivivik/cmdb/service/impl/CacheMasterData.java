/*
 * Builds one AssetModuleDTO holding the whole configuration of a module. The public method checks
 * the id and loads the module master row, then calls a fixed series of private helpers that share
 * one builder. Each helper reads one kind of setting through a DAO, turns the rows into DTOs and
 * sets them on the builder. Most helpers issue one extra query per master row to fetch its detail
 * rows. Spring caches the finished DTO under "asset_metadata" and runs the build in a read-only
 * transaction, so the DAOs run only when the cache has no entry for that module id.
 */
package com.mivivik.cmdb.service.impl;

import com.pririnia.itsm.mailrouting.model.AssetModuleMaster;
import com.mivivik.cmdb.dao.IAssetControlFlowConfigDetailsDAO;
import com.mivivik.cmdb.dao.IAssetControlFlowConfigMasterDAO;
import com.mivivik.cmdb.dao.IAssetFlowDetailsDAO;
import com.mivivik.cmdb.dao.IAssetModuleMasterDAO;
import com.mivivik.cmdb.dao.IAssetNotificationRuleDetailsDAO;
import com.mivivik.cmdb.dao.IAssetNotificationRuleMasterDAO;
import com.mivivik.cmdb.dao.IAssetNotificationTemplateDetailsDAO;
import com.mivivik.cmdb.dao.IAssetNotificationTemplateMasterDAO;
import com.mivivik.cmdb.dao.IAssetPrepostActionsDAO;
import com.mivivik.cmdb.dao.IAssetRequestNumberFormatDAO;
import com.mivivik.cmdb.dao.IAssetcontrolflowconfigAdditionalparamsDAO;
import com.mivivik.cmdb.dao.IAssetfieldsTemplatedetailsDAO;
import com.mivivik.cmdb.dao.IAssetfieldsTemplatemasterDAO;
import com.mivivik.cmdb.dao.IAssetgenerationdetailsDAO;
import com.mivivik.cmdb.dao.IAssetgenerationmasterDAO;
import com.mivivik.cmdb.dao.IAssetrolesDAO;
import com.mivivik.cmdb.dao.IBarcodeConfigurationDAO;
import com.mivivik.cmdb.dao.IBarcodeConfigurationDetailsDAO;
import com.mivivik.cmdb.dao.ICiRelationshipMasterDAO;
import com.mivivik.cmdb.dao.IGenericNotificationConfigDetailsDAO;
import com.mivivik.cmdb.dao.IMiscDetailsDAO;
import com.mivivik.cmdb.dao.IUserAcceptanceConfigDAO;
import com.mivivik.cmdb.dto.AssetControlFlowConfigMasterDTO;
import com.mivivik.cmdb.dto.AssetFlowDetailsDTO;
import com.mivivik.cmdb.dto.AssetNotificationRuleDetailsDTO;
import com.mivivik.cmdb.dto.AssetNotificationRuleMasterDTO;
import com.mivivik.cmdb.dto.AssetNotificationTemplateDetailsDTO;
import com.mivivik.cmdb.dto.AssetNotificationTemplateMasterDTO;
import com.mivivik.cmdb.dto.AssetPrepostActionsDTO;
import com.mivivik.cmdb.dto.AssetRequestNumberFormatDTO;
import com.mivivik.cmdb.dto.AssetcontrolflowconfigAdditionalparamsDTO;
import com.mivivik.cmdb.dto.AssetfieldsTemplatedetailsDTO;
import com.mivivik.cmdb.dto.AssetfieldsTemplatemasterDTO;
import com.mivivik.cmdb.dto.AssetgenerationdetailsDTO;
import com.mivivik.cmdb.dto.AssetgenerationmasterDTO;
import com.mivivik.cmdb.dto.AssetrolesDTO;
import com.mivivik.cmdb.dto.BarcodeConfigurationDTO;
import com.mivivik.cmdb.dto.BarcodeConfigurationDetailsDTO;
import com.mivivik.cmdb.dto.CiRelationshipMasterDTO;
import com.mivivik.cmdb.dto.GenericNotificationConfigDetailsDTO;
import com.mivivik.cmdb.dto.MiscDetailsDTO;
import com.mivivik.cmdb.dto.UserAcceptanceConfigDTO;
import com.mivivik.cmdb.dto.assetcopy.AssetModuleDTO;
import com.mivivik.cmdb.dto.assetcopy.AssetTypeDTO;
import com.mivivik.cmdb.model.AssetNotificationRuleMaster;
import com.mivivik.cmdb.model.AssetNotificationTemplateMaster;
import com.mivivik.cmdb.model.AssetPrepostActions;
import com.mivivik.cmdb.model.AssetRequestNumberFormat;
import com.mivivik.cmdb.model.AssetcontrolflowconfigAdditionalparams;
import com.mivivik.cmdb.model.AssetcontrolflowconfigMaster;
import com.mivivik.cmdb.model.AssetfieldsTemplatemaster;
import com.mivivik.cmdb.model.Assetflowdetails;
import com.mivivik.cmdb.model.Assetgenerationmaster;
import com.mivivik.cmdb.model.Assetroles;
import com.mivivik.cmdb.model.BarcodeConfiguration;
import com.mivivik.cmdb.model.CiRelationshipMaster;
import com.mivivik.cmdb.model.MiscDetails;
import com.mivivik.cmdb.model.UserAcceptanceConfig;
import com.mivivik.cmdb.model.enummodel.ModuleType;
import com.mivivik.cmdb.service.IAssetTypeDataService;
import com.mivivik.cmdb.service.IAssetcontrolFlowService;
import com.mivivik.cmdb.service.ICacheMasterData;
import com.mivivik.dao.impl.rpa.RpaEventRepository;
import com.mivivik.dto.rpa.RpaEventDTO;
import com.mivivik.dto.rpa.RpaProcessDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.ims.model.GenericNotificationConfigDetails;
import com.mivivik.itsm.dao.ISdTemplateDAO;
import com.mivivik.itsm.dto.SdTemplateDTO;
import com.mivivik.itsm.model.SdTemplate;
import com.mivivik.model.rpa.RpaEvent;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class is used to cache all the master data
 * 
 *
 */
@Service
public class CacheMasterData implements ICacheMasterData {

	private Logger logger = LoggerFactory.getLogger(CacheMasterData.class);

	@Autowired
	private IAssetModuleMasterDAO assetModuleMasterDAO;

	@Autowired
	private IAssetFlowDetailsDAO assetFlowDetailsDAO;

	@Autowired
	private IAssetrolesDAO assetRolesDAO;

	@Autowired
	private IAssetControlFlowConfigMasterDAO assetControlFlowConfigMasterDAO;

	@Autowired
	private IAssetgenerationmasterDAO assetgenerationmasterDAO;

	@Autowired
	private IMiscDetailsDAO miscDetailsDAO;

	@Autowired
	private IAssetfieldsTemplatemasterDAO assetfieldsTemplatemasterDAO;

	@Autowired
	private IAssetfieldsTemplatedetailsDAO assetfieldsTemplatedetailsDAO;

	@Autowired
	private IAssetgenerationdetailsDAO assetgenerationdetailsDAO;

	@Autowired
	private IAssetNotificationTemplateMasterDAO assetNotificationTemplateMasterDAO;

	@Autowired
	private IAssetNotificationTemplateDetailsDAO assetNotificationTemplateDetailsDAO;

	@Autowired
	private IAssetNotificationRuleMasterDAO assetNotificationRuleMasterDAO;

	@Autowired
	private IAssetNotificationRuleDetailsDAO assetNotificationRuleDetailsDAO;

	@Autowired
	private IGenericNotificationConfigDetailsDAO genericNotificationConfigDetailsDAO;

	@Autowired
	private IBarcodeConfigurationDAO barcodeConfigurationDAO;

	@Autowired
	private IBarcodeConfigurationDetailsDAO barcodeConfigurationDetailsDAO;

	@Autowired
	private ICiRelationshipMasterDAO ciRelationshipMasterDAO;

	@Autowired
	private IUserAcceptanceConfigDAO userAcceptanceConfigDAO;

	/**
	 * Supplies the module's asset types as DTOs already built, so no entity conversion is done
	 * here for them.
	 */
	@Autowired
	private IAssetTypeDataService assetTypeDataService;

	/**
	 * Reads the additional parameters of each control flow master, keyed by that master's control
	 * flow id.
	 */
	@Autowired
	private IAssetcontrolflowconfigAdditionalparamsDAO assetcontrolflowconfigAdditionalparamsDAO;

	@Autowired
	private IAssetPrepostActionsDAO assetPrepostActionsDAO;

	@Autowired
	private IAssetRequestNumberFormatDAO assetRequestNumberFormatDAO;

	/**
	 * Turns the additional-parameter entities from the DAO above into DTOs;
	 * getAssetControlFlowConfigMasterDetails calls it once per master row.
	 */
	@Autowired
	private IAssetcontrolFlowService assetcontrolFlowService;

	/**
	 * Despite its name this holds a DAO; getAssetFlowDetails calls it once per flow row, keyed by
	 * the row's flow details id.
	 */
	@Autowired
	private IAssetControlFlowConfigDetailsDAO assetControlFlowConfigDetails;

	/**
	 * Supplies only the active RPA events tied to a module.
	 */
	@Autowired
	private RpaEventRepository rpaEventRepository;

	@Autowired
	private ISdTemplateDAO sdTemplateDAO;

	/**
	 * With one argument, Spring's default cache key is the moduleId itself. A repeat call with the
	 * same id returns the stored DTO without running any of the code below. A call that ends in an
	 * exception stores nothing, so a bad id is checked again on every call.
	 */
	@Override
	@Transactional(readOnly = true)
	@Cacheable(value = "asset_metadata")
	public AssetModuleDTO getAssetModule(Integer moduleId) throws DomainException, ValidationException {

		/* site id is fixed to 1 */
		Integer siteId = 1;

		// The builder is the only state the helpers share; each helper fills its own fields, and
		// build() at the end reads them all.
		AssetModuleDTO.Builder builder = AssetModuleDTO.builder();

		// This check runs before any DAO call, so the master lookup below never receives a null
		// id.
		Validate.notNull(moduleId, "Module id should not be null %s ", moduleId);
		AssetModuleMaster moduleMaster = assetModuleMasterDAO.get(moduleId);
		// A missing master row is caught here, before any of its getters are read or any helper
		// runs.
		Validate.notNull(moduleMaster, " No such entity Invalid Module id  %s ", moduleId);
		builder.withModuleId(moduleMaster.getModuleId());
		builder.withModuleName(moduleMaster.getModuleName());
		builder.withDescription(moduleMaster.getDescription());
		// The master row stores the module type as a raw value, and ModuleType.getModuleType maps
		// it to the enum the DTO holds.
		builder.withModuleType(ModuleType.getModuleType(moduleMaster.getModuleType()));

		builder.withDisplayOrder(moduleMaster.getDisplayOrder());

		builder.withIsVisible(moduleMaster.getIsVisible());

		/* === start get asset flow details === */
		getAssetFlowDetails(builder, moduleId, siteId);
		/* === end get asset flow details === */

		/* === start get asset roles details === */
		getAssetRoles(builder, moduleId);
		/* === end get asset roles details === */

		/* === start get asset control flow master details === */
		getAssetControlFlowConfigMasterDetails(builder, moduleId);
		/* === end get asset control flow master details === */

		/* === start get asset generation master details === */
		getAssetgenerationmasterDetails(builder, moduleId);
		/* === end get asset generation master details === */

		/* === start get asset request number format details === */
		getAssetRequestNumberFormat(builder, moduleId);
		/* === end get asset request number format details === */

		/* === start get asset misc details === */
		getMiscDetails(builder, moduleId);
		/* === end get asset misc details === */

		/* === start get asset fields template details === */
		getAssetfieldsTemplatemaster(builder, moduleId);
		/* === end get asset fields template details === */

		/* === start get asset notification template master details === */
		getAssetNotificationTemplateMaster(builder, moduleId);
		/* === end get asset notification template master details === */

		/* === start get asset notification rule master details === */
		getAssetNotificationRuleMasterDetails(builder, moduleId);
		/* === end get asset notification rule master details === */

		/* === start get generic notify config details === */
		getGenericNotificationConfigDetails(builder, moduleId);
		/* === end get generic notify config details === */

		/* === start get asset barcode config details === */
		getBarcodeConfiguration(builder, moduleId);
		/* === end get asset barcode config details === */

		/* === start get asset ci relationship master details === */
		getCiRelationshipMaster(builder, moduleId);
		/* === end get asset ci relationship master details === */

		/* === start get asset user acceptance details === */
		getUserAcceptanceConfig(builder, moduleId);
		/* === end get asset user acceptance details === */

		/* === start get RPA events details === */
		getRPAEvents(builder, moduleId);
		/* === end get RPA events details === */

		/* === start get templates details === */
		getTemplates(builder, moduleId);
		/* === end get templates details === */

		/* === start get asset types === */
		List<AssetTypeDTO> assetTypeDTO = assetTypeDataService.getAssetTypes(moduleId);
		// Unlike most helpers, this step sets the asset types whatever the service returns,
		// including an empty list or null.
		builder.withAssetTypeDTO(assetTypeDTO);
		/* === end get asset types === */

		/* === get asset prepost actions === */
		getAssetPrepostActions(builder, moduleId);
		/* === end get asset prepost actions === */

		return builder.build();
	}

	/**
	 * siteId reaches only this helper; every other helper filters by moduleId alone. Each flow row
	 * costs one more query for its control flow config details. With 3 flow rows, for example,
	 * that is 1 + 3 DAO calls. If no rows come back, the builder's flow details are never set, so
	 * build() sees whatever default the builder holds.
	 */
	private void getAssetFlowDetails(AssetModuleDTO.Builder builder, Integer moduleId, Integer siteId) {
		List<AssetFlowDetailsDTO> lst = null;
		List<Assetflowdetails> assetFlowDetails = assetFlowDetailsDAO.getAssetFlowDetailsByModuleId(moduleId, siteId);

		if (CollectionUtil.isNotEmpty(assetFlowDetails)) {
			lst = new ArrayList<>(assetFlowDetails.size());
			for (Assetflowdetails a : assetFlowDetails) {
				lst.add(new AssetFlowDetailsDTO(a, assetControlFlowConfigDetails
						.getAssetControlFlowConfigDetailsByFilterId(a.getId().getFlowDetailsId())));
			}
			builder.withAssetFlowDetails(lst);
		}
	}

	/**
	 * Plain one-to-one mapping from role entities to DTOs. An empty or null result leaves the
	 * roles unset on the builder.
	 */
	private void getAssetRoles(AssetModuleDTO.Builder builder, Integer moduleId) {

		List<AssetrolesDTO> roles = null;
		List<Assetroles> assetRole = assetRolesDAO.getAssetRoles(moduleId);

		if (CollectionUtil.isNotEmpty(assetRole)) {
			roles = new ArrayList<>(assetRole.size());
			for (Assetroles role : assetRole) {
				roles.add(new AssetrolesDTO(role));
			}
			builder.withAssetRoles(roles);
		}
	}

	/**
	 * A two-level load. For each control flow master, its additional parameters are fetched by the
	 * master's control flow id and converted through the service, then wrapped with the master.
	 * Two masters mean 1 + 2 DAO calls and 2 service calls.
	 */
	private void getAssetControlFlowConfigMasterDetails(AssetModuleDTO.Builder builder, Integer moduleId) {
		List<AssetControlFlowConfigMasterDTO> assetControlFlowConfig = null;
		List<AssetcontrolflowconfigMaster> details = assetControlFlowConfigMasterDAO
				.getAssetControlFlowConfigMasterDetails(moduleId);

		if (CollectionUtil.isNotEmpty(details)) {
			assetControlFlowConfig = new ArrayList<>(details.size());
			for (AssetcontrolflowconfigMaster master : details) {
				List<AssetcontrolflowconfigAdditionalparams> lst = assetcontrolflowconfigAdditionalparamsDAO
						.getAssetcontrolflowconfigAdditionalparams(master.getId().getControlFlowId());

				List<AssetcontrolflowconfigAdditionalparamsDTO> lstDetails = assetcontrolFlowService
						.getAssetControlFlowDTOs(lst);
				assetControlFlowConfig.add(new AssetControlFlowConfigMasterDTO(master, lstDetails));
			}
			builder.withAssetControlFlowConfigDetails(assetControlFlowConfig);
		}
	}

	/**
	 * The details DAO returns DTOs directly and is keyed by each master's category id, not by the
	 * module id. One query runs per master row, and nothing is set when the module has no masters.
	 */
	private void getAssetgenerationmasterDetails(AssetModuleDTO.Builder builder, Integer moduleId) {
		List<AssetgenerationmasterDTO> assetgenerationmaster = null;
		List<Assetgenerationmaster> details = assetgenerationmasterDAO.getAssetgenerationmasterDetails(moduleId);

		if (CollectionUtil.isNotEmpty(details)) {
			assetgenerationmaster = new ArrayList<>(details.size());
			for (Assetgenerationmaster master : details) {
				List<AssetgenerationdetailsDTO> lstDetails = assetgenerationdetailsDAO
						.getAssetgenerationdetails(master.getCategoryId());
				assetgenerationmaster.add(new AssetgenerationmasterDTO(master, lstDetails));
			}
			builder.withAssetGenerationDetails(assetgenerationmaster);
		}
	}

	/**
	 * One DTO per format row, and the builder field stays unset when no rows exist.
	 */
	private void getAssetRequestNumberFormat(AssetModuleDTO.Builder builder, Integer moduleId) {
		List<AssetRequestNumberFormatDTO> assetRequestNumberFormat = null;
		List<AssetRequestNumberFormat> details = assetRequestNumberFormatDAO
				.getAssetRequestNumberFormat(moduleId);

		if (CollectionUtil.isNotEmpty(details)) {
			assetRequestNumberFormat = new ArrayList<>(details.size());
			for (AssetRequestNumberFormat master : details) {
				assetRequestNumberFormat.add(new AssetRequestNumberFormatDTO(master));
			}
			builder.withAssetRequestNumberFormatDetails(assetRequestNumberFormat);
		}
	}

	/**
	 * Same pattern as the request number formats: a straight conversion, skipped entirely when the
	 * DAO returns nothing.
	 */
	private void getMiscDetails(AssetModuleDTO.Builder builder, Integer moduleId) {
		List<MiscDetailsDTO> miscDetails = null;
		List<MiscDetails> details = miscDetailsDAO.getMiscDetails(moduleId);

		if (CollectionUtil.isNotEmpty(details)) {
			miscDetails = new ArrayList<>(details.size());
			for (MiscDetails misc : details) {
				miscDetails.add(new MiscDetailsDTO(misc));
			}
			builder.withAssetMiscDetails(miscDetails);
		}
	}

	/**
	 * Each template master pulls its field details by its own template id, so N masters cost N + 1
	 * DAO calls.
	 */
	private void getAssetfieldsTemplatemaster(AssetModuleDTO.Builder builder, Integer moduleId) {
		List<AssetfieldsTemplatemasterDTO> assetfieldsTemplatemaster = null;
		List<AssetfieldsTemplatemaster> masterDetails = assetfieldsTemplatemasterDAO
				.getAssetfieldsTemplatemaster(moduleId);
		if (CollectionUtil.isNotEmpty(masterDetails)) {
			assetfieldsTemplatemaster = new ArrayList<>(masterDetails.size());
			for (AssetfieldsTemplatemaster master : masterDetails) {
				List<AssetfieldsTemplatedetailsDTO> details = assetfieldsTemplatedetailsDAO
						.getAssetfieldsTemplatedetails(master.getTemplateId());
				assetfieldsTemplatemaster.add(new AssetfieldsTemplatemasterDTO(master, details));
			}
			builder.withAssetFieldsTemplateMaster(assetfieldsTemplatemaster);
		}
	}

	/**
	 * Notification templates follow the master/detail pattern, with details looked up by each
	 * master's template id and attached to that master's DTO.
	 */
	private void getAssetNotificationTemplateMaster(AssetModuleDTO.Builder builder, Integer moduleId) {
		List<AssetNotificationTemplateMasterDTO> assetNotificationTemplateMaster = null;
		List<AssetNotificationTemplateMaster> details = assetNotificationTemplateMasterDAO
				.getAssetNotificationTemplateMaster(moduleId);
		if (CollectionUtil.isNotEmpty(details)) {
			assetNotificationTemplateMaster = new ArrayList<>(details.size());
			for (AssetNotificationTemplateMaster master : details) {
				List<AssetNotificationTemplateDetailsDTO> lstDetails = assetNotificationTemplateDetailsDAO
						.getAssetNotificationTemplateDetails(master.getTemplateId());
				assetNotificationTemplateMaster.add(new AssetNotificationTemplateMasterDTO(master, lstDetails));
			}
			builder.withAssetNotificationTemplateDetails(assetNotificationTemplateMaster);
		}
	}

	/**
	 * Rule details are fetched per rule master by rule id; the rule list reaches the builder only
	 * when at least one rule master exists.
	 */
	private void getAssetNotificationRuleMasterDetails(AssetModuleDTO.Builder builder, Integer moduleId) {
		List<AssetNotificationRuleMasterDTO> assetNotificationRuleMaster = null;
		List<AssetNotificationRuleMaster> details = assetNotificationRuleMasterDAO
				.getAssetNotificationRuleMaster(moduleId);
		if (CollectionUtil.isNotEmpty(details)) {
			assetNotificationRuleMaster = new ArrayList<>(details.size());
			for (AssetNotificationRuleMaster master : details) {
				List<AssetNotificationRuleDetailsDTO> lstDetails = assetNotificationRuleDetailsDAO
						.getAssetNotificationRuleDetails(master.getRuleId());
				assetNotificationRuleMaster.add(new AssetNotificationRuleMasterDTO(master, lstDetails));
			}
			builder.withAssetNotificatonRuleDetails(assetNotificationRuleMaster);
		}
	}

	/**
	 * The DAO returns the generic notification entities for the module, and each becomes one DTO
	 * with no detail lookup.
	 */
	private void getGenericNotificationConfigDetails(AssetModuleDTO.Builder builder, Integer moduleId) {
		List<GenericNotificationConfigDetailsDTO> genericNotificationConfigDetails = null;
		List<GenericNotificationConfigDetails> details = genericNotificationConfigDetailsDAO
				.getGenericNotificationConfigDetails(moduleId);
		if (CollectionUtil.isNotEmpty(details)) {
			genericNotificationConfigDetails = new ArrayList<>(details.size());
			for (GenericNotificationConfigDetails master : details) {
				genericNotificationConfigDetails.add(new GenericNotificationConfigDetailsDTO(master));
			}
			builder.withAssetGenericNotificationCOnfigDetails(genericNotificationConfigDetails);
		}
	}

	/**
	 * Called last, after the asset types are set; it reads only its own DAO, so its place in the
	 * sequence does not affect the other fields.
	 */
	private void getAssetPrepostActions(AssetModuleDTO.Builder builder, Integer moduleId) {
		List<AssetPrepostActionsDTO> assetPrepostActions = null;
		List<AssetPrepostActions> details = assetPrepostActionsDAO.getAssetPrepostActions(moduleId);

		if (CollectionUtil.isNotEmpty(details)) {
			assetPrepostActions = new ArrayList<>(details.size());
			for (AssetPrepostActions master : details) {
				assetPrepostActions.add(new AssetPrepostActionsDTO(master));
			}
			builder.withAssetPrepostActions(assetPrepostActions);
		}
	}

	/**
	 * Barcode details are keyed by each configuration row's serial number (getSno), not by module
	 * id.
	 */
	private void getBarcodeConfiguration(AssetModuleDTO.Builder builder, Integer moduleId) {
		List<BarcodeConfigurationDTO> barcodeConfigurationMaster = null;
		List<BarcodeConfiguration> details = barcodeConfigurationDAO.getBarcodeConfiguration(moduleId);
		if (CollectionUtil.isNotEmpty(details)) {
			barcodeConfigurationMaster = new ArrayList<>(details.size());
			for (BarcodeConfiguration master : details) {
				List<BarcodeConfigurationDetailsDTO> lstDetails = barcodeConfigurationDetailsDAO
						.getBarcodeConfigurationDetails(master.getSno());
				barcodeConfigurationMaster.add(new BarcodeConfigurationDTO(master, lstDetails));
			}
			builder.withAssetBarcodeConfigDetails(barcodeConfigurationMaster);
		}
	}

	/**
	 * Straight mapping of CI relationship rows; nothing is set when the module has none.
	 */
	private void getCiRelationshipMaster(AssetModuleDTO.Builder builder, Integer moduleId) {
		List<CiRelationshipMasterDTO> ciRelationshipMaster = null;
		List<CiRelationshipMaster> details = ciRelationshipMasterDAO.getCiRelationshipMaster(moduleId);
		if (CollectionUtil.isNotEmpty(details)) {
			ciRelationshipMaster = new ArrayList<>(details.size());
			for (CiRelationshipMaster master : details) {
				ciRelationshipMaster.add(new CiRelationshipMasterDTO(master));
			}
			builder.withAssetCiRelationshipDetails(ciRelationshipMaster);
		}
	}

	/**
	 * User acceptance rows convert one-to-one, and an empty result leaves the builder field
	 * untouched.
	 */
	private void getUserAcceptanceConfig(AssetModuleDTO.Builder builder, Integer moduleId) {
		List<UserAcceptanceConfigDTO> userAcceptanceConfig = null;
		List<UserAcceptanceConfig> details = userAcceptanceConfigDAO.getUserAcceptanceConfig(moduleId);

		if (CollectionUtil.isNotEmpty(details)) {
			userAcceptanceConfig = new ArrayList<>(details.size());
			for (UserAcceptanceConfig master : details) {
				userAcceptanceConfig.add(new UserAcceptanceConfigDTO(master));
			}
			builder.withAssetUserAcceptanceDetails(userAcceptanceConfig);
		}
	}

	/**
	 * Unlike most helpers, this one always calls the builder setter and passes null when there are
	 * no active events. Each event must carry an RPA process: it is wrapped as a nested DTO, and
	 * its id is dereferenced below.
	 */
	private void getRPAEvents(AssetModuleDTO.Builder builder, Integer moduleId) {
		List<RpaEvent> events = rpaEventRepository.getActiveRpaEventForCMDB(moduleId);
		List<RpaEventDTO> ret = null;
		if (CollectionUtil.isNotEmpty(events)) {
			ret = new ArrayList<>(events.size());
			for (RpaEvent d : events) {
				RpaEventDTO reDTO = new RpaEventDTO(d, new RpaProcessDTO(d.getRpaProcess()));
				// The process id is copied onto the event DTO explicitly, beside the nested
				// process DTO built one line above.
				reDTO.setProcessId(d.getRpaProcess().getId());
				ret.add(reDTO);
			}
		}

		builder.withRpaEvents(ret);
	}

	/**
	 * Like the RPA events, the templates are always set on the builder, and the value is null
	 * rather than an empty list when the module has no templates.
	 */
	private void getTemplates(AssetModuleDTO.Builder builder, Integer moduleId) {
		List<SdTemplate> templates = sdTemplateDAO.getTemplatesByModuleId(moduleId);
		List<SdTemplateDTO> templateDto = null;
		if (CollectionUtil.isNotEmpty(templates)) {
			templateDto = new ArrayList<>(templates.size());
			for (SdTemplate d : templates) {
				SdTemplateDTO reDTO = new SdTemplateDTO(d);
				templateDto.add(reDTO);
			}
		}
		builder.withTemplates(templateDto);
	}
}
