/*
 * Declares a module lookup by id alone; AssetMasterDataService delegates its id-based lookup here
 * without passing its site id.
 */
package com.mivivik.cmdb.service;

import com.mivivik.cmdb.dto.assetcopy.AssetModuleDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

/** 
 * Cached asset module master data.
 */
public interface ICacheMasterData {

	AssetModuleDTO getAssetModule(Integer moduleId) throws DomainException, ValidationException;

}
