/*
 * Maps a row of sd_custom_specialization: a named specialization tied to one SdProjectMaster, with
 * an optional description and a required int status. The mapping annotations sit on the getters,
 * so the provider uses property access. The two constructors differ only in whether a description
 * is supplied; neither sets the identifier, which the database generates on insert.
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

@Entity
@Table(name = "sd_custom_specialization")
public class SdCustomSpecialization extends BaseModel {

    private static final long serialVersionUID = 7323879007729275715L;

    private Integer specializationId;
    private SdProjectMaster sdProjectMaster;
    private String specializationName;
    private String specializationDescription;
    /**
     * Status is a bare int; the class does not restrict which values are stored.
     */
    private int status;

    public SdCustomSpecialization() {}

    /**
     * Leaves the description null, which the mapping allows because its column is the only
     * nullable one besides the generated key.
     */
    public SdCustomSpecialization(final SdProjectMaster sdProjectMaster, final String specializationName,
        final int status) {
        this.sdProjectMaster = sdProjectMaster;
        this.specializationName = specializationName;
        this.status = status;
    }

    /**
     * Supplies all writable fields except the key, which remains null until the insert returns the
     * generated identity.
     */
    public SdCustomSpecialization(final SdProjectMaster sdProjectMaster, final String specializationName,
        final String specializationDescription, final int status) {
        this.sdProjectMaster = sdProjectMaster;
        this.specializationName = specializationName;
        this.specializationDescription = specializationDescription;
        this.status = status;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)

    @Column(name = "SpecializationID", unique = true, nullable = false)
    public Integer getSpecializationId() {
        return this.specializationId;
    }

    public void setSpecializationId(final Integer specializationId) {
        this.specializationId = specializationId;
    }

    /**
     * The owning project is loaded lazily, and the join column is not nullable, so a project must
     * be set before the entity is saved.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ProjectID", nullable = false)
    public SdProjectMaster getSdProjectMaster() {
        return this.sdProjectMaster;
    }

    public void setSdProjectMaster(final SdProjectMaster sdProjectMaster) {
        this.sdProjectMaster = sdProjectMaster;
    }

    /**
     * The 256 length applies to schema generation and to providers that check lengths; longer
     * names may be rejected by the database.
     */
    @Column(name = "SpecializationName", nullable = false, length = 256)
    public String getSpecializationName() {
        return this.specializationName;
    }

    public void setSpecializationName(final String specializationName) {
        this.specializationName = specializationName;
    }

    @Column(name = "SpecializationDescription", length = 1024)
    public String getSpecializationDescription() {
        return this.specializationDescription;
    }

    public void setSpecializationDescription(final String specializationDescription) {
        this.specializationDescription = specializationDescription;
    }

    @Column(name = "Status", nullable = false)
    public int getStatus() {
        return this.status;
    }

    public void setStatus(final int status) {
        this.status = status;
    }
}
