/*
 * Describes how one fixed field maps onto an asset component: its item type, component and field
 * ids, display name, int flags, HTML type and display order, plus the ComponentFixedFields
 * constant for the field. Instances come from three paths: the entity constructor, which copies an
 * AssetcomponentfixedfieldsMapping and looks the constant up by fieldId; the all-arguments
 * constructor; and the Builder, which alone also sets BaseDTO's updated flag. The BaseDTO id is
 * the mapping id kept in the nested key DTO, so getId and setId both need that key to be set
 * first.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.mivivik.cmdb.model.AssetcomponentfixedfieldsMapping;
import com.mivivik.cmdb.model.enummodel.ComponentFixedFields;
import com.mivivik.dto.BaseDTO;

public class AssetcomponentfixedfieldsMappingDTO extends BaseDTO {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds the mapping id used by getId and setId. It is null after the no-argument constructor,
	 * and after build() unless withAssetcomponentfixedfieldsMappingIdDTO was called.
	 */
	private AssetcomponentfixedfieldsMappingIdDTO assetcomponentfixedfieldsMappingIdDTO;
	private int itemTypeId;
	private int componentId;
	private int fieldId;
	private String displayName;
	/**
	 * This flag and isVisibleMyAsset are held as int, not boolean, and are copied through
	 * unchanged from the entity or the caller.
	 */
	private int isMandatory;
	private int htmlType;
	private int isVisibleMyAsset;
	private int displayOrder;
	/**
	 * Only the entity constructor derives this from fieldId. Every other path stores whatever the
	 * caller passes, so it can disagree with fieldId or be null.
	 */
	private ComponentFixedFields componentFixedFields;

	/**
	 * Used only by Builder.build(). It is the one path here that copies the inherited updated
	 * flag, and it takes the builder's componentFixedFields as given, with no lookup by fieldId.
	 */
	private AssetcomponentfixedfieldsMappingDTO(final Builder builder) {
		updated = builder.updated;
		assetcomponentfixedfieldsMappingIdDTO = builder.assetcomponentfixedfieldsMappingIdDTO;
		itemTypeId = builder.itemTypeId;
		componentId = builder.componentId;
		fieldId = builder.fieldId;
		displayName = builder.displayName;
		isMandatory = builder.isMandatory;
		htmlType = builder.htmlType;
		isVisibleMyAsset = builder.isVisibleMyAsset;
		displayOrder = builder.displayOrder;
		componentFixedFields = builder.componentFixedFields;
	}

	public AssetcomponentfixedfieldsMappingDTO() {
	}

	/**
	 * Does not touch updated, and does not check that componentFixedFields matches fieldId.
	 */
	public AssetcomponentfixedfieldsMappingDTO(final AssetcomponentfixedfieldsMappingIdDTO assetcomponentfixedfieldsMappingIdDTO, final int itemTypeId, final int componentId, final int fieldId, final String displayName, final int isMandatory, final int htmlType, final int isVisibleMyAsset, final int displayOrder, final ComponentFixedFields componentFixedFields) {
		this.assetcomponentfixedfieldsMappingIdDTO = assetcomponentfixedfieldsMappingIdDTO;
		this.itemTypeId = itemTypeId;
		this.componentId = componentId;
		this.fieldId = fieldId;
		this.displayName = displayName;
		this.isMandatory = isMandatory;
		this.htmlType = htmlType;
		this.isVisibleMyAsset = isVisibleMyAsset;
		this.displayOrder = displayOrder;
		setComponentFixedFields(componentFixedFields);
	}
	
	/**
	 * The lookup on the last line reads the fieldId field, not master.getFieldId(), so it must
	 * stay after fieldId is assigned. Moved higher, it would look up 0.
	 */
	public AssetcomponentfixedfieldsMappingDTO(AssetcomponentfixedfieldsMapping master) {
		this.itemTypeId = master.getItemTypeId();
		this.componentId = master.getComponentId();
		this.fieldId = master.getFieldId();
		this.displayName = master.getDisplayName();
		this.isMandatory = master.getIsMandatory();
		this.htmlType = master.getHtmlType();
		this.isVisibleMyAsset = master.getIsVisibleMyAsset();
		this.displayOrder = master.getDisplayOrder();
		this.assetcomponentfixedfieldsMappingIdDTO = new AssetcomponentfixedfieldsMappingIdDTO(master);
		setComponentFixedFields(ComponentFixedFields.getComponentField(fieldId));
	}

	public AssetcomponentfixedfieldsMappingIdDTO getAssetcomponentfixedfieldsMappingIdDTO() {
		return assetcomponentfixedfieldsMappingIdDTO;
	}

	public void setAssetcomponentfixedfieldsMappingIdDTO(final AssetcomponentfixedfieldsMappingIdDTO assetcomponentfixedfieldsMappingIdDTO) {
		this.assetcomponentfixedfieldsMappingIdDTO = assetcomponentfixedfieldsMappingIdDTO;
	}

	public int getItemTypeId() {
		return itemTypeId;
	}

	public void setItemTypeId(final int itemTypeId) {
		this.itemTypeId = itemTypeId;
	}

	public int getComponentId() {
		return componentId;
	}

	public void setComponentId(final int componentId) {
		this.componentId = componentId;
	}

	public int getFieldId() {
		return fieldId;
	}

	public void setFieldId(final int fieldId) {
		this.fieldId = fieldId;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(final String displayName) {
		this.displayName = displayName;
	}

	public int getIsMandatory() {
		return isMandatory;
	}

	public void setIsMandatory(final int isMandatory) {
		this.isMandatory = isMandatory;
	}

	public int getHtmlType() {
		return htmlType;
	}

	public void setHtmlType(final int htmlType) {
		this.htmlType = htmlType;
	}

	public int getIsVisibleMyAsset() {
		return isVisibleMyAsset;
	}

	public void setIsVisibleMyAsset(final int isVisibleMyAsset) {
		this.isVisibleMyAsset = isVisibleMyAsset;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(final int displayOrder) {
		this.displayOrder = displayOrder;
	}

	/**
	 * Returns the mapping id from the nested key and throws NullPointerException when that key is
	 * null. It is hidden from JSON, which already carries the key DTO through its own getter.
	 */
	@JsonIgnore
	@Override
	public Integer getId() {
		return this.assetcomponentfixedfieldsMappingIdDTO.getMappingId();
	}

	/**
	 * Writes into the existing nested key rather than replacing it, so the key must exist. Without
	 * one this throws NullPointerException, and a null id passed here is handed on unchanged to
	 * setMappingId.
	 */
	@JsonIgnore
	@Override
	public void setId(Integer id) {
		this.assetcomponentfixedfieldsMappingIdDTO.setMappingId(id);
	}

	/**
	 * Exposes fieldId under the name value for callers of getValue(). It is hidden from JSON so
	 * fieldId is not written twice.
	 */
	@JsonIgnore
	public Integer getValue() {
		return getFieldId();
	}

	public ComponentFixedFields getComponentFixedFields() {
		return componentFixedFields;
	}

	public void setComponentFixedFields(ComponentFixedFields componentFixedFields) {
		this.componentFixedFields = componentFixedFields;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Any builder field left unset keeps its Java default of false, 0 or null, and build() passes
	 * it on as is, with no check for required fields such as the key DTO.
	 */
	public static final class Builder {
		private boolean updated;
		private AssetcomponentfixedfieldsMappingIdDTO assetcomponentfixedfieldsMappingIdDTO;
		private int itemTypeId;
		private int componentId;
		private int fieldId;
		private String displayName;
		private int isMandatory;
		private int htmlType;
		private int isVisibleMyAsset;
		private int displayOrder;
		private ComponentFixedFields componentFixedFields;

		private Builder() {
		}

		public Builder withUpdated(boolean updated) {
			this.updated = updated;
			return this;
		}

		public Builder withAssetcomponentfixedfieldsMappingIdDTO(AssetcomponentfixedfieldsMappingIdDTO assetcomponentfixedfieldsMappingIdDTO) {
			this.assetcomponentfixedfieldsMappingIdDTO = assetcomponentfixedfieldsMappingIdDTO;
			return this;
		}

		public Builder withItemTypeId(int itemTypeId) {
			this.itemTypeId = itemTypeId;
			return this;
		}

		public Builder withComponentId(int componentId) {
			this.componentId = componentId;
			return this;
		}

		public Builder withFieldId(int fieldId) {
			this.fieldId = fieldId;
			return this;
		}

		public Builder withDisplayName(String displayName) {
			this.displayName = displayName;
			return this;
		}

		public Builder withIsMandatory(int isMandatory) {
			this.isMandatory = isMandatory;
			return this;
		}

		public Builder withHtmlType(int htmlType) {
			this.htmlType = htmlType;
			return this;
		}

		public Builder withIsVisibleMyAsset(int isVisibleMyAsset) {
			this.isVisibleMyAsset = isVisibleMyAsset;
			return this;
		}

		public Builder withDisplayOrder(int displayOrder) {
			this.displayOrder = displayOrder;
			return this;
		}

		public Builder withComponentFixedFields(ComponentFixedFields componentFixedFields) {
			this.componentFixedFields = componentFixedFields;
			return this;
		}

		/**
		 * Each call makes a new DTO from the builder's current values, so one builder can produce
		 * several instances, and later with-calls do not change DTOs already built.
		 */
		public AssetcomponentfixedfieldsMappingDTO build() {
			return new AssetcomponentfixedfieldsMappingDTO(this);
		}
	}
}
