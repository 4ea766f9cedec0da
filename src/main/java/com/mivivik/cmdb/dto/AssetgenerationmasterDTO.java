/*
 * Describes an asset generation category (categoryId, displayName, a query string and a module
 * id), optionally with its list of value rows as AssetgenerationdetailsDTO objects. The inherited
 * id maps to categoryId. Among the constructors, only the one taking an entity and a list fills
 * the list; the rest leave it null until the setter is called.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.Assetgenerationmaster;
import com.mivivik.dto.BaseDTO;

import java.util.List;

public class AssetgenerationmasterDTO extends BaseDTO {

	private static final long serialVersionUID = 2155018219447486980L;

	private Integer categoryId;

	private String displayName;

	private String query;

	/**
	 * Primitive int, so it reads 0 when no constructor or setter has assigned it.
	 */
	private int moduleid;

	private List<AssetgenerationdetailsDTO> assetgenerationdetails;

	public AssetgenerationmasterDTO() {
		super();
	}

	public AssetgenerationmasterDTO(int moduleid) {
		super();
		this.moduleid = moduleid;
	}

	/**
	 * Leaves categoryId and the list null; getId returns null until an id is set.
	 */
	public AssetgenerationmasterDTO(String displayName, String query, int moduleid) {
		super();
		this.displayName = displayName;
		this.query = query;
		this.moduleid = moduleid;
	}

	public AssetgenerationmasterDTO(Assetgenerationmaster master) {
		super();
		this.categoryId = master.getCategoryId();
		this.displayName = master.getDisplayName();
		this.query = master.getQuery();
		this.moduleid = master.getModuleid();
	}

	/**
	 * The list reference is stored as given, so later changes the caller makes to that list show
	 * up here.
	 */
	public AssetgenerationmasterDTO(Assetgenerationmaster master, List<AssetgenerationdetailsDTO> lstDetails) {
		super();
		this.categoryId = master.getCategoryId();
		this.displayName = master.getDisplayName();
		this.query = master.getQuery();
		this.moduleid = master.getModuleid();
		this.assetgenerationdetails = lstDetails;

	}

	public Integer getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getQuery() {
		return query;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public int getModuleid() {
		return moduleid;
	}

	public void setModuleid(int moduleid) {
		this.moduleid = moduleid;
	}

	public List<AssetgenerationdetailsDTO> getAssetgenerationdetails() {
		return assetgenerationdetails;
	}

	public void setAssetgenerationdetails(List<AssetgenerationdetailsDTO> assetgenerationdetails) {
		this.assetgenerationdetails = assetgenerationdetails;
	}

	@Override
	public Integer getId() {
		return getCategoryId();
	}

	@Override
	public void setId(Integer id) {
		setCategoryId(id);
	}

	@Override
	public String toString() {
		return "AssetgenerationmasterDTO [categoryId=" + categoryId + ", displayName=" + displayName + ", query="
				+ query + ", moduleid=" + moduleid + ", assetgenerationdetails=" + assetgenerationdetails + "]";
	}

}
