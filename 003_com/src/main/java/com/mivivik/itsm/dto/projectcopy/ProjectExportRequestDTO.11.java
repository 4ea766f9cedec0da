package com.mivivik.itsm.dto.projectcopy;
import com.pririnia.itsm.mailrouting.model.SdFixedfiledsPermissions;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.SdProjectRolesAccess;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.cmdb.dto.GenericNotificationConfigDetailsDTO;
import com.mivivik.dto.rpa.RpaProcessDTO;
import com.mivivik.ims.model.GenericNotificationConfigDetails;
import com.mivivik.itsm.dto.EscalationDetailsDTO;
import com.mivivik.itsm.dto.EscalationTimeslotsDTO;
import com.mivivik.itsm.dto.HolidaysDetailDTO;
import com.mivivik.itsm.dto.SdServicereqHistorystatementsDTO;
import com.mivivik.itsm.dto.ServicedeskslaRuledetailsDTO;
import com.mivivik.itsm.dto.UtteranceQuicktemplateDTO;
import com.mivivik.itsm.model.EscalationDetails;
import com.mivivik.itsm.model.EscalationTimeslots;
import com.mivivik.itsm.model.EscalationTimeslotsId;
import com.mivivik.itsm.model.HolidaysDetail;
import com.mivivik.itsm.model.SdAutofunctionalescalationMaster;
import com.mivivik.itsm.model.SdCategorymaster;
import com.mivivik.itsm.model.SdCustomSpecialization;
import com.mivivik.itsm.model.SdDependentMaster;
import com.mivivik.itsm.model.SdNotifyDetail;
import com.mivivik.itsm.model.SdOnaction;
import com.mivivik.itsm.model.SdPopupnotificationMaster;
import com.mivivik.itsm.model.SdQuestionnaire;
import com.mivivik.itsm.model.SdQuickcalltemplates;
import com.mivivik.itsm.model.SdReminders;
import com.mivivik.itsm.model.SdSearchprofilesMaster;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.SdServiceDetails;
import com.mivivik.itsm.model.SdServicereqHistorystatements;
import com.mivivik.itsm.model.SdSourcefilter;
import com.mivivik.itsm.model.SdStatecategoryDetails;
import com.mivivik.itsm.model.SdStatecategoryMaster;
import com.mivivik.itsm.model.SdStatesFixedfields;
import com.mivivik.itsm.model.SdStatesFixedfieldsPermissions;
import com.mivivik.itsm.model.SdSubcategorymaster;
import com.mivivik.itsm.model.SdTemplate;
import com.mivivik.itsm.model.ServicedeskslaRuledetails;
import com.mivivik.itsm.model.enummodel.ServiceDeskSlaRuleMasterEnum;
import com.mivivik.itsm.service.ISLAService;
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Carries the state of a project export/import, including the maps from old ids
// to the newly created entities.
public class ProjectExportRequestDTO {
	/**
	 * Fixed for the lifetime of the request; no setter exists.
	 */
	private final boolean isImport;

	private final ProjectDTO pDto;

	private Integer projectId;

	private SdProjectMaster sdProjectMaster;

	private List<SdProjectRoles> roles;

	private List<SdProjectRolesAccess> roleAcesss;

	private List<SdCategorymaster> categoryMasters;

	private List<SdSubcategorymaster> subCategoryMasters;

	private List<SdOnaction> sdOnactions;

	private List<SdDependentMaster> depedentMasters;

	private List<SdService> services;
	private List<SdServiceDetails> sdServiceDetails;

	private List<SdStatesMaster> sdStatesMaster;

	private List<ServicedeskslaRuledetails> servicedeskslaRuledetailses;

	private List<HolidaysDetail> holidaysDetailes;

	private List<GenericNotificationConfigDetails> genericNotificationConfigDetailses;

	private List<EscalationTimeslots> escalationTimeslotses;

	private List<SdServicereqHistorystatements> historystatementses;

