/*
 * Wraps one AssetDTO as the body of an integration request; with NON_NULL, Jackson omits any field
 * left null when writing JSON.
 */
package com.mivivik.cmdb.dto.integration;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.cmdb.dto.AssetDTO;
import com.mivivik.dto.Request;

import java.util.Date;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssetRequest extends Request {
	private static final long serialVersionUID = 7314268819026630890L;
	private AssetDTO asset;

	public AssetRequest() {

	}

	public AssetRequest(AssetDTO asset) {
		this.asset = asset;
	}

	public AssetDTO getAsset() {
		return asset;
	}

	/**
	 * Also fills the request type and time inherited from Request, alongside the asset.
	 */
	public AssetRequest(AssetDTO asset, String requestType, Date requestTime) {
		this.asset = asset;
		this.requestType = requestType;
		this.requestTime = requestTime;
	}

	public void setAsset(AssetDTO asset) {
		this.asset = asset;
	}
}
