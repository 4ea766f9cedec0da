/*
 * Holds the settings and current value of one configurable form field as a serializable bean:
 * macro and field ids, display text, validation scripts, a data-source query, length limits,
 * dependency links, grid contents and asset-related settings. Each property is a private field
 * with a getter and setter that store and return it directly, with no validation, conversion or
 * copying, so any value, null included, is accepted. Four grid lists start as empty ArrayLists,
 * while every other reference-typed field starts as null and the int and byte fields start at 0.
 * Only toString combines several fields, joining a subset of them into one line.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Default Java serialization writes every field, including the lists and whatever objects they
 * hold, so each stored element must itself be serializable for writing this object to succeed.
 */
public class AdditionalFiledData implements Serializable {

	/**
	 * macroId and fieldId are boxed Integers, so either is null until set, and unboxing an unset
	 * one to int throws NullPointerException.
	 */
	private Integer macroId;
	private Integer fieldId;
	private String displayName;
	private Integer filedType;
	private String displayImage;
	private String defaultValue;
	private String url;
	/**
	 * Both validation scripts are kept as plain Strings; nothing in this class runs, parses or
	 * checks them.
	 */
	private String customValidationScript;
	private String clientSideValidationScript;
	/**
	 * readOnlyFlag and disableFlag are Strings rather than booleans, so they carry whatever text a
	 * caller sets and are never interpreted here.
	 */
	private String readOnlyFlag;
	private String disableFlag;
	private String actualData;
	/**
	 * As a byte, dataSourceType ranges from -128 to 127, reads 0 when never set, and prints as a
	 * number in toString.
	 */
	private byte dataSourceType;
	private String dataSourceQuery;
	/**
	 * macroMaxlength, macroDisplaylength and maxRowDisplay are boxed and may be null; no bound or
	 * ordering between them is enforced here.
	 */
	private Integer macroMaxlength;
	private Integer macroDisplaylength;
	private Integer maxRowDisplay;
	/**
	 * The is-prefixed Integer fields start as null rather than 0, unlike the int ones further
	 * down, and no range is enforced on any of them.
	 */
	private Integer isMandatory;
	private Integer isDependent;
	private Integer dependentFieldID;
	private Integer isSearchable;
	private Integer isIconExists;
	private Integer IsNumeric;
	/**
	 * fieldStorageType and displayOrder are primitive ints, so they read 0 when never set and
	 * cannot hold null.
	 */
	private int fieldStorageType;
	private int displayOrder;
	/**
	 * This list and the ones declared at 475, 477 and 495 are created empty for each instance, so
	 * their getters return a non-null list unless a setter later passes null.
	 */
	private List<GridMacroDetails> gridColumnHeadings = new ArrayList<GridMacroDetails>();
	private List<GridMacroDetails> gridData = new ArrayList<GridMacroDetails>();
	/**
	 * gridFieldIds, like macroIds and the dependentChild...FieldIds fields, is a single String;
	 * this class never splits or parses it.
	 */
	private String gridFieldIds;
	private List<GridMacroDetails> gridFieldAccess = new ArrayList<GridMacroDetails>();
	private String gridDisplayName;
	private String columnClassName;
	private String macroIds;
	/**
	 * isIconExistString is stored separately from the Integer isIconExists, and neither setter
	 * updates the other.
	 */
	private String isIconExistString;
	private String dependentFieldPopulaterQuery;
	/**
	 * quickTemplateId and isDependentParentField are primitives, so an unset value and an explicit
	 * 0 cannot be told apart.
	 */
	private int quickTemplateId;
	private int isDependentParentField;
	private String dependentChildTextFieldIds;
	private String placeHolderText;
	/**
	 * These List<Object> fields, and displayNameForLink and hyperlinkValue below, start as null,
	 * unlike the grid lists, so callers must check for null before iterating them.
	 */
	private List<Object> defaultValueForLink;
	private List<Object> actualDataForLink;
	private String dependentChildTextAreaFieldIds;
	private String dependentChildHyperlinkFieldIds;
	private Integer isEnableTextEditor;
	private List<Object> displayNameForLink;
	private List<Object> hyperlinkValue;

