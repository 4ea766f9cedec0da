package com.mivivik.cmdb.service;

import com.mivivik.cmdb.dto.AssetDTO;
import com.mivivik.cmdb.dto.AssetNumberFormatParamDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

/**
 *  Asset number format.
 */
public interface IAssetRequestNumberFormatService {

	/**
	 * Generates the asset number for the given request and asset.
	 */
	String getRequestAssetNumber(AssetNumberFormatParamDTO request, AssetDTO asset)
			throws DomainException, ValidationException;
}
