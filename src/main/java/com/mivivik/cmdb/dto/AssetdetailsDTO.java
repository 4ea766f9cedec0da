/*
 * Carries one asset detail row (asset, item type, item details, a string value, flow and group
 * codes) together with its composite key, held in a separate AssetdetailsIdDTO, and the item-type
 * configuration that applies to it. Instances come from three places: the field constructor, an
 * Assetdetails entity plus an AssetTypeDTO that supplies the configuration, or the fluent Builder.
 * The Builder is the only path that also sets the inherited updated flag. The inherited id is not
 * stored here: getId and setId read and write the assetDetailsId of the key object, so that object
 * must be present before either is used.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.dto.assetcopy.AssetTypeDTO;
import com.mivivik.cmdb.model.Assetdetails;
import com.mivivik.dto.BaseDTO;
import com.mivivik.exception.DomainException;

public class AssetdetailsDTO extends BaseDTO {

	private static final long serialVersionUID = -6134928099110685821L;

	/**
	 * Composite key that getId and setId delegate to, so it must be non-null before they run; the
	 * no-arg constructor leaves it null.
	 */
	private AssetdetailsIdDTO assetdetailsIdDTO;

	private int assetId;

	private int itemTypeId;

	private int itemDetailsId;

	private String assetValue;

	private int flowType;

	private int groupType;

	private AssetItemtypeConfigurationDTO assetItemtypeConfiguration;

	public AssetdetailsDTO() {
		super();
	}

	public AssetdetailsDTO(AssetdetailsIdDTO assetdetailsIdDTO, int assetId, int itemTypeId, int itemDetailsId,
			String assetValue, int flowType, int groupType,
			AssetItemtypeConfigurationDTO assetItemtypeConfiguration) {
		super();
		this.assetdetailsIdDTO = assetdetailsIdDTO;
		this.assetId = assetId;
		this.itemTypeId = itemTypeId;
		this.itemDetailsId = itemDetailsId;
		this.assetValue = assetValue;
		this.flowType = flowType;
		this.groupType = groupType;
		this.assetItemtypeConfiguration = assetItemtypeConfiguration;
	}
	
	/**
	 * Copies each scalar field from the entity and builds the key from the entity's own id. The
	 * configuration is looked up in assetTypeDTO by itemDetailsId: an entity with itemDetailsId 12
	 * gets whatever assetTypeDTO returns for 12. A DomainException from that lookup propagates out
	 * of this constructor, so no DTO is produced.
	 */
	public AssetdetailsDTO(Assetdetails assetdetails, AssetTypeDTO assetTypeDTO) throws DomainException {
		this.assetdetailsIdDTO = new AssetdetailsIdDTO(assetdetails);
		this.assetId = assetdetails.getAssetId();
		this.itemTypeId = assetdetails.getItemTypeId();
		this.itemDetailsId = assetdetails.getItemDetailsId();
		this.assetValue = assetdetails.getAssetValue();
		this.flowType = assetdetails.getFlowType();
		this.groupType = assetdetails.getGroupType();
		this.assetItemtypeConfiguration = assetTypeDTO.getAssetItemtypeConfiguration(assetdetails.getItemDetailsId());
	}

	public AssetdetailsIdDTO getAssetdetailsIdDTO() {
		return assetdetailsIdDTO;
	}

	public void setAssetdetailsIdDTO(AssetdetailsIdDTO assetdetailsIdDTO) {
		this.assetdetailsIdDTO = assetdetailsIdDTO;
	}

	public int getAssetId() {
		return assetId;
	}

	public void setAssetId(int assetId) {
		this.assetId = assetId;
	}

	public int getItemTypeId() {
		return itemTypeId;
	}

	public void setItemTypeId(int itemTypeId) {
		this.itemTypeId = itemTypeId;
	}

	public int getItemDetailsId() {
		return itemDetailsId;
	}

	public void setItemDetailsId(int itemDetailsId) {
		this.itemDetailsId = itemDetailsId;
	}

	public String getAssetValue() {
		return assetValue;
	}

	public void setAssetValue(String assetValue) {
		this.assetValue = assetValue;
	}

	public int getFlowType() {
		return flowType;
	}

	public void setFlowType(int flowType) {
		this.flowType = flowType;
	}

	public int getGroupType() {
		return groupType;
	}

	public void setGroupType(int groupType) {
		this.groupType = groupType;
	}

	@Override
	public Integer getId() {
		return assetdetailsIdDTO.getAssetDetailsId();
	}

	@Override
	public void setId(Integer id) {
		assetdetailsIdDTO.setAssetDetailsId(id);
		
	}

	public AssetItemtypeConfigurationDTO getAssetItemtypeConfiguration() {
		return assetItemtypeConfiguration;
	}

	public void setAssetItemtypeConfiguration(
			AssetItemtypeConfigurationDTO assetItemtypeConfiguration) {
		this.assetItemtypeConfiguration = assetItemtypeConfiguration;
	}
	
	/**
	 * Starts a fresh Builder whose unset int fields default to 0 and whose object fields default
	 * to null.
	 */
	public static Builder builder() {
		return new Builder();
	}
	
	/**
	 * Builder Class
	 * 
	 */
	public static final class Builder {

		/**
		 * Passed into the inherited updated field by build; no other constructor in this class
		 * sets that field.
		 */
		private boolean updated;

		private AssetdetailsIdDTO assetdetailsIdDTO;

		private int assetId;

		private int itemTypeId;

		private int itemDetailsId;

		private String assetValue;

		private int flowType;

		private int groupType;
		
		private AssetItemtypeConfigurationDTO assetItemtypeConfiguration;

		private Builder() {
		}

		public Builder withUpdated(boolean updated) {
			this.updated = updated;
			return this;
		}

		public Builder withAssetdetailsIdDTO(AssetdetailsIdDTO assetdetailsIdDTO) {
			this.assetdetailsIdDTO = assetdetailsIdDTO;
			return this;
		}

		public Builder withAssetId(int assetId) {
			this.assetId = assetId;
			return this;
		}

		public Builder withItemTypeId(int itemTypeId) {
			this.itemTypeId = itemTypeId;
			return this;
		}

		public Builder withItemDetailsId(int itemDetailsId) {
			this.itemDetailsId = itemDetailsId;
			return this;
		}

		public Builder withAssetValue(String assetValue) {
			this.assetValue = assetValue;
			return this;
		}

		public Builder withFlowType(int flowType) {
			this.flowType = flowType;
			return this;
		}

		public Builder withGroupType(int groupType) {
			this.groupType = groupType;
			return this;
		}
		
		public Builder withAssetItemtypeConfiguration(AssetItemtypeConfigurationDTO assetItemtypeConfiguration){
			this.assetItemtypeConfiguration = assetItemtypeConfiguration;
			return this;
		}

		/**
		 * Each call creates a new DTO from the builder's current values, so one builder can
		 * produce several DTOs. Object values such as the key and the configuration are assigned
		 * by reference and therefore shared between them.
		 */
		public AssetdetailsDTO build() {
			return new AssetdetailsDTO(this);
		}
	}

	/**
	 * Reachable only through Builder.build; copies every builder value, including updated, which
	 * the public constructors leave untouched.
	 */
	private AssetdetailsDTO(Builder builder) {
		updated = builder.updated;
		assetdetailsIdDTO = builder.assetdetailsIdDTO;
		assetId = builder.assetId;
		itemTypeId = builder.itemTypeId;
		itemDetailsId = builder.itemDetailsId;
		assetValue = builder.assetValue;
		flowType = builder.flowType;
		groupType = builder.groupType;
		assetItemtypeConfiguration = builder.assetItemtypeConfiguration;
		
	}

	
}
