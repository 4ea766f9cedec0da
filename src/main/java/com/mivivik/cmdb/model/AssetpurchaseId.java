package com.mivivik.cmdb.model;

import jakarta.persistence.Embeddable;

import java.io.Serializable;

/**
 * Composite key (detailsId, siteId) of {@link Assetpurchase}; the owning entity maps the column names.
 */
@Embeddable
public class AssetpurchaseId implements Serializable {
	/**
	 * Serializable because JPA requires it for key classes.
	 */
	private static final long serialVersionUID = 1L;
	private int detailsId;
	private int siteId;

	public AssetpurchaseId() {
	}

	public AssetpurchaseId(int detailsId, int siteId) {
		this.detailsId = detailsId;
		this.siteId = siteId;
	}

	/** Key with only the site set; the details id is left 0 for the database to assign. */
	public AssetpurchaseId(int siteId) {
		this.siteId = siteId;
	}

	public int getDetailsId() {
		return this.detailsId;
	}

	public void setDetailsId(int detailsId) {
		this.detailsId = detailsId;
	}

	public int getSiteId() {
		return this.siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	/**
	 * Equal when both detailsId and siteId match; no other field counts.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof AssetpurchaseId))
			return false;
		AssetpurchaseId castOther = (AssetpurchaseId) other;
		return this.detailsId == castOther.detailsId && this.siteId == castOther.siteId;
	}

	/**
	 * Matches equals. For example, detailsId 1 and siteId 1 give 37 * 630 + 1 = 23311.
	 */
	@Override
	public int hashCode() {
		return 37 * (37 * 17 + this.detailsId) + this.siteId;
	}
}
