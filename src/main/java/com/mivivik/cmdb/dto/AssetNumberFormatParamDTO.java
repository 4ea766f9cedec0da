/*
 * Bundles the inputs of an asset number formatting request: the asset, its type, parent and child
 * flags, bulk call data and a parameter string. It can be made through the public constructors and
 * setters, or through the nested Builder, whose build step copies each builder field into a new
 * instance via the private constructor. It has no id of its own: getId returns null and setId
 * discards its argument.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.dto.BaseDTO;

public class AssetNumberFormatParamDTO extends BaseDTO {

	private static final long	serialVersionUID	= 485792364397779745L;

	private Integer				assetId;

	private Integer				assetType;

	private Integer				isChild;

	private Integer				parentAssetId;

	private Integer				isBulkCall;

	private Integer				bulkCallSlNo;

	/**
	 * Kept as one opaque String; nothing here parses or checks it.
	 */
	private String				recordParameters;

	public AssetNumberFormatParamDTO() {
	}

	/**
	 * Assigns all seven fields directly; any argument may be null, since every field is a wrapper
	 * or a String.
	 */
	public AssetNumberFormatParamDTO( Integer assetId, Integer assetType, Integer isChild, Integer parentAssetId, Integer isBulkCall, Integer bulkCallSlNo, String recordParameters ) {

		this.assetId = assetId;
		this.assetType = assetType;
		this.isChild = isChild;
		this.parentAssetId = parentAssetId;
		this.isBulkCall = isBulkCall;
		this.bulkCallSlNo = bulkCallSlNo;
		this.recordParameters = recordParameters;

	}

	/**
	 * Only Builder.build calls this, copying the builder's current values; fields never set on the
	 * builder arrive as null.
	 */
	private AssetNumberFormatParamDTO(Builder builder) {
		this.assetId = builder.assetId;
		this.assetType = builder.assetType;
		this.isChild = builder.isChild;
		this.parentAssetId = builder.parentAssetId;
		this.isBulkCall = builder.isBulkCall;
		this.bulkCallSlNo = builder.bulkCallSlNo;
		this.recordParameters = builder.recordParameters;
	}

	public Integer getAssetId() {
		return this.assetId;
	}

	public void setAssetId( Integer assetId ) {
		this.assetId = assetId;
	}

	public Integer getAssetType() {
		return this.assetType;
	}

	public void setAssetType( Integer assetType ) {
		this.assetType = assetType;
	}

	public Integer getIsChild() {
		return this.isChild;
	}

	public void setIsChild( Integer isChild ) {
		this.isChild = isChild;
	}

	public Integer getParentAssetId() {
		return this.parentAssetId;
	}

	public void setParentAssetId( Integer parentAssetId ) {
		this.parentAssetId = parentAssetId;
	}

	public Integer getIsBulkCall() {
		return this.isBulkCall;
	}

	public void setIsBulkCall( Integer isBulkCall ) {
		this.isBulkCall = isBulkCall;
	}

	public Integer getBulkCallSlNo() {
		return this.bulkCallSlNo;
	}

	public void setBulkCallSlNo( Integer bulkCallSlNo ) {
		this.bulkCallSlNo = bulkCallSlNo;
	}

	public String getRecordParameters() {
		return this.recordParameters;
	}

	public void setRecordParameters( String recordParameters ) {
		this.recordParameters = recordParameters;
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Each withX method stores one value and returns the same builder so calls chain; for example,
	 * builder().withAssetId(5).withIsBulkCall(1).build() yields a DTO with those two fields set
	 * and nulls elsewhere. A builder may call build more than once, and each call makes a new DTO
	 * from the values held at that moment.
	 */
	public static final class Builder {
		private Integer assetId;
		private Integer assetType;
		private Integer isChild;
		private Integer parentAssetId;
		private Integer isBulkCall;
		private Integer bulkCallSlNo;
		private String recordParameters;

		private Builder() {
		}

		public Builder withAssetId( Integer assetId ) {
			this.assetId = assetId;
			return this;
		}

		public Builder withAssetType( Integer assetType ) {
			this.assetType = assetType;
			return this;
		}

		public Builder withIsChild( Integer isChild ) {
			this.isChild = isChild;
			return this;
		}

		public Builder withParentAssetId( Integer parentAssetId ) {
			this.parentAssetId = parentAssetId;
			return this;
		}

		public Builder withIsBulkCall( Integer isBulkCall ) {
			this.isBulkCall = isBulkCall;
			return this;
		}

		public Builder withBulkCallSlNo( Integer bulkCallSlNo ) {
			this.bulkCallSlNo = bulkCallSlNo;
			return this;
		}

		public Builder withRecordParameters( String recordParameters ) {
			this.recordParameters = recordParameters;
			return this;
		}

		public AssetNumberFormatParamDTO build() {
			return new AssetNumberFormatParamDTO(this);
		}
	}

	@Override
	public Integer getId() { return null; }

	@Override
	public void setId( Integer id ) { }
}
