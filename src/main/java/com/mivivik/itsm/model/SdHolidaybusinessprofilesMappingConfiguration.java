/*
 * A JPA entity for one row of sd_holidaybusinessprofiles_mapping_configuration, pairing a name
 * with a longer query text. The id comes from an IDENTITY column, and both text columns are
 * non-null and mapped through the getters.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "sd_holidaybusinessprofiles_mapping_configuration")
public class SdHolidaybusinessprofilesMappingConfiguration implements java.io.Serializable {

	private Integer mappingConfigId;
	private String mappingConfigName;
	private String mappingConfigQuery;

	public SdHolidaybusinessprofilesMappingConfiguration() {
	}

	/**
	 * Sets both non-null columns. The id stays null until insert.
	 */
	public SdHolidaybusinessprofilesMappingConfiguration(String mappingConfigName, String mappingConfigQuery) {
		this.mappingConfigName = mappingConfigName;
		this.mappingConfigQuery = mappingConfigQuery;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "MappingConfigID", unique = true, nullable = false)
	public Integer getMappingConfigId() {
		return this.mappingConfigId;
	}

	public void setMappingConfigId(Integer mappingConfigId) {
		this.mappingConfigId = mappingConfigId;
	}

	@Column(name = "MappingConfigName", nullable = false, length = 1024)
	public String getMappingConfigName() {
		return this.mappingConfigName;
	}

	public void setMappingConfigName(String mappingConfigName) {
		this.mappingConfigName = mappingConfigName;
	}

	/**
	 * Non-null with a declared length of 4096. The text is stored as given, with no parsing or
	 * validation here.
	 */
	@Column(name = "MappingConfigQuery", nullable = false, length = 4096)
	public String getMappingConfigQuery() {
		return this.mappingConfigQuery;
	}

	public void setMappingConfigQuery(String mappingConfigQuery) {
		this.mappingConfigQuery = mappingConfigQuery;
	}

}
