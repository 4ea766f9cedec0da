/*
 * Composite key DTO for a manufacturer detail that pairs a details id with a site id; getId and
 * setId read and write the details id.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.AssetmakeManufacturer;
import com.mivivik.dto.BaseDTO;

public class AssetmakeManufacturerIdDTO extends BaseDTO {

	private static final long serialVersionUID = 8191729169704468855L;
	private int detailsId;
	private int siteId;

	public AssetmakeManufacturerIdDTO() {
	}

	public AssetmakeManufacturerIdDTO(int detailsId, int siteId) {
		this.detailsId = detailsId;
		this.siteId = siteId;
	}
	
	/**
	 * Copies both parts from the entity's id object, so that object must be non-null.
	 */
	public AssetmakeManufacturerIdDTO(AssetmakeManufacturer assetmakeManufacturer) {
		this.detailsId=assetmakeManufacturer.getId().getDetailsId();
		this.siteId=assetmakeManufacturer.getId().getSiteId();
	}

	public int getDetailsId() {
		return detailsId;
	}

	public void setDetailsId(int detailsId) {
		this.detailsId = detailsId;
	}

	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	@Override
	public Integer getId() {
		return this.detailsId;
	}

	/**
	 * Unboxes the argument, so a null id throws NullPointerException.
	 */
	@Override
	public void setId(Integer id) {
		this.setDetailsId(id);
	}

}
