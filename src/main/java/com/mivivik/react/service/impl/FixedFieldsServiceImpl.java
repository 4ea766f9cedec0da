/*
 * Builds the fixed form fields of a service-request form for one project and user. Each field is
 * grouped under a header section and carries its permission flags, its selectable values and a
 * default value. getAccessibleFixedFields is the entry point and calls the other builders in a set
 * order. It writes the chosen service, category, subcategory and derived-field ids into the
 * request body's field details, so each later lookup is filtered by the choices made before it.
 * Every builder unpacks the five-element array from getFieldMetadata by position. Quick-template
 * values take precedence over values from an existing ticket, and the work group, owner and
 * approval fields are built only when a ticket or request id is given.
 */
package com.mivivik.react.service.impl;

import com.pririnia.itsm.mailrouting.model.AssetModuleMaster;
import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;
import com.mivivik.cmdb.dao.IAssetItemtypeMasterDAO;
import com.mivivik.cmdb.dao.IAssetModuleMasterDAO;
import com.mivivik.cmdb.dao.IAssetmasterDAO;
import com.mivivik.cmdb.service.IAssetService;
import com.mivivik.dto.DataSource;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.itam.dao.IInventoryMasterDAO;
import com.mivivik.itsm.dao.IDepartmentMasterDAO;
import com.mivivik.itsm.dao.ISdDependentMasterDAO;
import com.mivivik.itsm.dao.ISdMultiapprovalMasterDAO;
import com.mivivik.itsm.dao.ISdPrioritymetricsDAO;
import com.mivivik.itsm.dao.ISdServicerequestMultiapprovalDAO;
import com.mivivik.itsm.dao.ISdSubcategorymasterDAO;
import com.mivivik.itsm.dao.IServicedeskLocationMasterDAO;
import com.mivivik.itsm.dao.SdQuicktemplateFieldvaluesDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceReqMasterDAO;
import com.mivivik.itsm.dto.SdCategoryMasterDTO;
import com.mivivik.itsm.dto.SdDependentMasterDTO;
import com.mivivik.itsm.dto.SdFixedfiledsPermissionsDTO;
import com.mivivik.itsm.dto.SdProjectDetailsDTO;
import com.mivivik.itsm.dto.SdQuickCallTemplatesDTO;
import com.mivivik.itsm.dto.SdQuicktemplateAttachmentdetailsDTO;
import com.mivivik.itsm.dto.SdServiceDTO;
import com.mivivik.itsm.dto.SdServiceParametersDetailsDTO;
import com.mivivik.itsm.dto.SdStatesFixedfieldsDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.SdSubCategoryMasterDTO;
import com.mivivik.itsm.dto.SdUipDetailsDTO;
import com.mivivik.itsm.dto.SdUipMasterDTO;
import com.mivivik.itsm.dto.SdWorkgroupDetailsDTO;
import com.mivivik.itsm.dto.SdWorkgroupMasterDTO;
import com.mivivik.itsm.dto.ValidationscriptDetailsDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.TicketAttachmentDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.mindto.DerivedFieldMinDTO;
import com.mivivik.itsm.mindto.SubCategoryMinDTO;
import com.mivivik.itsm.model.Departmentmaster;
import com.mivivik.itsm.model.MultiApprovalDetails;
import com.mivivik.itsm.model.SdMultiapprovalDetails;
import com.mivivik.itsm.model.SdMultiapprovalMaster;
import com.mivivik.itsm.model.SdPrioritymetrics;
import com.mivivik.itsm.model.SdQuicktemplateFieldvalues;
import com.mivivik.itsm.model.SdRequesttype;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicerequestHistory;
import com.mivivik.itsm.model.SdServicerequestMultiapproval;
import com.mivivik.itsm.model.SdUserspecializations;
import com.mivivik.itsm.model.Servicedesklocationmaster;
import com.mivivik.itsm.model.enummodel.FieldType;
import com.mivivik.itsm.model.enummodel.FixedField;
import com.mivivik.itsm.service.ticket.TickectService;
import com.mivivik.react.dao.ISdMultiApprovalDetailsDAO;
import com.mivivik.react.dao.ISdRequestTypeDAO;
import com.mivivik.react.dao.ISdUserspecializationsDAO;
import com.mivivik.react.dto.AdditionalParamsRequestBodyDTO;
import com.mivivik.react.dto.CustomScriptDTO;
import com.mivivik.react.dto.FieldValuesDTO;
import com.mivivik.react.dto.FixedFieldsResponseDTO;
import com.mivivik.react.dto.FormFieldsDTO;
import com.mivivik.react.dto.ReactRequestBodyDTO;
import com.mivivik.react.enummodel.AccessTypeEnum;
import com.mivivik.react.enummodel.FixedFieldAccessTypeEnum;
import com.mivivik.react.enummodel.SDConfigSettingKeysEnum;
import com.mivivik.react.service.IFixedFieldsService;
import com.mivivik.react.service.IReactGenericService;
import com.mivivik.react.service.IUserAccessService;
import com.mivivik.react.utils.NativeUtility;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * @description: Service implementation for fixed fields implementation.
 *
 */
@Service
public class FixedFieldsServiceImpl implements IFixedFieldsService{

	/**
	 * Zero stands for "no selection". It seeds the default service, category and subcategory ids
	 * written into the request's field details, and it is the starting value of the header
	 * visibility and collapse flags before metadata is read.
	 */
	private static final Integer INVALID_DEFAULT_ID = 0;
	/**
	 * Empty text used as the starting header name and as the default selected text when neither a
	 * template nor a ticket supplies one.
	 */
	private static final String INVALID_DEFAULT_VALUE = "";
	/**
	 * When the request's otherAssets value equals this, getImpactedCI returns a flat id/value list
	 * instead of option groups per asset module.
	 */
	private static final Integer OTHER_ASSET_ACCESS_VALUE = 1;
	/**
	 * Permission field id that getCategory reads metadata for; the field it returns carries
	 * FixedField.Category's value as its id.
	 */
	private static final Integer CATEGORY_FIELD_ID = 9;
	/**
	 * Field id placed on the read-only parent asset row, which is added after the impacted CI
	 * field when the ticket's asset has a parent.
	 */
	private static final Integer PARENT_ASSET_FIELD_ID = -1;
	private static final String  PARENT_ASSET_TEXT = "Parent Asset";
	/**
	 * Parameter id of the project-details row whose value is parsed as the project type that
	 * selects the request types.
	 */
	private static final Integer PROJECT_TYPE_ID = 3;
	/**
	 * Field id used by getService both for the permission lookup and as the id of the returned
	 * services field.
	 */
	private static final Integer SERVICE_FIELD_ID = 11;
	/**
	 * Specialization type passed when reading the user's specializations; the first specialization
	 * found gives the default service.
	 */
	private static final Integer SERVICE_ACCESS_VALUE = 6;
	/**
	 * Page type that lets the attachments field be added to the SR details section; a missing page
	 * type has the same effect.
	 */
	private static final Integer PAGE_TYPE_ADDITION = 0;
	
	/**
	 * Resolves the user and the project from a request body. The request-based builders here call
	 * it again themselves rather than reading the values stored on the body.
	 */
	@Autowired
	private IReactGenericService reactService;
	
	/**
	 * Supplies the user's project role ids, the map of access types and the numbered access values
	 * that gate fields and actions.
	 */
	@Autowired
	private IUserAccessService userAccessService;
	
	@Autowired
	private IAssetModuleMasterDAO assetModuleMasterDAO;
	
	@Autowired
	private IAssetService assetService;
	
	@Autowired
	private IAssetItemtypeMasterDAO assetItemTypeMasterDAO;
	
	@Autowired
	private IAssetmasterDAO assetMasterDAO;
	
	@Autowired
	private IInventoryMasterDAO inventoryMasterDAO;
	
	@Autowired
	private IServicedeskLocationMasterDAO locationMasterDAO;
	
	@Autowired
	private ISdUserspecializationsDAO userSpecializationsDAO;
	
	@Autowired
	private IDepartmentMasterDAO departmentMasterDAO;
	
	@Autowired
	private ISdSubcategorymasterDAO subcategoryDao;
	
	@Autowired
	private ISdDependentMasterDAO dependentMasterDAO;
	
	@Autowired
	private ISdRequestTypeDAO requestTypeDAO;
	
	/**
	 * Reads the field values stored for a quick template; several builders query it separately for
	 * the same template id.
	 */
	@Autowired
	private SdQuicktemplateFieldvaluesDAO quickTemplateFieldValuesDao;
	
	@Autowired
	private TickectService ticketService;
	
	@Autowired
	private ISdPrioritymetricsDAO priorityDao;
	
	@Autowired
	private ISdMultiapprovalMasterDAO multiApprovalMasterDao;
	
	@Autowired
	private ISdServicerequestMultiapprovalDAO serviceReqMultiApprovalDao;
	
	@Autowired
	private ISdMultiApprovalDetailsDAO multiApprovalDetailsDao;
	
	/**
	 * Provides the title and description for a ticket's problem id, and loads the service request
	 * whose submitter and history drive the approval manager field.
	 */
	@Autowired
	private ISdServiceReqMasterDAO sdServiceReqMasterDAO;
	
