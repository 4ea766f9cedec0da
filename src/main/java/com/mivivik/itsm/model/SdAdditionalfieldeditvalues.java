/*
 * Maps rows of sd_additionalfieldeditvalues, each pairing a SdAdditionalparams record, joined
 * through FIELDID, with a string value of up to 2048 characters and a project number. Instances
 * come from the no-argument constructor, the three-argument constructor or the nested Builder,
 * which gathers values and passes itself to a private constructor that copies them in. The mapping
 * annotations are on the getters, so the provider reads and writes state through the accessors.
 */
package com.mivivik.itsm.model;

import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.mivivik.model.BaseModel;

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
@Table(name = "sd_additionalfieldeditvalues")
public class SdAdditionalfieldeditvalues extends BaseModel {

	private static final long serialVersionUID = -3266868402907779515L;
	private Integer detailsId;
	private SdAdditionalparams sdAdditionalparams;
	private String value;
	private int projectId;

	/**
	 * Copies the builder's current state, including detailsId; the builder is not reset, so
	 * calling build again yields another entity that shares the same SdAdditionalparams reference.
	 */
	private SdAdditionalfieldeditvalues(Builder builder) {
		this.detailsId = builder.detailsId;
		this.sdAdditionalparams = builder.sdAdditionalparams;
		this.value = builder.value;
		this.projectId = builder.projectId;
	}
	
	public SdAdditionalfieldeditvalues() {
		super();
	}
	
	public SdAdditionalfieldeditvalues(SdAdditionalparams sdAdditionalparams, String value, int projectId) {
		super();
		this.sdAdditionalparams = sdAdditionalparams;
		this.value = value;
		this.projectId = projectId;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "DetailsID", unique = true, nullable = false)
	public Integer getDetailsId() {
		return detailsId;
	}

	public void setDetailsId(Integer detailsId) {
		this.detailsId = detailsId;
	}

	/**
	 * Fetched lazily; the join column is NOT NULL, so the reference must be set before the row is
	 * flushed.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "FIELDID", nullable = false)
	public SdAdditionalparams getSdAdditionalparams() {
		return sdAdditionalparams;
	}

	public void setSdAdditionalparams(SdAdditionalparams sdAdditionalparams) {
		this.sdAdditionalparams = sdAdditionalparams;
	}

	/**
	 * The column is NOT NULL with a 2048-character limit, and a null value is possible when the
	 * builder's withValue is never called.
	 */
	@Column(name = "Value", nullable = false, length = 2048)
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * A primitive int, so an instance that never had a project set stores 0 rather than tripping
	 * the NOT NULL constraint.
	 */
	@Column(name = "ProjectID", nullable = false)
	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private Integer detailsId;
		private SdAdditionalparams sdAdditionalparams;
		private String value;
		private int projectId;

		private Builder() {
		}

		/**
		 * Sets detailsId, the identity-generated key; if left unset it stays null until the
		 * database assigns it on insert.
		 */
		public Builder withParamId(Integer detailsId) {
			this.detailsId = detailsId;
			return this;
		}

		public Builder withSdAdditionalparams(SdAdditionalparams sdAdditionalparams) {
			this.sdAdditionalparams = sdAdditionalparams;
			return this;
		}

		public Builder withValue(String value) {
			this.value = value;
			return this;
		}

		public Builder withProjectId(int projectId) {
			this.projectId = projectId;
			return this;
		}

		public SdAdditionalfieldeditvalues build() {
			return new SdAdditionalfieldeditvalues(this);
		}
	}

}
