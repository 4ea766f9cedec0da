/*
 * Carries one asset's data as a mutable, serializable bean: ids, descriptive strings, archive and
 * attachment flags, import-related ids, groups of detail values as string-to-string maps, and a
 * two-level map of additional fields. Each accessor reads or assigns a single field with no
 * checks, copies or derived values. The maps and strings are therefore shared with whoever passed
 * them in. No field is kept in step with another; for example, customizeColCount is set
 * independently of customizeCol, and an id can disagree with its matching name.
 */
package com.mivivik.cmdb.model;

import java.io.Serializable;
import java.util.Map;

public class AssetTemplate implements Serializable {

	/**
	 * siteId, assetId and itemTypeId are Integer, so null means "not set", whereas int fields such
	 * as filterId read 0 when never set; assigning a null getter result to an int throws
	 * NullPointerException.
	 */
	private Integer siteId;
	private Integer assetId;
	private String  assetNumber;
	private String  itemTypeName;
	private Integer itemTypeId;
	private String itemType;
	private int filterId;
	private String userName;
	private String projectName;
	/**
	 * systemId is held as a String while tempSystemId is an int; nothing here converts between
	 * them.
	 */
	private String systemId;
	/**
	 * isChildAsset is text rather than a boolean; the getter returns exactly the string that was
	 * stored.
	 */
	private String isChildAsset;
	private String parentAsset;
	private String parentAssetType;
	private int itemTypeIconId;
	private String inventoryValue;
	private String systemName;
	private String location;
	private String department;
	private String siteName;
	private String extenstionNumber;
	/**
	 * isArchive and isAttachment are int flags with no range check, so any integer is accepted.
	 */
	private int isArchive;
	/**
	 * These two field names start with a capital letter, so their setters assign them without
	 * "this."; the lowercase parameter differs in case and does not shadow the field.
	 */
	private String MappingKeyValueOne;
	private String MappingKeyValueTwo;
	private int tempSystemId;
	private int assetImportTempId;
	private String status;
	/**
	 * Each map is kept by reference and starts null; a caller that edits a map returned by a
	 * getter changes this object's content.
	 */
	private Map<String, String> assetHardwareComponents;
	private Map<String, String> assetCostDetails;
	private Map<String, String> assetAdditionalFieldValue;
	private Map<String, String> assetMakeManufacturer;
	private Map<String, String> purchaseDetails;
	private Map<String, String> warrantyDetails;
	private Map<String, String> moreInfo;
	private Map<String, String> assetLifeCycle;
	
	/**
	 * With no access modifier this field is package-private, so other classes in
	 * com.mivivik.cmdb.model can read or replace it without going through the accessors.
	 */
	Map<String, Map<String, String>> additionalFields;
	private Map<String, String> customizeCol;
	/**
	 * The count is stored on its own and is not derived from customizeCol; a map with 3 entries
	 * still reports 0 unless setCustomizeColCount(3) is called.
	 */
	private int customizeColCount;
	private Map<String, String> inventoryfields;	

	private int isAttachment;
	
	
	public int getIsAttachment() {
		return isAttachment;
	}

	public void setIsAttachment(int isAttachment) {
		this.isAttachment = isAttachment;
	}

	public Map<String, String> getAssetLifeCycle() {
		return assetLifeCycle;
	}

	public void setAssetLifeCycle(Map<String, String> assetLifeCycle) {
		this.assetLifeCycle = assetLifeCycle;
	}

	public Map<String, String> getMoreInfo() {
		return moreInfo;
	}

	public void setMoreInfo(Map<String, String> moreInfo) {
		this.moreInfo = moreInfo;
	}

	public Integer getSiteId() {
		return siteId;
	}

	/**
	 * Null is accepted here and clears the site id.
	 */
	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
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

	public String getItemTypeName() {
		return itemTypeName;
	}

	public void setItemTypeName(String itemTypeName) {
		this.itemTypeName = itemTypeName;
	}

	public Integer getItemTypeId() {
		return itemTypeId;
	}

