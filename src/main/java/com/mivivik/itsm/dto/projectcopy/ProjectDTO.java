/*
 * Gathers one project's full configuration into a single object that Jackson can serialize, then
 * answers lookups against it. The configuration covers states, categories, services, custom
 * fields, notifications, SLA rules, scripts and more. Each chainable builder reads one group of
 * persistence entities from a ProjectExportRequestDTO, turns them into DTOs and stores them in the
 * matching list field. Child rows are often joined to their parents by id, through maps built by
 * CollectionUtil. The lookup methods search those lists linearly by id or name and throw
 * DomainException when nothing matches, so they only see what the builders, the plain setters or
 * Jackson stored beforehand.
 */
package com.mivivik.itsm.dto.projectcopy;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.pririnia.itsm.mailrouting.dao.IMacromasterDAO;
import com.pririnia.itsm.mailrouting.dto.MacromasterDTO;
import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.pririnia.itsm.mailrouting.model.SdFixedfiledsPermissions;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.dto.BaseDTO;
import com.mivivik.dto.rpa.RpaEventDTO;
import com.mivivik.dto.rpa.RpaProcessDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.DomainException.ErrorCode;
import com.mivivik.ims.model.GenericNotificationConfigDetails;
import com.mivivik.itsm.dto.AutoMailerTrackerDTO;
import com.mivivik.itsm.dto.EscalationDetailsDTO;
import com.mivivik.itsm.dto.MobileDashboardDTO;
import com.mivivik.itsm.dto.SDProjectFiltersDTO;
import com.mivivik.itsm.dto.SdAdditionalParamsDetailsDTO;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.dto.SdAutofunctionalescalationMasterDTO;
import com.mivivik.itsm.dto.SdCategoryMasterDTO;
import com.mivivik.itsm.dto.SdConfigSettingsDTO;
import com.mivivik.itsm.dto.SdCustomSpecializationDTO;
import com.mivivik.itsm.dto.SdDashboardViewerDTO;
import com.mivivik.itsm.dto.SdDependentMasterDTO;
import com.mivivik.itsm.dto.SdEmailLimitConfigDTO;
import com.mivivik.itsm.dto.SdEnclosureTemplateDTO;
import com.mivivik.itsm.dto.SdFixedfiledsPermissionsDTO;
import com.mivivik.itsm.dto.SdMailsPendingApprovalDTO;
import com.mivivik.itsm.dto.SdNotificationDetailsDTO;
import com.mivivik.itsm.dto.SdNotificationMasterDTO;
import com.mivivik.itsm.dto.SdNotificationTemplateDTO;
import com.mivivik.itsm.dto.SdNotificationTemplateDetailsDTO;
import com.mivivik.itsm.dto.SdNotifyDetailDTO;
import com.mivivik.itsm.dto.SdOnactionDTO;
import com.mivivik.itsm.dto.SdPopupnotificationMasterDTO;
import com.mivivik.itsm.dto.SdPrePostActionsContentDTO;
import com.mivivik.itsm.dto.SdPrePostActionsDTO;
import com.mivivik.itsm.dto.SdPrePostActionsDetailsDTO;
import com.mivivik.itsm.dto.SdPrioritymetricsDTO;
import com.mivivik.itsm.dto.SdProjectDetailsDTO;
import com.mivivik.itsm.dto.SdProjectRolesDTO;
import com.mivivik.itsm.dto.SdProjectTemplateDTO;
import com.mivivik.itsm.dto.SdQuestionnaireDTO;
import com.mivivik.itsm.dto.SdQuickCallTemplatesDTO;
import com.mivivik.itsm.dto.SdRemindersDTO;
import com.mivivik.itsm.dto.SdRequestNumberFormatDTO;
import com.mivivik.itsm.dto.SdSearchProfilesMasterDTO;
import com.mivivik.itsm.dto.SdServiceDTO;
import com.mivivik.itsm.dto.SdServiceDetailsDTO;
import com.mivivik.itsm.dto.SdServicereqHistorystatementsDTO;
import com.mivivik.itsm.dto.SdSlaCommentDTO;
import com.mivivik.itsm.dto.SdSmsNotificationDetailsDTO;
import com.mivivik.itsm.dto.SdSmsNotificationMasterDTO;
import com.mivivik.itsm.dto.SdSmsNotificationTemplateDTO;
import com.mivivik.itsm.dto.SdSourcefilterDTO;
import com.mivivik.itsm.dto.SdStatecategoryMasterDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.SdSubCategoryMasterDTO;
import com.mivivik.itsm.dto.SdTeamMasterDTO;
import com.mivivik.itsm.dto.SdTemplateDTO;
import com.mivivik.itsm.dto.SdUipMasterDTO;
import com.mivivik.itsm.dto.SdUserfeedbackOptionsDTO;
import com.mivivik.itsm.dto.SdUserfeedbackQuestionsDTO;
import com.mivivik.itsm.dto.SdViewaccessMasterDTO;
import com.mivivik.itsm.dto.SdWorkFlowMasterDTO;
import com.mivivik.itsm.dto.SdWorkgroupMasterDTO;
import com.mivivik.itsm.dto.TenantDTO;
import com.mivivik.itsm.dto.ValidationscriptDetailsDTO;
import com.mivivik.itsm.dto.integration.SdIntegrationConfigDTO;
import com.mivivik.itsm.mindto.ProjectMinDTO;
import com.mivivik.itsm.model.AutoMailerTracker;
import com.mivivik.itsm.model.EscalationDetails;
import com.mivivik.itsm.model.EscalationTimeslots;
import com.mivivik.itsm.model.HolidaysDetail;
import com.mivivik.itsm.model.MobileDashboard;
import com.mivivik.itsm.model.SDProjectFilters;
import com.mivivik.itsm.model.SdAdditionalParamsAccessDetails;
import com.mivivik.itsm.model.SdAdditionalParamsDetails;
import com.mivivik.itsm.model.SdAdditionalfieldsPermissions;
import com.mivivik.itsm.model.SdAutofunctionalescalationAutoassignmentdetail;
import com.mivivik.itsm.model.SdAutofunctionalescalationAutoassignmentloaddetail;
import com.mivivik.itsm.model.SdAutofunctionalescalationDetail;
import com.mivivik.itsm.model.SdAutofunctionalescalationMaster;
import com.mivivik.itsm.model.SdCategorymaster;
import com.mivivik.itsm.model.SdConfigsettings;
import com.mivivik.itsm.model.SdCustomSpecialization;
import com.mivivik.itsm.model.SdDashboardViewDetails;
import com.mivivik.itsm.model.SdDashboardViewer;
import com.mivivik.itsm.model.SdDependentMaster;
import com.mivivik.itsm.model.SdEmailLimitConfig;
import com.mivivik.itsm.model.SdEnclosureTemplate;
import com.mivivik.itsm.model.SdEnclosureTemplateDetails;
import com.mivivik.itsm.model.SdMailsPendingApproval;
import com.mivivik.itsm.model.SdMultiapprovalDetails;
import com.mivivik.itsm.model.SdMultiapprovalMaster;
import com.mivivik.itsm.model.SdNotificationMaster;
import com.mivivik.itsm.model.SdNotificationTemplate;
import com.mivivik.itsm.model.SdNotifyAccessDetails;
import com.mivivik.itsm.model.SdNotifyDetail;
import com.mivivik.itsm.model.SdOnaction;
import com.mivivik.itsm.model.SdPopupnotificationDetails;
import com.mivivik.itsm.model.SdPopupnotificationMaster;
import com.mivivik.itsm.model.SdPrePostActions;
import com.mivivik.itsm.model.SdPrioritymetrics;
import com.mivivik.itsm.model.SdProjectDetails;
import com.mivivik.itsm.model.SdProjectTemplate;
import com.mivivik.itsm.model.SdQuestionnaire;
import com.mivivik.itsm.model.SdQuestionnaireQuestions;
import com.mivivik.itsm.model.SdQuestionnaireQuestionsDetails;
import com.mivivik.itsm.model.SdQuickcalltemplates;
import com.mivivik.itsm.model.SdReminders;
import com.mivivik.itsm.model.SdRequestnumberformat;
import com.mivivik.itsm.model.SdSearchprofilesMaster;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.SdServiceDetails;
import com.mivivik.itsm.model.SdServiceParametersDetails;
import com.mivivik.itsm.model.SdServicecatalogueCategorydetails;
import com.mivivik.itsm.model.SdServicecatalogueDetails;
import com.mivivik.itsm.model.SdServicereqHistorystatements;
import com.mivivik.itsm.model.SdSlaComment;
import com.mivivik.itsm.model.SdSmsNotificationMaster;
import com.mivivik.itsm.model.SdSmsNotificationTemplate;
import com.mivivik.itsm.model.SdSourcefilter;
import com.mivivik.itsm.model.SdStateRoles;
import com.mivivik.itsm.model.SdStatecategoryMaster;
import com.mivivik.itsm.model.SdSubcategorymaster;
import com.mivivik.itsm.model.SdTeamMaster;
import com.mivivik.itsm.model.SdUipDetails;
import com.mivivik.itsm.model.SdUipMaster;
import com.mivivik.itsm.model.SdUserfeedbackOptions;
import com.mivivik.itsm.model.SdUserfeedbackQuestions;
import com.mivivik.itsm.model.SdViewaccessMaster;
import com.mivivik.itsm.model.SdWorkFlowMaster;
import com.mivivik.itsm.model.SdWorkgroupmaster;
import com.mivivik.itsm.model.ServicedeskslaRuledetails;
import com.mivivik.itsm.model.enummodel.AdditionalParamsControlFlowCategory;
import com.mivivik.util.CollectionUtil;
import com.mivivik.validationScripting.model.ValidationscriptCustommethods;
import com.mivivik.validationScripting.model.ValidationscriptDetails;
import com.mivivik.validationScripting.model.ValidationscriptMapping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * With NON_NULL, Jackson omits any list that a builder left unset because its source was empty,
 * instead of writing it as null. The lookups treat a null list and an empty list alike through
 * CollectionUtil.isNotEmpty, so both give the same not-found result.
 */
@JsonInclude(value = Include.NON_NULL)
public class ProjectDTO extends BaseDTO {
	/**
	 * Version tag for Java serialization of this object. Changing it makes instances serialized
	 * under the old value unreadable by the new class.
	 */
	private static final long serialVersionUID= 2588879708201125826L;
	/**
	 * Project key. setProject fills it through setId. Every lookup exception message formats it,
	 * so the message shows null if setProject was never called on this instance.
	 */
	private Integer projectId;
	private String projectName;
	private String projectDescription;
	/**
	 * Project status copied by setProject. equals compares it with == because it is a primitive
	 * byte.
	 */
	private byte status;
	private String shortname;
	private String image;
	private String color ;
	/**
	 * Copied by setProject and passed on to ProjectMinDTO, but left out of equals, hashCode and
	 * toString. Two projects that differ only in display order therefore compare equal.
	 */
	private byte displayOrder; 
	
	/**
	 * Filled by setProjectDetail. Rows for parameter id 7 are kept only when their value points at
	 * a source filter present in the request.
	 */
	@JsonProperty(value = "projectDetails")
	private List<SdProjectDetailsDTO> projectDetails;
	
	@JsonProperty(value = "sdProjectFilters")
	private List<SDProjectFiltersDTO> sdProjectFilters;
	
	@JsonProperty(value = "roles")
	private List<SdProjectRolesDTO> roles;
	
	@JsonProperty(value = "workgroupMasters")
	private List<SdWorkgroupMasterDTO> workgroupMasters;
	
	/**
	 * The JSON key is categoryMasters while the field is sdCategoryMasters. Renaming the field
	 * leaves the JSON unchanged, but editing the annotation changes the wire format. Subcategories
	 * live inside each category DTO, which is where getSubCategoryById and getSubCategoryByName
	 * search.
	 */
	@JsonProperty(value = "categoryMasters")
	private List<SdCategoryMasterDTO> sdCategoryMasters;
	@JsonProperty(value = "sdOnactions")
	private List<SdOnactionDTO> sdOnactions;
	@JsonProperty(value = "depedentMasters")
	private List<SdDependentMasterDTO> depedentMasters;
	
	/**
	 * Built by setService. The first element may also carry the parameter details grouped under
	 * key 0. getSdServiceById and getSdServiceByName search this list and only return entries with
	 * status 0.
	 */
	@JsonProperty(value = "services")
	private List<SdServiceDTO> services;
	@JsonProperty(value = "sdServiceDetails")
	private List<SdServiceDetailsDTO> sdServiceDetails;
	 /**
	  * Built by setSdStatesMaster, with roles and multi-approval data attached to each state. The
	  * state lookups, getOpenStates, getCLoseStates and getStateCategoryByCategoryId read it.
	  */
	 @JsonProperty(value = "statesMasters")
	 private List<SdStatesMasterDTO> sdStatesMasters;
	 
	 @JsonProperty(value = "statecategoryMasters")
	 private List<SdStatecategoryMasterDTO> statecategoryMasters;
	
	 @JsonProperty(value = "workFlowMasters")
	 private List<SdWorkFlowMasterDTO> workFlowMasters;
	 @JsonProperty(value = "fixedfiledsPermissions")
	 private List<SdFixedfiledsPermissionsDTO> fixedfiledsPermissions ;
	 
	 /**
	  * Built by setAdditionalparam. It leaves out rows with status 2 and rows whose macro cannot
	  * be loaded. A child field is also added as a grid column under its parent field, yet it
	  * stays in this list as an entry of its own.
	  */
	 @JsonProperty(value = "additionalparams")
	 private List<SdAdditionalparamsDTO> additionalparams;
	 @JsonProperty(value = "enclosureTemplates")
	 private List<SdEnclosureTemplateDTO> enclosureTemplates;
	 
	 @JsonProperty(value = "requestNumberFormats")
	 private List<SdRequestNumberFormatDTO> requestNumberFormats;
	 
	 @JsonProperty(value = "sdNotificationTemplates")
	 private List<SdNotificationTemplateDTO> sdNotificationTemplates;
	 
