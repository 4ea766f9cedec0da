/*
 * Declares access to project records in three shapes: a ProjectDTO of metadata, minimal DTOs for
 * all projects, and the SdProjectMaster entity, which updateSdProjectMaster accepts back.
 */
package com.mivivik.itsm.service;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.mindto.ProjectMinDTO;

import java.util.List;

/**
 * The Interface ISdProjectMasterService.
 */
public interface ISdProjectMasterService {
    
    /**
     * Only this method in the interface declares checked exceptions.
     */
    public ProjectDTO getProjectMetaData(int projectId) throws DomainException, ValidationException;
    
    public List<ProjectMinDTO> getAllProjects();
    
    public SdProjectMaster getSdProjectMasterOnProjectId(int projectId);
    
    public void updateSdProjectMaster(SdProjectMaster sdProjectMaster);
}
