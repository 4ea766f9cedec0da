package com.mivivik.itsm.dto.projectcopy;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.ims.model.GenericNotificationConfigDetails;
import com.mivivik.itsm.dto.AutoMailerTrackerDTO;
import com.mivivik.itsm.dto.SdEmailLimitConfigDTO;
import com.mivivik.itsm.dto.SdMailsPendingApprovalDTO;
import com.mivivik.itsm.model.AutoMailerTracker;
import com.mivivik.itsm.model.EscalationDetails;
import com.mivivik.itsm.model.EscalationTimeslots;
import com.mivivik.itsm.model.HolidaysDetail;
import com.mivivik.itsm.model.MobileDashboard;
import com.mivivik.itsm.model.SDProjectFilters;
import com.mivivik.itsm.model.SdAutofunctionalescalationAutoassignmentdetail;
import com.mivivik.itsm.model.SdAutofunctionalescalationAutoassignmentloaddetail;
import com.mivivik.itsm.model.SdAutofunctionalescalationDetail;
import com.mivivik.itsm.model.SdAutofunctionalescalationMaster;
import com.mivivik.itsm.model.SdDashboardViewDetails;
import com.mivivik.itsm.model.SdEmailLimitConfig;
import com.mivivik.itsm.model.SdIntegrationConfig;
import com.mivivik.itsm.model.SdMailsPendingApproval;
import com.mivivik.itsm.model.SdNotifyAccessDetails;
import com.mivivik.itsm.model.SdNotifyDetail;
import com.mivivik.itsm.model.SdPopupnotificationDetails;
import com.mivivik.itsm.model.SdPopupnotificationMaster;
import com.mivivik.itsm.model.SdProjectTemplate;
import com.mivivik.itsm.model.SdQuicktemplateAdditionalfieldvalues;
import com.mivivik.itsm.model.SdQuicktemplateAttachmentdetails;
import com.mivivik.itsm.model.SdQuicktemplateFieldvalues;
import com.mivivik.itsm.model.SdQuicktemplateGridvalues;
import com.mivivik.itsm.model.SdReminders;
import com.mivivik.itsm.model.SdSearchprofilesMaster;
import com.mivivik.itsm.model.SdServicereqHistorystatements;
import com.mivivik.itsm.model.SdSmsNotificationTemplate;
import com.mivivik.itsm.model.SdTeamMaster;
import com.mivivik.itsm.model.SdTemplate;
import com.mivivik.itsm.model.SdViewaccessMaster;
import com.mivivik.itsm.model.SdWorkgroupmaster;
import com.mivivik.itsm.model.ServicedeskslaRuledetails;
import com.mivivik.itsm.model.UtteranceQuicktemplate;
import com.mivivik.model.rpa.RpaEvent;
import com.mivivik.model.rpa.RpaProcess;
import com.mivivik.util.CollectionUtil;
import com.mivivik.validationScripting.model.ValidationscriptCustommethods;
import com.mivivik.validationScripting.model.ValidationscriptDetails;
import com.mivivik.validationScripting.model.ValidationscriptMapping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds project export data: the export lists and maps with their getters and setters, and
 * methods that copy pending mail approvals, auto mailer trackers and email limit configs from
 * a project DTO.
 */
