/*
 * Builds, creates and changes service-desk tickets on top of the service-request DAOs. Reading a
 * ticket loads its entity and assembles a TicketDTO with parent, child and linked tickets,
 * optional history, attachments and comment enclosures, using project metadata to resolve ids into
 * names and to mask protected values. Creating, updating and changing state take a TicketDTO, hand
 * it and the entity to the validation services, save the entity and its additional-parameter rows,
 * and then queue follow-up work as Automailer rows and ImsCallableprocedures rows holding
 * procedure-call text. Attachment rows live in the database and their bytes in the BinaryStore
 * under the configured base folder, from which the download methods read them back. Event
 * notifications go out only for tickets flagged as RPA events.
 */
package com.mivivik.itsm.service.impl.ticket;

import com.pririnia.base64util.Base64;
import com.pririnia.interceptor.TenantContext;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMaster;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMasterId;
import com.pririnia.itsm.mailrouting.model.SdAdditionalparams;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.mivivik.cmdb.dao.IAssetItemtypeMasterDAO;
import com.mivivik.cmdb.dao.IAssetmasterDAO;
import com.mivivik.cmdb.dto.AssetDTO;
import com.mivivik.cmdb.model.Assetmaster;
import com.mivivik.cmdb.service.IAssetService;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.ims.model.ImsCallableprocedures;
import com.mivivik.itsm.dao.IAutomailerDAO;
import com.mivivik.itsm.dao.IImsCallableproceduresDAO;
import com.mivivik.itsm.dao.ISdAdditionalparamsDAO;
import com.mivivik.itsm.dao.ISdOnactionDAO;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dao.ISdServicerequestMultiapprovalDAO;
import com.mivivik.itsm.dao.ISdStatesMasterDAO;
import com.mivivik.itsm.dao.ISdUserfeedbackDataDAO;
import com.mivivik.itsm.dao.ISdUserfeedbackQuestionsDAO;
import com.mivivik.itsm.dao.ISdWorkFlowDetailDAO;
import com.mivivik.itsm.dao.ticket.IAttachmentDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceReqMasterDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceRequestHistoryDAO;
import com.mivivik.itsm.dao.ticket.ISdServicereqAdditionalparamsDAO;
import com.mivivik.itsm.dto.AddComment;
import com.mivivik.itsm.dto.FeedbackSubmissionDTO;
import com.mivivik.itsm.dto.GenericModel;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.dto.SdAttachmentDetailsDTO;
import com.mivivik.itsm.dto.SdAttachmentMinDTO;
import com.mivivik.itsm.dto.SdCategoryMasterDTO;
import com.mivivik.itsm.dto.SdConfigSettingsDTO;
import com.mivivik.itsm.dto.SdProjectRolesDTO;
import com.mivivik.itsm.dto.SdProjectRolesDetailsDTO;
import com.mivivik.itsm.dto.SdQuickCallTemplatesDTO;
import com.mivivik.itsm.dto.SdQuicktemplateGridvaluesDTO;
import com.mivivik.itsm.dto.SdServiceDTO;
import com.mivivik.itsm.dto.SdServicerequestHistoryDTO;
import com.mivivik.itsm.dto.SdServicerequestHistoryMinDTO;
import com.mivivik.itsm.dto.SdStateListDTO;
import com.mivivik.itsm.dto.SdStateMinDTO;
import com.mivivik.itsm.dto.SdStatecategoryDetailsDTO;
import com.mivivik.itsm.dto.SdStatesFixedfieldsDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.SdUserfeedbackQuestionsDTO;
import com.mivivik.itsm.dto.SdWorkFlowMasterDTO;
import com.mivivik.itsm.dto.UploadModel;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.AdditionalParams;
import com.mivivik.itsm.dto.ticket.Attribute;
import com.mivivik.itsm.dto.ticket.GridData;
import com.mivivik.itsm.dto.ticket.GridRow;
import com.mivivik.itsm.dto.ticket.SdRequestNumberFormatParamDTO;
import com.mivivik.itsm.dto.ticket.TicketAttachmentDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.event.model.CreateTickectEvent;
import com.mivivik.itsm.event.model.EventContext;
import com.mivivik.itsm.event.model.EventType;
import com.mivivik.itsm.event.model.StateChangeEvent;
import com.mivivik.itsm.event.model.UpdateTicketEvent;
import com.mivivik.itsm.event.service.INotifyEvent;
import com.mivivik.itsm.mindto.CategoryMinDTO;
import com.mivivik.itsm.mindto.DepartmentMinDTO;
import com.mivivik.itsm.mindto.DerivedFieldMinDTO;
import com.mivivik.itsm.mindto.LocationMinDTO;
import com.mivivik.itsm.mindto.ProjectMinDTO;
import com.mivivik.itsm.mindto.ServiceMinDTO;
import com.mivivik.itsm.mindto.SourceMinDTO;
import com.mivivik.itsm.mindto.StatesMinDTO;
import com.mivivik.itsm.mindto.SubCategoryMinDTO;
import com.mivivik.itsm.mindto.UipMinDTO;
import com.mivivik.itsm.mindto.WorkGroupMinDTO;
import com.mivivik.itsm.model.Automailer;
import com.mivivik.itsm.model.SdAttachmentdetails;
import com.mivivik.itsm.model.SdOnaction;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicereqAdditionalparams;
import com.mivivik.itsm.model.SdServicerequestHistory;
import com.mivivik.itsm.model.SdUserfeedbackQuestions;
import com.mivivik.itsm.rparegister.IRpaRegistrationService;
import com.mivivik.itsm.service.ICategoryService;
import com.mivivik.itsm.service.IDepartmentMasterService;
import com.mivivik.itsm.service.IDependentMasterServcie;
import com.mivivik.itsm.service.ILocationService;
import com.mivivik.itsm.service.IMaskingService;
import com.mivivik.itsm.service.ISDRequestNumberFormatService;
import com.mivivik.itsm.service.ISdAdditionalParamsService;
import com.mivivik.itsm.service.ISdConfigsettingsService;
import com.mivivik.itsm.service.ISdNotificationMasterService;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.itsm.service.ISdServiceService;
import com.mivivik.itsm.service.ISdSmsNotificationMasterService;
import com.mivivik.itsm.service.ISdSourceService;
import com.mivivik.itsm.service.IStateService;
import com.mivivik.itsm.service.IUipService;
import com.mivivik.itsm.service.IUserService;
import com.mivivik.itsm.service.IWorkGroupService;
import com.mivivik.itsm.service.QuickTemplateService;
import com.mivivik.itsm.service.SDWorkFlowActionScriptForAPI;
import com.mivivik.itsm.service.filestore.BinaryStore;
import com.mivivik.itsm.service.sla.EscalationService;
import com.mivivik.itsm.service.ticket.TickectService;
import com.mivivik.itsm.service.ticket.TicketStateChangeValidationService;
import com.mivivik.itsm.service.ticket.TicketValidationService;
import com.mivivik.itsm.service.util.IAccessUtil;
import com.mivivik.itsm.zipunziputil.IZipUnZipUtils;
import com.mivivik.react.utils.NativeUtility;
import com.mivivik.service.ICacheService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.ImsPropertyUtilsBean;
import com.mivivik.util.StringUtil;
import com.mivivik.util.Validate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.beanutils.PropertyUtilsBean;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.Resource;
import org.springframework.core.io.UrlResource;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TickectServiceImpl implements TickectService {
	private Logger logger = LoggerFactory.getLogger(TickectServiceImpl.class);
	/**
	 * Suffix added to a bean property path so that the value lands on the data property of an
	 * Attribute, as in additionalParams.<fieldName>.data.
	 */
	private static final String DATA=".data";
	private static final String INVALID_PROJECT_ID_S_OR_INVALID_PROJECT_NAME=" INVALID PROJECT ID %s  OR INVALID PROJECT NAME";
	private static final String INVALID_TICKET_ID_S = "Invalid ticket id %s ";
	private static final String ATTACHMENT_OBJECT_CAN_T_BE_NULL = "Attachment object can't be null";
	private static final String TICKET_CAN_T_BE_EMPTY = "Ticket can't be empty";
	private static final String POST_ACTION = "POST_ACTION";
	private static final String INVALID_GRID_CONTROL_FIELD_ID = "Invalid Grid control field id  {} ";
	private static final String INVALID_ATTACHMENT_ID_S = " Invalid Attachment id : %s  ";
	private static final String SYSTEM = "System";
	private static final String INVALID_CURRENT_STATE_EITHER_CURRENT_STATE_ID_IS_INVALID_S_OR_STARE_NAME_IS_INVALID_S = "Invalid current state , Either Current state id is invalid %s  Or stare name is invalid %s ";
	private static final String INVALID_SERVICE_REQUEST_NUMBER_S_AND_PROJECT_NAME_S = " INVALID SERVICE REQUEST NUMBER %s  and Project name %s ";
	private static final String GETTING_TICKET_DEATILS_FOR_SERVICE_REQUEST_NUMBER_AND_PROJECT_NAME = " Getting TicketDetails For Service request number {} and Project Name {} ";
	private static final String PROJECT_NAME_IS_INVALID_S = " Project Name is invalid %s ";
	private static final String GETTING_TICKET_DEATILS_FOR_SERVICE_REQUEST_ID = "Getting TicketDetails For Service request Id {}";
	private static final String INVALID_SERVICE_REQUEST_ID_S = "INVALID SERVICE REQUEST ID %s ";
	private static final String INVALID_TICKECT_ID = "Invalid Tickect id";
	private static final String INVALID_TICKECT_NO = "Invalid Tickect  Number,Tickect  Number is manditory ";
	private static final String INVALID_PROJECT_NAME = " Project name is manditory ";
	/**
	 * Prefix for bean property paths that point into a ticket's AdditionalParams object; the
	 * project's field name follows it.
	 */
	private static final String ADDITIONAL_PARAMS_ATTRIBUTE = "additionalParams.";
	/**
	 * Prefix for the numbered column properties of a GridRow: attribute1, attribute2 and so on,
	 * counted from 1 in column order.
	 */
	private static final String ATTRIBUTE = "attribute";

	@Autowired
	private IUserService userService;
	@Autowired
	private IStateService stateService;
	@Autowired
	private ICategoryService categoryService;
	@Autowired
	private ILocationService locationService;
	@Autowired
	private IDepartmentMasterService departmentMasterService;
	@Autowired
	private IDependentMasterServcie dependentMasterServcie;
	@Autowired
	private IUipService iUipService;
	@Autowired
	private ISdServiceReqMasterDAO sdServiceReqMasterDAO;
	@Autowired
	private ISdAdditionalParamsService additionalParamsService;
	@Autowired
	private IAttachmentDAO attachmentDAO;
	@Autowired
	private ISdServiceRequestHistoryDAO serviceRequestHistoryDAO;
	@Autowired
	private TicketValidationService ticketValidationService;
	@Autowired
	private ISdServicereqAdditionalparamsDAO additionalparamsDAO;
	@Autowired
	private IWorkGroupService workGroupService;
	@Autowired
	private ISDRequestNumberFormatService sDRequestNumberFormatService;
	@Autowired
	private IAutomailerDAO automailerDAO;
	@Autowired
	private ISdSmsNotificationMasterService sdSmsNotificationMasterService;
	@Autowired
	private ISdNotificationMasterService sdNotificationMasterService;
	@Autowired
	private IImsCallableproceduresDAO imsCallableproceduresDAO;
	@Autowired
	private ISdProjectMasterService projectMasterService;
	@Autowired
	private IAssetService assetService;
	@Autowired
	private TicketStateChangeValidationService ticketStateChangeValidationService;
	@Autowired 
	private INotifyEvent notifyEvent;
	@Autowired
	private ISdProjectMasterDAO projectMasterDAO;
	@Autowired
	private ISdSourceService sourceService;
	@Autowired 
	private EscalationService escalationService;
	@Autowired
	private IAssetmasterDAO assetmasterDAO;
	@Autowired
	private IAssetItemtypeMasterDAO assetItemtypeMasterDAO;
	@Autowired
	private BinaryStore fileBinaryStore;
	@Autowired
	private ICacheService cacheService;
	@Autowired
	 private QuickTemplateService quickTemplateService;
	@Autowired
	private ISdOnactionDAO onActionDAO;
	/**
	 * Shared helper used by the quick-template code to set nested properties by path and to
	 * convert a template value according to its declared type name.
	 */
	private  ImsPropertyUtilsBean beanUtil=ImsPropertyUtilsBean.getInstance();
	/**
	 * Root folder for attachment files. Both download methods resolve stored attachment names
	 * against it, adding a tenant folder when TenantContext.isServer is set.
	 */
	@Value("${attachment.baseDir}")
	private String attachmentBaseDir;
	@Autowired
	private IHibernateRepositoryOperations hibernatenateOperationsDao;
	@Autowired
	private IZipUnZipUtils zipUnzipUtil;
	@Autowired
	private ISdStatesMasterDAO sdStatesMasterDAO;
	@Autowired
	private ISdServiceService serviceService;
	@Autowired
	private ISdConfigsettingsService configSettingsService;
	@Autowired
	private IAccessUtil accessUtil;
	@Autowired
	private ISdServicerequestMultiapprovalDAO sdServicerequestMultiapprovalDAO;
	@Autowired
	private ISdWorkFlowDetailDAO sdWorkFlowDetailDAO;
	@Autowired
	private SDWorkFlowActionScriptForAPI actionScriptForAPI;
	/**
	 * Same DAO type as serviceRequestHistoryDAO; this reference serves the enclosure-history reads
	 * in geTicketByServiceReqMaster.
	 */
	@Autowired
	private ISdServiceRequestHistoryDAO sdServiceRequestHistoryDAO;
	@Autowired
	private ISdConfigsettingsService configSettingService;
	@Autowired
	private ISdAdditionalparamsDAO sdAdditionalParamsDAO;
	@Autowired
	private IRpaRegistrationService rpaRegistrationService;
	@Autowired
	private IMaskingService maskingService;
	@Autowired
	private ISdUserfeedbackDataDAO sdUserfeedbackDataDAO;
	@Autowired
	private ISdUserfeedbackQuestionsDAO sdUserfeedbackQuestionsDAO;

	/**
	 * Passes the paging window straight to the DAO and returns only ticket ids, so callers can
	 * page through tickets without loading them.
	 */
	@Override
	@Transactional(readOnly = true)
	public List<Integer> getTicketId(Integer startindex, Integer pageSize) {
		return sdServiceReqMasterDAO.getTicketId(startindex, pageSize);
	}

	/**
	 * Entry point for the retrying lookup below, starting with no retries used.
	 */
	@Override
	@Transactional(readOnly = true)
	public TicketDTO geTicketById(Integer tickectid, boolean history) throws DomainException, ValidationException {
		return geTicketById(tickectid, history, 0);
	}


	/**
	 * Loads a ticket by problem id and retries the assembly when a referenced entity is not found,
	 * on the assumption that the project cache is stale. An unknown id fails at once with
	 * NO_SUCH_TICKET, outside the retry.
	 */
	@Override
	@Transactional(readOnly = true)
	public TicketDTO geTicketById(Integer tickectid, boolean history, int retryCount) throws DomainException, ValidationException {
		Validate.notNull(tickectid, INVALID_TICKECT_ID);
		logger.info(GETTING_TICKET_DEATILS_FOR_SERVICE_REQUEST_ID, tickectid);
		SdServiceReqMaster servicereq = sdServiceReqMasterDAO.get(tickectid);

		if (servicereq == null) {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_TICKET,
					INVALID_SERVICE_REQUEST_ID_S, tickectid);
		}
		
		// Assembly can raise NO_SUCH_ENTITY when project metadata such as a state or category is
		// missing. The project cache is refreshed and the call repeated. With retryCount starting
		// at 0, calls run with 0, 1 and 2, so there are at most three attempts before the
		// exception propagates.
		try {
			return  geTicketByServiceReqMaster(servicereq, history);
		}catch (DomainException ex){
			// Only NO_SUCH_ENTITY with retries left triggers a refresh. Every other error code,
			// and ValidationException, is rethrown unchanged.
			if(ex.getErrorCodeEnum()== DomainException.ErrorCode.NO_SUCH_ENTITY && retryCount< 2) {
				cacheService.updateProjectCache(servicereq.getSdProjectMaster().getProjectId());
				retryCount++;
				return geTicketById(tickectid,history,retryCount);
			}	else if(ex.getErrorCodeEnum()==DomainException.ErrorCode.NO_SUCH_ENTITY && retryCount>=2) {
				throw ex;

			}
			throw ex;
		}catch (ValidationException ex){
			throw ex;
		}

	}

	/**
	 * Request numbers are looked up within one project, so the name is resolved to a project first
	 * and the pair must match. A missing ticket raises NO_SUCH_ENTITY.
	 */
	@Override
	@Transactional(readOnly = true)
	public TicketDTO geTicketByRequestID(String requestNo, String projectName,boolean history)
			throws DomainException, ValidationException {
		Validate.notNull(requestNo, INVALID_TICKECT_NO);
		Validate.notNull(projectName, INVALID_PROJECT_NAME);
		logger.info(GETTING_TICKET_DEATILS_FOR_SERVICE_REQUEST_NUMBER_AND_PROJECT_NAME, requestNo, projectName);

		// A null project fails through Validate with the project name in the message, before any
		// ticket query runs.
		SdProjectMaster project = projectMasterDAO.getSdProjectDetailsByName(projectName);
		Validate.notNull(project, PROJECT_NAME_IS_INVALID_S, projectName);

		SdServiceReqMaster servicereq = sdServiceReqMasterDAO.geTicketByRequestID(requestNo, project.getProjectId());
		if (servicereq == null) {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,
					INVALID_SERVICE_REQUEST_NUMBER_S_AND_PROJECT_NAME_S, requestNo, projectName);
		}

		return geTicketByServiceReqMaster(servicereq, history);

	}

	/**
	 * Same lookup as the retrying overload but without history and without retry. A missing ticket
	 * raises NO_SUCH_ENTITY rather than NO_SUCH_TICKET, so callers that branch on the code see a
	 * different value.
	 */
	@Override
	@Transactional(readOnly = true)
	public TicketDTO geTicketById(Integer tickectid) throws DomainException, ValidationException {
		Validate.notNull(tickectid, INVALID_TICKECT_ID);
		logger.info(GETTING_TICKET_DEATILS_FOR_SERVICE_REQUEST_ID, tickectid);
		SdServiceReqMaster servicereq = sdServiceReqMasterDAO.get(tickectid);
		if (servicereq == null) {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,
					INVALID_SERVICE_REQUEST_ID_S, tickectid);
		}
		return geTicketByServiceReqMaster(servicereq,false);
	}

	@Override
	@Transactional(readOnly = true)
	public TicketDTO geTicketByRequestID(String requestNo, String projectName)
			throws DomainException, ValidationException {
		Validate.notNull(requestNo, INVALID_TICKECT_NO);
		Validate.notNull(projectName, INVALID_PROJECT_NAME);
		logger.info(GETTING_TICKET_DEATILS_FOR_SERVICE_REQUEST_NUMBER_AND_PROJECT_NAME, requestNo, projectName);
		SdProjectMaster project = projectMasterDAO.getSdProjectDetailsByName(projectName);
		Validate.notNull(project, PROJECT_NAME_IS_INVALID_S, projectName);
		SdServiceReqMaster servicereq = sdServiceReqMasterDAO.geTicketByRequestID(requestNo, project.getProjectId());
		if (servicereq == null) {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,
					INVALID_SERVICE_REQUEST_NUMBER_S_AND_PROJECT_NAME_S, requestNo, projectName);
		}
		return geTicketByServiceReqMaster(servicereq,false);
	}

	/**
	 * Assembles the full TicketDTO for an entity. geTicket fills the ticket's own fields, then
	 * parent, children, linked parent and linked tickets are each built the same way without their
	 * own relations. History is added only when requested; attachments and enclosures are always
	 * added.
	 */
	@Override
	@Transactional(readOnly = true)
	public TicketDTO geTicketByServiceReqMaster(SdServiceReqMaster servicereq, boolean history)
			throws DomainException, ValidationException {
		// The entity's problem id is the key for every related query below: additional params,
		// children, links, history and attachments.
		Integer tickectid = servicereq.getProblemId();
		List<SdServicereqAdditionalparams> additionalParms = sdServiceReqMasterDAO
				.getAdditionalparamsByProblemId(tickectid);
		ProjectMinDTO project = new ProjectMinDTO(servicereq.getSdProjectMaster());
		// Project metadata is loaded once here and used only to mask additional-field values shown
		// in history entries.
		ProjectDTO projectDto = projectMasterService.getProjectMetaData(project.getProjectId());

		TicketDTO.Builder builder = TicketDTO.builder();
		geTicket(builder, servicereq, additionalParms, project);
		// A parent id of 0 means the ticket has no parent, so no parent lookup is made.
		if (servicereq.getParentId() != 0) {
			Validate.notNull(tickectid, INVALID_TICKECT_ID);
			SdServiceReqMaster servicereqParent = sdServiceReqMasterDAO.get(servicereq.getParentId());
			if (servicereqParent == null) {
				throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,
						"INVALID PARENT SERVICE REQUEST ID %s ",servicereq.getParentId());
			}
			List<SdServicereqAdditionalparams> additionalParmsParent = sdServiceReqMasterDAO
					.getAdditionalparamsByProblemId(servicereq.getParentId());
			ProjectMinDTO projectParent = new ProjectMinDTO(servicereq.getSdProjectMaster());
			TicketDTO.Builder builderParent = TicketDTO.builder();
			geTicket(builderParent, servicereqParent, additionalParmsParent, projectParent);
			builder = builder.withParent(builderParent.build());
		}
		// Each child ticket is built with its own project and its own additional-parameter rows.
		List<SdServiceReqMaster> child = sdServiceReqMasterDAO.getChildTickect(tickectid);
		if (CollectionUtil.isNotEmpty(child)) {
			List<TicketDTO> childTickects = new ArrayList<>(child.size());
			for (SdServiceReqMaster m : child) {
				List<SdServicereqAdditionalparams> additionalParmsChild = sdServiceReqMasterDAO
						.getAdditionalparamsByProblemId(m.getProblemId());
				ProjectMinDTO projectChiled = new ProjectMinDTO(m.getSdProjectMaster());
				TicketDTO.Builder builderChild = TicketDTO.builder();
				geTicket(builderChild, m, additionalParmsChild, projectChiled);
				childTickects.add(builderChild.build());
			}
			builder.withChilds(childTickects);
		}
		// isLinked holds the problem id of the ticket this one is linked to; 0 means no link.
		if (servicereq.getIsLinked() != 0) {
			Validate.notNull(tickectid, INVALID_TICKECT_ID);
			SdServiceReqMaster servicereqParent = sdServiceReqMasterDAO.get(servicereq.getIsLinked());
			if (servicereqParent == null) {
				throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,
						"INVALID LINK SERVICE REQUEST ID %s ",servicereq.getIsLinked());
			}
			List<SdServicereqAdditionalparams> additionalParmsParent = sdServiceReqMasterDAO
					.getAdditionalparamsByProblemId(servicereq.getIsLinked());
			ProjectMinDTO projectParent = new ProjectMinDTO(servicereq.getSdProjectMaster());
			TicketDTO.Builder builderLinkTicketParent = TicketDTO.builder();
			geTicket(builderLinkTicketParent, servicereqParent, additionalParmsParent, projectParent);
			builder = builder.withLinkedParent(builderLinkTicketParent.build());
		}
		// Linked tickets come from two sources, merged by getLinkedTickect: those the DAO reports
		// directly and those recorded as SdOnaction rows.
		List<SdServiceReqMaster> linkedTickets = getLinkedTickect(tickectid);
		if (CollectionUtil.isNotEmpty(linkedTickets)) {
			List<TicketDTO> lts = new ArrayList<>(linkedTickets.size());
			for (SdServiceReqMaster m : linkedTickets) {
				List<SdServicereqAdditionalparams> additionalParmsChild = sdServiceReqMasterDAO
						.getAdditionalparamsByProblemId(m.getProblemId());
				ProjectMinDTO projectChiled = new ProjectMinDTO(m.getSdProjectMaster());
				TicketDTO.Builder builderLinkedTicktsChild = TicketDTO.builder();

				geTicket(builderLinkedTicktsChild, m, additionalParmsChild, projectChiled);
				lts.add(builderLinkedTicktsChild.build());
			}
			builder.withLinkedTickets(lts);
		}
		// History rows form a two-level tree. The loop lists only top-level rows, whose childOf is
		// 0 or 1, and attaches the rows pointing at each one's history id as its children.
		if (history) {
			List<SdServicerequestHistory> lst = serviceRequestHistoryDAO.getHistoryForTickect(tickectid);
			Map<Integer, SdServicerequestHistory> mps = CollectionUtil.getSdServicerequestHistory(lst);

			if (CollectionUtil.isNotEmpty(lst)) {
				List<SdServicerequestHistoryDTO> hst = new ArrayList<>(lst.size());
				for (SdServicerequestHistory s : lst) {
					// Rows whose childOf is another history id are skipped here because they are
					// emitted under their parent through the map lookup just below.
					if(s.getChildOf()!=0&&s.getChildOf()!=1) {
						continue;
					}
					// childsDto stays null when a row has no children, so the DTO carries null
					// rather than an empty list.
					List<SdServicerequestHistory> childs = CollectionUtil.getServicerequestHistoryChild(mps,
							s.getHistoryId());
					List<SdServicerequestHistoryDTO> childsDto = null;
					if (CollectionUtil.isNotEmpty(childs)) {
						childsDto = new ArrayList<>(childs.size());
						for (SdServicerequestHistory c : childs) {
							childsDto.add(getSdServicerequestHistoryDTO(c,project,projectDto).build());
						}
					}
					hst.add(getSdServicerequestHistoryDTO(s,project,projectDto).withChilds(childsDto).build()); 
				}
				builder.withServicerequestHistory(hst);
			}
		}
		// Each attachment gets a download path that points at downloadAttachment with the stored
		// file name and the display name as query values.
		List<SdAttachmentdetails> attachmentList = attachmentDAO.getAttachmentsOnProblemId(tickectid);
		if(CollectionUtil.isNotEmpty(attachmentList)) {
			List<TicketAttachmentDTO> attchmentList= new ArrayList<>(attachmentList.size());
			for(SdAttachmentdetails sad : attachmentList) {
				// The path is Base64-encoded before it goes on the DTO. For stored name
				// 42_7_log.txt and display name log.txt, the encoded text is
				// /downloadAttachment?fileName=42_7_log.txt&fileNameOriginal=log.txt.
				String path= "/downloadAttachment?fileName="+sad.getAttachment()+"&fileNameOriginal="+sad.getAttachmentName();
				TicketAttachmentDTO taDTO=new TicketAttachmentDTO(sad);
				taDTO.setPath(Base64.encode(path));
				attchmentList.add(taDTO);
			}
			builder.withAttachments(attchmentList);
		}
		// Enclosures are comment rows from history, reduced to min DTOs titled "Comment
		// Enclosure". The list is always set, possibly empty.
		List<SdServicerequestHistory> historyList = sdServiceRequestHistoryDAO.getEnclosuresHistoryForTicket(servicereq.getProblemId());
		List<SdServicerequestHistoryMinDTO> minHistoryList=new LinkedList<>();
        for(SdServicerequestHistory historyObject:historyList) {
            if (historyObject != null) {
                SdServicerequestHistoryMinDTO historyObj = SdServicerequestHistoryMinDTO.builder()
						.withActionPerformedBy(historyObject.getActionPerformedBy())
                        .withCurrentTime(historyObject.getCurrentTime())
                        .withHistoryId(historyObject.getHistoryId())
                        .withComment(historyObject.getNewValue())
                        .withUserid(historyObject.getUserid())
                        .withTitle("Comment Enclosure")
                        .build();
                // A performer of "--" marks a child row that carries no actor of its own. It
                // borrows performer and title from the row named by childOf, and the parent row's
                // new value becomes the title.
                if (historyObject.getActionPerformedBy().trim().equals("--")) {
                    SdServicerequestHistory historyParent = sdServiceRequestHistoryDAO.get(historyObject.getChildOf());
                    historyObj.setActionPerformedBy(historyParent.getActionPerformedBy());
                    historyObj.setTitle(historyParent.getNewValue());
                }
                minHistoryList.add(historyObj);
            }
        }
		builder.withEnclosures(minHistoryList);
		return builder.build();
	}

	/**
	 * Returns tickets linked to this one. Links inside one project come from the DAO. Links made
	 * across projects are stored by createTicket as SdOnaction rows, whose loadOn value is the id
	 * of the linking ticket.
	 */
	private List<SdServiceReqMaster> getLinkedTickect(Integer tickectid) {
		List<SdServiceReqMaster> res = sdServiceReqMasterDAO.getLinkedTickect(tickectid);
		// When there are no SdOnaction rows, the DAO result is returned as is, which may be null.
		// The caller checks with isNotEmpty.
		List<SdOnaction> linkTickets = onActionDAO.getSdOnactionForLinkedTicket(tickectid);
		if(CollectionUtil.isNotEmpty(linkTickets)) {
			if(res==null) {
				res = new ArrayList<>(linkTickets.size());
			}
			List<SdServiceReqMaster> res1 = new ArrayList<>(linkTickets.size());
			// Each SdOnaction row costs one get by id. The results are appended after the DAO's
			// own linked tickets.
			linkTickets.forEach(e->res1.add(sdServiceReqMasterDAO.get(e.getLoadOn())));
			res.addAll(res1);
		}
		return res;
	}

	/**
	 * Builds one history DTO. A non-zero old or new state id is resolved to a state in the
	 * ticket's project; 0 leaves that state null.
	 */
	private SdServicerequestHistoryDTO.Builder getSdServicerequestHistoryDTO(SdServicerequestHistory s,ProjectMinDTO project,ProjectDTO projectDto) throws DomainException, ValidationException {
		SdServicerequestHistoryDTO.Builder sdBuilder = SdServicerequestHistoryDTO.builder()
				.withHistoryId(s.getHistoryId()).withCurrentTime(s.getCurrentTime())
				.withNatureOfChange(s.getNatureOfChange()).withActionPerformedBy(s.getActionPerformedBy())
				.withOldValue(s.getOldValue()).withNewValue(s.getNewValue()).withParameter(s.getParameter())
				.withFieldid(s.getFieldid())
				.withOldState(s.getOldStateId() != 0 ? new StatesMinDTO(stateService.getStateById(s.getOldStateId(),project.getId())):null)
				.withNewState(s.getNewStateId() != 0 ? new StatesMinDTO(stateService.getStateById(s.getNewStateId(),project.getId())):null)
				.withUserid(s.getUserid());
		// Only field-change rows carry a field id. For a text-box field (macro HTML type 1) with a
		// pattern, the stored old and new values are decrypted and then masked with that pattern.
		// Empty values stay as stored.
		if(s.getFieldid()!=0) {
			SdAdditionalparamsDTO additionalParam=projectDto.getAddtionalParmsById(s.getFieldid());
			if(additionalParam!=null) {
				// This check keys on a non-empty pattern alone, whereas geAdditionalParmsForTicket
				// masks only fields flagged isIsMaskedField.
				if (additionalParam.getMacro().getMacroHtmlType()==1) {
						if(!additionalParam.getPattern().isEmpty()) {
							if (!s.getOldValue().isEmpty()) {
								sdBuilder.withOldValue(maskingService.applyPatternMask(additionalParam.getPattern(), rpaRegistrationService.getDecrypt(s.getOldValue())));
							}
							if (!s.getNewValue().isEmpty()) {
								sdBuilder.withNewValue(maskingService.applyPatternMask(additionalParam.getPattern(), rpaRegistrationService.getDecrypt(s.getNewValue())));
							}
						}

				}
			}
		}
			return sdBuilder;
	}

	/**
	 * Copies the entity's columns onto the builder and resolves each non-zero reference id through
	 * a service scoped to the project. A 0 id means the field is unset and leaves the DTO field
	 * null.
	 */
	private void geTicket(TicketDTO.Builder builder, SdServiceReqMaster servicereq,
			List<SdServicereqAdditionalparams> additionalParms, ProjectMinDTO project)
			throws DomainException, ValidationException {
		ProjectDTO cp=projectMasterService.getProjectMetaData(project.getProjectId());
		SdCategoryMasterDTO category = null;
		   // Title and description go through unescapeHtml with type 4. The description then also
		   // escapes double quotes, so He said &quot;hi&quot; becomes He said \"hi\".
		   builder.withProblemId(servicereq.getProblemId())
				.withProject(project)
				.withService(new ServiceMinDTO(servicereq.getSdService()))
				.withTitle(unescapeHtml(servicereq.getTitle(),4))
				.withCreationTime(servicereq.getCreationTime())
				.withProbDescription(unescapeHtml(servicereq.getProbDescription(),4).replaceAll("\"", "\\\\\""))
				.withCcMailId(servicereq.getCcMailId())
				.withAlternativeEmail(servicereq.getAlternativeEmail())
				.withContactNumber(servicereq.getContactNumber())
				.withContactNumber(servicereq.getContactNumber())
				.withSubmittedThrough(servicereq.getSubmittedThrough())
				.withAlertId(servicereq.getAlertId())
				.withGroupId(servicereq.getGroupId())
				.withRepeatCall(servicereq.getRepeatCall())
				.withResolutionComment(servicereq.getResolutionComment())
				.withAssetNumber(servicereq.getAssetNumber())
				.withSlaviolationComment(servicereq.getSlaviolationComment())
				.withConversionType(servicereq.getConversionType())
				.withRequestId(servicereq.getRequestId())
				.withIsTransferred(servicereq.getIsTransferred())
				.withReferenceId(servicereq.getReferenceId())
				.withLevelOneStatus(servicereq.getLevelOneStatus())
				.withLevelTwoStatus(servicereq.getLevelTwoStatus())
				.withIsLinked(servicereq.getIsLinked())
				.withCsi(servicereq.getCsi())
				.withIncidentType(servicereq.getIncidentType())
				.withLastOperatedTime(servicereq.getLastOperatedTime())
				.withExpectedClosureTime(servicereq.getExpectedClosureTime())
				.withProjectTransferComments(servicereq.getProjectTransferComment())
				.withResolutionCauseId(servicereq.getResolutionCauseId())
				.withResolutionDays(servicereq.getResolutionDays())
				.withResolutionHours(servicereq.getResolutionHours())
				.withResolutionMinutes(servicereq.getResolutionMinutes())
				.withRequestType(servicereq.getRequesttype());
		// User lookups pass the project id, except the owner lookup below, which uses the
		// single-argument getUser.
		if (servicereq.getSubmittedBy() != 0)
			   builder = builder.withSubmittedBy(userService.getUser(servicereq.getSubmittedBy(),project.getId()));
		if (servicereq.getApprovalManager() != 0)
			   builder = builder.withApprovalManager(userService.getUser(servicereq.getApprovalManager(),project.getId()));
		// Owner is resolved without a project id.
		if (servicereq.getOwner() != 0)
			   builder = builder.withOwner(userService.getUser(servicereq.getOwner()));
		if (servicereq.getProxySubmittedBy() != 0)
			   builder = builder.withProxySubmittedBy(userService.getUser(servicereq.getProxySubmittedBy(),project.getId()));
		if (servicereq.getDelegatedFromOwner() != 0)
			   builder = builder.withDelegatedFromOwner(userService.getUser(servicereq.getDelegatedFromOwner(),project.getId()));
		if (servicereq.getDelegatedFromApprovalManager() != 0)
			   builder = builder.withDelegatedFromApprovalManager(userService.getUser(servicereq.getDelegatedFromApprovalManager(),project.getId()));
		// The current state is copied into a full state DTO. When it has a non-zero category, the
		// category name is taken from project metadata.
		if (servicereq.getCurrentStatus() != 0) {
			SdStatesMasterDTO st = new SdStatesMasterDTO(stateService.getStateById(servicereq.getCurrentStatus(),project.getId()));
			if(st.getStateCategoryId()!=null&&st.getStateCategoryId()!=0) {
				st.setStateCategoryName(cp.getStateCategoryById(st.getStateCategoryId()).getStateCategoryName());
			}
			   builder = builder
					.withCurrentState(st);
		}
		if (servicereq.getCategory() != 0) {
			category = categoryService.getCategoryById(servicereq.getCategory(),project.getId());
			   builder = builder.withCategory(new CategoryMinDTO(category.getCategoryId(),category.getCategoryName()));
		}
		// A subcategory is resolved only through the category loaded just above, so a ticket with
		// a subcategory but category 0 gets no subcategory.
		if (servicereq.getSubCategory() != 0&&category!=null){
			   builder = builder
					.withSubCategory(new SubCategoryMinDTO(category.getSdSubCategory(servicereq.getSubCategory())));
		}
		if (servicereq.getLocationId() != 0)
			   builder = builder.withLocation(
					new LocationMinDTO(locationService.getLocationById(servicereq.getLocationId())));
		if (servicereq.getDepartmentId() != 0)
			   builder = builder.withDepartment(
					new DepartmentMinDTO(departmentMasterService.getDepartmentById(servicereq.getDepartmentId())));
		if (servicereq.getPriority() != 0)
			   builder = builder.withPriority(
					new UipMinDTO(iUipService.getUIPById(servicereq.getPriority(),project.getId())));
		if (servicereq.getUrgencyId() != 0)
			   builder = builder.withUrgency(
					new UipMinDTO(iUipService.getUIPById(servicereq.getUrgencyId(),project.getId())));
		if (servicereq.getImpactId() != 0)
			   builder = builder.withImpact(
					new UipMinDTO(iUipService.getUIPById(servicereq.getImpactId(),project.getId())));
		if (servicereq.getDerivedField1() != 0)
			   builder = builder.withDerivedField1(
					new DerivedFieldMinDTO(dependentMasterServcie.getDependentMasterById(servicereq.getDerivedField1(),project.getId())));
		if (servicereq.getDerivedField2() != 0)
			   builder = builder.withDerivedField2(
					new DerivedFieldMinDTO(dependentMasterServcie.getDependentMasterById(servicereq.getDerivedField2(),project.getId())));
		if (servicereq.getDerivedField3() != 0)
			   builder = builder.withDerivedField3(
					new DerivedFieldMinDTO(dependentMasterServcie.getDependentMasterById(servicereq.getDerivedField3(),project.getId())));
		// A failed asset load is logged and the asset left null, so a deleted or missing asset
		// does not stop the ticket from loading.
		if (servicereq.getAssetNumber() != 0) {
			AssetDTO assosiatedAsset = null;			
			try {
				assosiatedAsset = assetService.getAssetById(servicereq.getAssetNumber(), false);
			} catch (DomainException e) {
				logger.error("Unable to Load assosiated asset While loading Ticket {} ",e);
			}
			   builder = builder.withAsset(assosiatedAsset);
		}
		
		   builder = builder.withEscalations(escalationService.getEscalations(servicereq.getProblemId(), project.getId()));
		   
		
		// The source is always looked up, even when submittedThrough is 0, unlike the guarded
		// lookups above.
		builder = builder.withSource(new SourceMinDTO(sourceService.getSourceById(servicereq.getSubmittedThrough(),project.getId())));
		
		if(servicereq.getGroupId()!=0) {
			builder = builder.withWorkGroup(
				new WorkGroupMinDTO(workGroupService.getWorkgroupById(servicereq.getGroupId(),project.getId())));
		}

		// A reflection failure while building additional params is logged and the ticket is
		// returned without them.
		if (CollectionUtil.isNotEmpty(additionalParms)) {
			try {
				builder.withAdditionalParams(geAdditionalParmsForTicket(additionalParms, project));
			} catch (IllegalAccessException e) {
				logger.error(" IllegalAccessException {}", e);
			}
		}

	}

	/**
	 * Returns the ticket's non-grid additional attributes grouped by the field's orderby value,
	 * with groups in ascending orderby order. For fields A (orderby 2), B (1) and C (2) the result
	 * is [[B], [A, C]].
	 */
	@Override
	@Transactional(readOnly = true)
	public List<List<Attribute>> getAddtionalParmsForDisplay(TicketDTO t) throws DomainException, ValidationException {
		List<SdAdditionalparamsDTO> additioanlParms = additionalParamsService
				.getAdditionalParmsByProjectId(t.getProject().getId());
		Map<Integer,List<Attribute>> retMap=new HashMap<>(additioanlParms.size());
		// Nothing is collected when the project has no fields or the ticket has no
		// AdditionalParams, and an empty list is returned.
		if (additioanlParms != null && additioanlParms.size() > 0 && t.getAdditionalParams() != null) {
			PropertyUtilsBean bean = new PropertyUtilsBean();
			// Sorting before grouping keeps each group's attributes in the project's field order.
			// Grouping by orderby alone would give the same groups.
			Collections.sort(additioanlParms, new Comparator<SdAdditionalparamsDTO>() {

				@Override
				public int compare(SdAdditionalparamsDTO p1, SdAdditionalparamsDTO p2) {
					return p1.getOrderby() - p2.getOrderby();
				}
			});
			for (SdAdditionalparamsDTO a : additioanlParms) {
				try {
					// Grid columns are skipped; grid values are reached through their grid control
					// field instead. A field with no matching property, or any reflection failure,
					// is silently left out.
					if (a.isGridColumn()) {
						continue;
					}
					Attribute att = (Attribute) bean.getProperty(t.getAdditionalParams(), a.getFieldName());
					if (att != null) {
						addTomap(retMap,att,a);
					}
				} catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
				}

			}
		}
		// The keys are sorted so the outer list follows ascending orderby, since HashMap iteration
		// order is undefined.
		List<Integer> keys=new ArrayList<>(retMap.keySet());
		Collections.sort(keys);
		List<List<Attribute>>ret= new ArrayList<>((keys != null )?keys.size():1); 
		for(Integer k:keys) {
			ret.add(retMap.get(k));
		}
		return ret;
	}
	
	/**
	 * Appends the attribute to the list for its orderby key, creating that list the first time the
	 * key is seen.
	 */
	private void addTomap(Map<Integer, List<Attribute>> retMap, Attribute att, SdAdditionalparamsDTO a) {
		if(retMap.containsKey(a.getOrderby())) {
			retMap.get(a.getOrderby()).add(att);
		}else {
			retMap.put(a.getOrderby(), new ArrayList<>());
			retMap.get(a.getOrderby()).add(att);
		}
	}

	/**
	 * Turns stored additional-parameter rows into an AdditionalParams bean. Each row is a grid
	 * cell, a multi-select value or a plain value. Rows are first gathered by field name, then
	 * written onto the bean by reflection.
	 */
	@Override
	@Transactional(readOnly = true)
	public AdditionalParams geAdditionalParmsForTicket(List<SdServicereqAdditionalparams> additionalParms,ProjectMinDTO project)
			throws DomainException, ValidationException, IllegalAccessException {
		AdditionalParams additionalParams=new AdditionalParams();
		// Field definitions are indexed by field id so each stored row can find its definition
		// and, for grid cells, the definition of its grid control field.
		List<SdAdditionalparamsDTO> additioanlParms = additionalParamsService.getAdditionalParmsByProjectId(project.getProjectId());
		Map<Integer, SdAdditionalparamsDTO> additioanlParmsMap = CollectionUtil.getSdAdditionalparamsDTO(additioanlParms);
		Map<String, Attribute> additionalAttribute = new HashMap<>(additionalParms.size());

		// Grid cells must arrive row by row, because a new grid row starts whenever a cell of the
		// first column is seen.
		for (SdServicereqAdditionalparams a : additionalParms) {
			  SdAdditionalparamsDTO apm =  additioanlParmsMap.get(a.getSdAdditionalparams().getFieldid());
			  Attribute attribute = null;
			  String fieldName = null; 
			// A row whose field is not defined in the project is logged and skipped.
			if (apm == null) {
				logger.error("a.getSdAdditionalparams().getFieldid()  {} " , a.getSdAdditionalparams().getFieldid());
				continue;
			}
			// The cell is filed under the grid control field's name. For columns 11 and 12 stored
			// as 11, 12, 11, 12: the first 11 creates the grid, records 11 as its first column and
			// opens row 1. Then 12 fills row 1, the next 11 opens row 2, and 12 fills row 2.
			if (apm.isGridColumn()) {
				SdAdditionalparamsDTO gridParm = additioanlParmsMap.get(apm.getGridControlFieldId());
				if (gridParm != null && gridParm.getFieldName() != null && additionalAttribute.containsKey(gridParm.getFieldName())) {
					Attribute grid = additionalAttribute.get(gridParm.getFieldName());
					// Seeing the first column again means a new row begins, so a row is added
					// before the cell is stored.
					if(grid.getGrid()!=null && grid.getGrid().getFirstColumnFieldId() == apm.getFieldid()) {
						grid.addRow();
					}
					grid.addGridData(apm.getFieldid(), new Attribute(a.getParamId(), apm, a.getData(), null));
				}else {
					 attribute = new Attribute(0,gridParm,null,null);
					 fieldName =gridParm.getFieldName();
					 attribute.addFirstColumnFieldId(apm.getFieldid());
					 attribute.addRow();
					 attribute.addGridData(apm.getFieldid(),new Attribute(a.getParamId(), apm, a.getData(), null));
					 additionalAttribute.put(fieldName, attribute);
				}
				
			} else if (apm.isMultiSelect()) {
				// A multi-select field has one stored row per chosen value; they are joined with
				// commas. For stored values a and b the data becomes "a,b". If the existing data
				// is empty it is replaced rather than joined.
				SdAdditionalparamsDTO multiSelectParm = additioanlParmsMap.get(apm.getFieldid());
				if (!additionalAttribute.containsKey(multiSelectParm.getFieldName())) {
					Attribute multiSelect = new Attribute(a.getParamId(), apm, a.getData(), null);
					 fieldName =apm.getFieldName();
					additionalAttribute.put(fieldName, multiSelect);
				} else {
					Attribute multiSelect = additionalAttribute.get(multiSelectParm.getFieldName());
					String value="";
					if(multiSelect.getData().equals("")) {
						value = a.getData();
					}else {
						value = multiSelect.getData().concat(",")
								.concat(a.getData());
					}
					multiSelect.setData(value);
				}
			} else {
				// Masked text-box values are stored encrypted. They are decrypted and masked with
				// the field pattern before unescaping; other values are only unescaped by macro
				// HTML type.
				if(apm.getMacro().getMacroHtmlType()==1&&apm.isIsMaskedField()) {
					String textBoxData=rpaRegistrationService.getDecrypt(a.getData());
					textBoxData=maskingService.applyPatternMask(apm.getPattern(), textBoxData);
					attribute = new Attribute(a.getParamId(), apm, unescapeHtml(textBoxData,apm.getMacro().getMacroHtmlType()), null);
					fieldName=apm.getFieldName();
					additionalAttribute.put(fieldName, attribute);
				}else {
					attribute = new Attribute(a.getParamId(), apm, unescapeHtml(a.getData(),apm.getMacro().getMacroHtmlType()), null);
					fieldName=apm.getFieldName();
					additionalAttribute.put(fieldName, attribute);
				}

			}
		}
		// Second pass: grids become GridRow lists and each attribute is set on AdditionalParams
		// under its field name. A property that cannot be set is logged and skipped.
		for(Map.Entry<String, Attribute> entry : additionalAttribute.entrySet()) {
			try {
				Attribute a = entry.getValue();
				if(a!=null) {
					if(a.getAdditionalAttribute().isGrid()) {
						// rowMap gives row number to column map. Each row's columns are written in
						// that map's order to attribute1, attribute2 and so on.
						Map<Integer, Map<Integer, Attribute>>rowMap = a.getGrid().getGridData().rowMap();
						if(rowMap!=null) {
							a.getGrid().setRows(new ArrayList<>(rowMap.size()));
							for(Map.Entry<Integer, Map<Integer, Attribute>> rows : rowMap.entrySet()) {
								Map<Integer, Attribute> columns=rows.getValue();
								GridRow row=new GridRow();
								a.getGrid().getRows().add(row);
								// Column numbering restarts at 1 for each row.
								int i = 1;
								for(Map.Entry<Integer, Attribute> c : columns.entrySet()) {
									// Columns past the hundredth are logged and not written.
									if(i > 100){
										logger.error("TickectServiceImpl:geAdditionalParmsForTicket Grid has more than {} columns", 100);
										continue;	
									}
									BeanUtils.setProperty(row, ATTRIBUTE.concat(Integer.toString(i)), c.getValue());
									i++;
								}
							}
						}
					}
					// The field name is the property name on AdditionalParams, so a field with no
					// matching property raises InvocationTargetException or is rejected by
					// BeanUtils.
					BeanUtils.setProperty(additionalParams, entry.getKey(), a);
				}
			} catch (InvocationTargetException e) {
				logger.error(" InvocationTargetException {}  Property Name {} ", e,entry.getKey());
			}
		}		
		return additionalParams;
	}


	/**
	 * Saves one attachment row and its two history rows. The DTO is changed in place, so the
	 * caller can read the final stored name from it afterwards.
	 */
	@Override
	@Transactional
	public void saveTicketAttachment(SdAttachmentDetailsDTO attachment) throws DomainException,ValidationException {
		Validate.notNull(attachment, ATTACHMENT_OBJECT_CAN_T_BE_NULL);
		SdServiceReqMaster req = sdServiceReqMasterDAO.get(attachment.getProblemId());
		// The problem id must name an existing ticket, otherwise Validate fails with that id in
		// the message.
		Validate.notNull(req, INVALID_ATTACHMENT_ID_S, attachment.getProblemId());
		SdAttachmentdetails attachmentdetails = attachment.getSdAttachmenDetails(req);
		attachmentDAO.save(attachmentdetails);
		// When the stored name still equals the display name, the file is a fresh upload and gets
		// a unique name, which needs the attachment id produced by the save above. Ticket 42,
		// attachment 7 and log.txt give 42_7_log.txt.
		if(attachment.getAttachment().equalsIgnoreCase(attachment.getAttachmentName())){
			String tempId=req.getProblemId()+"_"+attachmentdetails.getAttachmentId()+"_"+attachment.getAttachment();
			attachmentdetails.setAttachment(tempId);
			hibernatenateOperationsDao.update(attachmentdetails);
			attachment.setAttachment(tempId);
			// A field id above 0 ties the attachment to an additional field, so a parameter row
			// recording the display name is saved for that field.
			if(attachment.getFieldId()>0) {
				updateAdditionalParams(attachment.getFieldId(),req.getProblemId(),attachmentdetails,req.getSdProjectMaster().getProjectId());
			}
		}
        // The uploader is looked up without a project; its id and full name go into both history
        // rows.
        UserDTO user = userService.getUser(Integer.valueOf(attachment.getUserId()));

		// The "Attachment Added" row has childOf 1, which makes it a top-level history row. Its
		// new value is always built as problemId_attachmentId_displayName, whether or not the file
		// was renamed.
		SdServicerequestHistory history= SdServicerequestHistory.builder()
					.withSdServicereqmaster(req).withCurrentTime(new Date())
					.withNatureOfChange("Attachment Added").withUserid(user.getUserId())
					.withActionPerformedBy(user.getFullName())
					.withOldValue("--")
					.withNewValue(req.getProblemId().toString().concat("_").concat(attachmentdetails.getAttachmentId().toString().concat("_")).concat(attachment.getAttachmentName()))
					.withParameter("Attachment").withNewStateId(attachment.getStateId()).withChildOf(1)
					.withLatitude(attachment.getLatitude()!=null?attachment.getLatitude():"")
					.withLongitude(attachment.getLongitude()!=null?attachment.getLongitude():"").build();
				serviceRequestHistoryDAO.save(history);
			int attachmentHistoryId = history.getHistoryId();
			// The comment row points its childOf at the attachment row's history id, which exists
			// only after the save above. Readers then nest the comment under the attachment. A
			// missing or empty comment is stored as "--".
			SdServicerequestHistory commentHistory=SdServicerequestHistory.builder()
					.withSdServicereqmaster(req).withCurrentTime(new Date())
					.withNatureOfChange("--").withUserid(user.getUserId())
					.withActionPerformedBy(user.getFullName())
					.withOldValue("--")
					.withNewValue((attachment.getComment()!=null&&!attachment.getComment().isEmpty())?attachment.getComment():"--")
					.withParameter("Comment").withNewStateId(attachment.getStateId()).withChildOf(attachmentHistoryId)
					.withLatitude(attachment.getLatitude()!=null?attachment.getLatitude():"")
					.withLongitude(attachment.getLongitude()!=null?attachment.getLongitude():"").build();
				serviceRequestHistoryDAO.save(commentHistory);
		}

	/**
	 * Stores an uploaded file for a ticket. The ticket is found by problem id, or else by request
	 * number and project name. The optional field id is checked against the fields of the ticket's
	 * current state. The database rows are written before the bytes go to the BinaryStore.
	 */
	@Override
	@Transactional
	public void saveTicketAttachment(UploadModel model) throws DomainException, ValidationException{
		Validate.notNull(model, "Upload Model cant be ebpty");
		SdServiceReqMaster req = null;
		// A problem id of 0 counts as absent, so the request-number path is tried.
		if(model.getProblemId()!=null&&model.getProblemId()!=0) {
			req = sdServiceReqMasterDAO.get(model.getProblemId());
		}
		// Request number and project name are used only when the problem id did not find a ticket.
		if(req==null&&model.getRequestNo()!=null&&model.getProject()!=null) {
			SdProjectMaster project=projectMasterDAO.getSdProjectDetailsByName(model.getProject());
			Validate.notNull(project, PROJECT_NAME_IS_INVALID_S,model.getProject());
			SdServiceReqMaster servicereq = sdServiceReqMasterDAO.geTicketByRequestID(model.getRequestNo(), project.getProjectId());
			if (servicereq == null) {
				throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,
						INVALID_SERVICE_REQUEST_NUMBER_S_AND_PROJECT_NAME_S, model.getRequestNo(),
						model.getProject());
			}
			req=servicereq;
		}
		if(req==null) {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, " INVALID PROBLEM ID  ",model.getProblemId());
		}
		// fieldId stays 0 when none is given, and saveTicketAttachment then skips the field link.
		Integer fieldId=0;
		if(model.getFieldId()!=null) {
			fieldId=model.getFieldId();
			ProjectDTO projectDetails = projectMasterService.getProjectMetaData(req.getSdProjectMaster().getProjectId());
			// When project metadata is null the field id is accepted without a check. Otherwise it
			// must be one of the additional params for the ticket's current status, else
			// NO_SUCH_ENTITY is raised.
			if (projectDetails != null) {
				List<SdAdditionalparamsDTO> additionalParams = projectDetails.getAdditionalparamsForState(req.getCurrentStatus());
				if (CollectionUtil.isNotEmpty(additionalParams)) {
					SdAdditionalparamsDTO addParams = null;
					for(SdAdditionalparamsDTO additionalParam : additionalParams) {
						int additionalFieldId = additionalParam.getFieldid();
						if(additionalFieldId == model.getFieldId()) {
								addParams = additionalParam;
							break;
						}
					}
					if(addParams == null) {
						throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, " INVALID FIELD ID  {}",model.getFieldId());
					}	
				}else {
					throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, " INVALID FIELD ID  {}",model.getFieldId());
				}
			}
		}
		// A missing file is rejected with INVALID_INPUT before any row is saved.
		if(model.getFile()!=null) {
			ByteArrayOutputStream baos = null;
			try {
				baos = new ByteArrayOutputStream(model.getFile().getBytes().length);
				baos.write(model.getFile().getBytes(), 0, model.getFile().getBytes().length);
				// Missing values get defaults: user id 1, the ticket's current state, access 1 and
				// empty latitude and longitude. Stored name and display name both start as the
				// original file name, which makes the save rename it.
				SdAttachmentDetailsDTO att=SdAttachmentDetailsDTO.builder()
						.withProblemId(req.getProblemId())
						.withAttachmentName(model.getFile().getOriginalFilename())
						.withAttachment(model.getFile().getOriginalFilename())
						.withUserId(model.getUserId()!=null?Integer.parseInt(model.getUserId()):1)
						.withStateId(model.getStataeId()!=null?Integer.parseInt(model.getStataeId()):req.getCurrentStatus())
						.withComment(model.getComment()!=null?model.getComment():"")
						.withTime(new Date())
						.withAccess(model.getAccess()!=null?model.getAccess().byteValue():(byte) 1)
						.withType((byte) 0)
						.withDisplayType((byte) 1)
						.withFieldId(fieldId)
						.withLatitude(model.getLatitude()!=null?model.getLatitude():"")
						.withLongitude(model.getLongitude()!=null?model.getLongitude():"").build();
				// The call renames the attachment on this same DTO, so att.getAttachment()
				// afterwards returns the generated name.
				saveTicketAttachment(att);
				// The generated name is passed back on the model so the caller can refer to the
				// stored file.
				if(!att.getAttachment().isEmpty()){
					model.setOriginalFileName(att.getAttachment());
				}
				// The bytes are filed by project id, the "attachment" kind, problem id and the
				// generated name, the same name downloadAttachment later resolves under the base
				// folder.
				fileBinaryStore.put(req.getSdProjectMaster().getProjectId(), "attachment", req.getProblemId(),
						att.getAttachment(), baos);
			}catch (IOException e){
				throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,"Failed to Upload attachment {} ", e);
			}
		}else {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, " BYTE ARRAY IS EMPTY ");
		}

	}

	/**
	 * Creates a ticket together with any child and linked tickets it carries, in one transaction
	 * that rolls back on DomainException or ValidationException. A failing child therefore undoes
	 * the parent.
	 */
	@Override
	@Transactional(rollbackFor = { DomainException.class, ValidationException.class })
	public void createTicket(TicketDTO t) throws DomainException, ValidationException {
		// A template id fills fields from a quick template before validation, overriding values
		// already on the DTO.
		if(t.getTemplateId()!=null&&t.getTemplateId()!=0) {
			populateTemplate(t,t.getTemplateId());
		}
		SdServiceReqMaster parent = createTicket(t, "Parent");
		// The parent's new id and request number are copied onto t, because each child receives t
		// as its parent and the private createTicket resolves a parent from these fields.
		t.setId(parent.getProblemId());
		t.setRequestId(parent.getRequestId());
		// Children are created after the parent exists. Each one names t as parent, so its entity
		// gets the parent id.
		if(CollectionUtil.isNotEmpty(t.getChilds())) {
	      for(TicketDTO c : t.getChilds()) {
	    	  c.setParent(t);
	    	  createTicket(c, "Child");
	      }
		}
		// Linked tickets name t as linked parent. A same-project link is stored on the entity; a
		// cross-project link is recorded as an SdOnaction row.
		if(CollectionUtil.isNotEmpty(t.getLinkedTickets())) {
		      for(TicketDTO c : t.getLinkedTickets()) {
		    	  c.setLinkedParent(t);
		    	  createTicket(c, "Link");
		      }
			}
		
	}

	/**
	 * Copies a quick template onto the ticket DTO: non-zero ids, non-null title and description,
	 * fixed-field values set by bean path, additional-field values, grid values and attachments. A
	 * value that cannot be set is logged and skipped, so one bad template entry does not stop
	 * creation.
	 */
	private void populateTemplate(TicketDTO t, Integer templateId) throws DomainException, ValidationException {
		// Ticket creation fails here if the template id is unknown and the service returns null.
		SdQuickCallTemplatesDTO template= quickTemplateService.getQuickTemplateById(templateId);
		if (template.getProjectId() != 0)
			t.setProject(new ProjectMinDTO(template.getProjectId()));

		if (template.getServiceId() != 0)
			t.setService(new ServiceMinDTO(template.getServiceId()));
		if (template.getCategory() != 0)
			t.setCategory(new CategoryMinDTO(template.getCategory()));
		if (template.getSubCategory() != 0)
			t.setSubCategory(new SubCategoryMinDTO(template.getSubCategory()));
		if (template.getDerivedField1() != 0)
			t.setDerivedField1(new DerivedFieldMinDTO(template.getDerivedField1()));
		if (template.getDerivedField2() != 0)
			t.setDerivedField2(new DerivedFieldMinDTO(template.getDerivedField2()));

		if (template.getDerivedField3() != 0)
			t.setDerivedField3(new DerivedFieldMinDTO(template.getDerivedField3()));

		// Title and description are replaced only when the template has them, otherwise the
		// caller's values stay.
		if (template.getTitle() != null)
			t.setTitle(template.getTitle());
		if (template.getDescription() != null)
			t.setProbDescription(template.getDescription());

		// Metadata comes from the template's project when the template set one, since t.setProject
		// ran above. It maps additional field ids to field names.
		ProjectDTO meta = projectMasterService.getProjectMetaData(t.getProject().getId());

		// Each fixed field carries its own bean path and type. The raw template value is converted
		// to that type before it is set on the ticket.
		if (CollectionUtil.isNotEmpty(template.getSdQuicktemplateFieldvalues())) {
			template.getSdQuicktemplateFieldvalues().forEach(k -> {
				try {
					beanUtil.initSetProperty(t, k.getFixedField().getPath(),
							beanUtil.getTypeObject(k.getFixedField().getType(), k.getFieldValue()));
				} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
					logger.error(
							"QuickTemplateSet Fixed Field Task Property Setting Ticket Property for key {} , value {}  ERROR {} ",
							k.getFieldName(), k.getFieldValue(), e);
				}
			});
		}
		// AdditionalParams is created first so the nested path additionalParams.<fieldName>.data
		// can be set. An unknown field id is caught as DomainException and logged.
		if (CollectionUtil.isNotEmpty(template.getSdQuicktemplateAdditionalfieldvalues())) {
			if (t.getAdditionalParams() == null)
				t.setAdditionalParams(new AdditionalParams());
			template.getSdQuicktemplateAdditionalfieldvalues().forEach(k -> {
				try {
					beanUtil.initSetProperty(t,
							ADDITIONAL_PARAMS_ATTRIBUTE
									.concat(meta.getAddtionalParmsById(k.getFieldId()).getFieldName()).concat(DATA),
							k.getFieldValue());
				} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException
						| DomainException e) {
					logger.error(
							"QuickTemplateSet Fixed Field Task Property Setting Ticket Property for key {} , value {}  ERROR {} ",
							k.getFieldName(), k.getFieldValue(), e);
				}
			});

		}
		// Grids are set after plain fields, and attachments last. Both replace whatever those
		// properties held.
		intilizeGridValueFromQT(t, template, meta);
		intilizeAttachmentFromQT(t, template, meta);

	}

	/**
	 * Replaces the ticket's attachment list with the template's attachments. createTicket later
	 * saves them for the new ticket.
	 */
	private void intilizeAttachmentFromQT(TicketDTO t, SdQuickCallTemplatesDTO template, ProjectDTO meta) {
		if (CollectionUtil.isNotEmpty(template.getSdQuicktemplateAttachmentdetailsDTO())) {
			t.setAttachments(template.getSdQuicktemplateAttachmentdetailsDTO().stream().map(TicketAttachmentDTO::new).collect(Collectors.toList()));
		}
		
	}

	/**
	 * Groups template grid values by grid id and builds one grid attribute per group, set at
	 * additionalParams.<gridFieldName>.
	 */
	private void intilizeGridValueFromQT(TicketDTO t, SdQuickCallTemplatesDTO template, ProjectDTO meta) {
		if (CollectionUtil.isNotEmpty(template.getSdQuicktemplateGridvalues())) {
			// Values within each group are expected row by row. The first value's field id marks
			// the start of each row.
			Map<Integer, List<SdQuicktemplateGridvaluesDTO>> grids = template.getSdQuicktemplateGridvalues().stream().collect(Collectors.groupingBy(SdQuicktemplateGridvaluesDTO::getGridId));
			grids.forEach((k, v) -> {
				Attribute grid = new Attribute();
				grid.setGrid(new GridData(v.size(), new ArrayList<>(v.size())));

				// Trace for fields 5, 6, 5, 6 with values v1 to v4: row 1 gets attribute1 v1 and
				// attribute2 v2. At the second 5, row 1 is added, numbering restarts and row 2
				// gets v3 and v4.
				int firstFieldid = v.get(0).getFieldId();
				GridRow row = null;

				int i = 0;
				for (SdQuicktemplateGridvaluesDTO g : v) {
					// Meeting the first field again closes the current row and opens a new one;
					// the very first value only opens a row.
					if (g.getFieldId() == firstFieldid) {
						if (row == null) {
							row = new GridRow();
						} else {
							i = 0;
							grid.getGrid().getRows().add(row);
							row = new GridRow();
						}
					}
					i++;
					try {
						beanUtil.initSetProperty(row, ATTRIBUTE.concat(Integer.toString(i)).concat(DATA),
								g.getFieldValue());
					} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
						logger.error(
								"QuickTemplateSet Grid Field  Property Setting Ticket Property for key {} , value {}  ERROR {} ",
								i, g.getFieldValue(), e);
					}
				}
				// The last row is still open when the loop ends and is added here.
				grid.getGrid().getRows().add(row);
				// An unknown grid field id or reflection failure is logged, and the ticket goes on
				// without that grid.
				try {
					beanUtil.initSetProperty(t,
							ADDITIONAL_PARAMS_ATTRIBUTE.concat(meta.getAddtionalParmsById(k).getFieldName()), grid);
				} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException
						| DomainException e1) {
					logger.error("QuickTemplateSet grid Property Setting Ticket Property   ERROR {} ", e1);

				}

			});
		}

	}

	/**
	 * Loads the full ticket by id and reports whether its current state is an end state, meaning
	 * isEndState equals 1. A ticket with no state counts as open.
	 */
	private boolean checkCloseTickect(Integer requestId) throws DomainException, ValidationException {
		TicketDTO ticket = geTicketById(requestId);
		SdStatesMasterDTO currentstate = ticket.getCurrentState();
		return currentstate != null ? currentstate.getIsEndState() == 1 : false;
	}
	
	/**
	 * Same test on an already loaded DTO, without a database read.
	 */
	private boolean checkCloseTickect(TicketDTO ticket) {
		SdStatesMasterDTO currentstate = ticket.getCurrentState();
		return currentstate != null ? currentstate.getIsEndState() == 1 : false;
	}

	/**
	 * Creates one ticket row. It resolves the project, rejects a duplicate request number and
	 * resolves the parent and linked parent. It then validates and saves the entity and its
	 * additional params, assigns a request number, queues mail, SMS and update work, saves
	 * attachments and history, and raises the create event.
	 */
	private SdServiceReqMaster createTicket(TicketDTO t, String type) throws DomainException, ValidationException {
		logger.info(" Creating Ticket {} " , type);
		// Problem ids are generated on save, so a DTO that already has one is rejected.
		if (t.getProblemId() != null) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,
					" Problem ID must be empty , as it is auto generated While creating ticket  %s ", t.getProblemId());
		}
		ProjectDTO meta =null;
		// The project is taken by id when it is non-zero, otherwise by name. Both missing leaves
		// meta null and fails the Validate below.
		if (t.getProject().getId() != null && t.getProject().getId() != 0) {
			meta = projectMasterService.getProjectMetaData(t.getProject().getId());
		}else if(meta==null&&t.getProject().getName()!=null){
			SdProjectMaster master = projectMasterDAO.getSdProjectDetailsByName(t.getProject().getName());
			if (master == null) {
				throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, " Invalid Project Name %s ",
						t.getProject().getName());
			}
			meta = projectMasterService.getProjectMetaData(master.getProjectId());
		}
		Validate.notNull(meta, INVALID_PROJECT_ID_S_OR_INVALID_PROJECT_NAME,
				t.getProject().getId(),t.getProject().getProjectName());
		// A request number of "0" or empty means none was supplied. A supplied one must not
		// already exist in the project.
		if (!StringUtil.isEmpty(t.getRequestId()) && !t.getRequestId().equals("0")) {
			SdServiceReqMaster checkDuplicate = sdServiceReqMasterDAO.geTicketByRequestID(t.getRequestId(),
					meta.getProjectId());
			if (checkDuplicate != null) {
				throw new DomainException(DomainException.ErrorCode.DUPLICATE_ENTITY,
						" Ticket request Number Alredy Exist   %s for Project  %s ", t.getRequestId(),
						meta.getProjectName());
			}
		}

		SdServiceReqMaster servicereq = new SdServiceReqMaster();
		servicereq.setCreationTime(new Date());
		// The parent is found by problem id, then by plain id, then by request number and project
		// name. A parent in an end state is rejected, and the loaded parent replaces the DTO's
		// parent for later steps.
		if (t.getParent() != null) {
			TicketDTO pa = null;
			Integer pId = (t.getParent().getProblemId() != null) ? t.getParent().getProblemId()
					: t.getParent().getId();
			if (pId != null) {
				pa = geTicketById(pId);
			} else if (t.getParent().getRequestId() != null&&t.getParent().getProject()!=null&&t.getParent().getProject().getProjectName()!=null) {
				pa = geTicketByRequestID(t.getParent().getRequestId(),t.getParent().getProject().getProjectName());
			}
			// When no parent is found, creation continues without setting a parent id.
			if (pa != null) {
				if(checkCloseTickect(pa.getProblemId())){
					throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,
							" Parent ticket Alredy closed %s ", pa.getProblemId());
				}
				servicereq.setParentId(pa.getProblemId());
				t.setParent(pa);
			}
		}
		// Only a linked parent with a problem id is considered. The link is stored on the entity
		// only when both tickets are in the same project; cross-project links are recorded after
		// save.
		if (t.getLinkedParent() != null && t.getLinkedParent().getProblemId() != null) {
			TicketDTO pa = null;
			Integer pId = (t.getLinkedParent().getProblemId() != null) ? t.getLinkedParent().getProblemId()
					: t.getLinkedParent().getId();
			if (pId != null) {
				pa = geTicketById(pId);
			} else if (t.getLinkedParent().getRequestId() != null&&t.getLinkedParent().getProject()!=null&&t.getLinkedParent().getProject().getProjectName()!=null) {
				pa = geTicketByRequestID(t.getLinkedParent().getRequestId(),t.getLinkedParent().getProject().getProjectName());
			}
			// intValue on both sides compares the numbers rather than Integer object identity.
			if (pa != null&&meta.getProjectId().intValue()==pa.getProject().getProjectId().intValue()) {
				servicereq.setIsLinked(t.getLinkedParent().getProblemId());
				t.setLinkedParent(pa);
			}
		}
		// Fixed fields are validated against the new, still unsaved entity, which receives them
		// before the first save.
		ticketValidationService.validateFixedField(t, servicereq,false);
		populAteAsset(t, servicereq);
		// The first save produces the problem id that additional params, the request number and
		// history all need.
		sdServiceReqMasterDAO.save(servicereq);
				
		// Additional fields are validated after the save so the parameter rows can refer to the
		// stored ticket. Each row is then saved on its own.
		ticketValidationService.validateAdditionalField(t, servicereq);
		if (CollectionUtil.isNotEmpty(servicereq.getAdditionalParms())) {
			for (SdServicereqAdditionalparams a : servicereq.getAdditionalParms()) {
				
				additionalparamsDAO.save(a);
			}
		}
        // Input for the request-number format service. Children are flagged and given the parent's
        // problem id just below.
        SdRequestNumberFormatParamDTO s = new SdRequestNumberFormatParamDTO(servicereq.getProblemId(),t.getProject().getProjectId(), 0, 0, 0, 0, "");
        // The parent's problem id is non-null only when a parent was resolved above.
        if (t.getParent() != null && t.getParent().getProblemId() != null) {
            s.setIsChild(1);
            s.setParentProblemId(t.getParent().getProblemId());
        }
        // A supplied request number is checked once more and kept as the ticket's number.
        // Otherwise a number is generated from the project's format, which needs the new problem
        // id on t first.
        if (!StringUtil.isEmpty(t.getRequestId())&&(!(StringUtil.isEmpty(t.getRequestId()))) && !t.getRequestId().equals("0")) {
            SdServiceReqMaster checkDuplicate = sdServiceReqMasterDAO.geTicketByRequestID(t.getRequestId(), meta.getProjectId());
            if(checkDuplicate!=null) {
                throw new DomainException(DomainException.ErrorCode.DUPLICATE_ENTITY, " Ticket request Number Alredy Exist   %s for Project  %s ", t.getRequestId(), meta.getProjectName());
            }
            servicereq.setRequestId(t.getRequestId());
        } else {
            t.setProblemId(servicereq.getProblemId());
            String requestId = sDRequestNumberFormatService.getRequestID(s, t);
            servicereq.setRequestId(requestId);
        }
        // Second save stores the request number assigned above.
        sdServiceReqMasterDAO.save(servicereq);
        t.setProblemId(servicereq.getProblemId());
        // When the new ticket's state has a mail rule, an Automailer row for the ticket is queued.
        int isMailRuleEnabled = sdNotificationMasterService.getIsRuleConfiguredForState(servicereq.getCurrentStatus());
		if(isMailRuleEnabled==1) {
			Automailer automailer=new Automailer(servicereq.getProblemId(),0,0,"","0",0);
			automailerDAO.save(automailer);
		}
		// The SMS call is queued as text. For problem 42, state 3 and submitter 15 it reads
		// GenerateSMS_Notifications_ForSD(0,0,42,0,3,15,0,0,0). User id 4 is used when no
		// submitter is set.
		int isSMSRuleEnabled = sdSmsNotificationMasterService.getIsSMSRuleConfiguredForState(servicereq.getCurrentStatus());
		if(isSMSRuleEnabled == 1) {
			int userId = (t.getSubmittedBy() !=null)? t.getSubmittedBy().getUserId():4;
			String procedureToCall = "GenerateSMS_Notifications_ForSD(0,0,"+servicereq.getProblemId()+",0,"+servicereq.getCurrentStatus()+","+userId+",0,0,0)";
			ImsCallableprocedures imsCallableprocedures = new ImsCallableprocedures();
			imsCallableprocedures.setProcedureName(procedureToCall);
			imsCallableproceduresDAO.save(imsCallableprocedures);
		}
		// A workgroup notification mail is queued only when the ticket has a group and the project
		// setting MAIL_ON_WORKGROUP_UPDATE is "1".
		if(servicereq.getGroupId()!=0) {
			SdConfigSettingsDTO sdConfigSettingsDTO3 = configSettingService.getSdSettingValue(meta,"MAIL_ON_WORKGROUP_UPDATE");
			if(sdConfigSettingsDTO3.getSettingValue().equals("1")) {
				Automailer automailer=new Automailer(servicereq.getProblemId(),7,4,"0",Integer.toString(servicereq.getGroupId()),0);
				automailerDAO.save(automailer);
			}		
		}
		// Every new ticket queues TicketUpdateOperations(<problemId>,0); problem 42 gives
		// TicketUpdateOperations(42,0).
		String slaProcedureToCall = "TicketUpdateOperations("+servicereq.getProblemId()+",0)";
		ImsCallableprocedures slaImsCallableprocedures = new ImsCallableprocedures();
		slaImsCallableprocedures.setProcedureName(slaProcedureToCall);
		imsCallableproceduresDAO.save(slaImsCallableprocedures);
		// Attachments are saved as uploaded by the ticket's submitter. A failing attachment is
		// dropped silently and does not stop creation.
		if(CollectionUtil.isNotEmpty(t.getAttachments())) {
			t.getAttachments().forEach(p->{
				try {
					saveTicketAttachment(new SdAttachmentDetailsDTO(p,servicereq.getProblemId(),Integer.valueOf(servicereq.getSubmittedBy())));
				} catch (DomainException | ValidationException e) {}
			});
		}
		// A link across projects is not stored in isLinked; it becomes an SdOnaction row with the
		// new ticket's id and the linked ticket's id, which getLinkedTickect reads back.
		if(t.getLinkedParent() != null&&t.getLinkedParent().getProblemId() != null &&t.getLinkedParent().getProject()!=null&&meta.getProjectId().intValue()!=t.getLinkedParent().getProject().getProjectId().intValue()) {
			onActionDAO.save(new SdOnaction(9,servicereq.getProblemId(),t.getLinkedParent().getProblemId()));
		}
		
		// With coordinates, a creation history entry carrying them is added only for a known
		// submitter other than user 4. Without coordinates, a plain state entry is always added.
		if(t.getLatitude() != null && t.getLongitude() != null) {
			if(t.getSubmittedBy() != null && t.getSubmittedBy().getUserId() != null && t.getSubmittedBy().getUserId() != 4) {
				SdServicerequestHistoryDTO tempHistory = new SdServicerequestHistoryDTO(servicereq.getCurrentStatus());
				tempHistory.setActionPerformedBy(t.getSubmittedBy().getFullName());
				tempHistory.setUserid(t.getSubmittedBy().getUserId());
				tempHistory.setLatitude(t.getLatitude());
				tempHistory.setLongitude(t.getLongitude());
				t.addHistory(tempHistory);
			}
		}else {
			t.addHistory(new SdServicerequestHistoryDTO(servicereq.getCurrentStatus()));
		}
		// Writes the history entries gathered on t before the create event is raised.
		serviceRequestHistoryDAO.saveTicketHistory(t,servicereq);
		notifyEvent(t, EventType.CREATE_TICKECT);
		return servicereq;
	}

	/**
	 * Sets the entity's asset from the DTO, first by asset id and otherwise by asset number and
	 * item type. Either way the asset must exist and have status 0. A DTO without an asset leaves
	 * the entity untouched.
	 */
	private void populAteAsset(TicketDTO t, SdServiceReqMaster servicereq) throws DomainException {
		 if(t.getAsset()!=null) {
			 Integer assetId=null;
			 // An asset id that is given must resolve; it does not fall back to the asset number.
			 if(t.getAsset().getId()!=null) {
				 Assetmaster master=assetmasterDAO.get(t.getAsset().getId());
				 if(master==null) {
					 throw new DomainException(DomainException.ErrorCode.NO_SUCH_ASSET, "INVALID ASSET ID %s ",t.getAsset().getId());
				 }
				 if(master.getStatus()!=0) {
					 throw new DomainException(DomainException.ErrorCode.ENTITY_DELETED, "ASSET DELETED %s ",t.getAsset().getId());
				 }
				 assetId=master.getAssetId();
			 }
			 // The item type is looked up with site id 1 when none is given, and the asset number
			 // is then resolved within that item type.
			 if(assetId==null&&t.getAsset().getAssetNumber()!=null&&t.getAsset().getItemType()!=null&&t.getAsset().getItemType().getId()!=null) {
				AssetitemtypeMaster atm = null;
					 atm = assetItemtypeMasterDAO.get(new AssetitemtypeMasterId(t.getAsset().getItemType().getId(),
							t.getAsset().getSiteId() != null? t.getAsset().getSiteId() : 1));
					 
				Validate.notNull(atm, "  Invalid Asset Type id %d ",t.getAsset().getItemType().getId());
				Assetmaster master=assetmasterDAO.getAssetByAssetNumberAndItemTypeId(t.getAsset().getAssetNumber(),atm.getId().getItemTypeId());
				 if(master==null) {
					 throw new DomainException(DomainException.ErrorCode.NO_SUCH_ASSET, "INVALID ASSET Number %s ",t.getAsset().getAssetNumber());
				 }
				 if(master.getStatus()!=0) {
					 throw new DomainException(DomainException.ErrorCode.ENTITY_DELETED, "ASSET DELETED %s ",t.getAsset().getAssetNumber());
				 }
				 assetId=master.getAssetId();
			 }
			 // An asset with neither a usable id nor number, item type and type id fails here.
			 if(assetId==null) {
				 throw new DomainException(DomainException.ErrorCode.NO_SUCH_ASSET, "INVALID ASSET Number %s OR Id  %s ",t.getAsset().getAssetNumber(),t.getAsset().getId());				 
			 }
			 servicereq.setAssetNumber(assetId);
		 }		
	}

	/**
	 * Finds the stored ticket for an update: by problem id when non-zero, else by request number
	 * within the project given by id or name. Anything else is rejected with INVALID_INPUT.
	 */
	private SdServiceReqMaster getForUpdate(TicketDTO t) throws DomainException, ValidationException {
		SdServiceReqMaster serviceReqMaster = null;
		Integer problemId = t.getProblemId();
		// A given non-zero problem id that does not exist fails at once, without trying the
		// request number.
		if (problemId != null && problemId != 0) {
			serviceReqMaster = sdServiceReqMasterDAO.get(problemId);
			if (serviceReqMaster == null) {
				throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, "Invalid Tickect id %s ", t.getProblemId());
			}
			return serviceReqMaster;
		}
		// Project resolution matches createTicket: id first, name second, then Validate on the
		// result.
		if (t.getRequestId() != null&&t.getProject()!=null) {
			ProjectDTO meta =null;
			if (t.getProject().getId() != null && t.getProject().getId() != 0) {
				meta = projectMasterService.getProjectMetaData(t.getProject().getId());
			 }else if(meta==null&&t.getProject().getName()!=null){
				SdProjectMaster master = projectMasterDAO.getSdProjectDetailsByName(t.getProject().getName());
				if (master == null) {
					throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, " Invalid Project Name %s ",
							t.getProject().getName());
				}
				meta = projectMasterService.getProjectMetaData(master.getProjectId());
			 }
			Validate.notNull(meta, INVALID_PROJECT_ID_S_OR_INVALID_PROJECT_NAME,
					t.getProject().getId(),t.getProject().getProjectName());
			serviceReqMaster = sdServiceReqMasterDAO.geTicketByRequestID(t.getRequestId(), meta.getProjectId());
			if (serviceReqMaster == null) {
				throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, "Invalid Tickect Request Number  %s ", t.getRequestId());
			}
			return serviceReqMaster;
		}
		// Reached when the DTO has neither a problem id nor a request number with a project.
		throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,
				"Invalid Tickect id Or Invalid Project name (id)  Or Invalid Tickect Request Number ");
	}

	/**
	 * Public update: it runs the shared update path without state-change handling and raises an
	 * update event.
	 */
	@Override
	@Transactional(rollbackFor = { DomainException.class, ValidationException.class })
	public void updateTicket(TicketDTO t) throws DomainException, ValidationException {
		updateTicket(t, false);	
	}

	/**
	 * Shared by updateTicket and stateChange. It reconciles t with the stored ticket, validates
	 * and saves the entity and its additional params, handles feedback on state changes, and
	 * writes history.
	 */
	private void updateTicket(TicketDTO t, boolean isStateChange) throws DomainException, ValidationException {
		SdServiceReqMaster servicereq = getForUpdate(t);
		// Ids are overwritten from the stored row, so a caller cannot move a ticket to another
		// project or change its request number here.
		servicereq.setLastOperatedTime(new Date());
		t.setProblemId(servicereq.getProblemId());
		t.getProject().setProjectId(servicereq.getSdProjectMaster().getProjectId());
		t.getProject().setId(servicereq.getSdProjectMaster().getProjectId());
		t.setRequestId(servicereq.getRequestId());
		ProjectDTO meta = projectMasterService.getProjectMetaData(t.getProject().getProjectId());
		SdServiceDTO service =null;
		// A missing service id is filled from the stored ticket's service, and a missing service
		// name is then looked up by the stored service name. Both keep the DTO complete for
		// validation.
		if(t.getService().getId()==null||t.getService().getId()==0){
			service=serviceService.getSdServiceById(servicereq.getSdService().getServiceId(), t.getProject().getId());
			t.setService(new ServiceMinDTO(service));

		}
		if(t.getService().getName()==null){
			service=serviceService.getSdServiceByName(servicereq.getSdService().getServiceName(), t.getProject().getId());
			t.setService(new ServiceMinDTO(service));
		}
		// No state means the stored one. Otherwise the id wins over the name. The error branch is
		// reached only for a state object with neither id nor name.
		if (t.getCurrentState() == null) {
			t.setCurrentState(meta.getStateDTOById(servicereq.getCurrentStatus()));	
		} else if (t.getCurrentState() != null && t.getCurrentState().getId() != null) {
			t.setCurrentState(meta.getStateDTOById(t.getCurrentState().getId()));
		} else if (t.getCurrentState() != null && t.getCurrentState().getId() == null
				&& t.getCurrentState().getStateName() != null) {
			t.setCurrentState(meta.getStateDTOName(t.getCurrentState().getStateName()));
		}else{
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,
					"Invalid State name or state id");
		}

		// Field validation is told whether this is a state change so it can apply the matching
		// rules.
		ticketValidationService.validateFixedFieldUpdate(t, servicereq,isStateChange);
		populAteAsset(t, servicereq);
		sdServiceReqMasterDAO.save(servicereq);
		ticketValidationService.validateAdditionalFieldUpdate(t, servicereq);
		if (CollectionUtil.isNotEmpty(servicereq.getAdditionalParms())) {
			Set<SdServicereqAdditionalparams> additionalFields = servicereq.getAdditionalParms();
			// On a state change each field's existing rows are deleted before saving, so the new
			// values replace the old ones rather than adding to them.
			if(isStateChange) {
				for(SdServicereqAdditionalparams field: additionalFields) {
					additionalparamsDAO.deleteAddiParamsByProblemIdAndFieldId(field.getSdAdditionalparams().getFieldid(),servicereq.getProblemId());
				}
			}
			for(SdServicereqAdditionalparams field:additionalFields) {
				additionalparamsDAO.save(field);
			}			
		}
		// State changes raise their own event in stateChange, so an update event is raised only
		// for plain updates.
		if(!isStateChange) {
		notifyEvent(t, EventType.UPDATE_TICKECT);
		}else {
			// Feedback is recorded only when SERVICEDESK_CAPTURE_FEEDBACK is 1, the target state
			// is an end state, feedback is configured and answers were submitted.
			Integer settingKey = Integer.parseInt(configSettingsService
					.getSdSettingValue("SERVICEDESK_CAPTURE_FEEDBACK", meta.getProjectId(), 0));
			if (settingKey == 1 && (t.getCurrentState().getIsEndState() == 1)
					&& t.isFeedbackConfigured() == 1 && CollectionUtil.isNotEmpty(t.getSubmitFeedBack())) {
				// The weighted sum adds weight times rating divided by 100 for each answer.
				// Weights 60 and 40 with ratings 4 and 5 give 2.4 + 2.0 = 4.4.
				double weightedAverage = 0;
				SdServicerequestHistoryDTO parent = SdServicerequestHistoryDTO.builder()
						.withCurrentTime(new Date())
						.withNatureOfChange("User Feedback")
						.withOldValue("--")
						.withNewValue("Feedback submitted")
						.withParameter("Feedback")
						.withChildOf(1).build();
				boolean isUserIdUpdated = false;
				int size = t.getSubmitFeedBack().size();
				for (FeedbackSubmissionDTO fsDTO : t.getSubmitFeedBack()) {
					sdUserfeedbackDataDAO.saveUserFeedBack(t.getProblemId(), meta.getProjectId(), fsDTO);
					// The first answer's user becomes the actor on the "User Feedback" history
					// row.
					weightedAverage += ((fsDTO.getWeightage() * fsDTO.getRating()) / 100.00);
					if (!isUserIdUpdated) {
						parent.setActionPerformedBy(userService.getUser(fsDTO.getUserId()).getFullName());
						parent.setUserid(fsDTO.getUserId());
						isUserIdUpdated = true;
					}
					SdServicerequestHistoryDTO child = SdServicerequestHistoryDTO.builder()
							.withCurrentTime(new Date())
							.withNatureOfChange("--")
							.withActionPerformedBy("--")
							.withOldValue("")
							.withNewValue(fsDTO.getValue())
							.withParameter("--")
							.withChildOf(1)
							.withUserid(fsDTO.getUserId()).build();

					// Question names come from project metadata when the question is listed there,
					// otherwise from the DAO. They become the child history rows' parameter.
					SdUserfeedbackQuestionsDTO questionDTO = meta.getSdUserfeedbackQuestions().stream().filter(Objects::nonNull)
							.filter(question1 -> question1.getSdUserfeedbackQuestionsId() == fsDTO.getQuestionId())
							.findAny().orElse(null);
					if (Objects.isNull(questionDTO)) {
						SdUserfeedbackQuestions question = sdUserfeedbackQuestionsDAO.get(fsDTO.getQuestionId());
						child.setParameter(question.getName());
					} else if (Objects.nonNull(questionDTO)) {
						child.setParameter(questionDTO.getName());
					}
					parent.addChild(child, size);
				}
				// The sum is rounded to two decimals and then to a whole number for the CSI
				// column, so 4.4 is stored as 4.
				DecimalFormat formatter = new DecimalFormat("#.##");
				SdServiceReqMaster ssrm = sdServiceReqMasterDAO.get(t.getProblemId());
				ssrm.setCsi((int) Math.round(Double.parseDouble(formatter.format(weightedAverage))));
				hibernatenateOperationsDao.update(ssrm);
				t.addHistory(parent);
			}
		}
		// History is saved after any feedback parent has been added to t.
		serviceRequestHistoryDAO.saveTicketHistory(t, servicereq);
		// TicketUpdateOperations is queued only for plain updates.
		if(!isStateChange) {
			String slaProcedureToCall = "TicketUpdateOperations("+servicereq.getProblemId()+",0)";
			ImsCallableprocedures slaImsCallableprocedures = new ImsCallableprocedures();
			slaImsCallableprocedures.setProcedureName(slaProcedureToCall);
			imsCallableproceduresDAO.save(slaImsCallableprocedures);			
		}
	}

	/**
	 * Moves a ticket to a new state. sc is the request and t the stored ticket. Target-state
	 * fields from sc are copied onto t, state-input rules are validated, and the shared update is
	 * run. State-change settings, a mail row and the state-change event follow.
	 */
	@Override
	@Transactional(rollbackFor = { DomainException.class, ValidationException.class })
	public void stateChange(TicketDTO sc) throws DomainException, ValidationException {
		Validate.notNull(sc, TICKET_CAN_T_BE_EMPTY);
		Validate.notNull(sc.getCurrentState(), "Current state can't be empty");
		SdServiceReqMaster servicereq = getForUpdate(sc);
		int mailType=2;
		// The full stored ticket is loaded so that the update, validation and child checks work on
		// complete data rather than on the request.
		TicketDTO t = geTicketById(servicereq.getProblemId());
		// The previous state's name is kept for the mail row, because t's state is replaced below.
		String oldState=t.getCurrentState().getStateName();
		Validate.notNull(t, INVALID_TICKET_ID_S,sc.getProblemId());
		sc.setRequestId(t.getRequestId());
		sc.setProblemId(servicereq.getProblemId());
		t.getProject().setProjectId(servicereq.getSdProjectMaster().getProjectId());
		t.getProject().setId(servicereq.getSdProjectMaster().getProjectId());
		ProjectDTO meta = projectMasterService.getProjectMetaData(t.getProject().getProjectId());
		SdStatesMasterDTO currentState = null;
		// The target state is resolved by id when non-zero, else by name, in the ticket's project;
		// neither found fails the Validate below.
		if(sc.getCurrentState().getId() != null && sc.getCurrentState().getId() != 0) {
			currentState = meta.getStateDTOById(sc.getCurrentState().getId());
		}else if (currentState == null && sc.getCurrentState().getStateName() != null) {
			currentState = meta.getStateDTOName(sc.getCurrentState().getStateName());
		}
		Validate.notNull(currentState, INVALID_CURRENT_STATE_EITHER_CURRENT_STATE_ID_IS_INVALID_S_OR_STARE_NAME_IS_INVALID_S
				, sc.getCurrentState().getId(),sc.getCurrentState().getStateName());
		// Records the move from the stored state to the target state for the history written
		// during the update.
		t.setStateChangeHistory(new SdServicerequestHistoryDTO(new StatesMinDTO(meta.getStateDTOById(servicereq.getCurrentStatus())),new StatesMinDTO(currentState)));
		t.setStateChangeHistory(new SdServicerequestHistoryDTO(new StatesMinDTO(meta.getStateDTOById(servicereq.getCurrentStatus())),new StatesMinDTO(currentState),sc.getTicketStateDTO()));
		// Without a marker in the title the acting user is id 4 with the name "System".
		Integer USERID=4;
		String USERNAME=SYSTEM;
		// A title of the form title R3AC7 id R3AC7 name carries the acting user. With at least
		// three parts, the first becomes the title, the second is parsed as the user id (0 if not
		// numeric) and the third is the user name.
		if(sc.getTitle().contains("R3AC7")) {
			String[] reactMetaData=sc.getTitle().split("R3AC7");
			if(reactMetaData.length > 2) {
				sc.setTitle(reactMetaData[0]);
				USERID=NumberUtils.toInt(reactMetaData[1]);
				USERNAME= reactMetaData[2];
			}
		}
		PropertyUtilsBean bean = new PropertyUtilsBean();
		t.setCurrentState(currentState);
		// A move into an end state is refused while any child ticket is not in an end state.
		if(currentState.getIsEndState()==1&&CollectionUtil.isNotEmpty(t.getChilds())) {
			for(TicketDTO c : t.getChilds()) {
				if(!checkCloseTickect(c)) {
					throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,
							" Child Ticket is not closed  %s ", c.getRequestId());
				}
			}
		}
		if(sc.getTicketStateDTO()!=null) {
			t.setTicketStateDTO(sc.getTicketStateDTO());
		}
		// Only the target state's fields are taken from the request. Each value found is flagged
		// as updated and copied onto t; reflection failures are logged and skipped.
		List<SdAdditionalparamsDTO> additioalParms = meta.getAdditionalparamsForState(currentState.getStateId());
		if (CollectionUtil.isNotEmpty(additioalParms)) {
			if(t.getAdditionalParams()==null) {
				t.setAdditionalParams(new AdditionalParams());
			}
			for(SdAdditionalparamsDTO sd : additioalParms) {
				String attributeName = sd.getFieldName();
				try {
					Attribute a = (Attribute) bean.getProperty(sc.getAdditionalParams(), attributeName);
					if (a != null) {
						a.setUpdated(true);
						 bean.setProperty(t.getAdditionalParams(),attributeName, a);
					}
				} catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
					logger.error("Error In Seeting Property AdditionalParams Property {}",attributeName);
				}
			}
		}

		
		// State-input rules are checked for the acting user before anything is saved.
		ticketStateChangeValidationService.validateStateInputFields(t,USERID,USERNAME);
		// Feedback answers travel from the request to t, so the shared update can record them and
		// compute the CSI.
		if(sc.isFeedbackConfigured()==1&&CollectionUtil.isNotEmpty(sc.getSubmitFeedBack())) {
			t.setIsFeedbackConfigured(sc.isFeedbackConfigured());
			t.setSubmitFeedBack(sc.getSubmitFeedBack());
		}
		// Persists through the shared update with state-change handling. getForUpdate finds the
		// row by the problem id already on t.
		updateTicket(t, true);
		// State-change settings are applied after the new state is saved.
		ticketStateChangeValidationService.setStateChangeConfigurations(t.getProblemId(), t.getCurrentState().getStateId(), USERID);
		// Mail type 2 is used by default and 20 when the target is the project's configured cancel
		// state. The setting text is compared with the state id as a string, so "7" matches id 7.
		SdConfigSettingsDTO sdConfigSettingsDTO1=configSettingService.getSdSettingValue(meta,"SERVICEDESK_CANCEL_STATEID");
		if(sdConfigSettingsDTO1.getSettingValue().trim().equals(""+currentState.getId())){
			mailType=20;
		}
		// The mail row carries the old and new state names. It is queued only when the target
		// state has a mail rule.
		int isMailRuleEnabled = sdNotificationMasterService.getIsRuleConfiguredForState(currentState.getId());
		if(isMailRuleEnabled==1) {
			Automailer automailer=new Automailer(servicereq.getProblemId(),mailType,0,oldState,""+currentState.getStateName(),0);
			automailerDAO.save(automailer);	
		}		
		// The RPA flag is copied from the request because notifyEvent sends events only for
		// flagged tickets.
		if(sc.isRpaEvent()) {
			t.setRpaEvent(true);
		}
		notifyEvent(t, EventType.STATE_CHANGE);
	}

	/**
	 * Sends a create, update or state-change event for the ticket, and only when it is flagged as
	 * an RPA event. Exceptions from the notifier are printed, not thrown.
	 */
	private void notifyEvent(TicketDTO t, EventType type) throws DomainException, ValidationException {
		if (t.isRpaEvent()) {
			// Every event carries a context whose bit set has only bit 1 set, with the action type
			// POST_ACTION.
			BitSet bit = new BitSet(10);
			bit.set(1);
			// a failed notification falls through to the next event type
			switch (type) {
			case STATE_CHANGE:
				try {
					StateChangeEvent stateChange = StateChangeEvent.builder()
							.withCurrentState(t.getCurrentState())
							.withEventContext(EventContext.builder().withEventBitSet(bit).build())
							.withActiontype(POST_ACTION).build();
					stateChange.setTicket(t);
					notifyEvent.notifyStateChange(stateChange);
					return;
				} catch (Exception e) {
					e.printStackTrace();
				}
			case UPDATE_TICKECT:
				try {
					UpdateTicketEvent updateTickectEvent = UpdateTicketEvent.builder()
							.withEventContext(EventContext.builder().withEventBitSet(bit).build())
							.withActiontype(POST_ACTION).build();
					updateTickectEvent.setTicket(t);
					notifyEvent.notifyUpdateTickect(updateTickectEvent);
					return;
				} catch (Exception e) {
					e.printStackTrace();
				}
			case CREATE_TICKECT:
				try {
					CreateTickectEvent createTickectEvent = CreateTickectEvent.builder()
							.withEventContext(EventContext.builder().withEventBitSet(bit).build())
							.withActiontype(POST_ACTION).build();
					createTickectEvent.setTicket(t);
					notifyEvent.notifyCreateTickect(createTickectEvent);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Cleans stored text by macro HTML type. Type 4 first unescapes HTML entities; types 4 and 1
	 * then remove non-ASCII, control and other format characters. Any other type, and null, pass
	 * through unchanged.
	 */
	private String unescapeHtml(String ret, int type) {
		// Any &quot; left after the library unescape is replaced by a plain double quote.
		if(type==4){
			ret= StringEscapeUtils.unescapeHtml(ret);
			if(ret!=null&&ret.contains("&quot;")){
				ret=ret.replace("&quot;", "\"");
			}
					
		}
		// Three regex passes: remove characters outside 7-bit ASCII, remove control characters,
		// then remove every character of Unicode category C.
		if(type==4||type==1) {
			if (ret != null) {
				ret = ret.replaceAll("[^\\x00-\\x7F]", "");
				ret = ret.replaceAll("[\\p{Cntrl}&&[^\r\n\t]]", "");
				ret = ret.replaceAll("\\p{C}", "");
			}
		}
		return ret;
	}
	
	/**
	 * Returns the rows of one grid field for a ticket: empty when the ticket has no value for it,
	 * and null when the value holds no grid.
	 */
	@Override
	public List<GridRow> getGridData(int tickectId , int gridControlFieldId) throws DomainException, ValidationException {
		TicketDTO ticket = geTicketById(tickectId);
		SdAdditionalparamsDTO gridControlField = additionalParamsService.getSdAdditionalparamsByFieldId(gridControlFieldId,ticket.getProject().getProjectId());
		Validate.notNull(gridControlField, INVALID_GRID_CONTROL_FIELD_ID, gridControlField);
		try {
			// The grid control field's name is the property name on AdditionalParams. A name with
			// no matching property is reported as INVALID_INPUT.
			Attribute a=(Attribute) PropertyUtils.getProperty(ticket.getAdditionalParams(),gridControlField.getFieldName());
			if(a!=null){
				return a.getGrid()!=null?a.getGrid().getRows():null;
			}else{
				return new ArrayList<>();
			}
		}catch(IllegalAccessException|InvocationTargetException|NoSuchMethodException e){
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, "Invalid Field name "+gridControlField.getFieldName());
		}
	}

	/**
	 * Replaces a ticket's stored values for one grid with the given rows. An empty or null list
	 * changes nothing, not even a delete.
	 */
	@Override
	@Transactional
	public void saveGridData(int tickectId, int gridControlFieldId, List<GridRow> rows) throws DomainException, ValidationException {
		// The ticket and the grid's column definitions are loaded only when there are rows to
		// write.
		if (CollectionUtil.isNotEmpty(rows)) {
			TicketDTO ticket = geTicketById(tickectId);
			SdAdditionalparamsDTO gridControlField = additionalParamsService.getSdAdditionalparamsByFieldId(
					gridControlFieldId, ticket.getProject().getProjectId());
			Validate.notNull(gridControlField, INVALID_GRID_CONTROL_FIELD_ID, gridControlField);
			List<SdAdditionalparamsDTO> gridColumns = additionalParamsService
					.getGridColumnsByGridControlId(gridControlFieldId, ticket.getProject().getProjectId());
			List<SdServicereqAdditionalparams> additionalParms = new ArrayList<>();
			// Column numbers count from 1 within each row and follow the order the service returns
			// columns in, which must match the GridRow attributeN numbering.
			int columnId = 0;
			int rowId = 1;
			for (GridRow g : rows) {
				for (SdAdditionalparamsDTO a : gridColumns) {
					try {
						columnId++;
						Attribute att = (Attribute) PropertyUtils.getProperty(g, ATTRIBUTE.concat(Integer.toString(columnId)));
						// Each cell row gets a data id made by joining the grid field id and the
						// row number as digits: field 57, row 3 gives 573, and row 12 gives 5712.
						additionalParms.add(new SdServicereqAdditionalparams(new SdAdditionalparams(a.getFieldid()),
								ticket.getProblemId(), att.getData(), 0, ticket.getProject().getProjectId(),
								Integer.parseInt(Integer.toString(gridControlField.getFieldid()).concat(Integer.toString(rowId)))));
					}catch(IllegalAccessException|InvocationTargetException|NoSuchMethodException e) {
						logger.error("Save Grid Data Error {}", e);
					}	

				}
				columnId = 0;
				rowId++;
			}
			// Old grid values are deleted only after all new rows are built. A reflection failure
			// skips the cell but not the replace.
			sdServiceReqMasterDAO.deleteGridDataForTicket(tickectId, gridControlFieldId);
			sdServiceReqMasterDAO.batchSaveAdditionalParms(additionalParms);
		}
	}

	/**
	 * Gathers a ticket's attachments into a zip named after its request number and returns it as a
	 * download. An optional state by id or name narrows the attachments. It returns null when
	 * there is nothing to send or on any error, which is logged.
	 */
	@Override
	@Transactional
	public ResponseEntity<Resource> downloadAttachments(GenericModel model) throws DomainException {
		Validate.notNull(model, "Generic Model cant be empty");
		SdServiceReqMaster req = null;
		SdStatesMaster ssm = null;
		SdProjectMaster project = null;
		// The ticket comes from the problem id when non-zero, else from the request number within
		// the named project.
		if(model.getProblemId()!=null&&model.getProblemId()!= 0) {
			req = sdServiceReqMasterDAO.get(model.getProblemId());
		}
		if (model.getProject() != null) {
			project = projectMasterDAO.getSdProjectDetailsByName(model.getProject());
		}
		if (req == null && model.getRequestNo() != null) {
			if(project == null) {
				Validate.notNull(project, PROJECT_NAME_IS_INVALID_S, model.getProject());
			}
			SdServiceReqMaster servicereq = sdServiceReqMasterDAO.geTicketByRequestID(model.getRequestNo(), project.getProjectId());
			if (servicereq == null) {
				throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,
						INVALID_SERVICE_REQUEST_NUMBER_S_AND_PROJECT_NAME_S, model.getRequestNo(),
						model.getProject());
			}
			req = servicereq;
		}
		if(req == null) {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, " INVALID PROBLEM ID  ",model.getProblemId());
		}
		// The state is resolved by id, else by name in the project. With no state, every
		// attachment on the ticket is included.
		if (model.getStateId() != null && model.getStateId() != 0) {
			ssm = sdStatesMasterDAO.get(model.getStateId());
		}
		if (ssm == null && model.getStateName() != null) {
			if (project == null) {
				Validate.notNull(project, PROJECT_NAME_IS_INVALID_S, model.getProject());
			}
			ssm = sdStatesMasterDAO.getStateByStateName(model.getStateName(), project.getProjectId());
		}
		try {
			List<SdAttachmentdetails> sdadList= null;
			// The req check is always true here since a null req was rejected above.
			if (ssm != null && req != null) {
				sdadList = attachmentDAO.getAttachmentsOnProblemIdAndStateId(req.getProblemId(), ssm.getStateId());
			} else {
				sdadList = attachmentDAO.getAttachmentsOnProblemId(req.getProblemId());
			}
			if (sdadList == null || sdadList.size() <= 0)
				return null;
			// the folder the BinaryStore keeps attachments in: ${attachment.baseDir}[/<tenant>]/
			String pathSapphireUpload = attachmentBaseDir + File.separator;
			if(TenantContext.isServer) {
				pathSapphireUpload += TenantContext.getCurrentTenant() + File.separator;
			}
			
			// The zip and working folder sit in the upload folder and are named after the request
			// number. Both are removed first, so each call rebuilds them from scratch.
			String destZip=pathSapphireUpload+req.getRequestId()+".zip";
			File destFolder=new File(pathSapphireUpload+req.getRequestId());
			// Deleting the old zip and folder keeps files from an earlier download out of this
			// one.
			Files.deleteIfExists(new File(destZip).toPath());
			zipUnzipUtil.delete(destFolder);
			FileUtils.forceMkdir(destFolder);
			int inc=0;
			int isFileIndex=0;
			StringBuilder extensionBuilder=new StringBuilder();
			StringBuilder FileNameBuilder=new StringBuilder();
			if(destFolder.isDirectory()) {
				for(SdAttachmentdetails sad : sdadList) {
					inc=0;
					// Attachments whose stored or display name would resolve outside the folders
					// are left out of the zip.
					if(!staysBelowBase(sad.getAttachment()) || !staysBelowBase(sad.getAttachmentName())) {
						continue;
					}
				     File destFile=new File(destFolder, sad.getAttachmentName());
				     File sourceFile =new File(pathSapphireUpload+sad.getAttachment());
				     // A display name that already exists in the folder gets a counter before its
				     // extension: report.pdf becomes report (1).pdf, then report (2).pdf, until an
				     // unused name is found.
				     if(destFile.exists()) {
				    	 extensionBuilder=new StringBuilder();
				    	 FileNameBuilder=new StringBuilder();
				    	 char[] fileNameCharArray=sad.getAttachmentName().toCharArray();
				    	 // Each pass splits the name at its last dot by walking from the end:
				    	 // characters after the dot build the extension, those before it the base
				    	 // name. Both builders are rebuilt in reverse and then reversed back.
				    	 do {
					    	  inc++;
					    	  isFileIndex=0;
					    	  extensionBuilder.setLength(0);
					    	  FileNameBuilder.setLength(0);
					    	 for(int i=sad.getAttachmentName().length()-1;i>=0;i--) {
					    		 if(isFileIndex==0) {
					    			if(fileNameCharArray[i]=='.') {
					    			    isFileIndex=i;
					    			}else {
					    				extensionBuilder.append(fileNameCharArray[i]);
					    			}
					    		 }else {
					    			 FileNameBuilder.append(fileNameCharArray[i]);
					    		 }
					    	 }
					    	 destFile=new File(destFolder, FileNameBuilder.reverse()+" ("+inc+")."+extensionBuilder.reverse());
					     }while(destFile.exists());
				     }
				     // An attachment whose file is missing on disk is skipped without error, so
				     // the zip holds only files that exist.
				     if(sourceFile.exists()) {
						 Files.copy(sourceFile.toPath(), destFile.toPath());			    	
				     }
				}
			}
			// The folder is zipped to destZip, which is then served as a file URL resource.
			zipUnzipUtil.zip(destFolder.toString(), destZip, true);
			Path filePath = Paths.get(destZip);
			Resource resource = null;
			resource = new UrlResource(filePath.toUri());
			// Content length is the zip file's size, and the file name in Content-Disposition is
			// the zip's own name.
			return ResponseEntity.ok().contentLength((int) filePath.toFile().length())
					.contentType(MediaType.parseMediaType("application/octet-stream"))
					.header("Content-Disposition",
							String.format("attachment; filename=\"%s\"", resource.getFilename()))
					.body(resource);
		} catch (Exception e) {
			logger.info("TickectServiceImpl:downloadAttachments", "Error Download Ticket Attachment", e);
		}
		return null;
	}
	
	/**
	 * Serves one stored attachment by its stored name, with the display name in
	 * Content-Disposition. This is what the encoded paths built in geTicketByServiceReqMaster and
	 * getAttachments point to. Returns null when the name is rejected or on any error, which is
	 * logged.
	 */
	@Override
	@Transactional
	public ResponseEntity<Resource> downloadAttachment(String fileName,String fileNameOriginal) throws DomainException {
		ResponseEntity<Resource> entity = null;
		try {
			// the folder the BinaryStore keeps attachments in: ${attachment.baseDir}[/<tenant>]/
			String pathSapphireUpload = attachmentBaseDir + File.separator;
			if(TenantContext.isServer) {
				pathSapphireUpload += TenantContext.getCurrentTenant() + File.separator;
			}
			
			// Names that would leave the upload folder get a null response before any path is
			// built.
			if (!staysBelowBase(fileName)) {
				return entity;
			}
			// The stored name is resolved under the upload folder, including the tenant folder
			// when one applies.
			Path filePath = Paths.get(pathSapphireUpload+fileName);
			Resource resource = null;
			resource = new UrlResource(filePath.toUri());
			
			 entity = ResponseEntity.ok().contentLength((int) filePath.toFile().length())
					.contentType(MediaType.parseMediaType("application/octet-stream"))
					.header("Content-Disposition",
							String.format("attachment; filename=\"%s\"", fileNameOriginal))
					.body(resource);
		} catch (Exception e) {
			logger.info("TickectServiceImpl:postAttachment", "Error Download Ticket Atatchment", e);
		}
		return entity;
	}

	/**
	 * Accepts a stored name only when it is non-null, has no root and, once normalized, does not
	 * begin with "..". So 42_7_a.txt passes, a/../../x normalizes to ../x and fails, and /etc/x
	 * fails for having a root.
	 */
	private static boolean staysBelowBase(String relativeName) {
		if (relativeName == null) {
			return false;
		}
		// normalize removes "." and folds "name/.." pairs first, so a path that climbs out after
		// descending is still caught.
		Path rel = Paths.get(relativeName).normalize();
		return rel.getRoot() == null && !rel.startsWith("..");
	}

	/**
	 * Lists a ticket's attachments, optionally for one state, with uploader name and id, upload
	 * time and an encoded download path. Ticket and state are resolved as in downloadAttachments.
	 */
	@Override
	@Transactional
	public ResponseEntity<List<SdAttachmentMinDTO>> getAttachments(GenericModel model) throws DomainException {
		Validate.notNull(model, "Download Model cant be empty");
		SdServiceReqMaster req = null;
		SdStatesMaster ssm = null;
		SdProjectMaster project = null;
		UserDTO submittedUser = null;
		String userFullName = "";
		// Fallback uploader values. Each loop pass overwrites them or throws, so they are not
		// visible in the result.
		int userId = 4;
		if(model.getProblemId()!=null&&model.getProblemId()!= 0) {
			req = sdServiceReqMasterDAO.get(model.getProblemId());
		}
		if (model.getProject() != null) {
			project = projectMasterDAO.getSdProjectDetailsByName(model.getProject());
		}
		if (req == null && model.getRequestNo() != null) {
			if(project == null) {
				Validate.notNull(project, PROJECT_NAME_IS_INVALID_S, model.getProject());
			}
			SdServiceReqMaster servicereq = sdServiceReqMasterDAO.geTicketByRequestID(model.getRequestNo(), project.getProjectId());
			if (servicereq == null) {
				throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,
						INVALID_SERVICE_REQUEST_NUMBER_S_AND_PROJECT_NAME_S, model.getRequestNo(),
						model.getProject());
			}
			req = servicereq;
		}
		if(req == null) {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, " INVALID PROBLEM ID  ",model.getProblemId());
		}
		if (model.getStateId() != null && model.getStateId() != 0) {
			ssm = sdStatesMasterDAO.get(model.getStateId());
		}
		if (ssm == null && model.getStateName() != null) {
			if (project == null) {
				Validate.notNull(project, PROJECT_NAME_IS_INVALID_S, model.getProject());
			}
			ssm = sdStatesMasterDAO.getStateByStateName(model.getStateName(), project.getProjectId());
		}
		List<SdAttachmentdetails> sdadList= null;
		// The req check is always true here since a null req was rejected above.
		if (ssm != null && req != null) {
			sdadList = attachmentDAO.getAttachmentsOnProblemIdAndStateId(req.getProblemId(), ssm.getStateId());
		} else {
			sdadList = attachmentDAO.getAttachmentsOnProblemId(req.getProblemId());
		}
		List<SdAttachmentMinDTO> lts = new ArrayList<>(sdadList.size());
		if (sdadList != null && sdadList.size() > 0) {
			for (SdAttachmentdetails sad : sdadList) {
				// An uploader that cannot be loaded stops the whole listing with a VALIDATION
				// error rather than skipping that attachment.
				try {
					submittedUser = userService.getUser(Integer.valueOf(sad.getUserId()));
					userFullName = submittedUser.getFullName();
					userId = submittedUser.getUserId();
				} catch (Exception ex) {
					throw new DomainException(DomainException.ErrorCode.VALIDATION, "INVALID USER ID %s",
							Integer.valueOf(sad.getUserId()), ex.getMessage());
				}
				// Same path format as in geTicketByServiceReqMaster, encoded with Base64 below.
				String path = "/downloadAttachment?fileName=" + sad.getAttachment() + "&fileNameOriginal="
						+ sad.getAttachmentName();
				SdAttachmentMinDTO.Builder attachmentBuilder = SdAttachmentMinDTO.builder();
				if(!userFullName.isEmpty()) {
					attachmentBuilder
					.withAttachedUser(userFullName)
					.withAttachedUserId(userId);
					attachmentBuilder.withTime(NativeUtility.getStandardFormattedDateWithNormalFormat(sad.getTime()));				
				}
				SdAttachmentMinDTO samDTO = attachmentBuilder.withAttachmentId(sad.getAttachmentId())
						.withAttachment(sad.getAttachment()).withAttachmentName(sad.getAttachmentName())
						.withProblemId(sad.getSdServicereqmaster().getProblemId()).withPath(Base64.encode(path))
						.build();
				lts.add(samDTO);
			}
		}
		return new ResponseEntity<>(lts, HttpStatus.OK);
	}

	/**
	 * Adds a comment to a ticket as an enclosure. It resolves the ticket and the commenting user,
	 * saves the enclosure, queues an SMS call and mail when configured, and writes a "Comment"
	 * history row.
	 */
	@Override
	@Transactional
	public String saveComments(AddComment ac) throws DomainException, ValidationException {
		Validate.notNull(ac, "AddComment object can't be null");
		SdServiceReqMaster req = null;
		SdProjectMaster project = null;
		UserDTO user = null;
		// The project comes from its id when given, else from its name. It is needed only when the
		// ticket is found by request number.
		if(ac.getProblemId()!=null&&ac.getProblemId()!=0) {
			req = sdServiceReqMasterDAO.get(ac.getProblemId());
		}
		if(ac.getProjectId()!=null) {
			project = projectMasterDAO.get(ac.getProjectId());
		}
		
		if(project == null && ac.getProjectName() != null) {
			project = projectMasterDAO.getSdProjectDetailsByName(ac.getProjectName());
		}
		// The user is found by id, login name, mobile number or email, in that order; the first
		// lookup that returns a user wins.
		if(ac.getUserId()!=null && ac.getUserId()!=0) {
			user = userService.getUser(ac.getUserId());
		}
		if(user== null && ac.getUserName()!=null && !ac.getUserName().trim().equals("")) {
			user = userService.getUser(ac.getUserName());
		}
		if(user == null && ac.getCellNo()!=null && !ac.getCellNo().trim().equals("")) {
			user = userService.getUserByMobileNo(ac.getCellNo());
		}
		if(user== null && ac.getEmailAddress()!=null && !ac.getEmailAddress().trim().equals("")) {
			user = userService.getUserByEmailId(ac.getEmailAddress());
		}
		Validate.notNull(user,"User details are null or incorrect");
		ac.setUserId(user.getUserId());
		
		// The request number is used only when the problem id found no ticket, and the resolved id
		// is written back onto the comment.
		if (req == null && ac.getRequestId() != null) {
			SdServiceReqMaster servicereq = sdServiceReqMasterDAO.geTicketByRequestID(ac.getRequestId(), project.getProjectId());
			if (servicereq == null) {
				throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,
						INVALID_SERVICE_REQUEST_NUMBER_S_AND_PROJECT_NAME_S, ac.getRequestId(),
						project.getProjectName());
			}
			req = servicereq;
			ac.setProblemId(req.getProblemId());
		}
		Validate.notNull(req, " Invalid ProblemId id : %s  ", ac.getProblemId());
		// Missing access type defaults to 1. Date, project and state are then taken from the
		// ticket, not from the caller.
		if(ac.getAccessType()==null) {
			ac.setAccessType(1);
		}
		ac.setDate(new Date());
		ac.setProjectId(req.getSdProjectMaster().getProjectId());
		ac.setStateId(req.getCurrentStatus());
		// saveEnclosure returns the enclosure id, which goes into the SMS call text.
		Integer encId = ticketStateChangeValidationService.saveEnclosure(ac);
		int isSMSRuleEnabled = sdSmsNotificationMasterService.getIsSMSRuleConfiguredForState(ac.getStateId());
		if(isSMSRuleEnabled == 1) {
			// For problem 42, state 3, user 15 and enclosure 88 the queued text is
			// GenerateSMS_Notifications_ForSD(3,4,42,0,3,15,88,0,0).
			String procedureToCall = "GenerateSMS_Notifications_ForSD(3,4,"+ac.getProblemId()+",0,"+ac.getStateId()+","+user.getUserId()+","+encId+",0,0)";
			ImsCallableprocedures imsCallableprocedures = new ImsCallableprocedures();
			imsCallableprocedures.setProcedureName(procedureToCall);
			imsCallableproceduresDAO.save(imsCallableprocedures);
		}
		// MAIL_ON_ENCLOSURE equal to 1 queues a mail row for the comment.
		Integer mailOnEnclosure = Integer.parseInt(configSettingsService
				.getSdSettingValue("MAIL_ON_ENCLOSURE", ac.getProjectId(), 0));
		if(mailOnEnclosure==1) {
			Automailer automailer=new Automailer(req.getProblemId(),3,ac.getUserId(),"Comment Enclosure","0",0);
			automailerDAO.save(automailer);	
		}		
			// History row with parameter "Enclosure", field id 0 and the caller's access type,
			// written after the enclosure itself.
			SdServicerequestHistory history= SdServicerequestHistory.builder()
				.withSdServicereqmaster(req).withCurrentTime(new Date())
				.withNatureOfChange("Comment").withUserid(user.getUserId())
				.withActionPerformedBy(user.getFullName())
				.withNewValue(ac.getComment()).withOldValue("")
				.withFieldid(0).withParameter("Enclosure")
				.withLatitude(ac.getLatitude()!=null?ac.getLatitude():"")
				.withLongitude(ac.getLongitude()!=null?ac.getLongitude():"")
				.withAccess(ac.getAccessType()).build();			
			serviceRequestHistoryDAO.save(history);
		return "Comment added successfully";
	}

	/**
	 * Lists the states a user may move a ticket to next, sorted by state name. The body is null
	 * unless the SERVICEDESK_END_STATE_CATEGORYID setting is non-blank and not "0".
	 */
	@Override
	@Transactional
	public ResponseEntity<SdStateListDTO> getState(GenericModel model) throws DomainException, ValidationException {
		Validate.notNull(model, "Generic Model cant be empty");
		SdStateListDTO stateResponse = null;
		Map<Integer,String> returnStates = new LinkedHashMap<>();
		SdServiceReqMaster req = null;
		SdStatesMaster ssm = null;
		SdProjectMaster project = null;
		if (model.getProblemId() != null && model.getProblemId() != 0) {
			req = sdServiceReqMasterDAO.get(model.getProblemId());
		}
		if (model.getProject() != null) {
			project = projectMasterDAO.getSdProjectDetailsByName(model.getProject());
		}
		if (req == null && model.getRequestNo() != null) {
			if (project == null) {
				Validate.notNull(project, PROJECT_NAME_IS_INVALID_S, model.getProject());
			}
			SdServiceReqMaster servicereq = sdServiceReqMasterDAO.geTicketByRequestID(model.getRequestNo(),
					project.getProjectId());
			if (servicereq == null) {
				throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY,
						INVALID_SERVICE_REQUEST_NUMBER_S_AND_PROJECT_NAME_S, model.getRequestNo(), model.getProject());
			}
			req = servicereq;
		}
		if (req == null) {
			throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY, " INVALID PROBLEM ID or RequestNo  ",
					model.getProblemId());
		}
		UserDTO user = null;
		// The user is taken by id when non-zero, else by login id. One of them must resolve.
		if (model.getUserId() != null && model.getUserId() != 0) {
			user = userService.getUser(model.getUserId());
		}
		if (user == null && model.getLoginId() != null && !model.getLoginId().equals("")) {
			user = userService.getUser(model.getLoginId());
		}
		Validate.notNull(user,"userId or loginId cant be empty or null or 0");


		// The full ticket supplies current state, submitter and children for the access checks.
		TicketDTO ticket=geTicketById(req.getProblemId());
		ProjectDTO p= projectMasterService.getProjectMetaData(ticket.getProject().getId());
		SdConfigSettingsDTO cs=configSettingsService.getSdSettingValue(p,"SERVICEDESK_END_STATE_CATEGORYID");
		Validate.notNull(cs, "Could not found the setting key %s from project %s","SERVICEDESK_END_STATE_CATEGORYID",ticket.getProject().getProjectName());


		// Only active states, meaning status 0, enter the map. Collectors.toMap throws
		// IllegalStateException if two of them share a state id.
		Map<Integer, SdStatesMasterDTO> stateMap=new LinkedHashMap<>();
		if(CollectionUtil.isNotEmpty(p.getSdStatesMasters())){
			stateMap=p.getSdStatesMasters().stream().filter(e->e.getStatus()==0).collect(Collectors.toMap(SdStatesMasterDTO::getStateId, Function.identity()));
		}

		// The child-ticket check runs first. The cancel state is offered only when the user has
		// cancel access and the configured cancel state is active.
		if(!cs.getSettingValue().trim().equals("")&&!cs.getSettingValue().trim().equals("0")){
			accessUtil.isChildTicketClosed(ticket,cs.getSettingValue(),p);
			Boolean Cancel_status=accessUtil.getCancelRecordAccess(ticket, user, p);
			SdConfigSettingsDTO cancelStateId=configSettingsService.getSdSettingValue(p,"SERVICEDESK_CANCEL_STATEID");
			String cancelStateName="";
			// A cancel setting of "0", or a state missing from the active map, leaves the cancel
			// name empty, and no cancel state is offered.
			if(cancelStateId != null && !cancelStateId.getSettingValue().trim().equals("0") && stateMap.containsKey(Integer.parseInt(cancelStateId.getSettingValue().trim()))){
				cancelStateName=stateMap.get(Integer.parseInt(cancelStateId.getSettingValue().trim())).getStateName();
			}
			SdStatesMasterDTO ssmDto=null;
			if(stateMap.containsKey(ticket.getCurrentState().getStateId())){
				ssmDto=stateMap.get(ticket.getCurrentState().getStateId());
			}
			Validate.notNull(ssmDto,"Ticket state id %d is not mapped with the project %s",ticket.getCurrentState().getStateId(),p.getProjectName());
			// A current state with a fixed field named "Multi App ID" uses multi-approval. Then
			// only the states returned for this ticket by the multi-approval DAO can be offered.
			SdStatesFixedfieldsDTO ssf = null;
			if(CollectionUtil.isNotEmpty(ssmDto.getSdStatesFixedfieldses())){
				ssf = ssmDto.getSdStatesFixedfieldses().stream().filter(s -> s.getInput().equalsIgnoreCase("Multi App ID")).findFirst().orElse(null);
			}
			List<String> multiApprovalIds = new ArrayList<>();
			if(ssf != null){
				multiApprovalIds = sdServicerequestMultiapprovalDAO.getMultiApprovalStateIdsForManualStateMovemet(ticket);
			}
			// Role ids for the workflow query: the submitter gets every role they belong to, while
			// any other user gets their roles except the one named "submitter".
			List<Integer> listOfAccessIDs_Modified=new ArrayList<>();
			if(Objects.equals(user.getUserId(), ticket.getSubmittedBy().getUserId()))
		        {
		            if(CollectionUtil.isNotEmpty(p.getRoles())){
		                for(SdProjectRolesDTO spr: p.getRoles())
		                {
		                    if(CollectionUtil.isNotEmpty(spr.getSdProjectRolesDetailses()))
		                    {
		                        for(SdProjectRolesDetailsDTO sprd : spr.getSdProjectRolesDetailses())
		                        {
		                            if(sprd.getUserId() == (user.getUserId()))
		                            {
										listOfAccessIDs_Modified.add(spr.getProjectRoleId());
		                            }
		                        }
		                    }
		                }
		            }
		        } else {
		            if(CollectionUtil.isNotEmpty(p.getRoles())){
		                for(SdProjectRolesDTO spr: p.getRoles())
		                {
		                    if(!spr.getRoleName().equalsIgnoreCase("submitter"))
		                    {
		                        if(CollectionUtil.isNotEmpty(spr.getSdProjectRolesDetailses())) {
		                            for (SdProjectRolesDetailsDTO sprd : spr.getSdProjectRolesDetailses())
		                            {
		                                if(sprd.getUserId() == (user.getUserId()))
		                                {
											listOfAccessIDs_Modified.add(spr.getProjectRoleId());
		                                }
		                            }
		                        }
		                    }
		                }
		            }
		        }
			// Workflow states reachable for these roles on this ticket; the filters below decide
			// which are offered.
			List<Integer> states = sdWorkFlowDetailDAO.getWorkFlowStates(listOfAccessIDs_Modified, ticket.getProblemId());
			// When allowed, the cancel state goes into the result first; the map keeps one entry
			// per state id.
			if (Cancel_status && cancelStateName != null && !cancelStateName.trim().equals("")) {
				returnStates.put(Integer.parseInt(cancelStateId.getSettingValue().trim()),cancelStateName);   
			}
			// readonlyAccess comes from the first role of the user that has access entries, true
			// when one of them has value 24. A read-only user is offered no workflow states.
			Boolean readonlyAccess=false;
				if(CollectionUtil.isNotEmpty(p.getRoles())){
					 l1:for(SdProjectRolesDTO spr: p.getRoles())
		                {
		                    if(CollectionUtil.isNotEmpty(spr.getSdProjectRolesDetailses()))
		                    {
		                        for(SdProjectRolesDetailsDTO sprd : spr.getSdProjectRolesDetailses())
		                        {
		                            if(sprd.getUserId() == (user.getUserId()))
		                            {
		                            	if(CollectionUtil.isNotEmpty(spr.getSdProjectRolesAccesses())){
											readonlyAccess=spr.getSdProjectRolesAccesses().stream().anyMatch(s -> s.getAccessValue() == 24);
		                            		break l1;
		                            	}
		                            }
		                        }
		                    }
		                }
				}
			// Each candidate must be active and named. With multi-approval ids present, only
			// states among them are kept.
			if(!readonlyAccess) {
				for (Integer state : states) {
					Integer stateCategory = 1;
					String stateName = "";
					if (stateMap.containsKey(state)) {
						if (CollectionUtil.isNotEmpty(stateMap.get(state).getSdStatecategoryDetailses())) {
							SdStatecategoryDetailsDTO sscd = stateMap.get(state).getSdStatecategoryDetailses().stream()
									.filter(s -> Objects.equals(s.getStateId(), state)).findFirst().orElse(null);
							if (sscd != null) {
								stateCategory = sscd.getStateCategoryId();
							}
						}
						if (stateMap.containsKey(state)) {
							stateName = stateMap.get(state).getStateName();
						}
						if (stateName == null || stateName.trim().equals("")) {
							continue;
						}
						// In multi-approval mode the workflow script check below is skipped
						// entirely.
						if (CollectionUtil.isNotEmpty(multiApprovalIds)){
							if(multiApprovalIds.contains(String.valueOf(state))){
								returnStates.put(state,stateName);
							}
							continue;
						}
						// Without workflow masters nothing is added here. With them, a state is
						// allowed unless a matching transition from the current state runs a
						// non-blank script that rejects it.
						if(CollectionUtil.isNotEmpty(p.getWorkFlowMasters())){
							Boolean isStateAllowed=true;
							// When several transitions match, the last one with a script decides.
							for(SdWorkFlowMasterDTO swfmDTO: p.getWorkFlowMasters()){
								if(Objects.equals(swfmDTO.getpState(), ticket.getCurrentState().getStateId()) && Objects.equals(swfmDTO.getaState(), state)){
									if(!swfmDTO.getScriptName().trim().equals("")){
										isStateAllowed=actionScriptForAPI.isStateAllowedForAPI(ticket.getProblemId(),ssmDto.getStateId(),state,p.getProjectId(),swfmDTO.getScriptProperties(), String.valueOf(user.getUserId()), listOfAccessIDs_Modified.stream().map(String::valueOf)
												.collect(Collectors.joining(",")));

									}
								}
							}
							// An allowed state is added to the result.
							if(isStateAllowed) {
								if (ssf == null) {
									returnStates.put(state, stateName);
								} else if (ssf != null || !multiApprovalIds.isEmpty()) {
									returnStates.put(state, stateName);
								}
							}
						}
						
					}
				}
			}
				// With no workflow states at all, the cancel state is still offered when the user
				// may cancel.
				if(CollectionUtil.isEmpty(states) && Cancel_status && !cancelStateName.isEmpty()){
					returnStates.put(Integer.parseInt(cancelStateId.getSettingValue().trim()), cancelStateName);
				}

			// Sorted by state name: {5: Open, 9: Closed} becomes Closed, Open. The merge function
			// never runs because map keys are already unique.
			Map<Integer, String> sortedState = returnStates.entrySet().stream()
					.sorted(Map.Entry.comparingByValue())
					.collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue,
							(e1, e2) -> e1, LinkedHashMap::new));
			List<SdStateMinDTO> returnStatesList = new LinkedList<>();
			if(!sortedState.isEmpty()){
				for (Map.Entry<Integer,String> entry : sortedState.entrySet()) {
					if(stateMap.containsKey(entry.getKey())){
						SdStatesMasterDTO dto=stateMap.get(entry.getKey());
						returnStatesList.add(SdStateMinDTO.builder()
								.withStateId(dto.getStateId())
								.withProjectId(dto.getProjectId())
								.withProjectName(dto.getProjectName())
								.withStateName(dto.getStateName())
								.withColor(dto.getColor())
								.withShortName(dto.getShortName()).build());
					}
				}
			}

			stateResponse = SdStateListDTO.builder()
					.withFullName(user.getFullName())
					.withProblemId(ticket.getProblemId())
					.withProjectId(p.getProjectId())
					.withProjectName(p.getProjectName())
					.withRequestId(ticket.getRequestId())
					.withUserId(user.getUserId())
					.withStates(returnStatesList).build();
		}
		return new ResponseEntity<>(stateResponse, HttpStatus.OK);
	}
	
	  /**
	   * Saves a parameter row linking an attachment to an additional field, with the attachment's
	   * display name as its data and data id 0. An unknown field id fails the Validate first.
	   */
	  private void updateAdditionalParams(Integer fieldId,Integer problemId,SdAttachmentdetails attachment,Integer projectId) throws DomainException {
	        SdServicereqAdditionalparams sdServicereqAdditionalparams = new SdServicereqAdditionalparams();
	        SdAdditionalparams additionalParam = sdAdditionalParamsDAO.get(fieldId);
	        // Validate throws on a null field, so the null checks below only guard the attachment.
	        Validate.notNull(additionalParam, "INVALID FIELD ID {}",fieldId);
	        if (additionalParam != null && attachment != null) {
	            sdServicereqAdditionalparams.setProblemId(problemId);
	            sdServicereqAdditionalparams.setData(attachment.getAttachmentName());
	            sdServicereqAdditionalparams.setSdAdditionalparams(additionalParam);
	            sdServicereqAdditionalparams.setProjectId(projectId);
	            sdServicereqAdditionalparams.setDataId(0);
	            additionalparamsDAO.save(sdServicereqAdditionalparams);
	        }
	    }
	  
	  /**
	   * Builds tickets without history for a set of problem ids. A ticket that fails to build is
	   * logged and left out, so the result can be shorter than the input.
	   */
	  @Override
	    @Transactional
	    public  List<TicketDTO>  getTicketByProblemIds(Set<Integer> problemIds){
	        List<SdServiceReqMaster> serviceReqMasters = sdServiceReqMasterDAO.get(problemIds, "problemId");
	        List<TicketDTO> ticketDetails = new ArrayList<>(1);
	        if (Objects.nonNull(serviceReqMasters) && !serviceReqMasters.isEmpty()) {

	        	// Results follow the DAO's order, not the order of the set.
	        	serviceReqMasters.forEach((e)->{
	        		try {
						ticketDetails.add(geTicketByServiceReqMaster(e, false));
					} catch (DomainException | ValidationException ex) {
						logger.error("Error Occurred in TickectServiceImpl::getTicketByProblemIds" + ex.getMessage(), ex);
					}
	        	});
	        }
	        return ticketDetails;
	    }

}
