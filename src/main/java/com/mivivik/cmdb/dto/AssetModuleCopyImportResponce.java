/*
 * Collects, for one asset module copy or import, pairs of identifiers that link each source entity
 * to the entity created for it, grouped by entity kind. The constructor records the module pair
 * itself. The caller then fills each section by calling the matching add method with a map from
 * source key to saved entity. Each add method builds a fresh ModuleCopyDetailsDTO tagged with its
 * AssetEntityType and appends one ProjectCopyEntityDTO per map entry. A section that is never
 * filled stays null and, through the NON_NULL inclusion rule, is left out of the JSON, while a
 * section filled from an empty map is present but holds no entities.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.pririnia.itsm.mailrouting.model.AssetModuleMaster;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeConfiguration;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMaster;
import com.mivivik.cmdb.dto.assetcopy.AssetModuleDTO;
import com.mivivik.cmdb.dto.assetcopy.ModuleCopyDetailsDTO;
import com.mivivik.cmdb.model.AssetcomponentfixedfieldsMapping;
import com.mivivik.cmdb.model.AssetcontrolflowconfigAdditionalparams;
import com.mivivik.cmdb.model.AssetcontrolflowconfigMaster;
import com.mivivik.cmdb.model.Assetflowdetails;
import com.mivivik.cmdb.model.Assetroles;
import com.mivivik.cmdb.model.BarcodeConfiguration;
import com.mivivik.ims.dto.AssetEntityType;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyEntityDTO;

import java.util.Map;
import java.util.Map.Entry;

/**
 * use to set Asset moudle IDs after copy/import unique transaction.
 *
 */
@JsonInclude(value = Include.NON_NULL)
public class AssetModuleCopyImportResponce {

	private ProjectCopyEntityDTO moduleDetails;
	private ModuleCopyDetailsDTO roles;
	private ModuleCopyDetailsDTO status;
	private ModuleCopyDetailsDTO itemTypes;
	private ModuleCopyDetailsDTO preshippedFixedfields;
	private ModuleCopyDetailsDTO assetGenerationMaster;
	/**
	 * These three sections have no setter, so only their add methods give them a value.
	 */
	private ModuleCopyDetailsDTO additionalFields;
	private ModuleCopyDetailsDTO lifecycleFields;
	private ModuleCopyDetailsDTO lifecycleAddiFields;
	private ModuleCopyDetailsDTO barcodeConfiguration;

	/**
	 * Pairs the incoming DTO's module id with the saved master's id and name; both arguments are
	 * dereferenced here, so neither may be null, and every other section starts as null.
	 */
	public AssetModuleCopyImportResponce(AssetModuleMaster assetModuleMaster, AssetModuleDTO dto) {
		this.moduleDetails = new ProjectCopyEntityDTO(dto.getModuleId(), assetModuleMaster.getModuleId(),
				assetModuleMaster.getModuleName(), true);
	}

	public ProjectCopyEntityDTO getModuleDetails() {
		return moduleDetails;
	}

	public void setModuleDetails(ProjectCopyEntityDTO moduleDetails) {
		this.moduleDetails = moduleDetails;
	}

	public ModuleCopyDetailsDTO getRoles() {
		return roles;
	}

	public void setRoles(ModuleCopyDetailsDTO roles) {
		this.roles = roles;
	}

	public ModuleCopyDetailsDTO getStatus() {
		return status;
	}

	public void setStatus(ModuleCopyDetailsDTO status) {
		this.status = status;
	}

	public ModuleCopyDetailsDTO getItemTypes() {
		return itemTypes;
	}

	public void setItemTypes(ModuleCopyDetailsDTO itemTypes) {
		this.itemTypes = itemTypes;
	}

	public ModuleCopyDetailsDTO getPreshippedFixedfields() {
		return preshippedFixedfields;
	}

	public void setPreshippedFixedfields(ModuleCopyDetailsDTO preshippedFixedfields) {
		this.preshippedFixedfields = preshippedFixedfields;
	}

	public ModuleCopyDetailsDTO getBarcodeConfiguration() {
		return barcodeConfiguration;
	}

	public void setBarcodeConfiguration(ModuleCopyDetailsDTO barcodeConfiguration) {
		this.barcodeConfiguration = barcodeConfiguration;
	}

	public ModuleCopyDetailsDTO getAdditionalFields() {
		return additionalFields;
	}

	public ModuleCopyDetailsDTO getLifecycleFields() {
		return lifecycleFields;
	}

	public ModuleCopyDetailsDTO getLifecycleAddiFields() {
		return lifecycleAddiFields;
	}

