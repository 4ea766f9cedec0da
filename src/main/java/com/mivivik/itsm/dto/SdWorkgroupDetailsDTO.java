/*
 * Holds one work-group detail row: its id, the owning group's id and name, an int type code with
 * the WorkGroupType enum resolved from it, and a value string. The entity constructor takes the
 * detail id, type and value from the detail entity, and the group id and name from the master
 * entity. getWorkgroupdetails converts back, building a new SdWorkgroupdetails from only the type
 * and value, attached to a given master. getId and setId map to workGroupDetailsId.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdWorkgroupdetails;
import com.mivivik.itsm.model.SdWorkgroupmaster;
import com.mivivik.itsm.model.enummodel.WorkGroupType;

public class SdWorkgroupDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = -2098366799103547986L;

	private Integer workGroupDetailsId;
	private Integer workGroupId;
	private String workGroupName;
	/**
	 * This is a primitive int, so a DTO from the no-argument constructor has type code 0 while its
	 * type enum is null.
	 */
	private int workGroupType;
	private String workGroupValue;

	private WorkGroupType type;

	/**
	 * A null det or m throws NullPointerException from the getter calls before delegation.
	 */
	public SdWorkgroupDetailsDTO(SdWorkgroupdetails det,SdWorkgroupmaster m) {
		this(det.getWorkGroupDetailsId(),m.getWorkGroupId(),m.getWorkGroupName(),det.getWorkGroupType(),det.getWorkGroupValue());
	}

	public SdWorkgroupDetailsDTO() {
	}

	/**
	 * type is resolved once here from the code. A later setWorkGroupType does not refresh it, so
	 * the int and the enum can disagree until setType is also called.
	 */
	public SdWorkgroupDetailsDTO(Integer workGroupDetailsId, Integer workGroupId, String workGroupName,
			int workGroupType, String workGroupValue) {
		super();
		this.workGroupDetailsId = workGroupDetailsId;
		this.workGroupId = workGroupId;
		this.workGroupName = workGroupName;
		this.workGroupType = workGroupType;
		this.workGroupValue = workGroupValue;
		this.type = WorkGroupType.getWorkGroupTypeEnum(workGroupType);
	}
	
	/**
	 * Only the master, type code and value go into the new entity. The detail id, group id, group
	 * name and enum held here are not carried over.
	 */
	@JsonIgnore
	public SdWorkgroupdetails getWorkgroupdetails(SdWorkgroupmaster master){
		return new SdWorkgroupdetails(master,workGroupType,workGroupValue);
	}

	public Integer getWorkGroupDetailsId() {
		return workGroupDetailsId;
	}

	public void setWorkGroupDetailsId(Integer workGroupDetailsId) {
		this.workGroupDetailsId = workGroupDetailsId;
	}

	public Integer getWorkGroupId() {
		return workGroupId;
	}

	public void setWorkGroupId(Integer workGroupId) {
		this.workGroupId = workGroupId;
	}

	public String getWorkGroupName() {
		return workGroupName;
	}

	public void setWorkGroupName(String workGroupName) {
		this.workGroupName = workGroupName;
	}

	public int getWorkGroupType() {
		return workGroupType;
	}

	public void setWorkGroupType(int workGroupType) {
		this.workGroupType = workGroupType;
	}

	public String getWorkGroupValue() {
		return workGroupValue;
	}

	public void setWorkGroupValue(String workGroupValue) {
		this.workGroupValue = workGroupValue;
	}

	public WorkGroupType getType() {
		return type;
	}

	public void setType(WorkGroupType type) {
		this.type = type;
	}

	@Override
	public Integer getId() {
		return this.getWorkGroupDetailsId();
	}

	@Override
	public void setId(Integer id) {
		this.setWorkGroupDetailsId(id);
	}
}
