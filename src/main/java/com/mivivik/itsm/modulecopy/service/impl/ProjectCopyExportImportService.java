/*
 * Drives project and dashboard copies: each export creates the module's export folder and then
 * delegates, while importProject rebuilds a whole tenant export in the target. For each exported
 * project it saves a new SdProjectMaster and runs the inherited project import. It then imports
 * templates, RPA processes and RPA events through ImportTemplateAndRpaService, and finally either
 * imports that project's dashboards or creates a default one. One ProjectExportRequestDTO per
 * project carries the new project and the old-to-new id maps between these steps, and one
 * ProjectsCopyImportResponce collects the results for all projects.
 */
package com.mivivik.itsm.modulecopy.service.impl;

import com.pririnia.dashboard.model.Dashboardconfiguration;
import com.pririnia.dashboard.model.DashboardconfigurationAccessDetails;
import com.pririnia.dashboard.model.Dashboardmaster;
import com.pririnia.interceptor.TenantContext;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.CreateDirectoriesDTO;
import com.mivivik.itsm.dto.RpaAuthenticationDTO;
import com.mivivik.itsm.dto.TenantDTO;
import com.mivivik.itsm.dto.projectcopy.DashboardCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyImportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyRequestDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyType;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectsCopyImportResponce;
import com.mivivik.itsm.modulecopy.service.IProjectCopyExportImportService;
import com.mivivik.itsm.modulecopy.service.ImportTemplateAndRpaService;
import com.mivivik.itsm.rparegister.IRpaRegistrationService;
import com.mivivik.itsm.service.ICopyAndCompressFilesService;
import com.mivivik.itsm.service.IGenericProcedureCallService;
import com.mivivik.itsm.service.impl.ProjectExportImportService;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardMasterDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardconfigDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardconfigurationAccessDetailsDAO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardCopyDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardCopyRequestDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardCopyWrapperDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardImportRequestDTO;
import com.mivivik.modulecopy.dashboardcopy.service.IDashboardExportImportService;
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.io.IOException;
import java.util.Date;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ProjectCopyExportImportService extends ProjectExportImportService  implements IProjectCopyExportImportService {


	@Autowired
	private ImportTemplateAndRpaService importTemplateAndRpaService;

	@Autowired
	private IDashboardExportImportService dashboardExportImportService;

	@Autowired
	private IRpaRegistrationService rpaRegistrationService;
	
	@Autowired
	private IGenericProcedureCallService genericProcedureCallService;

	@Autowired
	private IDashboardMasterDAO dashboardMasterDAO;

	@Autowired
	private IDashboardconfigurationAccessDetailsDAO dashboardconfigurationAccessDetailsDAO;

	@Autowired
	private IDashboardconfigDAO dashboardconfigDAO;

	@Autowired
	private ICopyAndCompressFilesService copyAndCompressFilesService;
	
	
	
	@Override
	@Transactional(readOnly = true)
	public ProjectCopyExportResponce exportProject(ProjectCopyRequestDTO request) throws DomainException, ValidationException {
		// The export files (attachments, icons, images) go to the "project" folder of
		// modulecopy.properties; the read-only transaction covers the rest.
		createExportDirectory(request.getMcaDTO(), "project");
		// The inherited export runs only after createExportDirectory has set modulePath on the
		// request's mcaDTO.
		ProjectCopyExportResponce res = super.exportProject( request);

		return res;
	}

	/**
	 * rollbackFor makes both checked exceptions roll back the whole import, including the joined
	 * ImportTemplateAndRpaService work; Spring would otherwise commit on a checked exception.
	 */
	@Override
	@Transactional(rollbackFor = {DomainException.class,ValidationException.class})
	public synchronized ProjectsCopyImportResponce  importProject(ProjectCopyExportResponce request) throws DomainException, ValidationException {
		Validate.notNull(request,"Template Can't be empty" );
		TenantDTO tenant = request.getTenant();
		ProjectsCopyImportResponce responce = new ProjectsCopyImportResponce();
		Validate.notNull(request.getTenant(), "Tenant cant be Empty { project id }");

		// Macros and quick templates are imported once per tenant, before any project; locations
		// and departments are imported only for UAT_TO_PRODUCTION copies.
		importMacro(tenant,responce);

		importQuickTemplate(tenant); 

		if (request.getType() == ProjectCopyType.UAT_TO_PRODUCTION) {
			importLocation(tenant);
			importDepartment(tenant);
		}

		for (ProjectDTO p : tenant.getProjects()) {


			// A project with the same name exists: make the imported name unique
			final SdProjectMaster  existingProject = this.sdProjectMasterDAO.getSdProjectDetailsByName(p.getProjectName());
			if (existingProject != null) {
				// The suffix is a space followed by the current Date's toString text, so "Sales"
				// becomes "Sales " plus that text.
				p.setProjectName(p.getProjectName().concat(" ").concat(new Date().toString()));
			}
			ProjectExportRequestDTO req = new ProjectExportRequestDTO(true, p, tenant, hibernateDaoOperations);
			req.setMcaDTO(request.getMcaDTO());
			// req is reassigned to what getSdProjectMaster(p, req) returns; the master it holds is
			// saved here, with an empty report, before the imports below use it.
			req = req.getSdProjectMaster(p, req);
			req.getSdProjectMaster().setProjectReport("");
			this.sdProjectMasterDAO.save(req.getSdProjectMaster());
			// pResponce is this project's entry in the shared response, and both the inherited
			// import and the template import fill it.
			ProjectCopyImportResponce pResponce = responce.addProjectCopyImportResponce(req.getSdProjectMaster(), p);
			super.importProject(  p, tenant, responce, request, req, pResponce);

			// Order matters: importRpaEvent reads the process map that importRpaProcess leaves in
			// req, and skips any event whose process is missing from it.
			importTemplateAndRpaService.importTemplateAndIntegrationConfig(req, request, pResponce);

			importTemplateAndRpaService.importRpaProcess(req, request, pResponce);

			importTemplateAndRpaService.importRpaEvent(req);



			// When isImportDashboard is set, a project with no matching dashboards gets none; the
			// default dashboard is created only when the flag is off.
			if (request.isImportDashboard()) {
				if (CollectionUtil.isNotEmpty(tenant.getDashboardModule())) {

					for (DashboardCopyWrapperDTO dcwDTO : tenant.getDashboardModule()) {
						// The match is against the exported project id, because p keeps its source id.
						if ((Objects.equals(p.getProjectId(), dcwDTO.getProjectId()) && CollectionUtil.isNotEmpty(dcwDTO.getDashboardCopy()))) {

							for (DashboardCopyDTO dcDTO : dcwDTO.getDashboardCopy()) {
								DashboardImportRequestDTO requestDTO;
								// Each dashboard is imported into the new project as a project
								// copy, with role dashboard 0 and the caller's user id.
								requestDTO = DashboardImportRequestDTO.builder().roleDashboardId(0)
										.mcaDTO(request.getMcaDTO()).userId(request.getUserId()).dashboardCopy(dcDTO)
										.sdProjectMaster( req.getSdProjectMaster()).isWidgetCopy(false).isProjectCopy(true).isDashboardCopy(true).build();
								dashboardExportImportService.importDashboard(requestDTO, req);
							}

						}
					}

				}
			}else {
				
				// No dashboards imported: create a default main dashboard for the project
				Dashboardmaster dm = new Dashboardmaster("Main Dashboard","", req.getSdProjectMaster().getProjectId(), "0",1);
				// dm's id is read only after this save, and both access rows below point at it;
				// the two rows differ only in their third constructor argument.
				dashboardMasterDAO.save(dm);
				Dashboardconfiguration dc = (Dashboardconfiguration) (Object) dashboardconfigDAO.get(1);
				DashboardconfigurationAccessDetails dcad = new DashboardconfigurationAccessDetails(dc,7,1,dm.getDashboardId());
				dashboardconfigurationAccessDetailsDAO.save(dcad);
				dcad =new DashboardconfigurationAccessDetails(dc,7,5,dm.getDashboardId());
				dashboardconfigurationAccessDetailsDAO.save(dcad);
			}
		}
		return responce;
	}

	@Override
	public DashboardCopyExportResponce exportWidgets(DashboardCopyRequestDTO request)
			throws DomainException, ValidationException {

		// The dashboard folder is created before the export, so mcaDTO already holds its
		// modulePath when the dashboards are exported.
		createExportDirectory(request.getMcaDTO(), "dashboard");
		DashboardCopyExportResponce res = new DashboardCopyExportResponce(request);
		res.setImportDashboard(true);
		res.setDashboardCopyDTO(dashboardExportImportService.exportDashboard( request));

		return res;

	}

	@Override
	@Transactional(rollbackFor = {DomainException.class,ValidationException.class},readOnly = false)
	public String importWidgets(DashboardCopyExportResponce request) throws DomainException, ValidationException {
		
		Validate.notNull(request,"Template Can't be empty" );

		DashboardImportRequestDTO  requestDTO = DashboardImportRequestDTO.builder().roleDashboardId(request.getRoleDashboardId())
				.dashboardCopy(request.getDashboardCopyDTO()).mcaDTO(request.getMcaDTO()).sdProjectMaster(request.getProject())
				.userId(request.getUserId()).build();


		// isProjectCopy is set to false after build, and importDashboard gets no
		// ProjectExportRequestDTO, so the dashboard goes into the project named by the request
		// rather than a newly created one.
		requestDTO.setIsProjectCopy(false);

		// The dashboard service's status text is passed through unchanged.
		String status = dashboardExportImportService.importDashboard(requestDTO, null);
		return status;
	}


	
	/**
	 * Creates the export folder of the module type (its path is read from modulecopy.properties
	 * under the war path) and records it as the module path of the export.
	 */
	private void createExportDirectory(ModuleCopyAttachmentsDTO mcaDTO, String moduleType) throws DomainException {
		// With no attachments DTO, no folder is created and no module path is set.
		if (mcaDTO != null) {
			try {
				copyAndCompressFilesService.createModuleCopyDirectories(
						new CreateDirectoriesDTO(mcaDTO.getWarFilePath(), moduleType), mcaDTO.getTemplateName());
			} catch (IOException e) {
				// The IOException is wrapped in a SYS_ERROR DomainException that names the module
				// type.
				throw new DomainException(DomainException.ErrorCode.SYS_ERROR, "Export folder of %s not created: %s",
						moduleType, e.getMessage());
			}
			// The destination path is read from the service after the create call, which must
			// succeed first.
			mcaDTO.setModulePath(copyAndCompressFilesService.getDestinationDirectoryPath());
		}
	}

	/**
	 * Returns true only when RPA authentication details exist, RPA is configured and the tenant is
	 * registered; otherwise it returns false.
	 */
	private Boolean isRpaActive() throws DomainException, ValidationException {
		Boolean isActive = false;
		TenantContext.getCurrentTenant();
		RpaAuthenticationDTO rpaAuth = rpaRegistrationService.getRpaAuthenticationDetails();
		if (rpaAuth != null && rpaAuth.getIsRpaConfigured()) {
			boolean isTenantRegistered = rpaRegistrationService.isTenantRegistered(rpaAuth.getTenantId());
			if (isTenantRegistered) {
				isActive = true;
			}
		}
		return isActive;
	}
}
