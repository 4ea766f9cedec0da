/*
 * Embeddable composite key of siteId and assetDetailsId. Its equals and hashCode compare the field
 * values, so two key objects with the same pair stand for the same row and work as map or set
 * keys.
 */
package com.mivivik.cmdb.model;

import jakarta.persistence.Embeddable;

import java.io.Serializable;

/**
 * Composite key (siteId, assetDetailsId) of {@link AssetcontrolflowconfigAdditionalparams}; the owning entity maps the column names.
 */
@Embeddable
public class AssetcontrolflowconfigAdditionalparamsId implements Serializable {
	private static final long serialVersionUID = 1L;
	private int siteId;
	private int assetDetailsId;

	/**
	 * JPA needs this no-argument constructor to build keys when reading rows.
	 */
	public AssetcontrolflowconfigAdditionalparamsId() {
	}

	public AssetcontrolflowconfigAdditionalparamsId(int siteId, int assetDetailsId) {
		this.siteId = siteId;
		this.assetDetailsId = assetDetailsId;
	}

	public int getSiteId() {
		return this.siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	public int getAssetDetailsId() {
		return this.assetDetailsId;
	}

	public void setAssetDetailsId(int assetDetailsId) {
		this.assetDetailsId = assetDetailsId;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		// instanceof also returns false for null, so equals(null) is false without a separate
		// check.
		if (!(other instanceof AssetcontrolflowconfigAdditionalparamsId))
			return false;
		AssetcontrolflowconfigAdditionalparamsId castOther = (AssetcontrolflowconfigAdditionalparamsId) other;
		return this.siteId == castOther.siteId && this.assetDetailsId == castOther.assetDetailsId;
	}

	@Override
	public int hashCode() {
		// Order matters: siteId 2 and assetDetailsId 5 give 37*(629+2)+5 = 23352, while siteId 5
		// and assetDetailsId 2 give 37*(629+5)+2 = 23460.
		return 37 * (37 * 17 + this.siteId) + this.assetDetailsId;
	}
}