	/*
	 * API is used to validate -- ProjectDetails, TicketDetails, UserDetails
	 * and check for each fixed field if -- field allows edit, is mandatory and visibility. 
	 * 
	 * Returns the accessible fixed fields grouped into header sections as FixedFieldsResponseDTO list. 
	 * 
	 */
	@Override
	@Transactional
	public List<FixedFieldsResponseDTO> getAccessibleFixedFields(ReactRequestBodyDTO requestBodyDTO)throws DomainException, ValidationException {
		// Collects the fields of the section being built. After a section takes this list, a new
		// list replaces it, so two sections never share one list.
		List<FormFieldsDTO> fixedFields = new LinkedList<>();
		// Sections are appended in this order: title and description, SR classification, submitter
		// info (location, department, closure time), impacted asset, SR details.
		List<FixedFieldsResponseDTO> fixedFormFields = new LinkedList<>();
		 SdQuickCallTemplatesDTO quickTemplate = null;
	    TicketDTO ticketDetails = null;
	    List<SdQuicktemplateFieldvalues> quickTemplateFixedFieldValues = new ArrayList<>(1);
	    
	    
		// The user is resolved before the project. The asserts further down only take effect when
		// the JVM runs with assertions enabled.
		UserDTO userDetails = reactService.validateAndGetUserDetails(requestBodyDTO);
		ProjectDTO projectDetails = reactService.validateAndGetProject(requestBodyDTO);
		
		// A ticket is loaded only when a ticket id or request id is given. validateAndGetTicketDTO
		// throws if its lookup finds nothing, so ticketDetails is non-null inside this block.
		if(requestBodyDTO.getTicketId() != null || requestBodyDTO.getRequestId() != null) {
			ticketDetails = validateAndGetTicketDTO(requestBodyDTO, projectDetails);
		
			// The DAO result replaces the ticket's own title and description only when it has at
			// least two elements: index 0 is the title and index 1 the description.
			Object[] titleAndDescription = sdServiceReqMasterDAO.getTitleAndDescriptionForProblemId(ticketDetails.getProblemId());
			
			if(titleAndDescription != null && titleAndDescription.length > 1) {
				ticketDetails.setTitle(titleAndDescription[0].toString());
				ticketDetails.setProbDescription(titleAndDescription[1].toString());
			}
		}
		
		assert projectDetails != null;
		// The resolved project and user are stored on the request body before it is passed to
		// getCategory, getImpactedCI and the other request-based builders below.
		requestBodyDTO.setProjectDetails(projectDetails);
		
		assert userDetails != null;
		requestBodyDTO.setUserDetails(userDetails);

		List<SdFixedfiledsPermissionsDTO> fixedFieldPermissionsDTO = projectDetails.getFixedfiledsPermissions();
		// Takes the services field's default value when that field is built, and is then written
		// to fieldDetails.serviceId. It stays 0 when the service field is hidden.
		int defaultService = INVALID_DEFAULT_ID;
		
		// Map from access-type name to a value. A TECHNICIAN entry equal to 1 makes an existing
		// ticket's service editable further down.
		Map<String, Integer> userAccess = userAccessService.getAllUserAccessForProject(userDetails.getUserId(), projectDetails);
		List<Integer> projectRoleIds = userAccessService.getProjectRoleIds(projectDetails, userDetails.getUserId());
		
		// A user with no role in the project gets an empty result list, because every section's
		// permissions are resolved against these role ids.
		if(!projectRoleIds.isEmpty()) {

	   		if(requestBodyDTO.getTemplateId() != null) { // quick template
				// Index 2 of the validated quick-template data holds the template DTO. The
				// template's field values are read separately, so later sections can match them by
				// field id or by field name.
				Object[] quickTemplateData = reactService.validateAndGetFixedFieldQuickTemplateValues(requestBodyDTO, projectDetails, userDetails);
				
				quickTemplateFixedFieldValues = quickTemplateFieldValuesDao.getFieldvaluesByQuickCallTemplateId(requestBodyDTO.getTemplateId());
				quickTemplate = (SdQuickCallTemplatesDTO)quickTemplateData[2];
			}
			
			/*
			 * Title and description fields for the SR
			 */
	    	FixedFieldsResponseDTO titleDescription = FixedFieldsResponseDTO.builder().isHeaderCollapsed(2).build();
			
			// getFieldMetadata returns {isMandatory (boolean), isReadOnly (byte), display name,
			// isVisible (int), isCollapsed (int)}. The casts here and in every other builder
			// depend on these positions and boxed types.
			Object[] titleMetaData = this.getFieldMetadata(fixedFieldPermissionsDTO, projectRoleIds, FixedField.Title.getValue());
			String title = "";
			boolean isMandatory = (boolean)titleMetaData[0];
			byte isReadOnly = (byte)titleMetaData[1];
			String fieldDisplayName = titleMetaData[2].toString();
			int isVisible = (int)titleMetaData[3];
			
			// A quick template takes precedence over an existing ticket as the source of the
			// default title; with neither, the title stays empty.
			if(quickTemplate != null) {
				title = quickTemplate.getTitle();
			}
			else if(ticketDetails != null) {
				title = ticketDetails.getTitle();
			}
			
			CustomScriptDTO customScriptForTitle =  this.getValidationScriptForField(projectDetails, FixedField.Title.getValue());
			
			FormFieldsDTO titleField = FormFieldsDTO.builder().fieldDisplayName(fieldDisplayName).fieldType(FieldType.TextBox.getValue())
												  .fieldId(FixedField.Title.getValue()).defaultSelectedValue(title)
												  .isMandatory(isMandatory).defaultSelectedText(title).customScriptData(customScriptForTitle)
												  .isReadOnly(isReadOnly).build();
			 
			// Only the visibility flag from the metadata decides whether the title field is added.
			if(titleField != null  && isVisible != 0) 
				fixedFields.add(titleField);
			
			Object[] descriptionMetaData = this.getFieldMetadata(fixedFieldPermissionsDTO, projectRoleIds, FixedField.Description.getValue());
			String description = "";
			
			isMandatory = (boolean)descriptionMetaData[0];
			isReadOnly = (byte)descriptionMetaData[1];
			fieldDisplayName = descriptionMetaData[2].toString();
			isVisible = (int)descriptionMetaData[3];
			
			if(quickTemplate != null) {
				description = quickTemplate.getDescription();
			}
			else if(ticketDetails != null) {
				description = ticketDetails.getProbDescription();
			}
				
			// The description follows the same rule as the title: template text first, then the
			// ticket's problem description, else empty.
			CustomScriptDTO customScriptForDescription = this.getValidationScriptForField(projectDetails, FixedField.Description.getValue());
			
			FormFieldsDTO descriptionField = FormFieldsDTO.builder().fieldDisplayName(fieldDisplayName).fieldType(FieldType.TextArea.getValue())
															   .fieldId(FixedField.Description.getValue()).defaultSelectedValue(description)
															   .isMandatory(isMandatory).defaultSelectedText(description).customScriptData(customScriptForDescription)
															   .isReadOnly(isReadOnly).build();
	    
			if(descriptionField != null && isVisible != 0) 
				fixedFields.add(descriptionField);
	    
			// The title/description section is added only when at least one of its two fields is
			// visible.
			if(CollectionUtil.isNotEmpty(fixedFields)) {	
				titleDescription.setFormFields(fixedFields);
				fixedFormFields.add(titleDescription);
			}
	    	
			fixedFields = new ArrayList<>(1);
			
			/*
			 * Service Request Classification Data Header
			 */
			
			Object[] headerDetails = this.getFieldMetadata(fixedFieldPermissionsDTO, projectRoleIds, FixedField.ServiceRequestClassificationLabel.getValue());
			// These defaults apply only if the metadata were missing. getFieldMetadata returns
			// five elements, so the values are replaced by the configured values or by its hidden
			// defaults.
			String headerName = INVALID_DEFAULT_VALUE;
			int isHeaderCollapsed = INVALID_DEFAULT_ID;
			isVisible = INVALID_DEFAULT_ID; // 1 means available 0 means not available
			
			if(headerDetails != null && headerDetails.length > 0) {
				headerName = headerDetails[2].toString();
				isHeaderCollapsed = (int)headerDetails[4];
				isVisible = (int)headerDetails[3];
				isReadOnly = (byte)headerDetails[1];
			}
				
			FixedFieldsResponseDTO srClassification = FixedFieldsResponseDTO.builder().headerId(FixedField.ServiceRequestClassificationLabel.getValue())
																				  .headerName(headerName).isVisible(isVisible)
																				  .isHeaderCollapsed(isHeaderCollapsed).build();
			
			/*
			 * Services Data
			 */
			
			FormFieldsDTO services = this.getService(projectDetails, userDetails, projectRoleIds);
			
			// The default service is taken in this order: the quick template's service, then the
			// ticket's service, then the user's specialization chosen inside getService.
			if(services != null) {
				if(quickTemplate != null) {
					services.setDefaultSelectedValue(Integer.toString(quickTemplate.getServiceId()));
					
					if(CollectionUtil.isNotEmpty(services.getFormFields())) {
						// The template's service name is looked up only when the service list has
						// options; otherwise the value is set without display text.
						SdServiceDTO service = projectDetails.getSdServiceById(quickTemplate.getServiceId());
						
						if(service != null) {
							services.setDefaultSelectedText(service.getServiceName());
						}
					}
				}
				else if(ticketDetails != null && ticketDetails.getService() != null) {
					services.setDefaultSelectedValue(Integer.toString(ticketDetails.getService().getId()));
					services.setDefaultSelectedText(ticketDetails.getService().getServiceName());
					
					// For an existing ticket, only users with TECHNICIAN access equal to 1 can
					// change the service; everyone else sees it read-only.
					if(userAccess.containsKey(AccessTypeEnum.TECHNICIAN.toString()) && userAccess.get(AccessTypeEnum.TECHNICIAN.toString()).intValue() == 1) { 
							services.setIsReadOnly(0);
					}
					else {
						services.setIsReadOnly(1);
					}
					
				}
				fixedFields.add(services);
				
				// Every branch fills this value with Integer.toString, so it always holds a
				// number. It is "0" when the user has no specialization; a first specialization
				// value of 5 gives "5" and a defaultService of 5.
				String defaultSelectedValue = services.getDefaultSelectedValue();
				
				if(!defaultSelectedValue.isEmpty())
					defaultService = Integer.parseInt(services.getDefaultSelectedValue());
			}
			
			AdditionalParamsRequestBodyDTO fieldData = requestBodyDTO.getFieldDetails();
			
			/*
			 *  Additional Fixed Field value for category, subcategory and derived fields family.
			 */
			if(fieldData == null) {
				// A new field-details object is created when the caller sent none. getCategory,
				// getSubCategoryForSelectedCategory and getUIPForService throw when field details
				// or their service id are missing.
				fieldData = new AdditionalParamsRequestBodyDTO();
			}
			
			// The service id is set even when the services field is hidden (0 in that case), so
			// the category and UIP lookups below always receive a service id.
			fieldData.setServiceId(defaultService);
			requestBodyDTO.setFieldDetails(fieldData);
			
			/*
			 * Category Data
			 */
			
			FormFieldsDTO category = this.getCategory(requestBodyDTO);
			
			if(category != null) {
				fixedFields.add(category);
				
				// The ticket's category replaces any quick-template default that getCategory set.
				if(ticketDetails != null && ticketDetails.getCategory() != null) {
					category.setDefaultSelectedValue(Integer.toString(ticketDetails.getCategory().getCategoryId()));
					category.setDefaultSelectedText(ticketDetails.getCategory().getCategoryName());
				}
				
				// The chosen category id is stored for the subcategory lookup that follows.
				// Without a choice, 0 is stored and the subcategory DAO filters on category "0".
				if(category.getDefaultSelectedValue() != null && !category.getDefaultSelectedValue().isEmpty()) 
					requestBodyDTO.getFieldDetails().setCategoryId(Integer.parseInt(category.getDefaultSelectedValue()));
				else 
					requestBodyDTO.getFieldDetails().setCategoryId(INVALID_DEFAULT_ID);
			}
			
			/*
			 * Sub Categories Data
			 */
			
			FormFieldsDTO subCategory = this.getSubCategoryForSelectedCategory(requestBodyDTO);
			
			if(subCategory != null) {
				fixedFields.add(subCategory);
				
				// The ticket's subcategory replaces the template default only when the subcategory
				// has an id.
				if(ticketDetails != null && ticketDetails.getSubCategory() != null && ticketDetails.getSubCategory().getId() != null) {
					subCategory.setDefaultSelectedValue(Integer.toString(ticketDetails.getSubCategory().getId()));
					subCategory.setDefaultSelectedText(ticketDetails.getSubCategory().getName());
				}
				
				
				// Storing 0 when nothing is chosen makes getDerivedField return no options,
				// because it keeps derived values only for a non-zero subcategory id.
				if(subCategory.getDefaultSelectedValue() != null && !subCategory.getDefaultSelectedValue().isEmpty()) 
					requestBodyDTO.getFieldDetails().setSubCategoryId(Integer.parseInt(subCategory.getDefaultSelectedValue()));
				else
					requestBodyDTO.getFieldDetails().setSubCategoryId(INVALID_DEFAULT_ID);
			}
			
			/*
			 *  Derived Fields Data
			 */
			
			FormFieldsDTO  derivedField1 = this.getDerivedField(requestBodyDTO, 1);
			
			if(derivedField1 != null) {
				fixedFields.add(derivedField1);
				
				if(ticketDetails != null && ticketDetails.getDerivedField1() != null) {
					derivedField1.setDefaultSelectedValue(Integer.toString(ticketDetails.getDerivedField1().getDerivedFieldId()));
					derivedField1.setDefaultSelectedText(ticketDetails.getDerivedField1().getDerivedFieldName());
				}
				
				// Stored so the level-2 lookup filters by this value. When nothing is chosen, any
				// derivedField1 the caller sent in the field details stays in place.
				if(derivedField1.getDefaultSelectedValue() != null && !derivedField1.getDefaultSelectedValue().isEmpty()) 
					requestBodyDTO.getFieldDetails().setDerivedField1(Integer.parseInt(derivedField1.getDefaultSelectedValue()));
			}
			
			FormFieldsDTO  derivedField2 = this.getDerivedField(requestBodyDTO, 2);
			
			if(derivedField2 != null) {
				fixedFields.add(derivedField2);
				
				if(ticketDetails != null && ticketDetails.getDerivedField2() != null) {
					derivedField2.setDefaultSelectedValue(Integer.toString(ticketDetails.getDerivedField2().getDerivedFieldId()));
					derivedField2.setDefaultSelectedText(ticketDetails.getDerivedField2().getDerivedFieldName());
				}
				
				if(derivedField2.getDefaultSelectedValue() != null && !derivedField2.getDefaultSelectedValue().isEmpty()) 
					requestBodyDTO.getFieldDetails().setDerivedField2(Integer.parseInt(derivedField2.getDefaultSelectedValue()));
			}
			// no need for storing for next level
			FormFieldsDTO  derivedField3 = this.getDerivedField(requestBodyDTO, 3);
			if(derivedField3 != null) {
				fixedFields.add(derivedField3);
				
				if(ticketDetails != null && ticketDetails.getDerivedField3() != null) {
					derivedField3.setDefaultSelectedValue(Integer.toString(ticketDetails.getDerivedField3().getDerivedFieldId()));
					derivedField3.setDefaultSelectedText(ticketDetails.getDerivedField3().getDerivedFieldName());
				}
				
			}
			
			/*
			 *  Request type/Incident Type Data
			 */
			
			FormFieldsDTO  requestType = this.getRequestTypes(projectDetails, projectRoleIds);
			
			if(requestType != null) {
				
				// The quick-template default for the request type is read from the template value
				// with field id 34.
				if(CollectionUtil.isNotEmpty(quickTemplateFixedFieldValues)) { // quick template
					SdQuicktemplateFieldvalues fieldVal = NativeUtility.getQuickTemplateValue(quickTemplateFixedFieldValues, 34);						
					
					if(fieldVal != null) {
						requestType.setDefaultSelectedValue(Integer.toString(fieldVal.getFieldValueId()));
						requestType.setDefaultSelectedText(fieldVal.getFieldValue());
					}
				} else if (ticketDetails != null) {
					// An incident type of 0 on the ticket leaves the default from getRequestTypes
					// in place, which is the first request type.
					if (ticketDetails.getIncidentType() != 0) {
						requestType.setDefaultSelectedValue(Integer.toString(ticketDetails.getIncidentType()));

						// The option whose id equals the ticket's incident type supplies the
						// display text. Both sides pass through NumberUtils.toInt, so a
						// non-numeric id compares as 0.
						if (CollectionUtil.isNotEmpty(requestType.getFormFields()) && requestType.getDefaultSelectedValue() != null) {
							for (Object field : requestType.getFormFields()) {
								FieldValuesDTO formField = (FieldValuesDTO) field;
								
								if(NumberUtils.toInt(requestType.getDefaultSelectedValue()) == NumberUtils.toInt(formField.getId().toString())) {
									requestType.setDefaultSelectedText(formField.getValue());
									break;
								}
							}
						}
					}
				}
				
				fixedFields.add(requestType);
			}
			
			/*
			 * Urgency, Priority, Impact UIP Data
			 */
			
			List<FormFieldsDTO>  uip = this.getUIPForService(requestBodyDTO);
			
			if(CollectionUtil.isNotEmpty(uip)) {
				for(FormFieldsDTO field : uip) {
					if(ticketDetails != null) {
						// Fields are matched by id: Urgency takes the ticket's urgency, Impact the
						// ticket's impact, and any other returned field the ticket's priority.
						if(FixedField.Urgency.getValue() == NumberUtils.toInt(field.getFieldId().toString())) {
							if(ticketDetails.getUrgency() != null && ticketDetails.getUrgency().getId() != null) {
								field.setDefaultSelectedValue(Integer.toString(ticketDetails.getUrgency().getId()));
								field.setDefaultSelectedText(ticketDetails.getUrgency().getName());
							}
						}
						else if(FixedField.Impact.getValue() == NumberUtils.toInt(field.getFieldId().toString())) {
							if(ticketDetails.getImpact() != null && ticketDetails.getImpact().getId() != null) {
								field.setDefaultSelectedValue(Integer.toString((ticketDetails.getImpact().getId())));
								field.setDefaultSelectedText(ticketDetails.getImpact().getName());
							}
						}
						else {
							if(ticketDetails.getPriority() != null && ticketDetails.getPriority().getId() != null) {
								field.setDefaultSelectedValue(Integer.toString(ticketDetails.getPriority().getId()));
								field.setDefaultSelectedText(ticketDetails.getPriority().getName());
							}
						}
					}
				}
				fixedFields.addAll(uip);
			}
			
			// The classification section is appended below even when it has no fields. A new list
			// is started only when this one was handed to the section.
			if(!fixedFields.isEmpty()) {
				srClassification.setFormFields(fixedFields);
				
				fixedFields = new ArrayList<>(1);
			}
			
			fixedFormFields.add(srClassification);
			
			/*
			 * Location and Department Data
			 */
			
			FixedFieldsResponseDTO locationAndDepartment = this.getLocationAndDepartment(projectDetails, userDetails, projectRoleIds);
			
			if(locationAndDepartment != null) {
				if(CollectionUtil.isNotEmpty(locationAndDepartment.getFormFields())) {
					for(FormFieldsDTO field : locationAndDepartment.getFormFields()) {
						// Template values are matched to these fields by a case-insensitive
						// comparison of the stored field name with the field's display name, not
						// by field id.
						if(CollectionUtil.isNotEmpty(quickTemplateFixedFieldValues)) { //  quick template
							for(SdQuicktemplateFieldvalues quickTemplateValue : quickTemplateFixedFieldValues) {
								if(quickTemplateValue.getFieldName().equalsIgnoreCase(field.getFieldDisplayName())) { 
									field.setDefaultSelectedValue(Integer.toString(quickTemplateValue.getFieldValueId()));
									field.setDefaultSelectedText(quickTemplateValue.getFieldValue());
									break;
								}
							}
						}
						else if(ticketDetails != null && (ticketDetails.getLocation() != null || ticketDetails.getDepartment() != null)) {
							// Ticket values are matched by field id: the location goes to the
							// Location field and the department to the Department field.
							if(ticketDetails.getLocation() != null && NumberUtils.toInt(field.getFieldId().toString()) == FixedField.Location.getValue()) {
								field.setDefaultSelectedValue(Integer.toString(ticketDetails.getLocation().getId()));
								field.setDefaultSelectedText(ticketDetails.getLocation().getName());
							}
							else if(ticketDetails.getDepartment() != null && NumberUtils.toInt(field.getFieldId().toString()) == FixedField.Department.getValue()) {
								field.setDefaultSelectedValue(Integer.toString(ticketDetails.getDepartment().getId()));
								field.setDefaultSelectedText(ticketDetails.getDepartment().getName());
							}
						}
					}
				}
				
				/*
				 *  Expected Closure Time Data Added After Department and Location Field
				 */
				
				FormFieldsDTO expectedClosureTime = this.getExpectedClosureTime(projectDetails, projectRoleIds);
				
				if(expectedClosureTime != null) {
					if(CollectionUtil.isNotEmpty(quickTemplateFixedFieldValues)) { //  Quick Call Template 
						for(SdQuicktemplateFieldvalues quickTemplateValue : quickTemplateFixedFieldValues) {
							// Only the template entry whose field id is ExpectedClosureTime is
							// used, and its text serves as both the value and the display text.
							if(quickTemplateValue.getFieldId() != FixedField.ExpectedClosureTime.getValue()) {
								continue;
							}
					   
							expectedClosureTime.setDefaultSelectedValue(quickTemplateValue.getFieldValue());
							expectedClosureTime.setDefaultSelectedText(quickTemplateValue.getFieldValue());
							break;
						}
					}
					else if(ticketDetails != null && ticketDetails.getExpectedClosureTime() != null) {
						expectedClosureTime.setDefaultSelectedValue(ticketDetails.getExpectedClosureTime());
						expectedClosureTime.setDefaultSelectedText(ticketDetails.getExpectedClosureTime());
					
					}
				
					locationAndDepartment.getFormFields().add(expectedClosureTime);
				}
				
				// The submitter-info section is added only when it ends up with at least one
				// field.
				if(CollectionUtil.isNotEmpty(locationAndDepartment.getFormFields())) {
					fixedFormFields.add(locationAndDepartment);
				}
				
			}
			/*
			 * Headers for ImpactedAsset and Impacted Asset
			 */
			
			Object[] headerMetaData = this.getFieldMetadata(fixedFieldPermissionsDTO, projectRoleIds, FixedField.ImpactedCI.getValue());
			
			if(headerMetaData != null && headerMetaData.length > 0) {
				headerName = headerMetaData[2].toString();
				isVisible = (int)headerMetaData[3];
				isHeaderCollapsed = (int)headerMetaData[4];
			}
			
			FixedFieldsResponseDTO assetFields = FixedFieldsResponseDTO.builder().headerId(FixedField.ImpactedCI.getValue())
					.headerName(headerName).isVisible(isVisible)
					.isHeaderCollapsed(isHeaderCollapsed).build();
			
			// getImpactedCI returns null unless the CI field's visibility is exactly 1; in that
			// case no asset section is added.
			FormFieldsDTO impactedCI = this.getImpactedCI(requestBodyDTO);
			FormFieldsDTO parentAsset = null;
			if(impactedCI != null) {
				
				if(ticketDetails != null && ticketDetails.getAsset() != null) {
					// The IMPACTED_ASSET_SOURCE setting picks the display text: 1 gives the asset
					// number, 2 the host name, 3 the system name. Any other value leaves the text
					// unset, while the value is still the asset id.
					String impactedAssetSettingKey = NativeUtility.getSdConfigSettings(projectDetails, SDConfigSettingKeysEnum.IMPACTED_ASSET_SOURCE.toString());
					
					impactedCI.setDefaultSelectedValue(ticketDetails.getAsset().getAssetId().toString());
					
					switch (NumberUtils.toInt(impactedAssetSettingKey)) {
						case 1 :
							impactedCI.setDefaultSelectedText(ticketDetails.getAsset().getAssetNumber());
							break;
						case 2 : 
							impactedCI.setDefaultSelectedText(ticketDetails.getAsset().getHostName());
							break;
						case 3:
							impactedCI.setDefaultSelectedText(ticketDetails.getAsset().getSystemName());
							break;
					}
					
					
					// A parent asset becomes an extra read-only text box labelled
					// PARENT_ASSET_TEXT. Its display text uses the same source setting as the
					// impacted asset.
					if(ticketDetails.getAsset().getParent() != null) {
						parentAsset = FormFieldsDTO.builder().fieldId(PARENT_ASSET_FIELD_ID).fieldType(FieldType.TextBox.getValue()).isReadOnly(1)
													 .fieldDisplayName(PARENT_ASSET_TEXT).defaultSelectedValue(ticketDetails.getAsset().getParent().getAssetId().toString())
													 .build();
						
						switch (NumberUtils.toInt(impactedAssetSettingKey)) {
							case 1 :
								parentAsset.setDefaultSelectedText(ticketDetails.getAsset().getParent().getAssetNumber());
								break;
							case 2 : 
								parentAsset.setDefaultSelectedText(ticketDetails.getAsset().getParent().getHostName());
								break;
							case 3:
								parentAsset.setDefaultSelectedText(ticketDetails.getAsset().getParent().getSystemName());
								break;
						}
					}
					
				}
				
				fixedFields.add(impactedCI);
				
				if(parentAsset != null)
					fixedFields.add(parentAsset);
				
				assetFields.setFormFields(fixedFields);
				
				fixedFields = new ArrayList<>(1);
				
				// The asset section exists only when the impacted CI field was built; the parent
				// asset row alone never creates it.
				fixedFormFields.add(assetFields);
			}
			
			/*
			 * Header for SR details
			 */
			headerMetaData = this.getFieldMetadata(fixedFieldPermissionsDTO, projectRoleIds, 21);
			
			if(headerMetaData != null && headerMetaData.length > 0) {
				headerName = headerMetaData[2].toString();
				isVisible = (int)headerMetaData[3];
				isHeaderCollapsed = (int)headerMetaData[4];
			}
			
			FixedFieldsResponseDTO srDetails = FixedFieldsResponseDTO.builder().headerId(21)
					.headerName(headerName).isVisible(isVisible)
					.isHeaderCollapsed(isHeaderCollapsed).build();
			
			// The work group, owner, approval manager and multi-approval fields need an existing
			// ticket, so they are built only when one was loaded.
			if(ticketDetails != null) {
				
				/*
				 *  Workgroup Data
				 */
				
				FormFieldsDTO workGroupData = this.getWorkGroupData(requestBodyDTO);
				
				if(workGroupData != null) {
					fixedFields.add(workGroupData);
				}
				/*
				 *  Owner Data
				 */
				
				FormFieldsDTO userData = this.getUserData(projectDetails,userDetails, ticketDetails.getCurrentState().getStateId(), ticketDetails);
				
				if(userData != null) {
					fixedFields.add(userData);
				}
				/*
				 *  Approval Manager Data
				 */
				
				FormFieldsDTO singleApprovalField = this.getApprovalDetails(projectDetails, userDetails, ticketDetails.getProblemId(), ticketDetails.getCurrentState().getStateId(), ticketDetails);
				
				if(singleApprovalField != null) {
					fixedFields.add(singleApprovalField);
				}
				/*
				 *  Multi Approvals Data
				 */
				
				List<Map<String, Object>> multiApprovalData = this.getMultiApprovalData(requestBodyDTO);
				
				if(CollectionUtil.isNotEmpty(multiApprovalData)) {
					fixedFields.add(FormFieldsDTO.builder().isMultiApproval(1).metadata(multiApprovalData).build());
				}

				
			}

			/*
			 *  Additional CC Mail ID Data
			 */
			FormFieldsDTO additionalCCMailId = this.getAdditionalFixedFields(projectDetails, projectRoleIds, FixedField.AdditionalCCMailId.getValue());
			
			if(additionalCCMailId != null) {
				// A template entry with the CC field id supplies its value id as the value and its
				// text as the display text; a ticket supplies only its stored CC value.
				if(quickTemplateFixedFieldValues != null && !quickTemplateFixedFieldValues.isEmpty()) { 
					for(SdQuicktemplateFieldvalues quickTemplateValue : quickTemplateFixedFieldValues) {
						if(quickTemplateValue.getFieldId() != FixedField.AdditionalCCMailId.getValue()) {
							continue;
						}
			   
						additionalCCMailId.setDefaultSelectedValue(Integer.toString(quickTemplateValue.getFieldValueId()));
						additionalCCMailId.setDefaultSelectedText(quickTemplateValue.getFieldValue());
						break;
					}
				}
				else if(ticketDetails != null && ticketDetails.getCcMailId() != null) {
					additionalCCMailId.setDefaultSelectedValue(ticketDetails.getCcMailId());
				}
				
				fixedFields.add(additionalCCMailId);
			}
			
			/*
			 *  Additional Contact Number Data
			 */
			
			FormFieldsDTO additionalContactNumber = this.getAdditionalFixedFields(projectDetails, projectRoleIds, FixedField.AdditionalContactNumbers.getValue());
			
			if(additionalContactNumber != null) {
				// For contact numbers, the template's text serves as both the value and the
				// display text; a ticket supplies only its stored contact number.
				if(quickTemplateFixedFieldValues != null && !quickTemplateFixedFieldValues.isEmpty()) { 
					for(SdQuicktemplateFieldvalues quickTemplateValue : quickTemplateFixedFieldValues) {
						if(quickTemplateValue.getFieldId() != FixedField.AdditionalContactNumbers.getValue()) {
							continue;
						}
			   
						additionalContactNumber.setDefaultSelectedValue(quickTemplateValue.getFieldValue());
						additionalContactNumber.setDefaultSelectedText(quickTemplateValue.getFieldValue());
						break;
					}

				}
				else if(ticketDetails != null && ticketDetails.getContactNumber() != null) {
					additionalContactNumber.setDefaultSelectedValue(ticketDetails.getContactNumber());
				}
				
				fixedFields.add(additionalContactNumber);
			}
			
			
			/*
			 *  Attachments Data is added if page type is not set or is the default page type
			 */
			
			if(requestBodyDTO.getPageType() == null || requestBodyDTO.getPageType().equals(PAGE_TYPE_ADDITION)) {
			
				// The attachments field is offered only when pageType is missing or equals
				// PAGE_TYPE_ADDITION.
				FormFieldsDTO attachment = this.getAdditionalFixedFields(projectDetails, projectRoleIds, FixedField.Attachments.getValue());
				
				if(quickTemplate != null) {
					
					List<SdQuicktemplateAttachmentdetailsDTO> attachmentDetails = quickTemplate.getSdQuicktemplateAttachmentdetailsDTO();
					
					if(attachment != null) {
						// Template attachment ids are joined with commas, so ids 4 and 9 give
						// "4,9". The value is set only when there is at least one id.
						StringBuilder quickTemplateAttachmentIds = new StringBuilder();
						
						if(attachmentDetails != null && !attachmentDetails.isEmpty()) {
							for(SdQuicktemplateAttachmentdetailsDTO attachmentDetail : attachmentDetails) {
								if(quickTemplateAttachmentIds.length() == 0) 
									quickTemplateAttachmentIds = new StringBuilder(Integer.toString(attachmentDetail.getId()));
								else 
									quickTemplateAttachmentIds.append(",").append(attachmentDetail.getId());
								
							}
						}
						
						if(quickTemplateAttachmentIds.length() > 0) {
							attachment.setDefaultSelectedValue(quickTemplateAttachmentIds.toString());
						}
						
					}
				}
				else if(ticketDetails != null && CollectionUtil.isNotEmpty(ticketDetails.getAttachments())) {
					
					// For a ticket, each attachment becomes a map with id, value (the attachment
					// name) and path, and the maps become the field's option list.
					List<Map<String, Object>> attachmentFields = new LinkedList<>();
					
					if(attachment != null) {
						
						for(TicketAttachmentDTO attachmentDto : ticketDetails.getAttachments()) {
							
							Map<String, Object> attachmentData = new HashMap<>(1);
							attachmentData.put("id", attachmentDto.getAttachmentId());
							attachmentData.put("value", attachmentDto.getAttachmentName());

							attachmentData.put("path", attachmentDto.getPath());
							
							attachmentFields.add(attachmentData);

						}
						
						if(CollectionUtil.isNotEmpty(attachmentFields))
							attachment.setFormFields(attachmentFields);
					}
				}
				
				if(attachment != null) {
					fixedFields.add(attachment);
				}
			}
	
			// The SR details section is added even when no field above was built, in which case
			// its list is empty.
			srDetails.setFormFields(fixedFields);
			
			fixedFormFields.add(srDetails);
		}
		
		
	// The list is empty when the user has no role in the project.
	return fixedFormFields;
	
   }

	
	/**
	 * Builds the impacted CI select field for the request's user and project. Metadata come from
	 * FixedField.CI, but the returned field id is FixedField.ImpactedCI, and the method returns
	 * null unless visibility is exactly 1. Assets are read one page at a time (page 1 by default),
	 * filtered by the user, the configured asset source, all asset modules, the blocked-asset list
	 * and the search text.
	 */
	@Override
	@Transactional
	public FormFieldsDTO getImpactedCI(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException{
		
		ProjectDTO projectDetails = reactService.validateAndGetProject(requestBodyDTO);
		UserDTO userDetails = reactService.validateAndGetUserDetails(requestBodyDTO);
		
		List<Integer> projectRoleIds = userAccessService.getProjectRoleIds(projectDetails, userDetails.getUserId());
		
		List<SdFixedfiledsPermissionsDTO> fixedFieldsPermissionsDTO = projectDetails.getFixedfiledsPermissions();
		
		int pageNo = 1;
		
		FormFieldsDTO impactedCIField = null;
		boolean isMandatory = false;
		byte isReadOnly = 0;
		String fieldDisplayName = "";
		int isVisible = 0;
		
		Object[] fieldMetaData = this.getFieldMetadata(fixedFieldsPermissionsDTO, projectRoleIds, FixedField.CI.getValue());
		
		if(fieldMetaData != null && fieldMetaData.length > 0) {
			isMandatory = (boolean)fieldMetaData[0];
			isReadOnly = (byte)fieldMetaData[1];
			fieldDisplayName = fieldMetaData[2].toString();
			isVisible = (int)fieldMetaData[3];
		}
		
		
		if(isVisible != 1) return null;

		// Both settings are read as strings. The blocked list is comma-separated, and each part
		// goes through NumberUtils.toInt, so a non-numeric part becomes 0.
		String blockedAssetSettingKey = NativeUtility.getSdConfigSettings(projectDetails, SDConfigSettingKeysEnum.SERVICEDESK_BLOCKED_ASSETS.toString());
		String impactedAssetSettingKey = NativeUtility.getSdConfigSettings(projectDetails, SDConfigSettingKeysEnum.IMPACTED_ASSET_SOURCE.toString());
		
		String blockedAsset = (!blockedAssetSettingKey.isEmpty()) ? blockedAssetSettingKey : "";
		List<Integer> blockedAssets = Arrays.stream(blockedAsset.split(",")).map( e -> NumberUtils.toInt(e)).toList();
		
		// Integer.parseInt throws NumberFormatException for a non-numeric source setting; an empty
		// setting gives source 0.
		int impactedAssetSource = !impactedAssetSettingKey.isEmpty() ? Integer.parseInt(impactedAssetSettingKey) : 0;
		
		List<AssetModuleMaster> assetModules = assetModuleMasterDAO.getAll();
		
		String searchString = "";
		
		if(requestBodyDTO.getSearchString() != null && !requestBodyDTO.getSearchString().isEmpty())
			searchString = requestBodyDTO.getSearchString();
		
		List<Integer> moduleIds = new LinkedList<>();
		Map<Integer, String> moduleDetails = new HashMap<>(0);
		
		// Collectors.toMap throws IllegalStateException if two modules share an id. The map
		// supplies the label of each option group.
		if(CollectionUtil.isNotEmpty(assetModules)) {
			moduleIds = assetModules.stream().map( e -> e.getModuleId()).collect(Collectors.toList());
			moduleDetails = assetModules.stream().collect(Collectors.toMap(e -> e.getModuleId() , e -> e.getModuleName()));
		}
		
		boolean isOtherAssets = false;
		
		if(requestBodyDTO.getOtherAssets() != null && requestBodyDTO.getOtherAssets().intValue() == OTHER_ASSET_ACCESS_VALUE) {
			isOtherAssets = true;
		}
		
		if(requestBodyDTO.getPageNo() != null) {
			pageNo = requestBodyDTO.getPageNo();
		}
		
		// The code below reads each returned row as {asset id, display value, module id}.
		List<Object[]> assetDetails = assetMasterDAO.getImpactedCIForReact(userDetails.getUserId(), impactedAssetSource, moduleIds, blockedAssets, searchString, isOtherAssets, pageNo);
		
		Map<Integer, Map<Integer, String>> assetData = new LinkedHashMap<>();
		
		List<Map<String, Object>> CI_LIST = new LinkedList<>();
		
		if(CollectionUtil.isNotEmpty(assetDetails)) {
			// In grouped mode, rows are grouped by module id in first-seen order. Rows (10,"A",2),
			// (11,"B",2) and (12,"C",3) give {2:{10:"A",11:"B"}, 3:{12:"C"}}, which produces two
			// groups labelled with the names of modules 2 and 3.
			if(!isOtherAssets) {
				for(Object[] asset : assetDetails) {
					Map<Integer, String> tempMap; 
					
					if(assetData.containsKey(asset[2])) {
						tempMap = assetData.get(asset[2]);
					}
					else {
						tempMap = new LinkedHashMap<>();
						assetData.put(Integer.parseInt(asset[2].toString()), tempMap);
					}
					
					tempMap.put(Integer.parseInt(asset[0].toString()), asset[1].toString());
					// Putting the same map back under the same key keeps its place, because a
					// LinkedHashMap keeps the original insertion position.
					assetData.put(Integer.parseInt(asset[2].toString()), tempMap);
					
				}
				
				if(!assetData.isEmpty()) {
						for (Map.Entry data : assetData.entrySet()) {
							Map<String, Object> CI_MAP = new LinkedHashMap<>();
							List<Map<String, Object>> ASSET_LIST = new LinkedList<>();
							
							Map<Integer, String> helper = (Map<Integer, String>)data.getValue();
							
							for(Map.Entry asset : helper.entrySet()) {
								Map<String, Object> assetMap = new LinkedHashMap<>();
								
								assetMap.put("id", asset.getKey());
								assetMap.put("value", asset.getValue());
								
								ASSET_LIST.add(assetMap);
							}
							
							// A module id with no entry in moduleDetails gets a null label.
							CI_MAP.put("label", moduleDetails.get(data.getKey()));
							CI_MAP.put("data", ASSET_LIST);
							
							CI_LIST.add(CI_MAP);
						}
				}
					
				// An "others" group with null data is appended after the module groups whenever
				// the DAO returned rows in grouped mode.
				Map<String, Object> OTHERS_MAP = new LinkedHashMap<>();
				
				OTHERS_MAP.put("label", "others");
				OTHERS_MAP.put("data", null);
				
				CI_LIST.add(OTHERS_MAP);
				
			}
			else {
				// Other-assets mode returns a flat list of id/value maps with no grouping and no
				// "others" entry.
				for(Object[] asset : assetDetails) {
					Map<String, Object> helperMap = new LinkedHashMap<>();
					
					helperMap.put("id", asset[0]);
					helperMap.put("value", asset[1]);
					
					CI_LIST.add(helperMap);
					
				}
			}
		}
		
		CustomScriptDTO customScript = this.getValidationScriptForField(projectDetails, FixedField.CI.getValue());
		
		// The list is attached as formFields in both modes; it is empty when the DAO returned no
		// rows.
		impactedCIField = FormFieldsDTO.builder().fieldId(FixedField.ImpactedCI.getValue()).isOptGroup(1)
				.fieldDisplayName(fieldDisplayName).formFields(CI_LIST)
				.isReadOnly(isReadOnly).isMandatory(isMandatory)
				.customScriptData(customScript).build();
		
		return impactedCIField;
	}
	
	/**
	 * Gathers the parameter rows of every project service, keeps those whose service id equals
	 * serviceId and whose parameter master value equals parameterId, and returns their values as
	 * integers. getCategory passes 1 and getSubCategoryForSelectedCategory passes 2. A serviceId
	 * of 0 gives an empty list, serviceId must not be null, and a non-numeric value makes
	 * Integer.valueOf throw. For example, service 5 with rows (5,1,"12") and (5,1,"13") and
	 * parameterId 1 gives [12, 13].
	 */
	public List<Integer> getSelectedValuesForService(ProjectDTO projectDetails, Integer serviceId, Integer parameterId){    
		
		List<Integer> fieldValuesForServiceId = new ArrayList<>(1);
		List<SdServiceDTO> projectServices = projectDetails.getServices();
		List<SdServiceParametersDetailsDTO> parametersDetailsDTOS = new ArrayList<>(1);
		
		if(projectServices != null && !projectServices.isEmpty()) {
			for(SdServiceDTO serviceDTO : projectServices) {
				List<SdServiceParametersDetailsDTO> serviceParams = serviceDTO.getParametersDetails();
				
				if(CollectionUtil.isNotEmpty(serviceParams)) 
					parametersDetailsDTOS.addAll(serviceParams);
			}
		}
		
		if(!parametersDetailsDTOS.isEmpty() && serviceId.intValue() != INVALID_DEFAULT_ID) {
			List<SdServiceParametersDetailsDTO> tempParams = parametersDetailsDTOS.stream()
																					.filter(Objects::nonNull)
																					.filter( e -> e.getServiceId() == serviceId && e.getParametersMaster().getValue() == parameterId)
																					.collect(Collectors.toList());
			
			if(!tempParams.isEmpty()) {
				tempParams.forEach( e -> fieldValuesForServiceId.add(Integer.valueOf(e.getParameterValue())));
			}
		}
		
		return fieldValuesForServiceId;
	    
    }

	/* 
	 *  API is used to return UIP details.
	 *  return all UIP values for service id where service id is passed within AdditionalParamsRequest(fieldDetails) Object.  
	 */
	
	@Override
	@Transactional
	public List<FormFieldsDTO> getUIPForService(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException {
	    
		// Builds the Urgency, Impact and Priority select fields for fieldDetails.serviceId in that
		// order, skipping hidden ones. Throws DomainException when the field details or the
		// service id are missing.
		List<FormFieldsDTO> UIP = new ArrayList<>(1);
		
		UserDTO userDetails = reactService.validateAndGetUserDetails(requestBodyDTO);
		ProjectDTO projectDetails = reactService.validateAndGetProject(requestBodyDTO);
		
		if(requestBodyDTO.getFieldDetails() == null || requestBodyDTO.getFieldDetails().getServiceId() == null) {
			throw new DomainException("SERVICE ID CAN'T BE EMPTY");
		}
		
		int serviceId =  requestBodyDTO.getFieldDetails().getServiceId();
		
		List<Integer> projectRoleIds = userAccessService.getProjectRoleIds(projectDetails, userDetails.getUserId());
		int fieldId = 0;
		
		boolean isMandatory = false;
		byte isReadOnly = 0;
		String fieldDisplayName = "";
		int isVisible = 1;
		String defaultSelectedValue = "";
		String defaultSelectedText = "";

		List<SdFixedfiledsPermissionsDTO> fixedFieldPermissionsDTO = projectDetails.getFixedfiledsPermissions();
		List<SdUipMasterDTO> uip = projectDetails.getSdUipMasteres();
		
		// The loop counter is also the UIP master type: 1 gives Urgency, 2 Impact and 3 Priority,
		// as the switch below maps them.
		for(int i = 1; i < 4; i++) {
			
			defaultSelectedValue = "";
			defaultSelectedText = "";
			
			// When the request has both an urgency id and an impact id, i jumps to 3 on the first
			// pass, so only Priority is built. Its default is the first priority metric found. For
			// urgency 2, impact 3 and service 5, the metric for (5,2,3) gives the default priority
			// id; then i becomes 4 and the loop ends.
			if( (requestBodyDTO.getUrgencyId() != null) && (requestBodyDTO.getImpactId() != null)) {
				List<SdPrioritymetrics> priority = priorityDao.getSdPriorityMetricsForUrgencyAndImpact(serviceId, requestBodyDTO.getUrgencyId(), requestBodyDTO.getImpactId());
				
				if(CollectionUtil.isNotEmpty(priority)) 
					defaultSelectedValue = Integer.toString(priority.get(0).getPriorityId());
				
				i = 3;
			}
			
			switch (i) {
			case 1:
				fieldId = FixedField.Urgency.getValue();
				break;
			case 2:
				fieldId = FixedField.Impact.getValue();
				break;
			case 3:
				fieldId = FixedField.Priority.getValue();
				break;
			}
			
			Object[] fieldMetaData = this.getFieldMetadata(fixedFieldPermissionsDTO, projectRoleIds, fieldId);
			
			// The metadata variables are reassigned on every pass, since getFieldMetadata always
			// returns five elements, so no value carries over from the previous field.
			if(fieldMetaData != null && fieldMetaData.length > 0) {
				isMandatory = (boolean)fieldMetaData[0];
				isReadOnly = (byte)fieldMetaData[1];
				fieldDisplayName = fieldMetaData[2].toString();
				isVisible = (int)fieldMetaData[3];
			}
			
			CustomScriptDTO customScriptImpact = this.getValidationScriptForField(projectDetails, fieldId);
			
			if(isVisible != 0) {
				int finalI = i;

				// Only active UIP masters (status 0) of the current type are scanned.
				List<SdUipMasterDTO> tempUipMasters =  uip.stream()
						.filter(Objects::nonNull)
						.filter(e -> (e.getStatus() == 0)
								&& (e.getType() == finalI)).collect(Collectors.toList());
				List<SdUipDetailsDTO> finalUrgencyDetails = new ArrayList<>(1);

				for(SdUipMasterDTO uipMaster : tempUipMasters) {
					List<SdUipDetailsDTO> urgencyDetails = uipMaster.getUipDetails();
					if(urgencyDetails != null && !urgencyDetails.isEmpty()) {
						// A detail row applies when its parameter id is 1 and its parameter value
						// equals the service id. Each such row adds one option, named after its
						// UIP master.
						List<SdUipDetailsDTO> tempUrgencyDetails = urgencyDetails.stream().filter(Objects::nonNull).filter( e -> e.getParameterId() == 1 && e.getParameterValue() == serviceId).collect(Collectors.toList());
						
						if(!tempUrgencyDetails.isEmpty()) {
							finalUrgencyDetails.addAll(tempUrgencyDetails);
						}
					}
				}
				
				List<FieldValuesDTO> fieldValues = new ArrayList<>(1);
				
				if(!finalUrgencyDetails.isEmpty()) {
					finalUrgencyDetails.forEach( e -> fieldValues.add(FieldValuesDTO.builder().id(e.getSdUipMasterId()).value(e.getSdUipMasterName()).build()));
				}
				
				// A quick-template entry for this field id overrides the default, including a
				// priority computed from urgency and impact.
				if(requestBodyDTO.getTemplateId() != null) {
					List<SdQuicktemplateFieldvalues> quickTemplateDetails = quickTemplateFieldValuesDao.getFieldvaluesByQuickCallTemplateId(requestBodyDTO.getTemplateId());
					
					if(quickTemplateDetails != null && !quickTemplateDetails.isEmpty()) {
						SdQuicktemplateFieldvalues fieldVal = NativeUtility.getQuickTemplateValue(quickTemplateDetails, fieldId);						
						
						if(fieldVal != null) {
							defaultSelectedValue = Integer.toString(fieldVal.getFieldValueId());
							defaultSelectedText = fieldVal.getFieldValue();
						}
					}
				}
				
				// A visible field is added even when no UIP detail matched the service, so it can
				// have an empty option list.
				UIP.add(FormFieldsDTO.builder()
									  .formFields(fieldValues)
									  .fieldId(fieldId)
									  .fieldType(FieldType.SelecBox.getValue())
									  .isMandatory(isMandatory)
									  .fieldDisplayName(fieldDisplayName)
									  .defaultSelectedValue(defaultSelectedValue)
									  .defaultSelectedText(defaultSelectedText)
									  .customScriptData(customScriptImpact)
									  .isReadOnly(isReadOnly)
									  .build() );
			}
		}
		
		return UIP;
	}
	
	/*
	 *  API is used to return Department and Location list.
	 */
	
	@Transactional
	public FixedFieldsResponseDTO getLocationAndDepartment(ProjectDTO projectDetails, UserDTO userDetails, List<Integer> projectRoleIds) {
		
		// Builds the submitter-info section holding the Location and Department select fields. The
		// defaults are the user's own location and department, so userDetails must carry both. The
		// returned response is never null, and its field list is empty when both fields are
		// hidden.
		int isHeaderCollapsed = INVALID_DEFAULT_ID;
		String headerName = INVALID_DEFAULT_VALUE;
		
		boolean isMandatory = false;
		byte isReadOnly = 0;
		String fieldDisplayName = "";
		int isVisible = 1;
		int isHeaderVisible = INVALID_DEFAULT_ID;
		int fieldId;
		int defaultValue;
		String defaultSelectedText;
		
		List<FormFieldsDTO> locationAndDepartment = new ArrayList<>(1);
		// Location ids the user's roles may see; an empty list means every location is offered.
		List<Integer> fixedFieldIds = NativeUtility.getAccessedFixedFields(projectDetails, projectRoleIds, FixedFieldAccessTypeEnum.LOCATION.getAccessType());
		List<FieldValuesDTO> finalFields = new ArrayList<>(1);
		List<Servicedesklocationmaster> availableLocations = locationMasterDAO.getAll();
		
		List<SdFixedfiledsPermissionsDTO> fixedFieldPermissionsDTO = projectDetails.getFixedfiledsPermissions();
		
		defaultValue = userDetails.getLocation().getLocationId();
		defaultSelectedText = userDetails.getLocation().getLocationName();
		
		// The header name, collapse flag and visibility come from the SubmitterInfoLabel
		// permission entry.
		Object[] headerFieldMetaData = this.getFieldMetadata(fixedFieldPermissionsDTO, projectRoleIds, FixedField.SubmitterInfoLabel.getValue());
		
		if(headerFieldMetaData != null && headerFieldMetaData.length > 0) {
			headerName = headerFieldMetaData[2].toString();
			isHeaderCollapsed = (int)headerFieldMetaData[4];
			isHeaderVisible = (int)headerFieldMetaData[3];
		}
		
		// Location Data
		
		Object[] fieldMetaData = this.getFieldMetadata(fixedFieldPermissionsDTO, projectRoleIds, FixedField.Location.getValue());
		
		if(fieldMetaData != null && fieldMetaData.length > 0) {
			isMandatory = (boolean)fieldMetaData[0];
			isReadOnly = (byte)fieldMetaData[1];
			fieldDisplayName = fieldMetaData[2].toString();
			isVisible = (int)fieldMetaData[3];
		}
		
		// Location is shown only when its visibility is exactly 1.
		if(isVisible == 1) {
			
			// When roles restrict locations, only locations whose id is in the allowed list are
			// offered, in the DAO's order; otherwise every location is offered.
			if(!fixedFieldIds.isEmpty() && availableLocations != null && !availableLocations.isEmpty()) {
				for(Servicedesklocationmaster e : availableLocations) {
					if(fixedFieldIds.contains(e.getLocationId())) {
						finalFields.add(FieldValuesDTO.builder().id(e.getLocationId()).value(e.getLocationName()).build());
					}
				}
			}  
			else if(availableLocations != null)
				for(Servicedesklocationmaster e : availableLocations) {
					finalFields.add(FieldValuesDTO.builder().id(e.getLocationId()).value(e.getLocationName()).build());
				}
			
			CustomScriptDTO customScript = this.getValidationScriptForField(projectDetails, FixedField.Location.getValue());
			
			locationAndDepartment.add(FormFieldsDTO.builder().formFields(finalFields)
												.fieldId(FixedField.Location.getValue())
												.fieldType(FieldType.SelecBox.getValue())
												.isMandatory(isMandatory)
												.fieldDisplayName(fieldDisplayName)
												.isReadOnly(isReadOnly)
												.defaultSelectedValue(Integer.toString(defaultValue))
												.defaultSelectedText(defaultSelectedText)
												.fieldType(FieldType.SelecBox.getValue())
												.customScriptData(customScript)
												.build());
		
		}
		
		// Department Data
		
		isVisible = 1;
		// Visibility is reset before the department check; the metadata call then sets it from the
		// Department permission entry.
		fieldId = FixedField.Department.getValue();
		
		fieldMetaData = this.getFieldMetadata(fixedFieldPermissionsDTO, projectRoleIds, fieldId);
		defaultValue = userDetails.getDepartment().getDepartmentId();
		defaultSelectedText = userDetails.getDepartment().getDepartmentName();
		
		if(fieldMetaData != null && fieldMetaData.length > 0) {
			isMandatory = (boolean)fieldMetaData[0];
			isReadOnly = (byte)fieldMetaData[1];
			fieldDisplayName = fieldMetaData[2].toString();
			isVisible = (int)fieldMetaData[3];
		}
		
		if(isVisible == 1) {
			// Departments are loaded only when the field is visible. The allowed ids come from the
			// DEPARTMENT access type, and an empty list means every department is offered.
			List<Departmentmaster> availableDepartments = departmentMasterDAO.getAll();
			
			List<Integer> departmentIds = NativeUtility.getAccessedFixedFields(projectDetails, projectRoleIds, FixedFieldAccessTypeEnum.DEPARTMENT.getAccessType());
			
			finalFields = new ArrayList<>(1);
			
			if(!departmentIds.isEmpty() && availableDepartments != null && !availableDepartments.isEmpty()) {
				for(Departmentmaster e : availableDepartments) {
					if(departmentIds.contains(e.getDepartmentId())) {
						finalFields.add(FieldValuesDTO.builder().id(e.getDepartmentId()).value(e.getDepartmentName()).build());
					}
				}
			} 
			else if(availableDepartments != null) {
				for(Departmentmaster e : availableDepartments) {
					finalFields.add(FieldValuesDTO.builder().id(e.getDepartmentId()).value(e.getDepartmentName()).build());
				}
			}
			
			CustomScriptDTO customScript = this.getValidationScriptForField(projectDetails, fieldId);
			
			locationAndDepartment.add(FormFieldsDTO.builder().formFields(finalFields)
														.fieldId(fieldId)
														.isMandatory(isMandatory)
														.fieldDisplayName(fieldDisplayName)
														.isReadOnly(isReadOnly)
														.defaultSelectedValue(Integer.toString(defaultValue))
														.defaultSelectedText(defaultSelectedText)
														.fieldType(FieldType.SelecBox.getValue())
														.customScriptData(customScript)
														.build());
		
		}
		
		// The section is returned with whichever of the two fields were visible, under the
		// SubmitterInfoLabel header id.
		return FixedFieldsResponseDTO.builder().headerId(FixedField.SubmitterInfoLabel.getValue())
				   							   .headerName(headerName)
				   							   .isHeaderCollapsed(isHeaderCollapsed)
				   							   .isVisible(isHeaderVisible)
				   							   .formFields(locationAndDepartment)
				   							   .build();
	}
	
	
	/*
	 *  API is used to return expected closure time.
	 */
	public FormFieldsDTO getExpectedClosureTime(ProjectDTO projectDetails, List<Integer> projectRoleIds) {
		
		// Returns a date-and-time field for the expected closure time with its permission flags
		// and validation script, or null when its visibility is 0. No default is set here; the
		// caller fills it from a template or a ticket.
		boolean isMandatory = false;
		byte isReadOnly = 0;
		String fieldDisplayName = "";
		int isVisible = 1;
		
		List<SdFixedfiledsPermissionsDTO> fixedFieldPermissionsDTO = projectDetails.getFixedfiledsPermissions();
		
		Object[] fieldMetaData = this.getFieldMetadata(fixedFieldPermissionsDTO, projectRoleIds, FixedField.ExpectedClosureTime.getValue());
		
		if(fieldMetaData != null && fieldMetaData.length > 0) {
			isMandatory = (boolean)fieldMetaData[0];
			isReadOnly = (byte)fieldMetaData[1];
			fieldDisplayName = fieldMetaData[2].toString();
			isVisible = (int)fieldMetaData[3];
		}
		
		CustomScriptDTO customScript = this.getValidationScriptForField(projectDetails, FixedField.ExpectedClosureTime.getValue());
		
		return isVisible != 0 ? FormFieldsDTO.builder().isMandatory(isMandatory).fieldDisplayName(fieldDisplayName).fieldId(FixedField.ExpectedClosureTime.getValue())
									   .customScriptData(customScript).fieldType(FieldType.DateAndTimeField.getValue()).isReadOnly(isReadOnly).build() : null;
	}
	
	/*
	 *  API is used to return the services list along with the user's default service.
	 */
	
	@Transactional
	public FormFieldsDTO getService(ProjectDTO projectDetails, UserDTO userDetails, List<Integer> projectRoleIds) throws DomainException{
		 
		// Returns the services select field, or null unless the service field's visibility is
		// exactly 1. The options are the project services whose ids the user's roles allow; if
		// none match, including when no restriction is set, every project service is listed.
		boolean isMandatory = false;
		byte isReadOnly = 0;
		String fieldDisplayName = "";
		int defaultService = INVALID_DEFAULT_ID;
		int isVisible = 1;
		
		int fieldId = SERVICE_FIELD_ID;
		
		List<SdFixedfiledsPermissionsDTO> fixedFieldPermissionsDTO = projectDetails.getFixedfiledsPermissions();
		List<Integer> fixedFieldIds = NativeUtility.getAccessedFixedFields(projectDetails, projectRoleIds, FixedFieldAccessTypeEnum.SERVICE.getAccessType());
		
		Object[] fieldMetaData = this.getFieldMetadata(fixedFieldPermissionsDTO, projectRoleIds, fieldId);
		
		if(fieldMetaData != null && fieldMetaData.length > 0) {
			isMandatory = (boolean)fieldMetaData[0];
			isReadOnly = (byte)fieldMetaData[1];
			fieldDisplayName = fieldMetaData[2].toString();
			isVisible = (int)fieldMetaData[3];
		}
		
		if(isVisible != 1) return null;
		
		// select the list of services from project details
		
		List<SdServiceDTO> availableProjectFixedFields = projectDetails.getServices();
		
		List<SdServiceDTO> tempServices = availableProjectFixedFields.stream().filter(Objects::nonNull).filter( e -> fixedFieldIds.contains(e.getServiceId())).collect( Collectors.toList());
		
		List<FieldValuesDTO> services = new ArrayList<>(1);
		
		// finds the services which we need to display
		
		if(tempServices.isEmpty()) {
			availableProjectFixedFields.forEach( e -> services.add(FieldValuesDTO.builder().id(e.getServiceId()).value(e.getServiceName()).build()));
		}
		else {
			tempServices.forEach( e -> services.add(FieldValuesDTO.builder().id(e.getServiceId()).value(e.getServiceName()).build()));
		}
		
		// finds the default value for the selections
		
		List<SdUserspecializations> userSpecializations = userSpecializationsDAO.getUserSpecialization(userDetails.getUserId(), projectDetails.getProjectId(), SERVICE_ACCESS_VALUE);
		
		// Only the first specialization is used, and Integer.parseInt throws for a non-numeric
		// value; with no specialization the default stays 0 and is sent as "0".
		if(userSpecializations != null && !userSpecializations.isEmpty())
			defaultService = Integer.parseInt(userSpecializations.get(0).getSpecializationValue());
		
		CustomScriptDTO customScript = this.getValidationScriptForField(projectDetails, fieldId);

		return FormFieldsDTO.builder().formFields(services)
									  .fieldId(fieldId)
									  .fieldType(FieldType.SelecBox.getValue())
									  .isMandatory(isMandatory)
									  .fieldDisplayName(fieldDisplayName)
									  .isReadOnly(isReadOnly)
									  .defaultSelectedValue(Integer.toString(defaultService))
									  .customScriptData(customScript)
									  .build();
	}
	
	/**
	 * Returns the category select field for fieldDetails.serviceId, or null unless visibility is
	 * exactly 1. Throws DomainException with VALIDATION when field details are missing and with
	 * INVALID_INPUT when the service id is missing.
	 */
	@Override
	public FormFieldsDTO getCategory(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException {
		
		UserDTO userDetails = reactService.validateAndGetUserDetails(requestBodyDTO);
		Validate.notNull(userDetails, "USER DETAILS CAN'T BE EMPTY");
		
		ProjectDTO projectDetails = reactService.validateAndGetProject(requestBodyDTO);
		Validate.notNull(projectDetails, "PROJECT DETAILS CAN'T BE EMPTY");
		
		if(requestBodyDTO.getFieldDetails() == null) {
			throw new DomainException(DomainException.ErrorCode.VALIDATION, "FIELD DETAILS PARAMETER CAN'T BE EMPTY");
		}
		
		if(requestBodyDTO.getFieldDetails().getServiceId() == null) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, "SERVICE ID IS INVALID");
		}
		
		int serviceId = requestBodyDTO.getFieldDetails().getServiceId();
		
		List<Integer> projectRoleIds = userAccessService.getProjectRoleIds(projectDetails, userDetails.getUserId());
		
		List<SdFixedfiledsPermissionsDTO> fixedFieldPermissionsDTO = projectDetails.getFixedfiledsPermissions();
		
		Object[] fieldMetaData = this.getFieldMetadata(fixedFieldPermissionsDTO, projectRoleIds, CATEGORY_FIELD_ID);
		
		boolean isMandatory = (boolean)fieldMetaData[0];
		byte isReadOnly = (byte)fieldMetaData[1];
		String fieldDisplayName = fieldMetaData[2].toString();
		int isVisible = (int)fieldMetaData[3];
		
		if(isVisible != 1)
			return null;
		
		List<SdCategoryMasterDTO> availableCategories = projectDetails.getSdCategoryMasters();
		
		List<Integer> fixedFieldIds = NativeUtility.getAccessedFixedFields(projectDetails, projectRoleIds, FixedFieldAccessTypeEnum.CATEGORY.getAccessType());
		// The categories mapped to the chosen service through parameter 1 of the service
		// parameters.
		List<Integer> categoriesForSelectedService = this.getSelectedValuesForService(projectDetails, serviceId, 1);
		
		List<FieldValuesDTO> finalFields = new ArrayList<>(1);
		
		String defaultSelectedValue = null;
		String defaultSelectedText = INVALID_DEFAULT_VALUE;
		
		// A category is offered only if the service maps it and, when roles restrict categories,
		// the restriction allows it. A service with no mapping yields no options. Example: the
		// service maps [4,6] and the roles allow [6], so only category 6 is offered.
		if(categoriesForSelectedService != null && !categoriesForSelectedService.isEmpty() && availableCategories != null && !availableCategories.isEmpty()) {
			availableCategories.forEach( e -> {
				if(categoriesForSelectedService.contains(e.getCategoryId())) {
					if(fixedFieldIds.isEmpty() || fixedFieldIds.contains(e.getCategoryId())) {
						finalFields.add(FieldValuesDTO.builder().id(e.getCategoryId()).value(e.getCategoryName()).build());
					}
				}
			});
		}
		
		// A quick template with a non-zero category sets the default; otherwise the default value
		// stays null and the text empty.
		if(requestBodyDTO.getTemplateId() != null) {
			Object[] quickTemplateData = reactService.validateAndGetFixedFieldQuickTemplateValues(requestBodyDTO, projectDetails, userDetails);
			SdQuickCallTemplatesDTO quickTemplateDetails = (SdQuickCallTemplatesDTO)quickTemplateData[2];
			
			if(quickTemplateDetails != null && quickTemplateDetails.getCategory() != 0) {
				defaultSelectedValue = Integer.toString(quickTemplateDetails.getCategory());
				
				SdCategoryMasterDTO category = projectDetails.getCategoryById(quickTemplateDetails.getCategory());
				
				if(category != null)
					defaultSelectedText = category.getCategoryName();
			}
		}
		
		CustomScriptDTO customScript = this.getValidationScriptForField(projectDetails, FixedField.Category.getValue());
		
		return FormFieldsDTO.builder().formFields(finalFields).fieldId(FixedField.Category.getValue())
									  .isMandatory(isMandatory).fieldDisplayName(fieldDisplayName).isReadOnly(isReadOnly)
									  .fieldType(FieldType.SelecBox.getValue()).defaultSelectedValue(defaultSelectedValue)
									  .defaultSelectedText(defaultSelectedText).customScriptData(customScript).build();
	}

	@Override
	@Transactional
	public FormFieldsDTO getSubCategoryForSelectedCategory(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException {
		// Returns the subcategory select field filtered by the chosen service and category, or
		// null unless visibility is exactly 1. Throws DomainException when field details or the
		// service id are missing; a missing category id is treated as 0.
		UserDTO userDetails = reactService.validateAndGetUserDetails(requestBodyDTO);
		Validate.notNull(userDetails, "USER DETAILS CAN'T BE EMPTY");
		
		ProjectDTO projectDetails = reactService.validateAndGetProject(requestBodyDTO);
		Validate.notNull(projectDetails, "PROJECT DETAILS CAN'T BE EMPTY");
		
		if(requestBodyDTO.getFieldDetails() == null) {
			throw new DomainException(DomainException.ErrorCode.VALIDATION, "FIELD DETAILS PARAMETER CAN'T BE EMPTY");
		}
		
		if(requestBodyDTO.getFieldDetails().getServiceId() == null) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, "SERVICE ID CAN'T BE EMPTY");
		}
		
		int serviceId = requestBodyDTO.getFieldDetails().getServiceId();
		
		int categoryId = 0;
		if(requestBodyDTO.getFieldDetails().getCategoryId() != null) {
			categoryId = requestBodyDTO.getFieldDetails().getCategoryId();
		}
		
		List<Integer> projectRoleIds = userAccessService.getProjectRoleIds(projectDetails, userDetails.getUserId());
		
		int fieldId = FixedField.SubCategory.getValue();
		
		List<SdFixedfiledsPermissionsDTO> fixedFieldPermissionsDTO = projectDetails.getFixedfiledsPermissions();
		
		Object[] fieldMetaData = this.getFieldMetadata(fixedFieldPermissionsDTO, projectRoleIds, fieldId);
		
		boolean isMandatory = (boolean)fieldMetaData[0];
		byte isReadOnly = (byte)fieldMetaData[1];
		String fieldDisplayName = fieldMetaData[2].toString();
		int isVisible = (int)fieldMetaData[3];
		
		if(isVisible != 1)
			return null;
		
		// The subcategories come from the DAO, filtered by the project and by the category id
		// passed as text.
		List<SubCategoryMinDTO> availableSubCategories = subcategoryDao.getSubCategory(DataSource.builder().withProjectid(projectDetails.getProjectId()).withFilterParm1(Integer.toString(categoryId)).build());
		
		List<Integer> fixedFieldIds = NativeUtility.getAccessedFixedFields(projectDetails, projectRoleIds, FixedFieldAccessTypeEnum.SUB_CATEGORY.getAccessType());
		List<Integer> subCategoryForSelectedService = this.getSelectedValuesForService(projectDetails, serviceId, 2);
		
		List<FieldValuesDTO> finalFields = new ArrayList<>(1);
		
		// The same two filters as for categories apply: the service must map the subcategory
		// through parameter 2, and any role restriction must allow it.
		if(CollectionUtil.isNotEmpty(subCategoryForSelectedService) && CollectionUtil.isNotEmpty(availableSubCategories)) {
			availableSubCategories.forEach( e -> {
				if(subCategoryForSelectedService.contains(e.getId())) {
					if(fixedFieldIds.isEmpty() || fixedFieldIds.contains(e.getId())) {
						finalFields.add(FieldValuesDTO.builder().id(e.getId()).value(e.getName()).build());
					}
				}
			});
		}
		
		// Unlike getCategory, the default value starts as an empty string rather than null.
		String defaultSelectedValue = INVALID_DEFAULT_VALUE;
		String defaultSelectedText = INVALID_DEFAULT_VALUE;
		
		if(requestBodyDTO.getTemplateId() != null) {
			Object[] quickTemplateData = reactService.validateAndGetFixedFieldQuickTemplateValues(requestBodyDTO, projectDetails, userDetails);
			SdQuickCallTemplatesDTO quickTemplateDetails = (SdQuickCallTemplatesDTO)quickTemplateData[2];
			
			if(quickTemplateDetails != null && quickTemplateDetails.getSubCategory() != 0) {
				defaultSelectedValue = Integer.toString(quickTemplateDetails.getSubCategory());
				
				SdSubCategoryMasterDTO subCategory = projectDetails.getSubCategoryById(quickTemplateDetails.getSubCategory());
				if(subCategory != null)
					defaultSelectedText = subCategory.getSubCategoryName();
			}
		}
		
		CustomScriptDTO customScript = this.getValidationScriptForField(projectDetails, fieldId);
		
		return FormFieldsDTO.builder().formFields(finalFields).fieldId(fieldId)
									  .fieldType(FieldType.SelecBox.getValue()).isMandatory(isMandatory)
									  .fieldDisplayName(fieldDisplayName).isReadOnly(isReadOnly)
									  .defaultSelectedValue(defaultSelectedValue).defaultSelectedText(defaultSelectedText)
									  .customScriptData(customScript).build();
	}

	
	@Override
	@Transactional
	public FormFieldsDTO getDerivedField(ReactRequestBodyDTO requestBodyDTO, Integer derivedFieldType) throws DomainException, ValidationException {
        // Returns the derived field of level derivedFieldType, or null when its visibility is
        // below 1. Level 1 and level 2 have their own field ids, and any other value takes
        // DerivedField3's id. The subcategory and earlier derived ids are read from fieldDetails,
        // which must not be null.
        UserDTO userDetails = reactService.validateAndGetUserDetails(requestBodyDTO);		
		ProjectDTO projectDetails = reactService.validateAndGetProject(requestBodyDTO);		
		List<Integer> projectRoleIds = userAccessService.getProjectRoleIds(projectDetails, userDetails.getUserId());
		
		List<SdFixedfiledsPermissionsDTO> fixedFieldPermissionsDTO = projectDetails.getFixedfiledsPermissions();		
		
		List<FieldValuesDTO> derivedField = new ArrayList<>(1);
		
		int accessType = 0;
		int fieldId;
		
		List<DerivedFieldMinDTO> derivedFieldValues = null;
		String defaultSelectedValue = null;
		String defaultSelectedText = INVALID_DEFAULT_VALUE;
		
		AdditionalParamsRequestBodyDTO fieldDetails = requestBodyDTO.getFieldDetails();
		
		if(derivedFieldType == 1) {
			fieldId = FixedField.DerivedField1.getValue();
		}
		else if(derivedFieldType == 2) {
			fieldId = FixedField.DerivedField2.getValue();
		}
		else {
			fieldId = FixedField.DerivedField3.getValue();
		}
		
		Object[] fieldMetaData = this.getFieldMetadata(fixedFieldPermissionsDTO, projectRoleIds, fieldId);
		
		boolean isMandatory = (boolean)fieldMetaData[0];
		byte isReadOnly = (byte)fieldMetaData[1];
		String fieldDisplayName = fieldMetaData[2].toString();
		int isVisible = (int)fieldMetaData[3];
		
		if(isVisible < 1)
			return null;
		
		// A derivedFieldType outside 1 to 3 matches no case, so the value list stays null and the
		// field has no options.
		switch (derivedFieldType) {
		case 1 : 
				// derived fields of subcategory
				derivedFieldValues = dependentMasterDAO.getDerivedField1BySubcategory(projectDetails.getProjectId(), String.valueOf(fieldDetails.getSubCategoryId()));				
				break;
		case 2 : 
				// derived fields of subcategory
				derivedFieldValues = dependentMasterDAO.getDerivedField2BySubcategory(projectDetails.getProjectId(), String.valueOf(fieldDetails.getSubCategoryId()), String.valueOf(fieldDetails.getDerivedField1()));				
			break;
		case 3 : 
				derivedFieldValues = dependentMasterDAO.getDerivedField3BySubcategory(projectDetails.getProjectId(), String.valueOf(fieldDetails.getSubCategoryId()), String.valueOf(fieldDetails.getDerivedField1()), String.valueOf(fieldDetails.getDerivedField2()));				
			break;
		}
		
		// return only the allowed values of fixed fields
		List<Integer> fixedFieldIds = NativeUtility.getAccessedFixedFields(projectDetails, projectRoleIds, accessType);
		
		// Values are kept only for a non-zero subcategory id. The allowed ids are looked up with
		// access type 0, and an empty allowed list keeps every value.
		if(derivedFieldValues != null && !derivedFieldValues.isEmpty() && fieldDetails.getSubCategoryId().intValue() != INVALID_DEFAULT_ID) {
			derivedFieldValues.forEach(e -> {
				if(fixedFieldIds.isEmpty() || fixedFieldIds.contains(e.getId())) {
					derivedField.add(FieldValuesDTO.builder().id(e.getId()).value(e.getName()).build());
				}
			});
		}
		
		// A quick-template value for this field id becomes the default. Its text is the name of
		// the project's dependent master with that id, when one exists.
		if(requestBodyDTO.getTemplateId() != null) {
			List<SdQuicktemplateFieldvalues> quickTemplateDetails = quickTemplateFieldValuesDao.getFieldvaluesByQuickCallTemplateId(requestBodyDTO.getTemplateId());
			
			if(quickTemplateDetails != null && !quickTemplateDetails.isEmpty()) {
				String fieldVal = NativeUtility.getQuickTemplateFixedFieldValue(quickTemplateDetails, fieldId);	 // quick template
				
				if(fieldVal != null && !fieldVal.isEmpty()) {
					defaultSelectedValue = fieldVal;
					
					SdDependentMasterDTO defaultDerivedField = projectDetails.getDependentMasterById(NumberUtils.toInt(fieldVal));
					
					if(defaultDerivedField  != null) {
						defaultSelectedText = defaultDerivedField.getDependentFieldName();
					}
				}
			} 
		}
		
		CustomScriptDTO customScript = this.getValidationScriptForField(projectDetails, fieldId);
		
		return FormFieldsDTO.builder().formFields(derivedField).fieldId(fieldId).fieldType(FieldType.SelecBox.getValue())
									  .isMandatory(isMandatory).fieldDisplayName(fieldDisplayName).isReadOnly(isReadOnly)
									  .defaultSelectedValue(defaultSelectedValue).defaultSelectedText(defaultSelectedText)
									  .customScriptData(customScript).build();
	}

