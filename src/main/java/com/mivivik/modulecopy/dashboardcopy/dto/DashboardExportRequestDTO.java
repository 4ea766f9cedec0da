/*
 * Converts the exported dashboard data held in a DashboardCopyDTO into persistence entities for a
 * target project, renaming name clashes and remapping source ids to target entities. Each builder
 * method reads one part of the copy DTO, looks up or creates entities, and records
 * source-id-to-entity maps that later builders use to resolve references. The call order therefore
 * matters: masters, configurations, macros, widget filters and global filters first; then
 * configuration details, quick links, redirection parameters, widget mappings, global filter
 * mappings and pre-publish panel rows. Some builders save and flush through the DAOs they are
 * given, while others only collect entities in lists for the caller to persist.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import com.pririnia.dashboard.model.DashboardFilters;
import com.pririnia.dashboard.model.DashboardPanelDetailsBeforePublish;
import com.pririnia.dashboard.model.Dashboardconfiguration;
import com.pririnia.dashboard.model.DashboardconfigurationAccessDetails;
import com.pririnia.dashboard.model.DashboardconfigurationDetails;
import com.pririnia.dashboard.model.Dashboardfiltermapping;
import com.pririnia.dashboard.model.Dashboardmaster;
import com.pririnia.dashboard.model.Dashboardpaneldetails;
import com.pririnia.dashboard.model.Dashboardpaneldetailsonroles;
import com.pririnia.dashboard.model.Dashboardrepository;
import com.pririnia.dashboard.model.DashboardtemplateMacrodetails;
import com.pririnia.dashboard.model.DashboardtemplateQuicklinks;
import com.pririnia.dashboard.model.DashboardtemplateRedirectionparamDetails;
import com.pririnia.dashboard.model.Dashboardwidgetmapping;
import com.pririnia.dashboard.model.Inbuiltdashboardtemplates;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardFiltersDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardMasterDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardconfigDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardtemplateMacrodetailsDAO;
import com.mivivik.modulecopy.dashboardcopy.dao.IInbuiltdashboardtemplatesDAO;
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;
import com.mivivik.util.CollectionUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Holds the state of one copy run: the source copy DTO, the entity lists built from it, and the
 * maps from source ids to target entities that every builder reads or writes.
 */
public class DashboardExportRequestDTO {
	
	private final boolean isImport;
	private final DashboardCopyDTO dcDTO;
	private ModuleCopyAttachmentsDTO mcaDTO;
	/**
	 * Timestamp text captured once at construction and appended after a space to any name that
	 * already exists in the target, so every rename in one run shares the same suffix.
	 */
	private final String date;
	/**
	 * Target dashboard group id. It is set by getDashboardMaster, where the last master processed
	 * wins, or by setRoleDashboardId, and is read by widget mapping, pre-publish panel rows and
	 * access details.
	 */
	private Integer roleDashboardId;
	private Boolean isOnlyWidgetsCopy;
	private Boolean isDashboardCopy;
	/**
	 * Left null by the constructor, so setIsProjectCopy must be called before getDashboardMaster
	 * or the PANELS branch of getDashboardConfiguration reads it.
	 */
	private Boolean isProjectCopy;
	private Integer projectId;
	private Integer userId;
	
	private List<Dashboardconfiguration> dashboardConfigurations;
	private List<DashboardconfigurationDetails> dashboardConfigurationDetails;
	/**
	 * Starts as an empty list so getDashboardAccessDetails can append without a prior
	 * setDashbaordDetails call.
	 */
	private List<DashboardconfigurationAccessDetails> dashboardConfigurationAccessDetails = new ArrayList<>();
	private List<DashboardtemplateMacrodetails> dashboardtemplateMacrodetailses;
	private List<DashboardtemplateQuicklinks> dashboardtemplateQuicklinkses;
	private List<Dashboardrepository> dashboardrepositorys;
	private List<DashboardFilters> dashboardFilterses;
	private List<Inbuiltdashboardtemplates> inbuiltdashboardtemplateses;
	private List<DashboardtemplateRedirectionparamDetails> DashboardtemplateRedirectionparamDetailses;
	private List<Dashboardwidgetmapping> dashboardwidgetmappingses;
	private List<Dashboardmaster> dashboardmasterses;
	private List<DashboardPanelDetailsBeforePublish> dashboardPanelDetailsBeforePublisheses;
	private List<DashboardFilters> roleDashboardGlobalFilterses;
	private List<Dashboardpaneldetails> dashboardpaneldetailses;
	private List<Dashboardpaneldetailsonroles> dashboardpaneldetailsonroleses;
	private List<Dashboardfiltermapping> dashboardGlobalFilterMappingses;
	
	/**
	 * Maps a source configuration id to its target configuration, filled by
	 * getDashboardConfiguration. Configuration details, widget mappings and pre-publish panel rows
	 * resolve through it, and any source id without an entry makes those dependents be skipped.
	 */
	private Map<Integer, Dashboardconfiguration> oldIdDashboardConfigurationMap = new HashMap<>();
	/**
	 * Maps a source configuration id to the numeric value of its dashboard type, written alongside
	 * the entity map.
	 */
	private Map<Integer, Integer> oldIdDashboardConfigurationWithTypeMap = new HashMap<>();
	/**
	 * Maps a source macro id to the new macro entity, filled by getDashboardTemplateMacroDetails
	 * and read by configuration details, quick links and redirection parameters.
	 */
	private Map<Integer, DashboardtemplateMacrodetails> oldIdDashboardTemplateMacroDetailsMap = new HashMap<>();
	/**
	 * Maps a source repository id to a target repository. No builder here fills it, so callers
	 * supply it through the setter or the returned map before details and quick links are built.
	 */
	private Map<Integer, Dashboardrepository> oldIdDashboardRepositoryMap = new HashMap<>();
	private Map<String, Dashboardrepository> oldAttachmentDashboardRepositoryMap = new HashMap<>();
	/**
	 * Maps a source widget filter id to a target filter, covering both reused default filters and
	 * newly built widget-level ones. It is used to rewrite the filter id strings in configuration
	 * details.
	 */
	private Map<Integer, DashboardFilters> oldDashboardFiltersMap = new HashMap<>();
	/**
	 * Maps a source dashboard id to the saved target master, or to null when masters were not
	 * copied. getGlobalFilterMapping reads it.
	 */
	private Map<Integer, Dashboardmaster> oldDashboardMasterMap = new HashMap<>();
	/**
	 * Maps a source global filter id to a target filter, filled by getRoleDashboardGlobalFilterses
	 * and read by getGlobalFilterMapping.
	 */
	private Map<Integer, DashboardFilters> oldRoleDashboardGlobalFiltersMap = new HashMap<>();
	
