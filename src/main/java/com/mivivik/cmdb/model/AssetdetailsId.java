/*
 * Composite key for Assetdetails, made of an asset details id and a site id. equals and hashCode
 * compare both parts, so JPA and hash-based collections treat two instances with the same pair of
 * numbers as the same row.
 */
package com.mivivik.cmdb.model;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import java.io.Serializable;

@Embeddable
public class AssetdetailsId implements Serializable {

	private static final long serialVersionUID = 8015946593605491454L;
	private int assetDetailsId;
	private int siteId;

	public AssetdetailsId() {
	}

	public AssetdetailsId(int assetDetailsId, int siteId) {
		this.assetDetailsId = assetDetailsId;
		this.siteId = siteId;
	}

	@Column(name = "AssetDetailsID", nullable = false)
	public int getAssetDetailsId() {
		return this.assetDetailsId;
	}

	public void setAssetDetailsId(int assetDetailsId) {
		this.assetDetailsId = assetDetailsId;
	}

	@Column(name = "SiteID", nullable = false)
	public int getSiteId() {
		return this.siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof AssetdetailsId))
			return false;
		AssetdetailsId castOther = (AssetdetailsId) other;

		return (this.getAssetDetailsId() == castOther.getAssetDetailsId())
				&& (this.getSiteId() == castOther.getSiteId());
	}

	@Override
	public int hashCode() {
		// Combines both parts as 37*(37*17 + assetDetailsId) + siteId. For details id 5 and site 2
		// that gives 37*634 + 2 = 23460. Overflow wraps silently, which only changes the hash
		// value.
		int result = 17;

		result = 37 * result + this.getAssetDetailsId();
		result = 37 * result + this.getSiteId();
		return result;
	}

}
