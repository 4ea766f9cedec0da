/*
 * Copies dashboards between projects by turning stored dashboard rows into a DashboardCopyDTO on
 * export and writing that DTO back as new rows on import. Export fills a DashboardExportRequestDTO
 * step by step: configurations found by widget id, optionally joined with those mapped to a role
 * dashboard, then their detail and access rows, macros, filters, quick links, redirection params
 * and repositories. All collected lists live on that request, and the DTO copies them out at the
 * end. Import wraps the DTO in a new request and runs a fixed chain of private steps that all
 * share that one request object. The chain ends by writing a history entry.
 */
package com.mivivik.modulecopy.dashboardcopy.service.impl;

import com.pririnia.dashboard.model.DashboardFilters;
import com.pririnia.dashboard.model.Dashboardconfiguration;
import com.pririnia.dashboard.model.DashboardconfigurationAccessDetails;
import com.pririnia.dashboard.model.DashboardconfigurationDetails;
import com.pririnia.dashboard.model.Dashboardfiltermapping;
import com.pririnia.dashboard.model.Dashboardmaster;
import com.pririnia.dashboard.model.Dashboardrepository;
import com.pririnia.dashboard.model.DashboardtemplateMacrodetails;
import com.pririnia.dashboard.model.DashboardtemplateQuicklinks;
import com.pririnia.dashboard.model.DashboardtemplateRedirectionparamDetails;
import com.pririnia.dashboard.model.Inbuiltdashboardtemplates;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.IUserMgmtMasterDAO;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardFilterMappingDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardFiltersDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardMasterDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardPanelDetailsBeforePublishDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardPanelDetailsDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardPanelDetailsOnRolesDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardWidgetMappingDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardconfigDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardconfigurationAccessDetailsDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardconfigurationDetailsDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardrepositoryDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardtemplateMacrodetailsDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardtemplateQuicklinksDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardtemplateRedirectionparamDetailsDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IInbuiltdashboardtemplatesDAO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardCopyDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardCopyRequestDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardExportRequestDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardHistoryDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardImportRequestDTO;
import com.mivivik.modulecopy.dashboardcopy.enummodel.DashboardHistoryFeatureWiseENUM;
import com.mivivik.modulecopy.dashboardcopy.enummodel.DashboardHistoryParameterWiseENUM;
import com.mivivik.modulecopy.dashboardcopy.service.IDashboardExportImportService;
import com.mivivik.modulecopy.dashboardcopy.service.IDashboardHistoryService;
import com.mivivik.modulecopy.dashboardcopy.service.IDashboardPanelsService;
import com.mivivik.modulecopy.dashboardcopy.service.IDashboardRepositoryService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * A Spring singleton whose fields are only injected collaborators, so per-call data never lives on
 * the bean; every export or import keeps its state on its own DashboardExportRequestDTO.
 */
@Service
public class DashboardExportImportService implements IDashboardExportImportService {

	/**
	 * The qualifier selects the bean named hibernateRepositoryOperations. It is handed to every
	 * DashboardExportRequestDTO built here and is also used directly to update inbuilt templates
	 * on import.
	 */
	@Autowired
	@Qualifier(value = "hibernateRepositoryOperations")
	private IHibernateRepositoryOperations hibernateDaoOperations;

	@Autowired
	private IDashboardconfigDAO dashboardConfigurationDAO;

	@Autowired
	private IDashboardconfigurationDetailsDAO dashboardConfigurationDetailsDAO;

	@Autowired
	private IDashboardconfigurationAccessDetailsDAO dashboardConfigurationAccessDetailsDAO;

	@Autowired
	private IDashboardtemplateMacrodetailsDAO dashboardtemplateMacrodetailsDAO;

	@Autowired
	private IDashboardrepositoryDAO dashboardRepositoryDAO;

	@Autowired
	private IDashboardtemplateQuicklinksDAO dashboardTemplateQuicklinksDAO;

	@Autowired
	private IDashboardRepositoryService dashboardRepositoryService;

	/**
	 * The single filters DAO serves three lookups: per-widget filters by id, role dashboard global
	 * filters by a list of ids, and the import of both.
	 */
	@Autowired
	private IDashboardFiltersDAO dashbordFiltersDAO;

	@Autowired
	private IInbuiltdashboardtemplatesDAO inbuiltdashboardtemplatesDAO;

