/*
 * Search contract for assets: one method turns search criteria into an asset list, reporting
 * failures as domain or validation exceptions.
 */
package com.mivivik.cmdb.service;

import com.mivivik.cmdb.dto.AssetListDTO;
import com.mivivik.cmdb.dto.AssetSearchDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

public interface AssetSearchService {

	AssetListDTO search(AssetSearchDTO searchDTO) throws DomainException, ValidationException;
}
