/*
 * Holds the two-part key of an asset detail row, an assetDetailsId paired with a siteId, and
 * exposes assetDetailsId as the inherited id.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.Assetdetails;
import com.mivivik.dto.BaseDTO;

public class AssetdetailsIdDTO extends BaseDTO {

	private static final long serialVersionUID = -4283426749905298044L;

	private int assetDetailsId;

	private int siteId;

	public AssetdetailsIdDTO() {
		super();
	}

	public AssetdetailsIdDTO(int assetDetailsId, int siteId) {
		super();
		this.assetDetailsId = assetDetailsId;
		this.siteId = siteId;
	}

	/**
	 * Reads both parts from the entity's id object, so the entity must carry a non-null id.
	 */
	public AssetdetailsIdDTO(Assetdetails assetdetails) {

		this.assetDetailsId = assetdetails.getId().getAssetDetailsId();
		this.siteId = assetdetails.getId().getSiteId();
	}

	public int getAssetDetailsId() {
		return assetDetailsId;
	}

	public void setAssetDetailsId(int assetDetailsId) {
		this.assetDetailsId = assetDetailsId;
	}

	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	@Override
	public Integer getId() {
		return getAssetDetailsId();
	}

	@Override
	public void setId(Integer id) {
		setAssetDetailsId(id);

	}

}