	 /**
	  * No builder in this class assigns this list. The template details travel inside each
	  * SdNotificationTemplateDTO built by setSdNotificationTemplate instead.
	  */
	 @JsonProperty(value = "sdNotificationTemplateDetails")
	 private List<SdNotificationTemplateDetailsDTO> sdNotificationTemplateDetails;
	 
	@JsonProperty(value = "sdNotificationMasters")
	 private List<SdNotificationMasterDTO> sdNotificationMasters;
	 
	/**
	 * No builder in this class assigns this list. The notification details are passed inside each
	 * master DTO by setSdNotificationMaster.
	 */
	@JsonProperty(value = "sdNotificationDetails")
	 private List<SdNotificationDetailsDTO> sdNotificationDetails;
	
	@JsonProperty(value = "sdSmsNotificationMasters")
	 private List<SdSmsNotificationMasterDTO> sdSmsNotificationMasters;
	
	@JsonProperty(value = "sdSmsNotificationDetails")
	 private List<SdSmsNotificationDetailsDTO> sdSmsNotificationDetails;
	
	@JsonProperty(value = "sdSmsNotificationTemplates")
	 private List<SdSmsNotificationTemplateDTO> sdSmsNotificationTemplates;
	
	/**
	 * Filled by setSdConfigsettings and searched by key in isSettingEnbeledForProject.
	 */
	@JsonProperty(value = "sdConfigSettingses")
	 private List<SdConfigSettingsDTO> sdConfigSettingses;
	
	@JsonProperty(value = "sdPrePostActionses")
	 private List<SdPrePostActionsDTO> sdPrePostActionses;
	
	/**
	 * No builder in this class assigns this list or the contents list below. setSdPrePostActions
	 * passes both sets inside each SdPrePostActionsDTO.
	 */
	@JsonProperty(value = "sdPrePostActionsDetailses")
	 private List<SdPrePostActionsDetailsDTO> sdPrePostActionsDetailses;
	
	@JsonProperty(value = "sdPrePostActionsContents")
    private List<SdPrePostActionsContentDTO> sdPrePostActionsContents;
	
	/**
	 * Serialized under the singular key sdUipMaster even though the field name is plural.
	 */
	@JsonProperty(value = "sdUipMaster")
	 private List<SdUipMasterDTO> sdUipMasteres;
	
	@JsonProperty(value = "sdPriorityMetricses")
	 private List<SdPrioritymetricsDTO> sdPriorityMetricses;
	
	/**
	 * Serialized under a key starting with a capital letter, SdQuestionnaires, unlike the
	 * camel-case keys around it. Readers of the JSON must use that exact key.
	 */
	@JsonProperty(value = "SdQuestionnaires")
	 private List<SdQuestionnaireDTO> sdQuestionnaires;
	@JsonProperty(value = "sdSlaComments")
	private List<SdSlaCommentDTO> sdSlaComments;
	@JsonProperty(value = "sdUserfeedbackOptions")
	private List<SdUserfeedbackOptionsDTO> sdUserfeedbackOptions;
	@JsonProperty(value = "sdUserfeedbackQuestions")
	private List<SdUserfeedbackQuestionsDTO> sdUserfeedbackQuestions;
	/**
	 * Filled by setSdSourcefilter. The source filter lookups and getDefaultSourceFilter read it.
	 */
	@JsonProperty(value = "sdSourcefilters")
	private List<SdSourcefilterDTO> sdSourcefilters;
	/**
	 * Filled by setQuickCallTemplate, which combines the request's template rows with details held
	 * by the tenant.
	 */
	@JsonProperty(value = "quickCallTemplates")
	private List<SdQuickCallTemplatesDTO> quickCallTemplates;
	
	@JsonProperty(value = "sdDashboardViewers")
	private List<SdDashboardViewerDTO> sdDashboardViewers;
	
	@JsonProperty(value = "mobileDashboards")
	private List<MobileDashboardDTO> mobileDashboards;
	
	@JsonProperty(value = "sdReminders")
	private List<SdRemindersDTO> sdReminders;
	
	@JsonProperty(value = "sdProjectTemplates")
	private List<SdProjectTemplateDTO> sdProjectTemplates;
	@JsonProperty(value = "viewaccessMasters")
	private List<SdViewaccessMasterDTO> viewaccessMasters;
	@JsonProperty(value = "teamMasters")
	private List<SdTeamMasterDTO> teamMasters;
	@JsonProperty(value = "searchProfilesMasters")
	private List<SdSearchProfilesMasterDTO> searchProfilesMasters;
	@JsonProperty(value = "sdPopupnotificationMasters")
	private List<SdPopupnotificationMasterDTO> sdPopupnotificationMasters;
	
	/**
	 * No builder in this class assigns this list; only setRpaProcess or Jackson does.
	 * serchRpaProcess reads it.
	 */
	@JsonProperty(value = "rpaProcess")
	private List<RpaProcessDTO> rpaProcess;
	
	/**
	 * Assigned through setRpaEvents or by Jackson. Both serchRpaEvents overloads filter it.
	 */
	@JsonProperty(value = "rpaEvents")
	private List<RpaEventDTO> rpaEvents;
	@JsonProperty(value = "templates")
	private List<SdTemplateDTO> templates;
	@JsonProperty(value="integrationConfigs")
	private List<SdIntegrationConfigDTO> integrationConfigs;
	/**
	 * Serialized under the key SLA. Filled by setSLAData and searched by getSla(int).
	 */
	@JsonProperty(value="SLA")
	private List<EscalationDetailsDTO> sla;
	@JsonProperty(value="sdCustomSpecializations")
	private List<SdCustomSpecializationDTO> sdCustomSpecializations;
	@JsonProperty(value="customScripts")
	private List<ValidationscriptDetailsDTO> customScripts;
	/**
	 * Serialized as sdNotificationProfiles, although the field and its accessors are named
	 * sdNotifyDetails. Filled by setSdNotifyDetail.
	 */
	@JsonProperty(value="sdNotificationProfiles")
	private List<SdNotifyDetailDTO> sdNotifyDetails;
	/**
	 * Filled by setSdAutofunctionalescalationMaster, which attaches details, assignment details
	 * and load details to each rule.
	 */
	@JsonProperty(value="autoFunctionalEscalation")
	private List<SdAutofunctionalescalationMasterDTO>autofunctionalescalationMasters;
	@JsonProperty(value="sdServiceRequestHistoryStatements")
	private List<SdServicereqHistorystatementsDTO>historystatements;
	
	/**
	 * Filled by setPendingMailApprovalses. That builder and the two after it are declared after
	 * equals, but they follow the same pattern.
	 */
	@JsonProperty(value="sdPendingMailsForApproval")
	private List<SdMailsPendingApprovalDTO>pendingMailApprovals;
	@JsonProperty(value="sdAutoMailerTracker")
	private List<AutoMailerTrackerDTO>autoMailerTrackers;
	
	@JsonProperty(value="sdEmailLimitConfig")
	private List<SdEmailLimitConfigDTO> sdEmailLimitConfigs;
	/**
	 * No-argument constructor, so Jackson can create an instance before filling its fields from
	 * JSON. Every list starts null and is dropped from output until something assigns it.
	 */
	public ProjectDTO() {
		super();

	}

	
	
	/**
	 * Sets only the id and the name. All lists stay null and status and displayOrder stay 0, so
	 * the lookups throw their not-found exceptions until the builders run.
	 */
	public ProjectDTO(Integer projectId, String projectName) {
		super();
		this.projectId = projectId;
		this.projectName = projectName;
	}



	/**
	 * Copies the scalar project attributes from the request's SdProjectMaster. The id goes through
	 * setId, which writes projectId. A request without a project master throws
	 * NullPointerException on the first getter. Returns this so the other builders can be chained
	 * after it, for example new ProjectDTO().setProject(r).setRole(r).setService(r).
	 */
	public ProjectDTO setProject(ProjectExportRequestDTO request) {
		SdProjectMaster sdpm = request.getSdProjectMaster();
		setId(sdpm.getProjectId());
		this.projectName=sdpm.getProjectName();
		this.projectDescription=sdpm.getProjectDescription();
		this.status=sdpm.getStatus();
		this.shortname=sdpm.getShortname();
		this.image =sdpm.getImage();
		this.color = sdpm.getColor();
		this.displayOrder= sdpm.getDisplayOrder();
		return this;
	}
	
	/**
	 * All the builders below follow this pattern. When the request list is non-empty, a new list
	 * sized to it replaces the field, holding one DTO per entity in request order. When the
	 * request list is null or empty, the field keeps its earlier value, so on a fresh object it
	 * stays null and drops out of the JSON. Team masters also receive the project master.
	 */
	public ProjectDTO setTeamMaster(ProjectExportRequestDTO pReq) {
		if(CollectionUtil.isNotEmpty(pReq.getTeamMasters())){
			 this.teamMasters = new ArrayList<>(pReq.getTeamMasters().size());			 
			for(SdTeamMaster m:pReq.getTeamMasters()){
				this.teamMasters.add(new SdTeamMasterDTO(m, pReq.getSdProjectMaster()));
			}
		}
		return this;
	}

	/**
	 * Same pattern as setTeamMaster, applied to view access masters. Each DTO receives the project
	 * master.
	 */
	public ProjectDTO setViewaccessMaster(ProjectExportRequestDTO pReq) {
		if(CollectionUtil.isNotEmpty(pReq.getViewaccessMasters())){
			 this.viewaccessMasters = new ArrayList<>(pReq.getViewaccessMasters().size());			 
			for(SdViewaccessMaster m:pReq.getViewaccessMasters()){
				this.viewaccessMasters.add(new SdViewaccessMasterDTO(m, pReq.getSdProjectMaster()));
			}
		}
		return this;
	}

	/**
	 * Joins enclosure templates to their detail rows. The details are grouped into a map keyed by
	 * template id, and each template takes its own group. A template with no entry in the map gets
	 * null from map.get.
	 */
	public ProjectDTO setEnclosureTemplate(ProjectExportRequestDTO pReq) {
		 if(CollectionUtil.isNotEmpty(pReq.getEnclosureTemplates())){
			 this.enclosureTemplates = new ArrayList<>(pReq.getEnclosureTemplates().size());
			// The map is built once before the loop, so each template costs one map lookup instead
			// of a scan of every detail row.
			Map<Integer, List<SdEnclosureTemplateDetails>> mps= CollectionUtil.getSdEnclosureTemplateDetailsMap(pReq.getEnclosureTemplateDetails());
			 for(SdEnclosureTemplate t:pReq.getEnclosureTemplates()){
				 this.enclosureTemplates.add(new SdEnclosureTemplateDTO(t,mps.get(t.getTemplateId()), pReq.getSdProjectMaster() ));
			}
		}
		return this;
	}

	/**
	 * Builds quick-call template DTOs from the request's rows, then attaches data held by the
	 * tenant. Template details are keyed by template category. Field values, additional field
	 * values, grid values and attachment details are keyed by quick-call template id. Each
	 * attachment is guarded by its matching is...Present check, so a missing key leaves null on
	 * the DTO instead of reading an absent map entry.
	 */
	public ProjectDTO setQuickCallTemplate(ProjectExportRequestDTO pReq, TenantDTO t) {
		if(CollectionUtil.isNotEmpty(pReq.getQuickCallTemplates())){
			quickCallTemplates = new ArrayList<>(pReq.getQuickCallTemplates().size());
			for(SdQuickcalltemplates temp:pReq.getQuickCallTemplates()){
				// The template category is converted with Integer.valueOf here and again for each
				// details lookup below. The constructor and the tenant's category-keyed map
				// therefore receive the same Integer key.
				SdQuickCallTemplatesDTO d= new SdQuickCallTemplatesDTO(temp.getQuickCallTemplateId(), 
						                          temp.getCategory(), 
						                          temp.getSubCategory(), 
						                          temp.getTitle(),
						                          temp.getDescription(),
						                          temp.getServiceId(),
						                          temp.getProjectId(),
						                          temp.getDerivedField1(),
						                          temp.getDerivedField2(), 
						                          temp.getDerivedField3(),
						                          Integer.valueOf(temp.getTemplateCategory()),
						                          temp.getIntent(),
						                          temp.getFrequentCount());
				// Details come from the tenant by category, not by template id. Two templates of
				// the same category receive the same details entry.
				d.setTemplatesDetails(t.isQuickCallTemplatesDetailsPresent(Integer.valueOf(temp.getTemplateCategory()))? t.getQuickCallTemplatesDetails().get(Integer.valueOf(temp.getTemplateCategory())):null);
				d.setSdQuicktemplateFieldvalues(t.isQuickCallTemplateFieldValuesPresent(temp.getQuickCallTemplateId())?t.getMapQuickCallTemplatesForFieldValues().get(temp.getQuickCallTemplateId()):null);
				d.setSdQuicktemplateAdditionalfieldvalues(t.isQuickCallTemplateAdditionalFieldValuesPresent(temp.getQuickCallTemplateId())?t.getMapQuickCallTemplatesForAdditionalFieldValues().get(temp.getQuickCallTemplateId()):null);
				d.setSdQuicktemplateGridvalues(t.isQuickCallTemplateGridValuesPresent(temp.getQuickCallTemplateId())?t.getMapQuickCallTemplatesForGridFieldValues().get(temp.getQuickCallTemplateId()):null);
				d.setSdQuicktemplateAttachmentdetailsDTO(t.isQuickCallTemplateAttachementsDetailsValuesPresent(temp.getQuickCallTemplateId())?t.getMapQuickCallTemplatesAttachementsDetails().get(temp.getQuickCallTemplateId()):null);
				// Utterances are the only attachment read from the request instead of the tenant.
				// They are also keyed by quick-call template id.
				d.setUtteranceQuicktemplateDTOs(pReq.isUtteranceQuickTemplatePresent(temp.getQuickCallTemplateId())?pReq.getMapUtteranceQuicktemplate().get(temp.getQuickCallTemplateId()):null);
				quickCallTemplates.add(d);
			}
		}
		return this;
	}

