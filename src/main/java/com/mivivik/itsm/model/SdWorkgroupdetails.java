/*
 * Maps one row of sd_workgroupdetails, a typed value that belongs to exactly one work group
 * through the required WorkGroupID foreign key. Mapping is read from the getters, the key is
 * assigned by the database on insert, and rows are cached in the READ_WRITE region
 * workgroupdetails.
 */
package com.mivivik.itsm.model;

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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * SdWorkgroupdetails entity.
 * 
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "workgroupdetails")
@Table(name = "sd_workgroupdetails")
public class SdWorkgroupdetails extends BaseModel {

	private static final long serialVersionUID = 3922150437125997861L;
	private Integer workGroupDetailsId;
	private SdWorkgroupmaster sdWorkgroupmaster;
	/**
	 * Primitive, so an instance built with the no-argument constructor holds 0 rather than null
	 * and is saved as 0.
	 */
	private int workGroupType;
	private String workGroupValue;

	public SdWorkgroupdetails() {
	}

	public SdWorkgroupdetails(SdWorkgroupmaster sdWorkgroupmaster, int workGroupType,
			String workGroupValue) {
		this.sdWorkgroupmaster = sdWorkgroupmaster;
		this.workGroupType = workGroupType;
		this.workGroupValue = workGroupValue;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "WorkGroupDetailsID", unique = true, nullable = false)
	public Integer getWorkGroupDetailsId() {
		return this.workGroupDetailsId;
	}

	public void setWorkGroupDetailsId(Integer workGroupDetailsId) {
		this.workGroupDetailsId = workGroupDetailsId;
	}

	/**
	 * Owning side of the link to SdWorkgroupmaster; setting this property is what writes
	 * WorkGroupID, and the lazy fetch may return a proxy.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "WorkGroupID", nullable = false)
	public SdWorkgroupmaster getSdWorkgroupmaster() {
		return this.sdWorkgroupmaster;
	}

	public void setSdWorkgroupmaster(SdWorkgroupmaster sdWorkgroupmaster) {
		this.sdWorkgroupmaster = sdWorkgroupmaster;
	}

	@Column(name = "WorkGroupType", nullable = false)
	public int getWorkGroupType() {
		return this.workGroupType;
	}

	public void setWorkGroupType(int workGroupType) {
		this.workGroupType = workGroupType;
	}

	/**
	 * The column is declared with at most 512 characters and no null; this class performs no check
	 * of its own, leaving it to the schema.
	 */
	@Column(name = "WorkGroupValue", nullable = false, length = 512)
	public String getWorkGroupValue() {
		return this.workGroupValue;
	}

	public void setWorkGroupValue(String workGroupValue) {
		this.workGroupValue = workGroupValue;
	}

}