	@Qualifier("hibernateRepositoryOperations")
	private IHibernateRepositoryOperations hibernateDaoOperations; 
	
	/**
	 * Copies the dashboard-copy and only-widgets flags out of the copy DTO once, so the getters
	 * here do not follow later changes to the DTO. No time zone is set on the formatter, so the
	 * timestamp uses the JVM default zone.
	 */
	public DashboardExportRequestDTO(boolean isImport, DashboardCopyDTO dcDTO, IHibernateRepositoryOperations hibernateDaoOperations) {
		SimpleDateFormat dateTimeInGMT = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
		this.isImport = isImport;
		this.dcDTO = dcDTO;
		this.hibernateDaoOperations = hibernateDaoOperations;
		this.date = dateTimeInGMT.format(new Date());
		this.isDashboardCopy = dcDTO.getIsDashboardCopy();
		this.isOnlyWidgetsCopy = dcDTO.getIsOnlyWidgetsCopy();
	}
	
	/**
	 * Fluent setters such as this one replace the stored list reference and return this so a
	 * caller can chain them.
	 */
	public DashboardExportRequestDTO setDashboardConfiguration(List<Dashboardconfiguration> dashboardConfigurations) {
		this.dashboardConfigurations =  dashboardConfigurations;
		return this;
	}
	
	/**
	 * Replaces both lists at once, including the access details list that
	 * getDashboardAccessDetails later appends to.
	 */
	public DashboardExportRequestDTO setDashbaordDetails(List<DashboardconfigurationDetails> dashboardConfigurationDetails, 
			List<DashboardconfigurationAccessDetails> dashboardConfigurationAccessDetails) {
		this.dashboardConfigurationDetails = dashboardConfigurationDetails;
		this.dashboardConfigurationAccessDetails = dashboardConfigurationAccessDetails;
		return this;
	}
	
	public DashboardExportRequestDTO setDashboardTemplateMacroDetails(List<DashboardtemplateMacrodetails> dtmdList) {
		this.dashboardtemplateMacrodetailses = dtmdList;
		return this;
	}
	
	public DashboardExportRequestDTO setDashboardTemplateQuickLinks(List<DashboardtemplateQuicklinks> dtqlList) {
		this.dashboardtemplateQuicklinkses = dtqlList;
		return this;
	}
	
	public DashboardExportRequestDTO setDashboardRepository(List<Dashboardrepository> drList) {
		this.dashboardrepositorys = drList;
		return this;
	}
	
	public DashboardExportRequestDTO setDashboardFilter(List<DashboardFilters> dfList) {
		this.dashboardFilterses = dfList;
		return this;
	}
	
	public DashboardExportRequestDTO setRoleDashboardGlobalFilter(List<DashboardFilters> dfList) {
		this.roleDashboardGlobalFilterses = dfList;
		return this;
	}
	
	public DashboardExportRequestDTO setInbuiltdashboardtemplates(List<Inbuiltdashboardtemplates> idtList) {
		this.inbuiltdashboardtemplateses = idtList;
		return this;
	}
	
	public DashboardExportRequestDTO setDashboardtemplateRedirectionparamDetails(
			List<DashboardtemplateRedirectionparamDetails> dashboardtemplateRedirectionparamDetailses) {
		this.DashboardtemplateRedirectionparamDetailses = dashboardtemplateRedirectionparamDetailses;
		return this;
	}
	
	public DashboardExportRequestDTO setDashboardWidgetMapping(
			List<Dashboardwidgetmapping> dashboardwidgetmappingses) {
		this.dashboardwidgetmappingses = dashboardwidgetmappingses;
		return this;
	}
	
	public DashboardExportRequestDTO setDashboardMaster(
			List<Dashboardmaster> dashboardmasterses) {
		this.dashboardmasterses = dashboardmasterses;
		return this;
	}
	
	public DashboardExportRequestDTO setDashboardPanelDetails(
			List<Dashboardpaneldetails> dashboardpaneldetailses) {
		this.dashboardpaneldetailses = dashboardpaneldetailses;
		return this;
	}

	public DashboardExportRequestDTO setDashboardPanelDetailsOnRoles(
			List<Dashboardpaneldetailsonroles> dashboardpaneldetailsonroleses) {
		this.dashboardpaneldetailsonroleses = dashboardpaneldetailsonroleses;
		return this;
	}
	
	public DashboardExportRequestDTO setDashboardPanelDetailsBeforePublish(
			List<DashboardPanelDetailsBeforePublish> dashboardPanelDetailsBeforePublisheses) {
		this.dashboardPanelDetailsBeforePublisheses = dashboardPanelDetailsBeforePublisheses;
		return this;
	}
	
	public DashboardExportRequestDTO setDashboardFilterMapping(
			List<Dashboardfiltermapping> dashboardfiltermappingses) {
		this.dashboardGlobalFilterMappingses = dashboardfiltermappingses;
		return this;
	}
	
