/*
 * Composite key for an asset history entry that pairs the history id with a site id. getId and
 * setId read and write the history id, and setId unboxes its argument, so a null id throws
 * NullPointerException.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.dto.BaseDTO;

public class AssethistoryIdDTO extends BaseDTO {

	private static final long serialVersionUID = 3880503323331330346L;

	private int assetHistoryId;
	private int siteId;

	public AssethistoryIdDTO() {
	}

	public AssethistoryIdDTO(int assetHistoryId, int siteId) {
		this.assetHistoryId = assetHistoryId;
		this.siteId = siteId;
	}

	public int getAssetHistoryId() {
		return this.assetHistoryId;
	}

	public void setAssetHistoryId(int assetHistoryId) {
		this.assetHistoryId = assetHistoryId;
	}

	public int getSiteId() {
		return this.siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	@Override
	public Integer getId() {
		return this.getAssetHistoryId();
	}

	@Override
	public void setId(Integer id) {
		this.setAssetHistoryId(id);
	}

}
