/*
 * Declares access to asset module master data: a summary list of every module, a full module found
 * by name or by id together with a site id, and a copy operation for a whole module DTO.
 */
package com.mivivik.cmdb.service;

import com.mivivik.cmdb.dto.assetcopy.AssetModuleDTO;
import com.mivivik.cmdb.mindto.AssetModuleMinDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

import java.util.List;

public interface IAssetMasterDataService {

	List<AssetModuleMinDTO> getAllAssetModule();

	AssetModuleDTO getAssetModule(String moduleName, Integer siteId) throws DomainException, ValidationException;

	AssetModuleDTO getAssetModule(Integer moduleId, Integer siteId) throws DomainException, ValidationException;

	void copyAssetModule(AssetModuleDTO module) throws DomainException, ValidationException;

}
