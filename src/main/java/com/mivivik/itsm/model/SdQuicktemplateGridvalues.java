/*
 * Maps sd_quicktemplate_gridvalues, where each row holds one value of a grid field for a template
 * and project: the grid id, the grid's HTML type, a field id and value text of up to 256
 * characters. Each row belongs to an SdQuickcalltemplates through the not-null QuickCallTemplateID
 * column, which is fetched lazily. State is accessed through the annotated getters.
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
@Table(name="sd_quicktemplate_gridvalues")
public class SdQuicktemplateGridvalues extends BaseModel {


	private static final long serialVersionUID = -7163949706037500067L;
	/**
	 * Null on new instances. The identity column assigns it on insert, and neither constructor
	 * sets it.
	 */
	private Integer quickFieldId;
    private SdQuickcalltemplates sdQuickcalltemplates;
    private int projectId;
    private int gridId;
    private int gridHtmlType;
    private int fieldId;
    private String fieldValue;

    /**
     * Required by JPA to instantiate rows on load.
     */
    public SdQuicktemplateGridvalues() {
    }

	
    /**
     * Sets all mapped properties except the key. Every int column is primitive, so building with
     * the no-argument constructor leaves them at 0, which still satisfies their not-null
     * constraints.
     */
    public SdQuicktemplateGridvalues(SdQuickcalltemplates sdQuickcalltemplates, int projectId, int gridId, int gridHtmlType, int fieldId, String fieldValue) {
        this.sdQuickcalltemplates = sdQuickcalltemplates;
        this.projectId = projectId;
        this.gridId = gridId;
        this.gridHtmlType = gridHtmlType;
        this.fieldId = fieldId;
        this.fieldValue = fieldValue;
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
 * No cascade is declared, so the referenced template must already be persisted before this row is
 * saved.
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
    
    @Column(name="gridId", nullable=false)
    public int getGridId() {
        return this.gridId;
    }
    
    public void setGridId(int gridId) {
        this.gridId = gridId;
    }
    
    @Column(name="gridHtmlType", nullable=false)
    public int getGridHtmlType() {
        return this.gridHtmlType;
    }
    
    public void setGridHtmlType(int gridHtmlType) {
        this.gridHtmlType = gridHtmlType;
    }
    
    @Column(name="fieldId", nullable=false)
    public int getFieldId() {
        return this.fieldId;
    }
    
    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }
    
    @Column(name="fieldValue", nullable=false, length=256)
    public String getFieldValue() {
        return this.fieldValue;
    }
    
    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }
   








}
