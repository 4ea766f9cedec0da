package com.mivivik.itsm.service;

import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.model.SdQuicktemplateAttachmentdetails;

import java.util.List;

/**
 * The Interface ISdQuickTemplateAttachmentDetailsService.
 */
public interface ISdQuickTemplateAttachmentDetailsService {
 
    /**
     * Gets the sd quick template attachments details by quick template id.
     *
     * @param quickTemplateId the quick template id
     * @param exportRequestDTO the export request
     * @return the sd quick template attachments details by quick template id
     */
    public List<SdQuicktemplateAttachmentdetails> getSdQuickTemplateAttachmentsDetailsByQuickTemplateId(Integer quickTemplateId, ProjectExportRequestDTO exportRequestDTO);
    /**
     * Replaces and updates the quick template attachment files.
     *
     * @param exportRequestDTO the export request
     * @return the export request
     */
    public ProjectExportRequestDTO replaceAndUpdateQuickTemplateAttchmentFiles(ProjectExportRequestDTO exportRequestDTO);
  }