	/*
	 *  API is used to get the request type.
	 */
	
	@Transactional
	public FormFieldsDTO getRequestTypes(ProjectDTO projectDetails, List<Integer> projectRoleIds) {
		
		// Returns the request-type select field, or null when visibility is not 1 or no request
		// type exists for the project type. The project type is the value of the single
		// project-details row with PROJECT_TYPE_ID; with zero or several such rows, 0 is used.
		boolean isMandatory = false;
		byte isReadOnly = 0;
		String fieldDisplayName = "";
		int defaultValue = INVALID_DEFAULT_ID;
		String defaultSelectedText = INVALID_DEFAULT_VALUE;
		
		List<SdProjectDetailsDTO> projectDetail = projectDetails.getProjectDetails().stream()
								   .filter(Objects::nonNull)
								   .filter(e -> e.getParameterId().intValue() == PROJECT_TYPE_ID)
								   .collect(Collectors.toList());
		
		List<SdFixedfiledsPermissionsDTO> fixedFieldPermissionsDTO = projectDetails.getFixedfiledsPermissions();
		
		Object[] fieldMetaData = this.getFieldMetadata(fixedFieldPermissionsDTO, projectRoleIds, FixedField.RequestType.getValue());
		
		if(fieldMetaData != null && fieldMetaData.length > 0) {
			isMandatory = (boolean)fieldMetaData[0];
			isReadOnly = (byte)fieldMetaData[1];
			fieldDisplayName = fieldMetaData[2].toString();
			int isVisible = (int)fieldMetaData[3];
			
			if(isVisible != 1)
				return null;
		}
		
		
        Integer projectType = projectDetail.size() == 1 ? Integer.parseInt(projectDetail.get(0).getParameterValue()) : 0;
		
		List<SdRequesttype> requestTypes = requestTypeDAO.getRequestTypes(projectType);
		
		// The field is built only when the DAO returns at least one request type for the project
		// type.
		if(!requestTypes.isEmpty()) {
			
			CustomScriptDTO customScript = this.getValidationScriptForField(projectDetails, FixedField.RequestType.getValue());
			
			List<FieldValuesDTO> fieldValues  = new ArrayList<>(1);
			
			// The first request type returned becomes the default value and text. Types (3,"A")
			// and (5,"B") give the default value "3" with text "A".
			int count = 0;
			
			if(CollectionUtil.isNotEmpty(requestTypes))
				for(SdRequesttype requestType : requestTypes) {
					
					if(count == 0) {
						defaultValue = requestType.getId();
						defaultSelectedText = requestType.getName();
					}
					
					fieldValues.add(FieldValuesDTO.builder()
									.id(requestType.getId()).value(requestType.getName()).build());

					count++;
				}
			
			return FormFieldsDTO.builder().formFields(fieldValues)
										  .fieldId(FixedField.RequestType.getValue())
										  .isMandatory(isMandatory)
										  .fieldDisplayName(fieldDisplayName)
										  .fieldType(FieldType.SelecBox.getValue())
										  .customScriptData(customScript)
										  .defaultSelectedText(defaultSelectedText)
										  .isReadOnly(isReadOnly)
										  .defaultSelectedValue(Integer.toString(defaultValue))
										  .build();
		}
		
		return null;
	}
	
