/*
 * Persists a per-user specialization within a project on sd_userspecializations, with a generated
 * key, a required lazy link to SdProjectMaster via ProjectID, a raw user id, a byte type code and
 * a text value of up to 2048 characters. It is marked @Cacheable and given the read-write
 * Hibernate region "sdUserSpecializations", so loaded instances may come from the second-level
 * cache and updates pass through that region's locks.
 */
package com.mivivik.itsm.model;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;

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

@Entity
@Table(name = "" + "sd_userspecializations")

@Cacheable
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "sdUserSpecializations")
public class SdUserspecializations extends com.mivivik.model.BaseModel {
    private static final long serialVersionUID = 950990168675325287L;
    private Integer specializationId;
    private SdProjectMaster sdProjectMaster;
    private int userId;
    /**
     * A Java byte holds only -128 to 127, so wider codes would need a type change both here and in
     * the column.
     */
    private byte specializationType;
    private String specializationValue;

    public SdUserspecializations() {
    }

    /**
     * Leaves the key null for the database to assign, and because every other column is required,
     * specializationValue must not be null when the entity is saved.
     */
    public SdUserspecializations(SdProjectMaster sdProjectMaster, int userId, byte specializationType,
            String specializationValue) {
        this.sdProjectMaster = sdProjectMaster;
        this.userId = userId;
        this.specializationType = specializationType;
        this.specializationValue = specializationValue;
    }

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "SpecializationID", unique = true, nullable = false)
    public Integer getSpecializationId() {
        return this.specializationId;
    }

    public void setSpecializationId(Integer specializationId) {
        this.specializationId = specializationId;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ProjectID", nullable = false)
    public SdProjectMaster getSdProjectMaster() {
        return this.sdProjectMaster;
    }

    public void setSdProjectMaster(SdProjectMaster sdProjectMaster) {
        this.sdProjectMaster = sdProjectMaster;
    }

    @Column(name = "UserID", nullable = false)
    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Column(name = "SpecializationType", nullable = false)
    public byte getSpecializationType() {
        return this.specializationType;
    }

    public void setSpecializationType(byte specializationType) {
        this.specializationType = specializationType;
    }

    /**
     * The length only shapes generated DDL; Hibernate neither trims nor checks the string, so the
     * database, not this class, decides what happens to longer values.
     */
    @Column(name = "SpecializationValue", nullable = false, length = 2048)
    public String getSpecializationValue() {
        return this.specializationValue;
    }

    public void setSpecializationValue(String specializationValue) {
        this.specializationValue = specializationValue;
    }

}