	/**
	 * Keyed by the old category id; read by getSlaDetails to rewrite category ids inside SLA
	 * rules.
	 */
	private Map<Integer,SdCategorymaster> oldIdCategoryMap = new HashMap<>();
	private Map<Integer,SdSubcategorymaster> oldIdsubCategoryMap = new HashMap<>();
	private Map<Integer,SdService> oldIdServiceMap = new HashMap<>();
	private Map<Integer,SdStatesMaster> oldIdSdStatesMasters = new HashMap<>();
	private Map<Integer, SdCustomSpecialization> oldIdSdCustomSpecialization = new HashMap<>();
	private Map<Integer, SdNotifyDetail> oldIdSdNotifyDetailsMap = new HashMap<>();

	/**
	 * Public as well as having accessors, so callers may modify it directly.
	 */
	public Map<Integer, SdTemplate> oldTemplateMaster = new HashMap<>();

	public Map<Integer, RpaProcessDTO> oldRpaMaster = new HashMap<>();

	private Map<Integer, SdFixedfiledsPermissions> oldIdSdFixedfiledsPermissionsMap = new HashMap<>();
	private Map<Integer, SdQuickcalltemplates> oldIdSdQuickCallTemplateMap = new HashMap<>();
	private Map<Integer, SdSourcefilter> oldIdSdSourceFilterMap = new HashMap<>();
	private Map<Integer, SdPopupnotificationMaster> oldIdSdPopupnotificationMasterMap = new HashMap<>();
	/**
	 * Keyed by old SLA id. getSlaDetails reads it and writes it back with the updated rule.
	 */
	private Map<Integer, EscalationDetails> oldIdSla = new HashMap<>();
	private Map<Integer, SdAutofunctionalescalationMaster> oldIdSdAutofunctionalescalationMasterMap = new HashMap<>();
	private Map<Integer, SdQuestionnaire> oldIdSdQuestionnaireMap = new HashMap<>();
	private Map<Integer, SdReminders> oldIdSdReminderMap = new HashMap<>();
	private Map<Integer, SdSearchprofilesMaster> oldIdSearchProfilesMasterMap = new HashMap<>();
	private Map<Integer, List<UtteranceQuicktemplateDTO>> mapUtteranceQuicktemplate = new HashMap<>();

	private List<SdStatecategoryMaster> statecategoryMasters;

	private Map<Integer, SdStatecategoryMaster> oldIdstatecategoryMasters = new HashMap<>();

	private List<SdStatecategoryDetails> sdStatecategoryDetailses;

	private List<SdStatesFixedfields> sdStatesFixedfieldses;

	private List<SdStatesFixedfieldsPermissions> sdStatesFixedfieldsPermissionses;

