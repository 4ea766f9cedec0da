/*
 * Carries asset filter criteria in a serializable object. Every string starts as "" and
 * considerParent starts at 0, so getters return null only if a setter was given null. equals and
 * hashCode compare just assetType, allocateTo, status, considerParent and customParams. Two
 * objects that differ only in customLogicalCondition, searchText or the filter map therefore count
 * as equal.
 */
package com.mivivik.cmdb.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class AssetProfileData implements Serializable{

	private String assetType = "";
	private String allocateTo = "";
	private String status = "";
	private int considerParent = 0;
	private String customParams = "";
	private String customLogicalCondition = "";
	private String searchText = "";
	/**
	 * Raw, package-private map. LinkedHashMap keeps filters in insertion order, and the setter
	 * replaces the reference instead of copying entries.
	 */
	Map customFiltersMap =new LinkedHashMap();
	public String getAssetType() {
		return assetType;
	}

	public void setAssetType(String assetType) {
		this.assetType = assetType;
	}

	public String getAllocateTo() {
		return allocateTo;
	}

	public void setAllocateTo(String allocateTo) {
		this.allocateTo = allocateTo;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public int getConsiderParent() {
		return considerParent;
	}

	public void setConsiderParent(int considerParent) {
		this.considerParent = considerParent;
	}

	public String getCustomParams() {
		return customParams;
	}

	public void setCustomParams(String customParams) {
		this.customParams = customParams;
	}

	public String getCustomLogicalCondition() {
		return customLogicalCondition;
	}

	public void setCustomLogicalCondition(String customLogicalCondition) {
		this.customLogicalCondition = customLogicalCondition;
	}

	public String getSearchText() {
		return searchText;
	}

	public void setSearchText(String searchText) {
		this.searchText = searchText;
	}

	public Map getCustomFiltersMap() {
		return customFiltersMap;
	}

	public void setCustomFiltersMap(Map customFiltersMap) {
		this.customFiltersMap = customFiltersMap;
	}

	/**
	 * customFiltersMap is left out. A default instance prints AssetProfileData{assetType=,
	 * allocateTo=, status=, considerParent=0, customParams=, customLogicalCondition=,
	 * searchText=}.
	 */
	@Override
	public String toString() {
		return "AssetProfileData{" + "assetType=" + assetType
				+ ", allocateTo=" + allocateTo + ", status=" + status
				+ ", considerParent=" + considerParent + ", customParams="
				+ customParams + ", customLogicalCondition="
				+ customLogicalCondition + ", searchText=" + searchText + '}';
	}

	/**
	 * Folds the same five fields that equals compares, keeping equal objects' hashes equal. For a
	 * default instance each Objects.hashCode("") is 0, so hash runs 3, 51, 867, 14739, 250563,
	 * 4259571. Int overflow just wraps.
	 */
	@Override
	public int hashCode() {
		int hash = 3;
		hash = 17 * hash + Objects.hashCode(this.assetType);
		hash = 17 * hash + Objects.hashCode(this.allocateTo);
		hash = 17 * hash + Objects.hashCode(this.status);
		hash = 17 * hash + this.considerParent;
		hash = 17 * hash + Objects.hashCode(this.customParams);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		// The getClass comparison makes an instance of a subclass never equal to a plain
		// AssetProfileData, which keeps equals symmetric.
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final AssetProfileData other = (AssetProfileData) obj;
		if (!Objects.equals(this.assetType, other.assetType)) {
			return false;
		}
		if (!Objects.equals(this.allocateTo, other.allocateTo)) {
			return false;
		}
		if (!Objects.equals(this.status, other.status)) {
			return false;
		}
		// considerParent is a primitive int, so it is compared with != while the strings go
		// through null-safe Objects.equals.
		if (this.considerParent != other.considerParent) {
			return false;
		}
		if (!Objects.equals(this.customParams, other.customParams)) {
			return false;
		}
		return true;
	}

}
