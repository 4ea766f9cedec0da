/*
 * Checks a ticket DTO against its project's field metadata and copies the resolved values onto the
 * SdServiceReqMaster entity that will be stored. Fixed fields go through one shared routine driven
 * by the project's fixed-field permission list: each reference, such as a user, category,
 * location, priority or workgroup, is looked up by id or else by name and written back onto the
 * DTO in a normalized form. On updates each value is compared with the entity so a history entry
 * can be added before the entity is overwritten. Additional fields are read from the DTO by
 * reflection, using field names from project metadata, and turned into
 * SdServicereqAdditionalparams rows, including grid and multi-select variants. The create entry
 * points also fill in project, start state, submitter and default location and department before
 * the shared routine runs, while the update entry points skip that step and pass isUpdate true.
 */
package com.mivivik.itsm.service.impl.ticket;

import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.exception.validator.FieldMessage;
import com.mivivik.exception.validator.ValidationMessage;
import com.mivivik.ims.dto.DepartmentMasterDTO;
import com.mivivik.ims.dto.ServiceDeskLocationMasterDTO;
import com.mivivik.itsm.dao.IAutomailerDAO;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dao.ticket.ISdServicereqAdditionalparamsDAO;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.dto.SdCategoryMasterDTO;
import com.mivivik.itsm.dto.SdConfigSettingsDTO;
import com.mivivik.itsm.dto.SdDependentMasterDTO;
import com.mivivik.itsm.dto.SdFixedfiledsPermissionsDTO;
import com.mivivik.itsm.dto.SdServiceDTO;
import com.mivivik.itsm.dto.SdServicerequestHistoryDTO;
import com.mivivik.itsm.dto.SdSourcefilterDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.SdSubCategoryMasterDTO;
import com.mivivik.itsm.dto.SdUipMasterDTO;
import com.mivivik.itsm.dto.SdWorkgroupMasterDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.AdditionalParams;
import com.mivivik.itsm.dto.ticket.Attribute;
import com.mivivik.itsm.dto.ticket.GridRow;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.dto.user.UserDetailsDTO;
import com.mivivik.itsm.mindto.CategoryMinDTO;
import com.mivivik.itsm.mindto.DepartmentMinDTO;
import com.mivivik.itsm.mindto.DerivedFieldMinDTO;
import com.mivivik.itsm.mindto.LocationMinDTO;
import com.mivivik.itsm.mindto.ServiceMinDTO;
import com.mivivik.itsm.mindto.SourceMinDTO;
import com.mivivik.itsm.mindto.SubCategoryMinDTO;
import com.mivivik.itsm.mindto.UipMinDTO;
import com.mivivik.itsm.model.Automailer;
import com.mivivik.itsm.model.SdService;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicereqAdditionalparams;
import com.mivivik.itsm.rparegister.IRpaRegistrationService;
import com.mivivik.itsm.service.ICategoryService;
import com.mivivik.itsm.service.IDepartmentMasterService;
import com.mivivik.itsm.service.IDependentMasterServcie;
import com.mivivik.itsm.service.ILocationService;
import com.mivivik.itsm.service.ISdConfigsettingsService;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.itsm.service.ISdServiceService;
import com.mivivik.itsm.service.ISdSourceService;
import com.mivivik.itsm.service.IStateService;
import com.mivivik.itsm.service.IUipService;
import com.mivivik.itsm.service.IUserService;
import com.mivivik.itsm.service.IWorkGroupService;
import com.mivivik.itsm.service.ticket.AdditionaFieldValidationService;
import com.mivivik.itsm.service.ticket.TicketStateChangeValidationService;
import com.mivivik.itsm.service.ticket.TicketValidationService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.StringUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.reflect.FieldUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Holds no per-ticket state in fields; every method works on the TicketDTO and SdServiceReqMaster
 * passed in and mutates both.
 */
@Service
public class TicketValidationServiceImpl implements TicketValidationService {

	/**
	 * Used only to report reflection failures while reading additional-parameter attributes.
	 */
	private Logger logger = LoggerFactory.getLogger(TickectServiceImpl.class);
	
	/**
	 * Name given to placeholder location and department DTOs when neither the ticket nor its
	 * submitter supplies one; the Location and Department cases later resolve that name through
	 * the lookup services.
	 */
	String Default ="Default";
	/**
	 * Source of the project metadata (fixed-field permissions, additional-field definitions,
	 * subcategories) that drives both validation passes.
	 */
	@Autowired
	private ISdProjectMasterService projectMasterService;

	/**
	 * Reads a ticket's stored additional parameters on update and deletes stored rows for
	 * multi-select and grid fields.
	 */
	@Autowired
	private ISdServicereqAdditionalparamsDAO additionalparamsDAO;

	@Autowired
	private IStateService stateService; 
	
	@Autowired
	private IWorkGroupService workGroupService; 
	
	@Autowired
	private IUserService userService;
	
	@Autowired
	private ICategoryService categoryService;
	
	@Autowired
	private ILocationService locationService;
	
	@Autowired
	private IDepartmentMasterService departmentMasterService;
	
	@Autowired
	private ISdServiceService serviceService;
	
	@Autowired 
	private IDependentMasterServcie dependentMasterServcie;
	
	@Autowired
	private IUipService uipService;
	
	/**
	 * Used only to turn a project name into a project id when the ticket carries no usable id.
	 */
	@Autowired
	private ISdProjectMasterDAO projectMasterDAO;
	@Autowired
	private AdditionaFieldValidationService additionaFieldValidationService;
	
	@Autowired
	private ISdSourceService sourceService;
	
	/**
	 * Stores Automailer records when a workgroup change should trigger mail, as switched by the
	 * MAIL_ON_WORKGROUP_UPDATE setting.
	 */
	@Autowired
	private IAutomailerDAO automailerDAO;
	
	/**
	 * Supplies per-project settings whose value is compared with the string "1" to switch
	 * workgroup behaviour on.
	 */
	@Autowired
	private ISdConfigsettingsService configSettingService;
	/**
	 * Consulted only for a delegated user when the owner changes on update.
	 */
	@Autowired
	private TicketStateChangeValidationService ticketStateChangeValidationService;

	/**
	 * Encrypts additional-field values of masked fields before they are stored.
	 */
	@Autowired
	private IRpaRegistrationService rpaRegistrationService;
	
	/**
	 * Create path. It resolves the project, start state, submitter and proxy submitter, and fills
	 * defaults for location and department. It then runs the shared fixed-field routine with
	 * isUpdate false and finally sets the attachment and enclosure markers and the incident type.
	 * The ticket DTO is rewritten in place with resolved objects, so callers see normalized values
	 * after return.
	 */
	@Override
	@Transactional(readOnly=true)
	public void validateFixedField(TicketDTO t, SdServiceReqMaster servicereq, boolean isStateChange) throws DomainException, ValidationException {
		Validate.notNull(t , " Ticket Can't Be Empty ");
		Validate.notNull(t.getProject(), " Ticket Project Can't Be empty");
		ProjectDTO meta = null;
		// A project id wins when it is non-null and non-zero; otherwise the name is used, so an id
		// of 0 counts as no id. If both are absent, meta stays null and the check below reports
		// the project as invalid.
		if(t.getProject().getId() != null && t.getProject().getId() != 0)
			meta = projectMasterService.getProjectMetaData(t.getProject().getId());
		else
		if(meta == null && t.getProject().getName() !=null){
			// An unknown project name raises NO_SUCH_ENTITY straight away, before the generic null
			// check.
			SdProjectMaster master = projectMasterDAO.getSdProjectDetailsByName(t.getProject().getName());
			if(master == null ){
				throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, " Invalid Project Name %s ", t.getProject().getName());
			}
			meta = projectMasterService.getProjectMetaData(master.getProjectId());
		}
		Validate.notNull(meta, " INVALID PROJECT ID %s  OR INVALID PROJECT NAME", t.getProject().getId(), t.getProject().getProjectName());
		
		// Both id fields are overwritten with the metadata's id, so the later lookups, which all
		// read getId(), work whether the caller sent an id or a name.
		t.getProject().setId(meta.getProjectId());
		t.getProject().setProjectId(meta.getProjectId());
		
