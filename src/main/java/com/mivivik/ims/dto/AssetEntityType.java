/*
 * Maps each asset-side configuration entity to a display label, its model class and the names of
 * the properties that hold its name and its id. Callers pick a constant and read the four values
 * through the getters. The enum holds no other state and does no lookup itself.
 */
package com.mivivik.ims.dto;

import com.pririnia.itsm.mailrouting.model.AssetitemtypeConfiguration;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMaster;
import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.mivivik.cmdb.model.AssetcomponentfixedfieldsMapping;
import com.mivivik.cmdb.model.AssetcontrolflowconfigAdditionalparams;
import com.mivivik.cmdb.model.AssetcontrolflowconfigMaster;
import com.mivivik.cmdb.model.Assetflowdetails;
import com.mivivik.cmdb.model.Assetroles;
import com.mivivik.cmdb.model.BarcodeConfiguration;
import com.mivivik.model.BaseModel;

public enum AssetEntityType {
	
	/**
	 * Each constant passes, in order, the display label, the model class, the name property and
	 * the id property. Swapping the last two strings would swap what getNameColumn and getIdColumn
	 * return.
	 */
	MACRO_MASTER("Macro Master", Macromaster.class, "macroName","macroid" ),
	ASSET_ROLES("Asset Roles", Assetroles.class, "roleName", "assetRoleId"),
    ASSET_STATUS("Asset Status", Assetflowdetails.class, "value", "id"),
     ASSET_ITEMTYPES("Item Type", AssetitemtypeMaster.class, "itemType", "id"),
     PRESHPPED_FIXED_FIELDS("Preshipped fixed fields", AssetcomponentfixedfieldsMapping.class, "displayName", "id"),
     ADDITIONAL_FIELDS("Additional Fields", AssetitemtypeConfiguration.class, "parameterName","id"),
     LIFECYCLE_FIELDS("Life cycle Fields", AssetcontrolflowconfigMaster.class, "controlflowname", "id"),
     LIFECYCLE_ADDI_FIELDS("Life cycle Additional fields", AssetcontrolflowconfigAdditionalparams.class, "parameterName", "id"),
     BARCODE_CONFIGURATION("Barcode Configuration", BarcodeConfiguration.class, "name", "sno");


    /**
     * This field is not final, but the enum has no setter, so the value set by the constructor
     * never changes.
     */
    private String entityName;
    private final Class<? extends BaseModel> entityClass;
    private final String nameColumn;
    private String idColumn;
    
    private AssetEntityType(String entityName, Class<? extends BaseModel> entityClass, String nameColumn,String idColumn) {
    	this.entityName=entityName;
        this.entityClass = entityClass;
        this.nameColumn = nameColumn;
        this.idColumn =idColumn;
    }
    
    public String getEntityName() {
  		return entityName;
  	}
     
    public Class<? extends BaseModel> getEntityClass() {
        return entityClass;
    }

    public String getNameColumn() {
        return nameColumn;
    }

	public String getIdColumn() {
		return idColumn;
	}
}
