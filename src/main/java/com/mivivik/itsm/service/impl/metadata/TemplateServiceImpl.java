/*
 * Stores and edits templates, and builds the lists of placeholder variables that ticket and asset
 * templates may use. A save or update checks its input, writes the local row, and then builds an
 * AutomationTemplateDTO for the same template. It posts that DTO to the automation server only
 * when rpaEnabled is true, then refreshes either the project cache or the asset cache. A
 * RestClientException from the remote call becomes a DomainException, and rollbackFor turns that
 * into a rollback of the local write. The two lookup methods add label-to-expression pairs to the
 * template object passed in and return nothing.
 */
package com.mivivik.itsm.service.impl.metadata;

import com.pririnia.itsm.mailrouting.model.AssetitemtypeConfiguration;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.cmdb.dao.IAssetItemtypeConfigurationDAO;
import com.mivivik.cmdb.dao.IAssetcontrolflowconfigAdditionalparamsDAO;
import com.mivivik.cmdb.dto.asset.AssetTemplate;
import com.mivivik.cmdb.model.AssetcontrolflowconfigAdditionalparams;
import com.mivivik.cmdb.service.IAssetMasterDataService;
import com.mivivik.dto.SearchEntityResponce;
import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.dto.SearchResultDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dao.ISdTemplateDAO;
import com.mivivik.itsm.dto.RpaAuthenticationDTO;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.dto.SdTemplateDTO;
import com.mivivik.itsm.dto.VelocityTemplate;
import com.mivivik.itsm.dto.ticket.TickectTemplate;
import com.mivivik.itsm.mindto.FixedFiledsMinDTO;
import com.mivivik.itsm.model.SdTemplate;
import com.mivivik.itsm.model.enummodel.FixedField;
import com.mivivik.itsm.rparegister.IRpaRegistrationService;
import com.mivivik.itsm.service.ISdAdditionalParamsService;
import com.mivivik.itsm.service.ISdFixedFiledsService;
import com.mivivik.itsm.service.metadata.TemplateService;
import com.mivivik.model.BaseModel;
import com.mivivik.rpa.api.client.AutomationTemplateAPI;
import com.mivivik.rpa.api.client.model.AutomationTemplateDTO;
import com.mivivik.service.ICacheService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.StringUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.RestClientException;

@Service
public class TemplateServiceImpl implements TemplateService {

	/**
	 * Read once from the rpa.enabled property. It gates only the remote save and update calls; the
	 * tenant lookup and the cache refresh run either way.
	 */
	@Value("${rpa.enabled}")
	private boolean rpaEnabled;

	@Autowired
	private ISdTemplateDAO templateDAO;

	@Autowired
	private ISdProjectMasterDAO projectMasterDAO;

	@Autowired
	private ISdFixedFiledsService fixedFiledsService;

	@Autowired
	private ISdAdditionalParamsService additionalParamsService;

	@Autowired
	private AutomationTemplateAPI templateAPI;

	@Autowired
	private ICacheService cacheService;

	@Autowired
	private IRpaRegistrationService rpaService;

	@Autowired
	private IAssetItemtypeConfigurationDAO assetItemtypeConfigurationDAO;

	@Autowired
	private IAssetcontrolflowconfigAdditionalparamsDAO assetcontrolflowconfigAdditionalparamsDAO;

	@Autowired
	private IAssetMasterDataService assetService;

	@Override
	@Transactional(readOnly = true)
	public SdTemplateDTO getSdTemplateDTO(final int templateId) throws ValidationException, DomainException {
		// A missing id gives null here, and Validate.notNull rejects it before the DTO constructor
		// can dereference it.
		final SdTemplate template = templateDAO.get(templateId);
		Validate.notNull(template, "Invalid tamplate id " + templateId);
		return new SdTemplateDTO(template);
	}