		// The entity only needs the project key here, so a bare SdProjectMaster holding the id is
		// attached.
		servicereq.setSdProjectMaster(new SdProjectMaster(t.getProject().getId()));
		
		Validate.notNull(t.getService(), " INVALID Service, Service can't be empty ");
		// A new ticket starts in the project's start state; the shared routine copies this state
		// id to the entity at the end when it is non-zero.
		SdStatesMasterDTO  sdStatesMasterDTO = stateService.getStartState(t.getProject().getId());
		t.setCurrentState(sdStatesMasterDTO);
		UserDetailsDTO submitedBy = null;
		// Uses the same id-then-name lookup as the project: a non-zero id is tried first, and the
		// user name only when the id is null or 0. With no submitter on the ticket, the else
		// branch stores the fixed user id 4 on the entity instead.
		if(t.getSubmittedBy() != null  ){
			if(t.getSubmittedBy().getId() != null  && t.getSubmittedBy().getId() != 0 )
				submitedBy = userService.getUser(t.getSubmittedBy().getId());
			else if(submitedBy == null &&  t.getSubmittedBy().getUserName() !=null){
				submitedBy = userService.getUser(t.getSubmittedBy().getUserName());
				
			}
			Validate.notNull(submitedBy, 
					" Invalid submitedBy Manager ,  Either Approval submitedBy ID %s or User name is wrong %s ", t.getSubmittedBy().getId(),t.getSubmittedBy().getUserName() );
			// Replacing the DTO's submitter with the full user record lets the location and
			// department defaults below read the submitter's own location and department.
			t.setSubmittedBy(submitedBy);
			servicereq.setSubmittedBy(submitedBy.getId());
		}else
			servicereq.setSubmittedBy(4);

		UserDTO proxySubmitedBy = null;
		// The proxy submitter is optional; when it is absent the entity's proxy field is left as
		// it was, and when it is given but cannot be resolved the ticket is reported as invalid.
		if(t.getProxySubmittedBy() != null  ){
			if(t.getProxySubmittedBy().getId() != null  && t.getProxySubmittedBy().getId() != 0 )
				proxySubmitedBy = userService.getUser(t.getProxySubmittedBy().getId());
			else if(proxySubmitedBy == null &&  t.getProxySubmittedBy().getUserName()!=null){
				proxySubmitedBy = userService.getUser(t.getProxySubmittedBy().getUserName());
				
			}
			Validate.notNull(proxySubmitedBy, 
					" Invalid proxy submitedBy ,  Either Proxy submitedBy ID %s or User name is wrong %s ", 
					t.getProxySubmittedBy().getId(),t.getProxySubmittedBy().getUserName() );
			t.setProxySubmittedBy(proxySubmitedBy);
			servicereq.setProxySubmittedBy(proxySubmitedBy.getId());
			
		}
		
		// The location is chosen in this order: the ticket's own location; else the submitter's
		// location by id and name; else a placeholder named by Default. Example: a submitter with
		// location (5, X) and no ticket location gives LocationMinDTO(5, X), which the Location
		// case then finds by id 5.
		if(submitedBy == null  && t.getLocation() == null ){

			LocationMinDTO l = new LocationMinDTO(); 
				l.setName(Default);
				t.setLocation(l);
		}else if(t.getLocation() == null && submitedBy!= null){
			if(submitedBy.getLocation() != null )
				t.setLocation(new LocationMinDTO(submitedBy.getLocation().getId(), submitedBy.getLocation().getLocationName()));
			else{
				LocationMinDTO l = new LocationMinDTO(); 
				l.setName(Default);
				t.setLocation(l);
			}
			
		}
		// The department follows the same three-step default as the location, using the
		// submitter's department.
		if(submitedBy == null  && t.getDepartment() == null ){
			DepartmentMinDTO l = new DepartmentMinDTO(); 
				l.setName(Default);
				t.setDepartment(l);
		}else if(submitedBy!= null && t.getDepartment() == null ){
			if( submitedBy.getDepartment() != null)
			t.setDepartment(new DepartmentMinDTO(submitedBy.getDepartment().getId(), submitedBy.getDepartment().getDepartmentName()));
			else{
				DepartmentMinDTO l = new DepartmentMinDTO(); 
				l.setName(Default);
				t.setDepartment(l);
			}
		}
		
