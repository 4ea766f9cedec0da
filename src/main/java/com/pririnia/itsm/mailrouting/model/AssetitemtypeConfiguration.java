/*
 * Maps one row of the assetitemtype_configuration table to a JPA entity whose identity is a
 * three-column embedded key (ItemDetailsID, SiteID, ItemTypeID). The mapping annotations sit on
 * the getters, so the persistence provider reads and writes each column through its getter/setter
 * pair rather than through the fields, and every pair has to stay intact. The full constructor
 * fills every column in one call. The no-arg constructor leaves the strings null and the numbers
 * at zero until the setters or the provider fill them.
 */
package com.pririnia.itsm.mailrouting.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "assetitemtype_configuration")
public class AssetitemtypeConfiguration extends BaseModel {
    
	/**
	 * Fixed serialization version; changing it makes instances serialized under the old value fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 6447558914644422777L;
	/**
	 * No generator is declared for this key, so the caller must build and assign the composite id
	 * before the entity is persisted.
	 */
	private AssetitemtypeConfigurationId id;
    private String parameterName;
    private String description;
    /**
     * The int and byte columns are primitives, so they can never map to null, and a value that was
     * never set is written as 0.
     */
    private int macroId;
    private int position;
    private String clientSideValidationScript;
    private String customValidationScript;
    private String scriptProperties;
    private int gridControlFieldId;
    private String dependentFieldPopulaterQuery;
    private int componentId;
    private int displayAfter;
    private int isMyAssetVisible;
    private byte status;
    private String fieldName;

    public AssetitemtypeConfiguration() {
    }

    /**
     * Parameters follow the field order. Many neighbours share a type (int or String), so swapping
     * two of them still compiles and silently stores values in the wrong columns.
     */
    public AssetitemtypeConfiguration(AssetitemtypeConfigurationId id, String parameterName, String description, int macroId, int position, String clientSideValidationScript, String customValidationScript, String scriptProperties, int gridControlFieldId, String dependentFieldPopulaterQuery, int componentId, int displayAfter, int isMyAssetVisible, byte status, String fieldName) {
       this.id = id;
       this.parameterName = parameterName;
       this.description = description;
       this.macroId = macroId;
       this.position = position;
       this.clientSideValidationScript = clientSideValidationScript;
       this.customValidationScript = customValidationScript;
       this.scriptProperties = scriptProperties;
       this.gridControlFieldId = gridControlFieldId;
       this.dependentFieldPopulaterQuery = dependentFieldPopulaterQuery;
       this.componentId = componentId;
       this.displayAfter = displayAfter;
       this.isMyAssetVisible = isMyAssetVisible;
       this.status = status;
       this.fieldName = fieldName;
    }
   
     @EmbeddedId
    
    @AttributeOverrides( {
        @AttributeOverride(name="itemDetailsId", column=@Column(name="ItemDetailsID", nullable=false) ), 
        @AttributeOverride(name="siteId", column=@Column(name="SiteID", nullable=false) ), 
        @AttributeOverride(name="itemTypeId", column=@Column(name="ItemTypeID", nullable=false) ) } )
    public AssetitemtypeConfigurationId getId() {
        return this.id;
    }
    
    public void setId(AssetitemtypeConfigurationId id) {
        this.id = id;
    }

    
    /**
     * nullable=false declares the column NOT NULL, so a parameterName left null by the no-arg
     * constructor cannot be stored. The same holds for every other String column below.
     */
    @Column(name="ParameterName", nullable=false)
    public String getParameterName() {
        return this.parameterName;
    }
    
    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    
    @Column(name="Description", nullable=false)
    public String getDescription() {
        return this.description;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }

    
    @Column(name="MacroID", nullable=false)
    public int getMacroId() {
        return this.macroId;
    }
    
    public void setMacroId(int macroId) {
        this.macroId = macroId;
    }

    
    @Column(name="Position", nullable=false)
    public int getPosition() {
        return this.position;
    }
    
    public void setPosition(int position) {
        this.position = position;
    }

    
    /**
     * The length of 8192 only sizes the column when the schema is generated. The entity neither
     * truncates nor checks longer strings, so what happens to them depends on the database column.
     */
    @Column(name="ClientSideValidationScript", nullable=false, length=8192)
    public String getClientSideValidationScript() {
        return this.clientSideValidationScript;
    }
    
    public void setClientSideValidationScript(String clientSideValidationScript) {
        this.clientSideValidationScript = clientSideValidationScript;
    }

    
    @Column(name="CustomValidationScript", nullable=false, length=512)
    public String getCustomValidationScript() {
        return this.customValidationScript;
    }
    
    public void setCustomValidationScript(String customValidationScript) {
        this.customValidationScript = customValidationScript;
    }

    
    @Column(name="ScriptProperties", nullable=false, length=512)
    public String getScriptProperties() {
        return this.scriptProperties;
    }
    
    public void setScriptProperties(String scriptProperties) {
        this.scriptProperties = scriptProperties;
    }

    
    @Column(name="GridControlFieldID", nullable=false)
    public int getGridControlFieldId() {
        return this.gridControlFieldId;
    }
    
    public void setGridControlFieldId(int gridControlFieldId) {
        this.gridControlFieldId = gridControlFieldId;
    }

    
    @Column(name="DependentFieldPopulaterQuery", nullable=false, length=2048)
    public String getDependentFieldPopulaterQuery() {
        return this.dependentFieldPopulaterQuery;
    }
    
    public void setDependentFieldPopulaterQuery(String dependentFieldPopulaterQuery) {
        this.dependentFieldPopulaterQuery = dependentFieldPopulaterQuery;
    }

    
    @Column(name="ComponentId", nullable=false)
    public int getComponentId() {
        return this.componentId;
    }
    
    public void setComponentId(int componentId) {
        this.componentId = componentId;
    }

    
    @Column(name="DisplayAfter", nullable=false)
    public int getDisplayAfter() {
        return this.displayAfter;
    }
    
    public void setDisplayAfter(int displayAfter) {
        this.displayAfter = displayAfter;
    }

    
    @Column(name="IsMyAssetVisible", nullable=false)
    public int getIsMyAssetVisible() {
        return this.isMyAssetVisible;
    }
    
    public void setIsMyAssetVisible(int isMyAssetVisible) {
        this.isMyAssetVisible = isMyAssetVisible;
    }

    
    /**
     * Status is a byte, so it holds only -128 to 127. Its setter sits below the fieldName pair;
     * property access matches getter to setter by name, so their place in the file does not
     * matter.
     */
    @Column(name="Status", nullable=false)
    public byte getStatus() {
        return this.status;
    }
    
    /**
     * This is the only column mapped in snake case with a length limit of 200. A database with
     * case-sensitive identifiers needs it spelled exactly like this.
     */
    @Column(name="field_name", nullable=false, length=200)
    public String getFieldName() {
        return this.fieldName;
    }
    
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }
    

    public void setStatus(byte status) {
        this.status = status;
    }




}
