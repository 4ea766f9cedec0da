/*
 * Serves project master records. It lists projects as minimal DTOs, fetches or updates one master,
 * and builds a full project metadata DTO by running a project export into a throwaway response and
 * caching the result per project id.
 */
package com.mivivik.itsm.service.impl;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dto.TenantDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyType;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.mindto.ProjectMinDTO;
import com.mivivik.itsm.service.IProjectExportImportService;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SdProjectMasterService implements ISdProjectMasterService {

	// Lazy: the export chain leads back to this service (through SdAdditionalParamsService).
	@Autowired
	@Lazy
	private IProjectExportImportService projectExportImportService;

	@Autowired
	private ISdProjectMasterDAO sdProjectMasterDAO;
	
	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	private IHibernateRepositoryOperations hibernateRepositoryOperations;
	
	/**
	 * Runs in its own read-only transaction, suspending any caller transaction. The result is
	 * cached under "Project" with the project id as key, so repeated ids skip the export. Nothing
	 * in this class evicts that entry.
	 */
	@Override
	@Transactional(readOnly=true, propagation=Propagation.REQUIRES_NEW)
	@Cacheable("Project")
	public ProjectDTO getProjectMetaData(int projectId)
			throws DomainException, ValidationException {
		ProjectCopyExportResponce res = new ProjectCopyExportResponce(0, "cache","description", ProjectCopyType.CLOUD,new TenantDTO());
		res.setImportRpaProcess(false);
        // The export fills the response's tenant, which prepareTenant then finishes before the
        // project is read.
        projectExportImportService.exportProject(projectId, res);
        res.getTenant().prepareTenant();
        // Takes the first project of the tenant; if the export added none, next() throws
        // NoSuchElementException.
        return (ProjectDTO) res.getTenant().getProjects().iterator().next();
	}

	@Override
	@Transactional(readOnly=true)
	public List<ProjectMinDTO> getAllProjects() {
		// Returns null rather than an empty list when the DAO finds no projects.
		List<ProjectMinDTO> ret = null;
		List<SdProjectMaster> masters = sdProjectMasterDAO.getAllProject();
		if (CollectionUtil.isNotEmpty(masters)) {
			ret = new ArrayList<ProjectMinDTO>(masters.size());
			for (SdProjectMaster d : masters) {
				ret.add(new ProjectMinDTO(d));
			}
		}
		return ret;
	}
	
	@Override
	@Transactional(readOnly=true)
	public SdProjectMaster getSdProjectMasterOnProjectId(int projectId) {
		return sdProjectMasterDAO.getProjectMaster(projectId);
	}
	@Override
	@Transactional
	public void updateSdProjectMaster(SdProjectMaster sdm) {
		// Updates through the generic repository rather than the project DAO.
		hibernateRepositoryOperations.update(sdm);
	}
	
}
