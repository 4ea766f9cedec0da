/*
 * Collects one asset module's configuration while it is copied into a target module. The source
 * tree arrives as aDto, and each get method that takes arguments and returns this builds one part
 * of it as new model objects, stamped with moduleId. Cross-references are rewritten through the
 * old* maps, which key each source id to the object built for it. So setAssetModule or
 * getAssetModuleMaster runs first, and a master builder runs before every builder that reads its
 * map. Some builders save their objects through a DAO they are given, others only build them, and
 * many unmatched references become 0. setAdditionalFields and setLifecycleAdditionalFields load
 * the Macromaster rows their fields use into tenant, where getAdditionalFields and
 * getLifecycleAdditionalFields later look them up.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.pririnia.itsm.mailrouting.dao.IMacromasterDAO;
import com.pririnia.itsm.mailrouting.dto.MacromasterDTO;
import com.pririnia.itsm.mailrouting.model.AssetModuleMaster;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeConfiguration;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeConfigurationId;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMaster;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMasterId;
import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.mivivik.cmdb.dao.IAssetNotificationRuleMasterDAO;
import com.mivivik.cmdb.dao.IAssetNotificationTemplateMasterDAO;
import com.mivivik.cmdb.dao.IAssetcontrolflowconfigAdditionalparamsDAO;
import com.mivivik.cmdb.dao.IAssetfieldsTemplatemasterDAO;
import com.mivivik.cmdb.dao.IAssetgenerationdetailsDAO;
import com.mivivik.cmdb.dao.IAssetgenerationmasterDAO;
import com.mivivik.cmdb.dao.IAssetrolesDAO;
import com.mivivik.cmdb.dao.IBarcodeConfigurationDAO;
import com.mivivik.cmdb.dao.IGenericNotificationConfigDetailsDAO;
import com.mivivik.cmdb.dao.IMiscDetailsDAO;
import com.mivivik.cmdb.dto.assetcopy.AssetModuleDTO;
import com.mivivik.cmdb.dto.assetcopy.ModuleCopyType;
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
import com.mivivik.cmdb.model.AssetcomponentfixedfieldsMappingId;
import com.mivivik.cmdb.model.AssetconfigaccessDetails;
import com.mivivik.cmdb.model.AssetcontrolflowconfigAdditionalparams;
import com.mivivik.cmdb.model.AssetcontrolflowconfigAdditionalparamsId;
import com.mivivik.cmdb.model.AssetcontrolflowconfigMaster;
import com.mivivik.cmdb.model.AssetcontrolflowconfigMasterId;
import com.mivivik.cmdb.model.AssetfieldsTemplatedetails;
import com.mivivik.cmdb.model.AssetfieldsTemplatemaster;
import com.mivivik.cmdb.model.Assetflowdetails;
import com.mivivik.cmdb.model.AssetflowdetailsId;
import com.mivivik.cmdb.model.Assetgenerationdetails;
import com.mivivik.cmdb.model.Assetgenerationmaster;
import com.mivivik.cmdb.model.AssetmanagementFixedfields;
import com.mivivik.cmdb.model.Assetroles;
import com.mivivik.cmdb.model.AssetrolesPrivilege;
import com.mivivik.cmdb.model.BarcodeConfiguration;
import com.mivivik.cmdb.model.BarcodeConfigurationDetails;
import com.mivivik.cmdb.model.CiRelationshipMaster;
import com.mivivik.cmdb.model.GenericNotificationConfigMaster;
import com.mivivik.cmdb.model.MiscDetails;
import com.mivivik.cmdb.model.PrenotificationRuledetails;
import com.mivivik.cmdb.model.UserAcceptanceConfig;
import com.mivivik.cmdb.model.enummodel.AssetNotificationRuleDetailsEnum;
import com.mivivik.cmdb.model.enummodel.AssetNotificationTemplateDetailsEnum;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.exception.DomainException;
import com.mivivik.ims.model.GenericNotificationConfigDetails;
import com.mivivik.itsm.dto.TenantDTO;
import com.mivivik.itsm.model.Departmentmaster;
import com.mivivik.itsm.model.MacrodetailsGriddata;
import com.mivivik.itsm.model.Servicedesklocationmaster;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.math.NumberUtils;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Jackson leaves null properties out of the JSON. The builders assign each list only inside their
 * not-empty checks, so a part that is missing or empty in aDto stays null and is absent from the
 * output rather than written as an empty array.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssetModuleExportDTO {
	/**
	 * Source module tree read by the builders. It is final, so every step sees the same tree, and
	 * the detail builders walk the same master lists their master builders already read.
	 */
	private final AssetModuleDTO aDto;
	/**
	 * Target-side context shared with the caller. Builders read its department and location maps
	 * and its Macromaster lookup, and addMacroMaster adds macro definitions to it, so this object
	 * changes it.
	 */
	private final TenantDTO tenant;
	private final boolean isImport;

	/**
	 * Within this class it is used by addMacroMaster to load Macromaster rows by id. The
	 * constructor supplies it, and setAdditionalFields and setLifecycleAdditionalFields need it
	 * set before their first row.
	 */
	@Qualifier("hibernateRepositoryOperations")
	private IHibernateRepositoryOperations hibernateDaoOperations;
	/**
	 * The module the copied rows belong to. setAssetModule and getAssetModuleMaster set it
	 * together with moduleId, while setAssetModuleMaster alone leaves moduleId as it was.
	 */
	private AssetModuleMaster assetModuleMaster;
	private List<Assetroles> roles;
	private List<AssetrolesPrivilege> rolesPrivilege;
	private List<Assetflowdetails> status;
	private List<AssetitemtypeMaster> itemTypes;
	private List<AssetcomponentfixedfieldsMapping> preshippedFixedFields;
	private List<AssetitemtypeConfiguration> additionalFields;
	private List<AssetconfigaccessDetails> assetconfigaccessDetails;
	private List<AssetDepreciation> assetDepreciation;
	private List<AssetcontrolflowconfigMaster> lifecycleFields;
	private List<AssetControlFlowConfigDetails> lifecycleFieldsDetails;
	private List<AssetcontrolflowconfigAdditionalparams> lifecycleAdditionalFields;
	private List<AssetconfigaccessDetails> lifecycleFieldAccessDetails;
	private List<AssetmanagementFixedfields> assetmanagementFixedfields;
	private List<MiscDetails> miscDetails;
	private List<AssetNotificationTemplateMaster> assetNotificationTemplateMaster;
	private List<AssetNotificationTemplateDetails> assetNotificationTemplateDetails;
	private List<AssetNotificationRuleMaster> assetNotificationRuleMaster;
	private List<AssetNotificationRuleDetails> assetNotificationRuleDetails;
	private List<GenericNotificationConfigDetails> genericNotificationConfigDetails;
	private List<GenericNotificationConfigMaster> genericNotificationConfigMaster;
	private List<PrenotificationRuledetails> prenotificationRuledetails;
	private List<BarcodeConfiguration> barcodeConfiguration;
	private List<BarcodeConfigurationDetails> barcodeConfigurationDetails;
	private List<CiRelationshipMaster> ciRelationshipMaster;
	private List<Assetgenerationmaster> assetGenerationMaster;
	private List<Assetgenerationdetails> assetGenerationDetails;
	private List<AssetPrepostActions> assetPrePostActions;
	private List<UserAcceptanceConfig> userAcceptanceConfig;
	private List<AssetfieldsTemplatemaster> assetFieldsTemplateMaster;
	private List<AssetfieldsTemplatedetails> assetFieldsTemplateDetails;
	private List<AssetTemplateAttachmentdetails> assetTemplateAttachmentDetails;
	private List<AssetRequestNumberFormat> assetRequestNumberFormat;
	/**
	 * Id handed to the model constructors of the module-owned rows. It is null until
	 * setAssetModule or getAssetModuleMaster runs, so builders must come after one of those.
	 */
	private Integer moduleId;

	/**
	 * Each old* map keys a source id, as found in aDto, to the object built for it in this run.
	 * Most builders replace their map with a new one before filling it, so running a builder again
	 * drops the earlier mapping. Later builders read the id the mapped object holds at the moment
	 * they look it up.
	 */
	private Map<Integer, Assetroles> oldIdAssetRoles = new LinkedHashMap<Integer, Assetroles>();
	private Map<Integer, Assetflowdetails> oldIdAssetStatus = new LinkedHashMap<Integer, Assetflowdetails>();
	private Map<Integer, AssetitemtypeMaster> oldIdItemTypes = new LinkedHashMap<Integer, AssetitemtypeMaster>();
	private Map<Integer, Assetgenerationmaster> oldAssetGenerationMaster = new LinkedHashMap<Integer, Assetgenerationmaster>();
	private Map<Integer, Assetgenerationdetails> oldAssetGenerationDetails = new LinkedHashMap<Integer, Assetgenerationdetails>();
	private Map<Integer, AssetcomponentfixedfieldsMapping> oldIdPreshippedFixedfields = new LinkedHashMap<Integer, AssetcomponentfixedfieldsMapping>();
	private Map<Integer, AssetRequestNumberFormat> OldAssetRequestNumberFormat = new LinkedHashMap<>();
	private Map<Integer, AssetfieldsTemplatemaster> oldAssetFieldsTemplateMaster = new LinkedHashMap<Integer, AssetfieldsTemplatemaster>();
	/**
	 * Keyed by the string itemDetailsId + "_" + itemTypeId from the source, for example "14_3" for
	 * field 14 of item type 3. Every lookup must build the key the same way, with the source item
	 * type id.
	 */
	private Map<String, AssetitemtypeConfiguration> oldIdAdditionalFields = new LinkedHashMap<String, AssetitemtypeConfiguration>();
	private Map<Integer, AssetcontrolflowconfigMaster> oldIdLifecycleFields = new LinkedHashMap<Integer, AssetcontrolflowconfigMaster>();
	private Map<Integer, AssetcontrolflowconfigAdditionalparams> oldIdLifecycleAddiFields = new LinkedHashMap<Integer, AssetcontrolflowconfigAdditionalparams>();
	private Map<Integer, BarcodeConfiguration> oldIdBarcodeConfiguration = new LinkedHashMap<Integer, BarcodeConfiguration>();
	private Map<Integer, AssetNotificationTemplateMaster> oldAssetNotificationTemplate = new LinkedHashMap<Integer, AssetNotificationTemplateMaster>();
	private Map<Integer, AssetNotificationRuleMaster> oldAssetNotificationRule = new LinkedHashMap<Integer, AssetNotificationRuleMaster>();
	/**
	 * Keyed by source configuration id. getAssetGenericNotificatonConfigDetails adds to it without
	 * clearing it first, so a repeated call keeps entries from the earlier run.
	 */
	private Map<Integer, GenericNotificationConfigDetails> oldGenericNotificationConfigdetail = new LinkedHashMap<Integer, GenericNotificationConfigDetails>();
	private Map<Integer, GenericNotificationConfigMaster> oldIdGenericNotificationConfigMaster = new LinkedHashMap<Integer, GenericNotificationConfigMaster>();
	/**
	 * Keyed by the attachment value itself, not an id. Two attachment rows with the same value
	 * leave only the later one here, though both stay in the list. Like the two maps below it, no
	 * builder clears it.
	 */
	private Map<String, AssetTemplateAttachmentdetails> oldIdTemplateAttachmentDetails = new LinkedHashMap<String, AssetTemplateAttachmentdetails>();
	/**
	 * Keyed by the new template id + "_" + new field id, for example "40_7", which
	 * getAssetImportDetails builds from the mapped objects after remapping.
	 */
	private Map<String, AssetfieldsTemplatedetails> oldIdAssetFieldsTemplateDetails = new LinkedHashMap<String, AssetfieldsTemplatedetails>();
	private Map<Integer, MiscDetails> oldIdMiscDetails = new LinkedHashMap<Integer, MiscDetails>();
	/**
	 * Maps a source template detail's master id to its source item type id. getAssetImportDetails
	 * fills it, and getAssetImportAttachmentDetails reads it to rebuild the additional-field key
	 * for each attachment.
	 */
	private Map<Integer, Integer> oldAssetFieldsTemplateTypeId = new LinkedHashMap<Integer, Integer>();

	/**
	 * Nothing is built here. The caller then drives the object through setAssetModule or
	 * getAssetModuleMaster and the builders, in dependency order.
	 */
	public AssetModuleExportDTO(AssetModuleDTO aDto, TenantDTO tenant, boolean isImport,
			IHibernateRepositoryOperations hibernateDaoOperations) {
		this.aDto = aDto;
		this.tenant = tenant;
		this.isImport = isImport;
		this.hibernateDaoOperations = hibernateDaoOperations;

	}

	public AssetModuleDTO getaDto() {
		return aDto;
	}

	public TenantDTO getTenant() {
		return tenant;
	}

	public boolean isImport() {
		return isImport;
	}

	public IHibernateRepositoryOperations getHibernateDaoOperations() {
		return hibernateDaoOperations;
	}

	public void setHibernateDaoOperations(IHibernateRepositoryOperations hibernateDaoOperations) {
		this.hibernateDaoOperations = hibernateDaoOperations;
	}

	public List<Assetroles> getRoles() {
		return roles;
	}

	public void setRoles(List<Assetroles> roles) {
		this.roles = roles;
	}

	public List<AssetrolesPrivilege> getRolesPrivilege() {
		return rolesPrivilege;
	}

	public void setRolesPrivilege(List<AssetrolesPrivilege> rolesPrivilege) {
		this.rolesPrivilege = rolesPrivilege;
	}

	public List<Assetflowdetails> getStatus() {
		return status;
	}

	public void setStatus(List<Assetflowdetails> status) {
		this.status = status;
	}

	public AssetModuleMaster getAssetModuleMaster() {
		return assetModuleMaster;
	}

	public void setAssetModuleMaster(AssetModuleMaster assetModuleMaster) {
		this.assetModuleMaster = assetModuleMaster;
	}

	public List<AssetitemtypeMaster> getItemTypes() {
		return itemTypes;
	}

	public void setItemTypes(List<AssetitemtypeMaster> itemTypes) {
		this.itemTypes = itemTypes;
	}

	public List<AssetcomponentfixedfieldsMapping> getPreshippedFixedFields() {
		return preshippedFixedFields;
	}

	public void setPreshippedFixedFields(List<AssetcomponentfixedfieldsMapping> preshippedFixedFields) {
		this.preshippedFixedFields = preshippedFixedFields;
	}

	public List<AssetitemtypeConfiguration> getAdditionalFields() {
		return additionalFields;
	}

	/**
	 * Besides storing the list, loads the Macromaster for each row's macro id into tenant through
	 * addMacroMaster. A null list throws NullPointerException in the loop. getAdditionalFields
	 * later throws DomainException for any macro id that tenant still cannot supply.
	 */
	public void setAdditionalFields(List<AssetitemtypeConfiguration> additionalFields, IMacromasterDAO macromasterDAO) {
		this.additionalFields = additionalFields;

		for (AssetitemtypeConfiguration aim : this.additionalFields) {
			addMacroMaster(aim.getMacroId());
		}
	}

	public List<AssetconfigaccessDetails> getAssetconfigaccessDetails() {
		return assetconfigaccessDetails;
	}

	public void setAssetconfigaccessDetails(List<AssetconfigaccessDetails> assetconfigaccessDetails) {
		this.assetconfigaccessDetails = assetconfigaccessDetails;
	}

	public List<AssetDepreciation> getAssetDepreciation() {
		return assetDepreciation;
	}

	public void setAssetDepreciation(List<AssetDepreciation> assetDepreciation) {
		this.assetDepreciation = assetDepreciation;
	}

	public List<AssetcontrolflowconfigMaster> getLifecycleFields() {
		return lifecycleFields;
	}

	public void setLifecycleFields(List<AssetcontrolflowconfigMaster> lifecycleFields) {
		this.lifecycleFields = lifecycleFields;
	}

	public List<AssetControlFlowConfigDetails> getLifecycleFieldsDetails() {
		return lifecycleFieldsDetails;
	}

	public void setLifecycleFieldsDetails(List<AssetControlFlowConfigDetails> lifecycleFieldsDetails) {
		this.lifecycleFieldsDetails = lifecycleFieldsDetails;
	}

	public List<AssetcontrolflowconfigAdditionalparams> getLifecycleAdditionalFields() {
		return lifecycleAdditionalFields;
	}

	/**
	 * Same pattern as setAdditionalFields, applied to lifecycle parameters. Each row's macro, and
	 * the grid-column macros it names, are added to tenant before getLifecycleAdditionalFields
	 * needs them.
	 */
	public void setLifecycleAdditionalFields(List<AssetcontrolflowconfigAdditionalparams> lifecycleAdditionalFields,
			IMacromasterDAO macromasterDAO) {
		this.lifecycleAdditionalFields = lifecycleAdditionalFields;
		for (AssetcontrolflowconfigAdditionalparams acfap : this.lifecycleAdditionalFields) {
			addMacroMaster(acfap.getMacroId());
		}
	}

	public List<AssetconfigaccessDetails> getLifecycleFieldAccessDetails() {
		return lifecycleFieldAccessDetails;
	}

	public void setLifecycleFieldAccessDetails(List<AssetconfigaccessDetails> lifecycleFieldAccessDetails) {
		this.lifecycleFieldAccessDetails = lifecycleFieldAccessDetails;
	}

	public List<AssetmanagementFixedfields> getAssetmanagementFixedfields() {
		return assetmanagementFixedfields;
	}

	public void setAssetmanagementFixedfields(List<AssetmanagementFixedfields> assetmanagementFixedfields) {
		this.assetmanagementFixedfields = assetmanagementFixedfields;
	}

	public List<MiscDetails> getMiscDetails() {
		return miscDetails;
	}

	public void setMiscDetails(List<MiscDetails> miscDetails) {
		this.miscDetails = miscDetails;
	}

	public List<AssetNotificationTemplateMaster> getAssetNotificationTemplateMaster() {
		return assetNotificationTemplateMaster;
	}

	public void setAssetNotificationTemplateMaster(
			List<AssetNotificationTemplateMaster> assetNotificationTemplateMaster) {
		this.assetNotificationTemplateMaster = assetNotificationTemplateMaster;
	}

	public List<AssetNotificationTemplateDetails> getAssetNotificationTemplateDetails() {
		return assetNotificationTemplateDetails;
	}

	public void setAssetNotificationTemplateDetails(
			List<AssetNotificationTemplateDetails> assetNotificationTemplateDetails) {
		this.assetNotificationTemplateDetails = assetNotificationTemplateDetails;
	}

	public List<AssetNotificationRuleMaster> getAssetNotificationRuleMaster() {
		return assetNotificationRuleMaster;
	}

	public void setAssetNotificationRuleMaster(List<AssetNotificationRuleMaster> assetNotificationRuleMaster) {
		this.assetNotificationRuleMaster = assetNotificationRuleMaster;
	}

	public List<AssetNotificationRuleDetails> getAssetNotificationRuleDetails() {
		return assetNotificationRuleDetails;
	}

	public void setAssetNotificationRuleDetails(List<AssetNotificationRuleDetails> assetNotificationRuleDetails) {
		this.assetNotificationRuleDetails = assetNotificationRuleDetails;
	}

	public List<GenericNotificationConfigDetails> getGenericNotificationConfigDetails() {
		return genericNotificationConfigDetails;
	}

	public void setGenericNotificationConfigDetails(
			List<GenericNotificationConfigDetails> genericNotificationConfigDetails) {
		this.genericNotificationConfigDetails = genericNotificationConfigDetails;
	}

	public List<GenericNotificationConfigMaster> getGenericNotificationConfigMaster() {
		return genericNotificationConfigMaster;
	}

	public void setGenericNotificationConfigMaster(
			List<GenericNotificationConfigMaster> genericNotificationConfigMaster) {
		this.genericNotificationConfigMaster = genericNotificationConfigMaster;
	}

	public Map<Integer, GenericNotificationConfigMaster> getOldIdGenericNotificationConfigMaster() {
		return oldIdGenericNotificationConfigMaster;
	}

	public void setOldIdGenericNotificationConfigMaster(
			Map<Integer, GenericNotificationConfigMaster> oldIdGenericNotificationConfigMaster) {
		this.oldIdGenericNotificationConfigMaster = oldIdGenericNotificationConfigMaster;
	}

	public List<PrenotificationRuledetails> getPrenotificationRuledetails() {
		return prenotificationRuledetails;
	}

	public void setPrenotificationRuledetails(List<PrenotificationRuledetails> prenotificationRuledetails) {
		this.prenotificationRuledetails = prenotificationRuledetails;
	}

	public List<BarcodeConfiguration> getBarcodeConfiguration() {
		return barcodeConfiguration;
	}

	public void setBarcodeConfiguration(List<BarcodeConfiguration> barcodeConfiguration) {
		this.barcodeConfiguration = barcodeConfiguration;
	}

	public List<BarcodeConfigurationDetails> getBarcodeConfigurationDetails() {
		return barcodeConfigurationDetails;
	}

	public void setBarcodeConfigurationDetails(List<BarcodeConfigurationDetails> barcodeConfigurationDetails) {
		this.barcodeConfigurationDetails = barcodeConfigurationDetails;
	}

	public List<Assetgenerationmaster> getAssetGenerationMaster() {
		return assetGenerationMaster;
	}

	public List<Assetgenerationdetails> getAssetGenerationDetails() {
		return assetGenerationDetails;
	}

	public List<AssetPrepostActions> getAssetPrePostActions() {
		return assetPrePostActions;
	}

	public List<UserAcceptanceConfig> getUserAcceptanceConfig() {
		return userAcceptanceConfig;
	}

	public List<CiRelationshipMaster> getCiRelationshipMaster() {
		return ciRelationshipMaster;
	}

	public void setCiRelationshipMaster(List<CiRelationshipMaster> ciRelationshipMaster) {
		this.ciRelationshipMaster = ciRelationshipMaster;
	}

	public void setAssetGenerationMaster(List<Assetgenerationmaster> assetGenerationMaster) {
		this.assetGenerationMaster = assetGenerationMaster;
	}

	public void setAssetGenerationDetails(List<Assetgenerationdetails> assetGenerationDetails) {
		this.assetGenerationDetails = assetGenerationDetails;
	}

	public void setAssetPrePostActions(List<AssetPrepostActions> assetPrePostAction) {
		this.assetPrePostActions = assetPrePostAction;
	}

	public void setUserAcceptanceConfig(List<UserAcceptanceConfig> userAcceptanceConfig) {
		this.userAcceptanceConfig = userAcceptanceConfig;
	}

	public List<AssetfieldsTemplatemaster> getAssetFieldsTemplateMaster() {
		return assetFieldsTemplateMaster;
	}

	public void setAssetFieldsTemplateMaster(List<AssetfieldsTemplatemaster> assetFieldsTemplateMaster) {
		this.assetFieldsTemplateMaster = assetFieldsTemplateMaster;
	}

	public List<AssetfieldsTemplatedetails> getAssetFieldsTemplateDetails() {
		return assetFieldsTemplateDetails;
	}

	public void setAssetFieldsTemplateDetails(List<AssetfieldsTemplatedetails> assetFieldsTemplateDetails) {
		this.assetFieldsTemplateDetails = assetFieldsTemplateDetails;
	}

	public List<AssetTemplateAttachmentdetails> getAssetTemplateAttachmentDetails() {
		return assetTemplateAttachmentDetails;
	}

	public void setAssetTemplateAttachmentDetails(
			List<AssetTemplateAttachmentdetails> assetTemplateAttachmentDetails) {
		this.assetTemplateAttachmentDetails = assetTemplateAttachmentDetails;
	}

	public Map<String, AssetTemplateAttachmentdetails> getOldIdTemplateAttachmentDetails() {
		return oldIdTemplateAttachmentDetails;
	}

	public void setOldIdTemplateAttachmentDetails(
			Map<String, AssetTemplateAttachmentdetails> oldIdAttachmentDetails) {
		this.oldIdTemplateAttachmentDetails = oldIdAttachmentDetails;
	}

	public Map<String, AssetfieldsTemplatedetails> getOldIdAssetFieldsTemplateDetails() {
		return oldIdAssetFieldsTemplateDetails;
	}

	public void setOldIdAssetFieldsTemplateDetails(
			Map<String, AssetfieldsTemplatedetails> oldIdAssetFieldsTemplateDetails) {
		this.oldIdAssetFieldsTemplateDetails = oldIdAssetFieldsTemplateDetails;
	}

	public Map<Integer, Integer> getOldAssetFieldsTemplateTypeId() {
		return oldAssetFieldsTemplateTypeId;
	}

	public void setOldAssetFieldsTemplateTypeId(Map<Integer, Integer> oldAssetFieldsTemplateTypeId) {
		this.oldAssetFieldsTemplateTypeId = oldAssetFieldsTemplateTypeId;
	}

	public Map<Integer, MiscDetails> getOldIdMiscDetails() {
		return oldIdMiscDetails;
	}

	public void setOldIdMiscDetails(Map<Integer, MiscDetails> oldIdMiscDetails) {
		this.oldIdMiscDetails = oldIdMiscDetails;
	}

	public List<AssetRequestNumberFormat> getAssetRequestNumberFormat() {
		return assetRequestNumberFormat;
	}

	public void setAssetRequestNumberFormat(List<AssetRequestNumberFormat> assetRequestNumberFormat) {
		this.assetRequestNumberFormat = assetRequestNumberFormat;
	}

	public Map<Integer, Assetroles> getOldIdAssetRoles() {
		return oldIdAssetRoles;
	}

	/**
	 * Replacing any old-id map through these setters changes what later builders resolve against,
	 * since builders read the field at call time and keep no copy of their own.
	 */
	public void setOldIdAssetRoles(Map<Integer, Assetroles> oldIdAssetRoles) {
		this.oldIdAssetRoles = oldIdAssetRoles;
	}

	public Map<Integer, Assetflowdetails> getOldIdAssetStatus() {
		return oldIdAssetStatus;
	}

	public void setOldIdAssetStatus(Map<Integer, Assetflowdetails> oldIdAssetStatus) {
		this.oldIdAssetStatus = oldIdAssetStatus;
	}

	public Map<Integer, AssetitemtypeMaster> getOldIdItemTypes() {
		return oldIdItemTypes;
	}

	public void setOldIdItemTypes(Map<Integer, AssetitemtypeMaster> oldIdItemTypes) {
		this.oldIdItemTypes = oldIdItemTypes;
	}

	public Map<Integer, AssetcomponentfixedfieldsMapping> getOldIdPreshippedFixedfields() {
		return oldIdPreshippedFixedfields;
	}

	public void setOldIdPreshippedFixedfields(
			Map<Integer, AssetcomponentfixedfieldsMapping> oldIdPreshippedFixedfields) {
		this.oldIdPreshippedFixedfields = oldIdPreshippedFixedfields;
	}

	public Map<Integer, AssetRequestNumberFormat> getOldAssetRequestNumberFormat() {
		return OldAssetRequestNumberFormat;
	}

	public void setOldAssetRequestNumberFormat(Map<Integer, AssetRequestNumberFormat> oldAssetRequestNumberFormat) {
		OldAssetRequestNumberFormat = oldAssetRequestNumberFormat;
	}

	public Map<String, AssetitemtypeConfiguration> getOldIdAdditionalFields() {
		return oldIdAdditionalFields;
	}

	public void setOldIdAdditionalFields(Map<String, AssetitemtypeConfiguration> oldIdAdditionalFields) {
		this.oldIdAdditionalFields = oldIdAdditionalFields;
	}

	public Map<Integer, AssetcontrolflowconfigMaster> getOldIdLifecycleFields() {
		return oldIdLifecycleFields;
	}

	public void setOldIdLifecycleFields(Map<Integer, AssetcontrolflowconfigMaster> oldIdLifecycleFields) {
		this.oldIdLifecycleFields = oldIdLifecycleFields;
	}

	public Map<Integer, AssetcontrolflowconfigAdditionalparams> getOldIdLifecycleAddiFields() {
		return oldIdLifecycleAddiFields;
	}

	public void setOldIdLifecycleAddiFields(
			Map<Integer, AssetcontrolflowconfigAdditionalparams> oldIdLifecycleAddiFields) {
		this.oldIdLifecycleAddiFields = oldIdLifecycleAddiFields;
	}

	public Map<Integer, BarcodeConfiguration> getOldIdBarcodeConfiguration() {
		return oldIdBarcodeConfiguration;
	}

	public void setOldIdBarcodeConfiguration(Map<Integer, BarcodeConfiguration> oldIdBarcodeConfiguration) {
		this.oldIdBarcodeConfiguration = oldIdBarcodeConfiguration;
	}

	/**
	 * Checks the module with Validate.notNull before changing any field, then copies its moduleId
	 * so the builders that follow stamp their rows with it. Returns this so the builders can be
	 * chained after it.
	 */
	public AssetModuleExportDTO setAssetModule(AssetModuleMaster assetModuleMaster) throws DomainException {
		Validate.notNull(assetModuleMaster, "Module  cant be Empty ");
		this.assetModuleMaster = assetModuleMaster;
		this.moduleId = assetModuleMaster.getModuleId();
		return this;
	}

	/**
	 * Builds one Assetroles per source role for this module, saves each through assetRolesDAO as
	 * it goes, and records it under the source assetRoleId. getRolePrivilege,
	 * getAdditionalFieldDetails, getLifecycleAdditionalFieldAccessDetails,
	 * getCustomizeBuiltInAttributes and getMailNotificationDetails read getAssetRoleId() from
	 * these saved objects, so this runs before them.
	 */
	public AssetModuleExportDTO getRole(AssetModuleExportDTO req, IAssetrolesDAO assetRolesDAO) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetRoles())) {
			List<AssetrolesDTO> aRoles = aDto.getAssetRoles();
			roles = new ArrayList<Assetroles>(aDto.getAssetRoles().size());
			// A HashMap replaces the LinkedHashMap the field started with, so iterating this map
			// no longer follows input order. Lookups are unaffected.
			oldIdAssetRoles = new HashMap<Integer, Assetroles>(aDto.getAssetRoles().size());
			for (AssetrolesDTO r : aRoles) {
				Assetroles sdR = new Assetroles(r.getInheritedFrom(), r.getRoleName(), r.getRoleDesc(),
						r.getDefaultRole(), r.getAddAccess(), r.getEditAccess(), r.getDeleteAccess(),
						r.getStateChangeAccess(), this.moduleId, r.getAssetImportTab(), r.getIsPurgeEnabled());
				roles.add(sdR);
				assetRolesDAO.save(sdR);
				// If two source roles share an id, only the last stays here, though each one is
				// still saved and listed.
				oldIdAssetRoles.put(r.getAssetRoleId(), sdR);

			}

		}

		return this;
	}

	/**
	 * Turns each source role's privilege DTOs into model rows through the DTO's getModelObject,
	 * passing the new role, this object and the copy request. A role with no entry in
	 * oldIdAssetRoles under r.getId() adds nothing.
	 */
	public AssetModuleExportDTO getRolePrivilege(AssetModuleExportDTO req, AssetModuleCopyExportResponce request) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetRoles())) {
			List<AssetrolesDTO> aRoles = aDto.getAssetRoles();

			rolesPrivilege = new ArrayList<AssetrolesPrivilege>();

			for (AssetrolesDTO r : aRoles) {

				if (CollectionUtil.isNotEmpty(r.getAssetRolesPrivilege())) {
					for (AssetRolesPrivilegeDTO rolePrivilegeDTO : r.getAssetRolesPrivilege()) {
						// The lookup depends only on the role, so it gives the same result for
						// each privilege of that role: either all of a role's privileges are built
						// or none are.
						Assetroles newAssetRoles = oldIdAssetRoles.containsKey(r.getId())
								? oldIdAssetRoles.get(r.getId()) : null;
						if (newAssetRoles != null) {
							AssetrolesPrivilege arp = rolePrivilegeDTO.getModelObject(newAssetRoles, rolePrivilegeDTO,
									req, request);
							rolesPrivilege.add(arp);
						}

					}
				}
			}

		}
		return this;
	}

	/**
	 * Builds one Assetflowdetails per source status, with a fresh id whose site is set to 1, and
	 * maps it under the source flowDetailsId without saving it. getAssetPrePostActions,
	 * getLifecycleFieldDetails and getAssetNotificationRuleDetails read getId().getFlowDetailsId()
	 * from these objects when they run.
	 */
	public AssetModuleExportDTO getStatus(AssetModuleExportDTO req) {

		if (CollectionUtil.isNotEmpty(aDto.getAssetFlowDetails())) {
			List<AssetFlowDetailsDTO> aStatus = aDto.getAssetFlowDetails();
			status = new ArrayList<Assetflowdetails>(aDto.getAssetFlowDetails().size());
			oldIdAssetStatus = new HashMap<Integer, Assetflowdetails>(aDto.getAssetFlowDetails().size());
			for (AssetFlowDetailsDTO r : aStatus) {

				AssetflowdetailsId assetflowdetailsId = new AssetflowdetailsId();
				assetflowdetailsId.setSiteId(1);
				Assetflowdetails sdR = new Assetflowdetails(assetflowdetailsId, r.getValue(), this.moduleId);

				// Source statuses that share a flowDetailsId collapse to the last one.
				oldIdAssetStatus.put(r.getAssetFlowDetailsId().getFlowDetailsId(), sdR);
			}

		}

		return this;
	}

	/**
	 * Builds one AssetitemtypeMaster per source item type and maps it under the source itemTypeId,
	 * with no save here. Preshipped fields, number formats, import templates, access details,
	 * depreciation, built-in attributes, barcodes, CI relationships and notification rows all read
	 * getId().getItemTypeId() through this map.
	 */
	public AssetModuleExportDTO getItemTypes(AssetModuleExportDTO req) {
		if (CollectionUtil.isNotEmpty(aDto.getItemTypes())) {
			List<AssetItemtypeMasterDTO> aItemTypes = aDto.getItemTypes();
			itemTypes = new ArrayList<AssetitemtypeMaster>(aDto.getItemTypes().size());
			oldIdItemTypes = new LinkedHashMap<Integer, AssetitemtypeMaster>(aDto.getItemTypes().size());
			for (AssetItemtypeMasterDTO r : aItemTypes) {
				AssetitemtypeMasterId assetitemtypeMasterId = new AssetitemtypeMasterId(0, 1);
				AssetitemtypeMaster sdR = new AssetitemtypeMaster(assetitemtypeMasterId, r.getItemType(),
						r.getDescription(), this.moduleId, r.getMappingKeyType(), "", r.getFormat(), r.getIsDisplay(),
						0, r.getReconciliationMandate());
				oldIdItemTypes.put(r.getItemTypeId(), sdR);
			}
		}
		return this;
	}

	/**
	 * Copies the preshipped fixed-field mappings and swaps each source item type for the id held
	 * by the matching new item type. If getItemTypes has not run, the lookup finds nothing and the
	 * item type becomes 0.
	 */
	public AssetModuleExportDTO getPreshippedFixedFields(AssetModuleExportDTO req) {
		if (CollectionUtil.isNotEmpty(aDto.getPreshippedFixedFields())) {
			List<AssetcomponentfixedfieldsMappingDTO> aPreshippedFixedFields = aDto.getPreshippedFixedFields();
			preshippedFixedFields = new ArrayList<>(aPreshippedFixedFields.size());
			oldIdPreshippedFixedfields = new LinkedHashMap<Integer, AssetcomponentfixedfieldsMapping>(
					aPreshippedFixedFields.size());
			for (AssetcomponentfixedfieldsMappingDTO r : aPreshippedFixedFields) {
				AssetcomponentfixedfieldsMappingId assetcomponentfixedfieldsMappingId = new AssetcomponentfixedfieldsMappingId(
						0, 1);
				int oldItemTypeId = r.getItemTypeId();
				// Example: a source mapping with item type 5, where oldIdItemTypes holds 5 -> a
				// new item type whose id reads 22, gets 22. An item type absent from the map gets
				// 0. Several builders below remap item types with this same expression.
				int newItemTypeId = (oldIdItemTypes.containsKey(oldItemTypeId))
						? oldIdItemTypes.get(oldItemTypeId).getId().getItemTypeId() : 0;
				AssetcomponentfixedfieldsMapping sdR = new AssetcomponentfixedfieldsMapping(
						assetcomponentfixedfieldsMappingId, newItemTypeId, r.getComponentId(), r.getFieldId(),
						r.getDisplayName(), r.getIsMandatory(), r.getHtmlType(), r.getIsVisibleMyAsset(),
						r.getDisplayOrder());
				// Keyed by the source mapping id from the nested id DTO, which must be non-null
				// here.
				oldIdPreshippedFixedfields.put(r.getAssetcomponentfixedfieldsMappingIdDTO().getMappingId(), sdR);
			}
		}
		return this;
	}

	/**
	 * The source list is aDto.getAssetGenerationDetails(), whose elements are generation master
	 * DTOs, each carrying its own detail list. Each master is built, saved through the DAO and
	 * mapped under its source categoryId, so getAssetGenerationDetails can find the new category
	 * id.
	 */
	public AssetModuleExportDTO getAssetGenerationMaster(AssetModuleExportDTO req,
			IAssetgenerationmasterDAO assetGenerationMasterDAO) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetGenerationDetails())) {
			List<AssetgenerationmasterDTO> aGenerationMaster = aDto.getAssetGenerationDetails();
			assetGenerationMaster = new ArrayList<>(aGenerationMaster.size());
			oldAssetGenerationMaster = new LinkedHashMap<Integer, Assetgenerationmaster>(aGenerationMaster.size());
			for (AssetgenerationmasterDTO agm : aGenerationMaster) {
				Assetgenerationmaster aGM = new Assetgenerationmaster(agm.getDisplayName(), agm.getQuery(),
						this.moduleId);
				assetGenerationMaster.add(aGM);
				assetGenerationMasterDAO.save(aGM);
				oldAssetGenerationMaster.put(agm.getCategoryId(), aGM);
			}
		}
		return this;
	}

	/**
	 * Walks the same master DTOs again and builds each nested detail, linked to the new category
	 * and the new parent detail. Each detail is saved before it is mapped, so a child handled
	 * later reads its parent's getCategoryDetailsId() from the saved object.
	 * getAssetGenerationMaster must run first.
	 */
	public AssetModuleExportDTO getAssetGenerationDetails(AssetModuleExportDTO req,
			IAssetgenerationdetailsDAO assetGenerationDetailsDAO) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetGenerationDetails())) {
			List<AssetgenerationmasterDTO> aGenerationMaster = aDto.getAssetGenerationDetails();
			assetGenerationDetails = new ArrayList<>();
			oldAssetGenerationDetails = new LinkedHashMap<Integer, Assetgenerationdetails>();
			for (AssetgenerationmasterDTO agm : aGenerationMaster) {
				if (CollectionUtil.isNotEmpty(agm.getAssetgenerationdetails())) {
					int oldCategoryId = 0;
					int newCategoryId = 0;
					int oldParentId = 0;
					int newParentId = 0;
					List<AssetgenerationdetailsDTO> aGenerationDetails = agm.getAssetgenerationdetails();
					for (AssetgenerationdetailsDTO agd : aGenerationDetails) {
						oldCategoryId = agd.getCategoryId();
						newCategoryId = (oldAssetGenerationMaster.containsKey(oldCategoryId))
								? oldAssetGenerationMaster.get(oldCategoryId).getCategoryId() : 0;
						oldParentId = agd.getParentId();
						// Reset on each pass, so a detail with parent 0 never inherits the
						// previous detail's parent.
						newParentId = 0;
						// A parent id of 0 stays 0. Any other parent must appear earlier in the
						// input. With details A (id 10, parent 0) and then B (id 11, parent 10), B
						// finds 10 already mapped and takes A's new id. If B came first, it would
						// get parent 0.
						if (oldParentId != 0) {
							newParentId = (oldAssetGenerationDetails.containsKey(oldParentId))
									? oldAssetGenerationDetails.get(oldParentId).getCategoryDetailsId() : 0;
						}

						Assetgenerationdetails aGD = new Assetgenerationdetails(newCategoryId, agd.getCategoryValue(),
								agd.getDisplayValue(), newParentId, this.moduleId);
						assetGenerationDetailsDAO.save(aGD);
						// Keyed by source categoryDetailsId across all masters. If two details
						// share an id, children that come later resolve to the one mapped last.
						oldAssetGenerationDetails.put(agd.getCategoryDetailsId(), aGD);
						assetGenerationDetails.add(aGD);

					}
				}
			}
		}
		return this;
	}

	/**
	 * Copies request number formats for the module, remapping each item type through
	 * oldIdItemTypes with 0 for unknown types. Each new format is mapped under the source
	 * requestFormatId, and nothing is saved here.
	 */
	public AssetModuleExportDTO getAssetNumberFormat(AssetModuleExportDTO req) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetRequestNumberFormatDetails())) {
			List<AssetRequestNumberFormatDTO> aRequestNumber = aDto.getAssetRequestNumberFormatDetails();
			assetRequestNumberFormat = new ArrayList<>(aDto.getAssetRequestNumberFormatDetails().size());
			OldAssetRequestNumberFormat = new LinkedHashMap<Integer, AssetRequestNumberFormat>(aDto.getAssetRequestNumberFormatDetails().size());
			for (AssetRequestNumberFormatDTO arnf : aRequestNumber) {
				int oldItemTypeId = arnf.getItemTypeId();
				int newItemTypeId = (oldIdItemTypes.containsKey(oldItemTypeId))
						? oldIdItemTypes.get(oldItemTypeId).getId().getItemTypeId() : 0;
				AssetRequestNumberFormat aRNF = new AssetRequestNumberFormat(arnf.getPrefix(), arnf.getNoOfDigits(),
						arnf.getStartFrom(), arnf.getAutoIncrement(), arnf.getRealignedAt(), this.moduleId, newItemTypeId,
						arnf.getPrefixIncrement());
				assetRequestNumberFormat.add(aRNF);
				OldAssetRequestNumberFormat.put(arnf.getRequestFormatId(), aRNF);
			}

		}

		return this;
	}

	/**
	 * Copies pre/post actions and remaps the status and the notification template each points to.
	 * It reads oldIdAssetStatus and oldAssetNotificationTemplate, so getStatus and
	 * getMailNotificationMaster must run first. An unmapped status becomes 0.
	 */
	public AssetModuleExportDTO getAssetPrePostActions(AssetModuleExportDTO req) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetPrepostActions())) {
			List<AssetPrepostActionsDTO> aPrepostActions = aDto.getAssetPrepostActions();
			assetPrePostActions = new ArrayList<>(aDto.getAssetPrepostActions().size());
			for (AssetPrepostActionsDTO apa : aPrepostActions) {
				int oldStatusId = apa.getStatusId();
				int newStatusId = (oldIdAssetStatus.containsKey(oldStatusId))
						? oldIdAssetStatus.get(oldStatusId).getId().getFlowDetailsId() : 0;

				int newTemplateId = 0;
				// A template id of 0 is kept as 0 with no lookup, and a non-zero id that is not
				// mapped also ends up 0. For example, template 12 mapped to a saved template whose
				// id reads 57 gives 57.
				if (apa.getTemplateid() != 0) {
					AssetNotificationTemplateMaster antm = (oldAssetNotificationTemplate
							.containsKey(apa.getTemplateid())) ? oldAssetNotificationTemplate.get(apa.getTemplateid())
									: null;
					if (antm != null) {
						newTemplateId = antm.getTemplateId();
					}
				}

				AssetPrepostActions aPA = new AssetPrepostActions(apa.getName(), apa.getDescription(),
						apa.getClassName(), apa.getPrePostAction(), apa.getPropertyFileName(), newStatusId,
						apa.getOnUpdate(), this.moduleId, newTemplateId);
				assetPrePostActions.add(aPA);

			}
		}
		return this;
	}

	/**
	 * Hands each row to the DTO's getModelObject together with this object and the request, so the
	 * conversion rules for acceptance settings sit in that DTO. Anything it resolves through this
	 * object sees the maps as filled so far.
	 */
	public AssetModuleExportDTO getUserAcceptanceConfig(AssetModuleExportDTO req,
			AssetModuleCopyExportResponce request) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetUserAcceptanceDetails())) {
			List<UserAcceptanceConfigDTO> userAcceptanceConfig = aDto.getAssetUserAcceptanceDetails();
			this.userAcceptanceConfig = new ArrayList<>(aDto.getAssetUserAcceptanceDetails().size());
			for (UserAcceptanceConfigDTO uacDto : userAcceptanceConfig) {
				UserAcceptanceConfig uac = uacDto.getModelObject(uacDto, req, request);
				this.userAcceptanceConfig.add(uac);
			}
		}
		return this;
	}

	/**
	 * Copies import field templates: one AssetfieldsTemplatemaster per source template, saved at
	 * once and mapped under the source templateId. getAssetImportDetails and
	 * getAssetImportAttachmentDetails both resolve templates through this map, so this runs before
	 * them.
	 */
	public AssetModuleExportDTO getAssetImport(AssetModuleExportDTO req,
			IAssetfieldsTemplatemasterDAO assetFieldsTemplateMasterDAO) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetFieldsTemplateMaster())) {
			List<AssetfieldsTemplatemasterDTO> aFieldsTemplateMaster = aDto.getAssetFieldsTemplateMaster();
			assetFieldsTemplateMaster = new ArrayList<>(aFieldsTemplateMaster.size());
			oldAssetFieldsTemplateMaster = new LinkedHashMap<Integer, AssetfieldsTemplatemaster>(
					aFieldsTemplateMaster.size());
			for (AssetfieldsTemplatemasterDTO aftm : aFieldsTemplateMaster) {
				AssetfieldsTemplatemaster AFTM = new AssetfieldsTemplatemaster(aftm.getTemplateName(),
						aftm.getTemplateDescription(), aftm.getTemplateType(), this.moduleId);
				assetFieldsTemplateMaster.add(AFTM);
				assetFieldsTemplateMasterDAO.save(AFTM);
				oldAssetFieldsTemplateMaster.put(aftm.getTemplateId(), AFTM);

			}
		}
		return this;
	}

	/**
	 * Rebuilds the field rows of each import template. A row is kept only when its template and
	 * item type were both mapped and its field id is non-zero after remapping. It depends on
	 * getAssetImport, getItemTypes, getMiscConfiguration, getAdditionalFields and tenant's
	 * department and location maps.
	 */
	public AssetModuleExportDTO getAssetImportDetails(AssetModuleExportDTO req, AssetModuleCopyExportResponce request) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetFieldsTemplateMaster())) {
			List<AssetfieldsTemplatemasterDTO> aFieldsTemplateMaster = aDto.getAssetFieldsTemplateMaster();
			assetFieldsTemplateDetails = new ArrayList<>();
			for (AssetfieldsTemplatemasterDTO aftm : aFieldsTemplateMaster) {
				if (CollectionUtil.isNotEmpty(aftm.getAssetfieldsTemplatedetailses())) {
					String fieldValue = "";
					Integer fieldId = 0;
					Integer gridFieldId = 0;
					for (AssetfieldsTemplatedetailsDTO aftd : aftm.getAssetfieldsTemplatedetailses()) {

						// This lookup depends only on the template, so every row of one template
						// gets the same result.
						AssetfieldsTemplatemaster newAssetFieldsTemplateMaster = oldAssetFieldsTemplateMaster
								.containsKey(aftm.getTemplateId()) ? oldAssetFieldsTemplateMaster.get(aftm.getTemplateId())
										: null;
						AssetitemtypeMaster aim = oldIdItemTypes.containsKey(aftd.getItemTypeId())
								? oldIdItemTypes.get(aftd.getItemTypeId()) : null;
						// Each row starts from its source value and field id, with gridFieldId
						// back at 0. So the misc-category and additional-field branches below
						// leave the source value or id in place when they find no mapping.
						fieldValue = aftd.getFieldValue();
						fieldId = aftd.getFieldId();
						gridFieldId = 0;
						if (newAssetFieldsTemplateMaster != null && aim != null) {

							// field type 0: fixed field, 1: additional field
							if (aftd.getFieldType() == 0) {
								// Fixed fields 2 and 6 hold a misc category id as text.
								// An empty value is kept as it is. Integer.parseInt throws on
								// non-numeric text. getMiscConfiguration must run first.
								if ((aftd.getFieldId() == 2 || aftd.getFieldId() == 6)
										&& !aftd.getFieldValue().isEmpty()) {
									MiscDetails md = (oldIdMiscDetails.containsKey(Integer.parseInt(aftd.getFieldValue())))
											? oldIdMiscDetails.get(Integer.parseInt(aftd.getFieldValue()))
											: null;
									if (md != null) {
										fieldValue =String.valueOf( md.getCategoryId());
									}

								} else if (aftd.getFieldId() == 7 && !aftd.getFieldValue().equalsIgnoreCase("0")) {
									// Field 7 is looked up in tenant's department map only for
									// UAT_TO_PRODUCTION copies; any other copy type stores "0".
									// NumberUtils.toInt turns non-numeric text into 0, so such
									// text searches for key 0. A value of "0" skips this branch
									// and is kept.
									if (request.getType() == ModuleCopyType.UAT_TO_PRODUCTION) {
										// For example, "15" with department 15 present stores that
										// entry's getDepartmentId() as text, and a missing 15
										// stores "0".
										int newDepartmentId = (tenant.getMapDepartments()
												.containsKey(NumberUtils.toInt(aftd.getFieldValue())))
														? ((Departmentmaster) tenant.getMapDepartments()
																.get(NumberUtils.toInt(aftd.getFieldValue())))
																.getDepartmentId()
														: 0;

										fieldValue =String.valueOf( newDepartmentId);

									} else {
										fieldValue = "0";
									}

								} else if (aftd.getFieldId() == 8 && !aftd.getFieldValue().equalsIgnoreCase("0")) {
									// Field 8 follows the same rule as field 7, using tenant's
									// location map and getLocationId().
									if (request.getType() == ModuleCopyType.UAT_TO_PRODUCTION) {
										int newLocationId = (tenant.getMapLocations()
												.containsKey(NumberUtils.toInt(aftd.getFieldValue())))
														? ((Servicedesklocationmaster) tenant.getMapLocations()
																.get(NumberUtils.toInt(aftd.getFieldValue())))
																.getLocationId()
														: 0;
										fieldValue =String.valueOf( newLocationId);
									} else {
										fieldValue = "0";
									}

								}
							} else if (aftd.getFieldType() == 1) {
								// For additional fields, the grid control field is checked first,
								// keyed as gridControlFieldId_itemTypeId with the source item
								// type. When it is mapped, gridFieldId takes the new grid field
								// id. In either branch the row's own field id is then remapped the
								// same way.
								AssetitemtypeConfiguration aicGrid = (oldIdAdditionalFields.containsKey(aftd.getGridControlFieldId() + "_"
												+ aftd.getItemTypeId())) ? oldIdAdditionalFields.get(aftd.getGridControlFieldId()
												+ "_" + aftd.getItemTypeId())
												: null;
								if (aicGrid != null) {

									gridFieldId = aicGrid.getId().getItemDetailsId();

									AssetitemtypeConfiguration aic = (oldIdAdditionalFields.containsKey(aftd
											.getFieldId() + "_" + aftd.getItemTypeId()))
											? oldIdAdditionalFields.get(aftd.getFieldId() + "_" + aftd.getItemTypeId())
											: null;
									if (aic != null) {
										fieldId = aic.getId().getItemDetailsId();
									}
								} else {
									AssetitemtypeConfiguration aic = (oldIdAdditionalFields
											.containsKey(aftd.getFieldId() + "_" + aftd.getItemTypeId()))
													? oldIdAdditionalFields
															.get(aftd.getFieldId() + "_" + aftd.getItemTypeId())
													: null;
									if (aic != null) {
										fieldId = aic.getId().getItemDetailsId();
									}

								}
							}
							// fieldId starts as the source id and is replaced only by a mapped id.
							// A row is therefore dropped when the source id was 0 and nothing
							// replaced it, or when the mapped object's id reads 0.
							if (fieldId != 0) {
								AssetfieldsTemplatedetails AFTD = new AssetfieldsTemplatedetails(
										newAssetFieldsTemplateMaster, aim.getId().getItemTypeId(), fieldId, fieldValue,
										aftd.getFieldType(), gridFieldId);
								assetFieldsTemplateDetails.add(AFTD);
								// Recorded under the new template id and field id. A second row
								// for the same pair replaces the first in this map, while both
								// stay in the list.
								oldIdAssetFieldsTemplateDetails.put(newAssetFieldsTemplateMaster.getTemplateId() + "_"
										+ fieldId, AFTD);
								// Stores the source item type against the detail's master id. The
								// attachment step uses it to recover an item type from an
								// attachment's import template id.
								oldAssetFieldsTemplateTypeId.put(aftd.getMasterId(), aftd.getItemTypeId());
							}

						}
					}
				}
			}
		}

		return this;
	}

	/**
	 * Copies attachments of import templates. Each one needs its template mapped and its
	 * additional field found under itemDetailsId_oldItemTypeId, where the item type comes from
	 * oldAssetFieldsTemplateTypeId. So getAssetImportDetails must run first, and attachments that
	 * fail either lookup are skipped.
	 */
	public AssetModuleExportDTO getAssetImportAttachmentDetails(AssetModuleExportDTO req) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetFieldsTemplateMaster())) {
			List<AssetfieldsTemplatemasterDTO> aFieldsTemplateMaster = aDto.getAssetFieldsTemplateMaster();

			assetTemplateAttachmentDetails = new ArrayList<>();
			for (AssetfieldsTemplatemasterDTO aftm : aFieldsTemplateMaster) {
				if (CollectionUtil.isNotEmpty(aftm.getAssetTemplateAttachmentDetails())) {
					for (AssetTemplateAttachmentdetailsDTO aftd : aftm.getAssetTemplateAttachmentDetails()) {
						AssetfieldsTemplatemaster newAssetFieldsTemplateMaster = oldAssetFieldsTemplateMaster
								.containsKey(aftm.getTemplateId()) ? oldAssetFieldsTemplateMaster.get(aftm.getTemplateId())
										: null;

						// An import template id with no recorded item type gives 0, so the key
						// becomes, for example, "31_0". That key matches only if an additional
						// field was mapped under item type 0.
						int oldItemTypeId = oldAssetFieldsTemplateTypeId.containsKey(aftd.getImportTemplateId())
								? oldAssetFieldsTemplateTypeId.get(aftd.getImportTemplateId()) : 0;
						if (newAssetFieldsTemplateMaster != null) {
							AssetitemtypeConfiguration aic = (oldIdAdditionalFields
									.containsKey(aftd.getItemDetailsId() + "_" + oldItemTypeId))
											? oldIdAdditionalFields.get(aftd.getItemDetailsId() + "_" + oldItemTypeId)
											: null;
							if (aic != null) {
								AssetTemplateAttachmentdetails ATAD = new AssetTemplateAttachmentdetails(
										newAssetFieldsTemplateMaster.getTemplateId(), aic.getId().getItemDetailsId(),
										aftd.getAttachmentName(), aftd.getAttachment(), aftd.getComment(),
										1, aftd.getStatus());
								assetTemplateAttachmentDetails.add(ATAD);
								oldIdTemplateAttachmentDetails.put(aftd.getAttachment(), ATAD);
							}

						}

					}
				}
			}
		}
		return this;
	}

	/**
	 * Builds one AssetitemtypeConfiguration per source additional field and maps it under
	 * itemDetailsId_itemTypeId, with nothing saved here. The first field whose macro id tenant
	 * cannot resolve stops the whole step with a DomainException, and the fields before it stay
	 * mapped.
	 */
	public AssetModuleExportDTO getAdditionalFields(AssetModuleExportDTO req) throws DomainException {
		if (CollectionUtil.isNotEmpty(aDto.getAdditionalFields())) {
			List<AssetItemtypeConfigurationDTO> aAdditionalFields = aDto.getAdditionalFields();
			additionalFields = new ArrayList<AssetitemtypeConfiguration>(aAdditionalFields.size());
			oldIdAdditionalFields = new LinkedHashMap<String, AssetitemtypeConfiguration>(aAdditionalFields.size());
			for (AssetItemtypeConfigurationDTO r : aAdditionalFields) {
				// tenant must already hold each macro the fields use, as setAdditionalFields loads
				// them. The macro id written to the new row is the one read from tenant's
				// Macromaster.
				Macromaster m = tenant.getMacromaster(r.getMacroId());

				if (m != null) {
					int oldItemTypeId = r.getAssetitemtypeConfigurationId().getItemTypeId();
					int newItemTypeId = (oldIdItemTypes.containsKey(oldItemTypeId))
							? oldIdItemTypes.get(oldItemTypeId).getId().getItemTypeId() : 0;
					AssetitemtypeConfigurationId assetitemtypeConfigurationId = new AssetitemtypeConfigurationId(0, 1,
							oldItemTypeId);
					AssetitemtypeConfiguration sdR = new AssetitemtypeConfiguration(assetitemtypeConfigurationId,
							r.getParameterName(), r.getDescription(), m.getMacroid(), r.getPosition(),
							r.getClientSideValidationScript(), r.getCustomValidationScript(), r.getScriptProperties(),
							r.getGridControlFieldId(), r.getDependentFieldPopulaterQuery(), r.getComponentId(),
							r.getDisplayAfter(), r.getIsMyAssetVisible(), r.getStatus(), r.getFieldName());
					// The key uses the source item details id and the source item type id.
					// getAssetImportDetails, getAdditionalFieldDetails,
					// getAssetImportAttachmentDetails, getBarcodeConfigurationDetails and
					// getMailNotificationDetails build their lookup keys the same way.
					oldIdAdditionalFields
							.put(r.getAssetitemtypeConfigurationId().getItemDetailsId() + "_"
									+ r.getAssetitemtypeConfigurationId().getItemTypeId(), sdR);
				} else {
					throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,
							"Macromaster not present for id " + r.getMacroId());
				}

			}
		}
		return this;
	}

	/**
	 * Copies the access rows nested under each additional field and remaps the item type, the
	 * field and the access category value; an unmatched item type or field becomes 0.
	 * getItemTypes, getAdditionalFields and getRole must run first.
	 */
	public AssetModuleExportDTO getAdditionalFieldDetails(AssetModuleExportDTO req) {
		if (CollectionUtil.isNotEmpty(aDto.getAdditionalFields())) {
			List<AssetItemtypeConfigurationDTO> additionalFields = aDto.getAdditionalFields();
			assetconfigaccessDetails = new ArrayList<AssetconfigaccessDetails>();
			for (AssetItemtypeConfigurationDTO af : additionalFields) {
				if (CollectionUtil.isNotEmpty(af.getAssetconfigaccessDetails())) {
					List<AssetconfigaccessDetailsDTO> aAdditionalFieldDetails = af.getAssetconfigaccessDetails();
					for (AssetconfigaccessDetailsDTO r : aAdditionalFieldDetails) {
						int oldItemTypeId = r.getAssetTypeId();
						int newItemTypeId = (oldIdItemTypes.containsKey(oldItemTypeId))
								? oldIdItemTypes.get(oldItemTypeId).getId().getItemTypeId() : 0;
						int oldAssetDetailsId = r.getAssetDetailsId();
						int oldAssetTypeId = r.getAssetTypeId();
						// The row's own asset type id forms the item-type half of the key, so
						// details 14 under type 3 looks up "14_3".
						int newAssetDetailsId = (oldIdAdditionalFields.containsKey(oldAssetDetailsId + "_" + oldAssetTypeId))
								? oldIdAdditionalFields.get(oldAssetDetailsId + "_" + oldAssetTypeId).getId()
										.getItemDetailsId()
								: 0;
						int accessCategoryValue = r.getAccessCategoryValue();
						// Only categories 5 and 7 have their value remapped; any other category
						// keeps its value unchanged. Category 5 resolves through the new roles and
						// category 7 through additional fields with the same item-type suffix, and
						// each falls back to 0.
						switch (r.getAccessCategory()) {
						case 5: // ROLE ID
							accessCategoryValue = (oldIdAssetRoles.containsKey(accessCategoryValue))
									? oldIdAssetRoles.get(accessCategoryValue).getAssetRoleId() : 0;
							break;
						case 7: // ADDITIONAL FIELD
							accessCategoryValue = (oldIdAdditionalFields
									.containsKey(accessCategoryValue + "_" + oldAssetTypeId))
											? oldIdAdditionalFields.get(accessCategoryValue + "_" + oldAssetTypeId)
													.getId().getItemDetailsId()
											: 0;
							break;

						}

						AssetconfigaccessDetails sdR = new AssetconfigaccessDetails(r.getSiteId(), newItemTypeId,
								newAssetDetailsId, r.getAccessCategory(), accessCategoryValue, r.getAssetCategory(),
								r.getViewAccess());
						assetconfigaccessDetails.add(sdR);

					}
				}

			}
		}

		return this;
	}

	/**
	 * Copies depreciation settings and remaps the item type through oldIdItemTypes, with 0 for an
	 * unmapped type. The cost, purchase and salvage field ids and the schedule settings pass
	 * through as they are.
	 */
	public AssetModuleExportDTO getDepreciation(AssetModuleExportDTO req) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetDepreciation())) {
			List<AssetDepreciationDTO> aAssetDepreciation = aDto.getAssetDepreciation();
			assetDepreciation = new ArrayList<>(aAssetDepreciation.size());
			for (AssetDepreciationDTO r : aAssetDepreciation) {
				int oldItemTypeId = r.getAssetItemTypeId();
				int newItemTypeId = (oldIdItemTypes.containsKey(oldItemTypeId))
						? oldIdItemTypes.get(oldItemTypeId).getId().getItemTypeId() : 0;
				AssetDepreciation ad = new AssetDepreciation(newItemTypeId, 1, r.getCostFieldId(),
						r.getPurchaseFieldId(), r.getSalvageFieldId(), r.getIsEnabled(), r.getIndividualStatus(),
						r.getDepreciationtypeId(), r.getAssetUsefulMonths(), r.getAssetDeclinePercent(),
						r.getAssetUsefulYear(), r.getSchedulerConfig(), r.getAutoUpdateCurrentCost(),
						r.getAssetScheduleMonthYear(), r.getIssaveddata(), r.getEffectiveDate(), r.getEffectiveFlag());
				assetDepreciation.add(ad);
			}
		}
		return this;
	}

	/**
	 * Builds one AssetcontrolflowconfigMaster per source control flow, without saving it, and maps
	 * it under the source controlFlowId for the three lifecycle builders that follow.
	 */
	public AssetModuleExportDTO getLifecycleFields(AssetModuleExportDTO req) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetControlFlowConfigDetails())) {
			List<AssetControlFlowConfigMasterDTO> aLifecycleFields = aDto.getAssetControlFlowConfigDetails();
			lifecycleFields = new ArrayList<AssetcontrolflowconfigMaster>(aLifecycleFields.size());
			oldIdLifecycleFields = new LinkedHashMap<Integer, AssetcontrolflowconfigMaster>(aLifecycleFields.size());
			for (AssetControlFlowConfigMasterDTO r : aLifecycleFields) {
				AssetcontrolflowconfigMasterId id = new AssetcontrolflowconfigMasterId(0, 1);
				AssetcontrolflowconfigMaster acm = new AssetcontrolflowconfigMaster(id, r.getControlFlowName(),
						r.getDescription(), this.moduleId);
				oldIdLifecycleFields.put(r.getAssetcontrolflowconfigMasterIdDTO().getControlFlowId(), acm);
			}
		}
		return this;
	}

	/**
	 * Copies each control flow's detail rows and remaps the control flow and the status value;
	 * getLifecycleFields and getStatus must run first. The category id is copied unchanged.
	 */
	public AssetModuleExportDTO getLifecycleFieldDetails(AssetModuleExportDTO req) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetControlFlowConfigDetails())) {
			List<AssetControlFlowConfigMasterDTO> aLifecycleFields = aDto.getAssetControlFlowConfigDetails();
			lifecycleFieldsDetails = new ArrayList<>();
			for (AssetControlFlowConfigMasterDTO lcf : aLifecycleFields) {
				if (CollectionUtil.isNotEmpty(lcf.getLifecycleFieldsDetails())) {
					List<AssetControlFlowConfigDetailsDTO> aLifecycleFieldDetails = lcf.getLifecycleFieldsDetails();
					for (AssetControlFlowConfigDetailsDTO r : aLifecycleFieldDetails) {
						int oldControlFlowId = r.getControlFlowId();
						int newControlFlowId = (oldIdLifecycleFields.containsKey(oldControlFlowId))
								? oldIdLifecycleFields.get(oldControlFlowId).getId().getControlFlowId() : 0;
						int oldStatus = r.getControlFlowCategoryValue();
						// The category value is treated as a status id. Value 4, mapped to a new
						// status whose id reads 9, gives 9, and an unmapped value gives 0.
						int newStatus = (oldIdAssetStatus.containsKey(oldStatus)) ? oldIdAssetStatus.get(oldStatus)
								.getId().getFlowDetailsId() : 0;
						AssetControlFlowConfigDetails accd = new AssetControlFlowConfigDetails(newControlFlowId,
								r.getControlFlowCategoryId(), newStatus);
						lifecycleFieldsDetails.add(accd);

					}
				}

			}
		}

		return this;
	}

	/**
	 * Builds lifecycle parameters for the control flows that have them, each with the next
	 * attribute column name. The column counter starts from the DAO's current maximum and runs
	 * across all control flows in input order, so the parameters get distinct names. A missing
	 * macro stops the step with a DomainException.
	 */
	public AssetModuleExportDTO getLifecycleAdditionalFields(AssetModuleExportDTO req,
			IAssetcontrolflowconfigAdditionalparamsDAO assetcontrolflowadditonalparamsDAO) throws DomainException {
		if (CollectionUtil.isNotEmpty(aDto.getAssetControlFlowConfigDetails())) {
			List<AssetControlFlowConfigMasterDTO> aLifecycleFields = aDto.getAssetControlFlowConfigDetails();
			lifecycleAdditionalFields = new ArrayList<>();
			oldIdLifecycleAddiFields = new LinkedHashMap<Integer, AssetcontrolflowconfigAdditionalparams>();
			int mxVal = 0;
			// Read once, before the loop. It must be "attribute" followed by digits, because the
			// loop parses what remains after that word is removed. A null value fails at the first
			// parameter.
			String attribute = assetcontrolflowadditonalparamsDAO.getMaxLifeCycleFieldFieldName();
			for (AssetControlFlowConfigMasterDTO lcf : aLifecycleFields) {
				if (CollectionUtil.isNotEmpty(lcf.getAssetcontrolflowconfigAdditionalparamsDTO())) {
					List<AssetcontrolflowconfigAdditionalparamsDTO> aLifecycleAddifields = lcf
							.getAssetcontrolflowconfigAdditionalparamsDTO();
					for (AssetcontrolflowconfigAdditionalparamsDTO r : aLifecycleAddifields) {
						Macromaster m = tenant.getMacromaster(r.getMacroId());
						if (m != null) {
							int oldControlFlowId = r.getControlFlowId();
							int newControlFlowId = (oldIdLifecycleFields.containsKey(oldControlFlowId))
									? oldIdLifecycleFields.get(oldControlFlowId).getId().getControlFlowId()
									: 0;
							// next free column name: "attribute" followed by the highest number so far plus one
							attribute = attribute.replace("attribute", "");
							// For example, a maximum of "attribute12" leaves "12" and gives 13, so
							// the first parameter is named "attribute13". The next parameter
							// strips that to 13 and becomes "attribute14". Text that is not a
							// number after removal throws NumberFormatException.
							mxVal = Integer.parseInt(attribute) + 1;
							attribute = "attribute" + mxVal;
							AssetcontrolflowconfigAdditionalparamsId id = new AssetcontrolflowconfigAdditionalparamsId(
									1, 0);
							AssetcontrolflowconfigAdditionalparams acap = new AssetcontrolflowconfigAdditionalparams(
									id, newControlFlowId, r.getParameterName(), r.getDescription(), m.getMacroid(),
									r.getPosition(), r.getFieldType(), r.getClientSideValidationScript(),
									r.getCustomValidationScript(), r.getScriptProperties(), r.getGridControlFieldId(),
									r.getStatus());
							acap.setFieldName(attribute);
							acap.setDependentFieldPopulaterQuery(r.getDependentFieldPopulaterQuery());
							// Keyed by the source assetDetailsId.
							// getLifecycleAdditionalFieldAccessDetails and the LIFECYCLEFIELD case
							// of getMailNotificationDetails read the new id from here.
							oldIdLifecycleAddiFields.put(
									r.getAssetcontrolflowconfigAdditionalparamsIdDTO().getAssetDetailsId(), acap);
						} else {
							throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,
									"Macromaster not present for id " + r.getMacroId());
						}
					}
				}

			}
		}
		return this;
	}

	/**
	 * Copies access rows of lifecycle parameters. The row's asset type id is treated as a control
	 * flow id, so rows whose control flow was not mapped are skipped. The details id and category
	 * 7 values resolve through oldIdLifecycleAddiFields.
	 */
	public AssetModuleExportDTO getLifecycleAdditionalFieldAccessDetails(AssetModuleExportDTO req) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetControlFlowConfigDetails())) {
			List<AssetControlFlowConfigMasterDTO> aLifecycleFields = aDto.getAssetControlFlowConfigDetails();
			lifecycleFieldAccessDetails = new ArrayList<AssetconfigaccessDetails>();
			for (AssetControlFlowConfigMasterDTO lcf : aLifecycleFields) {
				if (CollectionUtil.isNotEmpty(lcf.getAssetcontrolflowconfigAdditionalparamsDTO())) {
					List<AssetcontrolflowconfigAdditionalparamsDTO> aLifecycleAddifields = lcf
							.getAssetcontrolflowconfigAdditionalparamsDTO();
					for (AssetcontrolflowconfigAdditionalparamsDTO lcaf : aLifecycleAddifields) {
						if (CollectionUtil.isNotEmpty(lcaf.getLifecycleFieldAccessDetails())) {
							List<AssetconfigaccessDetailsDTO> aAdditionalFieldDetails = lcaf
									.getLifecycleFieldAccessDetails();
							for (AssetconfigaccessDetailsDTO r : aAdditionalFieldDetails) {
								int oldControlFlowId = r.getAssetTypeId();
								AssetcontrolflowconfigMaster acfm = (oldIdLifecycleFields.containsKey(oldControlFlowId))
										? oldIdLifecycleFields.get(oldControlFlowId) : null;
								if (acfm != null) {
									int newControlFlowId = acfm.getId().getControlFlowId();
									int oldAssetDetailsId = r.getAssetDetailsId();
									int newAssetDetailsId = (oldIdLifecycleAddiFields.containsKey(oldAssetDetailsId))
											? oldIdLifecycleAddiFields.get(oldAssetDetailsId).getId().getAssetDetailsId()
											: 0;
									int accessCategoryValue = r.getAccessCategoryValue();
									switch (r.getAccessCategory()) {
									case 5: // ROLE ID
										accessCategoryValue = (oldIdAssetRoles.containsKey(accessCategoryValue))
												? oldIdAssetRoles.get(accessCategoryValue).getAssetRoleId() : 0;
										break;
									case 7: // ADDITIONAL FIELD
										// Here category 7 resolves among lifecycle parameters by
										// plain id, unlike the additional-field case in
										// getAdditionalFieldDetails, which adds an item-type
										// suffix.
										accessCategoryValue = (oldIdLifecycleAddiFields
												.containsKey(accessCategoryValue))
														? oldIdLifecycleAddiFields.get(accessCategoryValue).getId()
																.getAssetDetailsId()
														: 0;
										break;

									}

									AssetconfigaccessDetails sdR = new AssetconfigaccessDetails(r.getSiteId(),
											newControlFlowId, newAssetDetailsId, r.getAccessCategory(),
											accessCategoryValue, r.getAssetCategory(), r.getViewAccess());
									lifecycleFieldAccessDetails.add(sdR);
								}
							}
						}
					}
				}

			}
		}
		return this;
	}

	/**
	 * Copies built-in field settings and remaps both the item type and the role; an unmapped item
	 * type or role becomes 0. The field id, name and flags pass through unchanged.
	 */
	public AssetModuleExportDTO getCustomizeBuiltInAttributes(AssetModuleExportDTO req) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetmanagementFixedfields())) {
			List<AssetmanagementFixedfieldsDTO> aAssetmanagementFixedfields = aDto.getAssetmanagementFixedfields();
			assetmanagementFixedfields = new ArrayList<>(aAssetmanagementFixedfields.size());
			for (AssetmanagementFixedfieldsDTO r : aAssetmanagementFixedfields) {
				int oldItemTypeId = r.getAssetType();
				int newItemTypeId = (oldIdItemTypes.containsKey(oldItemTypeId))
						? oldIdItemTypes.get(oldItemTypeId).getId().getItemTypeId() : 0;
				int newRoleId = (oldIdAssetRoles.containsKey(r.getRoleid()))
						? oldIdAssetRoles.get(r.getRoleid()).getAssetRoleId() : 0;
				AssetmanagementFixedfields amf = new AssetmanagementFixedfields(r.getFieldId(), r.getDisplayName(),
						r.getIsMandatory(), r.getIsdisplayed(), newItemTypeId, this.moduleId, r.getReadonly(), newRoleId);
				assetmanagementFixedfields.add(amf);
			}
		}
		return this;
	}

	/**
	 * Creates and saves one MiscDetails per source entry, mapped under the source categoryId.
	 * getAssetImportDetails reads getCategoryId() from these saved objects for fixed fields 2 and
	 * 6, so this must run before it.
	 */
	public AssetModuleExportDTO getMiscConfiguration(AssetModuleExportDTO req, IMiscDetailsDAO miscDetailsDAO) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetMiscDetails())) {
			List<MiscDetailsDTO> aMiscDetails = aDto.getAssetMiscDetails();
			miscDetails = new ArrayList<>(aMiscDetails.size());
			oldIdMiscDetails = new LinkedHashMap<Integer, MiscDetails>(aMiscDetails.size());
			for (MiscDetailsDTO r : aMiscDetails) {
				MiscDetails md = new MiscDetails(r.getMid(), r.getCategoryValue(), this.moduleId);
				miscDetails.add(md);
				miscDetailsDAO.save(md);
				oldIdMiscDetails.put(r.getCategoryId(), md);
			}
		}
		return this;
	}

	/**
	 * Builds, saves and maps each barcode configuration under its source sno and remaps its item
	 * type. getBarcodeConfigurationDetails depends on this map.
	 */
	public AssetModuleExportDTO getBarcodeConfiguration(AssetModuleExportDTO req,
			IBarcodeConfigurationDAO barcodeConfigurationDAO) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetBarcodeConfigDetails())) {
			List<BarcodeConfigurationDTO> aBarcodeConfiguration = aDto.getAssetBarcodeConfigDetails();
			barcodeConfiguration = new ArrayList<BarcodeConfiguration>(aBarcodeConfiguration.size());
			oldIdBarcodeConfiguration = new LinkedHashMap<Integer, BarcodeConfiguration>(aBarcodeConfiguration.size());
			for (BarcodeConfigurationDTO r : aBarcodeConfiguration) {
				int oldItemTypeId = r.getItemTypeId();
				int newItemTypeId = (oldIdItemTypes.containsKey(oldItemTypeId))
						? oldIdItemTypes.get(oldItemTypeId).getId().getItemTypeId() : 0;
				// Every copied configuration gets this fixed layout text; it is not taken from the
				// source DTO.
				BarcodeConfiguration bc = new BarcodeConfiguration(r.getName(), r.getDescription(), r.getWidth(),
						r.getHeight(), r.getXposition(), r.getFontSize(), r.getIsBold(), r.getIsItalic(),
						r.getIsUnderline(), r.getType(), this.moduleId, r.getPageWidth(), r.getPageHeight(),
						"{assetFixed.barcode}<br />{assetFixed.AssetID}", newItemTypeId, r.getIsDefault());
				barcodeConfiguration.add(bc);
				barcodeConfigurationDAO.save(bc);
				oldIdBarcodeConfiguration.put(r.getSno(), bc);

			}
		}
		return this;
	}

	/**
	 * Copies each configuration's detail rows and attaches them to the saved configuration's sno.
	 * Each configuration DTO must carry a non-null detail list, since the list is iterated without
	 * a check. Rows whose configid was not mapped are skipped.
	 */
	public AssetModuleExportDTO getBarcodeConfigurationDetails(AssetModuleExportDTO req) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetBarcodeConfigDetails())) {
			barcodeConfigurationDetails = new ArrayList<BarcodeConfigurationDetails>();
			for (BarcodeConfigurationDTO aBarcodeConfiguration : aDto.getAssetBarcodeConfigDetails()) {
				List<BarcodeConfigurationDetailsDTO> aBarcodeConfigurationDetails = aBarcodeConfiguration
						.getBarcodeConfigurationDetails();
				for (BarcodeConfigurationDetailsDTO r : aBarcodeConfigurationDetails) {
					int oldBarcodeId = r.getConfigid();
					BarcodeConfiguration bc = (oldIdBarcodeConfiguration.containsKey(oldBarcodeId))
							? oldIdBarcodeConfiguration.get(oldBarcodeId) : null;
					if (bc != null) {
						String fieldValue = "";
						// Values containing "assetmaster" or "|==|" are copied verbatim. Any other
						// value must be a number naming an additional field, or Integer.parseInt
						// throws NumberFormatException.
						if (r.getFieldId().contains("assetmaster") || r.getFieldId().contains("|==|")) {
							fieldValue = r.getFieldId();
						} else {
							// The key pairs the field number with the configuration's source item
							// type, for example "14_3". If no field is mapped, the value stays an
							// empty string.
							AssetitemtypeConfiguration aic = (oldIdAdditionalFields
									.containsKey(Integer.parseInt(r.getFieldId()) + "_" + aBarcodeConfiguration.getItemTypeId()))
											? oldIdAdditionalFields.get(Integer.parseInt(r.getFieldId()) + "_"
													+ aBarcodeConfiguration.getItemTypeId()) : null;
							if (aic != null) {
								fieldValue = String.valueOf(aic.getId().getItemDetailsId());
							}
						}

						BarcodeConfigurationDetails bcd = new BarcodeConfigurationDetails(bc.getSno(), fieldValue,
								r.getIsConsider(), r.getFieldLabel(), r.getDisplayOrder(), r.getIsConsiderLabel(),
								this.moduleId);
						barcodeConfigurationDetails.add(bcd);
					}
				}

			}
		}
		return this;
	}

	/**
	 * Copies CI relationship definitions with the item type remapped, or 0 for an unmapped type.
	 * The relationship types, name and connection style pass through.
	 */
	public AssetModuleExportDTO getCiRelationshipMaster(AssetModuleExportDTO req) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetCiRelationshipDetails())) {
			List<CiRelationshipMasterDTO> aCiRelationshipMaster = aDto.getAssetCiRelationshipDetails();
			ciRelationshipMaster = new ArrayList<>(aCiRelationshipMaster.size());
			for (CiRelationshipMasterDTO r : aCiRelationshipMaster) {
				int oldItemTypeId = r.getItemtypeid();
				int newItemTypeId = (oldIdItemTypes.containsKey(oldItemTypeId))
						? oldIdItemTypes.get(oldItemTypeId).getId().getItemTypeId() : 0;
				CiRelationshipMaster crm = new CiRelationshipMaster(r.getFrelationshiptype(),
						r.getIrelationshiptype(), r.getIsdeleted(), newItemTypeId, r.getRelationshipname(),
						r.getDescription(), this.moduleId, r.getConnectionStyle());
				ciRelationshipMaster.add(crm);
			}
		}
		return this;
	}

	/**
	 * Starts a new module from the DTO's name, visibility, description and order, plus the number
	 * generation and type of the nested source module. It then stores the module and takes its
	 * moduleId, as setAssetModule does.
	 */
	public AssetModuleExportDTO getAssetModuleMaster(AssetModuleDTO dto) {
		AssetModuleMaster module = new AssetModuleMaster();

		module.setModuleName(dto.getModuleName());
		module.setIsVisible(dto.getIsVisible());
		module.setDescription(dto.getDescription());
		module.setDisplayOrder(dto.getDisplayOrder());
		// dto.getAssetModuleMaster() is dereferenced here, so the DTO must carry its nested source
		// module.
		module.setAssetNoGen(dto.getAssetModuleMaster().getAssetNoGen());
		module.setModuleType(dto.getAssetModuleMaster().getModuleType());

		setAssetModuleMaster(module);
		// Unlike setAssetModule, this path has no null check, and moduleId takes whatever the new
		// object reports at this point.
		this.moduleId = module.getModuleId();
		return this;
	}

	/**
	 * Builds, saves and maps each notification template under its source templateId.
	 * getAssetPrePostActions, getMailNotificationDetails, getAssetNotificationRuleDetails and
	 * getAssetGenericNotificatonConfigDetails read new template ids from this map.
	 */
	public AssetModuleExportDTO getMailNotificationMaster(AssetModuleExportDTO req,
			IAssetNotificationTemplateMasterDAO assetNotificationTemplateMasterDAO) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetNotificationTemplateDetails())) {
			List<AssetNotificationTemplateMasterDTO> aNotificationTemplateMaster = aDto
					.getAssetNotificationTemplateDetails();
			assetNotificationTemplateMaster = new ArrayList<>(aNotificationTemplateMaster.size());
			oldAssetNotificationTemplate = new LinkedHashMap<Integer, AssetNotificationTemplateMaster>(
					aNotificationTemplateMaster.size());
			for (AssetNotificationTemplateMasterDTO antDto : aNotificationTemplateMaster) {
				AssetNotificationTemplateMaster antm = new AssetNotificationTemplateMaster(
						antDto.getTemplateName(), antDto.getTemplateDescription(), antDto.getTemplateType(),
						antDto.getFixedTemplateType(), this.moduleId, antDto.getNotificationTemplateType(),
						antDto.getIsDefault(), null);
				assetNotificationTemplateMaster.add(antm);
				assetNotificationTemplateMasterDAO.save(antm);
				oldAssetNotificationTemplate.put(antDto.getTemplateId(), antm);
			}
		}
		return this;
	}

	/**
	 * Copies the detail rows of each mapped template, translates each row's value according to its
	 * field type, then decides whether the row is kept. The template, role, additional-field,
	 * lifecycle-parameter and item-type maps must be filled first.
	 */
	public AssetModuleExportDTO getMailNotificationDetails(AssetModuleExportDTO req) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetNotificationTemplateDetails())) {
			if (CollectionUtil.isNotEmpty(aDto.getAssetNotificationTemplateDetails())) {
				List<AssetNotificationTemplateMasterDTO> aNotificationTemplateMaster = aDto
						.getAssetNotificationTemplateDetails();
				assetNotificationTemplateDetails = new ArrayList<>();
				for (AssetNotificationTemplateMasterDTO antDto : aNotificationTemplateMaster) {
					AssetNotificationTemplateMaster aNotificationTemplate = (oldAssetNotificationTemplate
							.containsKey(antDto.getTemplateId()))
									? oldAssetNotificationTemplate.get(antDto.getTemplateId()) : null;
					if (aNotificationTemplate != null
							&& CollectionUtil.isNotEmpty(antDto.getAssetnotificationTemplatedetailses())) {
						String fieldValue = "";

						int assetType = 0;
						for (AssetNotificationTemplateDetailsDTO antdDTO : antDto
								.getAssetnotificationTemplatedetailses()) {
							// The enum is resolved from the numeric field type. A null result
							// would make the switch throw NullPointerException.
							AssetNotificationTemplateDetailsEnum anrdEnum = AssetNotificationTemplateDetailsEnum
									.getAssetNotificationTemplateDetailsEnum(antdDTO.getFieldType());
							// Reset for each row, so a type that sets nothing here stores an empty
							// value and starts with asset type 0.
							fieldValue = "";
							assetType = 0;
							switch (anrdEnum) {
							case MAILSUBJECT:
							case MAILBODY:
							case CONSIDERALLOCATETO:
							case NEWFIELD:
							case PRESHIPPEDFIXEDFIELD:
							case FIXEDFIELD:
								fieldValue = antdDTO.getFieldValue();
								break;
							case USERIDS:
								// User ids are not carried over: each copied USERIDS row holds
								// "1".
								fieldValue = "1";
								break;
							case ROLEIDS:
								// The value must parse as an integer, or NumberFormatException
								// ends the step. A role that was not copied leaves the value
								// empty.
								Assetroles ar = (oldIdAssetRoles.containsKey(Integer.parseInt(antdDTO.getFieldValue())))
										? oldIdAssetRoles.get(Integer.parseInt(antdDTO.getFieldValue())) : null;
								if (ar != null) {
									fieldValue =String.valueOf( ar.getAssetRoleId());
								}
								break;
							case ADDITIONALFIELD:
								// Keyed by the field value and the row's source asset type, for
								// example "14_3". An unmapped field leaves the value empty.
								AssetitemtypeConfiguration aic = (oldIdAdditionalFields
										.containsKey(antdDTO.getFieldValue() + "_" + antdDTO.getAssetType()))
												? oldIdAdditionalFields
														.get(antdDTO.getFieldValue() + "_" + antdDTO.getAssetType())
												: null;
								if (aic != null) {
									fieldValue =String.valueOf( aic.getId().getItemDetailsId());
								}
								break;
							case LIFECYCLEFIELD:
								// Lifecycle parameters are keyed by plain source id, so no asset
								// type is added, and the value must be numeric.
								AssetcontrolflowconfigAdditionalparams acfap = (oldIdLifecycleAddiFields
										.containsKey(Integer.parseInt(antdDTO.getFieldValue())))
												? oldIdLifecycleAddiFields.get(Integer.parseInt(antdDTO.getFieldValue()))
												: null;
								if (acfap != null) {
									fieldValue = String.valueOf(acfap.getId().getAssetDetailsId());
								}
								break;
							case EXTERNALEMAILIDS:
								fieldValue = "";
								break;
							default:
								break;
							}
							// An asset type of 0 stays 0. A non-zero type is remapped, or becomes
							// 0 when not mapped, which the keep rule below depends on.
							if (antdDTO.getAssetType() != 0) {
								AssetitemtypeMaster aim = (oldIdItemTypes.containsKey(antdDTO.getAssetType()))
										? oldIdItemTypes.get(antdDTO.getAssetType()) : null;
								if (aim != null) {
									assetType = aim.getId().getItemTypeId();
								}
							}
							// type 9 is never copied; types 6 and 11 only when their asset type was mapped
							if (antdDTO.getFieldType() != 9
									&& ((antdDTO.getFieldType() != 6 && antdDTO.getFieldType() != 11)
											|| ((antdDTO.getFieldType() == 6 || antdDTO.getFieldType() == 11)
													&& assetType != 0))) {

								// For example, a field type 6 row with source asset type 4 that
								// was not mapped ends with assetType 0 and is not added. The same
								// row for a mapped type is added with the new id.
								AssetNotificationTemplateDetails antd = new AssetNotificationTemplateDetails(
										aNotificationTemplate, antdDTO.getFieldType(), fieldValue, assetType,
										antdDTO.getDisplayOrder());
								assetNotificationTemplateDetails.add(antd);
							}
						}
					}
				}
			}
		}
		return this;
	}

	/**
	 * Builds, saves and maps each notification rule under its source ruleId.
	 * getAssetNotificationRuleDetails attaches rows only to rules found here.
	 */
	public AssetModuleExportDTO getAssetNotificationRuleMaster(AssetModuleExportDTO req,
			IAssetNotificationRuleMasterDAO assetNotificationRuleMasterDAO) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetNotificatonRuleDetails())) {
			List<AssetNotificationRuleMasterDTO> aNotificationRuleMaster = aDto.getAssetNotificatonRuleDetails();
			oldAssetNotificationRule = new LinkedHashMap<Integer, AssetNotificationRuleMaster>(
					aNotificationRuleMaster.size());
			assetNotificationRuleMaster = new ArrayList<>();
			for (AssetNotificationRuleMasterDTO anrDto : aNotificationRuleMaster) {
				AssetNotificationRuleMaster anrd = new AssetNotificationRuleMaster(anrDto.getRuleName(),
						anrDto.getRuleDescription(), anrDto.getRuleType(), this.moduleId, null);
				assetNotificationRuleMaster.add(anrd);
				assetNotificationRuleMasterDAO.save(anrd);
				oldAssetNotificationRule.put(anrDto.getRuleId(), anrd);
			}
		}
		return this;
	}

	/**
	 * Copies rule detail rows. Each value is turned into an int according to its field type and
	 * stored back as text, so an unmapped or unhandled value is stored as "0".
	 */
	public AssetModuleExportDTO getAssetNotificationRuleDetails(AssetModuleExportDTO req) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetNotificatonRuleDetails())) {
			List<AssetNotificationRuleMasterDTO> aNotificationRuleMaster = aDto.getAssetNotificatonRuleDetails();
			assetNotificationRuleDetails = new ArrayList<AssetNotificationRuleDetails>();
			for (AssetNotificationRuleMasterDTO anrDto : aNotificationRuleMaster) {
				AssetNotificationRuleMaster anrm = (oldAssetNotificationRule.containsKey(anrDto.getRuleId()))
						? oldAssetNotificationRule.get(anrDto.getRuleId()) : null;
				if (anrm != null && CollectionUtil.isNotEmpty(anrDto.getAssetnotificationRuledetailses())) {
					for (AssetNotificationRuleDetailsDTO anrdDTO : anrDto.getAssetnotificationRuledetailses()) {
						AssetNotificationRuleDetailsEnum anrdEnum = AssetNotificationRuleDetailsEnum
								.getAssetNotificationRuleDetailsEnum(anrdDTO.getFieldType());
						int fieldValue = 0;
						switch (anrdEnum) {
						case ACTIONTYPE:
						case INFOTEMPLATE:
						case ISUSERACCEPTABLE:
						case TYPECODE:
							// These types are copied as numbers. A value that is not an integer
							// makes Integer.valueOf throw NumberFormatException.
							fieldValue = Integer.valueOf(anrdDTO.getFieldValue());
							break;
						case ASSETSTATUS:
							// Status values "201" and "301" are kept as they are. Any other value
							// is looked up among the new statuses: 4 mapped to a status whose id
							// reads 9 gives "9", and an unmapped value gives "0".
							if (anrdDTO.getFieldValue().equalsIgnoreCase("201")
									|| anrdDTO.getFieldValue().equalsIgnoreCase("301")) {
								fieldValue = Integer.valueOf(anrdDTO.getFieldValue());
							} else {
								Assetflowdetails afd = (oldIdAssetStatus.containsKey(Integer.valueOf(anrdDTO.getFieldValue())))
										? oldIdAssetStatus.get(Integer.valueOf(anrdDTO.getFieldValue())) : null;
								if (afd != null) {
									fieldValue = afd.getId().getFlowDetailsId();
								}
							}
							break;
						// ASSETTYPE and SPECIFICTEMPLATE resolve the same way through the
						// item-type and template maps, with "0" when nothing is mapped.
						case ASSETTYPE:
							AssetitemtypeMaster aim = (oldIdItemTypes.containsKey(Integer.valueOf(anrdDTO.getFieldValue())))
									? oldIdItemTypes.get(Integer.valueOf(anrdDTO.getFieldValue())) : null;
							if (aim != null) {
								fieldValue = aim.getId().getItemTypeId();
							}
							break;
						case SPECIFICTEMPLATE:
							AssetNotificationTemplateMaster antm = (oldAssetNotificationTemplate
									.containsKey(Integer.valueOf(anrdDTO.getFieldValue())))
											? oldAssetNotificationTemplate
													.get(Integer.valueOf(anrdDTO.getFieldValue()))
											: null;
							if (antm != null) {
								fieldValue = antm.getTemplateId();
							}
							break;
						default:
							break;
						}
						// The notification status passes through unchanged, and the row is
						// attached to the new rule object.
						AssetNotificationRuleDetails anrd = new AssetNotificationRuleDetails(anrm,
								anrdDTO.getFieldType(), String.valueOf(fieldValue),
								anrdDTO.getNotificationStatus());
						assetNotificationRuleDetails.add(anrd);
					}
				}
			}
		}
		return this;
	}

	/**
	 * Builds, saves and maps each generic notification configuration under its source
	 * configurationId. notifyId is replaced with the new template id, or 0 when the template was
	 * not copied, and the other fields pass through. getAssetpreNotificationRuleDetails depends on
	 * this map.
	 */
	public AssetModuleExportDTO getAssetGenericNotificatonConfigDetails(AssetModuleExportDTO req,
			IGenericNotificationConfigDetailsDAO genericNotificationConfigDetailsDAO) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetGenericNotificationCOnfigDetails())) {
			// The source list is copied into a new ArrayList before the loop, so the loop works on
			// a snapshot of aDto's list.
			List<GenericNotificationConfigDetailsDTO> gNotificationConfig = new ArrayList<>(
					aDto.getAssetGenericNotificationCOnfigDetails());
			genericNotificationConfigDetails = new ArrayList<>();
			for (GenericNotificationConfigDetailsDTO gncdto : gNotificationConfig) {

				int newNotifyId = (oldAssetNotificationTemplate.containsKey(gncdto.getNotifyId()))
						? oldAssetNotificationTemplate.get(gncdto.getNotifyId()).getTemplateId() : 0;

				GenericNotificationConfigDetails gncd = new GenericNotificationConfigDetails(gncdto.getName(),
						gncdto.getDescription(), gncdto.getGenericNotifyId(), gncdto.getGenericNotifyChildId(),
						gncdto.getNotifyMessage(), gncdto.getAlertType(), gncdto.getIntimationTime(),
						gncdto.getIntimationTimeMin(), newNotifyId, gncdto.getNotifyProfileType(),
						gncdto.getTicketGenId(), gncdto.getType(), gncdto.getRule(), gncdto.getNotificationLevel(),
						this.moduleId);
				genericNotificationConfigDetails.add(gncd);
				genericNotificationConfigDetailsDAO.save(gncd);
				oldGenericNotificationConfigdetail.put(gncdto.getConfigurationId(), gncd);
			}
		}
		return this;
	}

	/**
	 * Copies pre-notification rules whose notification configuration was copied, and points each
	 * at the saved configuration's id. Rows for configurations that were not copied are dropped,
	 * so getAssetGenericNotificatonConfigDetails must run first.
	 */
	public AssetModuleExportDTO getAssetpreNotificationRuleDetails(AssetModuleExportDTO req) {

		if (CollectionUtil.isNotEmpty(aDto.getPrenotificationRuledetails())) {
			List<PrenotificationRuledetailsDTO> preNotification = aDto.getPrenotificationRuledetails();
			prenotificationRuledetails = new ArrayList<PrenotificationRuledetails>(preNotification.size());

			String newCriteriaId = "";
			for (PrenotificationRuledetailsDTO pnrdDto : preNotification) {
				GenericNotificationConfigDetails gnd = (oldGenericNotificationConfigdetail
						.containsKey(pnrdDto.getNotificationId())) ? oldGenericNotificationConfigdetail
								.get(pnrdDto.getNotificationId()) : null;
				if (gnd != null) {
					// aDto.getNewPreNotificationCriteriaId supplies the new criteria id, given the
					// source criteria id and this object. The criteria value and rule condition
					// pass through.
					newCriteriaId = aDto.getNewPreNotificationCriteriaId(pnrdDto.getCriteriaId(), req);
					PrenotificationRuledetails pnrd = new PrenotificationRuledetails(gnd.getConfigurationId(),
							newCriteriaId, pnrdDto.getCriteriaValue(), pnrdDto.getRulecondition());
					prenotificationRuledetails.add(pnrd);
				}
			}
		}
		return this;
	}

	/**
	 * Converts each source master through its DTO's getModelObject, given this object. The step
	 * replaces oldIdGenericNotificationConfigMaster with an empty map and adds no entries to it
	 * itself.
	 */
	public AssetModuleExportDTO getGenericNotificationConfigMaster(AssetModuleExportDTO req) {
		if (CollectionUtil.isNotEmpty(aDto.getAssetGenericNotificationConfigMaster())) {
			List<GenericNotificationConfigMasterDTO> GNMDTO = aDto.getAssetGenericNotificationConfigMaster();
			oldIdGenericNotificationConfigMaster = new LinkedHashMap<Integer, GenericNotificationConfigMaster>(
					GNMDTO.size());
			genericNotificationConfigMaster = new ArrayList<>(GNMDTO.size());
			for (GenericNotificationConfigMasterDTO gncmDto : GNMDTO) {
				GenericNotificationConfigMaster gncm = gncmDto.getModelObject(req);
				genericNotificationConfigMaster.add(gncm);
			}
		}
		return this;
	}

	/**
	 * Makes sure tenant holds the Macromaster with this id and, one level down, the macros named
	 * by its grid columns. The row is loaded through hibernateDaoOperations on every call. When it
	 * exists and tenant lacks it, it is wrapped with its details and grid data and added. A macro
	 * id with no row adds nothing.
	 */
	private void addMacroMaster(int macroId) {
		Macromaster macro = hibernateDaoOperations.get(Macromaster.class, macroId);
		// A macro that tenant already holds is not added again, and its grid columns are not
		// revisited either.
		if (!tenant.isMacromasterPresent(macroId) && macro != null) {
			MacromasterDTO mdto = null;
			if (macro != null) {
				mdto = new MacromasterDTO(macro, macro.getMacrodetailses(), macro.getMacrodetailsGriddatas());
				tenant.addMacromaster(mdto);
				if (CollectionUtil.isNotEmpty(macro.getMacrodetailsGriddatas())) {
					for (MacrodetailsGriddata grid : macro.getMacrodetailsGriddatas()) {
						// Only column macros that tenant lacks are loaded, and each such column id
						// must resolve to a row here. Macros named by those columns' own grids are
						// not followed.
						if (!tenant.isMacromasterPresent(grid.getColumnMacroId())) {
							Macromaster m = hibernateDaoOperations.get(Macromaster.class,
									grid.getColumnMacroId());
							MacromasterDTO mdto1 = new MacromasterDTO(m, m.getMacrodetailses(),
									m.getMacrodetailsGriddatas());
							tenant.addMacromaster(mdto1);
						}
					}
				}
			}
		}
	}

}
