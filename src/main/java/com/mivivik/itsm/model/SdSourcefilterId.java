/*
 * The embeddable composite key for SdSourcefilter, built from a source filter id and a project id.
 * It implements Serializable and overrides equals and hashCode over both parts, so that JPA and
 * the second-level cache can compare and look up keys by value.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import java.io.Serializable;

@Embeddable
public class SdSourcefilterId implements Serializable {

	private static final long serialVersionUID = -3394338779210519559L;
	private int sourceFilterId;
	private int projectId;

	public SdSourcefilterId() {
	}

	public SdSourcefilterId(int sourceFilterId, int projectId) {
		this.sourceFilterId = sourceFilterId;
		this.projectId = projectId;
	}

	@Column(name = "sourceFilterID", nullable = false)
	public int getSourceFilterId() {
		return this.sourceFilterId;
	}

	public void setSourceFilterId(int sourceFilterId) {
		this.sourceFilterId = sourceFilterId;
	}

	@Column(name = "ProjectID", nullable = false)
	public int getProjectId() {
		return this.projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	/**
	 * Two keys are equal only when both ids match. The instanceof check also accepts subclasses of
	 * this key.
	 */
	@Override
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof SdSourcefilterId))
			return false;
		SdSourcefilterId castOther = (SdSourcefilterId) other;

		return (this.getSourceFilterId() == castOther.getSourceFilterId()) && (this.getProjectId() == castOther.getProjectId());
	}

	/**
	 * Combines both ids with the factors 17 and 37. For example, sourceFilterId 2 and projectId 5
	 * give 17*37+2 = 631, then 631*37+5 = 23352; larger ids can overflow, which just wraps around.
	 * Equal keys always get the same hash.
	 */
	@Override
	public int hashCode() {
		int result = 17;

		result = 37 * result + this.getSourceFilterId();
		result = 37 * result + this.getProjectId();
		return result;
	}

}
