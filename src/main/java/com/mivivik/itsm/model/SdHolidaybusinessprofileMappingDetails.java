/*
 * A JPA entity for one row of sd_holidaybusinessprofile_mapping_details. It stores four int
 * columns that refer to other records by raw number. There are no JPA associations, so callers
 * look up the referenced rows themselves.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "sd_holidaybusinessprofile_mapping_details")
public class SdHolidaybusinessprofileMappingDetails implements java.io.Serializable {

	/**
	 * Fixed so that serialized instances stay compatible when the class is recompiled.
	 */
	private static final long serialVersionUID = -1831309533382898726L;
	private Integer mappingDetailsId;
	private int mappingMasterId;
	private int mappingType;
	private int mappingProfileId;
	private int mappingAtrributeId;

	public SdHolidaybusinessprofileMappingDetails() {
	}

	/**
	 * Sets every non-null column, leaving only the id for the IDENTITY column to assign on insert.
	 */
	public SdHolidaybusinessprofileMappingDetails(int mappingMasterId, int mappingType, int mappingProfileId,
			int mappingAtrributeId) {
		this.mappingMasterId = mappingMasterId;
		this.mappingType = mappingType;
		this.mappingProfileId = mappingProfileId;
		this.mappingAtrributeId = mappingAtrributeId;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "MappingDetailsID", unique = true, nullable = false)
	public Integer getMappingDetailsId() {
		return this.mappingDetailsId;
	}

	public void setMappingDetailsId(Integer mappingDetailsId) {
		this.mappingDetailsId = mappingDetailsId;
	}

	@Column(name = "MappingMasterID", nullable = false)
	public int getMappingMasterId() {
		return this.mappingMasterId;
	}

	public void setMappingMasterId(int mappingMasterId) {
		this.mappingMasterId = mappingMasterId;
	}

	@Column(name = "MappingType", nullable = false)
	public int getMappingType() {
		return this.mappingType;
	}

	public void setMappingType(int mappingType) {
		this.mappingType = mappingType;
	}

	@Column(name = "MappingProfileID", nullable = false)
	public int getMappingProfileId() {
		return this.mappingProfileId;
	}

	public void setMappingProfileId(int mappingProfileId) {
		this.mappingProfileId = mappingProfileId;
	}

	@Column(name = "MappingAtrributeID", nullable = false)
	public int getMappingAtrributeId() {
		return this.mappingAtrributeId;
	}

	public void setMappingAtrributeId(int mappingAtrributeId) {
		this.mappingAtrributeId = mappingAtrributeId;
	}

}
