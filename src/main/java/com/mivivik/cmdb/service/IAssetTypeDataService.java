/*
 * Declares a single lookup that returns the asset type DTOs belonging to the module with the given
 * id.
 */
package com.mivivik.cmdb.service;

import com.mivivik.cmdb.dto.assetcopy.AssetTypeDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

import java.util.List;

public interface IAssetTypeDataService {

	List<AssetTypeDTO> getAssetTypes(Integer moduleId) throws DomainException, ValidationException;

}