public class ProjectExportRequestDTO {
	/**
	 * The copy methods read the target project id from this field. No setter for it appears here,
	 * so it has to be filled in by other code before those methods run.
	 */
	private SdProjectMaster sdProjectMaster;
	private List<SdDashboardViewDetails> sdDashboardViewDetails;
	private List<MobileDashboard> mobileDashboards;
	private List<SdReminders> sdReminders;
	private List<SdProjectTemplate> sdProjectTemplates;
	private List<SdPopupnotificationMaster> sdPopupnotificationMasters;
	private List<SdPopupnotificationDetails> sdPopupnotificationDetailses;
	private List<SdViewaccessMaster> viewaccessMasters;
	private List<SdTeamMaster> teamMasters;
	private List<SdSearchprofilesMaster> searchProfilesMasters;
	private List<SDProjectFilters> sdProjectFilters;
	private List<ValidationscriptMapping> validationscriptMappings;
	private List<ValidationscriptDetails> validationScriptDetailses;
	private List<ValidationscriptCustommethods> validationscriptCustommethodses;
	private List<SdQuicktemplateFieldvalues> sdQuicktemplateFieldvalueses;
	private List<SdQuicktemplateAdditionalfieldvalues> sdQuicktemplateAdditionalfieldvalueses;
	private List<SdQuicktemplateGridvalues> sdQuicktemplateGridvalueses;
	private List<SdQuicktemplateAttachmentdetails> sdQuicktemplateAttachmentdetailses;
	private List<UtteranceQuicktemplate> utteranceQuicktemplateses;
	/**
	 * These four lists are public and also have getters and setters, so they can be changed
	 * without going through the accessors.
	 */
	public List<RpaProcess> rpaProcess;
	public List<RpaEvent> rpaEvents;
	public List<SdTemplate> templates;
	public List<SdIntegrationConfig> integrationConfigs;
	/**
	 * The field name starts with a capital letter; its accessors are getSla and setSla.
	 */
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
	/**
	 * These three lists are filled by the copy methods below, or set directly through their
	 * setters.
	 */
	private List<SdMailsPendingApproval> pendingMailApprovals;
	private List<AutoMailerTracker> autoMailerTrackers;
	private List<SdEmailLimitConfig> sdEmailLimitConfigses;
	/**
	 * The four "old" maps start out empty rather than null, so callers can put entries into them
	 * without a null check. Their setters replace the whole map, so a null passed to a setter
	 * undoes that.
	 */
	private Map<Integer, SdSmsNotificationTemplate> oldSmsNotificationTemplate = new HashMap<Integer, SdSmsNotificationTemplate>();
	private Map<Integer, SdWorkgroupmaster> oldsdWorkGroupMasters = new HashMap<>();
	private Map<Integer, ValidationscriptDetails> oldIdValidationScriptDetailsForScriptsMap = new HashMap<Integer, ValidationscriptDetails>();
	/**
	 * Unlike the other three maps, this one is keyed by String.
	 */
	private Map<String, SdQuicktemplateAttachmentdetails> oldIdSdQuickTemplateAttachmentDetailsMap = new HashMap<String, SdQuicktemplateAttachmentdetails>();

	
	
	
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

	
	/**
	 * This returns the live map, not a copy, so changes a caller makes show up in this object.
	 */
	public Map<Integer, SdSmsNotificationTemplate> getOldSmsNotificationTemplate() {
		return oldSmsNotificationTemplate;
	}

	public void setOldSmsNotificationTemplate(
			Map<Integer, SdSmsNotificationTemplate> oldSmsNotificationTemplate) {
		this.oldSmsNotificationTemplate = oldSmsNotificationTemplate;
	}

	/**
	 * This is a chaining form of setSearchProfilesMasters that stores the same list and returns
	 * this.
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
	 * Copies the project DTO's pending mail approvals into this object, each built for the target
	 * project. Despite the "get" name it returns this, so calls can be chained. Note that the list
	 * is read from req.getpDto(), not from this object, while the project id comes from this
	 * object's own sdProjectMaster.
	 */
	public ProjectExportRequestDTO getPendingMailApprovals(ProjectExportRequestDTO req,ProjectCopyExportResponce request) {
		ProjectDTO p = req.getpDto();
		List<SdMailsPendingApprovalDTO> pendingMailApprovals = p.getPendingMailApprovals();
		
		// With a null or empty source list the field keeps whatever it held before; it is not
		// cleared or set to an empty list. Callers that reuse an instance may therefore see
		// approvals left over from an earlier copy.
		if(CollectionUtil.isNotEmpty(pendingMailApprovals)) {
			// A non-empty source always replaces the field with a fresh list sized to the source.
			// For example, three DTOs give a new list holding three entities, and any earlier
			// entries are dropped rather than added to.
			this.pendingMailApprovals = new ArrayList<>(pendingMailApprovals.size());
			// sdProjectMaster must be set before this runs, because its project id is read inside
			// the lambda for every element. If it is null, the first element throws a
			// NullPointerException and the field is left holding a partly filled list. The project
			// id is read again for each element, not once up front.
			pendingMailApprovals.forEach(pendingMailApproval->this.pendingMailApprovals.add(pendingMailApproval.getSdMailsPendingApprovalInstance(request,this.sdProjectMaster.getProjectId())));
		}
		return this;
	}
	
