/*
 * Embeddable composite key of a site id and an asset-status id, used as the id of Assetstatus.
 * equals and hashCode both use exactly these two ints, so two key objects with the same values
 * identify the same row.
 */
package com.mivivik.cmdb.model;

import com.mivivik.cmdb.dto.AssetstatusDTO;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;

import java.io.Serializable;

/**
 * @description Model layer Class for AssetstatusId details
 */
@Embeddable
public class AssetstatusId implements Serializable {
    private static final long serialVersionUID = 8831780900439868411L;
    private int siteId;
    private int assetStatusId;

    public AssetstatusId() {
    }

    public AssetstatusId(int siteId, int assetStatusId) {
        this.siteId = siteId;
        this.assetStatusId = assetStatusId;
    }

    /**
     * Takes only the site id from the DTO's nested id and leaves assetStatusId at 0.
     */
    public AssetstatusId(AssetstatusDTO assetStatus) {

        this.siteId = assetStatus.getAssetstatusId().getSiteId();
    }

    /**
     * Unboxes siteId, so null throws NullPointerException.
     */
    public AssetstatusId(Integer siteId) {
        this.siteId = siteId;
    }

    @Column(name = "SiteID", nullable = false)
    public int getSiteId() {
        return this.siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    @Column(name = "AssetStatus_ID", nullable = false)
    public int getAssetStatusId() {
        return this.assetStatusId;
    }

    public void setAssetStatusId(int assetStatusId) {
        this.assetStatusId = assetStatusId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        if (!(other instanceof AssetstatusId))
            return false;
        AssetstatusId castOther = (AssetstatusId) other;

        // Both parts must match, the same two values hashCode mixes, so equal keys always hash
        // alike.
        return (this.getSiteId() == castOther.getSiteId())
                && (this.getAssetStatusId() == castOther.getAssetStatusId());
    }

    @Override
    public int hashCode() {
        // Example: siteId 2 and assetStatusId 5 give 37*17+2 = 631, then 37*631+5 = 23352; large
        // ids wrap in int arithmetic without affecting that agreement.
        int result = 17;

        result = 37 * result + this.getSiteId();
        result = 37 * result + this.getAssetStatusId();
        return result;
    }

    @Override
    public String toString() {
        return "AssetstatusId [siteId=" + siteId + ", assetStatusId=" + assetStatusId + "]";
    }

}
