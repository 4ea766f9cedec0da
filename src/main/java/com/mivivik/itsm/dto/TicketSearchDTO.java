/*
 * Carries the filters of a ticket search as one mutable bean: a single project or a project list,
 * lists of state, classification, priority and location choices, people given as strings, an
 * asset, free-text fields, and sort and paging values. validate is the only method with logic. It
 * checks the project part according to the scope the caller passes and touches no other filter.
 * Every other member is a plain field accessor with no copying, defaulting or checks, so unset
 * references read as null and unset numbers as 0.
 */
package com.mivivik.itsm.dto;

import com.mivivik.exception.DomainException;
import com.mivivik.itsm.dto.ticket.AdditionalParams;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.mindto.CategoryMinDTO;
import com.mivivik.itsm.mindto.DepartmentMinDTO;
import com.mivivik.itsm.mindto.DerivedFieldMinDTO;
import com.mivivik.itsm.mindto.LocationMinDTO;
import com.mivivik.itsm.mindto.ProjectMinDTO;
import com.mivivik.itsm.mindto.ServiceMinDTO;
import com.mivivik.itsm.mindto.StateCategoryMinDTO;
import com.mivivik.itsm.mindto.StatesMinDTO;
import com.mivivik.itsm.mindto.SubCategoryMinDTO;
import com.mivivik.itsm.mindto.UipMinDTO;
import com.mivivik.itsm.mindto.WorkGroupMinDTO;
import com.mivivik.util.Validate;
import java.util.Date;
import java.util.List;

/**
 * Ticket search filters: project(s), states, classification, people, asset, text fields, sort and page.
 */
public class TicketSearchDTO {

	/**
	 * Single-project scope; validate with forAllProjects true never reads this field.
	 */
	private ProjectMinDTO project;
	/**
	 * Multi-project scope; validate with forAllProjects false never reads this list, and with true
	 * it only hands the reference to Validate.notNull, without looking at its entries here.
	 */
	private List<ProjectMinDTO> projects;
	/**
	 * The filter lists below hold the chosen entries as min DTOs; null means the filter was not
	 * given, and this class never turns null into an empty list.
	 */
	private List<StateCategoryMinDTO> stateCategory;
	private List<StatesMinDTO> states;
	private String ticketState;
	private List<ServiceMinDTO> service;
	private List<WorkGroupMinDTO> workGroups;
	private List<CategoryMinDTO> category;
	private List<SubCategoryMinDTO> subCategory;
	/**
	 * Priority, impact and urgency share the UipMinDTO type but are kept as three independent
	 * lists.
	 */
	private List<UipMinDTO> priority;
	private List<UipMinDTO> impact;
	private List<UipMinDTO> urgency;
	private List<DerivedFieldMinDTO> derivedField1;
	private List<DerivedFieldMinDTO> derivedField2;
	private List<DerivedFieldMinDTO> derivedField3;
	private List<LocationMinDTO> location;
	private List<DepartmentMinDTO> department;
	/**
	 * Creation time window bounds are held as given; nothing here checks that the start comes
	 * before the end or that both are set.
	 */
	private Date creationStartTime;
	private Date creationEndTime;
	/**
	 * People filters are held as plain strings and are not resolved to users in this class.
	 */
	private String owner;
	private String submittedBy;
	private String approvalManager;
	private UserDTO user;
	/**
	 * The asset can be given as id, number or item type; all three are kept side by side and none
	 * takes precedence here.
	 */
	private Integer assetId;
	private String assetNumber;
	private Integer assetItemTypeId;
	private Integer siteId;
	private String title;
	private String alternativeEmail;
	private String requestNo;
	private AdditionalParams additionalParams;
	/**
	 * Sort and order settings are free strings with no allowed-value check in this class.
	 */
	private String sortOnField;
	private String orderBy;
	private String orderByDirection;
	/**
	 * As int fields, page number and page size default to 0 when never set; this class gives 0 no
	 * special meaning.
	 */
	private int pageNumber;
	private int pageSize;
	/**
	 * Defaults to false unless a setter changes it.
	 */
	private boolean details;

