/*
 * Turns a source project's configuration into new entities for a target project, and also carries
 * already loaded entity lists through chaining setters. Each get... builder reads one section of
 * the ProjectDTO, creates entities for the project held in sdProjectMaster, and records them in an
 * old-id map keyed by the source id. Later builders translate cross-references through those maps.
 * So the project must be set first, and roles, states, categories, services, dependent masters and
 * additional fields must be built before the builders that look them up. Most builders only fill
 * lists, a few save rows at once through DAOs passed in, and builders return this for chaining.
 */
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
import com.mivivik.itsm.dao.ISdPrioritymetricsDAO;
import com.mivivik.itsm.dao.ISdQuickCallTemplatesMasterDAO;
import com.mivivik.itsm.dao.ISdUipDetailsDAO;
import com.mivivik.itsm.dto.SdSearchProfilesDetailsDTO;
import com.mivivik.itsm.dto.SdSearchProfilesMasterDTO;
import com.mivivik.itsm.model.SdQuickcalltemplatesDetails;
import com.mivivik.util.CollectionUtil;
import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.mivivik.itsm.dao.ISdEnclosureTemplateDAO;
import com.mivivik.itsm.dao.ISdEnclosureTemplateDetailsDAO;
import com.mivivik.itsm.dto.SdEnclosureTemplateDTO;
import com.mivivik.itsm.dto.SdEnclosureTemplateDetailsDTO;
import com.mivivik.itsm.dto.SdQuickCallTemplatesDTO;
import com.mivivik.itsm.dto.SdQuicktemplateAdditionalfieldvaluesDTO;
import com.mivivik.itsm.dto.SdQuicktemplateAttachmentdetailsDTO;
import com.mivivik.itsm.dto.SdQuicktemplateFieldvaluesDTO;
import com.mivivik.itsm.dto.SdQuicktemplateGridvaluesDTO;
import com.mivivik.itsm.dto.SdTeamMasterDTO;
import com.mivivik.itsm.dto.SdViewaccessMasterDTO;
import com.mivivik.itsm.model.enummodel.FieldType;
import com.mivivik.itsm.model.enummodel.FixedField;
import com.mivivik.service.IPattarenMatchService;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dto.SdAdditionalParamsAccessDetailsDTO;
import com.mivivik.itsm.dto.SdAdditionalParamsDetailsDTO;
import com.mivivik.itsm.dto.SdAdditionalfieldsPermissionsDTO;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.dto.SdCategoryMasterDTO;
import com.mivivik.itsm.dto.SdProjectDetailsDTO;
import com.mivivik.itsm.dto.SdProjectRolesAccessDTO;
import com.mivivik.itsm.dto.SdProjectRolesDTO;
import com.mivivik.itsm.dto.SdSubCategoryMasterDTO;
import com.mivivik.itsm.dto.SdWorkgroupDetailsDTO;
import com.mivivik.itsm.dto.SdWorkgroupMasterDTO;
import com.mivivik.itsm.model.Departmentmaster;
import com.mivivik.itsm.model.Servicedesklocationmaster;
import com.mivivik.itsm.model.enummodel.WorkGroupType;
import java.util.HashSet;
import java.util.Set;
import com.mivivik.itsm.dto.SdDependentMasterDTO;
import com.mivivik.itsm.dto.SdFixedfiledsPermissionsDTO;
import com.mivivik.itsm.dto.SdOnactionDTO;
import com.mivivik.itsm.dto.SdServiceDTO;
import com.mivivik.itsm.dto.SdServiceDetailsDTO;
import com.mivivik.itsm.dto.SdServiceParametersDetailsDTO;
import com.mivivik.itsm.dto.SdServicecatalogueCategorydetailsDTO;
import com.mivivik.itsm.dto.SdServicecatalogueDetailsDTO;
import com.mivivik.itsm.dto.SdStateRolesDTO;
import com.mivivik.itsm.dto.SdStatecategoryMasterDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.model.SdServiceParametersMaster;
import com.mivivik.itsm.model.enummodel.DerivedFieldType;
import com.mivivik.itsm.model.enummodel.SdServiceParametersMasterEnum;
import com.pririnia.itsm.mailrouting.dao.IMacromasterDAO;
import com.pririnia.itsm.mailrouting.dto.MacrodetailsCalendareventGriddataDTO;
import com.pririnia.itsm.mailrouting.dto.MacromasterDTO;
import com.mivivik.itsm.dao.ISdAdditionalparamsDAO;
import com.mivivik.itsm.dto.SDProjectFiltersDTO;
import com.mivivik.itsm.dto.SdMultiapprovalDetailsDTO;
import com.mivivik.itsm.dto.SdMultiapprovalMasterDTO;
import com.mivivik.itsm.dto.SdNotificationTemplateDTO;
import com.mivivik.itsm.dto.SdRequestNumberFormatDTO;
import com.mivivik.itsm.dto.SdStatecategoryDetailsDTO;
import com.mivivik.itsm.dto.SdStatesFixedfieldsDTO;
import com.mivivik.itsm.dto.SdStatesFixedfieldsPermissionsDTO;
import com.mivivik.itsm.dto.SdWorkFlowDetailDTO;
import com.mivivik.itsm.dto.SdWorkFlowMasterDTO;
import com.mivivik.itsm.model.MacrodetailsCalendareventGriddata;
import com.mivivik.itsm.model.MacrodetailsGriddata;
import com.mivivik.itsm.model.SdWorkFlowDetail;
import java.util.Collections;
import java.util.Comparator;
import com.mivivik.itsm.dto.SdConfigSettingsDTO;
import com.mivivik.itsm.dto.SdNotificationDetailsDTO;
import com.mivivik.itsm.dto.SdNotificationMasterDTO;
import com.mivivik.itsm.dto.SdNotificationTemplateDetailsDTO;
import com.mivivik.itsm.dto.SdPrePostActionsDTO;
import com.mivivik.itsm.dto.SdSmsNotificationDetailsDTO;
import com.mivivik.itsm.dto.SdSmsNotificationMasterDTO;
import com.mivivik.itsm.dto.SdSmsNotificationTemplateDTO;
import org.apache.commons.lang3.StringUtils;
import com.mivivik.itsm.dao.ISdQuestionnaireDAO;
import com.mivivik.itsm.dao.ISdQuestionnaireQuestionsDAO;
import com.mivivik.itsm.dao.ISdQuestionnaireQuestionsDetailsDAO;
import com.mivivik.itsm.dao.ISdUserfeedbackQuestionsDAO;
import com.mivivik.itsm.dto.SdPrePostActionsContentDTO;
import com.mivivik.itsm.dto.SdPrePostActionsDetailsDTO;
import com.mivivik.itsm.dto.SdPrioritymetricsDTO;
import com.mivivik.itsm.dto.SdQuestionnaireDTO;
import com.mivivik.itsm.dto.SdQuestionnaireQuestionsDTO;
import com.mivivik.itsm.dto.SdQuestionnaireQuestionsDetailsDTO;
import com.mivivik.itsm.dto.SdSlaCommentDTO;
import com.mivivik.itsm.dto.SdUipDetailsDTO;
import com.mivivik.itsm.dto.SdUipMasterDTO;
import com.mivivik.itsm.dto.SdUserfeedbackOptionsDTO;
import com.mivivik.itsm.dto.SdUserfeedbackQuestionsDTO;
import com.mivivik.itsm.model.enummodel.PostActionsCategory;
import java.util.Objects;
import org.apache.commons.lang3.math.NumberUtils;
import com.mivivik.itsm.dao.ISdDashboardViewDetailsDAO;
import com.mivivik.itsm.dao.ISdDashboardViewerDAO;
import com.mivivik.itsm.dao.ISdSourcefilterDAO;
import com.mivivik.itsm.dto.MobileDashboardDTO;
import com.mivivik.itsm.dto.SdCustomSpecializationDTO;
import com.mivivik.itsm.dto.SdDashboardViewDetailsDTO;
import com.mivivik.itsm.dto.SdDashboardViewerDTO;
import com.mivivik.itsm.dto.SdPopupnotificationDetailsDTO;
import com.mivivik.itsm.dto.SdPopupnotificationMasterDTO;
import com.mivivik.itsm.dto.SdProjectTemplateDTO;
import com.mivivik.itsm.dto.SdRemindersDTO;
import com.mivivik.itsm.dto.SdSourcefilterDTO;
import com.mivivik.itsm.model.SdSourcefilterId;
import com.mivivik.itsm.dao.IEscalationDetailsDAO;
import com.mivivik.itsm.dao.ISdAutofunctionalescalationAutoassignmentdetailDAO;
import com.mivivik.itsm.dao.ISdAutofunctionalescalationMasterDAO;
import com.mivivik.itsm.dao.IValidationScriptDetailsDAO;
import com.mivivik.itsm.dao.IValidationscriptCustommethodsDAO;
import com.mivivik.itsm.dao.IValidationscriptMappingDAO;
import com.mivivik.itsm.dto.EscalationDetailsDTO;
import com.mivivik.itsm.dto.SdAutofunctionalescalationAutoassignmentdetailDTO;
import com.mivivik.itsm.dto.SdAutofunctionalescalationAutoassignmentloaddetailDTO;
import com.mivivik.itsm.dto.SdAutofunctionalescalationDetailDTO;
import com.mivivik.itsm.dto.SdAutofunctionalescalationMasterDTO;
import com.mivivik.itsm.dto.SdNotifyAccessDetailsDTO;
import com.mivivik.itsm.dto.SdNotifyDetailDTO;
import com.mivivik.itsm.dto.ValidationscriptCustommethodsDTO;
import com.mivivik.itsm.dto.ValidationscriptDetailsDTO;
import com.mivivik.itsm.dto.ValidationscriptMappingDTO;
import com.mivivik.itsm.model.enummodel.SdNotifyDetailsAccessType;
import com.mivivik.validationScripting.model.MethodMapping;
import com.mivivik.cmdb.dto.GenericNotificationConfigDetailsDTO;
import com.mivivik.itsm.dto.EscalationTimeslotsDTO;
import com.mivivik.itsm.dto.HolidaysDetailDTO;
import com.mivivik.itsm.dto.SdServicereqHistorystatementsDTO;
import com.mivivik.itsm.dto.ServicedeskslaRuledetailsDTO;
import com.mivivik.itsm.model.EscalationTimeslotsId;
import com.mivivik.itsm.model.enummodel.ServiceDeskSlaRuleMasterEnum;
import com.mivivik.itsm.service.ISLAService;
import com.mivivik.itsm.dto.AutoMailerTrackerDTO;
import com.mivivik.itsm.dto.SdEmailLimitConfigDTO;
import com.mivivik.itsm.dto.SdMailsPendingApprovalDTO;

public class ProjectExportRequestDTO {

	/**
	 * Fixed at construction and exposed to callers through isImport().
	 */
	private final boolean isImport;
	/**
	 * Set from the constructor argument. Builders use it to load Macromaster and MethodMapping
	 * rows by id and to save validation script rows, methods and mappings at once.
	 */
	private @Qualifier("hibernateRepositoryOperations")
	IHibernateRepositoryOperations hibernateDaoOperations;
	/**
	 * Source project data. Builders read their section through req.getpDto(), while getRole,
	 * getSdCategorymaster, getDerivedField and getSdOnaction read this field directly.
	 */
	private final ProjectDTO pDto;
	/**
	 * Shared lookups for the copy: macromasters by id, department and location maps, translated
	 * template categories, and the registries of quick call template details and values that
	 * setQuickCallTemplate and setQuickTemplatesAdvanceFields add to.
	 */
	private final TenantDTO tenant;
	/**
	 * Set by getRole to the new role whose name equals "Submitter" exactly, case included. It
	 * stays null when no role has that name.
	 */
	private SdProjectRoles submitter = null;
	/**
	 * A snapshot of the project's id taken in setSdProjectMaster. It does not follow later changes
	 * to the project entity's own id, and setProjectId changes only this field.
	 */
	private  Integer projectId;
	/**
	 * Target project for every builder. Builders that read its id throw NullPointerException if
	 * neither setSdProjectMaster nor getSdProjectMaster has run first.
	 */
	private SdProjectMaster sdProjectMaster;
	/**
	 * Each list field holds the rows of one table for the target project. It is filled either by a
	 * chaining setter or by the matching get... builder. A builder replaces its list only when its
	 * source section is non-empty, so otherwise an earlier value, possibly null, stays.
	 */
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
	/**
	 * The only list field that starts as an empty list, so getSdConfigsettings returns an empty
	 * list rather than null when nothing has been set or built.
	 */
	private List <SdConfigsettings> sdConfigsettings = new ArrayList<>();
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
	 * Each old-id map links an id from the source data to the new entity built for it, and later
	 * builders translate references by reading that entity's current id. The map holds the entity,
	 * not the id, so the id read is whatever the entity holds at lookup time. The order in which
	 * the caller saves entities and calls builders therefore decides which ids end up in dependent
	 * rows.
	 */
	private Map<Integer, SdAdditionalparams> oldIdAdditionalparamsMap = new HashMap<>();
	private Map<Integer, SdCategorymaster> oldIdCategoryMap = new HashMap<>();
	private Map<Integer, SdSubcategorymaster> oldIdsubCategoryMap = new HashMap<>();
	private Map<Integer, SdService> oldIdServiceMap = new HashMap<>();
	/**
	 * Filled by getsdStatesMaster. Later state lookups fall back to 0, to the old value or to
	 * skipping the row when a state is missing, depending on the builder.
	 */
	private Map<Integer, SdStatesMaster> oldIdSdStatesMasters = new HashMap<>();
	private Map<Integer, SdStatecategoryMaster> oldIdstatecategoryMasters = new HashMap<>();
	/**
	 * Filled by getRole. Project details, permissions, state roles, workflows, notifications,
	 * dashboards, questionnaires, popup and notify access rows all translate role ids through it,
	 * so getRole must run before them.
	 */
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
	
	/**
	 * Maps built by getValidationScript. The first holds every saved script, the second the
	 * current script's custom methods, and the ForScripts map only scripts of type 1, which are
	 * renamed after their new id.
	 */
	private Map<Integer , ValidationscriptDetails> oldIdValidationScriptDetailMap = new HashMap<Integer, ValidationscriptDetails>();
	private Map<Integer , ValidationscriptCustommethods> oldIdValidationScriptCustomMethodsMap = new HashMap<Integer, ValidationscriptCustommethods>();
	private Map<Integer , ValidationscriptDetails> oldIdValidationScriptDetailsForScriptsMap = new HashMap<Integer, ValidationscriptDetails>();
	private Map<Integer, SdFixedfiledsPermissions> oldIdSdFixedfiledsPermissionsMap = new HashMap<Integer, SdFixedfiledsPermissions>();
	private Map<Integer, SdQuickcalltemplates> oldIdSdQuickCallTemplateMap = new HashMap<>();
	private Map<Integer, SdSourcefilter> oldIdSdSourceFilterMap = new HashMap<>();
	
	
	/**
	 * Keyed by the attachment string of the source DTO rather than an integer id. A repeated
	 * attachment string keeps only the last detail built for it.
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
	 * Holds, per quick call template id, the utterances registered by
	 * setQuickTemplatesAdvanceFields as DTO copies. isUtteranceQuickTemplatePresent checks this
	 * map so that each template id is registered once.
	 */
	private Map<Integer, List<UtteranceQuicktemplateDTO>> mapUtteranceQuicktemplate = new HashMap<>();
	private Map<Integer, SdUserfeedbackQuestions> oldIdSdUserFeedbackQuestionsMap = new HashMap<Integer, SdUserfeedbackQuestions>();
	
	
	
	private ModuleCopyAttachmentsDTO mcaDTO;


	/**
	 * Sets only the mode flag, source data, tenant and repository. The target project and all
	 * lists come later through setSdProjectMaster and the setters or builders.
	 */
	public ProjectExportRequestDTO(boolean isImport, ProjectDTO pDto ,TenantDTO tenant,IHibernateRepositoryOperations hibernateDaoOperations){
		this.isImport = isImport;
		this.pDto = pDto;
		this.tenant = tenant;
		this.hibernateDaoOperations = hibernateDaoOperations;
	}

	/**
	 * Rejects a null project through Validate.notNull before anything is stored, then snapshots
	 * its id into projectId. Every builder that touches the target project relies on this having
	 * run, directly or through getSdProjectMaster.
	 */
	public ProjectExportRequestDTO setSdProjectMaster(
			SdProjectMaster sdProjectMaster) throws DomainException {
		Validate.notNull(sdProjectMaster, "Project  cant be Empty ");
		this.sdProjectMaster = sdProjectMaster;
		projectId = sdProjectMaster.getProjectId();
		return this;
	}

	/**
	 * Chaining setters such as this one store the caller's list itself, not a copy, so later
	 * changes to that list show through the getters, and they return this so calls can be chained.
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
	 * Works like the other chaining setters even though its name has no set prefix: it stores the
	 * list and returns this.
	 */
	public ProjectExportRequestDTO sdProjectFilter(List<SDProjectFilters> sdProjectFilters) { 
		this.sdProjectFilters = sdProjectFilters;
		return this;
	}

	public ProjectExportRequestDTO setTeamMaster(List<SdTeamMaster> teamMasters) { 
		this.teamMasters = teamMasters;
		return this;
	}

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

	/**
	 * Stores the list only and leaves oldIdSdStatesMasters untouched. Only getsdStatesMaster fills
	 * that map, so lookups by old state id find nothing after this setter alone.
	 */
	public ProjectExportRequestDTO setSdStatesMasters(List<SdStatesMaster> sdStatesMaster) { 
		this.sdStatesMaster = sdStatesMaster;
		return this;
	}

	public ProjectExportRequestDTO setStateCategoryMasters( List<SdStatecategoryMaster> statecategoryMasters) { 
		this.statecategoryMasters = statecategoryMasters;
		return this;
	}


	/**
	 * Replaces the service detail and catalogue lists but appends parameter details when some are
	 * already held. The first parameter list passed becomes the field itself, so later calls and
	 * addServiceParametersDetails add to that caller's list. A null argument on the first call
	 * leaves the field null; on a later call it makes addAll throw NullPointerException.
	 */
	public ProjectExportRequestDTO setServiceAndParmDetails(
			List<SdServiceDetails> sdServiceDetails, List <SdServiceParametersDetails> serviceParametersDetailst,  List <SdServicecatalogueDetails> servicecatalogueDetails , List <SdServicecatalogueCategorydetails> servicecatalogueCategorydetails) {
		this.sdServiceDetails = sdServiceDetails;
		if(this.serviceParametersDetails == null){
			this.serviceParametersDetails = serviceParametersDetailst;
		}else{
			this.serviceParametersDetails.addAll(serviceParametersDetailst);
		}
		this.servicecatalogueCategorydetails = servicecatalogueCategorydetails;
		this.servicecatalogueDetails = servicecatalogueDetails;
		return this;
	}

	/**
	 * Creates the list on first use so callers can add parameter details in batches. A null
	 * argument makes addAll throw NullPointerException, and getServiceParametersDetail later
	 * replaces the whole list when the source has services.
	 */
	public ProjectExportRequestDTO addServiceParametersDetails(
			List<SdServiceParametersDetails> d) {
		if(this.serviceParametersDetails == null){
			this.serviceParametersDetails = new ArrayList<>();
		}
		this.serviceParametersDetails.addAll(d);
		return this;
	}

	public ProjectExportRequestDTO setWorkFlowMaster(List<SdWorkFlowMaster> sdWorkFlowMasters) { 
		this.workFlowMasters = sdWorkFlowMasters;
		return this;
	}

	public ProjectExportRequestDTO setSdStateRole(List<SdStateRoles> sdStateRoles ) { 
		this.sdStateRoles = sdStateRoles;
		return this;
	}

	public ProjectExportRequestDTO setSdMultiapprovalMaster(List<SdMultiapprovalMaster> multiapprovalMaster) { 
		this.sdMultiapprovalMasters = multiapprovalMaster;
		return this;
	}
	public ProjectExportRequestDTO setSdMultiapprovalDetail(List<SdMultiapprovalDetails> details) { 
		this.sdMultiapprovalDetails = details;
		return this;
	}


	public ProjectExportRequestDTO setRequestNumberFormat(
			List<SdRequestnumberformat> requestNumberFormat) {

		this.requestNumberFormats = requestNumberFormat;
		return this;
	}

	public ProjectExportRequestDTO setNotificationTemplates(
			List<SdNotificationTemplate> noticationTemplate) {
		this.notificationTemplate = noticationTemplate;
		return this;
	}

	public ProjectExportRequestDTO setSdCustomSpecialization(
			List<SdCustomSpecialization> sdCustomSpecializations) {
		this.sdCustomSpecializations =sdCustomSpecializations;
		return this;
	}
	
	
	public ProjectExportRequestDTO setNotificationMasters(List<SdNotificationMaster> noticationMaster){
		this.sdNotificationMaster = noticationMaster;		
		return this;
	}

	public ProjectExportRequestDTO setSmsNotificationMasters(
			List<SdSmsNotificationMaster> smsNoticationMaster) {
		this.sdSmsNotificationMaster = smsNoticationMaster;		
		return this;
	}
	
	public ProjectExportRequestDTO setSdSmsNotificationTemplates(
			List<SdSmsNotificationTemplate> sdSmsNotificationTemplate) {
		this.sdSmsNotificationTemplate = sdSmsNotificationTemplate;		
		return this;
	}

	
	public ProjectExportRequestDTO setSdConfigsetting(
			List<SdConfigsettings> sdConfigsettings) {
		this.sdConfigsettings = sdConfigsettings;
		return this;
	}

	public ProjectExportRequestDTO setSdPrePostActions(List<SdPrePostActions> sdPrePostActions) {
		this.SdPrePostActionses = sdPrePostActions;
		return this;
	}

	
	public ProjectExportRequestDTO setEnclosureTemplate(List<SdEnclosureTemplate> enclosureTemplate) {
		this.enclosureTemplates = enclosureTemplate;
		return this;
	}

	public ProjectExportRequestDTO setEnclosureTemplateDetail(List<SdEnclosureTemplateDetails> enclosureTemplateDetails) {
		this.enclosureTemplateDetails = enclosureTemplateDetails;
		return this;
	}
	
	
	public ProjectExportRequestDTO setReminder(
			List<SdReminders> sdReminders) {
		this.sdReminders = sdReminders;
		return this;
	}
	
	
	/**
	 * Stores the given masters and rebuilds both detail lists from the DAOs: one query per master
	 * for its details and one query per held service for its priority metrics. Empty results add
	 * nothing.
	 */
	public ProjectExportRequestDTO setSdUipMasterDetailsAndMetrics(
			List<SdUipMaster> sdUipMasters,
			ISdUipDetailsDAO sdUipDetailsDAO,
			ISdPrioritymetricsDAO prioritymetrics) {
		this.SdUipMasters = sdUipMasters;
		this.sdUipDetailses = new ArrayList<>();
		this.sdPrioritymetricses = new ArrayList<>();
		if(CollectionUtil.isNotEmpty(SdUipMasters)){
			for(SdUipMaster m : SdUipMasters){
				List<SdUipDetails> lst = sdUipDetailsDAO.getUipDetailsBySdUipMaster(m.getId());
				if(CollectionUtil.isNotEmpty(lst)){
					sdUipDetailses.addAll(lst);
				}			
			}
		}
		
		// Reads the services field, so setService must be called before this method, or the
		// metrics list stays empty.
		if(CollectionUtil.isNotEmpty(services)){
			for(SdService ser : services){
				List<SdPrioritymetrics> ps = prioritymetrics.getSdPrioritymetricsByServiceId(ser.getServiceId());
				if(CollectionUtil.isNotEmpty(ps)){
					sdPrioritymetricses.addAll(ps);
				}
			}
		}

		return this;
	}


	public ProjectExportRequestDTO setSdQuestionnaire(List<SdQuestionnaire> sdQuestionnaire) {
		this.SdQuestionnaires = sdQuestionnaire;
		return this;
	}

	public ProjectExportRequestDTO setSdQuestionnaireQuestions(List<SdQuestionnaireQuestions> sdQuestionnaireQuestions) {
		this.sdQuestionnaireQuestionses = sdQuestionnaireQuestions;
		return this;
	}

	public ProjectExportRequestDTO setSdQuestionsDetail(List<SdQuestionnaireQuestionsDetails> questionsDetails) {
		this.questionsDetails = questionsDetails;
		return this;
	}


	public ProjectExportRequestDTO setSdSlaComment(List<SdSlaComment> sdSlaComment) {
		this.SdSlaComments = sdSlaComment;
		return this;
	}

	public ProjectExportRequestDTO setSdUserfeedbackOptions(List<SdUserfeedbackOptions> sdUserfeedbackOptions) {
		this.sdUserfeedbackOptionses = sdUserfeedbackOptions;
		return this;
	}

	public ProjectExportRequestDTO setSdUserfeedbackQuestion(List<SdUserfeedbackQuestions> sdUserfeedbackQuestions) {
		this.sdUserfeedbackQuestions = sdUserfeedbackQuestions;
		return this;
	}
	
	public ProjectExportRequestDTO setSdSourcefilter(List<SdSourcefilter> sdSourcefilters) {
		this.sdSourcefilters = sdSourcefilters;
		return this;
	}
	
	public ProjectExportRequestDTO setSdDashboardViewer(List<SdDashboardViewer> sdDashboardViewer) {
		this.sdDashboardViewers = sdDashboardViewer;
		return this;
	}
	

	public ProjectExportRequestDTO setSdDashboardViewDetail(List<SdDashboardViewDetails> sdDashboardViewDetails) {
		this.sdDashboardViewDetails = sdDashboardViewDetails;
		return this;
	}

	public ProjectExportRequestDTO setMobileDashboard(List<MobileDashboard> mobileDashboard) {
		this.mobileDashboards = mobileDashboard;
		return this;
	}
	
	public ProjectExportRequestDTO setSdProjectTemplate(List<SdProjectTemplate> sdProjectTemplate) {
		this.sdProjectTemplates = sdProjectTemplate;
		return this;
	}


	public ProjectExportRequestDTO setSdPopupnotificationMaster(List<SdPopupnotificationMaster> sdPopupnotificationMaster) {
		this.sdPopupnotificationMasters = sdPopupnotificationMaster;
		return this;
	}


	public ProjectExportRequestDTO setValidationscriptMapping(List<ValidationscriptMapping> validationscriptMappings) {
		this.validationscriptMappings = validationscriptMappings;
		return this;
	}

	public ProjectExportRequestDTO setValidationScriptDetails(List<ValidationscriptDetails> validationScriptDetailses) {
		this.validationScriptDetailses = validationScriptDetailses;
		return this;
	}

	public ProjectExportRequestDTO setValidationscriptCustommethods(List<ValidationscriptCustommethods> validationscriptCustommethodses) {
		this.validationscriptCustommethodses = validationscriptCustommethodses;
		return this;
	}

	public ProjectExportRequestDTO setSdQuicktemplateFieldValues(List<SdQuicktemplateFieldvalues> sdQuicktemplateFieldvalueses) {
		this.sdQuicktemplateFieldvalueses = sdQuicktemplateFieldvalueses;
		return this;
	}

	public ProjectExportRequestDTO setSdQuicktemplateAdditionalfieldvalues(List<SdQuicktemplateAdditionalfieldvalues> sdQuicktemplateAdditionalfieldvalueses) {
		this.sdQuicktemplateAdditionalfieldvalueses = sdQuicktemplateAdditionalfieldvalueses;
		return this;
	}