	/**
	 * Resolves each source configuration to a target entity and records it in
	 * oldIdDashboardConfigurationMap. PANELS configurations are always created anew, saved and
	 * added to the list. Other types with no case get no map entry, so their dependents are
	 * dropped later. The list is rebuilt only when the source has configurations; otherwise the
	 * previous list stays.
	 */
	public DashboardExportRequestDTO getDashboardConfiguration(DashboardExportRequestDTO req, 
			IDashboardconfigDAO dashboardConfigurationDAO, SdProjectMaster spm, ProjectExportRequestDTO pReq) throws DomainException {
		
		DashboardCopyDTO dDTO = req.getDashbaordCopyDTO();
		if (CollectionUtil.isNotEmpty(dDTO.getDashboardConfigurations())) {
			this.dashboardConfigurations = new ArrayList<Dashboardconfiguration>();
			
			l1: for (DashboardConfigDTO dconfigDTO : dDTO.getDashboardConfigurations()) {
				// The dashboard type decides between reusing a target configuration and creating a
				// new one.
				switch(dconfigDTO.getDashboardtype()) {
					case ITSMONE:
					case ITSMTWO:
					case BSMPerformance:
					case BSMFaultView:
					case CMDB:
					case ITAM:
					case CSAT:
						// Types ITSMONE through CSAT reuse the target configuration with the same
						// id. When it is absent, the DTO is pointed at the target project and
						// converted, but the result is neither saved nor listed here.
						Dashboardconfiguration exist = dashboardConfigurationDAO.getDashboardConfigurationById(dconfigDTO.getDashboardDetailsId());
						if (exist == null) {
							dconfigDTO.setProjectid(spm.getProjectId());
							exist = dconfigDTO.getDashboardconfiguration();
						}
						// Reused and converted entities alike are mapped under the source id, and
						// a repeated source id overwrites the earlier entry.
						this.oldIdDashboardConfigurationMap.put(dconfigDTO.getDashboardDetailsId(), exist);
						this.oldIdDashboardConfigurationWithTypeMap.put(dconfigDTO.getDashboardDetailsId(), dconfigDTO.getDashboardtype().getValue());
						break;
					case PANELS:
						// During a project copy, a PANELS configuration is dropped entirely when
						// any profile-based detail names a profile missing from the project
						// request's search profile map. continue l1 jumps to the next
						// configuration.
						if(CollectionUtil.isNotEmpty(dconfigDTO.getDashboardConfigurationDetails())) {
							for(DashboardconfigurationDetailsDTO dcdDTO : dconfigDTO.getDashboardConfigurationDetails()) {
								if(req.isProjectCopy && dcdDTO.getIsProfileBased() == 1 ) {
									if(!pReq.getOldIdSearchProfilesMasterMap().containsKey(dcdDTO.getProfileId())) {
										continue l1;
									}
								}
							}
						}
						// On a name clash the run's timestamp is appended, so a name such as Sales
						// becomes Sales, a space, and the timestamp.
						Dashboardconfiguration exist1 = dashboardConfigurationDAO.getDashboardConfigurationByName(dconfigDTO.getDashboardName());
						if(exist1 != null) {
	                		dconfigDTO.setDashboardName(dconfigDTO.getDashboardName().concat(" ").concat(date));
	                	}
						// New PANELS configurations carry project id 0 rather than the target
						// project id.
						dconfigDTO.setProjectid(0);
						Dashboardconfiguration dc = dconfigDTO.getDashboardconfiguration();
						this.dashboardConfigurations.add(dc);
						// Saved and flushed here, before details and widget mappings are built, so
						// the entity those records point to is already written.
						dashboardConfigurationDAO.saveAndFlush(dc);
						this.oldIdDashboardConfigurationMap.put(dconfigDTO.getDashboardDetailsId(), dc);
						this.oldIdDashboardConfigurationWithTypeMap.put(dconfigDTO.getDashboardDetailsId(), dconfigDTO.getDashboardtype().getValue());
						break;
					default:
						break;
				}
			}
		}
		return this;
	}
	
	/**
	 * Builds configuration details only for configurations whose type value is 8. It needs
	 * getDashboardConfiguration, getDashboardTemplateMacroDetails, getDashboardFilters and the
	 * repository map to be filled first. Each detail is resolved against these maps and its filter
	 * string is rewritten to target ids. The repository may stay null.
	 */
	public DashboardExportRequestDTO getDashboardConfigurationDetails(DashboardExportRequestDTO req) throws DomainException {
		
		DashboardCopyDTO dDTO = req.getDashbaordCopyDTO();
		if (CollectionUtil.isNotEmpty(dDTO.getDashboardConfigurations())) {
			this.dashboardConfigurationDetails = new ArrayList<DashboardconfigurationDetails>();
			Map<Integer, DashboardConfigDTO> dMap = new HashMap<>();
			for (DashboardConfigDTO dconfigDTO : dDTO.getDashboardConfigurations()) {
				// Skips configurations of another type value, configurations without details, and
				// ids already in dMap.
				if(dconfigDTO.getDashboardtype().getValue() != 8 ||
						!CollectionUtil.isNotEmpty(dconfigDTO.getDashboardConfigurationDetails()) 
						|| dMap.containsKey(dconfigDTO.getDashboardDetailsId())) {
					continue;
				}
				List<Integer> filterIds = new LinkedList<>();
				for (DashboardconfigurationDetailsDTO dcdDTO : dconfigDTO.getDashboardConfigurationDetails()) {
					// One list is reused for every detail, so it is cleared before each one.
					filterIds.clear();
					Dashboardconfiguration dc = this.oldIdDashboardConfigurationMap.containsKey(dcdDTO.getDashboardconfigurationId()) ? 
							this.oldIdDashboardConfigurationMap.get(dcdDTO.getDashboardconfigurationId()) : null;
					// An unresolved configuration ends the inner loop, so the remaining details of
					// this source configuration are skipped too.
					if(Objects.isNull(dc)) break;
					DashboardtemplateMacrodetails dtmd = this.oldIdDashboardTemplateMacroDetailsMap.containsKey(dcdDTO.getMacroId()) ? 
							this.oldIdDashboardTemplateMacroDetailsMap.get(dcdDTO.getMacroId()) : null;
					Dashboardrepository dr = this.oldIdDashboardRepositoryMap.containsKey(dcdDTO.getRepositoryId()) ? 
							this.oldIdDashboardRepositoryMap.get(dcdDTO.getRepositoryId()) : null;
							
					// A null, blank or "0" filter string is kept as is. Otherwise each
					// comma-separated id is parsed, mapped through oldDashboardFiltersMap, and
					// dropped if unmapped. For example, "3, 7" with only 3 mapped to a filter with
					// id 21 becomes "21". A non-numeric entry makes Integer.parseInt throw
					// NumberFormatException.
					if(dcdDTO.getFilters()!=null && !dcdDTO.getFilters().trim().equals("") && !dcdDTO.getFilters().trim().equals("0")) {
						String[] widgetFilter =  dcdDTO.getFilters().split(",");
						for (String filterId : widgetFilter) {
							DashboardFilters df = this.oldDashboardFiltersMap.containsKey(Integer.parseInt(filterId.trim())) ? 
									this.oldDashboardFiltersMap.get(Integer.parseInt(filterId.trim())) : null;
							if(df != null ) {
								filterIds.add(df.getFilterId());
							}
						}
						
						// When no id resolves, the single placeholder 0 is used, which produces
						// "0".
						if (filterIds.isEmpty()) {
							filterIds.add(0);
						}
						String newFilterIds = filterIds.stream()
                				.filter(Objects::nonNull)
                				.map(String::valueOf)
                				.collect(Collectors.joining("," ));
						// This also yields "0" when every collected id was null and was filtered
						// out.
						if(newFilterIds.equals("")) {
							newFilterIds = "0";
						}
						dcdDTO.setFilters(newFilterIds);
					}
					 // Profile-based details (flag 1) are kept without a macro, while non-profile
					 // ones (flag 0) need a resolved macro. Any other flag value drops the detail.
					 if ((dc != null) && ((dtmd!=null && dcdDTO.getIsProfileBased() == 0) || dcdDTO.getIsProfileBased() == 1)) {
						 this.dashboardConfigurationDetails.add(dcdDTO.getDashboardconfigurationDetails(dc, dtmd, dr));
					 }
				}
			}
		}
		return this;
	}
	
