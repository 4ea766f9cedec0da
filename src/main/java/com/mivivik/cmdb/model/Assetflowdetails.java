/*
 * Maps one row of assetflowdetails: a text value tied to a module id, keyed by a flow details id
 * plus a site id held in AssetflowdetailsId.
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
@Table(name = "assetflowdetails")
public class Assetflowdetails extends BaseModel {

	private static final long serialVersionUID = 6487776874808675929L;
	private AssetflowdetailsId id;
	private String value;
	private int moduleId;

	public Assetflowdetails() {
	}

	public Assetflowdetails(AssetflowdetailsId id, String value, int moduleId) {
		this.id = id;
		this.value = value;
		this.moduleId = moduleId;
	}

	/**
	 * These overrides restate the FlowDetailsID and SiteID columns that the id class already
	 * declares on its getters, so both places must agree if a column is renamed.
	 */
	@EmbeddedId
	@AttributeOverrides({
			@AttributeOverride(name = "flowDetailsId", column = @Column(name = "FlowDetailsID", nullable = false)),
			@AttributeOverride(name = "siteId", column = @Column(name = "SiteID", nullable = false)) })
	public AssetflowdetailsId getId() {
		return id;
	}

	public void setId(AssetflowdetailsId id) {
		this.id = id;
	}

	/**
	 * Value is NOT NULL and limited to 256 characters, which is much shorter than the 2048 allowed
	 * for AssetValue in assetdetails.
	 */
	@Column(name = "Value", nullable = false, length = 256)
	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Column(name = "ModuleID", nullable = false)
	public int getModuleId() {
		return this.moduleId;
	}

	public void setModuleId(int moduleId) {
		this.moduleId = moduleId;
	}

}