	@Autowired
	private IDashboardtemplateRedirectionparamDetailsDAO dashboardtemplateRedirectionparamDetailsDAO;

	@Autowired
	private IDashboardWidgetMappingDAO dashboardWidgetMappingDAO;

	/**
	 * Used for the role dashboard lookup on export and for loading the dashboard named in the
	 * history entry. importDashboard also passes it explicitly into importDashboardMaster, where a
	 * parameter of the same name shadows this field.
	 */
	@Autowired
	private IDashboardMasterDAO dashboardMasterDAO;

	@Autowired
	private IDashboardFilterMappingDAO dashboardFilterMappingDAO;
	
	@Autowired
	private IDashboardPanelDetailsBeforePublishDAO dashboardPanelDetailsBeforePublishDAO;
	
	@Autowired
	private IDashboardPanelDetailsOnRolesDAO dashboardPanelDetailsOnRolesDAO;
	
	@Autowired
	private IDashboardPanelDetailsDAO dashboardPanelDetailsDAO;

	@Autowired
	private IDashboardPanelsService dashboardPanelsService;
	
	@Autowired
	private IUserMgmtMasterDAO userMgmtMasterDAO;
	
	@Autowired
	private IDashboardHistoryService dashboardHistoryService;

	

	/**
	 * Read-only transaction: export only queries. The calling DTO's flags, ids and attachment
	 * details are copied onto a fresh export request whose first constructor argument is false.
	 * importDashboard builds its request with true.
	 */
	@Override
	@Transactional(readOnly = true)
	public DashboardCopyDTO exportDashboard(DashboardCopyRequestDTO request) throws DomainException, ValidationException {
		DashboardCopyDTO dcDTO = new DashboardCopyDTO();
		DashboardExportRequestDTO dReq = new DashboardExportRequestDTO(false, dcDTO, hibernateDaoOperations);
		dReq.setMcaDTO(request.getMcaDTO());
		dReq.setOnlyWidgetsCopy(request.isOnlyWidgetCopy());
		dReq.setIsDashboardCopy(request.isDashboardCopy());
		dReq.setRoleDashboardId(request.getRoleDashboardId());
		dReq.setProjectId(request.getProjectId());
		dReq.setUserId(request.getUserId());
		dReq.setIsProjectCopy(request.isProjectCopy());
		// The returned DTO is the one built and filled by the private overload. It is not the
		// instance passed to the request constructor just above.
		dcDTO = exportDashboard(dReq, request.getWidgetsId());
		return dcDTO;
	}

