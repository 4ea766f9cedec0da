/*
 * Maps one row of the assetcost_details table to an entity keyed by a composite id (a details id
 * plus a site id), with the owning asset id and three cost figures stored as text. Because
 * @EmbeddedId sits on a getter, JPA uses property access: the mappings on the getters are what
 * count, and the provider works through the getters and setters rather than the fields.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "assetcost_details")
public class AssetcostDetails extends BaseModel {
	private static final long serialVersionUID = 9039405970733564447L;
	private AssetcostDetailsId id;
	private int assetId;
	private String assetCost;
	private String currentCost;
	private String salvageValue;

	public AssetcostDetails() {
	}

	/**
	 * Starts a record with only the site part of the key passed to AssetcostDetailsId's own
	 * constructor. assetId stays 0 and all three cost fields stay null until they are set.
	 */
	public AssetcostDetails(int siteId) {
		this.id = new AssetcostDetailsId(siteId);
	}

	public AssetcostDetails(AssetcostDetailsId id, int assetId) {
		this.id = id;
		this.assetId = assetId;
	}

	public AssetcostDetails(AssetcostDetailsId id, int assetId, String assetCost,
			String currentCost, String salvageValue) {
		this.id = id;
		this.assetId = assetId;
		this.assetCost = assetCost;
		this.currentCost = currentCost;
		this.salvageValue = salvageValue;
	}

	/**
	 * The overrides bind the id class's detailsId and siteId properties to the DetailsID and
	 * SiteID columns. The names given here must match the property names in AssetcostDetailsId for
	 * the override to apply.
	 */
	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "detailsId", column = @Column(name = "DetailsID", nullable = false)),
			@AttributeOverride(name = "siteId", column = @Column(name = "SiteID", nullable = false)) })
	public AssetcostDetailsId getId() {
		return id;
	}

	public void setId(AssetcostDetailsId id) {
		this.id = id;
	}

	@Column(name = "AssetID", nullable = false)
	public int getAssetId() {
		return this.assetId;
	}

	public void setAssetId(int assetId) {
		this.assetId = assetId;
	}

	@Column(name = "AssetCost")
	public String getAssetCost() {
		return this.assetCost;
	}

	public void setAssetCost(String assetCost) {
		this.assetCost = assetCost;
	}

	@Column(name = "CurrentCost")
	public String getCurrentCost() {
		return this.currentCost;
	}

	public void setCurrentCost(String currentCost) {
		this.currentCost = currentCost;
	}

	@Column(name = "SalvageValue")
	public String getSalvageValue() {
		return this.salvageValue;
	}

	public void setSalvageValue(String salvageValue) {
		this.salvageValue = salvageValue;
	}

}