	private List<GridMacroDetails> gridFieldAccessPermission = new ArrayList<GridMacroDetails>();
	private Integer assetModuleId;
	private String assetModuleName;
	private Integer assetAddAccess;
	private String attributeName;
	private String dependentChildFieldIds;
	private String dependentChildRadioButtonFieldIds;
	private String userDateTimeFmtJs;
	/**
	 * createAssetModuleId is a String while assetModuleId is an Integer; the two are stored
	 * independently and never converted into each other.
	 */
	private String createAssetModuleId;
	private int isCreateAssetField;
	private int isAssetField;
	private String assetColumn;
	private String isAssetFieldId;
	private String userDateFmtJs;
	private String userTimeFmtJs;
	/**
	 * isMaskExists, isCreateAssetField and isAssetField are primitive ints defaulting to 0.
	 */
	private int isMaskExists;

	/**
	 * Returns the field declared just below; Java resolves a field regardless of where it is
	 * declared in the class, and the value is null until setPattern is called.
	 */
	public String getPattern() {
		return pattern;
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
	}

	private String pattern;
	/**
	 * macroMinlength is boxed like macroMaxlength; nothing checks that the minimum does not exceed
	 * the maximum, and either may be null.
	 */
	private Integer macroMinlength;

	public int getIsMaskExists() {
		return isMaskExists;
	}

	public void setIsMaskExists(int isMaskExists) {
		this.isMaskExists = isMaskExists;
	}

	public String getUserDateFmtJs() {
		return userDateFmtJs;
	}

	public void setUserDateFmtJs(String userDateFmtJs) {
		this.userDateFmtJs = userDateFmtJs;
	}

	public String getUserTimeFmtJs() {
		return userTimeFmtJs;
	}

	public void setUserTimeFmtJs(String userTimeFmtJs) {
		this.userTimeFmtJs = userTimeFmtJs;
	}

	public int getIsCreateAssetField() {
		return isCreateAssetField;
	}

	public void setIsCreateAssetField(int isCreateAssetField) {
		this.isCreateAssetField = isCreateAssetField;
	}

	public int getIsAssetField() {
		return isAssetField;
	}

	public void setIsAssetField(int isAssetField) {
		this.isAssetField = isAssetField;
	}

	public String getCreateAssetModuleId() {
		return createAssetModuleId;
	}

	public void setCreateAssetModuleId(String createAssetModuleId) {
		this.createAssetModuleId = createAssetModuleId;
	}

	public String getUserDateTimeFmtJs() {
		return userDateTimeFmtJs;
	}