	/**
	 * Adds access details only when isDashboardConfiguration is true, using fixed values: access
	 * type 7 and value 1 for configuration id 1, looked up in the target with
	 * getDashboardConfigurationById(1, 1). If that configuration is absent, nothing is added.
	 */
	public DashboardExportRequestDTO getDashboardAccessDetails(DashboardExportRequestDTO req, 
			IDashboardconfigDAO dashboardConfigurationDAO, boolean isDashboardConfiguration) throws DomainException {
		
		if(isDashboardConfiguration) {
			DashboardconfigurationAccessDetailsDTO dcadDTO = DashboardconfigurationAccessDetailsDTO.builder()
					.accessType(7).accessValue(1).dashboardConfigurationId(1).build();
			Dashboardconfiguration exist = dashboardConfigurationDAO.getDashboardConfigurationById(1, 1);
			if(Objects.nonNull(exist)) {
				this.dashboardConfigurationAccessDetails.add(dcadDTO.getDashboardconfigurationAccessDetails(exist, this.roleDashboardId));
				// A second record with access type 6 for the current user is added only when
				// roleDashboardId and userId are both set and non-zero. For it to appear,
				// getDashboardMaster and setUserId must run first.
				if(roleDashboardId != null && roleDashboardId != 0 && Objects.nonNull(userId) && userId != 0) {
					this.dashboardConfigurationAccessDetails.add(new DashboardconfigurationAccessDetails(exist, 
							6, userId, roleDashboardId));
				}
			}
		}
		return this;
	}
	
	/**
	 * Creates one macro entity per source macro id not yet mapped, so repeated ids or repeated
	 * calls yield one entity each. The entities are listed and mapped but not saved here, and they
	 * must be in the map before details, quick links and redirection parameters are built.
	 */
	public DashboardExportRequestDTO getDashboardTemplateMacroDetails(DashboardExportRequestDTO req, 
			IDashboardtemplateMacrodetailsDAO templateDao) throws DomainException {
		
		DashboardCopyDTO dDTO = req.getDashbaordCopyDTO();
		if (CollectionUtil.isNotEmpty(dDTO.getDashboardtemplateMacrodetails())) {
			this.dashboardtemplateMacrodetailses = new ArrayList<DashboardtemplateMacrodetails>();
			for (DashboardtemplateMacrodetailsDTO dtmdDTO : dDTO.getDashboardtemplateMacrodetails()) {
				if(!this.oldIdDashboardTemplateMacroDetailsMap.containsKey(dtmdDTO.getMacroId())) {
					// The clash check is by macro name in the target, and a clash appends the
					// run's timestamp.
					DashboardtemplateMacrodetails exist = templateDao.getDashboardtemplateMacrodetailsByMacroName(dtmdDTO.getMacroName());
					if(exist!=null) {
						dtmdDTO.setMacroName(dtmdDTO.getMacroName().concat(" ").concat(date));
					}
					DashboardtemplateMacrodetails dtmd = dtmdDTO.getDashboardtemplateMacrodetails();
					this.dashboardtemplateMacrodetailses.add(dtmd);
					this.oldIdDashboardTemplateMacroDetailsMap.put(dtmdDTO.getMacroId(), dtmd);
				}
			}
		}
		return this;
	}
	
	/**
	 * Builds the quick links nested under each source macro. A link is kept only when both its own
	 * macro id and its repository id resolve through the maps, so links with an unmapped
	 * repository are dropped.
	 */
	public DashboardExportRequestDTO getDashboardTemplateQuickLinks(DashboardExportRequestDTO req) throws DomainException {
		
		DashboardCopyDTO dDTO = req.getDashbaordCopyDTO();
		if (CollectionUtil.isNotEmpty(dDTO.getDashboardtemplateMacrodetails())) {
			this.dashboardtemplateQuicklinkses = new ArrayList<DashboardtemplateQuicklinks>();
			for (DashboardtemplateMacrodetailsDTO dtmdDTO : dDTO.getDashboardtemplateMacrodetails()) {
				if (CollectionUtil.isNotEmpty(dtmdDTO.getDashboardtemplateQuicklinks())) {
					for (DashboardtemplateQuicklinksDTO dtqlDTO : dtmdDTO.getDashboardtemplateQuicklinks()) {
						DashboardtemplateMacrodetails dtmd = this.oldIdDashboardTemplateMacroDetailsMap.containsKey(dtqlDTO.getMacroId()) ? 
								this.oldIdDashboardTemplateMacroDetailsMap.get(dtqlDTO.getMacroId()) : null;
						Dashboardrepository dr = this.oldIdDashboardRepositoryMap.containsKey(dtqlDTO.getRepositoryId()) ? 
								this.oldIdDashboardRepositoryMap.get(dtqlDTO.getRepositoryId()) : null;
								
						if (dtmd != null && dr != null) {
							this.dashboardtemplateQuicklinkses.add(dtqlDTO.getDashboardtemplateQuicklinks(dtmd,dr));
						}
					}
				}
			}
		}
		return this;
	}
	
