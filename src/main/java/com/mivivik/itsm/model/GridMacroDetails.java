package com.mivivik.itsm.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @purpose used as model class for GridMacro Details
 *
 */
public class GridMacroDetails implements Serializable {

    private String columnName;
    private String columnType;
    private int columnMacroId;
    private int columnWidth;
    private String columnHeading;
    private int columnHtmlType;
    private String columnValue;
    /**
     * Raw List, so elements are unchecked Object values; it starts empty so getColumnVal never
     * returns null unless the setter is given null.
     */
    private List columnVal = new ArrayList();
    private int fieldId;
    /**
     * Held as a String, unlike mandatory, which is an int flag.
     */
    private String readOnly;
    /**
     * Separate from columnWidth; the two fields are set on their own and are not kept in step.
     */
    private int colWidth;
    private String fieldName;
    private String userDateTimeJs;
    private int mandatory;
    private String userDateJs;
    private String userTimeJs;

    /**
     * @return the columnName
     */
    public String getColumnName() {
        return columnName;
    }

    /**
     * @param columnName the columnName to set
     */
    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    /**
     * @return the columnType
     */
    public String getColumnType() {
        return columnType;
    }

    /**
     * @param columnType the columnType to set
     */
    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }

    /**
     * @return the columnMacroId
     */
    public int getColumnMacroId() {
        return columnMacroId;
    }

    /**
     * @param columnMacroId the columnMacroId to set
     */
    public void setColumnMacroId(int columnMacroId) {
        this.columnMacroId = columnMacroId;
    }

    /**
     * @return the columnWidth
     */
    public int getColumnWidth() {
        return columnWidth;
    }

    /**
     * @param columnWidth the columnWidth to set
     */
    public void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
    }

    /**
     * @return the columnHeading
     */
    public String getColumnHeading() {
        return columnHeading;
    }

    /**
     * @param columnHeading the columnHeading to set
     */
    public void setColumnHeading(String columnHeading) {
        this.columnHeading = columnHeading;
    }

    /**
     * @return the columnHtmlType
     */
    public int getColumnHtmlType() {
        return columnHtmlType;
    }

    /**
     * @param columnHtmlType the columnHtmlType to set
     */
    public void setColumnHtmlType(int columnHtmlType) {
        this.columnHtmlType = columnHtmlType;
    }

    /**
     * @return the columnValue
     */
    public String getColumnValue() {
        return columnValue;
    }

    /**
     * @param columnValue the columnValue to set
     */
    public void setColumnValue(String columnValue) {
        this.columnValue = columnValue;
    }

    /**
     * @return the columnVal
     */
    public List getColumnVal() {
        return columnVal;
    }

    /**
     * @param columnVal the columnVal to set
     */
    public void setColumnVal(List columnVal) {
        this.columnVal = columnVal;
    }

    /**
     * @return the fieldId
     */
    public int getFieldId() {
        return fieldId;
    }

    /**
     * @param fieldId the fieldId to set
     */
    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    /**
     * @return the readOnly
     */
    public String getReadOnly() {
        return readOnly;
    }

    /**
     * @param readOnly the readOnly to set
     */
    public void setReadOnly(String readOnly) {
        this.readOnly = readOnly;
    }

    /**
     * @return the colWidth
     */
    public int getColWidth() {
        return colWidth;
    }

    /**
     * @param colWidth the colWidth to set
     */
    public void setColWidth(int colWidth) {
        this.colWidth = colWidth;
    }

    /**
     * @return the fieldName
     */
    public String getFieldName() {
        return fieldName;
    }

    /**
     * @param fieldName the fieldName to set
     */
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * @return the userDateTimeJs
     */
    public String getUserDateTimeJs() {
        return userDateTimeJs;
    }

    /**
     * @return the mandatory
     */
    public int getMandatory() {
        return mandatory;
    }

    /**
     * @param mandatory the mandatory to set
     */
    public void setMandatory(int mandatory) {
        this.mandatory = mandatory;
    }

    /**
     * @param userDateTimeJs the userDateTimeJs to set
     */
    public void setUserDateTimeJs(String userDateTimeJs) {
        this.userDateTimeJs = userDateTimeJs;
    }

    /**
     * @return the userDateJs
     */
    public String getUserDateJs() {
        return userDateJs;
    }

    /**
     * @param userDateJs the userDateJs to set
     */
    public void setUserDateJs(String userDateJs) {
        this.userDateJs = userDateJs;
    }

    /**
     * @return the userTimeJs
     */
    public String getUserTimeJs() {
        return userTimeJs;
    }

    /**
     * @param userTimeJs the userTimeJs to set
     */
    public void setUserTimeJs(String userTimeJs) {
        this.userTimeJs = userTimeJs;
    }

    /**
     * colWidth is the only field left out of this output.
     */
    @Override
    public String toString() {
        return "GridMacroDetails{" +
                "columnName=" + columnName +
                ", columnType=" + columnType +
                ", columnMacroId=" + columnMacroId +
                ", columnWidth=" + columnWidth +
                ", columnHeading=" + columnHeading +
                ", columnHtmlType=" + columnHtmlType +
                ", columnValue=" + columnValue +
                ", columnVal=" + columnVal +
                ", fieldId=" + fieldId +
                ", readOnly=" + readOnly +
                ", fieldName=" + fieldName +
                ", userDateTimeJs=" + userDateTimeJs +
                ", mandatory=" + mandatory +
                ", userDateJs=" + userDateJs +
                ", userTimeJs=" + userTimeJs +
                '}';
    }

}
