/*
 * Carries one asset configuration access record, keyed by sno: site, asset type, asset details id,
 * access category and its value, asset category and a view-access value. It is filled from an
 * AssetconfigaccessDetails entity, from the seven-value constructor, or by setters, and sno
 * doubles as the BaseDTO id.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.AssetconfigaccessDetails;
import com.mivivik.dto.BaseDTO;

public class AssetconfigaccessDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = -9196425079138229126L;
	
	/**
	 * Boxed so it can be null. The no-argument and seven-value constructors leave it unset, and
	 * only the entity constructor, setSno or setId fill it.
	 */
	private Integer sno;
	private int siteId;
	private int assetTypeId;
	private int assetDetailsId;
	private int accessCategory;
	private int accessCategoryValue;
	private int assetCategory;
	private int viewAccess;
	
	public AssetconfigaccessDetailsDTO() {}

	public AssetconfigaccessDetailsDTO(int siteId, int assetTypeId, int assetDetailsId,
			int accessCategory, int accessCategoryValue, int assetCategory, int viewAccess) {
		super();
		this.siteId = siteId;
		this.assetTypeId = assetTypeId;
		this.assetDetailsId = assetDetailsId;
		this.accessCategory = accessCategory;
		this.accessCategoryValue = accessCategoryValue;
		this.assetCategory = assetCategory;
		this.viewAccess = viewAccess;
	}
	
	/**
	 * The only constructor that copies sno, so it is the one to use when the DTO must keep the
	 * entity's id.
	 */
	public AssetconfigaccessDetailsDTO(AssetconfigaccessDetails acad) {
		this.sno = acad.getSno();
		this.siteId = acad.getSiteId();
		this.assetTypeId = acad.getAssetTypeId();
		this.assetDetailsId = acad.getAssetDetailsId();
		this.accessCategory = acad.getAccessCategory();
		this.accessCategoryValue = acad.getAccessCategoryValue();
		this.assetCategory = acad.getAssetCategory();
		this.viewAccess = acad.getViewAccess();
	}

	public Integer getSno() {
		return sno;
	}

	public void setSno(Integer sno) {
		this.sno = sno;
	}

	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	public int getAssetTypeId() {
		return assetTypeId;
	}

	public void setAssetTypeId(int assetTypeId) {
		this.assetTypeId = assetTypeId;
	}

	public int getAssetDetailsId() {
		return assetDetailsId;
	}

	public void setAssetDetailsId(int assetDetailsId) {
		this.assetDetailsId = assetDetailsId;
	}

	public int getAccessCategory() {
		return accessCategory;
	}

	public void setAccessCategory(int accessCategory) {
		this.accessCategory = accessCategory;
	}

	public int getAccessCategoryValue() {
		return accessCategoryValue;
	}

	public void setAccessCategoryValue(int accessCategoryValue) {
		this.accessCategoryValue = accessCategoryValue;
	}

	public int getAssetCategory() {
		return assetCategory;
	}

	public void setAssetCategory(int assetCategory) {
		this.assetCategory = assetCategory;
	}

	public int getViewAccess() {
		return viewAccess;
	}

	public void setViewAccess(int viewAccess) {
		this.viewAccess = viewAccess;
	}

	/**
	 * Prints all eight fields. A sno that was never set appears as null.
	 */
	@Override
	public String toString() {
		return "AssetconfigaccessDetailsDTO [sno=" + sno + ", siteId=" + siteId + ", assetTypeId=" + assetTypeId
				+ ", assetDetailsId=" + assetDetailsId + ", accessCategory=" + accessCategory
				+ ", accessCategoryValue=" + accessCategoryValue + ", assetCategory=" + assetCategory + ", viewAccess="
				+ viewAccess + "]";
	}

	/**
	 * Returns sno directly, so it is null for any instance whose sno was never set, for example
	 * one built with the seven-value constructor.
	 */
	@Override
	public Integer getId() {
		return sno;
	}

	/**
	 * Passes id straight to setSno, so null is accepted and clears the id.
	 */
	@Override
	public void setId(Integer id) {
		setSno(id);
	}	
}
