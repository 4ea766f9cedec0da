package com.mivivik.itsm.dto.projectcopy;
import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.pririnia.itsm.mailrouting.model.SdFixedfiledsPermissions;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.SdProjectRolesAccess;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.dto.rpa.RpaProcessDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.ims.model.GenericNotificationConfigDetails;
import com.mivivik.itsm.dto.TenantDTO;
import com.mivivik.itsm.dto.UtteranceQuicktemplateDTO;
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
import com.mivivik.itsm.model.SdIntegrationConfig;
import com.mivivik.itsm.model.SdMailsPendingApproval;
import com.mivivik.itsm.model.SdMultiapprovalDetails;
import com.mivivik.itsm.model.SdMultiapprovalMaster;
import com.mivivik.itsm.model.SdNotificationDetails;
import com.mivivik.itsm.model.SdNotificationMaster;
import com.mivivik.itsm.model.SdNotificationTemplate;
import com.mivivik.itsm.model.SdNotificationTemplateDetails;
import com.mivivik.itsm.model.SdNotifyAccessDetails;
import com.mivivik.itsm.model.SdNotifyDetail;
import com.mivivik.itsm.model.SdOnaction;
import com.mivivik.itsm.model.SdPopupnotificationDetails;
import com.mivivik.itsm.model.SdPopupnotificationMaster;
import com.mivivik.itsm.model.SdPrePostActions;
import com.mivivik.itsm.model.SdPrePostActionsContent;
import com.mivivik.itsm.model.SdPrePostActionsDetails;
import com.mivivik.itsm.model.SdPrioritymetrics;
import com.mivivik.itsm.model.SdProjectDetails;
import com.mivivik.itsm.model.SdProjectTemplate;
import com.mivivik.itsm.model.SdQuestionnaire;
import com.mivivik.itsm.model.SdQuestionnaireQuestions;
import com.mivivik.itsm.model.SdQuestionnaireQuestionsDetails;
import com.mivivik.itsm.model.SdQuickcalltemplates;
import com.mivivik.itsm.model.SdQuicktemplateAdditionalfieldvalues;
import com.mivivik.itsm.model.SdQuicktemplateAttachmentdetails;
import com.mivivik.itsm.model.SdQuicktemplateFieldvalues;
import com.mivivik.itsm.model.SdQuicktemplateGridvalues;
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
import com.mivivik.itsm.model.SdSmsNotificationDetails;
import com.mivivik.itsm.model.SdSmsNotificationMaster;
import com.mivivik.itsm.model.SdSmsNotificationTemplate;
import com.mivivik.itsm.model.SdSourcefilter;
import com.mivivik.itsm.model.SdStateRoles;
import com.mivivik.itsm.model.SdStatecategoryDetails;
import com.mivivik.itsm.model.SdStatecategoryMaster;
import com.mivivik.itsm.model.SdStatesFixedfields;
import com.mivivik.itsm.model.SdStatesFixedfieldsPermissions;
import com.mivivik.itsm.model.SdSubcategorymaster;
import com.mivivik.itsm.model.SdTeamMaster;
import com.mivivik.itsm.model.SdTemplate;
import com.mivivik.itsm.model.SdUipDetails;
import com.mivivik.itsm.model.SdUipMaster;
import com.mivivik.itsm.model.SdUserfeedbackOptions;
import com.mivivik.itsm.model.SdUserfeedbackQuestions;
import com.mivivik.itsm.model.SdViewaccessMaster;
import com.mivivik.itsm.model.SdWorkFlowMaster;
import com.mivivik.itsm.model.SdWorkgroupdetails;
import com.mivivik.itsm.model.SdWorkgroupmaster;
import com.mivivik.itsm.model.ServicedeskslaRuledetails;
import com.mivivik.itsm.model.UtteranceQuicktemplate;
import com.mivivik.model.rpa.RpaEvent;
import com.mivivik.model.rpa.RpaProcess;
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;
import com.mivivik.util.Validate;
import com.mivivik.validationScripting.model.ValidationscriptCustommethods;
import com.mivivik.validationScripting.model.ValidationscriptDetails;
import com.mivivik.validationScripting.model.ValidationscriptMapping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Collects every entity of one project for a single export or import run. Setters return this so
 * calls can be chained, and most of them store the caller's list by reference without copying it.
 * The old-id maps start empty and are keyed by each entity's previous id.
 */
