package com.mivivik.itsm.dto.projectcopy;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.exception.DomainException;
import com.mivivik.ims.model.GenericNotificationConfigDetails;
import com.mivivik.itsm.dao.ISdPrioritymetricsDAO;
import com.mivivik.itsm.dao.ISdQuickCallTemplatesMasterDAO;
import com.mivivik.itsm.dao.ISdUipDetailsDAO;
import com.mivivik.itsm.dto.SdSearchProfilesDetailsDTO;
import com.mivivik.itsm.dto.SdSearchProfilesMasterDTO;
import com.mivivik.itsm.dto.TenantDTO;
import com.mivivik.itsm.dto.UtteranceQuicktemplateDTO;
import com.mivivik.itsm.model.EscalationDetails;
import com.mivivik.itsm.model.EscalationTimeslots;
import com.mivivik.itsm.model.HolidaysDetail;
import com.mivivik.itsm.model.MobileDashboard;
import com.mivivik.itsm.model.SdAutofunctionalescalationAutoassignmentdetail;
import com.mivivik.itsm.model.SdAutofunctionalescalationAutoassignmentloaddetail;
import com.mivivik.itsm.model.SdAutofunctionalescalationDetail;
import com.mivivik.itsm.model.SdAutofunctionalescalationMaster;
import com.mivivik.itsm.model.SdConfigsettings;
import com.mivivik.itsm.model.SdDashboardViewDetails;
import com.mivivik.itsm.model.SdDashboardViewer;
import com.mivivik.itsm.model.SdEnclosureTemplate;
import com.mivivik.itsm.model.SdEnclosureTemplateDetails;
import com.mivivik.itsm.model.SdNotificationMaster;
import com.mivivik.itsm.model.SdNotifyAccessDetails;
import com.mivivik.itsm.model.SdNotifyDetail;
import com.mivivik.itsm.model.SdPopupnotificationDetails;
import com.mivivik.itsm.model.SdPopupnotificationMaster;
import com.mivivik.itsm.model.SdPrePostActions;
import com.mivivik.itsm.model.SdPrioritymetrics;
import com.mivivik.itsm.model.SdProjectTemplate;
import com.mivivik.itsm.model.SdQuestionnaire;
import com.mivivik.itsm.model.SdQuestionnaireQuestions;
import com.mivivik.itsm.model.SdQuestionnaireQuestionsDetails;
import com.mivivik.itsm.model.SdQuickcalltemplates;
import com.mivivik.itsm.model.SdQuickcalltemplatesDetails;
import com.mivivik.itsm.model.SdQuicktemplateAdditionalfieldvalues;
import com.mivivik.itsm.model.SdQuicktemplateAttachmentdetails;
import com.mivivik.itsm.model.SdQuicktemplateFieldvalues;
import com.mivivik.itsm.model.SdQuicktemplateGridvalues;
import com.mivivik.itsm.model.SdReminders;
import com.mivivik.itsm.model.SdSearchprofilesMaster;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.SdServicereqHistorystatements;
import com.mivivik.itsm.model.SdSlaComment;
import com.mivivik.itsm.model.SdSmsNotificationMaster;
import com.mivivik.itsm.model.SdSmsNotificationTemplate;
import com.mivivik.itsm.model.SdSourcefilter;
import com.mivivik.itsm.model.SdUipDetails;
import com.mivivik.itsm.model.SdUipMaster;
import com.mivivik.itsm.model.SdUserfeedbackOptions;
import com.mivivik.itsm.model.SdUserfeedbackQuestions;
import com.mivivik.itsm.model.ServicedeskslaRuledetails;
import com.mivivik.itsm.model.UtteranceQuicktemplate;
import com.mivivik.util.CollectionUtil;
import com.mivivik.validationScripting.model.ValidationscriptCustommethods;
import com.mivivik.validationScripting.model.ValidationscriptDetails;
import com.mivivik.validationScripting.model.ValidationscriptMapping;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects one project's configuration records for a project copy/export. Most setters store the
 * given list reference as is and return this, so calls can be chained; a null argument leaves that
 * field null.
 */
public class ProjectExportRequestDTO {
	private final TenantDTO tenant;
	private SdProjectMaster sdProjectMaster;
	private List<SdService> services;
	private List<SdNotificationMaster> sdNotificationMaster;
	private List<SdSmsNotificationMaster> sdSmsNotificationMaster;
	private List<SdSmsNotificationTemplate> sdSmsNotificationTemplate;
	private List<SdConfigsettings> sdConfigsettings;
	private List<SdPrePostActions> SdPrePostActionses;
	private List<SdUipMaster> SdUipMasters;
	private List<SdUipDetails> sdUipDetailses;
	private List<SdPrioritymetrics> sdPrioritymetricses;
	private List<SdQuestionnaire> SdQuestionnaires;
	private List<SdQuestionnaireQuestions> sdQuestionnaireQuestionses;
	private List<SdQuestionnaireQuestionsDetails> questionsDetails;
	private List<SdSlaComment> SdSlaComments;

