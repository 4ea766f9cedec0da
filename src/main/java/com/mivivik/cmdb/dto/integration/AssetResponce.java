/*
 * Reply to an integration asset request, carrying the asset's id and number and, optionally, the
 * full AssetDTO, beside the type, times and log id inherited from Responce. Each constructor fills
 * a different subset of these, and NON_NULL drops whatever stays null from the JSON.
 */
package com.mivivik.cmdb.dto.integration;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.mivivik.cmdb.dto.AssetDTO;
import com.mivivik.dto.Responce;

import java.util.Date;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class AssetResponce extends Responce {
	private static final long serialVersionUID = -2349342211790289537L;
	private Integer assetId;
	private String assetNumber;
	private AssetDTO asset;

	public AssetResponce() {
	}

	public AssetResponce(Integer assetId, String assetNumber, AssetDTO assetDTO) {
		this.assetId = assetId;
		this.assetNumber = assetNumber;
		this.asset = assetDTO;
	}

	/**
	 * Fills the response time and log id but does not touch the inherited request time.
	 */
	public AssetResponce(Integer assetId, String assetNumber, AssetDTO assetDTO, String requestType, Date responceTime,
			String intigrationLogId) {
		this.assetId = assetId;
		this.assetNumber = assetNumber;
		this.asset = assetDTO;
		this.requestType = requestType;
		this.responceTime = responceTime;
		this.integrationLogId = intigrationLogId;
	}

	/**
	 * Builds a reply without an AssetDTO, so the asset field stays null and is left out of the
	 * JSON; both request and response times are set here.
	 */
	public AssetResponce(String requestType, Date requestTime, Date responceTime, String intigrationLogId,
			Integer assetId, String assetNumber, int iteration) {
		this.requestType = requestType;
		this.requestTime = requestTime;
		this.responceTime = responceTime;
		this.integrationLogId = intigrationLogId;
		this.assetId = assetId;
		this.assetNumber = assetNumber;
	}

	public Integer getAssetId() {
		return assetId;
	}

	public void setAssetId(Integer assetId) {
		this.assetId = assetId;
	}

	public String getAssetNumber() {
		return assetNumber;
	}

	public void setAssetNumber(String assetNumber) {
		this.assetNumber = assetNumber;
	}

	public AssetDTO getAsset() {
		return asset;
	}

	public void setAsset(AssetDTO assetDTO) {
		this.asset = assetDTO;
	}
}
