/*
 * Composite primary key embedded in AssetcomponentfixedfieldsMapping, made of a mapping ID and a
 * site ID. Value equality over both parts lets the persistence context and hash-based collections
 * treat two instances with the same pair as the same key.
 */
package com.mivivik.cmdb.model;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import java.io.Serializable;

@Embeddable
public class AssetcomponentfixedfieldsMappingId implements Serializable {

	private static final long serialVersionUID = 3272711784275249481L;

	private int mappingId;
	private int siteId;

	public AssetcomponentfixedfieldsMappingId() {
	}

	public AssetcomponentfixedfieldsMappingId(int mappingId, int siteId) {
		this.mappingId = mappingId;
		this.siteId = siteId;
	}

	@Column(name = "MappingID", nullable = false)

	public int getMappingId() {
		return this.mappingId;
	}

	public void setMappingId(int mappingId) {
		this.mappingId = mappingId;
	}

	@Column(name = "SiteID", nullable = false)

	public int getSiteId() {
		return this.siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	/**
	 * Two keys are equal only when both parts match, so the same mappingId under a different
	 * siteId is a different key.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other == null)
			return false;
		if (!(other instanceof AssetcomponentfixedfieldsMappingId))
			return false;
		AssetcomponentfixedfieldsMappingId castOther = (AssetcomponentfixedfieldsMappingId) other;

		return (this.getMappingId() == castOther.getMappingId()) && (this.getSiteId() == castOther.getSiteId());
	}

	/**
	 * Combines both parts with the 17/37 scheme, so order matters: (mappingId=1, siteId=2) gives
	 * 17*37+1=630, then 630*37+2=23312, while (2,1) gives 23348. Large IDs wrap silently in int
	 * arithmetic, which only affects the spread of hash values, not equality.
	 */
	@Override
	public int hashCode() {
		int result = 17;

		result = 37 * result + this.getMappingId();
		result = 37 * result + this.getSiteId();
		return result;
	}

}
