/*
 * Two-part key of Assethistory, pairing a history id with a site id. Equality and hashing use both
 * numbers, so only the pair identifies a history record.
 */
package com.mivivik.cmdb.model;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import java.io.Serializable;

@Embeddable
public class AssethistoryId implements Serializable {

	private static final long serialVersionUID = 6359851422296343041L;

	private int assetHistoryId;
	private int siteId;

	public AssethistoryId() {
	}

	public AssethistoryId(int assetHistoryId, int siteId) {
		this.assetHistoryId = assetHistoryId;
		this.siteId = siteId;
	}

	@Column(name = "AssetHistoryID", nullable = false)
	public int getAssetHistoryId() {
		return this.assetHistoryId;
	}

	public void setAssetHistoryId(int assetHistoryId) {
		this.assetHistoryId = assetHistoryId;
	}

	@Column(name = "SiteID", nullable = false)
	public int getSiteId() {
		return this.siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	/**
	 * Two keys are equal only when both ids match. The instanceof test means an instance of a
	 * subclass can also compare equal.
	 */
	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof AssethistoryId))
			return false;
		AssethistoryId castOther = (AssethistoryId) other;

		return (this.getAssetHistoryId() == castOther.getAssetHistoryId()) && (this.getSiteId() == castOther.getSiteId());
	}

	/**
	 * Folds both ids into the hash with multiplier 37. For ids 5 and 2 this gives (17*37+5)*37+2 =
	 * 23460, and int overflow simply wraps around.
	 */
	@Override
	public int hashCode() {
		int result = 17;

		result = 37 * result + this.getAssetHistoryId();
		result = 37 * result + this.getSiteId();
		return result;
	}

}
