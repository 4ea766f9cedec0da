/*
 * Maps sd_quicktemplate_additionalfieldvalues, where each row stores one field entry for a quick
 * call template within a project: the field's name, value id, value, macro id and HTML type. Each
 * row points to its SdQuickcalltemplates through the not-null QuickCallTemplateID column, which is
 * loaded lazily. Unlike SdQuicktemplateFieldvalues, both the value id and the value are text
 * columns of up to 8048 characters.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name="sd_quicktemplate_additionalfieldvalues")
public class SdQuicktemplateAdditionalfieldvalues extends BaseModel {


	private static final long serialVersionUID = -945964659612832772L;
	/**
	 * Null until the identity column assigns it on insert; neither constructor sets it.
	 */
	private Integer quickFieldId;
    private SdQuickcalltemplates sdQuickcalltemplates;
    private int projectId;
    private int fieldId;
    private String fieldName;
    private String fieldValueId;
    private String fieldValue;
    private int fieldMacroId;
    private int fieldHtmlType;

    /**
     * Needed by JPA to create instances while loading rows.
     */
    public SdQuicktemplateAdditionalfieldvalues() {
    }

	
    /**
     * Sets every mapped property except the generated key. The template passed in must already be
     * persisted, because nothing cascades the save to it.
     */
    public SdQuicktemplateAdditionalfieldvalues(SdQuickcalltemplates sdQuickcalltemplates, int projectId, int fieldId, String fieldName, String fieldValueId, String fieldValue, int fieldMacroId, int fieldHtmlType) {
        this.sdQuickcalltemplates = sdQuickcalltemplates;
        this.projectId = projectId;
        this.fieldId = fieldId;
        this.fieldName = fieldName;
        this.fieldValueId = fieldValueId;
        this.fieldValue = fieldValue;
        this.fieldMacroId = fieldMacroId;
        this.fieldHtmlType = fieldHtmlType;
    }
   
     @Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    
    @Column(name="quickFieldId", unique=true, nullable=false)
    public Integer getQuickFieldId() {
        return this.quickFieldId;
    }
    
    public void setQuickFieldId(Integer quickFieldId) {
        this.quickFieldId = quickFieldId;
    }
/**
 * Lazy fetch returns a proxy, so reading the template's other properties needs an open persistence
 * context. The join column is not null, so a row cannot be saved without a template.
 */
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="QuickCallTemplateID", nullable=false)
    public SdQuickcalltemplates getSdQuickcalltemplates() {
        return this.sdQuickcalltemplates;
    }
    
    public void setSdQuickcalltemplates(SdQuickcalltemplates sdQuickcalltemplates) {
        this.sdQuickcalltemplates = sdQuickcalltemplates;
    }
    
    @Column(name="projectId", nullable=false)
    public int getProjectId() {
        return this.projectId;
    }
    
    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }
    
    @Column(name="fieldId", nullable=false)
    public int getFieldId() {
        return this.fieldId;
    }
    
    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }
    
    @Column(name="fieldName", nullable=false, length=256)
    public String getFieldName() {
        return this.fieldName;
    }
    
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }
    
    @Column(name="fieldValueId", nullable=false, length=8048)
    public String getFieldValueId() {
        return this.fieldValueId;
    }
    
    public void setFieldValueId(String fieldValueId) {
        this.fieldValueId = fieldValueId;
    }
    
    @Column(name="fieldValue", nullable=false, length=8048)
    public String getFieldValue() {
        return this.fieldValue;
    }
    
    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }
    
    /**
     * Like fieldHtmlType, this is a primitive int, so an unset value is written as 0 rather than
     * being rejected by the not-null constraint.
     */
    @Column(name="fieldMacroId", nullable=false)
    public int getFieldMacroId() {
        return this.fieldMacroId;
    }
    
    public void setFieldMacroId(int fieldMacroId) {
        this.fieldMacroId = fieldMacroId;
    }
    
    @Column(name="fieldHtmlType", nullable=false)
    public int getFieldHtmlType() {
        return this.fieldHtmlType;
    }
    
    public void setFieldHtmlType(int fieldHtmlType) {
        this.fieldHtmlType = fieldHtmlType;
    }
   








}