public class ProjectExportRequestDTO {

	/**
	 * These three are fixed by the constructor, so one instance serves only one direction (import
	 * or export), one project DTO and one tenant.
	 */
	private final boolean isImport;
	/**
	 * This is assigned in the constructor from the argument passed in, not by field injection.
	 */
	private @Qualifier("hibernateRepositoryOperations")
	IHibernateRepositoryOperations hibernateDaoOperations;
	private final ProjectDTO pDto;
	private final TenantDTO tenant;
	/**
	 * This stays null until something assigns it, so readers must allow for null.
	 */
	private SdProjectRoles submitter = null;
	/**
	 * This is derived only from sdProjectMaster in setSdProjectMaster, so the two never disagree
	 * when set that way.
	 */
	private  Integer projectId;
	private SdProjectMaster sdProjectMaster;
	private List<SdProjectDetails> projectDetails;
	private List<SdProjectRoles> roles;
	private List<SdProjectRolesAccess> roleAcesss;
	private List<SdWorkgroupmaster> workgroupMasters;
	private List<SdWorkgroupdetails> workgroupDetails;
	private List<SdCustomSpecialization> sdCustomSpecializations;
	private List<SdCategorymaster> categoryMasters;
	private List<SdSubcategorymaster> subCategoryMasters;
	private List<SdOnaction> sdOnactions;
	private List<SdDependentMaster> depedentMasters;
	private List<SdService> services;
	private List<SdServiceDetails> sdServiceDetails;
	private List <SdServiceParametersDetails> serviceParametersDetails;
	private List <SdServicecatalogueCategorydetails> servicecatalogueCategorydetails;
	private List <SdServicecatalogueDetails> servicecatalogueDetails;
	private List<SdStatecategoryMaster> statecategoryMasters;
	private List<SdStatesMaster> sdStatesMaster;
	private List<SdStatecategoryDetails> sdStatecategoryDetailses;
	private List<SdStatesFixedfields> sdStatesFixedfieldses;
	private List<SdStatesFixedfieldsPermissions> sdStatesFixedfieldsPermissionses;
	private List<SdStateRoles> sdStateRoles;
	private List<SdMultiapprovalMaster> sdMultiapprovalMasters;
	private List<SdMultiapprovalDetails> sdMultiapprovalDetails;
	private List<SdFixedfiledsPermissions> fixedfiledsPermissions;
	private List<SdWorkFlowMaster> workFlowMasters;
	private List<SdAdditionalparams> additionalparams;
	private List<SdAdditionalParamsDetails> additionalParamsDetails;
	private List<SdAdditionalParamsAccessDetails> additionalParamsAccessDetails;
	private List<SdAdditionalfieldsPermissions> additionalfieldsPermissions;
	private List<SdRequestnumberformat> requestNumberFormats;
	private List <SdNotificationTemplate> notificationTemplate;
	private List <SdNotificationTemplateDetails> sdNotificationTemplateDetails;
	private List <SdNotificationMaster> sdNotificationMaster;
	private List <SdNotificationDetails> sdNotificationDetails;
	private List <SdSmsNotificationMaster> sdSmsNotificationMaster;
	private List <SdSmsNotificationDetails> sdSmsNotificationDetails;
	private List <SdSmsNotificationTemplate> sdSmsNotificationTemplate;
	private List <SdConfigsettings> sdConfigsettings;
	private List <SdPrePostActions > SdPrePostActionses;
	private List <SdPrePostActionsDetails > sdPrePostActionsDetailses;
	private List <SdPrePostActionsContent > sdPrePostActionsContents;
	private List <SdUipMaster> SdUipMasters;
	private List <SdUipDetails> sdUipDetailses;
	private List <SdPrioritymetrics> sdPrioritymetricses;
	private List <SdQuestionnaire> SdQuestionnaires;
	private List <SdQuestionnaireQuestions> sdQuestionnaireQuestionses;
	private List <SdQuestionnaireQuestionsDetails> questionsDetails;
	private List <SdSlaComment> SdSlaComments;
	private List <SdUserfeedbackOptions> sdUserfeedbackOptionses;
	private List <SdUserfeedbackQuestions> sdUserfeedbackQuestions;
	private List <SdSourcefilter> sdSourcefilters;
	private List <SdDashboardViewer> sdDashboardViewers;
	private List <SdDashboardViewDetails> sdDashboardViewDetails;
	private List <MobileDashboard> mobileDashboards;
	private List <SdReminders> sdReminders;
	private List <SdProjectTemplate> sdProjectTemplates;
	private List <SdPopupnotificationMaster> sdPopupnotificationMasters;
	private List <SdPopupnotificationDetails> sdPopupnotificationDetailses;
	private List <SdQuickcalltemplates> quickCallTemplates;
	private List <SdEnclosureTemplate> enclosureTemplates;
	private List <SdEnclosureTemplateDetails> enclosureTemplateDetails;
	private List <SdViewaccessMaster> viewaccessMasters;
	private List <SdTeamMaster> teamMasters;
	private List <SdSearchprofilesMaster> searchProfilesMasters;
	private List <SDProjectFilters> sdProjectFilters;
	private List <ValidationscriptMapping> validationscriptMappings;
	private List <ValidationscriptDetails> validationScriptDetailses;
	private List <ValidationscriptCustommethods> validationscriptCustommethodses;
	private List <SdQuicktemplateFieldvalues> sdQuicktemplateFieldvalueses;
	private List <SdQuicktemplateAdditionalfieldvalues> sdQuicktemplateAdditionalfieldvalueses;
	private List <SdQuicktemplateGridvalues> sdQuicktemplateGridvalueses;
	private List <SdQuicktemplateAttachmentdetails> sdQuicktemplateAttachmentdetailses;
	private List <UtteranceQuicktemplate> utteranceQuicktemplateses;
	public List<RpaProcess> rpaProcess;
	public List <RpaEvent> rpaEvents;
	public List<SdTemplate> templates;
	public List<SdIntegrationConfig> integrationConfigs;
	private List<EscalationDetails> Sla;
	private List<SdNotifyDetail> sdNotifyDetailses;
	private List<SdNotifyAccessDetails> sdNotifyAccessDetailses;
	private List<SdAutofunctionalescalationMaster> sdAutofunctionalescalationMasterses;
	private List<SdAutofunctionalescalationDetail> sdAutofunctionalescalationDetailses;
	private List<SdAutofunctionalescalationAutoassignmentdetail> sdAutofunctionalescalationAutoassignmentdetailses;
	private List<SdAutofunctionalescalationAutoassignmentloaddetail> sdAutofunctionalescalationAutoassignmentloaddetailses;
	private List<ServicedeskslaRuledetails> servicedeskslaRuledetailses;
	private List<HolidaysDetail> holidaysDetailes;
	private List<GenericNotificationConfigDetails> genericNotificationConfigDetailses;
	private List<EscalationTimeslots> escalationTimeslotses;
	private List<SdServicereqHistorystatements> historystatementses;
	private List <SdMailsPendingApproval> pendingMailApprovals;
	private List <AutoMailerTracker> autoMailerTrackers;
	private List <SdEmailLimitConfig> sdEmailLimitConfigses;
	/**
	 * Each old-id map starts empty and is filled while entities are processed. They let later
	 * entities that still carry old ids be matched to the entity that replaced them.
	 */
	private Map<Integer, SdAdditionalparams> oldIdAdditionalparamsMap = new HashMap<>();
	private Map<Integer, SdCategorymaster> oldIdCategoryMap = new HashMap<>();
	private Map<Integer, SdSubcategorymaster> oldIdsubCategoryMap = new HashMap<>();
	private Map<Integer, SdService> oldIdServiceMap = new HashMap<>();
	private Map<Integer, SdStatesMaster> oldIdSdStatesMasters = new HashMap<>();
	private Map<Integer, SdStatecategoryMaster> oldIdstatecategoryMasters = new HashMap<>();
	private Map<Integer, SdProjectRoles> oldIdSdProjectRoles = new HashMap<>();
	private Map<Integer, SdDependentMaster> oldIdSdDependentMaster = new HashMap<>();
	private Map<Integer, SdRequestnumberformat> oldRequestNumberFormatMap = new HashMap<>();
	private Map<Integer, SdNotificationTemplate> oldNotificationTemplate = new HashMap<>();
	private Map<Integer, SdSmsNotificationTemplate> oldSmsNotificationTemplate = new HashMap<>();
	private Map<Integer, SdNotificationMaster> oldNotificationMaster = new HashMap<>();
	private Map<Integer, SdSmsNotificationMaster> oldSmsNotificationMaster = new HashMap<>();
	private Map<Integer, SdPrePostActions> oldSdPrePostActionses = new HashMap<>();
	private Map<Integer, SdUipMaster> oldsdUipMasters = new HashMap<>();
	private Map<Integer, SdWorkgroupmaster> oldsdWorkGroupMasters = new HashMap<>();
	public Map<Integer, SdTemplate> oldTemplateMaster = new HashMap<>();
	public Map<Integer, RpaProcessDTO> oldRpaMaster = new HashMap<>();
	