	public ProjectExportRequestDTO setSdQuicktemplateGridvalues(List<SdQuicktemplateGridvalues> sdQuicktemplateGridvalueses) {
		this.sdQuicktemplateGridvalueses = sdQuicktemplateGridvalueses;
		return this;
	}


	public ProjectExportRequestDTO setSdPopupnotificationDetails(List<SdPopupnotificationDetails> spnd) {
		this.sdPopupnotificationDetailses = spnd;
		return this;
	}


	/**
	 * Stores the list only. oldIdSdNotifyDetailsMap is filled solely by getSdNotifyDetails, so
	 * reminders and SLA time slots find no translated notify ids after this setter alone.
	 */
	public ProjectExportRequestDTO setSdNotifyDetails(List<SdNotifyDetail> sndList) {
		this.sdNotifyDetailses = sndList;
		return this;
	}


	public ProjectExportRequestDTO setSdNotifyAccessDetails(List<SdNotifyAccessDetails> snadList) {
		this.sdNotifyAccessDetailses = snadList;
		return this;
	}


	public ProjectExportRequestDTO setSdAutoFunctionalEscalationMaster(List<SdAutofunctionalescalationMaster> safemList) {
		this.sdAutofunctionalescalationMasterses = safemList;
		return this;
	}


	public ProjectExportRequestDTO setSdAutoFunctionalEscalationDetail(List<SdAutofunctionalescalationDetail> safedList) {
		this.sdAutofunctionalescalationDetailses = safedList;
		return this;
	}


	public ProjectExportRequestDTO setSdAutofunctionalescalationAutoassignmentdetail(List<SdAutofunctionalescalationAutoassignmentdetail> safeaadList) {
		this.sdAutofunctionalescalationAutoassignmentdetailses = safeaadList;
		return this;
	}


	public ProjectExportRequestDTO setSdAutofunctionalescalationAutoassignmentloaddetail(List<SdAutofunctionalescalationAutoassignmentloaddetail> safealdList) {
		this.sdAutofunctionalescalationAutoassignmentloaddetailses = safealdList;
		return this;
	}

	/**
	 * Fills the same field that getSlaData builds. getSlaDetails does not read this list; it walks
	 * the source SLAs and looks them up in oldIdSla.
	 */
	public ProjectExportRequestDTO setSlaData(List<EscalationDetails> ed) {
		this.Sla = ed;
		return this;
	}
	
	public ProjectExportRequestDTO setServicedeskslaRuledetails(List<ServicedeskslaRuledetails> sdsrd) {
		this.servicedeskslaRuledetailses = sdsrd;
		return this;
	}
	
	public ProjectExportRequestDTO setHolidaysDetail(List<HolidaysDetail> hd) {
		this.holidaysDetailes = hd;
		return this;
	}
	
	public ProjectExportRequestDTO setGenericNotificationConfigDetails(List<GenericNotificationConfigDetails> gncd) {
		this.genericNotificationConfigDetailses = gncd;
		return this;
	}
	
	public ProjectExportRequestDTO setEscalationTimeslots(List<EscalationTimeslots> ets) {
		this.escalationTimeslotses = ets;
		return this;
	}
	
	public ProjectExportRequestDTO setSdServiceRequestHistoryStatements(List<SdServicereqHistorystatements> history) {
		this.historystatementses = history;
		return this;
	}
	
	/**
	 * Rebuilds the search profile list and its old-id map only when the source has profiles;
	 * otherwise earlier values stay. A profile is dropped when any detail has the skipping type,
	 * when its profile type is 4, when its project id is 0, or when its DTO returns null. Only
	 * kept profiles enter the map, so lookups of dropped profile ids miss.
	 */
	public ProjectExportRequestDTO getSearchProfilesMaster(ProjectExportRequestDTO req, ProjectCopyExportResponce request) {
			ProjectDTO p = req.getpDto();
			if (CollectionUtil.isNotEmpty(p.getSearchProfilesMasters())) {
				searchProfilesMasters = new ArrayList<SdSearchprofilesMaster>(p.getSearchProfilesMasters().size());
				oldIdSearchProfilesMasterMap = new HashMap<Integer, SdSearchprofilesMaster>();
				for (SdSearchProfilesMasterDTO d : p.getSearchProfilesMasters()) {
					
					// profiles with a detail of type 14 are not copied
					if(CollectionUtil.isNotEmpty(d.getSdSearchprofilesDetailses())) {
						boolean skip = false;
						for (SdSearchProfilesDetailsDTO spdDTO : d.getSdSearchprofilesDetailses()) {
							// The type is null-checked before getValue(), so details without a
							// type do not stop the scan or skip the profile.
							if(spdDTO.getType()!=null && spdDTO.getType().getValue()==14) {
								skip= true;
								break;
							}
						}
						if(skip) {
							continue;
						}
					}
					
					if (d.getProfileType() != 4 && d.getProjectId()!=0) {
						// The DTO builds the entity itself from the target project, the copy
						// request and this object, so it can read the old-id maps filled earlier.
						SdSearchprofilesMaster sspm=d.getSdSearchprofilesMaster(sdProjectMaster, request,req);
						if(sspm!=null) {
							
						
						searchProfilesMasters.add(sspm);
						oldIdSearchProfilesMasterMap.put(d.getProfileId(), sspm);
						}
						
					}
				}
			}
		return this;
	}
	

	/**
	 * Stores the templates. For each one whose id the tenant holds no details for yet, it loads
	 * details by the template's category parsed as an integer and registers them with the tenant
	 * along with their master. A non-numeric category throws NumberFormatException, a null list
	 * throws NullPointerException, and a null result from the DAO is skipped.
	 */
	public ProjectExportRequestDTO setQuickCallTemplate(List<SdQuickcalltemplates> quickcalltemplates,
			ISdQuickCallTemplatesMasterDAO quickCallTemplatesMasterDAO) {
		this.quickCallTemplates=quickcalltemplates;
		for (SdQuickcalltemplates t : quickcalltemplates) {
			if (!tenant.isQuickCallTemplatesDetailsPresent(t.getQuickCallTemplateId())) {
				SdQuickcalltemplatesDetails details = quickCallTemplatesMasterDAO
						.getQuickCallTemplatesDetails(Integer.valueOf(t.getTemplateCategory()));
				if (details != null) {
					tenant.addQuickCallTemplatesDetails(details, details.getSdQuickcalltemplatesMaster());
				}
			}
		}
		return this;
	}

	
	/**
	 * Registers one template's advanced values with the tenant and keeps them in the matching
	 * fields. Each non-empty list replaces its field rather than adding to it, so after several
	 * calls the fields hold the last lists given. With a null template nothing happens. Utterances
	 * enter mapUtteranceQuicktemplate only the first time a template id is seen, while
	 * utteranceQuicktemplateses is still replaced on later calls.
	 */
	public ProjectExportRequestDTO setQuickTemplatesAdvanceFields(SdQuickcalltemplates sqct,List<SdQuicktemplateFieldvalues> sqtfvListObject,	
			List<SdQuicktemplateAdditionalfieldvalues> sqtafvListObject	,List<SdQuicktemplateGridvalues> sqtgvObject,List<SdQuicktemplateAttachmentdetails> sqtadObject,List<UtteranceQuicktemplate> uqList) {
		
		
		if(sqct!=null) {
			if (CollectionUtil.isNotEmpty(sqtfvListObject)) {
					this.sdQuicktemplateFieldvalueses=sqtfvListObject;
					tenant.addQuickTemplateFieldValues(sqtfvListObject, sqct.getQuickCallTemplateId());	
			}
		
			if (CollectionUtil.isNotEmpty(sqtafvListObject)) {
					this.sdQuicktemplateAdditionalfieldvalueses=sqtafvListObject;
					tenant.addQuickTemplateAdditionaFieldValues(sqtafvListObject,sqct.getQuickCallTemplateId());	
			}
		
			if (CollectionUtil.isNotEmpty(sqtgvObject)) {
					this.sdQuicktemplateGridvalueses = sqtgvObject;
					tenant.addQuickTemplateGridValues(sqtgvObject, sqct.getQuickCallTemplateId());
			}
			
		
			if (CollectionUtil.isNotEmpty(sqtadObject)) {
			
					this.sdQuicktemplateAttachmentdetailses=sqtadObject;
					tenant.addQuickTemplateAttachmentsDetails(sqtadObject, sqct.getQuickCallTemplateId());
			}
			
			if (CollectionUtil.isNotEmpty(uqList)) {
				this.utteranceQuicktemplateses = uqList;
				if (CollectionUtil.isNotEmpty(uqList) && !isUtteranceQuickTemplatePresent(sqct.getQuickCallTemplateId())) {
					if (mapUtteranceQuicktemplate == null) {
						mapUtteranceQuicktemplate = new HashMap<Integer, List<UtteranceQuicktemplateDTO>>();
					}
					List<UtteranceQuicktemplateDTO> uqDTO = new ArrayList<UtteranceQuicktemplateDTO>(uqList.size());
					// Each utterance is wrapped in a new UtteranceQuicktemplateDTO built from the
					// entity, and the list is stored under the template id.
					uqList.forEach(uq -> uqDTO.add(new UtteranceQuicktemplateDTO(uq)));					
					mapUtteranceQuicktemplate.put(sqct.getQuickCallTemplateId(), uqDTO);
				}
			}
		}
		return this;
	}
	
	/**
	 * Returns whether mapUtteranceQuicktemplate already has the id as a key, which is what stops
	 * setQuickTemplatesAdvanceFields from registering a template's utterances twice.
	 */
	public Boolean isUtteranceQuickTemplatePresent(Integer quickTemplateId) {
		return mapUtteranceQuicktemplate.containsKey(quickTemplateId);
	}
	

	/**
	 * Creates a fresh project that copies name, description, status, short name, image and color
	 * from the DTO, with display order fixed at 0, and installs it through setSdProjectMaster. The
	 * project is not saved here, so projectId takes whatever id the new entity holds at this
	 * moment.
	 */
	public ProjectExportRequestDTO getSdProjectMaster(ProjectDTO dto, ProjectExportRequestDTO req) throws DomainException {
				SdProjectMaster project = new SdProjectMaster();
				project.setProjectName(dto.getProjectName());
				project.setProjectDescription(dto.getProjectDescription());
				project.setStatus(dto.getStatus());
				project.setShortname(dto.getShortname());
				project.setImage(dto.getImage());
				project.setColor(dto.getColor());
				project.setDisplayOrder((byte) 0);
			
			setSdProjectMaster(project);
		return this;
	}

	/**
	 * Builds one view access entity per source DTO. Each converter receives req's project, this
	 * object and the copy request, so it can read the old-id maps filled earlier; results are
	 * added without a null check.
	 */
	public ProjectExportRequestDTO  getViewAceesMaster(ProjectExportRequestDTO req, ProjectCopyExportResponce request){
		ProjectDTO p = req.getpDto();
		if(CollectionUtil.isNotEmpty(p.getViewaccessMasters())){
			viewaccessMasters = new ArrayList<>(p.getViewaccessMasters().size());
			for(SdViewaccessMasterDTO vamdto : p.getViewaccessMasters()){
				SdViewaccessMaster m = vamdto.getSdViewaccessMaster(req.getSdProjectMaster(),this,request);
				viewaccessMasters.add(m);
			}
		}
		return this;
	}

	/**
	 * Follows the same pattern as getViewAceesMaster for team masters: one entity per source DTO,
	 * built by the DTO with the project, this object and the copy request.
	 */
	public ProjectExportRequestDTO  getTeamMaster(ProjectExportRequestDTO req,ProjectCopyExportResponce request){
		ProjectDTO p = req.getpDto();
		if(CollectionUtil.isNotEmpty(p.getTeamMasters())){
			teamMasters = new ArrayList<>(p.getTeamMasters().size());
			for(SdTeamMasterDTO tmdto : p.getTeamMasters()){
				SdTeamMaster m = tmdto.getSdTeamMaster(req.getSdProjectMaster(),this,request);
				teamMasters.add(m);
			}
		}
		return this;
	}


	/**
	 * Saves at once, unlike most builders. Each template is converted, passed to
	 * importEnclosureTemplate, and saved, and each of its details is saved right after. A detail's
	 * field value must be a numeric old state id; with state 12 copied as 57, "12" is stored as
	 * "57" and an unmapped "99" as "0", and a non-numeric value throws NumberFormatException.
	 */
	public ProjectExportRequestDTO  getEnclosureTemplate(ProjectExportRequestDTO req, IPattarenMatchService service, ISdEnclosureTemplateDAO enclosureTemplateDAO, ISdEnclosureTemplateDetailsDAO enclosureTemplateDetailsDAO){
		ProjectDTO p = req.getpDto();
		if(CollectionUtil.isNotEmpty(p.getEnclosureTemplates())){
			enclosureTemplates = new ArrayList<>(p.getEnclosureTemplates().size());
			for(SdEnclosureTemplateDTO t : p.getEnclosureTemplates()){
				SdEnclosureTemplate enclosureTemplate = t.getSdEnclosureTemplate(req.getSdProjectMaster());
				service.importEnclosureTemplate(req,enclosureTemplate);
				enclosureTemplateDAO.save(enclosureTemplate);
				if(CollectionUtil.isNotEmpty(t.getSdEnclosureTemplateDetails())){
					enclosureTemplateDetails = new ArrayList<>(t.getSdEnclosureTemplateDetails().size());
					for(SdEnclosureTemplateDetailsDTO setd : t.getSdEnclosureTemplateDetails()){
						String fieldStateValue = oldIdSdStatesMasters.containsKey(Integer.parseInt(setd.getFieldValue()))?Integer.toString(oldIdSdStatesMasters.get(Integer.parseInt(setd.getFieldValue())).getStateId()):"0";
						SdEnclosureTemplateDetails sdEnclosureTemplateDetails = new SdEnclosureTemplateDetails(enclosureTemplate,setd.getFieldType(),fieldStateValue);
						enclosureTemplateDetailsDAO.save(sdEnclosureTemplateDetails);
					}
				}
			}
		}
		return this;
	}

	/**
	 * Builds one template per source template. Category, subcategory, service and the three
	 * derived fields are translated through their old-id maps, and the source id is kept when no
	 * mapping exists. For example, category 12 copied as 57 gives 57, while an unmapped 12 stays
	 * 12.
	 */
	public ProjectExportRequestDTO  getQuickcalltemplate(ProjectExportRequestDTO req){
		ProjectDTO p = req.getpDto();
		if(CollectionUtil.isNotEmpty(p.getQuickCallTemplates())){
			quickCallTemplates = new ArrayList<>(p.getQuickCallTemplates().size());
			oldIdSdQuickCallTemplateMap = new HashMap<>(p.getQuickCallTemplates().size());
			for(SdQuickCallTemplatesDTO d : p.getQuickCallTemplates()){
				int category = oldIdCategoryMap.containsKey(d.getCategory())?oldIdCategoryMap.get(d.getCategory()).getCategoryId():d.getCategory();
				int subCategory = oldIdsubCategoryMap.containsKey(d.getSubCategory())?oldIdsubCategoryMap.get(d.getSubCategory()).getSubCategoryId():d.getSubCategory();
				String title = d.getTitle();
				String description = d.getDescription();
				Object templateCategoryObject = req.getTenant().getNewtemplateCategory(d.getTemplateCategoryId());
				// Templates whose category the tenant cannot translate are skipped. They never
				// enter the template map, so their field values later get a null template and
				// their utterances are dropped.
				if(templateCategoryObject == null) continue;
				int templateCategory = Integer.parseInt(templateCategoryObject.toString());
				// Service and derived fields follow the category rule: the new id when mapped, the
				// source id otherwise.
				int serviceId = oldIdServiceMap.containsKey(d.getServiceId())?oldIdServiceMap.get(d.getServiceId()).getServiceId():d.getServiceId();
				// The project id comes from req's project, not from this object's sdProjectMaster
				// field.
				int projectId = req.getSdProjectMaster().getProjectId();
				// Intent and frequency are not copied; every new template starts with intent "0"
				// and frequent count 1.
				String intent = "0";
				int frequentCount = 1;
				int derivedField1 = oldIdSdDependentMaster.containsKey(d.getDerivedField1())?oldIdSdDependentMaster.get(d.getDerivedField1()).getDependentFieldId():d.getDerivedField1();
				int derivedField2 = oldIdSdDependentMaster.containsKey(d.getDerivedField2())?oldIdSdDependentMaster.get(d.getDerivedField2()).getDependentFieldId():d.getDerivedField2();
				int derivedField3 = oldIdSdDependentMaster.containsKey(d.getDerivedField3())?oldIdSdDependentMaster.get(d.getDerivedField3()).getDependentFieldId():d.getDerivedField3();
				SdQuickcalltemplates sqct = new SdQuickcalltemplates(category,subCategory,title,description,templateCategory,serviceId,projectId,derivedField1,derivedField2,derivedField3,intent,frequentCount);
				quickCallTemplates.add(sqct);
				// Recorded under the old template id so that the value helpers and
				// getUtterancesQuickTemplate can attach their rows to the new template.
				oldIdSdQuickCallTemplateMap.put(d.getQuickCallTemplateId(),sqct);
			}
		}
		return this;
	}

	/**
	 * Rebuilds the five dependent value lists and the attachment map, then fills them per source
	 * template through the private helpers below. It needs the template map from
	 * getQuickcalltemplate and the fixed field, source filter, uip master and additional field
	 * maps, so those builders must run first.
	 */
	public ProjectExportRequestDTO  callQuickTemplatesDependentTables(ProjectExportRequestDTO req){
		ProjectDTO p = req.getpDto();
		if(CollectionUtil.isNotEmpty(p.getQuickCallTemplates())){
			sdQuicktemplateFieldvalueses = new ArrayList<>();
			sdQuicktemplateAdditionalfieldvalueses = new ArrayList<>();
			sdQuicktemplateGridvalueses = new ArrayList<>();
			sdQuicktemplateAttachmentdetailses = new ArrayList<>();
			oldIdSdQuickTemplateAttachmentDetailsMap = new HashMap<>();
			utteranceQuicktemplateses = new ArrayList<>();
			for(SdQuickCallTemplatesDTO d : p.getQuickCallTemplates()){
				getSdQuickTemplateFieldValues(d.getSdQuicktemplateFieldvalues());
				getSdQuickTemplateAdditionalFieldsValues(d.getSdQuicktemplateAdditionalfieldvalues());
				getSdQuickTemplateGridValues(d.getSdQuicktemplateGridvalues());
				getSdQuickTemplateAttachmentsDetails(d.getSdQuicktemplateAttachmentdetailsDTO());
				getUtterancesQuickTemplate(d.getUtteranceQuicktemplateDTOs());
			}
		}
		return this;
	}
	/**
	 * Builds one field value row per DTO, with the template taken from the template map, which may
	 * be null. The value depends on the field's FixedField type. A type without a case leaves
	 * value id and value unset, but the row is still added, and a null type makes the switch throw
	 * NullPointerException.
	 */
	private ProjectExportRequestDTO getSdQuickTemplateFieldValues(List<SdQuicktemplateFieldvaluesDTO> sqtfvDTOList){
		if(CollectionUtil.isNotEmpty(sqtfvDTOList)){
			for(SdQuicktemplateFieldvaluesDTO  sqtfvDTO : sqtfvDTOList){
				SdQuicktemplateFieldvalues sqtfv = new SdQuicktemplateFieldvalues();
				// getFixedfiledsPermission keeps the source field id on the copy, so a known field
				// keeps its id here and only an unknown field turns into 0 with an empty name.
				sqtfv.setFieldId(oldIdSdFixedfiledsPermissionsMap.containsKey(sqtfvDTO.getFieldId())?oldIdSdFixedfiledsPermissionsMap.get(sqtfvDTO.getFieldId()).getFieldId():0);
				sqtfv.setFieldName(oldIdSdFixedfiledsPermissionsMap.containsKey(sqtfvDTO.getFieldId())?oldIdSdFixedfiledsPermissionsMap.get(sqtfvDTO.getFieldId()).getDisplayName():"");
				SdQuickcalltemplates sqct = oldIdSdQuickCallTemplateMap.containsKey(sqtfvDTO.getQuickTemplateId())?oldIdSdQuickCallTemplateMap.get(sqtfvDTO.getQuickTemplateId()):null;
				sqtfv.setSdQuickcalltemplates(sqct);
				sqtfv.setProjectId(sdProjectMaster.getProjectId());
				FixedField type = sqtfvDTO.getFixedField();
				switch (type){
					case Source:
						// Source values go through the source filter map to the new composite id's
						// source filter id, or 0 when the filter was not copied.
						sqtfv.setFieldValueId(oldIdSdSourceFilterMap.containsKey(sqtfvDTO.getFieldValueId())?oldIdSdSourceFilterMap.get(sqtfvDTO.getFieldValueId()).getId().getSourceFilterId():0);
						sqtfv.setFieldValue(sqtfvDTO.getFieldValue());
						break;
					case RequestType:
						sqtfv.setFieldValueId(sqtfvDTO.getFieldValueId());
						sqtfv.setFieldValue(sqtfvDTO.getFieldValue());
						break;
					case Priority:
					case Impact:
					case Urgency:
						// Priority, impact and urgency all read oldsdUipMasters: the new master's
						// id and name, or 0 and an empty name when unknown.
						sqtfv.setFieldValueId(oldsdUipMasters.containsKey(sqtfvDTO.getFieldValueId())?oldsdUipMasters.get(sqtfvDTO.getFieldValueId()).getId():0);
						sqtfv.setFieldValue(oldsdUipMasters.containsKey(sqtfvDTO.getFieldValueId())?oldsdUipMasters.get(sqtfvDTO.getFieldValueId()).getName():"");
						break;
					// These three types keep the source value id but store an empty value.
					case AdditionalContactNumbers:
					case AdditionalCCMailId:
					case ExpectedClosureTime:
						sqtfv.setFieldValueId(sqtfvDTO.getFieldValueId());
						sqtfv.setFieldValue("");
						break;

				}
				sdQuicktemplateFieldvalueses.add(sqtfv);
			}
		}
		return this;
	}


	/**
	 * Skips rows whose macro id the tenant lacks or whose field getAdditionalParm did not copy.
	 * The stored macro id and html type come from the tenant's macromaster, but the switch uses
	 * the DTO's html type. Text, text area and time fields get value id "0" and keep the value.
	 * The listed date, selection and check box types keep both, and other types leave both unset
	 * but still add the row.
	 */
	private ProjectExportRequestDTO getSdQuickTemplateAdditionalFieldsValues(List<SdQuicktemplateAdditionalfieldvaluesDTO> sqtafvDTOList){
		if(CollectionUtil.isNotEmpty(sqtafvDTOList)){
			for(SdQuicktemplateAdditionalfieldvaluesDTO sqtafvDTO : sqtafvDTOList){
				Macromaster mm = tenant.getMacromaster(sqtafvDTO.getFieldMacroId());
				SdAdditionalparams sap = oldIdAdditionalparamsMap.containsKey(sqtafvDTO.getFieldId())?oldIdAdditionalparamsMap.get(sqtafvDTO.getFieldId()):null;
				if(mm==null || sap==null){
					continue;
				}
				SdQuicktemplateAdditionalfieldvalues sqtafv = new SdQuicktemplateAdditionalfieldvalues();
				SdQuickcalltemplates sqct = oldIdSdQuickCallTemplateMap.containsKey(sqtafvDTO.getQuicktemplateId())?oldIdSdQuickCallTemplateMap.get(sqtafvDTO.getQuicktemplateId()):null;
				sqtafv.setSdQuickcalltemplates(sqct);
				sqtafv.setProjectId(sdProjectMaster.getProjectId());
				sqtafv.setFieldId(sap.getFieldid());
				sqtafv.setFieldName(sap.getFieldDisplayname());
				sqtafv.setFieldMacroId(mm.getMacroid());
				sqtafv.setFieldHtmlType(mm.getMacroHtmlType());
				FieldType type = FieldType.getFieldType(sqtafvDTO.getFieldHtmlType());
				switch (type){
					case TextBox:
					case TextArea:
					case TimeField:
						sqtafv.setFieldValueId("0");
						sqtafv.setFieldValue(sqtafvDTO.getFieldValue());
						break;
					case DateField:
					case DateAndTimeField:
						sqtafv.setFieldValueId(sqtafvDTO.getFieldValueId());
						sqtafv.setFieldValue(sqtafvDTO.getFieldValue());
						break;
					case SelecBox:
					case RadioButton:
					case SearchableMultiSelectBox:
					case MultiSelectBox:
						sqtafv.setFieldValueId(sqtafvDTO.getFieldValueId());
						sqtafv.setFieldValue(sqtafvDTO.getFieldValue());
						break;
					case CheckBoxYESNO:
						sqtafv.setFieldValueId(sqtafvDTO.getFieldValueId());
						sqtafv.setFieldValue(sqtafvDTO.getFieldValue());
						break;
				}
				sdQuicktemplateAdditionalfieldvalueses.add(sqtafv);
			}
		}
		return this;
	}

	/**
	 * A grid row is kept only when both the grid field and its column field were copied, and both
	 * are stored by their new field ids. The template may be null when it was not copied.
	 */
	private ProjectExportRequestDTO getSdQuickTemplateGridValues(List<SdQuicktemplateGridvaluesDTO> sqtgvDTOList){
		if(CollectionUtil.isNotEmpty(sqtgvDTOList)){
			for(SdQuicktemplateGridvaluesDTO sqtgvDTO : sqtgvDTOList){
				SdAdditionalparams sap = oldIdAdditionalparamsMap.containsKey(sqtgvDTO.getGridId())?oldIdAdditionalparamsMap.get(sqtgvDTO.getGridId()):null;
				if(sap==null){
					continue;
				}
				SdAdditionalparams sapColumnObject = oldIdAdditionalparamsMap.containsKey(sqtgvDTO.getFieldId())?oldIdAdditionalparamsMap.get(sqtgvDTO.getFieldId()):null;
				if(sapColumnObject == null){
					continue;
				}

				SdQuickcalltemplates sqct = oldIdSdQuickCallTemplateMap.containsKey(sqtgvDTO.getQuickcalltemplateId())?oldIdSdQuickCallTemplateMap.get(sqtgvDTO.getQuickcalltemplateId()):null;
				SdQuicktemplateGridvalues sqtgv = new SdQuicktemplateGridvalues(sqct,sdProjectMaster.getProjectId(),sap.getFieldid(),sqtgvDTO.getGridHtmlType(),sapColumnObject.getFieldid(),sqtgvDTO.getFieldValue());
				sdQuicktemplateGridvalueses.add(sqtgv);
			}
		}
		return this;
	}

