/*
 * Maps one row of assetcontrolflowconfig_master: a named, described control flow belonging to a
 * module. The row is identified by an embedded composite of control-flow ID and site ID. Rows in
 * other tables refer to a control flow only by these plain integer IDs. toString includes the
 * key's own text form for logging.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "assetcontrolflowconfig_master")
public class AssetcontrolflowconfigMaster extends BaseModel {

	private static final long serialVersionUID = -4105727499274589923L;

	/**
	 * Composite key of control-flow ID and site ID; it must be supplied before persisting since
	 * nothing generates it.
	 */
	private AssetcontrolflowconfigMasterId id;
	private String controlFlowName;
	private String description;
	private int moduleId;

	public AssetcontrolflowconfigMaster() {
	}

	public AssetcontrolflowconfigMaster(AssetcontrolflowconfigMasterId id, String controlFlowName, String description,
			int moduleId) {
		this.id = id;
		this.controlFlowName = controlFlowName;
		this.description = description;
		this.moduleId = moduleId;
	}

	/**
	 * The overrides map the key's controlFlowId and siteId properties to the ControlFlow_ID and
	 * SiteID columns.
	 */
	@EmbeddedId

	@AttributeOverrides({
			@AttributeOverride(name = "controlFlowId", column = @Column(name = "ControlFlow_ID", nullable = false)),
			@AttributeOverride(name = "siteId", column = @Column(name = "SiteID", nullable = false)) })
	public AssetcontrolflowconfigMasterId getId() {
		return this.id;
	}

	public void setId(AssetcontrolflowconfigMasterId id) {
		this.id = id;
	}

	@Column(name = "ControlFlow_Name", nullable = false, length = 256)
	public String getControlFlowName() {
		return this.controlFlowName;
	}

	public void setControlFlowName(String controlFlowName) {
		this.controlFlowName = controlFlowName;
	}

	@Column(name = "Description", nullable = false, length = 256)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "ModuleID", nullable = false)
	public int getModuleId() {
		return this.moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

	/**
	 * Builds a one-line summary, for example "AssetcontrolflowconfigMaster
	 * [id=AssetcontrolflowconfigMasterId [controlFlowId=5, siteId=1], controlFlowName=...,
	 * description=..., moduleId=2]", with "null" shown for any unset string or key.
	 */
	@Override
	public String toString() {
		return "AssetcontrolflowconfigMaster [id=" + id + ", controlFlowName=" + controlFlowName + ", description="
				+ description + ", moduleId=" + moduleId + "]";
	}

}
