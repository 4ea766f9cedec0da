/*
 * Holds the settings and current value of one asset form field as a mutable bean: ids and names,
 * type and storage codes, length limits, visibility and dependency flags, validation scripts, data
 * source settings, grid rows and headings built from GridMacroDetails, and an attachment map.
 * Every method is a plain getter or setter except getMappingId, which turns an unset value into 0.
 * Primitive int and byte members default to 0, while the Integer, String, Map and Object members
 * default to null. Callers must therefore null-check the boxed getters before unboxing. Nothing is
 * validated, so any value, including negative numbers or null, is stored as given.
 */
package com.mivivik.cmdb.model;

import com.mivivik.itsm.model.GridMacroDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Because the class is Serializable, writing an instance also writes its grid lists, the attchment
 * map and whatever object sits in fieldTypeId. Each of those elements must itself be serializable,
 * or writing the object throws NotSerializableException.
 */
public class AssetFixedFieldsDetails implements Serializable 
    {
    /**
     * additional and fixed are plain ints with no enforced range, and they read 0 until they are
     * set.
     */
    private int additional;
    private int fixed;
    private String displayImage;
    private String defaultValue;
    private String url;
    private String customValidationScript;
    private String clientSideValidationScript;
    private String actualData;
    /**
     * Stored as a byte, so values are limited to -128..127. A caller holding an int must cast it,
     * and (byte) 200 becomes -56 because only the low 8 bits are kept.
     */
    private byte dataSourceType;
    private String dataSourceQuery;
    /**
     * The Integer members from here on read null until they are set. Unboxing a null one, as in
     * int n = getMacroMaxlength(), throws NullPointerException.
     */
    private Integer macroMaxlength;
    private Integer macroDisplaylength;
    private Integer maxRowDisplay;
    /**
     * isDependent, isSearchable, isIconExists and isNumeric are Integer values, not booleans, so
     * null is a third state separate from 0 and 1.
     */
    private Integer isDependent;
    private Integer dependentFieldID;
    private Integer isSearchable;
    private Integer isIconExists;
    private Integer isNumeric;
    /**
     * fieldStorageType and displayOrder are primitives, so an unset value reads 0 and cannot be
     * told apart from an explicit 0.
     */
    private int fieldStorageType;
    private int displayOrder;
    /**
     * The three grid lists start as empty ArrayLists, so their getters return a non-null list
     * until a setter stores null.
     */
    private List<GridMacroDetails> gridColumnHeadings = new ArrayList<>();
    private List<GridMacroDetails> gridData = new ArrayList<>();
    /**
     * gridFieldIds, macroIds and the dependentChild id members each hold several ids in one
     * String. No format is parsed or checked here.
     */
    private String gridFieldIds;
    private List<GridMacroDetails> gridFieldAccess = new ArrayList<>();
    private String gridDisplayName;
    private String columnClassName;
    private String macroIds;
    private Integer macroId;
    private Integer itemDetailsId;
    private Integer maxLength;
    private Integer displayLength;
    private Integer isVisible;
    private Integer isStatus;
    private Integer componentId;
    private String hostname;
    private Integer systemId;
    private Integer parentId;
    private Integer parentItemType;
    private Integer rowClose;
    /**
     * Unlike the grid lists, attchment starts as null, so getAttchment returns null until
     * setAttchment is called.
     */
    private Map<String, String> attchment = null;
    private Integer systemIdSiteId;
    private Integer macroMinlength;
    /**
     * isDependentParentAssetField is a primitive int and reads 0 when unset, while the related
     * dependentChild id strings read null.
     */
    private int isDependentParentAssetField;
    private String dependentChildTextFieldIds;
    private String dependentChildTextAreaFieldIds;
    private String dependentChildRadioButtonFieldIds;
    private String dependentChildFieldIds;

    public int getFixed() {
        return fixed;
    }

    public void setFixed(int fixed) {
        this.fixed = fixed;
    }

    public int getAdditional() {
        return additional;
    }

    public void setAdditional(int additional) {
        this.additional = additional;
    }

    public Integer getComponentId() {
        return componentId;
    }

    public void setComponentId(Integer componentId) {
        this.componentId = componentId;
    }
    
    /**
     * Fields declared between the accessors are ordinary instance fields. Their position among the
     * methods does not change initialization, because every field gets its default before any
     * method can run.
     */
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    
    private int fieldType;

    public int getFieldType() {
        return fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }
    
    /**
     * isMandatory and isReadOnly are ints rather than booleans, and nothing here restricts them to
     * 0 and 1.
     */
    private int isMandatory;

    public int getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(int isMandatory) {
        this.isMandatory = isMandatory;
    }
    
    private int isReadOnly;

    public int getIsReadOnly() {
        return isReadOnly;
    }

    public void setIsReadOnly(int isReadOnly) {
        this.isReadOnly = isReadOnly;
    }
    
    private String fieldName;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }
   
    private String value;

   
    /**
     * value is the field's content as a String. It is not converted here, even when isNumeric is
     * set.
     */
    public String getValue() 
        {
        return value;
        }
   
    public void setValue(String value) 
        {
        this.value = value;
        }
    
	
		/**
		 * fieldID is a primitive, so an unset id reads 0 and cannot be told apart from an id of 0.
		 */
		private int fieldID;

		public int getFieldID() {
			return fieldID;
		}

		public void setFieldID(int fieldID) {
			this.fieldID = fieldID;
		}
		
	
		private String genericTitle;

		public String getGenericTitle() {
			return genericTitle;
		}

		public void setGenericTitle(String genericTitle) {
			this.genericTitle = genericTitle;
		}
	
		/**
		 * fieldTypeId accepts any object. A caller must know the runtime type to cast it, and a
		 * wrong cast fails with ClassCastException in the caller.
		 */
		private Object fieldTypeId;

		public Object getFieldTypeId() {
			return fieldTypeId;
		}

		public void setFieldTypeId(Object fieldTypeId) {
			this.fieldTypeId = fieldTypeId;
		}
		
				
		private String hiddenID;

		public String getHiddenID() {
			return hiddenID;
		}

		public void setHiddenID(String hiddenID) {
			this.hiddenID = hiddenID;
		}
    
    
     /**
      * Stored boxed but exposed as int. getMappingId returns 0 while no setMappingId has been
      * called.
      */
     private Integer mappingId;

    /**
     * @return the mappingId
     */
    public int getMappingId() {
        // Unboxing happens here, so an unset mappingId reads as 0.
        return mappingId == null ? 0 : mappingId;
    }

    /**
     * @param mappingId the mappingId to set
     */
    public void setMappingId(int mappingId) {
        // The int argument is boxed here. Once set, the field cannot be returned to null through
        // this setter, so getMappingId no longer falls back to 0.
        this.mappingId = mappingId;
    }
    
    
     private String componentName;

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String ComponentName) {
        this.componentName = ComponentName;
    }
    

    public String getDisplayImage() {
        return displayImage;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }

    /**
     * defaultValue is independent of value. Nothing here copies one into the other when value is
     * null.
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Both validation scripts are stored as opaque strings, and this class never runs or checks
     * them.
     */
    public String getCustomValidationScript() {
        return customValidationScript;
    }

    public void setCustomValidationScript(String customValidationScript) {
        this.customValidationScript = customValidationScript;
    }

    public String getClientSideValidationScript() {
        return clientSideValidationScript;
    }

    public void setClientSideValidationScript(String clientSideValidationScript) {
        this.clientSideValidationScript = clientSideValidationScript;
    }

    public String getActualData() {
        return actualData;
    }

    public void setActualData(String actualData) {
        this.actualData = actualData;
    }

    /**
     * Returns the raw byte. Widening it to int keeps the sign, so a stored -56 reads as -56, not
     * 200.
     */
    public byte getDataSourceType() {
        return dataSourceType;
    }

    public void setDataSourceType(byte dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    /**
     * The query text is stored as given, and this class does not execute or check it.
     */
    public String getDataSourceQuery() {
        return dataSourceQuery;
    }

    public void setDataSourceQuery(String dataSourceQuery) {
        this.dataSourceQuery = dataSourceQuery;
    }

    public Integer getMacroMaxlength() {
        return macroMaxlength;
    }

    public void setMacroMaxlength(Integer macroMaxlength) {
        this.macroMaxlength = macroMaxlength;
    }

    public Integer getMacroDisplaylength() {
        return macroDisplaylength;
    }

    public void setMacroDisplaylength(Integer macroDisplaylength) {
        this.macroDisplaylength = macroDisplaylength;
    }

    public Integer getMaxRowDisplay() {
        return maxRowDisplay;
    }

    public void setMaxRowDisplay(Integer maxRowDisplay) {
        this.maxRowDisplay = maxRowDisplay;
    }

    public Integer getIsDependent() {
        return isDependent;
    }

    public void setIsDependent(Integer isDependent) {
        this.isDependent = isDependent;
    }

    public Integer getDependentFieldID() {
        return dependentFieldID;
    }

    public void setDependentFieldID(Integer dependentFieldID) {
        this.dependentFieldID = dependentFieldID;
    }

    public Integer getIsSearchable() {
        return isSearchable;
    }

    public void setIsSearchable(Integer isSearchable) {
        this.isSearchable = isSearchable;
    }

    public Integer getIsIconExists() {
        return isIconExists;
    }

    public void setIsIconExists(Integer isIconExists) {
        this.isIconExists = isIconExists;
    }

    public Integer getIsNumeric() {
        return isNumeric;
    }

    public void setIsNumeric(Integer isNumeric) {
        this.isNumeric = isNumeric;
    }

    public int getFieldStorageType() {
        return fieldStorageType;
    }

    public void setFieldStorageType(int fieldStorageType) {
        this.fieldStorageType = fieldStorageType;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this object's
     * headings.
     */
    public List<GridMacroDetails> getGridColumnHeadings() {
        return gridColumnHeadings;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through here. Passing
     * null replaces the empty default with null.
     */
    public void setGridColumnHeadings(List<GridMacroDetails> gridColumnHeadings) {
        this.gridColumnHeadings = gridColumnHeadings;
    }

    /**
     * The same live-list rule applies as for getGridColumnHeadings: changes made through the
     * result are visible to everyone holding this object.
     */
    public List<GridMacroDetails> getGridData() {
        return gridData;
    }

    public void setGridData(List<GridMacroDetails> gridData) {
        this.gridData = gridData;
    }

    public String getGridFieldIds() {
        return gridFieldIds;
    }

    public void setGridFieldIds(String gridFieldIds) {
        this.gridFieldIds = gridFieldIds;
    }

    public List<GridMacroDetails> getGridFieldAccess() {
        return gridFieldAccess;
    }

    /**
     * Stores the reference as given, like the other grid setters, so gridFieldAccess may become
     * null.
     */
    public void setGridFieldAccess(List<GridMacroDetails> gridFieldAccess) {
        this.gridFieldAccess = gridFieldAccess;
    }

    public String getColumnClassName() {
        return columnClassName;
    }

    public void setColumnClassName(String columnClassName) {
        this.columnClassName = columnClassName;
    }

    public String getMacroIds() {
        return macroIds;
    }

    public void setMacroIds(String macroIds) {
        this.macroIds = macroIds;
    }

    public Integer getMacroId() {
        return macroId;
    }

    public void setMacroId(Integer macroId) {
        this.macroId = macroId;
    }


    public Integer getItemDetailsId() {
        return itemDetailsId;
    }

    public void setItemDetailsId(Integer itemDetailsId) {
        this.itemDetailsId = itemDetailsId;
    }

    /**
     * maxLength and displayLength are separate from macroMaxlength and macroDisplaylength. Each
     * pair is set and read on its own.
     */
    public Integer getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public Integer getDisplayLength() {
        return displayLength;
    }

    public void setDisplayLength(Integer displayLength) {
        this.displayLength = displayLength;
    }

    public Integer getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(Integer isVisible) {
        this.isVisible = isVisible;
    }

    public Integer getIsStatus() {
        return isStatus;
    }

    public void setIsStatus(Integer isStatus) {
        this.isStatus = isStatus;
    }

   

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    public Integer getSystemId() {
        return systemId;
    }
  
    public void setSystemId(Integer systemId) {
        this.systemId = systemId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getParentItemType() {
        return parentItemType;
    }

    public void setParentItemType(Integer parentItemType) {
        this.parentItemType = parentItemType;
    }

    

    /**
     * Returns the stored map reference, or null if none was set. No copy is made.
     */
    public Map<String, String> getAttchment() {
        return attchment;
    }

    public void setAttchment(Map<String, String> attchment) {
        this.attchment = attchment;
    }

   

    public String getGridDisplayName() {
        return gridDisplayName;
    }

    public void setGridDisplayName(String gridDisplayName) {
        this.gridDisplayName = gridDisplayName;
    }

    public Integer getSystemIdSiteId() {
        return systemIdSiteId;
    }

    public void setSystemIdSiteId(Integer systemIdSiteId) {
        this.systemIdSiteId = systemIdSiteId;
    }


    public Integer getRowClose() {
        return rowClose;
    }

    public void setRowClose(Integer rowClose) {
        this.rowClose = rowClose;
    }

    public Integer getMacroMinlength() {
        return macroMinlength;
    }

    public void setMacroMinlength(Integer macroMinlength) {
        this.macroMinlength = macroMinlength;
    }

    /**
     * Returns 0 when never set, because the field is a primitive int.
     */
    public int getIsDependentParentAssetField() {
        return isDependentParentAssetField;
    }

    public void setIsDependentParentAssetField(int isDependentParentAssetField) {
        this.isDependentParentAssetField = isDependentParentAssetField;
    }

    public String getDependentChildTextFieldIds() {
        return dependentChildTextFieldIds;
    }

    public void setDependentChildTextFieldIds(String dependentChildTextFieldIds) {
        this.dependentChildTextFieldIds = dependentChildTextFieldIds;
    }

    public String getDependentChildTextAreaFieldIds() {
        return dependentChildTextAreaFieldIds;
    }

    public void setDependentChildTextAreaFieldIds(String dependentChildTextAreaFieldIds) {
        this.dependentChildTextAreaFieldIds = dependentChildTextAreaFieldIds;
    }

    public String getDependentChildRadioButtonFieldIds() {
        return dependentChildRadioButtonFieldIds;
    }

    public void setDependentChildRadioButtonFieldIds(String dependentChildRadioButtonFieldIds) {
        this.dependentChildRadioButtonFieldIds = dependentChildRadioButtonFieldIds;
    }

    public String getDependentChildFieldIds() {
        return dependentChildFieldIds;
    }

    public void setDependentChildFieldIds(String dependentChildFieldIds) {
        this.dependentChildFieldIds = dependentChildFieldIds;
    }
    }