	private Map<Integer , ValidationscriptDetails> oldIdValidationScriptDetailMap = new HashMap<Integer, ValidationscriptDetails>();
	private Map<Integer , ValidationscriptCustommethods> oldIdValidationScriptCustomMethodsMap = new HashMap<Integer, ValidationscriptCustommethods>();
	private Map<Integer , ValidationscriptDetails> oldIdValidationScriptDetailsForScriptsMap = new HashMap<Integer, ValidationscriptDetails>();
	private Map<Integer, SdFixedfiledsPermissions> oldIdSdFixedfiledsPermissionsMap = new HashMap<Integer, SdFixedfiledsPermissions>();
	private Map<Integer, SdQuickcalltemplates> oldIdSdQuickCallTemplateMap = new HashMap<>();
	private Map<Integer, SdSourcefilter> oldIdSdSourceFilterMap = new HashMap<>();
	
	
	/**
	 * Unlike the other lookup maps, this one is keyed by String rather than Integer, so lookups
	 * must use the same string key form that was used when filling it.
	 */
	private Map<String, SdQuicktemplateAttachmentdetails> oldIdSdQuickTemplateAttachmentDetailsMap = new HashMap<String, SdQuicktemplateAttachmentdetails>();	
	private Map<Integer, SdPopupnotificationMaster> oldIdSdPopupnotificationMasterMap = new HashMap<>();
	private Map<Integer, SdNotifyDetail> oldIdSdNotifyDetailsMap = new HashMap<>();
	private Map<Integer, SdCustomSpecialization> oldIdSdCustomSpecialization=new HashMap<>();
	private Map<Integer,EscalationDetails> oldIdSla = new HashMap<>();
	private Map<Integer, SdAutofunctionalescalationMaster> oldIdSdAutofunctionalescalationMasterMap = new HashMap<Integer, SdAutofunctionalescalationMaster>();
	private Map<Integer, SdQuestionnaire> oldIdSdQuestionnaireMap = new HashMap<Integer, SdQuestionnaire>();
	private Map<Integer, SdReminders> oldIdSdReminderMap = new HashMap<Integer, SdReminders>();
	private Map<Integer, SdSearchprofilesMaster> oldIdSearchProfilesMasterMap = new HashMap<Integer, SdSearchprofilesMaster>();
	/**
	 * This maps an Integer key to a list of utterance DTOs rather than to a single entity, so one
	 * key can carry several entries.
	 */
	private Map<Integer, List<UtteranceQuicktemplateDTO>> mapUtteranceQuicktemplate = new HashMap<>();
	private Map<Integer, SdUserfeedbackQuestions> oldIdSdUserFeedbackQuestionsMap = new HashMap<Integer, SdUserfeedbackQuestions>();
	
	
	