	/**
	 * Builds the redirection parameters nested under each source macro, keeping a parameter only
	 * when its own macro id resolves in the macro map.
	 */
	public DashboardExportRequestDTO getDashboardtemplateRedirectionparamDetails(DashboardExportRequestDTO req) throws DomainException {
		
		DashboardCopyDTO dDTO = req.getDashbaordCopyDTO();
		if (CollectionUtil.isNotEmpty(dDTO.getDashboardtemplateMacrodetails())) {
			this.DashboardtemplateRedirectionparamDetailses = new ArrayList<DashboardtemplateRedirectionparamDetails>();
			for (DashboardtemplateMacrodetailsDTO dtmdDTO : dDTO.getDashboardtemplateMacrodetails()) {
				if (CollectionUtil.isNotEmpty(dtmdDTO.getDashboardtemplateRedirectionparamDetails())) {
					for (DashboardtemplateRedirectionparamDetailsDTO dtrpdDTO : dtmdDTO.getDashboardtemplateRedirectionparamDetails()) {
						DashboardtemplateMacrodetails dtmd = this.oldIdDashboardTemplateMacroDetailsMap.containsKey(dtrpdDTO.getMacroId()) ? 
								this.oldIdDashboardTemplateMacroDetailsMap.get(dtrpdDTO.getMacroId()) : null;
						
						if (dtmd != null) {
							this.DashboardtemplateRedirectionparamDetailses.add(dtrpdDTO.getDashboardtemplateRedirectionparamDetails(dtmd));
						}
					}
				}
			}
		}
		return this; 
	}
	
    /**
     * Resolves widget filters by type and skips ids already mapped; types other than the two
     * handled are ignored. Widget-level custom filters are renamed on a name clash, converted,
     * listed and mapped, but they are not saved here.
     */
    public DashboardExportRequestDTO getDashboardFilters(DashboardExportRequestDTO req, IDashboardFiltersDAO dashbordFiltersDAO) throws DomainException {

        DashboardCopyDTO dDTO = req.getDashbaordCopyDTO();
        if (CollectionUtil.isNotEmpty(dDTO.getDashboardFilters())) {
            this.dashboardFilterses = new ArrayList<>();
            for (DashboardFiltersModelDTO dfDTO : dDTO.getDashboardFilters()) {
                if (!this.oldDashboardFiltersMap.containsKey(dfDTO.getFilterId())) {
                	DashboardFilters df = null;
                	switch (dfDTO.getFilterType()) {
	                	case DEFAULT:
	                		// DEFAULT filters reuse the target filter with the same id and are
	                		// mapped but not listed. If the target lacks that id, no entry is
	                		// made, and references to it are later removed from detail filter
	                		// strings.
	                		df = dashbordFiltersDAO.getDashboardFiltersById(dfDTO.getFilterId());
	                		if(df != null) {
	                			this.oldDashboardFiltersMap.put(dfDTO.getFilterId(), df);
	                		}
	                		break;	
	                	case WidgetLevelCustomFilters:
	                		// The lookup uses the trimmed name, while the suffix is appended to
	                		// the untrimmed one.
	                		DashboardFilters tempDF = dashbordFiltersDAO.isFilterNameExist(dfDTO.getFilterName().trim());
	                		if(tempDF != null) {
	                			dfDTO.setFilterName(dfDTO.getFilterName().concat(" ").concat(date));
	                		}
	                		
	                		df = dfDTO.getModelObject();
	                		if(df != null) {
	                			this.dashboardFilterses.add(df);
	                			this.oldDashboardFiltersMap.put(dfDTO.getFilterId(), df);
	                		}
	                		break;
	                    default:
	                    	break;
                	}
                }
            }
        }
        return this; 
    }
	
	/**
	 * Loads each referenced built-in template from the target and rewrites its available color
	 * codes as distinct trimmed codes joined by commas, in set order. Only templates left with at
	 * least one code are listed. Each template id is expected to exist in the target.
	 */
	public DashboardExportRequestDTO getInbuiltdashboardtemplates(DashboardExportRequestDTO req, IInbuiltdashboardtemplatesDAO inbuiltdashboardtemplatesDAO) throws DomainException {
		
		DashboardCopyDTO dDTO = req.getDashbaordCopyDTO();
		if (CollectionUtil.isNotEmpty(dDTO.getInbuiltdashboardtemplates())) {
			this.inbuiltdashboardtemplateses = new ArrayList<Inbuiltdashboardtemplates>();
			
			Map<Integer, Inbuiltdashboardtemplates> dMap = new HashMap<>();
			for (InbuiltdashboardtemplatesDTO idtDTO : dDTO.getInbuiltdashboardtemplates()) {
				// The loaded target entity is changed in place.
				Inbuiltdashboardtemplates idt = inbuiltdashboardtemplatesDAO.get(idtDTO.getTemplateId());
				String[] oldColors = null;
				String[] newColors = null;
				Set<String> colorSet = new HashSet<String>();
				// The target's current codes form the starting set.
				if (idt.getAvailableColorCodes()!=null && !idt.getAvailableColorCodes().trim().equals("")) {
					oldColors = idt.getAvailableColorCodes().split(",");
					colorSet = Arrays.stream(oldColors)
					        .filter(Objects::nonNull)
		                    .map(String::trim)
		                    .collect(Collectors.toSet());
				}
				// Non-blank source codes replace that set instead of merging with it. For example,
				// target "red, blue" with source "blue,green,green" gives blue and green.
				if (idtDTO.getAvailableColorCodes()!=null && !idtDTO.getAvailableColorCodes().trim().equals("")) {
					newColors =  idtDTO.getAvailableColorCodes().split(",");
					colorSet = Arrays.stream(newColors)
				        .filter(Objects::nonNull)
	                    .map(String::trim)
	                    .collect(Collectors.toSet());
				}
           
				// When both code strings are blank, the set stays empty and the template is left
				// out of the list.
				if (!colorSet.isEmpty() && colorSet!=null) {
					idt.setAvailableColorCodes(colorSet.stream()
							.filter(Objects::nonNull)
	                		.collect(Collectors.joining( "," )));
						this.inbuiltdashboardtemplateses.add(idt);
				}
			}
		}
		return this;
	}
	
