/*
 * Serializable bean describing an asset found for a barcode check: its id and number, site,
 * archive flag, module and item type. It also holds location, department and status, partly as raw
 * values and partly as display names, plus a free value string. Int fields default to 0 when
 * unset, so 0 cannot be told apart from missing. Every field is set independently through plain
 * accessors.
 */
package com.mivivik.cmdb.model;

import java.io.Serializable;

public class VerifyBarCode implements Serializable{

	private int assetId;
	private String assetNumber;
	private int siteId;
	/**
	 * An int flag rather than a boolean; the getter getIsArchived makes the bean property
	 * "isArchived".
	 */
	private int isArchived;
	/**
	 * Its meaning is not fixed here; it is stored and returned unchanged.
	 */
	private String value;
	/**
	 * The underscore carries into the bean property name "assetModule_Id" through its accessors.
	 */
	private int assetModule_Id;
	private int itemTypeID;
	private String itemType;
	/**
	 * Location and locationDisplayName are separate fields, and nothing here keeps them in step;
	 * the same applies to department.
	 */
	private String location;
	private String department;
	private String locationDisplayName;
	private String departmentDisplayName;
	/**
	 * Unlike location and department, there is no raw status field here, only the display name.
	 */
	private String statusDisplayName;


	public int getAssetId() {
		return assetId;
	}
	public void setAssetId(int assetId) {
		this.assetId = assetId;
	}
	public String getAssetNumber() {
		return assetNumber;
	}
	public void setAssetNumber(String assetNumber) {
		this.assetNumber = assetNumber;
	}
	public int getSiteId() {
		return siteId;
	}
	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}
	public int getIsArchived() {
		return isArchived;
	}
	public void setIsArchived(int isArchived) {
		this.isArchived = isArchived;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public int getAssetModule_Id() {
		return assetModule_Id;
	}
	public void setAssetModule_Id(int assetModule_Id) {
		this.assetModule_Id = assetModule_Id;
	}
	public int getItemTypeID() {
		return itemTypeID;
	}
	public void setItemTypeID(int itemTypeID) {
		this.itemTypeID = itemTypeID;
	}
	public String getItemType() {
		return itemType;
	}
	public void setItemType(String itemType) {
		this.itemType = itemType;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getDepartment() {
		return department;
	}
	public void setDepartment(String department) {
		this.department = department;
	}
	public String getLocationDisplayName() {
		return locationDisplayName;
	}
	public void setLocationDisplayName(String locationDisplayName) {
		this.locationDisplayName = locationDisplayName;
	}
	public String getDepartmentDisplayName() {
		return departmentDisplayName;
	}
	public void setDepartmentDisplayName(String departmentDisplayName) {
		this.departmentDisplayName = departmentDisplayName;
	}
	public String getStatusDisplayName() {
		return statusDisplayName;
	}
	public void setStatusDisplayName(String statusDisplayName) {
		this.statusDisplayName = statusDisplayName;
	}
}
