/*
 * Carries one asset's warranty, AMC and deployment dates, along with its composite key and an
 * Assetmaster, for code built on BaseDTO. It is filled in one of three ways: by the field-by-field
 * constructor, by setters, or by copying an AssetamcWarranty entity. The dates stay strings
 * exactly as the entity returns them. The BaseDTO id is the key's detailsId and cannot be changed
 * through setId.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.cmdb.model.AssetamcWarranty;
import com.mivivik.cmdb.model.Assetmaster;
import com.mivivik.dto.BaseDTO;

/**
 * Null fields are left out of the JSON, so an instance made with the no-argument constructor and
 * never filled serializes without its key, Assetmaster or dates.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssetamcWarrantyDTO extends BaseDTO {

	private static final long serialVersionUID = 796138458200132892L;

	private AssetamcWarrantyIdDTO assetamcWarrantyIdDTO;

	private Assetmaster assetmaster;

	private String warrantyStartDate;

	private String warrantyEndDate;

	private String amcstartDate;

	private String amcendDate;

	private String deploymentDate;
	
	public AssetamcWarrantyDTO() {
		super();
	}

	public AssetamcWarrantyDTO(AssetamcWarrantyIdDTO assetamcWarrantyIdDTO, Assetmaster assetmaster,
			String warrantyStartDate, String warrantyEndDate, String amcstartDate, String amcendDate,
			String deploymentDate) {
		super();
		this.assetamcWarrantyIdDTO = assetamcWarrantyIdDTO;
		this.assetmaster = assetmaster;
		this.warrantyStartDate = warrantyStartDate;
		this.warrantyEndDate = warrantyEndDate;
		this.amcstartDate = amcstartDate;
		this.amcendDate = amcendDate;
		this.deploymentDate = deploymentDate;
	}

	/**
	 * The key DTO and the Assetmaster are both built from the same entity, so the entity must be
	 * non-null, and the key constructor also needs the entity's getId() to be non-null.
	 */
	public AssetamcWarrantyDTO(AssetamcWarranty assetamcWarranty) {
		this.assetamcWarrantyIdDTO = new AssetamcWarrantyIdDTO(assetamcWarranty);
		this.assetmaster = new Assetmaster(assetamcWarranty);
		this.warrantyStartDate = assetamcWarranty.getWarrantyStartDate();
		this.warrantyEndDate = assetamcWarranty.getWarrantyEndDate();
		this.amcstartDate = assetamcWarranty.getAmcstartDate();
		this.amcendDate = assetamcWarranty.getAmcendDate();
		this.deploymentDate = assetamcWarranty.getDeploymentDate();
	}

	/**
	 * Jackson takes the JSON property name assetamcWarrantyId from this getter and setter pair,
	 * not from the field name.
	 */
	public AssetamcWarrantyIdDTO getAssetamcWarrantyId() {
		return assetamcWarrantyIdDTO;
	}

	public void setAssetamcWarrantyId(AssetamcWarrantyIdDTO assetamcWarrantyId) {
		this.assetamcWarrantyIdDTO = assetamcWarrantyId;
	}

	public Assetmaster getAssetmaster() {
		return assetmaster;
	}

	public void setAssetmaster(Assetmaster assetmaster) {
		this.assetmaster = assetmaster;
	}

	public String getWarrantyStartDate() {
		return warrantyStartDate;
	}

	public void setWarrantyStartDate(String warrantyStartDate) {
		this.warrantyStartDate = warrantyStartDate;
	}

	public String getWarrantyEndDate() {
		return warrantyEndDate;
	}

	public void setWarrantyEndDate(String warrantyEndDate) {
		this.warrantyEndDate = warrantyEndDate;
	}

	public String getAmcstartDate() {
		return amcstartDate;
	}

	public void setAmcstartDate(String amcstartDate) {
		this.amcstartDate = amcstartDate;
	}

	public String getAmcendDate() {
		return amcendDate;
	}

	public void setAmcendDate(String amcendDate) {
		this.amcendDate = amcendDate;
	}

	public String getDeploymentDate() {
		return deploymentDate;
	}

	public void setDeploymentDate(String deploymentDate) {
		this.deploymentDate = deploymentDate;
	}
	
	/**
	 * Returns the key's detailsId, boxed. siteId plays no part, so two records that differ only by
	 * site report the same id. The key DTO must be set, or this throws NullPointerException.
	 */
	@JsonIgnore
	@Override
	public Integer getId() {
	return this.assetamcWarrantyIdDTO.getDetailsId();
}

	@JsonIgnore
	@Override
	public void setId(Integer id) {
	// the id comes from the composite key and is not set here
}
}
