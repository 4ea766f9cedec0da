package com.mivivik.itsm.dto.projectcopy;
import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.pririnia.itsm.mailrouting.model.SdFixedfiledsPermissions;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.mivivik.itsm.dto.TenantDTO;
import com.mivivik.itsm.model.SdAdditionalParamsAccessDetails;
import com.mivivik.itsm.model.SdAdditionalParamsDetails;
import com.mivivik.itsm.model.SdAdditionalfieldsPermissions;
import com.mivivik.itsm.model.SdConfigsettings;
import com.mivivik.itsm.model.SdCustomSpecialization;
import com.mivivik.itsm.model.SdDashboardViewer;
import com.mivivik.itsm.model.SdDependentMaster;
import com.mivivik.itsm.model.SdEnclosureTemplate;
import com.mivivik.itsm.model.SdEnclosureTemplateDetails;
import com.mivivik.itsm.model.SdMultiapprovalDetails;
import com.mivivik.itsm.model.SdMultiapprovalMaster;
import com.mivivik.itsm.model.SdNotificationDetails;
import com.mivivik.itsm.model.SdNotificationMaster;
import com.mivivik.itsm.model.SdNotificationTemplate;
import com.mivivik.itsm.model.SdNotificationTemplateDetails;
import com.mivivik.itsm.model.SdPrePostActions;
import com.mivivik.itsm.model.SdPrePostActionsContent;
import com.mivivik.itsm.model.SdPrePostActionsDetails;
import com.mivivik.itsm.model.SdPrioritymetrics;
import com.mivivik.itsm.model.SdProjectDetails;
import com.mivivik.itsm.model.SdQuestionnaire;
import com.mivivik.itsm.model.SdQuestionnaireQuestions;
import com.mivivik.itsm.model.SdQuestionnaireQuestionsDetails;
import com.mivivik.itsm.model.SdQuickcalltemplates;
import com.mivivik.itsm.model.SdRequestnumberformat;
import com.mivivik.itsm.model.SdServiceParametersDetails;
import com.mivivik.itsm.model.SdServicecatalogueCategorydetails;
import com.mivivik.itsm.model.SdServicecatalogueDetails;
import com.mivivik.itsm.model.SdSlaComment;
import com.mivivik.itsm.model.SdSmsNotificationDetails;
import com.mivivik.itsm.model.SdSmsNotificationMaster;
import com.mivivik.itsm.model.SdSmsNotificationTemplate;
import com.mivivik.itsm.model.SdSourcefilter;
import com.mivivik.itsm.model.SdStateRoles;
import com.mivivik.itsm.model.SdUipDetails;
import com.mivivik.itsm.model.SdUipMaster;
import com.mivivik.itsm.model.SdUserfeedbackOptions;
import com.mivivik.itsm.model.SdUserfeedbackQuestions;
import com.mivivik.itsm.model.SdWorkFlowMaster;
import com.mivivik.itsm.model.SdWorkgroupdetails;
import com.mivivik.itsm.model.SdWorkgroupmaster;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the lists and old-id lookup maps that are collected for a project
 * export request, with their accessors.
 */
public class ProjectExportRequestDTO {
    /**
     * Final, with only a getter and no setter in this class. The tenant cannot be replaced once
     * the object exists.
     */
    private final TenantDTO tenant;

    /**
     * Explicitly null until setSubmitter is called. Readers of getSubmitter must allow for no
     * submitter being present.
     */
    private SdProjectRoles submitter = null;
    private List<SdProjectDetails> projectDetails;
    private List<SdWorkgroupmaster> workgroupMasters;
    private List<SdWorkgroupdetails> workgroupDetails;

    private List<SdCustomSpecialization> sdCustomSpecializations;
    private List<SdServiceParametersDetails> serviceParametersDetails;
    private List<SdServicecatalogueCategorydetails> servicecatalogueCategorydetails;
    private List<SdServicecatalogueDetails> servicecatalogueDetails;
    private List<SdStateRoles> sdStateRoles;
    private List<SdMultiapprovalMaster> sdMultiapprovalMasters;
    private List<SdMultiapprovalDetails> sdMultiapprovalDetails;