	@Override
	@Transactional(rollbackFor = { DomainException.class, ValidationException.class })
	public void saveTemplate(final SdTemplateDTO templateDto) throws ValidationException, DomainException {
		// Validation runs before anything is read or written, so a bad DTO leaves the database
		// untouched.
		templateDto.validate();
		final SdTemplate template = new SdTemplate(templateDto.getName(), templateDto.getTemplate(),
				templateDto.getType(), templateDto.getAttachmentName(),
				projectMasterDAO.get(templateDto.getProjectId()), templateDto.getAssetModuleId(),
				templateDto.getIsCMDB());
		templateDAO.save(template);
		// The id is generated by the save, and is copied back so the caller's DTO points at the
		// new row.
		templateDto.setId(template.getId());
		// The tenant id is fetched even when RPA is off. It is sent both as the call argument and
		// inside the DTO body.
		final RpaAuthenticationDTO rpaAuthention = rpaService.getRpaAuthenticationDetails();
		final String tenantId = rpaAuthention.getTenantId();
		// Any isCMDB value other than 0 keeps the remote project id at "0". For example, isCMDB 0
		// with project 12 sends "12", and isCMDB 1 sends "0".
		String projectId = "0";
		if (templateDto.getIsCMDB() == 0) {
			projectId = Integer.toString(template.getSdProjectMaster().getProjectId());
		}
		// The type is mapped by its name through Enum.valueOf. A name with no matching TypeEnum
		// constant throws IllegalArgumentException, which the catch below does not handle.
		final AutomationTemplateDTO td = AutomationTemplateDTO.builder()
				.withAttachmentName(template.getAttachmentName()).withExternalRefId(template.getName())
				.withName(template.getName()).withProjectId(projectId).withTemplate(template.getTemplate())
				.withType(AutomationTemplateDTO.TypeEnum.valueOf(template.getType().getName()))
				.withTenantId(tenantId).build();
		// Only RestClientException is turned into AUTOMATION_SERVER_DOWN. The save already issued
		// above is then rolled back, because DomainException is listed in rollbackFor.
		try {
			if (rpaEnabled) {
				templateAPI.saveTemplateUsingPOST(tenantId, td);
			}
			// The same isCMDB test picks the cache: isCMDB 0 refreshes the project's cache, and
			// anything else refreshes the asset module's cache.
			if (templateDto.getIsCMDB() == 0) {
				cacheService.updateProjectCache(template.getSdProjectMaster().getProjectId());
			} else {
				cacheService.updateAssetCache(templateDto.getAssetModuleId());
			}
		} catch (final RestClientException e) {
			throw new DomainException(DomainException.ErrorCode.AUTOMATION_SERVER_DOWN);
		}
	}

	@Override
	@Transactional(rollbackFor = { DomainException.class, ValidationException.class })
	public void updateTemplate(SdTemplateDTO templateDto) throws ValidationException, DomainException {
		// The stored row is loaded first, so an unknown id fails before the tenant lookup or any
		// change.
		final SdTemplate savedTemplate = templateDAO.get(templateDto.getId());
		Validate.notNull(savedTemplate, "Invalid template id");
		final RpaAuthenticationDTO rpaAuthention = rpaService.getRpaAuthenticationDetails();
		final String tenantId = rpaAuthention.getTenantId();
		// For a CMDB template, the DTO's project id is forced to 0 before the project lookup
		// below. Only the value 1 does this here, while the checks further down test for 0.
		if (templateDto.getIsCMDB() == 1) {
			templateDto.setProjectId(0);
		}
		// The DTO values and the project found for its id are applied to the already-managed
		// entity. The save then writes that entity back.
		savedTemplate.setTemplateForUpdtae(templateDto, projectMasterDAO.get(templateDto.getProjectId()));
		templateDAO.save(savedTemplate);
		// The remote project id follows the same rule as in saveTemplate, but it is read from the
		// updated entity.
		String projectId = "0";
		if (templateDto.getIsCMDB() == 0) {
			projectId = Integer.toString(savedTemplate.getSdProjectMaster().getProjectId());
		}
		final AutomationTemplateDTO td = AutomationTemplateDTO.builder()
				.withAttachmentName(savedTemplate.getAttachmentName()).withExternalRefId(savedTemplate.getName())
				.withName(savedTemplate.getName()).withProjectId(projectId)
				.withTemplate(savedTemplate.getTemplate())
				.withType(AutomationTemplateDTO.TypeEnum.valueOf(savedTemplate.getType().getName()))
				.withTenantId(tenantId).build();

		// As in save, the update is posted to the automation server only when rpa.enabled is true.
		// A RestClientException here rolls back the local update.
		try {
			if (rpaEnabled) {
				templateAPI.updateTemplateUsingPOST(tenantId, td);
			}
			// Refreshes the cache for the project or asset module of the updated template, chosen
			// by the incoming DTO's isCMDB.
			if (templateDto.getIsCMDB() == 0) {
				cacheService.updateProjectCache(savedTemplate.getSdProjectMaster().getProjectId());
			} else {
				cacheService.updateAssetCache(templateDto.getAssetModuleId());
			}
		} catch (RestClientException e) {
			throw new DomainException(DomainException.ErrorCode.AUTOMATION_SERVER_DOWN);
		}
	}

