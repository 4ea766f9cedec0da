/*
 * Holds one list entry as five values that can be filled either by the all-fields constructor or
 * by the no-argument constructor plus setters; it is Serializable with a fixed serialVersionUID.
 */
package com.mivivik.cmdb.mobileapp.dto;

import java.io.Serializable;

/**
 * One row of the mobile "my assets" list.
 */
public class MyAssetListDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer assetId;
	private String assetNumber;
	private String itemType;
	private String status;
	/**
	 * Primitive int, so it reads 0 rather than null when the no-argument constructor is used and
	 * the setter is never called.
	 */
	private int userApproveStatus;

	public MyAssetListDTO() {
	}

	/**
	 * Assigns the arguments to their fields without checks, so a null assetId or null strings are
	 * stored unchanged.
	 */
	public MyAssetListDTO(Integer assetId, String assetNumber, String itemType, String status, int userApproveStatus) {
		this.assetId = assetId;
		this.assetNumber = assetNumber;
		this.itemType = itemType;
		this.status = status;
		this.userApproveStatus = userApproveStatus;
	}

	public Integer getAssetId() {
		return assetId;
	}

	public void setAssetId(Integer assetId) {
		this.assetId = assetId;
	}

	public String getAssetNumber() {
		return assetNumber;
	}

	public void setAssetNumber(String assetNumber) {
		this.assetNumber = assetNumber;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getUserApproveStatus() {
		return userApproveStatus;
	}

	public void setUserApproveStatus(int userApproveStatus) {
		this.userApproveStatus = userApproveStatus;
	}
}
