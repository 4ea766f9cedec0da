/*
 * Holds the two-part key of a control flow parameter, a site id plus an asset details id, built
 * from raw values or from the entity's embedded key. Its BaseDTO id maps to the asset details id
 * alone.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.AssetcontrolflowconfigAdditionalparams;
import com.mivivik.dto.BaseDTO;

public class AssetcontrolflowconfigAdditionalparamsIdDTO extends BaseDTO {

  private static final long serialVersionUID = -1002767661471558048L;

  private int siteId;

  private int assetDetailsId;

  public AssetcontrolflowconfigAdditionalparamsIdDTO() {
    
  }

  public AssetcontrolflowconfigAdditionalparamsIdDTO(int siteId, int assetDetailsId) {
    this.siteId = siteId;
    this.assetDetailsId = assetDetailsId;
  }

  /**
   * The entity's getId() must not be null, as both parts are read from it.
   */
  public AssetcontrolflowconfigAdditionalparamsIdDTO(AssetcontrolflowconfigAdditionalparams controlFlowConfigAdditionalParams) {
    this.siteId = controlFlowConfigAdditionalParams.getId().getSiteId();
    this.assetDetailsId = controlFlowConfigAdditionalParams.getId().getAssetDetailsId();
  }

  public int getSiteId() {
    return siteId;
  }

  public void setSiteId(int siteId) {
    this.siteId = siteId;
  }

  public int getAssetDetailsId() {
    return assetDetailsId;
  }

  public void setAssetDetailsId(int assetDetailsId) {
    this.assetDetailsId = assetDetailsId;
  }

  /**
   * Returns only assetDetailsId, so two keys that differ only in siteId give the same id.
   */
  @Override
  public Integer getId() {
    return getAssetDetailsId();
  }

  /**
   * The argument is unboxed into the int field, so null cannot be passed.
   */
  @Override
  public void setId(Integer id) {
    setAssetDetailsId(id);
  }

}