	/**
	 * Copies project parameter rows, but a row whose parameter id is 7 is kept only when its value
	 * matches a source filter in the request. NumberUtils.toInt returns 0 for a null or
	 * non-numeric value, so such a row survives only if some filter has id 0. For example, value
	 * "4" with filters 2 and 4 keeps the row once. With no filters at all, every id-7 row is
	 * dropped.
	 */
	public ProjectDTO setProjectDetail(ProjectExportRequestDTO pReq) {
		if(CollectionUtil.isNotEmpty(pReq.getProjectDetails())){
			this.projectDetails= new ArrayList<>(pReq.getProjectDetails().size());
			for(SdProjectDetails pd:pReq.getProjectDetails()){
				if(pd.getSdProjectParametersMaster().getParameterId() == 7){
					List<SdSourcefilter> sdSourcefilterList = pReq.getSdSourcefilters();
					if(CollectionUtil.isNotEmpty(sdSourcefilterList)){
						for(SdSourcefilter sfObject : sdSourcefilterList){
							// The row is added once for each matching filter. Two filters that
							// share source filter id 4 would add the same row twice.
							if(NumberUtils.toInt(pd.getParameterValue()) == sfObject.getId().getSourceFilterId()){
								this.projectDetails.add(
										new SdProjectDetailsDTO(pd, 
												pd.getSdProjectParametersMaster(), 
												pReq.getSdProjectMaster()));
							}
						}
					}
				}else{
					// Every parameter id other than 7 passes through unfiltered, in request order.
					this.projectDetails.add(
							new SdProjectDetailsDTO(pd, 
									pd.getSdProjectParametersMaster(), 
									pReq.getSdProjectMaster()));
				}
			}
		}
    	return this;
	}
	
	/**
	 * Workgroup DTOs are built from the entity alone, without the project master. getWorkGroupById
	 * and getWorkGroupByName search the result and do not check status.
	 */
	public ProjectDTO setWorkgroupMaster(ProjectExportRequestDTO pReq) {
		if(CollectionUtil.isNotEmpty(pReq.getWorkgroupMasters())){
			this.workgroupMasters= new ArrayList<>(pReq.getWorkgroupMasters().size());
			for(SdWorkgroupmaster pd:pReq.getWorkgroupMasters()){
				this.workgroupMasters.add(
							new SdWorkgroupMasterDTO(pd));
			}
		}
		return this;
	}

	/**
	 * Fixed-field permissions, each paired with the project master.
	 */
	public ProjectDTO setFixedfiledsPermission(ProjectExportRequestDTO pReq) {
		if(CollectionUtil.isNotEmpty(pReq.getFixedfiledsPermissions())){
			this.fixedfiledsPermissions= new ArrayList<>(pReq.getFixedfiledsPermissions().size());
			for(SdFixedfiledsPermissions p:pReq.getFixedfiledsPermissions()){
				SdFixedfiledsPermissionsDTO d = new SdFixedfiledsPermissionsDTO(p, pReq.getSdProjectMaster());
				this.fixedfiledsPermissions.add(d);
			}
		}
		return this;
	}

