/*
 * Builds the form that a client shows when a ticket moves to a chosen state, and serves two
 * lookups for it: filtered user lists for assignment and technician positions near the ticket's
 * submitter. getStateChangeFields validates the project, user and ticket, starts from the state's
 * additional params, may add a feedback field, then walks the state's fixed fields and their
 * permissions to append select boxes, text boxes, radios and text areas, and finally moves the
 * Role field in front of Specializations. The search text, page number and technician filter value
 * are locals shared across loop iterations, so the order of fixed fields changes what later user
 * lookups receive. getUsersListForStateChange narrows a set of candidate user ids filter by filter
 * and then runs a JPA criteria query for the remaining users. getNearbyTechnicians pairs the
 * submitter's stored coordinates with tracked technician rows.
 */
package com.mivivik.react.service.impl;

import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;
import com.mivivik.ConfigSettingKeys;
import com.mivivik.dao.IConfigSettingDAO;
import com.mivivik.dao.IGroupDetailsRepository;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itsm.dao.IDepartmentMasterDAO;
import com.mivivik.itsm.dao.ISdDependentMasterDAO;
import com.mivivik.itsm.dao.ISdStateRolesDAO;
import com.mivivik.itsm.dao.ISdUserfeedbackQuestionsDAO;
import com.mivivik.itsm.dao.IServicedeskLocationMasterDAO;
import com.mivivik.itsm.dao.IUserMgmtMasterDAO;
import com.mivivik.itsm.dao.impl.UserAdditionalFieldValuesDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceReqMasterDAO;
import com.mivivik.itsm.dto.SdAutofunctionalescalationDetailDTO;
import com.mivivik.itsm.dto.SdAutofunctionalescalationMasterDTO;
import com.mivivik.itsm.dto.SdCategoryMasterDTO;
import com.mivivik.itsm.dto.SdDependentMasterDTO;
import com.mivivik.itsm.dto.SdMultiapprovalDetailsDTO;
import com.mivivik.itsm.dto.SdMultiapprovalMasterDTO;
import com.mivivik.itsm.dto.SdProjectRolesDTO;
import com.mivivik.itsm.dto.SdServiceDTO;
import com.mivivik.itsm.dto.SdStateRolesDTO;
import com.mivivik.itsm.dto.SdStatesFixedfieldsDTO;
import com.mivivik.itsm.dto.SdStatesFixedfieldsPermissionsDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.SdSubCategoryMasterDTO;
import com.mivivik.itsm.dto.SdUserFeedBackQuestionAndOptionsDTO;
import com.mivivik.itsm.dto.SdUserfeedbackQuestionsDTO;
import com.mivivik.itsm.dto.SdWorkgroupDetailsDTO;
import com.mivivik.itsm.dto.SdWorkgroupMasterDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.model.Departmentmaster;
import com.mivivik.itsm.model.ResolutioncauseMaster;
import com.mivivik.itsm.model.SdDependentMaster;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdStateRoles;
import com.mivivik.itsm.model.SdUserfeedbackQuestions;
import com.mivivik.itsm.model.Servicedesklocationmaster;
import com.mivivik.itsm.model.UserAdditionalfieldvalues;
import com.mivivik.itsm.model.enummodel.FieldType;
import com.mivivik.itsm.service.ticket.IFeedbackService;
import com.mivivik.react.dao.ILatLongTrackerDAO;
import com.mivivik.react.dao.IResolutionCauseMasterDAO;
import com.mivivik.react.dto.AdditionalParamsRequestBodyDTO;
import com.mivivik.react.dto.FieldValuesDTO;
import com.mivivik.react.dto.FormFieldsDTO;
import com.mivivik.react.dto.ReactRequestBodyDTO;
import com.mivivik.react.dto.UserFilterRequestBodyDTO;
import com.mivivik.react.enummodel.AccessTypeEnum;
import com.mivivik.react.enummodel.SDConfigSettingKeysEnum;
import com.mivivik.react.service.IAdditionalFieldsService;
import com.mivivik.react.service.IFixedFieldsService;
import com.mivivik.react.service.IReactGenericService;
import com.mivivik.react.service.IStateChangeFieldsService;
import com.mivivik.react.service.IUserAccessService;
import com.mivivik.react.utils.NativeUtility;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import org.apache.commons.lang.math.NumberUtils;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring singleton service; all its collaborators are injected fields and each call keeps its
 * working state in locals, so nothing is held between requests.
 */
@Service
public class StateChangeFieldsServiceImpl implements IStateChangeFieldsService {
	
	@Autowired
	private IAdditionalFieldsService additionalFieldsService;
	@Autowired
	private IFixedFieldsService fixedFieldsService;
	@Autowired
	private IReactGenericService reactService;
	@Autowired
	private IUserAccessService userAccessService;
	/**
	 * Read once per getStateChangeFields call for the global latitude/longitude switch that puts a
	 * map icon on the User ID field.
	 */
	@Autowired
	private IConfigSettingDAO configSettingDAO;
	@Autowired
	private IServicedeskLocationMasterDAO locationMasterDao;
	@Autowired
	private IDepartmentMasterDAO departmentMasterDao;
	@Autowired
	private IUserMgmtMasterDAO userMgmtMasterDao;
	/**
	 * Used only to obtain a CriteriaBuilder in getUsersListForStateChange; the built query is
	 * handed to userMgmtMasterDao to run with paging.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	/**
	 * Consulted only for specialization type 9, where dependent fields are loaded by project id
	 * instead of from the project DTO.
	 */
	@Autowired
	private ISdDependentMasterDAO dependentMasterDao;
	@Autowired
	private ISdServiceReqMasterDAO sdServiceReqMasterDAO;
	/**
	 * Supplies the Resolution Cause options, looked up by the ticket's subcategory id.
	 */
	@Autowired
	private IResolutionCauseMasterDAO resolutionCauseMasterDao;
	/**
	 * Loads the state's role rows: parameter 1 rows carry project role ids and a parameter 2 row
	 * carries the default technician filter.
	 */
	@Autowired
	private ISdStateRolesDAO stateRolesDAO;
	/**
	 * Maps approval-manager user ids to group user ids for filter types above 2 in
	 * getUsersListForStateChange.
	 */
	@Autowired
	private IGroupDetailsRepository groupDetailsDAO;
	/**
	 * Source of the submitter's stored "Latitude and Longitude" value in getNearbyTechnicians.
	 */
	@Autowired
	private UserAdditionalFieldValuesDAO userAdditionalFieldValuesDAO;
	/**
	 * Returns tracked technician rows whose columns are read by index in getNearbyTechnicians.
	 */
	@Autowired
	private ILatLongTrackerDAO latLongTrackerDAO;
	@Autowired
	private IFeedbackService feedbackService;
	
	/**
	 * Supplies the questions list whose first non-null name becomes the feedback field's heading.
	 */
	@Autowired
	private ISdUserfeedbackQuestionsDAO sdUserfeedbackQuestionsDAO;
	
