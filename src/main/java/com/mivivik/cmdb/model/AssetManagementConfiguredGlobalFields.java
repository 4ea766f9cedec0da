/*
 * Holds three string settings in a serializable object with no persistence mapping or logic. Each
 * getter returns whatever its setter last stored, and that is null until a setter is called.
 */
package com.mivivik.cmdb.model;

import java.io.Serializable;

public class AssetManagementConfiguredGlobalFields implements Serializable {

	private String changeStatus;
	private String assetImport;
	private String assetModify;
        
	public String getChangeStatus() {
		return changeStatus;
	}
	public void setChangeStatus(String changeStatus) {
		this.changeStatus = changeStatus;
	}
	public String getAssetImport() {
		return assetImport;
	}
	public void setAssetImport(String assetImport) {
		this.assetImport = assetImport;
	}
	public String getAssetModify() {
		return assetModify;
	}
	public void setAssetModify(String assetModify) {
		this.assetModify = assetModify;
	}
	
}