	/*
	 *  API is used to get the additional fixed fields (CCMail, COntact Number, Attachments)
	 */
	
	public FormFieldsDTO getAdditionalFixedFields(ProjectDTO projectDetails, List<Integer> projectRoleIds, int fieldId) {
		
		// Builds a simple field for the given field id with its permission flags and validation
		// script, or null when its visibility is 0. Field ids 7 and 8 become text boxes, 41
		// becomes a file upload, and any other id keeps field type 0. Defaults are left to the
		// caller.
		boolean isMandatory = false;
		byte isReadOnly = 0;
		String fieldDisplayName = "";
		int isVisible = 1;
		int fieldType=0;
		
		switch (fieldId) {
		case 7:
		case 8:
			fieldType = FieldType.TextBox.getValue();
			break;
		case 41:
			fieldType = FieldType.FileUpload.getValue();
			break;
		}
		
		List<SdFixedfiledsPermissionsDTO> fixedFieldPermissionsDTO = projectDetails.getFixedfiledsPermissions();
		
		Object[] fieldMetaDataAttachments = this.getFieldMetadata(fixedFieldPermissionsDTO, projectRoleIds, fieldId);
		
		if(fieldMetaDataAttachments != null && fieldMetaDataAttachments.length > 0) {
			isMandatory = (boolean)fieldMetaDataAttachments[0];
			isReadOnly = (byte)fieldMetaDataAttachments[1];
			fieldDisplayName = fieldMetaDataAttachments[2].toString();
			isVisible = (int)fieldMetaDataAttachments[3];
		}
		
		CustomScriptDTO customScriptAttachments = this.getValidationScriptForField(projectDetails, fieldId);
		
		return isVisible != 0 ? FormFieldsDTO.builder().isMandatory(isMandatory).fieldDisplayName(fieldDisplayName).fieldId(fieldId)
										   .customScriptData(customScriptAttachments).fieldType(fieldType).isReadOnly(isReadOnly).build() : null;
	}
	
	
	/*
	 *  API is used to get isMandatory, isReadOnly, displayName, isVisible and isCollapsed for the fieldId passed.
	 */
	
