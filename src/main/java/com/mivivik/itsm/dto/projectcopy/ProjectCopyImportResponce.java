/*
 * Builds the report returned after a project import, one section per kind of copied entity. The
 * constructor records the project itself. Each add method turns a map keyed by the source id into
 * a ProjectCopyDetailsDTO tagged with an EntityType. Each entry pairs that key with the mapped
 * entity's own id and name, in the same order the constructor uses for the project. Callers fill
 * sections one add call at a time, and calling an add method again replaces that section. Sections
 * never filled stay null and are left out of the JSON.
 */
package com.mivivik.itsm.dto.projectcopy;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdProjectRoles;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.ims.dto.EntityType;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.model.EscalationDetails;
import com.mivivik.itsm.model.SdAutofunctionalescalationMaster;
import com.mivivik.itsm.model.SdCategorymaster;
import com.mivivik.itsm.model.SdCustomSpecialization;
import com.mivivik.itsm.model.SdDependentMaster;
import com.mivivik.itsm.model.SdNotificationTemplate;
import com.mivivik.itsm.model.SdNotifyDetail;
import com.mivivik.itsm.model.SdPrePostActions;
import com.mivivik.itsm.model.SdQuestionnaire;
import com.mivivik.itsm.model.SdQuickcalltemplates;
import com.mivivik.itsm.model.SdReminders;
import com.mivivik.itsm.model.SdSearchprofilesMaster;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.SdSmsNotificationTemplate;
import com.mivivik.itsm.model.SdSubcategorymaster;
import com.mivivik.itsm.model.SdTemplate;
import com.mivivik.itsm.model.SdWorkgroupmaster;
import com.mivivik.model.rpa.RpaProcess;
import com.mivivik.util.CollectionUtil;

import java.util.Map;
import java.util.Map.Entry;

