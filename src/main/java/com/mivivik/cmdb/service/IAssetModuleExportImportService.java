package com.mivivik.cmdb.service;

import com.mivivik.cmdb.dto.AssetModuleCopyExportResponce;
import com.mivivik.cmdb.dto.AssetModuleCopyRequestDTO;
import com.mivivik.cmdb.dto.AssetModulesCopyImportResponce;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

/**
 * Export Import service
 */
public interface IAssetModuleExportImportService {

	/**
	 * export module
	 */
	AssetModuleCopyExportResponce exportModule(AssetModuleCopyRequestDTO reqDTO)
			throws DomainException, ValidationException;

	
	/**
	 * import module
	 */
	AssetModulesCopyImportResponce importModule(AssetModuleCopyExportResponce reqDTO)
			throws DomainException, ValidationException;

}