	@Override
	public Object[] getFieldMetadata(List<SdFixedfiledsPermissionsDTO> fixedFieldPermissionsDTO, List<Integer> projectRoleIds, Integer fieldId) {
		
		// Finds the permission entry for fieldId that applies to the user's roles and returns
		// {isMandatory, isReadOnly, displayName, isVisible, isCollapsed}, always as a five-element
		// array. Without a matching entry, the defaults are not mandatory, editable, an empty name
		// and hidden.
		boolean isMandatory = false;
		byte isReadOnly = 0;
		String fieldDisplayName = "";
		int isVisible = 0;
		int isCollapsed = 0;
		boolean accessNotGiven = false;
		
		SdFixedfiledsPermissionsDTO fixedFieldPermission = null;
		
		if (CollectionUtil.isNotEmpty(fixedFieldPermissionsDTO)) {

			for (SdFixedfiledsPermissionsDTO permission : fixedFieldPermissionsDTO) {

				if (permission.getFieldId() != fieldId) {
					continue;
				}

				// An entry applies when the user has at least one role and the entry's role is one
				// of the user's roles or is 0. The first applicable visible entry wins. An
				// applicable hidden entry only marks access as not given, and a later visible
				// entry still wins.
				if (CollectionUtil.isNotEmpty(projectRoleIds) && projectRoleIds.contains(permission.getAccessToRole())
						|| CollectionUtil.isNotEmpty(projectRoleIds) && permission.getAccessToRole() == 0) {
					if (permission.isVisible()) {
						fixedFieldPermission = permission;
						accessNotGiven = false;
						break;
					} else {
						accessNotGiven = true;
					}
				}
			}

			// This fallback runs only when no applicable entry was seen, for example for a user
			// with no roles. It takes any entry for the field with role 0, visible or not. Entries
			// (field 5, role 7, hidden) and (field 5, role 0, visible): roles [7] pick the role-0
			// entry in the loop above, and roles [] pick it here.
			if (fixedFieldPermission == null && !accessNotGiven) {
				fixedFieldPermission = fixedFieldPermissionsDTO.stream().filter(Objects::nonNull)
						.filter(e -> e.getFieldId() == fieldId && e.getAccessToRole() == 0).findAny().orElse(null);
			}
		}
		
		if(fixedFieldPermission != null) {
			isMandatory = fixedFieldPermission.isMandatory();
			isReadOnly = fixedFieldPermission.getIsReadOnly();
			fieldDisplayName = fixedFieldPermission.getDisplayName();
			isVisible = fixedFieldPermission.getIsVisible();
			// a NULL IsCollapsed column leaves the field not collapsed
			isCollapsed = Objects.requireNonNullElse(fixedFieldPermission.getIsCollapsed(), 0);
		}
		
		return new Object[] {isMandatory, isReadOnly, fieldDisplayName, isVisible, isCollapsed};
	}
	