	public void addRoles(Map<Integer, Assetroles> oldIdAssetRoles) {
		// Each add method replaces its section with a new object rather than appending to it, so
		// calling it twice keeps only the second map's entries; a null map fails with
		// NullPointerException at entrySet().
		this.roles = new ModuleCopyDetailsDTO(AssetEntityType.ASSET_ROLES, true);
		// Entries are added in the map's iteration order, with the map key first and the saved
		// role's id and name after it.
		for (Entry<Integer, Assetroles> e : oldIdAssetRoles.entrySet()) {
			this.roles.addEntity(new ProjectCopyEntityDTO(e.getKey(), e.getValue().getAssetRoleId(),
					e.getValue().getRoleName(), true));
		}
	}

	public void addStatus(Map<Integer, Assetflowdetails> oldIdAssetStatus) {
		this.status = new ModuleCopyDetailsDTO(AssetEntityType.ASSET_STATUS, true);
		for (Entry<Integer, Assetflowdetails> e : oldIdAssetStatus.entrySet()) {
			// The new id here comes from the object returned by getId() rather than from a plain
			// field, as in the item type, fixed field, additional field and lifecycle sections.
			this.status.addEntity(new ProjectCopyEntityDTO(e.getKey(), e.getValue().getId().getFlowDetailsId(),
					e.getValue().getValue(), true));
		}
	}

	public void addItemType(Map<Integer, AssetitemtypeMaster> oldIdItemTypes) {
		this.itemTypes = new ModuleCopyDetailsDTO(AssetEntityType.ASSET_ITEMTYPES, true);
		for (Entry<Integer, AssetitemtypeMaster> e : oldIdItemTypes.entrySet()) {
			this.itemTypes.addEntity(new ProjectCopyEntityDTO(e.getKey(), e.getValue().getId().getItemTypeId(),
					e.getValue().getItemType(), true));
		}
	}

	public void addPreshippedFixedFields(Map<Integer, AssetcomponentfixedfieldsMapping> oldIdPreshippedFixedfields) {
		this.preshippedFixedfields = new ModuleCopyDetailsDTO(AssetEntityType.PRESHPPED_FIXED_FIELDS, true);
		for (Entry<Integer, AssetcomponentfixedfieldsMapping> e : oldIdPreshippedFixedfields.entrySet()) {
			this.preshippedFixedfields.addEntity(new ProjectCopyEntityDTO(e.getKey(), e.getValue().getId().getMappingId(),
					e.getValue().getDisplayName(), true));
		}
	}

	public void addAdditionalFields(Map<String, AssetitemtypeConfiguration> oldIdAdditionalFields) {
		this.additionalFields = new ModuleCopyDetailsDTO(AssetEntityType.ADDITIONAL_FIELDS, true);
		for (Entry<String, AssetitemtypeConfiguration> e : oldIdAdditionalFields.entrySet()) {
			// The part of the key before the first underscore is read as the item type id, so
			// "12_5" yields 12 and several fields of one item type share the same first value; a
			// key with no underscore is parsed whole, and a non-numeric prefix throws
			// NumberFormatException.
			Integer itemTypeId = Integer.parseInt(e.getKey().split("_")[0]);
			this.additionalFields.addEntity(new ProjectCopyEntityDTO(itemTypeId, e.getValue().getId().getItemDetailsId(),
					e.getValue().getParameterName(), true));
		}
	}

	public void addLifecycleFields(Map<Integer, AssetcontrolflowconfigMaster> oldIdLifecycleFields) {
		this.lifecycleFields = new ModuleCopyDetailsDTO(AssetEntityType.LIFECYCLE_FIELDS, true);
		for (Entry<Integer, AssetcontrolflowconfigMaster> e : oldIdLifecycleFields.entrySet()) {
			this.lifecycleFields.addEntity(new ProjectCopyEntityDTO(e.getKey(), e.getValue().getId().getControlFlowId(),
					e.getValue().getControlFlowName(), true));
		}
	}

	public void addLifecycleAddiFields(Map<Integer, AssetcontrolflowconfigAdditionalparams> oldIdLifecycleAddiFields) {
		this.lifecycleAddiFields = new ModuleCopyDetailsDTO(AssetEntityType.LIFECYCLE_ADDI_FIELDS, true);
		for (Entry<Integer, AssetcontrolflowconfigAdditionalparams> e : oldIdLifecycleAddiFields.entrySet()) {
			this.lifecycleAddiFields.addEntity(new ProjectCopyEntityDTO(e.getKey(), e.getValue().getId().getAssetDetailsId(),
					e.getValue().getParameterName(), true));
		}

	}

	public void addBarcodeConfiguration(Map<Integer, BarcodeConfiguration> oldIdBarcodeConfiguration) {
		this.barcodeConfiguration =   new ModuleCopyDetailsDTO(AssetEntityType.BARCODE_CONFIGURATION, true);
		for (Entry<Integer, BarcodeConfiguration> e : oldIdBarcodeConfiguration.entrySet()) {
			// Barcode entries use the configuration's serial number as the new id.
			this.barcodeConfiguration.addEntity(new ProjectCopyEntityDTO(e.getKey(),
					e.getValue().getSno(), e.getValue().getName(), true));
		}
	}


}
