/*
 * Holds the two-part key of an asset item type, item type id and site id, as a serializable value
 * that is set directly or copied from a model's embedded id.
 */
package com.mivivik.cmdb.dto;

import com.pririnia.itsm.mailrouting.model.AssetitemtypeMaster;

import java.io.Serializable;

public class AssetItemtypeMasterIdDTO implements Serializable {

	private static final long serialVersionUID = 2117013244708261035L;

	private int itemTypeId;
	private int siteId;
	
	public AssetItemtypeMasterIdDTO() {
		super();
	}
	
	
	/**
	 * Argument order is itemTypeId first, then siteId.
	 */
	public AssetItemtypeMasterIdDTO(int itemTypeId,int siteId) {
		super();
		this.itemTypeId=itemTypeId;
		this.siteId=siteId;
	}


	/**
	 * Both parts come from master.getId(), which must therefore be non-null.
	 */
	public AssetItemtypeMasterIdDTO(AssetitemtypeMaster master) {
		super();
		this.itemTypeId=master.getId().getItemTypeId();
		this.siteId=master.getId().getSiteId();
	}

	public int getItemTypeId() {
		return itemTypeId;
	}

	public void setItemTypeId(int itemTypeId) {
		this.itemTypeId=itemTypeId;
	}

	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId=siteId;
	}
	
	
}
