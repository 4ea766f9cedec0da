/*
 * Embeddable composite key of two int columns, SiteID and SystemID, with value-based equals and
 * hashCode so that JPA can match the same key across instances.
 */
package com.mivivik.cmdb.model;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import java.io.Serializable;

/**
 * Key (site, system) of {@link Inventorymaster}.
 */
@Embeddable
public class InventorymasterId implements Serializable {
	private static final long serialVersionUID = 1L;
	@Column(name = "SiteID")
	private int siteId;
	@Column(name = "SystemID")
	private int systemId;

	public InventorymasterId() {
	}

	public InventorymasterId(int siteId, int systemId) {
		this.siteId = siteId;
		this.systemId = systemId;
	}

	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	public int getSystemId() {
		return systemId;
	}

	public void setSystemId(int systemId) {
		this.systemId = systemId;
	}

	/**
	 * Two keys are equal only when both siteId and systemId match.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof InventorymasterId))
			return false;
		InventorymasterId castOther = (InventorymasterId) other;
		return this.siteId == castOther.siteId && this.systemId == castOther.systemId;
	}

	/**
	 * Combines both parts in order; for siteId 2 and systemId 5 it gives 37 * (629 + 2) + 5 =
	 * 23352, so keys that are equal always hash the same.
	 */
	@Override
	public int hashCode() {
		return 37 * (37 * 17 + this.siteId) + this.systemId;
	}
}
