/*
 * Composite key for AssetcontrolflowconfigMaster, pairing a control-flow ID with a site ID. It is
 * serializable and compared by value on both parts, so the persistence context and hash
 * collections can identify master rows by the pair.
 */
package com.mivivik.cmdb.model;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import java.io.Serializable;

@Embeddable
public class AssetcontrolflowconfigMasterId implements Serializable {

	private static final long serialVersionUID = 4868944109659977795L;

	private int controlFlowId;
	private int siteId;

	public AssetcontrolflowconfigMasterId() {
	}

	public AssetcontrolflowconfigMasterId(int controlFlowId, int siteId) {
		this.controlFlowId = controlFlowId;
		this.siteId = siteId;
	}

	@Column(name = "ControlFlow_ID", nullable = false)

	public int getControlFlowId() {
		return this.controlFlowId;
	}

	public void setControlFlowId(int controlFlowId) {
		this.controlFlowId = controlFlowId;
	}

	@Column(name = "SiteID", nullable = false)

	public int getSiteId() {
		return this.siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	/**
	 * Both parts must match; the instanceof check also rejects null, so the explicit null test
	 * only returns early.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other == null)
			return false;
		if (!(other instanceof AssetcontrolflowconfigMasterId))
			return false;
		AssetcontrolflowconfigMasterId castOther = (AssetcontrolflowconfigMasterId) other;

		return (this.getControlFlowId() == castOther.getControlFlowId()) && (this.getSiteId() == castOther.getSiteId());
	}

	/**
	 * Order-sensitive 17/37 hash: (controlFlowId=5, siteId=1) gives 17*37+5=634, then
	 * 634*37+1=23459, consistent with equals because it uses the same two parts.
	 */
	@Override
	public int hashCode() {
		int result = 17;

		result = 37 * result + this.getControlFlowId();
		result = 37 * result + this.getSiteId();
		return result;
	}

	/**
	 * Produces, for example, "AssetcontrolflowconfigMasterId [controlFlowId=5, siteId=1]", which
	 * is embedded in the master entity's toString.
	 */
	@Override
	public String toString() {
		return "AssetcontrolflowconfigMasterId [controlFlowId=" + controlFlowId + ", siteId=" + siteId + "]";
	}

}
