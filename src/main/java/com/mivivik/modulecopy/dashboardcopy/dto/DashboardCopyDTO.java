/*
 * Turns the entity rows held by a DashboardExportRequestDTO into a JSON-ready bundle for copying
 * dashboards. Each fluent set... method reads one slice of the request, wraps each row in its DTO
 * and returns this, so a caller can chain them in any order. Most of these methods leave their
 * list untouched, and so null and left out of the JSON, when the request slice is empty.
 * setDashboardMaster and setDashboardPanelDetailsBeforePublishDTO always install a fresh list.
 * Panel layout rows from three sources are merged into one entry per dashboard details id and then
 * sorted by grid position.
 */
package com.mivivik.modulecopy.dashboardcopy.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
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
import com.pririnia.dashboard.model.Inbuiltdashboardtemplates;
import com.mivivik.dto.BaseDTO;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.DashboardCollectionUtil;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang.builder.CompareToBuilder;

/**
 * Null fields are dropped from the JSON, so a list that no builder method filled does not appear
 * at all, rather than appearing as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DashboardCopyDTO extends BaseDTO {

	private static final long serialVersionUID = 2588879708201125826L;
	
	@JsonProperty("dashboardConfigurations")
	private List<DashboardConfigDTO> dashboardConfigurations;

	@JsonProperty("dashboardTemplateMacroDetails")
	private List<DashboardtemplateMacrodetailsDTO> dashboardtemplateMacrodetails;

	@JsonProperty("dashboardrepositories")
	private List<DashboardrepositoryDTO> dashboardrepositories;

	@JsonProperty("dashboardFilters")
	private List<DashboardFiltersModelDTO> dashboardFilters;
	
	@JsonProperty("inbuiltdashboardtemplates")
	private List<InbuiltdashboardtemplatesDTO> inbuiltdashboardtemplates;
	
	@JsonProperty("dashboardmaster")
	private List<DashboardMasterDTO> dashboardMasters;
	
	/**
	 * The JSON name is singular, but the list holds the role-based global filters filled by
	 * setDashboardGlobalfilter.
	 */
	@JsonProperty("dashboardGlobalFilter")
	private List<DashboardFiltersModelDTO> dashboardGlobalFilters;
	
	@JsonProperty("dashboardFilterMapping")
	private List<DashboardFilterMappingDTO> dashboardGlobalFilterMapping;
	
	@JsonProperty("dashboardPanelDetailsBeforePublish")
	private List<DashboardPanelDetailsBeforePublishDTO> dashboardPanelDetailsBeforePublishes;

	/**
	 * Both flags are only stored and serialized here; nothing in this class reads them.
	 */
	@JsonProperty("isOnlyWidgetsCopy")
	private Boolean isOnlyWidgetsCopy;

	@JsonProperty("isDashboardCopy")
	private Boolean isDashboardCopy;

	/**
	 * Details and access details are grouped by dashboard details id, and each configuration is
	 * looked up by its own details id. A configuration whose id has no key in the details map is
	 * dropped. Example: configurations 5 and 6 with details only for 5 give a single DTO for 5.
	 */
	public DashboardCopyDTO setDashboardConfiguration(DashboardExportRequestDTO dReq) {
		if(CollectionUtil.isNotEmpty(dReq.getDashboardConfigurations())) {
			this.dashboardConfigurations = new LinkedList<>();
			Map<Integer,List<DashboardconfigurationDetails>> dashboardConfDetailsMap = DashboardCollectionUtil.getDashboardConfigurationDetails(dReq.getDashboardConfigurationDetails(),dReq.getIsProjectCopy());
			Map<Integer,List<DashboardconfigurationAccessDetails>> dashboardConfAccessDetailsMap = DashboardCollectionUtil.getDashboardConfigurationAccessDetails(dReq.getDashboardConfigurationAccessDetails());
			
			// The label lets the inner loop over details abandon the whole configuration, not just
			// the current detail.
			configLoop:
			for(Dashboardconfiguration dc : dReq.getDashboardConfigurations()) {
				if (dashboardConfDetailsMap.containsKey(dc.getDashboardDetailsId())) {
					// Outside a project copy, configurations with profile-based details are skipped
					if (CollectionUtil.isNotEmpty(dashboardConfDetailsMap.get(dc.getDashboardDetailsId()))&&!dReq.getIsProjectCopy()) {
						for (DashboardconfigurationDetails dcd : dashboardConfDetailsMap.get(dc.getDashboardDetailsId())) {
							// One profile-based detail is enough to exclude the configuration.
							if(dcd.getIsProfileBased()==1) {
								continue configLoop;
							}
						}
					}
					// The access-details lookup may yield null when the configuration has no
					// access rows, and that null is passed straight to the DTO.
					DashboardConfigDTO dcDTO = new DashboardConfigDTO(dc,dashboardConfDetailsMap.get(dc.getDashboardDetailsId()),dashboardConfAccessDetailsMap.get(dc.getDashboardDetailsId()));
					dashboardConfigurations.add(dcDTO);
				}
			}
		}
		return this;
	}

	/**
	 * Each macro is joined with its quick links and redirection parameters by macro id. A macro
	 * with no matching rows gets null for that part and is still copied.
	 */
	public DashboardCopyDTO setDashboardTemplateMacro(DashboardExportRequestDTO dReq) {
		if(CollectionUtil.isNotEmpty(dReq.getDashboardtemplateMacrodetailses())) {
			this.dashboardtemplateMacrodetails = new LinkedList<>();
			Map<Integer, List<DashboardtemplateQuicklinks>> dashboardTemplateQuickLinksMap = DashboardCollectionUtil.getDashboardtemplateQuicklinks(dReq.getDashboardtemplateQuicklinkses());
			Map<Integer, List<DashboardtemplateRedirectionparamDetails>> dashboardtemplateRedirectionparamDetailsMap = DashboardCollectionUtil.getDashboardtemplateRedirectionparamDetails(dReq.getDashboardtemplateRedirectionparamDetailses());
			for(DashboardtemplateMacrodetails dtmd : dReq.getDashboardtemplateMacrodetailses()) {
				DashboardtemplateMacrodetailsDTO dtmdDTO = new DashboardtemplateMacrodetailsDTO(dtmd,dashboardTemplateQuickLinksMap.get(dtmd.getMacroId()),dashboardtemplateRedirectionparamDetailsMap.get(dtmd.getMacroId()));
				dashboardtemplateMacrodetails.add(dtmdDTO);
			}
		}
		return this;
	}

	/**
	 * Copies repository rows one to one; order follows the request list.
	 */
	public DashboardCopyDTO setDashboardRepository(DashboardExportRequestDTO dReq) {
		if(CollectionUtil.isNotEmpty(dReq.getDashboardrepositorys())) {
			this.dashboardrepositories = new LinkedList<>();
			for(Dashboardrepository dr : dReq.getDashboardrepositorys()) {
				DashboardrepositoryDTO drDTO = new DashboardrepositoryDTO(dr);
				dashboardrepositories.add(drDTO);
			}
		}
		return this;
	}

	/**
	 * Plain filters are wrapped one to one; the role-based global filters are handled separately
	 * by setDashboardGlobalfilter.
	 */
	public DashboardCopyDTO setDashboardfilter(DashboardExportRequestDTO dReq) {
		if(CollectionUtil.isNotEmpty(dReq.getDashboardFilterses())) {
			this.dashboardFilters = new LinkedList<>();
			for(DashboardFilters df : dReq.getDashboardFilterses()) {
				DashboardFiltersModelDTO dfDTO = new DashboardFiltersModelDTO(df);
				dashboardFilters.add(dfDTO);
			}
		}
		return this;
	}
	
	/**
	 * Reads the role-scoped filter list from the request, not the plain dashboard filters, and
	 * stores it under the global-filter field.
	 */
	public DashboardCopyDTO setDashboardGlobalfilter(DashboardExportRequestDTO dReq) {
		if(CollectionUtil.isNotEmpty(dReq.getRoleDashboardGlobalFilterses())) {
			this.dashboardGlobalFilters = new LinkedList<>();
			for(DashboardFilters df : dReq.getRoleDashboardGlobalFilterses()) {
				DashboardFiltersModelDTO dfDTO = new DashboardFiltersModelDTO(df);
				dashboardGlobalFilters.add(dfDTO);
			}
		}
		return this;
	}

	/**
	 * Copies template rows one to one when any are present.
	 */
	public DashboardCopyDTO setInbuiltdashboardtemplate(DashboardExportRequestDTO dReq) {
		if(CollectionUtil.isNotEmpty(dReq.getInbuiltdashboardtemplateses())) {
			this.inbuiltdashboardtemplates = new LinkedList<>();
			for(Inbuiltdashboardtemplates idt : dReq.getInbuiltdashboardtemplateses()) {
				InbuiltdashboardtemplatesDTO idtDTO = new InbuiltdashboardtemplatesDTO(idt);
				inbuiltdashboardtemplates.add(idtDTO);
			}
		}
		return this;
	}
	
	/**
	 * A role dashboard id of 0 selects a single default master with id 0, project 0, name "Main
	 * Dashboard", refresh "0" and empty description; the request's master rows are then ignored.
	 * Any other id copies those rows. Calling this resets the list, so repeated calls do not
	 * accumulate.
	 */
	public DashboardCopyDTO setDashboardMaster(DashboardExportRequestDTO dReq) {
		this.dashboardMasters = new LinkedList<>();
		if (dReq.getRoleDashboardId()==0) {
			DashboardMasterDTO dmDTO = DashboardMasterDTO.builder()
					.dashboardId(0)
					.dashboardName("Main Dashboard")
					.projectId(0)
					.refreshInterval("0")
					.dashboardDescription("")
					.build();
			dashboardMasters.add(dmDTO);
		}else if(CollectionUtil.isNotEmpty(dReq.getDashboardMasterses())) {
			for(Dashboardmaster dm : dReq.getDashboardMasterses()) {
				DashboardMasterDTO dmDTO = new DashboardMasterDTO(dm);
				dashboardMasters.add(dmDTO);
			}
		}
		return this;
	}

	/**
	 * Three sources are merged by dashboard details id with different precedence. User panel rows
	 * go in first, role rows only fill ids still missing, and before-publish rows overwrite
	 * whatever is there. Example: id 7 present in all three ends up with the before-publish
	 * values.
	 */
	public DashboardCopyDTO setDashboardPanelDetailsBeforePublishDTO(DashboardExportRequestDTO dReq) {
		this.dashboardPanelDetailsBeforePublishes = new LinkedList<>();
		// One entry per id. The first insertion fixes an id's position, and a later put for the
		// same id replaces the value without moving it.
		LinkedHashMap<Integer, DashboardPanelDetailsBeforePublishDTO> panelsMap = new LinkedHashMap<Integer, DashboardPanelDetailsBeforePublishDTO>();
		if(CollectionUtil.isNotEmpty(dReq.getDashboardpaneldetailses())) {
			for(Dashboardpaneldetails dpd : dReq.getDashboardpaneldetailses()) {
				// Rows from this source are user-level, so roleId is forced to 0.
				DashboardPanelDetailsBeforePublishDTO dpdbpDTO = DashboardPanelDetailsBeforePublishDTO.builder()
						.detailsId(dpd.getDetailsId())
						.dashboardId(dpd.getDashboardconfiguration().getDashboardDetailsId())
						.dashboardGroupId(dpd.getDashboardGroupId())
						.rowValue(dpd.getRowValue())
						.columnValue(dpd.getColumnValue())
						.userId(dpd.getUserId())
						.isVisible(dpd.getIsVisible())
						.roleId(0)
						.projectId(dpd.getProjectId())
						.yaxis(dpd.getYaxis())
						.xaxis(dpd.getXaxis())
						.build();
				// If two user rows share a dashboard details id, the later one wins.
				panelsMap.put(dpd.getDashboardconfiguration().getDashboardDetailsId(), dpdbpDTO);
			}
		}
		if(CollectionUtil.isNotEmpty(dReq.getDashboardpaneldetailsonroleses())) {
			for(Dashboardpaneldetailsonroles dpdor : dReq.getDashboardpaneldetailsonroleses()) {
				// Role rows never replace an entry already taken from user rows.
				if (!panelsMap.containsKey(dpdor.getDashboardId().getDashboardDetailsId())) {
					// Role-level rows carry no user, so userId is forced to 0 and the row's role
					// id is kept.
					DashboardPanelDetailsBeforePublishDTO dpdbpDTO = DashboardPanelDetailsBeforePublishDTO.builder()
							.detailsId(dpdor.getDetailsId())
							.dashboardId(dpdor.getDashboardId().getDashboardDetailsId())
							.dashboardGroupId(dpdor.getDashboardGroupId())
							.rowValue(dpdor.getRowValue())
							.columnValue(dpdor.getColumnValue())
							.userId(0)
							.isVisible(dpdor.getIsVisible())
							.roleId(dpdor.getRoleId())
							.projectId(dpdor.getProjectId())
							.yaxis(dpdor.getYaxis())
							.xaxis(dpdor.getXaxis())
							.build();
					panelsMap.put(dpdor.getDashboardId().getDashboardDetailsId(), dpdbpDTO);
				}
			}
		}
		// Before-publish rows are applied last and unconditionally, so they take priority over
		// both earlier sources.
		if(CollectionUtil.isNotEmpty(dReq.getDashboardPanelDetailsBeforePublisheses())) {
			for(DashboardPanelDetailsBeforePublish dpdbf : dReq.getDashboardPanelDetailsBeforePublisheses()) {
				DashboardPanelDetailsBeforePublishDTO dpdbpDTO = DashboardPanelDetailsBeforePublishDTO.builder()
						.detailsId(dpdbf.getDetailsId())
						.dashboardId(dpdbf.getDashboardId().getDashboardDetailsId())
						.dashboardGroupId(dpdbf.getDashboardGroupId())
						.rowValue(dpdbf.getRowValue())
						.columnValue(dpdbf.getColumnValue())
						.userId(dpdbf.getUserId())
						.isVisible(dpdbf.getIsVisible())
						.roleId(dpdbf.getRoleId())
						.projectId(dpdbf.getProjectId())
						.yaxis(dpdbf.getYaxis())
						.xaxis(dpdbf.getXaxis())
						.build();
				// Replacing an existing key keeps its original map position, which only matters
				// for ties in the sort below.
				panelsMap.put(dpdbf.getDashboardId().getDashboardDetailsId(), dpdbpDTO);
			}
		}
		// The stream result is copied into the mutable LinkedList by addAll, so the in-place sort
		// below works on that list.
		List<DashboardPanelDetailsBeforePublishDTO> dpdbpList = panelsMap.values().stream().filter(Objects::nonNull).toList();
		if(CollectionUtil.isNotEmpty(dpdbpList)) {
			this.dashboardPanelDetailsBeforePublishes.addAll(dpdbpList);
			// Orders panels by grid position, row first and then column, for example (0,2), (1,0),
			// (1,1). Collections.sort is stable, so panels at the same position keep map insertion
			// order.
			Collections.sort(this.dashboardPanelDetailsBeforePublishes,(o1, o2) -> new CompareToBuilder()
					.append(o1.getRowValue(), o2.getRowValue()) // First order by row value ascending
					.append(o1.getColumnValue(), o2.getColumnValue()) // Then order by column value ascending
					.toComparison());
		}
		return this;
	}

	/**
	 * Copies only the filter, mapping and dashboard ids of each mapping row into a new DTO.
	 */
	public DashboardCopyDTO setDashboardGlobalFilterMappings(DashboardExportRequestDTO dReq) {
		if(CollectionUtil.isNotEmpty(dReq.getDashboardGlobalFilterMappingses())) {
			this.dashboardGlobalFilterMapping = new LinkedList<>();
			for(Dashboardfiltermapping dfm : dReq.getDashboardGlobalFilterMappingses()) {
				DashboardFilterMappingDTO dfmDTO = DashboardFilterMappingDTO.builder()
						.filterId(dfm.getFilterId())
						.mappingId(dfm.getMappingId())
						.dashboardId(dfm.getDashboardId())
						.build();
				dashboardGlobalFilterMapping.add(dfmDTO);
			}
		}
		return this;
	}

	public List<DashboardConfigDTO> getDashboardConfigurations() {
		return dashboardConfigurations;
	}

	public void setDashboardConfigurations(List<DashboardConfigDTO> dashboardConfigurations) {
		this.dashboardConfigurations = dashboardConfigurations;
	}

	public List<DashboardtemplateMacrodetailsDTO> getDashboardtemplateMacrodetails() {
		return dashboardtemplateMacrodetails;
	}

	public void setDashboardtemplateMacrodetails(List<DashboardtemplateMacrodetailsDTO> dashboardtemplateMacrodetails) {
		this.dashboardtemplateMacrodetails = dashboardtemplateMacrodetails;
	}

	public List<DashboardrepositoryDTO> getDashboardrepositories() {
		return dashboardrepositories;
	}

	public void setDashboardrepositories(List<DashboardrepositoryDTO> dashboardrepositories) {
		this.dashboardrepositories = dashboardrepositories;
	}

	public List<DashboardFiltersModelDTO> getDashboardFilters() {
		return dashboardFilters;
	}

	public void setDashboardFilters(List<DashboardFiltersModelDTO> dashboardFilters) {
		this.dashboardFilters = dashboardFilters;
	}

	public List<DashboardFiltersModelDTO> getDashboardGlobalFilters() {
		return dashboardGlobalFilters;
	}

	public void setDashboardGlobalFilters(List<DashboardFiltersModelDTO> dashboardGlobalFilters) {
		this.dashboardGlobalFilters = dashboardGlobalFilters;
	}

	public List<InbuiltdashboardtemplatesDTO> getInbuiltdashboardtemplates() {
		return inbuiltdashboardtemplates;
	}

	public void setInbuiltdashboardtemplates(List<InbuiltdashboardtemplatesDTO> inbuiltdashboardtemplates) {
		this.inbuiltdashboardtemplates = inbuiltdashboardtemplates;
	}

	/**
	 * This bundle has no identity of its own, so the BaseDTO id is fixed at 0.
	 */
	@Override
	public Integer getId() {
		return 0;
	}

	/**
	 * Intentionally ignores the value so the id stays 0.
	 */
	@Override
	public void setId(Integer id) {
	}

	public List<DashboardMasterDTO> getDashboardMasters() {
		return dashboardMasters;
	}

	public void setDashboardMasters(List<DashboardMasterDTO> dashboardMaster) {
		this.dashboardMasters = dashboardMaster;
	}

	public Boolean getIsOnlyWidgetsCopy() {
		return isOnlyWidgetsCopy;
	}

	/**
	 * Returns this so the flag can be set inside a builder chain, unlike setIsDashboardCopy, which
	 * returns void.
	 */
	public DashboardCopyDTO setIsOnlyWidgetsCopy(Boolean onlyWidgetsCopy) {
		isOnlyWidgetsCopy = onlyWidgetsCopy;
		return this;
	}

	public List<DashboardPanelDetailsBeforePublishDTO> getDashboardPanelDetailsBeforePublishes() {
		return dashboardPanelDetailsBeforePublishes;
	}

	public void setDashboardPanelDetailsBeforePublishes(
			List<DashboardPanelDetailsBeforePublishDTO> dashboardPanelDetailsBeforePublishes) {
		this.dashboardPanelDetailsBeforePublishes = dashboardPanelDetailsBeforePublishes;
	}

	public List<DashboardFilterMappingDTO> getDashboardGlobalFilterMapping() {
		return dashboardGlobalFilterMapping;
	}

	public void setDashboardGlobalFilterMapping(List<DashboardFilterMappingDTO> dashboardGlobalFilterMapping) {
		this.dashboardGlobalFilterMapping = dashboardGlobalFilterMapping;
	}

	public Boolean getIsDashboardCopy(){
		return isDashboardCopy;
	}

	public void setIsDashboardCopy(Boolean dashboardCopy){
		isDashboardCopy = dashboardCopy;
	}

}
