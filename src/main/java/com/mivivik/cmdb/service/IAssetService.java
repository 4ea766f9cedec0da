/*
 * Asset operations contract whose create, update and status methods hand back the Assetmaster
 * entity instead of nothing. It adds lookups of asset ids for a module and organisation, and of
 * single assets by asset number.
 */
package com.mivivik.cmdb.service;

import com.mivivik.cmdb.dto.AssetDTO;
import com.mivivik.cmdb.dto.AssetUploadModel;
import com.mivivik.cmdb.model.Assetmaster;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

public interface IAssetService {

	AssetDTO getAssetById(Integer assetId, boolean detail) throws DomainException, ValidationException;

	Assetmaster createAsset(AssetDTO asset) throws DomainException, ValidationException;

	Assetmaster updateAsset(AssetDTO asset) throws DomainException, ValidationException;

	Assetmaster changeStatus(AssetDTO asset) throws DomainException, ValidationException;
	
	List<Integer> getAsssetIds(Integer moduleId, Integer orgId);
	
	/**
	 * Matches on asset number, item type id and module id together, with the same detail flag as
	 * getAssetById.
	 */
	AssetDTO getAssetByAssetNumberAndItemtype(String assetNumber,Integer itemTypeId,Integer ModId, boolean detail) throws DomainException, ValidationException;

	AssetDTO getAssetByAssetNumber(String asssetNumer, Integer assetModuleId , boolean detail)
			throws DomainException, ValidationException;
	
	@Transactional(readOnly = true)
	void saveAssetAttachment(AssetUploadModel upload) throws DomainException, ValidationException;
}