	private ModuleCopyAttachmentsDTO mcaDTO;
	/**
	 * Rebuilds the SLA child rows for the copied project from req's ProjectDTO, using the
	 * old-to-new id maps filled earlier. oldIdSla must already hold the SLA entities created for
	 * this project, and oldIdCategoryMap and oldIdSdNotifyDetailsMap must already be filled.
	 * Results go into this object's lists, and this object is returned.
	 */
	public ProjectExportRequestDTO getSlaDetails(ProjectExportRequestDTO req, ProjectCopyExportResponce request,
			ISLAService slaService) {
		ProjectDTO pDto = req.getpDto();

		List<EscalationDetailsDTO> edDTOList = pDto.getSla();
		if(CollectionUtil.isNotEmpty(edDTOList)) {
			// These four lists are replaced, not appended to, on each call with a non-empty SLA
			// list; an empty or null SLA list leaves them as they were, possibly null.
			servicedeskslaRuledetailses = new ArrayList<ServicedeskslaRuledetails>();
			holidaysDetailes = new ArrayList<HolidaysDetail>();
			genericNotificationConfigDetailses = new ArrayList<GenericNotificationConfigDetails>();
			escalationTimeslotses = new ArrayList<EscalationTimeslots>();
			for(EscalationDetailsDTO edDto : edDTOList) {
				// SLAs are processed only when an entity for the old slaId was already placed in
				// oldIdSla; SLA DTOs with no entry are skipped, and their rule details, holidays,
				// notifications and time slots are not built.
				EscalationDetails sla = oldIdSla.containsKey(edDto.getSlaId())? oldIdSla.get(edDto.getSlaId()) : null;
				if(sla != null) {
					// Working copy of the rule text; the category replacements are applied to
					// edDTO and only copied back onto sla after all child rows are built.
					EscalationDetailsDTO edDTO = new EscalationDetailsDTO(sla, sdProjectMaster);
					if(CollectionUtil.isNotEmpty(edDto.getServiceDeskSlaRuleDetails())) {
						for(ServicedeskslaRuledetailsDTO sdrdDTO : edDto.getServiceDeskSlaRuleDetails()) {
							// Rule detail rows are built before the category replacement pass, so
							// getModelObject sees edDTO with the old category ids still in its
							// rule.
							ServicedeskslaRuledetails sdrd = sdrdDTO.getModelObject(sla.getSlaId(), req, request, edDTO, slaService);
							servicedeskslaRuledetailses.add(sdrd);
						}

						// Replace old category ids with the new ones in the rule, for both '!=' and '=' conditions
						for(ServicedeskslaRuledetailsDTO sdrdDTO : edDto.getServiceDeskSlaRuleDetails()) {
							ServiceDeskSlaRuleMasterEnum sdsrme = ServiceDeskSlaRuleMasterEnum.getServiceDeskSlaRuleMasterEnum(sdrdDTO.getCriteriaId());
							// Value 10 is the criteria kind whose value is a category id; only
							// that kind is remapped here. Integer.parseInt on getCriteriaValue
							// throws NumberFormatException if the value is not a plain integer,
							// which aborts the whole SLA copy.
							if(sdsrme.getValue() == 10) {
								Object newCategoryId = req.getOldIdCategoryMap().containsKey(Integer.parseInt(sdrdDTO.getCriteriaValue()))?
										req.getOldIdCategoryMap().get(Integer.parseInt(sdrdDTO.getCriteriaValue())).getCategoryId() : null;
								// When the old category id has no entry in oldIdCategoryMap, the
								// rule keeps the old id unchanged rather than being cleared.
								String criteriaValue = newCategoryId != null ? String.valueOf(newCategoryId) : null;
								if(criteriaValue != null) {
									String rule = edDTO.getRule();
									// The '!=' form is replaced before '=' so that, if replaceRule
									// matches by operator text, the '=' pass does not first
									// consume the '=' inside '!='. Example: old category 12 mapped
									// to new 57 turns "Category != 12" into "Category != 57".
									rule = slaService.replaceRule(sdsrme.getName().trim(), rule, sdrdDTO.getCriteriaValue(), criteriaValue, "!=");
									rule = slaService.replaceRule(sdsrme.getName().trim(), rule, sdrdDTO.getCriteriaValue(), criteriaValue, "=");
									edDTO.setRule(rule);
								}
							}
						}
					}

					if(CollectionUtil.isNotEmpty(edDto.getHolidaysDetail())) {
						for(HolidaysDetailDTO hdDTO : edDto.getHolidaysDetail()) {
							HolidaysDetail hd = hdDTO.getModelObject(sla.getSlaId(),req);
							holidaysDetailes.add(hd);
						}
					}

					if(CollectionUtil.isNotEmpty(edDto.getGenericNotificationConfigDetails())) {
						for(GenericNotificationConfigDetailsDTO gncdDTO : edDto.getGenericNotificationConfigDetails()) {
							GenericNotificationConfigDetails gncd = gncdDTO.getModelObject(sla.getSlaId(),req);
							genericNotificationConfigDetailses.add(gncd);
						}
					}

					if(CollectionUtil.isNotEmpty(edDto.getEscalationTimeslots())) {
						for(EscalationTimeslotsDTO etsDTO : edDto.getEscalationTimeslots()) {
							// Rows whose notify profile type is not 1 keep notify id 1. For type 1
							// the old notify id is translated through oldIdSdNotifyDetailsMap, and
							// an id with no mapping becomes 0.
							Integer notifyId = 1;
							// getNotifyProfileType is compared with ==; if it returns an Integer,
							// a null value throws NullPointerException here.
							if(etsDTO.getNotifyProfileType() == 1) {
								notifyId = req.getOldIdSdNotifyDetailsMap().containsKey(etsDTO.getNotifyId())?
										req.getOldIdSdNotifyDetailsMap().get(etsDTO.getNotifyId()).getNotifyId() : 0;
							}
							// The time slot key is the new SLA id plus the escalation level, so
							// two time slots in one SLA with the same level produce duplicate
							// keys.
							EscalationTimeslotsId id  = new EscalationTimeslotsId(sla.getSlaId(),etsDTO.getEscaLevel());
							EscalationTimeslots ets = new EscalationTimeslots(id, etsDTO.getSiteId(), etsDTO.getEscaTime(), 
									etsDTO.getEscaTimeMin(),notifyId , etsDTO.getNotifyProfileType());
							escalationTimeslotses.add(ets);
						}

					}
					// Writes the remapped rule back onto the mapped entity and puts it again under
					// the same old id, so later lookups in oldIdSla see the updated rule.
					sla.setRule(edDTO.getRule());
					oldIdSla.put(edDto.getSlaId(), sla);
				}
			}
		}
		return this;
	}
	/**
	 * Builds one history statement per DTO, each bound to sdProjectMaster, so sdProjectMaster must
	 * be set before this is called. A null or empty history list leaves historystatementses
	 * unchanged.
	 */
	public ProjectExportRequestDTO getSdServiceRequestHistoryStatements(ProjectExportRequestDTO req) {
		ProjectDTO p = req.getpDto();
		List<SdServicereqHistorystatementsDTO> historyList = p.getHistorystatements();
		if(CollectionUtil.isNotEmpty(historyList)) {
			// Pre-sized to the DTO count, since each DTO yields exactly one statement.
			historystatementses = new ArrayList<SdServicereqHistorystatements>(historyList.size());
			for(SdServicereqHistorystatementsDTO historyDto :historyList) {
				SdServicereqHistorystatements history = new SdServicereqHistorystatements(sdProjectMaster, historyDto.getNatureOfChange(), historyDto.getStatement());
				historystatementses.add(history);
			}

		}
		return this;
	}
	public SdProjectMaster getSdProjectMaster() {
		return sdProjectMaster;
	}
	public Integer getProjectId() {
		return projectId;
	}
	public List<SdCategorymaster> getCategoryMasters() {
		return categoryMasters;
	}
	public List<SdSubcategorymaster> getSubCategoryMasters() {
		return subCategoryMasters;
	}
	public List<SdService> getServices() {
		return services;
	}
	public void setServices(List<SdService> services) {
		this.services = services;
	}
	public boolean isImport() {
		return isImport;
	}
	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	public void setSubCategoryMasters(List<SdSubcategorymaster> subCategoryMasters) {
		this.subCategoryMasters = subCategoryMasters;
	}

