/*
 * Maps resolutioncause_master to a JPA entity that pairs a resolution cause text with the int id
 * of the subcategory it belongs to. It adds these to whatever BaseModel supplies.
 */
package com.mivivik.itsm.model;

import com.mivivik.model.BaseModel;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "resolutioncause_master"
)
public class ResolutioncauseMaster extends BaseModel {

    private Integer resolutionCauseId;
    private String resolutionCause;
    private int subCategoryId;

    public ResolutioncauseMaster() {
    }

    public ResolutioncauseMaster(String resolutionCause, int subCategoryId) {
        this.resolutionCause = resolutionCause;
        this.subCategoryId = subCategoryId;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ResolutionCauseID", unique = true, nullable = false)
    public Integer getResolutionCauseId() {
        return this.resolutionCauseId;
    }

    public void setResolutionCauseId(Integer resolutionCauseId) {
        this.resolutionCauseId = resolutionCauseId;
    }

    public String getResolutionCause() {
        return this.resolutionCause;
    }

    public void setResolutionCause(String resolutionCause) {
        this.resolutionCause = resolutionCause;
    }

    public int getSubCategoryId() {
        return this.subCategoryId;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

}
