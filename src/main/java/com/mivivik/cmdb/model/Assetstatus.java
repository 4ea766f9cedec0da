/*
 * JPA entity for assetstatus rows, each recording an asset with its item type, filter, user,
 * project, time and acting user, keyed by a composite of site and status id. It is built either
 * from an AssetstatusDTO, copying every value but only the site part of the key, or from a site id
 * alone. Getter annotations give JPA property access.
 */
package com.mivivik.cmdb.model;

import com.mivivik.cmdb.dto.AssetstatusDTO;
import com.mivivik.model.BaseModel;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Column;
import jakarta.persistence.EmbeddedId;
import jakarta.persistence.Entity;
import jakarta.persistence.Table;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;

import java.util.Date;

/**
 * @description Model layer Class for Assetstatus details
 */
@Entity
@Table(name = "assetstatus")
public class Assetstatus extends BaseModel {
    private static final long serialVersionUID = 4869403681050975865L;
    private AssetstatusId id;
    /**
     * These ids are plain ints rather than entity links, so no join, lazy loading or existence
     * check applies to them.
     */
    private int assetId;
    private int itemTypeId;
    private int filterId;
    private int userId;
    private int project;
    private Date timePeriod;
    private int actionPerformedBy;

    public Assetstatus() {
    }

    /**
     * AssetstatusId takes only the DTO's site id and leaves assetStatusId at 0; every other column
     * is copied from the DTO unchanged.
     */
    public Assetstatus(AssetstatusDTO assetStatus) {
        this.id = new AssetstatusId(assetStatus);
        this.assetId = assetStatus.getAssetId();
        this.itemTypeId = assetStatus.getItemTypeId();
        this.filterId = assetStatus.getFilterId();
        this.userId = assetStatus.getUserId();
        this.project = assetStatus.getProject();
        this.timePeriod = assetStatus.getTimePeriod();
        this.actionPerformedBy = assetStatus.getActionPerformedBy();
    }

    /**
     * Only the site is set: assetStatusId and all int columns stay 0 and timePeriod null. A null
     * siteId throws NullPointerException when AssetstatusId unboxes it.
     */
    public Assetstatus(Integer siteId)
    {
        this.id = new AssetstatusId(siteId);
    }
    
    @EmbeddedId
    @AttributeOverrides({
            @AttributeOverride(name = "siteId", column = @Column(name = "SiteID", nullable = false)),
            @AttributeOverride(name = "assetStatusId", column = @Column(name = "AssetStatus_ID", nullable = false)) })
    public AssetstatusId getId() {
        return this.id;
    }

    public void setId(AssetstatusId id) {
        this.id = id;
    }

    @Column(name = "AssetID", nullable = false)
    public int getAssetId() {
        return this.assetId;
    }

    public void setAssetId(int assetId) {
        this.assetId = assetId;
    }

    @Column(name = "ItemTypeID", nullable = false)
    public int getItemTypeId() {
        return this.itemTypeId;
    }

    public void setItemTypeId(int itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    @Column(name = "FilterID", nullable = false)
    public int getFilterId() {
        return this.filterId;
    }

    public void setFilterId(int filterId) {
        this.filterId = filterId;
    }

    @Column(name = "UserID", nullable = false)
    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Column(name = "Project", nullable = false)
    public int getProject() {
        return this.project;
    }

    public void setProject(int project) {
        this.project = project;
    }

    /**
     * TIMESTAMP keeps date and time; this is the one column without nullable=false, so a row may
     * have no time period.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "TimePeriod", length = 19)
    public Date getTimePeriod() {
        return this.timePeriod;
    }

    public void setTimePeriod(Date timePeriod) {
        this.timePeriod = timePeriod;
    }

    @Column(name = "ActionPerformedBy", nullable = false)
    public int getActionPerformedBy() {
        return this.actionPerformedBy;
    }

    public void setActionPerformedBy(int actionPerformedBy) {
        this.actionPerformedBy = actionPerformedBy;
    }

    @Override
    public String toString() {
        return "Assetstatus [id=" + id + ", assetId=" + assetId + ", itemTypeId=" + itemTypeId + ", filterId="
                + filterId + ", userId=" + userId + ", project=" + project + ", timePeriod=" + timePeriod
                + ", actionPerformedBy=" + actionPerformedBy + "]";
    }

}
