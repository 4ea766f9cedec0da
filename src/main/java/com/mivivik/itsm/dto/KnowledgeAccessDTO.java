/*
 * Describes one access entry for a knowledge store, linking it to a location, department, role,
 * project and user id, and moves it between the KnowledgeAccess model and callers. The model
 * constructor delegates to the full constructor. It reduces the linked store to a
 * KnowledgeStoreDTO built from its slno alone, or to null when the model has no store. getId and
 * setId route the inherited identifier to accessid.
 */
package com.mivivik.itsm.dto;

import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.model.KnowledgeAccess;

public class KnowledgeAccessDTO extends BaseDTO {

	private static final long serialVersionUID = -4086212852336580867L;

	public KnowledgeAccessDTO() {
		super();
	}

	public KnowledgeAccessDTO(Integer accessid, KnowledgeStoreDTO knowledgeStore, String locationId,
			String departmentId, String roleId, int projectId, String userid) {
		super();
		this.accessid = accessid;
		this.knowledgeStore = knowledgeStore;
		this.locationId = locationId;
		this.departmentId = departmentId;
		this.roleId = roleId;
		this.projectId = projectId;
		this.userid = userid;
	}

	public KnowledgeAccessDTO(KnowledgeAccess a) {
		// Only the slno is passed to the nested KnowledgeStoreDTO, and a missing store stays null
		// instead of throwing.
		this(a.getAccessid(), (a.getKnowledgeStore() != null) ? new KnowledgeStoreDTO(a.getKnowledgeStore().getSlno())
				: null, a.getLocationId(), a.getDepartmentId(), a.getRoleId(), a.getProjectId(), a.getUserid());
	}

	/**
	 * Sets projectId alone; every other field stays null.
	 */
	public KnowledgeAccessDTO(int projectId) {
		super();
		this.projectId = projectId;
	}

	/**
	 * Matches the full constructor without accessid, which stays null until setId or setAccessid
	 * assigns it.
	 */
	public KnowledgeAccessDTO(KnowledgeStoreDTO knowledgeStore, String locationId, String departmentId, String roleId,
			int projectId, String userid) {
		super();
		this.knowledgeStore = knowledgeStore;
		this.locationId = locationId;
		this.departmentId = departmentId;
		this.roleId = roleId;
		this.projectId = projectId;
		this.userid = userid;
	}

	private Integer accessid;
	private KnowledgeStoreDTO knowledgeStore;
	private String locationId;
	private String departmentId;
	private String roleId;
	/**
	 * projectId is a primitive, so it reads 0 when no constructor sets it, unlike the nullable
	 * string ids.
	 */
	private int projectId;
	private String userid;

	public Integer getAccessid() {
		return accessid;
	}

	public void setAccessid(Integer accessid) {
		this.accessid = accessid;
	}

	public KnowledgeStoreDTO getKnowledgeStore() {
		return knowledgeStore;
	}

	public void setKnowledgeStore(KnowledgeStoreDTO knowledgeStore) {
		this.knowledgeStore = knowledgeStore;
	}

	public String getLocationId() {
		return locationId;
	}

	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public int getProjectId() {
		return projectId;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	@Override
	public Integer getId() {
		return this.getAccessid();
	}

	@Override
	public void setId(Integer id) {
		this.setAccessid(id);
	}

}
