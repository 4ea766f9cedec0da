/*
 * Declares two lookups of asset flow details for a module. One takes a module builder and a site
 * id and returns DTOs. The other takes only the module id and returns entity rows.
 */
package com.mivivik.cmdb.service;

import com.mivivik.cmdb.dto.AssetFlowDetailsDTO;
import com.mivivik.cmdb.model.Assetflowdetails;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

import java.util.List;

public interface IAssetFlowDetailsService {

	List<AssetFlowDetailsDTO> getAssetFlowDetails(com.mivivik.cmdb.dto.assetcopy.AssetModuleDTO.Builder moduleBuilder,
			Integer moduleId, Integer siteId) throws DomainException, ValidationException;

	/**
	 * The shown implementation queries site 1 for this method.
	 */
	List<Assetflowdetails> getAssetFlowDetailsByModuleId(Integer moduleId) throws DomainException, ValidationException;

}
