/*
 * Carries the result of an asset listing: the search criteria, a list of minimal asset rows or of
 * full asset details, and an execution time. It can be filled through setters, the three-argument
 * constructor or the fluent Builder. Null fields are left out of JSON output.
 */
package com.mivivik.cmdb.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.common.base.MoreObjects;

import java.util.Collections;
import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssetListDTO {
	

	private AssetSearchDTO search;

	private List<AssetMinDTO> assets;
	
	private List<AssetDTO> assetDetails;
	
	private Long excutionTime;

	/**
	 * The Builder starts both lists as Collections.emptyList(), so a built instance serializes
	 * them as [] instead of omitting them. Those defaults are immutable, so adding to them throws
	 * UnsupportedOperationException.
	 */
	private AssetListDTO(Builder builder) {
		search = builder.search;
		assets = builder.assets;
		assetDetails=builder.assetDetails;
		excutionTime = builder.excutionTime;
	}

	public AssetListDTO() {
	}
	
	/**
	 * Leaves assetDetails null, so JSON output drops it.
	 */
	public AssetListDTO(AssetSearchDTO search, List<AssetMinDTO> assets,Long excutionTime) {
		this.search = search;
		this.assets = assets;
		this.excutionTime=excutionTime;
	}
	

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("search", search)
				.add("assets", assets)
				.add("excutionTime", excutionTime)
				.toString();
	}

	public AssetSearchDTO getSearch() {
		return search;
	}

	public void setSearch(AssetSearchDTO search) {
		this.search = search;
	}

	public List<AssetMinDTO> getAssets() {
		return assets;
	}

	public void setAssets(List<AssetMinDTO> assets) {
		this.assets = assets;
	}

	public Long getExcutionTime() {
		return excutionTime;
	}

	public void setExcutionTime(Long excutionTime) {
		this.excutionTime = excutionTime;
	}

	public List<AssetDTO> getAssetDetails() {
		return assetDetails;
	}

	public void setAssetDetails(List<AssetDTO> assetDetails) {
		this.assetDetails = assetDetails;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private AssetSearchDTO search;
		private List<AssetMinDTO> assets= Collections.emptyList();
		private List<AssetDTO> assetDetails= Collections.emptyList();
		private Long excutionTime;

		private Builder() {
		}

		public Builder withSearch(AssetSearchDTO search) {
			this.search = search;
			return this;
		}

		public Builder withAssets(List<AssetMinDTO> assets) {
			this.assets = assets;
			return this;
		}
		
		
		
		public Builder withAssetDetails(List<AssetDTO> assetDetails) {
			this.assetDetails = assetDetails;
			return this;
		}

		public Builder withExcutionTime(Long excutionTime) {
			this.excutionTime = excutionTime;
			return this;
		}
		
		
		
		public AssetListDTO build() {
			return new AssetListDTO(this);
		}
	}

}
