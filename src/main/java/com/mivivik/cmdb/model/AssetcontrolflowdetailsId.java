/*
 * Composite key for Assetcontrolflowdetails, made of a site ID and a control-flow-details ID.
 * Unlike the other keys in this package, the site ID comes first in both the fields and the
 * constructor. Value-based equals and hashCode over the two parts let JPA and hash collections
 * match rows by the pair.
 */
package com.mivivik.cmdb.model;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import java.io.Serializable;

@Embeddable
public class AssetcontrolflowdetailsId implements Serializable {

	private static final long serialVersionUID = 8646874630480879850L;

	private int siteId;
	private int controlFlowDetailsId;

	public AssetcontrolflowdetailsId() {
	}

	/**
	 * Site ID comes first here, so swapping the arguments silently produces a different key.
	 */
	public AssetcontrolflowdetailsId(int siteId, int controlFlowDetailsId) {
		this.siteId = siteId;
		this.controlFlowDetailsId = controlFlowDetailsId;
	}

	@Column(name = "SiteID", nullable = false)

	public int getSiteId() {
		return this.siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	@Column(name = "ControlFlowDetailsID", nullable = false)

	public int getControlFlowDetailsId() {
		return this.controlFlowDetailsId;
	}

	public void setControlFlowDetailsId(int controlFlowDetailsId) {
		this.controlFlowDetailsId = controlFlowDetailsId;
	}

	/**
	 * Equal only when both the site and details IDs match, so two freshly built keys that both
	 * hold the placeholder details ID 0 for the same site compare equal.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other == null)
			return false;
		if (!(other instanceof AssetcontrolflowdetailsId))
			return false;
		AssetcontrolflowdetailsId castOther = (AssetcontrolflowdetailsId) other;

		return (this.getSiteId() == castOther.getSiteId())
				&& (this.getControlFlowDetailsId() == castOther.getControlFlowDetailsId());
	}

	/**
	 * Order-sensitive 17/37 hash: (siteId=3, controlFlowDetailsId=0) gives 17*37+3=632, then
	 * 632*37+0=23384, so keys with the same site and a 0 details ID share a hash.
	 */
	@Override
	public int hashCode() {
		int result = 17;

		result = 37 * result + this.getSiteId();
		result = 37 * result + this.getControlFlowDetailsId();
		return result;
	}

	/**
	 * Produces, for example, "AssetcontrolflowdetailsId [siteId=3, controlFlowDetailsId=0]", which
	 * appears inside the entity's toString.
	 */
	@Override
	public String toString() {
		return "AssetcontrolflowdetailsId [siteId=" + siteId + ", controlFlowDetailsId=" + controlFlowDetailsId + "]";
	}

}
