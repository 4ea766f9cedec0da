/*
 * Holds the two-part key of a control flow value, a site id and a control flow details id, filled
 * from raw values or from the entity's embedded key. getId and setId both map to the control flow
 * details id.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.Assetcontrolflowdetails;
import com.mivivik.dto.BaseDTO;

public class AssetcontrolflowdetailsIdDTO extends BaseDTO {

  private static final long serialVersionUID = 7903311691887063334L;

  private int siteId;

  private int controlFlowDetailsId;

  public AssetcontrolflowdetailsIdDTO() {
   
  }

  public AssetcontrolflowdetailsIdDTO(int siteId, int controlFlowDetailsId) {
    this.siteId = siteId;
    this.controlFlowDetailsId = controlFlowDetailsId;
  }

  /**
   * Needs the entity's embedded id to be non-null.
   */
  public AssetcontrolflowdetailsIdDTO(Assetcontrolflowdetails assetcontrolflowdetails) {
    this.siteId = assetcontrolflowdetails.getId().getSiteId();
    this.controlFlowDetailsId = assetcontrolflowdetails.getId().getControlFlowDetailsId();
  }

  public int getSiteId() {
    return siteId;
  }

  public void setSiteId(int siteId) {
    this.siteId = siteId;
  }

  public int getControlFlowDetailsId() {
    return controlFlowDetailsId;
  }

  public void setControlFlowDetailsId(int controlFlowDetailsId) {
    this.controlFlowDetailsId = controlFlowDetailsId;
  }

  @Override
  public Integer getId() {
    return getControlFlowDetailsId();
  }

  /**
   * The Integer is unboxed, so null is not accepted; siteId is left unchanged.
   */
  @Override
  public void setId(Integer id) {
   setControlFlowDetailsId(id);
  }

}