	/**
	 * 1.) Export dashboard configuration details i.e; Access config, dashboard config, repository
	 * details and panels details only by widget id
	 * 
	 * @param dReq
	 * @param widgetsIds
	 * @throws DomainException
	 * @throws ValidationException
	 */
	private DashboardCopyDTO exportDashboard(DashboardExportRequestDTO dReq, List<Integer> widgetsIds) throws DomainException, ValidationException {
		// dReq is the accumulator: each setter below stores a fetched list on it and returns it.
		// dcDTO is filled from dReq only in the final block.
		DashboardCopyDTO dcDTO = new DashboardCopyDTO();
		List<Dashboardmaster> dmList = new LinkedList<Dashboardmaster>();
		List<Dashboardconfiguration> dcList = new LinkedList<Dashboardconfiguration>();
		
		// Dashboard
		if (dReq.getIsDashboardCopy()) {
			// get list of Dashboards based on role dashboard id
			dmList = dashboardMasterDAO.getDashboardMaster(dReq.getRoleDashboardId());
			//get Dashboard Configuration from MappedWidgetsIds
			if (dReq.getIsProjectCopy()) {
				// Only fills dcList when this is a project copy; the widget-id lookup below adds
				// its configurations to this list.
				dcList = dashboardConfigurationDAO.getDashboardConfigurationFromMappedWidget(dReq.getRoleDashboardId());
			}
			// The setters return the request, so reassigning dReq keeps every later step working
			// on the object that carries the collected data.
			dReq = dReq.setDashboardMaster(dmList);
		}
		//get Dashboard Configuration from widgetsId List
		List<Dashboardconfiguration> widgetDcList = dashboardConfigurationDAO.getDashboardconfigurationByIds(widgetsIds);
		// If the project-copy lookup produced nothing, the widget list is used as is. Otherwise
		// the two are merged below. If the widget list is empty, the project list stays unchanged.
		if (!CollectionUtil.isNotEmpty(dcList)) {
			dcList = widgetDcList;
		} else if (CollectionUtil.isNotEmpty(widgetDcList)) {
			List<Dashboardconfiguration> mergedDcList = new LinkedList<Dashboardconfiguration>(dcList);
			for (Dashboardconfiguration wdc : widgetDcList) {
				// Merging keeps project-mapped configurations first and adds a widget
				// configuration only if its dashboardDetailsId is not already present. Example:
				// project ids {5, 7} and widget ids {7, 9} give {5, 7, 9}. Each check scans the
				// whole merged list.
				if (mergedDcList.stream().noneMatch(mdc -> Objects.equals(mdc.getDashboardDetailsId(), wdc.getDashboardDetailsId()))) {
					mergedDcList.add(wdc);
				}
			}
			dcList = mergedDcList;
		}
		dReq = dReq.setDashboardConfiguration(dcList);
		List<DashboardconfigurationDetails> dcDetails = new LinkedList<DashboardconfigurationDetails>();
		// For every configuration, its detail rows and access rows are both fetched by
		// dashboardDetailsId. When dcList is empty, setDashbaordDetails is never called and
		// dcDetails stays empty, so the macro, repository and filter pass below is skipped too.
		if (CollectionUtil.isNotEmpty(dcList)) {
			List<DashboardconfigurationAccessDetails> dcaDetails = new LinkedList<>();
			for (Dashboardconfiguration dc : dcList) {
				dcDetails.addAll(dashboardConfigurationDetailsDAO.getDashboardconfigurationDetailsById(dc.getDashboardDetailsId()));
				dcaDetails.addAll(dashboardConfigurationAccessDetailsDAO.getDashboardconfigurationAccessDetailsById(dc.getDashboardDetailsId()));
			}
			dReq = dReq.setDashbaordDetails(dcDetails, dcaDetails);
		}
		List<DashboardtemplateMacrodetails> dtmDetails = new LinkedList<DashboardtemplateMacrodetails>();
		List<Dashboardrepository> drList = new LinkedList<Dashboardrepository>();
		List<DashboardFilters> dfList = new LinkedList<DashboardFilters>();
		// Each detail row may point at a macro, a repository and several filters. The results are
		// appended without de-duplication, so two rows sharing a macro id add that macro twice,
		// and each copy later triggers its own quick-link and redirection lookups.
		if (CollectionUtil.isNotEmpty(dcDetails)) {
			for (DashboardconfigurationDetails dcd : dcDetails) {
				DashboardtemplateMacrodetails dtmd = dashboardtemplateMacrodetailsDAO.getDashboardtemplateMacrodetailsByMacroId(dcd.getMacroId());
				if (dtmd != null) {
					dtmDetails.add(dtmd);
				}
				// A repository id of 0 is skipped without any lookup. A non-zero id that finds no
				// row adds nothing.
				if (dcd.getRepositoryId() != 0) {
					Dashboardrepository dr = dashboardRepositoryDAO.getDashboardrepositoryById(dcd.getRepositoryId());
					if (dr != null) {
						drList.add(dr);
					}
				}
				// Filters are a comma-separated id string. Null, blank and "0" mean none. For
				// "3,8", filters 3 and 8 are looked up. An entry that is not a plain integer, such
				// as " 8" with a space, makes Integer.parseInt throw NumberFormatException and
				// aborts the export.
				if (dcd.getFilters() != null && !dcd.getFilters().trim().equals("") && !dcd.getFilters().trim().equals("0")) {
					String[] widgetFilter = dcd.getFilters().split(",");
					for (String filterId : widgetFilter) {
						DashboardFilters df = dashbordFiltersDAO.getDashboardFiltersById(Integer.parseInt(filterId));
						if (df != null) {
							dfList.add(df);
						}
					}
				}
			}
			dReq = dReq.setDashboardTemplateMacroDetails(dtmDetails);
			dReq = dReq.setDashboardFilter(dfList);
		}
		List<DashboardtemplateQuicklinks> dtqlList = new LinkedList<DashboardtemplateQuicklinks>();
		List<DashboardtemplateRedirectionparamDetails> dtrpdList = new LinkedList<DashboardtemplateRedirectionparamDetails>();
		// Quick links and redirection params are fetched by the macro ids gathered above. The DAO
		// results are null-checked before being appended.
		if (CollectionUtil.isNotEmpty(dtmDetails)) {
			for (DashboardtemplateMacrodetails dtmd : dtmDetails) {
				List<DashboardtemplateQuicklinks> dtql = dashboardTemplateQuicklinksDAO.getDashboardtemplateQuicklinksByMacroId(dtmd.getMacroId());
				if (dtql != null && CollectionUtil.isNotEmpty(dtql)) {
					dtqlList.addAll(dtql);
				}
				List<DashboardtemplateRedirectionparamDetails> dtrpd = dashboardtemplateRedirectionparamDetailsDAO
						.getDashboardtemplateRedirectionparamDetailsByMacroId(dtmd.getMacroId());
				if (dtrpd != null && CollectionUtil.isNotEmpty(dtrpd)) {
					dtrpdList.addAll(dtrpd);
				}
			}
			dReq = dReq.setDashboardTemplateQuickLinks(dtqlList);
			dReq = dReq.setDashboardtemplateRedirectionparamDetails(dtrpdList);
		}
		// Repositories referenced by quick links join the same list as those from detail rows, so
		// one repository reached by both routes appears twice before the service call below.
		if (CollectionUtil.isNotEmpty(dtqlList)) {
			for (DashboardtemplateQuicklinks dtql : dtqlList) {
				if (dtql.getRepositoryId() != 0) {
					Dashboardrepository dr = dashboardRepositoryDAO.getDashboardrepositoryById(dtql.getRepositoryId());
					if (dr != null) {
						drList.add(dr);
					}
				}
			}
		}
		// The combined repository list is passed through the repository service together with the
		// request, and its returned list replaces drList before being stored.
		drList = dashboardRepositoryService.getDashboardRepositoryList(drList, dReq);
		dReq = dReq.setDashboardRepository(drList);
		// Inbuilt templates are fetched with no arguments, so the same full set is exported
		// whatever widgets or dashboard were chosen.
		List<Inbuiltdashboardtemplates> idtList = inbuiltdashboardtemplatesDAO.getInbuiltdashboardtemplates();
		dReq = dReq.setInbuiltdashboardtemplates(idtList);
		List<DashboardFilters> dGfList = new LinkedList<>();
		List<Dashboardfiltermapping> dfmList = new LinkedList<>();
		// The null check comes first so the unboxed comparison with 0 cannot throw. Without a role
		// dashboard id, global filters, filter mappings and panels are all left out.
		if (dReq.getRoleDashboardId() != null && dReq.getRoleDashboardId() != 0) {
			dfmList = dashboardFilterMappingDAO.getDashboardFilterMappingListBasedOnDashboardId(dReq.getRoleDashboardId());
			if (CollectionUtil.isNotEmpty(dfmList)) {
				// Null mapping entries are dropped before reading filter ids. The collected ids
				// then drive a single batch lookup of the global filters.
				List<Integer> filterIds = dfmList.stream().filter(Objects :: nonNull).map(Dashboardfiltermapping :: getFilterId).collect(Collectors.toList());
				if (CollectionUtil.isNotEmpty(filterIds)) {
					dGfList = dashbordFiltersDAO.getDashboardFiltersByIds(filterIds);
				}
			}
			dReq = dReq.setRoleDashboardGlobalFilter(dGfList);
			dReq = dReq.setDashboardFilterMapping(dfmList);
			// set Panels data
			dReq = dashboardPanelsService.getPanelsData(dReq, widgetsIds);
		}
		// Each chained setter reads its part from dReq and returns the DTO. These parts and both
		// flags are exported for every copy type.
		dcDTO.setDashboardConfiguration(dReq).setDashboardTemplateMacro(dReq)
				.setDashboardRepository(dReq).setDashboardfilter(dReq)
				.setInbuiltdashboardtemplate(dReq)
				.setIsOnlyWidgetsCopy(dReq.getIsOnlyWidgetsCopy())
				.setIsDashboardCopy(dReq.getIsDashboardCopy());
		
		// Dashboard Export
		if (dReq.getIsDashboardCopy()) {
			// Master, global filters, their mappings and unpublished panel details go into the DTO
			// only for a dashboard copy, even though filters and panels may already have been
			// gathered for widget copies that have a role dashboard id.
			dcDTO.setDashboardMaster(dReq);
			dcDTO.setDashboardGlobalfilter(dReq);
			dcDTO.setDashboardGlobalFilterMappings(dReq);		
			dcDTO.setDashboardPanelDetailsBeforePublishDTO(dReq);
		}
		return dcDTO;
	}

