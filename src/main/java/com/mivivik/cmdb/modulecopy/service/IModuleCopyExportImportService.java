/*
 * Contract for copying asset modules: export turns a copy request into an export response, and
 * import takes that same response type back in and reports what it created.
 */
package com.mivivik.cmdb.modulecopy.service;

import com.mivivik.cmdb.dto.AssetModuleCopyExportResponce;
import com.mivivik.cmdb.dto.AssetModuleCopyRequestDTO;
import com.mivivik.cmdb.dto.AssetModulesCopyImportResponce;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;

import java.io.IOException;

public interface IModuleCopyExportImportService {

	AssetModuleCopyExportResponce exportAssetModule(final AssetModuleCopyRequestDTO request)
			throws DomainException, ValidationException, IOException;
	
	/**
	 * Takes the export response type, so an export result can be fed straight into import.
	 */
	AssetModulesCopyImportResponce  importAssetModule(final AssetModuleCopyExportResponce tenant)
			throws DomainException, ValidationException, IOException;

}
