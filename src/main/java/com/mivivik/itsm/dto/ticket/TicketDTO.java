package com.mivivik.itsm.dto.ticket;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.mivivik.cmdb.dto.AssetDTO;
import com.mivivik.dto.BaseDTO;
import com.mivivik.itsm.dto.EscalationLookupDTO;
import com.mivivik.itsm.dto.FeedbackSubmissionDTO;
import com.mivivik.itsm.dto.SdServicerequestHistoryDTO;
import com.mivivik.itsm.dto.SdServicerequestHistoryMinDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.SdUserFeedBackQuestionAndOptionsDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.dto.user.UserDetailsDTO;
import com.mivivik.itsm.mindto.CategoryMinDTO;
import com.mivivik.itsm.mindto.DepartmentMinDTO;
import com.mivivik.itsm.mindto.DerivedFieldMinDTO;
import com.mivivik.itsm.mindto.LocationMinDTO;
import com.mivivik.itsm.mindto.ProjectMinDTO;
import com.mivivik.itsm.mindto.ServiceMinDTO;
import com.mivivik.itsm.mindto.SourceMinDTO;
import com.mivivik.itsm.mindto.SubCategoryMinDTO;
import com.mivivik.itsm.mindto.UipMinDTO;
import com.mivivik.itsm.mindto.WorkGroupMinDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Null fields are omitted from JSON, so the empty-string and "0" defaults set by the public
 * constructors are written out, while fields the builder left unset are not.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class TicketDTO extends BaseDTO {

	/**
	 * Changing this value breaks Java deserialisation of instances written under the old value.
	 */
	private static final long serialVersionUID = 1789878767486384586L;

	private Integer templateId;

	private String refId;
	private Integer problemId;
	private ProjectMinDTO project;
	private ServiceMinDTO service;
	private String title;
	private UserDetailsDTO submittedBy;
	private UserDTO approvalManager;
	private UserDTO owner;
	private UserDTO proxySubmittedBy;
	private UserDTO delegatedFromOwner;
	private UserDTO delegatedFromApprovalManager;
	private SdStatesMasterDTO currentState;
	private CategoryMinDTO category;
	private SubCategoryMinDTO subCategory;
	private LocationMinDTO location;
	private DepartmentMinDTO department;
	private UipMinDTO priority;
	private UipMinDTO urgency;
	private UipMinDTO impact;
	private DerivedFieldMinDTO derivedField1;
	private DerivedFieldMinDTO derivedField2;
	private DerivedFieldMinDTO derivedField3;
	private Date creationTime;
	private String probDescription;
	private String ccMailId;
	private String alternativeEmail;
	private String contactNumber;
	private int submittedThrough;
	private SourceMinDTO source;
	private int alertId;
	private int groupId;
	private WorkGroupMinDTO workGroup;
	private int repeatCall;
	private String resolutionComment; 
	private String slaviolationComment; 
	private byte conversionType; 
	private String requestId; 
	private int requestType;
	private int isTransferred;
	private String referenceId;
	private byte levelOneStatus;
	private byte levelTwoStatus;
	/**
	 * These initialisers only matter for the public constructors. The private builder constructor
	 * overwrites them all, with zero or null when unset.
	 */
	private int isLinked = 0;
	private int csi = 0;
	private int incidentType;
	private Date lastOperatedTime;
	private String expectedClosureTime;
	private String projectTransferComments;
	private int resolutionCauseId = 0;
	/**
	 * The resolution duration is held as three decimal strings, each defaulting to "0".
	 */
	private String resolutionDays = "0";
	private String resolutionHours = "0";
	private String resolutionMinutes = "0";
	private String enclosure = "0";
	private AdditionalParams additionalParams;
	
	private List<TicketAttachmentDTO> attachments;
	private TicketStateDTO ticketStateDTO;
	private AssetDTO asset;
	private int assetNumber;
	/**
	 * Child, parent and linked tickets are full TicketDTOs, so one ticket can carry a graph of
	 * others. equals, hashCode and toString walk childs and linkedTickets, and take the parent and
	 * linkedParent that point back up by problem id only, so a parent/child loop does not recurse.
	 */
	private List<TicketDTO> childs;
	private TicketDTO parent;
	private List<TicketDTO> linkedTickets;
	private TicketDTO linkedParent;
	private int version;
	private int iteration = 0;
	private List<EscalationLookupDTO> escalations;
	private List<SdServicerequestHistoryDTO> servicerequestHistory;
	private boolean rpaEvent = false;
	private String latitude;
	private String longitude;
	private SdServicerequestHistoryDTO stateChangeHistory;
	private List<SdServicerequestHistoryMinDTO> enclosures;
	private int isFeedbackConfigured;
	private List<SdUserFeedBackQuestionAndOptionsDTO> feedback;
	private List<FeedbackSubmissionDTO> submitFeedBack;
	/**
	 * Copies every field from the builder, including the inherited id, updated, tenanatId and
	 * history. Builder fields left unset stay null or zero here, so the field initialisers above
	 * ("0", 0, false) do not apply to built instances. Strings and lists left null are then left
	 * out of the JSON because of the NON_NULL rule.
	 */
	private TicketDTO(Builder builder) {
		super();
		this.id = builder.id;
		this.updated = builder.updated;
		this.tenanatId = builder.tenanatId;
		this.history = builder.history;
		templateId = builder.templateId;
		refId = builder.refId;
		problemId = builder.problemId;
		project = builder.project;
		service = builder.service;
		title = builder.title;
		submittedBy = builder.submittedBy;
		approvalManager = builder.approvalManager;
		owner = builder.owner;
		proxySubmittedBy = builder.proxySubmittedBy;
		delegatedFromOwner = builder.delegatedFromOwner;
		delegatedFromApprovalManager = builder.delegatedFromApprovalManager;
		currentState = builder.currentState;
		category = builder.category;
		subCategory = builder.subCategory;
		location = builder.location;
		department = builder.department;
		priority = builder.priority;
		urgency = builder.urgency;
		impact = builder.impact;
		derivedField1 = builder.derivedField1;
		derivedField2 = builder.derivedField2;
		derivedField3 = builder.derivedField3;
		creationTime = builder.creationTime;
		probDescription = builder.probDescription;
		ccMailId = builder.ccMailId;
		alternativeEmail = builder.alternativeEmail;
		contactNumber = builder.contactNumber;
		submittedThrough = builder.submittedThrough;
		source = builder.source;
		alertId = builder.alertId;
		groupId = builder.groupId;
		workGroup = builder.workGroup;
		repeatCall = builder.repeatCall;
		resolutionComment = builder.resolutionComment;
		slaviolationComment = builder.slaviolationComment;
		conversionType = builder.conversionType;
		requestId = builder.requestId;
		requestType = builder.requestType;
		isTransferred = builder.isTransferred;
		referenceId = builder.referenceId;
		levelOneStatus = builder.levelOneStatus;
		levelTwoStatus = builder.levelTwoStatus;
		isLinked = builder.isLinked;
		csi = builder.csi;
		incidentType = builder.incidentType;
		lastOperatedTime = builder.lastOperatedTime;
		expectedClosureTime = builder.expectedClosureTime;
		projectTransferComments = builder.projectTransferComments;
		resolutionCauseId = builder.resolutionCauseId;
		resolutionDays = builder.resolutionDays;
		resolutionHours = builder.resolutionHours;
		resolutionMinutes = builder.resolutionMinutes;
		enclosure = builder.enclosure;
		additionalParams = builder.additionalParams;
		attachments = builder.attachments;
		ticketStateDTO = builder.ticketStateDTO;
		asset = builder.asset;
		assetNumber = builder.assetNumber;
		childs = builder.childs;
		parent = builder.parent;
		linkedTickets = builder.linkedTickets;
		linkedParent = builder.linkedParent;
		version = builder.version;
		iteration = builder.iteration;
		escalations = builder.escalations;
		servicerequestHistory = builder.servicerequestHistory;
		rpaEvent = builder.rpaEvent;
		latitude = builder.latitude;
		longitude = builder.longitude;
		stateChangeHistory = builder.stateChangeHistory;
		enclosures = builder.enclosures;
		isFeedbackConfigured = builder.isFeedbackConfigured;
		feedback = builder.feedback;
		submitFeedBack = builder.submitFeedBack;
	}

	/**
	 * Gives a ticket ready for form binding. Nested objects and text fields start empty rather
	 * than null, and the feedback lists start as fresh mutable lists. creationTime is the moment
	 * of construction.
	 */
	public TicketDTO() {
		super();
		this.project = new ProjectMinDTO();
		this.service= new ServiceMinDTO();
		this.additionalParams = new AdditionalParams();
		this.ticketStateDTO = new TicketStateDTO();
		this.title = "";
		// Each new instance gets its own timestamp, which feeds into equals and hashCode.
		this.creationTime = new Date();
		this.probDescription = "";
		this.alternativeEmail = "";
		this.contactNumber = "";
		this.resolutionCauseId = 0;
		this.resolutionDays = "0";
		this.resolutionHours = "0";
		this.resolutionMinutes = "0";
		this.repeatCall = 0;
		this.resolutionComment = "";
		this.slaviolationComment = "";
		// The id-like text fields default to "0" rather than an empty string, while the comment
		// fields default to "".
		this.requestId = "0";
		this.referenceId= "0";
		this.levelOneStatus = 0;
		this.levelTwoStatus = 0;
		this.isLinked = 0;
		this.csi = 0;
		this.expectedClosureTime = "";
		this.rpaEvent = false;
		this.isFeedbackConfigured = 0;
		this.feedback = new ArrayList<SdUserFeedBackQuestionAndOptionsDTO>();
		this.submitFeedBack = new ArrayList<FeedbackSubmissionDTO>();
	}
	
	/**
	 * Uses the given id both for the inherited id and for problemId, so getId returns it. Unlike
	 * the no-argument constructor, this one sets both delegated users to UserDTO(0) and leaves the
	 * feedback lists null.
	 */
	public TicketDTO(Integer id) {
		super(id);
		// Without this, getId would return null, because getId reads problemId.
		this.problemId = id;
		this.project = new ProjectMinDTO();
		this.service= new ServiceMinDTO();
		this.additionalParams = new AdditionalParams();
		this.ticketStateDTO = new TicketStateDTO();
		this.title = "";
		this.creationTime = new Date();
		this.probDescription = "";
		this.alternativeEmail = "";
		this.contactNumber = "";
		this.resolutionCauseId = 0;
		this.resolutionDays = "0";
		this.resolutionHours = "0";
		this.resolutionMinutes = "0";
		this.repeatCall = 0;
		this.resolutionComment = "";
		this.slaviolationComment = "";  
		this.requestId = "0";
		this.referenceId= "0";
		this.levelOneStatus = 0;
		this.levelTwoStatus = 0;
		this.delegatedFromOwner= new UserDTO(0);
		this.delegatedFromApprovalManager = new UserDTO(0);
		this.isLinked = 0;
		this.csi = 0;
		this.expectedClosureTime = "";
		this.rpaEvent = false;
	}

	@JsonIgnore
	public void addHistory(SdServicerequestHistoryDTO h) {
		if(this.stateChangeHistory != null) {
			this.stateChangeHistory.addChild(h);
			return;
		}
		// A builder-made ticket starts with Collections.emptyList() here, not null. That list is
		// immutable, so it is replaced by a fresh mutable list before the first add.
		if(servicerequestHistory==null || servicerequestHistory == Collections.<SdServicerequestHistoryDTO>emptyList()) {
			servicerequestHistory=new ArrayList<SdServicerequestHistoryDTO>();
		}
		servicerequestHistory.add(h);
	}
	
	/**
	 * Kept out of JSON on both read and write. It is also left out of equals, hashCode and
	 * toString, so it only steers addHistory.
	 */
	@JsonIgnore
	public SdServicerequestHistoryDTO getStateChangeHistory() {
		return stateChangeHistory;
	}

	@JsonIgnore
	public void setStateChangeHistory(SdServicerequestHistoryDTO stateChangeHistory) {
		this.stateChangeHistory = stateChangeHistory;
	}

	public boolean isRpaEvent() {
		return rpaEvent;
	}

	public void setRpaEvent(boolean rpaEvent) {
		this.rpaEvent = rpaEvent;
	}

	public List<SdServicerequestHistoryDTO> getServicerequestHistory() {
		return servicerequestHistory;
	}

	public void setServicerequestHistory(List<SdServicerequestHistoryDTO> servicerequestHistory) {
		this.servicerequestHistory = servicerequestHistory;
	}

	public List<EscalationLookupDTO> getEscalations() {
		return escalations;
	}

	public void setEscalations(List<EscalationLookupDTO> escalations) {
		this.escalations = escalations;
	}

	public SourceMinDTO getSource() {
		return source;
	}

	public void setSource(SourceMinDTO source) {
		this.source = source;
	}

	public List<TicketDTO> getLinkedTickets() {
		return linkedTickets;
	}

	public void setLinkedTickets(List<TicketDTO> linkedTickets) {
		this.linkedTickets = linkedTickets;
	}

	public TicketDTO getLinkedParent() {
		return linkedParent;
	}

	public void setLinkedParent(TicketDTO linkedParent) {
		this.linkedParent = linkedParent;
	}

	public int getIteration() {
		return iteration;
	}

	public void setIteration(int iteration) {
		this.iteration = iteration;
	}

	public String getEnclosure() {
		return enclosure;
	}

	public void setEnclosure(String enclosure) {
		this.enclosure = enclosure;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public String getRefId() {
		return refId;
	}

	public void setRefId(String refId) {
		this.refId = refId;
	}

	public String getContactNumber() {
		return contactNumber;
	}

	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	public TicketDTO getParent() {
		return parent;
	}

	public void setParent(TicketDTO parent) {
		this.parent = parent;
	}

	public AdditionalParams getAdditionalParams() {
		return additionalParams;
	}

	public void setAdditionalParams(AdditionalParams additionalParams) {
		this.additionalParams = additionalParams;
	}

	public ProjectMinDTO getProject() {
		return project;
	}

	public void setProject(ProjectMinDTO project) {
		this.project = project;
	}

	public ServiceMinDTO getService() {
		return service;
	}

	public void setService(ServiceMinDTO service) {
		this.service = service;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public UserDetailsDTO getSubmittedBy() {
		return submittedBy;
	}

	public void setSubmittedBy(UserDetailsDTO submittedBy) {
		this.submittedBy = submittedBy;
	}

	public UserDTO getApprovalManager() {
		return approvalManager;
	}

	public void setApprovalManager(UserDTO approvalManager) {
		this.approvalManager = approvalManager;
	}

	public UserDTO getOwner() {
		return owner;
	}

	public void setOwner(UserDTO owner) {
		this.owner = owner;
	}

	public UserDTO getProxySubmittedBy() {
		return proxySubmittedBy;
	}

	public void setProxySubmittedBy(UserDTO proxySubmittedBy) {
		this.proxySubmittedBy = proxySubmittedBy;
	}

	public UserDTO getDelegatedFromOwner() {
		return delegatedFromOwner;
	}

	public void setDelegatedFromOwner(UserDTO delegatedFromOwner) {
		this.delegatedFromOwner = delegatedFromOwner;
	}

	public UserDTO getDelegatedFromApprovalManager() {
		return delegatedFromApprovalManager;
	}

	public void setDelegatedFromApprovalManager(UserDTO delegatedFromApprovalManager) {
		this.delegatedFromApprovalManager = delegatedFromApprovalManager;
	}

	public SdStatesMasterDTO getCurrentState() {
		return currentState;
	}

	public void setCurrentState(SdStatesMasterDTO currentState) {
		this.currentState = currentState;
	}

	public CategoryMinDTO getCategory() {
		return category;
	}

	public void setCategory(CategoryMinDTO category) {
		this.category = category;
	}

	public SubCategoryMinDTO getSubCategory() {
		return subCategory;
	}

	public void setSubCategory(SubCategoryMinDTO subCategory) {
		this.subCategory = subCategory;
	}

	public LocationMinDTO getLocation() {
		return location;
	}

	public void setLocation(LocationMinDTO location) {
		this.location = location;
	}

	public DepartmentMinDTO getDepartment() {
		return department;
	}

	public void setDepartment(DepartmentMinDTO department) {
		this.department = department;
	}

	public DerivedFieldMinDTO getDerivedField1() {
		return derivedField1;
	}

	public void setDerivedField1(DerivedFieldMinDTO derivedField1) {
		this.derivedField1 = derivedField1;
	}

	public DerivedFieldMinDTO getDerivedField2() {
		return derivedField2;
	}

	public void setDerivedField2(DerivedFieldMinDTO derivedField2) {
		this.derivedField2 = derivedField2;
	}

	public DerivedFieldMinDTO getDerivedField3() {
		return derivedField3;
	}

	public void setDerivedField3(DerivedFieldMinDTO derivedField3) {
		this.derivedField3 = derivedField3;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	public String getProbDescription() {
		return probDescription;
	}

	public void setProbDescription(String probDescription) {
		this.probDescription = probDescription;
	}

	public String getCcMailId() {
		return ccMailId;
	}

	public void setCcMailId(String ccMailId) {
		this.ccMailId = ccMailId;
	}

	public String getAlternativeEmail() {
		return alternativeEmail;
	}

	public void setAlternativeEmail(String alternativeEmail) {
		this.alternativeEmail = alternativeEmail;
	}

	public int getSubmittedThrough() {
		return submittedThrough;
	}

	public void setSubmittedThrough(int submittedThrough) {
		this.submittedThrough = submittedThrough;
	}

	public  int getAlertId() {
		return alertId;
	}

	public void setAlertId(int alertId) {
		this.alertId = alertId;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public int getRepeatCall() {
		return repeatCall;
	}

	public void setRepeatCall(int repeatCall) {
		this.repeatCall = repeatCall;
	}

	public String getResolutionComment() {
		return resolutionComment;
	}

	public void setResolutionComment(String resolutionComment) {
		this.resolutionComment = resolutionComment;
	}

	public String getSlaviolationComment() {
		return slaviolationComment;
	}

	public void setSlaviolationComment(String slaviolationComment) {
		this.slaviolationComment = slaviolationComment;
	}

	public  byte getConversionType() {
		return conversionType;
	}

	public void setConversionType(byte conversionType) {
		this.conversionType = conversionType;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public int getIsTransferred() {
		return isTransferred;
	}

	public void setIsTransferred(int isTransferred) {
		this.isTransferred = isTransferred;
	}

	public String getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(String referenceId) {
		this.referenceId = referenceId;
	}

	public  byte getLevelOneStatus() {
		return levelOneStatus;
	}

	public void setLevelOneStatus(byte levelOneStatus) {
		this.levelOneStatus = levelOneStatus;
	}

	public  byte getLevelTwoStatus() {
		return levelTwoStatus;
	}

	public void setLevelTwoStatus(byte levelTwoStatus) {
		this.levelTwoStatus = levelTwoStatus;
	}

	public int getIsLinked() {
		return isLinked;
	}

	public void setIsLinked(int isLinked) {
		this.isLinked = isLinked;
	}

	public int getCsi() {
		return csi;
	}

	public void setCsi(int csi) {
		this.csi = csi;
	}

	public int getIncidentType() {
		return incidentType;
	}

	public void setIncidentType(int incidentType) {
		this.incidentType = incidentType;
	}

	public Date getLastOperatedTime() {
		return lastOperatedTime;
	}

	public void setLastOperatedTime(Date lastOperatedTime) {
		this.lastOperatedTime = lastOperatedTime;
	}

	public String getExpectedClosureTime() {
		return expectedClosureTime;
	}

	public void setExpectedClosureTime(String expectedClosureTime) {
		this.expectedClosureTime = expectedClosureTime;
	}

	public String getProjectTransferComments() {
		return projectTransferComments;
	}

	public void setProjectTransferComments(String projectTransferComments) {
		this.projectTransferComments = projectTransferComments;
	}

	public int getResolutionCauseId() {
		return resolutionCauseId;
	}

	public void setResolutionCauseId(int resolutionCauseId) {
		this.resolutionCauseId = resolutionCauseId;
	}

	public String getResolutionDays() {
		return resolutionDays;
	}

	public void setResolutionDays(String resolutionDays) {
		this.resolutionDays = resolutionDays;
	}

	public String getResolutionHours() {
		return resolutionHours;
	}

	public void setResolutionHours(String resolutionHours) {
		this.resolutionHours = resolutionHours;
	}

	public String getResolutionMinutes() {
		return resolutionMinutes;
	}

	public void setResolutionMinutes(String resolutionMinutes) {
		this.resolutionMinutes = resolutionMinutes;
	}

	public List<TicketAttachmentDTO> getAttachments() {
		return attachments;
	}

	public void setAttachments(List<TicketAttachmentDTO> attachments) {
		this.attachments = attachments;
	}

	public Integer getProblemId() {
		return problemId;
	}

	public void setProblemId(Integer problemId) {
		this.problemId = problemId;
		// Keeps the inherited id in step with problemId. Both setProblemId and setId go through
		// here, so the two cannot differ after a setter call.
		id = problemId;
	}
	
	

	/**
	 * Reports problemId, not the inherited id field. A ticket built with withId alone and no
	 * withProblemId therefore returns null here.
	 */
	public Integer getId() {
		return getProblemId();
	}

	/**
	 * Goes through setProblemId so that problemId and the inherited id are both updated.
	 */
	public void setId(Integer id) {
		this.setProblemId(id);
	}

	public UipMinDTO getPriority() {
		return priority;
	}

	public void setPriority(UipMinDTO priority) {
		this.priority = priority;
	}

	public UipMinDTO getUrgency() {
		return urgency;
	}

	public void setUrgency(UipMinDTO urgency) {
		this.urgency = urgency;
	}

	public UipMinDTO getImpact() {
		return impact;
	}

	public void setImpact(UipMinDTO impact) {
		this.impact = impact;
	}

	public List<TicketDTO> getChilds() {
		return childs;
	}

	public void setChilds(List<TicketDTO> childs) {
		this.childs = childs;
	}

	public int getRequestType() {
		return requestType;
	}

	public void setRequestType(int requestType) {
		this.requestType = requestType;
	}

	public TicketStateDTO getTicketStateDTO() {
		return ticketStateDTO;
	}

	public void setTicketStateDTO(TicketStateDTO ticketStateDTO) {
		this.ticketStateDTO = ticketStateDTO;
	}

	public AssetDTO getAsset() {
		return asset;
	}

	public void setAsset(AssetDTO asset) {
		this.asset = asset;
	}

	public int getAssetNumber() {
		return assetNumber;
	}

	public void setAssetNumber(int assetNumber) {
		this.assetNumber = assetNumber;
	}

	public WorkGroupMinDTO getWorkGroup() {
		return workGroup;
	}

	public void setWorkGroup(WorkGroupMinDTO workGroup) {
		this.workGroup = workGroup;
	}
	

	public List<SdServicerequestHistoryMinDTO> getEnclosures() {
		return enclosures;
	}
	

	public Integer getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Integer templateId) {
		this.templateId = templateId;
	}

	public void setEnclosures(List<SdServicerequestHistoryMinDTO> enclosures) {
		this.enclosures = enclosures;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	/**
	 * Returns an int despite the "is" prefix, so it is named explicitly for JSON to pair it with
	 * setIsFeedbackConfigured.
	 */
	@JsonProperty("isFeedbackConfigured")
	public int isFeedbackConfigured() {
		return isFeedbackConfigured;
	}

	public void setIsFeedbackConfigured(int isFeedbackConfigured) {
		this.isFeedbackConfigured = isFeedbackConfigured;
	}

	public List<SdUserFeedBackQuestionAndOptionsDTO> getFeedback() {
		return feedback;
	}

	public void setFeedback(List<SdUserFeedBackQuestionAndOptionsDTO> feedback) {
		this.feedback = feedback;
	}

	public List<FeedbackSubmissionDTO> getSubmitFeedBack() {
		return submitFeedBack;
	}

	public void setSubmitFeedBack(List<FeedbackSubmissionDTO> submitFeedBack) {
		this.submitFeedBack = submitFeedBack;
	}

	/**
	 * Folds in childs and linkedTickets, which are themselves TicketDTOs, and the problem ids of
	 * parent and linkedParent, so a child that points back to its parent does not recurse. templateId,
	 * stateChangeHistory and enclosures are not included, so tickets differing only in those hash
	 * alike.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), this.refId, this.problemId, this.project, this.service, this.title,
				this.submittedBy, this.approvalManager, this.owner, this.proxySubmittedBy, this.delegatedFromOwner,
				this.delegatedFromApprovalManager, this.currentState, this.category, this.subCategory, this.location,
				this.department, this.priority, this.urgency, this.impact, this.derivedField1, this.derivedField2,
				this.derivedField3, this.creationTime, this.probDescription, this.ccMailId, this.alternativeEmail,
				this.contactNumber, this.submittedThrough, this.source, this.alertId, this.groupId, this.workGroup,
				this.repeatCall, this.resolutionComment, this.slaviolationComment, this.conversionType, this.requestId,
				this.requestType, this.isTransferred, this.referenceId, this.levelOneStatus, this.levelTwoStatus,
				this.isLinked, this.csi, this.incidentType, this.lastOperatedTime, this.expectedClosureTime,
				this.projectTransferComments, this.resolutionCauseId, this.resolutionDays, this.resolutionHours,
				this.resolutionMinutes, this.enclosure, this.additionalParams, this.attachments, this.ticketStateDTO,
				this.asset, this.childs, problemIdOf(this.parent), this.linkedTickets,
				problemIdOf(this.linkedParent), this.version,
				this.iteration, this.escalations, this.servicerequestHistory, this.rpaEvent, this.latitude,
				this.longitude, this.isFeedbackConfigured, this.feedback, this.submitFeedBack);
	}

	/**
	 * Matches hashCode field for field, with the same exclusions, the same recursion through
	 * child and linked tickets and the parents by problem id. creationTime takes part, so two tickets made with the
	 * no-argument constructor at different instants are unequal.
	 */
	@Override
	public boolean equals(Object object) {
		// Any subclass instance passes this check. The inherited fields are compared through
		// super.equals before the local fields are.
		if (object instanceof TicketDTO) {
			TicketDTO that = (TicketDTO) object;
			if (!super.equals(object))
				return false;
			return Objects.equals(this.refId, that.refId) && Objects.equals(this.problemId, that.problemId)
					&& Objects.equals(this.project, that.project) && Objects.equals(this.service, that.service)
					&& Objects.equals(this.title, that.title) && Objects.equals(this.submittedBy, that.submittedBy)
					&& Objects.equals(this.approvalManager, that.approvalManager)
					&& Objects.equals(this.owner, that.owner)
					&& Objects.equals(this.proxySubmittedBy, that.proxySubmittedBy)
					&& Objects.equals(this.delegatedFromOwner, that.delegatedFromOwner)
					&& Objects.equals(this.delegatedFromApprovalManager, that.delegatedFromApprovalManager)
					&& Objects.equals(this.currentState, that.currentState)
					&& Objects.equals(this.category, that.category)
					&& Objects.equals(this.subCategory, that.subCategory)
					&& Objects.equals(this.location, that.location)
					&& Objects.equals(this.department, that.department)
					&& Objects.equals(this.priority, that.priority) && Objects.equals(this.urgency, that.urgency)
					&& Objects.equals(this.impact, that.impact)
					&& Objects.equals(this.derivedField1, that.derivedField1)
					&& Objects.equals(this.derivedField2, that.derivedField2)
					&& Objects.equals(this.derivedField3, that.derivedField3)
					&& Objects.equals(this.creationTime, that.creationTime)
					&& Objects.equals(this.probDescription, that.probDescription)
					&& Objects.equals(this.ccMailId, that.ccMailId)
					&& Objects.equals(this.alternativeEmail, that.alternativeEmail)
					&& Objects.equals(this.contactNumber, that.contactNumber)
					&& this.submittedThrough == that.submittedThrough && Objects.equals(this.source, that.source)
					&& this.alertId == that.alertId && this.groupId == that.groupId
					&& Objects.equals(this.workGroup, that.workGroup) && this.repeatCall == that.repeatCall
					&& Objects.equals(this.resolutionComment, that.resolutionComment)
					&& Objects.equals(this.slaviolationComment, that.slaviolationComment)
					&& this.conversionType == that.conversionType && Objects.equals(this.requestId, that.requestId)
					&& this.requestType == that.requestType && this.isTransferred == that.isTransferred
					&& Objects.equals(this.referenceId, that.referenceId)
					&& this.levelOneStatus == that.levelOneStatus && this.levelTwoStatus == that.levelTwoStatus
					&& this.isLinked == that.isLinked && this.csi == that.csi && this.incidentType == that.incidentType
					&& Objects.equals(this.lastOperatedTime, that.lastOperatedTime)
					&& Objects.equals(this.expectedClosureTime, that.expectedClosureTime)
					&& Objects.equals(this.projectTransferComments, that.projectTransferComments)
					&& this.resolutionCauseId == that.resolutionCauseId
					&& Objects.equals(this.resolutionDays, that.resolutionDays)
					&& Objects.equals(this.resolutionHours, that.resolutionHours)
					&& Objects.equals(this.resolutionMinutes, that.resolutionMinutes)
					&& Objects.equals(this.enclosure, that.enclosure)
					&& Objects.equals(this.additionalParams, that.additionalParams)
					&& Objects.equals(this.attachments, that.attachments)
					&& Objects.equals(this.ticketStateDTO, that.ticketStateDTO) && Objects.equals(this.asset, that.asset)
					&& Objects.equals(this.childs, that.childs)
					&& Objects.equals(problemIdOf(this.parent), problemIdOf(that.parent))
					&& Objects.equals(this.linkedTickets, that.linkedTickets)
					&& Objects.equals(problemIdOf(this.linkedParent), problemIdOf(that.linkedParent))
					&& this.version == that.version
					&& this.iteration == that.iteration && Objects.equals(this.escalations, that.escalations)
					&& Objects.equals(this.servicerequestHistory, that.servicerequestHistory) && rpaEvent == that.rpaEvent
					&& Objects.equals(this.latitude, that.latitude) && Objects.equals(this.longitude, that.longitude)
					&& this.isFeedbackConfigured == that.isFeedbackConfigured && Objects.equals(this.feedback, that.feedback)
					&& Objects.equals(this.submitFeedBack, that.submitFeedBack);

		}
		return false;
	}

	/**
	 * Walks child and linked tickets through their own toString; parent and linkedParent are shown
	 * by problem id only, so a parent/child loop does not recurse. The output also holds contact
	 * details and email fields.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("super", super.toString()).add("serialVersionUID", serialVersionUID)
				.add("refId", refId).add("problemId", problemId).add("project", project).add("service", service)
				.add("title", title).add("submittedBy", submittedBy).add("approvalManager", approvalManager)
				.add("owner", owner).add("proxySubmittedBy", proxySubmittedBy)
				.add("delegatedFromOwner", delegatedFromOwner)
				.add("delegatedFromApprovalManager", delegatedFromApprovalManager).add("currentState", currentState)
				.add("category", category).add("subCategory", subCategory).add("location", location)
				.add("department", department).add("priority", priority).add("urgency", urgency).add("impact", impact)
				.add("derivedField1", derivedField1).add("derivedField2", derivedField2)
				.add("derivedField3", derivedField3).add("creationTime", creationTime)
				.add("probDescription", probDescription).add("ccMailId", ccMailId)
				.add("alternativeEmail", alternativeEmail).add("contactNumber", contactNumber)
				.add("submittedThrough", submittedThrough).add("source", source).add("alertId", alertId)
				.add("groupId", groupId).add("workGroup", workGroup).add("repeatCall", repeatCall)
				.add("resolutionComment", resolutionComment).add("slaviolationComment", slaviolationComment)
				.add("conversionType", conversionType).add("requestId", requestId).add("requestType", requestType)
				.add("isTransferred", isTransferred).add("referenceId", referenceId)
				.add("levelOneStatus", levelOneStatus).add("levelTwoStatus", levelTwoStatus).add("isLinked", isLinked)
				.add("csi", csi).add("incidentType", incidentType).add("lastOperatedTime", lastOperatedTime)
				.add("expectedClosureTime", expectedClosureTime).add("projectTransferComments", projectTransferComments)
				.add("resolutionCauseId", resolutionCauseId).add("resolutionDays", resolutionDays)
				.add("resolutionHours", resolutionHours).add("resolutionMinutes", resolutionMinutes)
				.add("enclosure", enclosure).add("additionalParams", additionalParams).add("attachments", attachments)
				.add("ticketStateDTO", ticketStateDTO).add("asset", asset).add("childs", childs)
				.add("parent", problemIdOf(parent)).add("linkedTickets", linkedTickets)
				.add("linkedParent", problemIdOf(linkedParent)).add("version", version)
				.add("iteration", iteration).add("escalations", escalations)
				.add("servicerequestHistory", servicerequestHistory).add("rpaEvent", rpaEvent).add("latitude", latitude)
				.add("longitude", longitude).add("isFeedbackConfigured", isFeedbackConfigured).add("feedBack", feedback)
				.add("submitFeedback", submitFeedBack).toString();
	}

	/** The ticket's problem id, null for no ticket: the form in which the parent links take part above. */
	private static Integer problemIdOf(TicketDTO ticket) {
		return ticket == null ? null : ticket.getProblemId();
	}

	/**
	 * Starts a builder with the defaults described on the Builder fields, not those of the public
	 * constructors.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * {@code TicketDTO} builder static inner class.
	 */
	public static final class Builder {
		private Integer id;
		private boolean updated;
		private String tenanatId;
		private Object history;
		private Integer templateId;
		private String refId;
		private Integer problemId;
		private ProjectMinDTO project;
		private ServiceMinDTO service;
		private String title;
		private UserDetailsDTO submittedBy;
		private UserDTO approvalManager;
		private UserDTO owner;
		private UserDTO proxySubmittedBy;
		private UserDTO delegatedFromOwner;
		private UserDTO delegatedFromApprovalManager;
		private SdStatesMasterDTO currentState;
		private CategoryMinDTO category;
		private SubCategoryMinDTO subCategory;
		private LocationMinDTO location;
		private DepartmentMinDTO department;
		private UipMinDTO priority;
		private UipMinDTO urgency;
		private UipMinDTO impact;
		private DerivedFieldMinDTO derivedField1;
		private DerivedFieldMinDTO derivedField2;
		private DerivedFieldMinDTO derivedField3;
		private Date creationTime;
		private String probDescription;
		private String ccMailId;
		private String alternativeEmail;
		private String contactNumber;
		private int submittedThrough;
		private SourceMinDTO source;
		private int alertId;
		private int groupId;
		private WorkGroupMinDTO workGroup;
		private int repeatCall;
		private String resolutionComment;
		private String slaviolationComment;
		private byte conversionType;
		private String requestId;
		private int requestType;
		private int isTransferred;
		private String referenceId;
		private byte levelOneStatus;
		private byte levelTwoStatus;
		private int isLinked;
		private int csi;
		private int incidentType;
		private Date lastOperatedTime;
		private String expectedClosureTime;
		private String projectTransferComments;
		private int resolutionCauseId;
		private String resolutionDays;
		private String resolutionHours;
		private String resolutionMinutes;
		private String enclosure;
		private AdditionalParams additionalParams;
		/**
		 * Unset list fields default to shared immutable empty lists. Callers that add to them must
		 * first pass in their own mutable list.
		 */
		private List<TicketAttachmentDTO> attachments = Collections.emptyList();
		private TicketStateDTO ticketStateDTO;
		private AssetDTO asset;
		private int assetNumber;
		private List<TicketDTO> childs = Collections.emptyList();
		private TicketDTO parent;
		private List<TicketDTO> linkedTickets = Collections.emptyList();
		private TicketDTO linkedParent;
		private int version;
		private int iteration;
		private List<EscalationLookupDTO> escalations = Collections.emptyList();
		private List<SdServicerequestHistoryDTO> servicerequestHistory = Collections.emptyList();
		private boolean rpaEvent;
		private SdServicerequestHistoryDTO stateChangeHistory;
		private List<SdServicerequestHistoryMinDTO> enclosures;
		private String latitude;
		private String longitude;
		private int isFeedbackConfigured;
		/**
		 * Unlike the lists above, these two default to null, so a built ticket has no feedback
		 * lists unless they are supplied.
		 */
		private List<SdUserFeedBackQuestionAndOptionsDTO> feedback;
		private List<FeedbackSubmissionDTO> submitFeedBack;

		private Builder() {
		}

		public Builder withId(Integer id) {
			this.id = id;
			return this;
		}

		public Builder withUpdated(boolean updated) {
			this.updated = updated;
			return this;
		}

		/**
		 * The spelling tenanatId matches the inherited field that the ticket constructor copies it
		 * into.
		 */
		public Builder withTenanatId(String tenanatId) {
			this.tenanatId = tenanatId;
			return this;
		}

		/**
		 * Takes any object. It is passed as-is into the inherited history field.
		 */
		public Builder withHistory(Object history) {
			this.history = history;
			return this;
		}

		public Builder withTemplateId(Integer templateId) {
			this.templateId = templateId;
			return this;
		}

		public Builder withRefId(String refId) {
			this.refId = refId;
			return this;
		}

		public Builder withProblemId(Integer problemId) {
			this.problemId = problemId;
			return this;
		}

		public Builder withProject(ProjectMinDTO project) {
			this.project = project;
			return this;
		}

		public Builder withService(ServiceMinDTO service) {
			this.service = service;
			return this;
		}

		public Builder withTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder withSubmittedBy(UserDetailsDTO submittedBy) {
			this.submittedBy = submittedBy;
			return this;
		}

		public Builder withApprovalManager(UserDTO approvalManager) {
			this.approvalManager = approvalManager;
			return this;
		}

		public Builder withOwner(UserDTO owner) {
			this.owner = owner;
			return this;
		}

		public Builder withProxySubmittedBy(UserDTO proxySubmittedBy) {
			this.proxySubmittedBy = proxySubmittedBy;
			return this;
		}

		public Builder withDelegatedFromOwner(UserDTO delegatedFromOwner) {
			this.delegatedFromOwner = delegatedFromOwner;
			return this;
		}

		public Builder withDelegatedFromApprovalManager(UserDTO delegatedFromApprovalManager) {
			this.delegatedFromApprovalManager = delegatedFromApprovalManager;
			return this;
		}

		public Builder withCurrentState(SdStatesMasterDTO currentState) {
			this.currentState = currentState;
			return this;
		}

		public Builder withCategory(CategoryMinDTO category) {
			this.category = category;
			return this;
		}

		public Builder withSubCategory(SubCategoryMinDTO subCategory) {
			this.subCategory = subCategory;
			return this;
		}

		public Builder withLocation(LocationMinDTO location) {
			this.location = location;
			return this;
		}

		public Builder withDepartment(DepartmentMinDTO department) {
			this.department = department;
			return this;
		}

		public Builder withPriority(UipMinDTO priority) {
			this.priority = priority;
			return this;
		}

		public Builder withUrgency(UipMinDTO urgency) {
			this.urgency = urgency;
			return this;
		}

		public Builder withImpact(UipMinDTO impact) {
			this.impact = impact;
			return this;
		}

		public Builder withDerivedField1(DerivedFieldMinDTO derivedField1) {
			this.derivedField1 = derivedField1;
			return this;
		}

		public Builder withDerivedField2(DerivedFieldMinDTO derivedField2) {
			this.derivedField2 = derivedField2;
			return this;
		}

		public Builder withDerivedField3(DerivedFieldMinDTO derivedField3) {
			this.derivedField3 = derivedField3;
			return this;
		}

		public Builder withCreationTime(Date creationTime) {
			this.creationTime = creationTime;
			return this;
		}

		public Builder withProbDescription(String probDescription) {
			this.probDescription = probDescription;
			return this;
		}

		public Builder withCcMailId(String ccMailId) {
			this.ccMailId = ccMailId;
			return this;
		}

		public Builder withAlternativeEmail(String alternativeEmail) {
			this.alternativeEmail = alternativeEmail;
			return this;
		}

		public Builder withContactNumber(String contactNumber) {
			this.contactNumber = contactNumber;
			return this;
		}

		public Builder withSubmittedThrough(int submittedThrough) {
			this.submittedThrough = submittedThrough;
			return this;
		}

		public Builder withSource(SourceMinDTO source) {
			this.source = source;
			return this;
		}

		public Builder withAlertId(int alertId) {
			this.alertId = alertId;
			return this;
		}

		public Builder withGroupId(int groupId) {
			this.groupId = groupId;
			return this;
		}

		public Builder withWorkGroup(WorkGroupMinDTO workGroup) {
			this.workGroup = workGroup;
			return this;
		}

		public Builder withRepeatCall(int repeatCall) {
			this.repeatCall = repeatCall;
			return this;
		}

		public Builder withResolutionComment(String resolutionComment) {
			this.resolutionComment = resolutionComment;
			return this;
		}

		public Builder withSlaviolationComment(String slaviolationComment) {
			this.slaviolationComment = slaviolationComment;
			return this;
		}

		public Builder withConversionType(byte conversionType) {
			this.conversionType = conversionType;
			return this;
		}

		public Builder withRequestId(String requestId) {
			this.requestId = requestId;
			return this;
		}

		public Builder withRequestType(int requestType) {
			this.requestType = requestType;
			return this;
		}

		public Builder withIsTransferred(int isTransferred) {
			this.isTransferred = isTransferred;
			return this;
		}

		public Builder withReferenceId(String referenceId) {
			this.referenceId = referenceId;
			return this;
		}

		public Builder withLevelOneStatus(byte levelOneStatus) {
			this.levelOneStatus = levelOneStatus;
			return this;
		}

		public Builder withLevelTwoStatus(byte levelTwoStatus) {
			this.levelTwoStatus = levelTwoStatus;
			return this;
		}

		public Builder withIsLinked(int isLinked) {
			this.isLinked = isLinked;
			return this;
		}

		public Builder withCsi(int csi) {
			this.csi = csi;
			return this;
		}

		public Builder withIncidentType(int incidentType) {
			this.incidentType = incidentType;
			return this;
		}

		public Builder withLastOperatedTime(Date lastOperatedTime) {
			this.lastOperatedTime = lastOperatedTime;
			return this;
		}

		public Builder withExpectedClosureTime(String expectedClosureTime) {
			this.expectedClosureTime = expectedClosureTime;
			return this;
		}

		public Builder withProjectTransferComments(String projectTransferComments) {
			this.projectTransferComments = projectTransferComments;
			return this;
		}

		public Builder withResolutionCauseId(int resolutionCauseId) {
			this.resolutionCauseId = resolutionCauseId;
			return this;
		}

		public Builder withResolutionDays(String resolutionDays) {
			this.resolutionDays = resolutionDays;
			return this;
		}

		public Builder withResolutionHours(String resolutionHours) {
			this.resolutionHours = resolutionHours;
			return this;
		}

		public Builder withResolutionMinutes(String resolutionMinutes) {
			this.resolutionMinutes = resolutionMinutes;
			return this;
		}

		public Builder withEnclosure(String enclosure) {
			this.enclosure = enclosure;
			return this;
		}

		public Builder withAdditionalParams(AdditionalParams additionalParams) {
			this.additionalParams = additionalParams;
			return this;
		}

		public Builder withAttachments(List<TicketAttachmentDTO> attachments) {
			this.attachments = attachments;
			return this;
		}

		public Builder withTicketStateDTO(TicketStateDTO ticketStateDTO) {
			this.ticketStateDTO = ticketStateDTO;
			return this;
		}

		public Builder withAsset(AssetDTO asset) {
			this.asset = asset;
			return this;
		}

		public Builder withAssetNumber(int assetNumber) {
			this.assetNumber = assetNumber;
			return this;
		}

		public Builder withChilds(List<TicketDTO> childs) {
			this.childs = childs;
			return this;
		}

		public Builder withParent(TicketDTO parent) {
			this.parent = parent;
			return this;
		}

		public Builder withLinkedTickets(List<TicketDTO> linkedTickets) {
			this.linkedTickets = linkedTickets;
			return this;
		}

		public Builder withLinkedParent(TicketDTO linkedParent) {
			this.linkedParent = linkedParent;
			return this;
		}

		public Builder withVersion(int version) {
			this.version = version;
			return this;
		}

		public Builder withIteration(int iteration) {
			this.iteration = iteration;
			return this;
		}

		public Builder withEscalations(List<EscalationLookupDTO> escalations) {
			this.escalations = escalations;
			return this;
		}

		public Builder withServicerequestHistory(List<SdServicerequestHistoryDTO> servicerequestHistory) {
			this.servicerequestHistory = servicerequestHistory;
			return this;
		}

		public Builder withRpaEvent(boolean rpaEvent) {
			this.rpaEvent = rpaEvent;
			return this;
		}

		public Builder withStateChangeHistory(SdServicerequestHistoryDTO stateChangeHistory) {
			this.stateChangeHistory = stateChangeHistory;
			return this;
		}

		/**
		 * Sets the list of enclosure history entries, not the enclosure string, which
		 * withEnclosure sets.
		 */
		public Builder withEnclosures(List<SdServicerequestHistoryMinDTO> enclosure) {
			this.enclosures = enclosure;
			return this;
		}

		public Builder withLatitude(String latitude) {
			this.latitude = latitude;
			return this;
		}

		public Builder withLongitude(String longitude) {
			this.longitude = longitude;
			return this;
		}

		public Builder withIsFeedbackConfigured(int isFeedbackConfigured) {
			this.isFeedbackConfigured = isFeedbackConfigured;
			return this;
		}

		public Builder withFeedBack(List<SdUserFeedBackQuestionAndOptionsDTO> feedback) {
			this.feedback = feedback;
			return this;
		}

		public Builder withSubmitFeedBack(List<FeedbackSubmissionDTO> submitFeedBack) {
			this.submitFeedBack = submitFeedBack;
			return this;
		}

		/**
		 * Returns a new ticket on every call. The lists and nested objects are shared with the
		 * builder and with every ticket it built, not copied.
		 */
		public TicketDTO build() {
			return new TicketDTO(this);
		}
	}
}