	/**
	 * 1.) import dashboard configuration details i.e; Access config, dashboard config, repository
	 * details and panels details only based on widget id
	 *
	 * @throws ValidationException
	 * @throws DomainException
	 */
	@Override
	@Transactional(rollbackFor = {DomainException.class, ValidationException.class})
	public String importDashboard(DashboardImportRequestDTO requestDTO, ProjectExportRequestDTO pReq) throws DomainException, ValidationException {

		// Both the copy payload and the attachment details are required before any write.
		Validate.notNull(requestDTO.getDashboardCopy(), "Dashboard Copy Can't be empty");
		Validate.notNull(requestDTO.getMcaDTO(), "Attachments details Can't be empty");
	
		if (requestDTO.getDashboardCopy() != null) {
			DashboardCopyDTO dcdto = requestDTO.getDashboardCopy();
			// The flags are copied from the exported DTO onto the import request, so
			// importDashboardHistory later picks its history parameter from what was actually
			// exported.
			requestDTO.setIsDashboardCopy(dcdto.getIsDashboardCopy());
			requestDTO.setIsWidgetCopy(dcdto.getIsOnlyWidgetsCopy());
			// The request wraps the incoming DTO and the Hibernate operations. Each private import
			// step below receives this same object and reads what earlier steps left on it.
			DashboardExportRequestDTO req = new DashboardExportRequestDTO(true, dcdto, hibernateDaoOperations);
			req.setMcaDTO(requestDTO.getMcaDTO());
			req.setUserId(requestDTO.getUserId());
			req.setIsProjectCopy(requestDTO.getIsProjectCopy());
			// Dashboard 
			if (dcdto.getIsDashboardCopy()) {
				// import dashboard master List
				importDashboardMaster(req, requestDTO.getSdProjectMaster(), dashboardMasterDAO);
				// Global filters and their mappings are imported only for a dashboard copy, and
				// only after the dashboard master step.
				importDashboardGlobalFilter(req, dashbordFiltersDAO);
			} else {
				// For widget-only imports the target role dashboard comes from the caller. For a
				// dashboard copy it is not set here, yet importDashboardHistory later loads the
				// dashboard through req.getRoleDashboardId().
				req.setRoleDashboardId(requestDTO.getRoleDashboardId());
			}
			// import dashboard configuration
			importDashboardConfiguration(req, requestDTO.getSdProjectMaster(),pReq);

			// import dashboard template macro details
			importDashboardTemplateMacroDetails(req);

			// import dashboard repository
			importDashboardRepository(req);

			// import dashboard template quick links
			importDashboardTemplateQuickLinks(req);

			// import dashboard filters
			importDashboardFilters(req);

			// import dashboard configuration details
			importDashboardConfigurationDetails(req);
			
			
			// import inbuilt dashboard templates
			importInbuiltdashboardtemplates(req);

			// import dashboard template redirection params
			importDashboardtemplateRedirectionparamDetails(req);

			// import dashboard widget mappings
			importDashboardWidgetMapping(req, requestDTO.getSdProjectMaster());

			// import dashboard panel details for only dashboard copy
			if (dcdto.getIsDashboardCopy() ) {
				// Unpublished panel details are written only when a whole dashboard was copied,
				// matching the export side that puts them in the DTO only then.
				importDashboardPanelDetailsBeforePublish(req, requestDTO.getSdProjectMaster());
			} 
			
			//import dashboard history
			importDashboardHistory(req, requestDTO);			
		}
		// The fixed result is returned once every step has run. Failures surface as exceptions
		// instead. Per rollbackFor, DomainException and ValidationException undo the whole import,
		// and under Spring's default rule unchecked exceptions do as well.
		return "Success";

	}
	
	
	/**
	 * Import Dashboard Configuration
	 * 
	 * @param req
	 * @param spm
	 * @param pReq 
	 * @throws DomainException
	 */
	private void importDashboardConfiguration(DashboardExportRequestDTO req, SdProjectMaster spm, ProjectExportRequestDTO pReq) throws DomainException {
		// Reassigning req only rebinds this method's parameter. The caller keeps its own
		// reference, so the result must be stored on the shared request object for later steps to
		// see it. This holds for every helper below.
		req = req.getDashboardConfiguration(req, dashboardConfigurationDAO, spm,pReq);
	}

