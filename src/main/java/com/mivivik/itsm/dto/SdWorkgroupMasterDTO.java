/*
 * Holds a work group's name, description, project id, status, a removeUser flag and its detail
 * DTOs. The entity constructor turns each detail entity into an SdWorkgroupDetailsDTO, sorts them
 * by work-group id, and stores the sorted list. getSdWorkgroupmaster and getSdWorkGroupDetails
 * convert back to entities; the second needs the saved or built master so that each detail links
 * to it. getId and setId map to workGroupId.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.SdWorkgroupdetails;
import com.mivivik.itsm.model.SdWorkgroupmaster;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class SdWorkgroupMasterDTO extends BaseDTO {

	private static final long serialVersionUID = 9007453301207610576L;

	private Integer workGroupId;
	private String workGroupName;
	private String workGroupDescription;
	/**
	 * projectId and workGroupStatus are primitive ints, so they default to 0 when the no-argument
	 * constructor is used.
	 */
	private int projectId;
	private int workGroupStatus;
	private List<SdWorkgroupDetailsDTO> workgroupDetails;
	/**
	 * removeUser is package-private, is set by no constructor, and defaults to false.
	 */
	boolean removeUser;
	
	public SdWorkgroupMasterDTO() {
	}

	/**
	 * When m has no details, workgroupDetails stays null from the delegated constructor rather
	 * than becoming empty.
	 */
	public SdWorkgroupMasterDTO(SdWorkgroupmaster m) {
		this(m.getWorkGroupId(),m.getWorkGroupName(), m.getWorkGroupDescription(), m.getProjectId(),
				m.getWorkGroupStatus(), null);
		if (CollectionUtil.isNotEmpty(m.getSdWorkgroupdetailses())) {
			this.workgroupDetails = new LinkedList<>();
			LinkedList<SdWorkgroupDetailsDTO> list = new LinkedList<>();
			for (SdWorkgroupdetails pd : m.getSdWorkgroupdetailses()) {
				list.add(new SdWorkgroupDetailsDTO(pd,m));
			}
			if (CollectionUtil.isNotEmpty(list)) {
				// Every DTO gets its workGroupId from the same m, so the comparator returns 0 for
				// every pair. Collections.sort is stable, so with three details all in group 7 the
				// order stays that of the entity set. If m's work-group id is null and there are
				// two or more details, compareTo throws NullPointerException.
				Collections.sort(list, (o1, o2) -> o1.getWorkGroupId().compareTo(o2.getWorkGroupId()));
			}

			for (SdWorkgroupdetails d : m.getSdWorkgroupdetailses()) {
				workgroupDetails = list;
			}
		}
	}

	public SdWorkgroupMasterDTO(Integer workGroupId, String workGroupName, String workGroupDescription, int projectId,
			int workGroupStatus, List<SdWorkgroupDetailsDTO> workgroupDetails) {
		super();
		this.workGroupId = workGroupId;
		this.workGroupName = workGroupName;
		this.workGroupDescription = workGroupDescription;
		this.projectId = projectId;
		this.workGroupStatus = workGroupStatus;
		this.workgroupDetails = workgroupDetails;
	}
	
	@JsonIgnore
	public SdWorkgroupmaster getSdWorkgroupmaster(Integer projectId){
		return new SdWorkgroupmaster(workGroupName, workGroupDescription, projectId, workGroupStatus);
	}
	
	@JsonIgnore
	public List<SdWorkgroupdetails> getSdWorkGroupDetails(SdWorkgroupmaster master){
		List<SdWorkgroupdetails> lst=null;
		if(CollectionUtil.isNotEmpty(workgroupDetails)){
			lst =new ArrayList<>(workgroupDetails.size());
			for(SdWorkgroupDetailsDTO sd:workgroupDetails){
				lst.add(sd.getWorkgroupdetails(master));
			}
		}
		return lst;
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

	public String getWorkGroupDescription() {
		return workGroupDescription;
	}

	public void setWorkGroupDescription(String workGroupDescription) {
		this.workGroupDescription = workGroupDescription;
	}

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public int getWorkGroupStatus() {
		return workGroupStatus;
	}

	public void setWorkGroupStatus(int workGroupStatus) {
		this.workGroupStatus = workGroupStatus;
	}

	public List<SdWorkgroupDetailsDTO> getWorkgroupDetails() {
		return workgroupDetails;
	}

	public void setWorkgroupDetails(List<SdWorkgroupDetailsDTO> workgroupDetails) {
		this.workgroupDetails = workgroupDetails;
	}

	public boolean isRemoveUser() {
		return removeUser;
	}

	public void setRemoveUser(boolean removeUser) {
		this.removeUser = removeUser;
	}

	/**
	 * The BaseDTO identity is workGroupId, which the setId below writes.
	 */
	@Override
	public Integer getId() {
		return this.getWorkGroupId();
	}

	@Override
	public void setId(Integer id) {
		this.setWorkGroupId(id);
	}	
}
