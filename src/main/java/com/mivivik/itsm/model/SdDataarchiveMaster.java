/*
 * Maps a row of sd_dataarchive_master, holding per-project archive and delete settings such as
 * retention values, state lists and last-run times kept as strings. Unlike the entities mapped
 * through getters, this one places @Id on a field, so the provider uses field access, and Lombok
 * generates the getters, setters, equals, hashCode and toString. The project link is lazy and
 * required.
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

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "sd_dataarchive_master")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class SdDataarchiveMaster extends BaseModel {

    /**
     * A fixed serialVersionUID keeps the serialized form identified by this value across
     * recompiles.
     */
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(nullable = false)
    private Integer dataArchiveID;
    @Column(nullable = false, length = 255)
    private String retentionPeriod;
    @Column(nullable = false, length = 1024)
    private String exceptionRule;
    /**
     * Times are stored as strings of up to 255 characters, so the class does no date parsing or
     * validation.
     */
    @Column(nullable = false, length = 255)
    private String lastScheduledTime;
    @Column(nullable = false)
    private int status;
    @Column(nullable = false, length = 255)
    private String archivalStates;
    @Column(nullable = false)
    private int isDeleteTicketEnable;
    @Column(nullable = false)
    private int deleteRetentionDays;
    @Column(nullable = false, length = 255)
    private String lastDeletedTime;
    @Column(nullable = false, length = 255)
    private String deleteArchivalStates;
    /**
     * Excluded from toString so printing the entity does not reach into the lazily loaded project.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ProjectID", nullable = false)
    @ToString.Exclude
    private SdProjectMaster sdProjectMaster;

    public SdDataarchiveMaster() {
    }

    /**
     * Builds an instance carrying only the identifier, with every other field at its default.
     */
    public SdDataarchiveMaster(final Integer dataArchiveID) {
        this.dataArchiveID = dataArchiveID;
    }

    /**
     * Sets every column except the project link, which is mapped as not nullable and must be set
     * through its setter before saving.
     */
    public SdDataarchiveMaster(final Integer dataArchiveID, final String retentionPeriod, final String exceptionRule,
        final String lastScheduledTime, final int status, final String archivalStates, final int isDeleteTicketEnable,
        final int deleteRetentionDays, final String lastDeletedTime, final String deleteArchivalStates) {
        this.dataArchiveID = dataArchiveID;
        this.retentionPeriod = retentionPeriod;
        this.exceptionRule = exceptionRule;
        this.lastScheduledTime = lastScheduledTime;
        this.status = status;
        this.archivalStates = archivalStates;
        this.isDeleteTicketEnable = isDeleteTicketEnable;
        this.deleteRetentionDays = deleteRetentionDays;
        this.lastDeletedTime = lastDeletedTime;
        this.deleteArchivalStates = deleteArchivalStates;
    }

}