	/**
	 * Import Dashboard Configuration Details
	 * 
	 * @param req
	 * @throws DomainException
	 */
	private void importDashboardConfigurationDetails(DashboardExportRequestDTO req) throws DomainException {
		// Detail rows are prepared on the request first, then saved as a batch.
		req = req.getDashboardConfigurationDetails(req);
		dashboardConfigurationDetailsDAO.batchSaveWithoutFlush(req.getDashboardConfigurationDetails());
	}

	/**
	 * Import Dashboard Template Macro Details
	 * 
	 * @param req
	 * @throws DomainException
	 */
	private void importDashboardTemplateMacroDetails(DashboardExportRequestDTO req) throws DomainException {
		// The macro DAO is passed into preparation as well as used for the save, so the request
		// can query it while building the macro list.
		req = req.getDashboardTemplateMacroDetails(req, dashboardtemplateMacrodetailsDAO);
		dashboardtemplateMacrodetailsDAO.batchSaveWithoutFlush(req.getDashboardtemplateMacrodetailses());
	}

	/**
	 * Import Dashboard Template Quick Links
	 * 
	 * @param req
	 * @throws DomainException
	 */
	private void importDashboardTemplateQuickLinks(DashboardExportRequestDTO req) throws DomainException {
		// Quick links are prepared on the request, then saved in one batch.
		req = req.getDashboardTemplateQuickLinks(req);
		dashboardTemplateQuicklinksDAO.batchSaveWithoutFlush(req.getDashboardtemplateQuicklinkses());
	}

