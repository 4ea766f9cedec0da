/*
 * Maps one row of assetdetails, which stores a single attribute value of an asset as text,
 * together with the item type and item details ids that describe it and flow and group type
 * numbers. Rows are keyed by AssetdetailsId, a pair of a details id and a site id. Besides the
 * plain constructors, one builds a row directly from an incoming attribute, its item type
 * configuration and the asset context.
 */
package com.mivivik.cmdb.model;

import com.mivivik.cmdb.dto.AssetContext;
import com.mivivik.cmdb.dto.AssetItemtypeConfigurationDTO;
import com.mivivik.cmdb.dto.asset.AssetAttribute;
import com.mivivik.model.BaseModel;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "assetdetails")
public class Assetdetails extends BaseModel {
	private static final long serialVersionUID = 367182732316794012L;
	private AssetdetailsId id;
	private int assetId;
	private int itemTypeId;
	private int itemDetailsId;
	private String assetValue;
	private int flowType;
	private int groupType;

	public Assetdetails() {
	}

	public Assetdetails(AssetdetailsId id, int assetId, int itemTypeId, int itemDetailsId, String assetValue,
			int flowType, int groupType) {
		this.id = id;
		this.assetId = assetId;
		this.itemTypeId = itemTypeId;
		this.itemDetailsId = itemDetailsId;
		this.assetValue = assetValue;
		this.flowType = flowType;
		this.groupType = groupType;
	}

	/**
	 * Fills the key with details id 0 and the asset's site id, and leaves flowType and groupType
	 * unset, so both stay 0. The context's asset must carry a site id, because calling intValue on
	 * a null Integer throws NullPointerException.
	 */
	public Assetdetails(AssetAttribute attribute, AssetItemtypeConfigurationDTO itemTypeConfiguration,
			AssetContext context) {
		this.id = new AssetdetailsId(0, context.getAsset().getSiteId().intValue());
		// When the master has no asset id yet, assetId falls back to 0 instead of throwing on
		// unboxing.
		this.assetId = context.getMaster().getAssetId() != null ? context.getMaster().getAssetId().intValue() : 0;
		this.itemTypeId = itemTypeConfiguration.getAssetitemtypeConfigurationId().getItemTypeId();
		this.itemDetailsId = itemTypeConfiguration.getAssetitemtypeConfigurationId().getItemDetailsId();
		this.assetValue = attribute.getData();
	}

	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "assetDetailsId", column = @Column(name = "AssetDetailsID", nullable = false)),
			@AttributeOverride(name = "siteId", column = @Column(name = "SiteID", nullable = false)) })
	public AssetdetailsId getId() {
		return id;
	}

	public void setId(AssetdetailsId id) {
		this.id = id;
	}

	@Column(name = "AssetID", nullable = false)
	public int getAssetId() {
		return this.assetId;
	}

	public void setAssetId(int assetId) {
		this.assetId = assetId;
	}

	@Column(name = "ItemTypeID", nullable = false)
	public int getItemTypeId() {
		return this.itemTypeId;
	}

	public void setItemTypeId(int itemTypeId) {
		this.itemTypeId = itemTypeId;
	}

	@Column(name = "ItemDetailsID", nullable = false)
	public int getItemDetailsId() {
		return this.itemDetailsId;
	}

	public void setItemDetailsId(int itemDetailsId) {
		this.itemDetailsId = itemDetailsId;
	}

	/**
	 * Declared NOT NULL with a length of 2048. The attribute constructor copies
	 * attribute.getData() here without checking it, so a null value there conflicts with this
	 * column.
	 */
	@Column(name = "AssetValue", nullable = false, length = 2048)
	public String getAssetValue() {
		return this.assetValue;
	}

	public void setAssetValue(String assetValue) {
		this.assetValue = assetValue;
	}

	@Column(name = "FlowType", nullable = false)
	public int getFlowType() {
		return this.flowType;
	}

	public void setFlowType(int flowType) {
		this.flowType = flowType;
	}

	@Column(name = "GroupType", nullable = false)
	public int getGroupType() {
		return this.groupType;
	}

	public void setGroupType(int groupType) {
		this.groupType = groupType;
	}

}
