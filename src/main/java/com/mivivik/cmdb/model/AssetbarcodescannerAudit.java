/*
 * JPA entity for assetbarcodescanner_audit that records one physical asset verification status
 * change. It notes who changed which asset, the status code, the time, the scanned barcode and an
 * optional location. The database generates the key, and the asset and user are plain id columns.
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
 * Audit row of a physical asset verification status change.
 */
@Entity
@Table(name = "assetbarcodescanner_audit")
public class AssetbarcodescannerAudit extends BaseModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until insert; the database generates it through IDENTITY.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "sno")
	private Integer sno;

	/**
	 * Primitive ints, so an unset asset, user or status code reads as 0 rather than null.
	 */
	@Column(name = "AssetId")
	private int assetId;

	@Column(name = "UserId")
	private int userId;

	@Column(name = "StatusCode")
	private int statusCode;

	/**
	 * This class never fills the time in; it stays null unless set before saving.
	 */
	@Column(name = "Created_time")
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdTime;

	@Column(name = "barcode")
	private String barcode;

	/**
	 * Boxed Doubles, so a scan without a location can be stored as null. Unboxing a null into a
	 * double throws NullPointerException.
	 */
	@Column(name = "lat")
	private Double lat;

	@Column(name = "lng")
	private Double lng;

	/**
	 * Free text with no link to the coordinates; nothing here keeps the two consistent.
	 */
	@Column(name = "Address")
	private String address;

	public AssetbarcodescannerAudit() {
	}

	public Integer getSno() {
		return sno;
	}

	public void setSno(Integer sno) {
		this.sno = sno;
	}

	public int getAssetId() {
		return assetId;
	}

	public void setAssetId(int assetId) {
		this.assetId = assetId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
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
