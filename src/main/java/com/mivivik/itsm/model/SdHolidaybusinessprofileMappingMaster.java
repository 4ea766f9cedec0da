/*
 * A JPA entity for one row of sd_holidaybusinessprofile_mapping_master. It stores two
 * configuration ids, two long text settings and an int named activeProfile. Every column is
 * non-null and mapped through the getters. The ids are kept as plain ints, so the related
 * configuration rows are neither joined nor loaded here.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "sd_holidaybusinessprofile_mapping_master")
public class SdHolidaybusinessprofileMappingMaster implements java.io.Serializable {

	private Integer mappingMasterId;
	/**
	 * Raw int ids with no association mapping. A value of 0 is simply stored, since no existence
	 * check runs here.
	 */
	private int mappingConfigIdforBusinessHourProfiles;
	private int mappingConfigIdforHolidayProfiles;
	/**
	 * Text columns declared non-null with length 4096. An unset value stays null, and writing null
	 * fails at the database.
	 */
	private String customCallForBusinessHours;
	private String customCallForHolidayProfiles;
	/**
	 * Stored as a plain int with no range check in this class.
	 */
	private int activeProfile;

	public SdHolidaybusinessprofileMappingMaster() {
	}

	/**
	 * Sets every non-null column. The id is left null for the IDENTITY column.
	 */
	public SdHolidaybusinessprofileMappingMaster(int mappingConfigIdforBusinessHourProfiles,
			int mappingConfigIdforHolidayProfiles, String customCallForBusinessHours,
			String customCallForHolidayProfiles, int activeProfile) {
		this.mappingConfigIdforBusinessHourProfiles = mappingConfigIdforBusinessHourProfiles;
		this.mappingConfigIdforHolidayProfiles = mappingConfigIdforHolidayProfiles;
		this.customCallForBusinessHours = customCallForBusinessHours;
		this.customCallForHolidayProfiles = customCallForHolidayProfiles;
		this.activeProfile = activeProfile;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "MappingMasterID", unique = true, nullable = false)
	public Integer getMappingMasterId() {
		return this.mappingMasterId;
	}

	public void setMappingMasterId(Integer mappingMasterId) {
		this.mappingMasterId = mappingMasterId;
	}

	@Column(name = "MappingConfigIDForBusinessHourProfiles", nullable = false)
	public int getMappingConfigIdforBusinessHourProfiles() {
		return this.mappingConfigIdforBusinessHourProfiles;
	}

	public void setMappingConfigIdforBusinessHourProfiles(int mappingConfigIdforBusinessHourProfiles) {
		this.mappingConfigIdforBusinessHourProfiles = mappingConfigIdforBusinessHourProfiles;
	}

	@Column(name = "MappingConfigIDForHolidayProfiles", nullable = false)
	public int getMappingConfigIdforHolidayProfiles() {
		return this.mappingConfigIdforHolidayProfiles;
	}

	public void setMappingConfigIdforHolidayProfiles(int mappingConfigIdforHolidayProfiles) {
		this.mappingConfigIdforHolidayProfiles = mappingConfigIdforHolidayProfiles;
	}

	/**
	 * The 4096 length only describes the column for schema generation. This class does not enforce
	 * it.
	 */
	@Column(name = "CustomCallForBusinessHours", nullable = false, length = 4096)
	public String getCustomCallForBusinessHours() {
		return this.customCallForBusinessHours;
	}

	public void setCustomCallForBusinessHours(String customCallForBusinessHours) {
		this.customCallForBusinessHours = customCallForBusinessHours;
	}

	@Column(name = "CustomCallForHolidayProfiles", nullable = false, length = 4096)
	public String getCustomCallForHolidayProfiles() {
		return this.customCallForHolidayProfiles;
	}

	public void setCustomCallForHolidayProfiles(String customCallForHolidayProfiles) {
		this.customCallForHolidayProfiles = customCallForHolidayProfiles;
	}

	@Column(name = "ActiveProfile", nullable = false)
	public int getActiveProfile() {
		return this.activeProfile;
	}

	public void setActiveProfile(int activeProfile) {
		this.activeProfile = activeProfile;
	}

}
