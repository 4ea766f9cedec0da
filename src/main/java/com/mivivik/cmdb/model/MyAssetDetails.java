/*
 * Serializable bean that carries display values for one asset, all stored as Strings: image path,
 * ids, asset number, item type, module name, linked inventory and allocation. Its setters assign
 * to the capitalised field names, while bean tools derive property names from the accessors.
 */
package com.mivivik.cmdb.model;

import java.io.Serializable;

public class MyAssetDetails implements Serializable {

	private String imagepath;
	/**
	 * The field name starts with a capital, but the bean property comes from getAssetid, giving
	 * "assetid"; the same holds for the other capitalised fields.
	 */
	private String Assetid;
	/**
	 * Stored as text rather than a boolean, so its content is left to whoever fills it.
	 */
	private String AssetNumberDisabled;
	private String AssetNumber;
	private String ItemType;
	private String ModuleName;
	private String LinkedInventory;
	private String AllocatedTo;

	public String getImagepath() {
		return imagepath;
	}

	public void setImagepath(String imagepath) {
		this.imagepath = imagepath;
	}

	public String getAssetid() {
		return Assetid;
	}

	public void setAssetid(String assetid) {
		Assetid = assetid;
	}

	public String getAssetNumberDisabled() {
		return AssetNumberDisabled;
	}

	public void setAssetNumberDisabled(String assetNumberDisabled) {
		AssetNumberDisabled = assetNumberDisabled;
	}

	public String getAssetNumber() {
		return AssetNumber;
	}

	public void setAssetNumber(String assetNumber) {
		AssetNumber = assetNumber;
	}

	public String getItemType() {
		return ItemType;
	}

	public void setItemType(String itemType) {
		ItemType = itemType;
	}

	public String getModuleName() {
		return ModuleName;
	}

	public void setModuleName(String moduleName) {
		ModuleName = moduleName;
	}

	public String getLinkedInventory() {
		return LinkedInventory;
	}

	public void setLinkedInventory(String linkedInventory) {
		LinkedInventory = linkedInventory;
	}

	public String getAllocatedTo() {
		return AllocatedTo;
	}

	public void setAllocatedTo(String allocatedTo) {
		AllocatedTo = allocatedTo;
	}

}
