/*
 * Declares the lookup of an item type's configuration entries as DTOs, plus a no-argument
 * setAttributeName operation implemented by AssetAdditionalParamsService.
 */
package com.mivivik.cmdb.service;

import com.mivivik.cmdb.dto.AssetItemtypeConfigurationDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

import java.util.List;

public interface IAssetAdditionalParamsService {

	List<AssetItemtypeConfigurationDTO> getAdditionalParmsByItemtypeId(Integer itemtypeId)
			throws DomainException, ValidationException;

	void setAttributeName();

}
