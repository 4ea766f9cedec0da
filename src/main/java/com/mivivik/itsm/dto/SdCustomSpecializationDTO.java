/*
 * Carries a custom specialization between layers as a flat object keyed by specializationId, which
 * the BaseDTO id accessors reuse. It can be filled field by field, built from an
 * SdCustomSpecialization entity whose project reference is flattened to a projectId, or assembled
 * through the fluent Builder, whose build() hands itself to a private constructor that copies each
 * field once.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdCustomSpecialization;

public class SdCustomSpecializationDTO extends BaseDTO {
	private static final long serialVersionUID = -5935205977348755177L;
	private Integer specializationId;
	private Integer projectId;
	private String specializationName;
	private String specializationDescription;
	private int status;

	public SdCustomSpecializationDTO() {
	}

	public SdCustomSpecializationDTO(Integer specializationId, Integer projectId, String specializationName,
			String specializationDescription, int status) {
		this.specializationId = specializationId;
		this.projectId = projectId;
		this.specializationName = specializationName;
		this.specializationDescription = specializationDescription;
		this.status = status;
	}
	
	/**
	 * Flattens the entity. getSdProjectMaster() must not return null, or the chained
	 * getProjectId() call throws NullPointerException before the DTO is complete.
	 */
	public SdCustomSpecializationDTO(SdCustomSpecialization sdcs) {
		this.specializationId=sdcs.getSpecializationId();
		this.projectId=sdcs.getSdProjectMaster().getProjectId();
		this.specializationName=sdcs.getSpecializationName();
		this.specializationDescription=sdcs.getSpecializationDescription();
		this.status=sdcs.getStatus();
	}


	public Integer getSpecializationId() {
		return specializationId;
	}

	public void setSpecializationId(Integer specializationId) {
		this.specializationId = specializationId;
	}

	public Integer getProjectId() {
		return projectId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	public String getSpecializationName() {
		return specializationName;
	}

	public void setSpecializationName(String specializationName) {
		this.specializationName = specializationName;
	}

	public String getSpecializationDescription() {
		return specializationDescription;
	}

	public void setSpecializationDescription(String specializationDescription) {
		this.specializationDescription = specializationDescription;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * The generic id and specializationId are one value, so setId(5) followed by
	 * getSpecializationId() returns 5.
	 */
	@Override
	public Integer getId() {

		return getSpecializationId();
	}

	@Override
	public void setId(Integer id) {

		setSpecializationId(id);
	}
    /**
     * Creates builder to build {@link SdCustomSpecializationDTO}.
     * @return created builder
     */
    public static Builder builder() {
        return new Builder();
    }



    /**
     * Builder to build {@link SdCustomSpecializationDTO}.
     */
    public static final class Builder {
    	/**
    	 * Builder fields mirror the DTO's. Any left unset stay null, or 0 for status, in the built
    	 * object. The implicit constructor is public, so new Builder() works as well as builder().
    	 */
    	private Integer specializationId;
    	private Integer projectId;
    	private String specializationName;
    	private String specializationDescription;
    	private int status;

        public Builder withSpecializationId(Integer specializationId) {
			this.specializationId = specializationId;
			return this;
		}

		public Builder withProjectId(Integer projectId) {
			this.projectId = projectId;
			return this;
		}

		public Builder withSpecializationName(String specializationName) {
			this.specializationName = specializationName;
			return this;
		}

		public Builder withSpecializationDescription(String specializationDescription) {
			this.specializationDescription = specializationDescription;
			return this;
		}

		public Builder withStatus(int status) {
			this.status = status;
			return this;
		}

        /**
         * Each call makes a new DTO from the builder's current values, so one builder can produce
         * several instances.
         */
        public SdCustomSpecializationDTO build() {
            return new SdCustomSpecializationDTO(this);
        }
    }


	/**
	 * Only reached through Builder.build(). It copies values, so later builder changes do not
	 * affect an already built DTO.
	 */
	private SdCustomSpecializationDTO(Builder builder) {
		this.specializationId = builder.specializationId;
		this.projectId = builder.projectId;
		this.specializationName = builder.specializationName;
		this.specializationDescription = builder.specializationDescription;
		this.status = builder.status;
	}

}
