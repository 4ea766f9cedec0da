/*
 * Records one change to an asset field: which field, its old and new values, the kind of change
 * and when it happened, plus a composite key held in AssethistoryIdDTO. The convenience
 * constructors each take an Assetmaster and a field description from a different source, copy the
 * item type and stamp the current time. The full constructor and the Builder set every field
 * explicitly. getId and setId go through the key object, so the full constructor, the builder or
 * setAssethistoryIdDTO must set it before either is called.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.Assetmaster;
import com.mivivik.dto.BaseDTO;

import java.util.Date;

public class AssethistoryDTO extends BaseDTO {

	private static final String SYSTEM = "System";
	private static final String STATE = "Status";
	private static final long serialVersionUID = 1576202515294022282L;
	/**
	 * Holds the history id and site id; every convenience constructor leaves it null.
	 */
	private AssethistoryIdDTO assethistoryIdDTO;
	private int assetId;
	private int itemTypeId;
	/**
	 * Filled only by the configuration and additional-params constructors, the full constructor,
	 * the builder or the setter; elsewhere it stays 0.
	 */
	private int assetDetailsId;
	private int oldValueId;
	private int newValueId;
	private String oldValue;
	private String newValue;
	private String changeType;
	/**
	 * In every convenience constructor this is the moment the DTO was built, not a value read from
	 * the asset.
	 */
	private Date timePeriod;
	private String actionPerformedBy;
	private String fieldDisplayName;
	private int childOf;

	public AssethistoryDTO() {
	}

	public AssethistoryDTO(AssethistoryIdDTO assethistoryIdDTO, int assetId, int itemTypeId, int assetDetailsId,
			int oldValueId, int newValueId, String oldValue, String newValue, String changeType, Date timePeriod,
			String actionPerformedBy, String fieldDisplayName, int childOf) {
		this.assethistoryIdDTO = assethistoryIdDTO;
		this.assetId = assetId;
		this.itemTypeId = itemTypeId;
		this.assetDetailsId = assetDetailsId;
		this.oldValueId = oldValueId;
		this.newValueId = newValueId;
		this.oldValue = oldValue;
		this.newValue = newValue;
		this.changeType = changeType;
		this.timePeriod = timePeriod;
		this.actionPerformedBy = actionPerformedBy;
		this.fieldDisplayName = fieldDisplayName;
		this.childOf = childOf;
	}
	
	/**
	 * Takes the display name from the fixed-field DTO. assetId, assetDetailsId, the two value ids
	 * and childOf stay 0 and the key stays null, so callers must set them afterwards if they need
	 * them.
	 */
	public AssethistoryDTO(Assetmaster am, AssetmanagementFixedfieldsDTO ffDTO, String oldValue, String newValue, String natureOfChange) {
		this.itemTypeId=am.getItemTypeId();
		this.timePeriod=new Date();
		this.changeType=natureOfChange;
		// All five convenience constructors assign this same fixed string.
		this.actionPerformedBy="4";
		this.fieldDisplayName=ffDTO.getDisplayName();
		this.oldValue=oldValue;
		this.newValue=newValue;
	}
	
	/**
	 * Variant for callers that already hold the display name as text.
	 */
	public AssethistoryDTO(Assetmaster am, String displayName, String oldValue, String newValue,
			String natureOfChange) {
		this.itemTypeId=am.getItemTypeId();
		this.timePeriod=new Date();
		this.changeType=natureOfChange;
		this.actionPerformedBy="4";
		this.fieldDisplayName=displayName;
		this.oldValue=oldValue;
		this.newValue=newValue;
	}

	/**
	 * Uses the configuration's parameter name as the display name and takes assetDetailsId from
	 * the item details id of the configuration's key, so both the configuration and its key must
	 * be non-null.
	 */
	public AssethistoryDTO(Assetmaster am, String oldValue, String newValue, String natureOfChange,
			AssetItemtypeConfigurationDTO config) {
		this.itemTypeId=am.getItemTypeId();
		this.timePeriod=new Date();
		this.changeType=natureOfChange;
		this.actionPerformedBy="4";
		this.fieldDisplayName=config.getParameterName();
		this.oldValue=oldValue;
		this.newValue=newValue;
		this.assetDetailsId=config.getAssetitemtypeConfigurationIdDTO().getItemDetailsId();
	}

	/**
	 * Works like the configuration variant, but the name and assetDetailsId come from the
	 * control-flow additional-parameters DTO and its key.
	 */
	public AssethistoryDTO(Assetmaster am, String oldValue, String newValue, String natureOfChange,
			AssetcontrolflowconfigAdditionalparamsDTO additionalParams) {
		this.itemTypeId=am.getItemTypeId();
		this.timePeriod=new Date();
		this.changeType=natureOfChange;
		this.actionPerformedBy="4";
		this.fieldDisplayName=additionalParams.getParameterName();
		this.oldValue=oldValue;
		this.newValue=newValue;
		this.assetDetailsId=additionalParams.getAssetcontrolflowconfigAdditionalparamsIdDTO().getAssetDetailsId();
	}

	/**
	 * Takes the display name from the component fixed-field mapping; as in the first two variants,
	 * assetDetailsId is left at 0 here.
	 */
	public AssethistoryDTO(Assetmaster am, AssetcomponentfixedfieldsMappingDTO fMeta, String oldValue, String newValue,
			String natureOfChange) {
		this.itemTypeId=am.getItemTypeId();
		this.timePeriod=new Date();
		this.changeType=natureOfChange;
		this.actionPerformedBy="4";
		this.fieldDisplayName=fMeta.getDisplayName();
		this.oldValue=oldValue;
		this.newValue=newValue;
	}

	public AssethistoryIdDTO getAssethistoryIdDTO() {
		return assethistoryIdDTO;
	}

	public void setAssethistoryIdDTO(AssethistoryIdDTO assethistoryIdDTO) {
		this.assethistoryIdDTO = assethistoryIdDTO;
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

	public int getAssetDetailsId() {
		return assetDetailsId;
	}

	public void setAssetDetailsId(int assetDetailsId) {
		this.assetDetailsId = assetDetailsId;
	}

	public int getOldValueId() {
		return oldValueId;
	}

	public void setOldValueId(int oldValueId) {
		this.oldValueId = oldValueId;
	}

	public int getNewValueId() {
		return newValueId;
	}

	public void setNewValueId(int newValueId) {
		this.newValueId = newValueId;
	}

	public String getOldValue() {
		return oldValue;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

	public String getNewValue() {
		return newValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

	public String getChangeType() {
		return changeType;
	}

	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}

	public Date getTimePeriod() {
		return timePeriod;
	}

	public void setTimePeriod(Date timePeriod) {
		this.timePeriod = timePeriod;
	}

	public String getActionPerformedBy() {
		return actionPerformedBy;
	}

	public void setActionPerformedBy(String actionPerformedBy) {
		this.actionPerformedBy = actionPerformedBy;
	}

	public String getFieldDisplayName() {
		return fieldDisplayName;
	}

	public void setFieldDisplayName(String fieldDisplayName) {
		this.fieldDisplayName = fieldDisplayName;
	}

	public int getChildOf() {
		return childOf;
	}

	public void setChildOf(int childOf) {
		this.childOf = childOf;
	}

	/**
	 * Delegates to the key and throws NullPointerException while the key is null, as it is after
	 * any convenience constructor.
	 */
	@Override
	public Integer getId() {
		return this.assethistoryIdDTO.getAssetHistoryId();
	}

	@Override
	public void setId(Integer id) {
		// Writes through to the key; a null key, or a null id unboxed for the int setter, throws
		// NullPointerException.
		this.assethistoryIdDTO.setAssetHistoryId(id);
	}

	/**
	 * Copies the builder's current field values, so changing the builder after build() does not
	 * alter this DTO; the Date and key objects themselves are shared by reference.
	 */
	private AssethistoryDTO(Builder builder) {
		this.assethistoryIdDTO = builder.assethistoryIdDTO;
		this.assetId = builder.assetId;
		this.itemTypeId = builder.itemTypeId;
		this.assetDetailsId = builder.assetDetailsId;
		this.oldValueId = builder.oldValueId;
		this.newValueId = builder.newValueId;
		this.oldValue = builder.oldValue;
		this.newValue = builder.newValue;
		this.changeType = builder.changeType;
		this.timePeriod = builder.timePeriod;
		this.actionPerformedBy = builder.actionPerformedBy;
		this.fieldDisplayName = builder.fieldDisplayName;
		this.childOf = builder.childOf;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Fluent alternative to the long constructor, in which unset fields keep Java defaults. For
	 * example, builder().withAssetId(7).withChangeType(c).build() gives assetId 7, itemTypeId 0
	 * and a null timePeriod, because the builder does not stamp the time.
	 */
	public static class Builder {

		private AssethistoryIdDTO assethistoryIdDTO;
		private int assetId;
		private int itemTypeId;
		private int assetDetailsId;
		private int oldValueId;
		private int newValueId;
		private String oldValue;
		private String newValue;
		private String changeType;
		private Date timePeriod;
		private String actionPerformedBy;
		private String fieldDisplayName;
		private int childOf;

		public Builder() {
		}

		public Builder withAssethistoryIdDTO(AssethistoryIdDTO assethistoryIdDTO) {
			this.assethistoryIdDTO = assethistoryIdDTO;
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

		public Builder withAssetDetailsId(int assetDetailsId) {
			this.assetDetailsId = assetDetailsId;
			return this;
		}

		public Builder withOldValueId(int oldValueId) {
			this.oldValueId = oldValueId;
			return this;
		}

		public Builder withNewValueId(int newValueId) {
			this.newValueId = newValueId;
			return this;
		}

		public Builder withOldValue(String oldValue) {
			this.oldValue = oldValue;
			return this;
		}

		public Builder withNewValue(String newValue) {
			this.newValue = newValue;
			return this;
		}

		public Builder withChangeType(String changeType) {
			this.changeType = changeType;
			return this;
		}

		public Builder withTimePeriod(Date timePeriod) {
			this.timePeriod = timePeriod;
			return this;
		}

		public Builder withActionPerformedBy(String actionPerformedBy) {
			this.actionPerformedBy = actionPerformedBy;
			return this;
		}

		public Builder withFieldDisplayName(String fieldDisplayName) {
			this.fieldDisplayName = fieldDisplayName;
			return this;
		}

		public Builder withChildOf(int childOf) {
			this.childOf = childOf;
			return this;
		}

		public AssethistoryDTO build() {
			return new AssethistoryDTO(this);
		}
	}

}
