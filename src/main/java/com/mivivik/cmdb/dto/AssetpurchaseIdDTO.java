/*
 * Holds the two-part key of a purchase record, detailsId and siteId, either given directly or
 * copied from an Assetpurchase entity's id object. AssetpurchaseDTO nests it and reads detailsId
 * as its own id.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.Assetpurchase;

import java.io.Serializable;

public class AssetpurchaseIdDTO implements Serializable {

	private static final long serialVersionUID = -1913534719549646930L;
	private int detailsId;
	private int siteId;

	public AssetpurchaseIdDTO() {

	}

	public AssetpurchaseIdDTO(int detailsId, int siteId) {
		this.detailsId = detailsId;
		this.siteId = siteId;
	}

	/**
	 * Both assetpurchase and its getId() must be non-null.
	 */
	public AssetpurchaseIdDTO(Assetpurchase assetpurchase) {
		this.detailsId = assetpurchase.getId().getDetailsId();
		this.siteId = assetpurchase.getId().getSiteId();
	}

	/**
	 * @return the detailsId
	 */
	public int getDetailsId() {
		return detailsId;
	}

	/**
	 * @param detailsId
	 *            the detailsId to set
	 */
	public void setDetailsId(int detailsId) {
		this.detailsId = detailsId;
	}

	/**
	 * @return the siteId
	 */
	public int getSiteId() {
		return siteId;
	}

	/**
	 * @param siteId
	 *            the siteId to set
	 */
	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

}