	/**
	 * Returns the fields of the requested state of the project, together with the
	 * additional params belonging to that state.
	 */
	@Override
	@Transactional
	public List<Map<String, Object>> getStateChangeFields(ReactRequestBodyDTO requestBodyDTO)
			throws DomainException, ValidationException {
		/**
		 * Initialization for stateChangePageData, which holds all state fields according to the project and state selected.
		 */
		List<Map<String, Object>> stateChangePageData = new LinkedList<>();
		// Only one map is ever added to the returned list; it carries the state id under "id", its
		// name under "State" and the assembled fields under "formFields".
		Map<String, Object> statePageData = new LinkedHashMap<>(1);
		
		// The int flags here act as booleans: 1 means on and 0 means off, and each is set at most
		// once before the fixed-field loop reads it.
		int enclosureAccessControl = 0;
		int isTechnician = 0;
		int isApprovalManager = 0;
		int isWorkGroupAssignEnable = 0;
		// Stays empty unless the request has a search attribute with text after the separator;
		// while it holds text, every permission-driven lookup field in the loop is skipped.
		String searchString = "";
		int pageNo = 1;
		// The text before the separator; an empty value resets paging at User ID/App ID fields,
		// and any value other than "user" resets it at each multi-approval level.
		String parameter = "";
		// Set to 1 or 2 by the Filter By permission and then decremented, so the user lookups
		// receive 0 or 1; it stays 0 when no Filter By field is visible.
		int defaultFilterSelected = 0;
		
		/**
		 * Validate and load the project, the user and the ticket.
		 */
		ProjectDTO projectDetails = reactService.validateAndGetProject(requestBodyDTO);
		// The ticket lookup needs the already validated project, so the project must be loaded
		// first.
		UserDTO userDetails = reactService.validateAndGetUserDetails(requestBodyDTO);
		TicketDTO ticketDetails = fixedFieldsService.validateAndGetTicketDTO(requestBodyDTO, projectDetails);
		
		// The search attribute has the form <parameter>SAPP<search text>
		if(requestBodyDTO.getSearch() != null && requestBodyDTO.getSearch().getSearchAttribute1() != null && !requestBodyDTO.getSearch().getSearchAttribute1().isEmpty()) {
			// Without the "SAPP" separator there is no part at index 1 and the search text stays
			// empty. Any text after a second "SAPP" is dropped, since only the parts at index 0
			// and 1 are read.
			String[] searchParts = requestBodyDTO.getSearch().getSearchAttribute1().split("SAPP");
			// With an input such as "userSAPPjo", parameter becomes "user" and searchString
			// becomes "jo".
			parameter = searchParts[0];
			if(searchParts.length > 1)
				searchString = searchParts[1];
			// The request's page number is only taken when a search attribute is present;
			// otherwise paging starts at page 1.
			if(requestBodyDTO.getPageNo() != null)
				pageNo = requestBodyDTO.getPageNo();
		}
		
		int stateId = requestBodyDTO.getFieldDetails().getStateId();
		// The state is resolved from the project's own states, so the state id must belong to the
		// loaded project.
		SdStatesMasterDTO stateDTO = projectDetails.getStateDTOById(stateId);
		
		String stateName = stateDTO.getStateName();
		
		statePageData.put("id", stateId);
		statePageData.put("State", stateName);
		
		// To get the additional params based on the selected project and selected state
		AdditionalParamsRequestBodyDTO additionalFieldParams;
		
		// The request's own field-details object is reused and mutated, so the ids set below are
		// also visible on the caller's request.
		if(requestBodyDTO.getFieldDetails() != null)
		    additionalFieldParams = requestBodyDTO.getFieldDetails();
		else
			additionalFieldParams = new AdditionalParamsRequestBodyDTO();
		
		// The additional-params service receives the ids resolved from validation, overriding
		// whatever the client sent for ticket, state, project and user.
		additionalFieldParams.setTicketId(ticketDetails.getProblemId());
		additionalFieldParams.setStateId(stateId);
		additionalFieldParams.setProjectId(projectDetails.getProjectId());
		additionalFieldParams.setUserId(userDetails.getUserId());
		// Here the Additional params for the corresponding project and state
		List<FormFieldsDTO> additionalFields = additionalFieldsService.getAdditionalParams(additionalFieldParams);
		// A copy is taken so that the appends below never alter the list returned by the
		// additional-fields service.
		List<FormFieldsDTO> stateChangeFields = new LinkedList<>(additionalFields);
		
		// These project role ids decide which location and department ids the user may see through
		// NativeUtility.getAccessPrivilege.
		List<Integer> projectRoleIds = userAccessService.getProjectRoleIds(projectDetails, userDetails.getUserId());
		Map<String, Integer> userAccessDetails = userAccessService.getAllUserAccessForProject(userDetails.getUserId(), projectDetails);
		
		// A flag counts only when its access type is present and mapped to exactly 1.
		if(userAccessDetails.containsKey(AccessTypeEnum.TECHNICIAN.toString()) && userAccessDetails.get(AccessTypeEnum.TECHNICIAN.toString()) == 1)
			isTechnician = 1;
		
		if(userAccessDetails.containsKey(AccessTypeEnum.APPROVAL_MANAGER.toString()) && userAccessDetails.get(AccessTypeEnum.APPROVAL_MANAGER.toString()) == 1)
			isApprovalManager = 1;
		
		// The global setting is parsed as an int; only the value 1 turns on the map icon metadata
		// for the User ID field.
		int latLongEnabled = Integer.parseInt(configSettingDAO.findBySettingKey(ConfigSettingKeys.ENABLE_LATITUDE_LONGITUDE.toString()));
		// A nonzero access value here turns on enclosureAccessControl, which alone decides whether
		// the Access Type radio is offered.
		int projectRoleAccess = userAccessService.getAccessValue(projectDetails, userDetails.getUserId(), 32);
		// Only a value of 1 leaves the work group select editable; anything else marks it
		// disabled.
		int workgroupUpdateAccess = userAccessService.getAccessValue(projectDetails, userDetails.getUserId(), 2);
		
		//Getting Work Group Assign Enable
		String workGroupAssignEnable = NativeUtility.getSdConfigSettings(projectDetails, SDConfigSettingKeysEnum.GROUP_ASSIGN_ENABLE.toString());
		// Any non-null setting enables work group assignment, whatever its value.
		if (workGroupAssignEnable != null)
			isWorkGroupAssignEnable = 1;
			 
		// code for enclosure
		
		if (projectRoleAccess != 0)
			enclosureAccessControl = 1;
		
		// A missing or non-numeric setting becomes 0; a nonzero value makes accessType 1, so
		// Private is preselected and the "checked" metadata turns false.
		int defaultEnclosureType = NumberUtils.toInt(NativeUtility.getSdConfigSettings(projectDetails, SDConfigSettingKeysEnum.SERVICEDESK_DEFAULT_ENCLOSURE_ACCESS.toString()),0);
		int accessType=0;
		if (defaultEnclosureType !=0)
			accessType = 1;
		
		//Feedback 
		
		boolean isFeedbackConfigured = feedbackService.isFeedbackConfigured(projectDetails, stateId, ticketDetails);
		// When feedback applies, one extra field carries the feedback heading and the
		// question-and-option list; the question list is filtered with module type 2, status 0 and
		// isfeedback 0 for the ticket's project.
		if(isFeedbackConfigured) {
			FormFieldsDTO formFieldsDTO = FormFieldsDTO.builder().isFeedbackConfigured(isFeedbackConfigured).build();
			SdUserfeedbackQuestionsDTO sufqDTO = SdUserfeedbackQuestionsDTO.builder()
					.moduleType(2)
					.status(0)
					.isfeedback(0)
					.projectId(ticketDetails.getProject().getProjectId())
					.build();
					List<SdUserfeedbackQuestions> sufqList = sdUserfeedbackQuestionsDAO.getSdUserfeedbackQuestionsList(sufqDTO, false);
			
					String feedBackHeading = sufqList.stream().filter(Objects::nonNull).map(userFeedback -> userFeedback.getName()).findFirst().get();
					formFieldsDTO.setFieldDisplayName(feedBackHeading);
					
			List<SdUserFeedBackQuestionAndOptionsDTO> questionsAndOptions = feedbackService.getFeedBackDetails(projectDetails, stateId, ticketDetails);
			formFieldsDTO.setFeedback(questionsAndOptions);
			formFieldsDTO.setFeedbackConfigured(true);
			stateChangeFields.add(formFieldsDTO);
		}
		
		
		// The state's fixed fields drive everything in the loop below; they are sorted in place by
		// input id, which fixes the order in which fields are appended.
		List<SdStatesFixedfieldsDTO> stateFixedFieldDetails = stateDTO.getSdStatesFixedfieldses();
		/*
		 * State roles provide the allowed roles and the default technician filter of the state.
		 */
		List<SdStateRoles> stateRoles =  stateRolesDAO.getStateRoles(stateId);
		if(CollectionUtil.isNotEmpty(stateFixedFieldDetails)) {
			                  
			//Comparators used to sort the fixed fields, the role options and the field permissions.
			Comparator<SdStatesFixedfieldsDTO> inputIdComparator = Comparator.comparing(SdStatesFixedfieldsDTO::getInputId);
			Comparator<FieldValuesDTO> nameSorter = Comparator.comparing(FieldValuesDTO::getValue);
			Comparator<SdStatesFixedfieldsPermissionsDTO> idComparator = Comparator.comparing(SdStatesFixedfieldsPermissionsDTO::getStateLookupId);
			
			//To sort the stateFixedFileds according to the inputIdComparator.
			stateFixedFieldDetails.sort(inputIdComparator);
			// adminFlag and globalFlag are declared outside the loop, so once a comment field sets
			// them they stay set for later fixed fields.
			List<SdProjectRolesDTO> projectRoles = null;
			int adminFlag =0;
			int globalFlag=0;
			for (SdStatesFixedfieldsDTO fixedFieldDetails: stateFixedFieldDetails) {
				// Permissions are sorted in place by lookup id, so options for one fixed field
				// come out in a stable order.
				List<SdStatesFixedfieldsPermissionsDTO> fixedFieldPermissions = fixedFieldDetails.getSdStatesFixedfieldsPermissionses();
				
				if(CollectionUtil.isNotEmpty(fixedFieldPermissions)) {
					// To Sort the SDStateFixedFieldPermissions by id
					fixedFieldPermissions.sort(idComparator);
					for (SdStatesFixedfieldsPermissionsDTO permission: fixedFieldPermissions) {
						// To get the lookup lists for visible fixed fields like Work Group, Location and Department
						if(permission.getIsVisible() == 1) {
						// Plain "Work Group" is offered only to technicians or approval managers
						// when group assignment is enabled; "WorkGroup Filter" skips both checks
						// and starts with an "All" option of id 0.
						if((permission.getParameter().equalsIgnoreCase("Work Group") || permission.getParameter().equalsIgnoreCase("WorkGroup Filter")) && searchString.isEmpty()) {
							if (isTechnician != 1 && isApprovalManager != 1 && !permission.getParameter().equalsIgnoreCase("WorkGroup Filter"))
								continue;
							if(isWorkGroupAssignEnable != 1 && !permission.getParameter().equalsIgnoreCase("WorkGroup Filter"))
								continue;
							
							List<FieldValuesDTO> workGroups = new LinkedList<>();
							if(permission.getParameter().equalsIgnoreCase("WorkGroup Filter"))
							    workGroups.add(FieldValuesDTO.builder().id(0).value("All").build());
							
							workGroups.addAll(fixedFieldsService.getWorkGroupValues(projectDetails, userDetails, ticketDetails));
							// The select starts disabled and becomes editable only with work group
							// update access; its preselected value is the ticket's current group
							// id.
							Map<String, Object> metaData = new HashMap<>(1);
							metaData.put("disabled", true);
							
							if(workgroupUpdateAccess == 1)
								metaData.put("disabled", false);
							
							stateChangeFields.add(FormFieldsDTO.builder()
									.fieldDisplayName(permission.getDisplayName())
									.isMandatory(permission.getIsMandatory() > 0)
									.metadata(metaData)
									.fieldId(permission.getInputId())
									.fieldType(FieldType.SelecBox.getValue())
									.defaultSelectedValue(Integer.toString(ticketDetails.getGroupId()))
									.formFields(workGroups)
									.build());
						}
						else if(permission.getParameter().equalsIgnoreCase("Location") && searchString.isEmpty()) {
							List<FieldValuesDTO> locations = new LinkedList<>();
							// Privilege type 1 yields the allowed location ids; a set holding only
							// 0 loads locations through getAllLimitedLocations instead of loading
							// by id.
							Set<Integer> locationIds = new LinkedHashSet<>(NativeUtility.getAccessPrivilege(projectDetails, projectRoleIds, 1));
							//To Get The Service Desk Locations according to the LocationIds Selected
							if(CollectionUtil.isNotEmpty(locationIds)) {
								List<Servicedesklocationmaster> locationMasters;
								if(locationIds.size() == 1 && locationIds.stream().findFirst().get() == 0)
								    locationMasters = locationMasterDao.getAllLimitedLocations(1, "");
								else
								    locationMasters = locationMasterDao.get(locationIds, "locationId");
								
								// An empty id set or an empty query result still adds the Location
								// field, just with no options.
								if(CollectionUtil.isNotEmpty(locationMasters)) {
									
									for(Servicedesklocationmaster locationMaster : locationMasters) {
										locations.add(FieldValuesDTO.builder().id(locationMaster.getLocationId()).value(locationMaster.getLocationName()).build());
									}
								}
							}
							stateChangeFields.add(FormFieldsDTO.builder()
									.fieldDisplayName(permission.getDisplayName())
									.isMandatory(permission.getIsMandatory() > 0)
									.fieldId(permission.getId())
									.fieldType(FieldType.SelecBox.getValue())
									.formFields(locations)
									.build());
						}
						else if(permission.getParameter().equalsIgnoreCase("Department") && searchString.isEmpty()) {
							List<FieldValuesDTO> departments = new LinkedList<>();
							// Same shape as Location with privilege type 2: a lone 0 id loads
							// through getLimitedDepartments, otherwise departments are loaded by
							// the given ids.
							Set<Integer> departmentIds = new HashSet<>(NativeUtility.getAccessPrivilege(projectDetails, projectRoleIds, 2));
							List<Departmentmaster> availableDepartments = new ArrayList<>(1);
							if(CollectionUtil.isNotEmpty(departmentIds)) {
								if(departmentIds.size() == 1 && departmentIds.stream().findFirst().get() == 0)
								    availableDepartments = departmentMasterDao.getLimitedDepartments(1, "");
								else
								    availableDepartments = departmentMasterDao.get(departmentIds, "departmentId");
							}
							if(CollectionUtil.isNotEmpty(availableDepartments)) {
								for(Departmentmaster department : availableDepartments) {
									departments.add(FieldValuesDTO.builder().id(department.getDepartmentId()).value(department.getDepartmentName()).build());
								}
							}
							
							stateChangeFields.add(FormFieldsDTO.builder()
									.fieldDisplayName(permission.getDisplayName())
									.isMandatory(permission.getIsMandatory() > 0)
									.fieldId(permission.getInputId())
									.fieldType(FieldType.SelecBox.getValue())
									.formFields(departments)
									.build());
						}
						else if (permission.getParameter().equalsIgnoreCase("Filter By") && searchString.isEmpty()) {
							
							// The first state role with parameter 2 supplies the filter; for
							// example a value of "1" preselects option 2 "Available Technicians",
							// while any other or missing value preselects option 1 "All
							// Technicians".
							String filterSelected = "0";
							
							if(CollectionUtil.isNotEmpty(stateRoles)) {
								
								for(SdStateRoles stateRole : stateRoles) {
									if(stateRole.getParameter() == 2) {
										filterSelected = stateRole.getParameterValue();
										break;
									}
								}
							}
							int filter = NumberUtils.toInt(filterSelected,0);
							if(filter == 1)
								defaultFilterSelected = 2;
							else
								defaultFilterSelected = 1;
							
							List<FieldValuesDTO> filterFields = new LinkedList<>();
							
							// Builds exactly two options with ids 1 and 2, matching the
							// preselected value computed above.
							for(int i=0; i<2;i++) {
								FieldValuesDTO.FieldValuesDTOBuilder builder = FieldValuesDTO.builder().id(i+1);
								
								if( i==0 )
									builder.value("All Technicians");
								else
									builder.value("Available Technicians");
								filterFields.add(builder.build());							
							}
							
							stateChangeFields.add(FormFieldsDTO.builder()
									.fieldDisplayName(permission.getDisplayName())
									.isMandatory(permission.getIsMandatory() > 0)
									.fieldId(permission.getInputId())
									.fieldType(FieldType.SelecBox.getValue())
									.defaultSelectedValue(Integer.toString(defaultFilterSelected))
									.formFields(filterFields)
									.build());
							// After the field is built the value is decremented, so it becomes 0
							// or 1. The user lookups below pass this value, so the order of fixed
							// fields changes what those lookups receive.
							defaultFilterSelected--;
						}
						else if(permission.getParameter().equalsIgnoreCase("Role") && searchString.isEmpty() ) {
							// Role ids come from parameter 1 state roles; when there are none,
							// every project role passes the id check.
							List<Integer> roleIds = new ArrayList<>(1);
							List<FieldValuesDTO> roles = new LinkedList<>();
							if(CollectionUtil.isNotEmpty(stateRoles)) {
								for(SdStateRoles stateRole : stateRoles) {
									if(stateRole.getParameter() == 1)
										roleIds.add(NumberUtils.toInt(stateRole.getParameterValue()));
								}
							}
							projectRoles = projectDetails.getRoles();
							if(CollectionUtil.isNotEmpty(projectRoles)) {
								for(SdProjectRolesDTO role : projectRoles) {
									if(roleIds.contains(role.getProjectRoleId()) || roleIds.isEmpty()) {
										// Since && binds tighter than ||, a role is listed when
										// the permission input is "User ID" and the role is
										// Technician, or when the role is Approval Manager under
										// any input.
										if(permission.getInput().equalsIgnoreCase("User ID") && role.getRoleName().equalsIgnoreCase("Technician") || role.getRoleName().equalsIgnoreCase("Approval Manager")) {
											roles.add(FieldValuesDTO.builder().id(role.getId()).value(role.getRoleDisplayName()).build());
										}
									}
								}
							}
							// Options are ordered alphabetically by display name before the field
							// is built.
							roles.sort(nameSorter);
							
							stateChangeFields.add(FormFieldsDTO.builder()
							   .fieldDisplayName(permission.getDisplayName())
							   .isMandatory(permission.getIsMandatory() > 0)
							   .fieldId(permission.getInputId())
							   .fieldType(FieldType.SelecBox.getValue())
							   .defaultSelectedValue("")
							   .formFields(roles)
							   .build());
						}
						else if(permission.getParameter().equalsIgnoreCase("Specializations") && searchString.isEmpty()) {
							// The specialization setting picks the option source: 1 lists services
							// with status 0, 2 lists categories, 3 lists categories as labelled
							// groups of subcategories, 4 to 6 list dependent fields, and 9 loads
							// dependent fields by project; a missing setting gives 0 and no
							// options.
							int specializationType = NumberUtils.toInt(NativeUtility.getSdConfigSettings(projectDetails, SDConfigSettingKeysEnum.SERVICEDESK_SPECIALIZATION_TYPE.toString()));
							List<Object> fields = new LinkedList<>();
							if(specializationType == 1) {
								List<SdServiceDTO> services = projectDetails.getServices();
								if(CollectionUtil.isNotEmpty(services)) {
									for(SdServiceDTO service : services) {
										if(service.getStatus() == 0) {
											fields.add(FieldValuesDTO.builder().id(service.getServiceId()).value(service.getServiceName()).build());
										}
									}
								}
							}
							else if(specializationType == 2 || specializationType == 3) {
								List<SdCategoryMasterDTO> categories = projectDetails.getSdCategoryMasters();
								if(CollectionUtil.isNotEmpty(categories)) {
									for(SdCategoryMasterDTO category : categories) {
										// The label/data map is only added to the options for type
										// 3; for type 2 the category becomes a flat id/value entry
										// instead.
										Map<String, Object> categoryOptGroup = new LinkedHashMap<>(1);
										if(category.getStatus() == 0) {
											categoryOptGroup.put("label", category.getCategoryName());
											
											if(specializationType == 3) {
												List<SdSubCategoryMasterDTO> subCategories = category.getSdSubcategorymasters();
												List<FieldValuesDTO> subCategoryFields = new LinkedList<>();
												if(CollectionUtil.isNotEmpty(subCategories)) {
													for(SdSubCategoryMasterDTO subCategory : subCategories) {
														subCategoryFields.add(FieldValuesDTO.builder().id(subCategory.getSubCategoryId()).value(subCategory.getSubCategoryName()).build());
													}
												}
												categoryOptGroup.put("data", subCategoryFields);
												fields.add(categoryOptGroup);
												// Skips the flat category entry so type 3 yields
												// only the grouped subcategories.
												continue;
											}
											fields.add(FieldValuesDTO.builder().id(category.getCategoryId()).value(category.getCategoryName()).build());
										}
									}
								}
							}
							else if(specializationType == 4 || specializationType == 5 || specializationType == 6) {
								// Types 4, 5 and 6 map to module ids 1, 2 and 3; for example type
								// 5 keeps only dependent fields whose module id is 2.
								int moduleId = 0;
								List<SdDependentMasterDTO> dependentMasters = projectDetails.getDepedentMasters();
								if(CollectionUtil.isNotEmpty(dependentMasters))	{
									switch (specializationType) {
										case 4: moduleId = 1;
												break;
										case 5: moduleId = 2;
												break;
										case 6: moduleId = 3;
												break;
										default: break;
									}
									for(SdDependentMasterDTO dependentMaster : dependentMasters)
										if(dependentMaster.getModuleId() == moduleId)
											fields.add(FieldValuesDTO.builder().id(dependentMaster.getDependentFieldId()).value(dependentMaster.getDependentFieldName()).build());
								}
							}
							else if(specializationType == 9) {
								List<SdDependentMaster> dependentMasters = dependentMasterDao.getDependentMastersForModuleId(projectDetails.getProjectId());
								if(CollectionUtil.isNotEmpty(dependentMasters)) {
									for(SdDependentMaster dependentField : dependentMasters)
										fields.add(FieldValuesDTO.builder().id(dependentField.getDependentFieldId()).value(dependentField.getDependentFieldName()).build());
								}
							}
							
							stateChangeFields.add(FormFieldsDTO.builder()
									   .fieldDisplayName(permission.getDisplayName())
									   .isMandatory(permission.getIsMandatory() > 0)
									   .fieldId(permission.getInputId())
									   .fieldType(FieldType.SelecBox.getValue())
									   .defaultSelectedValue("")
									   .formFields(fields)
									   .build());
						}
					  }
					}
				  }
				
				// User ID and App ID become a mandatory user select labelled with the fixed
				// field's help text, listing users of the Technician or Approval Manager role
				// respectively.
				if(fixedFieldDetails.getInput().equalsIgnoreCase("User ID") || fixedFieldDetails.getInput().equalsIgnoreCase("App ID")) {
					List<Object> fields = new LinkedList<>();
					FormFieldsDTO.FormFieldsDTOBuilder formField = FormFieldsDTO.builder();
					formField.fieldDisplayName(fixedFieldDetails.getHelpText())
						   .fieldId(fixedFieldDetails.getInputId())
						   .isMandatory(true)
						   .fieldType(FieldType.SelecBox.getValue());
					if(fixedFieldDetails.getInput().equalsIgnoreCase("User ID") && latLongEnabled == 1) {
						Map<String, Object> metaData = Collections.singletonMap("isMapIconEnabled", 1);
						formField.metadata(metaData);
					}
						
					String roleName = "Technician";
					if(fixedFieldDetails.getInput().equalsIgnoreCase("App ID"))
						roleName = "Approval Manager";
					List<Integer> userIds = NativeUtility.getUsersBasedOnRoleName(projectDetails, roleName);
					
					// These resets persist into later iterations, so once a User ID or App ID
					// field runs without a parameter, following fields see no search text and page
					// 1.
					if(parameter.isEmpty()) {
						searchString = "";
						pageNo = 1;
					}
					
					// The decremented filter is 0 for "All" and 1 for "Available"; when no
					// "Filter By" field was processed it stays 0.
					List<UserMgmtMaster> users = userMgmtMasterDao.getUserByIds(userIds, searchString, pageNo,defaultFilterSelected);
					if(CollectionUtil.isNotEmpty(users))
						fields.addAll(NativeUtility.getUserDataMap(users));
					stateChangeFields.add(formField.formFields(fields).build());
				}
				
				
				else if(fixedFieldDetails.getInput().equalsIgnoreCase("Multi App ID")) {
					// For each multi-approval master of module type 1, three text boxes hold its
					// approval counts, followed by a Roles select and an approver select per
					// approval level.
					List<SdMultiapprovalMasterDTO> multiApprovals = stateDTO.getSdMultiapprovalMasters();
					if(CollectionUtil.isNotEmpty(multiApprovals)) {
						for(SdMultiapprovalMasterDTO multiApproval : multiApprovals) {	
							if(multiApproval.getAppModuleType() == 1) {
								for(int i=0;i<3;i++) {
									String displayName = "";
									String defaultValue = "";
									String fieldId = "";
									
									switch (i) {
										case 0: displayName = "No of Approvals";
												fieldId = "noOfApprovals";
												defaultValue = Integer.toString(multiApproval.getNoOfApp());
												break;
										case 1: displayName = "Minimum Approvals";
												fieldId = "minimumApprovals";
												defaultValue = Integer.toString(multiApproval.getMinimumApprovals());
												break;
										case 2: displayName = "Minimum Rejections";
												fieldId = "minimumRejections";
												defaultValue = Integer.toString(multiApproval.getMinimumRejections());
												break;
										default:break;
									}
									stateChangeFields.add(FormFieldsDTO.builder()
											.fieldId(fieldId)
											.fieldDisplayName(displayName)
											.fieldType(FieldType.TextBox.getValue())
											.isMandatory(true)
											.defaultSelectedValue(defaultValue)
											.build());
								}
								if(multiApproval.getNoOfApp() > 0) {
									// Levels run from 1 to the approval count; for example a count
									// of 2 yields fields roles1, approvalManager1, roles2 and
									// approvalManager2.
									for(int i=1; i<(multiApproval.getNoOfApp()+1);i++) {	
										String roleId = "All";
										int isEdit=1;
										String appId = "";
										List<SdMultiapprovalDetailsDTO> approvalDetails = multiApproval.getSdMultiapprovalDetailsDTO();
										if(CollectionUtil.isNotEmpty(approvalDetails)) {
											for(SdMultiapprovalDetailsDTO detail : approvalDetails)	{
												// Only details of the current level and the same
												// approval rule apply: input type 1 gives the role,
												// 6 the edit flag and 2 the stored approver id.
												if((detail.getAppOrder() == i) && Objects.equals(detail.getAppRuleId(), multiApproval.getAppRuleId())) {
													if(detail.getInputType() == 1)
														roleId = detail.getInputValue();
													else if(detail.getInputType() == 6)
														isEdit = Integer.parseInt(detail.getInputValue());
													else if(detail.getInputType() == 2)
														appId = detail.getInputValue();
												}
											}
										}
										List<FieldValuesDTO> roleFields = new ArrayList<>(1);
										// The "All" option always comes first with a string id,
										// while the remaining options use project role ids of
										// Approval Manager roles.
										roleFields.add(FieldValuesDTO.builder().id("All").value("All").build());
										if(CollectionUtil.isNotEmpty(projectDetails.getRoles())) {
											for(SdProjectRolesDTO role : projectDetails.getRoles()) {
												if(role.getRoleName().equalsIgnoreCase("Approval Manager"))
													roleFields.add(FieldValuesDTO.builder().id(role.getProjectRoleId()).value(role.getRoleDisplayName()).build());
											}
										}
										String defaultValue;
										if(roleId.equalsIgnoreCase("All")) {
											defaultValue = "All";
										}
										else
											defaultValue = roleId;
										
										// A level is editable only when its detail stores an edit
										// flag of 0; with no matching detail the flag stays 1 and
										// the Roles select is disabled.
										Map<String, Object> metaData = new HashMap<>(1);
										metaData.put("disabled", false);
										
										if(isEdit != 0) {
											metaData.put("disabled", true);
										}
										String fieldId = "roles"+i;
										stateChangeFields.add(FormFieldsDTO.builder()
												.fieldDisplayName("Roles")
												.fieldId(fieldId)
												.formFields(roleFields)
												.fieldType(FieldType.SelecBox.getValue())
												.metadata(metaData)
												.isMandatory(false)
												.defaultSelectedValue(defaultValue)
												.build());
										
										fieldId = "approvalManager"+i;
										String roleName = "Approval Manager";
										List<Map<String, Object>> usersMap = new LinkedList<>();
										List<Integer> userIds  = NativeUtility.getUsersBasedOnRoleName(projectDetails, roleName);

										// Unless the search parameter is "user", each level resets
										// the shared search text and page, which also affects any
										// fixed field processed afterwards.
										if(!parameter.equalsIgnoreCase("user")) {
											searchString = "";
											pageNo = 1;
										}
										
										if(CollectionUtil.isNotEmpty(userIds)) {
											List<UserMgmtMaster> users = userMgmtMasterDao.getUserByIds(userIds, searchString, pageNo,defaultFilterSelected);
											if(CollectionUtil.isNotEmpty(users)) 
												usersMap.addAll(NativeUtility.getUserDataMap(users));	
										}
										
										// A stored approver who is no longer among the Approval
										// Manager users is dropped, so the select opens with no
										// default.
										if(!appId.isEmpty()) {
											if(!userIds.contains(NumberUtils.toInt(appId,0))) {
												appId = "";
											}
										}
										
										stateChangeFields.add(FormFieldsDTO.builder()
									 		.fieldDisplayName("Select Approval Manager")
									 		.fieldId(fieldId)
									 		.formFields(usersMap)
									 		.fieldType(FieldType.SelecBox.getValue())
									 		.isMandatory(true)
									 		.defaultSelectedValue(appId)
									 		.build()); 
									}
								}
							}
						}
					}
				}
				
				
				else if(fixedFieldDetails.getInput().equalsIgnoreCase("OriginalDefect")) {
					// Options start with a placeholder of id 0, followed by the first page of up
					// to 100 tickets, each shown by its problem id.
					List<Object> fields = new LinkedList<>();
					fields.add(FieldValuesDTO.builder().id(0).value("-- Select Duplicate Request ID --").build());
					// A fresh request fixed at page 1 is passed, so the client's own paging never
					// reaches this list.
					List<SdServiceReqMaster> ticketIds = getOriginalDefects(ReactRequestBodyDTO.builder().pageNo(1).build());
					
					if(CollectionUtil.isNotEmpty(ticketIds)) {
						for(SdServiceReqMaster ticket : ticketIds) {
							fields.add(FieldValuesDTO.builder()
								.id(ticket.getProblemId())
								.value(Integer.toString(ticket.getProblemId()))
								.build());
						}
					}
					
					stateChangeFields.add(FormFieldsDTO.builder()
							.fieldDisplayName(fixedFieldDetails.getHelpText())
							.formFields(fields)
							.fieldType(FieldType.SelecBox.getValue())
							.isMandatory(false)
							.build());
				}
				
				else if(fixedFieldDetails.getInput().equalsIgnoreCase("Resolution Effort")) {
					// The option list is shared by all permissions of this fixed field and only
					// the Resolution Cause branch fills it.
					List<Object> fields = new LinkedList<>();
					if(CollectionUtil.isNotEmpty(fixedFieldPermissions)) {
						for(SdStatesFixedfieldsPermissionsDTO permission : fixedFieldPermissions) {
							// Permission parameters are matched case-sensitively by the string
							// switch, unlike the equalsIgnoreCase checks elsewhere in the loop.
							switch (permission.getParameter()) {
								case "Resolution Cause":
									// Resolution Cause is added only when the ticket has a
									// subcategory id, because causes are looked up per
									// subcategory.
									if(ticketDetails.getSubCategory() != null && ticketDetails.getSubCategory().getSubcategoryId() != null) {
										int subCategoryId = ticketDetails.getSubCategory().getSubcategoryId();
										List<ResolutioncauseMaster> resolutionCauseMasters = resolutionCauseMasterDao.getResolutionCauseMaster(subCategoryId);
										if(CollectionUtil.isNotEmpty(resolutionCauseMasters)) {
											for(ResolutioncauseMaster resolutionCause : resolutionCauseMasters) {
												fields.add(FieldValuesDTO.builder().id(resolutionCause.getResolutionCauseId()).value(resolutionCause.getResolutionCause()).build());
											}
										
										}
										stateChangeFields.add(FormFieldsDTO.builder()
												.fieldDisplayName(permission.getDisplayName())
												.isMandatory(permission.getIsMandatory() > 0)
												.fieldId(permission.getInputId())
												.fieldType(FieldType.SelecBox.getValue())
												.formFields(fields)
												.build());
									}
									break;
								// Resolution Effort is a select wrapping three text boxes for
								// days, hours and minutes.
								case "Resolution Effort":
									List<FormFieldsDTO> resolutionFields = new LinkedList<>();
									resolutionFields.add(FormFieldsDTO.builder().fieldDisplayName("Day(s)").fieldType(FieldType.TextBox.getValue()).build());
									resolutionFields.add(FormFieldsDTO.builder().fieldDisplayName("Hour(s)").fieldType(FieldType.TextBox.getValue()).build());
									resolutionFields.add(FormFieldsDTO.builder().fieldDisplayName("Minute(s)").fieldType(FieldType.TextBox.getValue()).build());
									stateChangeFields.add(FormFieldsDTO.builder()
											.fieldDisplayName(permission.getDisplayName())
											.isMandatory(permission.getIsMandatory() > 0)
											.fieldId(permission.getInputId())
											.fieldType(FieldType.SelecBox.getValue())
											.formFields(resolutionFields)
											.build());
									break;
								default:break;
							}
						}
					}
				}
				else if(fixedFieldDetails.getInput().equalsIgnoreCase("comment")) {
					// Only visible "comment" permissions produce a text area; the Access Type
					// radio and Enclosure Template are added before it when the user qualifies.
					if(CollectionUtil.isNotEmpty(fixedFieldPermissions)){
						for(SdStatesFixedfieldsPermissionsDTO permission : fixedFieldPermissions) {
							if(permission.getParameter().equalsIgnoreCase("comment") && permission.getIsVisible() == 1) {
								
								 int approvalState = 0;
								
								 // The state counts as an approval state when any of its fixed
								 // fields has the input "App ID".
								 for(SdStatesFixedfieldsDTO fixedFields: stateFixedFieldDetails){
									 if(fixedFields.getInput().equalsIgnoreCase("App ID")) {
										 approvalState = 1;
										break;
									 }
								 }
								
								 if(isTechnician==1) {
								     adminFlag = 1;
								 }
								 
								 // globalFlag is set only when the state is an approval state and
								 // the ticket's approval manager is the requesting user.
								 if(approvalState != 0 && (ticketDetails.getApprovalManager() != null && ticketDetails.getApprovalManager().getUserId() != null && Objects.equals(ticketDetails.getApprovalManager().getUserId(),userDetails.getUserId()))) {
									 globalFlag = 1;
								 }
	
									
								// Because && binds tighter than ||, this reads as technician, or
								// approval state together with being the ticket's approval
								// manager.
								if(adminFlag != 0 || approvalState != 0 && globalFlag != 0) {
									
									if(enclosureAccessControl == 1) {
										
									    Map<String, Object> metaData = new HashMap<>(1);
										// With accessType 0 the radio preselects "0" (Public) and
										// is checked; with accessType 1 it preselects "1"
										// (Private) and is unchecked.
										metaData.put("checked", true);
									    if (accessType != 0)
									    	metaData.put("checked", false);
									    
										List<FieldValuesDTO> formFields = new LinkedList<>();
										formFields.add(FieldValuesDTO.builder().id(0).value("Public").build());
										formFields.add(FieldValuesDTO.builder().id(1).value("Private").build());
										
										stateChangeFields.add(FormFieldsDTO.builder().fieldDisplayName("Access Type")
												.formFields(formFields)
												.defaultSelectedValue(Integer.toString(accessType))
												.fieldType(FieldType.RadioButton.getValue())
												.build());
								    }
									
									// Iterating The Admin Fixed fields and adding the List of Enclosure Types to the Enclosure Template
									for (SdStatesFixedfieldsDTO fixedFields : stateFixedFieldDetails) {
										// Only fixed fields named "Enclosure Template" with input
										// type 1 produce this select, and only when the generic
										// service returns templates.
										if(fixedFields.getInput().equalsIgnoreCase("Enclosure Template") 
												&& fixedFields.getTypeOfInput() == 1) {
											List<Map<String, Object>> enclosureTemplates = reactService.getEnclosures(requestBodyDTO);
											if(CollectionUtil.isNotEmpty(enclosureTemplates)) {
											stateChangeFields.add(FormFieldsDTO.builder().fieldDisplayName("Enclosure Template")
													.fieldType(FieldType.SelecBox.getValue())
													.formFields(enclosureTemplates)
													.build());
											}
										}
									}
								}
									
									Map<String, Object> metaData = new HashMap<>(1);
									
								// The setting is parsed as an int and only the value 1 turns on
								// enhanced HTML for the text area.
								int enhancedHTML = Integer.parseInt(NativeUtility.getSdConfigSettings(projectDetails, SDConfigSettingKeysEnum.SERVICEDESK_ENHANCED_HTML_DESCRIPTION.toString()));
								
								metaData.put("enhancedHTML", false);
								if(enhancedHTML == 1) {
									metaData.put("enhancedHTML", true);
								}
								
								stateChangeFields.add(FormFieldsDTO.builder()
									.fieldDisplayName(permission.getDisplayName())
									.fieldType(FieldType.TextArea.getValue())
									.metadata(metaData)
									.isMandatory(permission.getIsMandatory() > 0)
									.build());
							}
						}
					}
				}
			}
		}
		
		// Place the Role field just before the Specializations field
		int specializationIndex=0;
		// Fields are matched by display name; if several share a name, the last one found wins.
		int roleIndex=0;
		FormFieldsDTO roleField=null;
		if(CollectionUtil.isNotEmpty(stateChangeFields)) {
			int count = 0;
			for(FormFieldsDTO field : stateChangeFields) {
				if(field.getFieldDisplayName().equalsIgnoreCase("Role")) {
					roleIndex = count;
					roleField = field;
				}
				else if(field.getFieldDisplayName().equalsIgnoreCase("Specializations"))
					specializationIndex = count;
				
				count++;
			}
		}
		// For example [A, Role, X, Specializations] gives roleIndex 1 and specializationIndex 3;
		// removing index 1 and inserting at 2 yields [A, X, Role, Specializations]. A
		// Specializations field at index 0 leaves the order as it is.
		if((roleField!=null) && specializationIndex>0) {
			stateChangeFields.remove(roleIndex);
			stateChangeFields.add(specializationIndex-1, roleField);
		}
		
		statePageData.put("formFields", stateChangeFields);
		stateChangePageData.add(statePageData);
		return stateChangePageData;
	}
	
