/*
 * Maps sd_project_parameters_master, the table that defines named project parameters.
 * SdProjectDetails rows point at a parameter through their ParameterID column, and each parameter
 * exposes those rows as a lazily loaded set. The set is the inverse side of that link: adding a
 * detail here without calling setSdProjectParametersMaster on the detail writes nothing to the
 * database.
 */
package com.mivivik.itsm.model;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Read-write second-level cache in region "projectparametersmaster", separate from the region used
 * by project details.
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "projectparametersmaster")
@Table(name = "sd_project_parameters_master")
public class SdProjectParametersMaster implements Serializable {

    private static final long serialVersionUID = -252864123533292224L;
    /**
     * Null before insert, then assigned by the database through IDENTITY generation.
     */
    private Integer parameterId;
    private String parameterName;
    private String parameterDesc;
    /**
     * Starts as an empty set rather than null, so iterating a new instance is safe. The setter and
     * the three-argument constructor can still replace it with null.
     */
    private Set<SdProjectDetails> sdProjectDetailses = new HashSet<>(0);

    public SdProjectParametersMaster() {
    }

    public SdProjectParametersMaster(String parameterName, String parameterDesc) {
        this.parameterName = parameterName;
        this.parameterDesc = parameterDesc;
    }

    /**
     * Stores the caller's set by reference instead of copying it. Later changes to that set are
     * visible here.
     */
    public SdProjectParametersMaster(String parameterName, String parameterDesc,
            Set<SdProjectDetails> sdProjectDetailses) {
        this.parameterName = parameterName;
        this.parameterDesc = parameterDesc;
        this.sdProjectDetailses = sdProjectDetailses;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "ParameterID", unique = true, nullable = false)
    public Integer getParameterId() {
        return this.parameterId;
    }

    public void setParameterId(Integer parameterId) {
        this.parameterId = parameterId;
    }

    /**
     * Name is required. This column declares no explicit length, unlike the 1024-character
     * description.
     */
    @Column(name = "ParameterName", nullable = false)
    public String getParameterName() {
        return this.parameterName;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    @Column(name = "ParameterDesc", nullable = false, length = 1024)
    public String getParameterDesc() {
        return this.parameterDesc;
    }

    public void setParameterDesc(String parameterDesc) {
        this.parameterDesc = parameterDesc;
    }

    /**
     * mappedBy points to the sdProjectParametersMaster property of SdProjectDetails, which owns
     * the foreign key. Loading is lazy, so the first access must happen inside an open session.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "sdProjectParametersMaster")
    public Set<SdProjectDetails> getSdProjectDetailses() {
        return this.sdProjectDetailses;
    }

    public void setSdProjectDetailses(Set<SdProjectDetails> sdProjectDetailses) {
        this.sdProjectDetailses = sdProjectDetailses;
    }
}
