/*
 * Maps a row of the assetmake_manufacturer table, holding the manufacturer, model and serial
 * number recorded for an asset. Rows are keyed by an embedded AssetmakeManufacturerId made of a
 * details id and a site id. The mapping annotations are on the getters, so state moves through the
 * getters and setters. The three text columns carry no NOT NULL rule, and the constructors allow a
 * row to be built with only part of its data.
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
@Table(name = "assetmake_manufacturer")
public class AssetmakeManufacturer extends BaseModel {

	private static final long serialVersionUID = 8049888042361822673L;
	private AssetmakeManufacturerId id;
	private int assetId;
	private String manufacturer;
	private String model;
	private String serialNumber;

	public AssetmakeManufacturer() {
	}

	/**
	 * Creates a row with only the key and asset. Manufacturer, model and serial number stay null,
	 * which their nullable columns allow.
	 */
	public AssetmakeManufacturer(AssetmakeManufacturerId id, int assetId) {
		this.id = id;
		this.assetId = assetId;
	}

	public AssetmakeManufacturer(AssetmakeManufacturerId id, int assetId, String manufacturer, String model, String serialNumber) {
		this.id = id;
		this.assetId = assetId;
		this.manufacturer = manufacturer;
		this.model = model;
		this.serialNumber = serialNumber;
	}

	/**
	 * Starts a row from a site id alone, handing it to AssetmakeManufacturerId. The assetId is
	 * left at 0 and the text fields at null.
	 */
	public AssetmakeManufacturer(Integer siteId) {
		this.id = new AssetmakeManufacturerId(siteId);
	}

	/**
	 * The overrides bind the key's detailsId and siteId properties to the DetailsID and SiteID
	 * columns, both NOT NULL.
	 */
	@EmbeddedId
	@AttributeOverrides({ @AttributeOverride(name = "detailsId", column = @Column(name = "DetailsID", nullable = false)),
			@AttributeOverride(name = "siteId", column = @Column(name = "SiteID", nullable = false)) })
	public AssetmakeManufacturerId getId() {
		return this.id;
	}

	public void setId(AssetmakeManufacturerId id) {
		this.id = id;
	}

	@Column(name = "AssetID", nullable = false)
	public int getAssetId() {
		return this.assetId;
	}

	public void setAssetId(int assetId) {
		this.assetId = assetId;
	}

	@Column(name = "Manufacturer")
	public String getManufacturer() {
		return this.manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	@Column(name = "Model")
	public String getModel() {
		return this.model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	@Column(name = "SerialNumber")
	public String getSerialNumber() {
		return this.serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * The key is joined in by string concatenation, so a null id prints as null and a set one uses
	 * the key's own toString.
	 */
	@Override
	public String toString() {
		return "AssetmakeManufacturer [id=" + id + ", assetId=" + assetId + ", manufacturer=" + manufacturer + ", model=" + model + ", serialNumber="
				+ serialNumber + "]";
	}

}