	/**
	 * Public helper, also used for the OriginalDefect options; it rejects a missing page number
	 * and returns one page of up to 100 tickets from the DAO.
	 */
	@Transactional
	public List<SdServiceReqMaster> getOriginalDefects(ReactRequestBodyDTO requestBodyDTO)
			throws DomainException {
		Validate.notNull(requestBodyDTO.getPageNo(),"PAGE NO CAN'T BE EMPTY");
		Integer pageNo = requestBodyDTO.getPageNo();
		return sdServiceReqMasterDAO.getTickets(pageNo, 100);
	}
	
	/**
	 * Collects candidate user ids from the request's filters, then queries users of status 0 with
	 * location, department, availability, id and name predicates, returning one page as user data
	 * maps.
	 */
	@Override
	@Transactional
	public List<Map<String, Object>> getUsersListForStateChange(UserFilterRequestBodyDTO requestBodyDTO) throws DomainException,ValidationException {
		// Users with status 0 are the only ones considered. Every filter below narrows the
		// candidate id set by intersection.
		List<Map<String, Object>> userList = new ArrayList<>(1);
		// The criteria query is only built here; userMgmtMasterDao executes it with the page
		// number.
		CriteriaBuilder builder = sessionFactory.getCriteriaBuilder();
		CriteriaQuery<UserMgmtMaster> userCriteria = builder.createQuery(UserMgmtMaster.class);
		Root<UserMgmtMaster> root = userCriteria.from(UserMgmtMaster.class);
		Join<UserMgmtMaster, Object> ud = root.join("userDetails");
		List<Predicate> predicates = new ArrayList<>();
		// The user status check is always the first predicate; the others are appended only when
		// their filter is set.
		predicates.add(builder.equal(ud.get("userStatus"), 0));
		// Stays 0 unless the request has a page number, and it is read only when candidate ids
		// exist.
		Integer pageNo = 0;
		Integer locationId = 0;
		if(requestBodyDTO.getLocationId() != null)
			locationId = requestBodyDTO.getLocationId();
		int departmentId = 0;
		if(requestBodyDTO.getDepartmentId() != null)
			departmentId = requestBodyDTO.getDepartmentId();
		
		// Role type 1 targets Approval Manager users; any other or missing value targets
		// Technician users.
		String roleName = "Technician";
		if(requestBodyDTO.getRoleType() != null && requestBodyDTO.getRoleType().equals(1))
			roleName = "Approval Manager";
		// Without a role id the "All" path applies, which draws on state roles and the role name;
		// with a role id only that role's users are used.
		String roleSelected="All";
		Integer roleId=0;
		if(requestBodyDTO.getRoleId()!= null) {
			roleId = requestBodyDTO.getRoleId();
			roleSelected="";
		}
		
		ProjectDTO projectDetails = null;
		if(requestBodyDTO.getProjectId() != null) {
			Integer projectId = requestBodyDTO.getProjectId();
			projectDetails = reactService.validateAndGetProject(ReactRequestBodyDTO.builder().projectId(projectId).build());
		}
		
		Integer stateId = 0;
		if(requestBodyDTO.getStateId() != null)
			stateId = requestBodyDTO.getStateId();
		
		Integer workGroupId = 0;
		if(requestBodyDTO.getGroupId()!= null)
			 workGroupId = requestBodyDTO.getGroupId();
		
		Integer specializationId = 0;
		if(requestBodyDTO.getSpecializationId()!=null)
			specializationId = requestBodyDTO.getSpecializationId();
		
		// Filter type 2 adds an availability predicate; types above 2 on the "All" path narrow by
		// approval-manager group users; 1 adds neither.
		Integer filterByType = 1;
		if(requestBodyDTO.getFilterByType()!=null)
			filterByType = requestBodyDTO.getFilterByType();
		
		Integer specializationType = 0;
		if(requestBodyDTO.getSpecializationType() != null)
			specializationType = requestBodyDTO.getSpecializationType();
		
		
		Set<Integer> projectRoleIds = new HashSet<>(1);
		// Each narrowing step below treats an empty set as not yet filtered and fills it instead
		// of intersecting, so a filter that empties the set lets the next one refill it.
		Set<Integer> userIds = new HashSet<>(1);
		
		// code to filter technicians based on selected work group id
		if(workGroupId != 0 && (projectDetails != null)) {
			// Work group details of type 6 hold role ids; the users of each such role in the
			// selected group narrow the candidates.
			List <SdWorkgroupMasterDTO> workGroupMasters = projectDetails.getWorkgroupMasters();
			if(CollectionUtil.isNotEmpty(workGroupMasters)) {
				for(SdWorkgroupMasterDTO workGroup : workGroupMasters) {
					List<SdWorkgroupDetailsDTO> workGroupDetails = workGroup.getWorkgroupDetails(); 	
					if(workGroupId.equals(workGroup.getWorkGroupId()) && CollectionUtil.isNotEmpty(workGroupDetails)) {
						for(SdWorkgroupDetailsDTO workGroupDetail : workGroupDetails) {
							if(workGroupDetail.getWorkGroupType() == 6) {
								if(CollectionUtil.isEmpty(userIds))
									userIds.addAll(NativeUtility.getUsersBasedOnRoleId(projectDetails, NumberUtils.toInt(workGroupDetail.getWorkGroupValue())));
								else
									userIds.retainAll(NativeUtility.getUsersBasedOnRoleId(projectDetails, NumberUtils.toInt(workGroupDetail.getWorkGroupValue())));
							}
						}
					}
						
				}
			}
		}
		
		//To get the users based on the role id 
		if (roleSelected.equalsIgnoreCase("All")) {
			assert projectDetails != null;
			// The "All" path needs a valid state of the project, since its parameter 1 role rows
			// supply the first role-based user sets.
			SdStatesMasterDTO stateDetails = projectDetails.getStateDTOById(stateId);
			Validate.notNull(stateDetails, "STATE ID IS INVALID");
			
			List<SdStateRolesDTO> stateRoles = stateDetails.getSdStateRoles();
			
			// Add UserIds of the Role IDS from StateRoles
			if(CollectionUtil.isNotEmpty(stateRoles)) {
				for(SdStateRolesDTO stateRole : stateRoles) {
					if(stateRole.getParameter() == 1) {
						List<Integer> tempUserIds = NativeUtility.getUsersBasedOnRoleId(projectDetails, NumberUtils.toInt(stateRole.getParameterValue()));
						if(userIds.isEmpty()) {
							userIds.addAll(tempUserIds);
						}
						else {
							userIds.retainAll(tempUserIds);
						}
					}
				}
			}
			
			// projectRoleIds is always empty in this branch, so the users of the matching role always
			// narrow the work group and state-role users (or seed the set when it is still empty).
			if(CollectionUtil.isEmpty(projectRoleIds)) {
				// Every project role whose name matches the target role name narrows the set with
				// its users, and roleId ends up as the last such role's id.
				List<SdProjectRolesDTO> roles = projectDetails.getRoles();
			    for(SdProjectRolesDTO role : roles) {
			    	if((role.getRoleName().equalsIgnoreCase(roleName))){ 
			    		roleId=role.getProjectRoleId();
			    		List<Integer> usersOfRole = NativeUtility.getUsersBasedOnRoleId(projectDetails, roleId);
			    		if(CollectionUtil.isNotEmpty(usersOfRole)) {
			    			if(userIds.isEmpty())
			    				userIds.addAll(usersOfRole);
			    			else
			    				userIds.retainAll(usersOfRole);
			    		}
			    	}
			    }
			}
		}else {
			// A specific role id replaces the state and role-name lookups with that role's users
			// alone.
			projectRoleIds.add(roleId);
			assert projectDetails != null;
			if (CollectionUtil.isEmpty(userIds))
				userIds.addAll(NativeUtility.getUsersBasedOnRoleId(projectDetails, roleId));
			else
				userIds.retainAll(NativeUtility.getUsersBasedOnRoleId(projectDetails, roleId));
		}
		
		//To filter the users based on the selected specialization id
		if(specializationType != 0) {
			// First pass maps each escalation rule id to users from criteria 7 (users of a role
			// id) and 8 (a single user id); second pass keeps the users of rules that have a
			// detail whose criteria id equals the specialization type and whose value equals the
			// specialization id.
			List<SdAutofunctionalescalationMasterDTO> afeMasters = projectDetails.getAutofunctionalescalationMasters();
			List<Integer> specializationUserIds = new ArrayList<>(1);
			Map<Integer, Set<Integer>> afeUsersMap = new HashMap<>(1);
			if(CollectionUtil.isNotEmpty(afeMasters)) {
				for(SdAutofunctionalescalationMasterDTO master : afeMasters) {
					int serviceDeskRuleId = 0;
					Set<Integer> afeUserIds = new HashSet<>(1);
					List<SdAutofunctionalescalationDetailDTO> afeDetails = master.getSdAutofunctionalescalationDetail();
					if(CollectionUtil.isNotEmpty(afeDetails)) {
						for(SdAutofunctionalescalationDetailDTO detail : afeDetails) {
							// For example a rule with criteria 7 value "4" and criteria 3 value
							// "12" matches a request with type 3 and id 12, adding all users of
							// role 4.
							if(detail.getCriteriaId() == 7) {
								serviceDeskRuleId = master.getServiceDeskRuleId();
								afeUserIds.addAll(NativeUtility.getUsersBasedOnRoleId(projectDetails, NumberUtils.toInt(detail.getCriteriaValue())));
							}
							else if(detail.getCriteriaId() == 8) {
								serviceDeskRuleId = master.getServiceDeskRuleId();
								afeUserIds.add(NumberUtils.toInt(detail.getCriteriaValue()));
							}
						}
						if(CollectionUtil.isNotEmpty(afeUserIds))
							afeUsersMap.put(serviceDeskRuleId, afeUserIds);
					}
				}
				
				for(SdAutofunctionalescalationMasterDTO master : afeMasters) {
					List<SdAutofunctionalescalationDetailDTO> afeDetails = master.getSdAutofunctionalescalationDetail();
					if(CollectionUtil.isNotEmpty(afeDetails)) {
						for(SdAutofunctionalescalationDetailDTO detail : afeDetails) {
							if(detail.getCriteriaId() == specializationType && (NumberUtils.toInt(detail.getCriteriaValue()) == specializationId)) {
								if(afeUsersMap.containsKey(master.getServiceDeskRuleId()))
									specializationUserIds.addAll(afeUsersMap.get(master.getServiceDeskRuleId()));
							}
								
						}
					}
				}
			}
			// When the set already holds users and no rule matched, the intersection empties it
			// and the method returns an empty list.
			if(CollectionUtil.isEmpty(userIds))
				userIds.addAll(specializationUserIds);
			else
				userIds.retainAll(specializationUserIds);
		}
		
		// Only applies on the "All" path; an empty group result leaves the candidates unchanged.
		if(filterByType > 2 && roleSelected.equalsIgnoreCase("All")) {
			List<Integer> userIdsOfAppManager = NativeUtility.getUsersBasedOnRoleName(projectDetails, "Approval Manager");
			Set<Integer> availableUserIds = groupDetailsDAO.getGroupUserIds(userIdsOfAppManager);
			if(CollectionUtil.isNotEmpty(availableUserIds)) {
				if(CollectionUtil.isEmpty(userIds))
					userIds.addAll(availableUserIds);
				else
					userIds.retainAll(availableUserIds);
			}
		}
		
		//To check the user availability and the selected location 
		if(filterByType == 2)
		    predicates.add(builder.equal(ud.get("isAvailable"), (byte)1));
		// Location and department predicates are applied only for nonzero ids, since 0 is the "not
		// set" default.
		if(locationId != 0) {
			predicates.add(builder.equal(root.get("locationId"), locationId));
		}
		//To check the user with selected department 
		if(departmentId != 0)
			predicates.add(builder.equal(root.get("departmentId"), departmentId));
		
		// No query runs when no candidate ids remain, so the initial empty list is returned.
		if(CollectionUtil.isNotEmpty(userIds)) {
			predicates.add(ud.get("userId").in(userIds));
			userCriteria.orderBy(builder.asc(root.get("fullName")));
			// The search text is wrapped in % on both sides, matching it anywhere in the full
			// name.
			if(requestBodyDTO.getSearchString() != null)
				predicates.add(builder.like(root.get("fullName"), "%" + requestBodyDTO.getSearchString() + "%"));
			userCriteria.select(root).where(predicates.toArray(new Predicate[0]));
			if(requestBodyDTO.getPageNo() != null)
				pageNo = requestBodyDTO.getPageNo();
			// The DAO applies paging to the criteria query; results are converted by
			// NativeUtility.getUserDataMap into the same map shape used by the form's user
			// selects.
			List<UserMgmtMaster> userMgmtMasters = userMgmtMasterDao.getUsersByCriteria(userCriteria, pageNo);
			if(CollectionUtil.isNotEmpty(userMgmtMasters))
				userList = NativeUtility.getUserDataMap(userMgmtMasters);
		}
		return userList;
	}
	
