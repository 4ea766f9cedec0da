package com.mivivik.itsm.service.impl;

import com.pririnia.dashboard.model.Dashboardmaster;
import com.pririnia.itsm.mailrouting.dao.IMacromasterDAO;
import com.pririnia.itsm.mailrouting.dto.MacrodetailsCalendareventGriddataDTO;
import com.pririnia.itsm.mailrouting.dto.MacrodetailsDTO;
import com.pririnia.itsm.mailrouting.dto.MacrodetailsGriddataDTO;
import com.pririnia.itsm.mailrouting.dto.MacromasterDTO;
import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.pririnia.itsm.mailrouting.model.SdFixedfiledsPermissions;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.SdProjectRolesDetails;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.pririnia.itsm.mailrouting.model.UserDetails;
import com.mivivik.cmdb.dao.IAssetUsersDAO;
import com.mivivik.cmdb.dao.IGenericNotificationConfigDetailsDAO;
import com.mivivik.cmdb.model.Assetusers;
import com.mivivik.dao.IGroupDetailsRepository;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.dao.impl.rpa.RpaEventRepository;
import com.mivivik.dao.impl.rpa.RpaProcessRepository;
import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.dto.rpa.RpaEventDTO;
import com.mivivik.dto.rpa.RpaProcessDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.ims.dto.DepartmentMasterDTO;
import com.mivivik.ims.dto.ServiceDeskLocationMasterDTO;
import com.mivivik.ims.model.GenericNotificationConfigDetails;
import com.mivivik.ims.model.Groupdetail;
import com.mivivik.itsm.dao.IAutoMailerTrackerDAO;
import com.mivivik.itsm.dao.IDepartmentMasterDAO;
import com.mivivik.itsm.dao.IEscalationDetailsDAO;
import com.mivivik.itsm.dao.IEscalationTimeslotsDAO;
import com.mivivik.itsm.dao.IHolidaysDetailDAO;
import com.mivivik.itsm.dao.IMethodMappingDAO;
import com.mivivik.itsm.dao.IMobileDashboardDAO;
import com.mivivik.itsm.dao.ISDProjectFiltersDAO;
import com.mivivik.itsm.dao.ISdAdditionalparamsDAO;
import com.mivivik.itsm.dao.ISdAutofunctionalescalationAutoassignmentdetailDAO;
import com.mivivik.itsm.dao.ISdAutofunctionalescalationAutoassignmentloaddetailDAO;
import com.mivivik.itsm.dao.ISdAutofunctionalescalationDetailDAO;
import com.mivivik.itsm.dao.ISdAutofunctionalescalationMasterDAO;
import com.mivivik.itsm.dao.ISdCategorymasterDAO;
import com.mivivik.itsm.dao.ISdConfigSettingsDAO;
import com.mivivik.itsm.dao.ISdCustomSpecializationDAO;
import com.mivivik.itsm.dao.ISdDashboardViewDetailsDAO;
import com.mivivik.itsm.dao.ISdDashboardViewerDAO;
import com.mivivik.itsm.dao.ISdDependentMasterDAO;
import com.mivivik.itsm.dao.ISdEmailLimitConfigDAO;
import com.mivivik.itsm.dao.ISdEnclosureTemplateDAO;
import com.mivivik.itsm.dao.ISdEnclosureTemplateDetailsDAO;
import com.mivivik.itsm.dao.ISdFixedfiledsPermissionsDAO;
import com.mivivik.itsm.dao.ISdIntegrationConfigDAO;
import com.mivivik.itsm.dao.ISdMailsPendingApprovalDAO;
import com.mivivik.itsm.dao.ISdNotificationMasterDAO;
import com.mivivik.itsm.dao.ISdNotificationTemplateDAO;
import com.mivivik.itsm.dao.ISdNotifyAccessDetailsDAO;
import com.mivivik.itsm.dao.ISdNotifyDetailDAO;
import com.mivivik.itsm.dao.ISdOnactionDAO;
import com.mivivik.itsm.dao.ISdPopupnotificationDetailsDAO;
import com.mivivik.itsm.dao.ISdPopupnotificationMasterDAO;
import com.mivivik.itsm.dao.ISdPrePostActionsDAO;
import com.mivivik.itsm.dao.ISdPrioritymetricsDAO;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dao.ISdProjectRolesDAO;
import com.mivivik.itsm.dao.ISdProjectRolesDetailsDAO;
import com.mivivik.itsm.dao.ISdProjectTemplateDAO;
import com.mivivik.itsm.dao.ISdQuestionnaireDAO;
import com.mivivik.itsm.dao.ISdQuestionnaireQuestionsDAO;
import com.mivivik.itsm.dao.ISdQuestionnaireQuestionsDetailsDAO;
import com.mivivik.itsm.dao.ISdQuickCallTemplatesDAO;
import com.mivivik.itsm.dao.ISdQuickCallTemplatesMasterDAO;
import com.mivivik.itsm.dao.ISdQuickcalltemplatesDetailsDAO;
import com.mivivik.itsm.dao.ISdQuicktemplateAdditionalfieldvaluesDAO;
import com.mivivik.itsm.dao.ISdQuicktemplateAttachmentdetailsDAO;
import com.mivivik.itsm.dao.ISdQuicktemplateFieldvaluesDAO;
import com.mivivik.itsm.dao.ISdQuicktemplateGridvaluesDAO;
import com.mivivik.itsm.dao.ISdRemindersDAO;
import com.mivivik.itsm.dao.ISdRequestNumberFormatDAO;
import com.mivivik.itsm.dao.ISdSearchProfilesMasterDAO;
import com.mivivik.itsm.dao.ISdServiceDAO;
import com.mivivik.itsm.dao.ISdServiceDetailsDAO;
import com.mivivik.itsm.dao.ISdServiceParametersDetailsDAO;
import com.mivivik.itsm.dao.ISdServicecatalogueDetailsDAO;
import com.mivivik.itsm.dao.ISdServicereqHistorystatementsDAO;
import com.mivivik.itsm.dao.ISdSlaCommentDAO;
import com.mivivik.itsm.dao.ISdSmsNotificationMasterDAO;
import com.mivivik.itsm.dao.ISdSmsNotificationTemplateDAO;
import com.mivivik.itsm.dao.ISdSourcefilterDAO;
import com.mivivik.itsm.dao.ISdStatecategoryMasterDAO;
import com.mivivik.itsm.dao.ISdStatesMasterDAO;
import com.mivivik.itsm.dao.ISdSubcategorymasterDAO;
import com.mivivik.itsm.dao.ISdTeamMasterDAO;
import com.mivivik.itsm.dao.ISdTemplateDAO;
import com.mivivik.itsm.dao.ISdUipDetailsDAO;
import com.mivivik.itsm.dao.ISdUipMasterDAO;
import com.mivivik.itsm.dao.ISdUserfeedbackOptionsDAO;
import com.mivivik.itsm.dao.ISdUserfeedbackQuestionsDAO;
import com.mivivik.itsm.dao.ISdViewaccessMasterDAO;
import com.mivivik.itsm.dao.ISdWorkFlowMasterDAO;
import com.mivivik.itsm.dao.ISdWorkgroupMasterDAO;
import com.mivivik.itsm.dao.IServicedeskLocationMasterDAO;
import com.mivivik.itsm.dao.IServicedeskslaRuledetailsDAO;
import com.mivivik.itsm.dao.IUserDetailsDAO;
import com.mivivik.itsm.dao.IUtteranceQuicktemplateDAO;
import com.mivivik.itsm.dao.IValidationScriptDetailsDAO;
import com.mivivik.itsm.dao.IValidationscriptCustommethodsDAO;
import com.mivivik.itsm.dao.IValidationscriptMappingDAO;
import com.mivivik.itsm.dto.EscalationDetailsDTO;
import com.mivivik.itsm.dto.ProjectMinDetailsDTO;
import com.mivivik.itsm.dto.SdProjectDetailsDTO;
import com.mivivik.itsm.dto.SdQuickCallTemplatesDetailsDTO;
import com.mivivik.itsm.dto.SdQuickCallTemplatesMasterDTO;
import com.mivivik.itsm.dto.SdTemplateDTO;
import com.mivivik.itsm.dto.TenantDTO;
import com.mivivik.itsm.dto.integration.SdIntegrationConfigDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyExportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyImportResponce;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyRequestDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectCopyType;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectExportRequestDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectsCopyImportResponce;
import com.mivivik.itsm.model.AutoMailerTracker;
import com.mivivik.itsm.model.Departmentmaster;
import com.mivivik.itsm.model.EscalationDetails;
import com.mivivik.itsm.model.EscalationTimeslots;
import com.mivivik.itsm.model.HolidaysDetail;
import com.mivivik.itsm.model.Macrodetails;
import com.mivivik.itsm.model.MacrodetailsCalendareventGriddata;
import com.mivivik.itsm.model.MacrodetailsGriddata;
import com.mivivik.itsm.model.MobileDashboard;
import com.mivivik.itsm.model.SDProjectFilters;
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
import com.mivivik.itsm.model.SdProjectDetails;
import com.mivivik.itsm.model.SdProjectTemplate;
import com.mivivik.itsm.model.SdQuestionnaire;
import com.mivivik.itsm.model.SdQuestionnaireQuestions;
import com.mivivik.itsm.model.SdQuestionnaireQuestionsDetails;
import com.mivivik.itsm.model.SdQuickcalltemplates;
import com.mivivik.itsm.model.SdQuickcalltemplatesDetails;
import com.mivivik.itsm.model.SdQuickcalltemplatesMaster;
import com.mivivik.itsm.model.SdQuicktemplateAdditionalfieldvalues;
import com.mivivik.itsm.model.SdQuicktemplateAttachmentdetails;
import com.mivivik.itsm.model.SdQuicktemplateFieldvalues;
import com.mivivik.itsm.model.SdQuicktemplateGridvalues;
import com.mivivik.itsm.model.SdReminders;
import com.mivivik.itsm.model.SdRequestnumberformat;
import com.mivivik.itsm.model.SdSearchprofilesDetails;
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
import com.mivivik.itsm.model.SdTeamDetails;
import com.mivivik.itsm.model.SdTeamMaster;
import com.mivivik.itsm.model.SdUipMaster;
import com.mivivik.itsm.model.SdUserfeedbackOptions;
import com.mivivik.itsm.model.SdUserfeedbackQuestions;
import com.mivivik.itsm.model.SdViewaccessDetails;
import com.mivivik.itsm.model.SdViewaccessMaster;
import com.mivivik.itsm.model.SdWorkFlowDetail;
import com.mivivik.itsm.model.SdWorkFlowMaster;
import com.mivivik.itsm.model.SdWorkgroupmaster;
import com.mivivik.itsm.model.Servicedesklocationmaster;
import com.mivivik.itsm.model.ServicedeskslaRuledetails;
import com.mivivik.itsm.model.UtteranceQuicktemplate;
import com.mivivik.itsm.service.IMacroService;
import com.mivivik.itsm.service.metadata.IntegrationConfigService;
import com.mivivik.itsm.service.IProjectExportImportService;
import com.mivivik.itsm.service.ISLAService;
import com.mivivik.itsm.service.ISdQuickTemplateAttachmentDetailsService;
import com.mivivik.itsm.service.ISdTemplateService;
import com.mivivik.itsm.service.IValidationScriptService;
import com.mivivik.model.rpa.RpaEvent;
import com.mivivik.model.rpa.RpaProcess;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardMasterDAO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardCopyRequestDTO;
import com.mivivik.modulecopy.dashboardcopy.dto.DashboardCopyWrapperDTO;
import com.mivivik.modulecopy.dashboardcopy.service.IDashboardConfigurationService;
import com.mivivik.modulecopy.dashboardcopy.service.IDashboardExportImportService;
import com.mivivik.modulecopy.dto.ModuleCopyAttachmentsDTO;
import com.mivivik.service.IPattarenMatchService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;
import com.mivivik.validationScripting.model.ValidationscriptCustommethods;
import com.mivivik.validationScripting.model.ValidationscriptDetails;
import com.mivivik.validationScripting.model.ValidationscriptMapping;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.hibernate.proxy.HibernateProxy;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ProjectExportImportService implements IProjectExportImportService {

  private ModuleCopyAttachmentsDTO mcaDTO;

  @Autowired
  protected IPattarenMatchService pattarenMatchService;
  @Autowired
  protected ISdProjectMasterDAO sdProjectMasterDAO;
  @Autowired
  protected ISdCategorymasterDAO sdCategorymasterDAO;
  @Autowired
  protected ISdSubcategorymasterDAO sdSubcategorymasterDAO;
  @Autowired
  protected ISdServiceDAO sdServiceDAO;
  @Autowired
  protected ISdServiceParametersDetailsDAO serviceParametersDetailsDAO;
  @Autowired
  protected ISdStatesMasterDAO sdStatesMasterDAO;
  @Autowired
  protected ISdStatecategoryMasterDAO statecategoryMasterDAO;
  @Autowired
  @Qualifier("hibernateRepositoryOperations")
  protected IHibernateRepositoryOperations hibernateDaoOperations;
  @Autowired
  protected ISdServiceDetailsDAO sdServiceDetailsDAO;
  @Autowired
  protected ISdProjectRolesDAO sdProjectRolesDAO;
  @Autowired
  protected ISdOnactionDAO sdOnactionDAO;
  @Autowired
  protected ISdDependentMasterDAO sdDependentMasterDAO;
  @Autowired
  protected ISdWorkFlowMasterDAO sdWorkFlowMasterDAO;
  @Autowired
  protected ISdFixedfiledsPermissionsDAO sdFixedfiledsPermissionsDAO;
  @Autowired
  protected ISdAdditionalparamsDAO additionalparamsDAO;

  @Autowired
  protected IMacromasterDAO macromasterDAO;

  @Autowired
  protected ISdRequestNumberFormatDAO sdRequestNumberFormatDAO;
  @Autowired
  protected ISdNotificationTemplateDAO sdNotificationTemplateDAO;
  @Autowired
  protected ISdNotificationMasterDAO sdNotificationMasterDAO;
  @Autowired
  protected ISdSmsNotificationMasterDAO sdSmsNotificationMasterDAO;
  @Autowired
  protected ISdSmsNotificationTemplateDAO sdSmsNotificationTemplateDAO;
  @Autowired
  protected ISdConfigSettingsDAO sdConfigSettingsDAO;
  @Autowired
  protected ISdPrePostActionsDAO sdPrePostActionsDAO;
  @Autowired
  protected ISdUipMasterDAO sdUipMasterDAO;
  @Autowired
  protected ISdUipDetailsDAO sdUipDetailsDAO;
  @Autowired
  protected ISdPrioritymetricsDAO sdPrioritymetricsDAO;
  @Autowired
  protected ISdQuestionnaireDAO sdQuestionnaireDAO;
  @Autowired
  protected ISdQuestionnaireQuestionsDAO sdQuestionnaireQuestionsDAO;
  @Autowired
  protected ISdWorkgroupMasterDAO sdWorkgroupMasterDAO;
  @Autowired
  protected ISdQuickCallTemplatesDAO quickCallTemplatesDAO;
  @Autowired
  protected ISdServicecatalogueDetailsDAO servicecatalogueDetailsDAO;
  @Autowired
  protected ISdQuickCallTemplatesMasterDAO quickCallTemplatesMasterDAO;
  @Autowired
  protected ISdQuickcalltemplatesDetailsDAO quickcalltemplatesDetailsDAO;
  @Autowired
  protected ISdSlaCommentDAO sdSlaCommentDAO;
  @Autowired
  protected ISdUserfeedbackOptionsDAO sdUserfeedbackOptionsDAO;
  @Autowired
  protected ISdUserfeedbackQuestionsDAO sdUserfeedbackQuestionsDAO;
  @Autowired
  protected ISdSourcefilterDAO sdSourcefilterDAO;
  @Autowired
  protected ISdQuestionnaireQuestionsDetailsDAO questionnaireQuestionsDetailsDAO;
  @Autowired
  protected IUserDetailsDAO userDetailsDAO;
  @Autowired
  protected ISdProjectRolesDetailsDAO sdProjectRolesDetailsDAO;
  @Autowired
  protected ISdEnclosureTemplateDAO enclosureTemplateDAO;
  @Autowired
  protected ISdEnclosureTemplateDetailsDAO enclosureTemplateDetailsDAO;
  @Autowired
  protected IServicedeskLocationMasterDAO servicedeskLocationMasterDAO;
  @Autowired
  protected IDepartmentMasterDAO departmentMasterDAO;
  @Autowired
  protected ISdDashboardViewerDAO sdDashboardViewerDAO;
  @Autowired
  protected ISdDashboardViewDetailsDAO sdDashboardViewDetailsDAO;
  @Autowired
  protected IMobileDashboardDAO mobileDashboardDAO;
  @Autowired
  protected ISdProjectTemplateDAO sdProjectTemplateDAO;
  @Autowired
  protected ISdPopupnotificationMasterDAO sdPopupnotificationMasterDAO;
  @Autowired
  protected ISdViewaccessMasterDAO viewaccessMasterDAO;
  @Autowired
  protected ISdTeamMasterDAO teamMasterDAO;
  @Autowired
  protected ISdRemindersDAO remindersDAO;
  @Autowired
  protected ISdSearchProfilesMasterDAO searchProfilesMasterDAO;
  @Autowired
  protected ISDProjectFiltersDAO sdProjectFiltersDAO;
  @Autowired
  protected RpaProcessRepository rpaProcessRepository;
  @Autowired
  protected RpaEventRepository rpaEventRepository;
  @Autowired
  protected ISdTemplateService templateService;
  @Autowired
  protected ISdTemplateDAO templateDAO;
  @Autowired
  protected IntegrationConfigService integrationConfigService;
  @Autowired
  protected ISdIntegrationConfigDAO integrationConfigDAO;
  @Autowired
  protected IEscalationDetailsDAO escalationDetailsDAO;
  @Autowired
  protected ISdCustomSpecializationDAO sdCustomSpecializationDAO;
  @Autowired
  protected IMethodMappingDAO methodMappingDAO;
  @Autowired
  protected IValidationscriptMappingDAO validationscriptMappingDAO;
  @Autowired
  protected IValidationScriptDetailsDAO validationScriptDetailsDAO;
  @Autowired
  protected IValidationscriptCustommethodsDAO validationscriptCustommethodsDAO;
  @Autowired
  protected IValidationScriptService validationScriptService;
  @Autowired
  protected ISdQuicktemplateAdditionalfieldvaluesDAO sdQuicktemplateAdditionalfieldvaluesDAO;
  @Autowired
  protected ISdQuicktemplateFieldvaluesDAO sdQuicktemplateFieldvaluesDAO;
  @Autowired
  protected ISdQuicktemplateGridvaluesDAO sdQuicktemplateGridvaluesDAO;
  @Autowired
  protected ISdQuicktemplateAttachmentdetailsDAO sdQuicktemplateAttachmentdetailsDAO;
  @Autowired
  protected ISdQuickTemplateAttachmentDetailsService sdQuickTemplateAttachmentDetailsService;
  @Autowired
  protected ISdPopupnotificationDetailsDAO sdPopupnotificationDetailsDAO;
  @Autowired
  protected ISdNotifyDetailDAO sdNotifyDetailDAO;
  @Autowired
  protected ISdNotifyAccessDetailsDAO sdNotifyAccessDetailsDAO;
  @Autowired
  protected ISdAutofunctionalescalationMasterDAO sdAutofunctionalescalationMasterDAO;
  @Autowired
  protected ISdAutofunctionalescalationDetailDAO sdAutofunctionalescalationDetailDAO;
  @Autowired
  protected ISdAutofunctionalescalationAutoassignmentdetailDAO sdAutofunctionalescalationAutoassignmentdetailDAO;
  @Autowired
  protected ISdAutofunctionalescalationAutoassignmentloaddetailDAO sdAutofunctionalescalationAutoassignmentloaddetailDAO;
  @Autowired
  protected IServicedeskslaRuledetailsDAO servicedeskslaRuledetailsDAO;
  @Autowired
  protected IHolidaysDetailDAO holidaysDetailDAO;
  @Autowired
  protected IGenericNotificationConfigDetailsDAO genericNotificationConfigDetailsDAO;
  @Autowired
  protected IEscalationTimeslotsDAO escalationTimeslotsDAO;
  @Autowired
  protected IUtteranceQuicktemplateDAO utteranceQuicktemplateDAO;
  @Autowired
  private ISLAService slaService;
  @Autowired
  private IMacroService macroService;
  @Autowired
  private ISdServicereqHistorystatementsDAO historystatementsDAO;
  @Autowired
  private IDashboardExportImportService dashboardExportImportService;
  @Autowired
  private ISdMailsPendingApprovalDAO pendingMailApprovalDAO;
  @Autowired
  private IAutoMailerTrackerDAO autoMailerTrackerDAO;
  @Autowired
  private ISdEmailLimitConfigDAO emailLimitConfigDAO;
  @Autowired
  private IDashboardMasterDAO dashboardMasterDAO;
  @Autowired
  private IGroupDetailsRepository detailsRepository;
  @Autowired
  private IAssetUsersDAO assetUsersDAO;
  @Autowired
  private IDashboardConfigurationService dashboardConfigurationService;


  @Override
  @Transactional(readOnly = true)
  public synchronized ProjectCopyExportResponce exportProject(final ProjectCopyRequestDTO request) throws DomainException,
      ValidationException {
    ProjectCopyExportResponce res = new ProjectCopyExportResponce(request);
    TenantDTO t = res.getTenant();
    // RPA processes are always included in an export. exportProject(Integer, ...) checks this flag
    // before attaching them.
    res.setImportRpaProcess(true);
    // Locations and departments are exported only for UAT_TO_PRODUCTION. The import mirrors this
    // and matches them by name.
    if (res.getType() == ProjectCopyType.UAT_TO_PRODUCTION) {
      final List<Servicedesklocationmaster> locations = this.servicedeskLocationMasterDAO.getAll();
      t = t.setLocation(locations);

      final List<Departmentmaster> departments = this.departmentMasterDAO.getAll();
      t = t.setDepartment(departments);

      // loads the method mappings; the result is not used here
      this.methodMappingDAO.getAll();
      res.setTenant(t);
    }
    // The attachments holder is stored on the bean so that the per-project export and the
    // dashboard requests can reach it.
    this.mcaDTO = request.getMcaDTO();

    List<Integer> projectIds = new LinkedList<>();
    for (Integer i : request.getProjectIds()) {
      this.exportProject(i, res);
      projectIds.add(i);
    }
    // fetching dashboards associated to above projects
    res.setImportDashboard(request.isImportDashboard());
    if(request.isImportDashboard()) {
      List<Groupdetail> groupDetails = detailsRepository.getGroupDetailsOnUserId(request.getUserId());
      // The user's global group ids, asset role ids, and each project's role ids together decide
      // which dashboard widgets are exported.
      List<Integer> globalRoles = groupDetails.stream().filter(Objects::nonNull).map(details -> (details.getId().getGroupId())).collect(Collectors.toList());
      List<Assetusers> assetUsers = assetUsersDAO.getAssetUsersOnUserId(request.getUserId());
      List<Integer> assetRoles = assetUsers.stream().filter(Objects::nonNull).map(assets -> (assets.getAssetroles().getAssetRoleId())).collect(Collectors.toList());

      for (Integer projectId : projectIds) {

        List<Integer> itsmRoles = sdProjectRolesDetailsDAO.getProjectRoleIdForUser(request.getUserId(), projectId);
        SdProjectMaster spm = sdProjectMasterDAO.get(projectId);
        DashboardCopyWrapperDTO dcwDTO = DashboardCopyWrapperDTO.builder().projectId(projectId).projectName(spm.getProjectName()).build();
        List<Dashboardmaster> dmList = dashboardMasterDAO.getDashboardMasterListByProject(projectId);
        for (Dashboardmaster dm : dmList) {
          DashboardCopyRequestDTO req = DashboardCopyRequestDTO.builder().templateName("").templateDescription("").type(ProjectCopyType.CLOUD).build();
          req.setImportDashboard(true);
          req.setRoleDashboardId(dm.getDashboardId());
          req.setOnlyWidgetCopy(false);
          req.setDashboardCopy(true);
          req.setProjectId(projectId);
          req.setUserId(request.getUserId());
          req.setMcaDTO(mcaDTO);
          List<Integer> widgetsIds = dashboardConfigurationService.getWidgetsIds(globalRoles, itsmRoles, assetRoles, dm.getDashboardId(), request.getUserId());
          // When no widget ids are found, a single id of 0 is sent instead of an empty list.
          req.setWidgetsId(!CollectionUtil.isNotEmpty(widgetsIds) ? Arrays.asList(0) : widgetsIds);
          req.setProjectCopy(true);
          dcwDTO.addDashboardCopy(dashboardExportImportService.exportDashboard(req));
        }
        res.getTenant().addDashboardModule(dcwDTO);
      }
    }
    // Runs after every project and dashboard has been added to the tenant.
    res.getTenant().prepareTenant();
    return res;
  }

  @Override
  @Transactional(readOnly = true)
  public void exportProject(final Integer projectId, ProjectCopyExportResponce res)
      throws DomainException, ValidationException {
    // Both a null id and an unknown project fail validation before anything is added to the
    // response.
    Validate.notNull(projectId, "Project id cant be Empty %s", projectId);
    final SdProjectMaster sdp = this.sdProjectMasterDAO.get(projectId);
    Validate.notNull(sdp, "Project Dosent Exist %s", projectId);
    ProjectDTO project = new ProjectDTO();
    ProjectExportRequestDTO pReq = new ProjectExportRequestDTO(false, project, res.getTenant(),
        this.hibernateDaoOperations);
    pReq.setMcaDTO(this.mcaDTO);
    pReq = pReq.setSdProjectMaster(sdp);
    res.addProjectDetails(new ProjectMinDetailsDTO(pReq.getSdProjectMaster()));
    final List<SdProjectDetails> pDetails = this.sdProjectMasterDAO.getProjectDetails(pReq.getProjectId());
    pReq = pReq.setProjectDetail(pDetails);
    final List<SDProjectFilters> pFilter = this.sdProjectFiltersDAO.getTemplatesByProjectId(pReq.getProjectId());
    pReq = pReq.sdProjectFilter(pFilter);
    final List<SdProjectRoles> roles = this.sdProjectRolesDAO.getSdServiceByProjectId(pReq.getProjectId());
    pReq = pReq.setRole(roles);
    final List<SdCategorymaster> categoryMasters = this.sdCategorymasterDAO
        .getSdCategorymasterByProjectId(pReq.getProjectId());
    pReq = pReq.setcategoryMaster(categoryMasters);

    if (CollectionUtil.isNotEmpty(categoryMasters)) {
      for (final SdCategorymaster m : categoryMasters) {
        // Parameters are fetched per category with a first argument of 0, which differs from the
        // per-service lookup below.
        final List<SdServiceParametersDetails> details = this.serviceParametersDetailsDAO
            .getSdServicePramatersDetailsByCategory(0, m.getCategoryId());

        if (CollectionUtil.isNotEmpty(details)) {
          pReq = pReq.addServiceParametersDetails(details);
        }
      }
    }
    final List<SdSubcategorymaster> subcategoryMasters = this.sdSubcategorymasterDAO
        .getSdSubcategorymasterByProjectId(pReq.getProjectId());
    pReq = pReq.setsubCategoryMaster(subcategoryMasters);
    final List<SdOnaction> sdOnactions = this.sdOnactionDAO.getSdOnactionByProjectId(pReq.getProjectId());
    if (CollectionUtil.isNotEmpty(sdOnactions)) {
      final Set<Integer> dependentMastersId = new HashSet<>();
      for (final SdOnaction sd : sdOnactions) {
        dependentMastersId.add(sd.getValuesToLoad());
        // For on-actions of modules 8 and 9, the loadOn value is also a dependent master id, so
        // that master is exported as well. The Set removes repeated ids before the bulk fetch.
        if ((sd.getModuleId() == 8) || (sd.getModuleId() == 9)) {
          dependentMastersId.add(sd.getLoadOn());
        }
      }
      pReq = pReq.setsdOnaction(sdOnactions);
      final List<SdDependentMaster> depedentMasters = this.sdDependentMasterDAO.get(dependentMastersId,
          "dependentFieldId");
      pReq = pReq.setDepedentMaster(depedentMasters);
    }
    final List<SdService> services = this.sdServiceDAO.getSdServiceByProjectId(projectId);
    pReq = pReq.setService(services);
    if (CollectionUtil.isNotEmpty(services)) {

      final List<SdServiceDetails> serviceDetails = new ArrayList<>();
      final List<SdServiceParametersDetails> serviceParametersDetails = new ArrayList<>();
      final List<SdServicecatalogueCategorydetails> servicecatalogueCategorydetails = new ArrayList<>();
      final List<SdServicecatalogueDetails> servicecatalogueDetails = new ArrayList<>();
      for (final SdService sd : services) {
        serviceDetails.addAll(this.sdServiceDetailsDAO.getSdServiceDetailsByServiceId(sd.getServiceId()));
        serviceParametersDetails
            .addAll(this.serviceParametersDetailsDAO.getSdServiceParametersDetailsByServiceId(sd.getServiceId()));
        servicecatalogueDetails
            .addAll(this.servicecatalogueDetailsDAO.getSdCategorymasterByServiceId(sd.getServiceId()));
        servicecatalogueCategorydetails.addAll(this.servicecatalogueDetailsDAO
            .getSdServicecatalogueCategorydetailsByServiceId(sd.getServiceId()));
      }
      pReq = pReq.setServiceAndParmDetails(serviceDetails, serviceParametersDetails, servicecatalogueDetails,
          servicecatalogueCategorydetails);
    }
    final List<SdStatecategoryMaster> sdStatecategoryMasters = this.statecategoryMasterDAO
        .getSdStatecategoryMasterByProjectId(pReq.getProjectId());
    pReq = pReq.setStateCategoryMasters(sdStatecategoryMasters);
    final List<SdStatesMaster> sdStatesMasters = this.sdStatesMasterDAO
        .getSdStatesMasterByProjectId(pReq.getProjectId());
    pReq = pReq.setSdStatesMasters(sdStatesMasters);
    final List<SdStateRoles> sdStateRoles = this.sdStatesMasterDAO.getSdStateRolesByProjectId(pReq.getProjectId());
    pReq = pReq.setSdStateRole(sdStateRoles);
    final List<SdMultiapprovalMaster> sdMultiapprovalMasters = new ArrayList<>();
    final List<SdMultiapprovalDetails> sdMultiapprovalDetails = new ArrayList<>();
    // Multi-approval masters are gathered per state and their details per approval rule, so both
    // lists follow state order.
    for (final SdStatesMaster sdmm : sdStatesMasters) {
      final List<SdMultiapprovalMaster> multiapprovalMasters = this.sdStatesMasterDAO
          .getSdMultiapprovalMastersByStateId(sdmm.getStateId());
      if (CollectionUtil.isNotEmpty(multiapprovalMasters)) {
        sdMultiapprovalMasters.addAll(multiapprovalMasters);
        for (final SdMultiapprovalMaster master : multiapprovalMasters) {
          sdMultiapprovalDetails
              .addAll(this.sdStatesMasterDAO.getSdMultiapprovalDetailsByAppRuleId(master.getAppRuleId()));
        }
      }
    }
    pReq = pReq.setSdMultiapprovalMaster(sdMultiapprovalMasters).setSdMultiapprovalDetail(sdMultiapprovalDetails);
    final List<SdWorkFlowMaster> workFlowMasters = this.sdWorkFlowMasterDAO
        .getSdWorkFlowMasterByProjectId(pReq.getProjectId());
    pReq = pReq.setWorkFlowMaster(workFlowMasters);
    final List<SdFixedfiledsPermissions> fixedfiledsPermissions = this.sdFixedfiledsPermissionsDAO
        .getSdFixedfiledsPermissionsByProjectId(pReq.getProjectId());
    pReq = pReq.setfixedfiledsPermission(fixedfiledsPermissions);
    final List<SdRequestnumberformat> recordNumberFormat = this.sdRequestNumberFormatDAO
        .getSdRecordNumberFormatByProjectId(projectId);
    pReq = pReq.setRequestNumberFormat(recordNumberFormat);
    final List<SdNotificationTemplate> notificationTemplate = this.sdNotificationTemplateDAO
        .getSdNotificationTemplateByProjectId(projectId);
    pReq = pReq.setNotificationTemplates(notificationTemplate);
    final List<SdNotificationMaster> sdNotificationMaster = this.sdNotificationMasterDAO
        .getSdNotificationMasterByProjectId(projectId);
    pReq = pReq.setNotificationMasters(sdNotificationMaster);
    final List<SdSmsNotificationTemplate> sdSmsNotificationTemplate = this.sdSmsNotificationTemplateDAO
        .getSdSmsNotificationTemplateByProjectId(projectId);
    pReq = pReq.setSdSmsNotificationTemplates(sdSmsNotificationTemplate);
    final List<SdSmsNotificationMaster> sdSmsNotificationMaster = this.sdSmsNotificationMasterDAO
        .getSdSmsNotificationMasterByProjectId(projectId);
    pReq = pReq.setSmsNotificationMasters(sdSmsNotificationMaster);
    final List<SdConfigsettings> sdConfigsettings = this.sdConfigSettingsDAO
        .getSdConfigSettingsByProjectId(pReq.getProjectId());
    pReq = pReq.setSdConfigsetting(sdConfigsettings);
    final List<SdPrePostActions> sdPrePostActions = this.sdPrePostActionsDAO
        .getSdPrePostActionsByProjectId(pReq.getProjectId());
    pReq = pReq.setSdPrePostActions(sdPrePostActions);
    final List<SdUipMaster> sdUipMaster = this.sdUipMasterDAO.getSdUipMasterByProjectId(pReq.getProjectId());
    pReq = pReq.setSdUipMasterDetailsAndMetrics(sdUipMaster, this.sdUipDetailsDAO, this.sdPrioritymetricsDAO);
    final List<SdQuestionnaire> sdQuestionnaire = this.sdQuestionnaireDAO.getSdQuestionnaireByProjectId(projectId);
    pReq = pReq.setSdQuestionnaire(sdQuestionnaire);
    if (CollectionUtil.isNotEmpty(sdQuestionnaire)) {
      final List<SdQuestionnaireQuestions> sdQuestionnaireQuestions = new ArrayList<>();
      final List<SdQuestionnaireQuestionsDetails> questionsDetails = new ArrayList<>();
      for (final SdQuestionnaire sdq : sdQuestionnaire) {
        final List<SdQuestionnaireQuestions> qustions = this.sdQuestionnaireQuestionsDAO
            .getSdQuestionnaireQuestionsByQuestionId(sdq.getQid());
        if (CollectionUtil.isNotEmpty(qustions)) {
          for (final SdQuestionnaireQuestions sdqq : qustions) {
            sdQuestionnaireQuestions.add(sdqq);
            final List<SdQuestionnaireQuestionsDetails> qustionsDetails = this.questionnaireQuestionsDetailsDAO
                .getSdQuestionnaireQuestionsByQuestionId(sdqq.getQuestionId());
            if (CollectionUtil.isNotEmpty(qustionsDetails)) {
              for (final SdQuestionnaireQuestionsDetails qd : qustionsDetails) {
                questionsDetails.add(qd);
              }
            }
          }
        }
      }
      pReq = pReq.setSdQuestionnaireQuestions(sdQuestionnaireQuestions);
      pReq = pReq.setSdQuestionsDetail(questionsDetails);
    }
    final List<SdSlaComment> sdSlaComment = this.sdSlaCommentDAO.getSdSlaCommentByProjectId(projectId);
    pReq = pReq.setSdSlaComment(sdSlaComment);
    final List<SdUserfeedbackOptions> sdUserfeedbackOptions = this.sdUserfeedbackOptionsDAO
        .getSdUserfeedbackOptionsByProjectId(projectId);
    pReq = pReq.setSdUserfeedbackOptions(sdUserfeedbackOptions);
    final List<SdUserfeedbackQuestions> sdUserfeedbackQuestions = this.sdUserfeedbackQuestionsDAO
        .getSdUserfeedbackQuestionsByProjectId(projectId);
    pReq = pReq.setSdUserfeedbackQuestion(sdUserfeedbackQuestions);
    final List<SdSourcefilter> sdSourcefilter = this.sdSourcefilterDAO.getSdSourcefilterByProjectId(projectId);
    pReq = pReq.setSdSourcefilter(sdSourcefilter);
    final List<SdDashboardViewer> sdDashboardViewer = this.sdDashboardViewerDAO
        .getSdDashboardViewerByProjectId(projectId);
    pReq = pReq.setSdDashboardViewer(sdDashboardViewer);
    final List<MobileDashboard> mobileDashboard = this.mobileDashboardDAO
        .getMobileDashboardByProjectId(projectId);
    pReq = pReq.setMobileDashboard(mobileDashboard);
    if (CollectionUtil.isNotEmpty(sdDashboardViewer)) {
      final List<SdDashboardViewDetails> sdDashboardViewDetails = new ArrayList<>();
      for (final SdDashboardViewer sddv : sdDashboardViewer) {
        final List<SdDashboardViewDetails> sdVD = this.sdDashboardViewDetailsDAO
            .getSdDashboardViewerBySdDashboardViewerId(sddv.getDashboardId());
        sdDashboardViewDetails.addAll(sdVD);
      }
      pReq = pReq.setSdDashboardViewDetail(sdDashboardViewDetails);
    }
    final List<SdReminders> sdReminders = this.remindersDAO.getSdRemindersByprojectId(projectId);
    pReq = pReq.setReminder(sdReminders);
    final List<SdAdditionalparams> additionalparams = this.additionalparamsDAO
        .getSdAdditionalparamsByProjectId(pReq.getProjectId());
    pReq = pReq.setAdditionalparam(additionalparams, this.additionalparamsDAO, this.macromasterDAO);
    this.macroService.exportAssetCreationMacroImage(pReq);
    final List<SdWorkgroupmaster> workgroupmaster = this.sdWorkgroupMasterDAO
        .getSdWorkgroupMasterByProjectId(pReq.getProjectId());
    pReq = pReq.setWorkgroupMaster(workgroupmaster);
    final List<SdProjectTemplate> sdProjectTemplate = this.sdProjectTemplateDAO
        .getSdProjectTemplateByProjectId(projectId);
    pReq = pReq.setSdProjectTemplate(sdProjectTemplate);
    final List<SdPopupnotificationMaster> sdPopupnotificationMaster = this.sdPopupnotificationMasterDAO
        .getSdPopupnotificationMasterByProjectId(projectId);
    pReq = pReq.setSdPopupnotificationMaster(sdPopupnotificationMaster);
    if (CollectionUtil.isNotEmpty(sdPopupnotificationMaster)) {
      final List<SdPopupnotificationDetails> spndList = new ArrayList<>();
      for (final SdPopupnotificationMaster spnm : sdPopupnotificationMaster) {
        final List<SdPopupnotificationDetails> spndObject = this.sdPopupnotificationDetailsDAO
            .getSdPopupnotificationDetailsByPopupNotificationId(spnm.getPopUpNotificationId());
        if (CollectionUtil.isNotEmpty(spndObject)) {
          spndList.addAll(spndObject);
        }
      }
      pReq = pReq.setSdPopupnotificationDetails(spndList);
    }

    final List<SdQuickcalltemplates> quickcalltemplates = this.quickCallTemplatesDAO
        .getSdQuickcalltemplatesByProjectId(pReq.getProjectId());
    pReq = pReq.setQuickCallTemplate(quickcalltemplates, this.quickCallTemplatesMasterDAO);
    if (CollectionUtil.isNotEmpty(quickcalltemplates)) {

      for (final SdQuickcalltemplates sqct : quickcalltemplates) {
        final List<SdQuicktemplateFieldvalues> sqtfvListObject = this.sdQuicktemplateFieldvaluesDAO
            .getFixedFieldValuesOnQuickTemplateId(sqct.getQuickCallTemplateId());
        final List<SdQuicktemplateAdditionalfieldvalues> sqtafvListObject = this.sdQuicktemplateAdditionalfieldvaluesDAO
            .getAdditionalFieldsValuesOnQuickTemplateId(sqct.getQuickCallTemplateId());
        final List<SdQuicktemplateGridvalues> sqtgvObject = this.sdQuicktemplateGridvaluesDAO
            .getSdQuicktemplateGridvaluesListByQuickTemplateId(sqct.getQuickCallTemplateId());
        final List<SdQuicktemplateAttachmentdetails> sqtadObject = this.sdQuickTemplateAttachmentDetailsService
            .getSdQuickTemplateAttachmentsDetailsByQuickTemplateId(sqct.getQuickCallTemplateId(), pReq);
        final List<UtteranceQuicktemplate> uqList = this.utteranceQuicktemplateDAO
            .getUtteranceQuicktemplateListByQuickTemplateId(sqct.getQuickCallTemplateId());
        pReq.setQuickTemplatesAdvanceFields(sqct, sqtfvListObject, sqtafvListObject, sqtgvObject, sqtadObject,
            uqList);
      }
    }
    final List<SdEnclosureTemplate> encloserTemplates = this.enclosureTemplateDAO
        .getSdEnclosureTemplateByProjectId(pReq.getProjectId());
    pReq = pReq.setEnclosureTemplate(encloserTemplates);

    if (CollectionUtil.isNotEmpty(encloserTemplates)) {
      final List<SdEnclosureTemplateDetails> sdEnclosureTemplateDetails = new ArrayList<>();
      for (final SdEnclosureTemplate sdet : encloserTemplates) {
        final List<SdEnclosureTemplateDetails> Seddt = this.enclosureTemplateDetailsDAO
            .getSdEnclosureTemplateDetailsBySdEnclosureTemplateId(sdet.getTemplateId());
        sdEnclosureTemplateDetails.addAll(Seddt);
      }

      pReq = pReq.setEnclosureTemplateDetail(sdEnclosureTemplateDetails);
    }

    final List<SdViewaccessMaster> viewaccessMasters = this.viewaccessMasterDAO
        .getSdViewaccessMasterByProjectId(pReq.getProjectId());
    pReq = pReq.setViewaccessMaster(viewaccessMasters);

    final List<SdTeamMaster> teamMasters = this.teamMasterDAO.getSdTeamMasterByProjectId(pReq.getProjectId());
    pReq = pReq.setTeamMaster(teamMasters);

    final List<SdSearchprofilesMaster> searchProfilesMasters = this.searchProfilesMasterDAO
        .getSdSearchprofilesMasterByProjectId(pReq.getProjectId());
    pReq = pReq.setSearchProfilesMaster(searchProfilesMasters);

    final List<SdCustomSpecialization> sdCustomSpecialization = this.sdCustomSpecializationDAO
        .getSdCustomSpecializationByProjectId(pReq.getProjectId());
    pReq = pReq.setSdCustomSpecialization(sdCustomSpecialization);

    final List<ValidationscriptMapping> validationscriptMapping = this.validationscriptMappingDAO
        .getValidationScriptMappingByProjectId(pReq.getProjectId());
    pReq = pReq.setValidationscriptMapping(validationscriptMapping);

    if (CollectionUtil.isNotEmpty(validationscriptMapping)) {
      final List<ValidationscriptDetails> validationscriptDetails = new ArrayList<>();
      final List<ValidationscriptCustommethods> validationscriptCustommethods = new ArrayList<>();
      for (final ValidationscriptMapping vsd : validationscriptMapping) {
        final List<ValidationscriptDetails> validationscriptDetailsList = this.validationScriptService
            .getValidationScriptDetailsById(vsd.getValidationscriptDetails().getScriptid(), pReq);
        validationscriptDetails.addAll(validationscriptDetailsList);
        // A custommethod of 0 means the script mapping has no custom method, and the lookup is
        // skipped.
        if (vsd.getCustommethod() != 0) {
          final List<ValidationscriptCustommethods> validationscriptCustommethodsList = this.validationscriptCustommethodsDAO
              .getValidationscriptCustommethodsListById(vsd.getCustommethod());
          validationscriptCustommethods.addAll(validationscriptCustommethodsList);
        }
      }

      pReq = pReq.setValidationScriptDetails(validationscriptDetails);
      pReq = pReq.setValidationscriptCustommethods(validationscriptCustommethods);
    }

    final List<SdNotifyDetail> sdNotifyDetailsList = this.sdNotifyDetailDAO
        .getSdNotifyDetailByProjectId(projectId);
    pReq = pReq.setSdNotifyDetails(sdNotifyDetailsList);

    if (CollectionUtil.isNotEmpty(sdNotifyDetailsList)) {
      final List<SdNotifyAccessDetails> snadList = new ArrayList<>();
      for (final SdNotifyDetail snd : sdNotifyDetailsList) {
        final List<SdNotifyAccessDetails> snad = this.sdNotifyAccessDetailsDAO
            .getSdNotifyAccessDetailsBySdNotifyAccessId(snd.getNotifyId());
        if (CollectionUtil.isNotEmpty(snad)) {
          snadList.addAll(snad);
        }
      }

      pReq = pReq.setSdNotifyAccessDetails(snadList);
    }
    final List<SdAutofunctionalescalationMaster> safemList = this.sdAutofunctionalescalationMasterDAO
        .getSdAutofunctionalescalationMasterByProjectId(projectId);
    pReq = pReq.setSdAutoFunctionalEscalationMaster(safemList);

    if (CollectionUtil.isNotEmpty(safemList)) {
      final List<SdAutofunctionalescalationDetail> safedList = new ArrayList<>();
      final List<SdAutofunctionalescalationAutoassignmentdetail> safeaadList = new ArrayList<>();
      final List<SdAutofunctionalescalationAutoassignmentloaddetail> safeaaldList = new ArrayList<>();
      for (final SdAutofunctionalescalationMaster safem : safemList) {
        final List<SdAutofunctionalescalationDetail> safedListObject = this.sdAutofunctionalescalationDetailDAO
            .getSdAutofunctionalescalationDetailById(safem.getServiceDeskRuleId());
        if (CollectionUtil.isNotEmpty(safedListObject)) {
          safedList.addAll(safedListObject);
        }
        final List<SdAutofunctionalescalationAutoassignmentdetail> safeaadObjectList = this.sdAutofunctionalescalationAutoassignmentdetailDAO
            .getSdAutofunctionalescalationAutoassignmentdetailById(
                safem.getServiceDeskRuleId());
        if (CollectionUtil.isNotEmpty(safeaadObjectList)) {
          safeaadList.addAll(safeaadObjectList);
          for (final SdAutofunctionalescalationAutoassignmentdetail safeaad : safeaadObjectList) {
            final List<SdAutofunctionalescalationAutoassignmentloaddetail> safeaaldObjectList = this.sdAutofunctionalescalationAutoassignmentloaddetailDAO
                .getSdAutofunctionalescalationAutoassignmentloaddetailByMasterId(
                    safeaad.getAutoAssignmentDetailId());
            if (CollectionUtil.isNotEmpty(safeaaldObjectList)) {
              safeaaldList.addAll(safeaaldObjectList);
            }
          }
        }
      }

      pReq = pReq.setSdAutoFunctionalEscalationDetail(safedList);
      pReq = pReq.setSdAutofunctionalescalationAutoassignmentdetail(safeaadList);
      pReq = pReq.setSdAutofunctionalescalationAutoassignmentloaddetail(safeaaldList);
    }

    // SLA data
    final List<EscalationDetails> ecalations = this.escalationDetailsDAO
        .getEscalationDetailsByProjectId(pReq.getProjectId());
    pReq = pReq.setSlaData(ecalations);
    if (CollectionUtil.isNotEmpty(ecalations)) {
      final List<ServicedeskslaRuledetails> sdsrdList = new ArrayList<>();
      final List<HolidaysDetail> hdList = new ArrayList<>();
      final List<GenericNotificationConfigDetails> gncdList = new ArrayList<>();
      final List<EscalationTimeslots> etList = new ArrayList<>();
      for (final EscalationDetails ed : ecalations) {
        final List<ServicedeskslaRuledetails> sdsrdListObject = this.servicedeskslaRuledetailsDAO
            .getServicedeskslaRuledetailsBySlaId(ed.getSlaId());
        if (CollectionUtil.isNotEmpty(sdsrdListObject)) {
          sdsrdList.addAll(sdsrdListObject);
        }
        final List<HolidaysDetail> hdListObject = this.holidaysDetailDAO.getHolidaysDetailBySLAId(ed.getSlaId());
        if (CollectionUtil.isNotEmpty(hdListObject)) {
          hdList.addAll(hdListObject);
        }
        final List<GenericNotificationConfigDetails> gncdListObject = this.genericNotificationConfigDetailsDAO
            .getGenericNotificationConfigDetailsBySlaId(ed.getSlaId());
        if (CollectionUtil.isNotEmpty(gncdListObject)) {
          gncdList.addAll(gncdListObject);
        }
        final List<EscalationTimeslots> etsListObject = this.escalationTimeslotsDAO
            .getEscalationTimeslots(ed.getSlaId());
        if (CollectionUtil.isNotEmpty(etsListObject)) {
          etList.addAll(etsListObject);
        }
      }
      pReq = pReq.setServicedeskslaRuledetails(sdsrdList);
      pReq = pReq.setHolidaysDetail(hdList);
      pReq = pReq.setGenericNotificationConfigDetails(gncdList);
      pReq = pReq.setEscalationTimeslots(etList);
    }
    // The SLA data is set on the project early, before the chained setters further down, while
    // pReq already holds escalation details and their rule, holiday, notification and timeslot
    // rows.
    project.setSLAData(pReq);
    final List<SdServicereqHistorystatements> ssrhs = this.historystatementsDAO
        .getSdServicereqHistorystatementsByProjectId(projectId);
    pReq = pReq.setSdServiceRequestHistoryStatements(ssrhs);

    final List<SdMailsPendingApproval> pendingMailApprovals = this.pendingMailApprovalDAO
        .getSdMailsPendingApproval(projectId);
    pReq = pReq.setPendingMailApprovals(pendingMailApprovals);

    final List<AutoMailerTracker> autoMailerTrackers = this.autoMailerTrackerDAO
        .getAutoMailerTrackers(projectId);
    pReq = pReq.setAutoMailerTrackers(autoMailerTrackers);

    final List<SdEmailLimitConfig> limit = this.emailLimitConfigDAO
        .getSdEmailLimitConfiglimitByProjectId(projectId);
    pReq = pReq.setSdEmailLimitConfigs(limit);


    // setting req to project .
    project = project
        .setProject(pReq)
        .setProjectDetail(pReq)
        .setSdProjectFilter(pReq)
        .setWorkgroupMaster(pReq)
        .setRole(pReq)
        .setCategory(pReq)
        .setDepedentMaster(pReq)
        .setSdOnaction(pReq)
        .setService(pReq)
        .setServiceDetails(pReq)
        .setSdStatesMaster(pReq)
        .setSdStatecategoryMaster(pReq)
        .setWorkflow(pReq)
        .setFixedfiledsPermission(pReq)
        .setAdditionalparam(pReq, this.macromasterDAO)
        .setRequestNumberFormat(pReq)
        .setSdNotificationTemplate(pReq)
        .setSdNotificationMaster(pReq)
        .setSdSmsNotificationTemplate(pReq)
        .setSdSmsNotificationMaster(pReq)
        .setSdConfigsettings(pReq)
        .setSdPrePostActions(pReq)
        .setSdUipMasters(pReq)
        .setSdPrioritymetrics(pReq)
        .setSdQuestionnaire(pReq)
        .setSdSlaComment(pReq)
        .setSdUserfeedbackOption(pReq)
        .setSdUserfeedbackQuestion(pReq)
        .setSdSourcefilter(pReq)
        .setSdDashboardViewer(pReq)
        .setMobileDashboard(pReq)
        .setSdProjectTemplate(pReq)
        .setQuickCallTemplate(pReq, res.getTenant())
        .setEnclosureTemplate(pReq)
        .setSdReminder(pReq)
        .setViewaccessMaster(pReq)
        .setTeamMaster(pReq)
        .setSdPopupnotificationMaster(pReq)
        .setSearchProfilesMaster(pReq)
        .setSdCustomSpecialization(pReq)
        .setCustomScript(pReq)
        .setSdNotifyDetail(pReq)
        .setSdAutofunctionalescalationMaster(pReq)
        .setSdServiceRequestHistoryStatement(pReq)
        .setPendingMailApprovalses(pReq).setAutoMailerTrackeres(pReq).setSdEmailLimitConfiguration(pReq);
    // The export always includes active RPA events, templates and integration configs. Processes
    // are included only when the flag is set.
    if (res.isImportRpaProcess()) {
      project.setRpaProcess(this.getProessForProject(pReq.getProjectId()));
    }
    project.setRpaEvents(this.getRpaEvent(pReq.getProjectId()));
    project.setTemplates(this.getTemplates(pReq.getProjectId()));
    project.setIntegrationConfigs(this.getIntegrationConfigs(pReq.getProjectId()));
    res.getTenant().addProject(project);
  }

  private List<EscalationDetailsDTO> getEscalationDetails(final ProjectExportRequestDTO pReq) {
    final List<EscalationDetails> ecalations = this.escalationDetailsDAO
        .getEscalationDetailsByProjectId(pReq.getProjectId());
    List<EscalationDetailsDTO> esclationDtos = null;

    if (CollectionUtil.isNotEmpty(ecalations)) {
      esclationDtos = new ArrayList<>(ecalations.size());
      for (final EscalationDetails e : ecalations) {
        esclationDtos.add(new EscalationDetailsDTO(e, pReq.getSdProjectMaster()));
      }
    }
    return esclationDtos;
  }

  private List<SdIntegrationConfigDTO> getIntegrationConfigs(final Integer projectId)
      throws ValidationException, DomainException {
    // Only the first page of up to 500 integration configs is exported, so anything past 500 per
    // project is left out.
    return this.integrationConfigService
        .getIntegrationConfig(SearchRequestDTO.builder().withProjectId(projectId).withPageNumber(0)
            .withPageSize(500).build())
        .getData();
  }

  private List<SdTemplateDTO> getTemplates(Integer projectId) throws ValidationException, DomainException {
    // Only the first page of up to 500 templates is exported.
    return this.templateService
        .getTemplate(SearchRequestDTO.builder().withProjectId(projectId).withPageNumber(0).withPageSize(500)
            .build())
        .getData();
  }

  private List<RpaEventDTO> getRpaEvent(final Integer projectId) throws DomainException {

    Validate.notNull(projectId, " Project Id Can't be empty ");
    List<RpaEvent> events = this.rpaEventRepository.getActiveRpaEventForProject(projectId);
    // Returns null, not an empty list, when the project has no active events. The same holds for
    // the process and escalation helpers.
    List<RpaEventDTO> ret = null;
    if (CollectionUtil.isNotEmpty(events)) {
      ret = new ArrayList<>(events.size());
      for (RpaEvent d : events) {
        RpaEventDTO reDTO = new RpaEventDTO(d, new RpaProcessDTO(d.getRpaProcess()));
        reDTO.setProcessId(d.getRpaProcess().getId());
        ret.add(reDTO);
      }
    }
    return ret;
  }

  private List<RpaProcessDTO> getProessForProject(final Integer id) {
    List<RpaProcess> process = this.rpaProcessRepository.getActiveProessForProject(id);
    List<RpaProcessDTO> ret = null;
    if (CollectionUtil.isNotEmpty(process)) {
      ret = new ArrayList<>(process.size());
      for (RpaProcess p : process) {
        ret.add(new RpaProcessDTO(p));
      }
      return ret;
    }
    return ret;
  }

  @Override
  @Transactional(rollbackFor = {DomainException.class, ValidationException.class})
  public synchronized ProjectsCopyImportResponce importProject(final ProjectCopyExportResponce request)
      throws DomainException, ValidationException {
    Validate.notNull(request, "Template Can't be empty");
    final TenantDTO tenant = request.getTenant();
    ProjectsCopyImportResponce responce = new ProjectsCopyImportResponce();
    Validate.notNull(request.getTenant(), "Tenant cant be Empty { project id }");
    // Macros and quick templates are imported once per tenant, before any project. Project imports
    // resolve references against the maps these steps put on the tenant.
    this.importMacro(tenant, responce);
    this.importQuickTemplate(tenant);
    // mcaDTO is an instance field on a singleton service bean, so export and import calls are
    // synchronized and run one at a time. importProject below also resets it per project.
    this.mcaDTO = request.getMcaDTO();
    if (request.getType() == ProjectCopyType.UAT_TO_PRODUCTION) {
      this.importLocation(tenant);
      this.importDepartment(tenant);
    }

    for (final ProjectDTO p : tenant.getProjects()) {
      // On a name clash the imported project is renamed by appending a space and the current
      // Date.toString(). Only one lookup is done, so the new name is not checked again.
      final SdProjectMaster existingProject = this.sdProjectMasterDAO.getSdProjectDetailsByName(p.getProjectName());
      if (existingProject != null) {
        p.setProjectName(p.getProjectName().concat(" ").concat(new Date().toString()));
      }
      ProjectExportRequestDTO req = new ProjectExportRequestDTO(true, p, tenant, this.hibernateDaoOperations);
      req = req.getSdProjectMaster(p, req);
      // The project report is cleared to an empty string before the first save.
      req.getSdProjectMaster().setProjectReport("");
      this.sdProjectMasterDAO.save(req.getSdProjectMaster());
      ProjectCopyImportResponce pResponce = responce.addProjectCopyImportResponce(req.getSdProjectMaster(), p);
      // The project master is saved before its dependent data, so the request holds the new
      // project entity that the child imports attach to.
      this.importProject(p, tenant, responce, request, req, pResponce);
    }
    return responce;
  }

  protected void importDepartment(TenantDTO tenant) {
    // A department is matched by name. A missing one is created from the DTO, and the tenant
    // records the mapping from the exported id to the local entity either way.
    if (CollectionUtil.isNotEmpty(tenant.getDepartments())) {
      for (final DepartmentMasterDTO d : tenant.getDepartments()) {
        Departmentmaster master = this.departmentMasterDAO.getDepartmentmasterByName(d.getDepartmentName());
        if (master == null) {
          master = d.getDepartmentmaster();
          this.departmentMasterDAO.save(master);
        }
        tenant = tenant.addDepartment(master, d.getDepartmentId());
      }
    }

  }

  protected void importLocation(TenantDTO tenant) {
    if (CollectionUtil.isNotEmpty(tenant.getLocations())) {
      // A location is matched by name the same way, so existing locations are reused and never
      // duplicated.
      for (final ServiceDeskLocationMasterDTO d : tenant.getLocations()) {
        Servicedesklocationmaster master = this.servicedeskLocationMasterDAO
            .getServicedesklocationmasterByName(d.getLocationName());
        if (master == null) {
          master = d.getServiceDeskLocationMaster();
          this.servicedeskLocationMasterDAO.save(master);
        }
        tenant = tenant.addLocation(master, d.getLocationId());
      }
    }

  }

  protected void importQuickTemplate(final TenantDTO tenant) {
    if (CollectionUtil.isNotEmpty(tenant.getQuickTemplatesMasters())) {
      List<SdQuickcalltemplatesMaster> templateNameDB = null;
      for (final SdQuickCallTemplatesMasterDTO m : tenant.getQuickTemplatesMasters()) {
        Object templateNameDBObject = this.quickCallTemplatesMasterDAO.getQuickCallTemplatesName(m.getTemplateName());
        // The lookup result is dereferenced without a null check here, unlike the details lookup
        // further down, so a null return would raise NullPointerException. If the result is a
        // java.lang.reflect proxy class, it is cast to HibernateProxy and unwrapped to the
        // underlying list before use.
        if (Proxy.isProxyClass(templateNameDBObject.getClass())) {
          templateNameDB = (List<SdQuickcalltemplatesMaster>) ((HibernateProxy) templateNameDBObject)
              .getHibernateLazyInitializer().getImplementation();
        } else {
          templateNameDB = (List<SdQuickcalltemplatesMaster>) templateNameDBObject;
        }
        SdQuickcalltemplatesMaster master = null;
        if (CollectionUtil.isEmpty(templateNameDB)) {
          master = m.getSdQuickCallTemplatesMaster();
          this.quickCallTemplatesMasterDAO.save(master);
        } else {
          master = this.quickCallTemplatesMasterDAO.getQuickCallTemplatesMaster(m.getTemplateName());
        }

        if (CollectionUtil.isNotEmpty(m.getTemplatesDetails())) {
          for (final SdQuickCallTemplatesDetailsDTO d : m.getTemplatesDetails()) {
            SdQuickcalltemplatesDetails details = null;
            List<SdQuickcalltemplatesDetails> templateNameDetailsDB = null;
            Object templateNameDetailsDBObject = this.quickCallTemplatesMasterDAO
                .getQuickCallTemplatesDetails(d.getCategoryName());
            // A null result falls through to the plain cast, leaving the list null.
            // CollectionUtil.isEmpty then treats it as "not found", and a new details row is
            // saved.
            if (templateNameDetailsDBObject != null
                && Proxy.isProxyClass(templateNameDetailsDBObject.getClass())) {
              templateNameDetailsDB = (List<SdQuickcalltemplatesDetails>) ((HibernateProxy) templateNameDetailsDBObject)
                  .getHibernateLazyInitializer().getImplementation();
            } else {
              templateNameDetailsDB = (List<SdQuickcalltemplatesDetails>) templateNameDetailsDBObject;
            }
            if (CollectionUtil.isEmpty(templateNameDetailsDB)) {
              details = d.getSdQuickcalltemplatesDetails(master);
              this.quickcalltemplatesDetailsDAO.save(details);
            } else {
              // The details are matched in three tiers: first by the exported category id, then by
              // master template id plus category name, and only if both miss is a new row created.
              // A row found by id is kept only if it has this master and category name, since in
              // another database the id may belong to an unrelated row. Either way,
              // tenant.addQuickCallTemplateDetails receives a non-null details entity tied to the
              // resolved master.
              details = this.quickCallTemplatesMasterDAO.getQuickCallTemplatesDetails(d.getTemplateCategoryId());
              if (details == null || !details.getSdQuickcalltemplatesMaster().getTemplateId().equals(master.getTemplateId())
                  || !details.getCategoryName().equals(d.getCategoryName())) {
                details = this.quickcalltemplatesDetailsDAO.getSdQuickcalltemplatesDetails(master.getTemplateId(),
                    d.getCategoryName());
                if (details == null) {
                  details = d.getSdQuickcalltemplatesDetails(master);
                  this.quickcalltemplatesDetailsDAO.save(details);
                }
              }
            }
            tenant.addQuickCallTemplateDetails(details, d);
          }
        }

      }
    }

  }

  protected void importMacro(final TenantDTO tenant, final ProjectsCopyImportResponce responce) {
    if (CollectionUtil.isNotEmpty(tenant.getMacromasters())) {
      final HashMap<Integer, Macromaster> mapMacromasters = new HashMap<Integer, Macromaster>(
          tenant.getMacromasters().size());
      for (final MacromasterDTO m : tenant.getMacromasters()) {
        Macromaster master = this.macromasterDAO.getUniqueMacromasterByMacroName(m.getMacroName());
        // Only inbuilt macros (isinbuilt == 1) are reused as they are, and they are flagged
        // present so their grid data and details are not re-imported. A same-named non-inbuilt
        // macro is never overwritten. The incoming one is renamed by appending a space and the
        // current Date.toString(), then saved as a new row.
        if ((master != null) && (master.getIsinbuilt() == 1)) {
          // inbuilt macros are not created again
          m.setPresentInDb(true);
        } else {
          if (master != null) {
            m.setMacroName(m.getMacroName().concat(" ").concat(new Date().toString()));
          }
          master = m.getMacromasterEntity();
          this.macromasterDAO.save(master);
          // Flushes right after each save, presumably so the generated macro id exists before the
          // entity goes into the map. Grid rows saved later read that id through getMacroid() on
          // mapped masters.
          this.hibernateDaoOperations.flush();
          responce.addMacros(master, m);
          m.setPresentInDb(false);
        }
        // The map is keyed by the exported macro id. The first entity stored for an id wins, so a
        // duplicate DTO with the same id does not replace the earlier mapping.
        this.addToMapMacromasters(mapMacromasters, master, m);
      }
      tenant.setMapMacromastersEntity(mapMacromasters);
      // This must run after the whole map is built, because grid rows reference other macros
      // through getColumnMacroId. A column that points at a macro absent from the map makes get()
      // return null and throws NullPointerException.
      this.saveMacrodetailsGriddatasAndDetails(tenant);
    }
  }


  private void saveMacrodetailsGriddatasAndDetails(final TenantDTO tenant) {
    if (CollectionUtil.isNotEmpty(tenant.getMacromasters())) {
      for (final MacromasterDTO mDto : tenant.getMacromasters()) {
        if (!mDto.isPresentInDb()) {
          final Macromaster master = tenant.getMapMacromastersEntity().get(mDto.getMacroid());
          if (CollectionUtil.isNotEmpty(mDto.getMacrodetailsGriddatas())) {
            final List<MacrodetailsGriddataDTO> mgDTOList = mDto.getMacrodetailsGriddatas();
            // Grid rows are sorted in place by column order before saving, so they are inserted in
            // ascending column order. This mutates the DTO's own list.
            mgDTOList.sort(Comparator.comparing(MacrodetailsGriddataDTO::getColumnOrder));
            for (final MacrodetailsGriddataDTO grid : mgDTOList) {
              final MacrodetailsGriddata mGridEntity = grid.getMacrodetailsGriddataEntity(master,
                  tenant.getMapMacromastersEntity().get(grid.getColumnMacroId()).getMacroid());
              this.hibernateDaoOperations.save(mGridEntity);
            }

          }
          if (CollectionUtil.isNotEmpty(mDto.getMacrodetailses())) {
            for (final MacrodetailsDTO details : mDto.getMacrodetailses()) {
              final Macrodetails d = details.getMacrodetailsEntity(master);
              this.hibernateDaoOperations.save(d);
            }
          }
          // calendar event grid data
          if (CollectionUtil.isNotEmpty(mDto.getCalendareventGridData())) {
            for (final MacrodetailsCalendareventGriddataDTO grid : mDto.getCalendareventGridData()) {
              final MacrodetailsCalendareventGriddata mGridEntity = grid.getMacrodetailsCalendareventGriddata(
                  master, tenant.getMapMacromastersEntity().get(grid.getColumnMacroId()).getMacroid());
              this.hibernateDaoOperations.save(mGridEntity);
            }
          }
        }
      }
    }
  }


  private void addToMapMacromasters(final HashMap<Integer, Macromaster> mapMacromasters, final Macromaster m,
      final MacromasterDTO dto) {
    if (!mapMacromasters.containsKey(dto.getMacroid())) {
      mapMacromasters.put(dto.getMacroid(), m);
    }
  }

  /**
   * The order of the import steps matters. Roles, categories, services, states and additional
   * params are saved first, and their old-id to new-entity maps are recorded on the request and
   * response. Later steps such as workflows, notification details, quick templates, SLA and
   * auto-escalation remap their references through those maps. Moving a step ahead of what it
   * depends on would leave it with unresolved ids.
   */
  protected void importProject(final ProjectDTO project, final TenantDTO tenant,
      final ProjectsCopyImportResponce responce, final ProjectCopyExportResponce request,
      ProjectExportRequestDTO req, ProjectCopyImportResponce pResponce) throws DomainException {
    Validate.notNull(project, "Project cant be Empty { project id }");
    // A fresh attachments holder is created for every imported project, so mcaDTO from the import
    // request only survives until the first project is processed.
    this.mcaDTO = new ModuleCopyAttachmentsDTO();
    this.macroService.replaceAndUpdateMacroAttchmentFiles(req, tenant);
    this.importRoles(req, pResponce);
    // This runs after importRoles so that req.getSubmitter() refers to the newly saved submitter
    // role. Every user returned by getUserDetailsByDeletionAllowed is added to that role. When
    // there is no submitter, nothing is added.
    this.saveDefaultProjectRolesDetails(req);
    this.importProjectDetails(req);
    this.importSdSourceFilter(req);
    this.importProjectFilters(req);
    this.importCategorySubCategory(req, pResponce);
    this.importService(req, pResponce);
    this.importDerivedField(req, pResponce);
    this.importStateCategoryMaster(req);
    this.importState(req, pResponce);
    this.importStateAttribute(req);
    this.importWorkflows(req);
    this.importFixedfiledsPermission(req);
    this.importAdditionalParms(req, pResponce);
    this.importServiceParametersDetails(req);
    this.importSdUipMaster(req);
    this.importSdPriorityMatrics(req);
    this.importRequestNumberFormat(req);
    this.importSdNoticationTemplate(req);
    this.importSdNoticationTemplateDetails(req);
    this.importSdNoticationMaster(req);
    this.importSdNoticationDetails(req, request);
    this.importSdSmsNoticationTemplate(req);
    this.importSdSmsNoticationMaster(req);
    this.importSdSmsNoticationDetails(req, request);
    this.importSdPrePostActions(req, pResponce);
    this.importSdPrePostActionsDetails(req);
    this.importSdPrePostActionsContent(req);
    this.importSdQuestionnaireQuestions(req, pResponce);
    this.importSdSlaComment(req);
    this.importSdUserfeedbackQuestions(req);
    this.importSdUserfeedbackOptions(req);
    this.importSdDashboardViewer(req);
    this.importMobileDashboard(req);
    this.importQuickcalltemplate(req, pResponce);
    this.importSdNotificationProfiles(req, pResponce);
    this.importSdReminder(req, pResponce);
    this.importEnclosureTemplate(req);
    this.importSdConfigSettings(req);
    this.importSdProjectTemplate(req);
    this.importSla(req, request, pResponce);
    this.importSdPopupnotificationMaster(req);
    this.importViewAcessMaster(req, request);
    this.importTeamConfigure(req, request);
    this.importWorkgroupMaster(req, request, pResponce);
    this.importSearchProfile(req, request, pResponce);
    this.importSdCustomSpecialization(req, pResponce);
    this.importValidationScripts(req);
    this.importSdAutoFunctionalEscalation(req, request, pResponce);
    this.importSdServiceReqHistoryStatements(req);
    this.importSdMailPendingApprovals(req, request);
    this.importAutoMailerTracker(req, request);
    this.importSdEmailLimitConfig(req, request);

    // Report procedures are called last, after every table for the new project has been saved in
    // this transaction.
    this.importReports(req);
  }

  private void importSearchProfile(ProjectExportRequestDTO req, final ProjectCopyExportResponce request,
      final ProjectCopyImportResponce response) {
    req = req.getSearchProfilesMaster(req, request);
    // Each search profile master is saved before its details, so the details refer to a persisted
    // master. The old-to-new map is always passed to the response, even when it is empty.
    if (CollectionUtil.isNotEmpty(req.getSearchProfilesMasters())) {
      for (final SdSearchprofilesMaster v : req.getSearchProfilesMasters()) {
        this.searchProfilesMasterDAO.save(v);
        if (CollectionUtil.isNotEmpty(v.getSdSearchprofilesDetailses())) {
          for (final SdSearchprofilesDetails d : v.getSdSearchprofilesDetailses()) {
            this.hibernateDaoOperations.save(d);
          }
        }
      }
    }
    response.addSearchProfilesMasterMap(req.getOldIdSearchProfilesMasterMap());
  }

  private void importViewAcessMaster(ProjectExportRequestDTO req, final ProjectCopyExportResponce request) {
    req = req.getViewAceesMaster(req, request);
    if (CollectionUtil.isNotEmpty(req.getViewaccessMasters())) {
      for (final SdViewaccessMaster v : req.getViewaccessMasters()) {
        this.viewaccessMasterDAO.save(v);
        if (CollectionUtil.isNotEmpty(v.getSdViewaccessDetailses())) {
          for (final SdViewaccessDetails d : v.getSdViewaccessDetailses()) {
            this.hibernateDaoOperations.save(d);
          }
        }
      }
    }
  }

  private void importTeamConfigure(ProjectExportRequestDTO req, final ProjectCopyExportResponce request) {
    req = req.getTeamMaster(req, request);
    if (CollectionUtil.isNotEmpty(req.getTeamMasters())) {
      for (final SdTeamMaster sdtm : req.getTeamMasters()) {
        this.teamMasterDAO.save(sdtm);
        if (CollectionUtil.isNotEmpty(sdtm.getSdTeamDetailses())) {
          for (final SdTeamDetails d : sdtm.getSdTeamDetailses()) {
            this.hibernateDaoOperations.save(d);
          }
        }
      }
    }
  }

  private void importEnclosureTemplate(ProjectExportRequestDTO req) {
    req = req.getEnclosureTemplate(req, this.pattarenMatchService, this.enclosureTemplateDAO,
        this.enclosureTemplateDetailsDAO);
    // These are batch saves without a flush, and they all run inside the import transaction, so
    // the rows are only written at a later flush or at commit.
    this.enclosureTemplateDAO.batchSaveWithoutFlush(req.getEnclosureTemplates());
  }

  private void importQuickcalltemplate(ProjectExportRequestDTO req, ProjectCopyImportResponce response) {
    req = req.getQuickcalltemplate(req);
    this.quickCallTemplatesDAO.batchSaveWithoutFlush(req.getQuickCallTemplates());
    req = req.callQuickTemplatesDependentTables(req);
    this.sdQuicktemplateFieldvaluesDAO.batchSaveWithoutFlush(req.getSdQuicktemplateFieldvalueses());
    this.sdQuicktemplateAdditionalfieldvaluesDAO
        .batchSaveWithoutFlush(req.getSdQuicktemplateAdditionalfieldvalueses());
    this.sdQuicktemplateGridvaluesDAO.batchSaveWithoutFlush(req.getSdQuicktemplateGridvalueses());
    this.sdQuicktemplateAttachmentdetailsDAO.batchSaveWithoutFlush(req.getSdQuicktemplateAttachmentdetailses());
    // Attachment files are replaced after the attachment rows are saved. Utterances are saved
    // last, using the request this step returns.
    req = this.sdQuickTemplateAttachmentDetailsService.replaceAndUpdateQuickTemplateAttchmentFiles(req);
    this.utteranceQuicktemplateDAO.batchSaveWithoutFlush(req.getUtteranceQuicktemplateses());
    response.addQuickTemplate(req.getOldIdSdQuickCallTemplateMap());
  }

  private void importServiceParametersDetails(ProjectExportRequestDTO req) {
    req = req.getServiceParametersDetail(req);
    this.serviceParametersDetailsDAO.batchSaveWithoutFlush(req.getServiceParametersDetails());
    this.servicecatalogueDetailsDAO.batchSaveWithoutFlush(req.getServicecatalogueDetails());
    this.servicecatalogueDetailsDAO.saveSdServicecatalogueCategorydetails(req.getServicecatalogueCategorydetails());
  }

  private void importWorkgroupMaster(ProjectExportRequestDTO req, ProjectCopyExportResponce request,
      ProjectCopyImportResponce pResponce) {
    req = req.getWorkgroupMastersAndDetails(req, request);
    this.sdWorkgroupMasterDAO.batchSaveWithoutFlush(req.getWorkgroupMasters());
    this.sdWorkgroupMasterDAO.saveWorkgroupDetails(req.getWorkgroupDetails());
    pResponce.addWorkgroup(req.getOldsdWorkGroupMasters());
  }

  private void importProjectDetails(ProjectExportRequestDTO req) {
    req = req.getProjectDetail(req, this.sdProjectMasterDAO);
    this.sdProjectMasterDAO.saveSdProjectDetails(req.getProjectDetails());
  }

  private void importProjectFilters(ProjectExportRequestDTO req) {
    req = req.getProjectFilter(req);
    this.sdProjectFiltersDAO.saveSDProjectFilterses(req.getSdProjectFilters());

  }


  private void importAdditionalParms(ProjectExportRequestDTO req, ProjectCopyImportResponce pResponce)
      throws DomainException {
    req = req.getAdditionalParm(req);
    this.additionalparamsDAO.batchSaveWithoutFlush(req.getAdditionalparams());
    pResponce.addAdditionalparams(req.getOldIdAdditionalparamsMap(), req);
    this.additionalparamsDAO.saveAdditionalParamsDetails(req.getAdditionalParamsDetails());
    req = req.getAdditionalParmAcessDetail(req);
    this.additionalparamsDAO.saveAdditionalParamsAcessDetails(req.getAdditionalParamsAccessDetails());
    req = req.getAdditionalFieldsPermission(req);
    this.additionalparamsDAO.saveAdditionalfieldsPermissions(req.getAdditionalfieldsPermissions());
    // This is a second pass, because a grid-control field may point at a param saved in the same
    // batch. Only after every param is saved does the old-to-new map contain all targets. A
    // gridControlFieldId of 0 means there is no grid link. A non-zero id that is missing from the
    // map throws NullPointerException.
    if (CollectionUtil.isNotEmpty(req.getAdditionalparams())) {
      for (final SdAdditionalparams ad : req.getAdditionalparams()) {
        if (ad.getGridControlFieldId() != 0) {
          final Map<Integer, SdAdditionalparams> maps = req.getOldIdAdditionalparamsMap();
          ad.setGridControlFieldId(maps.get(ad.getGridControlFieldId()).getFieldid());
          this.hibernateDaoOperations.update(ad);
        }
      }
    }
  }

  private void importFixedfiledsPermission(ProjectExportRequestDTO req) throws DomainException {
    req = req.getFixedfiledsPermission(req);
    this.sdFixedfiledsPermissionsDAO.batchSave(req.getFixedfiledsPermissions());
  }

  private void importWorkflows(ProjectExportRequestDTO req) {
    req = req.getWorkFlow(req);
    this.sdWorkFlowMasterDAO.batchSaveWithoutFlush(req.getWorkFlowMasters());

    final List<SdWorkFlowMaster> workflowMasters = req.getWorkFlowMasters();
    // A HashSet is used, so a detail object reachable from more than one master is saved once.
    // Equality follows SdWorkFlowDetail's own equals.
    final Set<SdWorkFlowDetail> sdWorkFlowDetails = new HashSet<>();
    if (CollectionUtil.isNotEmpty(workflowMasters)) {
      for (final SdWorkFlowMaster sd : workflowMasters) {
        if (CollectionUtil.isNotEmpty(sd.getSdWorkFlowDetails())) {
          sdWorkFlowDetails.addAll(sd.getSdWorkFlowDetails());
        }
      }
    }

    this.sdWorkFlowMasterDAO.batchSaveSdWorkFlowDetailWithoutFlush(sdWorkFlowDetails);
  }

  private void importRoles(ProjectExportRequestDTO req, ProjectCopyImportResponce pResponce) {
    req = req.getRole(req);
    this.sdProjectRolesDAO.batchSaveWithoutFlush(req.getRoles());
    this.sdProjectRolesDAO.saveSdProjectRolesAccess(req.getRoleAcesss());
    pResponce.addRoles(req.getOldIdSdProjectRoles());
  }

  private void saveDefaultProjectRolesDetails(ProjectExportRequestDTO req) {
    if (req.getSubmitter() != null) {
      final List<UserDetails> userDetails = this.userDetailsDAO.getUserDetailsByDeletionAllowed();
      if (CollectionUtil.isNotEmpty(userDetails)) {
        for (final UserDetails d : userDetails) {
          this.sdProjectRolesDetailsDAO.save(new SdProjectRolesDetails(req.getSubmitter(), d.getUserId().intValue()));
        }
      }
    }
  }

  private void importCategorySubCategory(ProjectExportRequestDTO req, ProjectCopyImportResponce pResponce) {
    req = req.getSdCategorymaster(req);
    this.sdCategorymasterDAO.batchSaveWithoutFlush(req.getCategoryMasters());
    this.sdSubcategorymasterDAO.batchSaveWithoutFlush(req.getSubCategoryMasters());
    pResponce.addCategory(req.getOldIdCategoryMap());
    pResponce.addSubCategory(req.getOldIdsubCategoryMap());
  }

  private void importDerivedField(ProjectExportRequestDTO req, ProjectCopyImportResponce pResponce)
      throws DomainException {
    req = req.getDerivedField(req);
    this.sdDependentMasterDAO.batchSaveWithoutFlush(req.getDepedentMasters());
    pResponce.addDepedentMaster(req.getOldIdSdDependentMaster());
    req = req.getSdOnaction(req);
    this.sdOnactionDAO.batchSaveWithoutFlush(req.getSdOnactions());
  }

  private void importService(ProjectExportRequestDTO req, ProjectCopyImportResponce pResponce) {
    req = req.getServices(req);// Start import Service
    this.sdServiceDAO.batchSaveWithoutFlush(req.getServices());
    pResponce.addServiceMaster(req.getOldIdServiceMap());
    req.getServideDetail(req);// import service details
    this.sdServiceDetailsDAO.batchSaveWithoutFlush(req.getSdServiceDetails());
  }

  private void importStateCategoryMaster(ProjectExportRequestDTO req) {
    req = req.getStatecategoryMasters(req);
    this.statecategoryMasterDAO.batchSaveWithoutFlush(req.getStatecategoryMasters());
  }

  private void importState(ProjectExportRequestDTO req, ProjectCopyImportResponce pResponce) throws DomainException {
    req = req.getsdStatesMaster(req);
    this.sdStatesMasterDAO.batchSaveWithoutFlush(req.getSdStatesMaster());
    pResponce.addStateMaster(req.getOldIdSdStatesMasters());
    req = req.getsdStatesRole(req);
    this.sdStatesMasterDAO.saveSdStateRole(req.getSdStateRoles());
    req = req.getsdMultiapprovalMasterAndDetails(req);
    this.sdStatesMasterDAO.saveSdMultiapprovalMasters(req.getSdMultiapprovalMasters());
    this.sdStatesMasterDAO.saveSdMultiapprovalDetails(req.getSdMultiapprovalDetails());
  }

  private void importStateAttribute(ProjectExportRequestDTO req) {
    req = req.getSdStateAttributes(req);
    this.sdStatesMasterDAO.saveSdStatecategoryDetailses(req.getSdStatecategoryDetailses());
    this.sdStatesMasterDAO.saveSdStatesFixedfieldses(req.getSdStatesFixedfieldses());
    this.sdStatesMasterDAO.saveSdSdStatesFixedfieldsPermissionses(req.getSdStatesFixedfieldsPermissionses());
  }

  private void importRequestNumberFormat(ProjectExportRequestDTO req) {
    req = req.getRequestNumberFormat(req, this.pattarenMatchService);
    this.sdRequestNumberFormatDAO.batchSaveWithoutFlush(req.getRequestNumberFormats());
  }

  private void importSdNoticationTemplate(ProjectExportRequestDTO req) {
    req = req.getSdNotificationTemplate(req, this.pattarenMatchService);
    this.sdNotificationTemplateDAO.batchSaveWithoutFlush(req.getNotificationTemplate());

  }

  private void importSdNoticationTemplateDetails(ProjectExportRequestDTO req) {
    req = req.getSdNotificationTemplateDetails(req);
    this.sdNotificationTemplateDAO.saveSdNotificationTemplateDetailses(req.getSdNotificationTemplateDetails());
  }

  private void importSdNoticationMaster(ProjectExportRequestDTO req) {
    req = req.getSdNotificationMaster(req);
    this.sdNotificationMasterDAO.batchSaveWithoutFlush(req.getSdNotificationMaster());
  }

  private void importSdNoticationDetails(ProjectExportRequestDTO req, final ProjectCopyExportResponce request) {
    req = req.getSdNotificationDetails(req, request);
    this.sdNotificationMasterDAO.saveSdNotificationDetailses(req.getSdNotificationDetails());
  }

  private void importSdSmsNoticationMaster(ProjectExportRequestDTO req) {
    req = req.getSdSmsNotificationMaster(req);
    this.sdSmsNotificationMasterDAO.batchSaveWithoutFlush(req.getSdSmsNotificationMaster());
  }

  private void importSdSmsNoticationDetails(ProjectExportRequestDTO req, final ProjectCopyExportResponce request) {
    req = req.getSdSmsNotificationDetails(req, request);
    this.sdSmsNotificationMasterDAO.saveSdSmsNotificationDetailses(req.getSdSmsNotificationDetails());
  }

  private void importSdSmsNoticationTemplate(ProjectExportRequestDTO req) {
    req = req.getSdSmsNotificationTemplates(req, this.pattarenMatchService);
    this.sdSmsNotificationTemplateDAO.batchSaveWithoutFlush(req.getSdSmsNotificationTemplate());
  }

  private void importSdConfigSettings(ProjectExportRequestDTO req) {
    req = req.getSdConfigSettings(req);
    this.sdConfigSettingsDAO.saveSdConfigSettings(req.getSdConfigsettings());
  }

  private void importSdPrePostActions(ProjectExportRequestDTO req, ProjectCopyImportResponce pResponce) {
    req = req.getSdPrePostActions(req);
    this.sdPrePostActionsDAO.batchSaveWithoutFlush(req.getSdPrePostActionses());
    pResponce.addSdPrePostActionses(req.getOldSdPrePostActionses());
  }

  private void importSdPrePostActionsDetails(ProjectExportRequestDTO req) {
    req = req.getSdPrePostActionsDetails(req);
    this.sdPrePostActionsDAO.saveSdPrePostActionsDetailsDAO(req.getSdPrePostActionsDetailses());
  }

  private void importSdPrePostActionsContent(ProjectExportRequestDTO req) {
    req = req.getSdPrePostActionsContent(req);
    this.sdPrePostActionsDAO.saveSdPrePostActionsContentDAO(req.getSdPrePostActionsContents());
  }

  private void importSdUipMaster(ProjectExportRequestDTO req) {
    req = req.getSdUipMaster(req);
    this.sdUipMasterDAO.batchSaveWithoutFlush(req.getSdUipMasters());
    this.sdUipDetailsDAO.batchSaveWithoutFlush(req.getSdUipDetailses());
  }

  private void importSdPriorityMatrics(ProjectExportRequestDTO req) {
    req = req.getSdPriorityMatrics(req);
    this.sdPrioritymetricsDAO.batchSaveWithoutFlush(req.getSdPrioritymetricses());
  }

  private void importSdQuestionnaireQuestions(ProjectExportRequestDTO req, ProjectCopyImportResponce response) {
    // The questionnaires, questions and details are saved inside getSdQuestionnaire, which fills
    // the old-id map before the response reads it.
    req.getSdQuestionnaire(req, this.sdQuestionnaireDAO, this.sdQuestionnaireQuestionsDAO,
        this.questionnaireQuestionsDetailsDAO);
    response.addSdQuestionnaireMap(req.getOldIdSdQuestionnaireMap());
  }

  private void importSdSlaComment(ProjectExportRequestDTO req) {
    req = req.getSdSlaComment(req);
    this.sdSlaCommentDAO.batchSaveWithoutFlush(req.getSdSlaComments());
  }

  private void importSdUserfeedbackOptions(ProjectExportRequestDTO req) {
    req = req.getSdUserfeedbackOptions(req);
    this.sdUserfeedbackOptionsDAO.batchSaveWithoutFlush(req.getSdUserfeedbackOptionses());

  }

  private void importSdUserfeedbackQuestions(ProjectExportRequestDTO req) {
    req = req.getSdUserfeedbackQuestion(req, this.sdUserfeedbackQuestionsDAO);
    this.sdUserfeedbackQuestionsDAO.batchSaveWithoutFlush(req.getSdUserfeedbackQuestions());
  }

  private void importSdSourceFilter(ProjectExportRequestDTO req) {
    // Saving is left to getSdSourcefilters, which is given the DAO. No save call appears here.
    req = req.getSdSourcefilters(req, this.sdSourcefilterDAO);
  }

  private void importSdDashboardViewer(ProjectExportRequestDTO req) {
    // The dashboard viewers and their view details are saved by the request object through the
    // DAOs passed in.
    req.getSdDashboardViewers(req, this.sdDashboardViewerDAO, this.sdDashboardViewDetailsDAO);
  }

  private void importMobileDashboard(ProjectExportRequestDTO req) {
    req = req.getMobileDashboard(req);
    this.mobileDashboardDAO.batchSaveWithoutFlush(req.getMobileDashboards());
  }

  private void importSdReminder(ProjectExportRequestDTO req, ProjectCopyImportResponce response) {
    req = req.getSdReminder(req);
    this.remindersDAO.batchSaveWithoutFlush(req.getSdReminders());
    response.addSdReminderMap(req.getOldIdSdReminderMap());
  }

  private void importSdProjectTemplate(ProjectExportRequestDTO req) {
    req = req.getSdProjectTemplate(req);
    this.sdProjectTemplateDAO.batchSaveWithoutFlush(req.getSdProjectTemplates());
  }

  private void importSla(ProjectExportRequestDTO req, ProjectCopyExportResponce request,
      ProjectCopyImportResponce response) {
    req = req.getSlaData(req, this.escalationDetailsDAO, request);
    req = req.getSlaDetails(req, request, this.slaService);
    this.servicedeskslaRuledetailsDAO.batchSaveWithoutFlush(req.getServicedeskslaRuledetailses());
    this.holidaysDetailDAO.batchSaveWithoutFlush(req.getHolidaysDetailes());
    this.genericNotificationConfigDetailsDAO.batchSaveWithoutFlush(req.getGenericNotificationConfigDetailses());
    this.escalationTimeslotsDAO.batchSaveWithoutFlush(req.getEscalationTimeslotses());
    // SLA entities in the old-id map were created by getSlaData and then adjusted by
    // getSlaDetails, so they are updated here rather than saved. Null map values are skipped.
    if ((req.getOldIdSla() != null) && !req.getOldIdSla().isEmpty()) {
      for (final Map.Entry<Integer, EscalationDetails> edMap : req.getOldIdSla().entrySet()) {
        if (edMap.getValue() != null) {
          this.hibernateDaoOperations.update(edMap.getValue());
        }
      }
    }
    response.addSla(req.getOldIdSla());

  }

  private void importSdPopupnotificationMaster(ProjectExportRequestDTO req) {
    req = req.getSdPopupnotificationMaster(req);
    this.sdPopupnotificationMasterDAO.batchSaveWithoutFlush(req.getSdPopupnotificationMasters());
    req = req.getSdPopupNotificationDetails(req);
    this.sdPopupnotificationDetailsDAO.batchSaveWithoutFlush(req.getSdPopupnotificationDetailses());

  }

  private void importSdCustomSpecialization(ProjectExportRequestDTO req, ProjectCopyImportResponce response) {
    req = req.getSdCustomSpecialization(req);
    this.sdCustomSpecializationDAO.batchSaveWithoutFlush(req.getSdCustomSpecializations());
    response.addSdCustomSpecialization(req.getOldIdSdCustomSpecialization());
  }

  private void importValidationScripts(ProjectExportRequestDTO req) throws DomainException {
    req = req.getValidationScript(req, this.validationScriptDetailsDAO, this.validationscriptCustommethodsDAO,
        this.validationscriptMappingDAO);
    this.validationScriptService
        .replaceAndUpdateValidationScriptFiles(req.getOldIdValidationScriptDetailsForScriptsMap(), req);
  }

  private void importSdNotificationProfiles(ProjectExportRequestDTO req, ProjectCopyImportResponce response) {
    req = req.getSdNotifyDetails(req);
    this.sdNotifyDetailDAO.batchSaveWithoutFlush(req.getSdNotifyDetailses());
    req = req.getSdNotifyAccessDetails(req);
    this.sdNotifyAccessDetailsDAO.batchSaveWithoutFlush(req.getSdNotifyAccessDetailses());
    response.addSdNotificationProfiles(req.getOldIdSdNotifyDetailsMap());
  }

  private void importSdAutoFunctionalEscalation(ProjectExportRequestDTO req, ProjectCopyExportResponce request,
      ProjectCopyImportResponce response) {
    req = req.getSdAutoFunctionalEscalations(req, this.sdAutofunctionalescalationMasterDAO,
        this.sdAutofunctionalescalationAutoassignmentdetailDAO, request);
    this.sdAutofunctionalescalationDetailDAO.batchSaveWithoutFlush(req.getSdAutofunctionalescalationDetailses());
    this.sdAutofunctionalescalationAutoassignmentloaddetailDAO
        .batchSaveWithoutFlush(req.getSdAutofunctionalescalationAutoassignmentloaddetailses());
    response.addSdAutofunctionalescalationMaster(req.getOldIdSdAutofunctionalescalationMasterMap());
  }

  private void importSdServiceReqHistoryStatements(ProjectExportRequestDTO req) {
    req = req.getSdServiceRequestHistoryStatements(req);
    this.historystatementsDAO.batchSaveWithoutFlush(req.getHistorystatementses());
  }

  private void importSdMailPendingApprovals(ProjectExportRequestDTO req, ProjectCopyExportResponce request) {
    req = req.getPendingMailApprovals(req, request);
    this.pendingMailApprovalDAO.batchSaveWithoutFlush(req.getPendingMailApprovals());
  }

  private void importAutoMailerTracker(ProjectExportRequestDTO req, ProjectCopyExportResponce request) {
    req = req.getAutoMailerTrackers(req, request);
    this.autoMailerTrackerDAO.batchSaveWithoutFlush(req.getAutoMailerTrackerses());
  }

  private void importSdEmailLimitConfig(ProjectExportRequestDTO req, ProjectCopyExportResponce request) {
    req = req.getSdEmailLimitConfig(req, request);
    this.emailLimitConfigDAO.batchSaveWithoutFlush(req.getSdEmailLimitConfigses());
  }

  private void importReports(ProjectExportRequestDTO req) {
    // Parameter id 4 in the project details picks the report set. Values 2 and 5 share the
    // incident procedure. Value 6 calls nothing. An unknown value leaves the query as an empty
    // string, which is still passed to prepareCall. A non-numeric value throws
    // NumberFormatException.
    // a project without project details (the list is then null) has no report set
    Optional<SdProjectDetailsDTO> spd = req.getpDto().getProjectDetails() == null ? Optional.empty()
        : req.getpDto().getProjectDetails().stream().filter(o -> o.getParameterId() == 4).findFirst();
    if (spd.isPresent()) {
      String query = "";
      switch (Integer.parseInt(spd.get().getParameterValue())) {
        case 1:
          query = "CALL CreateServiceRequestReports(?)";
          break;
        case 2:
        case 5:
          query = "CALL CreateIncidentManagementReports(?)";
          break;
        case 3:
          query = "CALL CreateProblemManagementReports(?)";
          break;
        case 4:
          query = "CALL CreateChangeRequestReports(?)";
          break;
        default:
          break;
      }
      if (Integer.parseInt(spd.get().getParameterValue()) == 6) {
        // no report procedure is called for value 6
      } else {
        String[] paramNames = null;
        // The procedure receives one positional argument, the id of the newly saved project.
        Object[] values = {req.getSdProjectMaster().getProjectId()};
        this.hibernateDaoOperations.prepareCall(query, paramNames, values);
      }
    }
  }
}
