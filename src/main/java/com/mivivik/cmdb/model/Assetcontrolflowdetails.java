/*
 * Maps one row of assetcontrolflowdetails, recording a value held by an asset for one control-flow
 * parameter, along with its status, config ID, asset-details ID, global flag and group type. The
 * key is an embedded composite of site ID and a details ID. Besides the plain constructors, one
 * constructor builds a row from an asset status attribute, a parameter-config DTO and the current
 * asset context. It takes the site from the asset, the status from the context, the details ID
 * from the DTO's key and the value from the attribute.
 */
package com.mivivik.cmdb.model;

import com.mivivik.cmdb.dto.AssetContext;
import com.mivivik.cmdb.dto.AssetcontrolflowconfigAdditionalparamsDTO;
import com.mivivik.cmdb.dto.asset.AssetStatusAttribute;
import com.mivivik.model.BaseModel;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "assetcontrolflowdetails")
public class Assetcontrolflowdetails extends BaseModel {

	private static final long serialVersionUID = -180483221299818946L;

	private AssetcontrolflowdetailsId id;
	private int assetId;
	private int assetStatusId;
	private int controlFlowConfigId;
	private int assetDetailsId;
	private String assetValue;
	private int isGlobalAsset;
	private int groupType;

	public Assetcontrolflowdetails() {
	}

	/**
	 * Sets every column in one step; the caller supplies the full composite key.
	 */
	public Assetcontrolflowdetails(AssetcontrolflowdetailsId id, int assetId, int assetStatusId,
			int controlFlowConfigId, int assetDetailsId, String assetValue, int isGlobalAsset, int groupType) {
		this.id = id;
		this.assetId = assetId;
		this.assetStatusId = assetStatusId;
		this.controlFlowConfigId = controlFlowConfigId;
		this.assetDetailsId = assetDetailsId;
		this.assetValue = assetValue;
		this.isGlobalAsset = isGlobalAsset;
		this.groupType = groupType;
	}

	/**
	 * Requires a context whose asset and site ID are present, because intValue is called on the
	 * site ID. The details part of the key starts at 0 and is not assigned here. assetStatusId is
	 * copied only when the context has a status, otherwise it stays 0. assetId,
	 * controlFlowConfigId, isGlobalAsset and groupType are left at 0 for the caller to set.
	 */
	public Assetcontrolflowdetails(AssetStatusAttribute assetStatusAttribute,
			AssetcontrolflowconfigAdditionalparamsDTO assetConfigDTO, AssetContext assetContext) {
		// Arguments go in the order (siteId, controlFlowDetailsId), matching the
		// AssetcontrolflowdetailsId constructor.
		this.id = new AssetcontrolflowdetailsId(assetContext.getAsset().getSiteId().intValue(), 0);
		if (assetContext.getAssetStatus() != null) {
			this.assetStatusId = assetContext.getAssetStatus().getId().getAssetStatusId();
		}
		this.assetDetailsId = assetConfigDTO.getAssetcontrolflowconfigAdditionalparamsIdDTO().getAssetDetailsId();
		// The attribute's data becomes the stored value; the AssetValue column is non-null and up
		// to 2048 characters, so the attribute must carry data before the row is saved.
		this.assetValue = assetStatusAttribute.getData();

	}

	/**
	 * The overrides map the key's siteId and controlFlowDetailsId properties to SiteID and
	 * ControlFlowDetailsID, both required.
	 */
	@EmbeddedId

	@AttributeOverrides({ @AttributeOverride(name = "siteId", column = @Column(name = "SiteID", nullable = false)),
			@AttributeOverride(name = "controlFlowDetailsId", column = @Column(name = "ControlFlowDetailsID", nullable = false)) })
	public AssetcontrolflowdetailsId getId() {
		return this.id;
	}

	public void setId(AssetcontrolflowdetailsId id) {
		this.id = id;
	}

	@Column(name = "AssetID", nullable = false)
	public int getAssetId() {
		return this.assetId;
	}

	public void setAssetId(int assetId) {
		this.assetId = assetId;
	}

	@Column(name = "AssetStatus_ID", nullable = false)
	public int getAssetStatusId() {
		return this.assetStatusId;
	}

	public void setAssetStatusId(int assetStatusId) {
		this.assetStatusId = assetStatusId;
	}

	@Column(name = "ControlFlowConfig_ID", nullable = false)
	public int getControlFlowConfigId() {
		return this.controlFlowConfigId;
	}

	public void setControlFlowConfigId(int controlFlowConfigId) {
		this.controlFlowConfigId = controlFlowConfigId;
	}

	@Column(name = "AssetDetailsID", nullable = false)
	public int getAssetDetailsId() {
		return this.assetDetailsId;
	}

	public void setAssetDetailsId(int assetDetailsId) {
		this.assetDetailsId = assetDetailsId;
	}

	@Column(name = "AssetValue", nullable = false, length = 2048)
	public String getAssetValue() {
		return this.assetValue;
	}

	public void setAssetValue(String assetValue) {
		this.assetValue = assetValue;
	}

	@Column(name = "IsGlobalAsset", nullable = false)
	public int getIsGlobalAsset() {
		return this.isGlobalAsset;
	}

	public void setIsGlobalAsset(int isGlobalAsset) {
		this.isGlobalAsset = isGlobalAsset;
	}

	@Column(name = "GroupType", nullable = false)
	public int getGroupType() {
		return this.groupType;
	}

	public void setGroupType(int groupType) {
		this.groupType = groupType;
	}

	/**
	 * Lists the key and every column for logging; assetValue is printed in full, up to its column
	 * length.
	 */
	@Override
	public String toString() {
		return "Assetcontrolflowdetails [id=" + id + ", assetId=" + assetId + ", assetStatusId=" + assetStatusId
				+ ", controlFlowConfigId=" + controlFlowConfigId + ", assetDetailsId=" + assetDetailsId
				+ ", assetValue=" + assetValue + ", isGlobalAsset=" + isGlobalAsset + ", groupType=" + groupType + "]";
	}

}
