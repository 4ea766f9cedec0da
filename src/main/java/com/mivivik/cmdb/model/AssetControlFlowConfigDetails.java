/*
 * JPA entity for table assetcontrolflowconfig_details, where each row holds three not-null int
 * values keyed by a database-generated id. The mapping annotations sit on the getters, so the
 * provider uses property access. It reads and writes state through each getter and setter pair, so
 * every setter must keep assigning its own field.
 */
package com.mivivik.cmdb.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "assetcontrolflowconfig_details")
public class AssetControlFlowConfigDetails extends BaseModel{


	private static final long serialVersionUID = 908141273587129159L;
	private Integer controlFlowConfigId;
	private int controlFlowId;
	private int controlFlowCategoryId;
	private int controlFlowCategoryValue;

	/**
	 * JPA needs this no-argument constructor to instantiate rows when loading them.
	 */
	public AssetControlFlowConfigDetails() {}
	/**
	 * Leaves controlFlowConfigId null so the IDENTITY column assigns it on insert.
	 */
	public AssetControlFlowConfigDetails(int controlFlowId,
			int controlFlowCategoryId,int controlFlowCategoryValue) {
		super();
		this.controlFlowId = controlFlowId;
		this.controlFlowCategoryId = controlFlowCategoryId;
		this.controlFlowCategoryValue = controlFlowCategoryValue;
	}

	/**
	 * IDENTITY generation takes the key from the database on insert. On a new object the value is
	 * null until it is persisted and flushed.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "ControlFlowConfig_ID", unique = true, nullable = false)
	public Integer getControlFlowConfigId() {
		return this.controlFlowConfigId;
	}

	public void setControlFlowConfigId(Integer controlFlowConfigId) {
		this.controlFlowConfigId = controlFlowConfigId;
	}

	@Column(name = "ControlFlow_ID", nullable = false)
	public int getControlFlowId() {
		return this.controlFlowId;
	}

	public void setControlFlowId(int controlFlowId) {
		this.controlFlowId = controlFlowId;
	}

	@Column(name = "ControlFlowCategory_ID", nullable = false)
	public int getControlFlowCategoryId() {
		return this.controlFlowCategoryId;
	}

	public void setControlFlowCategoryId(int controlFlowCategoryId) {
		this.controlFlowCategoryId = controlFlowCategoryId;
	}

	@Column(name = "ControlFlowCategory_Value", nullable = false)
	public int getControlFlowCategoryValue() {
		return this.controlFlowCategoryValue;
	}

	public void setControlFlowCategoryValue(int controlFlowCategoryValue) {
		this.controlFlowCategoryValue = controlFlowCategoryValue;
	}
}
