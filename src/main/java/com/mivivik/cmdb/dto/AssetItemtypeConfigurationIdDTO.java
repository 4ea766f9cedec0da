/*
 * Holds the three-part key of an item type configuration row, namely item details id, site id and
 * item type id, as a serializable value that is either given directly or copied from a model's
 * embedded id.
 */
package com.mivivik.cmdb.dto;

import com.pririnia.itsm.mailrouting.model.AssetitemtypeConfiguration;

import java.io.Serializable;

public class AssetItemtypeConfigurationIdDTO implements Serializable {

	private static final long serialVersionUID = -4185858546162661996L;

	private int itemDetailsId;
	private int siteId;
	private int itemTypeId;
	
	
	
	public AssetItemtypeConfigurationIdDTO() {
		super();
	}
	
	/**
	 * Argument order is itemDetailsId, siteId, itemTypeId.
	 */
	public AssetItemtypeConfigurationIdDTO(int itemDetailsId,int siteId, int itemTypeId) {
		super();
		this.itemDetailsId=itemDetailsId;
		this.siteId=siteId;
		this.itemTypeId=itemTypeId;
	}
	
	/**
	 * All three parts come from master.getId(), so the model must already have its id set.
	 */
	public AssetItemtypeConfigurationIdDTO(AssetitemtypeConfiguration master) {
		super();
		this.itemDetailsId=master.getId().getItemDetailsId();
		this.siteId=master.getId().getSiteId();
		this.itemTypeId=master.getId().getItemTypeId();
	}

	public int getItemDetailsId() {
		return itemDetailsId;
	}

	public void setItemDetailsId(int itemDetailsId) {
		this.itemDetailsId=itemDetailsId;
	}

	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId=siteId;
	}

	public int getItemTypeId() {
		return itemTypeId;
	}

	public void setItemTypeId(int itemTypeId) {
		this.itemTypeId=itemTypeId;
	}

}
