/*
 * Describes one custom field of an asset template as a mutable, serializable bean: display text,
 * type codes, validation strings, macro settings, read-only, numeric and mandatory flags, grid
 * lists of GridMacroDetails, layout values and ids of dependent child fields. Accessors read or
 * assign single fields without checks. The three grid lists start as empty ArrayLists, so their
 * getters return a non-null list on a new object; every other reference field starts null.
 */
package com.mivivik.cmdb.model;

import com.mivivik.itsm.model.GridMacroDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AssetTemplateCustomFields implements Serializable {
	
	private String displayName;
	/**
	 * html_type and fieldType are separate int codes; nothing here derives one from the other.
	 */
	private int html_type;
	private String description;
	
	/**
	 * Visibility and position are held as strings, returned exactly as stored.
	 */
	private String isMyAssetVisible;
	private String position;
	/**
	 * itemDetailsId and componentId are strings, while fieldID is an int, so matching them takes a
	 * conversion outside this class.
	 */
	private String itemDetailsId;
	private String customValidation;
	private String clientSideValidation;
	private String componentId;
	/**
	 * A byte parameter rejects a plain int argument, so setDataSourceType(1) does not compile; the
	 * caller must write (byte) 1.
	 */
	private byte dataSourceType;
	private int macroId;
	private int isReadOnly;
	private int isNumeric;
	private int isMandatory;
	/**
	 * macroLength and macroMinLength are set separately and not compared, so a minimum larger than
	 * the maximum is stored without complaint.
	 */
	private int macroLength;
	private int fieldID;
	/**
	 * The setters replace these default lists with the caller's own reference, and a null passed
	 * in makes the getter return null afterwards.
	 */
	private List<GridMacroDetails> gridColumnHeadings = new ArrayList<GridMacroDetails>();
	private List<GridMacroDetails> gridData = new ArrayList<GridMacroDetails>();
	/**
	 * gridFieldIds and macroIds each hold several ids in one string; no splitting or parsing
	 * happens here.
	 */
	private String gridFieldIds;
	private List<GridMacroDetails> gridFieldAccess = new ArrayList<GridMacroDetails>();
	private String gridDisplayName;
	private String columnClassName;
	private String macroIds;
	private int fieldType;
	private Map<String, String> attchment;
	private int displayOrder;
	/**
	 * rowClose is an Integer, so it can be null as well as any number, and null differs from 0.
	 */
	private Integer rowClose;
	private int macroMinLength;
	private int isDependentParentAssetField;
	/**
	 * Dependent child ids are kept as one string per field kind, and the general list is kept
	 * apart from the text, text-area and radio-button lists.
	 */
	private String dependentChildTextFieldIds;
	private String dependentChildTextAreaFieldIds;
	private String dependentChildRadioButtonFieldIds;
	private String dependentChildFieldIds;
	/**
	 * dependentFieldID and maxDisplayLength are Integer, so null stands apart from 0 and unboxing
	 * a null throws NullPointerException.
	 */
	private Integer dependentFieldID;
	private Integer maxDisplayLength;

    public String getMacroIds() {
        return macroIds;
    }

    public void setMacroIds(String macroIds) {
        this.macroIds = macroIds;
    }

	public int getFieldType() {
		return fieldType;
	}

	public void setFieldType(int fieldType) {
		this.fieldType = fieldType;
	}

	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getIsMyAssetVisible() {
		return isMyAssetVisible;
	}
	public void setIsMyAssetVisible(String isMyAssetVisible) {
		this.isMyAssetVisible = isMyAssetVisible;
	}
	public String getPosition() {
		return position;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public String getCustomValidation() {
		return customValidation;
	}
	public void setCustomValidation(String customValidation) {
		this.customValidation = customValidation;
	}
	public String getClientSideValidation() {
		return clientSideValidation;
	}
	public void setClientSideValidation(String clientSideValidation) {
		this.clientSideValidation = clientSideValidation;
	}
	public String getComponentId() {
		return componentId;
	}
	public void setComponentId(String componentId) {
		this.componentId = componentId;
	}
	public String getItemDetailsId() {
		return itemDetailsId;
	}
	public void setItemDetailsId(String itemDetailsId) {
		this.itemDetailsId = itemDetailsId;
	}
	
	public byte getDataSourceType() {
		return dataSourceType;
	}
	/**
	 * The parameter name differs from the field name, but the value is assigned to dataSourceType
	 * unchanged.
	 */
	public void setDataSourceType(byte dataSouceType) {
		this.dataSourceType = dataSouceType;
	}
	public int getMacroId() {
		return macroId;
	}

	public void setMacroId(int macroId) {
		this.macroId = macroId;
	}

	public int getIsReadOnly() {
		return isReadOnly;
	}

	public void setIsReadOnly(int isReadOnly) {
		this.isReadOnly = isReadOnly;
	}

	public int getMacroLength() {
		return macroLength;
	}

	public void setMacroLength(int macroLength) {
		this.macroLength = macroLength;
	}

	public int getIsNumeric() {
		return isNumeric;
	}

	public void setIsNumeric(int isNumeric) {
		this.isNumeric = isNumeric;
	}
	

	public int getIsMandatory() {
		return isMandatory;
	}
	public void setIsMandatory(int isMandatory) {
		this.isMandatory = isMandatory;
	}

	public int getHtml_type() {
		return html_type;
	}

	public void setHtml_type(int html_type) {
		this.html_type = html_type;
	}

	public int getFieldID() {
		return fieldID;
	}

	public void setFieldID(int fieldID) {
		this.fieldID = fieldID;
	}
	
	public List<GridMacroDetails> getGridColumnHeadings() {
		return gridColumnHeadings;
	}

	public void setGridColumnHeadings(List<GridMacroDetails> gridColumnHeadings) {
		this.gridColumnHeadings = gridColumnHeadings;
	}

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

	public void setGridFieldAccess(List<GridMacroDetails> gridFieldAccess) {
		this.gridFieldAccess = gridFieldAccess;
	}

	public String getGridDisplayName() {
		return gridDisplayName;
	}

	public void setGridDisplayName(String gridDisplayName) {
		this.gridDisplayName = gridDisplayName;
	}

	public String getColumnClassName() {
		return columnClassName;
	}

	public void setColumnClassName(String columnClassName) {
		this.columnClassName = columnClassName;
	}

	public Map<String, String> getAttchment() {
		return attchment;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	/**
	 * The attachment map is stored by reference, so changes the caller makes to it later also show
	 * through getAttchment.
	 */
	public void setAttchment(Map<String, String> attchment) {
		this.attchment = attchment;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public Integer getRowClose() {
		return rowClose;
	}

	/**
	 * Null is accepted here and resets rowClose to unset.
	 */
	public void setRowClose(Integer rowClose) {
		this.rowClose = rowClose;
	}	

	public int getMacroMinLength() {
		return macroMinLength;
	}

	public void setMacroMinLength(int macroMinLength) {
		this.macroMinLength = macroMinLength;
	}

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

	public void setDependentChildTextAreaFieldIds(
			String dependentChildTextAreaFieldIds) {
		this.dependentChildTextAreaFieldIds = dependentChildTextAreaFieldIds;
	}

	public String getDependentChildRadioButtonFieldIds() {
		return dependentChildRadioButtonFieldIds;
	}

	public void setDependentChildRadioButtonFieldIds(
			String dependentChildRadioButtonFieldIds) {
		this.dependentChildRadioButtonFieldIds = dependentChildRadioButtonFieldIds;
	}

	public String getDependentChildFieldIds() {
		return dependentChildFieldIds;
	}

	public void setDependentChildFieldIds(String dependentChildFieldIds) {
		this.dependentChildFieldIds = dependentChildFieldIds;
	}

	public Integer getDependentFieldID() {
		return dependentFieldID;
	}

	public void setDependentFieldID(Integer dependentFieldID) {
		this.dependentFieldID = dependentFieldID;
	}

	public Integer getMaxDisplayLength() {
		return maxDisplayLength;
	}

	/**
	 * Passing null clears the display length rather than setting it to 0.
	 */
	public void setMaxDisplayLength(Integer maxDisplayLength) {
		this.maxDisplayLength = maxDisplayLength;
	}
	

}