	/*
	 *  API is used to get the validation script for the field Id passed.
	 */
	@Override
	public CustomScriptDTO getValidationScriptForField(ProjectDTO projectDetails, Integer fieldId) {
		
		// Scans the project's validation scripts and keeps every script that has a mapping for
		// fieldId, then wraps the first one kept in a CustomScriptDTO. Returns null when the
		// project has no scripts or none maps the field. Each script's mapping list must be
		// non-null.
		ValidationscriptDetailsDTO validationScript = null;
		CustomScriptDTO customScriptData = null;
		List<ValidationscriptDetailsDTO> customScript = new ArrayList<>(1);
		
		List<ValidationscriptDetailsDTO> validationScripts = projectDetails.getCustomScripts();
		
		if(validationScripts != null && !validationScripts.isEmpty()) {
			validationScripts.forEach(e -> e.getValidationscriptMappings()
					   .stream().filter(Objects::nonNull)
					   .filter(f -> f.getFieldid() == fieldId)
					   .findAny()
					   .ifPresent(tempCustomScript -> customScript.add(e)));
		}
		
		if(CollectionUtil.isNotEmpty(customScript)){
			validationScript = customScript.get(0);
		}
		
		if(validationScript != null) {
			customScriptData = new CustomScriptDTO(validationScript);
		}
		
		return customScriptData;
	}
	