    // fixed field permissions
    private List<SdFixedfiledsPermissions> fixedfiledsPermissions;
    // workflow master
    private List<SdWorkFlowMaster> workFlowMasters;
    // additional params
    private List<SdAdditionalparams> additionalparams;
    private List<SdAdditionalParamsDetails> additionalParamsDetails;
    private List<SdAdditionalParamsAccessDetails> additionalParamsAccessDetails;

    private List<SdAdditionalfieldsPermissions> additionalfieldsPermissions;
    private List<SdRequestnumberformat> requestNumberFormats;

    private List<SdNotificationTemplate> notificationTemplate;
    private List<SdNotificationTemplateDetails> sdNotificationTemplateDetails;
    private List<SdNotificationMaster> sdNotificationMaster;
    private List<SdNotificationDetails> sdNotificationDetails;
    private List<SdSmsNotificationMaster> sdSmsNotificationMaster;
    private List<SdSmsNotificationDetails> sdSmsNotificationDetails;
    private List<SdSmsNotificationTemplate> sdSmsNotificationTemplate;

    /*CONFIG SETTINGS*/
    private List<SdConfigsettings> sdConfigsettings;

    /*_PRE_POST_ACTIONS*/
    private List<SdPrePostActions> SdPrePostActionses;
    private List<SdPrePostActionsDetails> sdPrePostActionsDetailses;
    private List<SdPrePostActionsContent> sdPrePostActionsContents;

    /*_UIP*/
    private List<SdUipMaster> SdUipMasters;
    private List<SdUipDetails> sdUipDetailses;

    private List<SdPrioritymetrics> sdPrioritymetricses;

    /**
     * The capitalised name is assigned without "this." in setSdQuestionnaires. That only works
     * while the parameter name differs in case.
     */
    private List<SdQuestionnaire> SdQuestionnaires;
    private List<SdQuestionnaireQuestions> sdQuestionnaireQuestionses;
    private List<SdQuestionnaireQuestionsDetails> questionsDetails;

    /**
     * The capitalised name is assigned without "this." in setSdSlaComments, and that depends on
     * the parameter keeping its lower-case spelling.
     */
    private List<SdSlaComment> SdSlaComments;

    private List<SdUserfeedbackOptions> sdUserfeedbackOptionses;
    private List<SdUserfeedbackQuestions> sdUserfeedbackQuestions;
    private List<SdSourcefilter> sdSourcefilters;

    private List<SdDashboardViewer> sdDashboardViewers;
    private List<SdQuickcalltemplates> quickCallTemplates;
    private List<SdEnclosureTemplate> enclosureTemplates;
    private List<SdEnclosureTemplateDetails> enclosureTemplateDetails;