	/**
	 * Import Dashboard Repository List
	 * 
	 * @param req
	 * @throws DomainException
	 * @throws ValidationException
	 */
	private void importDashboardRepository(DashboardExportRequestDTO req) throws DomainException, ValidationException {
		// Repositories go through the repository service before saving, and the request it returns
		// is the one whose list gets saved.
		req = dashboardRepositoryService.replaceAndUpdateDashboardRepository(req, dashboardRepositoryDAO);
		dashboardRepositoryDAO.batchSaveWithoutFlush(req.getDashboardrepositorys());
	}

	/**
	 * Import Dashboard Filters
	 * 
	 * @param req
	 * @throws DomainException
	 * @throws ValidationException
	 */
	private void importDashboardFilters(DashboardExportRequestDTO req) throws DomainException, ValidationException {
		// Filters are prepared with the filters DAO available, then saved in one batch.
		req = req.getDashboardFilters(req, dashbordFiltersDAO);
		dashbordFiltersDAO.batchSaveWithoutFlush(req.getDashboardFilterses());
	}

	/**
	 * Import Inbuilt Dashboard Template list
	 * 
	 * @param req
	 * @throws DomainException
	 * @throws ValidationException
	 */
	private void importInbuiltdashboardtemplates(DashboardExportRequestDTO req) throws DomainException, ValidationException {
		// Inbuilt templates are updated one by one through the Hibernate operations, not
		// batch-saved like the other entities. An empty or missing list means no writes.
		req = req.getInbuiltdashboardtemplates(req, inbuiltdashboardtemplatesDAO);
		if (CollectionUtil.isNotEmpty(req.getInbuiltdashboardtemplateses())) {
			for (Inbuiltdashboardtemplates idt : req.getInbuiltdashboardtemplateses()) {
				hibernateDaoOperations.update(idt);
			}
		}
	}

	/**
	 * Import Dashboard Template Redirection Param Details
	 * 
	 * @param req
	 * @throws DomainException
	 * @throws ValidationException
	 */
	private void importDashboardtemplateRedirectionparamDetails(DashboardExportRequestDTO req) throws DomainException, ValidationException {
		// Redirection params are prepared, then batch-saved.
		req = req.getDashboardtemplateRedirectionparamDetails(req);
		dashboardtemplateRedirectionparamDetailsDAO.batchSaveWithoutFlush(req.getDashboardtemplateRedirectionparamDetailses());
	}

	/**
	 * Import Dashboard Widgets Mapping
	 * 
	 * @param req
	 * @param spm
	 * @throws DomainException
	 * @throws ValidationException
	 */
	private void importDashboardWidgetMapping(DashboardExportRequestDTO req, SdProjectMaster spm) throws DomainException, ValidationException {
		// Widget mappings are built against the target project, then batch-saved.
		req = req.getDashboardWidgetMapping(req, spm);
		dashboardWidgetMappingDAO.batchSaveWithoutFlush(req.getDashboardwidgetmappingses());
	}