	 /*
	  *  Validate and get ticket details by ticket id or request id. Returns null when neither is passed.
	  */
	@Override
	public TicketDTO validateAndGetTicketDTO(ReactRequestBodyDTO requestBody, ProjectDTO projectDetails) throws DomainException, ValidationException {
		
		// The ticket id is tried first, and a failed lookup throws NO_SUCH_ENTITY. The request id
		// is therefore used only when no ticket id was given, and it is looked up together with
		// the project name. Returns null when neither id is present.
		TicketDTO ticketDetails = null;
		
		if(requestBody.getTicketId() != null || requestBody.getRequestId() != null) {
			if(requestBody.getTicketId() != null) {
				ticketDetails = ticketService.geTicketById(requestBody.getTicketId());
				
				if (ticketDetails == null) {
					throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, "Invalid ticketId");
				}
			}
			
			if(ticketDetails == null && requestBody.getRequestId() != null) {
				ticketDetails = ticketService.geTicketByRequestID(requestBody.getRequestId(), projectDetails.getProjectName());
				
				if (ticketDetails == null) {
					throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, "Invalid requestId");
				}
			}
		}
		
		return ticketDetails;
	}
	
	/*
	 * Get Workgroup details for the ticket detail object passed. Null can be passed for workgrouputil method.
	 */
	
	public FormFieldsDTO getWorkGroupData(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException {
		// Returns the work group select field for the request's ticket, or null unless the user's
		// access value 2 is non-zero and the GROUP_ASSIGN_ENABLE setting equals 1.
		// Integer.parseInt throws if that setting is not numeric. Only the mandatory, read-only
		// and name metadata are used here, not the visibility flag.
		UserDTO userDetails = reactService.validateAndGetUserDetails(requestBodyDTO);
		ProjectDTO projectDetails = reactService.validateAndGetProject(requestBodyDTO);
		TicketDTO ticketDetails = validateAndGetTicketDTO(requestBodyDTO, projectDetails);
		List<Integer> projectRoleIds = userAccessService.getProjectRoleIds(projectDetails, userDetails.getUserId());
		
		List<SdFixedfiledsPermissionsDTO> fixedFieldPermissionsDTO = projectDetails.getFixedfiledsPermissions();
		
		List<FieldValuesDTO> formFields = new LinkedList<>();
		FormFieldsDTO workGroupData = null;
		String defaultSelectedValue = "";
		String defaultSelectedText = "";

		int workgroupUpdateAccess = userAccessService.getAccessValue(projectDetails, userDetails.getUserId(), 2);
		
		if(workgroupUpdateAccess != 0) {
			int workGroupAssignEnable = Integer.parseInt(NativeUtility.getSdConfigSettings(projectDetails, SDConfigSettingKeysEnum.GROUP_ASSIGN_ENABLE.toString()));
			
			if(workGroupAssignEnable == 1) {
				Object[] metaData = this.getFieldMetadata(fixedFieldPermissionsDTO, projectRoleIds, FixedField.WorkGroup.getValue());
				
				boolean isMandatory = (boolean)metaData[0];
				byte isReadOnly = (byte)metaData[1];
				String fieldDisplayName = metaData[2].toString();
				
				// The ticket's work group id, when non-zero, becomes the default value; the option
				// list is built the same way in both branches.
				if(ticketDetails != null && ticketDetails.getWorkGroup() != null && ticketDetails.getWorkGroup().getId().intValue() != INVALID_DEFAULT_ID) {
					defaultSelectedValue = Integer.toString(ticketDetails.getWorkGroup().getId());
					
					formFields.addAll(getWorkGroupValues(projectDetails, userDetails, ticketDetails));
					
				}
				else {
					formFields.addAll(getWorkGroupValues(projectDetails, userDetails, ticketDetails));
				}
				
				// The default text is the name of the option whose id matches the default value.
				// If the ticket's group is not among the options, the text stays empty.
				if(!defaultSelectedValue.isEmpty() && CollectionUtil.isNotEmpty(formFields)) {
					for (Object field : formFields) {
						FieldValuesDTO formField = (FieldValuesDTO) field;
						
						if(NumberUtils.toInt(defaultSelectedValue) == NumberUtils.toInt(formField.getId().toString())) {
							defaultSelectedText = formField.getValue();
							break;
						}
					}
				}
				
				workGroupData = FormFieldsDTO.builder().fieldDisplayName(fieldDisplayName)
													  .isMandatory(isMandatory)
													  .isReadOnly(isReadOnly)
													  .fieldType(FieldType.SelecBox.getValue())
													  .fieldId(FixedField.WorkGroup.getValue())
													  .formFields(formFields)
													  .defaultSelectedText(defaultSelectedText)
													  .defaultSelectedValue(defaultSelectedValue)
													  .build();
			}
			
		}
		
		return workGroupData;
	}
	
	/**
	 * The arguments are positional: [0] the project, [1] the user, [2] the ticket, which is
	 * ignored unless it is a TicketDTO. At least three arguments must be passed. Without a project
	 * and a user the result is empty, and any result is sorted by work group name.
	 */
	@Override
	public List<FieldValuesDTO> getWorkGroupValues(Object... workGroupParams) {
		List<FieldValuesDTO> workGroups = new LinkedList<>();
		
		ProjectDTO projectDetails = null;
		UserDTO userDetails = null;
		TicketDTO ticketDetails = null;
		List<Integer> workGroupIds = new ArrayList<>(1);
		
		if(workGroupParams[0] != null) 
			projectDetails = (ProjectDTO)workGroupParams[0];
		
		if(workGroupParams[1] != null)
			userDetails = (UserDTO)workGroupParams[1];
		
		if(workGroupParams[2] != null && workGroupParams[2] instanceof TicketDTO)
			ticketDetails = (TicketDTO)workGroupParams[2];
		
		if(projectDetails != null && userDetails != null) {
			
			List<Integer> projectRoleIds = userAccessService.getProjectRoleIds(projectDetails, userDetails.getUserId());
			
			List<SdWorkgroupMasterDTO> workGroupMaster = null;
			
			// Only active work groups (status 0) are considered.
			if(CollectionUtil.isNotEmpty(projectDetails.getWorkgroupMasters())) {
				workGroupMaster = projectDetails.getWorkgroupMasters().stream().filter(Objects::nonNull)
										  .filter(e -> e.getWorkGroupStatus() == 0)
										  .collect(Collectors.toList());
			}
			
			if(CollectionUtil.isNotEmpty(workGroupMaster)) {
				for(SdWorkgroupMasterDTO workGroup : workGroupMaster) {
					
					// The ticket's current group is always offered and skips the membership checks
					// below, so it is never added twice.
					if(ticketDetails != null && workGroup.getWorkGroupId() == ticketDetails.getGroupId()) {
						workGroups.add(FieldValuesDTO.builder().id(workGroup.getWorkGroupId()).value(workGroup.getWorkGroupName()).build());
						continue;
					}
					
					List<SdWorkgroupDetailsDTO> details = workGroup.getWorkgroupDetails();
					
					if(CollectionUtil.isNotEmpty(details)) {
						for(SdWorkgroupDetailsDTO detail : details) {
							// A user is a member when a detail of type 6 holds one of the user's
							// role ids, or a detail of type 7 holds the user's id. Type-6 values
							// are parsed with Integer.parseInt and must be numeric.
							if(detail.getWorkGroupType() == 6 && 
								projectRoleIds.contains(Integer.parseInt(detail.getWorkGroupValue())) || (detail.getWorkGroupType() == 7 && 
								Objects.equals(detail.getWorkGroupValue(), Integer.toString(userDetails.getUserId())))) {
								workGroupIds.add(workGroup.getWorkGroupId());
								break;
							}
						}
					}
				}
			
				if(CollectionUtil.isNotEmpty(workGroupMaster)) {
					for(SdWorkgroupMasterDTO workGroup : workGroupMaster) {
						if(workGroupIds.contains(workGroup.getWorkGroupId())) {
							// A member group is offered only when NativeUtility.workGroupCheck
							// returns 1 for it and the ticket, which may be null.
							int isWorkGroupAccessible = NativeUtility.workGroupCheck(workGroup, ticketDetails);
							
							if(isWorkGroupAccessible == 1) {
								workGroups.add(FieldValuesDTO.builder().id(workGroup.getWorkGroupId()).value(workGroup.getWorkGroupName()).build());
							}
						}
					}
				}
			}
		}
		
		// Sorting compares the group names, so every offered group needs a non-null name.
		Comparator<FieldValuesDTO> nameSorter = Comparator.comparing(FieldValuesDTO::getValue);
		workGroups.sort(nameSorter);
		
		return workGroups;
	}
	
	/**
	 * Builds the read-only owner field for a ticket, or returns null. The defaults come from the
	 * ticket's owner. The field is built only if the project has permission entries, the ticket is
	 * not in an end state or already has an owner, and the SERVICEDESK_OWNER_DISPLAY_FOR_USERS
	 * setting is non-zero.
	 */
	public FormFieldsDTO getUserData(ProjectDTO projectDetails, UserDTO userDetails, int stateId, TicketDTO ticketDetails) throws DomainException {
		
		FormFieldsDTO ownerData = null;
		int isTechnician = 0;
		
		String fieldDisplayName = INVALID_DEFAULT_VALUE;
		
		String defaultSelectedValue = INVALID_DEFAULT_VALUE;
		String defaultSelectedText = INVALID_DEFAULT_VALUE;
		
		assert userDetails != null;
		assert projectDetails != null;
		
		if(ticketDetails != null && ticketDetails.getOwner() != null && ticketDetails.getOwner().getUserId() != null) {
			defaultSelectedValue = Integer.toString(ticketDetails.getOwner().getUserId());
			defaultSelectedText = ticketDetails.getOwner().getFullName();
		}
		
		List<Integer> projectRoleIds = userAccessService.getProjectRoleIds(projectDetails, userDetails.getUserId());
		
		if(projectDetails.getFixedfiledsPermissions() != null) {
			// When ticketDetails is null the default value stays empty, so this condition is
			// false; the code inside can therefore use ticketDetails without a null check.
			if((ticketDetails != null 
				 && ticketDetails.getCurrentState() != null 
				 && ticketDetails.getCurrentState().getIsEndState() != 1) || !defaultSelectedValue.isEmpty()) {

				List<SdFixedfiledsPermissionsDTO> fixedFieldPermissionsDTO = projectDetails.getFixedfiledsPermissions();

				// The display and special-handle settings are parsed with Integer.parseInt and
				// must be numeric.
				int serviceDeskOwnerDisplay = Integer.parseInt(NativeUtility.getSdConfigSettings(projectDetails, SDConfigSettingKeysEnum.SERVICEDESK_OWNER_DISPLAY_FOR_USERS.toString()));

				if(serviceDeskOwnerDisplay != 0) {

					int specialHandle = Integer.parseInt(NativeUtility.getSdConfigSettings(projectDetails, SDConfigSettingKeysEnum.SERVICEDESK_SPECIAL_HANDLE.toString()));

					// When special handling is 1 the label is "Engineer"; otherwise the display
					// name comes from the permission entry.
					if(specialHandle == 1) {
						fieldDisplayName = "Engineer";
					}

					// field metadata is fetched 
					Object[] metaData = this.getFieldMetadata(fixedFieldPermissionsDTO, projectRoleIds, FixedField.Owner.getValue());

					boolean isMandatory = (boolean)metaData[0];

					if(fieldDisplayName.isEmpty()) {
						fieldDisplayName = metaData[2].toString();
					}

					SdStatesMasterDTO stateDto = projectDetails.getStateDTOById(stateId);

					boolean ownerChangeAccess = NativeUtility.getRoleAccess(projectDetails, 3, projectRoleIds);
					boolean readOnlyAccess = NativeUtility.getRoleAccess(projectDetails, 24, projectRoleIds);

					Map<String, Object> ownerMetaData = new HashMap<>(1);

					// Outside the start state an info icon is shown. Change access also needs
					// TECHNICIAN access, role access 3, no role access 24, and a state for stateId
					// that is not an end state.
					if(ticketDetails.getCurrentState() != null && ticketDetails.getCurrentState().getIsStartState() != 1) {

						ownerMetaData.put("isInfoIconAvailable", 1);  // status not pending

						Map<String, Integer> userAccessDetails = userAccessService.getAllUserAccessForProject(userDetails.getUserId(), projectDetails);

						if(userAccessDetails.containsKey(AccessTypeEnum.TECHNICIAN.toString()) && userAccessDetails.get(AccessTypeEnum.TECHNICIAN.toString()).intValue() == 1) { 
							isTechnician = 1;
						}

						if(isTechnician == 1 && ownerChangeAccess && !readOnlyAccess && stateDto.getIsEndState() == 0)
							ownerMetaData.put("changeAccess", 1);

					}

					//fieldMetaData 0 index isMandatory
					//fieldMetaData 2 index fieldDisplayName

					ownerData = FormFieldsDTO.builder()
							.fieldDisplayName(fieldDisplayName)
							.isMandatory(isMandatory)
							.isReadOnly(1)
							.fieldType(FieldType.SelecBox.getValue())
							.fieldId(FixedField.Owner.getValue())
							.metadata(ownerMetaData)
							.isReadOnly(1)
							.defaultSelectedText(defaultSelectedText)
							.defaultSelectedValue(defaultSelectedValue)
							.build();

				}
			}
		}
		
		return ownerData;
	}
	
	/**
	 * Builds the single approval manager field for a ticket, or returns null. The state for
	 * stateId must exist, or Validate throws.
	 */
	public FormFieldsDTO getApprovalDetails(ProjectDTO projectDetails, UserDTO userDetails, int problemId, int stateId, TicketDTO ticketDetails) throws DomainException {
		FormFieldsDTO approvalManagerData = null;
		
		int isApprovalManager = 0;
		int isTechnician = 0;
		
		int isApprovalManagerOfTicket = 0;
		
		int singleApprovalManager = 0;

		boolean approvalExists = false;
		 
		Map<String, Object> metaData = new HashMap<>(1);
		
		SdServiceReqMaster serviceReqMaster = (SdServiceReqMaster) sdServiceReqMasterDAO.get(problemId);
		
		assert projectDetails != null;
		
		SdStatesMasterDTO stateDetails = projectDetails.getStateDTOById(stateId);

		Validate.notNull(stateDetails, "INVALID STATE ID %s", stateId);
		
		assert userDetails != null;
		
		List<Integer> projectRoleIds = userAccessService.getProjectRoleIds(projectDetails, userDetails.getUserId());
		
		List<SdFixedfiledsPermissionsDTO> fixedFieldPermissionsDTO = projectDetails.getFixedfiledsPermissions();
		// Access values 24 and 4 feed readOnlyAccess and approvalManagerChangeAccess; any non-zero
		// value counts as granted.
		boolean readOnlyAccess = userAccessService.getAccessValue(projectDetails, userDetails.getUserId(), 24) != 0;
		boolean approvalManagerChangeAccess = userAccessService.getAccessValue(projectDetails, userDetails.getUserId(), 4) != 0;
		
		Map<String, Integer> userAccessDetails = userAccessService.getAllUserAccessForProject(userDetails.getUserId(), projectDetails);
		
		// The APPROVAL_MANAGER and TECHNICIAN entries count only when they equal 1.
		if(userAccessDetails.containsKey(AccessTypeEnum.APPROVAL_MANAGER.toString()) && userAccessDetails.get(AccessTypeEnum.APPROVAL_MANAGER.toString()).intValue() == 1) { 
			isApprovalManager = 1;
		}
		if(userAccessDetails.containsKey(AccessTypeEnum.TECHNICIAN.toString()) && userAccessDetails.get(AccessTypeEnum.TECHNICIAN.toString()).intValue() == 1) { 
			isTechnician = 1;
		}
		
		// The user counts as approval manager of this ticket when the service request was
		// submitted by this user.
		if(serviceReqMaster != null) {
			if(Objects.equals(serviceReqMaster.getSubmittedBy(), userDetails.getUserId())) {
				isApprovalManagerOfTicket = 1;
			}
		}
		
		// field metadata is fetched 
		
		Object[] fieldMetaData = this.getFieldMetadata(fixedFieldPermissionsDTO, projectRoleIds, FixedField.ApprovalManager.getValue());
		
		boolean isMandatory = (boolean)fieldMetaData[0];
		String fieldDisplayName = fieldMetaData[2].toString();
		int isVisible = (int)fieldMetaData[3];
		
		// The field is shown only when it is visible, its display name is non-empty, and the user
		// is a technician or both an approval manager and the submitter. It is always read-only;
		// its value and text come from the ticket's approval manager, or stay empty.
		if((isVisible != 0) && ((isApprovalManager != 0 && isApprovalManagerOfTicket != 0) || isTechnician != 0) && !fieldDisplayName.isEmpty()) {
		
			FormFieldsDTO.FormFieldsDTOBuilder builder = FormFieldsDTO.builder()
										  		 .fieldDisplayName(fieldDisplayName)
										  		 .isMandatory(isMandatory)
										  		 .fieldType(FieldType.SelecBox.getValue())
										  		 .fieldId(FixedField.ApprovalManager.getValue())
										  		 .isReadOnly(1)
										  		 .defaultSelectedText(ticketDetails.getApprovalManager() != null ? ticketDetails.getApprovalManager().getFullName() : INVALID_DEFAULT_VALUE)
										  		 .defaultSelectedValue(ticketDetails.getApprovalManager() != null ? Integer.toString(ticketDetails.getApprovalManager().getUserId()) : INVALID_DEFAULT_VALUE);
		  
			List<SdStatesFixedfieldsDTO> stateFixedFields = stateDetails.getSdStatesFixedfieldses();
		
			if(CollectionUtil.isNotEmpty(stateFixedFields)) {
				// approvalExists is true when the state has a fixed-field input named "App ID"
				// (compared ignoring case).
				approvalExists = stateFixedFields.stream().filter(Objects::nonNull).anyMatch(e -> e.getInput().equalsIgnoreCase("App ID"));
			}
			
			assert serviceReqMaster != null;
				// The service request must exist at this point. Any history entry with parameter
				// "State", while approvalExists holds, turns on the approval metadata.
				if(serviceReqMaster.getSdServicerequestHistories() != null) {
					Set<SdServicerequestHistory> histories = serviceReqMaster.getSdServicerequestHistories();
					
					for(Object history : histories) {
						SdServicerequestHistory data = (SdServicerequestHistory)history;
						
						if(data.getParameter().equalsIgnoreCase("State") && approvalExists) {
							singleApprovalManager = 1;
							break;
						}
					}
				}
					
				if(singleApprovalManager != 0) {
					metaData.put("isInfoIconAvailable", 1);
					
					// Change access needs APPROVAL_MANAGER access, a non-zero access value 4, no
					// access value 24, and a state that is not an end state.
					if(isApprovalManager == 1 && approvalManagerChangeAccess && !readOnlyAccess && stateDetails.getIsEndState() == 0)
						metaData.put("changeAccess", 1);
					
					// approvalManager data
					
					if(ticketDetails.getDelegatedFromApprovalManager() != null) {
						// With delegation the text reads "X(Delegated from Y)", where X is the
						// current approval manager's name, or empty, and Y is the delegating
						// manager's name.
						String approvalManagerName = ticketDetails.getApprovalManager() != null ? ticketDetails.getApprovalManager().getFullName() : INVALID_DEFAULT_VALUE;
						metaData.put("approvalManager", approvalManagerName + "(Delegated from " + ticketDetails.getDelegatedFromApprovalManager().getFullName() + ")");
					}
					else {
						metaData.put("approvalManager", ticketDetails.getApprovalManager() != null ? ticketDetails.getApprovalManager().getFullName() : INVALID_DEFAULT_VALUE);
					}
					
					builder.metadata(metaData);
				}
				
			approvalManagerData = builder.build();
		}
		
		return approvalManagerData;
	}

	@Override
	@Transactional
	public List<Map<String, Object>> getMultiApprovalData(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException {
		// Returns one map per shown multi-approval row of the request's ticket. A ticket id or
		// request id must be present, and the ticket is loaded again here.
		List<Map<String, Object>> multiApprovalData = new LinkedList<>();

		UserDTO userDetails = reactService.validateAndGetUserDetails(requestBodyDTO);
		ProjectDTO projectDetails = reactService.validateAndGetProject(requestBodyDTO);
		
		int stateId = 0;
		
		TicketDTO ticketDetails = validateAndGetTicketDTO(requestBodyDTO, projectDetails);
		
		SdStatesMasterDTO stateDetails = null;
		
		assert ticketDetails != null;
		assert projectDetails != null;

		// Without a current state, stateDetails stays null and an empty list is returned. With
		// one, that state must exist or Validate throws.
		if (ticketDetails.getCurrentState() != null) {
			stateId = ticketDetails.getCurrentState().getStateId();
			stateDetails = projectDetails.getStateDTOById(stateId);
			Validate.notNull(stateDetails, "INVALID STATE ID %s", stateId);
		}
		
		if(stateDetails != null) {
			List<SdStatesFixedfieldsDTO> stateFixedFields = stateDetails.getSdStatesFixedfieldses();
	
			if(CollectionUtil.isNotEmpty(stateFixedFields)) {
				int appType = 0;
				
				// The approval type comes from the master for the current state when that state
				// has a "Multi App ID" input, otherwise from the master stored under id 0. appType
				// stays 0 without a master.
				boolean multiApprovalExists = stateFixedFields.stream().filter(Objects::nonNull).anyMatch(e -> e.getInput().equalsIgnoreCase("Multi App ID"));
				
				SdMultiapprovalMaster multiApprovalMaster;
				
				if(multiApprovalExists) {
					multiApprovalMaster = multiApprovalMasterDao.getSdMultiApprovalMaster(stateId);
				}
				else {
					multiApprovalMaster = multiApprovalMasterDao.getSdMultiApprovalMaster(0);
				}	
				
				if(multiApprovalMaster != null) {
					appType = multiApprovalMaster.getAppType();
				}	
				
				// getMultiApprovalList resolves its own state for the master lookup and may pick a
				// different state than the one used above.
				List<MultiApprovalDetails> multiApprovalList = getMultiApprovalList(projectDetails, userDetails, ticketDetails, stateId);
				
				if(CollectionUtil.isNotEmpty(multiApprovalList)) {
					
					for(MultiApprovalDetails multiApproval : multiApprovalList) {
						Map<String, Object> multiApprovalMetaData = new HashMap<>(1);
						
						multiApprovalMetaData.put("approvalManager", multiApproval.getAppName());
						multiApprovalMetaData.put("status", multiApproval.getCaption());
						multiApprovalMetaData.put("comment", multiApproval.getComment());
						multiApprovalMetaData.put("id", multiApproval.getAppCount());
						
						// Changing the approver is offered only for rows with the change flag
						// whose status text is "0", which is the pending status.
						if(multiApproval.getChangeAppManager() == 1 && multiApproval.getStatus().equals("0")) {
							multiApprovalMetaData.put("changeApprovalManagerAccess", 1);
						}
						
						// Approve and reject access are added together, and only when both flags
						// are 1.
						if(multiApproval.getApprove() == 1 && multiApproval.getReject() == 1) {
							multiApprovalMetaData.put("approveAccess", 1);
							multiApprovalMetaData.put("rejectAccess", 1);
						}
						
						if(multiApproval.getClarification() == 1) {
							multiApprovalMetaData.put("sendMailAccess", 1);
						}
					
						if(multiApproval.getReminder() == 1) {
							multiApprovalMetaData.put("reminderMailAccess", 1);
						}
						
						multiApprovalMetaData.put("approvalManagerId", multiApproval.getAppId());
						multiApprovalMetaData.put("approvalType", appType);
						multiApprovalMetaData.put("isDisabled", multiApproval.getDisableFlag());
						
						multiApprovalData.add(multiApprovalMetaData);
					}
				}	
			}
		}
		return multiApprovalData;
	}

	/* 
	 * 	API is Used to get Multi Approval List
	 */
	@Transactional
	public List<MultiApprovalDetails> getMultiApprovalList(ProjectDTO projectDetails, UserDTO userDetails, TicketDTO ticketDetails, int stateId) throws DomainException {
		
		// Turns the ticket's multi-approval rows into MultiApprovalDetails with captions, colors
		// and per-user actions. The state for stateId must exist. Role accesses 4 and 24 are read
		// only when the user has project roles.
		int isApprovalManager = 0;
		int isTechnician = 0;
		
		String approveLabel="";
		String rejectLabel="";
		
		boolean approvalManagerChangeAccess = false;
		boolean readOnlyAccess = false;
		
		int approvalType = 0;
		
		int showNextApprovalManager =0;
		
		List<MultiApprovalDetails> multiAppDetailsList = new ArrayList<>(1);
				
		assert projectDetails != null;
		
		SdStatesMasterDTO stateDetails = projectDetails.getStateDTOById(stateId);

		Validate.notNull(stateDetails, "INVALID STATE ID %s", stateId);
		
		assert userDetails != null;
		
		List<Integer> projectRoleIds = userAccessService.getProjectRoleIds(projectDetails, userDetails.getUserId());
		
		if(CollectionUtil.isNotEmpty(projectRoleIds)) {
			approvalManagerChangeAccess = NativeUtility.getRoleAccess(projectDetails, 4, projectRoleIds);
			readOnlyAccess = NativeUtility.getRoleAccess(projectDetails, 24, projectRoleIds);
		}
		
		Map<String, Integer> userAccessDetails = userAccessService.getAllUserAccessForProject(userDetails.getUserId(), projectDetails);
		
		if(userAccessDetails.containsKey(AccessTypeEnum.APPROVAL_MANAGER.toString()) && userAccessDetails.get(AccessTypeEnum.APPROVAL_MANAGER.toString()).intValue() == 1) { 
			isApprovalManager = 1;
		}
		if(userAccessDetails.containsKey(AccessTypeEnum.TECHNICIAN.toString()) && userAccessDetails.get(AccessTypeEnum.TECHNICIAN.toString()).intValue() == 1) { 
			isTechnician = 1;
		}
		
		List<SdStatesFixedfieldsDTO> stateFixedFields = stateDetails.getSdStatesFixedfieldses();
		
		if(CollectionUtil.isNotEmpty(stateFixedFields)) {
			
			boolean multiApprovalExists = stateFixedFields.stream().filter(Objects::nonNull).anyMatch(e -> e.getInput().equalsIgnoreCase("Multi App ID"));
			
			// If the current state has no "Multi App ID" input, the first project state that has
			// one supplies the state id for the master lookup; if none has one, the original id is
			// kept. The scan is skipped when the current state has no fixed fields.
			if(!multiApprovalExists) {
				List<SdStatesMasterDTO> stateMasters = projectDetails.getSdStatesMasters();
				
				if(CollectionUtil.isNotEmpty(stateMasters)) {
					
					for(SdStatesMasterDTO stateMaster : stateMasters) {
						
						stateFixedFields = stateMaster.getSdStatesFixedfieldses();
						
						if(CollectionUtil.isNotEmpty(stateFixedFields)) {
							multiApprovalExists = stateFixedFields.stream().filter(Objects::nonNull).anyMatch(e -> e.getInput().equalsIgnoreCase("Multi App ID"));
							
							if(multiApprovalExists) {
								stateId = stateMaster.getStateId();
								break;
							}
						}
					}
				}
			}
		}
		assert ticketDetails != null;
		
		SdMultiapprovalMaster multiApprovalMaster = multiApprovalMasterDao.getSdMultiApprovalMaster(stateId);
		
		List<SdMultiapprovalDetails> multiApprovalDetails = null;
		
		// Approval details, which hold the labels, are loaded only for a master with app module
		// type 1.
		if(multiApprovalMaster != null && multiApprovalMaster.getAppModuleType() == 1) {
			multiApprovalDetails = multiApprovalDetailsDao.getMultiApprovalDetails(multiApprovalMaster.getAppRuleId());
		}
		
		List<Object> multiApprovals = serviceReqMultiApprovalDao.getMultiApproval(ticketDetails.getProblemId());

		// order numbers the rows from 1 in the DAO's order and is compared with each detail's app
		// order.
		int order = 0;
		
		if(CollectionUtil.isNotEmpty(multiApprovals)) {
			
			for(Object multiApproval : multiApprovals) {
				
				int showApprovalMangerInfo = 0;
				int showActions = 0;
				
				int disable = 0;
				
				// Each DAO row is an Object[] with the approval entity at index 0 and the
				// approver's user record at index 1.
				Object[] multiApprovalData = (Object[])multiApproval;
				
				SdServicerequestMultiapproval multiapproval = (SdServicerequestMultiapproval)multiApprovalData[0];
				order++;
				UserMgmtMaster ownerData = (UserMgmtMaster)multiApprovalData[1];
				
				int selectedApprovalMangerId = ownerData.getUserDetails().getUserId();
				String selectedApprovalMangerName = ownerData.getFullName();
				
				byte approvalStatus = multiapproval.getStatus();
				String comment = multiapproval.getComment();
				int accessType = multiapproval.getAccessType();
				
				int approvalId = multiapproval.getId();
				
				if(CollectionUtil.isNotEmpty(multiApprovalDetails)) {
					
					for(SdMultiapprovalDetails multiApprovalDetail : multiApprovalDetails) {
						
						// Input type 4 sets the approve label and type 5 the reject label for this
						// row's order. approvalType and both labels keep their values for later
						// rows that have no matching detail.
						if((multiApprovalDetail.getInputType() == 4 || multiApprovalDetail.getInputType() == 5) && multiApprovalDetail.getAppOrder() == order) {
							approvalType = multiApprovalMaster.getAppType();
							
							if(multiApprovalDetail.getInputType() == 4) {
								approveLabel = multiApprovalDetail.getInputValue();
							} else {
								rejectLabel = multiApprovalDetail.getInputValue();
							}
						}
					}
				}
				
				// Blank comments become "--". Longer comments are cut: a 300-character comment
				// becomes its first 280 characters plus "...", 283 characters in total.
				if(comment.trim().equals(""))
					comment ="--";
				else if (comment.length() > 280) {
					comment = comment.substring(0, 280) + "...";
				}
				
				// Access type 1 hides the comment from users who are neither technicians nor
				// approval managers.
				if(accessType == 1) {
					if((isTechnician == 0 && isApprovalManager == 0)) {
						comment = "--";
					} 
				}
		
// 				approval type and state
				if(approvalType == 0) {
					// For approvalType 0 with a non-zero state, rows are handled in sequence.
					// Decided rows are shown; the first pending row is shown with actions for its
					// own approver; later pending rows are shown disabled. Statuses [1,0,0] give
					// row 1 shown, row 2 actionable for its approver, and row 3 disabled. With
					// state 0, every row is shown without actions.
					if (stateId != 0) {
						if(approvalStatus != 0) {
							showApprovalMangerInfo++;
						} else if (showNextApprovalManager == 0) {
							if (userDetails.getUserId().equals(selectedApprovalMangerId)) {
								showActions++;
							}
							showApprovalMangerInfo++;
							showNextApprovalManager = 1;
						} else {
							disable = 1;
							showApprovalMangerInfo++;
						}
					} else {
						showApprovalMangerInfo++;
					}
				} else if (approvalType == 1) {
					// For approvalType 1, every row is shown, and the user's own pending row gets
					// actions when the state id is non-zero. Rows of any other approval type are
					// not added.
					showApprovalMangerInfo++;
					if (approvalStatus == 0 && userDetails.getUserId().equals(selectedApprovalMangerId) && stateId != 0) {
						showActions++;
					}
				}
				
				if(showApprovalMangerInfo != 0) {
					MultiApprovalDetails multi = new MultiApprovalDetails();
					// Actions turn on approve, reject and clarification. The reminder flag starts
					// at 0 and may be set below.
					if(showActions != 0) {
						multi.setApprove(1);
						multi.setReject(1);
						multi.setClarification(1);
						multi.setReminder(0);
					}
					// The approver can be changed by the row's own approver, or by a user with
					// change access and no read-only access.
					if ((userDetails.getUserId() == selectedApprovalMangerId) || (approvalManagerChangeAccess && !readOnlyAccess)) {
						multi.setChangeAppManager(1);
					}
					// A reminder is offered for someone else's pending row when the user has
					// change access.
					if (!userDetails.getUserId().equals(selectedApprovalMangerId) && (approvalStatus == 0) &&
							approvalManagerChangeAccess) {
						multi.setReminder(1);
					}
					multi.setComment(comment);
					multi.setAppId(selectedApprovalMangerId);
					multi.setAppName(selectedApprovalMangerName);
					multi.setStatus(Integer.toString(approvalStatus));
					multi.setAppCount(approvalId);
					
					// Status 0 shows "Pending", 1 shows the approve label, and any other value
					// shows the reject label, each with its own color string.
					if(approvalStatus == 0) {
						multi.setCaption("Pending");
						multi.setStatusColor("#FFA12F");
					} else if (approvalStatus == 1) {
						multi.setCaption(approveLabel);
						multi.setStatusColor("#06C56A");
					} else {
						multi.setCaption(rejectLabel);
						multi.setStatusColor("#FF0000");
					}
					
					// The disable flag is set only when it is 1; otherwise the object keeps its
					// own default.
					if(disable == 1) {
						multi.setDisableFlag(disable);
					}
					
					multiAppDetailsList.add(multi);
				}
			}
		}
		
		return multiAppDetailsList;
	}

}
