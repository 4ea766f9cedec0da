/*
 * Represents a control-flow configuration master for JSON. It holds a composite id (flow id plus
 * site id), a name, a description, a module id, and two child lists exposed as
 * "lifecycleFieldsDetails" and "lifecycleAdditionalFields". The constructors that take an entity
 * copy its scalar values and keep a child list only when it is non-empty, so empty input leaves
 * that field null. getId and setId go through the composite id and are kept out of JSON.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.mivivik.cmdb.model.AssetcontrolflowconfigMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.util.CollectionUtil;

import java.util.List;

public class AssetControlFlowConfigMasterDTO extends BaseDTO {

	private static final long serialVersionUID = 5149820941737133435L;

	private AssetControlFlowConfigMasterIdDTO assetcontrolflowconfigMasterIdDTO;

	private String controlFlowName;

	private String description;

	private int moduleId;

	@JsonProperty("lifecycleFieldsDetails")
	private List<AssetControlFlowConfigDetailsDTO> lifecycleFieldsDetails;

	/**
	 * The Java name differs from the JSON name. The annotation makes the property appear as
	 * lifecycleAdditionalFields.
	 */
	@JsonProperty("lifecycleAdditionalFields")
	private List<AssetcontrolflowconfigAdditionalparamsDTO> assetcontrolflowconfigAdditionalparamsDTO;

	/**
	 * Leaves the composite id null, so getId and setId need setAssetcontrolflowconfigMasterIdDTO
	 * to be called first.
	 */
	public AssetControlFlowConfigMasterDTO() {
		super();
	}

	public AssetControlFlowConfigMasterDTO(AssetControlFlowConfigMasterIdDTO assetcontrolflowconfigMasterIdDTO,
			String controlFlowName, String description, int moduleId) {
		super();
		this.assetcontrolflowconfigMasterIdDTO = assetcontrolflowconfigMasterIdDTO;
		this.controlFlowName = controlFlowName;
		this.description = description;
		this.moduleId = moduleId;
	}

	/**
	 * Builds the id DTO from the entity's key and sets only the additional fields. An empty or
	 * null list leaves them null, and lifecycleFieldsDetails stays null.
	 */
	public AssetControlFlowConfigMasterDTO(AssetcontrolflowconfigMaster master,
			List<AssetcontrolflowconfigAdditionalparamsDTO> lstDetails) {
		this.assetcontrolflowconfigMasterIdDTO = new AssetControlFlowConfigMasterIdDTO(master);
		this.controlFlowName = master.getControlFlowName();
		this.description = master.getDescription();
		this.moduleId = master.getModuleId();
		if (CollectionUtil.isNotEmpty(lstDetails)) {
			this.assetcontrolflowconfigAdditionalparamsDTO = lstDetails;
		}

	}

	/**
	 * Same as the two-list form above, but it also keeps the lifecycle field details. Each list is
	 * assigned only when non-empty, so an empty list and an absent list look the same afterwards.
	 */
	public AssetControlFlowConfigMasterDTO(AssetcontrolflowconfigMaster master,
			List<AssetControlFlowConfigDetailsDTO> lstDetails,
			List<AssetcontrolflowconfigAdditionalparamsDTO> additionalFieldLst) {
		this.assetcontrolflowconfigMasterIdDTO = new AssetControlFlowConfigMasterIdDTO(master);
		this.controlFlowName = master.getControlFlowName();
		this.description = master.getDescription();
		this.moduleId = master.getModuleId();
		if (CollectionUtil.isNotEmpty(lstDetails)) {
			this.lifecycleFieldsDetails = lstDetails;
		}
		if (CollectionUtil.isNotEmpty(additionalFieldLst)) {
			this.assetcontrolflowconfigAdditionalparamsDTO = additionalFieldLst;
		}

	}

	public AssetControlFlowConfigMasterIdDTO getAssetcontrolflowconfigMasterIdDTO() {
		return assetcontrolflowconfigMasterIdDTO;
	}

	public void setAssetcontrolflowconfigMasterIdDTO(
			AssetControlFlowConfigMasterIdDTO assetcontrolflowconfigMasterIdDTO) {
		this.assetcontrolflowconfigMasterIdDTO = assetcontrolflowconfigMasterIdDTO;
	}

	public String getControlFlowName() {
		return controlFlowName;
	}

	public void setControlFlowName(String controlFlowName) {
		this.controlFlowName = controlFlowName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getModuleId() {
		return moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	public List<AssetcontrolflowconfigAdditionalparamsDTO> getAssetcontrolflowconfigAdditionalparamsDTO() {
		return assetcontrolflowconfigAdditionalparamsDTO;
	}

	public void setAssetcontrolflowconfigAdditionalparamsDTO(
			List<AssetcontrolflowconfigAdditionalparamsDTO> assetcontrolflowconfigAdditionalparams) {
		this.assetcontrolflowconfigAdditionalparamsDTO = assetcontrolflowconfigAdditionalparams;
	}

	public List<AssetControlFlowConfigDetailsDTO> getLifecycleFieldsDetails() {
		return lifecycleFieldsDetails;
	}

	public void setLifecycleFieldsDetails(List<AssetControlFlowConfigDetailsDTO> lifecycleFieldsDetails) {
		this.lifecycleFieldsDetails = lifecycleFieldsDetails;
	}

	/**
	 * The identity is the control flow id inside the composite key. The site id is not part of it.
	 */
	@Override
	@JsonIgnore
	public Integer getId() {
		return assetcontrolflowconfigMasterIdDTO.getControlFlowId();
	}

	/**
	 * Writes through to the composite id and leaves the site id as it was.
	 */
	@Override
	@JsonIgnore
	public void setId(Integer id) {
		this.assetcontrolflowconfigMasterIdDTO.setControlFlowId(id);
	}

	/**
	 * Lists the scalar values and the additional fields only; lifecycleFieldsDetails is not
	 * printed.
	 */
	@Override
	public String toString() {
		return "AssetControlFlowConfigMasterDTO [assetcontrolflowconfigMasterIdDTO=" + assetcontrolflowconfigMasterIdDTO
				+ ", controlFlowName=" + controlFlowName + ", description=" + description + ", moduleId=" + moduleId
				+ ", AssetcontrolflowconfigAdditionalparamsDTO=" + assetcontrolflowconfigAdditionalparamsDTO + "]";
	}

}
