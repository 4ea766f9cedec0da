/*
 * Asset operations contract: fetch one asset by id with a detail flag, create, update, change
 * status and save an uploaded attachment. Every write method returns nothing.
 */
package com.mivivik.cmdb.service;

import com.mivivik.cmdb.dto.AssetDTO;
import com.mivivik.cmdb.dto.AssetUploadModel;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

public interface AssetService {

	AssetDTO getAssetById(Integer assetId, boolean detail) throws DomainException, ValidationException;

	void createAsset(AssetDTO asset) throws DomainException, ValidationException;

	void updateAsset(AssetDTO asset) throws DomainException, ValidationException;

	void changeStatus(AssetDTO asset) throws DomainException, ValidationException;
	
	void saveAssetAttachment(AssetUploadModel upload) throws DomainException, ValidationException;
	
	
}
