/*
 * JPA entity for table cmdb_userspecializations: each row links a user id to a module
 * (AssetModuleMaster) and holds a typed specialization value. The mapping annotations sit on the
 * getters, so JPA uses property access and reads and writes state through the getter/setter pairs.
 * Renaming a getter therefore changes the mapped property. Rows are also held in the second-level
 * cache region "cmdbUserSpecializations" with READ_WRITE concurrency.
 */
package com.mivivik.cmdb.model;

import com.pririnia.itsm.mailrouting.model.AssetModuleMaster;

import jakarta.persistence.Cacheable;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.io.Serializable;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "cmdb_userspecializations")
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "cmdbUserSpecializations")
public class CmdbUserspecializations implements Serializable {


	/**
	 * Null until the entity is inserted; the database assigns it through the identity column.
	 */
	private Integer specializationId;
	private AssetModuleMaster assetModuleMaster;
	/**
	 * A primitive, so it is never null; if it is never set, 0 is persisted.
	 */
	private int userId;
	/**
	 * Byte range is -128 to 127; if never set, 0 is stored in the non-null column.
	 */
	private byte specializationType;
	private String specializationValue;

	public CmdbUserspecializations() {
	}

	/**
	 * Leaves specializationId unset so that the identity strategy can generate it on insert.
	 */
	public CmdbUserspecializations(AssetModuleMaster assetModuleMaster, int userId, byte specializationType,
			String specializationValue) {
		this.assetModuleMaster = assetModuleMaster;
		this.userId = userId;
		this.specializationType = specializationType;
		this.specializationValue = specializationValue;
	}

	@Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "SpecializationID", unique = true, nullable = false)
	public Integer getSpecializationId() {
		return this.specializationId;
	}

	public void setSpecializationId(Integer specializationId) {
		this.specializationId = specializationId;
	}

	/**
	 * Lazy fetch loads the module only on first access, which in Hibernate can fail once the
	 * persistence context is closed; nullable = false means a row cannot be saved without a
	 * module.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ModuleId", nullable = false)
	public AssetModuleMaster getAssetModuleMaster() {
		return this.assetModuleMaster;
	}

	public void setAssetModuleMaster(AssetModuleMaster assetModuleMaster) {
		this.assetModuleMaster = assetModuleMaster;
	}

	@Column(name = "UserID", nullable = false)
	public int getUserId() {
		return this.userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Column(name = "SpecializationType", nullable = false)
	public byte getSpecializationType() {
		return this.specializationType;
	}

	public void setSpecializationType(byte specializationType) {
		this.specializationType = specializationType;
	}

	/**
	 * The length 2048 shapes the column when the schema is generated from this mapping.
	 */
	@Column(name = "SpecializationValue", nullable = false, length = 2048)
	public String getSpecializationValue() {
		return this.specializationValue;
	}

	public void setSpecializationValue(String specializationValue) {
		this.specializationValue = specializationValue;
	}

}
