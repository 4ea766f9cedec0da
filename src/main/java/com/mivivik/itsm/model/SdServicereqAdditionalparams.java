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

/**
 * Contains additional parameters with respect to ticket and custom form.
 * Entity for the table <strong>sd_servicereq_additionalparams</strong>
 * 
 *
 */
@Entity
@Table(name = "sd_servicereq_additionalparams")
public class SdServicereqAdditionalparams extends BaseModel {

	/**
	 * This entity can be built by the public constructor or by the Builder. Both leave paramId
	 * null for IDENTITY generation unless withParamId is used.
	 */
	private static final long serialVersionUID = -3266868402907779515L;
	/** Primary key and auto generate */
	private Integer paramId;
	/** Additional parameter id */
	private SdAdditionalparams sdAdditionalparams;
	/** Problem id */
	private int problemId;
	/** Data of parameter */
	private String data;
	/** Instance id */
	private int instanceId;
	/** Project id */
	private int projectId;
	/** DataID referred to sd_additionalfields_data(FrmFormID) */
	private int dataId;

	/**
	 * Default constructor
	 */
	public SdServicereqAdditionalparams() {

	}

	/**
	 * Parameterized constructor
	 * @param sdAdditionalparams
	 * @param problemId
	 * @param data
	 * @param instanceId
	 * @param projectId
	 * @param dataId
	 */
	public SdServicereqAdditionalparams(SdAdditionalparams sdAdditionalparams,
										int problemId,
										String data,
										int instanceId,
										int projectId,
										int dataId) {
		// sdAdditionalparams and data feed not-null columns (FIELDID, Data), so both must be set
		// before flush.
		this.sdAdditionalparams = sdAdditionalparams;
		this.problemId = problemId;
		this.data = data;
		this.instanceId = instanceId;
		this.projectId = projectId;
		this.dataId = dataId;
	}

	/**
	 * Get method of paramId
	 * 
	 * @return paramId
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "ParamID", unique = true, nullable = false)
	public Integer getParamId() {
		return this.paramId;
	}

	/**
	 * Set method of paramId
	 * 
	 * @param paramId
	 */
	public void setParamId(Integer paramId) {
		this.paramId = paramId;
	}

	/**
	 * Get method of sdAdditionalparams
	 * 
	 * @return sdAdditionalparams
	 */
	@ManyToOne(fetch = FetchType.LAZY)

	@JoinColumn(name = "FIELDID", nullable = false)
	public SdAdditionalparams getSdAdditionalparams() {
		// This is the owning many-to-one link, written through the FIELDID column and fetched
		// lazily.
		return this.sdAdditionalparams;
	}

	/**
	 * Set method of sdAdditionalparams
	 * 
	 * @param sdAdditionalparams
	 */
	public void setSdAdditionalparams(SdAdditionalparams sdAdditionalparams) {
		this.sdAdditionalparams = sdAdditionalparams;
	}

	/**
	 * Get method of problemId
	 * 
	 * @return problemId
	 */
	@Column(name = "ProblemID", nullable = false)
	public int getProblemId() {
		return this.problemId;
	}

	/**
	 * Set method of problemId
	 * 
	 * @param problemId
	 */
	public void setProblemId(int problemId) {
		this.problemId = problemId;
	}

	/**
	 * Get method of data
	 * 
	 * @return data
	 */
	@Column(name = "Data", nullable = false, columnDefinition = "MEDIUMTEXT")
	public String getData() {
		// MEDIUMTEXT is a MySQL-family type, so this column definition ties the schema to such a
		// database.
		return this.data;
	}

	/**
	 * Set method of data
	 * 
	 * @param data
	 */
	public void setData(String data) {
		this.data = data;
	}

	/**
	 * Get method of instanceId
	 * 
	 * @return instanceId
	 */
	@Column(name = "InstanceID", nullable = false)
	public int getInstanceId() {
		return this.instanceId;
	}

	/**
	 * Set method of instanceId
	 * 
	 * @param instanceId
	 */
	public void setInstanceId(int instanceId) {
		this.instanceId = instanceId;
	}