	/**
	 * This plain getter shares its name with the two-argument copy method above, so the two are
	 * told apart only by their arguments.
	 */
	public List<SdMailsPendingApproval> getPendingMailApprovals() {
		return pendingMailApprovals;
	}
	
	/**
	 * This setter and setPendingMailApprovals below assign the same field. This one returns
	 * nothing; the other returns this for chaining.
	 */
	public void setPendingMailApprovalses(List<SdMailsPendingApproval> pendingRequests) {
		this.pendingMailApprovals = pendingRequests;
	}
	
	public ProjectExportRequestDTO setPendingMailApprovals(List<SdMailsPendingApproval> pendingRequests) {
		this.pendingMailApprovals = pendingRequests;
		return this;
	}
	
	/**
	 * Same pattern as the pending mail approvals copy. It reads the auto mailer tracker DTOs from
	 * req's project DTO, stamps each one with this object's project id and returns this for
	 * chaining.
	 */
	public ProjectExportRequestDTO getAutoMailerTrackers(ProjectExportRequestDTO req,ProjectCopyExportResponce request) {
		ProjectDTO p = req.getpDto();
		List<AutoMailerTrackerDTO> autoMailerTrackers = p.getAutoMailerTrackers();
		
		// A null or empty source leaves the current autoMailerTrackers value untouched.
		if(CollectionUtil.isNotEmpty(autoMailerTrackers)) {
			this.autoMailerTrackers = new ArrayList<>(autoMailerTrackers.size());
			// This needs a non-null sdProjectMaster, or it fails on the first element after the
			// field has already been replaced by the new empty list.
			autoMailerTrackers.forEach(autoMailerTracker->this.autoMailerTrackers.add(autoMailerTracker.getAutoMailerTrackerInstance(request,this.sdProjectMaster.getProjectId())));
		}
		return this;
	}
	
	public List<AutoMailerTracker> getAutoMailerTrackerses() {
		return autoMailerTrackers;
	}
	
	public void setAutoMailerTrackerses(List<AutoMailerTracker> autoMailerTrackers) {
		this.autoMailerTrackers = autoMailerTrackers;
	}
	
	/**
	 * This assigns the same field as setAutoMailerTrackerses, but returns this for chaining.
	 */
	public ProjectExportRequestDTO setAutoMailerTrackers(List<AutoMailerTracker> autoMailerTrackers) {
		this.autoMailerTrackers = autoMailerTrackers;
		return this;
	}
	
	/**
	 * Same pattern again, for the email limit configs. It reads them from req's project DTO,
	 * builds each for this object's project id and returns this.
	 */
	public ProjectExportRequestDTO getSdEmailLimitConfig(ProjectExportRequestDTO req,ProjectCopyExportResponce request) {
		ProjectDTO p = req.getpDto();
		List<SdEmailLimitConfigDTO> emailLimitDto = p.getSdEmailLimitConfigs();
		
		// A null or empty source leaves sdEmailLimitConfigses as it was.
		if(CollectionUtil.isNotEmpty(emailLimitDto)) {
			sdEmailLimitConfigses = new ArrayList<>(emailLimitDto.size());
			// This needs a non-null sdProjectMaster, or it fails on the first element with the
			// field already reset to the new list.
			emailLimitDto.forEach(limitDTO->sdEmailLimitConfigses.add(limitDTO.getInstaceSdEmailLimitConfig(request,this.sdProjectMaster.getProjectId())));
		}
		
		return this;
	}
	
	public List<SdEmailLimitConfig> getSdEmailLimitConfigses() {
		return sdEmailLimitConfigses;
	}
	
	public void setSdEmailLimitConfigses(List<SdEmailLimitConfig> sdEmailLimitConfigses) {
		this.sdEmailLimitConfigses = sdEmailLimitConfigses;
	}
	
	/**
	 * This assigns the same field as setSdEmailLimitConfigses, but returns this for chaining.
	 */
	public ProjectExportRequestDTO setSdEmailLimitConfigs(List<SdEmailLimitConfig> limit) {
		this.sdEmailLimitConfigses = limit;
		return this;
	}
}
