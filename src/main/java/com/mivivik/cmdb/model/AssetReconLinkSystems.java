/*
 * Carries ten string values about an asset and a linked system between layers as a serializable
 * object, with no persistence mapping or logic. All fields start null. Without equals or hashCode,
 * two instances compare by identity only.
 */
package com.mivivik.cmdb.model;

import java.io.Serializable;

public class AssetReconLinkSystems implements Serializable{
    
    private String assetNumber;
    private String systemId;
    private String hostName;
    private String manageNode;
    private String siteId;
    private String radioValue;
    /**
     * Held as text rather than a boolean, so callers compare string values instead of testing a
     * flag.
     */
    private String radioIsChecked;
    private String systemStatus;
    private String fieldTitle;
    /**
     * The asset id is kept as a string, so a caller needing a number must convert it and handle
     * null or non-numeric text.
     */
    private String assetId;

    public String getAssetNumber() {
        return assetNumber;
    }

    public void setAssetNumber(String assetNumber) {
        this.assetNumber = assetNumber;
    }

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getManageNode() {
        return manageNode;
    }

    public void setManageNode(String manageNode) {
        this.manageNode = manageNode;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getRadioValue() {
        return radioValue;
    }

    public void setRadioValue(String radioValue) {
        this.radioValue = radioValue;
    }

    public String getRadioIsChecked() {
        return radioIsChecked;
    }

    public void setRadioIsChecked(String radioIsChecked) {
        this.radioIsChecked = radioIsChecked;
    }

    public String getSystemStatus() {
        return systemStatus;
    }

    public void setSystemStatus(String systemStatus) {
        this.systemStatus = systemStatus;
    }

    public String getFieldTitle() {
        return fieldTitle;
    }

    public void setFieldTitle(String fieldTitle) {
        this.fieldTitle = fieldTitle;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }
        
}
