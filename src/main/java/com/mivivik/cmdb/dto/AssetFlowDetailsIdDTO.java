/*
 * Holds the two-part key of an asset flow detail, the flow details id and the site id, and
 * implements Serializable. AssetFlowDetailsDTO reports this key's flowDetailsId as its own id.
 */
package com.mivivik.cmdb.dto;

import java.io.Serializable;

public class AssetFlowDetailsIdDTO implements Serializable {
    private static final long serialVersionUID = -4745356706775854807L;

    private int flowDetailsId;
    private int siteId;

    /**
     * Leaves both parts at 0, which AssetFlowDetailsDTO.getId would then report as id 0.
     */
    public AssetFlowDetailsIdDTO() {
    }

    public AssetFlowDetailsIdDTO(int flowDetailsId, int siteId) {
        this.flowDetailsId = flowDetailsId;
        this.siteId = siteId;
    }

    public int getFlowDetailsId() {
        return flowDetailsId;
    }

    public void setFlowDetailsId(int flowDetailsId) {
        this.flowDetailsId = flowDetailsId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    @Override
    public String toString() {
        return "AssetFlowDetailsIdDTO [flowDetailsId=" + flowDetailsId + ", siteId=" + siteId + "]";
    }
}