	public ProjectDTO getpDto() {
		return pDto;
	}
	public List<SdStatesMaster> getSdStatesMaster() {
		return sdStatesMaster;
	}
	public void setSdStatesMaster(List<SdStatesMaster> sdStatesMaster) {
		this.sdStatesMaster = sdStatesMaster;
	}
	public Map<Integer, SdCategorymaster> getOldIdCategoryMap() {
		return oldIdCategoryMap;
	}
	public void setOldIdCategoryMap(Map<Integer, SdCategorymaster> oldIdCategoryMap) {
		this.oldIdCategoryMap = oldIdCategoryMap;
	}
	public Map<Integer, SdSubcategorymaster> getOldIdsubCategoryMap() {
		return oldIdsubCategoryMap;
	}
	public void setOldIdsubCategoryMap(Map<Integer, SdSubcategorymaster> oldIdsubCategoryMap) {
		this.oldIdsubCategoryMap = oldIdsubCategoryMap;
	}
	public Map<Integer, SdService> getOldIdServiceMap() {
		return oldIdServiceMap;
	}
	public void setOldIdServiceMap(Map<Integer, SdService> oldIdServiceMap) {
		this.oldIdServiceMap = oldIdServiceMap;
	}
	public Map<Integer, SdStatesMaster> getOldIdSdStatesMasters() {
		return oldIdSdStatesMasters;
	}
	public void setOldIdSdStatesMasters(Map<Integer, SdStatesMaster> oldIdSdStatesMasters) {
		this.oldIdSdStatesMasters = oldIdSdStatesMasters;
	}

