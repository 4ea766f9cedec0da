/*
 * Maps one row of htmltemplatedata: a required preview type label of up to 50 characters, an
 * optional numeric type, a sample paragraph, table data held as JSON text, and a last-update
 * timestamp. The annotations are on the fields, so JPA uses field access and the accessors are
 * plain.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;

@Entity
@Table(name = "htmltemplatedata")
public class HtmlTemplateData extends BaseModel {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Integer id;

    @Column(name = "preview_type", nullable = false, length = 50)
    private String previewType;

    @Column(name = "type")
    private Integer type;

    /**
     * TEXT columns avoid the default 255-character string length. The JSON is stored as an
     * unparsed string, and nothing here checks that it is valid.
     */
    @Column(name = "html_dummy_paragraph", columnDefinition = "TEXT")
    private String htmlDummyParagraph;

    @Column(name = "html_dummy_table_json", columnDefinition = "TEXT")
    private String htmlDummyTableJson;

    /**
     * Kept with both date and time. Nothing here sets it automatically, so callers update it when
     * they save.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "last_updated")
    private Date lastUpdated;

    // Getters and Setters
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPreviewType() {
        return previewType;
    }

    public void setPreviewType(String previewType) {
        this.previewType = previewType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getHtmlDummyParagraph() {
        return htmlDummyParagraph;
    }

    public void setHtmlDummyParagraph(String htmlDummyParagraph) {
        this.htmlDummyParagraph = htmlDummyParagraph;
    }

    public String getHtmlDummyTableJson() {
        return htmlDummyTableJson;
    }

    public void setHtmlDummyTableJson(String htmlDummyTableJson) {
        this.htmlDummyTableJson = htmlDummyTableJson;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