	private ModuleCopyAttachmentsDTO mcaDTO;


	/**
	 * The constructor only stores references. Every entity list stays null until its setter runs.
	 */
	public ProjectExportRequestDTO(boolean isImport, ProjectDTO pDto ,TenantDTO tenant,IHibernateRepositoryOperations hibernateDaoOperations){
		this.isImport = isImport;
		this.pDto = pDto;
		this.tenant = tenant;
		this.hibernateDaoOperations = hibernateDaoOperations;
	}

	/**
	 * A null project is rejected before any field changes, so a failed call leaves both
	 * sdProjectMaster and projectId untouched.
	 */
	public ProjectExportRequestDTO setSdProjectMaster(
			SdProjectMaster sdProjectMaster) throws DomainException {
		Validate.notNull(sdProjectMaster, "Project  cant be Empty ");
		this.sdProjectMaster = sdProjectMaster;
		// projectId is copied from the master at this point. Changing the master's id later does
		// not update this field.
		projectId = sdProjectMaster.getProjectId();
		return this;
	}

	/**
	 * This replaces any earlier list. Passing null clears it.
	 */
	public ProjectExportRequestDTO setViewaccessMaster(List<SdViewaccessMaster> viewaccessMasters) { 
		this.viewaccessMasters = viewaccessMasters;
		return this;
	}
	//setProject Detail
	public ProjectExportRequestDTO setProjectDetail(List<SdProjectDetails> pDetails) { 
		projectDetails = pDetails;
		return this;
	}