	/**
	 * Skips rows whose field was not copied. The entity gets the attachment name, an empty string,
	 * the comment, the access, 1 and the status. The DTO's attachment string becomes the map key
	 * so later steps can find this detail by it.
	 */
	private ProjectExportRequestDTO getSdQuickTemplateAttachmentsDetails(List<SdQuicktemplateAttachmentdetailsDTO> sqtadDTOList){
		if(CollectionUtil.isNotEmpty(sqtadDTOList)){
			for(SdQuicktemplateAttachmentdetailsDTO sqtadDTO : sqtadDTOList){
				SdAdditionalparams sap = oldIdAdditionalparamsMap.containsKey(sqtadDTO.getFieldId())?oldIdAdditionalparamsMap.get(sqtadDTO.getFieldId()):null;
				if(sap==null){
					continue;
				}
				SdQuickcalltemplates sqct = oldIdSdQuickCallTemplateMap.containsKey(sqtadDTO.getQuickcalltemplateId())?oldIdSdQuickCallTemplateMap.get(sqtadDTO.getQuickcalltemplateId()):null;
				SdQuicktemplateAttachmentdetails sqtad = new SdQuicktemplateAttachmentdetails(sqct,sdProjectMaster.getProjectId(),sap.getFieldid(),sqtadDTO.getAttachmentName(),"",sqtadDTO.getComment(),sqtadDTO.getAccess(),1,sqtadDTO.getStatus());
				sdQuicktemplateAttachmentdetailses.add(sqtad);
				oldIdSdQuickTemplateAttachmentDetailsMap.put(sqtadDTO.getAttachment(),sqtad);
			}
		}
		return this;
	}

	/**
	 * Utterances are copied only for templates found in the template map; others are dropped
	 * without notice.
	 */
	private ProjectExportRequestDTO getUtterancesQuickTemplate(List<UtteranceQuicktemplateDTO> uqDTOList){
		if(CollectionUtil.isNotEmpty(uqDTOList)){
			for(UtteranceQuicktemplateDTO uqDTO : uqDTOList){
				SdQuickcalltemplates sqct = oldIdSdQuickCallTemplateMap.containsKey(uqDTO.getQuickcalltemplateId())?oldIdSdQuickCallTemplateMap.get(uqDTO.getQuickcalltemplateId()):null;
				if(sqct != null){
					UtteranceQuicktemplate uq = new UtteranceQuicktemplate(sqct,uqDTO.getUtterance());
					utteranceQuicktemplateses.add(uq);
				}
			}
		}
		return this;
	}
  

    /**
        WorkGroupDetails description=[CATEGORY,DEPARTMENT,LOCATION,SUBCATEGORY,SERVICE,DerivedField1, DerivedField2, DerivedField3,REMOVEOWNER,ROLE,FUNCTIONALESCALATION,STATE,USER];
     */

    public ProjectExportRequestDTO getWorkgroupMastersAndDetails(ProjectExportRequestDTO req,ProjectCopyExportResponce request){
        // Builds workgroup masters and translates each detail's value by its type. Every mapped
        // type parses the value as an integer, so a non-numeric value there throws
        // NumberFormatException. Ids that are not mapped keep the old text.
        ProjectDTO p=req.getpDto();     
        if(CollectionUtil.isNotEmpty(p.getWorkgroupMasters())) {
            workgroupMasters=new ArrayList<SdWorkgroupmaster>(p.getWorkgroupMasters().size());
            workgroupDetails=new ArrayList<SdWorkgroupdetails>();
        for(SdWorkgroupMasterDTO d : p.getWorkgroupMasters()){
            // Masters take only the target project id, and each is recorded in
            // oldsdWorkGroupMasters under its old workgroup id.
            SdWorkgroupmaster master=d.getSdWorkgroupmaster(req.getSdProjectMaster().getProjectId());
            workgroupMasters.add(master);
            oldsdWorkGroupMasters.put(d.getWorkGroupId(), master);
            if(CollectionUtil.isNotEmpty(d.getWorkgroupDetails())){
            for(SdWorkgroupDetailsDTO det:d.getWorkgroupDetails()){
             WorkGroupType type=det.getType();
             // DEPARTMENT and LOCATION values are translated through the tenant's maps, and only
             // in a UAT_TO_PRODUCTION copy. Other copies drop those rows and USER rows here.
             if(request.getType()==ProjectCopyType.UAT_TO_PRODUCTION||(type!=WorkGroupType.DEPARTMENT&&type!=WorkGroupType.LOCATION&&type!=WorkGroupType.USER)){
                 SdWorkgroupdetails details=det.getWorkgroupdetails(master);   
                 String oldWorkGroupValue=det.getWorkGroupValue();
                 String workGroupValue=null;
                 switch(type){
                     // For example, a CATEGORY value "12" with category 12 copied as 57 becomes
                     // "57", and REMOVEOWNER and FUNCTIONALESCALATION values are copied unchanged.
                     case CATEGORY:workGroupValue=oldIdCategoryMap.containsKey(Integer.parseInt(oldWorkGroupValue))?Integer.toString(oldIdCategoryMap.get(Integer.parseInt(oldWorkGroupValue)).getCategoryId()):oldWorkGroupValue;break;
                     case REMOVEOWNER:
                     case FUNCTIONALESCALATION:workGroupValue=oldWorkGroupValue;break;
                     case DerivedField1:
                     case DerivedField2:
                     // Derived field values go through the dependent master map; ROLE, SERVICE,
                     // STATE and SUBCATEGORY use their own maps, and all keep the old text when
                     // unmapped.
                     case DerivedField3: workGroupValue=oldIdSdDependentMaster.containsKey(Integer.parseInt(oldWorkGroupValue))?Integer.toString(oldIdSdDependentMaster.get(Integer.parseInt(oldWorkGroupValue)).getDependentFieldId()):oldWorkGroupValue; break;
                     case ROLE: workGroupValue=oldIdSdProjectRoles.containsKey(Integer.parseInt(oldWorkGroupValue))?Integer.toString(oldIdSdProjectRoles.get(Integer.parseInt(oldWorkGroupValue)).getProjectRoleId()):oldWorkGroupValue; break;
                     case SERVICE:workGroupValue=oldIdServiceMap.containsKey(Integer.parseInt(oldWorkGroupValue))?Integer.toString(oldIdServiceMap.get(Integer.parseInt(oldWorkGroupValue)).getServiceId()):oldWorkGroupValue; break;
                     case STATE:workGroupValue=oldIdSdStatesMasters.containsKey(Integer.parseInt(oldWorkGroupValue))?Integer.toString(oldIdSdStatesMasters.get(Integer.parseInt(oldWorkGroupValue)).getStateId()):oldWorkGroupValue; break;
                     case SUBCATEGORY:workGroupValue=oldIdsubCategoryMap.containsKey(Integer.parseInt(oldWorkGroupValue))?Integer.toString(oldIdsubCategoryMap.get(Integer.parseInt(oldWorkGroupValue)).getSubCategoryId()):oldWorkGroupValue; break;
                     case DEPARTMENT:
                         // Reached only in UAT_TO_PRODUCTION copies because of the filter above,
                         // so workGroupValue is set here; the tenant map's values are cast to
                         // Departmentmaster.
                         if(request.getType()==ProjectCopyType.UAT_TO_PRODUCTION)
                         workGroupValue=tenant.getMapDepartments().containsKey(Integer.parseInt(oldWorkGroupValue))?Integer.toString(((Departmentmaster)tenant.getMapDepartments().get(Integer.parseInt(oldWorkGroupValue))).getDepartmentId()):oldWorkGroupValue;break;
                     case LOCATION:  if(request.getType()==ProjectCopyType.UAT_TO_PRODUCTION)
                         workGroupValue=tenant.getMapLocations().containsKey(Integer.parseInt(oldWorkGroupValue))?Integer.toString(((Servicedesklocationmaster)tenant.getMapLocations().get(Integer.parseInt(oldWorkGroupValue))).getLocationId()):oldWorkGroupValue ;break;
                     // Types without a case, USER among them, reach default, and continue skips
                     // the detail entirely.
                     default:continue;
                 };
                 // workGroupValue is null only when the switch produced no value, and such details
                 // are not added.
                 if(workGroupValue!=null){
                    details.setWorkGroupValue(workGroupValue);
                    workgroupDetails.add(details);
                 }
             }
            }
            }
        } 
    }
        
    return this;
    }


    /**
     * Rebuilds project details, loading the parameter master by id from the DAO for every row.
     * Only the first ProjectAdmin row and the first ProjectManager row are kept, each with value
     * "1", and later ones are skipped. The listed notification and project type parameters are
     * copied unchanged, and any other parameter is added with a null value.
     */
    public ProjectExportRequestDTO getProjectDetail(ProjectExportRequestDTO req,ISdProjectMasterDAO sdProjectMasterDAO){   
    ProjectDTO p=req.getpDto();  
    List<SdProjectDetailsDTO> projectDetails=p.getProjectDetails();
    if(CollectionUtil.isNotEmpty(projectDetails)){
        this.projectDetails=new ArrayList<>(projectDetails.size());
        int incProjectAdmin=0;
        int incProjectManager=0;
        for(SdProjectDetailsDTO pd:projectDetails){
            String parameterValue=null;
            switch(pd.getProjectParametersMaster()){
                // The default role value must be numeric. Role 5 copied as 23 gives "23", an
                // unmapped role keeps its old text, and getRole must have run first.
                case DefaultRoleforProject:    Integer val=Integer.parseInt(pd.getParameterValue());
                                                parameterValue=oldIdSdProjectRoles.containsKey(val)?Integer.toString(oldIdSdProjectRoles.get(val).getProjectRoleId()):pd.getParameterValue();
                    break;
                    
                // The counters record that a row was kept, so continue skips every later duplicate
                // of the same parameter.
                case ProjectAdmin:  if(incProjectAdmin==0){
                                      parameterValue="1";incProjectAdmin++;
                                    }else { continue;}
                    break;
                case ProjectManager:if(incProjectManager==0){
                                       parameterValue="1";incProjectManager++; 
                                     }else{ continue;}
                    break;
                case NotificationSpecificTowhome:
                case  NotificationInfoTowhome :
                case  NotificationExternalEmailIDs:
                case  NotificationConsiderProjectManager:
                case  NotificationCcUsers :
                case ProjectTemplateType:
                case ProjectType:parameterValue=pd.getParameterValue();
                
                    break;
                
                    
            };
            // Every row that reaches here is added, including those left with a null value by the
            // switch.
            this.projectDetails.add(new SdProjectDetails(sdProjectMasterDAO.getProjectParametersMasterById(pd.getParameterId()),req.getSdProjectMaster(),parameterValue));
        }
    } 
    return this;
    }


    

//additionalparam
    public ProjectExportRequestDTO getAdditionalParm(ProjectExportRequestDTO req) throws DomainException{
       // Builds additional fields and their details. A field whose macro id the tenant does not
       // know aborts the method with a DomainException, leaving the lists partly filled. Detail
       // control flow values are translated for derived field, service, state and subcategory
       // categories. An unmapped value, or any other category, becomes 0 rather than keeping the
       // old value: service 8 copied as 31 gives 31, and an unmapped 8 gives 0.
       ProjectDTO p=req.getpDto();
       List<SdAdditionalparamsDTO> sdAdditionalparamsDTO=p.getAdditionalparams();
       if(CollectionUtil.isNotEmpty(sdAdditionalparamsDTO)){
           additionalparams=new ArrayList<>(sdAdditionalparamsDTO.size());
           oldIdAdditionalparamsMap=new HashMap<>(sdAdditionalparamsDTO.size());
           additionalParamsDetails=new ArrayList<>();
           for(SdAdditionalparamsDTO sd:sdAdditionalparamsDTO){
               Macromaster m=tenant.getMacromaster(sd.getMacroid());
         
                if(m==null){
                    throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,"Macromaster not present for id "+sd.getMacroid());
                }
               SdAdditionalparams additionalparam=sd.getSdAdditionalparams(req.getSdProjectMaster(),m.getMacroid());
               additionalparams.add(additionalparam);
               // Recorded under the old field id. Quick templates, reminders, notification
               // template details, validation scripts, access rows and permissions translate field
               // references through this map.
               oldIdAdditionalparamsMap.put(sd.getFieldid(), additionalparam);
              if(CollectionUtil.isNotEmpty(sd.getAdditionalparamsDetails())){
                for(SdAdditionalParamsDetailsDTO add1:sd.getAdditionalparamsDetails()){
                    Integer controlFlowCategoryValue=0;
                    Integer key=add1.getControlFlowCategoryValue();
                    switch(add1.getControlFlowCategory()){
                    case DerivedField1:
                    case DerivedField2:
                    case DerivedField3:controlFlowCategoryValue=oldIdSdDependentMaster.containsKey(key)?oldIdSdDependentMaster.get(key).getDependentFieldId():0; break;
                    case Service:controlFlowCategoryValue=oldIdServiceMap.containsKey(key)?oldIdServiceMap.get(key).getServiceId():0;break;
                    case State:controlFlowCategoryValue=oldIdSdStatesMasters.containsKey(key)?oldIdSdStatesMasters.get(key).getStateId():0;break;
                    case SubCategory: controlFlowCategoryValue=oldIdsubCategoryMap.containsKey(key)?oldIdsubCategoryMap.get(key).getSubCategoryId():0;break;
                    default:
                    }
                    // Each detail points at the new field object and takes the translated control
                    // flow value.
                    this.additionalParamsDetails.add(add1.getSdAdditionalParamsDetails(additionalparam,controlFlowCategoryValue));
                    }
           
              }
              
          }
        }
       
