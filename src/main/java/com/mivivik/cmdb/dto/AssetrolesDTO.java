/*
 * Carries an asset role: its name, description, inherited-from text, default flag, module and tab
 * settings, purge setting, and byte-valued add, edit, delete and state-change access. It can
 * optionally carry the role's privileges as well. The entity constructors copy every column from
 * an Assetroles; the two-argument one also converts each AssetrolesPrivilege into an
 * AssetRolesPrivilegeDTO. The BaseDTO id maps onto assetRoleId through getId and setId.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.mivivik.cmdb.model.Assetroles;
import com.mivivik.cmdb.model.AssetrolesPrivilege;
import com.mivivik.dto.BaseDTO;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class AssetrolesDTO extends BaseDTO{

	/**
	 * A fixed serialization version; changing it breaks deserialization of instances written under
	 * the old value.
	 */
	private static final long serialVersionUID = 6487776874808675929L;

	/**
	 * Boxed, so it is null for a role with no key yet; getId returns it unchanged.
	 */
	private Integer assetRoleId;
	private String inheritedFrom;
	private String roleName;
	private String roleDesc;
	private int defaultRole;
	private byte addAccess;
	private byte editAccess;
	private byte deleteAccess;
	private byte stateChangeAccess;
	private int moduleId;
	private int assetImportTab;
	private int isPurgeEnabled;
	/**
	 * Pins the JSON property name to assetRolesPrivilege, independent of how the accessors are
	 * named.
	 */
	@JsonProperty(value = "assetRolesPrivilege")
	private List<AssetRolesPrivilegeDTO> assetRolesPrivilege;

	public AssetrolesDTO() {

	}
	/**
	 * Passes id to the BaseDTO constructor; this class assigns none of its own fields here.
	 */
	public AssetrolesDTO(Integer id) {
		super(id);
	}
	/**
	 * Leaves assetRolesPrivilege null; only the list constructor or setAssetRolesPrivilege fills
	 * it.
	 */
	public AssetrolesDTO(Integer assetRoleId, String inheritedFrom, String roleName, String roleDesc, int defaultRole,
			byte addAccess, byte editAccess, byte deleteAccess, byte stateChangeAccess, int moduleId,int assetImportTab,int isPurgeEnabled) {
		super();
		this.assetRoleId = assetRoleId;
		this.inheritedFrom = inheritedFrom;
		this.roleName = roleName;
		this.roleDesc = roleDesc;
		this.defaultRole = defaultRole;
		this.addAccess = addAccess;
		this.editAccess = editAccess;
		this.deleteAccess = deleteAccess;
		this.stateChangeAccess = stateChangeAccess;
		this.moduleId = moduleId;
		this.assetImportTab = assetImportTab;
		this.isPurgeEnabled=isPurgeEnabled;
	}

	/**
	 * Copies the same columns as the list constructor but no privileges, so assetRolesPrivilege
	 * stays null. role must not be null.
	 */
	public AssetrolesDTO(Assetroles role) {

		this.assetRoleId = role.getAssetRoleId();
		this.inheritedFrom = role.getInheritedFrom();
		this.roleName = role.getRoleName();
		this.roleDesc = role.getRoleDesc();
		this.defaultRole = role.getDefaultRole();
		this.addAccess = role.getAddAccess();
		this.editAccess = role.getEditAccess();
		this.deleteAccess = role.getDeleteAccess();
		this.stateChangeAccess = role.getStateChangeAccess();
		this.moduleId = role.getModuleId();
		this.assetImportTab = role.getAssetImportTab();
		this.isPurgeEnabled = role.getIsPurgeEnabled();
	}

	public AssetrolesDTO(Assetroles role, List<AssetrolesPrivilege> assetRolesPrivilege) {
		this.assetRoleId = role.getAssetRoleId();
		this.inheritedFrom = role.getInheritedFrom();
		this.roleName = role.getRoleName();
		this.roleDesc = role.getRoleDesc();
		this.defaultRole = role.getDefaultRole();
		this.addAccess = role.getAddAccess();
		this.editAccess = role.getEditAccess();
		this.deleteAccess = role.getDeleteAccess();
		this.stateChangeAccess = role.getStateChangeAccess();
		this.moduleId = role.getModuleId();
		this.assetImportTab = role.getAssetImportTab();
		this.isPurgeEnabled = role.getIsPurgeEnabled();
		// When CollectionUtil.isNotEmpty does not accept the list, the field stays null rather
		// than becoming an empty list, so readers of getAssetRolesPrivilege must handle null.
		if (CollectionUtil.isNotEmpty(assetRolesPrivilege)) {
			// Sized to the input, so the loop never grows it; for example, three privileges give a
			// three-element list in the same order.
			this.assetRolesPrivilege = new ArrayList<>(assetRolesPrivilege.size());
			for (AssetrolesPrivilege atad : assetRolesPrivilege) {
				// Each entity is wrapped in a new DTO, and this list is separate from the
				// caller's, so later changes to the input list do not show here.
				this.assetRolesPrivilege.add(new AssetRolesPrivilegeDTO(atad));
			}

		}
	}
	/**
	 * @return the assetRoleId
	 */
	public Integer getAssetRoleId() {
		return assetRoleId;
	}
	/**
	 * @param assetRoleId the assetRoleId to set
	 */
	public void setAssetRoleId(Integer assetRoleId) {
		this.assetRoleId = assetRoleId;
	}
	/**
	 * @return the inheritedFrom
	 */
	public String getInheritedFrom() {
		return inheritedFrom;
	}
	/**
	 * @param inheritedFrom the inheritedFrom to set
	 */
	public void setInheritedFrom(String inheritedFrom) {
		this.inheritedFrom = inheritedFrom;
	}
	/**
	 * @return the roleName
	 */
	public String getRoleName() {
		return roleName;
	}
	/**
	 * @param roleName the roleName to set
	 */
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	/**
	 * @return the roleDesc
	 */
	public String getRoleDesc() {
		return roleDesc;
	}
	/**
	 * @param roleDesc the roleDesc to set
	 */
	public void setRoleDesc(String roleDesc) {
		this.roleDesc = roleDesc;
	}
	/**
	 * @return the defaultRole
	 */
	public int getDefaultRole() {
		return defaultRole;
	}
	/**
	 * @param defaultRole the defaultRole to set
	 */
	public void setDefaultRole(int defaultRole) {
		this.defaultRole = defaultRole;
	}
	/**
	 * @return the addAccess
	 */
	public byte getAddAccess() {
		return addAccess;
	}
	/**
	 * @param addAccess the addAccess to set
	 */
	public void setAddAccess(byte addAccess) {
		this.addAccess = addAccess;
	}
	/**
	 * @return the editAccess
	 */
	public byte getEditAccess() {
		return editAccess;
	}
	/**
	 * @param editAccess the editAccess to set
	 */
	public void setEditAccess(byte editAccess) {
		this.editAccess = editAccess;
	}
	/**
	 * @return the deleteAccess
	 */
	public byte getDeleteAccess() {
		return deleteAccess;
	}
	/**
	 * @param deleteAccess the deleteAccess to set
	 */
	public void setDeleteAccess(byte deleteAccess) {
		this.deleteAccess = deleteAccess;
	}
	/**
	 * @return the stateChangeAccess
	 */
	public byte getStateChangeAccess() {
		return stateChangeAccess;
	}
	/**
	 * @param stateChangeAccess the stateChangeAccess to set
	 */
	public void setStateChangeAccess(byte stateChangeAccess) {
		this.stateChangeAccess = stateChangeAccess;
	}
	/**
	 * @return the moduleId
	 */
	public int getModuleId() {
		return moduleId;
	}
	/**
	 * @param moduleId the moduleId to set
	 */
	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}


	public int getAssetImportTab() {
		return assetImportTab;
	}
	public void setAssetImportTab(int assetImportTab) {
		this.assetImportTab = assetImportTab;
	}
	public int getIsPurgeEnabled() {
		return isPurgeEnabled;
	}

	public void setIsPurgeEnabled(int isPurgeEnabled) {
		this.isPurgeEnabled = isPurgeEnabled;
	}
	public List<AssetRolesPrivilegeDTO> getAssetRolesPrivilege() {
		return assetRolesPrivilege;
	}
	/**
	 * Stores the given list reference as it is, without copying or converting it.
	 */
	public void setAssetRolesPrivilege(List<AssetRolesPrivilegeDTO> assetRolesPrivilege) {
		this.assetRolesPrivilege = assetRolesPrivilege;
	}

	/**
	 * Routes the BaseDTO id through the assetRoleId getter, so the two always agree.
	 */
	@Override
	public Integer getId() {
		return getAssetRoleId();
	}

	@Override
	public void setId(Integer id) {
		setAssetRoleId(id);
	}

	/**
	 * Leaves out assetImportTab, isPurgeEnabled and the privileges list.
	 */
	@Override
	public String toString() {
		return "AssetrolesDTO [assetRoleId=" + assetRoleId + ", inheritedFrom=" + inheritedFrom + ", roleName="
				+ roleName + ", roleDesc=" + roleDesc + ", defaultRole=" + defaultRole + ", addAccess=" + addAccess
				+ ", editAccess=" + editAccess + ", deleteAccess=" + deleteAccess + ", stateChangeAccess="
				+ stateChangeAccess + ", moduleId=" + moduleId + "]";
	}



}