    /**
     * The old-id maps start as empty HashMaps, so their getters return a usable map even if the
     * matching setter is never called. Callers can fill a map in place through its getter without
     * setting it first. The list fields above have no initializer and stay null until set, so code
     * reading them must handle null.
     */
    private Map<Integer, SdAdditionalparams> oldIdAdditionalparamsMap = new HashMap<>();
    /**
     * Lookup from an old role id to its role. It is kept separate from the submitter field, so a
     * submitter found here must still be set through setSubmitter to be returned by getSubmitter.
     */
    private Map<Integer, SdProjectRoles> oldIdSdProjectRoles = new HashMap<>();
    /**
     * This is the only dependent-master data held here. No list of SdDependentMaster exists
     * alongside it, so the map is the sole holder.
     */
    private Map<Integer, SdDependentMaster> oldIdSdDependentMaster = new HashMap<>();
    /**
     * Keyed by the old id of each request number format. Both this map and requestNumberFormats
     * hold formats, and nothing here keeps the two in step. A format in the list is not guaranteed
     * to have an entry in the map.
     */
    private Map<Integer, SdRequestnumberformat> oldRequestNumberFormatMap = new HashMap<>();
    /**
     * An old-id map paired with the notificationTemplate list. Like the other old-id maps, it is
     * filled separately from its list.
     */
    private Map<Integer, SdNotificationTemplate> oldNotificationTemplate = new HashMap<>();
    /**
     * An old-id map paired with the sdNotificationMaster list. Adding to one does not add to the
     * other.
     */
    private Map<Integer, SdNotificationMaster> oldNotificationMaster = new HashMap<>();
    /**
     * An old-id map paired with the sdSmsNotificationMaster list, filled independently of it.
     */
    private Map<Integer, SdSmsNotificationMaster> oldSmsNotificationMaster = new HashMap<>();
    /**
     * An old-id map paired with SdPrePostActionses. Its key is the old Integer id, not the
     * position in the list.
     */
    private Map<Integer, SdPrePostActions> oldSdPrePostActionses = new HashMap<>();
    /**
     * An old-id map paired with SdUipMasters and filled independently of it.
     */
    private Map<Integer, SdUipMaster> oldsdUipMasters = new HashMap<>();

    /**
     * Every map getter returns the stored map itself, not a copy. Entries a caller adds or removes
     * are seen by every other holder of this request. Do not swap in a copy without checking the
     * callers that fill the map through the getter.
     */
    public Map<Integer, SdProjectRoles> getOldIdSdProjectRoles() {
        return oldIdSdProjectRoles;
    }

    /**
     * Replaces the map reference outright, and whatever entries were in the previous map are
     * dropped. Passing null here undoes the empty default, and later getter callers would then
     * receive null.
     */
    public void setOldIdSdProjectRoles(Map<Integer, SdProjectRoles> oldIdSdProjectRoles) {
        this.oldIdSdProjectRoles = oldIdSdProjectRoles;
    }

    public Map<Integer, SdDependentMaster> getOldIdSdDependentMaster() {
        return oldIdSdDependentMaster;
    }

    public void setOldIdSdDependentMaster(Map<Integer, SdDependentMaster> oldIdSdDependentMaster) {
        this.oldIdSdDependentMaster = oldIdSdDependentMaster;
    }

    /**
     * Every list getter returns the stored list itself, not a copy, and returns null if the list
     * was never set. Changes made through the returned list are visible to every holder of this
     * request.
     */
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
     * This fluent variant writes the same field as setFixedfiledsPermissions but returns this, so
     * calls can be chained. Both setters replace the whole list and do not merge, so the last call
     * wins.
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

    public Map<Integer, SdAdditionalparams> getOldIdAdditionalparamsMap() {
        return oldIdAdditionalparamsMap;
    }

    /**
     * A null argument leaves this field null, and later calls that add through
     * getOldIdAdditionalparamsMap would then fail with a NullPointerException.
     */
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

    /**
     * The parameter name is singular but it replaces the whole sdCustomSpecializations list.
     */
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

    /**
     * Assigns the capitalised field directly. Passing null clears any previously stored list.
     */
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

    /**
     * Assigns the capitalised field directly and replaces any list stored earlier.
     */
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

    /**
     * Assigns the capitalised field directly. The previous list is discarded, not merged.
     */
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

    /**
     * Replacing the map here does not touch requestNumberFormats. Keep the two consistent yourself
     * if both are used.
     */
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
     * This chained form goes through setWorkgroupMasters instead of assigning the field directly.
     * Any logic later added to setWorkgroupMasters therefore also applies here. It returns this so
     * it can be chained with setfixedfiledsPermission.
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

    /**
     * Assigns the capitalised field directly and replaces the previous list.
     */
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

    public SdProjectRoles getSubmitter() {
        return submitter;
    }

    /**
     * Null is accepted and puts the submitter back to its initial unset state.
     */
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
}
