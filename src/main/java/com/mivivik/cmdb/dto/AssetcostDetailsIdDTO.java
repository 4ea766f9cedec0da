/*
 * Holds the two-part key of an asset cost row, a details id plus a site id, and exposes the
 * details id as the BaseDTO id.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.AssetcostDetails;
import com.mivivik.dto.BaseDTO;

public class AssetcostDetailsIdDTO extends BaseDTO {

  private static final long serialVersionUID = -6872964898424400737L;

  private int detailsId;

  private int siteId;

  public AssetcostDetailsIdDTO() {
    
  }

  /**
   * Takes detailsId first and siteId second, the reverse of the other id DTOs: new
   * AssetcostDetailsIdDTO(7, 2) means details 7 at site 2.
   */
  public AssetcostDetailsIdDTO(int detailsId, int siteId) {
    this.detailsId = detailsId;
    this.siteId = siteId;
  }

  public AssetcostDetailsIdDTO(AssetcostDetails  assetcostDetails) {
    this.detailsId = assetcostDetails.getId().getDetailsId();
    this.siteId = assetcostDetails.getId().getSiteId();
  }

  public int getDetailsId() {
    return detailsId;
  }

  public void setDetailsId(int detailsId) {
    this.detailsId = detailsId;
  }

  public int getSiteId() {
    return siteId;
  }

  public void setSiteId(int siteId) {
    this.siteId = siteId;
  }

  @Override
  public Integer getId() {
    return detailsId;
  }

  /**
   * Unboxes the argument, so null cannot be passed; siteId is left unchanged.
   */
  @Override
  public void setId(Integer id) {
    setDetailsId(id);
  }

}