	@Override
	@Transactional
	public List<Map<String, Object>> getNearbyTechnicians(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException {
		List<Map<String, Object>> response = new ArrayList<>(1);
		
		ProjectDTO projectDetails = reactService.validateAndGetProject(requestBodyDTO);
		SdServiceReqMaster ticketDetails = reactService.validateAndGetServiceReqMaster(requestBodyDTO, projectDetails);
		
		// The request's user id is overwritten with the ticket's submitter, so the user details
		// loaded next describe the submitter rather than the caller.
		requestBodyDTO.setUserId(ticketDetails.getSubmittedBy());
		UserDTO userDetails = reactService.validateAndGetUserDetails(requestBodyDTO);
		
		Integer locationId = requestBodyDTO.getLocationId() != null ? requestBodyDTO.getLocationId() : 0;
		String longitude = "", latitude = "";
		
		// The submitter's position is stored as one "latitude,longitude" text value in a user
		// additional field.
		UserAdditionalfieldvalues value = userAdditionalFieldValuesDAO.getUserAdditionalFieldValuesForField(userDetails.getUserId(), "Latitude and Longitude");
		if(value != null && value.getAdditionalFieldValue() != null && !value.getAdditionalFieldValue().isEmpty()) {
			// For example "12.97160,77.59456" gives latitude "12.97160" and longitude "77.59456",
			// and the submitter entry is added first with role "submitter".
			String[] latLong = value.getAdditionalFieldValue().split(",");
			latitude = latLong[0];
			longitude = latLong[1];
			Map<String, Object> userData = new HashMap<>(1);
			userData.put("id", userDetails.getUserId());
			userData.put("name", userDetails.getFullName());
			userData.put("latitude", latitude);
			userData.put("longitude", longitude);
			userData.put("role", "submitter");
			response.add(userData);
		}
		List<Integer> technicianUserIds = NativeUtility.getUsersBasedOnRoleName(projectDetails, "Technician");
		// Only the first five characters of each coordinate go to the DAO, together with the ids
		// of the project's Technician users; the sample above passes "12.97" and "77.59".
		List<Object[]> latLongTrackers = latLongTrackerDAO.getUsersBasedOnLatLong(latitude.substring(0, 5), longitude.substring(0, 5), technicianUserIds);
		if(CollectionUtil.isNotEmpty(latLongTrackers)) {
			for(Object[] latLongTracker : latLongTrackers) {
				// With a location id set, a row is kept only when its column 5 equals that id
				// under Objects.equals.
				if(locationId != 0 && !Objects.equals(latLongTracker[5], locationId))
					continue;
				Map<String, Object> userData = new HashMap<>(1);
				// Row columns 1 to 4 hold the user id, name, latitude and longitude in that order.
				userData.put("id", latLongTracker[1]);
				userData.put("name", latLongTracker[2]);
				userData.put("latitude", latLongTracker[3]);
				userData.put("longitude", latLongTracker[4]);
				userData.put("role", "Technician");
				response.add(userData);
			}
		}
		
		return response;
	}
	

}