	@Override
	@Transactional(readOnly = true)
	public SearchResultDTO getTemplate(SearchRequestDTO searchR) throws ValidationException, DomainException {
		// Both checks run before the query, so a request without a project id never reaches the
		// DAO.
		Validate.notNull(searchR);
		Validate.notNull(searchR.getProjectId(), "Project Id is manditory");
		final SearchEntityResponce templates = templateDAO.getTemplates(searchR);
		List<SdTemplateDTO> ret = null;
		// When the DAO returns no rows, ret stays null, and the result carries a null list with
		// the DAO's total count.
		if (CollectionUtil.isNotEmpty(templates.getData())) {
			ret = new ArrayList<>(templates.getData().size());
			for (BaseModel t : templates.getData()) {
				// The cast relies on getTemplates returning only SdTemplate rows.
				ret.add(new SdTemplateDTO((SdTemplate) t));
			}
		}
		return new SearchResultDTO(searchR, templates.getTotalCount(), ret);
	}

	@Override
	@Transactional(readOnly = true)
	public void getTickectTemplate(TickectTemplate template) throws ValidationException, DomainException {
		// Fills the given TickectTemplate in place. Entries from fixed fields come first, then
		// additional parameters, then the defaults.
		Validate.notNull(template);
		Validate.notNull(template.getProjectId());
		List<FixedFiledsMinDTO> fixedFilds = fixedFiledsService.geFixedFiledsMinDTOs(template.getProjectId());
		if (CollectionUtil.isNotEmpty(fixedFilds)) {
			for (FixedFiledsMinDTO m : fixedFilds) {
				if (m.getFixedField() == null) {
					// Some DTOs arrive without a resolved FixedField. It is looked up from the
					// field id so that the template getters below can be called.
					m.setFixedField(FixedField.getFixedField(m.getFieldId()));
				}
				// Each fixed field adds up to two entries. For example, a field named "Priority"
				// with both templates set adds "Priority" and "Priority Id", and an empty template
				// string adds nothing.
				if (!StringUtil.isEmpty(m.getFixedField().getTemplateForName())) {
					template.addTemplate(new VelocityTemplate(m.getName(), m.getFixedField().getTemplateForName()));
				}
				if (!StringUtil.isEmpty(m.getFixedField().getTemplateForId())) {
					template.addTemplate(
							new VelocityTemplate(m.getName().concat(" Id"), m.getFixedField().getTemplateForId()));
				}
			}
		}
		final List<SdAdditionalparamsDTO> additionalParms = additionalParamsService
				.getAdditionalParmsByProjectId(template.getProjectId());
		if (CollectionUtil.isNotEmpty(additionalParms)) {
			// Each additional parameter always adds two entries. For fieldName "cf1" shown as
			// "Region", they are "Region" -> ${ticket.additionalParams.cf1.data} and "Region -
			// Field Display Name" ->
			// ${ticket.additionalParams.cf1.additionalAttribute.fieldDisplayname}.
			for (SdAdditionalparamsDTO add : additionalParms) {
				template.addTemplate(new VelocityTemplate(add.getFieldDisplayname(),
						"${ticket.additionalParams.".concat(add.getFieldName()).concat(".data}")));
				template.addTemplate(new VelocityTemplate(add.getFieldDisplayname().concat(" -  Field Display Name"),
						"${ticket.additionalParams.".concat(add.getFieldName()).concat(".additionalAttribute.fieldDisplayname}")));
			}
		}
		// The default entries are added after the project-specific ones.
		template.addDefaultTemplates();
	}

	@Override
	@Transactional
	public SdTemplate getTmplateByName(String templateName) throws ValidationException, DomainException {

		// The name is trimmed before lookup, so surrounding spaces do not affect the match. A null
		// name throws NullPointerException at trim.
		SdTemplate isExist = templateDAO.getTmplateByName(templateName.trim());
		return isExist;
	}