	/**
	 * Project roles, each paired with the project master, in request order.
	 */
	public ProjectDTO setRole(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getRoles())){
			this.roles= new ArrayList<>(request.getRoles().size());
			for(SdProjectRoles r:request.getRoles()){
				SdProjectRolesDTO rd = new SdProjectRolesDTO(r,request.getSdProjectMaster());
				this.roles.add(rd);
			}
		}
		return this;
	}

	/**
	 * Subcategories are grouped into a map keyed by category id, and each category DTO is built
	 * with its own group. A category with no subcategories receives null. getSubCategoryById and
	 * getSubCategoryByName later walk these nested lists.
	 */
	public ProjectDTO setCategory(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getCategoryMasters())){
			this.sdCategoryMasters= new ArrayList<>(request.getCategoryMasters().size());
			Map<Integer, List<SdSubcategorymaster>> mps= CollectionUtil.get(request.getSubCategoryMasters());
			for(SdCategorymaster ca:request.getCategoryMasters()){
				this.sdCategoryMasters.add(new SdCategoryMasterDTO(ca,mps.get(ca.getCategoryId()),request.getSdProjectMaster()));
			}
		}
		return this;
	}

	/**
	 * Dependent masters, built from the entity alone. getDependentMasterById and
	 * getDependentMasterByName search the result and skip entries whose status is not 0.
	 */
	public ProjectDTO setDepedentMaster(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getDepedentMasters())){
			this.depedentMasters= new ArrayList<>(request.getDepedentMasters().size());
			for(SdDependentMaster sd:request.getDepedentMasters()){
				this.depedentMasters.add(new SdDependentMasterDTO(sd));
			}
		}
		return this;
	}
	
	/**
	 * On-action rows, built from the entity alone with no project master.
	 */
	public ProjectDTO setSdOnaction(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSdOnactions())){
			this.sdOnactions = new ArrayList<>(request.getSdOnactions().size());
			for(SdOnaction ca:request.getSdOnactions() ){
				this.sdOnactions .add(new SdOnactionDTO(ca));
			}
		}
		return this;
	}


	/**
	 * Builds one DTO per service and joins three child groups by service id. Parameter details
	 * decide which constructor is used. Catalogue category details and catalogue details are added
	 * only when present. Parameter details stored under key 0 are then added to the first service
	 * in request order. Example: services 12 and 15 with groups {0: [p1, p2], 12: [p3]} give
	 * service 12 p3 followed by p1 and p2, and give 15 nothing.
	 */
	public ProjectDTO setService(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getServices())){
			this.services= new ArrayList<>(request.getServices().size());
			// The three groupings are built once before the loop, so each service costs a few map
			// lookups.
			Map<Integer, Collection<SdServiceParametersDetails>> mapParmaDetails=CollectionUtil.getSdServiceParametersDetails(request.getServiceParametersDetails());
			Map<Integer, Collection<SdServicecatalogueCategorydetails>> servicecatalogueCategorydetails=CollectionUtil.getServicecatalogueCategorydetails(request.getServicecatalogueCategorydetails());
			Map<Integer, Collection<SdServicecatalogueDetails>> servicecatalogueDetails=CollectionUtil.getServicecatalogueDetails(request.getServicecatalogueDetails());
			for(SdService ca:request.getServices()){
				SdServiceDTO dto=null;
				// When the service has parameter details, the three-argument constructor receives
				// them. Otherwise the two-argument constructor is used.
				if(mapParmaDetails.containsKey(ca.getServiceId())){
					dto= new SdServiceDTO(ca,request.getSdProjectMaster(),mapParmaDetails.get(ca.getServiceId()));
					
				}else{
					dto= new SdServiceDTO(ca,request.getSdProjectMaster());
				}
				this.services.add(dto);
				if(dto!=null){
				if(servicecatalogueCategorydetails.containsKey(ca.getServiceId())){
					dto.addServicecatalogueCategorydetails(servicecatalogueCategorydetails.get(ca.getServiceId()));
				}
				if(servicecatalogueDetails.containsKey(ca.getServiceId())){
					dto.addServicecatalogueDetails(servicecatalogueDetails.get(ca.getServiceId()));
				}
				}
			}
			// Runs after the loop so that services.get(0) exists. If a service has id 0, it got
			// the key-0 group in the loop, and the first service receives the same rows again
			// here.
			if(CollectionUtil.isNotEmpty(services)){
				SdServiceDTO sd = services.get(0);
				// The int 0 is autoboxed to the Integer key used by the map. A missing key returns
				// null, which the emptiness check below absorbs.
				Collection<SdServiceParametersDetails> categoryMappWithAll=mapParmaDetails.get(0);
				if(CollectionUtil.isNotEmpty(categoryMappWithAll)){
					for(SdServiceParametersDetails det:categoryMappWithAll){
						sd.addSdServiceParametersDetails(det);
					}
				}
			}

		}
		return this;
	}
	
	/**
	 * Service details, built from the entity alone.
	 */
	public ProjectDTO setServiceDetails(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSdServiceDetails())){
			sdServiceDetails = new ArrayList<>(request.getSdServiceDetails().size());
			for(SdServiceDetails sd:request.getSdServiceDetails()){
				sdServiceDetails.add(new SdServiceDetailsDTO(sd));
			}
		}
		return this;
	}

	/**
	 * State categories, each paired with the project master. getStateCategoryById and
	 * getStateCategoryByName search them without checking status.
	 */
	public ProjectDTO setSdStatecategoryMaster(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getStatecategoryMasters())){
			this.statecategoryMasters= new ArrayList<>(request.getStatecategoryMasters().size());
			for(SdStatecategoryMaster ca:request.getStatecategoryMasters()){
				this.statecategoryMasters.add(new SdStatecategoryMasterDTO(ca,request.getSdProjectMaster()));
			}
		}
		return this;
	}
	
	/**
	 * Builds each state DTO from the entity and from the entity's own state-category and
	 * fixed-field sets. It then attaches roles and multi-approval masters, looked up by the DTO's
	 * state id. The multi-approval details map is passed whole, so addSdMultiapprovalMasters can
	 * find the details for each master it adds. A state with no roles or approval masters skips
	 * those calls.
	 */
	public ProjectDTO setSdStatesMaster(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSdStatesMaster())){
			this.sdStatesMasters= new ArrayList<>(request.getSdStatesMaster().size());
			// The three groupings are built once before the loop, so each state costs only map
			// lookups.
			Map<Integer, List<SdStateRoles>>  mapStateRolesByStateId=CollectionUtil.getStataeRolesByState(request.getSdStateRoles());
			Map<Integer, List<SdMultiapprovalMaster>> multiapprovalMastersByStateId=CollectionUtil.getsdMultiapprovalMastersByStateId(request.getSdMultiapprovalMasters());
			Map<Integer, List<SdMultiapprovalDetails>> mapMultiapprovalDetails=CollectionUtil.getSdMultiapprovalDetailsByMultiapprovalMaster(request.getSdMultiapprovalDetails());
			for(SdStatesMaster ca:request.getSdStatesMaster()){
				SdStatesMasterDTO stataeMaster= new SdStatesMasterDTO(ca, ca.getSdStatecategoryDetailses(), ca.getSdStatesFixedfieldses());
				if(mapStateRolesByStateId.containsKey(stataeMaster.getStateId())){
					stataeMaster.addSdStateRoles(mapStateRolesByStateId.get(stataeMaster.getStateId()), ca);
				}
				if(multiapprovalMastersByStateId.containsKey(stataeMaster.getStateId())){
					stataeMaster.addSdMultiapprovalMasters(multiapprovalMastersByStateId.get(stataeMaster.getStateId()), ca, mapMultiapprovalDetails);
				}
				this.sdStatesMasters.add(stataeMaster);
			}
	    }
		return this;
	}
	
	 /**
	  * Workflow masters, each paired with the project master.
	  */
	 public ProjectDTO setWorkflow(ProjectExportRequestDTO pReq) {
		 if(CollectionUtil.isNotEmpty(pReq.getWorkFlowMasters())){
			 this.workFlowMasters= new ArrayList<>(pReq.getWorkFlowMasters().size());
			 for(SdWorkFlowMaster sd:pReq.getWorkFlowMasters()){
				 SdWorkFlowMasterDTO sdto= new SdWorkFlowMasterDTO(sd, pReq.getSdProjectMaster());
				 this.workFlowMasters.add(sdto);
			 }
		 }
	   return this;
	 }

	/**
	 * Converts custom fields in two passes. In the first pass, rows with status 2 are skipped. For
	 * each remaining row the macro is fetched through the DAO, one call per row, and the row is
	 * skipped if no macro comes back. Each kept DTO gets its details, access details and field
	 * permissions. In the second pass, the fields are indexed by DTO id, and each field naming a
	 * grid control field becomes a column of that parent.
	 */
	public ProjectDTO setAdditionalparam(ProjectExportRequestDTO pReq,IMacromasterDAO macromasterDAO) {
		if(CollectionUtil.isNotEmpty(pReq.getAdditionalparams())){
			this.additionalparams= new ArrayList<>(pReq.getAdditionalparams().size());
			// Permissions grouped by field id. A field with none passes null to
			// addAdditionalfieldsPermissions.
			Map<Integer, Collection<SdAdditionalfieldsPermissions>> mapAdditionalfieldsPermissions= CollectionUtil.getAdditionalfieldsPermissions(pReq.getAdditionalfieldsPermissions());
			for(SdAdditionalparams sd:pReq.getAdditionalparams()){
				// Rows with status 2 never reach the list, so getAddtionalParmsById and
				// getAdditionalparamsForState cannot find them.
				if(sd.getStatus()!=2){
					 Macromaster m = macromasterDAO.get(sd.getMacroid());
					 if(m==null){
						 continue;
					 }
					 MacromasterDTO mdto= new MacromasterDTO(m, m.getMacrodetailses(), m.getMacrodetailsGriddatas());
					 SdAdditionalparamsDTO d= new SdAdditionalparamsDTO(sd, mdto);
					 Set<SdAdditionalParamsDetails>additionalparamsDetails=sd.getAdditionalparamsDetails();
					 Set<SdAdditionalParamsAccessDetails>additionalParamsAccessDetails=sd.getAdditionalParamsAccessDetails();
					 // The add calls are chained and their result is reassigned to d. The list
					 // receives whatever the last call returns.
					 d=d.addAdditionalparamsDetails(additionalparamsDetails, sd)
					   .addAdditionalParamsAccessDetails(additionalParamsAccessDetails, sd)
					   .addAdditionalfieldsPermissions(mapAdditionalfieldsPermissions.get(sd.getFieldid()), sd);
					 this.additionalparams.add(d);
				}
			}
			if(CollectionUtil.isNotEmpty(additionalparams)){
				// The index holds only the fields kept in the first pass. Two fields with the same
				// id leave just the later one in the index: children attach to it, and the earlier
				// one is never visited as a child.
				Map<Integer, SdAdditionalparamsDTO> apms = new HashMap<>(additionalparams.size());
				for(SdAdditionalparamsDTO d:additionalparams) {
					apms.put(d.getId(), d);
				}
				// HashMap iteration order is unspecified, so children reach addGridColumn in map
				// order rather than request order.
				for(Entry<Integer, SdAdditionalparamsDTO > entry: apms.entrySet()) {
					SdAdditionalparamsDTO a= entry.getValue();
					// A grid control field id of 0 means the field has no parent. A parent skipped
					// in the first pass is missing from the index, so its children stay
					// unattached. Example: field 40 with grid control field id 31 becomes a column
					// of 31 only if 31 was kept.
					if(a.getGridControlFieldId()!=0  && apms.containsKey(a.getGridControlFieldId())) {
						// attach the field as a column of its parent grid control
						SdAdditionalparamsDTO d =apms.get(a.getGridControlFieldId()); 
						d.addGridColumn(a);						
					}
				}
			}
		}
		return this;
	}

	/**
	 * Request number formats, each paired with the project master.
	 */
	public ProjectDTO setRequestNumberFormat(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getRequestNumberFormats())){
			this.requestNumberFormats= new ArrayList<>(request.getRequestNumberFormats().size());
			for(SdRequestnumberformat rnf:request.getRequestNumberFormats()){
				requestNumberFormats.add(new SdRequestNumberFormatDTO(rnf, request.getSdProjectMaster()));
			}
		}
		return this;
	}

	/**
	 * Project filters. Here the project master is the first constructor argument, unlike the other
	 * builders, so keep that order if the constructor changes.
	 */
	public ProjectDTO setSdProjectFilter(ProjectExportRequestDTO pReq) {
		if(CollectionUtil.isNotEmpty(pReq.getSdProjectFilters())){
			this.sdProjectFilters= new ArrayList<>(pReq.getSdProjectFilters().size());
			for(SDProjectFilters sdpf:pReq.getSdProjectFilters()){
				this.sdProjectFilters.add(new SDProjectFiltersDTO(pReq.getSdProjectMaster(),sdpf));
			}
		}
		return this;
	}

	/**
	 * Notification templates take their detail set from the entity, not from a map built here.
	 */
	public ProjectDTO setSdNotificationTemplate(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getNotificationTemplate())){
			this.sdNotificationTemplates= new ArrayList<>(request.getNotificationTemplate().size());
			for(SdNotificationTemplate snt:request.getNotificationTemplate()){
				sdNotificationTemplates.add(new SdNotificationTemplateDTO(snt, snt.getSdNotificationTemplateDetails(), request.getSdProjectMaster()));
			}
		}
		return this;
	}

	/**
	 * Email notification masters take their detail set straight from the entity, together with the
	 * project master.
	 */
	public ProjectDTO setSdNotificationMaster(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSdNotificationMaster())){
			this.sdNotificationMasters= new ArrayList<>(request.getSdNotificationMaster().size());
			for(SdNotificationMaster sdnm:request.getSdNotificationMaster()){
				this.sdNotificationMasters.add(new SdNotificationMasterDTO(sdnm, sdnm.getSdNotificationDetailses(), request.getSdProjectMaster()));
			}
		}
		return this;
	}

	/**
	 * SMS notification masters, likewise taking their detail set straight from the entity.
	 */
	public ProjectDTO setSdSmsNotificationMaster(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSdSmsNotificationMaster())){
			this.sdSmsNotificationMasters= new ArrayList<>(request.getSdSmsNotificationMaster().size());
			for(SdSmsNotificationMaster sdsnm:request.getSdSmsNotificationMaster()){
				this.sdSmsNotificationMasters.add(new SdSmsNotificationMasterDTO(sdsnm, sdsnm.getSdSmsNotificationDetailses(), request.getSdProjectMaster()));
			}
		}
		return this;
	}

	/**
	 * SMS notification templates, each paired with the project master.
	 */
	public ProjectDTO setSdSmsNotificationTemplate(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSdSmsNotificationTemplate())){
			this.sdSmsNotificationTemplates= new ArrayList<>(request.getSdSmsNotificationTemplate().size());
			for(SdSmsNotificationTemplate ssnt:request.getSdSmsNotificationTemplate()){
				this.sdSmsNotificationTemplates.add(new SdSmsNotificationTemplateDTO(ssnt, request.getSdProjectMaster()));
			}
		}
		return this;
	}
	
	/**
	 * Config settings, each paired with the project master. isSettingEnbeledForProject later
	 * searches them by key.
	 */
	public ProjectDTO setSdConfigsettings(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSdConfigsettings())){
			this.sdConfigSettingses= new ArrayList<>(request.getSdConfigsettings().size());
			for(SdConfigsettings sdcs:request.getSdConfigsettings()){
				this.sdConfigSettingses.add(new SdConfigSettingsDTO(sdcs, request.getSdProjectMaster()));
			}
		}
		return this;
	}

	/**
	 * Pre/post actions carry their detail and content sets from the entity into each DTO, together
	 * with the project master.
	 */
	public ProjectDTO setSdPrePostActions(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSdPrePostActionses())){
			this.sdPrePostActionses= new ArrayList<>(request.getSdPrePostActionses().size());
			for(SdPrePostActions sdppa:request.getSdPrePostActionses()){
				this.sdPrePostActionses.add(new SdPrePostActionsDTO(sdppa, sdppa.getSdPrePostActionsDetailses(),sdppa.getSdPrePostActionsContents(), request.getSdProjectMaster()));
			}
		}
		return this;
	}

	/**
	 * Joins UIP masters to their details, grouped by master id. The DTO is built field by field
	 * and receives null when a master has no details. getUIPById and getUIPByName search the
	 * result.
	 */
	public ProjectDTO setSdUipMasters(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSdUipMasters())){
			this.sdUipMasteres= new ArrayList<>(request.getSdUipMasters().size());
			Map<Integer, Collection<SdUipDetails>> uipDetailsBySdUipMaster=CollectionUtil.getSdUipDetailsBySdUipMaster(request.getSdUipDetailses());
			for(SdUipMaster sdum:request.getSdUipMasters()){
				SdUipMasterDTO dt = new SdUipMasterDTO(sdum.getId(), sdum.getProjectId(), sdum.getName(), sdum.getDescription(), sdum.getType(), sdum.getDisplayOrder(), sdum.getStatus(), uipDetailsBySdUipMaster.get(sdum.getId()) );
				this.sdUipMasteres.add(dt);
			}
		}
		return this;
	}

	/**
	 * Priority metrics are copied field by field: the row id plus service, urgency, impact and
	 * priority ids. No project master is involved.
	 */
	public ProjectDTO setSdPrioritymetrics(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSdPrioritymetricses())){
			this.sdPriorityMetricses= new ArrayList<>(request.getSdPrioritymetricses().size());
			for(SdPrioritymetrics sdpm:request.getSdPrioritymetricses()) {
				this.sdPriorityMetricses.add(new SdPrioritymetricsDTO(sdpm.getPriorityMetricsId(), sdpm.getServiceId(), sdpm.getUrgencyId(), sdpm.getImpactId(), sdpm.getPriorityId()));
			}
		}
		return this;
	}

	/**
	 * Each questionnaire gets its own questions, looked up by questionnaire id. The
	 * question-details map is passed whole, so the DTO can match details to each of its questions.
	 */
	public ProjectDTO setSdQuestionnaire(ProjectExportRequestDTO request) {
	   if(CollectionUtil.isNotEmpty(request.getSdQuestionnaires())){
		   this.sdQuestionnaires = new ArrayList<>(request.getSdQuestionnaires().size());
		   Map<Integer,List<SdQuestionnaireQuestions>> mps=CollectionUtil.getQuestionnaireQuestionMap(request.getSdQuestionnaireQuestionses());
		   Map<Integer,List<SdQuestionnaireQuestionsDetails>> questionsDetailsMap=CollectionUtil.getQuestionsDetailsMap(request.getQuestionsDetails());
		   for(SdQuestionnaire sdq:request.getSdQuestionnaires()) {
			   SdQuestionnaireDTO qq= new SdQuestionnaireDTO(sdq.getQid(), sdq.getQname(), sdq.getSelectedStates(), sdq.getProjectId(), sdq.getStatus(),mps.get(sdq.getQid()),questionsDetailsMap);
			   this.sdQuestionnaires.add(qq);
		   }
	   }
	   return this;
	}

	/**
	 * SLA comments are copied field by field, including the row's own project id and access value.
	 */
	public ProjectDTO setSdSlaComment(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSdSlaComments())){
			this.sdSlaComments= new ArrayList<>(request.getSdSlaComments().size());
			for(SdSlaComment sdsc:request.getSdSlaComments()){
				this.sdSlaComments.add(new SdSlaCommentDTO(sdsc.getId(), sdsc.getComment(), sdsc.getProjectid(), sdsc.getStatus(), sdsc.getAccess()));
			}
		}
		return this;
	}

	/**
	 * Feedback options take the project id and name from the request's project master, not from
	 * the row.
	 */
	public ProjectDTO setSdUserfeedbackOption(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSdUserfeedbackOptionses())){
			this.sdUserfeedbackOptions= new ArrayList<>(request.getSdUserfeedbackOptionses().size());
			for(SdUserfeedbackOptions sdufo:request.getSdUserfeedbackOptionses()){
				this.sdUserfeedbackOptions.add(new SdUserfeedbackOptionsDTO(sdufo.getId(),request.getSdProjectMaster().getProjectId(),request.getSdProjectMaster().getProjectName(), sdufo.getName(), sdufo.getRating(), sdufo.getIsDefault(), sdufo.getDisplayOrder(), sdufo.getStatus(), sdufo.getConfigId()));
			}
		}
		return this;
	}

	/**
	 * Feedback questions also take the project id and name from the project master, together with
	 * the row's weightage, module type and type.
	 */
	public ProjectDTO setSdUserfeedbackQuestion(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSdUserfeedbackQuestions())){
			this.sdUserfeedbackQuestions= new ArrayList<>(request.getSdUserfeedbackQuestions().size());
			for(SdUserfeedbackQuestions sdufq:request.getSdUserfeedbackQuestions()){
				this.sdUserfeedbackQuestions.add(new SdUserfeedbackQuestionsDTO(sdufq.getId(),request.getSdProjectMaster().getProjectId(),request.getSdProjectMaster().getProjectName(), sdufq.getName(), sdufq.getWeightage(), sdufq.getModuleType(), sdufq.getDisplayOrder(), sdufq.getStatus(), sdufq.getIsfeedback(), sdufq.getType()));
			}
		}
		return this;
	}

	/**
	 * Source filters are flattened from their composite key, which holds the source filter id and
	 * the project id, plus their scalar columns.
	 */
	public ProjectDTO setSdSourcefilter(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSdSourcefilters())){
			this.sdSourcefilters= new ArrayList<>(request.getSdSourcefilters().size());
			for(SdSourcefilter sdsf:request.getSdSourcefilters()){
				this.sdSourcefilters.add(new SdSourcefilterDTO(sdsf.getId().getSourceFilterId(), sdsf.getId().getProjectId(), sdsf.getFilterName(), sdsf.getFilterDescription(), sdsf.getConsiderUsersList(), sdsf.getSourceFilterStatus(), sdsf.getIsDefaultSource()));
			}
		}
		return this;
	}

	/**
	 * Dashboard viewers take the project id from the project master and their view details from a
	 * map grouped by dashboard id. The details are null when a dashboard has none.
	 */
	public ProjectDTO setSdDashboardViewer(ProjectExportRequestDTO request) {
	    if(CollectionUtil.isNotEmpty(request.getSdDashboardViewers())){
	    	this.sdDashboardViewers= new ArrayList<>(request.getSdDashboardViewers().size());
	    	Map<Integer,List<SdDashboardViewDetails>> mps=CollectionUtil.getSdDashboardDetailsMap(request.getSdDashboardViewDetails());
	    	for(SdDashboardViewer sddv:request.getSdDashboardViewers()){
	    		this.sdDashboardViewers.add(new SdDashboardViewerDTO(sddv.getDashboardId(), request.getSdProjectMaster().getProjectId(), sddv.getRefreshInterval(), sddv.getType(), sddv.getUserId(), mps.get(sddv.getDashboardId())));
	    	}
	    }
		return this;
	}
	
	/**
	 * Mobile dashboards are copied field by field, with the project master's id in place of the
	 * row's.
	 */
	public ProjectDTO setMobileDashboard(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getMobileDashboards())){
		   this.mobileDashboards= new ArrayList<>(request.getMobileDashboards().size());
		   for(MobileDashboard md:request.getMobileDashboards()){
			   this.mobileDashboards.add(new MobileDashboardDTO(md.getChartId(), request.getSdProjectMaster().getProjectId(), md.getChartName(), md.getRoles(), md.getQuery(), md.getDisplayorder(), md.getColor(), md.getIcon()));
		   }
		}
		return this;
	}
	
	/**
	 * Reminder rules are copied field by field, including both notification intervals and their
	 * profile ids.
	 */
	public ProjectDTO setSdReminder(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSdReminders())){
		   this.sdReminders= new ArrayList<>(request.getSdReminders().size());
		   for(SdReminders sdr:request.getSdReminders()){
			   this.sdReminders.add(new SdRemindersDTO(sdr.getReminderRuleId(), sdr.getName(), sdr.getDescription(), sdr.getFieldId(), sdr.getBusinessHoursProfileId(), sdr.getHolidayProfileId(), sdr.getPreNotificationOneInterval(), sdr.getPreNotificationOneProfileId(), sdr.getPreNotificationTwoInterval(), sdr.getPreNotificationTwoProfileId(), sdr.getBreachNotificationProfileId(), sdr.getProjectId(), sdr.getStatus(), sdr.getRuleCreationTime()));
		   }
		}
		return this;
	}

	/**
	 * Project templates are copied field by field: panel bodies, panel query and project id.
	 */
	public ProjectDTO setSdProjectTemplate(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSdProjectTemplates())){
		   this.sdProjectTemplates= new ArrayList<>(request.getSdProjectTemplates().size());
		   for(SdProjectTemplate sdpt:request.getSdProjectTemplates()){
			   this.sdProjectTemplates.add(new SdProjectTemplateDTO(sdpt.getTemplateId(), sdpt.getLeftPanelBody(), sdpt.getRightPanelBody(), sdpt.getPanelQuery(), sdpt.getProjectId()));
		   }
		}
		return this;
	}

	/**
	 * Search profiles, built from the entity alone.
	 */
	public ProjectDTO setSearchProfilesMaster(ProjectExportRequestDTO pReq) {
		if(CollectionUtil.isNotEmpty(pReq.getSearchProfilesMasters())){
			this.searchProfilesMasters= new ArrayList<>(pReq.getSearchProfilesMasters().size());
			for(SdSearchprofilesMaster m:pReq.getSearchProfilesMasters()){
				this.searchProfilesMasters.add(new SdSearchProfilesMasterDTO(m));
			}
		}
		return this;
	}

	/**
	 * Joins popup notification masters to their details, grouped by popup notification id. A
	 * master with no details receives null.
	 */
	public ProjectDTO setSdPopupnotificationMaster(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSdPopupnotificationMasters())) {
			this.sdPopupnotificationMasters= new ArrayList<>(request.getSdPopupnotificationMasters().size());
			Map<Integer,List<SdPopupnotificationDetails>> mps= CollectionUtil.getSdPopUpNotificationDetailsMap(request.getSdPopupnotificationDetailses());
			for(SdPopupnotificationMaster sdpnm:request.getSdPopupnotificationMasters()) {
				SdPopupnotificationMasterDTO master= new SdPopupnotificationMasterDTO(sdpnm.getPopUpNotificationId(), sdpnm.getEvent(), sdpnm.getIsRequired(), sdpnm.getType(), sdpnm.getProjectId(), sdpnm.getIsMobile(), mps.get(sdpnm.getPopUpNotificationId()));
				this.sdPopupnotificationMasters.add(master);
			}
		}
		return this;
	}
	
	/**
	 * Custom specializations, built from the entity alone.
	 */
	public ProjectDTO setSdCustomSpecialization(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSdCustomSpecializations())){
			this.sdCustomSpecializations= new ArrayList<>(request.getSdCustomSpecializations().size());
			for(SdCustomSpecialization snt:request.getSdCustomSpecializations()){
				sdCustomSpecializations.add(new SdCustomSpecializationDTO(snt));
			}
		}
		return this;
	}
	
	/**
	 * Joins validation scripts to two groups keyed by script id: custom methods and mappings.
	 * Either group is null when a script has no rows in it.
	 */
	public ProjectDTO setCustomScript(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getValidationScriptDetailses())){
			this.customScripts= new ArrayList<>(request.getValidationScriptDetailses().size());
			Map<Integer, List<ValidationscriptCustommethods>> mpsMethods= CollectionUtil.getValidationScriptCustomMethods(request.getValidationscriptCustommethodses());
			Map<Integer, List<ValidationscriptMapping>> mpsMapping= CollectionUtil.getValidationScriptMapping(request.getValidationscriptMappings());
			for(ValidationscriptDetails vsd:request.getValidationScriptDetailses()){
				customScripts.add(new ValidationscriptDetailsDTO(vsd.getScriptid(), vsd.getScriptname(), vsd.getContent(), vsd.getScripttype(), vsd.getNewUicontent(), vsd.getMobileAppContent(), mpsMethods.get(vsd.getScriptid()), mpsMapping.get(vsd.getScriptid())));
			}
		}
		return this;
	}
	
	/**
	 * Joins notification profiles to their access details, grouped by notify id. A profile with
	 * none receives null.
	 */
	public ProjectDTO setSdNotifyDetail(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSdNotifyDetailses())) {
			this.sdNotifyDetails= new ArrayList<>(request.getSdNotifyDetailses().size());
			Map<Integer,List<SdNotifyAccessDetails>> mpsAccessDetails= CollectionUtil.getSdNotifyAccessDetailsMap(request.getSdNotifyAccessDetailses());		
			for(SdNotifyDetail snd:request.getSdNotifyDetailses()) {	
				sdNotifyDetails.add(new SdNotifyDetailDTO(snd, mpsAccessDetails.get(snd.getNotifyId())));
			}
		}
		return this;
	}

	/**
	 * Auto functional escalation rules. Detail rows and auto-assignment rows are looked up for
	 * each rule by its service desk rule id. The load-detail map is passed whole to the DTO. The
	 * string passed to CollectionUtil is the simple class name of that list's elements.
	 */
	public ProjectDTO setSdAutofunctionalescalationMaster(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSdAutofunctionalescalationMasterses())) {
			this.autofunctionalescalationMasters= new ArrayList<>(request.getSdAutofunctionalescalationMasterses().size());
			Map<Integer, List<SdAutofunctionalescalationDetail>>mpsAutoFunctionalDetails=CollectionUtil.getSdAutoFunctionalEscalationMap(request.getSdAutofunctionalescalationDetailses(),"SdAutofunctionalescalationDetail");
			Map<Integer, List<SdAutofunctionalescalationAutoassignmentdetail>>mpsAutoFunctionalAssignDetails=CollectionUtil.getSdAutoFunctionalEscalationMap(request.getSdAutofunctionalescalationAutoassignmentdetailses(),"SdAutofunctionalescalationAutoassignmentdetail");
			Map<Integer, List<SdAutofunctionalescalationAutoassignmentloaddetail>>mpsAutoFunctionaAssignmentLoadlDetails=CollectionUtil.getSdAutoFunctionalEscalationMap(request.getSdAutofunctionalescalationAutoassignmentloaddetailses(),"SdAutofunctionalescalationAutoassignmentloaddetail");
			for(SdAutofunctionalescalationMaster safem:request.getSdAutofunctionalescalationMasterses()) {
				this.autofunctionalescalationMasters.add(new SdAutofunctionalescalationMasterDTO(safem, mpsAutoFunctionalDetails.get(safem.getServiceDeskRuleId()), mpsAutoFunctionalAssignDetails.get(safem.getServiceDeskRuleId()), mpsAutoFunctionaAssignmentLoadlDetails));
			}
		}
		return this;
	}
	
	/**
	 * SLA escalations. Rule details, holidays, notification configs and time slots are each
	 * grouped by SLA id and looked up for each escalation, with null for a missing group. As in
	 * the escalation builder, the string argument is the simple class name of the list's elements.
	 */
	public ProjectDTO setSLAData(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSla())) {
			this.sla= new ArrayList<>(request.getSla().size());
			
			Map<Integer, List<ServicedeskslaRuledetails>> mpsServicedeskslaRuledetails=CollectionUtil.getSLADetaisMap(request.getServicedeskslaRuledetailses(),"ServicedeskslaRuledetails");
			Map<Integer, List<HolidaysDetail>>mapsHolidaysDetail=CollectionUtil.getSLADetaisMap(request.getHolidaysDetailes(),"HolidaysDetail");
			Map<Integer, List<GenericNotificationConfigDetails>>mpsGenericNotificationConfigDetails=CollectionUtil.getSLADetaisMap(request.getGenericNotificationConfigDetailses(),"GenericNotificationConfigDetails");
			Map<Integer, List<EscalationTimeslots>>mpsEscalationTimeslots=CollectionUtil.getSLADetaisMap(request.getEscalationTimeslotses(),"EscalationTimeslots");
			for(EscalationDetails ed:request.getSla()) {	
				 sla.add(new EscalationDetailsDTO(ed, request.getSdProjectMaster(), 
						                          mpsServicedeskslaRuledetails.get(ed.getSlaId()),
						                          mapsHolidaysDetail.get(ed.getSlaId()), 
						                          mpsGenericNotificationConfigDetails.get(ed.getSlaId()), 
						                          mpsEscalationTimeslots.get(ed.getSlaId())));
			}
		}		
		return this;
	}

	/**
	 * Service request history statements, built from the entity alone.
	 */
	public ProjectDTO setSdServiceRequestHistoryStatement(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getHistorystatementses())) {
			this.historystatements= new ArrayList<>(request.getHistorystatementses().size());
			for(SdServicereqHistorystatements h:request.getHistorystatementses()) {
				historystatements.add(new SdServicereqHistorystatementsDTO(h));
			}
		}
		return this;
	}

	public List<SdTemplateDTO> getTemplates() {
		return templates;
	}

	public void setTemplates(List<SdTemplateDTO> templates) {
		this.templates = templates;
	}

	public List<SdIntegrationConfigDTO> getIntegrationConfigs() {
		return integrationConfigs;
	}

	public void setIntegrationConfigs(List<SdIntegrationConfigDTO> integrationConfigs) {
		this.integrationConfigs = integrationConfigs;
	}
	public List<SdServiceDetailsDTO> getSdServiceDetails() {
		return sdServiceDetails;
	}
	
	public void setSdServiceDetails(List<SdServiceDetailsDTO> sdServiceDetails) {
		this.sdServiceDetails = sdServiceDetails;
	}
	public List<SdProjectRolesDTO> getRoles() {
		return roles;
	}
	public void setRoles(List<SdProjectRolesDTO> roles) {
		this.roles = roles;
	}
	public List<SdCategoryMasterDTO> getSdCategoryMasters() {
		return sdCategoryMasters;
	}
	public void setSdCategoryMasters(List<SdCategoryMasterDTO> sdCategoryMasters) {
		this.sdCategoryMasters = sdCategoryMasters;
	}
	public Integer getProjectId() {
		return projectId;
	}
	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}
	public String getProjectName() {
		return projectName;
	}
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}
	public String getProjectDescription() {
		return projectDescription;
	}
	public void setProjectDescription(String projectDescription) {
		this.projectDescription = projectDescription;
	}
	public byte getStatus() {
		return status;
	}
	public void setStatus(byte status) {
		this.status = status;
	}
	public String getShortname() {
		return shortname;
	}
	public void setShortname(String shortname) {
		this.shortname = shortname;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public byte getDisplayOrder() {
		return displayOrder;
	}
	public void setDisplayOrder(byte displayOrder) {
		this.displayOrder = displayOrder;
	}
	public List<SdServiceDTO> getServices() {
		return services;
	}
	public void setServices(List<SdServiceDTO> services) {
		this.services = services;
	}


	public List<SdStatesMasterDTO> getSdStatesMasters() {
		return sdStatesMasters;
	}

	public void setSdStatesMasters(List<SdStatesMasterDTO> sdStatesMasters) {
		this.sdStatesMasters = sdStatesMasters;
	}

	public List<SdStatecategoryMasterDTO> getStatecategoryMasters() {
		return statecategoryMasters;
	}

	public void setStatecategoryMasters(List<SdStatecategoryMasterDTO> statecategoryMasters) {
		this.statecategoryMasters = statecategoryMasters;
	}

	public List<SdOnactionDTO> getSdOnactions() {
		return sdOnactions;
	}

	public void setSdOnactions(List<SdOnactionDTO> sdOnactions) {
		this.sdOnactions = sdOnactions;
	}

	public List<SdDependentMasterDTO> getDepedentMasters() {
		return depedentMasters;
	}

	public void setDepedentMasters(List<SdDependentMasterDTO> depedentMasters) {
		this.depedentMasters = depedentMasters;
	}

	public List<SdWorkFlowMasterDTO> getWorkFlowMasters() {
		return workFlowMasters;
	}

	public void setWorkFlowMasters(List<SdWorkFlowMasterDTO> workFlowMasters) {
		this.workFlowMasters = workFlowMasters;
	}

	public List<SdFixedfiledsPermissionsDTO> getFixedfiledsPermissions() {
		return fixedfiledsPermissions;
	}

	public void setFixedfiledsPermissions(List<SdFixedfiledsPermissionsDTO> fixedfiledsPermissions) {
		this.fixedfiledsPermissions = fixedfiledsPermissions;
	}

	public List<SdAdditionalparamsDTO> getAdditionalparams() {
		return additionalparams;
	}

	public void setAdditionalparams(List<SdAdditionalparamsDTO> additionalparams) {
		this.additionalparams = additionalparams;
	}

	public List<SdProjectDetailsDTO> getProjectDetails() {
		return projectDetails;
	}

	public void setProjectDetails(List<SdProjectDetailsDTO> projectDetails) {
		this.projectDetails = projectDetails;
	}

	public List<SdRequestNumberFormatDTO> getRequestNumberFormats() {
		return requestNumberFormats;
	}

	public void setRequestNumberFormats(List<SdRequestNumberFormatDTO> requestNumberFormats) {
		this.requestNumberFormats = requestNumberFormats;
	}

	public List<SdNotificationTemplateDTO> getSdNotificationTemplates() {
		return sdNotificationTemplates;
	}

	public void setSdNotificationTemplates(List<SdNotificationTemplateDTO> sdNotificationTemplates) {
		this.sdNotificationTemplates = sdNotificationTemplates;
	}

	public List<SdNotificationTemplateDetailsDTO> getSdNotificationTemplateDetails() {
		return sdNotificationTemplateDetails;
	}

	public void setSdNotificationTemplateDetails(List<SdNotificationTemplateDetailsDTO> sdNotificationTemplateDetails) {
		this.sdNotificationTemplateDetails = sdNotificationTemplateDetails;
	}

	public List<SdNotificationMasterDTO> getSdNotificationMasters() {
		return sdNotificationMasters;
	}

	public void setSdNotificationMasters(List<SdNotificationMasterDTO> sdNotificationMasters) {
		this.sdNotificationMasters = sdNotificationMasters;
	}

	public List<SdNotificationDetailsDTO> getSdNotificationDetails() {
		return sdNotificationDetails;
	}

	public void setSdNotificationDetails(List<SdNotificationDetailsDTO> sdNotificationDetails) {
		this.sdNotificationDetails = sdNotificationDetails;
	}

	public List<SdSmsNotificationMasterDTO> getSdSmsNotificationMasters() {
		return sdSmsNotificationMasters;
	}

	public void setSdSmsNotificationMasters(List<SdSmsNotificationMasterDTO> sdSmsNotificationMasters) {
		this.sdSmsNotificationMasters = sdSmsNotificationMasters;
	}

	public List<SdSmsNotificationDetailsDTO> getSdSmsNotificationDetails() {
		return sdSmsNotificationDetails;
	}

	public void setSdSmsNotificationDetails(List<SdSmsNotificationDetailsDTO> sdSmsNotificationDetails) {
		this.sdSmsNotificationDetails = sdSmsNotificationDetails;
	}

	public List<SdSmsNotificationTemplateDTO> getSdSmsNotificationTemplates() {
		return sdSmsNotificationTemplates;
	}

	public void setSdSmsNotificationTemplates(List<SdSmsNotificationTemplateDTO> sdSmsNotificationTemplates) {
		this.sdSmsNotificationTemplates = sdSmsNotificationTemplates;
	}

	public List<SdConfigSettingsDTO> getSdConfigSettingses() {
		return sdConfigSettingses;
	}

	public void setSdConfigSettingses(List<SdConfigSettingsDTO> sdConfigSettingses) {
		this.sdConfigSettingses = sdConfigSettingses;
	}

	public List<SdPrePostActionsDTO> getSdPrePostActionses() {
		return sdPrePostActionses;
	}

	public void setSdPrePostActionses(List<SdPrePostActionsDTO> sdPrePostActionses) {
		this.sdPrePostActionses = sdPrePostActionses;
	}

	public List<SdPrePostActionsDetailsDTO> getSdPrePostActionsDetailses() {
		return sdPrePostActionsDetailses;
	}

	public void setSdPrePostActionsDetailses(List<SdPrePostActionsDetailsDTO> sdPrePostActionsDetailses) {
		this.sdPrePostActionsDetailses = sdPrePostActionsDetailses;
	}
	
	public List<SdPrePostActionsContentDTO> getSdPrePostActionsContents() {
		return sdPrePostActionsContents;
	}

	public void setSdPrePostActionsContent(List<SdPrePostActionsContentDTO> sdPrePostActionsContents) {
		this.sdPrePostActionsContents = sdPrePostActionsContents;
	}

	public List<SdUipMasterDTO> getSdUipMasteres() {
		return sdUipMasteres;
	}

	public void setSdUipMasteres(List<SdUipMasterDTO> sdUipMasteres) {
		this.sdUipMasteres = sdUipMasteres;
	}

	public List<SdPrioritymetricsDTO> getSdPriorityMetricses() {
		return sdPriorityMetricses;
	}

	public void setSdPriorityMetricses(List<SdPrioritymetricsDTO> sdPriorityMetricses) {
		this.sdPriorityMetricses = sdPriorityMetricses;
	}

	public List<SdQuestionnaireDTO> getSdQuestionnaires() {
		return sdQuestionnaires;
	}

	public void setSdQuestionnaires(List<SdQuestionnaireDTO> sdQuestionnaires) {
		this.sdQuestionnaires = sdQuestionnaires;
	}

	public List<SdWorkgroupMasterDTO> getWorkgroupMasters() {
		return workgroupMasters;
	}

	public void setWorkgroupMasters(List<SdWorkgroupMasterDTO> workgroupMasters) {
		this.workgroupMasters = workgroupMasters;
	}

	public List<SdQuickCallTemplatesDTO> getQuickCallTemplates() {
		return quickCallTemplates;
	}

	public void setQuickCallTemplates(List<SdQuickCallTemplatesDTO> quickCallTemplates) {
		this.quickCallTemplates = quickCallTemplates;
	}

	public List<SdSlaCommentDTO> getSdSlaComments() {
		return sdSlaComments;
	}

	public void setSdSlaComments(List<SdSlaCommentDTO> sdSlaComments) {
		this.sdSlaComments = sdSlaComments;
	}

	public List<SdUserfeedbackOptionsDTO> getSdUserfeedbackOptions() {
		return sdUserfeedbackOptions;
	}

	public void setSdUserfeedbackOptions(List<SdUserfeedbackOptionsDTO> sdUserfeedbackOptions) {
		this.sdUserfeedbackOptions = sdUserfeedbackOptions;
	}

	public List<SdUserfeedbackQuestionsDTO> getSdUserfeedbackQuestions() {
		return sdUserfeedbackQuestions;
	}

	public void setSdUserfeedbackQuestions(List<SdUserfeedbackQuestionsDTO> sdUserfeedbackQuestions) {
		this.sdUserfeedbackQuestions = sdUserfeedbackQuestions;
	}

	public List<SdSourcefilterDTO> getSdSourcefilters() {
		return sdSourcefilters;
	}

	public void setSdSourcefilters(List<SdSourcefilterDTO> sdSourcefilters) {
		this.sdSourcefilters = sdSourcefilters;
	}
	

	public List<SdEnclosureTemplateDTO> getEnclosureTemplates() {
		return enclosureTemplates;
	}

	public void setEnclosureTemplates(List<SdEnclosureTemplateDTO> enclosureTemplates) {
		this.enclosureTemplates = enclosureTemplates;
	}

	public List<SdDashboardViewerDTO> getSdDashboardViewers() {
		return sdDashboardViewers;
	}

	public void setSdDashboardViewers(List<SdDashboardViewerDTO> sdDashboardViewers) {
		this.sdDashboardViewers = sdDashboardViewers;
	}

	public List<MobileDashboardDTO> getMobileDashboards() {
		return mobileDashboards;
	}

	public void setMobileDashboards(List<MobileDashboardDTO> mobileDashboards) {
		this.mobileDashboards = mobileDashboards;
	}

	public List<SdRemindersDTO> getSdReminders() {
		return sdReminders;
	}

	public void setSdReminders(List<SdRemindersDTO> sdReminders) {
		this.sdReminders = sdReminders;
	}

	public List<SdProjectTemplateDTO> getSdProjectTemplates() {
		return sdProjectTemplates;
	}

	public void setSdProjectTemplates(List<SdProjectTemplateDTO> sdProjectTemplates) {
		this.sdProjectTemplates = sdProjectTemplates;
	}

	public List<SdViewaccessMasterDTO> getViewaccessMasters() {
		return viewaccessMasters;
	}

	public void setViewaccessMasters(List<SdViewaccessMasterDTO> viewaccessMasters) {
		this.viewaccessMasters = viewaccessMasters;
	}

	public List<SdTeamMasterDTO> getTeamMasters() {
		return teamMasters;
	}

	public void setTeamMasters(List<SdTeamMasterDTO> teamMasters) {
		this.teamMasters = teamMasters;
	}

	public List<SdPopupnotificationMasterDTO> getSdPopupnotificationMasters() {
		return sdPopupnotificationMasters;
	}

	public void setSdPopupnotificationMasters(List<SdPopupnotificationMasterDTO> sdPopupnotificationMaster) {
		this.sdPopupnotificationMasters = sdPopupnotificationMaster;
	}

	public List<SdSearchProfilesMasterDTO> getSearchProfilesMasters() {
		return searchProfilesMasters;
	}

	public void setSearchProfilesMasters(List<SdSearchProfilesMasterDTO> searchProfilesMasters) {
		this.searchProfilesMasters = searchProfilesMasters;
	}

	public List<SDProjectFiltersDTO> getSdProjectFilters() {
		return sdProjectFilters;
	}

	public void setSdProjectFilters(List<SDProjectFiltersDTO> projectFilters) {
		this.sdProjectFilters = projectFilters;
	}
	
	/**
	 * @return the rpaProcess
	 */
	public List<RpaProcessDTO> getRpaProcess() {
		return rpaProcess;
	}

	/**
	 * @param rpaProcess the rpaProcess to set
	 */
	public void setRpaProcess(List<RpaProcessDTO> rpaProcess) {
		this.rpaProcess = rpaProcess;
	}
	
	/**
	 * @return the rpaEvents
	 */
	public List<RpaEventDTO> getRpaEvents() {
		return rpaEvents;
	}

	/**
	 * @param rpaEvents the rpaEvents to set
	 */
	public void setRpaEvents(List<RpaEventDTO> rpaEvents) {
		this.rpaEvents = rpaEvents;
	}

	public List<EscalationDetailsDTO> getSla() {
		return sla;
	}

	public void setSla(List<EscalationDetailsDTO> sla) {
		this.sla = sla;
	}

	public List<SdCustomSpecializationDTO> getSdCustomSpecializations() {
		return sdCustomSpecializations;
	}

	public void setSdCustomSpecializations(List<SdCustomSpecializationDTO> sdCustomSpecialization) {
		this.sdCustomSpecializations = sdCustomSpecialization;
	}

	public List<ValidationscriptDetailsDTO> getCustomScripts() {
		return customScripts;
	}

	public void setCustomScripts(List<ValidationscriptDetailsDTO> customScripts) {
		this.customScripts = customScripts;
	}

	public List<SdNotifyDetailDTO> getSdNotifyDetails() {
		return sdNotifyDetails;
	}

	public void setSdNotifyDetails(List<SdNotifyDetailDTO> sdNotifyDetails) {
		this.sdNotifyDetails = sdNotifyDetails;
	}

	public List<SdAutofunctionalescalationMasterDTO> getAutofunctionalescalationMasters() {
		return autofunctionalescalationMasters;
	}

	public void setAutofunctionalescalationMasters(
			List<SdAutofunctionalescalationMasterDTO> autofunctionalescalationMasters) {
		this.autofunctionalescalationMasters = autofunctionalescalationMasters;
	}

	public List<SdServicereqHistorystatementsDTO> getHistorystatements() {
		return historystatements;
	}

	public void setHistorystatements(List<SdServicereqHistorystatementsDTO> historystatements) {
		this.historystatements = historystatements;
	}

	/**
	 * Linear search by SLA id. compareTo is called on each stored id, so stored ids must be
	 * non-null. No match, or an empty list, throws INVALID_INPUT rather than NO_SUCH_ENTITY.
	 */
	@JsonIgnore
	public EscalationDetailsDTO getSla(int slaId) throws DomainException {
		if(CollectionUtil.isNotEmpty(sla)){
			for(EscalationDetailsDTO s:sla){
				if(s.getSlaId().compareTo(slaId)==0){
					return s;
				}
			}
		}
		// Throwing is the only non-match outcome, so callers never receive null from this lookup.
		throw new DomainException(ErrorCode.INVALID_INPUT,"invalid escalation details id for project id  %d  Service id %s ",projectId, slaId);
	}

	/**
	 * Returns the first process whose id equals the argument exactly, case included. An empty list
	 * or no match throws INVALID_INPUT.
	 */
	@JsonIgnore
	public RpaProcessDTO serchRpaProcess(String processId) throws DomainException {
		if(CollectionUtil.isNotEmpty(rpaProcess)){
			for(RpaProcessDTO e:rpaProcess){
				if(e.getProcessId().equals(processId)){
					return e;
				}
			}
		}
		throw new DomainException(ErrorCode.INVALID_INPUT," Invalid Processid %s for project id %d ",processId,projectId);
	}
	
	/**
	 * Returns the events whose action type matches by enum constant name and whose event type
	 * matches exactly. It returns null when rpaEvents is null or empty, but an empty list when
	 * events exist and none match, so callers must handle both.
	 */
	@JsonIgnore
	public List<RpaEventDTO> serchRpaEvents(String eventType, String actiontype) {
		List<RpaEventDTO> events = null;
		if(CollectionUtil.isNotEmpty(rpaEvents)){
			events = new ArrayList<>();
			for(RpaEventDTO e:rpaEvents){
				// name() gives the enum constant's declared name, so the action type argument must
				// match it exactly, including case.
				if(e.getActiontype().name().equals(actiontype) && e.getEventType().equals(eventType)){
					events.add(e);
				}
			}
			return events;
		}
		return events;
	}
	
	/**
	 * Matches STATE_CHANGE events of the given action type whose comma-separated stateIds include
	 * the state. The split does not trim, so "3, 5" matches state 3 but not 5. An id listed twice
	 * adds the event twice: stateIds "3,5,3" with state 3 adds it two times. Null and empty
	 * rpaEvents behave as in the other overload.
	 */
	@JsonIgnore
	public List<RpaEventDTO> serchRpaEvents(int stateId, String actiontype){
		String strStateid=Integer.toString(stateId);
		List<RpaEventDTO> events = null;
		if(CollectionUtil.isNotEmpty(rpaEvents)){
			events = new ArrayList<>();
			for(RpaEventDTO e:rpaEvents){
				if(e.getActiontype().name().equals(actiontype) && e.getEventType().equals("STATE_CHANGE") && e.getStateIds()!=null){
					// stateIds was checked for null in the condition above, so this split always
					// has a string to work on.
					String[] states=e.getStateIds().split(",");
					for(String st:states){
						if(st.equals(strStateid)){
							events.add(e);
						}
					}
				}
			}
			return events;
		}
		return events;
	}

	/**
	 * Collects the fields that have at least one detail with control-flow category State and a
	 * value equal to the state id or 0. A value of 0 makes the field apply to every state. It
	 * always returns a list, which is empty when no field matches.
	 */
	@JsonIgnore
	public List<SdAdditionalparamsDTO> getAdditionalparamsForState(Integer stateId) {
		List<SdAdditionalparamsDTO> additionalParms=getAdditionalparams();
		List<SdAdditionalparamsDTO> stateAdditionalParms= new ArrayList<>();
		if(CollectionUtil.isNotEmpty(additionalParms)){
			for(SdAdditionalparamsDTO a:additionalParms){
				if(CollectionUtil.isNotEmpty(a.getAdditionalparamsDetails())){
					for(SdAdditionalParamsDetailsDTO apd:a.getAdditionalparamsDetails()){
					   // The null checks run left to right, so the comparisons after them never
					   // unbox a null category or value.
					   if(apd != null && apd.getControlFlowCategory()!=null && apd.getControlFlowCategoryValue()!=null && apd.getControlFlowCategory()==AdditionalParamsControlFlowCategory.State
								&& ( apd.getControlFlowCategoryValue()==stateId.intValue() || apd.getControlFlowCategoryValue()==0)){
							stateAdditionalParms.add(a);
							// The break stops after the first matching detail, so a field with
							// several matching details is added only once.
							break;
						}
					}
				}
			}
		}
		return stateAdditionalParms;
	}

	/**
	 * Returns the first service with this id and status 0. A service with any other status is
	 * treated as absent, and no match throws NO_SUCH_ENTITY.
	 */
	@JsonIgnore
	public SdServiceDTO getSdServiceById(int serviceId)throws DomainException {
		if(CollectionUtil.isNotEmpty(services)){
			for(SdServiceDTO s:services){
				if(s.getServiceId().compareTo(serviceId)==0 && s.getStatus()==0){
					return s;
				}
			}
		}
		throw new DomainException(ErrorCode.NO_SUCH_ENTITY,"invalid service id for project id  %d  Service id %s ",projectId,serviceId);
	}
	
	/**
	 * Returns the first service with this exact name and status 0. Otherwise it throws
	 * NO_SUCH_ENTITY.
	 */
	public SdServiceDTO getSdServiceByName(String serviceName) throws DomainException {
		if(CollectionUtil.isNotEmpty(services)){
			for(SdServiceDTO s:services){
				if(s.getServiceName().equals(serviceName) && s.getStatus()==0){
					return s;
				}
			}
		}
		throw new DomainException(ErrorCode.NO_SUCH_ENTITY,"invalid service name for project id %d  Service Name   ",projectId,serviceName);
	}

	/**
	 * Returns the first state with this id and status 0. Otherwise it throws NO_SUCH_ENTITY.
	 */
	@JsonIgnore
	public SdStatesMasterDTO getStateDTOById(int stateeId)throws DomainException {
		if(CollectionUtil.isNotEmpty(sdStatesMasters)){
			for(SdStatesMasterDTO s:sdStatesMasters){
				if(s.getStateId().compareTo(stateeId)==0 && s.getStatus()==0){
					return s;
				}
			}
		}
		throw new DomainException(ErrorCode.NO_SUCH_ENTITY,"Invalid State id for project id  %d  State id  %s ",projectId,stateeId);
	}

	/**
	 * Returns the first state with this exact name and status 0. Otherwise it throws
	 * NO_SUCH_ENTITY.
	 */
	@JsonIgnore
	public SdStatesMasterDTO getStateDTOName(String name) throws DomainException {
		if(CollectionUtil.isNotEmpty(sdStatesMasters)){
			for(SdStatesMasterDTO s:sdStatesMasters){
				if(s.getStateName().equals(name) && s.getStatus()==0){
					return s;
				}
			}
		}
		throw new DomainException(ErrorCode.NO_SUCH_ENTITY,"Invalid State name for project id %d State name  %s ",projectId,name);
	}

	/**
	 * Unlike the other lookups, this one has no emptiness guard. sdStatesMasters must be non-null,
	 * or the stream call throws NullPointerException. States of any status are included.
	 */
	@JsonIgnore
	public List<SdStatesMasterDTO> getStateCategoryByCategoryId(int stateCategoryId) {  // it may be possible this can return zero size list
        return sdStatesMasters.stream().filter((p)->p.containsStaeCategory(stateCategoryId)).collect(Collectors.toList());
    }
	
	/**
	 * Returns the first state category with this id, without checking status. Otherwise it throws
	 * NO_SUCH_ENTITY.
	 */
	@JsonIgnore
	public SdStatecategoryMasterDTO getStateCategoryById(int stateCategoryId)throws DomainException{
		if(CollectionUtil.isNotEmpty(this.statecategoryMasters)) {
			for(SdStatecategoryMasterDTO s:this.statecategoryMasters) {
				if(s.getStateCategoryId().compareTo(stateCategoryId)==0) {
					return s;
				}
			}
		}
		throw new DomainException(ErrorCode.NO_SUCH_ENTITY,"Invalid State Category id for project id  %d  State id  %s ",projectId,stateCategoryId);
	}
	
	/**
	 * Returns the first state category with this exact name, without checking status.
	 */
	@JsonIgnore
	public SdStatecategoryMasterDTO getStateCategoryByName(String name)throws DomainException{
		if(CollectionUtil.isNotEmpty(this.statecategoryMasters)) {
			for(SdStatecategoryMasterDTO s:this.statecategoryMasters) {
				if(s.getStateCategoryName().equals(name)) {
					return s;
				}
			}
		}
		throw new DomainException(ErrorCode.NO_SUCH_ENTITY,"Invalid State Category name for project id %d State name  %s ",projectId,name);
	}
	
	
	@JsonIgnore
	public SdStatesMasterDTO getStartStateDTOById()throws DomainException {
		if(CollectionUtil.isNotEmpty(sdStatesMasters)){
			for(SdStatesMasterDTO s:sdStatesMasters){
				if(s.getIsStartState() == 1){
					return s;
				}
			}
		}
		throw new DomainException(ErrorCode.NO_SUCH_ENTITY,"invalid Start State id for project id %d  ",projectId);
	}

	/**
	 * Returns the first category with this id and status 0. Otherwise it throws NO_SUCH_ENTITY.
	 */
	@JsonIgnore
	public SdCategoryMasterDTO getCategoryById(Integer categoryId) throws DomainException {
		if(CollectionUtil.isNotEmpty(sdCategoryMasters)){
			for(SdCategoryMasterDTO s:sdCategoryMasters){
				if(s.getCategoryId().compareTo(categoryId)==0 && s.getStatus()==0){
					return s;
				}
			}
		}
		throw new DomainException(ErrorCode.NO_SUCH_ENTITY," Invalid Category id for project id  %d  Category id %s ",projectId,categoryId);
	}
	
	/**
	 * Returns the first category with this exact name and status 0.
	 */
	@JsonIgnore
	public SdCategoryMasterDTO getCategoryByName(String categoryName) throws DomainException {
		if(CollectionUtil.isNotEmpty(sdCategoryMasters)){
			for(SdCategoryMasterDTO s:sdCategoryMasters){
				if(s.getCategoryName().equals(categoryName) && s.getStatus()==0){
					return s;
				}
			}
		}
		throw new DomainException(ErrorCode.NO_SUCH_ENTITY," Invalid Category Name for project id   %d  Category name %s ",projectId,categoryName);
	}

	/**
	 * Returns the first dependent master with this field id and status 0. Otherwise it throws
	 * NO_SUCH_ENTITY.
	 */
	@JsonIgnore
	public SdDependentMasterDTO getDependentMasterById(Integer dependentFieldId) throws DomainException {
		if(CollectionUtil.isNotEmpty(depedentMasters)){
			for(SdDependentMasterDTO s:depedentMasters){
				if(s.getDependentFieldId().compareTo(dependentFieldId)==0 && s.getStatus()==0){
					return s;
				}
			}
		}
		throw new DomainException(ErrorCode.NO_SUCH_ENTITY,"invalid DependentMaster id for project id %d   Depedent Field id  ",projectId,dependentFieldId);
	}
	
	/**
	 * Returns the first dependent master with this exact field name and status 0.
	 */
	@JsonIgnore
	public SdDependentMasterDTO getDependentMasterByName(String dependentMasterName) throws DomainException {
		if(CollectionUtil.isNotEmpty(depedentMasters)){
			for(SdDependentMasterDTO s:depedentMasters){
				if(s.getDependentFieldName().equals(dependentMasterName) && s.getStatus()==0){
					return s;
				}
			}
		}
		throw new DomainException(ErrorCode.NO_SUCH_ENTITY," Invalid DependentMaster name for project id  %d  Depedent Field Name %s ",projectId,dependentMasterName);
	}

	/**
	 * Returns the first UIP master with this id and status 0. Otherwise it throws NO_SUCH_ENTITY.
	 */
	@JsonIgnore
	public SdUipMasterDTO getUIPById(int uipMasterid) throws DomainException {
		if(CollectionUtil.isNotEmpty(sdUipMasteres)){
			for(SdUipMasterDTO s:sdUipMasteres){
				if(s.getUipMasterid().compareTo(uipMasterid)==0 && s.getStatus()==0){
					return s;
				}
			}
		}
		throw new DomainException(ErrorCode.NO_SUCH_ENTITY," Invalid UIP ID  for project id  %d    UIP  ID %s ",projectId,uipMasterid);
	}
	
	/**
	 * Name, type and status 0 must all match. A UIP with the same name but a different type is
	 * skipped.
	 */
	@JsonIgnore
	public SdUipMasterDTO getUIPByName(String uipName,int type) throws DomainException {
		if(CollectionUtil.isNotEmpty(sdUipMasteres)){
			for(SdUipMasterDTO s:sdUipMasteres){
				if(s.getName().equals(uipName) && s.getType()==type && s.getStatus()==0){
					return s;
				}
			}
		}
		throw new DomainException(ErrorCode.NO_SUCH_ENTITY," Invalid UIP NAME for project id  %d    UIP  Name %s ",projectId,uipName);
	}
	
	/**
	 * Returns the first source filter with this id, without checking status. Otherwise it throws
	 * INVALID_INPUT.
	 */
	@JsonIgnore
	public SdSourcefilterDTO getSourceFilterById(int sourceId) throws DomainException{
		if(CollectionUtil.isNotEmpty(sdSourcefilters)){
			for(SdSourcefilterDTO s:sdSourcefilters){
				if(s.getSdSourcefilterId().compareTo(sourceId)==0){
					return s;
				}
			}
		}
		throw new DomainException(ErrorCode.INVALID_INPUT," Invalid sourceId ID  for project id  %d  sourceId  ID %s ",projectId,sourceId);
	}
	
	/**
	 * Returns the first source filter with this exact name. Otherwise it throws INVALID_INPUT.
	 */
	@JsonIgnore
	public SdSourcefilterDTO getSourceFilterByName(String sourceName) throws DomainException{
		if(CollectionUtil.isNotEmpty(sdSourcefilters)){
			for(SdSourcefilterDTO s:sdSourcefilters){
				if(s.getFilterName().equals(sourceName)){
					return s;
				}
			}
		}
		throw new DomainException(ErrorCode.INVALID_INPUT," Invalid Source Name for project id  %d source Name %s ",projectId,sourceName);
	}

	@JsonIgnore
	public SdSourcefilterDTO getDefaultSourceFilter() throws DomainException{
		if(CollectionUtil.isNotEmpty(sdSourcefilters)){
			for(SdSourcefilterDTO s:sdSourcefilters){
				if(s.getIsDefaultSource()==1){
					return s;
				}
			}
			// No filter is flagged as default, so the first filter in request order is used.
			return sdSourcefilters.get(0);
		}else{
			throw new DomainException(ErrorCode.NO_SUCH_ENTITY," Default Source is not Selected in Configuration ");
		}
	}
	
	/**
	 * Returns the first workgroup with this id, without checking status. Otherwise it throws
	 * INVALID_INPUT.
	 */
	@JsonIgnore
	public SdWorkgroupMasterDTO getWorkGroupById(int workGroupId) throws DomainException{
		if(CollectionUtil.isNotEmpty(workgroupMasters)){
			for(SdWorkgroupMasterDTO s:workgroupMasters){
				if(s.getWorkGroupId().compareTo(workGroupId)==0){
					return s;
				}
			}
		}
		throw new DomainException(ErrorCode.INVALID_INPUT," Invalid WorkGroup ID  for project id  %d workGroupID %s ",projectId,workGroupId);
	}
	
	/**
	 * Returns the first workgroup with this exact name, without checking status.
	 */
	@JsonIgnore
	public SdWorkgroupMasterDTO getWorkGroupByName(String workGroupName) throws DomainException{
		if(CollectionUtil.isNotEmpty(workgroupMasters)){
			for(SdWorkgroupMasterDTO s:workgroupMasters){
				if(s.getWorkGroupName().equals(workGroupName)){
					return s;
				}
			}
		}
		throw new DomainException(ErrorCode.INVALID_INPUT," Invalid WorkGroup Name for project id  %d workgroup Name %s ",projectId,workGroupName);
	}
	
	@JsonIgnore
	public ProjectMinDTO getProjectMinDTO(){
		return new ProjectMinDTO(projectId, projectName,projectDescription,status, shortname, 
				                  image,color, displayOrder);
	}

	/**
	 * Reads projectId, so the generic id and the project id are the same value.
	 */
	public Integer getId() {
		return getProjectId();
	}

	/**
	 * Writes projectId. setProject relies on this to store the id.
	 */
	public void setId(Integer id) {
	     setProjectId(id);
	}
	
	/**
	 * Returns the first setting whose key equals the argument. It returns null when nothing
	 * matches or no settings are loaded. Callers get the DTO, not a flag, and must check for null.
	 */
	public SdConfigSettingsDTO isSettingEnbeledForProject( String settingKey ){
		if(CollectionUtil.isNotEmpty(sdConfigSettingses)){
			for(SdConfigSettingsDTO d:sdConfigSettingses ){
                 if(d.getSettingKey().equals(settingKey)){
					 return d;
					 }
			}
			return null;
		} else {
			return null;
		}
	}

	/**
	 * Returns the states with isEndState 0, whatever their status. A state with any other flag
	 * value appears in neither this list nor getCLoseStates.
	 */
	@JsonIgnore
	public List<SdStatesMasterDTO> getOpenStates() {
		 List<SdStatesMasterDTO> lst= new ArrayList<SdStatesMasterDTO>();
		 if(CollectionUtil.isNotEmpty(sdStatesMasters)){
			 for(SdStatesMasterDTO s:sdStatesMasters ){
				if(s.getIsEndState()==0){
					lst.add(s);
				}
			} 
		 }
		return lst;
	}
	
	/**
	 * Returns the states with isEndState 1, whatever their status. The result is an empty list
	 * when there are none.
	 */
	@JsonIgnore
	public List<SdStatesMasterDTO> getCLoseStates() {
		 List<SdStatesMasterDTO> lst= new ArrayList<SdStatesMasterDTO>();
		 if(CollectionUtil.isNotEmpty(sdStatesMasters)){
			 for(SdStatesMasterDTO s:sdStatesMasters ){
				if(s.getIsEndState()==1){
					lst.add(s);
				}
			} 
		 }
		return lst;
	}

	/**
	 * Searches the subcategories of every category, whatever the category's status, and returns
	 * the first subcategory with this id and status 0. If the same id appears under two
	 * categories, the one in the earlier category wins.
	 */
	@JsonIgnore
	public SdSubCategoryMasterDTO getSubCategoryById(Integer id) throws DomainException {
		if(CollectionUtil.isNotEmpty(sdCategoryMasters)){
			for(SdCategoryMasterDTO s:sdCategoryMasters){
				if(CollectionUtil.isNotEmpty(s.getSdSubcategorymasters())){
					for(SdSubCategoryMasterDTO c:s.getSdSubcategorymasters()){
						if(c.getSubCategoryId().compareTo(id)==0 && c.getStatus()==0){
							return c;
						}
					}
				}
			}
		}
		throw new DomainException(ErrorCode.INVALID_INPUT," Invalid SubCategory id for project id  %d  SubCategory id %s ",projectId,id);
	}
	
	/**
	 * Same walk as getSubCategoryById, matching the exact subcategory name and status 0.
	 */
	@JsonIgnore
	public SdSubCategoryMasterDTO getSubCategoryByName(String name) throws DomainException {
		if(CollectionUtil.isNotEmpty(sdCategoryMasters)){
			for(SdCategoryMasterDTO s:sdCategoryMasters){
				if(CollectionUtil.isNotEmpty(s.getSdSubcategorymasters())){
					for(SdSubCategoryMasterDTO c:s.getSdSubcategorymasters()){
						if(c.getSubCategoryName().equals(name) && c.getStatus()==0){
							return c;
						}
					}
				}
			}
		}
		throw new DomainException(ErrorCode.INVALID_INPUT," Invalid SubCategory Name for project id  %d  SubCategory name %s ",projectId,name);
	}

	/**
	 * Skips null entries, then returns the first field with this field id and status 0. An empty
	 * list and a failed match both throw INVALID_INPUT with the same message. Fields dropped by
	 * setAdditionalparam are never found here.
	 */
	@JsonIgnore
	public SdAdditionalparamsDTO getAddtionalParmsById(Integer id) throws DomainException{
		if( CollectionUtil.isNotEmpty(additionalparams)){
			return this.additionalparams.stream().filter(Objects::nonNull).filter(a -> a.getFieldid().compareTo(id)==0 && a.getStatus()==0).findFirst().orElseThrow(()-> new DomainException(ErrorCode.INVALID_INPUT," Invalid ddtionalParms id for project id  %d  field  id %s ",projectId,id));
		}
		throw new DomainException(ErrorCode.INVALID_INPUT," Invalid ddtionalParms id for project id  %d  field  id %s ",projectId,id);
	}

	/**
	 * Includes every list, so the output grows with the size of the configuration. The super
	 * string and serialVersionUID are included; displayOrder is not.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("super", super.toString()).add("serialVersionUID",serialVersionUID).add("projectId", projectId)
				.add("projectName", projectName).add("projectDescription", projectDescription).add("status", status).add("shortname", shortname)
				.add("image", image).add("color", color).add("projectDetails", projectDetails).add("sdProjectFilters", sdProjectFilters)
				.add("roles", roles).add("workgroupMasters", workgroupMasters).add("sdCategoryMasters", sdCategoryMasters)
				.add("sdOnactions", sdOnactions).add("depedentMasters", depedentMasters).add("services", services)
				.add("sdServiceDetails", sdServiceDetails).add("sdStatesMasters", sdStatesMasters)
				.add("statecategoryMasters", statecategoryMasters).add("workFlowMasters", workFlowMasters)
				.add("fixedfiledsPermissions", fixedfiledsPermissions).add("additionalparams", additionalparams)
				.add("enclosureTemplates", enclosureTemplates).add("requestNumberFormats", requestNumberFormats)
				.add("sdNotificationTemplates", sdNotificationTemplates)
				.add("sdNotificationTemplateDetails", sdNotificationTemplateDetails)
				.add("sdNotificationMasters", sdNotificationMasters).add("sdNotificationDetails", sdNotificationDetails)
				.add("sdSmsNotificationMasters", sdSmsNotificationMasters)
				.add("sdSmsNotificationDetails", sdSmsNotificationDetails)
				.add("sdSmsNotificationTemplates", sdSmsNotificationTemplates)
				.add("sdConfigSettingses", sdConfigSettingses).add("sdPrePostActionses", sdPrePostActionses)
				.add("sdPrePostActionsDetailses", sdPrePostActionsDetailses)
				.add("sdUipMasteres", sdUipMasteres).add("sdPrePostActionsContents", sdPrePostActionsContents)
				.add("sdPriorityMetricses", sdPriorityMetricses).add("sdQuestionnaires", sdQuestionnaires)
				.add("sdSlaComments", sdSlaComments).add("sdUserfeedbackOptions", sdUserfeedbackOptions)
				.add("sdUserfeedbackQuestions", sdUserfeedbackQuestions).add("sdSourcefilters", sdSourcefilters)
				.add("quickCallTemplates", quickCallTemplates).add("sdDashboardViewers", sdDashboardViewers)
				.add("mobileDashboards", mobileDashboards).add("sdReminders", sdReminders)
				.add("sdProjectTemplates", sdProjectTemplates).add("viewaccessMasters", viewaccessMasters)
				.add("teamMasters", teamMasters).add("searchProfilesMasters", searchProfilesMasters)
				.add("sdPopupnotificationMasters", sdPopupnotificationMasters).add("rpaProcess", rpaProcess)
				.add("rpaEvents", rpaEvents).add("sdCustomSpecialization", sdCustomSpecializations)
				.add("validationScripts", customScripts).add("sdServiceRequestHistoryStatements", historystatements).add("sdMailPendingApproval", pendingMailApprovals)
				.add("AutoMailerTracker", autoMailerTrackers).add("sdEmailLimitConfig", sdEmailLimitConfigs)
				.toString();
	}

	/**
	 * Combines super.hashCode() with the same fields that equals compares, keeping the two
	 * consistent. displayOrder is left out of both.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), projectId, projectName, projectDescription, status, shortname, image,
				color, projectDetails, sdProjectFilters, roles, workgroupMasters, sdCategoryMasters, sdOnactions,
				depedentMasters, services, sdServiceDetails, sdStatesMasters, statecategoryMasters, workFlowMasters,
				fixedfiledsPermissions, additionalparams, enclosureTemplates, requestNumberFormats,
				sdNotificationTemplates, sdNotificationTemplateDetails, sdNotificationMasters, sdNotificationDetails,
				sdSmsNotificationMasters, sdSmsNotificationDetails, sdSmsNotificationTemplates, sdConfigSettingses,
				sdPrePostActionses, sdPrePostActionsDetailses, sdPrePostActionsContents, sdUipMasteres,
				sdPriorityMetricses, sdQuestionnaires, sdSlaComments, sdUserfeedbackOptions, sdUserfeedbackQuestions,
				sdSourcefilters, quickCallTemplates, sdDashboardViewers, mobileDashboards, sdReminders,
				sdProjectTemplates, viewaccessMasters, teamMasters, searchProfilesMasters, sdPopupnotificationMasters,
				rpaProcess, rpaEvents, sdCustomSpecializations,  customScripts, historystatements, 
				pendingMailApprovals, autoMailerTrackers, sdEmailLimitConfigs);
	}

	/**
	 * super.equals is consulted first, then every field through Objects.equals, which treats two
	 * null lists as equal. A null list and an empty list are not equal, so a builder that skipped
	 * an empty source changes the result.
	 */
	@Override
	public boolean equals(Object object) {
		if( object instanceof ProjectDTO) {
		  if(!super.equals(object)) {
			return false;
		  }
		   ProjectDTO that = (ProjectDTO) object;
		   return Objects.equals(this.projectId, that.projectId) && 
				  Objects.equals(this.projectName,that.projectName) &&
				  Objects.equals(this.projectDescription,that.projectDescription) &&
				  this.status==that.status &&
				  Objects.equals(this.shortname,that.shortname) &&
				  Objects.equals(this.image,that.image) &&
				  Objects.equals(this.color,that.color) &&
				  Objects.equals(this.projectDetails, that.projectDetails) &&
				  Objects.equals(this.sdProjectFilters,that.sdProjectFilters) &&
				  Objects.equals(this.roles,that.roles) &&
				  Objects.equals(this.workgroupMasters,that.workgroupMasters) &&
				  Objects.equals(this.sdCategoryMasters,that.sdCategoryMasters)&& 
				  Objects.equals(this.sdOnactions,that.sdOnactions)&&
				  Objects.equals(this.depedentMasters,that.depedentMasters) &&
				  Objects.equals(this.services,that.services) &&
				  Objects.equals(this.sdServiceDetails,that.sdServiceDetails) &&
				  Objects.equals(this.sdStatesMasters,that.sdStatesMasters) &&
				  Objects.equals(this.statecategoryMasters,that.statecategoryMasters) &&
				  Objects.equals(this.workFlowMasters,that.workFlowMasters) &&
				  Objects.equals(this.fixedfiledsPermissions,that.fixedfiledsPermissions) &&
				  Objects.equals(this.additionalparams,that.additionalparams) &&
				  Objects.equals(this.enclosureTemplates,that.enclosureTemplates) &&
				  Objects.equals(this.requestNumberFormats,that.requestNumberFormats)&& 
				  Objects.equals(this.sdNotificationTemplates,that.sdNotificationTemplates) &&
				  Objects.equals(this.sdNotificationTemplateDetails,that.sdNotificationTemplateDetails) &&
				  Objects.equals(this.sdNotificationMasters,that.sdNotificationMasters)&& 
				  Objects.equals(this.sdNotificationDetails,that.sdNotificationDetails)&& 
				  Objects.equals(this.sdSmsNotificationMasters,that.sdSmsNotificationMasters) &&
				  Objects.equals(this.sdSmsNotificationDetails,that.sdSmsNotificationDetails)&& 
				  Objects.equals(this.sdSmsNotificationTemplates,that.sdSmsNotificationTemplates)&& 
				  Objects.equals(this.sdConfigSettingses,that.sdConfigSettingses) && 
				  Objects.equals(this.sdPrePostActionses,that.sdPrePostActionses)&&
				  Objects.equals(this.sdPrePostActionsDetailses,that.sdPrePostActionsDetailses)&& 
				  Objects.equals(this.sdPrePostActionsContents,that.sdPrePostActionsContents)&& 
				  Objects.equals(this.sdUipMasteres,that.sdUipMasteres)&& 
				  Objects.equals(this.sdPriorityMetricses,that.sdPriorityMetricses)&& 
				  Objects.equals(this.sdQuestionnaires,that.sdQuestionnaires)&& 
				  Objects.equals(this.sdSlaComments,that.sdSlaComments)&& 
				  Objects.equals(this.sdUserfeedbackOptions,that.sdUserfeedbackOptions)&& 
				  Objects.equals(this.sdUserfeedbackQuestions,that.sdUserfeedbackQuestions)&& 
				  Objects.equals(this.sdSourcefilters,that.sdSourcefilters)&& 
				  Objects.equals(this.quickCallTemplates,that.quickCallTemplates)&& 
				  Objects.equals(this.sdDashboardViewers,that.sdDashboardViewers)&& 
				  Objects.equals(this.mobileDashboards,that.mobileDashboards)&& 
				  Objects.equals(this.sdReminders,that.sdReminders)&& 
				  Objects.equals(this.sdProjectTemplates,that.sdProjectTemplates)&& 
				  Objects.equals(this.viewaccessMasters,that.viewaccessMasters)&& 
				  Objects.equals(this.teamMasters,that.teamMasters)&& 
				  Objects.equals(this.searchProfilesMasters,that.searchProfilesMasters)&& 
				  Objects.equals(this.sdPopupnotificationMasters,that.sdPopupnotificationMasters)&& 
				  Objects.equals(this.rpaProcess,that.rpaProcess)&& 
				  Objects.equals(this.rpaEvents,that.rpaEvents)&& 
				  Objects.equals(this.sdCustomSpecializations,that.sdCustomSpecializations)&& 
				  Objects.equals(this.customScripts,that.customScripts)&& 
				  Objects.equals(this.historystatements,that.historystatements)&&
				  Objects.equals(this.pendingMailApprovals,that.pendingMailApprovals)&&
				  Objects.equals(this.autoMailerTrackers,that.autoMailerTrackers)&&
				  Objects.equals(this.sdEmailLimitConfigs,that.sdEmailLimitConfigs);
		}
		return false;
	}

	
	
	public List<SdMailsPendingApprovalDTO> getPendingMailApprovals() {
		return pendingMailApprovals;
	}



	public void setPendingMailApprovals(List<SdMailsPendingApprovalDTO> pendingMailApprovals) {
		this.pendingMailApprovals = pendingMailApprovals;
	}


	/**
	 * Pending mail approvals, built from the entity alone.
	 */
	public ProjectDTO setPendingMailApprovalses(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getPendingMailApprovals())) {
			this.pendingMailApprovals=new ArrayList<>(request.getPendingMailApprovals().size());
			for(SdMailsPendingApproval pam:request.getPendingMailApprovals()) {
				this.pendingMailApprovals.add(new SdMailsPendingApprovalDTO(pam));
			}
		}
		return this;
	}



	public List<AutoMailerTrackerDTO> getAutoMailerTrackers() {
		return autoMailerTrackers;
	}



	public void setAutoMailerTrackers(List<AutoMailerTrackerDTO> autoMailerTrackers) {
		this.autoMailerTrackers = autoMailerTrackers;
	}



	/**
	 * Auto mailer trackers, built from the entity alone.
	 */
	public ProjectDTO setAutoMailerTrackeres(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getAutoMailerTrackerses())) {
			this.autoMailerTrackers=new ArrayList<>(request.getAutoMailerTrackerses().size());
			for(AutoMailerTracker amt:request.getAutoMailerTrackerses()) {
				this.autoMailerTrackers.add(new AutoMailerTrackerDTO(amt));
			}
		}
		return this;
	}



	/**
	 * @return the sdEmailLimitConfigs
	 */
	public List<SdEmailLimitConfigDTO> getSdEmailLimitConfigs() {
		return sdEmailLimitConfigs;
	}



	/**
	 * @param sdEmailLimitConfigs the sdEmailLimitConfigs to set
	 */
	public void setSdEmailLimitConfigs(List<SdEmailLimitConfigDTO> sdEmailLimitConfigs) {
		this.sdEmailLimitConfigs = sdEmailLimitConfigs;
	}



	/**
	 * Email limit configurations, built from the entity alone.
	 */
	public ProjectDTO setSdEmailLimitConfiguration(ProjectExportRequestDTO request) {
		if(CollectionUtil.isNotEmpty(request.getSdEmailLimitConfigses())) {
			this.sdEmailLimitConfigs=new ArrayList<>(request.getSdEmailLimitConfigses().size());
			for(SdEmailLimitConfig limit:request.getSdEmailLimitConfigses()) {
				this.sdEmailLimitConfigs.add(new SdEmailLimitConfigDTO(limit));
			}
		}
		return this;
	}
	
	
}
