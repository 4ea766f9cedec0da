/*
 * Serializable value object for one row of a user's physical asset verification list; it is filled
 * through one of four constructors and then read or changed through plain getters and setters.
 */
package com.mivivik.cmdb.mobileapp.dto;

import java.io.Serializable;

/**
 * One row of the physical asset verification list of a user.
 */
public class PAVListDTO implements Serializable {

	/**
	 * Fixed serialization version; if the fields change without raising it, older serialized rows
	 * may fail to load or load wrongly.
	 */
	private static final long serialVersionUID = 1L;

	private int assetId;
	private String assetNumber;
	private String barcode;
	private String assetType;
	private int statusCode;
	private String statusName;

	public PAVListDTO() {
	}

	/**
	 * Partial row with only the asset and its status code; every String field stays null.
	 */
	public PAVListDTO(int assetId, int statusCode) {
		this.assetId = assetId;
		this.statusCode = statusCode;
	}

	/**
	 * Partial row with only the asset and its barcode; statusCode stays 0 and the other String
	 * fields stay null.
	 */
	public PAVListDTO(int assetId, String barcode) {
		this.assetId = assetId;
		this.barcode = barcode;
	}

	/**
	 * The argument order is assetId, assetNumber, barcode, assetType, statusCode, statusName; the
	 * three String arguments sit next to each other, so swapping them still compiles.
	 */
	public PAVListDTO(int assetId, String assetNumber, String barcode, String assetType, int statusCode, String statusName) {
		this.assetId = assetId;
		this.assetNumber = assetNumber;
		this.barcode = barcode;
		this.assetType = assetType;
		this.statusCode = statusCode;
		this.statusName = statusName;
	}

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

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getAssetType() {
		return assetType;
	}

	public void setAssetType(String assetType) {
		this.assetType = assetType;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}
}