	/**
	 * Unlike the other setters, this one has no "set" prefix in its name. It still replaces the
	 * stored list and returns this.
	 */
	public ProjectExportRequestDTO sdProjectFilter(List<SDProjectFilters> sdProjectFilters) { 
		this.sdProjectFilters = sdProjectFilters;
		return this;
	}

	public ProjectExportRequestDTO setTeamMaster(List<SdTeamMaster> teamMasters) { 
		this.teamMasters = teamMasters;
		return this;
	}

	/**
	 * This replaces the whole role list. Nothing is merged with roles set earlier.
	 */
	public ProjectExportRequestDTO setRole(List<SdProjectRoles> roles) { 
		this.roles = roles;
		return this;
	}

	public ProjectExportRequestDTO setcategoryMaster(List<SdCategorymaster> categoryMasters) { 
		this.categoryMasters = categoryMasters;
		return this;
	}
	public ProjectExportRequestDTO setsdOnaction(List<SdOnaction> sdOnactions) { 
		this.sdOnactions = sdOnactions;
		return this;
	}
	public ProjectExportRequestDTO setDepedentMaster(List<SdDependentMaster> sdDependentMaster) { 
		this.depedentMasters = sdDependentMaster;
		return this;
	}
	public ProjectExportRequestDTO setsubCategoryMaster(List<SdSubcategorymaster> subCategoryMasters) { 
		this.subCategoryMasters = subCategoryMasters;
		return this;
	}

	public ProjectExportRequestDTO setService(List<SdService> services) { 
		this.services = services;
		return this;
	}

	public ProjectExportRequestDTO setSdStatesMasters(List<SdStatesMaster> sdStatesMaster) { 
		this.sdStatesMaster = sdStatesMaster;
		return this;
	}

	public ProjectExportRequestDTO setStateCategoryMasters( List<SdStatecategoryMaster> statecategoryMasters) { 
		this.statecategoryMasters = statecategoryMasters;
		return this;
	}


