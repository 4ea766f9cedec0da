/*
 * Maps one row of the sd_process_templates table to a JPA entity. Its annotations sit on the
 * fields, so the provider reads and writes the fields directly rather than going through the
 * getters and setters. The database fills in the key on insert, and every mapped column is
 * declared NOT NULL. Instances are built either empty, for the provider and for callers who fill
 * them through setters, or in one step through the six-argument constructor.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.io.Serializable;

/**
 * This entity class represents the sd_process_templates TABLE Used to insert,
 * update or delete data in the TABLE
 *
 */
@Entity
@Table(name = "sd_process_templates")
public class ProcessTemplatesDataModel implements Serializable {

    private static final long serialVersionUID = -7832115748541147516L;

    /**
     * A primitive int, so an instance not yet inserted holds 0 here rather than null; the IDENTITY
     * strategy leaves the value to the database's auto-increment column.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "Template_Id", nullable = false)
    private int templateId;

    @Column(name = "Template_Name", nullable = false)
    private String templateName;

    @Column(name = "Template_Description", nullable = false)
    private String templateDescription;

    @Column(name = "File_Name", nullable = false)
    private String fileName;

    /**
     * Both flag-like columns are primitive bytes, so they can never be null and start at 0 when
     * the no-argument constructor is used.
     */
    @Column(name = "IsDefault", nullable = false)
    private byte isDefault;

    @Column(name = "IsVisible", nullable = false)
    private byte isVisible;

    public int getTemplateId() {
	return templateId;
    }

    public void setTemplateId(int templateId) {
	this.templateId = templateId;
    }

    public String getTemplateName() {
	return templateName;
    }

    public void setTemplateName(String templateName) {
	this.templateName = templateName;
    }

    public String getTemplateDescription() {
	return templateDescription;
    }

    public void setTemplateDescription(String templateDescription) {
	this.templateDescription = templateDescription;
    }

    public String getFileName() {
	return fileName;
    }

    public void setFileName(String fileName) {
	this.fileName = fileName;
    }

    public byte getIsDefault() {
	return isDefault;
    }

    public void setIsDefault(byte isDefault) {
	this.isDefault = isDefault;
    }

    public byte getIsVisible() {
	return isVisible;
    }

    public void setIsVisible(byte isVisible) {
	this.isVisible = isVisible;
    }

    /**
     * Sets every column, the key included; for a new row the key still comes from the database on
     * insert under the IDENTITY strategy.
     */
    public ProcessTemplatesDataModel(int templateId, String templateName,
	    String templateDescription, String fileName, byte isDefault,
	    byte isVisible) {
	this.templateId = templateId;
	this.templateName = templateName;
	this.templateDescription = templateDescription;
	this.fileName = fileName;
	this.isDefault = isDefault;
	this.isVisible = isVisible;
    }

    /**
     * Required by JPA, which creates the entity reflectively before filling its fields from a
     * result row.
     */
    public ProcessTemplatesDataModel() {
    }

    @Override
    public String toString() {
	return "ProcessTemplatesDataModel [templateId=" + templateId
		+ ", templateName=" + templateName + ", templateDescription="
		+ templateDescription + ", fileName=" + fileName
		+ ", isDefault=" + isDefault + ", isVisible=" + isVisible + "]";
    }
}
