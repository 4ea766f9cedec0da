/*
 * Transfers an asset item type's master data between the model and callers, with itemTypeId and
 * siteId flattened out of the model's composite key. Instances come from the no-arg constructor
 * plus setters, from the id-and-fields constructor, from the model, or from the fluent Builder.
 * Among the constructors, only the Builder route sets updated, assetModuleName and
 * reconciliationMandate. equals and hashCode cover the inherited state and every field except
 * reconciliationMandate, and getId/setId tie the base id to itemTypeId.
 */
package com.mivivik.cmdb.dto;

import com.pririnia.itsm.mailrouting.model.AssetitemtypeMaster;
import com.mivivik.dto.BaseDTO;

import java.util.Objects;

public class AssetItemtypeMasterDTO extends BaseDTO {

	private static final long serialVersionUID = 6084904565296558648L;

	private int itemTypeId;
	private int siteId;
	private String itemType;
	private String description;
	private int assetModuleId;

	private String assetModuleName;

	private byte mappingKeyType;
	private String cmdbViewPrefix;
	private String format;
	private int isDisplay;
	private int isInBuilt;
	private byte reconciliationMandate;
	
	/**
	 * Reached only through Builder.build(); besides this class's fields it copies the builder's
	 * updated flag into the inherited field.
	 */
	private AssetItemtypeMasterDTO(Builder builder) {
		this.updated = builder.updated;
		this.itemTypeId = builder.itemTypeId;
		this.siteId = builder.siteId;
		this.itemType = builder.itemType;
		this.description = builder.description;
		this.assetModuleId = builder.assetModuleId;
		this.assetModuleName = builder.assetModuleName;
		this.mappingKeyType = builder.mappingKeyType;
		this.cmdbViewPrefix = builder.cmdbViewPrefix;
		this.format = builder.format;
		this.isDisplay = builder.isDisplay;
		this.isInBuilt = builder.isInBuilt;
		this.reconciliationMandate = builder.reconciliationMandate;
		
	}

	public AssetItemtypeMasterDTO() {
		super();
	}

	/**
	 * itemTypeId and siteId are taken from the id DTO, which must not be null.
	 */
	public AssetItemtypeMasterDTO(AssetItemtypeMasterIdDTO assetitemtypeMasterIdDTO, String itemType, String description, int assetModuleId, byte mappingKeyType, String cmdbViewPrefix, 
			String format, int isDisplay, int isInBuilt) {
		// assetModuleName stays null and reconciliationMandate stays 0 here; set them afterwards
		// if they are needed.
		super();
		this.itemTypeId = assetitemtypeMasterIdDTO.getItemTypeId();
		this.siteId = assetitemtypeMasterIdDTO.getSiteId();
		this.itemType = itemType;
		this.description = description;
		this.assetModuleId = assetModuleId;
		this.mappingKeyType = mappingKeyType;
		this.cmdbViewPrefix = cmdbViewPrefix;
		this.format = format;
		this.isDisplay = isDisplay;
		this.isInBuilt = isInBuilt;

	}

	/**
	 * master.getId() must be non-null; assetModuleName and reconciliationMandate are not copied
	 * and keep their defaults.
	 */
	public AssetItemtypeMasterDTO(AssetitemtypeMaster master) {
		super();
		this.itemType = master.getItemType();
		this.description = master.getDescription();
		this.assetModuleId = master.getAssetModuleId();
		this.mappingKeyType = master.getMappingKeyType();
		this.cmdbViewPrefix = master.getCmdbViewPrefix();
		this.format = master.getFormat();
		this.isDisplay = master.getIsDisplay();
		this.isInBuilt = master.getIsInBuilt();
		this.itemTypeId=master.getId().getItemTypeId();
		this.siteId=master.getId().getSiteId();

	}
	
	@Override
	public int hashCode() {
		// Includes the inherited hash and leaves out reconciliationMandate, exactly mirroring
		// equals, so objects that are equal also hash equally.
		return Objects.hash(super.hashCode(), itemTypeId, siteId, itemType, description, assetModuleId,assetModuleName, mappingKeyType,
				cmdbViewPrefix, format, isDisplay, isInBuilt);
	}

	@Override
	public boolean equals(Object object) {
		// A null argument or one of another type fails the instanceof test and returns false.
		if (object instanceof AssetItemtypeMasterDTO) {
			// Inherited state is compared first, and a mismatch there ends the comparison.
			if (!super.equals(object))
				return false;
			AssetItemtypeMasterDTO that = (AssetItemtypeMasterDTO) object;
			// Primitive fields, including the byte mappingKeyType, are compared with ==, and the
			// strings with the null-safe Objects.equals.
			return itemTypeId == that.itemTypeId && siteId == that.siteId && Objects.equals(itemType, that.itemType)
					&& Objects.equals(description, that.description) && assetModuleId == that.assetModuleId
					&& Objects.equals(assetModuleName, that.assetModuleName) && mappingKeyType == that.mappingKeyType
					&& Objects.equals(cmdbViewPrefix, that.cmdbViewPrefix) && Objects.equals(format, that.format)
					&& isDisplay == that.isDisplay && isInBuilt == that.isInBuilt;
		}
		return false;
	}
	
	
	
	/**
	 * @return the assetModuleName
	 */
	public String getAssetModuleName() {
		return assetModuleName;
	}

