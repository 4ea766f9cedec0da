/*
 * Serializable composite key for a control-flow configuration master, made of a control flow id
 * and a site id. It is built empty, from explicit values, or from the key of an
 * AssetcontrolflowconfigMaster entity. AssetControlFlowConfigMasterDTO delegates its getId and
 * setId to the control flow id held here.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.AssetcontrolflowconfigMaster;

import java.io.Serializable;

public class AssetControlFlowConfigMasterIdDTO implements Serializable {

	private int controlFlowId;

	private int siteId;

	public AssetControlFlowConfigMasterIdDTO() {
		super();
	}

	/**
	 * Reads both values from the entity's own id object, which must be non-null.
	 */
	public AssetControlFlowConfigMasterIdDTO(AssetcontrolflowconfigMaster master) {
		this.controlFlowId = master.getId().getControlFlowId();
		this.siteId = master.getId().getSiteId();
	}

	public AssetControlFlowConfigMasterIdDTO(int controlFlowId, int siteId) {
		super();
		this.controlFlowId = controlFlowId;
		this.siteId = siteId;
	}

	public int getControlFlowId() {
		return controlFlowId;
	}

	public void setControlFlowId(int controlFlowId) {
		this.controlFlowId = controlFlowId;
	}

	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}

	@Override
	public String toString() {
		return "AssetControlFlowConfigMasterIdDTO [controlFlowId=" + controlFlowId + ", siteId=" + siteId + "]";
	}

}
