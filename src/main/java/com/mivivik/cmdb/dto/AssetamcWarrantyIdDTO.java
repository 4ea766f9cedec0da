/*
 * Holds the two-part key of an asset warranty record, detailsId and siteId, either set directly or
 * copied from an AssetamcWarranty entity's id. The BaseDTO id maps onto detailsId alone.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.AssetamcWarranty;
import com.mivivik.dto.BaseDTO;

public class AssetamcWarrantyIdDTO extends BaseDTO {

	private static final long serialVersionUID = 2848890201241389219L;

	private int detailsId;
	
	private int siteId;

	public AssetamcWarrantyIdDTO() {
	}

	public AssetamcWarrantyIdDTO(int detailsId, int siteId) {
		this.detailsId = detailsId;
		this.siteId = siteId;
	}
	
	public AssetamcWarrantyIdDTO(AssetamcWarranty assetamcWarranty) {
		this.detailsId = assetamcWarranty.getId().getDetailsId();
		this.siteId = assetamcWarranty.getId().getSiteId();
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
		return getDetailsId();
	}

	/**
	 * Unboxes id into detailsId, so a null id throws NullPointerException. siteId is left
	 * unchanged.
	 */
	@Override
	public void setId(Integer id) {
		setDetailsId(id);
	}
}