	private List<SdUserfeedbackOptions> sdUserfeedbackOptionses;
	private List<SdUserfeedbackQuestions> sdUserfeedbackQuestions;

	private List<SdSourcefilter> sdSourcefilters;

	private List<SdDashboardViewer> sdDashboardViewers;
	private List<SdDashboardViewDetails> sdDashboardViewDetails;

	private List<MobileDashboard> mobileDashboards;
	private List<SdReminders> sdReminders;
	private List<SdProjectTemplate> sdProjectTemplates;

	private List<SdPopupnotificationMaster> sdPopupnotificationMasters;
	private List<SdPopupnotificationDetails> sdPopupnotificationDetailses;
	private List<SdQuickcalltemplates> quickCallTemplates;
	private List<SdEnclosureTemplate> enclosureTemplates;
	private List<SdEnclosureTemplateDetails> enclosureTemplateDetails;
	private List<SdSearchprofilesMaster> searchProfilesMasters;
	private List<ValidationscriptMapping> validationscriptMappings;
	private List<ValidationscriptDetails> validationScriptDetailses;
	private List<ValidationscriptCustommethods> validationscriptCustommethodses;

	private List<SdQuicktemplateFieldvalues> sdQuicktemplateFieldvalueses;
	private List<SdQuicktemplateAdditionalfieldvalues> sdQuicktemplateAdditionalfieldvalueses;
	private List<SdQuicktemplateGridvalues> sdQuicktemplateGridvalueses;
	private List<SdQuicktemplateAttachmentdetails> sdQuicktemplateAttachmentdetailses;
	private List<UtteranceQuicktemplate> utteranceQuicktemplateses;
	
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
	
	private Map<Integer,SdSearchprofilesMaster> oldIdSearchProfilesMasterMap = new HashMap<>();