		// Must run after the defaults above, because the Location and Department cases resolve
		// whatever DTO is set at this point.
		validateFixedField(t, meta, servicereq, false, isStateChange);
		// With no attachments the entity's attachment marker becomes "0"; a non-empty list leaves
		// the entity value as it was.
		if(!CollectionUtil.isNotEmpty(t.getAttachments())){
			servicereq.setAttachment("0");
		}
		// An empty enclosure is stored as "0" rather than left blank.
		if (StringUtil.isEmpty(t.getEnclosure())){
			servicereq.setEnclosure("0");
		}else{
			servicereq.setEnclosure(t.getEnclosure());
		}
		// An incident type of 0 means none was sent, so the entity keeps its existing value.
		if(t.getIncidentType() != 0){
			servicereq.setIncidentType(t.getIncidentType());
		}
	}
	
	/**
	 * Shared by create and update. It walks the project's fixed-field permission list, and each
	 * entry's FixedField kind picks one switch case, so fixed fields not listed for the project
	 * are not touched. On create, missing optional references get fallback values. On update,
	 * reference fields are applied only when the DTO flags them isUpdated, and each real change
	 * adds a history entry holding the old name, or "--" when the old id is 0. isStateChange only
	 * alters the WorkGroup case.
	 */
	private void validateFixedField(TicketDTO t, ProjectDTO meta,  
			SdServiceReqMaster servicereq, boolean isUpdate, boolean isStateChange ) throws DomainException,  
			 ValidationException {
		List<SdFixedfiledsPermissionsDTO> fixedFields  = meta.getFixedfiledsPermissions();
		// Maps each permission's sno to its entry; the fMeta taken from it is what history entries
		// and mandatory checks refer to.
		Map<Integer, SdFixedfiledsPermissionsDTO> mps = CollectionUtil.getFixedFields(fixedFields);
		// One ValidationMessage is created up front so validateFixField can append field messages
		// to it; the exception is thrown only if that message ends up with field messages.
		Collection<ValidationMessage> validationMessages = new ArrayList<ValidationMessage>(1);
		validationMessages.add(new ValidationMessage());
		ValidationException e = new ValidationException();
		e.setValidationMessages(validationMessages);
		SdFixedfiledsPermissionsDTO fMeta ; 
		for(SdFixedfiledsPermissionsDTO f : fixedFields){
			 
			fMeta = mps.get(f.getSno());
			switch(f.getFixedField()){
			 
				// On create the CC list is always set, to an empty string when none is sent. On
				// update an empty value keeps the stored one, and a different non-empty value is
				// recorded in history first.
				case AdditionalCCMailId:
					if(!isUpdate){
						if(!StringUtil.isEmpty(t.getCcMailId())){
							servicereq.setCcMailId(t.getCcMailId());
						}else{
							servicereq.setCcMailId("");
						}
					} else {
						if(!StringUtil.isEmpty(t.getCcMailId())){
							if(!t.getCcMailId().equals(servicereq.getCcMailId()))
								t.addHistory(new SdServicerequestHistoryDTO(fMeta, servicereq.getCcMailId(), t.getCcMailId()));
							servicereq.setCcMailId(t.getCcMailId());
						}
					}
					break;
				// The contact number changes only when a non-empty value is sent; on update a
				// differing value is logged in history before the overwrite.
				case AdditionalContactNumbers:
					
						if(!StringUtil.isEmpty(t.getContactNumber())){
							if(isUpdate){
							if(!t.getContactNumber().equals(servicereq.getContactNumber())){
								t.addHistory(new SdServicerequestHistoryDTO(fMeta, servicereq.getContactNumber(), t.getContactNumber()));
							}
						}
						servicereq.setContactNumber(t.getContactNumber());
					}
					break;
					
				// The manager id is set on the entity right after the lookup in both modes; on
				// update the isUpdated branch also copies the delegated-from manager when one is
				// present. On create with no manager, the entity gets 0.
				case ApprovalManager:
					if(t.getApprovalManager() != null  ){
						UserDTO approvalManager = null;
						if(t.getApprovalManager().getId() != null  && t.getApprovalManager().getId() != 0 )
							approvalManager = userService.getUser(t.getApprovalManager().getId());
						else if(approvalManager == null &&  t.getApprovalManager().getUserName() !=null){
							approvalManager = userService.getUser(t.getApprovalManager().getUserName());
							
						}
						Validate.notNull(approvalManager, 
								" Invalid Approval Manager ,  Either Approval Manager ID %s or Approval Manager name is wrong %s ", t.getApprovalManager().getId(),t.getApprovalManager().getUserName() );
						servicereq.setApprovalManager(approvalManager.getId());
						if(isUpdate){
							if(t.getApprovalManager().isUpdated()){
								servicereq.setApprovalManager(approvalManager.getId());
								
								if(t.getDelegatedFromApprovalManager() != null)
									servicereq.setDelegatedFromApprovalManager(t.getDelegatedFromApprovalManager().getUserId());
							}
						}else if(!isUpdate &&  validateFixField(t.getApprovalManager(), fMeta, e)){
							
							servicereq.setApprovalManager(approvalManager.getId());
							
						}
					} else if(!isUpdate){
						servicereq.setApprovalManager(0);
					}
					break;
					
				// CI here, and RequestType further down, treat 0 as not sent and leave the entity
				// untouched.
				case CI:
					if(t.getAssetNumber() !=0  )
						servicereq.setAssetNumber(t.getAssetNumber());
				break;
				
				// The category is looked up within the project. On update, the old name for
				// history is fetched by the stored id, and a stored id of 0 shows as "--".
				// Example: stored 4 and new 9 with isUpdated set gives a history entry from
				// category 4's name to category 9's name; the entity then stores the id of the
				// rebuilt CategoryMinDTO.
				case Category:
					if(t.getCategory() != null){
						SdCategoryMasterDTO category = null;
						 
							if(t.getCategory().getId() != null && t.getCategory().getId() != 0 ){
								category = categoryService.getCategoryById(t.getCategory().getId(), t.getProject().getId());
							}else if(category == null && t.getCategory().getName() !=null ){
								category = categoryService.getCategoryByName(t.getCategory().getName(), t.getProject().getId());
								
							}
							Validate.notNull(category , " Invalid category ,  Either category ID  %s or category name is Wrong %s " , t.getCategory().getId(), t.getCategory().getName() );
							CategoryMinDTO minCaDto  = new CategoryMinDTO(category, t.getCategory().isUpdated());
							t.setCategory(minCaDto);
							
							// The change test calls equals on the stored Integer, so the entity's
							// category must be non-null when an update reaches it.
							Integer categoryId = category.getCategoryId(), oldCategoryId = servicereq.getCategory();
							
							if(isUpdate){
								if(t.getCategory().isUpdated()){
									if(! oldCategoryId .equals( categoryId ) )
										t.addHistory(new SdServicerequestHistoryDTO(fMeta, servicereq.getCategory() !=0 ? categoryService.getCategoryById(servicereq.getCategory(),t.getProject().getId()).getCategoryName() :"--" , minCaDto.getName() ));
									servicereq.setCategory(minCaDto.getId());
								}
								
							}else if(!isUpdate &&  validateFixField(t.getCategory(), fMeta, e)){
								servicereq.setCategory(minCaDto.getId());
							}
					}else 
						if(!isUpdate){
							servicereq.setCategory(0);
					}
				
				break;
				
				// Department mirrors Category but is looked up without a project id; on create
				// with no department DTO, the entity gets department id 1.
				case Department:
					if(t.getDepartment() != null){
						DepartmentMasterDTO department = null;
							if(t.getDepartment().getId() != null && t.getDepartment().getId() != 0 )
								department  = departmentMasterService.getDepartmentById(t.getDepartment().getId());
							else if(department == null && t.getDepartment().getName() !=null){
								department  = departmentMasterService.getDepartmentByName(t.getDepartment().getName());
								
							}
							Validate.notNull(department , " Invalid department ,  Either department ID %s or department name is wrong %s " , t.getDepartment().getId(), t.getDepartment().getName() );
							// As with Category, the stored department id is compared with equals
							// and so must be non-null on update.
							Integer departMentId = department.getDepartmentId() ,
									oldDepartMentId = servicereq.getDepartmentId();
							t.setDepartment(new DepartmentMinDTO(department.getDepartmentId(), department.getDepartmentName(), t.getDepartment().isUpdated()));
							if(isUpdate)
							{
								if(t.getDepartment().isUpdated() ){
									if(! oldDepartMentId . equals(departMentId) )
										t.addHistory(new SdServicerequestHistoryDTO(fMeta, servicereq.getDepartmentId() != 0 ? departmentMasterService.getDepartmentById(servicereq.getDepartmentId()).getDepartmentName() :"--", department.getDepartmentName()));
									servicereq.setDepartmentId(departMentId);
								}
							}else if(!isUpdate &&  validateFixField(t.getDepartment(), fMeta, e)){
								servicereq.setDepartmentId(departMentId);
							}
					}else{
						if(!isUpdate && t.getDepartment() == null){
							servicereq.setDepartmentId(1);
						}
					}
				break;
				
				// The three derived fields share one pattern: a lookup in the dependent master of
				// this project by id or name, a normalized DerivedFieldMinDTO written back,
				// history on update when the stored id differs, and 0 on create when the field is
				// absent.
				case DerivedField1:
					if(t.getDerivedField1() != null){
						SdDependentMasterDTO derivedField1 = null;
						if(t.getDerivedField1().getId() != null && t.getDerivedField1().getId() != 0 )
							derivedField1 = dependentMasterServcie.getDependentMasterById(t.getDerivedField1().getId(), t.getProject().getId());
						else if(derivedField1 == null && t.getDerivedField1().getName() !=null){
							derivedField1 = dependentMasterServcie.getDependentMasterByName(t.getDerivedField1().getName(), t.getProject().getId());
						}
						Validate.notNull(derivedField1 , " Invalid derivedField1 ,  Either derivedField1 ID %s or derivedField1 name is wrong %s" , t.getDerivedField1().getId(), t.getDerivedField1().getName() );
						DerivedFieldMinDTO dmd = new DerivedFieldMinDTO(derivedField1.getDependentFieldId(),derivedField1.getDependentFieldName(), t.getDerivedField1().isUpdated() );
						t.setDerivedField1(dmd);
						Integer derivedFieldID1 = derivedField1.getDependentFieldId(),
								oldDerivedFieldID1 = servicereq.getDerivedField1();
								 
							if(isUpdate ){
								if(t.getDerivedField1().isUpdated()){
									if(! oldDerivedFieldID1.equals(derivedFieldID1) )
										t.addHistory(new SdServicerequestHistoryDTO(fMeta, servicereq.getDerivedField1() !=0 ? dependentMasterServcie.getDependentMasterById(servicereq.getDerivedField1(), t.getProject().getId()).getDependentFieldName() :"--", derivedField1.getDependentFieldName() ));
									servicereq.setDerivedField1(dmd.getId());
								}
							}else if(!isUpdate &&  validateFixField(t.getDerivedField1(), fMeta, e)){
								servicereq.setDerivedField1(dmd.getId());
							}
					}else{
						if(!isUpdate){
							servicereq.setDerivedField1(0);
						}
					}
				break;
				
				// Same handling as DerivedField1, applied to the entity's second derived-field
				// slot.
				case DerivedField2:
					if(t.getDerivedField2() != null){
						SdDependentMasterDTO derivedField2 = null;
						if(t.getDerivedField2().getId() != null && t.getDerivedField2().getId() != 0 )
							derivedField2  = dependentMasterServcie.getDependentMasterById(t.getDerivedField2().getId(), t.getProject().getId());
						else if(derivedField2 == null && t.getDerivedField2().getName() !=null){
							derivedField2  = dependentMasterServcie.getDependentMasterByName(t.getDerivedField2().getName(), t.getProject().getId());
						}
						Validate.notNull(derivedField2 , " Invalid derivedField2 ,  Either derivedField2 ID  %s or derivedField2 name is wrong %s", t.getDerivedField2().getId(), t.getDerivedField2().getName() );
						DerivedFieldMinDTO dmd = new DerivedFieldMinDTO(derivedField2.getDependentFieldId(),derivedField2.getDependentFieldName(), t.getDerivedField2().isUpdated() );
						t.setDerivedField2(dmd);
						Integer derivedFieldID2 = derivedField2.getDependentFieldId(),
								oldDerivedFieldID2 = servicereq.getDerivedField2();
							if(isUpdate ){
								if(t.getDerivedField2().isUpdated()){
									if(! oldDerivedFieldID2.equals(derivedFieldID2) )
										t.addHistory(new SdServicerequestHistoryDTO(fMeta, servicereq.getDerivedField2() !=0 ? dependentMasterServcie.getDependentMasterById(servicereq.getDerivedField2(), t.getProject().getId()).getDependentFieldName() :"--", derivedField2.getDependentFieldName() ));
									servicereq.setDerivedField2(dmd.getId());
								}
							}else  if(!isUpdate &&   validateFixField(t.getDerivedField2(), fMeta, e)){
								servicereq.setDerivedField2(dmd.getId());
							}
					}else{
						if(!isUpdate){
							servicereq.setDerivedField2(0);
						}
					}
				break;
				
				// Same handling as DerivedField1, applied to the entity's third derived-field
				// slot.
				case DerivedField3:
					if(t.getDerivedField3() != null){
						SdDependentMasterDTO derivedField3 = null;
						if(t.getDerivedField3().getId() != null && t.getDerivedField3().getId() != 0 )
							derivedField3 = dependentMasterServcie.getDependentMasterById(t.getDerivedField3().getId(), t.getProject().getId());
						else if(derivedField3 == null && t.getDerivedField3().getName() !=null){
							derivedField3  = dependentMasterServcie.getDependentMasterByName(t.getDerivedField3().getName(),t.getProject().getId());
						}
						Validate.notNull(derivedField3 , " Invalid derivedField3 ,  Either derivedField3 ID %s or derivedField3 name is wrong  %s ", t.getDerivedField3().getId(), t.getDerivedField3().getName() );
						DerivedFieldMinDTO dmd = new DerivedFieldMinDTO(derivedField3.getDependentFieldId(),derivedField3.getDependentFieldName(), t.getDerivedField3().isUpdated() );
						t.setDerivedField3( dmd);
						Integer derivedFieldID3 = derivedField3.getDependentFieldId(),
								oldDerivedFieldID3 = servicereq.getDerivedField3();
							if(isUpdate){
								if(t.getDerivedField3().isUpdated()){
									if(! oldDerivedFieldID3 .equals(derivedFieldID3) )
										t.addHistory(new SdServicerequestHistoryDTO(fMeta, servicereq.getDerivedField3() !=0 ? dependentMasterServcie.getDependentMasterById(servicereq.getDerivedField3(), t.getProject().getId()).getDependentFieldName() :"--", derivedField3.getDependentFieldName() ));
									servicereq.setDerivedField3(dmd.getId());
								}
							}else if(!isUpdate &&   validateFixField(t.getDerivedField3(), fMeta, e)){
								servicereq.setDerivedField3(dmd.getId());
							}
					}else{
						if(!isUpdate){
							servicereq.setDerivedField3(0);
						}
					}
				break;
				
				// On update, a non-empty description replaces the stored one, with history only
				// when the stored text is non-null and different. On create, the value reaches
				// validateFixField even when null, so a mandatory description that is missing adds
				// a field message and the entity keeps its current text.
				case Description:
					 
						if(isUpdate && !StringUtil.isEmpty(t.getProbDescription())){
							if(isUpdate && servicereq.getProbDescription() !=null && !servicereq.getProbDescription().equals(t.getProbDescription()) )
								t.addHistory(new SdServicerequestHistoryDTO(fMeta, servicereq.getProbDescription(), t.getProbDescription()));
							servicereq.setProbDescription(t.getProbDescription());
						}
						if(!isUpdate && validateFixField(t.getProbDescription(), fMeta, e)){
							servicereq.setProbDescription(t.getProbDescription());
						}
					break;
				
				// Copied as is in both modes, including null.
				case ExpectedClosureTime:
					  servicereq.setExpectedClosureTime(t.getExpectedClosureTime());
				break;
				 
				// Impact, Priority and Urgency all resolve through uipService. The name lookup
				// takes an extra numeric argument that differs per field: 2 here, 3 for Priority
				// and 1 for Urgency.
				case Impact:
					if(t.getImpact() != null){
						SdUipMasterDTO impact = null;
						if(t.getImpact().getId() != null && t.getImpact().getId() != 0 )
							impact = uipService.getUIPById(t.getImpact().getId(), t.getProject().getId());
						else if(impact == null && t.getImpact().getName() !=null){
							impact = uipService.getUIPByName(t.getImpact().getName(), t.getProject().getId(), 2);
							
						}
						Validate.notNull(impact, " Invalid impact ,  Either impact ID %s  or impact name is wrong %s  ", t.getImpact().getId(), t.getImpact().getName() );
						// On update, the stored impact id is compared with the resolved one; only
						// an isUpdated impact with a different id writes history, but any
						// isUpdated impact is stored.
						Integer imapactId  = impact.getUipMasterid(),
								oldImapactId = servicereq.getImpactId();
						t.setImpact(new UipMinDTO(impact ,t.getImpact().isUpdated()));
						if(isUpdate){
							if(t.getImpact().isUpdated() ){
								if(! oldImapactId.equals(imapactId) )
									t.addHistory(new SdServicerequestHistoryDTO(fMeta, servicereq.getImpactId() !=0 ? uipService.getUIPById( servicereq.getImpactId(), t.getProject().getId()).getName() :"--", impact.getName()));
								servicereq.setImpactId(imapactId);
							}
						}else if(!isUpdate && validateFixField(t.getImpact(), fMeta, e)){
							
							servicereq.setImpactId(imapactId);
							
						}
					}else {
						if(!isUpdate){
							servicereq.setImpactId(0);
						}
					}
				break;
				// Location mirrors Department and falls back to location id 1 on create when
				// absent. A placeholder DTO named by Default, set by the create path, is resolved
				// here by name, so a lookup that finds no location with that name rejects the
				// ticket.
				case Location:
					if(t.getLocation() != null ){
						ServiceDeskLocationMasterDTO location = null;
						if(t.getLocation().getId() != null && t.getLocation().getId() != 0 )
							location = locationService.getLocationById(t.getLocation().getId());
						else if(location == null && t.getLocation().getName() !=null){
							location = locationService.getLocationByName(t.getLocation().getName());
							
						}
						Validate.notNull(location, " Invalid location ,  Either location ID %s  or location name is wrong %s  ", t.getLocation().getId(),t.getLocation().getName()  );
						// The rebuilt LocationMinDTO keeps the incoming isUpdated flag, which the
						// update branch reads right after.
						Integer locationId = location.getId(), oldLocationId = servicereq.getLocationId();
						t.setLocation(new LocationMinDTO(locationId, location.getLocationName(),t.getLocation().isUpdated()));
						if(isUpdate){
							if(t.getLocation().isUpdated() ){
								if(! oldLocationId .equals(locationId) )
									t.addHistory(new SdServicerequestHistoryDTO(fMeta, servicereq.getLocationId() != 0 ? locationService.getLocationById(servicereq.getLocationId()).getLocationName() :"--", location.getLocationName()));
								servicereq.setLocationId(locationId);
							}
						}else if(!isUpdate &&   validateFixField(t.getLocation(), fMeta, e)){
							servicereq.setLocationId(locationId);
						}
					} else{
						if(!isUpdate && t.getLocation()==null){
							servicereq.setLocationId(1);
						}
					}
				break;
				
				// On create the owner is stored without a mandatory check. On update, when
				// isUpdated is set and the id differs from the stored owner, history is written
				// and the delegation service is asked for a delegate. A non-zero result makes the
				// delegate the owner and keeps the chosen user as delegatedFromOwner.
				case Owner:
					
					if(t.getOwner() != null ){
						UserDTO owner = null;
						if(t.getOwner().getId() != null && t.getOwner().getId() != 0 )
							owner = userService.getUser(t.getOwner().getId());
						else if(owner == null && t.getOwner().getUserName() !=null){
							owner = userService.getUser(t.getOwner().getUserName());
							
						}
						Validate.notNull(owner, " Invalid Owner ,  Either owner ID %s  or owner user login id is wrong  %s ", 
								t.getOwner().getId(),t.getOwner().getUserName() );
						Integer ownerId = owner.getUserId();
						if(isUpdate){
							UserDTO userSelectedDTO  = null;
							boolean ownerDelegated = false;
							 if(t.getOwner() != null && t.getOwner().isUpdated() ){
								 
								 if(servicereq.getOwner() != ownerId.intValue() ){
									 t.addHistory(new SdServicerequestHistoryDTO(fMeta, servicereq.getOwner() !=0 ? userService.getUser(servicereq.getOwner()).getFullName() :"--", owner.getFullName() ));
									 userSelectedDTO  =  userService.getUser(ownerId);
									 
									 Integer delegatedUserID =  ticketStateChangeValidationService.getDelegatedUserId(1, t.getOwner().getUserId(), t);
									 
									 if(delegatedUserID != 0){
										 UserDTO delegatedUserIDDTO = userService.getUser(delegatedUserID);
										 delegatedUserIDDTO.setUpdated(true);
										 t.setOwner(delegatedUserIDDTO);
										 servicereq.setOwner(delegatedUserIDDTO.getUserId());
										 
										 userSelectedDTO.setUpdated(true);
										 t.setDelegatedFromOwner(userSelectedDTO);
										 ownerDelegated = true;
									 }else {
										 userSelectedDTO.setUpdated(true);
										 t.setOwner(userSelectedDTO);
										 servicereq.setOwner(userSelectedDTO.getUserId());
									 }
								 }
								 
								// ownerDelegated stops this line from putting the chosen id back
								// after a delegate was stored; when the id did not change, the
								// same id is simply written again.
								if(!ownerDelegated)
									servicereq.setOwner(ownerId);	
								
								if(t.getDelegatedFromOwner() != null)
									servicereq.setDelegatedFromOwner(t.getDelegatedFromOwner().getUserId());
							}
						}else if(!isUpdate){
							
							servicereq.setOwner(ownerId);
						}
					} else
						if(!isUpdate)
							servicereq.setOwner(0);
				break;
				
				// Priority follows the Impact pattern, including 0 on create when absent.
				case Priority:
					if(t.getPriority() != null){
						SdUipMasterDTO priority = null;
						if(t.getPriority().getId() != null && t.getPriority().getId() != 0 )
							priority = uipService.getUIPById(t.getPriority().getId(), t.getProject().getId());
						else if(priority == null && t.getPriority().getName() !=null){
							priority = uipService.getUIPByName(t.getPriority().getName(), t.getProject().getId(), 3);
							
						}
						Validate.notNull(priority,  " Invalid priority ,  Either priority ID %s or priority name is wrong  %s  ",  
								t.getPriority().getId(), t.getPriority().getName() );
						Integer priorityId = priority.getUipMasterid() , 
								oldPriorityId = servicereq.getPriority();
						t.setPriority(new UipMinDTO(priority,t.getPriority().isUpdated()));
						if(isUpdate){
							if(t.getPriority().isUpdated() ){
								if(! oldPriorityId .equals(priorityId) )
									t.addHistory(new SdServicerequestHistoryDTO(fMeta, servicereq.getPriority() !=0 ? uipService.getUIPById(servicereq.getPriority(), t.getProject().getId()).getName() :"--", priority.getName()));
								servicereq.setPriority(priorityId);
							}
						}else if(!isUpdate &&  validateFixField(t.getPriority(), fMeta, e)){
							
							servicereq.setPriority(priorityId);
							
						}
					}else
						if(!isUpdate)
							servicereq.setPriority(0);
				break;
				
				case RequestType:
					if(t.getRequestType() != 0  )
						servicereq.setRequesttype(t.getRequestType()  );
                break;
				
				// The service can only be set on create: it must resolve in the project and have
				// status 0, otherwise ENTITY_DELETED is thrown. On update, a service DTO flagged
				// isUpdated is refused with INVALID_INPUT. t.getService() must be non-null in both
				// modes; the create path checks this earlier.
				case Service:
					Integer serviceId ;
 					if(!isUpdate)
					{
						SdServiceDTO service = null;
						if(t.getService().getId() != null && t.getService().getId() != 0 )
							service = serviceService.getSdServiceById(t.getService().getId(), t.getProject().getId());
						else if(service == null && t.getService().getName() !=null){
							service = serviceService.getSdServiceByName(t.getService().getName(), t.getProject().getId());
							
						}
						Validate.notNull(service, 
								" Invalid service ,  Either service ID %s or service name is wrong %s  ", t.getService().getId(), t.getService().getName());
						t.setService(new ServiceMinDTO(service));
						serviceId = service.getId();
						
						t.setService(new ServiceMinDTO(service, t.getService().isUpdated()));
						// A non-zero status rejects the whole ticket rather than adding a field
						// message.
						if(service.getStatus() !=0 )
							throw new DomainException(DomainException.ErrorCode.ENTITY_DELETED, "Service is not Active  %s", service.getServiceName());
						servicereq.setSdService(new SdService(serviceId));
					}else{
						if(t.getService().isUpdated()){
							throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " Updateing  Service is not allowed  ");
						}
					}
				break;
				
				// On create, a given source is looked up by any non-null id, 0 included, or else
				// by name. With no source, the project's default source id is stored. On update,
				// the source changes only when flagged isUpdated.
				case Source:
					if( !isUpdate && t.getSource() != null ){
						SdSourcefilterDTO source = null;
						if(t.getSource() != null  && t.getSource().getId() != null){
							source =sourceService.getSourceById(t.getSource().getId(), t.getProject().getId());
							
						}else if(source == null && t.getSource() != null  && t.getSource().getName()!=null){
							source = sourceService.getSourceByName(t.getSource().getName(), t.getProject().getId());
							
						}
						Validate.notNull(source, " Invalid source ,  Either source ID %s or source name is wrong %s  ", t.getSource().getId(), t.getSource().getName());
						t.setSource(new SourceMinDTO(source));
						servicereq.setSubmittedThrough(source.getId());
						 
					}else if(!isUpdate && t.getSource() == null){
						servicereq.setSubmittedThrough(sourceService.getDefaultSource(t.getProject().getId()).getSdSourcefilterId());
					}else if(t.getSource() != null && t.getSource().isUpdated()){
						boolean sourcePresent = false;
						SdSourcefilterDTO source = null;
						if(t.getSource().getId() != null  ){
							source =sourceService.getSourceById(t.getSource().getId(), t.getProject().getId());
							sourcePresent = true;
						} else if(source == null && t.getSource().getName()  !=null){
							source = sourceService.getSourceByName(t.getSource().getName() , t.getProject().getId());
							sourcePresent = true;
						}
						
						// On update, a failed lookup is rejected only if an id or a name was
						// actually supplied.
						if(sourcePresent){
							Validate.notNull(source, " Invalid source ,  Either source ID %s or source name is wrong %s  ", 
										t.getSource().getId(), t.getSource().getName());
						}
						// If neither id nor name was given, source stays null and the stored
						// source is left alone.
						if(source !=null){
							t.setSource(new SourceMinDTO(source));
							Integer sourceId  = source.getId(), 
									oldSourceId = servicereq.getSubmittedThrough();
							if(! oldSourceId.equals(sourceId) )
								t.addHistory(new SdServicerequestHistoryDTO(fMeta, servicereq.getSubmittedThrough()  != 0 ? sourceService.getSourceById(servicereq.getSubmittedThrough() , t.getProject().getId()).getFilterName() :"--", source.getFilterName()));
							servicereq.setSubmittedThrough(source.getId());
						}
					}
				break;
				
				// The parent category comes from the DTO when present, else from the category id
				// already on the entity, so on update a subcategory can change without resending
				// the category. That entity id may already have been changed by the Category case
				// earlier in this loop, depending on the order of the permission list. The
				// subcategory is then searched inside that category's own list.
				case SubCategory:
					if(t.getSubCategory() != null){
						SdSubCategoryMasterDTO subCategory = null;
						SdCategoryMasterDTO category = null;
						if(t.getCategory() == null){
							category = categoryService.getCategoryById(servicereq.getCategory(), t.getProject().getId());
						}else if(t.getCategory().getId() != null && t.getCategory().getId() != 0 ){
							category = categoryService.getCategoryById(t.getCategory().getId(), t.getProject().getId());
						}else if(category == null && t.getCategory().getName() !=null ){
							category = categoryService.getCategoryByName(t.getCategory().getName(), t.getProject().getId());
							
						}
						Validate.notNull(category,  
								" Invalid  Category ,  Either  Category ID %s or  Category name is Wrong %s  ", t.getSubCategory().getId(), t.getSubCategory().getName());
						if(t.getSubCategory().getId() != null && t.getSubCategory().getId() != 0 ){
							subCategory = category.getSdSubCategory(t.getSubCategory().getId());
						}else if(subCategory == null && t.getSubCategory().getName() !=null ){
							subCategory = category.getSubCategoryByName(t.getSubCategory().getName());
							
						}
						Validate.notNull(subCategory, 
								" Invalid Sub Category ,  Either Sub Category ID %s or Sub Category name is Wrong %s  ", t.getSubCategory().getId(), t.getSubCategory().getName());
						
						Integer subCategoryid = subCategory.getSubCategoryId() , 
								oldSubCategoryid = servicereq.getSubCategory();
						t.setSubCategory(new SubCategoryMinDTO(subCategory,  t.getSubCategory().isUpdated() ));
						if(isUpdate){
							if(t.getSubCategory().isUpdated() ){
								
								// The old subcategory name for history comes from the project
								// metadata rather than from a service lookup.
								if(! oldSubCategoryid .equals(subCategoryid) )
									t.addHistory(new SdServicerequestHistoryDTO(fMeta, servicereq.getSubCategory() != 0 ? meta.getSubCategoryById(servicereq.getSubCategory()).getSubCategoryName() :"--", subCategory.getSubCategoryName()));
								servicereq.setSubCategory(subCategoryid);
							}
						}else if(!isUpdate &&  validateFixField(t.getSubCategory(), fMeta, e)){
							servicereq.setSubCategory(subCategoryid);
							
						}
					}else
						if(!isUpdate)
							servicereq.setSubCategory(0);
				break;
				
				// The title is set in both modes whenever a non-empty value is sent, with no
				// isUpdated flag needed; history is written only when the stored title is non-null
				// and differs.
				case Title:
					 
						if( !StringUtil.isEmpty(t.getTitle())){
							if(isUpdate && servicereq.getTitle()!=null && !servicereq.getTitle().equals(t.getTitle()) )
								t.addHistory(new SdServicerequestHistoryDTO(fMeta, servicereq.getTitle(), t.getTitle()));
							servicereq.setTitle(t.getTitle());
						}
					break;
				
				// Unlike Impact, update and create share one if/else chain here, so on update an
				// urgency without isUpdated falls through to a create test that is false and
				// changes nothing. The entity gets the id of the rebuilt UipMinDTO.
				case Urgency:
					if(t.getUrgency() != null){
						SdUipMasterDTO urgency = null;
						if(t.getUrgency().getId() != null && t.getUrgency().getId() != 0 )
							urgency = uipService.getUIPById(t.getUrgency().getId(), t.getProject().getId());
						else if(urgency == null && t.getUrgency().getName() !=null){
							urgency = uipService.getUIPByName(t.getUrgency().getName(), t.getProject().getId(), 1);
							
						}
						Validate.notNull(urgency,  
								" Invalid urgency ,  Either urgency ID %s or urgency name is wrong %s ",  t.getUrgency().getId(), t.getUrgency().getName() );
						t.setUrgency(new UipMinDTO(urgency, t.getUrgency().isUpdated()));
						Integer urgencyID = urgency.getUipMasterid(),
								oldUrgencyID = servicereq.getUrgencyId();
							if(isUpdate && t.getUrgency().isUpdated() ){
								if(! oldUrgencyID.equals(urgencyID) )
									t.addHistory(new SdServicerequestHistoryDTO(fMeta, servicereq.getUrgencyId() !=0 ? uipService.getUIPById( servicereq.getUrgencyId(), t.getProject().getId()).getName() :"--", urgency.getName()));
								servicereq.setUrgencyId(t.getUrgency().getId());
							}else if(!isUpdate &&  validateFixField(t.getUrgency(), fMeta, e)){
								servicereq.setUrgencyId(t.getUrgency().getId());	
							}
					}else
						if(!isUpdate)
							servicereq.setUrgencyId(0);
				break;
				
				// Two project settings drive this case. GROUP_ASSIGN_ENABLE turns on automatic
				// assignment through getDefaultWorkGroup, and WORKGROUP_UPDATION must also be "1"
				// for that assignment to run on a plain update. Each change is logged in history,
				// and when MAIL_ON_WORKGROUP_UPDATE is "1" an Automailer row carrying the old and
				// new group ids as strings is saved.
				case WorkGroup:
					SdConfigSettingsDTO sdConfigSettingsDTO = configSettingService.getSdSettingValue(meta, "GROUP_ASSIGN_ENABLE"),
							sdConfigSettingsDTO2 = configSettingService.getSdSettingValue(meta,"WORKGROUP_UPDATION");
					// plain update: apply the requested workgroup, then the automatic assignment if enabled
					if(isUpdate && !isStateChange){
					// after tracks the group now on the entity, so the automatic step below acts
					// only when the default differs from it. Example: stored group 3 and requested
					// 8 give before 3 and after 8; a default of 8 then changes nothing, while a
					// default of 5 moves the group to 5 with a second history entry from 8 to 5.
					Integer before = 0, after = servicereq.getGroupId();
					if(t.getWorkGroup() != null){
						if(t.getWorkGroup().isUpdated()){
							
							SdWorkgroupMasterDTO wg = null;
							if(t.getWorkGroup().getId() != null && t.getWorkGroup().getId() != 0 )
								wg = workGroupService.getWorkgroupById(t.getWorkGroup().getId(),  t.getProject().getId());
							// The name lookup is also the fallback when an id was given but did
							// not resolve; an unresolved workgroup is skipped rather than
							// rejected.
							if(wg == null && !StringUtil.isEmpty( t.getWorkGroup().getName())){
								wg = workGroupService.getWorkgroupByName(t.getWorkGroup().getName(), t.getProject().getId());
							}
							if(wg !=null){
								Integer  workgroupId = wg.getWorkGroupId(),
										oldworkGroupId = servicereq.getGroupId();
								if(oldworkGroupId.intValue() != workgroupId.intValue() ){
									before = oldworkGroupId;
									after = workgroupId;
									servicereq.setGroupId(wg.getWorkGroupId());
									t.addHistory(new SdServicerequestHistoryDTO(fMeta, before !=0?workGroupService.getWorkgroupById(before,  t.getProject().getId()).getWorkGroupName() :"--", wg.getWorkGroupName()));
									SdConfigSettingsDTO sdConfigSettingsDTO3 = configSettingService.getSdSettingValue(meta, 
											"MAIL_ON_WORKGROUP_UPDATE");
									if(sdConfigSettingsDTO3.getSettingValue().equals("1")){
										// The Automailer is built from the problem id, two fixed
										// numeric codes, the old and new group ids as strings, and
										// 0.
										Automailer automailer = new Automailer(servicereq.getProblemId(), 7, 
												4, before+"", after+"", 0 );
										automailerDAO.save(automailer);
									}
								}
							}
						}	
					}
					if(sdConfigSettingsDTO.getSettingValue().equals("1") && sdConfigSettingsDTO2.getSettingValue().equals("1") ){
						SdWorkgroupMasterDTO sdwm = workGroupService.getDefaultWorkGroup(t, isUpdate, isStateChange,servicereq);
						// Comparing with after rather than the stored id means a group just
						// applied from the request is not replaced by an equal default.
						if(sdwm != null && sdwm.getWorkGroupId().intValue() != after.intValue()){
							before = servicereq.getGroupId();
							after = sdwm.getWorkGroupId();
							servicereq.setGroupId(sdwm.getWorkGroupId());
							t.addHistory(new SdServicerequestHistoryDTO(fMeta, before !=0?workGroupService.getWorkgroupById(before,  t.getProject().getId()).getWorkGroupName() :"--", sdwm.getWorkGroupName()));
							SdConfigSettingsDTO sdConfigSettingsDTO3 = configSettingService.getSdSettingValue(meta, 
									"MAIL_ON_WORKGROUP_UPDATE");
							if(sdConfigSettingsDTO3.getSettingValue().equals("1")){
								Automailer automailer = new Automailer(servicereq.getProblemId(), 7, 
										4, before+"", after+"", 0 );
								automailerDAO.save(automailer);
							}
						}
					}
				}else{
					// Covers create and state change, and only GROUP_ASSIGN_ENABLE is checked. The
					// default group replaces the stored one when it differs, but history and mail
					// happen only on a state change; on create the group is just set.
					if(sdConfigSettingsDTO.getSettingValue().equals("1")){
					SdWorkgroupMasterDTO sdwm = workGroupService.getDefaultWorkGroup(t, isUpdate, isStateChange,servicereq);
					if(sdwm != null){
						Integer oldId  = servicereq.getGroupId();
						Integer newId = sdwm.getWorkGroupId();
						if(oldId.intValue() != newId.intValue() ){
							servicereq.setGroupId(sdwm.getWorkGroupId());
							if(isStateChange){
								t.addHistory(new SdServicerequestHistoryDTO(fMeta, oldId !=  0 ? workGroupService.getWorkgroupById(oldId,  t.getProject().getId()).getWorkGroupName() :"--", sdwm.getWorkGroupName()));
								SdConfigSettingsDTO sdConfigSettingsDTO3 = configSettingService.getSdSettingValue(meta, 
										"MAIL_ON_WORKGROUP_UPDATE");
								if(sdConfigSettingsDTO3.getSettingValue().equals("1") ){
									Automailer automailer = new Automailer(servicereq.getProblemId(), 7, 
											4, oldId+"", newId+"", 0 );
									automailerDAO.save(automailer);
								}
							}
							 
						}
					}
					}
				}
				break;
			}
			
		}
			
		// Only a non-zero state id overwrites the entity status; on create this is the start state
		// set earlier.
		if(t.getCurrentState() !=null && t.getCurrentState().getStateId() != 0 )
			servicereq.setCurrentStatus(t.getCurrentState().getStateId());
		// The operated time is refreshed on every call, even if validation then fails and throws.
		servicereq.setLastOperatedTime(new Date());
		// Resolution fields are copied only when the state transition input is RESOLUTIONCAUSE.
		if(t.getTicketStateDTO() !=null && t.getTicketStateDTO().getStateInput() !=null && t.getTicketStateDTO().getStateInput().equals("RESOLUTIONCAUSE")){
			servicereq.setResolutionComment(t.getResolutionComment());
			servicereq.setResolutionDays(t.getResolutionDays());
			servicereq.setResolutionHours(t.getResolutionHours());
			servicereq.setResolutionMinutes(t.getResolutionMinutes());
			 
			servicereq.setResolutionCauseId(t.getResolutionCauseId());
		}
		// All fixed fields are processed before this check, so every missing mandatory value is
		// reported together in one exception, while the entity keeps the values already written.
		Collection<FieldMessage> fieldMsgs  = e.getValidationMessages().iterator().next().getFieldMessages();
		if(fieldMsgs != null  && !fieldMsgs.isEmpty() ){
			throw e;
		}
		
	}
	
	/**
	 * Returns false and appends a field message under the field's display name when the field is
	 * mandatory and the value is null; otherwise returns true. Callers write the value to the
	 * entity only when it returns true.
	 */
	private boolean validateFixField(Object fixedField, SdFixedfiledsPermissionsDTO meta, ValidationException e){
		boolean ret = true;
		if(meta.isMandatory() && fixedField == null){
			e.getValidationMessages().iterator().next().addFieldMessage(new FieldMessage(meta.getDisplayName(), " is Requird"));
			ret = false;
		}
		return ret;
	}

	/**
	 * Create entry point for additional fields; the same as the routine below with isUpdate false.
	 */
	@Override
	@Transactional
	public void validateAdditionalField(TicketDTO t, SdServiceReqMaster servicereq ) throws DomainException, ValidationException {
		validateAdditionalField(t, servicereq, false);
	}
	
	/**
	 * Rebuilds the entity's additional-parameter set from the ticket's AdditionalParams. Each
	 * field definition in the project metadata names a property of AdditionalParams that is read
	 * by reflection as an Attribute. Plain fields become one row, grid fields one row per filled
	 * cell, and multi-select fields one row per comma-separated value. Messages from the per-field
	 * validation build up in ex and are thrown after all fields.
	 */
	@Transactional
	public void validateAdditionalField(TicketDTO t, SdServiceReqMaster servicereq , boolean isUpdate) throws DomainException, ValidationException {
		ValidationException ex = new ValidationException();
		List<SdServicereqAdditionalparams> serviceRequestAdditionalParms = null;
		// t.getProject().getId() must already be resolved, as the fixed-field pass does.
		ProjectDTO meta = projectMasterService.getProjectMetaData(t.getProject().getId());
		
		List<SdAdditionalparamsDTO> aMeta =  meta.getAdditionalparams();
		
		// The set is replaced rather than added to, so only rows built in this call end up on the
		// entity; on update, unchanged stored rows are not added back.
		servicereq.setAdditionalParms(new HashSet<SdServicereqAdditionalparams>());
		SdServicereqAdditionalparams adm = null;
		 Attribute attribute  = null;
		AdditionalParams ap = t.getAdditionalParams();
		if( ap != null){
			
			if(isUpdate){
				// Stored rows are fetched once so changed fields can be matched and updated in
				// place.
				serviceRequestAdditionalParms= additionalparamsDAO.findAddtionalParms(t.getProblemId());
			 
			}
			if(aMeta != null ){
				for(SdAdditionalparamsDTO a :  aMeta){
					attribute = null;
					try{
					// Reads the property named by the metadata field name, with access checks
					// forced off. An IllegalAccessException is only logged and leaves attribute
					// null, so the field is skipped.
					attribute	= (Attribute) FieldUtils.readField(ap, a.getFieldName(), true);
					}catch(IllegalAccessException e){
						logger.error("Error Reading AdditionalParams Attribute Name {} ", a.getFieldName());
					}
						// Plain field: it needs non-null data and must be none of grid, grid
						// column or multi-select; grid columns are handled only through their
						// parent grid field.
						if(attribute !=null && !a.isGrid() && !a.isGridColumn() && attribute.getData() !=null && !a.isMultiSelect() ){
										adm = null;
										String data =  attribute.getData();
										// The raw text is converted according to the field type
										// name before it is stored or compared.
										data = additionaFieldValidationService.dateAndTimeConversion(attribute.getData(), a.getMacro().getFieldType().getName());
										// Masked fields with macro HTML type 1 are stored
										// encrypted, so history entries then hold the encrypted
										// value too.
										if(a.getMacro().getMacroHtmlType() == 1 && a.isIsMaskedField()){
											data = rpaRegistrationService.getEncrypt(data);
										}
										// On update, only attributes flagged isUpdated are
										// written: an existing row is updated in place with
										// history, otherwise a new row is built and history shows
										// "--" as the old value. Attributes that are not flagged
										// leave adm null and add nothing.
										if( isUpdate && attribute.isUpdated() ){
											adm = getAdditionalParmsByFieldName(serviceRequestAdditionalParms, a.getFieldName());
											
											if(adm != null ){
												t.addHistory(new SdServicerequestHistoryDTO(a, adm.getData(), data));
												adm.setData(data);
											}
											else{
												adm = SdServicereqAdditionalparams.builder().withSdAdditionalparams(new SdAdditionalparams(a.getFieldid())).withProjectId(t.getProject().getId())
															.withProblemId(servicereq.getProblemId()).withData(data).build();
												t.addHistory(new SdServicerequestHistoryDTO(a, "--", data ));
											}
										} else if(!isUpdate){
										
											adm = SdServicereqAdditionalparams.builder().withSdAdditionalparams(new SdAdditionalparams(a.getFieldid())).withProjectId(t.getProject().getId())
													.withProblemId(servicereq.getProblemId()).withData(data)
													.build();
											 
										}	
										// Validation runs only for attributes that produced a row,
										// against the ticket's current state id.
										if(adm != null){
											additionaFieldValidationService.validate(t, a, attribute, t.getCurrentState().getStateId(), 0,0, ex);
											servicereq.getAdditionalParms().add(adm);
										}	
						}	else if(attribute!=null  && a.isGrid() && attribute.getGrid()!=null && attribute.getGrid().getRows()!=null && !attribute.getGrid().getRows().isEmpty() && CollectionUtil.isNotEmpty(a.getGridColumns())){
											 // Grid fields read each row's cells from properties
											 // attribute1, attribute2 and so on, matched to grid
											 // columns by position. Example: three columns read
											 // attribute1 to attribute3 from each row, and a null
											 // cell is skipped. On update, existing rows are
											 // matched by the attribute's field id against the
											 // stored param id; grid cells are not passed to the
											 // validation service.
											 adm = null;
											for(GridRow row : attribute.getGrid().getRows()){
												int i = 0;
												for(SdAdditionalparamsDTO gridColumn : a.getGridColumns()){
													// i is raised before the read, so the first column
													// maps to attribute1 even when a cell is skipped
													// with continue.
													try{i++;
													attribute	= (Attribute) FieldUtils.readField(row, "attribute".concat(Integer.toString(i)), true);
													if(attribute == null) continue;
													 
													String data =  attribute.getData();
													data = additionaFieldValidationService.dateAndTimeConversion(attribute.getData(), gridColumn.getMacro().getFieldType().getName());
													adm  = null;
													if(isUpdate && attribute.isUpdated() ){
														adm = getAdditionalParmsByParmId(serviceRequestAdditionalParms, attribute.getFieldid());
														
														if(adm != null ){
															t.addHistory(new SdServicerequestHistoryDTO(gridColumn, adm.getData(), data));
															adm.setData(data);
														}
														else{
															adm = SdServicereqAdditionalparams.builder().withSdAdditionalparams(new SdAdditionalparams(gridColumn.getFieldid())).withProjectId(t.getProject().getId())
																		.withProblemId(servicereq.getProblemId()).withData(data).build();
															t.addHistory(new SdServicerequestHistoryDTO(gridColumn, "--", data ));
														}
													} else if(!isUpdate){
													
														adm = SdServicereqAdditionalparams.builder().withSdAdditionalparams(new SdAdditionalparams(gridColumn.getFieldid())).withProjectId(t.getProject().getId())
																.withProblemId(servicereq.getProblemId()).withData(data)
																.build();
														 
													}
													if(adm !=null)
														servicereq.getAdditionalParms().add(adm);
												
													}catch(IllegalAccessException e){
														logger.error(" Error Reading Ticket AdditionalParams Grid Attribute Name {} ", gridColumn.getFieldName());
													}
												}
											}
						}
						else if(attribute != null && attribute.getData()!=null && a.isMultiSelect()){
									// Multi-select: on update, all stored rows for this field are
									// deleted first, then one row is built per comma-separated
									// value whatever the isUpdated flag is. Example: data "a,b,c"
									// yields three rows, and validation runs once per value with
									// the same attribute.
									if(isUpdate)
										additionalparamsDAO.deleteAddiParamsByProblemIdAndFieldId(a.getFieldid(), servicereq.getProblemId());
									adm = null;
									for(String strData : attribute.getData().split(",")){
										adm = SdServicereqAdditionalparams.builder().withSdAdditionalparams(new SdAdditionalparams(a.getFieldid())).withProjectId(t.getProject().getId())
												.withProblemId(servicereq.getProblemId()).withData(strData)
												.build();
										if(adm!=null){
											additionaFieldValidationService.validate(t, a, attribute, t.getCurrentState().getStateId(), 0,0, ex);
											servicereq.getAdditionalParms().add(adm);
										}
									}
						}
					
				}
			}
		}
		// Thrown after the loop, so rows already added to the entity stay on it when validation
		// fails.
		if (!ex.getValidationMessages().isEmpty()) {
			throw ex;
		}
	}
	
	/**
	 * Deletes the stored rows of every column of a grid field for this ticket; with no columns it
	 * does nothing.
	 */
	private void removeAddtionalFieldForGrid(SdServiceReqMaster servicereq, SdAdditionalparamsDTO gridControlField){
		if(CollectionUtil.isNotEmpty(gridControlField.getGridColumns())){
			for(SdAdditionalparamsDTO gridColumn : gridControlField.getGridColumns()){
				additionalparamsDAO.deleteAddiParamsByProblemIdAndFieldId(gridColumn.getFieldid(), servicereq.getProblemId());
			}
		
		}
	}
	
	/**
	 * Linear search returning the first stored row whose field definition has the given field
	 * name, or null for a null or empty list or no match.
	 */
	private SdServicereqAdditionalparams getAdditionalParmsByFieldName(List<SdServicereqAdditionalparams> serviceRequestAdditionalParms, String fieldName){
		if(CollectionUtil.isNotEmpty(serviceRequestAdditionalParms)){
			for(SdServicereqAdditionalparams ap : serviceRequestAdditionalParms){
				if(ap.getSdAdditionalparams().getFieldName().equals(fieldName))
					return ap; 
			}
		}
		return null;
	}
	
	
	/**
	 * Returns the first stored row whose param id equals fieldId, or null when fieldId is null,
	 * the list is null or empty, or nothing matches.
	 */
	private SdServicereqAdditionalparams getAdditionalParmsByParmId(List<SdServicereqAdditionalparams> serviceRequestAdditionalParms, Integer fieldId){
		if(CollectionUtil.isNotEmpty(serviceRequestAdditionalParms)){
			for(SdServicereqAdditionalparams ap : serviceRequestAdditionalParms){
				if(fieldId != null && ap.getParamId().intValue() == fieldId.intValue())
					return ap; 
			}
		}
		return null;
	}

	/**
	 * Update path for fixed fields. Unlike create, it does not resolve a project name, reset the
	 * start state, or touch the submitter, location and department defaults; the ticket's project
	 * id is used as is and the shared routine runs with isUpdate true.
	 */
	@Override
	@Transactional
	public void validateFixedFieldUpdate(TicketDTO t, SdServiceReqMaster servicereq, boolean isStateChange) throws DomainException,ValidationException {
		Validate.notNull(t, "Ticket can't be empty ");
		Validate.notNull(t.getProject(), "Ticket project can't be empty");
		servicereq.setSdProjectMaster(new SdProjectMaster(t.getProject().getId()));
		ProjectDTO meta = projectMasterService.getProjectMetaData(t.getProject().getId());
		validateFixedField(t, meta, servicereq, true, isStateChange);
	}

	/**
	 * Update path for additional fields; passing isUpdate true makes the routine load stored rows
	 * and write only flagged attributes.
	 */
	@Override
	@Transactional
	public void validateAdditionalFieldUpdate(TicketDTO t, SdServiceReqMaster servicereq) throws DomainException,ValidationException {
		validateAdditionalField(t, servicereq, true) ;
	}
	
}
