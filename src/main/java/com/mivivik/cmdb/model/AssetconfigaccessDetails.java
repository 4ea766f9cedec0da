/*
 * Maps one row of assetconfigaccess_details, which ties a site, an asset type and an asset-details
 * ID to an access category, its value, an asset category and a view-access setting. The row is
 * identified by a database-generated serial number rather than a composite key. Callers build it
 * with the seven-argument constructor or with setters and let the insert assign sno.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "assetconfigaccess_details")
public class AssetconfigaccessDetails extends BaseModel {

	private static final long serialVersionUID = -241933006459205993L;

	/**
	 * Boxed rather than primitive, so null marks an instance that has not been inserted yet; the
	 * database fills it on insert through the IDENTITY strategy.
	 */
	private Integer sno;
	private int siteId;
	private int assetTypeId;
	private int assetDetailsId;
	private int accessCategory;
	private int accessCategoryValue;
	private int assetCategory;
	private int viewAccess;

	public AssetconfigaccessDetails() {
	}

	/**
	 * Sets every column except sno, which is left null for the database to generate.
	 */
	public AssetconfigaccessDetails(int siteId, int assetTypeId, int assetDetailsId, int accessCategory,
			int accessCategoryValue, int assetCategory, int viewAccess) {
		this.siteId = siteId;
		this.assetTypeId = assetTypeId;
		this.assetDetailsId = assetDetailsId;
		this.accessCategory = accessCategory;
		this.accessCategoryValue = accessCategoryValue;
		this.assetCategory = assetCategory;
		this.viewAccess = viewAccess;
	}

	/**
	 * With IDENTITY, the provider has to run the insert immediately to learn the new sno, so
	 * getSno returns a value only after persist or flush.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)

	@Column(name = "sno", unique = true, nullable = false)
	public Integer getSno() {
		return this.sno;
	}

	public void setSno(Integer sno) {
		this.sno = sno;
	}

	@Column(name = "SiteID", nullable = false)
	public int getSiteId() {
		return this.siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	@Column(name = "AssetTypeID", nullable = false)
	public int getAssetTypeId() {
		return this.assetTypeId;
	}

	public void setAssetTypeId(int assetTypeId) {
		this.assetTypeId = assetTypeId;
	}

	@Column(name = "AssetDetailsID", nullable = false)
	public int getAssetDetailsId() {
		return this.assetDetailsId;
	}

	public void setAssetDetailsId(int assetDetailsId) {
		this.assetDetailsId = assetDetailsId;
	}

	@Column(name = "AccessCategory", nullable = false)
	public int getAccessCategory() {
		return this.accessCategory;
	}

	public void setAccessCategory(int accessCategory) {
		this.accessCategory = accessCategory;
	}

	@Column(name = "AccessCategoryValue", nullable = false)
	public int getAccessCategoryValue() {
		return this.accessCategoryValue;
	}

	public void setAccessCategoryValue(int accessCategoryValue) {
		this.accessCategoryValue = accessCategoryValue;
	}

	@Column(name = "AssetCategory", nullable = false)
	public int getAssetCategory() {
		return this.assetCategory;
	}

	public void setAssetCategory(int assetCategory) {
		this.assetCategory = assetCategory;
	}

	/**
	 * Stored as a plain int, so the entity carries whatever value the column holds without
	 * checking its range.
	 */
	@Column(name = "ViewAccess", nullable = false)
	public int getViewAccess() {
		return this.viewAccess;
	}

	public void setViewAccess(int viewAccess) {
		this.viewAccess = viewAccess;
	}

}