	/**
	 * @param assetModuleName the assetModuleName to set
	 */
	public void setAssetModuleName(String assetModuleName) {
		this.assetModuleName = assetModuleName;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType=itemType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description=description;
	}

	public int getAssetModuleId() {
		return assetModuleId;
	}

	public void setAssetModuleId(int assetModuleId) {
		this.assetModuleId=assetModuleId;
	}

	public byte getMappingKeyType() {
		return mappingKeyType;
	}

	public void setMappingKeyType(byte mappingKeyType) {
		this.mappingKeyType=mappingKeyType;
	}

	public String getCmdbViewPrefix() {
		return cmdbViewPrefix;
	}

	public void setCmdbViewPrefix(String cmdbViewPrefix) {
		this.cmdbViewPrefix=cmdbViewPrefix;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format=format;
	}

	public int getIsDisplay() {
		return isDisplay;
	}

	public void setIsDisplay(int isDisplay) {
		this.isDisplay=isDisplay;
	}

	public int getIsInBuilt() {
		return isInBuilt;
	}

	public void setIsInBuilt(int isInBuilt) {
		this.isInBuilt=isInBuilt;
	}

	public int getItemTypeId() {
		return itemTypeId;
	}

	public void setItemTypeId(int itemTypeId) {
		this.itemTypeId=itemTypeId;
	}

	public int getSiteId() {
		return siteId;
	}

	public void setSiteId(int siteId) {
		this.siteId=siteId;
	}

	/**
	 * @return the reconciliationMandate
	 */
	public byte getReconciliationMandate() {
		return reconciliationMandate;
	}

	/**
	 * @param reconciliationMandate the reconciliationMandate to set
	 */
	public void setReconciliationMandate(byte reconciliationMandate) {
		this.reconciliationMandate = reconciliationMandate;
	}

	/**
	 * Returns itemTypeId, not the inherited id field.
	 */
	public Integer getId() {
		return getItemTypeId();
	}

	/**
	 * Sets both the base id and itemTypeId. A null argument is stored in the base id and then
	 * throws NullPointerException when it is unboxed for setItemTypeId.
	 */
	public void setId(Integer id) {
		this.id = id;
		this.setItemTypeId(id);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Fields left unset keep Java defaults (0, false, null), and each with-method returns the
	 * builder itself so calls can be chained.
	 */
	public static final class Builder {
		private boolean updated;
		private int itemTypeId;
		private int siteId;
		private String itemType;
		private String description;
		private int assetModuleId;

		private String assetModuleName;

		private byte mappingKeyType;
		private String cmdbViewPrefix;
		private String format;
		private int isDisplay;
		private int isInBuilt;
		private byte reconciliationMandate;

		private Builder() {
		}

		public Builder withUpdated(boolean updated) {
			this.updated = updated;
			return this;
		}

		public Builder withItemTypeId(int itemTypeId) {
			this.itemTypeId = itemTypeId;
			return this;
		}

		public Builder withSiteId(int siteId) {
			this.siteId = siteId;
			return this;
		}

		public Builder withItemType(String itemType) {
			this.itemType = itemType;
			return this;
		}

		public Builder withDescription(String description) {
			this.description = description;
			return this;
		}

		public Builder withAssetModuleId(int assetModuleId) {
			this.assetModuleId = assetModuleId;
			return this;
		}

		public Builder withAssetModuleName(String assetModuleName) {
			this.assetModuleName = assetModuleName;
			return this;
		}

		public Builder withMappingKeyType(byte mappingKeyType) {
			this.mappingKeyType = mappingKeyType;
			return this;
		}

		public Builder withCmdbViewPrefix(String cmdbViewPrefix) {
			this.cmdbViewPrefix = cmdbViewPrefix;
			return this;
		}

		public Builder withFormat(String format) {
			this.format = format;
			return this;
		}

		public Builder withIsDisplay(int isDisplay) {
			this.isDisplay = isDisplay;
			return this;
		}

		public Builder withIsInBuilt(int isInBuilt) {
			this.isInBuilt = isInBuilt;
			return this;
		}

		/**
		 * Takes an int and keeps only its low 8 bits. For example, 300 becomes 44 and 200 becomes
		 * -56.
		 */
		public Builder withReconciliationMandate(int reconciliationMandate) {
			this.reconciliationMandate = (byte) reconciliationMandate;
			return this;
		}

		/**
		 * Each call creates a new DTO from the current builder values, so one builder can produce
		 * several instances.
		 */
		public AssetItemtypeMasterDTO build() {
			return new AssetItemtypeMasterDTO(this);
		}
	}

	@Override
	public String toString() {
		// Leaves out reconciliationMandate and the inherited state.
		return "AssetItemtypeMasterDTO{" +
				"itemTypeId=" + itemTypeId +
				", siteId=" + siteId +
				", itemType=" + itemType +
				", description=" + description +
				", assetModuleId=" + assetModuleId +
				", assetModuleName=" + assetModuleName +
				", mappingKeyType=" + mappingKeyType +
				", cmdbViewPrefix=" + cmdbViewPrefix +
				", format=" + format +
				", isDisplay=" + isDisplay +
				", isInBuilt=" + isInBuilt +
				'}';
	}
}
