/*
 * Moves attachment files for asset template records between a shared upload folder and a module
 * folder. getAssetTemplateAttachmentdetailsById loads records through the DAO and copies each
 * referenced file from the upload folder into the module path.
 * replaceAndUpdateAssetTemplateAttachmentDetailsFiles copies files from the module path back into
 * the upload folder under new unique names, then rewrites the attachment values and the matching
 * field values on the export DTO. Both methods build the upload folder path the same way from the
 * ModuleCopyAttachmentsDTO, and both check each resolved path with isInsideFolder before copying.
 * An IOException is logged for that one file, and the loop moves on to the next one.
 */
package com.mivivik.cmdb.service.impl;

import com.mivivik.cmdb.dao.IAssetTemplateAttachmentDetailsDAO;
import com.mivivik.cmdb.dto.AssetModuleExportDTO;
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;
import com.mivivik.cmdb.model.AssetTemplateAttachmentdetails;
import com.mivivik.cmdb.model.AssetfieldsTemplatedetails;
import com.mivivik.cmdb.service.IAssetTemplateAttachmentDetailsService;
import com.mivivik.util.CollectionUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AssetTemplateAttachmentDetailsService implements IAssetTemplateAttachmentDetailsService {
    private final Logger logger = LoggerFactory.getLogger(AssetTemplateAttachmentDetailsService.class);

    @Autowired
    protected IAssetTemplateAttachmentDetailsDAO assetTemplateAttachemntsDetailsDAO;

    @Override
    public List<AssetTemplateAttachmentdetails> getAssetTemplateAttachmentdetailsById(List<Integer> ids, ModuleCopyAttachmentsDTO mcaDTO) {
        // The DAO list is returned unchanged. Copying files is only a side effect, so records come
        // back even when their file was skipped or failed to copy.
        List<AssetTemplateAttachmentdetails> assetTemplateAttachmentDetails = assetTemplateAttachemntsDetailsDAO.getAssetTemplateAttachmentDetails(ids);
        if(CollectionUtil.isNotEmpty(assetTemplateAttachmentDetails) && mcaDTO != null) {
            String customerAliasName = "";
            // A null or empty alias adds no subfolder, while alias "abc" makes the source path end
            // in "/abc".
            if (mcaDTO.getCustomerAliasName() != null && !mcaDTO.getCustomerAliasName().equals("")) {
                customerAliasName = "/" + mcaDTO.getCustomerAliasName();
            }

            String sourcePath = mcaDTO.getWebManagementPath() + "/SapphireUploadFiles" + customerAliasName;
            String destinationPath = mcaDTO.getModulePath();
            for (AssetTemplateAttachmentdetails sqtadObject : assetTemplateAttachmentDetails) {
                // The attachment value is split on the separator literal, and index 1 is the
                // stored file name. A value without the separator makes aName[1] throw
                // ArrayIndexOutOfBoundsException, which the IOException catch does not handle.
                String[] aName = sqtadObject.getAttachment().split("\\$@pEr@t0r\\$");
                String oldUIPath = sourcePath + "/" + aName[1];
                try {
                    File oldUIFile = new File(oldUIPath);
                    File destinationFile = FileUtils.getFile(destinationPath + "/" + aName[1]);
                    // Canonical resolution makes a name such as "../x" resolve outside its folder,
                    // so that record is logged and skipped instead of copied.
                    if (!isInsideFolder(sourcePath, oldUIFile) || !isInsideFolder(destinationPath, destinationFile)) {
                        logger.warn("Attachment path outside of its folder skipped: {}", aName[1]);
                        continue;
                    }
                    // Missing source files and directories are skipped without any log entry.
                    // FileUtils.copyFile overwrites a destination file that already exists.
                    if (oldUIFile.exists() && !oldUIFile.isDirectory()) {
                        FileUtils.copyFile(oldUIFile, destinationFile);
                    }
                } catch (IOException ex) {
                    logger.error(ex.getMessage(), ex);
                }
            }
        }
        return assetTemplateAttachmentDetails;
    }

    @Override
    public AssetModuleExportDTO replaceAndUpdateAssetTemplateAttachmentDetailsFiles(AssetModuleExportDTO moduleDTO, ModuleCopyAttachmentsDTO mcaDTO) {
        // With a null mcaDTO, moduleDTO comes back untouched. moduleDTO itself is dereferenced
        // without a null check.
        if (mcaDTO != null) {
            String customerAliasName = "";
            if (mcaDTO.getCustomerAliasName() != null && !mcaDTO.getCustomerAliasName().equals("")) {
                customerAliasName = "/" + mcaDTO.getCustomerAliasName();
            }

            String sourcePath = mcaDTO.getWebManagementPath() + "/SapphireUploadFiles" + customerAliasName;
            String fileLoc = mcaDTO.getModulePath();
            List<AssetTemplateAttachmentdetails> sqtadList = new ArrayList<>();
            List<AssetfieldsTemplatedetails> aftdList = new ArrayList<>();

            if (!moduleDTO.getOldIdTemplateAttachmentDetails().isEmpty()) {
                for (Map.Entry<String, AssetTemplateAttachmentdetails> entry : moduleDTO.getOldIdTemplateAttachmentDetails().entrySet()) {
                    AssetTemplateAttachmentdetails stadObject = entry.getValue();
                    String oldParentId = entry.getKey();
                    // Each map key is an old attachment value, and its part after the separator
                    // names the file already copied into the module path.
                    String[] oldParentIdArray = oldParentId.split("\\$@pEr@t0r\\$");
                    // The time is read once per entry. For session "s1", time 123, user "u", item
                    // 5 and attachment "a.pdf", the new name is "s1_123_u_5_a.pdf".
                    String TimeInMilliSec = "" + Calendar.getInstance().getTimeInMillis();
                    File oldUIFromCopy = new File(fileLoc + "/" + oldParentIdArray[1]);
                    try {
                        if (!isInsideFolder(fileLoc, oldUIFromCopy)) {
                            logger.warn("Attachment path outside of its folder skipped: {}", oldParentIdArray[1]);
                            continue;
                        }
                        if (oldUIFromCopy.exists() && !oldUIFromCopy.isDirectory()) {

                            String attachmentName = stadObject.getItemDetailsId() + "_" + stadObject.getAttachmentName();

                            String fileName = mcaDTO.getSessionId() + "_" + TimeInMilliSec + "_" + mcaDTO.getUserName() + "_" + attachmentName;
                            File targetFile = FileUtils.getFile(sourcePath + "/" + fileName);
                            if (!isInsideFolder(sourcePath, targetFile)) {
                                logger.warn("Attachment path outside of its folder skipped: {}", fileName);
                                continue;
                            }
                            FileUtils.copyFile(oldUIFromCopy, targetFile);

                            // The new value keeps the same name-separator-file layout that
                            // getAssetTemplateAttachmentdetailsById splits, so index 1 later
                            // yields fileName.
                            String tempFileName = stadObject.getAttachmentName() + "$@pEr@t0r$" + fileName;
                            stadObject.setAttachment(tempFileName);
                            sqtadList.add(stadObject);

                            // Field details are keyed "importTemplateId_itemDetailsId". A missing
                            // key makes get return null, and the call on it then throws.
                            moduleDTO.getOldIdAssetFieldsTemplateDetails().get(stadObject.getImportTemplateId() + "_" + stadObject.getItemDetailsId()).setFieldValue(tempFileName);
                        }
                    } catch (IOException ex) {
                        logger.error(ex.getMessage(), ex);
                    }
                }
                // Only records whose file was copied reach this list. The field list, by contrast,
                // holds every entry of the map, whether updated or not.
                moduleDTO.setAssetTemplateAttachmentDetails(sqtadList);
                for (Map.Entry<String, AssetfieldsTemplatedetails> entry : moduleDTO.getOldIdAssetFieldsTemplateDetails().entrySet()) {
                    aftdList.add(entry.getValue());
                }
                moduleDTO.setAssetFieldsTemplateDetails(aftdList);
            }
        }
        return moduleDTO;
    }

    /**
     * Canonical paths resolve "." and ".." segments. The trailing separator stops folder
     * "/data/up" from accepting "/data/upx/a", because that path does not start with "/data/up/".
     */
    private static boolean isInsideFolder(String folder, File file) throws IOException {
        String folderPath = new File(folder + "/").getCanonicalPath();
        if (!folderPath.endsWith(File.separator)) {
            folderPath = folderPath + File.separator;
        }
        return file.getCanonicalPath().startsWith(folderPath);
    }
}
