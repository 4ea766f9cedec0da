/*
 * A JPA entity for one row of sd_escalationlevels_details: a typed value that belongs to one
 * SdEscalationlevels. It owns the escalationID foreign key that the parent's collection maps by.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "sd_escalationlevels_details")
public class SdEscalationlevelsDetails implements java.io.Serializable {

	private Integer escalationDetailsId;
	private SdEscalationlevels sdEscalationlevels;
	private int escalationType;
	private String escalationValue;

	public SdEscalationlevelsDetails() {
	}

	/**
	 * The parent passed here is what gets written to escalationID. The id is left for the database
	 * to assign.
	 */
	public SdEscalationlevelsDetails(SdEscalationlevels sdEscalationlevels, int escalationType, String escalationValue) {
		this.sdEscalationlevels = sdEscalationlevels;
		this.escalationType = escalationType;
		this.escalationValue = escalationValue;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "escalationDetailsId", unique = true, nullable = false)
	public Integer getEscalationDetailsId() {
		return this.escalationDetailsId;
	}

	public void setEscalationDetailsId(Integer escalationDetailsId) {
		this.escalationDetailsId = escalationDetailsId;
	}

	/**
	 * The owning side of the relation: its value decides escalationID on save, and nullable=false
	 * means it must be set first. LAZY loading returns a proxy that needs an open session.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "escalationID", nullable = false)
	public SdEscalationlevels getSdEscalationlevels() {
		return this.sdEscalationlevels;
	}

	public void setSdEscalationlevels(SdEscalationlevels sdEscalationlevels) {
		this.sdEscalationlevels = sdEscalationlevels;
	}

	@Column(name = "escalationType", nullable = false)
	public int getEscalationType() {
		return this.escalationType;
	}

	public void setEscalationType(int escalationType) {
		this.escalationType = escalationType;
	}

	/**
	 * Non-null and described as 45 characters for schema generation. This class does not check the
	 * length.
	 */
	@Column(name = "escalationValue", nullable = false, length = 45)
	public String getEscalationValue() {
		return this.escalationValue;
	}

	public void setEscalationValue(String escalationValue) {
		this.escalationValue = escalationValue;
	}

}