	private Map<Integer,List<UtteranceQuicktemplateDTO>> mapUtteranceQuicktemplate = new HashMap<Integer, List<UtteranceQuicktemplateDTO>>();
	
	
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
	 * Builds the UIP detail and priority metric lists by calling the DAOs, so the result reflects
	 * database state at the time of the call. Example: 2 masters with 3 and 0 details give 3
	 * detail rows.
	 */
	public ProjectExportRequestDTO setSdUipMasterDetailsAndMetrics(
			List<SdUipMaster> sdUipMasters,
			ISdUipDetailsDAO sdUipDetailsDAO,
			ISdPrioritymetricsDAO prioritymetrics) {
		this.SdUipMasters = sdUipMasters;
		this.sdUipDetailses = new ArrayList<>();
		this.sdPrioritymetricses = new ArrayList<>();
		// The detail list is rebuilt on every call, so a second call drops details gathered by the
		// first. Masters whose DAO lookup returns empty or null add nothing.
		if(CollectionUtil.isNotEmpty(SdUipMasters)){
			for(SdUipMaster m : SdUipMasters){
				List<SdUipDetails> lst = sdUipDetailsDAO.getUipDetailsBySdUipMaster(m.getId());
				if(CollectionUtil.isNotEmpty(lst)){
					sdUipDetailses.addAll(lst);
				}			
			}
		}
		
		// Priority metrics are looked up per service from the services field, not from the UIP
		// masters. No setter for services is shown, so the result depends on services being filled
		// before this call; while it is null or empty, the metrics list stays empty.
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
	 * Reads the profiles from the DTO returned by req.getpDto(), but writes the results into this
	 * instance. When that profile list is empty or null, the previous searchProfilesMasters and
	 * the old-id map are kept unchanged.
	 */
	public ProjectExportRequestDTO getSearchProfilesMaster(ProjectExportRequestDTO req, ProjectCopyExportResponce request) {
			ProjectDTO p = req.getpDto();
			if (CollectionUtil.isNotEmpty(p.getSearchProfilesMasters())) {
				// Both collections are replaced, not appended to, so only the last call's profiles
				// remain. The map is keyed by the profile id from the source DTO, which is needed
				// to relink references to the converted master.
				searchProfilesMasters = new ArrayList<SdSearchprofilesMaster>(p.getSearchProfilesMasters().size());
				oldIdSearchProfilesMasterMap = new HashMap<Integer, SdSearchprofilesMaster>();
				for (SdSearchProfilesMasterDTO d : p.getSearchProfilesMasters()) {
					
					// profiles with a detail of type 14 are not copied
					if(CollectionUtil.isNotEmpty(d.getSdSearchprofilesDetailses())) {
						// A single detail of type 14 excludes the whole profile, and a detail
						// whose type is null never triggers the skip.
						boolean skip = false;
						for (SdSearchProfilesDetailsDTO spdDTO : d.getSdSearchprofilesDetailses()) {
							if(spdDTO.getType()!=null && spdDTO.getType().getValue()==14) {
								skip= true;
								break;
							}
						}
						if(skip) {
							continue;
						}
					}
					
					// Profiles of type 4 and profiles with project id 0 are left out. The
					// conversion receives sdProjectMaster, so getSdProjectMaster should run first,
					// otherwise a null project is passed on.
					if (d.getProfileType() != 4 && d.getProjectId()!=0) {
						SdSearchprofilesMaster sspm=d.getSdSearchprofilesMaster(sdProjectMaster, request,req);
						// A null conversion is dropped silently, so it appears neither in the list
						// nor in the map.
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
	 * The list is iterated directly, so a null argument throws NullPointerException after the
	 * field has already been assigned. Details are loaded only for template ids the tenant does
	 * not already hold, which avoids repeat DAO lookups and duplicate adds.
	 */
	public ProjectExportRequestDTO setQuickCallTemplate(List<SdQuickcalltemplates> quickcalltemplates,
			ISdQuickCallTemplatesMasterDAO quickCallTemplatesMasterDAO) {
		this.quickCallTemplates=quickcalltemplates;
		for (SdQuickcalltemplates t : quickcalltemplates) {
			if (!tenant.isQuickCallTemplatesDetailsPresent(t.getQuickCallTemplateId())) {
				SdQuickcalltemplatesDetails details = quickCallTemplatesMasterDAO
						.getQuickCallTemplatesDetails(Integer.valueOf(t.getTemplateCategory()));
				if (details != null) {
					// The presence check above uses the template id, while the lookup uses the
					// category. Several templates that share a category can therefore fetch and
					// add the same details more than once.
					tenant.addQuickCallTemplatesDetails(details, details.getSdQuickcalltemplatesMaster());
				}
			}
		}
		return this;
	}

	
	/**
	 * Handles one quick template at a time. Each non-empty list replaces the matching field, so
	 * after several calls the fields hold only the last template's values. The tenant receives
	 * every call's values keyed by template id. Empty or null lists leave both the field and the
	 * tenant untouched, and a null template does nothing.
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
				// The emptiness test repeats the enclosing check. The real guard is the presence
				// test, which keeps the first utterance list stored for a template id and ignores
				// later ones.
				if (CollectionUtil.isNotEmpty(uqList) && !isUtteranceQuickTemplatePresent(sqct.getQuickCallTemplateId())) {
					// The field is initialized on declaration, so it is null here only if
					// something else cleared it.
					if (mapUtteranceQuicktemplate == null) {
						mapUtteranceQuicktemplate = new HashMap<Integer, List<UtteranceQuicktemplateDTO>>();
					}
					List<UtteranceQuicktemplateDTO> uqDTO = new ArrayList<UtteranceQuicktemplateDTO>(uqList.size());
					// The utterances are wrapped as DTOs so the map holds
					// UtteranceQuicktemplateDTO objects rather than the model entities.
					uqList.forEach(uq -> uqDTO.add(new UtteranceQuicktemplateDTO(uq)));					
					mapUtteranceQuicktemplate.put(sqct.getQuickCallTemplateId(), uqDTO);
				}
			}
		}
		return this;
	}
	
	/**
	 * The result comes from containsKey, so it is never null despite the Boolean return type. It
	 * throws NullPointerException if mapUtteranceQuicktemplate is null.
	 */
	public Boolean isUtteranceQuickTemplatePresent(Integer quickTemplateId) {
		return mapUtteranceQuicktemplate.containsKey(quickTemplateId);
	}
	

	/**
	 * Builds a new, unsaved project master from the source DTO's descriptive fields only. No id or
	 * other keys are copied, and the req parameter is not used.
	 */
	public ProjectExportRequestDTO getSdProjectMaster(ProjectDTO dto, ProjectExportRequestDTO req) throws DomainException {
				SdProjectMaster project = new SdProjectMaster();
				project.setProjectName(dto.getProjectName());
				project.setProjectDescription(dto.getProjectDescription());
				project.setStatus(dto.getStatus());
				project.setShortname(dto.getShortname());
				project.setImage(dto.getImage());
				project.setColor(dto.getColor());
				// The display order is always reset to 0 rather than taken from the source
				// project.
				project.setDisplayOrder((byte) 0);
			
			setSdProjectMaster(project);
		return this;
	}
}