	/**
	 * Creates one widget mapping per source configuration that resolved in
	 * oldIdDashboardConfigurationMap. Each mapping links roleDashboardId, the resolved
	 * configuration's id and name, and the target project. getDashboardMaster or
	 * setRoleDashboardId, and getDashboardConfiguration, must run first.
	 */
	public DashboardExportRequestDTO getDashboardWidgetMapping(DashboardExportRequestDTO req, SdProjectMaster spm) throws DomainException {
		
		DashboardCopyDTO dcDTO = req.getDashbaordCopyDTO();
		if (CollectionUtil.isNotEmpty(dcDTO.getDashboardConfigurations())) {
			this.dashboardwidgetmappingses = new LinkedList<Dashboardwidgetmapping>();
			for (DashboardConfigDTO configDTO : dcDTO.getDashboardConfigurations()) {
				Dashboardconfiguration dc = this.oldIdDashboardConfigurationMap.containsKey(configDTO.getDashboardDetailsId()) ? 
						this.oldIdDashboardConfigurationMap.get(configDTO.getDashboardDetailsId()) : null;
					
				if (Objects.nonNull(dc)) {
					Dashboardwidgetmapping dwm = new Dashboardwidgetmapping(roleDashboardId, dc.getDashboardDetailsId(), spm.getProjectId(), dc.getDashboardName());
					this.dashboardwidgetmappingses.add(dwm);
				}
			}
		}
		return this;
	}
	
	/**
	 * When dashboards are copied, each source master is renamed on a name clash within the target
	 * project, built for that project, saved and flushed, and its new id becomes roleDashboardId.
	 * Otherwise the source id is mapped to null and reused as roleDashboardId, so no global filter
	 * mappings are built for it. With several masters, the last one sets roleDashboardId.
	 */
	public DashboardExportRequestDTO getDashboardMaster(DashboardExportRequestDTO req, SdProjectMaster spm, IDashboardMasterDAO dashboardMasterDAO) throws DomainException {
		
		DashboardCopyDTO dDTO = req.getDashbaordCopyDTO();
		if (CollectionUtil.isNotEmpty(dDTO.getDashboardMasters())) {
			this.dashboardmasterses = new LinkedList<Dashboardmaster>();
			for (DashboardMasterDTO dmDTO : dDTO.getDashboardMasters()) {
				// Reads the flag from this instance's own copy DTO field rather than from the DTO
				// of req.
				if(dcDTO.getIsDashboardCopy()) {
					Dashboardmaster exist = dashboardMasterDAO.getDashboardMasterByName(dmDTO.getDashboardName(),spm.getProjectId());
					if (Objects.nonNull(exist)) {
						dmDTO.setDashboardName(dmDTO.getDashboardName().concat(" ").concat(date));
					}
					Dashboardmaster dm = dmDTO.getDashboardMaster(spm);
					// The source default flag is carried over only for project copies.
					if(isProjectCopy) {
						dm.setIsDefault(dmDTO.getIsDefault());
					}
					this.dashboardmasterses.add(dm);
					// Saved and flushed before its id is read for the map and for roleDashboardId.
					dashboardMasterDAO.saveAndFlush(dm);
					oldDashboardMasterMap.put(dmDTO.getDashboardId(), dm);
					roleDashboardId=(dm.getDashboardId());
				}else {
					oldDashboardMasterMap.put(dmDTO.getDashboardId(), null);
					roleDashboardId=(dmDTO.getDashboardId());
				}
			}
		}
		return this;
	}

	/**
	 * Resolves the role dashboard's global filters and skips ids already mapped. GlobalFilters are
	 * renamed on a name clash, converted, listed, and saved and flushed at once, unlike
	 * widget-level filters. DEFAULT ones reuse the target filter with the same id. The map built
	 * here feeds getGlobalFilterMapping.
	 */
	public DashboardExportRequestDTO getRoleDashboardGlobalFilterses(DashboardExportRequestDTO req, IDashboardFiltersDAO dashboardFiltersDAO) throws DomainException {
		
		DashboardCopyDTO dDTO = req.getDashbaordCopyDTO();
		if (CollectionUtil.isNotEmpty(dDTO.getDashboardGlobalFilters())) {
			this.roleDashboardGlobalFilterses = new ArrayList<>();
            for (DashboardFiltersModelDTO dfDTO : dDTO.getDashboardGlobalFilters()) {
                if (!this.oldRoleDashboardGlobalFiltersMap.containsKey(dfDTO.getFilterId())) {
                	DashboardFilters df = null;
                	switch (dfDTO.getFilterType()) {
                		case GlobalFilters:
	                		DashboardFilters tempDF = dashboardFiltersDAO.isFilterNameExist(dfDTO.getFilterName().trim());
	                		if(tempDF != null) {
	                			dfDTO.setFilterName(dfDTO.getFilterName().concat(" ").concat(date));
	                		}
	                		
	                		df = dfDTO.getModelObject();
	                		if(df != null) {
	                			this.roleDashboardGlobalFilterses.add(df);
	                			dashboardFiltersDAO.saveAndFlush(df);
	                			this.oldRoleDashboardGlobalFiltersMap.put(dfDTO.getFilterId(), df);
	                		}
	                		break;	
	                	case DEFAULT:
	                		df = dashboardFiltersDAO.getDashboardFiltersById(dfDTO.getFilterId());
	                		if(df != null) {
	                			this.oldRoleDashboardGlobalFiltersMap.put(dfDTO.getFilterId(), df);
	                		}
                    	break;
                    default:
                    	break;
                	}
                }
            }
		}
        return this;
	}
	
	/**
	 * Builds a filter mapping with target ids for each source pair whose dashboard and filter both
	 * resolve. Masters mapped to null and unresolved filters yield nothing, so getDashboardMaster
	 * and getRoleDashboardGlobalFilterses must run first.
	 */
	public DashboardExportRequestDTO getGlobalFilterMapping(DashboardExportRequestDTO req) {
		
		DashboardCopyDTO dDTO = req.getDashbaordCopyDTO();
		if (CollectionUtil.isNotEmpty(dDTO.getDashboardGlobalFilterMapping())) {
			this.dashboardGlobalFilterMappingses = new ArrayList<Dashboardfiltermapping>();
			for (DashboardFilterMappingDTO dfmDTO : dDTO.getDashboardGlobalFilterMapping()) {
				Dashboardmaster dm = this.oldDashboardMasterMap.containsKey(dfmDTO.getDashboardId()) ? 
						this.oldDashboardMasterMap.get(dfmDTO.getDashboardId()) : null;
				
				DashboardFilters df = this.oldRoleDashboardGlobalFiltersMap.containsKey(dfmDTO.getFilterId()) ? 
						this.oldRoleDashboardGlobalFiltersMap.get(dfmDTO.getFilterId()) : null;
								
				if (dm != null && df != null) {
					Dashboardfiltermapping dfm = Dashboardfiltermapping.builder()
							.dashboardId(dm.getDashboardId())
							.filterId(df.getFilterId())
							.build();
					this.dashboardGlobalFilterMappingses.add(dfm);
				}
			}
		}
		return this;
	}
	
