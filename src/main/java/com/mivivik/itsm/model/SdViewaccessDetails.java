/*
 * Holds one access rule of a view-access set on sd_viewaccess_details and owns the relation to
 * SdViewaccessMaster through the ViewAccessID foreign key. Each rule carries integer project,
 * module-type and access-type columns plus a string access value of up to 1024 characters, and the
 * integers are plain columns rather than associations. Rows are cached in the read-write region
 * "viewaccessdetails".
 */
package com.mivivik.itsm.model;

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
 * View access details.
 *
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "viewaccessdetails")
@Table(name = "" + "sd_viewaccess_details")
public class SdViewaccessDetails extends com.mivivik.model.BaseModel {
    private static final long serialVersionUID = 5487055196035840918L;
    /**
     * Null until the database assigns it on insert, because of the IDENTITY generation on its
     * getter.
     */
    private Integer viewAccessDetailsId;
    /**
     * This side writes ViewAccessID, while SdViewaccessMaster only mirrors it through mappedBy, so
     * setting this field is what links a rule to its master in the database.
     */
    private SdViewaccessMaster sdViewaccessMaster;
    /**
     * Stored apart from the master's own project link, and nothing in this class keeps the two in
     * step.
     */
    private int projectId;
    private int moduleType;
    private int accessType;
    private String accessValue;

    public SdViewaccessDetails() {
    }

    /**
     * Every column is required, so the master and accessValue must be non-null before the row is
     * flushed.
     */
    public SdViewaccessDetails(SdViewaccessMaster sdViewaccessMaster, int projectId, int moduleType, int accessType,
            String accessValue) {
        this.sdViewaccessMaster = sdViewaccessMaster;
        this.projectId = projectId;
        this.moduleType = moduleType;
        this.accessType = accessType;
        this.accessValue = accessValue;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ViewAccessDetailsID", unique = true, nullable = false)
    public Integer getViewAccessDetailsId() {
        return this.viewAccessDetailsId;
    }

    public void setViewAccessDetailsId(Integer viewAccessDetailsId) {
        this.viewAccessDetailsId = viewAccessDetailsId;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ViewAccessID", nullable = false)
    public SdViewaccessMaster getSdViewaccessMaster() {
        return this.sdViewaccessMaster;
    }

    public void setSdViewaccessMaster(SdViewaccessMaster sdViewaccessMaster) {
        this.sdViewaccessMaster = sdViewaccessMaster;
    }

    @Column(name = "ProjectID", nullable = false)
    public int getProjectId() {
        return this.projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    @Column(name = "ModuleType", nullable = false)
    public int getModuleType() {
        return this.moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    @Column(name = "AccessType", nullable = false)
    public int getAccessType() {
        return this.accessType;
    }

    public void setAccessType(int accessType) {
        this.accessType = accessType;
    }

    @Column(name = "AccessValue", nullable = false, length = 1024)
    public String getAccessValue() {
        return this.accessValue;
    }

    public void setAccessValue(String accessValue) {
        this.accessValue = accessValue;
    }

}