	public void setItemTypeId(Integer itemTypeId) {
		this.itemTypeId = itemTypeId;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public int getFilterId() {
		return filterId;
	}

	public void setFilterId(int filterId) {
		this.filterId = filterId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	public String getIsChildAsset() {
		return isChildAsset;
	}

	public void setIsChildAsset(String isChildAsset) {
		this.isChildAsset = isChildAsset;
	}

	public String getParentAsset() {
		return parentAsset;
	}

	public void setParentAsset(String parentAsset) {
		this.parentAsset = parentAsset;
	}

	public String getSystemName() {
		return systemName;
	}

	public void setSystemName(String systemName) {
		this.systemName = systemName;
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

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getExtenstionNumber() {
		return extenstionNumber;
	}

	public void setExtenstionNumber(String extenstionNumber) {
		this.extenstionNumber = extenstionNumber;
	}
	
	public int getIsArchive() {
		return isArchive;
	}

	public void setIsArchive(int isArchive) {
		this.isArchive = isArchive;
	}

	public String getMappingKeyValueOne() {
		return MappingKeyValueOne;
	}

	public void setMappingKeyValueOne(String mappingKeyValueOne) {
		MappingKeyValueOne = mappingKeyValueOne;
	}

	public String getMappingKeyValueTwo() {
		return MappingKeyValueTwo;
	}

	public void setMappingKeyValueTwo(String mappingKeyValueTwo) {
		MappingKeyValueTwo = mappingKeyValueTwo;
	}

	public int getTempSystemId() {
		return tempSystemId;
	}

	public void setTempSystemId(int tempSystemId) {
		this.tempSystemId = tempSystemId;
	}

	public int getAssetImportTempId() {
		return assetImportTempId;
	}

	public void setAssetImportTempId(int assetImportTempId) {
		this.assetImportTempId = assetImportTempId;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Map<String, String> getAssetHardwareComponents() {
		return assetHardwareComponents;
	}

	public void setAssetHardwareComponents(
			Map<String, String> assetHardwareComponents) {
		this.assetHardwareComponents = assetHardwareComponents;
	}

	public Map<String, String> getAssetCostDetails() {
		return assetCostDetails;
	}

	public void setAssetCostDetails(Map<String, String> assetCostDetails) {
		this.assetCostDetails = assetCostDetails;
	}

	public Map<String, String> getAssetAdditionalFieldValue() {
		return assetAdditionalFieldValue;
	}

	public void setAssetAdditionalFieldValue(
			Map<String, String> assetAdditionalFieldValue) {
		this.assetAdditionalFieldValue = assetAdditionalFieldValue;
	}

	public Map<String, String> getAssetMakeManufacturer() {
		return assetMakeManufacturer;
	}

	public void setAssetMakeManufacturer(Map<String, String> assetMakeManufacturer) {
		this.assetMakeManufacturer = assetMakeManufacturer;
	}

	public Map<String, String> getPurchaseDetails() {
		return purchaseDetails;
	}

	public void setPurchaseDetails(Map<String, String> purchaseDetails) {
		this.purchaseDetails = purchaseDetails;
	}

	public Map<String, String> getWarrantyDetails() {
		return warrantyDetails;
	}

	public void setWarrantyDetails(Map<String, String> warrantyDetails) {
		this.warrantyDetails = warrantyDetails;
	}

	public String getParentAssetType() {
		return parentAssetType;
	}

	public void setParentAssetType(String parentAssetType) {
		this.parentAssetType = parentAssetType;
	}

	public int getItemTypeIconId() {
		return itemTypeIconId;
	}

	public void setItemTypeIconId(int itemTypeIconId) {
		this.itemTypeIconId = itemTypeIconId;
	}
	
	public String getInventoryValue() {
		return inventoryValue;
	}

	public void setInventoryValue(String inventoryValue) {
		this.inventoryValue = inventoryValue;
	}

	public Map<String, Map<String, String>> getAdditionalFields() {
		return additionalFields;
	}

	/**
	 * Replacing the outer map also shares every inner map with the caller, since neither level is
	 * copied.
	 */
	public void setAdditionalFields(Map<String, Map<String, String>> additionalFields) {
		this.additionalFields = additionalFields;
	}

	public Map<String, String> getCustomizeCol() {
		return customizeCol;
	}

	public void setCustomizeCol(Map<String, String> customizeCol) {
		this.customizeCol = customizeCol;
	}

	public int getCustomizeColCount() {
		return customizeColCount;
	}

	public void setCustomizeColCount(int customizeColCount) {
		this.customizeColCount = customizeColCount;
	}

	public Map<String, String> getInventoryfields() {
		return inventoryfields;
	}

	/**
	 * The inventory map is stored as given, with no check on its keys or values.
	 */
	public void setInventoryfields(Map<String, String> inventoryfields) {
		this.inventoryfields = inventoryfields;
	}
	


}
