/*
 * Composite key for Assetflowdetails, pairing a flow details id with a site id. It extends
 * BaseModel, and its equals and hashCode compare both numbers, so two keys with the same pair
 * refer to the same row.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

@Embeddable
public class AssetflowdetailsId extends BaseModel {
	private static final long serialVersionUID = 5143345411341363336L;
	private int flowDetailsId;
	private int siteId;

	public AssetflowdetailsId() {
	}

	public AssetflowdetailsId(int flowDetailsId, int siteId) {
		this.flowDetailsId = flowDetailsId;
		this.siteId = siteId;
	}

	@Column(name = "FlowDetailsID", nullable = false)
	public int getFlowDetailsId() {
		return this.flowDetailsId;
	}

	public void setFlowDetailsId(int flowDetailsId) {
		this.flowDetailsId = flowDetailsId;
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
		// instanceof also accepts subclasses, so a subclass instance with the same two numbers
		// counts as equal.
		if (!(other instanceof AssetflowdetailsId))
			return false;
		AssetflowdetailsId castOther = (AssetflowdetailsId) other;

		return (this.getFlowDetailsId() == castOther.getFlowDetailsId()) && (this.getSiteId() == castOther.getSiteId());
	}

	@Override
	public int hashCode() {
		// Uses the same 17/37 scheme as AssetdetailsId. For example, flow details id 3 and site 1
		// give 37*(629 + 3) + 1 = 23385.
		int result = 17;

		result = 37 * result + this.getFlowDetailsId();
		result = 37 * result + this.getSiteId();
		return result;
	}

}