	public Map<Integer, SdCustomSpecialization> getOldIdSdCustomSpecialization() {
		return oldIdSdCustomSpecialization;
	}
	public void setOldIdSdCustomSpecialization(
			Map<Integer, SdCustomSpecialization> oldIdSdCustomSpecialization) {
		this.oldIdSdCustomSpecialization = oldIdSdCustomSpecialization;
	}
	public Map<Integer, SdNotifyDetail> getOldIdSdNotifyDetailsMap() {
		return oldIdSdNotifyDetailsMap;
	}
	public void setOldIdSdNotifyDetailsMap(Map<Integer, SdNotifyDetail> oldIdSdNotifyDetailsMap) {
		this.oldIdSdNotifyDetailsMap = oldIdSdNotifyDetailsMap;
	}
	
	public Map<Integer, SdTemplate> getOldTemplateMaster() {
		return oldTemplateMaster;
	}
	public void setOldTemplateMaster(Map<Integer, SdTemplate> oldTemplateMaster) {
		this.oldTemplateMaster = oldTemplateMaster;
	}
	
	public Map<Integer, RpaProcessDTO> getOldRpaMaster() {
		return oldRpaMaster;
	}
	public void setOldRpaMaster(Map<Integer, RpaProcessDTO> oldRpaMaster) {
		this.oldRpaMaster = oldRpaMaster;
	}
	public Map<Integer, SdFixedfiledsPermissions> getOldIdSdFixedfiledsPermissionsMap() {
		return oldIdSdFixedfiledsPermissionsMap;
	}
	public void setOldIdSdFixedfiledsPermissionsMap(
			Map<Integer, SdFixedfiledsPermissions> oldIdSdFixedfiledsPermissionsMap) {
		this.oldIdSdFixedfiledsPermissionsMap = oldIdSdFixedfiledsPermissionsMap;
	}

	public Map<Integer, SdQuickcalltemplates> getOldIdSdQuickCallTemplateMap() {
		return oldIdSdQuickCallTemplateMap;
	}
	public void setOldIdSdQuickCallTemplateMap(Map<Integer, SdQuickcalltemplates> oldIdSdQuickCallTemplateMap) {
		this.oldIdSdQuickCallTemplateMap = oldIdSdQuickCallTemplateMap;
	}
	public Map<Integer, SdSourcefilter> getOldIdSdSourceFilterMap() {
		return oldIdSdSourceFilterMap;
	}
	public void setOldIdSdSourceFilterMap(Map<Integer, SdSourcefilter> oldIdSdSourceFilterMap) {
		this.oldIdSdSourceFilterMap = oldIdSdSourceFilterMap;
	}
	public Map<Integer, SdPopupnotificationMaster> getOldIdSdPopupnotificationMasterMap() {
		return oldIdSdPopupnotificationMasterMap;
	}
	public void setOldIdSdPopupnotificationMasterMap(
			Map<Integer, SdPopupnotificationMaster> oldIdSdPopupnotificationMasterMap) {
		this.oldIdSdPopupnotificationMasterMap = oldIdSdPopupnotificationMasterMap;
	}
	public Map<Integer, EscalationDetails> getOldIdSla() {
		return oldIdSla;
	}
	public void setOldIdSla(Map<Integer, EscalationDetails> oldIdSla) {
		this.oldIdSla = oldIdSla;
	}
	public Map<Integer, SdAutofunctionalescalationMaster> getOldIdSdAutofunctionalescalationMasterMap() {
		return oldIdSdAutofunctionalescalationMasterMap;
	}
	public void setOldIdSdAutofunctionalescalationMasterMap(
			Map<Integer, SdAutofunctionalescalationMaster> oldIdSdAutofunctionalescalationMasterMap) {
		this.oldIdSdAutofunctionalescalationMasterMap = oldIdSdAutofunctionalescalationMasterMap;
	}
	public Map<Integer, SdQuestionnaire> getOldIdSdQuestionnaireMap() {
		return oldIdSdQuestionnaireMap;
	}
	public void setOldIdSdQuestionnaireMap(Map<Integer, SdQuestionnaire> oldIdSdQuestionnaireMap) {
		this.oldIdSdQuestionnaireMap = oldIdSdQuestionnaireMap;
	}
	public Map<Integer, SdReminders> getOldIdSdReminderMap() {
		return oldIdSdReminderMap;
	}
	public void setOldIdSdReminderMap(Map<Integer, SdReminders> oldIdSdReminderMap) {
		this.oldIdSdReminderMap = oldIdSdReminderMap;
	}
	public Map<Integer, SdSearchprofilesMaster> getOldIdSearchProfilesMasterMap() {
		return oldIdSearchProfilesMasterMap;
	}
	public void setOldIdSearchProfilesMasterMap(
			Map<Integer, SdSearchprofilesMaster> oldIdSearchProfilesMasterMap) {
		this.oldIdSearchProfilesMasterMap = oldIdSearchProfilesMasterMap;
	}

