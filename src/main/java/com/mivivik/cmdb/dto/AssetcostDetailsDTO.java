/*
 * Carries the cost figures of one asset, with its key kept in a nested id DTO that is either
 * passed in or built from the entity's embedded id. Costs are kept as strings exactly as the
 * entity returns them, with no parsing. Null fields are left out of the JSON, and the BaseDTO id
 * is hidden from it.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.cmdb.model.AssetcostDetails;
import com.mivivik.dto.BaseDTO;

/**
 * Only null reference fields are dropped; assetId is an int and is always written, as 0 when
 * unset.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssetcostDetailsDTO extends BaseDTO {

	private static final long serialVersionUID = -3940784740617384476L;

	private AssetcostDetailsIdDTO assetcostDetailsIdDTO;
	private int assetId;
	private String assetCost;
	private String currentCost;
	private String salvageValue;

	public AssetcostDetailsDTO() {

	}
	
	public AssetcostDetailsDTO(AssetcostDetailsIdDTO assetcostDetailsIdDTO, int assetId, String assetCost, String currentCost, String salvageValue) {
	  super();
	  this.assetcostDetailsIdDTO = assetcostDetailsIdDTO;
	  this.assetId = assetId;
	  this.assetCost = assetCost;
	  this.currentCost = currentCost;
	  this.salvageValue = salvageValue;
	}

	/**
	 * The entity's embedded id must be non-null, since the id DTO reads it.
	 */
	public AssetcostDetailsDTO(AssetcostDetails assetcostDetails) {
		this.assetcostDetailsIdDTO = new AssetcostDetailsIdDTO(assetcostDetails);
		this.assetId = assetcostDetails.getAssetId();
		this.assetCost = assetcostDetails.getAssetCost();
		this.currentCost = assetcostDetails.getCurrentCost();
		this.salvageValue = assetcostDetails.getSalvageValue();
	}

	public AssetcostDetailsIdDTO getAssetcostDetailsIdDTO() {
		return assetcostDetailsIdDTO;
	}

	public void setAssetcostDetailsIdDTO(AssetcostDetailsIdDTO assetcostDetailsIdDTO) {
		this.assetcostDetailsIdDTO = assetcostDetailsIdDTO;
	}

	public int getAssetId() {
		return assetId;
	}

	public void setAssetId(int assetId) {
		this.assetId = assetId;
	}

	public String getAssetCost() {
		return assetCost;
	}

	public void setAssetCost(String assetCost) {
		this.assetCost = assetCost;
	}

	public String getCurrentCost() {
		return currentCost;
	}

	public void setCurrentCost(String currentCost) {
		this.currentCost = currentCost;
	}

	public String getSalvageValue() {
		return salvageValue;
	}

	public void setSalvageValue(String salvageValue) {
		this.salvageValue = salvageValue;
	}

  /**
   * Returns the details id of the nested key, so the key must be set first.
   */
  @JsonIgnore
  @Override
  public Integer getId() {
    return assetcostDetailsIdDTO.getDetailsId();
  }

  /**
   * Ignores its argument; the key changes only through setAssetcostDetailsIdDTO.
   */
  @JsonIgnore
  @Override
  public void setId(Integer id) {
    
  }

}
