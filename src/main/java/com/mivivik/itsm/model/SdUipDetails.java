/*
 * Maps one row of sd_uip_details as a JPA entity with a generated key, a required lazy link to an
 * SdUipMaster through the ID column, and two required integer parameter columns. The mapping
 * annotations sit on the getters, so Hibernate reads and writes state through the accessor pairs,
 * and rows are kept in the read-write second-level cache region "uipdetails".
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
 * UIP details
 *
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE, region = "uipdetails")
@Table(name = "" + "sd_uip_details")
public class SdUipDetails extends com.mivivik.model.BaseModel {
    /**
     * Fixed so that serialized instances, such as cached copies, keep deserializing after the
     * class changes; changing it makes those older forms unreadable.
     */
    private static final long serialVersionUID = -5727941896358047510L;
    private Integer detailsId;
    private SdUipMaster sdUipMaster;
    private int parameterId;
    private int parameterValue;

    public SdUipDetails() {
    }

    /**
     * Leaves detailsId null so the database can assign it on insert.
     */
    public SdUipDetails(SdUipMaster sdUipMaster, int parameterId, int parameterValue) {
        this.sdUipMaster = sdUipMaster;
        this.parameterId = parameterId;
        this.parameterValue = parameterValue;
    }

    /**
     * With IDENTITY generation Hibernate runs the INSERT at once to learn the key, so the value
     * stays null until the entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "DetailsID", unique = true, nullable = false)
    public Integer getDetailsId() {
        return this.detailsId;
    }

    public void setDetailsId(Integer detailsId) {
        this.detailsId = detailsId;
    }

    /**
     * The getter may return an uninitialized proxy, and reading its non-key state after the
     * session closes raises a lazy initialization error.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID", nullable = false)
    public SdUipMaster getSdUipMaster() {
        return this.sdUipMaster;
    }

    public void setSdUipMaster(SdUipMaster sdUipMaster) {
        this.sdUipMaster = sdUipMaster;
    }

    @Column(name = "parameterID", nullable = false)
    public int getParameterId() {
        return this.parameterId;
    }

    public void setParameterId(int parameterId) {
        this.parameterId = parameterId;
    }

    @Column(name = "parameterValue", nullable = false)
    public int getParameterValue() {
        return this.parameterValue;
    }

    public void setParameterValue(int parameterValue) {
        this.parameterValue = parameterValue;
    }

}
