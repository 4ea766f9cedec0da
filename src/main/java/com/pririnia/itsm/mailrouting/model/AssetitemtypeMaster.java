/*
 * Maps rows of assetitemtype_master to a JPA entity whose identity is an embedded pair of
 * ItemTypeID and SiteID. Besides the full-argument constructor, one constructor copies every
 * non-key value out of an AssetItemtypeMasterDTO while the key is passed in separately, so callers
 * build the id first and then the entity. The annotations are on the getters, so the provider
 * works through the getter/setter pairs, and renaming a getter renames the mapped property.
 */
package com.pririnia.itsm.mailrouting.model;

import com.mivivik.cmdb.dto.AssetItemtypeMasterDTO;
import com.mivivik.model.BaseModel;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;

@Entity
@Table(name = "assetitemtype_master")
public class AssetitemtypeMaster extends BaseModel {

	private static final long serialVersionUID = 1L;
	private AssetitemtypeMasterId id;
    private String itemType;
    private String description;
    private int assetModuleId;
    private byte mappingKeyType;
    private String cmdbViewPrefix;
    private String format;
    private int isDisplay;
    private int isInBuilt;
    private byte reconciliationMandate;

    public AssetitemtypeMaster() {
    }

    public AssetitemtypeMaster(AssetitemtypeMasterId id, String itemType, String description, int assetModuleId, byte mappingKeyType, String cmdbViewPrefix, String format, int isDisplay, int isInBuilt, byte reconciliationMandate) {
       this.id = id;
       this.itemType = itemType;
       this.description = description;
       this.assetModuleId = assetModuleId;
       this.mappingKeyType = mappingKeyType;
       this.cmdbViewPrefix = cmdbViewPrefix;
       this.format = format;
       this.isDisplay = isDisplay;
       this.isInBuilt = isInBuilt;
       this.reconciliationMandate = reconciliationMandate;
    }
    
    /**
     * The DTO supplies every column except the key, which stays the caller's responsibility. A
     * null sdsfDTO throws NullPointerException at the first getter call. Values are read once
     * here, so later changes to the DTO do not reach the entity.
     */
    public AssetitemtypeMaster(AssetitemtypeMasterId id,AssetItemtypeMasterDTO sdsfDTO) {
    	this.id = id;
    	itemType = sdsfDTO.getItemType();
    	description = sdsfDTO.getDescription() ;
    	assetModuleId = sdsfDTO.getAssetModuleId();
    	mappingKeyType = sdsfDTO.getMappingKeyType();
    	cmdbViewPrefix = sdsfDTO.getCmdbViewPrefix();
    	format = sdsfDTO.getFormat();
    	isDisplay = sdsfDTO.getIsDisplay();
    	isInBuilt = sdsfDTO.getIsInBuilt();
    	reconciliationMandate = sdsfDTO.getReconciliationMandate();
     }
   
     @EmbeddedId
    
    @AttributeOverrides( {
        @AttributeOverride(name="itemTypeId", column=@Column(name="ItemTypeID", nullable=false) ), 
        @AttributeOverride(name="siteId", column=@Column(name="SiteID", nullable=false) ) } )
    public AssetitemtypeMasterId getId() {
        return this.id;
    }
    
    public void setId(AssetitemtypeMasterId id) {
        this.id = id;
    }

    
    /**
     * Lengths of 150, 1024 and 45 on the string columns only size generated DDL. The entity does
     * not cut or reject longer values; the database decides.
     */
    @Column(name="ItemType", nullable=false, length=150)
    public String getItemType() {
        return this.itemType;
    }
    
    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    
    @Column(name="Description", nullable=false, length=1024)
    public String getDescription() {
        return this.description;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }

    
    @Column(name="AssetModule_ID", nullable=false)
    public int getAssetModuleId() {
        return this.assetModuleId;
    }
    
    public void setAssetModuleId(int assetModuleId) {
        this.assetModuleId = assetModuleId;
    }

    
    /**
     * mappingKeyType and reconciliationMandate are bytes, limited to -128 to 127. Because they are
     * primitives, an unset value is stored as 0 and never as null.
     */
    @Column(name="MappingKeyType", nullable=false)
    public byte getMappingKeyType() {
        return this.mappingKeyType;
    }
    
    public void setMappingKeyType(byte mappingKeyType) {
        this.mappingKeyType = mappingKeyType;
    }

    
    @Column(name="cmdbViewPrefix", nullable=false, length=1024)
    public String getCmdbViewPrefix() {
        return this.cmdbViewPrefix;
    }
    
    public void setCmdbViewPrefix(String cmdbViewPrefix) {
        this.cmdbViewPrefix = cmdbViewPrefix;
    }

    
    @Column(name="Format", nullable=false, length=45)
    public String getFormat() {
        return this.format;
    }
    
    public void setFormat(String format) {
        this.format = format;
    }

    
    /**
     * isDisplay and isInBuilt are stored as plain ints, not booleans. The entity accepts any int,
     * so only callers decide which values are meaningful.
     */
    @Column(name="IsDisplay", nullable=false)
    public int getIsDisplay() {
        return this.isDisplay;
    }
    
    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }

    
    @Column(name="IsInBuilt", nullable=false)
    public int getIsInBuilt() {
        return this.isInBuilt;
    }
    
    public void setIsInBuilt(int isInBuilt) {
        this.isInBuilt = isInBuilt;
    }

    
    @Column(name="Reconciliation_mandate", nullable=false)
    public byte getReconciliationMandate() {
        return this.reconciliationMandate;
    }
    
    public void setReconciliationMandate(byte reconciliationMandate) {
        this.reconciliationMandate = reconciliationMandate;
    }



}