    /**
     * Builds pre-publish panel rows for source rows whose dashboard resolves in the configuration
     * map. Each row keeps its role, user, visibility and layout values, takes the target project,
     * and is grouped under roleDashboardId.
     */
    public DashboardExportRequestDTO getDashboardPanelDetailsBeforePublish(DashboardExportRequestDTO req, SdProjectMaster spm) throws DomainException, ValidationException {

        DashboardCopyDTO dDTO = req.getDashbaordCopyDTO();
        if (CollectionUtil.isNotEmpty(dDTO.getDashboardPanelDetailsBeforePublishes())) {
            this.dashboardPanelDetailsBeforePublisheses = new LinkedList<>();
            for (DashboardPanelDetailsBeforePublishDTO dpdbpDTO : dDTO.getDashboardPanelDetailsBeforePublishes()) {
            	// The row's dashboard id is a source configuration id, so it is resolved through
            	// the configuration map, and rows that do not resolve are dropped.
            	Dashboardconfiguration dc = this.oldIdDashboardConfigurationMap.containsKey(dpdbpDTO.getDashboardId()) ? 
            			this.oldIdDashboardConfigurationMap.get(dpdbpDTO.getDashboardId()) : null;
            	
            	if (dc != null) {
                	DashboardPanelDetailsBeforePublish dpdbp = DashboardPanelDetailsBeforePublish.builder()
                			.dashboardGroupId(roleDashboardId)
                			.dashboardId(dc)
                			.roleId(dpdbpDTO.getRoleId())
                			.isVisible(dpdbpDTO.getIsVisible())
                			.userId(dpdbpDTO.getUserId())
                			.projectId(spm.getProjectId())
                			.rowValue(dpdbpDTO.getRowValue())
                    		.columnValue(dpdbpDTO.getColumnValue())
                    		.xaxis(dpdbpDTO.getXaxis())
                    		.yaxis(dpdbpDTO.getYaxis())
                    		.dashboardGroupId(roleDashboardId)
                    		.build();
                	this.dashboardPanelDetailsBeforePublisheses.add(dpdbp);
            	}
            }
        }
        return this;
	}
	
	/**
	 * Sets the history entry's new value only for the OnlyWidgetsCopy parameter, to the
	 * comma-joined names of the listed configurations; for example, A and B give "A,B". After
	 * getDashboardConfiguration, that list holds only newly created PANELS configurations. An
	 * empty or null list leaves the value unchanged.
	 */
	public DashboardExportRequestDTO getPrepareDashboardHistory(DashboardExportRequestDTO req, DashboardHistoryDTO dhDTO) {

		switch(dhDTO.getParameter()) {
			case OnlyWidgetsCopy:
				if (CollectionUtil.isNotEmpty(this.dashboardConfigurations)) {
            		String newValues = this.dashboardConfigurations.stream()
            				.filter(Objects::nonNull)
            				.map(Dashboardconfiguration::getDashboardName)
                			.collect(Collectors.joining("," ));
            		dhDTO.setNewValue(newValues);
                }
            break;
            default:
                break;
		}
		return this;
	}

	public boolean isImport() {
		return isImport;
	}

	/**
	 * Builders read their source data through this accessor on the req argument they receive.
	 */
	public DashboardCopyDTO getDashbaordCopyDTO() {
		return dcDTO;
	}

	public ModuleCopyAttachmentsDTO getMcaDTO() {
		return mcaDTO;
	}

	public void setMcaDTO(ModuleCopyAttachmentsDTO mcaDTO) {
		this.mcaDTO = mcaDTO;
	}

	/**
	 * Returns the value left by getDashboardMaster unless it was replaced through the setter.
	 */
	public Integer getRoleDashboardId() {
		return roleDashboardId;
	}

	public void setRoleDashboardId(Integer roleDashboardId) {
		this.roleDashboardId = roleDashboardId;
	}

	public List<Dashboardconfiguration> getDashboardConfigurations() {
		return dashboardConfigurations;
	}

	public void setDashboardConfigurations(List<Dashboardconfiguration> dashboardConfigurations) {
		this.dashboardConfigurations = dashboardConfigurations;
	}

	public List<DashboardconfigurationDetails> getDashboardConfigurationDetails() {
		return dashboardConfigurationDetails;
	}

	public void setDashboardConfigurationDetails(
			List<DashboardconfigurationDetails> dashboardConfigurationDetails) {
		this.dashboardConfigurationDetails = dashboardConfigurationDetails;
	}

	public List<DashboardconfigurationAccessDetails> getDashboardConfigurationAccessDetails() {
		return dashboardConfigurationAccessDetails;
	}

	public void setDashboardConfigurationAccessDetails(
			List<DashboardconfigurationAccessDetails> dashboardConfigurationAccessDetails) {
		this.dashboardConfigurationAccessDetails = dashboardConfigurationAccessDetails;
	}

	public List<DashboardtemplateMacrodetails> getDashboardtemplateMacrodetailses() {
		return dashboardtemplateMacrodetailses;
	}

	public void setDashboardtemplateMacrodetailses(List<DashboardtemplateMacrodetails> dashboardtemplateMacrodetailses) {
		this.dashboardtemplateMacrodetailses = dashboardtemplateMacrodetailses;
	}

	public List<DashboardtemplateQuicklinks> getDashboardtemplateQuicklinkses() {
		return dashboardtemplateQuicklinkses;
	}

	public void setDashboardtemplateQuicklinkses(List<DashboardtemplateQuicklinks> dashboardtemplateQuicklinkses) {
		this.dashboardtemplateQuicklinkses = dashboardtemplateQuicklinkses;
	}

	public List<Dashboardrepository> getDashboardrepositorys() {
		return dashboardrepositorys;
	}

	public void setDashboardrepositorys(List<Dashboardrepository> dashboardrepositorys) {
		this.dashboardrepositorys = dashboardrepositorys;
	}