/**
 * NON_NULL drops every null property from the serialized output, so a section whose add method was
 * never called, or was skipped for a null or empty map, does not appear at all.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ProjectCopyImportResponce {
	/**
	 * Set only in the constructor and never reassigned, unlike the sections below.
	 */
	private final ProjectCopyEntityDTO projectDetails;
	/**
	 * Each section field below stays null until its setter or matching add method runs.
	 */
	private ProjectCopyDetailsDTO workGroup;
	private ProjectCopyDetailsDTO roles;
	private ProjectCopyDetailsDTO category;
	private ProjectCopyDetailsDTO subcategory;
	private ProjectCopyDetailsDTO depedentMaster;
	private ProjectCopyDetailsDTO service;
	private ProjectCopyDetailsDTO state;
	private ProjectCopyDetailsDTO additionalParms;
	private ProjectCopyDetailsDTO sdNotificationTemplate;
	private ProjectCopyDetailsDTO smsNotificationTemplate;
	private ProjectCopyDetailsDTO sdPrePostActionses;
	private ProjectCopyDetailsDTO sdTemplate;
	private ProjectCopyDetailsDTO rpaProcess;
	private ProjectCopyDetailsDTO quickTemplate;
	private ProjectCopyDetailsDTO sdNotificationProfiles;
	private ProjectCopyDetailsDTO sdCustomSpecialization;
	private ProjectCopyDetailsDTO sla;
	private ProjectCopyDetailsDTO sdAutofunctionalescalationMaster;
	private ProjectCopyDetailsDTO questionnaires;
	private ProjectCopyDetailsDTO reminders;
	private ProjectCopyDetailsDTO searchprofiles;

	/**
	 * Both arguments must be non-null, because the constructor reads from each without checking.
	 */
	public ProjectCopyImportResponce(final SdProjectMaster sdProjectMaster, 
			ProjectDTO projectDto) {
		super();
		// The request project's id comes first and the master's id second; for example, request
		// project 12 and master 40 named "Ops" give the entity (12, 40, "Ops", true).
		projectDetails = new ProjectCopyEntityDTO(projectDto.getProjectId(), sdProjectMaster.getProjectId(), sdProjectMaster.getProjectName(), true);
	}

	public ProjectCopyEntityDTO getProjectDetails() {
		return projectDetails;
	}

	public ProjectCopyDetailsDTO getWorkGroup() {
		return workGroup;
	}

	/**
	 * The setters store a caller-built section as is, bypassing the entry building done by the add
	 * methods.
	 */
	public void setWorkGroup(ProjectCopyDetailsDTO workGroup) {
		this.workGroup = workGroup;
	}

	public ProjectCopyDetailsDTO getRoles() {
		return roles;
	}

	public void setRoles(ProjectCopyDetailsDTO roles) {
		this.roles = roles;
	}

	public ProjectCopyDetailsDTO getCategory() {
		return category;
	}

	public void setCategory(ProjectCopyDetailsDTO category) {
		this.category = category;
	}

	public ProjectCopyDetailsDTO getSubcategory() {
		return subcategory;
	}

	public void setSubcategory(ProjectCopyDetailsDTO subcategory) {
		this.subcategory = subcategory;
	}

	public ProjectCopyDetailsDTO getDepedentMaster() {
		return depedentMaster;
	}

	public void setDepedentMaster(ProjectCopyDetailsDTO depedentMaster) {
		this.depedentMaster = depedentMaster;
	}

	public ProjectCopyDetailsDTO getService() {
		return service;
	}

	public void setService(ProjectCopyDetailsDTO service) {
		this.service = service;
	}

	public ProjectCopyDetailsDTO getState() {
		return state;
	}

	public void setState(ProjectCopyDetailsDTO state) {
		this.state = state;
	}

	public ProjectCopyDetailsDTO getAdditionalParms() {
		return additionalParms;
	}

	public void setAdditionalParms(ProjectCopyDetailsDTO additionalParms) {
		this.additionalParms = additionalParms;
	}

	public ProjectCopyDetailsDTO getSdNotificationTemplate() {
		return sdNotificationTemplate;
	}

	public void setSdNotificationTemplate(ProjectCopyDetailsDTO sdNotificationTemplate) {
		this.sdNotificationTemplate = sdNotificationTemplate;
	}

	public ProjectCopyDetailsDTO getSmsNotificationTemplate() {
		return smsNotificationTemplate;
	}

	public void setSmsNotificationTemplate(ProjectCopyDetailsDTO smsNotificationTemplate) {
		this.smsNotificationTemplate = smsNotificationTemplate;
	}

	public ProjectCopyDetailsDTO getSdPrePostActionses() {
		return sdPrePostActionses;
	}

	public void setSdPrePostActionses(ProjectCopyDetailsDTO sdPrePostActionses) {
		this.sdPrePostActionses = sdPrePostActionses;
	}

	public ProjectCopyDetailsDTO getSdTemplate() {
		return sdTemplate;
	}

	public void setSdTemplate(ProjectCopyDetailsDTO sdTemplate) {
		this.sdTemplate = sdTemplate;
	}

	public ProjectCopyDetailsDTO getRpaProcess() {
		return rpaProcess;
	}

	public void setRpaProcess(ProjectCopyDetailsDTO rpaProcess) {
		this.rpaProcess = rpaProcess;
	}

	public ProjectCopyDetailsDTO getQuickTemplate() {
		return quickTemplate;
	}

	public void setQuickTemplate(ProjectCopyDetailsDTO quickTemplate) {
		this.quickTemplate = quickTemplate;
	}

	public ProjectCopyDetailsDTO getSdNotificationProfiles() {
		return sdNotificationProfiles;
	}

	public void setSdNotificationProfiles(ProjectCopyDetailsDTO sdNotificationProfiles) {
		this.sdNotificationProfiles = sdNotificationProfiles;
	}

	public ProjectCopyDetailsDTO getSdCustomSpecialization() {
		return sdCustomSpecialization;
	}

	public void setSdCustomSpecialization(ProjectCopyDetailsDTO sdCustomSpecialization) {
		this.sdCustomSpecialization = sdCustomSpecialization;
	}

	public ProjectCopyDetailsDTO getSla() {
		return sla;
	}

	public void setSla(ProjectCopyDetailsDTO sla) {
		this.sla = sla;
	}

	public ProjectCopyDetailsDTO getSdAutofunctionalescalationMaster() {
		return sdAutofunctionalescalationMaster;
	}

	public void setSdAutofunctionalescalationMaster(ProjectCopyDetailsDTO sdAutofunctionalescalationMaster) {
		this.sdAutofunctionalescalationMaster = sdAutofunctionalescalationMaster;
	}

	public ProjectCopyDetailsDTO getQuestionnaires() {
		return questionnaires;
	}

	public void setQuestionnaires(ProjectCopyDetailsDTO questionnaires) {
		this.questionnaires = questionnaires;
	}

	public ProjectCopyDetailsDTO getReminders() {
		return reminders;
	}

	public void setReminders(ProjectCopyDetailsDTO reminders) {
		this.reminders = reminders;
	}

	public ProjectCopyDetailsDTO getSearchprofiles() {
		return searchprofiles;
	}

	public void setSearchprofiles(ProjectCopyDetailsDTO searchprofiles) {
		this.searchprofiles = searchprofiles;
	}

	/**
	 * Without a null or empty check, an empty map still yields an empty work group section that is
	 * serialized, and a null map fails on entrySet. Entries follow the map's iteration order.
	 */
	public void addWorkgroup(final Map<Integer, SdWorkgroupmaster> oldsdWorkGroupMasters) {
		this.workGroup = new ProjectCopyDetailsDTO(EntityType.WORK_GROUP, true);
		for(Entry<Integer, SdWorkgroupmaster> entry : oldsdWorkGroupMasters.entrySet()) {
			workGroup.addEntity(new ProjectCopyEntityDTO(entry.getKey(), entry.getValue().getWorkGroupId(), entry.getValue().getWorkGroupName(), true));
		}
	}

	/**
	 * Works the same way as addWorkgroup, taking the project role id and role name, and always
	 * replacing the roles section.
	 */
	public void addRoles(final Map<Integer, SdProjectRoles> oldIdSdProjectRoles) {
		this.roles = new ProjectCopyDetailsDTO(EntityType.PROJECT_ROLES, true);
		for(Entry<Integer, SdProjectRoles> entry : oldIdSdProjectRoles.entrySet()) {
			roles.addEntity(new ProjectCopyEntityDTO(entry.getKey(), entry.getValue().getProjectRoleId(), entry.getValue().getRoleName(), true));
		}
	}

	public void addCategory(final Map<Integer, SdCategorymaster> oldIdCategoryMap) {
		this.category = new ProjectCopyDetailsDTO(EntityType.CATEGORY, true);
		for(Entry<Integer, SdCategorymaster> entry : oldIdCategoryMap.entrySet()) {
			category.addEntity(new ProjectCopyEntityDTO(entry.getKey(), entry.getValue().getCategoryId(), entry.getValue().getCategoryName(), true));
		}
	}

	/**
	 * This is the only section that carries its parent's data. Two attribute labels are set, and
	 * each entry gets the subcategory's category name and category id as text. For example,
	 * subcategory 7 under category 3 named "Hardware" gives attribute1 "Hardware" and attribute2
	 * "3". Every subcategory must have a non-null category, or building its entry fails.
	 */
	public void addSubCategory(final Map<Integer, SdSubcategorymaster> oldIdsubCategoryMap) {
		final ProjectCopyDetailsDTO subCategoryDetails = new ProjectCopyDetailsDTO(EntityType.SUB_CATEGORY, true);
		subCategoryDetails.setAttribute1MappedTo("Category Name");
		subCategoryDetails.setAttribute2MappedTo("Category Id");
		// The field is assigned before the loop because the loop adds entries through the field,
		// not through the local variable.
		this.subcategory = subCategoryDetails;
		for(Entry<Integer, SdSubcategorymaster> entry : oldIdsubCategoryMap.entrySet()) {
			subcategory.addEntity(new ProjectCopyEntityDTO(entry.getKey(), entry.getValue().getSubCategoryId(), 
					entry.getValue().getSubCategoryName(), true,
					entry.getValue().getSdCategorymaster().getCategoryName(), Integer.toString(entry.getValue().getSdCategorymaster().getCategoryId())));
		}
	}

	/**
	 * Same pattern as addWorkgroup, using the service id and service name, and building a section
	 * even for an empty map.
	 */
	public void addServiceMaster(final Map<Integer, SdService> oldIdServiceMap) {
		this.service = new ProjectCopyDetailsDTO(EntityType.SERVICE, true);
		for(Entry<Integer, SdService> entry : oldIdServiceMap.entrySet()) {
			service.addEntity(new ProjectCopyEntityDTO(entry.getKey(), entry.getValue().getServiceId(), entry.getValue().getServiceName(), true ));
		}
	}

	public void addDepedentMaster(final Map<Integer, SdDependentMaster> oldIdSdDependentMaster) {
		this.depedentMaster = new ProjectCopyDetailsDTO(EntityType.DEPENDENT_MASTER, true);
		for(Entry<Integer, SdDependentMaster> entry : oldIdSdDependentMaster.entrySet()) {
			depedentMaster.addEntity(new ProjectCopyEntityDTO(entry.getKey(), entry.getValue().getDependentFieldId(), entry.getValue().getDependentFieldName(), true ));
		}
	}

	/**
	 * Same unguarded pattern, using the state id and state name.
	 */
	public void addStateMaster(final Map<Integer, SdStatesMaster> oldIdSdStatesMasters) {
		this.state = new ProjectCopyDetailsDTO(EntityType.STATE, true);
		for(Entry<Integer, SdStatesMaster> entry : oldIdSdStatesMasters.entrySet()) {
			state.addEntity(new ProjectCopyEntityDTO(entry.getKey(), entry.getValue().getStateId(), entry.getValue().getStateName(), true ));
		}
	}

	
	/**
	 * This is the only section built with false, both on the section and on each entry. Besides
	 * the id and name, each entry records the macro id and three value pairs. The new value of
	 * each pair is read from the mapped entity, and the old failed value from the request's own
	 * additional params DTO with the same key. Every key of the map must also appear in the
	 * request's list, because a missing one leaves oldDto null and the first getter call on it
	 * fails.
	 */
	public void addAdditionalparams(final Map<Integer, SdAdditionalparams> oldIdAdditionalparamsMap, final ProjectExportRequestDTO req) {
		// The lookup map is built from the request DTO before the section is replaced, so a
		// failure here leaves any earlier section in place.
		final Map<Integer, SdAdditionalparamsDTO> oldIdDtoMap = CollectionUtil.getSdAdditionalparamsDTOMap(req.getpDto().getAdditionalparams());
		this.additionalParms = new ProjectCopyDetailsDTO(EntityType.ADDITIONAL_PARMS, false);
		// These labels name the meaning of attribute1 and value slots 1 to 3, matching the order
		// of the setters used in the loop.
		additionalParms.setAttribute1MappedTo("Macro Id");
		additionalParms.setValue1MappedTO("customValidationScript");
		additionalParms.setValue2MappedTO("scriptProperties");
		additionalParms.setValue3MappedTO("assetColumn");
		for(Entry<Integer, SdAdditionalparams> entry : oldIdAdditionalparamsMap.entrySet()) {
			final SdAdditionalparamsDTO oldDto = oldIdDtoMap.get(entry.getKey());
			final ProjectCopyEntityDTO entityDto = new ProjectCopyEntityDTO(entry.getKey(), entry.getValue().getFieldid(), entry.getValue().getFieldDisplayname(), false);
			// Integer.toString requires a macro id that can be read as an int, so a null boxed
			// value would fail on unboxing.
			entityDto.setAttribute1(Integer.toString(entry.getValue().getMacroid()));
			entityDto.setNewValue1(entry.getValue().getCustomValidationScript());
			entityDto.setOldFailedValue1(oldDto.getCustomValidationScript());
			entityDto.setNewValue2(entry.getValue().getScriptProperties());
			entityDto.setOldFailedValue2(oldDto.getScriptProperties());
			entityDto.setNewValue3(entry.getValue().getAssetColumn());
			entityDto.setOldFailedValue3(oldDto.getAssetColumn());
			additionalParms.addEntity(entityDto);
		}
	}
	
	/**
	 * Fills the sdNotificationTemplate section from each template's id and name. Like the methods
	 * above it, it has no null or empty guard.
	 */
	public void addRequestNumberFormat(final Map<Integer, SdNotificationTemplate> oldNotificationTemplate) {
		this.sdNotificationTemplate = new ProjectCopyDetailsDTO(EntityType.SD_NOTIFICATION_TEMPLATE, true);
		for(Entry<Integer, SdNotificationTemplate> entry : oldNotificationTemplate.entrySet()) {
			sdNotificationTemplate.addEntity(new ProjectCopyEntityDTO(entry.getKey(), entry.getValue().getTemplateId(), entry.getValue().getTemplateName(), true ));
		}
	}
	
	/**
	 * From here on, every add method skips a null or empty map entirely. The field then keeps
	 * whatever value it already had, which is null unless it was set before, so the section is
	 * left out of the JSON instead of appearing empty.
	 */
	public void addSmsNotificationTemplate(final Map<Integer, SdSmsNotificationTemplate> oldSmsNotificationTemplate) {
		if(oldSmsNotificationTemplate != null && !oldSmsNotificationTemplate.isEmpty()) {
		this.smsNotificationTemplate = new ProjectCopyDetailsDTO(EntityType.SMS_NOTIFICATION_TEMPLATE, true);
		for(Entry<Integer, SdSmsNotificationTemplate> entry : oldSmsNotificationTemplate.entrySet()) {
			smsNotificationTemplate.addEntity(new ProjectCopyEntityDTO(entry.getKey(), entry.getValue().getSmsTemplateId(), entry.getValue().getSmsTemplateName(), true ));
		}}
	}
	
	/**
	 * The section is tagged CUSTOM_BUSINESS_RULE, not a type named after the field, and uses each
	 * action's id and name.
	 */
	public void addSdPrePostActionses(final Map<Integer, SdPrePostActions> oldSdPrePostActionses) {
		if(oldSdPrePostActionses != null && !oldSdPrePostActionses.isEmpty()) {
		this.sdPrePostActionses = new ProjectCopyDetailsDTO(EntityType.CUSTOM_BUSINESS_RULE, true);
		for(Entry<Integer, SdPrePostActions> entry : oldSdPrePostActionses.entrySet()) {
			sdPrePostActionses.addEntity(new ProjectCopyEntityDTO(entry.getKey(), entry.getValue().getId(), entry.getValue().getName(), true ));
		}}
	}
	
	/**
	 * Same guarded pattern, using the template's id and name under EntityType.SD_TEMLATE.
	 */
	public void addSdTemplate(final Map<Integer, SdTemplate> oldTemplateMaster) {
		if(oldTemplateMaster != null && !oldTemplateMaster.isEmpty()) {
		this.sdTemplate = new ProjectCopyDetailsDTO(EntityType.SD_TEMLATE, true);
		for(Entry<Integer, SdTemplate> entry : oldTemplateMaster.entrySet()) {
			sdTemplate.addEntity(new ProjectCopyEntityDTO(entry.getKey(), entry.getValue().getId(), entry.getValue().getName(), true ));
		}}
	}
	
	/**
	 * Same guarded pattern, using each RPA process's id and name.
	 */
	public void addRpaProcess(final Map<Integer, RpaProcess> oldRpaMaster) {
		if(oldRpaMaster != null && !oldRpaMaster.isEmpty()) {
		this.rpaProcess = new ProjectCopyDetailsDTO(EntityType.RPA_PROCESS, true);
		for(Entry<Integer, RpaProcess> entry : oldRpaMaster.entrySet()) {
			rpaProcess.addEntity(new ProjectCopyEntityDTO(entry.getKey(), entry.getValue().getId(), entry.getValue().getName(), true ));
		}}
	}
	
	/**
	 * The quick call template's title serves as the entry name.
	 */
	public void addQuickTemplate(final Map<Integer, SdQuickcalltemplates> oldIdSdQuickCallTemplateMap) {
		if(oldIdSdQuickCallTemplateMap != null && !oldIdSdQuickCallTemplateMap.isEmpty()) {
		this.quickTemplate = new ProjectCopyDetailsDTO(EntityType.QUICK_TEMPLATE, true);
		for(Entry<Integer, SdQuickcalltemplates> entry : oldIdSdQuickCallTemplateMap.entrySet()) {
			quickTemplate.addEntity(new ProjectCopyEntityDTO(entry.getKey(), entry.getValue().getQuickCallTemplateId(), entry.getValue().getTitle(), true ));
		}}
	}
	
	/**
	 * The entry name comes from the notify detail's display name, and its id from the notify id.
	 */
	public void addSdNotificationProfiles(final Map<Integer, SdNotifyDetail> oldIdSdNotifyDetailsMap) {
		if(oldIdSdNotifyDetailsMap != null && !oldIdSdNotifyDetailsMap.isEmpty()) {
		this.sdNotificationProfiles = new ProjectCopyDetailsDTO(EntityType.SD_NOTIFICATION_PROFILES, true);
		for(Entry<Integer, SdNotifyDetail> entry : oldIdSdNotifyDetailsMap.entrySet()) {
			sdNotificationProfiles.addEntity(new ProjectCopyEntityDTO(entry.getKey(), entry.getValue().getNotifyId(), entry.getValue().getDisplayName(), true ));
		}}
	}
	
	/**
	 * Same guarded pattern, using the specialization id and specialization name.
	 */
	public void addSdCustomSpecialization(final Map<Integer, SdCustomSpecialization> oldIdSdCustomSpecialization) {
		if(oldIdSdCustomSpecialization != null && !oldIdSdCustomSpecialization.isEmpty()) {
		this.sdCustomSpecialization = new ProjectCopyDetailsDTO(EntityType.SD_CUSTOM_SPECIALIZATION, true);
		for(Entry<Integer, SdCustomSpecialization> entry : oldIdSdCustomSpecialization.entrySet()) {
			sdCustomSpecialization.addEntity(new ProjectCopyEntityDTO(entry.getKey(), entry.getValue().getSpecializationId(), entry.getValue().getSpecializationName(), true ));
		}}
	}
	
	/**
	 * The SLA section is built from EscalationDetails, taking the slaId as the entry's id.
	 */
	public void addSla(final Map<Integer, EscalationDetails> oldIdSla) {
		if(oldIdSla != null && !oldIdSla.isEmpty()) {
		this.sla = new ProjectCopyDetailsDTO(EntityType.SLA, true);
		for(Entry<Integer, EscalationDetails> entry : oldIdSla.entrySet()) {
			sla.addEntity(new ProjectCopyEntityDTO(entry.getKey(), entry.getValue().getSlaId(), entry.getValue().getName(), true ));
		}}
	}
	
	/**
	 * Entries take the service desk rule id and rule name from each auto functional escalation
	 * master.
	 */
	public void addSdAutofunctionalescalationMaster(final Map<Integer, SdAutofunctionalescalationMaster> oldIdSdAutofunctionalescalationMasterMap) {
		if(oldIdSdAutofunctionalescalationMasterMap != null && !oldIdSdAutofunctionalescalationMasterMap.isEmpty()) {
		this.sdAutofunctionalescalationMaster = new ProjectCopyDetailsDTO(EntityType.SD_AUTO_FUNCTIONAL_ESCALATION, true);
		for(Entry<Integer, SdAutofunctionalescalationMaster> entry : oldIdSdAutofunctionalescalationMasterMap.entrySet()) {
			sdAutofunctionalescalationMaster.addEntity(new ProjectCopyEntityDTO(entry.getKey(), entry.getValue().getServiceDeskRuleId(), entry.getValue().getServiceDeskRuleName(), true ));
		}}
	}
	
	/**
	 * Entries take each questionnaire's qid and qname.
	 */
	public void addSdQuestionnaireMap(final Map<Integer, SdQuestionnaire> oldIdSdQuestionnaireMap) {
		if(oldIdSdQuestionnaireMap != null && !oldIdSdQuestionnaireMap.isEmpty()) {
		this.questionnaires = new ProjectCopyDetailsDTO(EntityType.QUESTIONNAIRES, true);
		for(Entry<Integer, SdQuestionnaire> entry : oldIdSdQuestionnaireMap.entrySet()) {
			questionnaires.addEntity(new ProjectCopyEntityDTO(entry.getKey(), entry.getValue().getQid(), entry.getValue().getQname(), true ));
		}}
	}
	
	/**
	 * Entries take the reminder rule id and the reminder's name.
	 */
	public void addSdReminderMap(final Map<Integer, SdReminders> oldIdSdReminderMap) {
		if(oldIdSdReminderMap != null && !oldIdSdReminderMap.isEmpty()) {
		this.reminders = new ProjectCopyDetailsDTO(EntityType.REMINDERS, true);
		for(Entry<Integer, SdReminders> entry : oldIdSdReminderMap.entrySet()) {
			reminders.addEntity(new ProjectCopyEntityDTO(entry.getKey(), entry.getValue().getReminderRuleId(), entry.getValue().getName(), true ));
		}}
	}
	
	/**
	 * Entries take the search profile id and profile name. This is the last guarded section.
	 */
	public void addSearchProfilesMasterMap(final Map<Integer, SdSearchprofilesMaster> oldIdSearchProfilesMasterMap) {
		if(oldIdSearchProfilesMasterMap != null && !oldIdSearchProfilesMasterMap.isEmpty()) {
		this.searchprofiles = new ProjectCopyDetailsDTO(EntityType.SEARCH_PROFILES, true);
		for(Entry<Integer, SdSearchprofilesMaster> entry : oldIdSearchProfilesMasterMap.entrySet()) {
			searchprofiles.addEntity(new ProjectCopyEntityDTO(entry.getKey(), entry.getValue().getProfileId(), entry.getValue().getProfileName(), true ));
		}}
	}
}
