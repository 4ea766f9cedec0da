/*
 * Maps one row of sd_project_details, tying a single project to a single parameter definition with
 * a text value. Both links are many-to-one foreign keys, ProjectID and ParameterID.
 * SdProjectParametersMaster lists these rows from the parameter side, so this class owns the
 * ParameterID column and its setter is what actually persists that link.
 */
package com.mivivik.itsm.model;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Cached in Hibernate's second-level cache under region "projectdetails" with read-write
 * concurrency. Changes made outside Hibernate will not show up in cached reads.
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "projectdetails")
@Table(name = "sd_project_details")
public class SdProjectDetails extends BaseModel {

    private static final long serialVersionUID = -2666573238214631197L;
    /**
     * Stays null until the entity is inserted, because the IDENTITY strategy lets the database
     * assign the value.
     */
    private Integer projectDetailsId;
    private SdProjectParametersMaster sdProjectParametersMaster;
    private SdProjectMaster sdProjectMaster;
    private String parameterValue;

    /**
     * The no-argument constructor is required by JPA, which creates the object and then fills it
     * through the setters.
     */
    public SdProjectDetails() {
    }

    /**
     * Leaves the id null and does not add this row to the parameter's set of details. Callers that
     * need both sides in memory must update the other side themselves.
     */
    public SdProjectDetails(SdProjectParametersMaster sdProjectParametersMaster,
            SdProjectMaster sdProjectMaster, String parameterValue) {
        this.sdProjectParametersMaster = sdProjectParametersMaster;
        this.sdProjectMaster = sdProjectMaster;
        this.parameterValue = parameterValue;
    }

    /**
     * Annotations sit on the getters, so Hibernate reads and writes state through these accessors
     * rather than the fields directly.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ProjectDetailsID", unique = true, nullable = false)
    public Integer getProjectDetailsId() {
        return this.projectDetailsId;
    }

    public void setProjectDetailsId(Integer projectDetailsId) {
        this.projectDetailsId = projectDetailsId;
    }

    /**
     * Fetched lazily, so this may return an uninitialised proxy. Reading its fields after the
     * persistence session has closed fails in Hibernate. Marked non-null, so flushing a row
     * without it is rejected.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ParameterID", nullable = false)
    public SdProjectParametersMaster getSdProjectParametersMaster() {
        return this.sdProjectParametersMaster;
    }

    public void setSdProjectParametersMaster(SdProjectParametersMaster sdProjectParametersMaster) {
        this.sdProjectParametersMaster = sdProjectParametersMaster;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ProjectID", nullable = false)
    public SdProjectMaster getSdProjectMaster() {
        return this.sdProjectMaster;
    }

    public void setSdProjectMaster(SdProjectMaster sdProjectMaster) {
        this.sdProjectMaster = sdProjectMaster;
    }

    /**
     * Required and limited to 1024 characters in the mapped column, so longer values must be
     * shortened before saving.
     */
    @Column(name = "ParameterValue", nullable = false, length = 1024)
    public String getParameterValue() {
        return this.parameterValue;
    }

    public void setParameterValue(String parameterValue) {
        this.parameterValue = parameterValue;
    }
}