	public ModuleCopyAttachmentsDTO getMcaDTO() {
		return mcaDTO;
	}
	public void setMcaDTO(ModuleCopyAttachmentsDTO mcaDTO) {
		this.mcaDTO = mcaDTO;
	}
	public Map<Integer, List<UtteranceQuicktemplateDTO>> getMapUtteranceQuicktemplate() {
		return mapUtteranceQuicktemplate;
	}
	public void setMapUtteranceQuicktemplate(
			Map<Integer, List<UtteranceQuicktemplateDTO>> mapUtteranceQuicktemplate) {
		this.mapUtteranceQuicktemplate = mapUtteranceQuicktemplate;
	}
	public List<SdStatecategoryDetails> getSdStatecategoryDetailses() {
		return sdStatecategoryDetailses;
	}
	public void setSdStatecategoryDetailses(List<SdStatecategoryDetails> sdStatecategoryDetailses) {
		this.sdStatecategoryDetailses = sdStatecategoryDetailses;
	}
	public List<SdStatesFixedfields> getSdStatesFixedfieldses() {
		return sdStatesFixedfieldses;
	}
	public void setSdStatesFixedfieldses(List<SdStatesFixedfields> sdStatesFixedfieldses) {
		this.sdStatesFixedfieldses = sdStatesFixedfieldses;
	}
	public List<SdStatecategoryMaster> getStatecategoryMasters() {
		return statecategoryMasters;
	}
	public Map<Integer, SdStatecategoryMaster> getOldIdstatecategoryMasters() {
		return oldIdstatecategoryMasters;
	}
	public void setOldIdstatecategoryMasters(Map<Integer, SdStatecategoryMaster> oldIdstatecategoryMasters) {
		this.oldIdstatecategoryMasters = oldIdstatecategoryMasters;
	}
	public List<SdStatesFixedfieldsPermissions> getSdStatesFixedfieldsPermissionses() {
		return sdStatesFixedfieldsPermissionses;
	}
	public void setSdStatesFixedfieldsPermissionses(
			List<SdStatesFixedfieldsPermissions> sdStatesFixedfieldsPermissionses) {
		this.sdStatesFixedfieldsPermissionses = sdStatesFixedfieldsPermissionses;
	}
	public void setStatecategoryMasters(List<SdStatecategoryMaster> statecategoryMasters) {
		this.statecategoryMasters = statecategoryMasters;
	}
	public List<SdServiceDetails> getSdServiceDetails() {
		return sdServiceDetails;
	}
	public void setSdServiceDetails(List<SdServiceDetails> sdServiceDetails) {
		this.sdServiceDetails = sdServiceDetails;
	}
	public void setCategoryMasters(List<SdCategorymaster> categoryMasters) {
		this.categoryMasters = categoryMasters;
	}
	public List<SdProjectRoles> getRoles() {
		return roles;
	}
	public void setRoles(List<SdProjectRoles> roles) {
		this.roles = roles;
	}
	public List<SdProjectRolesAccess> getRoleAcesss() {
		return roleAcesss;
	}
	public void setRoleAcesss(List<SdProjectRolesAccess> roleAcesss) {
		this.roleAcesss = roleAcesss;
	}
	public List<SdOnaction> getSdOnactions() {
		return sdOnactions;
	}
	public void setSdOnactions(List<SdOnaction> sdOnactions) {
		this.sdOnactions = sdOnactions;
	}
	public List<SdDependentMaster> getDepedentMasters() {
		return depedentMasters;
	}
	public void setDepedentMasters(List<SdDependentMaster> depedentMasters) {
		this.depedentMasters = depedentMasters;
	}
}
