/*
 * Persists one row of the validationscript_mapping table. Each row ties a MethodMapping to a
 * ValidationscriptDetails row through two required lazy many-to-one joins, and carries integer and
 * byte columns for field, project, custom method and script-upgrade state. Mapping annotations sit
 * on the getters, so JPA reads and writes state through the getter and setter pairs rather than
 * the fields. The database assigns the id on insert; callers fill every other column through the
 * full constructor or the setters before persisting.
 */
package com.mivivik.validationScripting.model;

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
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;


@Entity
@Table(name = "validationscript_mapping"
   
)
public class ValidationscriptMapping extends BaseModel{

	private static final long serialVersionUID = -4086212852336580867L;
	/**
	 * Boxed so it can stay null until the identity value comes back from the insert; neither
	 * constructor sets it.
	 */
	private Integer id;
     private MethodMapping methodMapping;
     private ValidationscriptDetails validationscriptDetails;

     /**
      * Primitive columns default to 0 when never set, so these still meet their not-null
      * constraints on a row built with the no-arg constructor.
      */
     private int fieldid;
     private int fieldtype;
     private int projectid;
     /**
      * Nothing fills this automatically, so it must be given before persisting because its column
      * is declared not null.
      */
     private Date createdtime;
     private int custommethod;
     private byte isScriptUpgradeRequires;
     private byte isExistingScript;
     private int isScriptUpgradeRequiresForNewUi;
     private int isScriptUpgradeRequiresForMobile;

    public ValidationscriptMapping() {
    }

  

    public ValidationscriptMapping(
       MethodMapping methodMapping, ValidationscriptDetails validationscriptDetails, int fieldid, int fieldtype, int projectid, Date createdtime, int custommethod, byte isScriptUpgradeRequires, byte isExistingScript, int isScriptUpgradeRequiresForNewUi, int isScriptUpgradeRequiresForMobile) {
        this.methodMapping = methodMapping;
        this.validationscriptDetails = validationscriptDetails;
        this.fieldid = fieldid;
        this.fieldtype = fieldtype;
        this.projectid = projectid;
        this.createdtime = createdtime;
        this.custommethod = custommethod;
        this.isScriptUpgradeRequires = isScriptUpgradeRequires;
        this.isExistingScript = isExistingScript;
        this.isScriptUpgradeRequiresForNewUi = isScriptUpgradeRequiresForNewUi;
        this.isScriptUpgradeRequiresForMobile = isScriptUpgradeRequiresForMobile;
    }
   
     @Id 
    @GeneratedValue(strategy=GenerationType.IDENTITY)
    
    @Column(name="ID", unique=true, nullable=false)
    public Integer getId() {
        return this.id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
/**
 * With lazy fetch the MethodMapping may be loaded only on first access, so read it while the
 * persistence context is still open; the Mappingid join column may not be null.
 */
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="Mappingid", nullable=false)
    public MethodMapping getMethodMapping() {
        return this.methodMapping;
    }
    
    public void setMethodMapping(MethodMapping methodMapping) {
        this.methodMapping = methodMapping;
    }
/**
 * The same lazy rule applies here; the required Scriptid column links this mapping to its
 * ValidationscriptDetails row.
 */
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="Scriptid", nullable=false)
    public ValidationscriptDetails getValidationscriptDetails() {
        return this.validationscriptDetails;
    }
    
    public void setValidationscriptDetails(ValidationscriptDetails validationscriptDetails) {
        this.validationscriptDetails = validationscriptDetails;
    }

    
    @Column(name="Fieldid", nullable=false)
    public int getFieldid() {
        return this.fieldid;
    }
    
    public void setFieldid(int fieldid) {
        this.fieldid = fieldid;
    }
    
    @Column(name="Fieldtype", nullable=false)
    public int getFieldtype() {
        return this.fieldtype;
    }
    
    public void setFieldtype(int fieldtype) {
        this.fieldtype = fieldtype;
    }
    
    @Column(name="Projectid", nullable=false)
    public int getProjectid() {
        return this.projectid;
    }
    
    public void setProjectid(int projectid) {
        this.projectid = projectid;
    }
    /**
     * TIMESTAMP stores both the date and the time of the Date.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="Createdtime", nullable=false, length=19)
    public Date getCreatedtime() {
        return this.createdtime;
    }
    
    public void setCreatedtime(Date createdtime) {
        this.createdtime = createdtime;
    }
    
    @Column(name="Custommethod", nullable=false)
    public int getCustommethod() {
        return this.custommethod;
    }
    
    public void setCustommethod(int custommethod) {
        this.custommethod = custommethod;
    }
    
    /**
     * Stored as a byte rather than a boolean, unlike the int flags for new UI and mobile below, so
     * callers pass numeric values of the matching type.
     */
    @Column(name="IsScriptUpgradeRequires", nullable=false)
    public byte getIsScriptUpgradeRequires() {
        return this.isScriptUpgradeRequires;
    }
    
    public void setIsScriptUpgradeRequires(byte isScriptUpgradeRequires) {
        this.isScriptUpgradeRequires = isScriptUpgradeRequires;
    }
    
    @Column(name="isExistingScript", nullable=false)
    public byte getIsExistingScript() {
        return this.isExistingScript;
    }
    
    public void setIsExistingScript(byte isExistingScript) {
        this.isExistingScript = isExistingScript;
    }
    
    /**
     * The explicit column name lets the property spelling NewUi differ from the column spelling
     * NewUI.
     */
    @Column(name="isScriptUpgradeRequiresForNewUI", nullable=false)
    public int getIsScriptUpgradeRequiresForNewUi() {
        return this.isScriptUpgradeRequiresForNewUi;
    }
    
    public void setIsScriptUpgradeRequiresForNewUi(int isScriptUpgradeRequiresForNewUi) {
        this.isScriptUpgradeRequiresForNewUi = isScriptUpgradeRequiresForNewUi;
    }
    
    @Column(name="isScriptUpgradeRequiresForMobile", nullable=false)
    public int getIsScriptUpgradeRequiresForMobile() {
        return this.isScriptUpgradeRequiresForMobile;
    }
    
    public void setIsScriptUpgradeRequiresForMobile(int isScriptUpgradeRequiresForMobile) {
        this.isScriptUpgradeRequiresForMobile = isScriptUpgradeRequiresForMobile;
    }
}
