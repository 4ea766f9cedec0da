/*
 * Holds the two-part key of an asset status record, a site id plus a status id, and is
 * Serializable so it can travel inside AssetstatusDTO. It is filled through setters, the
 * two-argument constructor, the Builder, or by copying an Assetstatus entity's own key.
 */
package com.mivivik.cmdb.dto;

import com.mivivik.cmdb.model.Assetstatus;

import java.io.Serializable;

public class AssetstatusIdDTO implements Serializable{


	private static final long serialVersionUID = 6750784453748548723L;


	private int siteId;
    private int assetStatusId;
	/**
	 * Used only by Builder.build(); builder fields never set arrive as 0.
	 */
	private AssetstatusIdDTO(final Builder builder) {
        this.siteId = builder.siteId;
        this.assetStatusId = builder.assetStatusId;
    }

    
	public AssetstatusIdDTO() {
		super();
		
	}
	
	/**
	 * Site comes first and status second, so (4, 7) gives siteId 4 and assetStatusId 7; swapping
	 * them still compiles.
	 */
	public AssetstatusIdDTO(int siteId, int assetStatusId) {
		super();
		this.siteId = siteId;
		this.assetStatusId = assetStatusId;
	}


	/**
	 * Requires assetstatus and its getId() to be non-null, and reads both parts from that one key.
	 */
	public AssetstatusIdDTO(Assetstatus assetstatus) {
		this.siteId = assetstatus.getId().getSiteId();
		this.assetStatusId = assetstatus.getId().getAssetStatusId();
		
	}


	public int getSiteId() {
		return siteId;
	}


	public void setSiteId(int siteId) {
		this.siteId = siteId;
	}


	/**
	 * AssetstatusDTO.getId() returns this value as the record's id whenever this key is attached.
	 */
	public int getAssetStatusId() {
		return assetStatusId;
	}


	public void setAssetStatusId(int assetStatusId) {
		this.assetStatusId = assetStatusId;
	}
	
	 /**
     * Creates builder to build {@link AssetstatusIdDTO}.
     * @return created builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builder to build {@link AssetstatusIdDTO}.
     */
    public static final class Builder {
        private int siteId;
        private int assetStatusId;
        
        private Builder() {
        }
		public Builder withSiteId(int siteId) {
			this.siteId = siteId;
			return this;
		}

		public Builder withAssetStatusId(int assetStatusId) {
			this.assetStatusId = assetStatusId;
			return this;
		}
		
		/**
		 * Each call makes a new instance from the builder's current values.
		 */
		public AssetstatusIdDTO build() {
            return new AssetstatusIdDTO(this);
        }
	}

	

}
