/*
 * Maps one row of sd_dependent_master to a Hibernate entity whose mapping annotations sit on the
 * getters, so each getter and setter pair stands for one column. Instances are kept in the
 * second-level cache region named sddependentmaster with read-write concurrency. Loads by id can
 * then be served without a query, and updates made through Hibernate keep the cached copy
 * consistent.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Cacheable;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "sddependentmaster")
@Table(name = "sd_dependent_master")
public class SdDependentMaster extends BaseModel {

    private static final long serialVersionUID = 1925170225159474761L;
    /**
     * Integer rather than int, so the id stays null until the database's identity column assigns
     * it on insert.
     */
    private Integer dependentFieldId;
    /**
     * A Java byte holds only -128 to 127, so ModuleID values outside that range cannot be loaded
     * into or written from this field.
     */
    private byte moduleId;
    private String dependentFieldName;
    private int status;
    private String shortname;

    public SdDependentMaster() {
    }

    /**
     * Leaves dependentFieldId null for the database to fill in when the row is inserted.
     */
    public SdDependentMaster(byte moduleId, String dependentFieldName, int status, String shortname) {
        this.moduleId = moduleId;
        this.dependentFieldName = dependentFieldName;
        this.status = status;
        this.shortname = shortname;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "DependentFieldID", unique = true, nullable = false)
    public Integer getDependentFieldId() {
        return this.dependentFieldId;
    }

    public void setDependentFieldId(Integer dependentFieldId) {
        this.dependentFieldId = dependentFieldId;
    }

    @Column(name = "ModuleID", nullable = false)
    public byte getModuleId() {
        return this.moduleId;
    }

    public void setModuleId(byte moduleId) {
        this.moduleId = moduleId;
    }

    @Column(name = "DependentFieldName", nullable = false)
    public String getDependentFieldName() {
        return this.dependentFieldName;
    }

    public void setDependentFieldName(String dependentFieldName) {
        this.dependentFieldName = dependentFieldName;
    }

    @Column(name = "Status", nullable = false)
    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Column(name = "shortname", nullable = false, length = 100)
    public String getShortname() {
        return this.shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

}