	public List<DashboardFilters> getDashboardFilterses() {
		return dashboardFilterses;
	}

	public void setDashboardFilterses(List<DashboardFilters> dashboardFilters) {
		this.dashboardFilterses = dashboardFilters;
	}

	public List<DashboardFilters> getRoleDashboardGlobalFilterses() {
		return roleDashboardGlobalFilterses;
	}

	public void setRoleDashboardGlobalFilterses(List<DashboardFilters> roleDashboardGlobalFilterses) {
		this.roleDashboardGlobalFilterses = roleDashboardGlobalFilterses;
	}

	public List<Inbuiltdashboardtemplates> getInbuiltdashboardtemplateses() {
		return inbuiltdashboardtemplateses;
	}

	public void setInbuiltdashboardtemplateses(List<Inbuiltdashboardtemplates> inbuiltdashboardtemplateses) {
		this.inbuiltdashboardtemplateses = inbuiltdashboardtemplateses;
	}

	public Map<String, Dashboardrepository> getOldAttachmentDashboardRepositoryMap() {
		return oldAttachmentDashboardRepositoryMap;
	}

	public void setOldAttachmentDashboardRepositoryMap(
			Map<String, Dashboardrepository> oldAttachmentDashboardRepositoryMap) {
		this.oldAttachmentDashboardRepositoryMap = oldAttachmentDashboardRepositoryMap;
	}

	/**
	 * Callers may fill the returned map in place, because the builders read this same instance.
	 */
	public Map<Integer, Dashboardrepository> getOldIdDashboardRepositoryMap() {
		return oldIdDashboardRepositoryMap;
	}

	public void setOldIdDashboardRepositoryMap(Map<Integer, Dashboardrepository> oldIdDashboardRepositoryMap) {
		this.oldIdDashboardRepositoryMap = oldIdDashboardRepositoryMap;
	}

	public List<DashboardtemplateRedirectionparamDetails> getDashboardtemplateRedirectionparamDetailses() {
		return DashboardtemplateRedirectionparamDetailses;
	}

	public void setDashboardtemplateRedirectionparamDetailses(
			List<DashboardtemplateRedirectionparamDetails> dashboardtemplateRedirectionparamDetailses) {
		DashboardtemplateRedirectionparamDetailses = dashboardtemplateRedirectionparamDetailses;
	}

	public List<Dashboardwidgetmapping> getDashboardwidgetmappingses() {
		return dashboardwidgetmappingses;
	}

	public void setDashboardwidgetmappingses(List<Dashboardwidgetmapping> dashboardwidgetmappingses) {
		this.dashboardwidgetmappingses = dashboardwidgetmappingses;
	}

	public List<Dashboardmaster> getDashboardMasterses() {
		return dashboardmasterses;
	}

	public void setDashboardMasterses(List<Dashboardmaster> dashboardmasterses) {
		this.dashboardmasterses = dashboardmasterses;
	}

	public Boolean getIsOnlyWidgetsCopy() {
		return isOnlyWidgetsCopy;
	}

	public void setOnlyWidgetsCopy(Boolean onlyWidgetsCopy) {
		isOnlyWidgetsCopy = onlyWidgetsCopy;
	}

	/**
	 * There is no setter: getDashboardMaster fills this map, and null values mark masters that
	 * were not copied.
	 */
	public Map<Integer, Dashboardmaster> getOldDashboardMasterMap() {
		return oldDashboardMasterMap;
	}

	/**
	 * The builders take the target project from their SdProjectMaster argument, not from this
	 * field.
	 */
	public Integer getProjectId() {
		return projectId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	/**
	 * Read by getDashboardAccessDetails to decide whether to add the per-user access record.
	 */
	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public List<DashboardPanelDetailsBeforePublish> getDashboardPanelDetailsBeforePublisheses() {
		return dashboardPanelDetailsBeforePublisheses;
	}

	public void setDashboardPanelDetailsBeforePublisheses(
			List<DashboardPanelDetailsBeforePublish> dashboardPanelDetailsBeforePublisheses) {
		this.dashboardPanelDetailsBeforePublisheses = dashboardPanelDetailsBeforePublisheses;
	}

	public List<Dashboardpaneldetails> getDashboardpaneldetailses() {
		return dashboardpaneldetailses;
	}

	public void setDashboardpaneldetailses(List<Dashboardpaneldetails> dashboardpaneldetailses) {
		this.dashboardpaneldetailses = dashboardpaneldetailses;
	}

	public List<Dashboardpaneldetailsonroles> getDashboardpaneldetailsonroleses() {
		return dashboardpaneldetailsonroleses;
	}

	public void setDashboardpaneldetailsonroleses(List<Dashboardpaneldetailsonroles> dashboardpaneldetailsonroleses) {
		this.dashboardpaneldetailsonroleses = dashboardpaneldetailsonroleses;
	}

	public Map<Integer, DashboardFilters> getOldRoleDashboardGlobalFiltersMap() {
		return oldRoleDashboardGlobalFiltersMap;
	}

	public void setOldRoleDashboardGlobalFiltersMap(
			Map<Integer, DashboardFilters> oldRoleDashboardGlobalFiltersMap) {
		this.oldRoleDashboardGlobalFiltersMap = oldRoleDashboardGlobalFiltersMap;
	}

	public List<Dashboardfiltermapping> getDashboardGlobalFilterMappingses() {
		return dashboardGlobalFilterMappingses;
	}

	public void setDashboardGlobalFilterMappingses(List<Dashboardfiltermapping> dashboardGlobalFilterMappingses) {
		this.dashboardGlobalFilterMappingses = dashboardGlobalFilterMappingses;
	}

	/**
	 * Returns the flag copied at construction or set here, whereas getDashboardMaster reads the
	 * copy DTO instead.
	 */
	public Boolean getIsDashboardCopy() {
		return isDashboardCopy;
	}

	public void setIsDashboardCopy(Boolean dashboardCopy) {
		isDashboardCopy = dashboardCopy;
	}

	public Boolean getIsProjectCopy() {
		return isProjectCopy;
	}

	/**
	 * Must be called before getDashboardMaster, and before getDashboardConfiguration checks a
	 * PANELS configuration, because both read the unboxed value.
	 */
	public void setIsProjectCopy(Boolean projectCopy) {
		isProjectCopy = projectCopy;
	}
}
