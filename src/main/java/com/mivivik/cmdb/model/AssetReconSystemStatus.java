/*
 * Carries nine string values about a system's identity and status as a serializable object with no
 * persistence mapping. Every setter accepts any string, including null, and no field is checked
 * for format. Without equals or hashCode, instances compare by identity.
 */
package com.mivivik.cmdb.model;

import java.io.Serializable;

public class AssetReconSystemStatus implements Serializable {

        private String assetNumber;
        private String systemId;
        private String hostName;
        /**
         * The IP address, MAC id and BIOS number are stored as raw strings, so formatting or
         * validation has to happen wherever they are filled in.
         */
        private String ipAddress;
        private String macId;
        private String biosNo;
        private String systemStatus;
        private String manageNode;
        private String siteId;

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

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getBiosNo() {
        return biosNo;
    }

    public void setBiosNo(String biosNo) {
        this.biosNo = biosNo;
    }

    public String getSystemStatus() {
        return systemStatus;
    }

    public void setSystemStatus(String systemStatus) {
        this.systemStatus = systemStatus;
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

    public String getMacId() {
        return macId;
    }

    public void setMacId(String macId) {
        this.macId = macId;
    }
}