	/**
	 * Import all rolesDashboard Master list
	 * 
	 * @param req
	 * @param spm
	 * @param dashboardMasterDAO
	 * @throws DomainException
	 * @throws ValidationException
	 */
	private void importDashboardMaster(DashboardExportRequestDTO req, SdProjectMaster spm, IDashboardMasterDAO dashboardMasterDAO) throws DomainException, ValidationException {
		// The master list is prepared first. Access details are then derived through the
		// configuration DAO with the flag set to true, and only those access rows are saved here.
		req = req.getDashboardMaster(req, spm, dashboardMasterDAO);
		req = req.getDashboardAccessDetails(req, dashboardConfigurationDAO, true);
		dashboardConfigurationAccessDetailsDAO.batchSaveWithoutFlush(req.getDashboardConfigurationAccessDetails());
	}

	/**
	 * Import all rolesDashboard Global Filters list
	 * 
	 * @param req
	 * @param dashboardFiltersDAO
	 * @throws DomainException
	 * @throws ValidationException
	 */
	private void importDashboardGlobalFilter(DashboardExportRequestDTO req, IDashboardFiltersDAO dashboardFiltersDAO) throws DomainException, ValidationException {
		// Global filters are prepared before their mappings, because the mapping step reads the
		// request after the filter step has updated it. Only the mappings are saved here.
		req = req.getRoleDashboardGlobalFilterses(req, dashboardFiltersDAO);
		req = req.getGlobalFilterMapping(req);
		dashboardFilterMappingDAO.batchSaveWithoutFlush(req.getDashboardGlobalFilterMappingses());
	}

	/**
	 * Import all roles Dashboard Panel list
	 * 
	 * @param req
	 * @param spm
	 * @throws DomainException
	 * @throws ValidationException
	 */
	private void importDashboardPanelDetailsBeforePublish(DashboardExportRequestDTO req, SdProjectMaster spm) throws DomainException, ValidationException {
		// Unpublished panel details are built for the target project, then batch-saved.
		req = req.getDashboardPanelDetailsBeforePublish(req, spm);
		dashboardPanelDetailsBeforePublishDAO.batchSaveWithoutFlush(req.getDashboardPanelDetailsBeforePublisheses());
	}
	
	/**
	 * Records one import entry in dashboard history. It names the acting user and the dashboard
	 * taken from the request's role dashboard id.
	 */
	private void importDashboardHistory(DashboardExportRequestDTO req, DashboardImportRequestDTO requestDTO) throws DomainException, ValidationException {
		//imported dashboard
		UserMgmtMaster umm = userMgmtMasterDAO.getUserMgmtMasterByUserDetailsId(requestDTO.getUserId());
		Dashboardmaster dm = (Dashboardmaster) dashboardMasterDAO.get(req.getRoleDashboardId());
		//imported dashboard/template/panel
		DashboardHistoryParameterWiseENUM parameter = DashboardHistoryParameterWiseENUM.ProjectDashboardCopy ;
		if (requestDTO.getIsDashboardCopy()) {
			parameter = DashboardHistoryParameterWiseENUM.DashboardCopy;
		} else if (requestDTO.getIsWidgetCopy()) {
			parameter = DashboardHistoryParameterWiseENUM.OnlyWidgetsCopy;
		}
		// The entry is a top-level Import change (childOf 0) with old value "--" and the dashboard
		// name as the new value. It is tied to the target project and dashboard.
		DashboardHistoryDTO dhDTO = DashboardHistoryDTO.builder().actionPerformedBy(umm.getFullName()).childOf(0).currentTime(new Date())
				.natureOfChange(DashboardHistoryFeatureWiseENUM.Import).parameter(parameter).oldValue("--").newValue(dm.getDashboardName())
				.userid(requestDTO.getUserId()).projectId(requestDTO.getSdProjectMaster().getProjectId()).dashboardId(dm.getDashboardId()).build();
		// The return value is not used. The call works on the request and the DTO, and it runs
		// before the DTO is saved.
		req.getPrepareDashboardHistory(req, dhDTO);
		dashboardHistoryService.saveDashboardHistory(dhDTO);
	}

}
