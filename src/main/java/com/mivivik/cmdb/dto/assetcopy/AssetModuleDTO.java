/*
 * Holds one asset module's whole configuration as JSON-ready lists of DTOs: statuses, roles, item
 * types, life-cycle fields, number formats, notifications, barcode, relationship, acceptance,
 * depreciation and other settings. An instance is made either through the Builder or through the
 * no-arg constructor followed by a chain of set*(AssetModuleExportDTO) calls. Each of those calls
 * converts one group of entity rows from the export request into DTOs and returns this so the next
 * call can follow. Lookup methods then find single entries by id or name, and
 * getNewPreNotificationCriteriaId rewrites criteria ids that point at old field ids so they point
 * at the copied fields.
 */
package com.mivivik.cmdb.dto.assetcopy;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pririnia.itsm.mailrouting.dao.IMacromasterDAO;
import com.pririnia.itsm.mailrouting.dto.MacromasterDTO;
import com.pririnia.itsm.mailrouting.model.AssetModuleMaster;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeConfiguration;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMaster;
import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.mivivik.cmdb.dto.AssetControlFlowConfigDetailsDTO;
import com.mivivik.cmdb.dto.AssetControlFlowConfigMasterDTO;
import com.mivivik.cmdb.dto.AssetDepreciationDTO;
import com.mivivik.cmdb.dto.AssetFlowDetailsDTO;
import com.mivivik.cmdb.dto.AssetFlowDetailsIdDTO;
import com.mivivik.cmdb.dto.AssetItemtypeConfigurationDTO;
import com.mivivik.cmdb.dto.AssetItemtypeMasterDTO;
import com.mivivik.cmdb.dto.AssetModuleExportDTO;
import com.mivivik.cmdb.dto.AssetModuleMasterDTO;
import com.mivivik.cmdb.dto.AssetNotificationRuleDetailsDTO;
import com.mivivik.cmdb.dto.AssetNotificationRuleMasterDTO;
import com.mivivik.cmdb.dto.AssetNotificationTemplateDetailsDTO;
import com.mivivik.cmdb.dto.AssetNotificationTemplateMasterDTO;
import com.mivivik.cmdb.dto.AssetPrepostActionsDTO;
import com.mivivik.cmdb.dto.AssetRequestNumberFormatDTO;
import com.mivivik.cmdb.dto.AssetcomponentfixedfieldsMappingDTO;
import com.mivivik.cmdb.dto.AssetcontrolflowconfigAdditionalparamsDTO;
import com.mivivik.cmdb.dto.AssetfieldsTemplatemasterDTO;
import com.mivivik.cmdb.dto.AssetgenerationdetailsDTO;
import com.mivivik.cmdb.dto.AssetgenerationmasterDTO;
import com.mivivik.cmdb.dto.AssetmanagementFixedfieldsDTO;
import com.mivivik.cmdb.dto.AssetrolesDTO;
import com.mivivik.cmdb.dto.BarcodeConfigurationDTO;
import com.mivivik.cmdb.dto.BarcodeConfigurationDetailsDTO;
import com.mivivik.cmdb.dto.CiRelationshipMasterDTO;
import com.mivivik.cmdb.dto.GenericNotificationConfigDetailsDTO;
import com.mivivik.cmdb.dto.GenericNotificationConfigMasterDTO;
import com.mivivik.cmdb.dto.MiscDetailsDTO;
import com.mivivik.cmdb.dto.PrenotificationRuledetailsDTO;
import com.mivivik.cmdb.dto.UserAcceptanceConfigDTO;
import com.mivivik.cmdb.model.AssetControlFlowConfigDetails;
import com.mivivik.cmdb.model.AssetDepreciation;
import com.mivivik.cmdb.model.AssetNotificationRuleDetails;
import com.mivivik.cmdb.model.AssetNotificationRuleMaster;
import com.mivivik.cmdb.model.AssetNotificationTemplateDetails;
import com.mivivik.cmdb.model.AssetNotificationTemplateMaster;
import com.mivivik.cmdb.model.AssetPrepostActions;
import com.mivivik.cmdb.model.AssetRequestNumberFormat;
import com.mivivik.cmdb.model.AssetTemplateAttachmentdetails;
import com.mivivik.cmdb.model.AssetcomponentfixedfieldsMapping;
import com.mivivik.cmdb.model.AssetconfigaccessDetails;
import com.mivivik.cmdb.model.AssetcontrolflowconfigAdditionalparams;
import com.mivivik.cmdb.model.AssetcontrolflowconfigMaster;
import com.mivivik.cmdb.model.AssetfieldsTemplatedetails;
import com.mivivik.cmdb.model.AssetfieldsTemplatemaster;
import com.mivivik.cmdb.model.Assetflowdetails;
import com.mivivik.cmdb.model.Assetgenerationdetails;
import com.mivivik.cmdb.model.Assetgenerationmaster;
import com.mivivik.cmdb.model.AssetmanagementFixedfields;
import com.mivivik.cmdb.model.Assetroles;
import com.mivivik.cmdb.model.AssetrolesPrivilege;
import com.mivivik.cmdb.model.BarcodeConfiguration;
import com.mivivik.cmdb.model.CiRelationshipMaster;
import com.mivivik.cmdb.model.GenericNotificationConfigMaster;
import com.mivivik.cmdb.model.MiscDetails;
import com.mivivik.cmdb.model.PrenotificationRuledetails;
import com.mivivik.cmdb.model.UserAcceptanceConfig;
import com.mivivik.cmdb.model.enummodel.ModuleType;
import com.mivivik.dto.BaseDTO;
import com.mivivik.dto.rpa.RpaEventDTO;
import com.mivivik.dto.rpa.RpaProcessDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.ims.model.GenericNotificationConfigDetails;
import com.mivivik.itsm.dto.SdTemplateDTO;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssetModuleDTO extends BaseDTO {
	/**
	 * Java serialization checks this value against the stream, so changing it makes previously
	 * serialized instances of this class unreadable.
	 */
	private static final long serialVersionUID = 2588879708201125826L;
	private Integer moduleId;
	private String moduleName;
	/**
	 * Only the setter and the Builder write this. setAssetModuleMaster copies the other header
	 * fields from the master but leaves moduleType as it was.
	 */
	private ModuleType moduleType;
	private String description;
	/**
	 * displayOrder and isVisible are primitives, so they read 0 until something sets them.
	 */
	private int displayOrder;
	private int isVisible;
	/**
	 * Assigning this through setAssetModuleMaster also overwrites moduleId, moduleName,
	 * description, displayOrder and isVisible from the master. Assigning it through the Builder
	 * does not.
	 */
	@JsonProperty(value = "assetModuleMaster")
	private AssetModuleMasterDTO assetModuleMaster;

	// one to many mappings
	@JsonProperty(value = "status")
	private List<AssetFlowDetailsDTO> assetFlowDetails;
	@JsonProperty(value = "roles")
	private List<AssetrolesDTO> assetRoles;

	@JsonProperty(value = "itemTypes")
	private List<AssetItemtypeMasterDTO> itemTypes;

	@JsonProperty(value = "preshippedFixedFields")
	private List<AssetcomponentfixedfieldsMappingDTO> preshippedFixedFields;
	
	@JsonProperty(value = "additionalFields")
	private List<AssetItemtypeConfigurationDTO> additionalFields;

	@JsonProperty(value = "assetmanagementFixedfields")
	private List<AssetmanagementFixedfieldsDTO> assetmanagementFixedfields;

	/**
	 * Each master here carries its additional params, which getAdditionalParmsForStatus gathers
	 * into one map through CollectionUtil.
	 */
	@JsonProperty(value = "lifeCycleFields")
	private List<AssetControlFlowConfigMasterDTO> assetControlFlowConfigDetails;
	@JsonProperty(value = "assetGenerationDetails")
	private List<AssetgenerationmasterDTO> assetGenerationDetails;

	@JsonProperty(value = "assetRequestNumberFormat")
	private List<AssetRequestNumberFormatDTO> assetRequestNumberFormatDetails;

	/**
	 * getMiscDetailsDetails searches this list by category id, not by an entry id.
	 */
	@JsonProperty(value = "miscDetails")
	private List<MiscDetailsDTO> assetMiscDetails;

	@JsonProperty(value = "assetFieldsTemplateMaster")
	private List<AssetfieldsTemplatemasterDTO> assetFieldsTemplateMaster;

	@JsonProperty(value = "assetNotificationTemplateDetails")
	private List<AssetNotificationTemplateMasterDTO> assetNotificationTemplateDetails;

	@JsonProperty(value = "assetNotificatonRuleDetails")
	private List<AssetNotificationRuleMasterDTO> assetNotificatonRuleDetails;
	
	@JsonProperty(value = "assetGenericNotificationConfigMaster")
	private List<GenericNotificationConfigMasterDTO> assetGenericNotificationConfigMaster;

	/**
	 * The JSON key keeps the capital O exactly as written, so clients must send that spelling for
	 * the value to bind.
	 */
	@JsonProperty(value = "assetGenericNotificationCOnfigDetails")
	private List<GenericNotificationConfigDetailsDTO> assetGenericNotificationCOnfigDetails;

	@JsonProperty(value = "prenotificationRuledetails")
	private List<PrenotificationRuledetailsDTO> prenotificationRuledetails;

	/**
	 * When filled from an export request, every barcode configuration here carries an empty
	 * details list.
	 */
	@JsonProperty(value = "assetBarcodeConfigDetails")
	private List<BarcodeConfigurationDTO> assetBarcodeConfigDetails;

	@JsonProperty(value = "ciRelationshipMaster")
	private List<CiRelationshipMasterDTO> assetCiRelationshipDetails;

	@JsonProperty(value = "assetDepreciation")
	private List<AssetDepreciationDTO> assetDepreciation;

	@JsonProperty(value = "userAcceptanceConfig")
	private List<UserAcceptanceConfigDTO> assetUserAcceptanceDetails;

	/**
	 * With no value given, the JSON key is the field name itself. Here that is
	 * "assetPrepostActions", and "assetTypeDTO" for the field below.
	 */
	@JsonProperty
	private List<AssetPrepostActionsDTO> assetPrepostActions;

	@JsonProperty
	private List<AssetTypeDTO> assetTypeDTO;
	
	@JsonProperty(value = "rpaProcess")
	private List<RpaProcessDTO> rpaProcess;
	
	@JsonProperty(value = "rpaEvents")
	private List<RpaEventDTO> rpaEvents;
	
    @JsonProperty(value = "templates")
    private List<SdTemplateDTO> templates;

	/**
	 * Lists are assigned by reference, so the DTO shares them with the Builder. The Builder has no
	 * slot for itemTypes, preshippedFixedFields, additionalFields, assetmanagementFixedfields,
	 * assetGenericNotificationConfigMaster, prenotificationRuledetails or assetDepreciation. Those
	 * seven stay null on a built object and are therefore left out of the JSON.
	 */
	private AssetModuleDTO(Builder builder) {
		// updated is not declared in this class, so this writes the field inherited from BaseDTO.
		this.updated = builder.updated;
		this.moduleId = builder.moduleId;
		this.moduleName = builder.moduleName;
		this.moduleType = builder.moduleType;
		this.description = builder.description;
		this.displayOrder = builder.displayOrder;
		this.isVisible = builder.isVisible;
		this.assetModuleMaster = builder.assetModuleMaster;
		this.assetFlowDetails = builder.assetFlowDetails;
		this.assetRoles = builder.assetRoles;
		this.assetControlFlowConfigDetails = builder.assetControlFlowConfigDetails;
		this.assetGenerationDetails = builder.assetGenerationDetails;
		this.assetRequestNumberFormatDetails = builder.assetRequestNumberFormatDetails;
		this.assetMiscDetails = builder.assetMiscDetails;
		this.assetFieldsTemplateMaster = builder.assetFieldsTemplateMaster;
		this.assetNotificationTemplateDetails = builder.assetNotificationTemplateDetails;
		this.assetNotificatonRuleDetails = builder.assetNotificatonRuleDetails;
		this.assetGenericNotificationCOnfigDetails = builder.assetGenericNotificationCOnfigDetails;
		this.assetBarcodeConfigDetails = builder.assetBarcodeConfigDetails;
		this.assetCiRelationshipDetails = builder.assetCiRelationshipDetails;
		this.assetUserAcceptanceDetails = builder.assetUserAcceptanceDetails;
		this.assetPrepostActions = builder.assetPrepostActions;
		this.assetTypeDTO = builder.assetTypeDTO;
		this.rpaProcess = builder.rpaProcess;
		this.rpaEvents = builder.rpaEvents;
		this.templates = builder.templates;
	}

	/**
	 * Leaves every list null. This form is the starting point for the set*(AssetModuleExportDTO)
	 * chain, where each call fills only its own list.
	 */
	public AssetModuleDTO() {
		super();

	}

	/**
	 * Sets just the identity pair. Every list stays null and the int fields stay 0.
	 */
	public AssetModuleDTO(Integer moduleId, String moduleName) {
		super();
		this.moduleId = moduleId;
		this.moduleName = moduleName;
	}

	/**
	 * Returns the additional params that the given status points to through its category-2 config
	 * entries. It returns null when the DTO has no statuses at all, and an empty list when the
	 * matched status has no such entries.
	 */
	@JsonIgnore
	public List<AssetcontrolflowconfigAdditionalparamsDTO> getAdditionalParmsForStatus(Integer statusId)
			throws DomainException {
		// The map is built from every life-cycle master before the status is even found. The loop
		// below looks it up by each config entry's category value.
		Map<Integer, AssetcontrolflowconfigAdditionalparamsDTO> additionaParms = CollectionUtil
				.getAssetcontrolflowconfigAdditionalparams(assetControlFlowConfigDetails);
		// With no status list, the method skips the search and returns null at the end instead of
		// an empty list.
		if (CollectionUtil.isNotEmpty(assetFlowDetails)) {
			List<AssetcontrolflowconfigAdditionalparamsDTO> additionalParms = new ArrayList<>();
			AssetFlowDetailsDTO matchedFlow = null;
			for (AssetFlowDetailsDTO f : assetFlowDetails) {
				if (f.getAssetFlowDetailsId().getFlowDetailsId() == statusId) {
					matchedFlow = f;
					break;
				}
			}
			// If no status carries the requested flow details id, the call stops here through
			// Validate rather than going on with a null flow.
			Validate.notNull(matchedFlow, " Ivalid stataus id {} ", statusId);
			List<AssetControlFlowConfigDetailsDTO> configs = matchedFlow.getAssetControlFlowConfigDetails();
			if (CollectionUtil.isNotEmpty(configs)) {
				for (AssetControlFlowConfigDetailsDTO c : configs) {
					// entries of category 2 point to an additional param by its id
					if (c.getControlFlowCategoryId() == 2) {
						// For example, a config entry with category 2 and value 8 adds the param
						// stored under key 8. Entries of any other category add nothing, and the
						// result keeps the order of the status's config list.
						additionalParms.add(additionaParms.get(c.getControlFlowCategoryValue()));
					}
				}
			}
			return additionalParms;
		}
		return null;
	}

	public Integer getModuleId() {
		return moduleId;
	}

	public void setModuleId(Integer moduleId) {
		this.moduleId = moduleId;
	}

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public ModuleType getModuleType() {
		return moduleType;
	}

	public void setModuleType(ModuleType moduleType) {
		this.moduleType = moduleType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public int getIsVisible() {
		return isVisible;
	}

	public void setIsVisible(int isVisible) {
		this.isVisible = isVisible;
	}

	public AssetModuleMasterDTO getAssetModuleMaster() {
		return assetModuleMaster;
	}

	/**
	 * The argument must not be null, because its getters are called straight away. The five header
	 * fields are overwritten from it on every call, so values set earlier through their own
	 * setters are lost.
	 */
	public void setAssetModuleMaster(AssetModuleMasterDTO assetModuleMaster) {
		this.assetModuleMaster = assetModuleMaster;
		this.moduleName = assetModuleMaster.getModuleName();
		this.moduleId = assetModuleMaster.getModuleId();
		this.isVisible = assetModuleMaster.getIsVisible();
		this.description = assetModuleMaster.getDescription();
		this.displayOrder = assetModuleMaster.getDisplayOrder();
	}

	public List<AssetFlowDetailsDTO> getAssetFlowDetails() {
		return assetFlowDetails;
	}

	public void setAssetFlowDetails(List<AssetFlowDetailsDTO> assetFlowDetails) {
		this.assetFlowDetails = assetFlowDetails;
	}

	public List<AssetrolesDTO> getAssetRoles() {
		return assetRoles;
	}

	public void setAssetRoles(List<AssetrolesDTO> assetRoles) {
		this.assetRoles = assetRoles;
	}

	public List<AssetItemtypeMasterDTO> getItemTypes() {
		return itemTypes;
	}

	public void setItemTypes(List<AssetItemtypeMasterDTO> itemTypes) {
		this.itemTypes = itemTypes;
	}

	public List<AssetControlFlowConfigMasterDTO> getAssetControlFlowConfigDetails() {
		return assetControlFlowConfigDetails;
	}

	public void setAssetControlFlowConfigDetails(
			List<AssetControlFlowConfigMasterDTO> assetControlFlowConfigDetails) {
		this.assetControlFlowConfigDetails = assetControlFlowConfigDetails;
	}

	public List<AssetgenerationmasterDTO> getAssetGenerationDetails() {
		return assetGenerationDetails;
	}

	public void setAssetGenerationDetails(List<AssetgenerationmasterDTO> assetGenerationDetails) {
		this.assetGenerationDetails = assetGenerationDetails;
	}

	public List<AssetRequestNumberFormatDTO> getAssetRequestNumberFormatDetails() {
		return assetRequestNumberFormatDetails;
	}

	public void setAssetRequestNumberFormatDetails(
			List<AssetRequestNumberFormatDTO> assetRequestNumberFormatDetails) {
		this.assetRequestNumberFormatDetails = assetRequestNumberFormatDetails;
	}

	public List<MiscDetailsDTO> getAssetMiscDetails() {
		return assetMiscDetails;
	}

	public void setAssetMiscDetails(List<MiscDetailsDTO> assetMiscDetails) {
		this.assetMiscDetails = assetMiscDetails;
	}

	public List<AssetfieldsTemplatemasterDTO> getAssetFieldsTemplateMaster() {
		return assetFieldsTemplateMaster;
	}

	public void setAssetFieldsTemplateMaster(
			List<AssetfieldsTemplatemasterDTO> assetFieldsTemplateMaster) {
		this.assetFieldsTemplateMaster = assetFieldsTemplateMaster;
	}

	public List<AssetNotificationTemplateMasterDTO> getAssetNotificationTemplateDetails() {
		return assetNotificationTemplateDetails;
	}

	public void setAssetNotificationTemplateDetails(
			List<AssetNotificationTemplateMasterDTO> assetNotificationTemplateDetails) {
		this.assetNotificationTemplateDetails = assetNotificationTemplateDetails;
	}

	public List<AssetNotificationRuleMasterDTO> getAssetNotificatonRuleDetails() {
		return assetNotificatonRuleDetails;
	}

	public void setAssetNotificatonRuleDetails(
			List<AssetNotificationRuleMasterDTO> assetNotificatonRuleDetails) {
		this.assetNotificatonRuleDetails = assetNotificatonRuleDetails;
	}

	public List<GenericNotificationConfigDetailsDTO> getAssetGenericNotificationCOnfigDetails() {
		return assetGenericNotificationCOnfigDetails;
	}

	public void setAssetGenericNotificationCOnfigDetails(
			List<GenericNotificationConfigDetailsDTO> assetGenericNotificationCOnfigDetails) {
		this.assetGenericNotificationCOnfigDetails = assetGenericNotificationCOnfigDetails;
	}

	public List<GenericNotificationConfigMasterDTO> getAssetGenericNotificationConfigMaster() {
		return assetGenericNotificationConfigMaster;
	}

	public void setAssetGenericNotificationConfigMaster(
			List<GenericNotificationConfigMasterDTO> assetGenericNotificationConfigMaster) {
		this.assetGenericNotificationConfigMaster = assetGenericNotificationConfigMaster;
	}

	public List<BarcodeConfigurationDTO> getAssetBarcodeConfigDetails() {
		return assetBarcodeConfigDetails;
	}

	public void setAssetBarcodeConfigDetails(List<BarcodeConfigurationDTO> assetBarcodeConfigDetails) {
		this.assetBarcodeConfigDetails = assetBarcodeConfigDetails;
	}

	public List<CiRelationshipMasterDTO> getAssetCiRelationshipDetails() {
		return assetCiRelationshipDetails;
	}

	public void setAssetCiRelationshipDetails(List<CiRelationshipMasterDTO> assetCiRelationshipDetails) {
		this.assetCiRelationshipDetails = assetCiRelationshipDetails;
	}

	public List<UserAcceptanceConfigDTO> getAssetUserAcceptanceDetails() {
		return assetUserAcceptanceDetails;
	}

	public void setAssetUserAcceptanceDetails(
			List<UserAcceptanceConfigDTO> assetUserAcceptanceDetails) {
		this.assetUserAcceptanceDetails = assetUserAcceptanceDetails;
	}

	public List<AssetDepreciationDTO> getAssetDepreciation() {
		return assetDepreciation;
	}

	public void setAssetDepreciation(List<AssetDepreciationDTO> assetDepreciation) {
		this.assetDepreciation = assetDepreciation;
	}

	public List<AssetcomponentfixedfieldsMappingDTO> getPreshippedFixedFields() {
		return preshippedFixedFields;
	}

	public void setPreshippedFixedFields(
			List<AssetcomponentfixedfieldsMappingDTO> preshippedFixedFields) {
		this.preshippedFixedFields = preshippedFixedFields;
	}

	public List<PrenotificationRuledetailsDTO> getPrenotificationRuledetails() {
		return prenotificationRuledetails;
	}

	public void setPrenotificationRuledetails(
			List<PrenotificationRuledetailsDTO> prenotificationRuledetails) {
		this.prenotificationRuledetails = prenotificationRuledetails;
	}
	
	
	
	/**
	 * getId and setId are aliases for moduleId, so reading or writing either pair changes the same
	 * value.
	 */
	public Integer getId(){
		
		return this.getModuleId();
	}

	public void setId(Integer id){
		
		this.setModuleId(id);
	}

	public List<AssetTypeDTO> getAssetTypeDTO() {
		return assetTypeDTO;
	}

	/**
	 * Returns the first asset type whose item type id matches assetTypeId, or null when none
	 * matches or the list is empty.
	 */
	@JsonIgnore
	public AssetTypeDTO getAssetType(Integer assetTypeId) {
		if (CollectionUtil.isNotEmpty(getAssetTypeDTO())) {
			for (AssetTypeDTO a : getAssetTypeDTO()) {
				if (a.getItemTypeId() == assetTypeId)
					return a;
			}
		}
		return null;
	}
	public void setAssetTypeDTO(List<AssetTypeDTO> assetTypeDTO) {
		this.assetTypeDTO = assetTypeDTO;
	}

	public List<AssetPrepostActionsDTO> getAssetPrepostActions() {
		return assetPrepostActions;
	}

	public void setAssetPrepostActions(List<AssetPrepostActionsDTO> assetPrepostActions) {
		this.assetPrepostActions = assetPrepostActions;
	}
	
	

	public List<AssetmanagementFixedfieldsDTO> getAssetmanagementFixedfields() {
		return assetmanagementFixedfields;
	}

	public void setAssetmanagementFixedfields(List<AssetmanagementFixedfieldsDTO> assetmanagementFixedfields) {
		this.assetmanagementFixedfields = assetmanagementFixedfields;
	}
	


	public List<AssetItemtypeConfigurationDTO> getAdditionalFields() {
		return additionalFields;
	}

	public void setAdditionalFields(List<AssetItemtypeConfigurationDTO> additionalFields) {
		this.additionalFields = additionalFields;
	}

	@Override
	public String toString() {
		return "AssetModuleDTO [moduleId=" + moduleId + ", moduleName=" + moduleName + ", moduleType=" + moduleType
				+ "AssetModuleMaster" + assetModuleMaster + ", description=" + description + ", displayOrder="
				+ displayOrder + ", isVisible=" + isVisible + "itemTypes " + itemTypes
				+ ", assetFlowDetails=" + assetFlowDetails + ", assetRoles=" + assetRoles
				+ ", assetControlFlowConfigDetails=" + assetControlFlowConfigDetails + ", assetGenerationDetails="
				+ assetGenerationDetails + ", assetRequestNumberFormatDetails=" + assetRequestNumberFormatDetails
				+ ", assetMiscDetails=" + assetMiscDetails + ", assetFieldsTemplateMaster="
				+ assetFieldsTemplateMaster + ", assetNotificationTemplateDetails=" + assetNotificationTemplateDetails
				+ ", assetNotificatonRuleDetails=" + assetNotificatonRuleDetails
				+ ", assetGenericNotificationCOnfigDetails=" + assetGenericNotificationCOnfigDetails
				+ ", assetBarcodeConfigDetails=" + assetBarcodeConfigDetails + ", assetCiRelationshipDetails="
				+ assetCiRelationshipDetails + ", assetUserAcceptanceDetails=" + assetUserAcceptanceDetails
				+ ", assetPrepostActions=" + assetPrepostActions + ", assetTypeDTO=" + assetTypeDTO + "]";
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Each list starts as Collections.emptyList(), which cannot be modified. Adding to such a list
	 * on a built DTO throws UnsupportedOperationException, while replacing the whole list through
	 * a setter or a with* call works.
	 */
	public final static class Builder {
		private boolean updated;
		private Integer moduleId;
		private String moduleName;
		private ModuleType moduleType;
		private String description;
		private int displayOrder;
		private int isVisible;
		private List<AssetFlowDetailsDTO> assetFlowDetails = Collections.emptyList();
		private List<AssetrolesDTO> assetRoles = Collections.emptyList();
		private List<AssetControlFlowConfigMasterDTO> assetControlFlowConfigDetails = Collections.emptyList();
		private List<AssetgenerationmasterDTO> assetGenerationDetails = Collections.emptyList();
		private List<AssetRequestNumberFormatDTO> assetRequestNumberFormatDetails = Collections.emptyList();
		private List<MiscDetailsDTO> assetMiscDetails = Collections.emptyList();
		private List<AssetfieldsTemplatemasterDTO> assetFieldsTemplateMaster = Collections.emptyList();
		private List<AssetNotificationTemplateMasterDTO> assetNotificationTemplateDetails = Collections
				.emptyList();
		private List<AssetNotificationRuleMasterDTO> assetNotificatonRuleDetails = Collections.emptyList();
		private List<GenericNotificationConfigDetailsDTO> assetGenericNotificationCOnfigDetails = Collections
				.emptyList();
		private List<BarcodeConfigurationDTO> assetBarcodeConfigDetails = Collections.emptyList();
		private List<CiRelationshipMasterDTO> assetCiRelationshipDetails = Collections.emptyList();
		private List<UserAcceptanceConfigDTO> assetUserAcceptanceDetails = Collections.emptyList();
		private List<AssetPrepostActionsDTO> assetPrepostActions = Collections.emptyList();
		private List<AssetTypeDTO> assetTypeDTO = Collections.emptyList();
		/**
		 * Has no default, so build() leaves the master null unless withModuleMasterDTO was called.
		 */
		private AssetModuleMasterDTO assetModuleMaster;
		private List<RpaProcessDTO> rpaProcess = Collections.emptyList();
		private List<RpaEventDTO> rpaEvents = Collections.emptyList();
		private List<SdTemplateDTO> templates = Collections.emptyList();
		

		/**
		 * The only way to get a Builder is AssetModuleDTO.builder().
		 */
		private Builder() {
		}

		/**
		 * The flag ends up in the updated field inherited from BaseDTO.
		 */
		public Builder withUpdated(boolean updated) {
			this.updated = updated;
			return this;
		}

		public Builder withModuleId(Integer moduleId) {
			this.moduleId = moduleId;
			return this;
		}

		public Builder withModuleName(String moduleName) {
			this.moduleName = moduleName;
			return this;
		}

		public Builder withModuleType(ModuleType moduleType) {
			this.moduleType = moduleType;
			return this;
		}

		public Builder withDescription(String description) {
			this.description = description;
			return this;
		}

		public Builder withDisplayOrder(int displayOrder) {
			this.displayOrder = displayOrder;
			return this;
		}

		public Builder withIsVisible(int isVisible) {
			this.isVisible = isVisible;
			return this;
		}

		public Builder withAssetFlowDetails(List<AssetFlowDetailsDTO> assetFlowDetails) {
			this.assetFlowDetails = assetFlowDetails;
			return this;
		}

		public Builder withAssetRoles(List<AssetrolesDTO> assetRoles) {
			this.assetRoles = assetRoles;
			return this;
		}

		public Builder withAssetControlFlowConfigDetails(
				List<AssetControlFlowConfigMasterDTO> assetControlFlowConfigDetails) {
			this.assetControlFlowConfigDetails = assetControlFlowConfigDetails;
			return this;
		}

		public Builder withAssetGenerationDetails(List<AssetgenerationmasterDTO> assetGenerationDetails) {
			this.assetGenerationDetails = assetGenerationDetails;
			return this;
		}

		public Builder withAssetRequestNumberFormatDetails(
				List<AssetRequestNumberFormatDTO> assetRequestNumberFormatDetails) {
			this.assetRequestNumberFormatDetails = assetRequestNumberFormatDetails;
			return this;
		}

		public Builder withAssetMiscDetails(List<MiscDetailsDTO> assetMiscDetails) {
			this.assetMiscDetails = assetMiscDetails;
			return this;
		}

		public Builder withAssetFieldsTemplateMaster(
				List<AssetfieldsTemplatemasterDTO> assetFieldsTemplateMaster) {
			this.assetFieldsTemplateMaster = assetFieldsTemplateMaster;
			return this;
		}

		public Builder withAssetNotificationTemplateDetails(
				List<AssetNotificationTemplateMasterDTO> assetNotificationTemplateDetails) {
			this.assetNotificationTemplateDetails = assetNotificationTemplateDetails;
			return this;
		}

		public Builder withAssetNotificatonRuleDetails(
				List<AssetNotificationRuleMasterDTO> assetNotificatonRuleDetails) {
			this.assetNotificatonRuleDetails = assetNotificatonRuleDetails;
			return this;
		}

		public Builder withAssetGenericNotificationCOnfigDetails(
				List<GenericNotificationConfigDetailsDTO> assetGenericNotificationCOnfigDetails) {
			this.assetGenericNotificationCOnfigDetails = assetGenericNotificationCOnfigDetails;
			return this;
		}

		public Builder withAssetBarcodeConfigDetails(List<BarcodeConfigurationDTO> assetBarcodeConfigDetails) {
			this.assetBarcodeConfigDetails = assetBarcodeConfigDetails;
			return this;
		}

		public Builder withAssetCiRelationshipDetails(
				List<CiRelationshipMasterDTO> assetCiRelationshipDetails) {
			this.assetCiRelationshipDetails = assetCiRelationshipDetails;
			return this;
		}

		public Builder withAssetUserAcceptanceDetails(
				List<UserAcceptanceConfigDTO> assetUserAcceptanceDetails) {
			this.assetUserAcceptanceDetails = assetUserAcceptanceDetails;
			return this;
		}

		public Builder withAssetPrepostActions(List<AssetPrepostActionsDTO> assetPrepostActions) {
			this.assetPrepostActions = assetPrepostActions;
			return this;
		}

		public Builder withAssetTypeDTO(List<AssetTypeDTO> assetTypeDTO) {
			this.assetTypeDTO = assetTypeDTO;
			return this;
		}

		/**
		 * Stores only the master. Unlike setAssetModuleMaster, this does not fill moduleId,
		 * moduleName or the other header fields from it, so those need their own with* calls.
		 */
		public Builder withModuleMasterDTO(AssetModuleMasterDTO moduleMasterDTO) {
			this.assetModuleMaster = moduleMasterDTO;
			return this;
		}
		
		public Builder withRpaProcess(List<RpaProcessDTO> rpaProcess) {
			this.rpaProcess = rpaProcess;
			return this;
		}
		
		public Builder withRpaEvents(List<RpaEventDTO> rpaEvents) {
			this.rpaEvents = rpaEvents;
			return this;
		}

		public Builder withTemplates(List<SdTemplateDTO> templates) {
			this.templates = templates;
			return this;
		}
		/**
		 * Every call creates a new DTO, but all of them share this Builder's list objects.
		 */
		public AssetModuleDTO build() {
			return new AssetModuleDTO(this);
		}
	}

	/**
	 * Searches the statuses by their flow details id. It returns the first match, or null when
	 * nothing matches or the list is empty.
	 */
	@JsonIgnore
	public AssetFlowDetailsDTO getAssetFlowDetails(Integer assetFlowDetailsId) throws DomainException {
		if (CollectionUtil.isNotEmpty(assetFlowDetails)) {
			for (AssetFlowDetailsDTO sub : assetFlowDetails) {
				if (sub.getAssetFlowDetailsIdDTO().getFlowDetailsId() == assetFlowDetailsId)
					return sub;
			}
		}
		return null;
	}

	/**
	 * Matches a status by its value text. It throws DomainException with INVALID_INPUT and the
	 * name in the message both when nothing matches and when the list is empty. equals is called
	 * on each entry's value, so every entry must have a non-null value.
	 */
	@JsonIgnore
	public AssetFlowDetailsDTO getAssetFlowIdByName(String value) throws DomainException {
		if (CollectionUtil.isNotEmpty(assetFlowDetails)) {
			for (AssetFlowDetailsDTO sub : assetFlowDetails) {
				if (sub.getValue().equals(value))
					return sub;
			}
		}
		throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " Invalid Asset FlowDetails DTO  Name %s ",
				new Object[] { value });
	}

	/**
	 * Calls equals on each role's id, so every role in the list needs a non-null id. It returns
	 * null when no role matches.
	 */
	@JsonIgnore
	public AssetrolesDTO getAssetRolesDetails(Integer roleId) throws DomainException {
		if (CollectionUtil.isNotEmpty(assetRoles)) {
			for (AssetrolesDTO roles : assetRoles) {
				if (roles.getAssetRoleId().equals(roleId))
					return roles;
			}
		}
		return null;
	}
	
	
	/**
	 * The match is on categoryId, and null is returned when no entry matches.
	 */
	@JsonIgnore
	public MiscDetailsDTO getMiscDetailsDetails(Integer id) throws DomainException {
		if (CollectionUtil.isNotEmpty(assetMiscDetails)) {
			for (MiscDetailsDTO misc : assetMiscDetails) {
				if (misc.getCategoryId().equals(id))
					return misc;
			}
		}
		return null;
	}

	/**
	 * Calls equals on each entry's id, so a null id in the list fails the search. It returns null
	 * when nothing matches.
	 */
	@JsonIgnore
	public UserAcceptanceConfigDTO getUserAcceptanceConfigDetails(Integer id) throws DomainException {
		if (CollectionUtil.isNotEmpty(assetUserAcceptanceDetails)) {
			for (UserAcceptanceConfigDTO userAccept : assetUserAcceptanceDetails) {
				if (userAccept.getId().equals(id))
					return userAccept;
			}
		}
		return null;
	}

	/**
	 * Finds a life-cycle master by its id, or returns null. This is a different method from the
	 * list getter of the same name.
	 */
	@JsonIgnore
	public AssetControlFlowConfigMasterDTO getAssetControlFlowConfigDetails(Integer id) throws DomainException {
		if (CollectionUtil.isNotEmpty(assetControlFlowConfigDetails)) {
			for (AssetControlFlowConfigMasterDTO details : assetControlFlowConfigDetails) {
				if (details.getId().equals(id))
					return details;
			}
		}
		return null;
	}

	/**
	 * Matches on the entry's item type id, not on an id of the format itself. A module with one
	 * format per item type is therefore looked up by item type.
	 */
	@JsonIgnore
	public AssetRequestNumberFormatDTO getAssetRequestNumberFormatDetails(Integer id)
			throws DomainException {
		if (CollectionUtil.isNotEmpty(assetRequestNumberFormatDetails)) {
			for (AssetRequestNumberFormatDTO details : assetRequestNumberFormatDetails) {
				if (details.getItemTypeId() == id)
					return details;
			}
		}
		return null;
	}

	/**
	 * Finds a generation master by its own id, or returns null when none matches.
	 */
	@JsonIgnore
	public AssetgenerationmasterDTO getAssetGenerationDetails(Integer id) throws DomainException {
		if (CollectionUtil.isNotEmpty(assetGenerationDetails)) {
			for (AssetgenerationmasterDTO details : assetGenerationDetails) {
				if (details.getId().equals(id))
					return details;
			}
		}
		return null;
	}

	/**
	 * Finds a fields template master by id, or returns null when none matches.
	 */
	@JsonIgnore
	public AssetfieldsTemplatemasterDTO getaAssetFieldsTemplateDetails(Integer id)
			throws DomainException {
		if (CollectionUtil.isNotEmpty(assetFieldsTemplateMaster)) {
			for (AssetfieldsTemplatemasterDTO details : assetFieldsTemplateMaster) {
				if (details.getId().equals(id))
					return details;
			}
		}
		return null;
	}

	/**
	 * Finds a barcode configuration by id, or returns null when none matches.
	 */
	@JsonIgnore
	public BarcodeConfigurationDTO getAssetBarcodeConfigDetails(Integer id) throws DomainException {
		if (CollectionUtil.isNotEmpty(assetBarcodeConfigDetails)) {
			for (BarcodeConfigurationDTO details : assetBarcodeConfigDetails) {
				if (details.getId().equals(id))
					return details;
			}
		}
		return null;
	}

	/**
	 * Finds a relationship master by id, or returns null when none matches.
	 */
	@JsonIgnore
	public CiRelationshipMasterDTO getAssetCiRelationshipDetails(Integer id) throws DomainException {
		if (CollectionUtil.isNotEmpty(assetCiRelationshipDetails)) {
			for (CiRelationshipMasterDTO details : assetCiRelationshipDetails) {
				if (details.getId().equals(id))
					return details;
			}
		}
		return null;
	}
	

	/**
	 * Matches on the item type name and returns the first hit, or null. Each entry's name must be
	 * non-null, because equals is called on it.
	 */
	@JsonIgnore
	public AssetTypeDTO getAssetTypeByName(String itemType) throws DomainException {
		if (CollectionUtil.isNotEmpty(getAssetTypeDTO())) {
			for (AssetTypeDTO a : getAssetTypeDTO()) {
				if (a.getItemType().equals(itemType))
					return a;
			}
		}
		return null;
	}

	public AssetModuleDTO setAssetModule(AssetModuleExportDTO request) throws DomainException {
		// The master's id, name, description, order and visibility go into the top-level fields
		// too (through setAssetModuleMaster). A null master leaves the DTO unchanged.
		AssetModuleMaster am = request.getAssetModuleMaster();
		if (am != null) {
			// The constructor takes no module id, so it is set on the next line, before
			// setAssetModuleMaster copies it into this DTO.
			AssetModuleMasterDTO moduleDTO = new AssetModuleMasterDTO(am.getModuleName(), am.getModuleType(), am.getDescription(), am.getDisplayOrder(), am.getIsVisible(), am.getAssetNoGen());
			moduleDTO.setModuleId(am.getModuleId());
			setAssetModuleMaster(moduleDTO);
		}
		
		return this;
	}

	/**
	 * Follows the same rule as every set*(request) method below: the field is replaced by a fresh
	 * ArrayList only when the request's list is non-empty. Otherwise whatever the field held
	 * before stays, including null or a Builder's empty list. Each call replaces the list and
	 * never appends to it. Here privileges are grouped by role id through CollectionUtil, and each
	 * role takes the group stored under its own id.
	 */
	public AssetModuleDTO setAssetRole(AssetModuleExportDTO request) {
		if (CollectionUtil.isNotEmpty(request.getRoles())) {
			assetRoles = new ArrayList<>(request.getRoles().size());
			for (Assetroles r : request.getRoles()) {
				Map<Integer, List<AssetrolesPrivilege>> rolesPrivilegeMps = CollectionUtil
						.getAssetRolesPrivilegeMap(request.getRolesPrivilege());
				AssetrolesDTO rd = new AssetrolesDTO(r, rolesPrivilegeMps.get(r.getAssetRoleId()));
				assetRoles.add(rd);
	
			}
		}
		return this;
	}

	/**
	 * Only the id pair (flow details id and site id), the value and the module id are carried over
	 * from each status row.
	 */
	public AssetModuleDTO setAssetControlFlowDetails(AssetModuleExportDTO request) {
		if (CollectionUtil.isNotEmpty(request.getStatus())) {
			assetFlowDetails = new ArrayList<>(request.getStatus().size());
			for (Assetflowdetails afd : request.getStatus()) {
				AssetFlowDetailsIdDTO assetFlowDetailsId = new AssetFlowDetailsIdDTO(afd.getId().getFlowDetailsId(),
						afd.getId().getSiteId());
				assetFlowDetails.add(new AssetFlowDetailsDTO(assetFlowDetailsId, afd.getValue(), afd.getModuleId()));
			}
		}
		return this;
	}
	
	
	/**
	 * Converts each item type row one to one and keeps the request's order.
	 */
	public AssetModuleDTO setItemTypeMaster(AssetModuleExportDTO request) {
		if(CollectionUtil.isNotEmpty(request.getItemTypes())) {
			itemTypes = new ArrayList<>(request.getItemTypes().size());
			for(AssetitemtypeMaster aim: request.getItemTypes()) {
				itemTypes.add(new AssetItemtypeMasterDTO(aim));
			}
		}
		
		return this;
	}

	/**
	 * Converts number format rows one to one. getAssetRequestNumberFormatDetails later searches
	 * them by item type id.
	 */
	public AssetModuleDTO setAssetNumberFormat(AssetModuleExportDTO request) {
		if (CollectionUtil.isNotEmpty(request.getAssetRequestNumberFormat())) {
			assetRequestNumberFormatDetails = new ArrayList<>(request.getAssetRequestNumberFormat().size());
			for (AssetRequestNumberFormat arnf : request.getAssetRequestNumberFormat()) {
				assetRequestNumberFormatDetails.add(new AssetRequestNumberFormatDTO(arnf));
			}
		}
		return this;
	}

	/**
	 * Converts each pre and post action row into its DTO in request order.
	 */
	public AssetModuleDTO setAssetPrePostActionDetails(AssetModuleExportDTO request) {
		if (CollectionUtil.isNotEmpty(request.getAssetPrePostActions())) {
			assetPrepostActions = new ArrayList<>(request.getAssetPrePostActions().size());
			for (AssetPrepostActions apa : request.getAssetPrePostActions()) {
				assetPrepostActions.add(new AssetPrepostActionsDTO(apa));
			}
		}
		return this;
	}

	/**
	 * Converts the misc rows, which are later found by category id.
	 */
	public AssetModuleDTO setMiscConfiguration(AssetModuleExportDTO request) {
		if (CollectionUtil.isNotEmpty(request.getMiscDetails())) {
			assetMiscDetails = new ArrayList<>(request.getMiscDetails().size());
			for (MiscDetails mc : request.getMiscDetails()) {
				assetMiscDetails.add(new MiscDetailsDTO(mc));
			}
		}
		return this;
	}

	/**
	 * Converts each relationship master row one to one.
	 */
	public AssetModuleDTO setCiRelationtionshipDetails(AssetModuleExportDTO request) {
		if (CollectionUtil.isNotEmpty(request.getCiRelationshipMaster())) {
			assetCiRelationshipDetails = new ArrayList<>(request.getCiRelationshipMaster().size());
			for (CiRelationshipMaster cirm : request.getCiRelationshipMaster()) {
				assetCiRelationshipDetails.add(new CiRelationshipMasterDTO(cirm));
			}
		}
		return this;
	}

	/**
	 * Converts each user acceptance row one to one.
	 */
	public AssetModuleDTO setUserAcceptanceConfigDetails(AssetModuleExportDTO request) {
		if (CollectionUtil.isNotEmpty(request.getUserAcceptanceConfig())) {
			assetUserAcceptanceDetails = new ArrayList<>(request.getUserAcceptanceConfig().size());
			for (UserAcceptanceConfig uac : request.getUserAcceptanceConfig()) {
				assetUserAcceptanceDetails.add(new UserAcceptanceConfigDTO(uac));
			}
		}
		return this;
	}

	/**
	 * The nine values are passed one by one in the constructor's order. A new column on the entity
	 * therefore has to be added to this call as well before it can reach the DTO.
	 */
	public AssetModuleDTO setCustomizeBuiltinAttributes(AssetModuleExportDTO request) {
		if (CollectionUtil.isNotEmpty(request.getAssetmanagementFixedfields())) {
			assetmanagementFixedfields = new ArrayList<>(request.getAssetmanagementFixedfields().size());
			for (AssetmanagementFixedfields amf : request.getAssetmanagementFixedfields()) {
				assetmanagementFixedfields.add(new AssetmanagementFixedfieldsDTO(amf.getSno(),amf.getFieldId(),amf.getDisplayName(),amf.getIsMandatory(),amf.getIsdisplayed(),amf.getAssetType(),amf.getModuleType(),amf.getReadonly(),amf.getRoleid()));
			}
		}
		return this;
	}
	
	/**
	 * Converts each preshipped fixed field mapping row one to one.
	 */
	public AssetModuleDTO setAssetPreshippedFixedFields(AssetModuleExportDTO request) {
		if (CollectionUtil.isNotEmpty(request.getPreshippedFixedFields())) {
			preshippedFixedFields = new ArrayList<>(request.getPreshippedFixedFields().size());
			for (AssetcomponentfixedfieldsMapping acf : request.getPreshippedFixedFields()) {
				preshippedFixedFields.add(new AssetcomponentfixedfieldsMappingDTO(acf));
			}
		}
		return this;
	}
	

	/**
	 * Generation details are grouped by category id. A master whose category has no details gets
	 * an empty list rather than null, and a null map is also tolerated.
	 */
	public AssetModuleDTO setAssetGenerationMasterDTO(AssetModuleExportDTO request) {
		if (CollectionUtil.isNotEmpty(request.getAssetGenerationMaster())) {
			assetGenerationDetails = new ArrayList<>(request.getAssetGenerationMaster().size());
			for (Assetgenerationmaster agm : request.getAssetGenerationMaster()) {
				Map<Integer, List<Assetgenerationdetails>> detailsMps = CollectionUtil
						.getAssetGenerationDetailsMap(request.getAssetGenerationDetails());
				List<AssetgenerationdetailsDTO> agdDto = new ArrayList<>();
				if (detailsMps != null && detailsMps.get(agm.getCategoryId()) != null
						&& !detailsMps.get(agm.getCategoryId()).isEmpty()) {
					for (Assetgenerationdetails agd : detailsMps.get(agm.getCategoryId())) {
						agdDto.add(new AssetgenerationdetailsDTO(agd));
					}
				}
				AssetgenerationmasterDTO agmdto = new AssetgenerationmasterDTO(agm, agdDto);
				assetGenerationDetails.add(agmdto);
			}
		}
		return this;
	}

	/**
	 * Loads each field's macro through the DAO. A field whose macro is not found is skipped, so
	 * the result can be shorter than the request list.
	 */
	public AssetModuleDTO setAssetAdditionalFields(AssetModuleExportDTO request, IMacromasterDAO macromasterDAO) {
		if (CollectionUtil.isNotEmpty(request.getAdditionalFields())) {
			additionalFields = new ArrayList<>(request.getAdditionalFields().size());
			for (AssetitemtypeConfiguration aic : request.getAdditionalFields()) {
				Map<String, List<AssetconfigaccessDetails>> accessMps = CollectionUtil
						.getAssetConfigAccessDetailsMap(request.getAssetconfigaccessDetails());
				Macromaster m = macromasterDAO.get(aic.getMacroId());
				if (m == null)
					continue;
				MacromasterDTO mdto1 = new MacromasterDTO(m, m.getMacrodetailses(),
						m.getMacrodetailsGriddatas());
				// Access details are keyed by item type id, a dash and item details id. For item
				// type 3 and details 17 the key is "3-17".
				additionalFields.add(new AssetItemtypeConfigurationDTO(aic,mdto1,accessMps.get(aic.getId().getItemTypeId() + "-" + aic.getId().getItemDetailsId())));
			}
		}
		return this;
	}

	/**
	 * Each template's details are built as DTOs that refer back to the template DTO built just
	 * before them. The finished list is attached afterwards, and it is empty when the template has
	 * no details.
	 */
	public AssetModuleDTO setAssetNotificationMaster(AssetModuleExportDTO request) {
		if (CollectionUtil.isNotEmpty(request.getAssetNotificationTemplateMaster())) {
			assetNotificationTemplateDetails = new ArrayList<>(
					request.getAssetNotificationTemplateMaster().size());
			for (AssetNotificationTemplateMaster antm : request.getAssetNotificationTemplateMaster()) {
				AssetNotificationTemplateMasterDTO antmDTO = new AssetNotificationTemplateMasterDTO(
						antm.getTemplateId(), antm.getTemplateName(), antm.getTemplateDescription(),
						antm.getTemplateType(), antm.getFixedTemplateType(), antm.getModuleId(),
						antm.getNotificationTemplateType(), antm.getIsDefault());
				List<AssetNotificationTemplateDetailsDTO> antdDTO = new ArrayList<>();
				if (CollectionUtil.isNotEmpty(antm.getAssetnotificationTemplatedetailses())) {
					for (AssetNotificationTemplateDetails antd : antm.getAssetnotificationTemplatedetailses()) {
						// intValue() is called on the template details id, so every detail row
						// must carry a non-null id.
						antdDTO.add(new AssetNotificationTemplateDetailsDTO(antmDTO,
								antd.getTemplateDetailsId().intValue(), antd.getFieldType(), antd.getFieldValue(),
								antd.getAssetType(), antd.getDisplayOrder()));
					}
				}
				antmDTO.setAssetnotificationTemplatedetailses(antdDTO);
				assetNotificationTemplateDetails.add(antmDTO);
			}
		}
		return this;
	}

	/**
	 * The rule's details are built with the short master DTO from the next statement as their
	 * parent. The entry that is stored is a second master DTO made from the entity and that detail
	 * list. The detail collection is iterated without an empty check, so it must not be null.
	 */
	public AssetModuleDTO setassetNotificatonRuleMaster(AssetModuleExportDTO request) {
		if (CollectionUtil.isNotEmpty(request.getAssetNotificationRuleMaster())) {
			assetNotificatonRuleDetails = new ArrayList<>(request.getAssetNotificationRuleMaster().size());
			for (AssetNotificationRuleMaster anrm : request.getAssetNotificationRuleMaster()) {				
				AssetNotificationRuleMasterDTO anrmDTO = new AssetNotificationRuleMasterDTO(
				anrm.getRuleName(),anrm.getRuleDescription(),anrm.getRuleType(),anrm.getModuleId());
				List<AssetNotificationRuleDetailsDTO> anrdDTO = new ArrayList<>();
				for (AssetNotificationRuleDetails anrd : anrm.getAssetnotificationRuledetailses()) {
					anrdDTO.add( new AssetNotificationRuleDetailsDTO(anrmDTO,anrd.getFieldType(),anrd.getFieldValue(),anrd.getNotificationStatus()));
				}
				assetNotificatonRuleDetails.add(new AssetNotificationRuleMasterDTO(anrm, anrdDTO));
			}
		}
		return this;
	}

	/**
	 * Each barcode configuration is paired with a new empty details list, so no detail rows are
	 * taken from the request.
	 */
	public AssetModuleDTO setBarcodeConfigDetails(AssetModuleExportDTO request) {
		if (CollectionUtil.isNotEmpty(request.getBarcodeConfiguration())) {
			assetBarcodeConfigDetails = new ArrayList<>(request.getBarcodeConfiguration().size());
			for (BarcodeConfiguration bc : request.getBarcodeConfiguration()) {
				List<BarcodeConfigurationDetailsDTO> bcdDTO = new ArrayList<>();
				assetBarcodeConfigDetails.add(new BarcodeConfigurationDTO(bc,bcdDTO));
			}
		}
		return this;
	}

	/**
	 * Template details and attachments are each grouped by template id. Every template receives
	 * the groups stored under its own id.
	 */
	public AssetModuleDTO setAssetImport(AssetModuleExportDTO request) {
		if (CollectionUtil.isNotEmpty(request.getAssetFieldsTemplateMaster())) {
			assetFieldsTemplateMaster = new ArrayList<>(request.getAssetFieldsTemplateMaster().size());
			for (AssetfieldsTemplatemaster aftm : request.getAssetFieldsTemplateMaster()) {
				Map<Integer, List<AssetfieldsTemplatedetails>> detailsMps = CollectionUtil
						.getAssetFieldsTemplateDetailsMap(request.getAssetFieldsTemplateDetails());
				Map<Integer, List<AssetTemplateAttachmentdetails>> attachMps = CollectionUtil
						.getAssetFieldsTemplateAttachmentDetailsMap(request.getAssetTemplateAttachmentDetails());
				AssetfieldsTemplatemasterDTO aftmDTO = new AssetfieldsTemplatemasterDTO(aftm,
						detailsMps.get(aftm.getTemplateId()), attachMps.get(aftm.getTemplateId()));
				assetFieldsTemplateMaster.add(aftmDTO);
			}
		}
		return this;
	}

	/**
	 * For each life-cycle master, its detail rows and additional params are looked up by the
	 * master's control flow id and converted through the two helpers below. Both are converted
	 * before the master DTO is built around them.
	 */
	public AssetModuleDTO setAssetLifeCycleFields(AssetModuleExportDTO request,
			IMacromasterDAO macromasterDAO) {
		if (CollectionUtil.isNotEmpty(request.getLifecycleFields())) {
			assetControlFlowConfigDetails = new ArrayList<>(request.getLifecycleFields().size());
			for (AssetcontrolflowconfigMaster acfm : request.getLifecycleFields()) {
				Map<Integer, List<AssetControlFlowConfigDetails>> detailsMps = CollectionUtil
						.getAssetControlflowConfigAccessDetailsMap(request.getLifecycleFieldsDetails());
				Map<Integer, List<AssetcontrolflowconfigAdditionalparams>> additionalFieldMps = CollectionUtil
						.getAssetControlflowConfigAdditionalParamsMap(request.getLifecycleAdditionalFields());
				List<AssetControlFlowConfigDetailsDTO> lifecycleFieldsDetails = getAssetLifeCycleFieldsDetails(
						detailsMps.get(acfm.getId().getControlFlowId()));
				List<AssetcontrolflowconfigAdditionalparamsDTO> lifecycleAdditionalFields = getAssetLifeCycleAdditionalFieldDetails(
						request, additionalFieldMps.get(acfm.getId().getControlFlowId()), macromasterDAO);
				AssetControlFlowConfigMasterDTO acfcmDTO = new AssetControlFlowConfigMasterDTO(acfm,
						lifecycleFieldsDetails, lifecycleAdditionalFields);
				assetControlFlowConfigDetails.add(acfcmDTO);
			}
		}
		return this;
	}

	/**
	 * Returns an empty list for empty input, otherwise one DTO for each row in the same order.
	 */
	public List<AssetControlFlowConfigDetailsDTO> getAssetLifeCycleFieldsDetails(
			List<AssetControlFlowConfigDetails> acfcd) {
		List<AssetControlFlowConfigDetailsDTO> lifecycleFieldsDetails = new ArrayList<>();
		if (CollectionUtil.isNotEmpty(acfcd)) {
			for (AssetControlFlowConfigDetails acfd : acfcd) {
				lifecycleFieldsDetails.add(new AssetControlFlowConfigDetailsDTO(acfd));
			}
		}
		return lifecycleFieldsDetails;
	}

	/**
	 * A param whose macro is not found through the DAO is skipped. Access details come from the
	 * life-cycle field access list, not the additional-field list, and are keyed by control flow
	 * id, a dash and asset details id, for example "5-12".
	 */
	public List<AssetcontrolflowconfigAdditionalparamsDTO> getAssetLifeCycleAdditionalFieldDetails(
			AssetModuleExportDTO request,
			List<AssetcontrolflowconfigAdditionalparams> lifecycleAdditionalFields,
			IMacromasterDAO macromasterDAO) {

		List<AssetcontrolflowconfigAdditionalparamsDTO> lcaf = new ArrayList<>();
		if (CollectionUtil.isNotEmpty(lifecycleAdditionalFields)) {
			for (AssetcontrolflowconfigAdditionalparams acfap : lifecycleAdditionalFields) {
				Map<String, List<AssetconfigaccessDetails>> accessMps = CollectionUtil
						.getAssetConfigAccessDetailsMap(request.getLifecycleFieldAccessDetails());
				Macromaster m = macromasterDAO.get(acfap.getMacroId());
				if (m == null)
					continue;
				MacromasterDTO mdto1 = new MacromasterDTO(m, m.getMacrodetailses(),
						m.getMacrodetailsGriddatas());
				lcaf.add(new AssetcontrolflowconfigAdditionalparamsDTO(acfap, mdto1,
						accessMps.get(acfap.getControlFlowId() + "-" + acfap.getId().getAssetDetailsId())));
			}
		}

		return lcaf;
	}
	
	/**
	 * Converts each generic notification config detail row one to one.
	 */
	public AssetModuleDTO setGenericNotificationCOnfigDetails(AssetModuleExportDTO request) {
		if(CollectionUtil.isNotEmpty(request.getGenericNotificationConfigDetails())) {
			assetGenericNotificationCOnfigDetails = new ArrayList<>(request.getGenericNotificationConfigDetails().size());
			for (GenericNotificationConfigDetails ancd : request.getGenericNotificationConfigDetails()) {
				assetGenericNotificationCOnfigDetails.add(new GenericNotificationConfigDetailsDTO(ancd));
			}
		}
		return this;
	}

	/**
	 * Each DTO is given the module id of the request's module master. That master must therefore
	 * be present whenever this list is non-empty.
	 */
	public AssetModuleDTO setGenericNotificationConfigMaster(AssetModuleExportDTO request) {
		if (CollectionUtil.isNotEmpty(request.getGenericNotificationConfigMaster())) {
			assetGenericNotificationConfigMaster = new ArrayList<>();
			for (GenericNotificationConfigMaster ancd : request.getGenericNotificationConfigMaster()) {
				assetGenericNotificationConfigMaster.add(new GenericNotificationConfigMasterDTO(ancd, request.getAssetModuleMaster().getModuleId()));
			}
		}
		return this;
	}
	
	/**
	 * Converts each pre-notification rule detail row one to one.
	 */
	public AssetModuleDTO setPrenotificationRuleDetails(AssetModuleExportDTO request) {
		if(CollectionUtil.isNotEmpty(request.getPrenotificationRuledetails())) {
			prenotificationRuledetails = new ArrayList<>(request.getPrenotificationRuledetails().size());
			for (PrenotificationRuledetails pnrd : request.getPrenotificationRuledetails()) {
				prenotificationRuledetails.add(new PrenotificationRuledetailsDTO(pnrd));
			}
		}
		return this;
	}

	/**
	 * Converts each depreciation row one to one.
	 */
	public AssetModuleDTO setDepreciationData(AssetModuleExportDTO request) {
		if(CollectionUtil.isNotEmpty(request.getAssetDepreciation())) {
			assetDepreciation = new ArrayList<>(request.getAssetDepreciation().size());
			for (AssetDepreciation ad : request.getAssetDepreciation()) {
				assetDepreciation.add(new AssetDepreciationDTO(ad));
			}
		}
		return this;
	}
	
	// maps a criteria id that refers to an old field id onto the id of the copied field
	public String getNewPreNotificationCriteriaId(String oldCriteriaId, AssetModuleExportDTO ameDto) {
		// Stays the empty string when an old id has no mapping, so callers can receive "" back.
		String newCriteriaId = "";
		// Criteria that mention "assetmaster" or contain "|==|" do not refer to a copied field and
		// are returned unchanged.
		if(oldCriteriaId.contains("assetmaster") || oldCriteriaId.contains("|==|")) {
			newCriteriaId = oldCriteriaId;
		}else if(oldCriteriaId.contains("|@@|")) {
			// The pipes are escaped because | means alternation in a regex. For "abc|@@|15" the
			// split gives ["abc","15"].
			String[] splitCriteria = oldCriteriaId.split("\\|\\@\\@\\|");
			int fieldId;
			// Two parts mean a prefix plus a field id. With one part, the old id stands alone.
			// That happens for "15|@@|", because split drops the trailing empty string, and then
			// the prefix stays "".
			if(splitCriteria.length==2) {
				fieldId = Integer.parseInt(splitCriteria[1]); 
				newCriteriaId = splitCriteria[0];
			}else {
				fieldId = Integer.parseInt(splitCriteria[0]);
			}
			
			// Looks up the old field id among the copied life-cycle additional fields carried by
			// the export request.
			AssetcontrolflowconfigAdditionalparams acfad = ameDto.getOldIdLifecycleAddiFields().containsKey(fieldId)?
					ameDto.getOldIdLifecycleAddiFields().get(fieldId):null;
			
			// When a match is found, the new asset details id replaces the old one. For example,
			// "abc|@@|15" whose copy has id 42 becomes "abc|@@|42". Without a match only the
			// prefix "abc" is returned.
			if(acfad!=null) {
				fieldId = acfad.getId().getAssetDetailsId();
				newCriteriaId = newCriteriaId+"|@@|"+fieldId;
			}
			
		}else {
			// Any other criteria id is treated as a plain number, so a non-numeric one throws
			// NumberFormatException. For example, "7" whose copied field has item details id 31
			// becomes "31", and "7" with no copy gives "".
			AssetitemtypeConfiguration  aitc = ameDto.getOldIdAdditionalFields().containsKey(Integer.parseInt(oldCriteriaId))?
					ameDto.getOldIdAdditionalFields().get(Integer.parseInt(oldCriteriaId)):null;
			if(aitc!=null) {
				newCriteriaId = String.valueOf(aitc.getId().getItemDetailsId());
			}
		}
		
		return newCriteriaId;
	}
	
	/**
	 * rpaProcess, rpaEvents and templates are filled only through the Builder or these setters. No
	 * set*(request) method writes them.
	 */
	public List<RpaProcessDTO> getRpaProcess() {
		return rpaProcess;
	}

	public void setRpaProcess(List<RpaProcessDTO> rpaProcess) {
		this.rpaProcess = rpaProcess;
	}

	public List<RpaEventDTO> getRpaEvents() {
		return rpaEvents;
	}

	public void setRpaEvents(List<RpaEventDTO> rpaEvents) {
		this.rpaEvents = rpaEvents;
	}

	public List<SdTemplateDTO> getTemplates() {
		return templates;
	}

	public void setTemplates(List<SdTemplateDTO> templates) {
		this.templates = templates;
	}
}
