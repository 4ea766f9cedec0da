/*
 * JPA entity for the assetbarcodescannerdetails table that stores a user's verification result for
 * an asset: status code, comment, time, barcode and optional location. The ids and status use
 * boxed Integers, so unlike the audit row's ints, missing values stay null. The database generates
 * the key.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;
import java.util.Date;

/**
 * Result of a physical asset verification scan by a user.
 */
@Entity
@Table(name = "assetbarcodescannerdetails")
public class Assetbarcodescannerdetails extends BaseModel {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "sno")
	private Integer sno;

	/**
	 * Boxed Integer, so an unset asset is null rather than 0; comparing two values with == checks
	 * object identity, not the number.
	 */
	@Column(name = "AssetId")
	private Integer assetId;

	@Column(name = "UserId")
	private Integer userId;

	/**
	 * Nullable status code; unboxing a null into an int throws NullPointerException.
	 */
	@Column(name = "StatusCode")
	private Integer statusCode;

	@Column(name = "Comment")
	private String comment;

	/**
	 * This class does not set the time; it stays null unless a caller sets it.
	 */
	@Column(name = "Updated_time")
	@Temporal(TemporalType.TIMESTAMP)
	private Date updatedtime;

	@Column(name = "barcode")
	private String barcode;

	/**
	 * Null coordinates mean no location was recorded; unboxing them without a check throws.
	 */
	@Column(name = "lat")
	private Double lat;

	@Column(name = "lng")
	private Double lng;

	@Column(name = "Address")
	private String address;

	public Assetbarcodescannerdetails() {
	}

	public Integer getSno() {
		return sno;
	}

	public void setSno(Integer sno) {
		this.sno = sno;
	}

	public Integer getAssetId() {
		return assetId;
	}

	public void setAssetId(Integer assetId) {
		this.assetId = assetId;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(Integer statusCode) {
		this.statusCode = statusCode;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public Date getUpdatedtime() {
		return updatedtime;
	}

	public void setUpdatedtime(Date updatedtime) {
		this.updatedtime = updatedtime;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public Double getLat() {
		return lat;
	}

	public void setLat(Double lat) {
		this.lat = lat;
	}

	public Double getLng() {
		return lng;
	}

	public void setLng(Double lng) {
		this.lng = lng;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
