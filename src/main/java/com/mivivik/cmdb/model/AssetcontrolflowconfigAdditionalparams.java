/*
 * Maps one row of assetcontrolflowconfig_additionalparams, describing a parameter tied to a
 * control flow by controlFlowId. Each row holds a name, description, macro, position, field type,
 * validation scripts, script properties, a grid-control field link, a status and two optional
 * strings. The key is an embedded composite of site ID and asset-details ID. Mapping annotations
 * sit on the getters, so JPA uses property access throughout. The twelve-argument constructor
 * fills the required columns; fieldName and dependentFieldPopulaterQuery are set only through
 * their setters.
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
@Table(name = "assetcontrolflowconfig_additionalparams")
public class AssetcontrolflowconfigAdditionalparams extends BaseModel {

	private static final long serialVersionUID = -1437350528065371027L;

	/**
	 * The composite key's siteId and assetDetailsId properties are mapped through the overrides on
	 * getId; it must be set before persisting because nothing generates it.
	 */
	private AssetcontrolflowconfigAdditionalparamsId id;
	private int controlFlowId;
	private String parameterName;
	private String description;
	private int macroId;
	private int position;
	private int fieldType;
	private String clientSideValidationScript;
	private String customValidationScript;
	private String scriptProperties;
	private int gridControlFieldId;
	/**
	 * Held as a byte, so status values must fit in -128..127 on the Java side.
	 */
	private byte status;
	private String fieldName;
	private String dependentFieldPopulaterQuery;

	public AssetcontrolflowconfigAdditionalparams() {
	}

	/**
	 * Leaves fieldName and dependentFieldPopulaterQuery null; both must be set afterwards if they
	 * are needed.
	 */
	public AssetcontrolflowconfigAdditionalparams(AssetcontrolflowconfigAdditionalparamsId id, int controlFlowId,
			String parameterName, String description, int macroId, int position, int fieldType,
			String clientSideValidationScript, String customValidationScript, String scriptProperties,
			int gridControlFieldId, byte status) {
		this.id = id;
		this.controlFlowId = controlFlowId;
		this.parameterName = parameterName;
		this.description = description;
		this.macroId = macroId;
		this.position = position;
		this.fieldType = fieldType;
		this.clientSideValidationScript = clientSideValidationScript;
		this.customValidationScript = customValidationScript;
		this.scriptProperties = scriptProperties;
		this.gridControlFieldId = gridControlFieldId;
		this.status = status;
	}

	/**
	 * The overrides map the embedded key's siteId and assetDetailsId properties to SiteID and
	 * AssetDetailsID, both required.
	 */
	@EmbeddedId

	@AttributeOverrides({ @AttributeOverride(name = "siteId", column = @Column(name = "SiteID", nullable = false)),
			@AttributeOverride(name = "assetDetailsId", column = @Column(name = "AssetDetailsID", nullable = false)) })
	public AssetcontrolflowconfigAdditionalparamsId getId() {
		return this.id;
	}

	public void setId(AssetcontrolflowconfigAdditionalparamsId id) {
		this.id = id;
	}

	/**
	 * Holds the control-flow identifier as a plain column and not as a JPA relationship, so
	 * loading this entity does not load the related master row.
	 */
	@Column(name = "ControlFlow_ID", nullable = false)
	public int getControlFlowId() {
		return this.controlFlowId;
	}

	public void setControlFlowId(int controlFlowId) {
		this.controlFlowId = controlFlowId;
	}

	@Column(name = "ParameterName", nullable = false, length = 256)
	public String getParameterName() {
		return this.parameterName;
	}

	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}

	@Column(name = "Description", nullable = false, length = 256)
	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "MacroID", nullable = false)
	public int getMacroId() {
		return this.macroId;
	}

	public void setMacroId(int macroId) {
		this.macroId = macroId;
	}

	@Column(name = "Position", nullable = false)
	public int getPosition() {
		return this.position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	@Column(name = "FieldType", nullable = false)
	public int getFieldType() {
		return this.fieldType;
	}

	public void setFieldType(int fieldType) {
		this.fieldType = fieldType;
	}

	/**
	 * This script column is much wider than the others (8192 versus 512 for the custom script),
	 * and the setter does not check either limit.
	 */
	@Column(name = "ClientSideValidationScript", nullable = false, length = 8192)
	public String getClientSideValidationScript() {
		return this.clientSideValidationScript;
	}

	public void setClientSideValidationScript(String clientSideValidationScript) {
		this.clientSideValidationScript = clientSideValidationScript;
	}

	@Column(name = "CustomValidationScript", nullable = false, length = 512)
	public String getCustomValidationScript() {
		return this.customValidationScript;
	}

	public void setCustomValidationScript(String customValidationScript) {
		this.customValidationScript = customValidationScript;
	}

	@Column(name = "ScriptProperties", nullable = false, length = 512)
	public String getScriptProperties() {
		return this.scriptProperties;
	}

	public void setScriptProperties(String scriptProperties) {
		this.scriptProperties = scriptProperties;
	}

	@Column(name = "GridControlFieldID", nullable = false)
	public int getGridControlFieldId() {
		return this.gridControlFieldId;
	}

	public void setGridControlFieldId(int gridControlFieldId) {
		this.gridControlFieldId = gridControlFieldId;
	}

	@Column(name = "Status", nullable = false)
	public byte getStatus() {
		return this.status;
	}

	public void setStatus(byte status) {
		this.status = status;
	}

	/**
	 * The only explicitly nullable column here, so a null fieldName is valid on insert, unlike the
	 * other string columns.
	 */
	@Column(name = "field_name", nullable = true)
	public String getFieldName() {
		return this.fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getDependentFieldPopulaterQuery() {
		return dependentFieldPopulaterQuery;
	}

	public void setDependentFieldPopulaterQuery(String dependentFieldPopulaterQuery) {
		this.dependentFieldPopulaterQuery = dependentFieldPopulaterQuery;
	}

}
