/*
 * Carries one asset item type: its identifiers, names, display flags and six lists of related
 * configuration, depreciation, fixed-field and request-number DTOs, in a Serializable form that
 * Jackson can also read and write. Instances come from four sources: the no-argument constructor
 * plus setters, a partial copy of an AssetitemtypeMaster, the long constructor, or the nested
 * Builder, which starts every list as an immutable empty list instead of null. The Builder's
 * configuration setter also links grid column entries to their grid control entry before the list
 * is stored. getAssetItemtypeConfiguration later searches that same list by item details id.
 */
package com.mivivik.cmdb.dto.assetcopy;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMaster;
import com.mivivik.cmdb.dto.AssetDepreciationDTO;
import com.mivivik.cmdb.dto.AssetDepreciationDataDTO;
import com.mivivik.cmdb.dto.AssetItemtypeConfigurationDTO;
import com.mivivik.cmdb.dto.AssetRequestNumberFormatDTO;
import com.mivivik.cmdb.dto.AssetcomponentfixedfieldsMappingDTO;
import com.mivivik.cmdb.dto.AssetmanagementFixedfieldsDTO;
import com.mivivik.util.CollectionUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetTypeDTO implements Serializable
{

	/**
	 * Lists every field except serialVersionUID, and prints each list through its elements' own
	 * toString, so the output grows with the size of the lists.
	 */
	@Override
	public String toString()
	{
		return "AssetTypeDTO [itemTypeId=" + itemTypeId + ", siteId=" + siteId + ", itemType=" + itemType
				+ ", description=" + description + ", assetModuleId=" + assetModuleId + ", mappingKeyType="
				+ mappingKeyType + ", cmdbViewPrefix=" + cmdbViewPrefix + ", format=" + format + ", isDisplay="
				+ isDisplay + ", isInBuilt=" + isInBuilt + ", assetmanagementFixedfieldsDTO="
				+ assetmanagementFixedfieldsDTO + ", assetcomponentfixedfieldsMappingDTO="
				+ assetcomponentfixedfieldsMappingDTO + ", assetItemtypeConfigurationDTO="
				+ assetItemtypeConfigurationDTO + ", assetDepreciationDataDTO=" + assetDepreciationDataDTO
				+ ", assetRequestNumberFormatDTO=" + assetRequestNumberFormatDTO + ", assetDepreciationDTO="
				+ assetDepreciationDTO + "]";
	}

	/**
	 * Fixed so that serialized instances stay readable after recompiling; changing it makes
	 * earlier serialized forms fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 246442569795943233L;
	private int itemTypeId;
	private int siteId;
	private String itemType;
	private String description;
	private int assetModuleId;
	private byte mappingKeyType;
	private String cmdbViewPrefix;
	private String format;
	private int isDisplay;
	private int isInBuilt;
	/**
	 * Package-private but annotated so Jackson reads and writes it under its field name; the same
	 * holds for the five list fields below.
	 */
	@JsonProperty
	List<AssetmanagementFixedfieldsDTO> assetmanagementFixedfieldsDTO;
	@JsonProperty
	List<AssetcomponentfixedfieldsMappingDTO> assetcomponentfixedfieldsMappingDTO;
	@JsonProperty
	List<AssetItemtypeConfigurationDTO> assetItemtypeConfigurationDTO;
	@JsonProperty
	List<AssetDepreciationDataDTO> assetDepreciationDataDTO;
	@JsonProperty
	List<AssetRequestNumberFormatDTO> assetRequestNumberFormatDTO;
	
	@JsonProperty
	List<AssetDepreciationDTO> assetDepreciationDTO;
	

	/**
	 * Called only by Builder.build; it copies each field, and the lists are taken by reference, so
	 * the DTO and the builder share the same list objects.
	 */
	private AssetTypeDTO(Builder builder)
	{
		this.itemTypeId = builder.itemTypeId;
		this.siteId = builder.siteId;
		this.itemType = builder.itemType;
		this.description = builder.description;
		this.assetModuleId = builder.assetModuleId;
		this.mappingKeyType = builder.mappingKeyType;
		this.cmdbViewPrefix = builder.cmdbViewPrefix;
		this.format = builder.format;
		this.isDisplay = builder.isDisplay;
		this.isInBuilt = builder.isInBuilt;
		this.assetmanagementFixedfieldsDTO = builder.assetmanagementFixedfieldsDTO;
		this.assetcomponentfixedfieldsMappingDTO = builder.assetcomponentfixedfieldsMappingDTO;
		this.assetItemtypeConfigurationDTO = builder.assetItemtypeConfigurationDTO;
		this.assetDepreciationDataDTO = builder.assetDepreciationDataDTO;
		this.assetRequestNumberFormatDTO = builder.assetRequestNumberFormatDTO;
		this.assetDepreciationDTO = builder.assetDepreciationDTO;
	}

	/**
	 * Leaves every number at zero and all six lists null, so callers must set a list before
	 * iterating it.
	 */
	public AssetTypeDTO()
	{
		super();

	}

	/**
	 * Copies only the item type id from the master's composite id; every other field keeps its
	 * default of zero or null.
	 */
	public AssetTypeDTO(AssetitemtypeMaster assetitemtypeMaster)
	{
		this.itemTypeId = assetitemtypeMaster.getId().getItemTypeId();

	}

	/**
	 * Sets every field from its argument except assetDepreciationDTO, which is not a parameter and
	 * so stays null; lists are stored as given, without copying.
	 */
	public AssetTypeDTO(int itemTypeId, int siteId, String itemType, String description, int assetModuleId,
			byte mappingKeyType, String cmdbViewPrefix, String format, int isDisplay, int isInBuilt,
			List<AssetmanagementFixedfieldsDTO> assetmanagementFixedfieldsDTO,
			List<AssetcomponentfixedfieldsMappingDTO> assetcomponentfixedfieldsMappingDTO,
			List<AssetItemtypeConfigurationDTO> assetItemtypeConfigurationDTO,
			List<AssetDepreciationDataDTO> assetDepreciationDataDTO,
			List<AssetRequestNumberFormatDTO> assetRequestNumberFormatDTO)
	{
		super();
		this.itemTypeId = itemTypeId;
		this.siteId = siteId;
		this.itemType = itemType;
		this.description = description;
		this.assetModuleId = assetModuleId;
		this.mappingKeyType = mappingKeyType;
		this.cmdbViewPrefix = cmdbViewPrefix;
		this.format = format;
		this.isDisplay = isDisplay;
		this.isInBuilt = isInBuilt;
		this.assetmanagementFixedfieldsDTO = assetmanagementFixedfieldsDTO;
		this.assetcomponentfixedfieldsMappingDTO = assetcomponentfixedfieldsMappingDTO;
		this.assetItemtypeConfigurationDTO = assetItemtypeConfigurationDTO;
		this.assetDepreciationDataDTO = assetDepreciationDataDTO;
		this.assetRequestNumberFormatDTO = assetRequestNumberFormatDTO;
	}

	/**
	 * @return the itemTypeId
	 */
	public int getItemTypeId()
	{
		return itemTypeId;
	}

	/**
	 * @param itemTypeId
	 *            the itemTypeId to set
	 */
	public void setItemTypeId(int itemTypeId)
	{
		this.itemTypeId = itemTypeId;
	}

	/**
	 * @return the siteId
	 */
	public int getSiteId()
	{
		return siteId;
	}

	/**
	 * @param siteId
	 *            the siteId to set
	 */
	public void setSiteId(int siteId)
	{
		this.siteId = siteId;
	}

	/**
	 * @return the itemType
	 */
	public String getItemType()
	{
		return itemType;
	}

	/**
	 * @param itemType
	 *            the itemType to set
	 */
	public void setItemType(String itemType)
	{
		this.itemType = itemType;
	}

	/**
	 * @return the description
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * @return the assetModuleId
	 */
	public int getAssetModuleId()
	{
		return assetModuleId;
	}

	/**
	 * @param assetModuleId
	 *            the assetModuleId to set
	 */
	public void setAssetModuleId(int assetModuleId)
	{
		this.assetModuleId = assetModuleId;
	}

	/**
	 * @return the mappingKeyType
	 */
	public byte getMappingKeyType()
	{
		return mappingKeyType;
	}

	/**
	 * @param mappingKeyType
	 *            the mappingKeyType to set
	 */
	public void setMappingKeyType(byte mappingKeyType)
	{
		this.mappingKeyType = mappingKeyType;
	}

	/**
	 * @return the cmdbViewPrefix
	 */
	public String getCmdbViewPrefix()
	{
		return cmdbViewPrefix;
	}

	/**
	 * @param cmdbViewPrefix
	 *            the cmdbViewPrefix to set
	 */
	public void setCmdbViewPrefix(String cmdbViewPrefix)
	{
		this.cmdbViewPrefix = cmdbViewPrefix;
	}

	/**
	 * @return the format
	 */
	public String getFormat()
	{
		return format;
	}

	/**
	 * @param format
	 *            the format to set
	 */
	public void setFormat(String format)
	{
		this.format = format;
	}

	/**
	 * @return the isDisplay
	 */
	public int getIsDisplay()
	{
		return isDisplay;
	}

	/**
	 * @param isDisplay
	 *            the isDisplay to set
	 */
	public void setIsDisplay(int isDisplay)
	{
		this.isDisplay = isDisplay;
	}

	/**
	 * @return the isInBuilt
	 */
	public int getIsInBuilt()
	{
		return isInBuilt;
	}

	/**
	 * @param isInBuilt
	 *            the isInBuilt to set
	 */
	public void setIsInBuilt(int isInBuilt)
	{
		this.isInBuilt = isInBuilt;
	}

	/**
	 * @return the assetmanagementFixedfieldsDTO
	 */
	public List<AssetmanagementFixedfieldsDTO> getAssetmanagementFixedfieldsDTO()
	{
		return assetmanagementFixedfieldsDTO;
	}

	/**
	 * @param assetmanagementFixedfieldsDTO
	 *            the assetmanagementFixedfieldsDTO to set
	 */
	public void setAssetmanagementFixedfieldsDTO(
			List<AssetmanagementFixedfieldsDTO> assetmanagementFixedfieldsDTO)
	{
		this.assetmanagementFixedfieldsDTO = assetmanagementFixedfieldsDTO;
	}

	/**
	 * Returns the stored list itself, so changes made through it show in this DTO; a list left at
	 * the Builder default is immutable and rejects additions with UnsupportedOperationException.
	 */
	public List<AssetcomponentfixedfieldsMappingDTO> getAssetcomponentfixedfieldsMappingDTO()
	{
		return assetcomponentfixedfieldsMappingDTO;
	}

	public void setAssetcomponentfixedfieldsMappingDTO(
			List<AssetcomponentfixedfieldsMappingDTO> assetcomponentfixedfieldsMappingDTO)
	{
		this.assetcomponentfixedfieldsMappingDTO = assetcomponentfixedfieldsMappingDTO;
	}

	public List<AssetItemtypeConfigurationDTO> getAssetItemtypeConfigurationDTO()
	{
		return assetItemtypeConfigurationDTO;
	}

	public void setAssetItemtypeConfigurationDTO(
			List<AssetItemtypeConfigurationDTO> assetItemtypeConfigurationDTO)
	{
		this.assetItemtypeConfigurationDTO = assetItemtypeConfigurationDTO;
	}

	public List<AssetDepreciationDataDTO> getAssetDepreciationDataDTO()
	{
		return assetDepreciationDataDTO;
	}

	public void setAssetDepreciationDataDTO(
			List<AssetDepreciationDataDTO> assetDepreciationDataDTO)
	{
		this.assetDepreciationDataDTO = assetDepreciationDataDTO;
	}

	public List<AssetRequestNumberFormatDTO> getAssetRequestNumberFormatDTO()
	{
		return assetRequestNumberFormatDTO;
	}

	public void setAssetRequestNumberFormatDTO(
			List<AssetRequestNumberFormatDTO> assetRequestNumberFormatDTO)
	{
		this.assetRequestNumberFormatDTO = assetRequestNumberFormatDTO;
	}

	public static long getSerialversionuid()
	{
		return serialVersionUID;
	}

	/**
	 * Filled by the Builder or the setter; the long constructor never sets it.
	 */
	public List<AssetDepreciationDTO> getAssetDepreciationDTO()
	{
		return assetDepreciationDTO;
	}

	public void setAssetDepreciationDTO(List<AssetDepreciationDTO> assetDepreciationDTO)
	{
		this.assetDepreciationDTO = assetDepreciationDTO;
	}
	
	/**
	 * Linear search that returns the first configuration whose composite id has the given item
	 * details id. It returns null when none matches or when CollectionUtil reports the list as
	 * empty. For example, with entries whose item details ids are 3 and 7, asking for 7 returns
	 * the second entry and asking for 9 returns null.
	 */
	public AssetItemtypeConfigurationDTO getAssetItemtypeConfiguration(int itemDetailsId){
		if (CollectionUtil.isNotEmpty(getAssetItemtypeConfigurationDTO())){
			for (AssetItemtypeConfigurationDTO assetItemtypeConfiguration : getAssetItemtypeConfigurationDTO()){
				if (assetItemtypeConfiguration.getAssetitemtypeConfigurationId().getItemDetailsId() == itemDetailsId){
					return assetItemtypeConfiguration;
				}
			}
			
		}
		return null;
	}

	/**
	 * Starts a builder whose numbers are zero, strings null and lists empty.
	 */
	public static Builder builder()
	{
		return new Builder();
	}

	/**
	 * Each with-method replaces one field and returns the same builder so calls can be chained.
	 * build can be called repeatedly, and each new DTO shares the builder's current list objects.
	 */
	public static final class Builder
	{
		private int itemTypeId;
		private int siteId;
		private String itemType;
		private String description;
		private int assetModuleId;
		private byte mappingKeyType;
		private String cmdbViewPrefix;
		private String format;
		private int isDisplay;
		private int isInBuilt;
		/**
		 * Immutable empty lists as defaults keep getters from returning null on a built DTO; a
		 * with-method given null still stores null.
		 */
		private List<AssetmanagementFixedfieldsDTO> assetmanagementFixedfieldsDTO = Collections.emptyList();
		private List<AssetcomponentfixedfieldsMappingDTO> assetcomponentfixedfieldsMappingDTO = Collections.emptyList();
		private List<AssetItemtypeConfigurationDTO> assetItemtypeConfigurationDTO = Collections.emptyList();
		private List<AssetDepreciationDataDTO> assetDepreciationDataDTO = Collections.emptyList();
		private List<AssetRequestNumberFormatDTO> assetRequestNumberFormatDTO = Collections.emptyList();
		
		private List<AssetDepreciationDTO> assetDepreciationDTO = Collections.emptyList();

		private Builder()
		{
		}

		public Builder withItemTypeId(int itemTypeId)
		{
			this.itemTypeId = itemTypeId;
			return this;
		}

		public Builder withSiteId(int siteId)
		{
			this.siteId = siteId;
			return this;
		}

		public Builder withItemType(String itemType)
		{
			this.itemType = itemType;
			return this;
		}

		public Builder withDescription(String description)
		{
			this.description = description;
			return this;
		}

		public Builder withAssetModuleId(int assetModuleId)
		{
			this.assetModuleId = assetModuleId;
			return this;
		}

		public Builder withMappingKeyType(byte mappingKeyType)
		{
			this.mappingKeyType = mappingKeyType;
			return this;
		}

		public Builder withCmdbViewPrefix(String cmdbViewPrefix)
		{
			this.cmdbViewPrefix = cmdbViewPrefix;
			return this;
		}

		public Builder withFormat(String format)
		{
			this.format = format;
			return this;
		}

		public Builder withIsDisplay(int isDisplay)
		{
			this.isDisplay = isDisplay;
			return this;
		}

		public Builder withIsInBuilt(int isInBuilt)
		{
			this.isInBuilt = isInBuilt;
			return this;
		}

		public Builder withAssetmanagementFixedfieldsDTO(
				List<AssetmanagementFixedfieldsDTO> assetmanagementFixedfieldsDTO)
		{
			this.assetmanagementFixedfieldsDTO = assetmanagementFixedfieldsDTO;
			return this;
		}
		public Builder withAssetcomponentfixedfieldsMappingDTO(List<AssetcomponentfixedfieldsMappingDTO> assetcomponentfixedfieldsMappingDTO)
		{
			this.assetcomponentfixedfieldsMappingDTO = assetcomponentfixedfieldsMappingDTO;
			return this;
		}
		
		

		/**
		 * Before storing the list, attaches each entry that names a grid control field to that
		 * control entry via addGridColumn, so the control entry holds its columns. The passed DTOs
		 * are modified in place, and the original list, not the map, is what gets kept.
		 */
		public Builder withAssetItemtypeConfigurationDTO(List<AssetItemtypeConfigurationDTO> assetItemtypeConfigurationDTO)
		{
			if(CollectionUtil.isNotEmpty(assetItemtypeConfigurationDTO)){
				// Indexes entries by id; if two entries share an id, the later one replaces the
				// earlier in the map, so only the later takes part in the linking below.
				final Map<Integer, AssetItemtypeConfigurationDTO> assetItemtypes = new HashMap<Integer, AssetItemtypeConfigurationDTO>(assetItemtypeConfigurationDTO.size());
				for(AssetItemtypeConfigurationDTO d : assetItemtypeConfigurationDTO){
					assetItemtypes.put(d.getId(), d);
				}
				
				// Runs over the map, whose order HashMap does not define, so grid columns may be
				// added to a control in an order different from the list order. Example: a control
				// with id 10 and gridControlFieldId 0, plus entries 11 and 12 with
				// gridControlFieldId 10, leave 11 and 12 added to entry 10, while 10 itself is
				// skipped.
				for(Map.Entry<Integer, AssetItemtypeConfigurationDTO> entry : assetItemtypes.entrySet()){
					final AssetItemtypeConfigurationDTO a = entry.getValue();
					if(a.getGridControlFieldId() != 0){
						// Precondition: every nonzero gridControlFieldId must equal the id of an
						// entry in the same list; otherwise d is null and the next call throws
						// NullPointerException.
						final AssetItemtypeConfigurationDTO d = assetItemtypes.get(a.getGridControlFieldId());
						d.addGridColumn(a);
					}
				}
			}
			// Stored even when empty or null, replacing the empty default.
			this.assetItemtypeConfigurationDTO = assetItemtypeConfigurationDTO;
			return this;
		}

		public Builder withAssetDepreciationDataDTO(List<AssetDepreciationDataDTO> assetDepreciationDataDTO)
		{
			this.assetDepreciationDataDTO = assetDepreciationDataDTO;
			return this;
		}

		public Builder withAssetRequestNumberFormatDTO(List<AssetRequestNumberFormatDTO> assetRequestNumberFormatDTO)
		{
			this.assetRequestNumberFormatDTO = assetRequestNumberFormatDTO;
			return this;
		}
		
		public Builder withAssetDepreciationDTO(List<AssetDepreciationDTO> assetDepreciationDTO)
		{
			this.assetDepreciationDTO = assetDepreciationDTO;
			return this;
		}

		/**
		 * Each call creates a new DTO from the builder's current values.
		 */
		public AssetTypeDTO build()
		{
			return new AssetTypeDTO(this);
		}
	}

}