	/**
	 * Checks the input: a search over one project (forAllProjects false) needs the project by id or name; a
	 * search over several projects needs the project list.
	 */
	public void validate(boolean forAllProjects) throws DomainException {
		// Example: with forAllProjects true, a projects list set and project null, this branch
		// runs and project is never inspected.
		if (forAllProjects) {
			Validate.notNull(projects, "Projects can't be empty");
		} else {
			Validate.notNull(project, "Project can't be empty");
			// Example: id null with a name passes, id 7 with name null passes, and both null
			// throws DomainException with INVALID_INPUT; an empty name string counts as given
			// because only null is tested.
			if (project.getId() == null && project.getName() == null)
				throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, "Project id or name is required");
		}
	}

	public ProjectMinDTO getProject() {
		return project;
	}

	public void setProject(ProjectMinDTO project) {
		this.project = project;
	}

	/**
	 * Getters return the stored list itself, so changes a caller makes to the returned list show
	 * up in this object.
	 */
	public List<ProjectMinDTO> getProjects() {
		return projects;
	}

	public void setProjects(List<ProjectMinDTO> projects) {
		this.projects = projects;
	}

	public List<StateCategoryMinDTO> getStateCategory() {
		return stateCategory;
	}

	public void setStateCategory(List<StateCategoryMinDTO> stateCategory) {
		this.stateCategory = stateCategory;
	}

	public List<StatesMinDTO> getStates() {
		return states;
	}

	public void setStates(List<StatesMinDTO> states) {
		this.states = states;
	}

	public String getTicketState() {
		return ticketState;
	}

	public void setTicketState(String ticketState) {
		this.ticketState = ticketState;
	}

	public List<ServiceMinDTO> getService() {
		return service;
	}

	public void setService(List<ServiceMinDTO> service) {
		this.service = service;
	}

	public List<WorkGroupMinDTO> getWorkGroups() {
		return workGroups;
	}

	public void setWorkGroups(List<WorkGroupMinDTO> workGroups) {
		this.workGroups = workGroups;
	}

	public List<CategoryMinDTO> getCategory() {
		return category;
	}

	public void setCategory(List<CategoryMinDTO> category) {
		this.category = category;
	}

	public List<SubCategoryMinDTO> getSubCategory() {
		return subCategory;
	}

	public void setSubCategory(List<SubCategoryMinDTO> subCategory) {
		this.subCategory = subCategory;
	}

	public List<UipMinDTO> getPriority() {
		return priority;
	}

	public void setPriority(List<UipMinDTO> priority) {
		this.priority = priority;
	}

	public List<UipMinDTO> getImpact() {
		return impact;
	}

	public void setImpact(List<UipMinDTO> impact) {
		this.impact = impact;
	}

	public List<UipMinDTO> getUrgency() {
		return urgency;
	}

	public void setUrgency(List<UipMinDTO> urgency) {
		this.urgency = urgency;
	}

	public List<DerivedFieldMinDTO> getDerivedField1() {
		return derivedField1;
	}

	public void setDerivedField1(List<DerivedFieldMinDTO> derivedField1) {
		this.derivedField1 = derivedField1;
	}

	public List<DerivedFieldMinDTO> getDerivedField2() {
		return derivedField2;
	}

	public void setDerivedField2(List<DerivedFieldMinDTO> derivedField2) {
		this.derivedField2 = derivedField2;
	}

	public List<DerivedFieldMinDTO> getDerivedField3() {
		return derivedField3;
	}

	public void setDerivedField3(List<DerivedFieldMinDTO> derivedField3) {
		this.derivedField3 = derivedField3;
	}

	public List<LocationMinDTO> getLocation() {
		return location;
	}

	public void setLocation(List<LocationMinDTO> location) {
		this.location = location;
	}

	public List<DepartmentMinDTO> getDepartment() {
		return department;
	}

	public void setDepartment(List<DepartmentMinDTO> department) {
		this.department = department;
	}

	public Date getCreationStartTime() {
		return creationStartTime;
	}

	public void setCreationStartTime(Date creationStartTime) {
		this.creationStartTime = creationStartTime;
	}

	public Date getCreationEndTime() {
		return creationEndTime;
	}

	public void setCreationEndTime(Date creationEndTime) {
		this.creationEndTime = creationEndTime;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getSubmittedBy() {
		return submittedBy;
	}

	public void setSubmittedBy(String submittedBy) {
		this.submittedBy = submittedBy;
	}

	public String getApprovalManager() {
		return approvalManager;
	}

	public void setApprovalManager(String approvalManager) {
		this.approvalManager = approvalManager;
	}

	public UserDTO getUser() {
		return user;
	}

	public void setUser(UserDTO user) {
		this.user = user;
	}

	public Integer getAssetId() {
		return assetId;
	}

	public void setAssetId(Integer assetId) {
		this.assetId = assetId;
	}

	public String getAssetNumber() {
		return assetNumber;
	}

	public void setAssetNumber(String assetNumber) {
		this.assetNumber = assetNumber;
	}

	public Integer getAssetItemTypeId() {
		return assetItemTypeId;
	}

	public void setAssetItemTypeId(Integer assetItemTypeId) {
		this.assetItemTypeId = assetItemTypeId;
	}

	public Integer getSiteId() {
		return siteId;
	}

	public void setSiteId(Integer siteId) {
		this.siteId = siteId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAlternativeEmail() {
		return alternativeEmail;
	}

	public void setAlternativeEmail(String alternativeEmail) {
		this.alternativeEmail = alternativeEmail;
	}

	public String getRequestNo() {
		return requestNo;
	}

	public void setRequestNo(String requestNo) {
		this.requestNo = requestNo;
	}

	public AdditionalParams getAdditionalParams() {
		return additionalParams;
	}

	public void setAdditionalParams(AdditionalParams additionalParams) {
		this.additionalParams = additionalParams;
	}

	public String getSortOnField() {
		return sortOnField;
	}

	public void setSortOnField(String sortOnField) {
		this.sortOnField = sortOnField;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getOrderByDirection() {
		return orderByDirection;
	}

	public void setOrderByDirection(String orderByDirection) {
		this.orderByDirection = orderByDirection;
	}

	/**
	 * Returned exactly as stored, with no bounds applied.
	 */
	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * Boolean property, so the getter follows the is- naming form rather than get-.
	 */
	public boolean isDetails() {
		return details;
	}

	public void setDetails(boolean details) {
		this.details = details;
	}

}
