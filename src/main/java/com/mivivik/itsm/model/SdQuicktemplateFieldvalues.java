/*
 * Maps sd_quicktemplate_fieldvalues, whose rows store a field's int value id and its value text
 * for a quick call template within a project. Each row is tied to its template by the not-null
 * QuickCallTemplateID column. The entity is marked for the Hibernate second-level cache in region
 * sdQuickTemplatefixedFields with READ_WRITE concurrency, so when a cache provider is configured,
 * loads by id can be served from the cache.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Cacheable;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * READ_WRITE keeps cached copies in step with changes made through Hibernate. Updates made by
 * direct SQL bypass the cache and can leave stale entries.
 */
@Entity
@Table(name="sd_quicktemplate_fieldvalues")
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "sdQuickTemplatefixedFields")
public class SdQuicktemplateFieldvalues extends BaseModel {


	private static final long serialVersionUID = -5535153433521065783L;
	/**
	 * Null until the identity column supplies it on insert.
	 */
	private Integer quickFieldId;
    private SdQuickcalltemplates sdQuickcalltemplates;
    private int projectId;
    private int fieldId;
    private String fieldName;
    private int fieldValueId;
    private String fieldValue;

    public SdQuicktemplateFieldvalues() {
    }

	
    /**
     * Fills every mapped property except the generated key. The template passed in must already
     * have an id for the join column.
     */
    public SdQuicktemplateFieldvalues(SdQuickcalltemplates sdQuickcalltemplates, int projectId, int fieldId, String fieldName, int fieldValueId, String fieldValue) {
        this.sdQuickcalltemplates = sdQuickcalltemplates;
        this.projectId = projectId;
        this.fieldId = fieldId;
        this.fieldName = fieldName;
        this.fieldValueId = fieldValueId;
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
 * Lazy fetch hands back a proxy, so touching anything other than the template's id needs an open
 * persistence context.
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
    
    /**
     * This is an int, unlike the text value id in SdQuicktemplateAdditionalfieldvalues, and an
     * unset value goes to the database as 0.
     */
    @Column(name="fieldValueId", nullable=false)
    public int getFieldValueId() {
        return this.fieldValueId;
    }
    
    public void setFieldValueId(int fieldValueId) {
        this.fieldValueId = fieldValueId;
    }
    
    @Column(name="fieldValue", nullable=false, length=256)
    public String getFieldValue() {
        return this.fieldValue;
    }
    
    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }
   








}
