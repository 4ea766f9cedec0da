/*
 * Declares two operations. One fetches template attachment detail entities for a list of ids
 * within a module-copy attachment context. The other rewrites the attachment files referenced by
 * an export DTO and returns the updated DTO.
 */
package com.mivivik.cmdb.service;

import com.mivivik.cmdb.dto.AssetModuleExportDTO;
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;
import com.mivivik.cmdb.model.AssetTemplateAttachmentdetails;

import java.util.List;

public interface IAssetTemplateAttachmentDetailsService {

	List<AssetTemplateAttachmentdetails> getAssetTemplateAttachmentdetailsById(List<Integer> assetTemplateAttachmentIds,
			ModuleCopyAttachmentsDTO attachmentsDTO);


	AssetModuleExportDTO replaceAndUpdateAssetTemplateAttachmentDetailsFiles(AssetModuleExportDTO exportDTO,
			ModuleCopyAttachmentsDTO attachmentsDTO);

}
