/*
 * Maps one work group row of sd_workgroupmaster with a name, a description, a project number and a
 * status, all required columns. The project is stored as a plain integer column rather than a
 * relation, so no join to a project entity is made. Detail rows are reached through a lazy inverse
 * set whose link is owned by SdWorkgroupdetails.sdWorkgroupmaster, and the class is cached in the
 * READ_WRITE region workgroupmaster.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Set;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * SdWorkgroupmaster entity.
 * 
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "workgroupmaster")
@Table(name = "sd_workgroupmaster")
public class SdWorkgroupmaster extends BaseModel {

	private static final long serialVersionUID = 1607117975699441284L;
	private Integer workGroupId;
	private String workGroupName;
	private String workGroupDescription;
	/**
	 * Primitive int columns hold 0 when never set, and that 0 is written as is rather than as
	 * null.
	 */
	private int projectId;
	private int workGroupStatus;
	/**
	 * Empty by default; the five-argument constructor and the setter replace it with the caller's
	 * set without copying, so later changes to that set show here.
	 */
	private Set<SdWorkgroupdetails> sdWorkgroupdetailses = new HashSet<SdWorkgroupdetails>(
			0);

	public SdWorkgroupmaster() {
	}

	/**
	 * Takes no identifier; WorkGroupID is generated by the database when the row is inserted.
	 */
	public SdWorkgroupmaster(String workGroupName,
			String workGroupDescription, int projectId, int workGroupStatus) {
		this.workGroupName = workGroupName;
		this.workGroupDescription = workGroupDescription;
		this.projectId = projectId;
		this.workGroupStatus = workGroupStatus;
	}

	public SdWorkgroupmaster(String workGroupName,
			String workGroupDescription, int projectId, int workGroupStatus,
			Set<SdWorkgroupdetails> sdWorkgroupdetailses) {
		this.workGroupName = workGroupName;
		this.workGroupDescription = workGroupDescription;
		this.projectId = projectId;
		this.workGroupStatus = workGroupStatus;
		this.sdWorkgroupdetailses = sdWorkgroupdetailses;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "WorkGroupID", unique = true, nullable = false)
	public Integer getWorkGroupId() {
		return this.workGroupId;
	}

	public void setWorkGroupId(Integer workGroupId) {
		this.workGroupId = workGroupId;
	}

	/**
	 * The length limits of 128 here and 512 on the description are declared only in the mapping;
	 * nothing in this class trims or checks the strings.
	 */
	@Column(name = "WorkGroupName", nullable = false, length = 128)
	public String getWorkGroupName() {
		return this.workGroupName;
	}

	public void setWorkGroupName(String workGroupName) {
		this.workGroupName = workGroupName;
	}

	@Column(name = "WorkGroupDescription", nullable = false, length = 512)
	public String getWorkGroupDescription() {
		return this.workGroupDescription;
	}

	public void setWorkGroupDescription(String workGroupDescription) {
		this.workGroupDescription = workGroupDescription;
	}

	@Column(name = "ProjectID", nullable = false)
	public int getProjectId() {
		return this.projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	@Column(name = "WorkGroupStatus", nullable = false)
	public int getWorkGroupStatus() {
		return this.workGroupStatus;
	}

	public void setWorkGroupStatus(int workGroupStatus) {
		this.workGroupStatus = workGroupStatus;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "sdWorkgroupmaster")
	public Set<SdWorkgroupdetails> getSdWorkgroupdetailses() {
		return this.sdWorkgroupdetailses;
	}

	public void setSdWorkgroupdetailses(
			Set<SdWorkgroupdetails> sdWorkgroupdetailses) {
		this.sdWorkgroupdetailses = sdWorkgroupdetailses;
	}

}
