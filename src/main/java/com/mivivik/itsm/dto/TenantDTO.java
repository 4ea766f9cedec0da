/*
 * Gathers a tenant's macros, quick call templates with their field, additional-field, grid and
 * attachment values, projects, asset modules, dashboard wrappers, locations and departments into
 * one bundle that Jackson can serialise. Callers feed it through the add methods, which store each
 * item in an id-keyed map that Jackson skips, and most of them keep the first item seen for an id.
 * prepareTenant then exposes the macro, project, template, module and dashboard maps as the
 * serialised collections. Locations and departments go straight into their lists through
 * setLocation and setDepartment. Template detail DTOs are attached to their master DTO, and a
 * missing master is registered first. Every method here that returns TenantDTO returns this, so
 * calls can be chained.
 */
package com.mivivik.itsm.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pririnia.itsm.mailrouting.dto.MacromasterDTO;
import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.mivivik.cmdb.dto.assetcopy.AssetModuleDTO;
import com.mivivik.dto.BaseDTO;
import com.mivivik.ims.dto.DepartmentMasterDTO;
import com.mivivik.ims.dto.ServiceDeskLocationMasterDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.model.Departmentmaster;
import com.mivivik.itsm.model.SdQuickcalltemplatesDetails;
import com.mivivik.itsm.model.SdQuickcalltemplatesMaster;
import com.mivivik.itsm.model.SdQuicktemplateAdditionalfieldvalues;
import com.mivivik.itsm.model.SdQuicktemplateAttachmentdetails;
import com.mivivik.itsm.model.SdQuicktemplateFieldvalues;
import com.mivivik.itsm.model.SdQuicktemplateGridvalues;
import com.mivivik.itsm.model.Servicedesklocationmaster;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardCopyWrapperDTO;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TenantDTO extends BaseDTO {
	private static final long serialVersionUID = -2360924925452332665L;
	/**
	 * Stays null until setMacromasters, the list constructor or prepareTenant assigns it; after
	 * prepareTenant it is a view over mapMacromasters.
	 */
	@JsonProperty("macromasters")
	private Collection<MacromasterDTO> macromasters;

	@JsonProperty("quickTemplatesMasters")
	private Collection<SdQuickCallTemplatesMasterDTO> quickTemplatesMasters;

	/**
	 * Filled by setLocation from entities or set directly; prepareTenant does not touch locations
	 * or departments.
	 */
	@JsonProperty("locations")
	private List<ServiceDeskLocationMasterDTO> locations;

	@JsonProperty("departments")
	private List<DepartmentMasterDTO> departments;

	@JsonProperty("projects")
	private Collection<ProjectDTO> projects;

	@JsonProperty("modules")
	private Collection<AssetModuleDTO> modules;

	@JsonProperty("dashboardModule")
	private Collection<DashboardCopyWrapperDTO> dashboardModule;

	/**
	 * The location and department maps start empty, so addLocation and addDepartment need no null
	 * check.
	 */
	@JsonIgnore
	private Map<Integer, Departmentmaster> mapDepartments = new HashMap<>();

	@JsonIgnore
	private Map<Integer, Servicedesklocationmaster> mapLocations = new HashMap<>();

	/**
	 * Created on first use by addMacromaster; while it is null, isMacromasterPresent reports false
	 * for every id.
	 */
	@JsonIgnore
	private Map<Integer, MacromasterDTO> mapMacromasters;

	@JsonIgnore
	private Map<Integer, SdQuickCallTemplatesMasterDTO> mapQuickTemplatesMasters;

	/**
	 * Detail DTOs keyed by template category id; addQuickCallTemplatesDetails uses it as its
	 * "already added" set, so each category is attached to its master at most once.
	 */
	@JsonIgnore
	private Map<Integer, SdQuickCallTemplatesDetailsDTO> quickCallTemplatesDetails = new HashMap<>();

	@JsonIgnore
	private Map<Integer, ProjectDTO> mapProjects;

	/**
	 * Read by getMacromaster; in this class it is only filled through setMapMacromastersEntity.
	 */
	@JsonIgnore
	private Map<Integer, Macromaster> mapMacromastersEntity;

	/**
	 * Entities keyed by the category id of the DTO passed with them, read back by
	 * getNewtemplateCategory.
	 */
	@JsonIgnore
	private Map<Integer, SdQuickcalltemplatesDetails> quickCallTemplatesDetailsEntitiy = new HashMap<>();

	/**
	 * One DTO list per quick template id; the first accepted list for an id is kept and later
	 * lists for that id are dropped.
	 */
	@JsonIgnore
	private Map<Integer, List<SdQuicktemplateFieldvaluesDTO>> mapQuickCallTemplatesForFieldValues = new HashMap<>();

	@JsonIgnore
	private Map<Integer, List<SdQuicktemplateAdditionalfieldvaluesDTO>> mapQuickCallTemplatesForAdditionalFieldValues = new HashMap<>();

	@JsonIgnore
	private Map<Integer, List<SdQuicktemplateGridvaluesDTO>> mapQuickCallTemplatesForGridFieldValues = new HashMap<>();

	@JsonIgnore
	private Map<Integer, List<SdQuicktemplateAttachmentdetailsDTO>> mapQuickCallTemplatesAttachementsDetails = new HashMap<>();

	@JsonIgnore
	private Map<Integer, AssetModuleDTO> mapmodules;

	/**
	 * Keyed by the wrapper's project id, so at most one wrapper per project is kept.
	 */
	@JsonIgnore
	private Map<Integer, DashboardCopyWrapperDTO> dashboardCopyWrapperDTOMap;

	public TenantDTO() {
	}

	/**
	 * Stores the lists as given; a later prepareTenant replaces them only if macros or projects
	 * were also added through their maps.
	 */
	public TenantDTO(List<MacromasterDTO> macromasters, List<ProjectDTO> projects) {
		this.macromasters = macromasters;
		this.projects = projects;
	}

	/**
	 * This method and addDepartment use a plain put, so a repeated id keeps the last master,
	 * unlike the first-wins add methods further down.
	 */
	public TenantDTO addLocation(Servicedesklocationmaster master, Integer id) {
		this.mapLocations.put(id, master);
		return this;
	}

	public TenantDTO addDepartment(Departmentmaster master, Integer id) {
		this.mapDepartments.put(id, master);
		return this;
	}

	/**
	 * The key comes from the DTO's category id while the stored value is the entity;
	 * getNewtemplateCategory later returns that entity's own category id for this key.
	 */
	public TenantDTO addQuickCallTemplateDetails(SdQuickcalltemplatesDetails e, SdQuickCallTemplatesDetailsDTO d) {
		this.quickCallTemplatesDetailsEntitiy.put(d.getTemplateCategoryId(), e);
		return this;
	}

	public TenantDTO addQuickCallTemplate(SdQuickCallTemplatesMasterDTO dto) {
		if (mapQuickTemplatesMasters == null) {
			mapQuickTemplatesMasters = new HashMap<Integer, SdQuickCallTemplatesMasterDTO>();
		}

		// The first DTO registered for a template id wins; a later DTO with the same id is
		// ignored, along with its detail list.
		if (!this.mapQuickTemplatesMasters.containsKey(dto.getTemplateId())) {
			this.mapQuickTemplatesMasters.put(dto.getTemplateId(), dto);
		}

		return this;
	}

	/**
	 * Wraps the entity pair in a detail DTO and applies the same de-duplication as the DTO
	 * overload.
	 */
	public TenantDTO addQuickCallTemplatesDetails(SdQuickcalltemplatesDetails details,
			SdQuickcalltemplatesMaster master) {
		SdQuickCallTemplatesDetailsDTO dto = new SdQuickCallTemplatesDetailsDTO(details, master);
		addQuickCallTemplatesDetails(dto);
		return this;
	}

	public TenantDTO addQuickCallTemplatesDetails(SdQuickCallTemplatesDetailsDTO dto) {
		// A category already recorded is skipped, so repeating a call never adds the same detail
		// to a master twice.
		if (!isQuickCallTemplatesDetailsPresent(dto.getTemplateCategoryId())) {
			if (mapQuickTemplatesMasters == null) {
				mapQuickTemplatesMasters = new HashMap<Integer, SdQuickCallTemplatesMasterDTO>();
			}

			// When the master is known, the detail is appended to the master's own detail
			// collection and its category is marked as done.
			if (mapQuickTemplatesMasters.containsKey(dto.getTemplateId())) {
				SdQuickCallTemplatesMasterDTO templatesMaster = mapQuickTemplatesMasters
						.get(dto.getTemplatesMaster().getTemplateId());
				templatesMaster.getTemplatesDetails().add(dto);

				this.quickCallTemplatesDetails.put(dto.getTemplateCategoryId(), dto);
			} else {
				// When the master is missing, the DTO's master is registered and the call repeats.
				// The repeat reaches the branch above only when the master's template id equals
				// dto.getTemplateId().
				addQuickCallTemplate(dto.getTemplatesMaster());
				addQuickCallTemplatesDetails(dto);
			}
		}
		return this;
	}

	public TenantDTO addQuickTemplateFieldValues(List<SdQuicktemplateFieldvalues> sdtfvList, Integer quickTemplateId) {
		// Lists that CollectionUtil.isNotEmpty rejects are skipped, and so are template ids that
		// already hold values, so the first accepted list per id is kept.
		if (CollectionUtil.isNotEmpty(sdtfvList) && !isQuickCallTemplateFieldValuesPresent(quickTemplateId)) {
			if (this.mapQuickCallTemplatesForFieldValues == null) {
				this.mapQuickCallTemplatesForFieldValues = new HashMap<Integer, List<SdQuicktemplateFieldvaluesDTO>>();
			}
			// Sized to the source list; each entity becomes one DTO, in the same order.
			List<SdQuicktemplateFieldvaluesDTO> sdtfvDTOList = new ArrayList<SdQuicktemplateFieldvaluesDTO>(
					sdtfvList.size());
			for (SdQuicktemplateFieldvalues sdtfv : sdtfvList) {
				sdtfvDTOList.add(new SdQuicktemplateFieldvaluesDTO(sdtfv));
			}
			this.mapQuickCallTemplatesForFieldValues.put(quickTemplateId, sdtfvDTOList);
		}
		return this;
	}

	public TenantDTO addQuickTemplateAdditionaFieldValues(List<SdQuicktemplateAdditionalfieldvalues> sdtafvList,
			Integer quickTemplateId) {
		// Follows the same first-list-wins rule as addQuickTemplateFieldValues, here for
		// additional field values.
		if (CollectionUtil.isNotEmpty(sdtafvList) && !isQuickCallTemplateAdditionalFieldValuesPresent(quickTemplateId)) {
			if (this.mapQuickCallTemplatesForAdditionalFieldValues == null) {
				this.mapQuickCallTemplatesForAdditionalFieldValues = new HashMap<Integer, List<SdQuicktemplateAdditionalfieldvaluesDTO>>();
			}

			List<SdQuicktemplateAdditionalfieldvaluesDTO> sdtafvDTOList = new ArrayList<SdQuicktemplateAdditionalfieldvaluesDTO>(
					sdtafvList.size());
			sdtafvList.forEach(sdtafv -> sdtafvDTOList.add(new SdQuicktemplateAdditionalfieldvaluesDTO(sdtafv)));
			this.mapQuickCallTemplatesForAdditionalFieldValues.put(quickTemplateId, sdtafvDTOList);
		}
		return this;
	}

	public TenantDTO addQuickTemplateGridValues(List<SdQuicktemplateGridvalues> sqtgvList, Integer quickTemplateId) {
		// Follows the same first-list-wins rule, here for grid values.
		if (CollectionUtil.isNotEmpty(sqtgvList) && !isQuickCallTemplateGridValuesPresent(quickTemplateId)) {
			if (this.mapQuickCallTemplatesForGridFieldValues == null) {
				this.mapQuickCallTemplatesForGridFieldValues = new HashMap<Integer, List<SdQuicktemplateGridvaluesDTO>>();
			}
			List<SdQuicktemplateGridvaluesDTO> sqtgvDTOList = new ArrayList<SdQuicktemplateGridvaluesDTO>(
					sqtgvList.size());
			sqtgvList.forEach(sqtgv -> sqtgvDTOList.add(new SdQuicktemplateGridvaluesDTO(sqtgv)));
			this.mapQuickCallTemplatesForGridFieldValues.put(quickTemplateId, sqtgvDTOList);
		}
		return this;
	}

	public TenantDTO addQuickTemplateAttachmentsDetails(List<SdQuicktemplateAttachmentdetails> sqtadList,
			Integer quickTemplateId) {
		// Follows the same first-list-wins rule, here for attachment details.
		if (CollectionUtil.isNotEmpty(sqtadList)
				&& !isQuickCallTemplateAttachementsDetailsValuesPresent(quickTemplateId)) {
			if (mapQuickCallTemplatesAttachementsDetails == null) {
				mapQuickCallTemplatesAttachementsDetails = new HashMap<Integer, List<SdQuicktemplateAttachmentdetailsDTO>>();
			}
			List<SdQuicktemplateAttachmentdetailsDTO> sqtadDTOList = new ArrayList<SdQuicktemplateAttachmentdetailsDTO>(
					sqtadList.size());
			sqtadList.forEach(sqtad -> sqtadDTOList.add(new SdQuicktemplateAttachmentdetailsDTO(sqtad)));
			this.mapQuickCallTemplatesAttachementsDetails.put(quickTemplateId, sqtadDTOList);
		}
		return this;
	}

	/**
	 * Replaces the department list with new DTOs only when the input is accepted as non-empty;
	 * otherwise the current list, even a null one, is kept. For example, three entities give a new
	 * three-element list.
	 */
	public TenantDTO setDepartment(List<Departmentmaster> departments) {
		if (CollectionUtil.isNotEmpty(departments)) {
			this.departments = new ArrayList<DepartmentMasterDTO>(departments.size());
			for (Departmentmaster d : departments) {
				this.departments.add(new DepartmentMasterDTO(d));
			}
		}
		return this;
	}

	/**
	 * Follows the same replace-only-when-non-empty rule as setDepartment, here for locations.
	 */
	public TenantDTO setLocation(List<Servicedesklocationmaster> locations) {
		if (CollectionUtil.isNotEmpty(locations)) {
			this.locations = new ArrayList<ServiceDeskLocationMasterDTO>(locations.size());
			for (Servicedesklocationmaster d : locations) {
				this.locations.add(new ServiceDeskLocationMasterDTO(d));
			}
		}
		return this;
	}

	/**
	 * These checks read their maps directly, so the maps must be non-null; they start as empty
	 * HashMaps, and in this class only a setter can replace them.
	 */
	public boolean isQuickCallTemplatesDetailsPresent(Integer templateCategoryId) {
		return this.quickCallTemplatesDetails.containsKey(templateCategoryId);
	}

	public boolean isQuickCallTemplateFieldValuesPresent(Integer quicktemplatId) {
		return this.mapQuickCallTemplatesForFieldValues.containsKey(quicktemplatId);
	}

	public boolean isQuickCallTemplateAdditionalFieldValuesPresent(Integer quicktemplatId) {
		return this.mapQuickCallTemplatesForAdditionalFieldValues.containsKey(quicktemplatId);
	}

	public boolean isQuickCallTemplateGridValuesPresent(Integer quicktemplateId) {
		return this.mapQuickCallTemplatesForGridFieldValues.containsKey(quicktemplateId);
	}

	public boolean isQuickCallTemplateAttachementsDetailsValuesPresent(Integer quickTemplateId) {
		return this.mapQuickCallTemplatesAttachementsDetails.containsKey(quickTemplateId);
	}

	/**
	 * Keyed by project id, with the first project per id kept; the map is created on the first
	 * call.
	 */
	public TenantDTO addProject(ProjectDTO p) {
		if (this.mapProjects == null) {
			this.mapProjects = new HashMap<Integer, ProjectDTO>();
		}

		if (!this.mapProjects.containsKey(p.getProjectId())) {
			this.mapProjects.put(p.getProjectId(), p);
		}

		return this;
	}

	public TenantDTO addMacromaster(Macromaster md) {
		// Presence is checked before converting, so no DTO is built for a macro id that is already
		// held.
		if (!isMacromasterPresent(md.getMacroid())) {
			addMacromaster(new MacromasterDTO(md));
		}
		return this;
	}

	public TenantDTO addMacromaster(MacromasterDTO md) {
		// The map is created on first use; the first DTO per macro id is kept and later ones are
		// ignored.
		if (mapMacromasters == null) {
			mapMacromasters = new HashMap<Integer, MacromasterDTO>();
		}

		if (!this.mapMacromasters.containsKey(md.getMacroid())) {
			this.mapMacromasters.put(md.getMacroid(), md);
		}

		return this;
	}

	/**
	 * Returns null when the entity map was never set or has no entry for the id.
	 */
	public Macromaster getMacromaster(Integer macroId) {
		return (mapMacromastersEntity != null) ? mapMacromastersEntity.get(macroId) : null;
	}

	public boolean isMacromasterPresent(Integer macroId) {
		if (this.mapMacromasters == null) {
			return false;
		}
		return this.mapMacromasters.containsKey(macroId);
	}

	/**
	 * Call after the add methods. Each collection becomes the map's HashMap.values() view, so
	 * later adds to an existing map still show up, but a map first created after this call is not
	 * seen. The element order is the map's and is not defined. A null map leaves its collection as
	 * it was set before, for example by the constructor.
	 */
	public TenantDTO prepareTenant() {
		if (mapMacromasters != null) {
			this.macromasters = mapMacromasters.values();
		}

		if (mapProjects != null) {
			this.projects = mapProjects.values();
		}

		if (mapQuickTemplatesMasters != null) {
			this.quickTemplatesMasters = mapQuickTemplatesMasters.values();
		}

		if (mapmodules != null)
			this.modules = mapmodules.values();

		if (dashboardCopyWrapperDTOMap != null)
			dashboardModule = dashboardCopyWrapperDTOMap.values();

		return this;
	}

	public Collection<MacromasterDTO> getMacromasters() {
		return macromasters;
	}

	public void setMacromasters(Collection<MacromasterDTO> macromasters) {
		this.macromasters = macromasters;
	}

	public Collection<ProjectDTO> getProjects() {
		return projects;
	}

	public void setProjects(Collection<ProjectDTO> projects) {
		this.projects = projects;
	}

	public Map<Integer, MacromasterDTO> getMapMacromasters() {
		return mapMacromasters;
	}

	public void setMapMacromasters(Map<Integer, MacromasterDTO> mapMacromasters) {
		this.mapMacromasters = mapMacromasters;
	}

	public Map<Integer, ProjectDTO> getMapProjects() {
		return mapProjects;
	}

	public void setMapProjects(Map<Integer, ProjectDTO> mapProjects) {
		this.mapProjects = mapProjects;
	}

	public Map<Integer, Macromaster> getMapMacromastersEntity() {
		return mapMacromastersEntity;
	}

	public void setMapMacromastersEntity(Map<Integer, Macromaster> mapMacromastersEntity) {
		this.mapMacromastersEntity = mapMacromastersEntity;
	}

	public Collection<SdQuickCallTemplatesMasterDTO> getQuickTemplatesMasters() {
		return quickTemplatesMasters;
	}

	public void setQuickTemplatesMasters(Collection<SdQuickCallTemplatesMasterDTO> quickTemplatesMasters) {
		this.quickTemplatesMasters = quickTemplatesMasters;
	}

	public Map<Integer, SdQuickCallTemplatesMasterDTO> getMapQuickTemplatesMasters() {
		return mapQuickTemplatesMasters;
	}

	public void setMapQuickTemplatesMasters(Map<Integer, SdQuickCallTemplatesMasterDTO> mapQuickTemplatesMasters) {
		this.mapQuickTemplatesMasters = mapQuickTemplatesMasters;
	}

	public Map<Integer, SdQuickCallTemplatesDetailsDTO> getQuickCallTemplatesDetails() {
		return quickCallTemplatesDetails;
	}

	/**
	 * Both setQuickCallTemplatesDetails overloads store the map the same way; a HashMap argument
	 * selects this more specific overload.
	 */
	public void setQuickCallTemplatesDetails(HashMap<Integer, SdQuickCallTemplatesDetailsDTO> quickCallTemplatesDetails) {
		this.quickCallTemplatesDetails = quickCallTemplatesDetails;
	}

	public Map<Integer, List<SdQuicktemplateFieldvaluesDTO>> getMapQuickCallTemplatesForFieldValues() {
		return mapQuickCallTemplatesForFieldValues;
	}

	public void setMapQuickCallTemplatesForFieldValues(
			Map<Integer, List<SdQuicktemplateFieldvaluesDTO>> mapQuickCallTemplatesForFieldValues) {
		this.mapQuickCallTemplatesForFieldValues = mapQuickCallTemplatesForFieldValues;
	}

	public Map<Integer, List<SdQuicktemplateAdditionalfieldvaluesDTO>> getMapQuickCallTemplatesForAdditionalFieldValues() {
		return mapQuickCallTemplatesForAdditionalFieldValues;
	}

	public void setMapQuickCallTemplatesForAdditionalFieldValues(
			Map<Integer, List<SdQuicktemplateAdditionalfieldvaluesDTO>> mapQuickCallTemplatesForAdditionalFieldValues) {
		this.mapQuickCallTemplatesForAdditionalFieldValues = mapQuickCallTemplatesForAdditionalFieldValues;
	}

	public Map<Integer, List<SdQuicktemplateGridvaluesDTO>> getMapQuickCallTemplatesForGridFieldValues() {
		return mapQuickCallTemplatesForGridFieldValues;
	}

	public void setMapQuickCallTemplatesForGridFieldValues(
			Map<Integer, List<SdQuicktemplateGridvaluesDTO>> mapQuickCallTemplatesForGridFieldValues) {
		this.mapQuickCallTemplatesForGridFieldValues = mapQuickCallTemplatesForGridFieldValues;
	}

	public Map<Integer, List<SdQuicktemplateAttachmentdetailsDTO>> getMapQuickCallTemplatesAttachementsDetails() {
		return mapQuickCallTemplatesAttachementsDetails;
	}

	public void setMapQuickCallTemplatesAttachementsDetails(
			Map<Integer, List<SdQuicktemplateAttachmentdetailsDTO>> mapQuickCallTemplatesAttachementsDetails) {
		this.mapQuickCallTemplatesAttachementsDetails = mapQuickCallTemplatesAttachementsDetails;
	}

	/**
	 * Returns the template category id of the entity stored under templateCategoryId by
	 * addQuickCallTemplateDetails, or 0 when the map is null, the key is absent or its value is
	 * null. Example: with an entity of category 42 stored under key 7, a call with 7 gives 42 and
	 * a call with 8 gives 0.
	 */
	public int getNewtemplateCategory(Integer templateCategoryId) {
		if (this.quickCallTemplatesDetailsEntitiy == null)
			return 0;
		if (this.quickCallTemplatesDetailsEntitiy.containsKey(templateCategoryId)) {
			if (this.quickCallTemplatesDetailsEntitiy.get(templateCategoryId) != null)
				return this.quickCallTemplatesDetailsEntitiy.get(templateCategoryId).getTemplateCategoryId();
			return 0;
		}
		return 0;
	}

	public List<ServiceDeskLocationMasterDTO> getLocations() {
		return locations;
	}

	public void setLocations(List<ServiceDeskLocationMasterDTO> locations) {
		this.locations = locations;
	}

	public List<DepartmentMasterDTO> getDepartments() {
		return departments;
	}

	public void setDepartments(List<DepartmentMasterDTO> departments) {
		this.departments = departments;
	}

	public Map<Integer, Departmentmaster> getMapDepartments() {
		return mapDepartments;
	}

	public void setMapDepartments(Map<Integer, Departmentmaster> mapDepartments) {
		this.mapDepartments = mapDepartments;
	}

	public Map<Integer, Servicedesklocationmaster> getMapLocations() {
		return mapLocations;
	}

	public void setMapLocations(Map<Integer, Servicedesklocationmaster> mapLocations) {
		this.mapLocations = mapLocations;
	}

	public Map<Integer, SdQuickcalltemplatesDetails> getQuickCallTemplatesDetailsEntitiy() {
		return quickCallTemplatesDetailsEntitiy;
	}

	public void setQuickCallTemplatesDetailsEntitiy(
			Map<Integer, SdQuickcalltemplatesDetails> quickCallTemplatesDetailsEntitiy) {
		this.quickCallTemplatesDetailsEntitiy = quickCallTemplatesDetailsEntitiy;
	}

	public void setQuickCallTemplatesDetails(Map<Integer, SdQuickCallTemplatesDetailsDTO> quickCallTemplatesDetails) {
		this.quickCallTemplatesDetails = quickCallTemplatesDetails;
	}

	/**
	 * A tenant bundle has no id of its own: getId always returns 0 and setId ignores its argument.
	 */
	@Override
	public Integer getId() {
		return 0;
	}

	@Override
	public void setId(Integer id) {

	}

	public TenantDTO addModule(AssetModuleDTO a) {
		// Keyed by module id, with the first module per id kept; the map is created on the first
		// call.
		if (this.mapmodules == null) {
			this.mapmodules = new HashMap<Integer, AssetModuleDTO>();
		}

		if (!this.mapmodules.containsKey(a.getModuleId())) {
			this.mapmodules.put(a.getModuleId(), a);
		}

		return this;
	}

	public TenantDTO addDashboardModule(DashboardCopyWrapperDTO dcwDTO) {
		// Keyed by the wrapper's project id, with the first wrapper per project kept; the map is
		// created on the first call.
		if (this.dashboardCopyWrapperDTOMap == null)
			this.dashboardCopyWrapperDTOMap = new HashMap<>();

		if (!this.dashboardCopyWrapperDTOMap.containsKey(dcwDTO.getProjectId())) {
			this.dashboardCopyWrapperDTOMap.put(dcwDTO.getProjectId(), dcwDTO);
		}
		return this;
	}

	public Collection<AssetModuleDTO> getModules() {
		return modules;
	}

	public void setModules(Collection<AssetModuleDTO> modules) {
		this.modules = modules;
	}

	public Collection<DashboardCopyWrapperDTO> getDashboardModule() {
		return dashboardModule;
	}

	public void setDashboardModule(Collection<DashboardCopyWrapperDTO> dashboardModule) {
		this.dashboardModule = dashboardModule;
	}

}