	@Override
	@Transactional(readOnly = true)
	public void getAssetTemplate(AssetTemplate template) throws ValidationException, DomainException {
		// Fills the given AssetTemplate in place. The fixed asset fields come first, then
		// item-type add-on fields, hardware, make, purchase and warranty, cost, and last the
		// lifecycle fields.
		Validate.notNull(template);
		Validate.notNull(template.getModuleId());
		//Add Default Templates
		template.addTemplate(new VelocityTemplate("AssetId","${asset.assetId}"));
		template.addTemplate(new VelocityTemplate("Asset Number","${asset.assetNumber}"));
		template.addTemplate(new VelocityTemplate("Asset Type","${asset.itemType.itemType}"));
		template.addTemplate(new VelocityTemplate("Asset Type Id","${asset.itemType.id}"));
		template.addTemplate(new VelocityTemplate("Status","${asset.filter.value}"));
		template.addTemplate(new VelocityTemplate("Status Id","${asset.filter.assetFlowDetailsId.flowDetailsId}"));
		template.addTemplate(new VelocityTemplate("SiteId","${asset.siteId}"));
		template.addTemplate(new VelocityTemplate("AllocateTo","${asset.allocatedUser.fullName}"));
		template.addTemplate(new VelocityTemplate("AllocateTo Id","${asset.allocatedUser.id}"));
		template.addTemplate(new VelocityTemplate("Location","${asset.location.name}"));
		template.addTemplate(new VelocityTemplate("Location Id","${asset.location.id}"));
		template.addTemplate(new VelocityTemplate("Department","${asset.department.name}"));
		template.addTemplate(new VelocityTemplate("Department Id","${asset.department.id}"));
		template.addTemplate(new VelocityTemplate("Project","${asset.project.categoryValue}"));
		template.addTemplate(new VelocityTemplate("Project Id","${asset.project.id}"));
		template.addTemplate(new VelocityTemplate("Site Name","${asset.siteName.categoryValue}"));
		template.addTemplate(new VelocityTemplate("Site Name Id","${asset.siteName.id}"));
		template.addTemplate(new VelocityTemplate("Extension No","${asset.extensionNumber}"));
		template.addTemplate(new VelocityTemplate("System Name","${asset.systemName}"));
		template.addTemplate(new VelocityTemplate("Parent Asset Number","${asset.parent.assetNumber}"));
		template.addTemplate(new VelocityTemplate("Parent Asset Id","${asset.parentAsset}"));
		template.addTemplate(new VelocityTemplate("Parent Asset Type","${asset.parent.itemType.itemType}"));
		template.addTemplate(new VelocityTemplate("Parent Asset Type Id","${asset.parent.itemType.itemTypeId}"));
		template.addTemplate(new VelocityTemplate("System Id","${asset.systemId}"));
		template.addTemplate(new VelocityTemplate("Host Name","${asset.hostName}"));

		//Add Addon templates
		List<AssetitemtypeConfiguration> addiFields = assetItemtypeConfigurationDAO.getAssetitemtypeConfigurationByModuleIdForRPAAddon(template.getModuleId());
		if (CollectionUtil.isNotEmpty(addiFields)) {
			for (AssetitemtypeConfiguration field : addiFields) {
				// Each add-on field is labelled by its parameter name and read from
				// additionalParams. For example, fieldName "cf2" gives
				// ${asset.additionalParams.cf2.data}.
				template.addTemplate(new VelocityTemplate(field.getParameterName(),
						"${asset.additionalParams.".concat(field.getFieldName()).concat(".data}")));
			}
		}

		// These paths all read from the asset's hardware and OS components object.
		template.addTemplate(new VelocityTemplate("Processor","${asset.assetHardwareOsComponents.processor}"));
		template.addTemplate(new VelocityTemplate("RAMSize","${asset.assetHardwareOsComponents.ramsize}"));
		template.addTemplate(new VelocityTemplate("HardDiskSize","${asset.assetHardwareOsComponents.hardDiskSize}"));
		template.addTemplate(new VelocityTemplate("OperatingSystem","${asset.assetHardwareOsComponents.operatingSystem}"));
		template.addTemplate(new VelocityTemplate("BatterySerialNumber","${asset.assetHardwareOsComponents.batterySerialNumber}"));
		template.addTemplate(new VelocityTemplate("DisplaySize","${asset.assetHardwareOsComponents.displaySize}"));
		template.addTemplate(new VelocityTemplate("InternalStorage","${asset.assetHardwareOsComponents.internalStorage}"));
		template.addTemplate(new VelocityTemplate("ExternalStorageMake","${asset.assetHardwareOsComponents.externalStorageMake}"));
		template.addTemplate(new VelocityTemplate("ExternalStorageCapacity","${asset.assetHardwareOsComponents.externalStorageCapacity}"));
		template.addTemplate(new VelocityTemplate("OSVersion","${asset.assetHardwareOsComponents.osversion}"));
		template.addTemplate(new VelocityTemplate("IMEINumber","${asset.assetHardwareOsComponents.imeinumber}"));
		template.addTemplate(new VelocityTemplate("TotalPorts","${asset.assetHardwareOsComponents.totalPorts}"));
		template.addTemplate(new VelocityTemplate("ConnectivityType","${asset.assetHardwareOsComponents.connectivityType}"));
		template.addTemplate(new VelocityTemplate("PrinterType","${asset.assetHardwareOsComponents.printerType}"));
		template.addTemplate(new VelocityTemplate("PrintMode","${asset.assetHardwareOsComponents.printMode}"));

		// Make and manufacturer come first, then purchase details, then AMC and warranty dates,
		// each from its own nested object on the asset.
		template.addTemplate(new VelocityTemplate("Manufacturer","${asset.assetmakeManufacturer.manufacturer}"));
		template.addTemplate(new VelocityTemplate("Model","${asset.assetmakeManufacturer.model}"));
		template.addTemplate(new VelocityTemplate("SerialNumber","${asset.assetmakeManufacturer.serialNumber}"));
		template.addTemplate(new VelocityTemplate("Vendor","${asset.assetpurchase.vendor}"));
		template.addTemplate(new VelocityTemplate("PurchaseDate","${asset.assetpurchase.purchaseDate}"));
		template.addTemplate(new VelocityTemplate("PONumber","${asset.assetpurchase.ponumber}"));
		template.addTemplate(new VelocityTemplate("InvoiceNumber","${asset.assetpurchase.invoiceNumber}"));
		template.addTemplate(new VelocityTemplate("InvoiceDate","${asset.assetpurchase.invoiceDate}"));
		template.addTemplate(new VelocityTemplate("GRNNumber","${asset.assetpurchase.grnnumber}"));
		template.addTemplate(new VelocityTemplate("GRNDate","${asset.assetpurchase.grndate}"));
		template.addTemplate(new VelocityTemplate("WarrantyStartDate","${asset.assetamcWarranty.warrantyStartDate}"));
		template.addTemplate(new VelocityTemplate("WarrantyEndDate","${asset.assetamcWarranty.warrantyEndDate}"));
		template.addTemplate(new VelocityTemplate("AMCStartDate","${asset.assetamcWarranty.amcstartDate}"));
		template.addTemplate(new VelocityTemplate("AMCEndDate","${asset.assetamcWarranty.amcendDate}"));
		template.addTemplate(new VelocityTemplate("DeploymentDate","${asset.assetamcWarranty.deploymentDate}"));

		// Cost values read from the asset's cost details object.
		template.addTemplate(new VelocityTemplate("AssetCost","${asset.assetcostDetails.assetCost}"));
		template.addTemplate(new VelocityTemplate("CurrentCost","${asset.assetcostDetails.currentCost}"));
		template.addTemplate(new VelocityTemplate("SalvageValue","${asset.assetcostDetails.salvageValue}"));


		//lifeCycle Fields
		List<AssetcontrolflowconfigAdditionalparams> lifeCycleFields = assetcontrolflowconfigAdditionalparamsDAO.getAssetcontrolflowconfigAdditionalparamsByModuleIdForRPAAddon(template.getModuleId());
		if (CollectionUtil.isNotEmpty(lifeCycleFields)) {
			for (AssetcontrolflowconfigAdditionalparams field : lifeCycleFields){
				// A lifecycle field reads from flowDetails, not additionalParams. For example,
				// fieldName "lf1" gives ${asset.flowDetails.lf1.data}, labelled by its parameter
				// name.
				template.addTemplate(new VelocityTemplate(field.getParameterName(),
						"${asset.flowDetails.".concat(field.getFieldName()).concat(".data}")));
			}
		}
	}

}
