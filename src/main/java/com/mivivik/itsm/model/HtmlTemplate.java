/*
 * Holds one HtmlTemplate row: a display name, a file name, a creation date and a deletion flag,
 * under an identity-generated key. The annotations sit on the fields, so JPA uses field access and
 * the getters and setters carry no mapping. One constructor leaves the key for the database and
 * another takes a key that is already known.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.util.Date;

@Entity
@Table(name = "HtmlTemplate")
public class HtmlTemplate extends BaseModel {


    /**
     * Null on new instances until the database identity column fills it on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "Template_ID")
    private Integer templateId;

    @Column(name = "Template_name", length = 2000, nullable = false)
    private String templateName;

    @Column(name = "Creation_date",nullable = false)
    private Date creationDate;

    @Column(name = "Filename", length = 2000, nullable = false)
    private String filename;

    /**
     * The default of 0 lives only in the column definition, and the field starts null. Callers
     * therefore set the flag before persisting, or the non-null column gets no value.
     */
    @Column(name = "IsDeletionAllowed",nullable = false, columnDefinition = "int default 0")
    private Integer isDeletionAllowed;

    public Integer getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public String getFilename() {
        return filename;
    }

    public Integer getIsDeletionAllowed() {
        return isDeletionAllowed;
    }

    public void setTemplateId(Integer templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setIsDeletionAllowed(Integer isDeletionAllowed) {
        this.isDeletionAllowed = isDeletionAllowed;
    }

    /**
     * Builds a new, unsaved template whose templateId stays null until the key is generated.
     */
    public HtmlTemplate(String templateName, Date creationDate, String filename, Integer isDeletionAllowed) {
        this.templateName = templateName;
        this.creationDate = creationDate;
        this.filename = filename;
        this.isDeletionAllowed = isDeletionAllowed;
    }
    @Override
    public String toString() {
        // String fields are wrapped in single quotes so empty or blank values stay visible in the
        // output.
        return "HtmlTemplate{" +
                "templateId=" + templateId +
                ", templateName='" + templateName + '\'' +
                ", creationDate=" + creationDate +
                ", filename='" + filename + '\'' +
                ", isDeletionAllowed=" + isDeletionAllowed +
                '}';
    }

    /**
     * Sets every column including the key, for an instance that stands for an existing row.
     */
    public HtmlTemplate(final Integer templateId, final String templateName, final Date creationDate, final String filename, final Integer isDeletionAllowed) {
        this.templateId = templateId;
        this.templateName = templateName;
        this.creationDate = creationDate;
        this.filename = filename;
        this.isDeletionAllowed = isDeletionAllowed;
    }

    /**
     * JPA needs this no-argument constructor to create instances from rows.
     */
    public HtmlTemplate() {
    }

}
