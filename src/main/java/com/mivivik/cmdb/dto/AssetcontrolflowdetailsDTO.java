/*
 * Carries one recorded value of an asset within a control flow, keyed by a site and control flow
 * details id held in a nested id DTO. It is built either from raw values, which include an
 * attached parameter DTO, or from the entity. In the entity case the parameter DTO stays null
 * until setAssetcontrolflowconfigAdditionalparamsDTO is called. Both getId and setId go through
 * the nested key, so it must be present before either is used.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.Assetcontrolflowdetails;
import com.mivivik.dto.BaseDTO;

public class AssetcontrolflowdetailsDTO extends BaseDTO {

	private static final long serialVersionUID = 4447117874386473580L;

	/**
	 * Null after the no-argument constructor, yet getId and setId dereference it.
	 */
	private AssetcontrolflowdetailsIdDTO assetcontrolflowdetailsIdDTO;
	private int assetId;
	private int assetStatusId;
	private int controlFlowConfigId;
	private int assetDetailsId;
	/**
	 * Held as text whatever the parameter's field type is.
	 */
	private String assetValue;
	/**
	 * An int copied as-is from the entity; this DTO does not limit it to 0 or 1.
	 */
	private int isGlobalAsset;
	private int groupType;
	/**
	 * Set only by the nine-argument constructor or its setter; the entity constructor does not
	 * fill it.
	 */
	private AssetcontrolflowconfigAdditionalparamsDTO assetcontrolflowconfigAdditionalparamsDTO;


	public AssetcontrolflowdetailsDTO() {

	}

	/**
	 * Stores every argument without checks, so a null id DTO is accepted here and only fails later
	 * in getId or setId.
	 */
	public AssetcontrolflowdetailsDTO(AssetcontrolflowdetailsIdDTO assetcontrolflowdetailsIdDTO, int assetId, int assetStatusId, int controlFlowConfigId,
			int assetDetailsId, String assetValue, int isGlobalAsset, int groupType,
			AssetcontrolflowconfigAdditionalparamsDTO assetcontrolflowconfigAdditionalparamsDTO) {
		super();
		this.assetcontrolflowdetailsIdDTO = assetcontrolflowdetailsIdDTO;
		this.assetId = assetId;
		this.assetStatusId = assetStatusId;
		this.controlFlowConfigId = controlFlowConfigId;
		this.assetDetailsId = assetDetailsId;
		this.assetValue = assetValue;
		this.isGlobalAsset = isGlobalAsset;
		this.groupType = groupType;
		this.assetcontrolflowconfigAdditionalparamsDTO = assetcontrolflowconfigAdditionalparamsDTO;
	}



	/**
	 * Copies the entity's columns and wraps its embedded key; the parameter DTO is left null.
	 */
	public AssetcontrolflowdetailsDTO(Assetcontrolflowdetails assetcontrolflowdetails) {
		super();
		this.assetcontrolflowdetailsIdDTO = new AssetcontrolflowdetailsIdDTO(assetcontrolflowdetails);
		this.assetId = assetcontrolflowdetails.getAssetId();
		this.assetStatusId = assetcontrolflowdetails.getAssetStatusId();
		this.controlFlowConfigId = assetcontrolflowdetails.getControlFlowConfigId();
		this.assetDetailsId = assetcontrolflowdetails.getAssetDetailsId();
		this.assetValue = assetcontrolflowdetails.getAssetValue();
		this.isGlobalAsset = assetcontrolflowdetails.getIsGlobalAsset();
		this.groupType = assetcontrolflowdetails.getGroupType();
	}

	public AssetcontrolflowdetailsIdDTO getAssetcontrolflowdetailsIdDTO() {
		return assetcontrolflowdetailsIdDTO;
	}

	public void setAssetcontrolflowdetailsIdDTO(AssetcontrolflowdetailsIdDTO assetcontrolflowdetailsIdDTO) {
		this.assetcontrolflowdetailsIdDTO = assetcontrolflowdetailsIdDTO;
	}

	public int getAssetId() {
		return assetId;
	}

	public void setAssetId(int assetId) {
		this.assetId = assetId;
	}

	public int getAssetStatusId() {
		return assetStatusId;
	}

	public void setAssetStatusId(int assetStatusId) {
		this.assetStatusId = assetStatusId;
	}

	public int getControlFlowConfigId() {
		return controlFlowConfigId;
	}

	public void setControlFlowConfigId(int controlFlowConfigId) {
		this.controlFlowConfigId = controlFlowConfigId;
	}

	public int getAssetDetailsId() {
		return assetDetailsId;
	}

	public void setAssetDetailsId(int assetDetailsId) {
		this.assetDetailsId = assetDetailsId;
	}

	public String getAssetValue() {
		return assetValue;
	}

	public void setAssetValue(String assetValue) {
		this.assetValue = assetValue;
	}

	public int getIsGlobalAsset() {
		return isGlobalAsset;
	}

	public void setIsGlobalAsset(int isGlobalAsset) {
		this.isGlobalAsset = isGlobalAsset;
	}

	public int getGroupType() {
		return groupType;
	}

	public void setGroupType(int groupType) {
		this.groupType = groupType;
	}

	public AssetcontrolflowconfigAdditionalparamsDTO getAssetcontrolflowconfigAdditionalparamsDTO() {
		return assetcontrolflowconfigAdditionalparamsDTO;
	}

	public void setAssetcontrolflowconfigAdditionalparamsDTO(AssetcontrolflowconfigAdditionalparamsDTO assetcontrolflowconfigAdditionalparamsDTO) {
		this.assetcontrolflowconfigAdditionalparamsDTO = assetcontrolflowconfigAdditionalparamsDTO;
	}

	@Override
	public Integer getId() {
		// Returns the control flow details id of the key; siteId plays no part in it.
		return assetcontrolflowdetailsIdDTO.getControlFlowDetailsId();
	}

	/**
	 * Writes through to the nested key, so anyone holding the same id DTO sees the change; a null
	 * id cannot be unboxed.
	 */
	@Override
	public void setId(Integer id) {
		this.assetcontrolflowdetailsIdDTO.setControlFlowDetailsId(id);
	}

}
