/*
 * Transfers an asset's manufacturer, model and serial number, either copied from an
 * AssetmakeManufacturer entity or set directly. The nested key DTO carries the details id and site
 * id. getId reads the details id from that key, so the key must be present before getId is called.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.cmdb.model.AssetmakeManufacturer;
import com.mivivik.dto.BaseDTO;

/**
 * Null strings are omitted from JSON, but assetId is a primitive and is always written.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class AssetmakeManufacturerDTO extends BaseDTO {

	private static final long serialVersionUID = 4805507350415474834L;
	private AssetmakeManufacturerIdDTO assetmakeManufacturerIdDTO;
	private int assetId;
	private String manufacturer;
	private String model;
	private String serialNumber;

	public AssetmakeManufacturerDTO() {
	}

	public AssetmakeManufacturerDTO(AssetmakeManufacturerIdDTO assetmakeManufacturerIdDTO, int assetId,
			String manufacturer, String model, String serialNumber) {
		this.assetmakeManufacturerIdDTO = assetmakeManufacturerIdDTO;
		this.assetId = assetId;
		this.manufacturer = manufacturer;
		this.model = model;
		this.serialNumber = serialNumber;
	}
	
	/**
	 * Builds the key from the entity first, so the entity and its id must both be non-null.
	 */
	public AssetmakeManufacturerDTO(AssetmakeManufacturer assetmakeManufacturer) {
		this.assetmakeManufacturerIdDTO=new AssetmakeManufacturerIdDTO(assetmakeManufacturer);
		this.assetId=assetmakeManufacturer.getAssetId();
		this.manufacturer=assetmakeManufacturer.getManufacturer();
		this.model=assetmakeManufacturer.getModel();
		this.serialNumber=assetmakeManufacturer.getSerialNumber();
	}

	/**
	 * JSON sees this getter and setter pair as the property assetmakeManufacturerId.
	 */
	public AssetmakeManufacturerIdDTO getAssetmakeManufacturerId() {
		return assetmakeManufacturerIdDTO;
	}

	public void setAssetmakeManufacturerId(AssetmakeManufacturerIdDTO assetmakeManufacturerIdDTO) {
		this.assetmakeManufacturerIdDTO = assetmakeManufacturerIdDTO;
	}

	public int getAssetId() {
		return assetId;
	}

	public void setAssetId(int assetId) {
		this.assetId = assetId;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	@JsonIgnore
	@Override
	public Integer getId() {
		return assetmakeManufacturerIdDTO.getDetailsId();
	}

	/**
	 * Does nothing and is hidden from JSON; the id changes only through the key.
	 */
	@JsonIgnore
	@Override
	public void setId(Integer id) {
	}

}