	public void setUserDateTimeFmtJs(String userDateTimeFmtJs) {
		this.userDateTimeFmtJs = userDateTimeFmtJs;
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

	public String getAttributeName() {
		return attributeName;
	}

	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	public String getPlaceHolderText() {
		return placeHolderText;
	}

	public void setPlaceHolderText(String placeHolderText) {
		this.placeHolderText = placeHolderText;
	}

	public Integer getAssetModuleId() {
		return assetModuleId;
	}

	public void setAssetModuleId(Integer assetModuleId) {
		this.assetModuleId = assetModuleId;
	}

	public String getAssetModuleName() {
		return assetModuleName;
	}

	public void setAssetModuleName(String assetModuleName) {
		this.assetModuleName = assetModuleName;
	}

	public Integer getAssetAddAccess() {
		return assetAddAccess;
	}

	public void setAssetAddAccess(Integer assetAddAccess) {
		this.assetAddAccess = assetAddAccess;
	}

	/**
	 * Returns the very list instance held here rather than a copy, so adding to or clearing it
	 * changes this object; the other list getters behave the same way.
	 */
	public List<GridMacroDetails> getGridFieldAccessPermission() {
		return gridFieldAccessPermission;
	}

	/**
	 * Stores the caller's reference directly, so later changes the caller makes to that list show
	 * through this object, and passing null replaces the initial empty list with null.
	 */
	public void setGridFieldAccessPermission(List<GridMacroDetails> gridFieldAccessPermission) {
		this.gridFieldAccessPermission = gridFieldAccessPermission;
	}

	public List<Object> getDisplayNameForLink() {
		return displayNameForLink;
	}

	public void setDisplayNameForLink(List<Object> displayNameForLink) {
		this.displayNameForLink = displayNameForLink;
	}

	public List<Object> getHyperlinkValue() {
		return hyperlinkValue;
	}

	public void setHyperlinkValue(List<Object> hyperlinkValue) {
		this.hyperlinkValue = hyperlinkValue;
	}

	public Integer getIsEnableTextEditor() {
		return isEnableTextEditor;
	}

	public void setIsEnableTextEditor(Integer isEnableTextEditor) {
		this.isEnableTextEditor = isEnableTextEditor;
	}

	public String getDependentChildTextAreaFieldIds() {
		return dependentChildTextAreaFieldIds;
	}

	public void setDependentChildTextAreaFieldIds(String dependentChildTextAreaFieldIds) {
		this.dependentChildTextAreaFieldIds = dependentChildTextAreaFieldIds;
	}

	public String getDependentChildHyperlinkFieldIds() {
		return dependentChildHyperlinkFieldIds;
	}

	public void setDependentChildHyperlinkFieldIds(String dependentChildHyperlinkFieldIds) {
		this.dependentChildHyperlinkFieldIds = dependentChildHyperlinkFieldIds;
	}

	public List<Object> getDefaultValueForLink() {
		return defaultValueForLink;
	}

	public void setDefaultValueForLink(List<Object> defaultValueForLink) {
		this.defaultValueForLink = defaultValueForLink;
	}

	public List<Object> getActualDataForLink() {
		return actualDataForLink;
	}

	public void setActualDataForLink(List<Object> actualDataForLink) {
		this.actualDataForLink = actualDataForLink;
	}

	public String getDependentChildTextFieldIds() {
		return dependentChildTextFieldIds;
	}

	public void setDependentChildTextFieldIds(String dependentChildTextFieldIds) {
		this.dependentChildTextFieldIds = dependentChildTextFieldIds;
	}

	public int getIsDependentParentField() {
		return isDependentParentField;
	}

	public void setIsDependentParentField(int isDependentParentField) {
		this.isDependentParentField = isDependentParentField;
	}

	public int getQuickTemplateId() {
		return quickTemplateId;
	}

	public void setQuickTemplateId(int quickTemplateId) {
		this.quickTemplateId = quickTemplateId;
	}

	public String getDependentFieldPopulaterQuery() {
		return dependentFieldPopulaterQuery;
	}

	public void setDependentFieldPopulaterQuery(String dependentFieldPopulaterQuery) {
		this.dependentFieldPopulaterQuery = dependentFieldPopulaterQuery;
	}

	public String getIsIconExistString() {
		return isIconExistString;
	}

	public void setIsIconExistString(String isIconExistString) {
		this.isIconExistString = isIconExistString;
	}

	public List<GridMacroDetails> getGridFieldAccess() {
		return gridFieldAccess;
	}

	public void setGridFieldAccess(List<GridMacroDetails> gridFieldAccess) {
		this.gridFieldAccess = gridFieldAccess;
	}

	public String getGridFieldIds() {
		return gridFieldIds;
	}

	public void setGridFieldIds(String gridFieldIds) {
		this.gridFieldIds = gridFieldIds;
	}

	public String getMacroIds() {
		return macroIds;
	}

	public void setMacroIds(String macroIds) {
		this.macroIds = macroIds;
	}

	public String getColumnClassName() {
		return columnClassName;
	}

	public void setColumnClassName(String columnClassName) {
		this.columnClassName = columnClassName;
	}

	public String getGridDisplayName() {
		return gridDisplayName;
	}

	public void setGridDisplayName(String gridDisplayName) {
		this.gridDisplayName = gridDisplayName;
	}

	public List<GridMacroDetails> getGridData() {
		return gridData;
	}

	public void setGridData(List<GridMacroDetails> gridData) {
		this.gridData = gridData;
	}

	public List<GridMacroDetails> getGridColumnHeadings() {
		return gridColumnHeadings;
	}

	public void setGridColumnHeadings(List<GridMacroDetails> gridColumnHeadings) {
		this.gridColumnHeadings = gridColumnHeadings;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public int getFieldStorageType() {
		return fieldStorageType;
	}

	public void setFieldStorageType(int fieldStorageType) {
		this.fieldStorageType = fieldStorageType;
	}

	/**
	 * Returns the raw byte; callers widening it to int keep its sign, so a stored -1 stays -1.
	 */
	public byte getDataSourceType() {
		return dataSourceType;
	}

	public void setDataSourceType(byte dataSourceType) {
		this.dataSourceType = dataSourceType;
	}

	public String getDisableFlag() {
		return disableFlag;
	}

	public void setDisableFlag(String disableFlag) {
		this.disableFlag = disableFlag;
	}

	public Integer getMacroId() {
		return macroId;
	}

	public void setMacroId(Integer macroId) {
		this.macroId = macroId;
	}

	public Integer getFieldId() {
		return fieldId;
	}

	public void setFieldId(Integer fieldId) {
		this.fieldId = fieldId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Integer getFiledType() {
		return filedType;
	}

	public void setFiledType(Integer filedType) {
		this.filedType = filedType;
	}

	public String getDisplayImage() {
		return displayImage;
	}

	public void setDisplayImage(String displayImage) {
		this.displayImage = displayImage;
	}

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

	public String getReadOnlyFlag() {
		return readOnlyFlag;
	}

	public void setReadOnlyFlag(String readOnlyFlag) {
		this.readOnlyFlag = readOnlyFlag;
	}

	public String getActualData() {
		return actualData;
	}

	public void setActualData(String actualData) {
		this.actualData = actualData;
	}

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

	public Integer getIsMandatory() {
		return isMandatory;
	}

	public void setIsMandatory(Integer isMandatory) {
		this.isMandatory = isMandatory;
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
		return IsNumeric;
	}

	/**
	 * The parameter isNumeric differs from the field IsNumeric only in letter case, so the bare
	 * assignment below reaches the field without needing this.
	 */
	public void setIsNumeric(Integer isNumeric) {
		IsNumeric = isNumeric;
	}

	/**
	 * Joins a fixed subset by string concatenation: ids, display and validation settings,
	 * data-source settings, the length limits, the Integer flags and displayOrder; it leaves out
	 * every list plus the grid, asset, dependency-child, date-format, pattern, macroMinlength and
	 * fieldStorageType fields, among others. Null fields print as "null", so macroId 5 with no
	 * fieldId starts "AdditionalFiledData{macroId=5, fieldId=null".
	 */
	@Override
	public String toString() {
		// The closing '}' is a char, which concatenation onto the String turns into the single
		// character, not its numeric code.
		return "AdditionalFiledData{" + "macroId=" + macroId + ", fieldId=" + fieldId + ", displayName=" + displayName
				+ ", filedType=" + filedType + ", displayImage=" + displayImage + ", defaultValue=" + defaultValue
				+ ", displayOrder=" + displayOrder + "," + "url=" + url + ", customValidationScript="
				+ customValidationScript + ", clientSideValidationScript=" + clientSideValidationScript
				+ ", readOnlyFlag=" + readOnlyFlag + ", disableFlag=" + disableFlag + ", actualData=" + actualData
				+ ", dataSourceType=" + dataSourceType + ", dataSourceQuery=" + dataSourceQuery + ", macroMaxlength="
				+ macroMaxlength + ", macroDisplaylength=" + macroDisplaylength + ", maxRowDisplay=" + maxRowDisplay
				+ ", isMandatory=" + isMandatory + ", isDependent=" + isDependent + ", dependentFieldID="
				+ dependentFieldID + ", isSearchable=" + isSearchable + ", isIconExists=" + isIconExists
				+ ", IsNumeric=" + IsNumeric + ", isEnableTextEditor=" + isEnableTextEditor + '}';
	}

	/**
	 * assetColumn and isAssetFieldId are plain Strings stored as given, kept apart from the int
	 * flags isAssetField and isCreateAssetField.
	 */
	public String getAssetColumn() {
		return assetColumn;
	}

	public void setAssetColumn(String assetColumn) {
		this.assetColumn = assetColumn;
	}

	/**
	 * @return the isAssetFieldId
	 */
	public String getIsAssetFieldId() {
		return isAssetFieldId;
	}

	/**
	 * @param isAssetFieldId the isAssetFieldId to set
	 */
	public void setIsAssetFieldId(String isAssetFieldId) {
		this.isAssetFieldId = isAssetFieldId;
	}

	/**
	 * Returns null when setMacroMinlength has never been called, since the field is a boxed
	 * Integer with no initial value.
	 */
	public Integer getMacroMinlength() {
		return macroMinlength;
	}

	public void setMacroMinlength(Integer macroMinlength) {
		this.macroMinlength = macroMinlength;
	}

}
