/*
 * Describes one fixed form field for display or editing. It holds the field's label and internal
 * name, its type and current value, and flags for mandatory, read-only and editable. It also
 * carries extras such as asset ids, a list of cc mail ids and a date-time format string. It is a
 * serializable bean with no mapping or logic: values go in through setters and come out through
 * getters, and toString prints a short summary.
 */
package com.mivivik.itsm.model;

import java.io.Serializable;
import java.util.List;

public class SDFixedFieldDetails implements Serializable {

    private String displayName;
    private int fieldType;
    /**
     * The flags are ints rather than booleans, so which values mean true is set by the callers.
     * The getters getIsMandatory, getIsReadOnly and getIsEditable expose bean properties named
     * isMandatory, isReadOnly and isEditable.
     */
    private int isMandatory;
    private int isReadOnly;
    private String fieldName;
    private String value;
    private int fieldID;
    private String genericTitle;
    /**
     * Typed as Object, so it can hold a value of any type, and readers must check or cast it
     * before use.
     */
    private Object fieldTypeId;
    private String hiddenID;
    private int assetId;
    private int isEditable;
    /**
     * Has no initializer, so the getter returns null until a list is set. After that it returns
     * the very list object the caller passed in.
     */
    private List<String> ccmailidList;
    private String dateTimeUserFormatJs;
    private int parentAssetId;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getFieldType() {
        return fieldType;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public int getIsMandatory() {
        return isMandatory;
    }

    public void setIsMandatory(int isMandatory) {
        this.isMandatory = isMandatory;
    }

    public int getIsReadOnly() {
        return isReadOnly;
    }

    public void setIsReadOnly(int isReadOnly) {
        this.isReadOnly = isReadOnly;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getFieldID() {
        return fieldID;
    }

    public void setFieldID(int fieldID) {
        this.fieldID = fieldID;
    }

    public String getGenericTitle() {
        return genericTitle;
    }

    public void setGenericTitle(String genericTitle) {
        this.genericTitle = genericTitle;
    }

    public Object getFieldTypeId() {
        return fieldTypeId;
    }

    public void setFieldTypeId(Object fieldTypeId) {
        this.fieldTypeId = fieldTypeId;
    }

    public String getHiddenID() {
        return hiddenID;
    }

    public void setHiddenID(String hiddenID) {
        this.hiddenID = hiddenID;
    }

    public int getAssetId() {
        return assetId;
    }

    public void setAssetId(int assetId) {
        this.assetId = assetId;
    }

    public int getIsEditable() {
        return isEditable;
    }

    public void setIsEditable(int isEditable) {
        this.isEditable = isEditable;
    }

    public int getParentAssetId() {
        return parentAssetId;
    }

    public void setParentAssetId(int parentAssetId) {
        this.parentAssetId = parentAssetId;
    }

    public List<String> getCcmailidList() {
        return ccmailidList;
    }

    public void setCcmailidList(List<String> ccmailidList) {
        this.ccmailidList = ccmailidList;
    }

    public String getDateTimeUserFormatJs() {
        return dateTimeUserFormatJs;
    }

    public void setDateTimeUserFormatJs(String dateTimeUserFormatJs) {
        this.dateTimeUserFormatJs = dateTimeUserFormatJs;
    }

    /**
     * Prints only displayName, fieldType and value, so the other fields never appear when an
     * instance is logged.
     */
    @Override
    public String toString() {
        return "Name: '" + displayName + "'" + ", fieldType: '" + fieldType + "'" + ", fieldvalue: '" + value;
    }
}