	/**
	 * Only service parameter details accumulate here; the other three lists are replaced on every
	 * call. For example, calling this twice with parameter lists of sizes 2 and 3 leaves 5
	 * parameter entries, but only the second call's service, catalogue and catalogue-category
	 * lists.
	 */
	public ProjectExportRequestDTO setServiceAndParmDetails(
			List<SdServiceDetails> sdServiceDetails, List <SdServiceParametersDetails> serviceParametersDetailst,  List <SdServicecatalogueDetails> servicecatalogueDetails , List <SdServicecatalogueCategorydetails> servicecatalogueCategorydetails) {
		this.sdServiceDetails = sdServiceDetails;
		// On the first call, the caller's list itself is stored, so any later addAll here or in
		// addServiceParametersDetails adds into that same caller-owned list. If that first
		// argument is null, the field stays null and the next call starts over with its own list.
		if(this.serviceParametersDetails == null){
			this.serviceParametersDetails = serviceParametersDetailst;
		}else{
			// Once a list is held, a null argument here throws, because addAll needs a collection.
			this.serviceParametersDetails.addAll(serviceParametersDetailst);
		}
		this.servicecatalogueCategorydetails = servicecatalogueCategorydetails;
		this.servicecatalogueDetails = servicecatalogueDetails;
		return this;
	}

	/**
	 * This appends without replacing. It can be called before or after setServiceAndParmDetails;
	 * whichever runs first decides which list object holds the entries.
	 */
	public ProjectExportRequestDTO addServiceParametersDetails(
			List<SdServiceParametersDetails> d) {
		if(this.serviceParametersDetails == null){
			// A fresh list is created only when nothing was stored yet, so an empty first call
			// still leaves a non-null, empty list.
			this.serviceParametersDetails = new ArrayList<>();
		}
		// A null d throws here. Duplicate entries are not filtered out, so adding the same list
		// twice stores each element twice.
		this.serviceParametersDetails.addAll(d);
		return this;
	}

	/**
	 * This replaces the workflow list by reference. Later changes to the caller's list show
	 * through.
	 */
	public ProjectExportRequestDTO setWorkFlowMaster(List<SdWorkFlowMaster> sdWorkFlowMasters) { 
		this.workFlowMasters = sdWorkFlowMasters;
		return this;
	}

	public ProjectExportRequestDTO setSdStateRole(List<SdStateRoles> sdStateRoles ) { 
		this.sdStateRoles = sdStateRoles;
		return this;
	}

	/**
	 * The masters and their details are set separately, so nothing here keeps the two lists
	 * consistent with each other.
	 */
	public ProjectExportRequestDTO setSdMultiapprovalMaster(List<SdMultiapprovalMaster> multiapprovalMaster) { 
		this.sdMultiapprovalMasters = multiapprovalMaster;
		return this;
	}
	public ProjectExportRequestDTO setSdMultiapprovalDetail(List<SdMultiapprovalDetails> details) { 
		this.sdMultiapprovalDetails = details;
		return this;
	}


	/**
	 * This stores the given formats as is. The matching old-id map is separate and is not filled
	 * by this call.
	 */
	public ProjectExportRequestDTO setRequestNumberFormat(
			List<SdRequestnumberformat> requestNumberFormat) {

		this.requestNumberFormats = requestNumberFormat;
		return this;
	}

	/**
	 * This replaces the email notification templates only. The SMS templates are held in their own
	 * field.
	 */
	public ProjectExportRequestDTO setNotificationTemplates(
			List<SdNotificationTemplate> noticationTemplate) {
		this.notificationTemplate = noticationTemplate;
		return this;
	}

	/**
	 * This stores the list by reference. The old-id map for specializations is filled elsewhere,
	 * not by this setter.
	 */
	public ProjectExportRequestDTO setSdCustomSpecialization(
			List<SdCustomSpecialization> sdCustomSpecializations) {
		this.sdCustomSpecializations =sdCustomSpecializations;
		return this;
	}		
}