       return this;
   }

   
    
    /**
     * Needs getAdditionalParm, getRole and getsdStatesMaster first. Each access row is translated
     * by its category, and categories that reach default store 0 for both values. A field missing
     * from oldIdAdditionalparamsMap gives a null parent, but the row is still added.
     */
    public ProjectExportRequestDTO getAdditionalParmAcessDetail(ProjectExportRequestDTO req){
       ProjectDTO p=req.getpDto();
       List<SdAdditionalparamsDTO> sdAdditionalparamsDTO=p.getAdditionalparams();
       if(CollectionUtil.isNotEmpty(sdAdditionalparamsDTO)){
           additionalParamsAccessDetails=new ArrayList<>(sdAdditionalparamsDTO.size());
           for(SdAdditionalparamsDTO sd:sdAdditionalparamsDTO){
               SdAdditionalparams additionalparam=oldIdAdditionalparamsMap.get(sd.getFieldid());
              if(CollectionUtil.isNotEmpty(sd.getAdditionalParamsAccessDetails())){
                for(SdAdditionalParamsAccessDetailsDTO acess:sd.getAdditionalParamsAccessDetails()){
                    Integer oldAcessId=acess.getAcessId();
                    Integer oldAcessPermission=acess.getAcessPermission();
                    Integer acessId=0,acessPermission=0;
                    switch(acess.getFieldAccessCategory()){
                        case Editable: 
                        case UpdateDisabled:  acessId=oldIdSdProjectRoles.containsKey(oldAcessId)?oldIdSdProjectRoles.get(oldAcessId).getProjectRoleId():0;
                                              acessPermission=oldIdSdStatesMasters.containsKey(oldAcessPermission)?oldIdSdStatesMasters.get(oldAcessPermission).getStateId():0; break;
                        // For dependent fields the access id is copied, and the permission is an
                        // old field id translated to the new field id, or 0.
                        case DependentField: acessId=oldAcessId; 
                                             acessPermission=oldIdAdditionalparamsMap.containsKey(oldAcessPermission)?oldIdAdditionalparamsMap.get(oldAcessPermission).getFieldid():0; break;
                        case HelpIconExists:
                        case IsAssetSearchEnabled :
                        case IsNumeric:                         
                        // These flag categories copy both values. The length categories below copy
                        // only the permission and keep access id 0.
                        case IsSearchable: acessId=acess.getAcessId();acessPermission=acess.getAcessPermission();break;
                        case MaxDisplayLength:
                        case MaxLength: 
                        case NumberOfRowsToBeDisplayed:  
                        case MinLength: acessPermission=acess.getAcessPermission();break;
                        // ReadOnly always translates the role, but it translates the state only
                        // when the numeric category equals 9; otherwise the permission stays 0.
                        case ReadOnly:  acessId=oldIdSdProjectRoles.containsKey(oldAcessId)?oldIdSdProjectRoles.get(oldAcessId).getProjectRoleId():0;
                                        if(acess.getFieldAcessCategory().intValue()==9)
                                        acessPermission=oldIdSdStatesMasters.containsKey(oldAcessPermission)?oldIdSdStatesMasters.get(oldAcessPermission).getStateId():0;break;
                        // StatesCollapsed swaps the roles of the two values: the access id is a
                        // state to translate and the permission is copied.
                        case StatesCollapsed: acessId=oldIdSdStatesMasters.containsKey(oldAcessId)?oldIdSdStatesMasters.get(oldAcessId).getStateId():0;acessPermission=oldAcessPermission;break;
                        case HtmlRichTexts: acessId=acess.getAcessId();acessPermission=acess.getAcessPermission();break;
                        default:
                    };
                    // Every row is added whatever its category, using the numeric category from
                    // the DTO.
                    this.additionalParamsAccessDetails.add(new SdAdditionalParamsAccessDetails(additionalparam,acess.getFieldAcessCategory(), acessId,acessPermission));
                    }
           
              }
          }
        }
       
       return this;
   }
    
     /**
      * Builds field permissions after getAdditionalParm and getRole. Role 0 is kept as 0, but any
      * other role must be a key of oldIdSdProjectRoles, or the lookup gives null and the next call
      * throws NullPointerException. A field id missing from oldIdAdditionalparamsMap fails the
      * same way.
      */
     public ProjectExportRequestDTO getAdditionalFieldsPermission(ProjectExportRequestDTO req){
       ProjectDTO p=req.getpDto();
       List<SdAdditionalparamsDTO> sdAdditionalparamsDTO=p.getAdditionalparams();
       if(CollectionUtil.isNotEmpty(sdAdditionalparamsDTO)){
           additionalfieldsPermissions=new ArrayList<>(sdAdditionalparamsDTO.size());
            Integer role=0;
           for(SdAdditionalparamsDTO sd:sdAdditionalparamsDTO){
               SdAdditionalparams additionalparam=oldIdAdditionalparamsMap.get(sd.getFieldid());
              if(CollectionUtil.isNotEmpty(sd.getAdditionalfieldsPermissions())){
                for(SdAdditionalfieldsPermissionsDTO permission:sd.getAdditionalfieldsPermissions()){
                    if(permission.getAccessToRole()!=0){
                        SdProjectRoles sdProjectRoles=oldIdSdProjectRoles.get(permission.getAccessToRole());
                        role=sdProjectRoles.getProjectRoleId();
                    }else{
                        role=0;
                    }
                    // Each permission stores the new field id, the translated role, the target
                    // project id and the DTO's load-in-child flag.
                    SdAdditionalfieldsPermissions sdafp=new SdAdditionalfieldsPermissions(additionalparam.getFieldid(),role,sdProjectMaster.getProjectId(),permission.getLoadInChild());
                     additionalfieldsPermissions.add(sdafp);
                }
              }
          }
        }
       
       return this;
   }
     
    
    /**
     * Reads roles from the pDto field, not from req. Each role becomes a new entity for the target
     * project with its access values and is recorded under its old id. Access entries point at the
     * new role object rather than at an id, so they need no later translation.
     */
    public ProjectExportRequestDTO getRole(ProjectExportRequestDTO req){
        if(CollectionUtil.isNotEmpty(pDto.getRoles())) {
            roles =new ArrayList<SdProjectRoles>(pDto.getRoles().size());
            oldIdSdProjectRoles=new HashMap<>(pDto.getRoles().size());
            roleAcesss=new ArrayList<>();
            for(SdProjectRolesDTO r : pDto.getRoles()){
                SdProjectRoles sdR=new SdProjectRoles(sdProjectMaster, r.getRoleName(), r.getRoleDescription(), r.getRoleDisplayName());
                if(CollectionUtil.isNotEmpty(r.getSdProjectRolesAccesses())){
                for(SdProjectRolesAccessDTO sd:r.getSdProjectRolesAccesses()){
                    SdProjectRolesAccess sdra=new SdProjectRolesAccess(sdR,sd.getAccessValue());
                    roleAcesss.add(sdra);                  
                }
                }
                if(sdR.getRoleName().equals("Submitter")){
                    submitter=sdR;
                }
                roles.add(sdR);
                oldIdSdProjectRoles.put(r.getId(), sdR);
            }
        }
        return this;
    }
    
     /**
      * Builds categories with their subcategories. It first gives req a fresh empty subcategory
      * list and resets oldIdsubCategoryMap, because getCategorymaster appends to req's list and to
      * this object's map for every category. The category list is installed through
      * setcategoryMaster only after all categories are built.
      */
     public ProjectExportRequestDTO getSdCategorymaster(ProjectExportRequestDTO req){
        if(CollectionUtil.isNotEmpty(pDto.getSdCategoryMasters())) {
            List<SdCategorymaster> cms=new ArrayList<SdCategorymaster>(pDto.getSdCategoryMasters().size());
            oldIdCategoryMap=new HashMap<>(pDto.getSdCategoryMasters().size());
            req=req.setsubCategoryMaster(new ArrayList<>());
            oldIdsubCategoryMap=new HashMap<>();
            for(SdCategoryMasterDTO ca : pDto.getSdCategoryMasters()){
                SdCategorymaster sdCam=getCategorymaster(ca,req);
                cms.add(sdCam);
                oldIdCategoryMap.put(ca.getCategoryId(),sdCam);
            }
           setcategoryMaster(cms);
    }
        
    return this;
    }
    
    /**
     * Builds one category for req's project together with its subcategories. The subcategories are
     * gathered in a HashSet first, so the order in which they join req's list need not follow the
     * source order.
     */
    private SdCategorymaster getCategorymaster(SdCategoryMasterDTO dto,ProjectExportRequestDTO req){
         SdCategorymaster sdm=new SdCategorymaster(req.getSdProjectMaster(),dto.getCategoryName(),dto.getCategoryDescription(),dto.getAdditionalParamId(),dto.getStatus(),dto.getShortname());
        if(CollectionUtil.isNotEmpty(dto.getSdSubcategorymasters())){ 
            Set<SdSubcategorymaster> sdSubcategorymasters  = new HashSet<SdSubcategorymaster>(dto.getSdSubcategorymasters().size());
            for(SdSubCategoryMasterDTO sub:dto.getSdSubcategorymasters()){
                SdSubcategorymaster subMaster=new SdSubcategorymaster(sdm,req.getSdProjectMaster(),sub.getSubCategoryName(),sub.getSubCategoryDescription(),sub.getIsAutoassignruleConsider(),sub.getStatus(),sub.getShortname());
                sdSubcategorymasters.add(subMaster);
                // Subcategories are recorded under their old ids as they are built, so they are
                // available to later builders as soon as getSdCategorymaster returns.
                oldIdsubCategoryMap.put(sub.getSubCategoryId(),subMaster);
            }
            req.getSubCategoryMasters().addAll(sdSubcategorymasters);
        }
        return sdm;
    }
	
	//copy dependent masters
	public ProjectExportRequestDTO getDerivedField(ProjectExportRequestDTO req)  {
		// Builds dependent masters, which take no project reference, and records each under its
		// old dependent field id. On-actions, workgroups, workflows, quick templates,
		// questionnaires and action details translate through this map.
		if(CollectionUtil.isNotEmpty(pDto.getDepedentMasters())) {
			depedentMasters = new ArrayList<>( pDto.getDepedentMasters().size());
			oldIdSdDependentMaster = new HashMap<>( pDto.getDepedentMasters().size());
			for(SdDependentMasterDTO dm : pDto.getDepedentMasters()) {
				SdDependentMaster sdm = new SdDependentMaster(
					  dm.getModuleId(), // moduleId
					  dm.getDependentFieldName(), // dependerntFieldName
					  dm.getStatus(), // status
					  dm.getShortname() //shortname 
					);
				oldIdSdDependentMaster.put(dm.getDependentFieldId(), sdm);
				depedentMasters.add(sdm);
			}
		}
		return this;
	}

	/**
	 * Builds on-action rows after getDerivedField and getSdCategorymaster. For the two
	 * level-mapped types the load-on value is an old dependent master id; for every other type it
	 * is an old subcategory id. A missing load-on target makes Validate.notNull throw, while a
	 * missing values-to-load master skips the row.
	 */
	public ProjectExportRequestDTO getSdOnaction(ProjectExportRequestDTO req) throws DomainException {
		if(CollectionUtil.isNotEmpty(pDto.getSdOnactions())) {
			sdOnactions = new ArrayList<>(pDto.getSdOnactions().size());
			for(SdOnactionDTO sd : pDto.getSdOnactions()) {
				SdOnaction sdOnA  = null;
				Integer loadOn = null;
				Integer valuesToLoad = null;
				//set load On 
				if(sd.getType() == DerivedFieldType.LevelTwoThreeMappedToLevelOne ||  sd.getType() == DerivedFieldType.LevelThreeMappedToLevelTwo ) {
					SdDependentMaster sdloadOnMaster = oldIdSdDependentMaster.get(sd.getLoadOn());
					Validate.notNull(sdloadOnMaster, "Error in SdOnaction & SdDependentMaster %s  , %s  loadOn DependentMaster " ,sd.getSno() , sd.getLoadOn());
					loadOn = sdloadOnMaster.getDependentFieldId();
				}else {
					SdSubcategorymaster  subCategory = oldIdsubCategoryMap.get(sd.getLoadOn());
					Validate.notNull(subCategory, "Error in SdOnaction & SdDependentMaster %s  , %s  loadOn Subcategorymaster " ,sd.getSno() , sd.getLoadOn());
					loadOn = subCategory.getSubCategoryId();
				}
				// set values to load
				SdDependentMaster sdvaluesToLoadMaster = oldIdSdDependentMaster.get(sd.getValuesToLoad());
				if(sdvaluesToLoadMaster == null)  continue;
				Validate.notNull(sdvaluesToLoadMaster, "Error in SdOnaction & SdDependentMaster %s  , %s  valuesToLoad " ,sd.getSno() , sd.getValuesToLoad());
				valuesToLoad = sdvaluesToLoadMaster.getDependentFieldId();
				 // The on-action stores the type by its numeric value, along with the two
				 // translated ids.
				 sdOnA =  new SdOnaction(sd.getType().getValue(), loadOn , valuesToLoad);
				sdOnactions.add(sdOnA);
			}
		}
		
		return this;
	}
	
	
	/**
	 * Builds state categories with their bar and category colors and records each under its old
	 * id; replaceIdForConfigSettings and getSdStateAttributes read that map.
	 */
	public ProjectExportRequestDTO getStatecategoryMasters(ProjectExportRequestDTO req) {
		ProjectDTO p = req.getpDto();
		List<SdStatecategoryMasterDTO>  statecategoryMasters = p.getStatecategoryMasters();
		if(CollectionUtil.isNotEmpty(statecategoryMasters)) {
			this.statecategoryMasters = new ArrayList<>(statecategoryMasters.size());
			oldIdstatecategoryMasters = new HashMap<>(statecategoryMasters.size());
			for(SdStatecategoryMasterDTO sd : statecategoryMasters) {
				SdStatecategoryMaster sdm = new SdStatecategoryMaster(
						sdProjectMaster, // project
						sd.getStateCategoryName(), // category name 
						sd.getStateCategoryDescription()); // description
					sdm.setCategoryBarColor(sd.getCategoryBarColor());
					sdm.setCategoryColor(sd.getCategoryColor());
					this.statecategoryMasters.add(sdm);
					oldIdstatecategoryMasters.put(sd.getStateCategoryId(), sdm);
			}
		}
		return  this;
	}
 
	/**
	 * Builds services with their descriptions and records each under its old service id. Many
	 * later builders translate service references through this map, so this must run early.
	 */
	public ProjectExportRequestDTO  getServices(ProjectExportRequestDTO req) {
		ProjectDTO p = req.getpDto();
		List<SdServiceDTO> services  = p.getServices();
		if(CollectionUtil.isNotEmpty(services)) {
			this.services=  new ArrayList<>(services.size());
			oldIdServiceMap = new HashMap<>(services.size());
			for(SdServiceDTO sd : services) {
				SdService s = new SdService(
						sdProjectMaster, // project
						sd.getServiceName(), // service name
						sd.getStatus(), // service status
						sd.getDefaultImageName(), // image name
						sd.getShortName(), //shortname
						sd.getIsMobileVisibility() // mobile visibility				
						); 
				s.setServiceDescription(sd.getServiceDescription()); //service description
				this.services.add(s);
				oldIdServiceMap.put(sd.getServiceId(), s);
			}
		}
		return this;
	}
	
	/**
	 * Rebuilds parameter details and catalogue lists from the services' nested data, replacing
	 * anything added before. Category, state and subcategory values are translated and keep the
	 * old value when unmapped. Other parameters get a master with no parameter id set and a value
	 * of 0.
	 */
	public ProjectExportRequestDTO getServiceParametersDetail(ProjectExportRequestDTO req) {
		ProjectDTO p = req.getpDto();
		List<SdServiceDTO> services  = p.getServices();
		if(CollectionUtil.isNotEmpty(services)) {
			 serviceParametersDetails = new ArrayList<>();
			servicecatalogueCategorydetails = new ArrayList<>();
			servicecatalogueDetails = new ArrayList<>();
			for(SdServiceDTO sd: services) {
				// s is null when the service was not copied. Nested rows then use service id 0, as
				// do parameter rows whose DTO service id is 0.
				SdService s = oldIdServiceMap.get(sd.getServiceId());
				if(CollectionUtil.isNotEmpty(sd.getParametersDetails())) {
					for(SdServiceParametersDetailsDTO dto : sd.getParametersDetails()) {
						SdServiceParametersMaster sdServiceParametersMaster = new SdServiceParametersMaster();
						int parameterValue = 0;
						switch(dto.getParametersMaster()) {
						case CATEGORY:
								sdServiceParametersMaster.setParameterId(SdServiceParametersMasterEnum.CATEGORY.getValue());
							// For example, parameter value 12 with category 12 copied as 57 gives
							// 57, while an unmapped 12 stays 12.
							parameterValue =  oldIdCategoryMap.containsKey(dto.getParameterValue()) ? oldIdCategoryMap.get(dto.getParameterValue()).getCategoryId() : dto.getParameterValue();
							break;
						case STATES:
							sdServiceParametersMaster.setParameterId(SdServiceParametersMasterEnum.STATES.getValue());
							parameterValue =  oldIdSdStatesMasters.containsKey(dto.getParameterValue()) ? oldIdSdStatesMasters.get(dto.getParameterValue()).getStateId() : dto.getParameterValue();
							break;
						case SUBCATEGORY:
							sdServiceParametersMaster.setParameterId(SdServiceParametersMasterEnum.SUBCATEGORY.getValue());
							parameterValue =  oldIdsubCategoryMap.containsKey(dto.getParameterValue()) ? oldIdsubCategoryMap.get(dto.getParameterValue()).getSubCategoryId() : dto.getParameterValue();
							break;
						default:
							break;
						}
						SdServiceParametersDetails det  = 
								new SdServiceParametersDetails(
										sdServiceParametersMaster,
										parameterValue, 
										(dto.getServiceId() != 0) ?( (s != null) ? s.getServiceId() : 0) : 0 );
						
						serviceParametersDetails.add(det);
					}
				}
				
				// Catalogue rows use the new service id, or 0 when the service was not copied.
				if(CollectionUtil.isNotEmpty(sd.getServicecatalogueDetails())) {
					for(SdServicecatalogueDetailsDTO d:  sd.getServicecatalogueDetails()) {
						servicecatalogueDetails.add(d.getSdServicecatalogueDetails((s != null) ? s.getServiceId() : 0));
					}
				}
				
				// Category and subcategory ids inside catalogue category rows are translated
				// separately and keep the old id when unmapped.
				if(CollectionUtil.isNotEmpty(sd.getServicecatalogueCategorydetails())) {
					for(SdServicecatalogueCategorydetailsDTO d: sd.getServicecatalogueCategorydetails()) {
						SdServicecatalogueCategorydetails cat =  d.getSdServicecatalogueCategorydetails((s != null) ? s.getServiceId() : 0);
						cat.setCategoryId(	oldIdCategoryMap.containsKey(d.getCategoryId()) ? oldIdCategoryMap.get(d.getCategoryId()).getCategoryId() : d.getCategoryId());
						cat.setSubCategoryId(oldIdsubCategoryMap.containsKey(d.getSubCategoryId()) ? oldIdsubCategoryMap.get(d.getSubCategoryId()).getSubCategoryId() : d.getSubCategoryId());
						servicecatalogueCategorydetails.add(cat);
					}
				}
			}
		}
		return this;
	}
	
	/**
	 * Translates service detail rows. The row's own service must have been copied, or service is
	 * null and building the row throws NullPointerException. For parmId 1 the value is copied
	 * unchanged.
	 */
	public ProjectExportRequestDTO getServideDetail(ProjectExportRequestDTO req) {
		ProjectDTO p =  req.getpDto();
		List<SdServiceDetailsDTO> serviceDetails = p.getSdServiceDetails();
		if(CollectionUtil.isNotEmpty(serviceDetails)) {
			sdServiceDetails = new ArrayList<>(serviceDetails.size());
			for(SdServiceDetailsDTO sd : serviceDetails) {
				SdService service = oldIdServiceMap.get(sd.getServiceId());
				SdServiceDetails details = null;
				if(sd.getParmId() == 1){
				 details  = new SdServiceDetails(
						service.getServiceId(),
						sd.getParmId(),
						sd.getParamValue());
				}else if(sd.getParmId() == 2 && sd.getParmId() == 0) {
					details  = new SdServiceDetails(
							service.getServiceId(),
							sd.getParmId(),
							sd.getParamValue());
				}else {
					// Here the value is read as an old service id, translated when that service
					// was copied, and kept otherwise.
					SdService serviceParam = oldIdServiceMap.get(sd.getParamValue());
					 details  = new SdServiceDetails(
							service.getServiceId(),
							sd.getParmId(),
							(serviceParam != null) ? serviceParam.getServiceId() : sd.getParamValue() );
					
				}
				sdServiceDetails.add(details);
			}
		}
		return this;
	}
	
	
	/**
	 * Builds states for the target project, with the last two constructor arguments left null, and
	 * records each under its old state id for nearly every later builder.
	 */
	public ProjectExportRequestDTO  getsdStatesMaster(ProjectExportRequestDTO req) {
		ProjectDTO p = req.getpDto();
		List<SdStatesMasterDTO> sdStatesMasters = p.getSdStatesMasters();
		if(CollectionUtil.isNotEmpty(sdStatesMasters)) {
			sdStatesMaster =new ArrayList<>( sdStatesMasters.size());
			oldIdSdStatesMasters = new HashMap<>(sdStatesMasters.size());
			for(SdStatesMasterDTO sd : sdStatesMasters) {
				SdStatesMaster sdst = new SdStatesMaster(
					sdProjectMaster, // project
					sd.getStateName(), //state name
					sd.getIsPurgeIntervalConsider(), // IsPurgeIntervalConsider 
					sd.getTimeInterval(),  //timeInterval
					sd.getDeletionAllowed(), //deletionAllowed
					sd.getStatus(), 
					sd.getIsStartState(), 
					sd.getIsEndState(), 
					sd.getShortName(), 
					sd.getColor(), 
					null, 
					null);				
				this.sdStatesMaster.add(sdst);
				oldIdSdStatesMasters.put(sd.getStateId(), sdst);
			}
		}
		return  this;
	}
	
	/**
	 * Builds fixed field permissions. Role 0 is kept, and any other role must have been copied by
	 * getRole or Validate.notNull throws. The map is keyed by field id alone, so when one field
	 * has rows for several roles the last row built wins for later lookups.
	 */
	public ProjectExportRequestDTO getFixedfiledsPermission(ProjectExportRequestDTO req) throws DomainException {
		ProjectDTO p = req.getpDto();
		List<SdFixedfiledsPermissionsDTO> sdFixedfiledsPermissions = p.getFixedfiledsPermissions();
		if(CollectionUtil.isNotEmpty(sdFixedfiledsPermissions)) {
			fixedfiledsPermissions = new ArrayList<>(sdFixedfiledsPermissions.size());
			oldIdSdFixedfiledsPermissionsMap = new HashMap<>(sdFixedfiledsPermissions.size());
			for(SdFixedfiledsPermissionsDTO pe :  sdFixedfiledsPermissions) {
				if(pe.getAccessToRole() == 0) {
					SdFixedfiledsPermissions sffp = new SdFixedfiledsPermissions(
							req.getSdProjectMaster(), //project
							pe.getFieldId(),  // field Id
							pe.getAccessToRole(),  // access to role 
							pe.getDisplayName(), //display name
							pe.getIsMandatory(), // isMandetory
							pe.getIsVisible(), // isVisible
							pe.getIsVisibleInChildCall(), //isVisibleInChildCall
							pe.getLoadIfSameProject(), //loadIfSameProject
							pe.getLoadIfDifferentProject(), // loadIfDifferentProject
							pe.getIsReadOnly(), // isReadOnly
							pe.getIsReadOnlyInChildCall(), 
							pe.getIsMobileVisibility(), 
							pe.getIsMobileListVisibility(), 
							pe.getIsMobileChangeVisibility(), 
							pe.getIsCollapsed());
					this.fixedfiledsPermissions.add(sffp);
					oldIdSdFixedfiledsPermissionsMap.put(pe.getFieldId(), sffp);
				}else {
					SdProjectRoles role = oldIdSdProjectRoles.get(pe.getAccessToRole());
					Validate.notNull(role, "Inavlaid role id in FixedfiledsPermission %s ", pe.getAccessToRole());
					int roleId = role.getProjectRoleId();
					SdFixedfiledsPermissions sffp = new SdFixedfiledsPermissions(
							req.getSdProjectMaster(), //project
							pe.getFieldId(),  // field Id
							roleId,  // access to role 
							pe.getDisplayName(), //display name
							pe.getIsMandatory(), // isMandetory
							pe.getIsVisible(), // isVisible
							pe.getIsVisibleInChildCall(), //isVisibleInChildCall
							pe.getLoadIfSameProject(), //loadIfSameProject
							pe.getLoadIfDifferentProject(), // loadIfDifferentProject
							pe.getIsReadOnly(), // isReadOnly
							pe.getIsReadOnlyInChildCall(), 
							pe.getIsMobileVisibility(), 
							pe.getIsMobileListVisibility(), 
							pe.getIsMobileChangeVisibility(), 
							pe.getIsCollapsed());
					this.fixedfiledsPermissions.add(sffp);
					oldIdSdFixedfiledsPermissionsMap.put(pe.getFieldId(), sffp);
				}
				
			}
		}
		return this;
	}
	
	/**
	 * Builds state roles for states that were copied. DefaultFilterBy values are copied.
	 * RolesToDisplayInFilter values must be numeric or a DomainException is thrown; 0 is kept, and
	 * other role ids are translated, with unknown roles dropped. Other parameters produce no row.
	 */
	public ProjectExportRequestDTO getsdStatesRole(ProjectExportRequestDTO req) throws DomainException {
		ProjectDTO p =  req.getpDto();
		List<SdStatesMasterDTO> sdStatesMasters = p.getSdStatesMasters();
		if(CollectionUtil.isNotEmpty(sdStatesMasters)) {
			  sdStateRoles = new ArrayList<>();
			for(SdStatesMasterDTO sd : sdStatesMasters) {
				SdStatesMaster sdst = oldIdSdStatesMasters.containsKey(sd.getStateId()) ? oldIdSdStatesMasters.get(sd.getStateId()) :null;
				if(CollectionUtil.isNotEmpty(sd.getSdStateRoles()) && sdst!= null) {
					for(SdStateRolesDTO sdStateRoleDTO: sd.getSdStateRoles()) {
						SdStateRoles sdStateRole = null;
						switch(sdStateRoleDTO.getStateRolesParameter()) {
						case DefaultFilterBy : 
							sdStateRole = new SdStateRoles(sdst.getStateId(), req.getSdProjectMaster().getProjectId(), sdStateRoleDTO.getParameter() , sdStateRoleDTO.getParameterValue());
							break;
						case RolesToDisplayInFilter :
							if(Validate.isNumeric(sdStateRoleDTO.getParameterValue())) {
								Integer roleIdId = Integer.parseInt(sdStateRoleDTO.getParameterValue());
								if(roleIdId != 0) {
									  SdProjectRoles spr = oldIdSdProjectRoles.get(roleIdId);
										if(spr != null) 
											sdStateRole = new SdStateRoles(sdst.getStateId(), req.getSdProjectMaster().getProjectId(),  sdStateRoleDTO.getParameter() , Integer.toString(spr.getProjectRoleId())); 
										
									} else {
										  sdStateRole = new SdStateRoles(sdst.getStateId(), req.getSdProjectMaster().getProjectId(),  sdStateRoleDTO.getParameter() , sdStateRoleDTO.getParameterValue()); 
									}
							}else throw new DomainException(DomainException.ErrorCode.INVALID_INPUT , "SdStateRoles getParameterValue is not numeric %s ", sdStateRoleDTO.getParameterValue());
							break;
							default : 
								break;
						}
						if(sdStateRole != null )
							sdStateRoles.add(sdStateRole);
					}
				}
			}
		}
		return  this;
	}

    /**
     * Builds multi-approval masters and details nested under copied states. Details are built by
     * each DTO's getModelObject with the new master and this request, and null results are left
     * out.
     */
    public ProjectExportRequestDTO getsdMultiapprovalMasterAndDetails(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        List<SdStatesMasterDTO> sdStatesMasters = p.getSdStatesMasters();
        if (CollectionUtil.isNotEmpty(sdStatesMasters)) {
            this.sdMultiapprovalMasters = new ArrayList<>();
            this.sdMultiapprovalDetails = new ArrayList<>();
            for (SdStatesMasterDTO sd : sdStatesMasters) {
                SdStatesMaster sdst = oldIdSdStatesMasters.containsKey(sd.getStateId()) ? oldIdSdStatesMasters.get(sd.getStateId()) : null;
                if (CollectionUtil.isNotEmpty(sd.getSdMultiapprovalMasters()) && sdst != null) {
                    List<SdMultiapprovalMaster> sdMultiapprovalMasters = new ArrayList<>(sd.getSdMultiapprovalMasters().size());
                    List<SdMultiapprovalDetails> sdMultiapprovalDetails = new ArrayList<>();
                    for (SdMultiapprovalMasterDTO d : sd.getSdMultiapprovalMasters()) {
                        SdStatesMaster ssm = oldIdSdStatesMasters.containsKey(d.getStateId()) ? oldIdSdStatesMasters.get(d.getStateId()) : null;
                        if (ssm == null) {
                            continue;
                        }
                        // The master stores its own DTO's state id, translated, which need not be
                        // the state it is nested under; a master whose state was not copied is
                        // skipped above.
                        SdMultiapprovalMaster sdm = new SdMultiapprovalMaster(ssm.getStateId(), d.getNoOfApp(), d.getAppType(), d.getAppModuleType(), d.getMinimumApprovals(), d.getIsEditable(), d.getMinimumRejections());
                        sdMultiapprovalMasters.add(sdm);
                        if (CollectionUtil.isNotEmpty(d.getSdMultiapprovalDetailsDTO())) {
                            for (SdMultiapprovalDetailsDTO details : d.getSdMultiapprovalDetailsDTO()) {
                                SdMultiapprovalDetails detailE = details.getModelObject(sdm, req);
                                if (detailE != null) {
                                    sdMultiapprovalDetails.add(detailE);
                                }
                            }
                        }
                    }
                    // Each state's masters and details go into local lists first and join the
                    // fields only after all of that state's masters are built.
                    this.sdMultiapprovalMasters.addAll(sdMultiapprovalMasters);
                    this.sdMultiapprovalDetails.addAll(sdMultiapprovalDetails);
                }
            }
        }
        return this;
    }

    /**
     * Builds state category links, fixed fields and their permissions for copied states. The
     * source DTO lists are sorted in place, fixed fields by input id and permissions by state
     * lookup id, so rows are created in that order and the source lists stay sorted. Links whose
     * category was not copied are skipped, and every link gets service id 0.
     */
    public ProjectExportRequestDTO getSdStateAttributes(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        List<SdStatesMasterDTO> sdStatesMasters = p.getSdStatesMasters();
        if (CollectionUtil.isNotEmpty(sdStatesMasters)) {
            sdStatecategoryDetailses = new ArrayList<>();
            sdStatesFixedfieldses = new ArrayList<>();
            sdStatesFixedfieldsPermissionses = new ArrayList<>();
            for (SdStatesMasterDTO sd : sdStatesMasters) {
                SdStatesMaster sdStatesmaster = oldIdSdStatesMasters.containsKey(sd.getStateId()) ? oldIdSdStatesMasters.get(sd.getStateId()) : null;
                if (CollectionUtil.isNotEmpty(sd.getSdStatecategoryDetailses()) && sdStatesmaster != null) {

                    for (SdStatecategoryDetailsDTO sdCategoryDetailsDTO : sd.getSdStatecategoryDetailses()) {
                        if (!oldIdstatecategoryMasters.containsKey(sdCategoryDetailsDTO.getStateCategoryId())) {
                            continue;
                        }
                        Integer stateCategoryId = oldIdstatecategoryMasters.get(sdCategoryDetailsDTO.getStateCategoryId()).getStateCategoryId();
                        Integer serviceId = 0;
                        SdStatecategoryDetails stateCategoryDetails = new SdStatecategoryDetails(sdStatesmaster, stateCategoryId, serviceId);
                        sdStatecategoryDetailses.add(stateCategoryDetails);
                    }
                }
                if (CollectionUtil.isNotEmpty(sd.getSdStatesFixedfieldses()) && sdStatesmaster != null) {
                    Collections.sort(sd.getSdStatesFixedfieldses(), Comparator.comparing(SdStatesFixedfieldsDTO::getInputId));
                    for (SdStatesFixedfieldsDTO statesFixedfieldsDTO : sd.getSdStatesFixedfieldses()) {
                        SdStatesFixedfields sdtatesFixedfield = new SdStatesFixedfields(sdStatesmaster, statesFixedfieldsDTO.getInput(), statesFixedfieldsDTO.getHelpText(), statesFixedfieldsDTO.getTypeOfInput(), statesFixedfieldsDTO.getDeletionAllowed(), null);
                        sdStatesFixedfieldses.add(sdtatesFixedfield);
                        if (CollectionUtil.isNotEmpty(statesFixedfieldsDTO.getSdStatesFixedfieldsPermissionses())) {
                            Collections.sort(statesFixedfieldsDTO.getSdStatesFixedfieldsPermissionses(), Comparator.comparing(SdStatesFixedfieldsPermissionsDTO::getStateLookupId));
                            for (SdStatesFixedfieldsPermissionsDTO fixedfieldsPermissions : statesFixedfieldsDTO.getSdStatesFixedfieldsPermissionses()) {
                                SdStatesFixedfieldsPermissions fixedfieldsPermission = new SdStatesFixedfieldsPermissions(sdtatesFixedfield, fixedfieldsPermissions.getParameter(), fixedfieldsPermissions.getDisplayName(), fixedfieldsPermissions.getIsVisible(), fixedfieldsPermissions.getIsMandatory());
                                sdStatesFixedfieldsPermissionses.add(fixedfieldsPermission);
                            }
                        }
                    }
                }

            }
        }
        return this;
    }

    /**
     * Builds workflow transitions whose two states were both copied. A detail whose category value
     * is 0 is kept with 0. Derived field, role, service and subcategory details are translated and
     * dropped when unmapped, while a null or other mapping category stores 0 rather than the old
     * value. For example, role 5 copied as 23 stores 23, and an unknown role 6 drops the detail.
     */
    public ProjectExportRequestDTO getWorkFlow(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        if (CollectionUtil.isNotEmpty(p.getWorkFlowMasters())) {
            workFlowMasters = new ArrayList<>(p.getWorkFlowMasters().size());
            for (SdWorkFlowMasterDTO sdd : p.getWorkFlowMasters()) {
                // A transition is also dropped when either copied state holds id 0 at this point.
                if (oldIdSdStatesMasters.containsKey(sdd.getpState()) && oldIdSdStatesMasters.containsKey(sdd.getaState())) {

                    Integer pState = oldIdSdStatesMasters.containsKey(sdd.getpState()) ? oldIdSdStatesMasters.get(sdd.getpState()).getStateId() : 0;
                    Integer aState = oldIdSdStatesMasters.containsKey(sdd.getaState()) ? oldIdSdStatesMasters.get(sdd.getaState()).getStateId() : 0;
                    if (pState != 0 && aState != 0) {
                        Set<SdWorkFlowDetail> sdWorkFlowDetail = new HashSet<>();
                        SdWorkFlowMaster sdw = new SdWorkFlowMaster(pState, aState, sdProjectMaster, sdd.getScriptName(), sdd.getScriptProperties(), sdWorkFlowDetail, sdd.getColor());
                        if (CollectionUtil.isNotEmpty(p.getWorkFlowMasters())) {
                            Set<SdWorkFlowDetail> sdWorkFlowDetails = new HashSet<>(p.getWorkFlowMasters().size());
                            if (CollectionUtil.isNotEmpty(sdd.getSdWorkFlowDetails())) {
                                for (SdWorkFlowDetailDTO wdd : sdd.getSdWorkFlowDetails()) {
                                    Integer workflowCategoryValue = 0;
                                    if (wdd.getWorkflowCategoryValue() == 0) {
                                        workflowCategoryValue = 0;
                                        SdWorkFlowDetail wdwtails = new SdWorkFlowDetail(sdw, wdd.getWorkflowCategoryId(), workflowCategoryValue);
                                        sdWorkFlowDetails.add(wdwtails);
                                        continue;
                                    }
                                    if (wdd.getWorkFlowMappingCategory() != null) {
                                        // map the old category value to the id of the copied entity; skip the detail when there is none
                                        switch (wdd.getWorkFlowMappingCategory()) {
                                            case WORKFLOW_DerivedFieldLevelTWO:
                                            case WORKFLOW_DerivedFieldLevelTHREE:
                                            case WORKFLOW_DerivedFieldLevelONE:
                                                SdDependentMaster sdpp = oldIdSdDependentMaster.get(wdd.getWorkflowCategoryValue());
                                                if (sdpp == null) {
                                                    continue;
                                                } else {
                                                    workflowCategoryValue = sdpp.getDependentFieldId();
                                                }
                                                break;
                                            case WORKFLOW_ROLES:
                                                SdProjectRoles role = oldIdSdProjectRoles.get(wdd.getWorkflowCategoryValue());
                                                if (role == null) {
                                                    continue;
                                                } else {
                                                    workflowCategoryValue = role.getProjectRoleId();
                                                }
                                                break;
                                            case WORKFLOW_SERVICE:
                                                SdService service = oldIdServiceMap.get(wdd.getWorkflowCategoryValue());
                                                if (service == null) {
                                                    continue;
                                                } else {
                                                    workflowCategoryValue = service.getServiceId();
                                                }
                                                break;

                                            case WORKFLOW_SUB_CATEGORY:
                                                SdSubcategorymaster subCategory = oldIdsubCategoryMap.get(wdd.getWorkflowCategoryValue());
                                                if (subCategory == null) {
                                                    continue;
                                                } else {
                                                    workflowCategoryValue = subCategory.getSubCategoryId();
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    SdWorkFlowDetail wdwtails = new SdWorkFlowDetail(sdw, wdd.getWorkflowCategoryId(), workflowCategoryValue);
                                    sdWorkFlowDetails.add(wdwtails);
                                }
                            }
                            // The detail set built here replaces the empty set given to the
                            // constructor.
                            sdw.setSdWorkFlowDetails(sdWorkFlowDetails);
                        }
                        workFlowMasters.add(sdw);
                    }
                }
            }
        }
        return this;
    }

    /**
     * Stores the given fields and, for each whose status is not 2, makes sure the tenant holds its
     * macromaster, then appends that field's permissions from the DAO. Fields with status 2
     * contribute neither macros nor permissions. The permission list is rebuilt from empty on each
     * call.
     */
    public ProjectExportRequestDTO setAdditionalparam(List<SdAdditionalparams> additionalparams, ISdAdditionalparamsDAO additionalparamsDAO, IMacromasterDAO macromasterDAO) {
        this.additionalparams = additionalparams;
        additionalfieldsPermissions = new ArrayList<SdAdditionalfieldsPermissions>();
        for (SdAdditionalparams sd : this.additionalparams) {
            if (sd.getStatus() != 2) {
                Macromaster macro = hibernateDaoOperations.get(Macromaster.class, sd.getMacroid());
                if (!tenant.isMacromasterPresent(sd.getMacroid()) && macro != null) {
                    MacromasterDTO mdto = null;
                    if (macro != null) {
                        // A macro new to the tenant is added as a DTO built from the loaded macro
                        // with its details and grid data.
                        mdto = new MacromasterDTO(macro, macro.getMacrodetailses(), macro.getMacrodetailsGriddatas());
                        tenant.addMacromaster(mdto);
                        if (CollectionUtil.isNotEmpty(macro.getMacrodetailsGriddatas())) {
                            for (MacrodetailsGriddata grid : macro.getMacrodetailsGriddatas()) {
                                // Column macros of grid rows are added only when the tenant does
                                // not hold them yet.
                                if (!tenant.isMacromasterPresent(grid.getColumnMacroId())) {
                                    Macromaster m = hibernateDaoOperations.get(Macromaster.class, grid.getColumnMacroId());
                                    MacromasterDTO mdto1 = new MacromasterDTO(m, m.getMacrodetailses(), m.getMacrodetailsGriddatas());
                                    tenant.addMacromaster(mdto1);
                                }
                            }
                        }
                        // Calendar event column macros are added without that check, and each
                        // calendar row is also attached to the new macro's DTO.
                        List<MacrodetailsCalendareventGriddata> calendareventGriddata = macromasterDAO.getCalenderGridData(macro.getMacroid());
                        if (CollectionUtil.isNotEmpty(calendareventGriddata)) {
                            for (MacrodetailsCalendareventGriddata g : calendareventGriddata) {
                                Macromaster m = hibernateDaoOperations.get(Macromaster.class, g.getColumnMacroId());
                                MacromasterDTO mdto2 = new MacromasterDTO(m, m.getMacrodetailses(), m.getMacrodetailsGriddatas());
                                tenant.addMacromaster(mdto2);
                                MacrodetailsCalendareventGriddataDTO gd = new MacrodetailsCalendareventGriddataDTO(g, macro, m);
                                mdto.addMacrodetailsCalendareventGriddataDTO(gd);
                            }
                        }

                    }
                }
                additionalfieldsPermissions.addAll(additionalparamsDAO.getAdditionalfieldsPermissionsByFieldId(sd.getFieldid()));
            }
        }
        return this;
    }


    /**
     * Builds request number formats, passes each one to importNotificationTemplate with req before
     * adding it, and records it under its old format id.
     */
    public ProjectExportRequestDTO getRequestNumberFormat(ProjectExportRequestDTO req,IPattarenMatchService pattarenMatchService) {
        ProjectDTO p = req.getpDto();
        List<SdRequestNumberFormatDTO> requestNumberFormat = p.getRequestNumberFormats();
        if (CollectionUtil.isNotEmpty(requestNumberFormat)) {
            requestNumberFormats = new ArrayList<>(requestNumberFormat.size());
            oldRequestNumberFormatMap = new HashMap<>(requestNumberFormat.size());
            for (SdRequestNumberFormatDTO rnf : requestNumberFormat) {
                SdRequestnumberformat r = new SdRequestnumberformat(sdProjectMaster, rnf.getPrefix(), rnf.getNoOfDigits(), rnf.getStartFrom(), rnf.getRealignedAt(), rnf.getConsiderPrefixForIncrementParent(), rnf.getConsiderPrefixForIncrementChild());
                pattarenMatchService.importNotificationTemplate(req, r);
                requestNumberFormats.add(r);
                oldRequestNumberFormatMap.put(rnf.getRequestFormatId(), r);
            }
        }
        return this;
    }




    /**
     * Copies project filters to the target project id. Filter id, field id, parameter id, display
     * order and the other values are copied unchanged, and null queries stay null.
     */
    public ProjectExportRequestDTO getProjectFilter(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        String OptionLabelQuery = "";
        String FilterDerivationQuery = "";
        List<SDProjectFiltersDTO> sdProjectFilters = p.getSdProjectFilters();
        if (CollectionUtil.isNotEmpty(sdProjectFilters)) {
            this.sdProjectFilters = new ArrayList<>(sdProjectFilters.size());
            for (SDProjectFiltersDTO rnf : sdProjectFilters) {
                    if(rnf.getOptionLabelQuery() == null){
                        OptionLabelQuery=null;
                    }else{
                        OptionLabelQuery=rnf.getOptionLabelQuery();
                    }
                    if(rnf.getFilterDerivationQuery() == null){
                                FilterDerivationQuery=null;
                             }else{
                        FilterDerivationQuery=rnf.getFilterDerivationQuery();
                    }

                SDProjectFilters sdpf = new SDProjectFilters(rnf.getFilterId(),req.getSdProjectMaster().getProjectId(), rnf.getFilterType(), rnf.getFilterName(), rnf.getFilterLabel(), rnf.getFilterValue(),FilterDerivationQuery ,OptionLabelQuery,rnf.getRequestType(), rnf.getFieldId(),rnf.getFilterParameterId(),rnf.getDisplayOrder(), rnf.getIsSearchable(),rnf.getDependentOn());
                this.sdProjectFilters.add(sdpf);
            }

        }
        return this;
    }


    /**
     * Builds email templates, passes each to importNotificationTemplate with this object, and
     * records it under its old template id for the detail, notification master and notify detail
     * builders.
     */
    public ProjectExportRequestDTO getSdNotificationTemplate(ProjectExportRequestDTO req,IPattarenMatchService pattarenMatchService) {
        ProjectDTO p = req.getpDto();
        List<SdNotificationTemplateDTO> sdNotificationTemplate = p.getSdNotificationTemplates();
        if (CollectionUtil.isNotEmpty(sdNotificationTemplate)) {
            notificationTemplate = new ArrayList<>(sdNotificationTemplate.size());
            oldNotificationTemplate = new HashMap<>(sdNotificationTemplate.size());
            for (SdNotificationTemplateDTO snt : sdNotificationTemplate) {
                SdNotificationTemplate template=new SdNotificationTemplate(sdProjectMaster, snt.getTemplateName(),
                        snt.getDescription(), snt.getTemplateBody(), snt.getTemplateType(), snt.getIsDeletionAllowed(),snt.getIsSummaryIncluded(),
                        snt.getIsStateUpdatesIncluded(),null,snt.getFieldType(),snt.getHtmlTemplateId());
                pattarenMatchService.importNotificationTemplate(this, template);
                notificationTemplate.add(template);
                oldNotificationTemplate.put(snt.getTemplateId(),template);
            }

        }
        return this;
    }

    /**
     * Builds template detail rows. For field type 0 the value must be a numeric old additional
     * field id copied by getAdditionalParm, and it becomes the new field id; non-numeric or
     * unmapped values drop the row. Other types are copied. For example, "15" with field 15 copied
     * as 88 gives "88", while "abc" is dropped.
     */
    public ProjectExportRequestDTO getSdNotificationTemplateDetails(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        List<SdNotificationTemplateDTO> sdNotificationTemplate = p.getSdNotificationTemplates();
        if (CollectionUtil.isNotEmpty(sdNotificationTemplate)) {
            this.sdNotificationTemplateDetails = new ArrayList<>();
            for (SdNotificationTemplateDTO snt : sdNotificationTemplate) {
                SdNotificationTemplate sdNotificationTemplates = oldNotificationTemplate.get(snt.getTemplateId());
                if (CollectionUtil.isNotEmpty(snt.getSdNotificationTemplateDetails())) {
                    for (SdNotificationTemplateDetailsDTO sdnddto : snt.getSdNotificationTemplateDetails()) {
                        SdNotificationTemplateDetails sdNotificationTemplateDetails = null;
                        if (sdnddto.getFieldType() == 0) {
                            if (StringUtils.isNumeric(sdnddto.getFieldValue())) {
                                SdAdditionalparams add = req.getOldIdAdditionalparamsMap()
                                        .get(Integer.parseInt(sdnddto.getFieldValue()));
                                if (add != null) {
                                    sdNotificationTemplateDetails = new SdNotificationTemplateDetails(
                                            sdNotificationTemplates, sdnddto.getFieldType(),
                                            Integer.toString(add.getFieldid()), sdnddto.getDisplayOrder());
                                }
                            }
                        } else {
                            sdNotificationTemplateDetails = new SdNotificationTemplateDetails(sdNotificationTemplates,
                                    sdnddto.getFieldType(), sdnddto.getFieldValue(), sdnddto.getDisplayOrder());
                        }
                        if (sdNotificationTemplateDetails != null) {
                            this.sdNotificationTemplateDetails.add(sdNotificationTemplateDetails);
                        }
                    }
                }
            }
        }
        return this;
    }

    /**
     * Builds notification masters, translating state and template, with 0 for either when
     * unmapped. The state variable is reset for every row, so no value carries over from the row
     * before.
     */
    public ProjectExportRequestDTO getSdNotificationMaster(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        Integer states = 0;
        List<SdNotificationMasterDTO> sdNotificationMaster = p.getSdNotificationMasters();
        if (CollectionUtil.isNotEmpty(sdNotificationMaster)) {
            this.sdNotificationMaster = new ArrayList<>(sdNotificationMaster.size());
            oldNotificationMaster = new HashMap<>(sdNotificationMaster.size());
            for (SdNotificationMasterDTO sdnmdto : sdNotificationMaster) {
                SdStatesMaster sdst = oldIdSdStatesMasters.containsKey(sdnmdto.getForState())
                        ? oldIdSdStatesMasters.get(sdnmdto.getForState())
                        : null;
                SdNotificationTemplate sdNotificationTemplates = oldNotificationTemplate.get(sdnmdto.getTemplateId());
                if (sdst != null) {
                    states = sdst.getStateId();
                } else {
                    states = 0;
                }
                SdNotificationMaster notificationMasterData = new SdNotificationMaster(sdProjectMaster, states,
                        sdNotificationTemplates != null ? sdNotificationTemplates.getTemplateId() : 0,
                        sdnmdto.getTemplateType(), null);
                this.sdNotificationMaster.add(notificationMasterData);
                oldNotificationMaster.put(sdnmdto.getNotificationId(), notificationMasterData);
            }
        }
        return this;
    }

    /**
     * Builds notification details by parameter type. Type 9 values are kept only in a
     * UAT_TO_PRODUCTION copy and emptied otherwise, type 10 becomes "-1", and other types not
     * handled here are copied. The parent may be null if its master was not copied.
     */
    public ProjectExportRequestDTO getSdNotificationDetails(ProjectExportRequestDTO req,
            ProjectCopyExportResponce request) {
        ProjectDTO p = req.getpDto();
        List<SdNotificationMasterDTO> sdNotificationMaster = p.getSdNotificationMasters();

        if (CollectionUtil.isNotEmpty(sdNotificationMaster)) {
            this.sdNotificationDetails = new ArrayList<>();
            for (SdNotificationMasterDTO sdnmdto : sdNotificationMaster) {
                SdNotificationMaster sdNotificationMasters = oldNotificationMaster.get(sdnmdto.getNotificationId());
                if (CollectionUtil.isNotEmpty(sdnmdto.getSdNotificationDetails())) {
                    for (SdNotificationDetailsDTO sdnddto : sdnmdto.getSdNotificationDetails()) {
                        SdNotificationDetails sdNotificationDetails = null;
                        if (sdnddto.getParameterType() == 9
                                && request.getType() != ProjectCopyType.UAT_TO_PRODUCTION) {
                            sdNotificationDetails = new SdNotificationDetails(sdNotificationMasters,
                                    sdnddto.getParameterType(), "");
                        } else if (sdnddto.getParameterType() == 9
                                && request.getType() == ProjectCopyType.UAT_TO_PRODUCTION) {
                            sdNotificationDetails = new SdNotificationDetails(sdNotificationMasters,
                                    sdnddto.getParameterType(), sdnddto.getParameterValue());
                        } else if (sdnddto.getParameterType() == 10) {
                            sdNotificationDetails = new SdNotificationDetails(sdNotificationMasters,
                                    sdnddto.getParameterType(), "-1");
                        } else if (sdnddto.getParameterType() == 7) {
                            SdProjectRoles sdProjectRoles = oldIdSdProjectRoles
                                    .get(Integer.parseInt(sdnddto.getParameterValue()));
                            if (sdProjectRoles != null) {
                                sdNotificationDetails = new SdNotificationDetails(sdNotificationMasters,
                                        sdnddto.getParameterType(), String.valueOf(sdProjectRoles.getProjectRoleId()));
                            }
                        } else {
                            sdNotificationDetails = new SdNotificationDetails(sdNotificationMasters,
                                    sdnddto.getParameterType(), sdnddto.getParameterValue());
                        }
                        if (sdNotificationDetails != null) {
                            this.sdNotificationDetails.add(sdNotificationDetails);
                        }
                    }
                }
            }
        }
        return this;
    }

    /**
     * Builds SMS notification masters after getSdSmsNotificationTemplates. An unmapped state
     * becomes 0, but the template must have been copied, or the null template makes this throw
     * NullPointerException.
     */
    public ProjectExportRequestDTO getSdSmsNotificationMaster(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        List<SdSmsNotificationMasterDTO> sdSmsNotificationMaster = p.getSdSmsNotificationMasters();
        if (CollectionUtil.isNotEmpty(sdSmsNotificationMaster)) {
            this.sdSmsNotificationMaster = new ArrayList<>(sdSmsNotificationMaster.size());
            oldSmsNotificationMaster = new HashMap<>(sdSmsNotificationMaster.size());
            Integer states = 0;
            for (SdSmsNotificationMasterDTO sdsnmdto : sdSmsNotificationMaster) {
                SdStatesMaster sdst = oldIdSdStatesMasters.containsKey(sdsnmdto.getForState())
                        ? oldIdSdStatesMasters.get(sdsnmdto.getForState())
                        : null;
                SdSmsNotificationTemplate sdSmsNotificationTemplate = oldSmsNotificationTemplate
                        .get(sdsnmdto.getTemplateId());
                if (sdst != null) {
                    states = sdst.getStateId();
                } else {
                    states = 0;
                }
                SdSmsNotificationMaster smsNotificationMasterData = new SdSmsNotificationMaster(sdProjectMaster, states,
                        sdSmsNotificationTemplate.getSmsTemplateId(), sdsnmdto.getTemplateType(), null);
                this.sdSmsNotificationMaster.add(smsNotificationMasterData);
                oldSmsNotificationMaster.put(sdsnmdto.getSmsNotificationId(), smsNotificationMasterData);
            }
        }
        return this;
    }

    /**
     * Builds SMS notification details by parameter type: type 1 becomes "1", type 3 is kept only
     * in a UAT_TO_PRODUCTION copy and emptied otherwise, and other types are copied.
     */
    public ProjectExportRequestDTO getSdSmsNotificationDetails(ProjectExportRequestDTO req,
            ProjectCopyExportResponce request) {
        ProjectDTO p = req.getpDto();
        List<SdSmsNotificationMasterDTO> sdSmsNotificationMaster = p.getSdSmsNotificationMasters();
        if (CollectionUtil.isNotEmpty(sdSmsNotificationMaster)) {
            this.sdSmsNotificationDetails = new ArrayList<>();
            for (SdSmsNotificationMasterDTO sdsnmdto : sdSmsNotificationMaster) {
                SdSmsNotificationMaster sdSmsNotificationMasters = oldSmsNotificationMaster
                        .get(sdsnmdto.getSmsNotificationId());
                if (CollectionUtil.isNotEmpty(sdsnmdto.getSdSmsNotificationDetailses())) {
                    for (SdSmsNotificationDetailsDTO sdsnddto : sdsnmdto.getSdSmsNotificationDetailses()) {
                        SdSmsNotificationDetails sdSmsNotificationDetails = null;
                        if (sdsnddto.getParameterType() == 1) {
                            sdSmsNotificationDetails = new SdSmsNotificationDetails(sdSmsNotificationMasters,
                                    sdsnddto.getParameterType(), "1");
                        } else if (sdsnddto.getParameterType() == 3
                                && request.getType() != ProjectCopyType.UAT_TO_PRODUCTION) {
                            sdSmsNotificationDetails = new SdSmsNotificationDetails(sdSmsNotificationMasters,
                                    sdsnddto.getParameterType(), "");
                        } else if (sdsnddto.getParameterType() == 3
                                && request.getType() == ProjectCopyType.UAT_TO_PRODUCTION) {
                            sdSmsNotificationDetails = new SdSmsNotificationDetails(sdSmsNotificationMasters,
                                    sdsnddto.getParameterType(), sdsnddto.getParameterValue());
                        } else {
                            sdSmsNotificationDetails = new SdSmsNotificationDetails(sdSmsNotificationMasters,
                                    sdsnddto.getParameterType(), sdsnddto.getParameterValue());
                        }
                        if (sdSmsNotificationDetails != null) {
                            this.sdSmsNotificationDetails.add(sdSmsNotificationDetails);
                        }
                    }
                }
            }
        }
        return this;
    }

    /**
     * Builds SMS templates, passes each to importNotificationTemplate, and records it under its
     * old id. The map is added to rather than replaced, so entries from an earlier call remain.
     */
    public ProjectExportRequestDTO getSdSmsNotificationTemplates(ProjectExportRequestDTO req,IPattarenMatchService pattarenMatchService) {
        ProjectDTO p = req.getpDto();
        List<SdSmsNotificationTemplateDTO> sdSmsNotificationTemplate = p.getSdSmsNotificationTemplates();
        if (CollectionUtil.isNotEmpty(sdSmsNotificationTemplate)) {
            this.sdSmsNotificationTemplate = new ArrayList<>(sdSmsNotificationTemplate.size());
            for (SdSmsNotificationTemplateDTO ssntdto : sdSmsNotificationTemplate) {
                SdSmsNotificationTemplate r = new SdSmsNotificationTemplate(sdProjectMaster,
                        ssntdto.getSmsTemplateName(), ssntdto.getDescription(), ssntdto.getTemplateBody(),
                        ssntdto.getTemplateType(), ssntdto.getIsDeletionAllowed());
                pattarenMatchService.importNotificationTemplate(req, r);
                this.sdSmsNotificationTemplate.add(r);
                oldSmsNotificationTemplate.put(ssntdto.getSmsTemplateId(), r);
            }
        }
        return this;
    }

    /**
     * A service id is kept only if it is a key of oldIdServiceMap; otherwise it becomes 0. Note
     * that the copied service's id is stored, not the source id.
     */
    public ProjectExportRequestDTO getSdConfigSettings(ProjectExportRequestDTO req) {
        // Needs getServices, getStatecategoryMasters and getsdStatesMaster first, because every
        // setting with a key has its value rewritten by replaceIdForConfigSettings after the
        // entity is built.
        ProjectDTO p = req.getpDto();
        List<SdConfigSettingsDTO> SdConfigSettings = p.getSdConfigSettingses();
        if (CollectionUtil.isNotEmpty(SdConfigSettings)) {
            this.sdConfigsettings = new ArrayList<>(SdConfigSettings.size());
            Integer serviceIdForSdConfigSettings = 0;
            for (SdConfigSettingsDTO sdcsdto : SdConfigSettings) {
                if (oldIdServiceMap.containsKey(sdcsdto.getServiceId())) {
                    serviceIdForSdConfigSettings = oldIdServiceMap.get(sdcsdto.getServiceId()).getServiceId();
                } else {
                    serviceIdForSdConfigSettings = 0;
                }
                SdConfigsettings sdConfigsettings = new SdConfigsettings(sdProjectMaster, serviceIdForSdConfigSettings,
                        sdcsdto.getDescription(), sdcsdto.getDisplayName(), sdcsdto.getSettingKey(),
                        sdcsdto.getSettingValue(), sdcsdto.getUnitTypes(), sdcsdto.getSettingEditable(),
                        sdcsdto.getValidation(), sdcsdto.getMinValue(), sdcsdto.getMaxValue(),
                        sdcsdto.getIsServiceRestartRequired(), sdcsdto.getSettingCategory(), sdcsdto.getMailType());
                // With one argument, isNoneEmpty is true only for a non-null, non-empty key, so
                // settings without a key keep their values unchanged.
                if (StringUtils.isNoneEmpty(sdcsdto.getSettingKey())) {
                    replaceIdForConfigSettings(sdConfigsettings);
                }
                this.sdConfigsettings.add(sdConfigsettings);
            }
        }
        return this;
    }

    // Maps old state and state category ids in the setting value to the new ones and resets mail server settings
    private void replaceIdForConfigSettings(SdConfigsettings sdcsdto) {
        // Collects the translated ids. It is shared by both id blocks, and a key can match at most
        // one of them.
        String keyValue = "";
        // These three keys hold state category ids, translated through oldIdstatecategoryMasters.
        if (sdcsdto.getSettingKey().equalsIgnoreCase("SERVICEDESK_CONSIDER_FOR_TECHNICIAN_LOAD")
                || sdcsdto.getSettingKey().equalsIgnoreCase("INPROGRESS_STATECATEGORYID")
                || sdcsdto.getSettingKey().equalsIgnoreCase("SERVICEDESK_END_STATE_CATEGORYID")) {
            // Each comma-separated token must be numeric or parseInt throws NumberFormatException,
            // and unmapped tokens are dropped. For example, "3,5,9" with 3 copied as 41, 9 as 47
            // and 5 unknown becomes "41,47".
            if (sdcsdto.getSettingValue().contains(",")) {
                String[] idsArray = sdcsdto.getSettingValue().split(",");
                for (String id : idsArray) {
                    SdStatecategoryMaster sdscm = oldIdstatecategoryMasters.get(Integer.parseInt(id));
                    if (sdscm != null) {
                        if (keyValue.trim().equalsIgnoreCase("")) {
                            keyValue = String.valueOf(sdscm.getStateCategoryId());
                        } else {
                            keyValue += "," + sdscm.getStateCategoryId();
                        }
                    }
                }
            } else {
                // A single value of "0" is not remapped and ends as "". Non-numeric values and
                // unmapped ids also end as "".
                if (!sdcsdto.getSettingValue().equals("0") && StringUtils.isNumeric(sdcsdto.getSettingValue())) {
                    SdStatecategoryMaster sdscm = oldIdstatecategoryMasters.get(Integer.parseInt(sdcsdto.getSettingValue()));
                    if (sdscm != null) {
                        keyValue = String.valueOf(sdscm.getStateCategoryId());
                    }
                }
            }
            sdcsdto.setSettingValue(keyValue);
        }
        // These five keys hold state ids instead, translated through oldIdSdStatesMasters.
        if (sdcsdto.getSettingKey().equalsIgnoreCase("AVERAGE_RESOLUTION_TIME_END_STATE")
                || sdcsdto.getSettingKey().equalsIgnoreCase("LINKEDRECORDS_MASTERRECORD_END_STATE")
                || sdcsdto.getSettingKey().equalsIgnoreCase("LINKEDRECORDS_RELATEDRECORD_END_STATE")
                || sdcsdto.getSettingKey().equalsIgnoreCase("SERVICEDESK_CANCEL_STATEID")
                || sdcsdto.getSettingKey().equalsIgnoreCase("REOPEN_STATEID")) {
            // Follows the same list rule for states: "3,5" with 3 copied as 41 and 5 unknown
            // becomes "41", and a list with no known id becomes "".
            if (sdcsdto.getSettingValue().contains(",")) {
                String[] idsArray = sdcsdto.getSettingValue().split(",");
                for (String id : idsArray) {
                    SdStatesMaster sdsm = oldIdSdStatesMasters.containsKey(Integer.parseInt(id))
                            ? oldIdSdStatesMasters.get(Integer.parseInt(id))
                            : null;
                    if (sdsm != null) {
                        if (keyValue.trim().equalsIgnoreCase("")) {
                            keyValue = String.valueOf(sdsm.getStateId());
                        } else {
                            keyValue += "," + sdsm.getStateId();
                        }
                    }
                }
            } else {
                // Unlike the state category branch, a single value of "0", or one that is not
                // numeric, becomes "0". A numeric id with no mapping still becomes "".
                if (!sdcsdto.getSettingValue().equals("0")) {
                    if (StringUtils.isNumeric(sdcsdto.getSettingValue())) {
                        SdStatesMaster sdsm = oldIdSdStatesMasters.containsKey(Integer.parseInt(sdcsdto.getSettingValue())) ? oldIdSdStatesMasters.get(Integer.parseInt(sdcsdto.getSettingValue())) : null;
                        if ( sdsm!= null) {
                            keyValue = String.valueOf(sdsm.getStateId());
                        }
                    }else {
                        keyValue = "0";
                    }
                }else {
                    keyValue = "0";
                }
            }
            sdcsdto.setSettingValue(keyValue);
        }
        // Mail sender and server keys are overwritten with fixed local defaults and the password
        // is cleared, so the copy does not carry the source project's mail server values.
        if (sdcsdto.getSettingKey().equalsIgnoreCase("FROM_SMTP_NAME")) {
            sdcsdto.setSettingValue("");
        } else if (sdcsdto.getSettingKey().equalsIgnoreCase("FROM_ADDRESS")) {
            sdcsdto.setSettingValue("alerts@localhost.com");
            sdcsdto.setDisplayName("Mail sender email-id");
        } else if (sdcsdto.getSettingKey().equalsIgnoreCase("SMTP_ADDRESS")) {
            sdcsdto.setSettingValue("127.0.0.1");
        } else if (sdcsdto.getSettingKey().equalsIgnoreCase("SMTP_AUTH_ENABLE")) {
            sdcsdto.setSettingValue("0");
        } else if (sdcsdto.getSettingKey().equalsIgnoreCase("SMTP_PASSWORD")) {
            sdcsdto.setSettingValue("");
        } else if (sdcsdto.getSettingKey().equalsIgnoreCase("SMTP_PORT")) {
            sdcsdto.setSettingValue("25");
        } else if (sdcsdto.getSettingKey().equalsIgnoreCase("TLS_AUTH_ENABLE")) {
            sdcsdto.setSettingValue("0");
        } else if (sdcsdto.getSettingKey().equalsIgnoreCase("SSL_AUTH_ENABLE")) {
            sdcsdto.setSettingValue("0");
        }
    }

    /**
     * Builds pre and post actions for the target project, with the last two constructor arguments
     * null, and records each under its old id for the detail and content builders.
     */
    public ProjectExportRequestDTO getSdPrePostActions(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        List<SdPrePostActionsDTO> sdPrePostActions = p.getSdPrePostActionses();
        if (CollectionUtil.isNotEmpty(sdPrePostActions)) {
            SdPrePostActionses = new ArrayList<>(sdPrePostActions.size());
            oldSdPrePostActionses = new HashMap<>(sdPrePostActions.size());
            for (SdPrePostActionsDTO sdppadto : sdPrePostActions) {
                SdPrePostActions sdppa = new SdPrePostActions(sdProjectMaster, sdppadto.getName(),
                        sdppadto.getDescription(), sdppadto.getClassName(), sdppadto.getPrePostAction(),
                        sdppadto.getPropertyFileName(), sdppadto.getLaunchingOrder(), null, null);
                SdPrePostActionses.add(sdppa);
                oldSdPrePostActionses.put(sdppadto.getPrePostActionId(), sdppa);
            }
        }
        return this;
    }

	/**
	 * Builds action details. Values that are not all digits are copied unchanged, and
	 * NumberUtils.isDigits is false for empty text, so empty values are copied too. Digit values
	 * are old ids, translated by category with "0" for an unmapped id. A category unknown to
	 * PostActionsCategory or without a case drops the row. For example, a ROLE value "5" with role
	 * 5 copied as 23 gives "23", and an unknown "6" gives "0".
	 */
	public ProjectExportRequestDTO getSdPrePostActionsDetails(final ProjectExportRequestDTO req) {
		final ProjectDTO p = req.getpDto();
		final List<SdPrePostActionsDTO> sdPrePostActions = p.getSdPrePostActionses();
		if (CollectionUtil.isNotEmpty(sdPrePostActions)) {
			sdPrePostActionsDetailses = new ArrayList<>();
			for (final SdPrePostActionsDTO sdppadto : sdPrePostActions) {
				final SdPrePostActions sdPrePostActionses = oldSdPrePostActionses.get(sdppadto.getPrePostActionId());
				if (CollectionUtil.isNotEmpty(sdppadto.getSdPrePostActionsDetailses())) {
					for (final SdPrePostActionsDetailsDTO sdppaddto : sdppadto.getSdPrePostActionsDetailses()) {
						SdPrePostActionsDetails sdPrePostActionsDetails = null;
						if (!NumberUtils.isDigits(sdppaddto.getCategoryValue())) {
							sdPrePostActionsDetails = new SdPrePostActionsDetails(sdPrePostActionses,
									sdppaddto.getCategoryId(), sdppaddto.getCategoryValue());
						} else {
							String categoryValue = null;
							final PostActionsCategory category = PostActionsCategory
									.getPostActionsCategory(sdppaddto.getCategoryId());
							if (category != null) {
								switch (category) {
							
								case DerivedField2:
								case DerivedField3:
								case DierivedField1:
									categoryValue = oldIdSdDependentMaster
											.containsKey(Integer.parseInt(sdppaddto.getCategoryValue())) ? Integer
											.toString(oldIdSdDependentMaster
													.get(Integer.parseInt(sdppaddto.getCategoryValue()))
													.getDependentFieldId()) : "0";
									;
									break;
								case ROLE:

									categoryValue = oldIdSdProjectRoles
											.containsKey(Integer.parseInt(sdppaddto.getCategoryValue())) ? Integer
											.toString(oldIdSdProjectRoles
													.get(Integer.parseInt(sdppaddto.getCategoryValue()))
													.getProjectRoleId()) : "0";
									;
									break;
								case STATE:
								case STATE_GROUP:
									categoryValue = oldIdSdStatesMasters
											.containsKey(Integer.parseInt(sdppaddto.getCategoryValue())) ? Integer
											.toString(oldIdSdStatesMasters
													.get(Integer.parseInt(sdppaddto.getCategoryValue())).getStateId())
											: "0";
									;
									break;
								case Service:
									categoryValue = oldIdServiceMap
											.containsKey(Integer.parseInt(sdppaddto.getCategoryValue())) ? Integer
											.toString(oldIdServiceMap
													.get(Integer.parseInt(sdppaddto.getCategoryValue())).getServiceId())
											: "0";
									;
									break;
								case SubCategory:
									categoryValue = oldIdsubCategoryMap
											.containsKey(Integer.parseInt(sdppaddto.getCategoryValue())) ? Integer
											.toString(oldIdsubCategoryMap
													.get(Integer.parseInt(sdppaddto.getCategoryValue()))
													.getSubCategoryId()) : "0";
									;
									break;
								default:
									break;
								}
							}
							if (categoryValue != null) {
								sdPrePostActionsDetails = new SdPrePostActionsDetails(sdPrePostActionses,
										sdppaddto.getCategoryId(), categoryValue);
							}

						}
						if (sdPrePostActionsDetails != null) {
							sdPrePostActionsDetailses.add(sdPrePostActionsDetails);
						}
					}
				}

			}
		}
		return this;
	}

	/**
	 * Builds content rows only for actions that were copied; contents of other actions are
	 * dropped.
	 */
	public ProjectExportRequestDTO getSdPrePostActionsContent(final ProjectExportRequestDTO req) {
		final ProjectDTO p = req.getpDto();
		final List<SdPrePostActionsDTO> sdPrePostActions = p.getSdPrePostActionses();
		if (CollectionUtil.isNotEmpty(sdPrePostActions)) {
			sdPrePostActionsContents = new ArrayList<>();
			for (final SdPrePostActionsDTO sdppadto : sdPrePostActions) {

				if (CollectionUtil.isNotEmpty(sdppadto.getSdPrePostActionsContents())) {
					final SdPrePostActions sdPrePostActionses = oldSdPrePostActionses.get(sdppadto.getPrePostActionId());
					if (Objects.nonNull(sdPrePostActionses)) {
						for (final SdPrePostActionsContentDTO sdppaddto : sdppadto.getSdPrePostActionsContents()) {

							final SdPrePostActionsContent sdPrePostActionsContent = new SdPrePostActionsContent(
									sdPrePostActionses, sdppaddto.getContent());
							sdPrePostActionsContents.add(sdPrePostActionsContent);
						}
					}
				}

			}
		}

		return this;
	}

	/**
	 * Builds uip masters for the target project id and records them under their old ids. Each
	 * detail's parameter value is an old service id, and details whose service was not copied are
	 * skipped.
	 */
	public ProjectExportRequestDTO getSdUipMaster(final ProjectExportRequestDTO req) {
		final ProjectDTO p = req.getpDto();
		final List<SdUipMasterDTO> sdUipMaster = p.getSdUipMasteres();
		if (CollectionUtil.isNotEmpty(sdUipMaster)) {
			SdUipMasters = new ArrayList<>(sdUipMaster.size());
			oldsdUipMasters = new HashMap<Integer, SdUipMaster>(sdUipMaster.size());
			sdUipDetailses = new ArrayList<>();
			for (final SdUipMasterDTO sdumdto : sdUipMaster) {
				final SdUipMaster sdum = new SdUipMaster(sdProjectMaster.getProjectId(), sdumdto.getName(),
						sdumdto.getDescription(), sdumdto.getType(), sdumdto.getDisplayOrder(), sdumdto.getStatus());

				SdUipMasters.add(sdum);
				oldsdUipMasters.put(sdumdto.getUipMasterid(), sdum);

				if (CollectionUtil.isNotEmpty(sdumdto.getUipDetails())) {
					for (final SdUipDetailsDTO det : sdumdto.getUipDetails()) {
						final SdService service = oldIdServiceMap.get(det.getParameterValue());
						if (service == null) {
							continue;
						}
						final SdUipDetails sdud = new SdUipDetails(sdum, det.getParameterId(), service.getServiceId());
						sdUipDetailses.add(sdud);
					}
				}

			}
		}
		return this;
	}

	/**
	 * A metrics row is kept only when its service and all three uip masters were copied, and it
	 * stores their new ids.
	 */
	public ProjectExportRequestDTO getSdPriorityMatrics(final ProjectExportRequestDTO req) {
		final ProjectDTO p = req.getpDto();
		final List<SdPrioritymetricsDTO> sdPrioritymetricsDTO = p.getSdPriorityMetricses();
		if (CollectionUtil.isNotEmpty(sdPrioritymetricsDTO)) {
			sdPrioritymetricses = new ArrayList<>(sdPrioritymetricsDTO.size());
			for (final SdPrioritymetricsDTO sdpmdto : sdPrioritymetricsDTO) {
				final SdService sdService = oldIdServiceMap.get(sdpmdto.getServiceId());
				final SdUipMaster urgency = oldsdUipMasters.get(sdpmdto.getUrgencyId());
				final SdUipMaster impact = oldsdUipMasters.get(sdpmdto.getImpactId());
				final SdUipMaster priority = oldsdUipMasters.get(sdpmdto.getPriorityId());
				if (sdService == null || urgency == null || impact == null || priority == null) {
					continue;
				}
				final SdPrioritymetrics sdpm = new SdPrioritymetrics(sdService.getServiceId(), urgency.getId(),
						impact.getId(), priority.getId());
				sdPrioritymetricses.add(sdpm);
			}
		}
		return this;
	}

	/**
	 * Saves each questionnaire before its questions are built from sdq.getQid(), and each question
	 * before its details use getQuestionId(). Detail parameters for category, derived fields,
	 * role, service and subcategory must be numeric and become the new id or "0". Option and
	 * Manditory values are copied, and other parameters store null.
	 */
	public ProjectExportRequestDTO getSdQuestionnaire(final ProjectExportRequestDTO req,
			final ISdQuestionnaireDAO sdQuestionnaireDAO,
			final ISdQuestionnaireQuestionsDAO sdQuestionnaireQuestionsDAO,
			final ISdQuestionnaireQuestionsDetailsDAO questionnaireQuestionsDetailsDAO) {
		final ProjectDTO p = req.getpDto();
		final List<SdQuestionnaireDTO> sdQuestionnaireDTO = p.getSdQuestionnaires();
		if (CollectionUtil.isNotEmpty(sdQuestionnaireDTO)) {
			oldIdSdQuestionnaireMap = new HashMap<>();
			for (final SdQuestionnaireDTO sdqdto : sdQuestionnaireDTO) {
				String newStateIds = "";
				// In a list, an unknown state resets the text to "0" and later known states are
				// appended to it. For example, "3,5,9" with 3 copied as 41, 9 as 47 and 5 unknown
				// goes "41", then "0", then "0,47".
				if (sdqdto.getSelectedStates().contains(",")) {
					final String[] stataes = sdqdto.getSelectedStates().split(",");
					for (final String statesId : stataes) {
						final SdStatesMaster sdStatesMaster = oldIdSdStatesMasters
								.containsKey(Integer.parseInt(statesId))
										? oldIdSdStatesMasters.get(Integer.parseInt(statesId))
										: null;
						if (sdStatesMaster == null) {
							newStateIds = "0";
						} else {
							if (newStateIds.trim().equalsIgnoreCase("")) {
								newStateIds = Integer.toString(sdStatesMaster.getStateId());
							} else {
								newStateIds += "," + sdStatesMaster.getStateId();
							}
						}
					}
				} else if (!sdqdto.getSelectedStates().equalsIgnoreCase("0")
						&& !sdqdto.getSelectedStates().trim().equalsIgnoreCase("")) {

					// A single value is translated, or becomes "0" when unknown, and "0" or blank
					// also give "0". The project id is stored as text.
					newStateIds = oldIdSdStatesMasters.containsKey(Integer.parseInt(sdqdto.getSelectedStates()))
							? Integer.toString(
									oldIdSdStatesMasters.get(Integer.parseInt(sdqdto.getSelectedStates())).getStateId())
							: "0";
				} else {
					newStateIds = "0";
				}
				final SdQuestionnaire sdq = new SdQuestionnaire(sdqdto.getQname(), newStateIds,
						Integer.toString(req.getSdProjectMaster().getProjectId()), sdqdto.getStatus());
				sdQuestionnaireDAO.save(sdq);
				oldIdSdQuestionnaireMap.put(sdqdto.getQid(), sdq);
				if (CollectionUtil.isNotEmpty(sdqdto.getSdQuestionnaireQuestionses())) {
					for (final SdQuestionnaireQuestionsDTO qq : sdqdto.getSdQuestionnaireQuestionses()) {
						// Questions store the saved questionnaire id as text.
						final SdQuestionnaireQuestions sdqq = new SdQuestionnaireQuestions(String.valueOf(sdq.getQid()),
								qq.getQuestion(), qq.getDisplayOrder(), qq.getStatus());
						sdQuestionnaireQuestionsDAO.save(sdqq);

						if (CollectionUtil.isNotEmpty(qq.getQuestionsDetails())) {
							for (final SdQuestionnaireQuestionsDetailsDTO details : qq.getQuestionsDetails()) {
								String parmaValue = null;
								switch (details.getParam()) {
								case Category:
									parmaValue = oldIdCategoryMap.containsKey(Integer.parseInt(details.getParameterValue())) ?
											Integer.toString(oldIdCategoryMap.get(Integer.parseInt(details.getParameterValue())).getCategoryId())
											: "0";
									
									break;
								case DerivedField1:
								case DerivedField2:
								case DerivedField3:
									parmaValue = oldIdSdDependentMaster
											.containsKey(Integer.parseInt(details.getParameterValue())) ? Integer
											.toString(oldIdSdDependentMaster
													.get(Integer.parseInt(details.getParameterValue()))
													.getDependentFieldId())
											: "0";
									break;
								case Role:

									parmaValue = oldIdSdProjectRoles
											.containsKey(Integer.parseInt(details.getParameterValue())) ? Integer
											.toString(oldIdSdProjectRoles
													.get(Integer.parseInt(details.getParameterValue()))
													.getProjectRoleId())
											: "0";
									break;
								case Service:
									parmaValue = oldIdServiceMap
											.containsKey(Integer.parseInt(details.getParameterValue())) ? Integer
											.toString(oldIdServiceMap
													.get(Integer.parseInt(details.getParameterValue())).getServiceId())
											: "0";
									break;
								case SubCategory:

									parmaValue = oldIdsubCategoryMap
											.containsKey(Integer.parseInt(details.getParameterValue())) ? Integer
											.toString(oldIdsubCategoryMap
													.get(Integer.parseInt(details.getParameterValue())).getSubCategoryId())
											: "0";
									break;
								case Option:
									parmaValue = details.getParameterValue();
									break;
								case Manditory:
									parmaValue = details.getParameterValue();
									break;
								default:
									break;

								}
								// Each detail stores the saved question's id, the parameter id and
								// the translated value, and is saved at once.
								final SdQuestionnaireQuestionsDetails dd = new SdQuestionnaireQuestionsDetails(
										sdqq.getQuestionId(), details.getParameterId(), parmaValue);
								questionnaireQuestionsDetailsDAO.save(dd);
							}
						}
					}
				}

			}
		}
		return this;
	}

	/**
	 * Copies each SLA comment to the target project id, with comment, status and access unchanged.
	 */
	public ProjectExportRequestDTO getSdSlaComment(final ProjectExportRequestDTO req) {
		final ProjectDTO p = req.getpDto();
		final List<SdSlaCommentDTO> sdSlaCommentDTO = p.getSdSlaComments();
		if (CollectionUtil.isNotEmpty(sdSlaCommentDTO)) {
			SdSlaComments = new ArrayList<>(sdSlaCommentDTO.size());
			for (final SdSlaCommentDTO sdscdto : sdSlaCommentDTO) {
				final SdSlaComment sdSlaComment = new SdSlaComment(sdscdto.getComment(),
						sdProjectMaster.getProjectId(), sdscdto.getStatus(), sdscdto.getAccess());
				SdSlaComments.add(sdSlaComment);
			}
		}
		return this;
	}

	/**
	 * Needs getSdUserfeedbackQuestion first. Each option's config id names an old question, and
	 * options whose question was not copied, or whose new question id is 0, are skipped.
	 */
	public ProjectExportRequestDTO getSdUserfeedbackOptions(final ProjectExportRequestDTO req) {
		final ProjectDTO p = req.getpDto();
		final List<SdUserfeedbackOptionsDTO> sdUserfeedbackOptionsDTO = p.getSdUserfeedbackOptions();
		if (CollectionUtil.isNotEmpty(sdUserfeedbackOptionsDTO)) {
			sdUserfeedbackOptionses = new ArrayList<>(sdUserfeedbackOptionsDTO.size());
			for (final SdUserfeedbackOptionsDTO sdufodto : sdUserfeedbackOptionsDTO) {
				final Integer qId = oldIdSdUserFeedbackQuestionsMap.containsKey(sdufodto.getConfigId())
						? oldIdSdUserFeedbackQuestionsMap.get(sdufodto.getConfigId()).getId()
						: 0;
				if (qId == 0) {
					continue;
				}

				final SdUserfeedbackOptions sdufo = new SdUserfeedbackOptions(sdProjectMaster, sdufodto.getName(),
						sdufodto.getRating(), sdufodto.getIsDefault(), sdufodto.getDisplayOrder(), sdufodto.getStatus(),
						qId

				);
				sdUserfeedbackOptionses.add(sdufo);
			}
		}

		return this;
	}

	/**
	 * Saves each question at once so that getSdUserfeedbackOptions can read its id, and records it
	 * under its old id.
	 */
	public ProjectExportRequestDTO getSdUserfeedbackQuestion(final ProjectExportRequestDTO req,
			final ISdUserfeedbackQuestionsDAO sdUserfeedbackQuestionsDAO) {
		final ProjectDTO p = req.getpDto();
		final List<SdUserfeedbackQuestionsDTO> sdUserfeedbackQuestionsDTO = p.getSdUserfeedbackQuestions();
		if (CollectionUtil.isNotEmpty(sdUserfeedbackQuestionsDTO)) {
			sdUserfeedbackQuestions = new ArrayList<>(sdUserfeedbackQuestionsDTO.size());
			oldIdSdUserFeedbackQuestionsMap = new HashMap<>();
			for (final SdUserfeedbackQuestionsDTO sdufodto : sdUserfeedbackQuestionsDTO) {
				final SdUserfeedbackQuestions sdufq = new SdUserfeedbackQuestions(sdProjectMaster, sdufodto.getName(),
						sdufodto.getWeightage(), sdufodto.getModuleType(), sdufodto.getDisplayOrder(),
						sdufodto.getStatus(), sdufodto.getIsfeedback(), sdufodto.getType());
				sdUserfeedbackQuestionsDAO.save(sdufq);
				sdUserfeedbackQuestions.add(sdufq);
				oldIdSdUserFeedbackQuestionsMap.put(sdufodto.getId(), sdufq);
			}
		}
		return this;
	}


    /**
     * Builds source filters whose composite id pairs the source filter id with the source project
     * id. It saves each through saveSdSourceFilter with the target project id and records it under
     * its old filter id. Quick template Source values later read the filter id back from that
     * composite id.
     */
    public ProjectExportRequestDTO getSdSourcefilters(ProjectExportRequestDTO req, ISdSourcefilterDAO sdSourcefilterDAO) {
        ProjectDTO p = req.getpDto();
        List<SdSourcefilterDTO> sdSourcefilterDTO = p.getSdSourcefilters();

        if (!CollectionUtil.isNotEmpty(sdSourcefilterDTO))
            return this;

        sdSourcefilters =new ArrayList<>(sdSourcefilterDTO.size());
        oldIdSdSourceFilterMap =new HashMap<>(sdSourcefilterDTO.size());

        for (SdSourcefilterDTO sdsfdto : sdSourcefilterDTO) {
            SdSourcefilterId sdSourcefilterId = new SdSourcefilterId(sdsfdto.getSdSourcefilterId(),
                    sdsfdto.getProjectId());
            SdSourcefilter sdSourcefilter = new SdSourcefilter(sdSourcefilterId, sdsfdto.getFilterName(),
                    sdsfdto.getFilterDescription(), sdsfdto.getConsiderUsersList(), sdsfdto.getSourceFilterStatus(),
                    sdsfdto.getIsDefaultSource());

            sdSourcefilters.add(sdSourcefilter);

            sdSourcefilterDAO.saveSdSourceFilter(sdSourcefilter, sdProjectMaster.getProjectId());

            oldIdSdSourceFilterMap.put(sdsfdto.getSdSourcefilterId(), sdSourcefilter);
        }

        return this;
    }

    /**
     * Saves each dashboard viewer for the target project, then each of its view details, which
     * point at the saved viewer.
     */
    public ProjectExportRequestDTO getSdDashboardViewers(ProjectExportRequestDTO req, ISdDashboardViewerDAO sdDashboardViewerDAO, ISdDashboardViewDetailsDAO sdDashboardViewDetailsDAO) {
        ProjectDTO p = req.getpDto();
        List<SdDashboardViewerDTO> sdDashboardViewersDTO = p.getSdDashboardViewers();

        if (!CollectionUtil.isNotEmpty(sdDashboardViewersDTO))
            return this;

        sdDashboardViewers = new ArrayList<>(sdDashboardViewersDTO.size());

        for (SdDashboardViewerDTO sddv : sdDashboardViewersDTO) {
            SdDashboardViewer sdDashboardViewer = new SdDashboardViewer(sdProjectMaster.getProjectId(),
                    sddv.getRefreshInterval(), sddv.getType(), sddv.getUserId());

            sdDashboardViewerDAO.save(sdDashboardViewer);

            if (CollectionUtil.isNotEmpty(sddv.getSdDashboardViewDetailses())) {
                sdDashboardViewDetails = new ArrayList<>(sddv.getSdDashboardViewDetailses().size());

                for (SdDashboardViewDetailsDTO sddvddto : sddv.getSdDashboardViewDetailses()) {
                    SdDashboardViewDetails sdDashboardViewDetails = new SdDashboardViewDetails(sdDashboardViewer,
                            sddvddto.getChartName(), sddvddto.getQuery(), sddvddto.getChartType(),
                            sddvddto.getDisplayOrder(), sddvddto.getIsVisible(), sddvddto.getIsCustom(),
                            sddvddto.getType(), sddvddto.getReportId(), sddvddto.getWidth(), sddvddto.getHeight(),
                            sddvddto.getRowValue(), sddvddto.getColumnvalue(), sddvddto.getXAxis(), sddvddto.getYAxis());
                    sdDashboardViewDetailsDAO.save(sdDashboardViewDetails);
                }

            }
        }

        return this;
    }

    /**
     * Builds mobile dashboards, translating the comma-separated role list through
     * oldIdSdProjectRoles and dropping unknown roles. "0", blank, or a result with no known roles
     * gives "0". For example, "3,5" with 3 copied as 41 and 5 unknown gives "41". Each token must
     * be numeric or parseInt throws NumberFormatException.
     */
    public ProjectExportRequestDTO getMobileDashboard (ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        List<MobileDashboardDTO> mobileDashboardDTO = p.getMobileDashboards();

        if (!CollectionUtil.isNotEmpty(mobileDashboardDTO))
            return this;

        mobileDashboards=new ArrayList<>(mobileDashboardDTO.size());

        for (MobileDashboardDTO mddto : mobileDashboardDTO) {
            String selectedRoles = "";
            if (!mddto.getRoles().equalsIgnoreCase("0") && !mddto.getRoles().trim().equalsIgnoreCase("")) {
                if (mddto.getRoles().contains(",")) {
                    String[] selectedRolesArray = mddto.getRoles().split(",");
                    for (String roles : selectedRolesArray) {
                        SdProjectRoles sdpr = oldIdSdProjectRoles.get(Integer.parseInt(roles));
                        if (selectedRoles.trim().equalsIgnoreCase("")) {
                            if (sdpr != null) {
                                selectedRoles = String.valueOf(sdpr.getProjectRoleId());
                            }
                        } else if (sdpr != null) {
                            StringBuilder stringBuilder=new StringBuilder();
                            stringBuilder.append(selectedRoles);
                            stringBuilder.append(",");
                            stringBuilder.append(sdpr.getProjectRoleId());
                            selectedRoles = stringBuilder.toString();
                        }
                    }
                } else if (oldIdSdProjectRoles.get(Integer.parseInt(mddto.getRoles())) != null && oldIdSdProjectRoles.get(Integer.parseInt(mddto.getRoles())).getProjectRoleId() != null) {
                    selectedRoles = String.valueOf(oldIdSdProjectRoles.get(Integer.parseInt(mddto.getRoles())).getProjectRoleId());
                }
            } else {
                selectedRoles = "0";
            }

            if (selectedRoles == null || selectedRoles.trim().isEmpty()) {
                selectedRoles = "0";
            }
            MobileDashboard md = new MobileDashboard(sdProjectMaster, mddto.getChartName(), selectedRoles,
                    mddto.getQuery(), mddto.getDisplayorder(), mddto.getColor(), mddto.getIcon());

            mobileDashboards.add(md);
        }
        return this;
    }

    /**
     * Copies each project template's left and right panel bodies and panel query to the target
     * project id.
     */
    public ProjectExportRequestDTO getSdProjectTemplate(ProjectExportRequestDTO req) {

        ProjectDTO p = req.getpDto();

        List<SdProjectTemplateDTO> sdProjectTemplateDTO = p.getSdProjectTemplates();

        if (!CollectionUtil.isNotEmpty(sdProjectTemplateDTO))
            return this;

        sdProjectTemplates = new ArrayList<>(sdProjectTemplateDTO.size());

        for (SdProjectTemplateDTO sdptdto : sdProjectTemplateDTO) {
            SdProjectTemplate sdProjectTemplate = new SdProjectTemplate(sdProjectMaster.getProjectId(),
                    sdptdto.getLeftPanelBody(), sdptdto.getRightPanelBody(), sdptdto.getPanelQuery());

            sdProjectTemplates.add(sdProjectTemplate);
        }
        return this;
    }

    /**
     * Builds reminders after getAdditionalParm and getSdNotifyDetails. A reminder whose field was
     * not copied is skipped. Its three notify profile ids are translated, with 0 for unknown ones,
     * while business hours and holiday profile ids are copied unchanged.
     */
    public ProjectExportRequestDTO getSdReminder(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        List<SdRemindersDTO> sdRemindersDTO = p.getSdReminders();

        if (!CollectionUtil.isNotEmpty(sdRemindersDTO))
            return this;

        sdReminders = new ArrayList<>(sdRemindersDTO.size());
        oldIdSdReminderMap =new HashMap<>();

        for (SdRemindersDTO sdrdto : sdRemindersDTO) {
            SdAdditionalparams sdAdditionalparams = oldIdAdditionalparamsMap.get(sdrdto.getFieldId());
            if (sdAdditionalparams == null) {
                continue;
            }

            Integer preNotificationOneProfileId = 0;
            if (oldIdSdNotifyDetailsMap.containsKey(sdrdto.getPreNotificationOneProfileId())) {
                preNotificationOneProfileId = oldIdSdNotifyDetailsMap.get(sdrdto.getPreNotificationOneProfileId())
                        .getNotifyId();
            }
            Integer preNotificationTwoProfileId = 0;
            if (oldIdSdNotifyDetailsMap.containsKey(sdrdto.getPreNotificationTwoProfileId())) {
                preNotificationTwoProfileId = oldIdSdNotifyDetailsMap.get(sdrdto.getPreNotificationTwoProfileId())
                        .getNotifyId();
            }

            Integer breachNotificationProfileId = 0;
            if (oldIdSdNotifyDetailsMap.containsKey(sdrdto.getBreachNotificationProfileId())) {
                breachNotificationProfileId = oldIdSdNotifyDetailsMap.get(sdrdto.getBreachNotificationProfileId())
                        .getNotifyId();
            }

            SdReminders sdr = new SdReminders(sdrdto.getName(), sdrdto.getDescription(),
                    sdAdditionalparams.getFieldid(), sdrdto.getBusinessHoursProfileId(), sdrdto.getHolidayProfileId(),
                    sdrdto.getPreNotificationOneInterval(), preNotificationOneProfileId,
                    sdrdto.getPreNotificationTwoInterval(), preNotificationTwoProfileId, breachNotificationProfileId,
                    sdProjectMaster.getProjectId(), sdrdto.getStatus(), sdrdto.getRuleCreationTime());

            sdReminders.add(sdr);

            oldIdSdReminderMap.put(sdrdto.getReminderRuleId(), sdr);
        }

        return this;
    }

    /**
     * Builds popup notification masters for the target project id and records them under their old
     * ids for getSdPopupNotificationDetails.
     */
    public ProjectExportRequestDTO getSdPopupnotificationMaster(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        List<SdPopupnotificationMasterDTO> sdPopupnotificationMasterDTO = p.getSdPopupnotificationMasters();

        if (!CollectionUtil.isNotEmpty(sdPopupnotificationMasterDTO))
            return this;

        sdPopupnotificationMasters = new ArrayList<>(sdPopupnotificationMasterDTO.size());
        oldIdSdPopupnotificationMasterMap = new HashMap<>(sdPopupnotificationMasterDTO.size());

        for (SdPopupnotificationMasterDTO sdpnmdto : sdPopupnotificationMasterDTO) {
            SdPopupnotificationMaster sdPopupnotificationMaster = new SdPopupnotificationMaster(sdpnmdto.getEvent(),
                    sdpnmdto.getIsRequired(), sdpnmdto.getType(), sdProjectMaster.getProjectId(),
                    sdpnmdto.getIsMobile());

            sdPopupnotificationMasters.add(sdPopupnotificationMaster);

            oldIdSdPopupnotificationMasterMap.put(sdpnmdto.getPopUpNotificationId(), sdPopupnotificationMaster);
        }

        return this;
    }

    /**
     * Builds popup details for copied masters. Type 1 rows need a copied role and store its new
     * id, and type 2 rows keep the source role id unchanged. Other types, and rows whose master
     * was not copied, are dropped.
     */
    public ProjectExportRequestDTO getSdPopupNotificationDetails(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        List<SdPopupnotificationMasterDTO> sdPopupnotificationMasterDTO = p.getSdPopupnotificationMasters();

        if (!CollectionUtil.isNotEmpty(sdPopupnotificationMasterDTO))
            return this;

        sdPopupnotificationDetailses = new ArrayList<>();

        for (SdPopupnotificationMasterDTO spnmDTO : sdPopupnotificationMasterDTO) {
            if (CollectionUtil.isNotEmpty(spnmDTO.getPopupNotificationDetailses())) {
                for(SdPopupnotificationDetailsDTO spndDTO : spnmDTO.getPopupNotificationDetailses()){
                    // Map the old role id to the copied role's id, 0 if unknown
                    Integer roleId = 0;

                    if (oldIdSdProjectRoles.containsKey(spndDTO.getRoleId())) {
                        roleId = oldIdSdProjectRoles.get(spndDTO.getRoleId()).getProjectRoleId();
                    }

                    SdPopupnotificationMaster spnm = null;

                    if (oldIdSdPopupnotificationMasterMap.containsKey(spndDTO.getPopNotificationId())) {
                        spnm = oldIdSdPopupnotificationMasterMap.get(spndDTO.getPopNotificationId());
                    }

                    if (roleId != 0 && spnm != null && spndDTO.getType() == 1) {
                        sdPopupnotificationDetailses.add(new SdPopupnotificationDetails(roleId, spndDTO.getType(), spnm));
                    } else if (spndDTO.getType() == 2 && spnm != null) {
                        sdPopupnotificationDetailses.add(new SdPopupnotificationDetails(spndDTO.getRoleId(), spndDTO.getType(), spnm));
                    }
                }
            }
        }

        return this;
    }

    /**
     * Builds custom specializations for the target project, with the last constructor argument 0,
     * and records each under its old id.
     */
    public ProjectExportRequestDTO getSdCustomSpecialization(ProjectExportRequestDTO req) {
        ProjectDTO p = req.getpDto();
        List<SdCustomSpecializationDTO> sdCustomSpecialization = p.getSdCustomSpecializations();

        if (!CollectionUtil.isNotEmpty(sdCustomSpecialization))
            return this;

        sdCustomSpecializations = new ArrayList<>(sdCustomSpecialization.size());
        oldIdSdCustomSpecialization = new HashMap<>(sdCustomSpecialization.size());

        for (SdCustomSpecializationDTO scsDTO : sdCustomSpecialization) {

            SdCustomSpecialization special = new SdCustomSpecialization(sdProjectMaster,
                    scsDTO.getSpecializationName(), scsDTO.getSpecializationDescription(), 0);

            sdCustomSpecializations.add(special);

            oldIdSdCustomSpecialization.put(scsDTO.getSpecializationId(), special);
        }
        return this;
    }

	/**
	 * Saves each script, then its custom methods, then its mappings, which are built from the
	 * saved method ids. Field ids are translated for fixed and additional fields, and unmapped
	 * ones are skipped except in the allowed zero case. A DomainException passes through
	 * unchanged. Any other exception is wrapped in a new DomainException whose message ends with
	 * the original message, which can be "null".
	 */
	public ProjectExportRequestDTO getValidationScript(ProjectExportRequestDTO req, IValidationScriptDetailsDAO validationScriptDetailsDAO, IValidationscriptCustommethodsDAO validationscriptCustommethodsDAO, IValidationscriptMappingDAO validationscriptMappingDAO) throws DomainException {
		try {
			ProjectDTO p = req.getpDto();
			List<ValidationscriptDetailsDTO> validationScriptDetailsDTOList = p.getCustomScripts();
			if (CollectionUtil.isNotEmpty(validationScriptDetailsDTOList)) {
				this.validationScriptDetailses = new ArrayList<ValidationscriptDetails>(validationScriptDetailsDTOList.size());
				this.oldIdValidationScriptDetailMap = new HashMap<>();
				this.oldIdValidationScriptDetailsForScriptsMap = new HashMap<>();

				for (ValidationscriptDetailsDTO vsdDTO : validationScriptDetailsDTOList) {
					ValidationscriptDetails vsd = vsdDTO.getModelObject();
					hibernateDaoOperations.save(vsd);
					if (vsdDTO.getScripttype() == 1) {
						// The name uses vsd.getScriptid(), so the save above must come first. A
						// script saved as 42 is named CustomScript_42.js.
						vsd.setScriptname("CustomScript_" + vsd.getScriptid() + ".js");
						oldIdValidationScriptDetailsForScriptsMap.put(vsdDTO.getScriptid(), vsd);
					}
					oldIdValidationScriptDetailMap.put(vsdDTO.getScriptid(), vsd);
					this.validationScriptDetailses.add(vsd);

					if (CollectionUtil.isNotEmpty(vsdDTO.getValidationscriptCustommethodses())) {
						// The custom method list and map are replaced for each script that has
						// methods, so the map holds only the current script's methods when its
						// mappings look them up.
						this.validationscriptCustommethodses = new ArrayList<ValidationscriptCustommethods>(vsdDTO.getValidationscriptCustommethodses().size());
						this.oldIdValidationScriptCustomMethodsMap = new HashMap<>(vsdDTO.getValidationscriptCustommethodses().size());
						for (ValidationscriptCustommethodsDTO vscmDTO : vsdDTO.getValidationscriptCustommethodses()) {
							ValidationscriptCustommethods vscm = vscmDTO.getModelObject(vsd);
							hibernateDaoOperations.save(vscm);
							this.validationscriptCustommethodses.add(vscm);
							this.oldIdValidationScriptCustomMethodsMap.put(vscmDTO.getMethodId(), vscm);
						}
					}
					if (CollectionUtil.isNotEmpty(vsdDTO.getValidationscriptMappings())) {
						this.validationscriptMappings = new ArrayList<>(vsdDTO.getValidationscriptMappings().size());
						for (ValidationscriptMappingDTO vsmDTO : vsdDTO.getValidationscriptMappings()) {
							MethodMapping mm = hibernateDaoOperations.get(MethodMapping.class, vsmDTO.getMethodMappingId());
							if (mm != null) {
								// Field type 0 is looked up in the fixed field map, and field type
								// 1 in the additional field map; other types keep their field id.
								if (vsmDTO.getFieldtype() == 0) {

									SdFixedfiledsPermissions sffp = oldIdSdFixedfiledsPermissionsMap.get(vsmDTO.getFieldid());
									// a zero field id is allowed for method mappings 1 and 21 even without a copied field
									if (vsmDTO.getFieldid() == 0 && (mm.getMappingId() == 1 || mm.getMappingId() == 21)) {
										vsmDTO.setFieldid(vsmDTO.getFieldid());
									} else if (sffp == null) {
										continue;
									}
									if (sffp != null) {
										vsmDTO.setFieldid(sffp.getFieldId());
									}
								} else if (vsmDTO.getFieldtype() == 1) {
									SdAdditionalparams sap = oldIdAdditionalparamsMap.get(vsmDTO.getFieldid());
									if (sap == null) {
										continue;
									}
									vsmDTO.setFieldid(sap.getFieldid());
								}
								// A non-zero custom method id must belong to this script's copied
								// methods; otherwise the lookup gives null and the
								// NullPointerException is wrapped by the catch below.
								Integer customMethodId = vsmDTO.getCustommethod() != 0 ? this.oldIdValidationScriptCustomMethodsMap.get(vsmDTO.getCustommethod()).getMethodId() : 0;
								// Each mapping is built against the saved script, the translated
								// custom method, the loaded method mapping and the target project,
								// then saved at once.
								ValidationscriptMapping vsm = vsmDTO.getModelObject(vsd, customMethodId, mm, sdProjectMaster);
								hibernateDaoOperations.save(vsm);
								this.validationscriptMappings.add(vsm);
							} else {
								// A mapping to a method mapping id that does not exist aborts the
								// script copy, and the exception is passed on to the caller.
								throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, "MethodMapping not present for id " + vsmDTO.getMethodMappingId());
							}
						}
					}
				}
			}
		} catch (DomainException e) {
			throw e;
		} catch (Exception e) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, "Validation script copy failed: " + e.getMessage());
		}
		return this;
	}

	/**
	 * Builds notify details, translating email and SMS template ids with 0 when unknown, so both
	 * template builders must run first. Each is recorded under its old notify id for access
	 * details, reminders and SLA time slots.
	 */
	public ProjectExportRequestDTO getSdNotifyDetails(ProjectExportRequestDTO req) {
		ProjectDTO pDto = req.getpDto();
		List<SdNotifyDetailDTO> sndList = pDto.getSdNotifyDetails();

		if (CollectionUtil.isNotEmpty(sndList)) {
			this.sdNotifyDetailses = new ArrayList<>(sndList.size());
			this.oldIdSdNotifyDetailsMap = new HashMap<>(sndList.size());
			for (SdNotifyDetailDTO sndDTO : sndList) {
				Integer emailNotificationTemplateId = oldNotificationTemplate.containsKey(sndDTO.getEmailTemplateId()) ? oldNotificationTemplate.get(sndDTO.getEmailTemplateId()).getTemplateId() : 0;
				Integer smsNotificationTemplateId = oldSmsNotificationTemplate.containsKey(sndDTO.getSmstemplateId()) ? oldSmsNotificationTemplate.get(sndDTO.getSmstemplateId()).getSmsTemplateId() : 0;
				SdNotifyDetail snd = new SdNotifyDetail(sndDTO, sdProjectMaster, emailNotificationTemplateId, smsNotificationTemplateId);
				this.sdNotifyDetailses.add(snd);
				this.oldIdSdNotifyDetailsMap.put(sndDTO.getNotifyId(), snd);
			}
		}
		return this;
	}

	/**
	 * Builds access rows for copied notify details, and each notify DTO must carry a non-null
	 * access list. Rows are skipped when the notify detail was not copied, when the access type's
	 * value is 3, or when it is 2 and a USERS row was already added for the same notify detail.
	 * ROLES values must be numeric and become the new role id or "0", USERS rows store "1", and
	 * owner, submitter and approval manager values are copied.
	 */
	public ProjectExportRequestDTO getSdNotifyAccessDetails(ProjectExportRequestDTO req) {
		ProjectDTO pDto = req.getpDto();
		List<SdNotifyDetailDTO> sndList = pDto.getSdNotifyDetails();

		if (CollectionUtil.isNotEmpty(sndList)) {
			this.sdNotifyAccessDetailses = new ArrayList<>();
			for (SdNotifyDetailDTO sndDTO : sndList) {
				Boolean isUserAddedFlag = false;
				for (SdNotifyAccessDetailsDTO snadDTO : sndDTO.getSdNotifyAccessDetails()) {
					Integer notifyId = oldIdSdNotifyDetailsMap.containsKey(snadDTO.getNotifyId()) ? oldIdSdNotifyDetailsMap.get(snadDTO.getNotifyId()).getNotifyId() : 0;
					SdNotifyDetailsAccessType sndaAccessType = SdNotifyDetailsAccessType.getsdNotificationDetailsAccessType(snadDTO.getAccessType());
					if (!(notifyId == 0 || sndaAccessType.getValue() == 3 || (sndaAccessType.getValue() == 2 && isUserAddedFlag))) {
						SdNotifyAccessDetails snad = new SdNotifyAccessDetails();
						snad.setNotifyId(notifyId);
						snad.setAccessType(snadDTO.getAccessType());
						snad.setEscalationParams(snadDTO.getEscalationParams());
						switch (sndaAccessType) {
							case ROLES:
								Integer roleId = oldIdSdProjectRoles.containsKey(Integer.parseInt(snadDTO.getAccessValue())) ? oldIdSdProjectRoles.get(Integer.parseInt(snadDTO.getAccessValue())).getProjectRoleId() : 0;

								snad.setAccessValue(String.valueOf(roleId));
								break;
							case USERS:
								snad.setAccessValue("1");
								isUserAddedFlag = true;
								break;
							case OWNER:
							case SUBMITTER:
							case APPROVALMANAGER:
								snad.setAccessValue(snadDTO.getAccessValue());
								break;
							default:
								break;
						}
						this.sdNotifyAccessDetailses.add(snad);
					}
				}
			}
		}

		return this;
	}

	/**
	 * Builds escalation masters with their details and auto-assignment rows. isUserAdded is
	 * carried through one master's details, and once a detail reports a user was added, later
	 * details with criteria 8 are skipped. Load details keep only criteria values that are numeric
	 * old state ids that were copied, stored as the new state id; a non-numeric value throws
	 * NumberFormatException.
	 */
	public ProjectExportRequestDTO getSdAutoFunctionalEscalations(ProjectExportRequestDTO req, ISdAutofunctionalescalationMasterDAO safemDAO, ISdAutofunctionalescalationAutoassignmentdetailDAO safeaadDAO, ProjectCopyExportResponce request) {
		ProjectDTO pDto = req.getpDto();
		List<SdAutofunctionalescalationMasterDTO> safemDTOList = pDto.getAutofunctionalescalationMasters();
		if (CollectionUtil.isNotEmpty(safemDTOList)) {
			this.sdAutofunctionalescalationMasterses = new ArrayList<>(safemDTOList.size());
			this.sdAutofunctionalescalationDetailses = new ArrayList<>();
			this.sdAutofunctionalescalationAutoassignmentdetailses = new ArrayList<>();
			this.sdAutofunctionalescalationAutoassignmentloaddetailses = new ArrayList<>();
			this.oldIdSdAutofunctionalescalationMasterMap = new HashMap<>();
			for (SdAutofunctionalescalationMasterDTO safemDTO : safemDTOList) {
				// The master is saved before its auto-assignment rows are built, and each of those
				// rows is saved before its load details read getAutoAssignmentDetailId().
				SdAutofunctionalescalationMaster safem = safemDTO.getModelObject(sdProjectMaster);
				safemDAO.save(safem);
				this.sdAutofunctionalescalationMasterses.add(safem);
				oldIdSdAutofunctionalescalationMasterMap.put(safemDTO.getServiceDeskRuleId(), safem);

				if (CollectionUtil.isNotEmpty(safemDTO.getSdAutofunctionalescalationDetail())) {
					Boolean isUserAdded = false;
					for (SdAutofunctionalescalationDetailDTO safedDTO : safemDTO.getSdAutofunctionalescalationDetail()) {
						safedDTO.setIsUserAdded(isUserAdded);
						if (!(safedDTO.getCriteriaId() == 8 && isUserAdded)) {
							this.sdAutofunctionalescalationDetailses.add(safedDTO.getModelObject(safem, safedDTO, isUserAdded, req));
							isUserAdded = safedDTO.getIsUserAdded();
						}
					}
				}
				if (CollectionUtil.isNotEmpty(safemDTO.getSdAutofunctionalescalationAutoassignmentdetail())) {
					for (SdAutofunctionalescalationAutoassignmentdetailDTO safeaadDTO : safemDTO.getSdAutofunctionalescalationAutoassignmentdetail()) {
						SdAutofunctionalescalationAutoassignmentdetail safeaad = safeaadDTO.getModelObject(safem, req, request);
						safeaadDAO.save(safeaad);
						this.sdAutofunctionalescalationAutoassignmentdetailses.add(safeaad);
						if (CollectionUtil.isNotEmpty(safeaadDTO.getSdAutofunctionalescalationAutoassignmentloaddetailDTO())) {
							for (SdAutofunctionalescalationAutoassignmentloaddetailDTO safeaaldDTO : safeaadDTO.getSdAutofunctionalescalationAutoassignmentloaddetailDTO()) {
								if (req.getOldIdSdStatesMasters().containsKey(Integer.parseInt(safeaaldDTO.getCriteriaValue()))) {
									SdAutofunctionalescalationAutoassignmentloaddetail safeaald = new SdAutofunctionalescalationAutoassignmentloaddetail(safeaad.getAutoAssignmentDetailId(), safeaaldDTO.getCriteriaId(), String.valueOf(req.getOldIdSdStatesMasters().get(Integer.parseInt(safeaaldDTO.getCriteriaValue())).getStateId()));
									this.sdAutofunctionalescalationAutoassignmentloaddetailses.add(safeaald);
								}
							}
						}
					}
				}
			}
		}
		return this;
	}

	/**
	 * Saves SLA rules for the target project and records them under their old SLA id. Rules
	 * mentioning AssetNumber are skipped. Rules on additional params are kept only when
	 * isAdditionalFieldPresent finds the field.
	 */
	public ProjectExportRequestDTO getSlaData(ProjectExportRequestDTO req, IEscalationDetailsDAO edDAO, ProjectCopyExportResponce request) {
		ProjectDTO pDto = req.getpDto();
		List<EscalationDetailsDTO> edDTOList = pDto.getSla();
		if (CollectionUtil.isNotEmpty(edDTOList)) {
			this.Sla = new ArrayList<>(edDTOList.size());
			this.oldIdSla = new HashMap<>(edDTOList.size());
			for (EscalationDetailsDTO edDto : edDTOList) {
				if (edDto.getRule().contains("AssetNumber")) {
					continue;
				}
				if (edDto.getRule().contains("sd_servicereq_additionalparams")) {
					Boolean isAdditionalFieldPresent = edDto.isAdditionalFieldPresent(req);
					if (!isAdditionalFieldPresent) {
						continue;
					}
				}
				// department and location rules are only copied from UAT to production
				if (!(request.getType() == ProjectCopyType.UAT_TO_PRODUCTION)) {
					if (edDto.getRule().contains("DepartmentID") || edDto.getRule().contains("LocationID")) {
						continue;
					}
				}
				// Saved at once, so getSlaDetails can read the new SLA id from the mapped entity.
				EscalationDetails ed = edDto.getEscalationDetails(sdProjectMaster);
				edDAO.save(ed);
				this.Sla.add(ed);
				this.oldIdSla.put(edDto.getSlaId(), ed);
			}
		}
		return this;
	}
	/**
	 * Builds child rows for the SLAs that getSlaData copied, reading each new rule through a DTO
	 * view. Rule details are built first. Then, for each detail whose criteria enum value is 10,
	 * the old category id in the rule text is replaced by the new one, and the rule is written
	 * back to the saved SLA at the end. Unmapped categories leave the text unchanged.
	 */
	public ProjectExportRequestDTO getSlaDetails(ProjectExportRequestDTO req, ProjectCopyExportResponce request,
			ISLAService slaService) {
		ProjectDTO pDto = req.getpDto();

		List<EscalationDetailsDTO> edDTOList = pDto.getSla();
		if(CollectionUtil.isNotEmpty(edDTOList)) {
			servicedeskslaRuledetailses = new ArrayList<ServicedeskslaRuledetails>();
			holidaysDetailes = new ArrayList<HolidaysDetail>();
			genericNotificationConfigDetailses = new ArrayList<GenericNotificationConfigDetails>();
			escalationTimeslotses = new ArrayList<EscalationTimeslots>();
			for(EscalationDetailsDTO edDto : edDTOList) {
				EscalationDetails sla = oldIdSla.containsKey(edDto.getSlaId())? oldIdSla.get(edDto.getSlaId()) : null;
				if(sla != null) {
					// The DTO view of the saved SLA holds the rule text that the category
					// replacements below edit.
					EscalationDetailsDTO edDTO = new EscalationDetailsDTO(sla, sdProjectMaster);
					if(CollectionUtil.isNotEmpty(edDto.getServiceDeskSlaRuleDetails())) {
						for(ServicedeskslaRuledetailsDTO sdrdDTO : edDto.getServiceDeskSlaRuleDetails()) {
							// Each rule detail receives the new SLA id, this request, the copy
							// request, the DTO view and the SLA service to translate its own
							// criteria.
							ServicedeskslaRuledetails sdrd = sdrdDTO.getModelObject(sla.getSlaId(), req, request, edDTO, slaService);
							servicedeskslaRuledetailses.add(sdrd);
						}

						// Replace old category ids with the new ones in the rule, for both '!=' and '=' conditions
						for(ServicedeskslaRuledetailsDTO sdrdDTO : edDto.getServiceDeskSlaRuleDetails()) {
							ServiceDeskSlaRuleMasterEnum sdsrme = ServiceDeskSlaRuleMasterEnum.getServiceDeskSlaRuleMasterEnum(sdrdDTO.getCriteriaId());
							if(sdsrme.getValue() == 10) {
								Object newCategoryId = req.getOldIdCategoryMap().containsKey(Integer.parseInt(sdrdDTO.getCriteriaValue()))?
										req.getOldIdCategoryMap().get(Integer.parseInt(sdrdDTO.getCriteriaValue())).getCategoryId() : null;
								String criteriaValue = newCategoryId != null ? String.valueOf(newCategoryId) : null;
								if(criteriaValue != null) {
									String rule = edDTO.getRule();
									// For example, with category 12 copied as 57, conditions on 12
									// are rewritten to 57 through replaceRule, first for "!=" and
									// then for "=".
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
							// Slots with notify profile type 1 translate the notify id through the
							// notify detail map, or use 0 when unknown; every other type stores 1.
							Integer notifyId = 1;
							if(etsDTO.getNotifyProfileType() == 1) {
								notifyId = req.getOldIdSdNotifyDetailsMap().containsKey(etsDTO.getNotifyId())?
										req.getOldIdSdNotifyDetailsMap().get(etsDTO.getNotifyId()).getNotifyId() : 0;
							}
							// Time slots are keyed by the new SLA id and the escalation level.
							EscalationTimeslotsId id  = new EscalationTimeslotsId(sla.getSlaId(),etsDTO.getEscaLevel());
							EscalationTimeslots ets = new EscalationTimeslots(id, etsDTO.getSiteId(), etsDTO.getEscaTime(), 
									etsDTO.getEscaTimeMin(),notifyId , etsDTO.getNotifyProfileType());
							escalationTimeslotses.add(ets);
						}

					}
					sla.setRule(edDTO.getRule());
					// Puts the same object back under the same key, so the map is unchanged; the
					// rule update is already on that object.
					oldIdSla.put(edDto.getSlaId(), sla);
				}
			}
		}
		return this;
	}
	/**
	 * Copies each history statement's nature of change and text to the target project.
	 */
	public ProjectExportRequestDTO getSdServiceRequestHistoryStatements(ProjectExportRequestDTO req) {
		ProjectDTO p = req.getpDto();
		List<SdServicereqHistorystatementsDTO> historyList = p.getHistorystatements();
		if(CollectionUtil.isNotEmpty(historyList)) {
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
	/**
	 * getCategorymaster appends subcategories to this list, so it must be non-null while
	 * getSdCategorymaster runs; that builder installs a fresh list first.
	 */
	public List<SdSubcategorymaster> getSubCategoryMasters() {
		return subCategoryMasters;
	}
	public List<SdService> getServices() {
		return services;
	}
	/**
	 * Changing services changes which services setSdUipMasterDetailsAndMetrics queries priority
	 * metrics for.
	 */
	public void setServices(List<SdService> services) {
		this.services = services;
	}
	public boolean isImport() {
		return isImport;
	}
	/**
	 * Changes only the cached id, not the id held by sdProjectMaster.
	 */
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
	/**
	 * Getters of old-id maps return the live map, not a copy, so a caller that changes it also
	 * changes later lookups made by the builders and by DTOs that read it through req.
	 */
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

    public Map<Integer, SdProjectRoles> getOldIdSdProjectRoles() {
        return oldIdSdProjectRoles;
    }

    public void setOldIdSdProjectRoles(Map<Integer, SdProjectRoles> oldIdSdProjectRoles) {
        this.oldIdSdProjectRoles = oldIdSdProjectRoles;
    }

    public Map<Integer, SdDependentMaster> getOldIdSdDependentMaster() {
        return oldIdSdDependentMaster;
    }

    public void setOldIdSdDependentMaster(Map<Integer, SdDependentMaster> oldIdSdDependentMaster) {
        this.oldIdSdDependentMaster = oldIdSdDependentMaster;
    }

    public List<SdWorkFlowMaster> getWorkFlowMasters() {
        return workFlowMasters;
    }

    public void setWorkFlowMasters(List<SdWorkFlowMaster> workFlowMasters) {
        this.workFlowMasters = workFlowMasters;
    }

    public List<SdStateRoles> getSdStateRoles() {
        return sdStateRoles;
    }

    public void setSdStateRoles(List<SdStateRoles> sdStateRoles) {
        this.sdStateRoles = sdStateRoles;
    }

    public List<SdMultiapprovalMaster> getSdMultiapprovalMasters() {
        return sdMultiapprovalMasters;
    }

    public void setSdMultiapprovalMasters(List<SdMultiapprovalMaster> sdMultiapprovalMasters) {
        this.sdMultiapprovalMasters = sdMultiapprovalMasters;
    }

    public List<SdMultiapprovalDetails> getSdMultiapprovalDetails() {
        return sdMultiapprovalDetails;
    }

    public void setSdMultiapprovalDetails(List<SdMultiapprovalDetails> sdMultiapprovalDetails) {
        this.sdMultiapprovalDetails = sdMultiapprovalDetails;
    }

    public List<SdFixedfiledsPermissions> getFixedfiledsPermissions() {
        return fixedfiledsPermissions;
    }

    public void setFixedfiledsPermissions(List<SdFixedfiledsPermissions> fixedfiledsPermissions) {
        this.fixedfiledsPermissions = fixedfiledsPermissions;
    }

    /**
     * Same as setFixedfiledsPermissions, but it returns this for chaining.
     */
    public ProjectExportRequestDTO setfixedfiledsPermission(List<SdFixedfiledsPermissions> fixedfiledsPermissions) {
        this.fixedfiledsPermissions = fixedfiledsPermissions;
        return this;
    }

    public List<SdAdditionalparams> getAdditionalparams() {
        return additionalparams;
    }

    public void setAdditionalparams(List<SdAdditionalparams> additionalparams) {
        this.additionalparams = additionalparams;
    }

    public List<SdAdditionalfieldsPermissions> getAdditionalfieldsPermissions() {
        return additionalfieldsPermissions;
    }

    public void setAdditionalfieldsPermissions(List<SdAdditionalfieldsPermissions> additionalfieldsPermissions) {
        this.additionalfieldsPermissions = additionalfieldsPermissions;
    }

    /**
     * getQuickcalltemplate reads translated template categories through req.getTenant(), so this
     * must return the same tenant the other builders use.
     */
    public TenantDTO getTenant() {
        return tenant;
    }

    public List<SdAdditionalParamsDetails> getAdditionalParamsDetails() {
        return additionalParamsDetails;
    }

    public void setAdditionalParamsDetails(List<SdAdditionalParamsDetails> additionalParamsDetails) {
        this.additionalParamsDetails = additionalParamsDetails;
    }

    public List<SdAdditionalParamsAccessDetails> getAdditionalParamsAccessDetails() {
        return additionalParamsAccessDetails;
    }

    public void setAdditionalParamsAccessDetails(List<SdAdditionalParamsAccessDetails> additionalParamsAccessDetails) {
        this.additionalParamsAccessDetails = additionalParamsAccessDetails;
    }

    public List<SdProjectDetails> getProjectDetails() {
        return projectDetails;
    }

    public void setProjectDetails(List<SdProjectDetails> projectDetails) {
        this.projectDetails = projectDetails;
    }

    /**
     * Notification template details read this map through req, so replacing it here changes their
     * lookups.
     */
    public Map<Integer, SdAdditionalparams> getOldIdAdditionalparamsMap() {
        return oldIdAdditionalparamsMap;
    }

    public void setOldIdAdditionalparamsMap(Map<Integer, SdAdditionalparams> oldIdAdditionalparamsMap) {
        this.oldIdAdditionalparamsMap = oldIdAdditionalparamsMap;
    }

    public List<SdRequestnumberformat> getRequestNumberFormats() {
        return requestNumberFormats;
    }

    public void setRequestNumberFormats(List<SdRequestnumberformat> requestNumberFormats) {
        this.requestNumberFormats = requestNumberFormats;
    }

    public List<SdNotificationTemplate> getNotificationTemplate() {
        return notificationTemplate;
    }

    public void setNotificationTemplate(List<SdNotificationTemplate> notificationTemplate) {
        this.notificationTemplate = notificationTemplate;
    }

    public List<SdCustomSpecialization> getSdCustomSpecializations() {
        return sdCustomSpecializations;
    }

    public void setSdCustomSpecializations(List<SdCustomSpecialization> sdCustomSpecialization) {
        this.sdCustomSpecializations = sdCustomSpecialization;
    }

    public List<SdNotificationTemplateDetails> getSdNotificationTemplateDetails() {
        return sdNotificationTemplateDetails;
    }

    public void setSdNotificationTemplateDetails(List<SdNotificationTemplateDetails> sdNotificationTemplateDetails) {
        this.sdNotificationTemplateDetails = sdNotificationTemplateDetails;
    }

    public List<SdNotificationMaster> getSdNotificationMaster() {
        return sdNotificationMaster;
    }

    public void setSdNotificationMaster(List<SdNotificationMaster> sdNotificationMaster) {
        this.sdNotificationMaster = sdNotificationMaster;
    }

    public List<SdNotificationDetails> getSdNotificationDetails() {
        return sdNotificationDetails;
    }

    public void setSdNotificationDetails(List<SdNotificationDetails> sdNotificationDetails) {
        this.sdNotificationDetails = sdNotificationDetails;
    }

    public List<SdSmsNotificationMaster> getSdSmsNotificationMaster() {
        return sdSmsNotificationMaster;
    }

    public void setSdSmsNotificationMaster(List<SdSmsNotificationMaster> sdSmsNotificationMaster) {
        this.sdSmsNotificationMaster = sdSmsNotificationMaster;
    }

    public List<SdSmsNotificationDetails> getSdSmsNotificationDetails() {
        return sdSmsNotificationDetails;
    }

    public void setSdSmsNotificationDetails(List<SdSmsNotificationDetails> sdSmsNotificationDetails) {
        this.sdSmsNotificationDetails = sdSmsNotificationDetails;
    }

    public List<SdSmsNotificationTemplate> getSdSmsNotificationTemplate() {
        return sdSmsNotificationTemplate;
    }

    public void setSdSmsNotificationTemplate(List<SdSmsNotificationTemplate> sdSmsNotificationTemplate) {
        this.sdSmsNotificationTemplate = sdSmsNotificationTemplate;
    }

    public List<SdConfigsettings> getSdConfigsettings() {
        return sdConfigsettings;
    }

    public void setSdConfigsettings(List<SdConfigsettings> sdConfigsettings) {
        this.sdConfigsettings = sdConfigsettings;
    }

    public List<SdPrePostActions> getSdPrePostActionses() {
        return SdPrePostActionses;
    }

    public void setSdPrePostActionses(List<SdPrePostActions> sdPrePostActionses) {
        SdPrePostActionses = sdPrePostActionses;
    }

    public List<SdPrePostActionsDetails> getSdPrePostActionsDetailses() {
        return sdPrePostActionsDetailses;
    }

    public void setSdPrePostActionsDetailses(List<SdPrePostActionsDetails> sdPrePostActionsDetailses) {
        this.sdPrePostActionsDetailses = sdPrePostActionsDetailses;
    }

    public List<SdPrePostActionsContent> getSdPrePostActionsContents() {
        return sdPrePostActionsContents;
    }

    public void setSdPrePostActionsContents(List<SdPrePostActionsContent> sdPrePostActionsContents) {
        this.sdPrePostActionsContents = sdPrePostActionsContents;
    }

    public List<SdUipMaster> getSdUipMasters() {
        return SdUipMasters;
    }

    public void setSdUipMasters(List<SdUipMaster> sdUipMasters) {
        SdUipMasters = sdUipMasters;
    }

    public List<SdUipDetails> getSdUipDetailses() {
        return sdUipDetailses;
    }

    public void setSdUipDetailses(List<SdUipDetails> sdUipDetailses) {
        this.sdUipDetailses = sdUipDetailses;
    }

    public List<SdPrioritymetrics> getSdPrioritymetricses() {
        return sdPrioritymetricses;
    }

    public void setSdPrioritymetricses(List<SdPrioritymetrics> sdPrioritymetricses) {
        this.sdPrioritymetricses = sdPrioritymetricses;
    }

    public List<SdQuestionnaire> getSdQuestionnaires() {
        return SdQuestionnaires;
    }

    public void setSdQuestionnaires(List<SdQuestionnaire> sdQuestionnaires) {
        SdQuestionnaires = sdQuestionnaires;
    }

    public List<SdQuestionnaireQuestions> getSdQuestionnaireQuestionses() {
        return sdQuestionnaireQuestionses;
    }

    public void setSdQuestionnaireQuestionses(List<SdQuestionnaireQuestions> sdQuestionnaireQuestionses) {
        this.sdQuestionnaireQuestionses = sdQuestionnaireQuestionses;
    }

    public Map<Integer, SdRequestnumberformat> getOldRequestNumberFormatMap() {
        return oldRequestNumberFormatMap;
    }

    public void setOldRequestNumberFormatMap(Map<Integer, SdRequestnumberformat> oldRequestNumberFormatMap) {
        this.oldRequestNumberFormatMap = oldRequestNumberFormatMap;
    }

    public Map<Integer, SdNotificationTemplate> getOldNotificationTemplate() {
        return oldNotificationTemplate;
    }

    public void setOldNotificationTemplate(Map<Integer, SdNotificationTemplate> oldNotificationTemplate) {
        this.oldNotificationTemplate = oldNotificationTemplate;
    }

    public Map<Integer, SdNotificationMaster> getOldNotificationMaster() {
        return oldNotificationMaster;
    }

    public void setOldNotificationMaster(Map<Integer, SdNotificationMaster> oldNotificationMaster) {
        this.oldNotificationMaster = oldNotificationMaster;
    }

    public Map<Integer, SdSmsNotificationMaster> getOldSmsNotificationMaster() {
        return oldSmsNotificationMaster;
    }

    public void setOldSmsNotificationMaster(Map<Integer, SdSmsNotificationMaster> oldSmsNotificationMaster) {
        this.oldSmsNotificationMaster = oldSmsNotificationMaster;
    }

    public Map<Integer, SdPrePostActions> getOldSdPrePostActionses() {
        return oldSdPrePostActionses;
    }

    public void setOldSdPrePostActionses(Map<Integer, SdPrePostActions> oldSdPrePostActionses) {
        this.oldSdPrePostActionses = oldSdPrePostActionses;
    }

    public Map<Integer, SdUipMaster> getOldsdUipMasters() {
        return oldsdUipMasters;
    }

    public void setOldsdUipMasters(Map<Integer, SdUipMaster> oldsdUipMasters) {
        this.oldsdUipMasters = oldsdUipMasters;
    }

    public List<SdWorkgroupmaster> getWorkgroupMasters() {
        return workgroupMasters;
    }

    public void setWorkgroupMasters(List<SdWorkgroupmaster> workgroupMasters) {
        this.workgroupMasters = workgroupMasters;
    }

    /**
     * Delegates to setWorkgroupMasters and returns this for chaining.
     */
    public ProjectExportRequestDTO setWorkgroupMaster(List<SdWorkgroupmaster> workgroupmaster) {
        this.setWorkgroupMasters(workgroupmaster);
        return this;
    }

    public List<SdWorkgroupdetails> getWorkgroupDetails() {
        return workgroupDetails;
    }

    public void setWorkgroupDetails(List<SdWorkgroupdetails> workgroupDetails) {
        this.workgroupDetails = workgroupDetails;
    }

    public List<SdServiceParametersDetails> getServiceParametersDetails() {
        return serviceParametersDetails;
    }

    public void setServiceParametersDetails(List<SdServiceParametersDetails> serviceParametersDetails) {
        this.serviceParametersDetails = serviceParametersDetails;
    }

    public List<SdQuickcalltemplates> getQuickCallTemplates() {
        return quickCallTemplates;
    }

    public void setQuickCallTemplates(List<SdQuickcalltemplates> quickCallTemplates) {
        this.quickCallTemplates = quickCallTemplates;
    }

    public List<SdServicecatalogueCategorydetails> getServicecatalogueCategorydetails() {
        return servicecatalogueCategorydetails;
    }

    public void setServicecatalogueCategorydetails(List<SdServicecatalogueCategorydetails> servicecatalogueCategorydetails) {
        this.servicecatalogueCategorydetails = servicecatalogueCategorydetails;
    }

    public List<SdServicecatalogueDetails> getServicecatalogueDetails() {
        return servicecatalogueDetails;
    }

    public void setServicecatalogueDetails(List<SdServicecatalogueDetails> servicecatalogueDetails) {
        this.servicecatalogueDetails = servicecatalogueDetails;
    }

    public List<SdSlaComment> getSdSlaComments() {
        return SdSlaComments;
    }

    public void setSdSlaComments(List<SdSlaComment> sdSlaComments) {
        SdSlaComments = sdSlaComments;
    }

    public List<SdUserfeedbackOptions> getSdUserfeedbackOptionses() {
        return sdUserfeedbackOptionses;
    }

    public void setSdUserfeedbackOptionses(List<SdUserfeedbackOptions> sdUserfeedbackOptionses) {
        this.sdUserfeedbackOptionses = sdUserfeedbackOptionses;
    }

    public List<SdUserfeedbackQuestions> getSdUserfeedbackQuestions() {
        return sdUserfeedbackQuestions;
    }

    public void setSdUserfeedbackQuestions(List<SdUserfeedbackQuestions> sdUserfeedbackQuestions) {
        this.sdUserfeedbackQuestions = sdUserfeedbackQuestions;
    }

    public List<SdSourcefilter> getSdSourcefilters() {
        return sdSourcefilters;
    }

    public void setSdSourcefilters(List<SdSourcefilter> sdSourcefilters) {
        this.sdSourcefilters = sdSourcefilters;
    }

    public List<SdQuestionnaireQuestionsDetails> getQuestionsDetails() {
        return questionsDetails;
    }

    public void setQuestionsDetails(List<SdQuestionnaireQuestionsDetails> questionsDetails) {
        this.questionsDetails = questionsDetails;
    }

    /**
     * Null unless getRole found a role named "Submitter" or setSubmitter supplied one.
     */
    public SdProjectRoles getSubmitter() {
        return submitter;
    }

    public void setSubmitter(SdProjectRoles submitter) {
        this.submitter = submitter;
    }

    public List<SdEnclosureTemplate> getEnclosureTemplates() {
        return enclosureTemplates;
    }

    public void setEnclosureTemplates(List<SdEnclosureTemplate> enclosureTemplates) {
        this.enclosureTemplates = enclosureTemplates;
    }

    public List<SdEnclosureTemplateDetails> getEnclosureTemplateDetails() {
        return enclosureTemplateDetails;
    }

    public void setEnclosureTemplateDetails(List<SdEnclosureTemplateDetails> enclosureTemplateDetails) {
        this.enclosureTemplateDetails = enclosureTemplateDetails;
    }

    public List<SdDashboardViewer> getSdDashboardViewers() {
        return sdDashboardViewers;
    }

    public void setSdDashboardViewers(List<SdDashboardViewer> sdDashboardViewers) {
        this.sdDashboardViewers = sdDashboardViewers;
    }

	
	
	
	public List<SdDashboardViewDetails> getSdDashboardViewDetails() {
		return sdDashboardViewDetails;
	}

	public void setSdDashboardViewDetails(List<SdDashboardViewDetails> sdDashboardViewDetailses) {
		this.sdDashboardViewDetails = sdDashboardViewDetailses;
	}

	public List<MobileDashboard> getMobileDashboards() {
		return mobileDashboards;
	}

	public void setMobileDashboards(List<MobileDashboard> mobileDashboardses) {
		this.mobileDashboards = mobileDashboardses;
	}

	public List<SdReminders> getSdReminders() {
		return sdReminders;
	}

	public void setSdReminders(List<SdReminders> sdReminderses) {
		this.sdReminders = sdReminderses;
	}

	
	public List<SdProjectTemplate> getSdProjectTemplates() {
		return sdProjectTemplates;
	}

	public void setSdProjectTemplates(List<SdProjectTemplate> sdProjectTemplates) {
		this.sdProjectTemplates = sdProjectTemplates;
	}

	
	public List<SdPopupnotificationMaster> getSdPopupnotificationMasters() {
		return sdPopupnotificationMasters;
	}

	public void setSdPopupnotificationMasters(
			List<SdPopupnotificationMaster> sdPopupnotificationMasters) {
		this.sdPopupnotificationMasters = sdPopupnotificationMasters;
	}

	
	public List<SdViewaccessMaster> getViewaccessMasters() {
		return viewaccessMasters;
	}

	public void setViewaccessMasters(List<SdViewaccessMaster> sdViewaccessMasters) {
		this.viewaccessMasters = sdViewaccessMasters;
	}

	
	public List<SdTeamMaster> getTeamMasters() {
		return teamMasters;
	}

	public void setTeamMasters(List<SdTeamMaster> sdTeamMasters) {
		this.teamMasters = sdTeamMasters;
	}

	
	public List<SdSearchprofilesMaster> getSearchProfilesMasters() {
		return searchProfilesMasters;
	}

	public void setSearchProfilesMasters(List<SdSearchprofilesMaster> sdSearchProfileMasters) {
		this.searchProfilesMasters = sdSearchProfileMasters;
	}

	
	public Map<Integer, SdSmsNotificationTemplate> getOldSmsNotificationTemplate() {
		return oldSmsNotificationTemplate;
	}

	public void setOldSmsNotificationTemplate(
			Map<Integer, SdSmsNotificationTemplate> oldSmsNotificationTemplate) {
		this.oldSmsNotificationTemplate = oldSmsNotificationTemplate;
	}

	/**
	 * Delegates to setSearchProfilesMasters and returns this for chaining.
	 */
	public ProjectExportRequestDTO setSearchProfilesMaster(
			List<SdSearchprofilesMaster> sdSearchProfileMaster) {
		this.setSearchProfilesMasters(sdSearchProfileMaster);
		return this;
	}

	public Map<Integer, SdWorkgroupmaster> getOldsdWorkGroupMasters() {
		return oldsdWorkGroupMasters;
	}

	public void setOldsdWorkGroupMasters(
			Map<Integer, SdWorkgroupmaster> oldsdWorkGroupMasters) {
		this.oldsdWorkGroupMasters = oldsdWorkGroupMasters;
	}

	public Map<Integer, ValidationscriptDetails> getOldIdValidationScriptDetailsForScriptsMap () {
		return oldIdValidationScriptDetailsForScriptsMap;
	}

	public void setOldIdValidationScriptDetailsForScriptsMap (
			Map<Integer, ValidationscriptDetails> pOldValidationScriptDetailsForScripts) {
		this.oldIdValidationScriptDetailsForScriptsMap = pOldValidationScriptDetailsForScripts;
	}

	public Map<String, SdQuicktemplateAttachmentdetails> getOldIdSdQuickTemplateAttachmentDetailsMap() {
		return oldIdSdQuickTemplateAttachmentDetailsMap;
	}

	public void setOldIdSdQuickTemplateAttachmentDetailsMap(
			Map<String, SdQuicktemplateAttachmentdetails> oldIdSdQuickTemplateAttachmentDetailsMap) {
		this.oldIdSdQuickTemplateAttachmentDetailsMap = oldIdSdQuickTemplateAttachmentDetailsMap;
	}

	public List<SDProjectFilters> getSdProjectFilters() {
		return sdProjectFilters;
	}

	public void setSdProjectFilters(List<SDProjectFilters> sdProjectFilters) {
		this.sdProjectFilters = sdProjectFilters;
	}

	public List<RpaProcess> getRpaProcess() {
		return rpaProcess;
	}

	public void setRpaProcess(List<RpaProcess> rpaProcess) {
		this.rpaProcess = rpaProcess;
	}

	public List<RpaEvent> getRpaEvents() {
		return rpaEvents;
	}

	public void setRpaEvents(List<RpaEvent> rpaEvents) {
		this.rpaEvents = rpaEvents;
	}

	public List<SdTemplate> getTemplates() {
		return templates;
	}

	public void setTemplates(List<SdTemplate> templates) {
		this.templates = templates;
	}

	public List<SdIntegrationConfig> getIntegrationConfigs() {
		return integrationConfigs;
	}

	public void setIntegrationConfigs(List<SdIntegrationConfig> integrationConfigs) {
		this.integrationConfigs = integrationConfigs;
	}

	public List<EscalationDetails> getSla() {
		return Sla;
	}

	public void setSla(List<EscalationDetails> Sla) {
		this.Sla = Sla;
	}

	public List<ValidationscriptMapping> getValidationscriptMappings() {
		return validationscriptMappings;
	}

	public void setValidationscriptMappings(
			List<ValidationscriptMapping> validationscriptMappings) {
		this.validationscriptMappings = validationscriptMappings;
	}

	public List<ValidationscriptDetails> getValidationScriptDetailses() {
		return validationScriptDetailses;
	}

	public void setValidationScriptDetailses(
			List<ValidationscriptDetails> validationScriptDetailses) {
		this.validationScriptDetailses = validationScriptDetailses;
	}

	public List<ValidationscriptCustommethods> getValidationscriptCustommethodses() {
		return validationscriptCustommethodses;
	}

	public void setValidationscriptCustommethodses(
			List<ValidationscriptCustommethods> validationscriptCustommethodses) {
		this.validationscriptCustommethodses = validationscriptCustommethodses;
	}

	public List<SdQuicktemplateFieldvalues> getSdQuicktemplateFieldvalueses() {
		return sdQuicktemplateFieldvalueses;
	}

	public void setSdQuicktemplateFieldvalueses(
			List<SdQuicktemplateFieldvalues> sdQuicktemplateFieldvalueses) {
		this.sdQuicktemplateFieldvalueses = sdQuicktemplateFieldvalueses;
	}

	public List<SdQuicktemplateAdditionalfieldvalues> getSdQuicktemplateAdditionalfieldvalueses() {
		return sdQuicktemplateAdditionalfieldvalueses;
	}

	public void setSdQuicktemplateAdditionalfieldvalueses(
			List<SdQuicktemplateAdditionalfieldvalues> sdQuicktemplateAdditionalfieldvalueses) {
		this.sdQuicktemplateAdditionalfieldvalueses = sdQuicktemplateAdditionalfieldvalueses;
	}

	public List<SdQuicktemplateGridvalues> getSdQuicktemplateGridvalueses() {
		return sdQuicktemplateGridvalueses;
	}

	public void setSdQuicktemplateGridvalueses(
			List<SdQuicktemplateGridvalues> sdQuicktemplateGridvalueses) {
		this.sdQuicktemplateGridvalueses = sdQuicktemplateGridvalueses;
	}

	public List<SdQuicktemplateAttachmentdetails> getSdQuicktemplateAttachmentdetailses() {
		return sdQuicktemplateAttachmentdetailses;
	}

	public void setSdQuicktemplateAttachmentdetailses(
			List<SdQuicktemplateAttachmentdetails> sdQuicktemplateAttachmentdetailses) {
		this.sdQuicktemplateAttachmentdetailses = sdQuicktemplateAttachmentdetailses;
	}

	public List<UtteranceQuicktemplate> getUtteranceQuicktemplateses() {
		return utteranceQuicktemplateses;
	}

	public void setUtteranceQuicktemplateses(
			List<UtteranceQuicktemplate> utteranceQuicktemplateses) {
		this.utteranceQuicktemplateses = utteranceQuicktemplateses;
	}

	public List<SdPopupnotificationDetails> getSdPopupnotificationDetailses() {
		return sdPopupnotificationDetailses;
	}

	public void setSdPopupnotificationDetailses(
			List<SdPopupnotificationDetails> sdPopupnotificationDetailses) {
		this.sdPopupnotificationDetailses = sdPopupnotificationDetailses;
	}

	public List<SdNotifyDetail> getSdNotifyDetailses() {
		return sdNotifyDetailses;
	}

	public void setSdNotifyDetailses(List<SdNotifyDetail> sdNotifyDetailses) {
		this.sdNotifyDetailses = sdNotifyDetailses;
	}

	public List<SdNotifyAccessDetails> getSdNotifyAccessDetailses() {
		return sdNotifyAccessDetailses;
	}

	public void setSdNotifyAccessDetailses(
			List<SdNotifyAccessDetails> sdNotifyAccessDetailses) {
		this.sdNotifyAccessDetailses = sdNotifyAccessDetailses;
	}

	public List<SdAutofunctionalescalationMaster> getSdAutofunctionalescalationMasterses() {
		return sdAutofunctionalescalationMasterses;
	}

	public void setSdAutofunctionalescalationMasterses(
			List<SdAutofunctionalescalationMaster> sdAutofunctionalescalationMasterses) {
		this.sdAutofunctionalescalationMasterses = sdAutofunctionalescalationMasterses;
	}

	public List<SdAutofunctionalescalationDetail> getSdAutofunctionalescalationDetailses() {
		return sdAutofunctionalescalationDetailses;
	}

	public void setSdAutofunctionalescalationDetailses(
			List<SdAutofunctionalescalationDetail> sdAutofunctionalescalationDetailses) {
		this.sdAutofunctionalescalationDetailses = sdAutofunctionalescalationDetailses;
	}

	public List<SdAutofunctionalescalationAutoassignmentdetail> getSdAutofunctionalescalationAutoassignmentdetailses() {
		return sdAutofunctionalescalationAutoassignmentdetailses;
	}

	public void setSdAutofunctionalescalationAutoassignmentdetailses(
			List<SdAutofunctionalescalationAutoassignmentdetail> sdAutofunctionalescalationAutoassignmentdetailses) {
		this.sdAutofunctionalescalationAutoassignmentdetailses = sdAutofunctionalescalationAutoassignmentdetailses;
	}

	public List<SdAutofunctionalescalationAutoassignmentloaddetail> getSdAutofunctionalescalationAutoassignmentloaddetailses() {
		return sdAutofunctionalescalationAutoassignmentloaddetailses;
	}

	public void setSdAutofunctionalescalationAutoassignmentloaddetailses(
			List<SdAutofunctionalescalationAutoassignmentloaddetail> sdAutofunctionalescalationAutoassignmentloaddetailses) {
		this.sdAutofunctionalescalationAutoassignmentloaddetailses = sdAutofunctionalescalationAutoassignmentloaddetailses;
	}

	public List<ServicedeskslaRuledetails> getServicedeskslaRuledetailses() {
		return servicedeskslaRuledetailses;
	}

	public void setServicedeskslaRuledetailses(
			List<ServicedeskslaRuledetails> servicedeskslaRuledetailses) {
		this.servicedeskslaRuledetailses = servicedeskslaRuledetailses;
	}
	
	public List<HolidaysDetail> getHolidaysDetailes() {
		return holidaysDetailes;
	}

	public void setHolidaysDetailes(
			List<HolidaysDetail> holidaysDetailes) {
		this.holidaysDetailes = holidaysDetailes;
	}
	
	public List<GenericNotificationConfigDetails> getGenericNotificationConfigDetailses() {
		return genericNotificationConfigDetailses;
	}

	public void setGenericNotificationConfigDetailses(
			List<GenericNotificationConfigDetails> generic) {
		this.genericNotificationConfigDetailses = generic;
	}
	
	
	public List<EscalationTimeslots> getEscalationTimeslotses() {
		return escalationTimeslotses;
	}

	public void setEscalationTimeslotses(
			List<EscalationTimeslots> escalationTimeslotses) {
		this.escalationTimeslotses = escalationTimeslotses;
	}
	
	public List<SdServicereqHistorystatements> getHistorystatementses() {
		return historystatementses;
	}

	public void setHistorystatementses(
			List<SdServicereqHistorystatements> historystatementses) {
		this.historystatementses = historystatementses;
	}
	
	/**
	 * Builds pending mail approvals through each DTO's factory with the copy request and the
	 * target project id, so the project must be set first.
	 */
	public ProjectExportRequestDTO getPendingMailApprovals(ProjectExportRequestDTO req,ProjectCopyExportResponce request) {
		ProjectDTO p = req.getpDto();
		List<SdMailsPendingApprovalDTO> pendingMailApprovals = p.getPendingMailApprovals();
		
		if(CollectionUtil.isNotEmpty(pendingMailApprovals)) {
			this.pendingMailApprovals = new ArrayList<>(pendingMailApprovals.size());
			pendingMailApprovals.forEach(pendingMailApproval->this.pendingMailApprovals.add(pendingMailApproval.getSdMailsPendingApprovalInstance(request,this.sdProjectMaster.getProjectId())));
		}
		return this;
	}
	
	public List<SdMailsPendingApproval> getPendingMailApprovals() {
		return pendingMailApprovals;
	}
	
	/**
	 * setPendingMailApprovalses and setPendingMailApprovals write the same field; only the second
	 * returns this.
	 */
	public void setPendingMailApprovalses(List<SdMailsPendingApproval> pendingRequests) {
		this.pendingMailApprovals = pendingRequests;
	}
	
	public ProjectExportRequestDTO setPendingMailApprovals(List<SdMailsPendingApproval> pendingRequests) {
		this.pendingMailApprovals = pendingRequests;
		return this;
	}
	
	/**
	 * Builds auto mailer trackers through each DTO's factory with the copy request and the target
	 * project id; it needs the project set first.
	 */
	public ProjectExportRequestDTO getAutoMailerTrackers(ProjectExportRequestDTO req,ProjectCopyExportResponce request) {
		ProjectDTO p = req.getpDto();
		List<AutoMailerTrackerDTO> autoMailerTrackers = p.getAutoMailerTrackers();
		
		if(CollectionUtil.isNotEmpty(autoMailerTrackers)) {
			this.autoMailerTrackers = new ArrayList<>(autoMailerTrackers.size());
			autoMailerTrackers.forEach(autoMailerTracker->this.autoMailerTrackers.add(autoMailerTracker.getAutoMailerTrackerInstance(request,this.sdProjectMaster.getProjectId())));
		}
		return this;
	}
	
	public List<AutoMailerTracker> getAutoMailerTrackerses() {
		return autoMailerTrackers;
	}
	
	/**
	 * setAutoMailerTrackerses and setAutoMailerTrackers write the same field; only the second
	 * returns this.
	 */
	public void setAutoMailerTrackerses(List<AutoMailerTracker> autoMailerTrackers) {
		this.autoMailerTrackers = autoMailerTrackers;
	}
	
	public ProjectExportRequestDTO setAutoMailerTrackers(List<AutoMailerTracker> autoMailerTrackers) {
		this.autoMailerTrackers = autoMailerTrackers;
		return this;
	}
	
	/**
	 * Builds email limit configs through each DTO's factory with the copy request and the target
	 * project id, replacing the list only when the source has entries.
	 */
	public ProjectExportRequestDTO getSdEmailLimitConfig(ProjectExportRequestDTO req,ProjectCopyExportResponce request) {
		ProjectDTO p = req.getpDto();
		List<SdEmailLimitConfigDTO> emailLimitDto = p.getSdEmailLimitConfigs();
		
		if(CollectionUtil.isNotEmpty(emailLimitDto)) {
			sdEmailLimitConfigses = new ArrayList<>(emailLimitDto.size());
			emailLimitDto.forEach(limitDTO->sdEmailLimitConfigses.add(limitDTO.getInstaceSdEmailLimitConfig(request,this.sdProjectMaster.getProjectId())));
		}
		
		return this;
	}
	
	public List<SdEmailLimitConfig> getSdEmailLimitConfigses() {
		return sdEmailLimitConfigses;
	}
	
	/**
	 * setSdEmailLimitConfigses and setSdEmailLimitConfigs write the same field; only the second
	 * returns this.
	 */
	public void setSdEmailLimitConfigses(List<SdEmailLimitConfig> sdEmailLimitConfigses) {
		this.sdEmailLimitConfigses = sdEmailLimitConfigses;
	}
	
	public ProjectExportRequestDTO setSdEmailLimitConfigs(List<SdEmailLimitConfig> limit) {
		this.sdEmailLimitConfigses = limit;
		return this;
	}
}
