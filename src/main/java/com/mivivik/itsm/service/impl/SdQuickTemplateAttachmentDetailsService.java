/*
 * Copies quick-template attachment files in both directions of a project export and import. On
 * export, each stored attachment is copied from the customer's upload folder into the directory
 * supplied by copyAndCompressFilesService. On import, files are copied from the module path back
 * into the upload folder under new names, and the renamed details are recorded on the request.
 * Both build the upload folder from the web management path, a fixed subfolder and an optional
 * customer alias. Both copy a file only when isWithin confirms that the source and target resolve
 * inside their expected directories.
 */
package com.mivivik.itsm.service.impl;

import com.mivivik.itsm.dao.ISdQuicktemplateAttachmentdetailsDAO;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.model.SdQuicktemplateAttachmentdetails;
import com.mivivik.itsm.service.ICopyAndCompressFilesService;
import com.mivivik.itsm.service.ISdQuickTemplateAttachmentDetailsService;
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;
import com.mivivik.util.CollectionUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SdQuickTemplateAttachmentDetailsService implements ISdQuickTemplateAttachmentDetailsService {

    @Autowired
    protected ISdQuicktemplateAttachmentdetailsDAO sdQuicktemplateAttachmentdetailsDAO;

    @Autowired
    protected ICopyAndCompressFilesService copyAndCompressFilesService;

    /**
     * Returns the DAO list whether or not any file was copied. Copying happens only when that list
     * is non-empty and the request carries attachment settings. Missing files and directories are
     * skipped without notice, and an IOException only prints a stack trace, so one failed
     * attachment does not stop the rest.
     */
    @Override
    public List<SdQuicktemplateAttachmentdetails> getSdQuickTemplateAttachmentsDetailsByQuickTemplateId(Integer quickTemplateId, ProjectExportRequestDTO pDTO) {
        ModuleCopyAttachmentsDTO mcaDTO = pDTO.getMcaDTO();
        List<SdQuicktemplateAttachmentdetails> sqtadList = sdQuicktemplateAttachmentdetailsDAO.getSdQuicktemplateAttachmentdetailsByQuickTemplateId(quickTemplateId);
        if (CollectionUtil.isNotEmpty(sqtadList) && mcaDTO != null) {
            String customerAliasName = "";
            // A null or empty alias leaves sourcePath equal to uploadRoot. Otherwise the alias
            // adds one more folder level; alias x gives uploadRoot\x.
            if (mcaDTO.getCustomerAliasName() != null && !mcaDTO.getCustomerAliasName().equals("")) {
                customerAliasName = "\\" + mcaDTO.getCustomerAliasName();
            }

            String uploadRoot = mcaDTO.getWebManagementPath() + "\\SapphireUploadFiles";
            String sourcePath = uploadRoot + customerAliasName;
            String destinationPath = copyAndCompressFilesService.getDestinationDirectoryPath();
            sqtadList.forEach(sqtadObject -> {
                String oldUIPath = sourcePath + "\\" + sqtadObject.getAttachment();
                String destinationFilePath = destinationPath + "\\" + sqtadObject.getAttachment();
                try {
                    File oldUIFile = new File(oldUIPath);
                    // The attachment name comes from stored data. A name whose resolved path
                    // leaves sourcePath or destinationPath is therefore not copied, and
                    // isWithin(uploadRoot, sourcePath) applies the same check to the alias.
                    if (isWithin(uploadRoot, sourcePath) && isWithin(sourcePath, oldUIPath) && isWithin(destinationPath, destinationFilePath)
                            && oldUIFile.exists() && !oldUIFile.isDirectory()) {
                        FileUtils.copyFile(oldUIFile, FileUtils.getFile(destinationFilePath));
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            });
        }
        return sqtadList;
    }

    /**
     * Each map key is an attachment name inside the module path, and its value is the detail to
     * update. Copies are named sessionId_timeMillis_userName_attachmentName; session s1, time 42,
     * user u and name a.pdf give s1_42_u_a.pdf. Only details whose file was copied get the new
     * name and go into the list set on req. That list is set only when the map is non-null, and
     * the same req object is returned.
     */
    @Override
    public ProjectExportRequestDTO replaceAndUpdateQuickTemplateAttchmentFiles(ProjectExportRequestDTO req) {
        ModuleCopyAttachmentsDTO mcaDTO = req.getMcaDTO();
        if (mcaDTO != null) {
            String customerAliasName = "";
            if (mcaDTO.getCustomerAliasName() != null && !mcaDTO.getCustomerAliasName().equals("")) {
                customerAliasName = "\\" + mcaDTO.getCustomerAliasName();
            }
            String uploadRoot = mcaDTO.getWebManagementPath() + "\\SapphireUploadFiles";
            String sourcePath = uploadRoot + customerAliasName;
            String fileLoc = mcaDTO.getModulePath();
            Map<String, SdQuicktemplateAttachmentdetails> oldIdSdQuickTemplateAttachmentDetailsMap = req.getOldIdSdQuickTemplateAttachmentDetailsMap();
            List<SdQuicktemplateAttachmentdetails> sqtadList = new ArrayList<SdQuicktemplateAttachmentdetails>();
            if (oldIdSdQuickTemplateAttachmentDetailsMap != null) {
                oldIdSdQuickTemplateAttachmentDetailsMap.entrySet().forEach(entry -> {
                    SdQuicktemplateAttachmentdetails sqtadObject = entry.getValue();
                    String oldAttachment = entry.getKey();
                    // The timestamp is read separately for each entry, so it can differ between
                    // files copied in one call.
                    String TimeInMilliSec = "" + Calendar.getInstance().getTimeInMillis();
                    String oldUIFromCopyPath = fileLoc + "\\" + oldAttachment;
                    File oldUIFromCopy = new File(oldUIFromCopyPath);
                    try {
                        String fileName = mcaDTO.getSessionId() + "_" + TimeInMilliSec + "_" + mcaDTO.getUserName() + "_" + sqtadObject.getAttachmentName();
                        String targetPath = sourcePath + "\\" + fileName;
                        if (isWithin(fileLoc, oldUIFromCopyPath) && isWithin(uploadRoot, sourcePath) && isWithin(sourcePath, targetPath)
                                && oldUIFromCopy.exists() && !oldUIFromCopy.isDirectory()) {
                            FileUtils.copyFile(oldUIFromCopy, FileUtils.getFile(targetPath));
                            sqtadObject.setAttachment(fileName);
                            sqtadList.add(sqtadObject);
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                });
                req.setSdQuicktemplateAttachmentdetailses(sqtadList);
            }
        }
        return req;
    }

    private static boolean isWithin(String basePath, String filePath) throws IOException {
        String base = new File(basePath).getCanonicalPath();
        String target = new File(filePath).getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }
}