	/**
	 * Get method of projectId
	 * 
	 * @return projectId
	 */
	@Column(name = "ProjectID", nullable = false)
	public int getProjectId() {
		return this.projectId;
	}

	/**
	 * Set method of projectId
	 * 
	 * @param projectId
	 */
	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	/**
	 * Get method of dataId
	 * 
	 * @return dataId
	 */
	@Column(name = "DataId", nullable = false)
	public int getDataId() {
		return this.dataId;
	}

	/**
	 * Set method of dataId
	 * 
	 * @param dataId
	 */
	public void setDataId(int dataId) {
		this.dataId = dataId;
	}

	/**
	 * Private Constructor for Builder Object
	 */
	private SdServicereqAdditionalparams(Builder builder) {
		// Every builder field is copied, including paramId. Builder ints left unset arrive as 0,
		// and an unset data or sdAdditionalparams arrives as null, which then fails the not-null
		// columns on flush.
		this.paramId = builder.paramId;
		this.sdAdditionalparams = builder.sdAdditionalparams;
		this.problemId = builder.problemId;
		this.data = builder.data;
		this.instanceId = builder.instanceId;
		this.projectId = builder.projectId;
		this.dataId = builder.dataId;
	}

	/**
	 * Returns the Builder Object to initiate the SdServicereqAdditionalparams Object
	 *
	 * @return Builder
	 */
	public static Builder builder() {
		// Each call returns a fresh Builder, so values set on one builder never leak into another.
		return new Builder();
	}

	/**
	 * Builder Object for SdServicereqAdditionalparams Data Object
	 *
	 */
	public static final class Builder {
		private Integer paramId;
		private SdAdditionalparams sdAdditionalparams;
		private int problemId;
		private String data;
		private int instanceId;
		private int projectId;
		private int dataId;

		/**
		 * The private constructor forces callers to go through builder().
		 */
		private Builder() {
		}

		/**
		 * Returns Builder Object with ParamId
		 *
		 * @param paramId
		 * @return Builder
		 */
		public Builder withParamId(Integer paramId) {
			// A non-null paramId makes the built object look like an existing row to Hibernate
			// rather than a new insert.
			this.paramId = paramId;
			return this;
		}

		/**
		 * Returns Builder Object with SdAdditionalparams
		 *
		 * @param sdAdditionalparams
		 * @return Builder
		 */
		public Builder withSdAdditionalparams(SdAdditionalparams sdAdditionalparams) {
			this.sdAdditionalparams = sdAdditionalparams;
			return this;
		}

		/**
		 * Returns Builder Object with ProblemId
		 *
		 * @param problemId
		 * @return Builder
		 */
		public Builder withProblemId(int problemId) {
			this.problemId = problemId;
			return this;
		}

		/**
		 * Returns Builder Object with Data
		 *
		 * @param data
		 * @return Builder
		 */
		public Builder withData(String data) {
			this.data = data;
			return this;
		}

		/**
		 * Returns Builder Object with InstanceId
		 *
		 * @param instanceId
		 * @return Builder
		 */
		public Builder withInstanceId(int instanceId) {
			this.instanceId = instanceId;
			return this;
		}

		/**
		 * Returns Builder Object with ProjectId
		 *
		 * @param projectId
		 * @return Builder
		 */
		public Builder withProjectId(int projectId) {
			this.projectId = projectId;
			return this;
		}

		/**
		 * Returns Builder Object with DataId
		 *
		 * @param dataId
		 * @return Builder
		 */
		public Builder withDataId(int dataId) {
			this.dataId = dataId;
			return this;
		}

		/**
		 * Returns the SdServicereqAdditionalparams initialized with Builder Object
		 *
		 * @return SdServicereqAdditionalparams
		 */
		public SdServicereqAdditionalparams build() {
			// Each build() call makes a new entity from the current builder values. Builders are
			// reusable, and later changes do not affect objects already built.
			return new SdServicereqAdditionalparams(this);
		}
	}

}
