/*
 * Ticket search for a service-desk module: request filters are turned into a parameterised query,
 * run through the service-request DAO, and each matching record is enriched with user, location
 * and department lookups before being packed into a TicketListDTO. Each builder method resolves
 * one project (or, in searchAll, several), checks every filter entry against that project's
 * metadata, and appends a clause together with a matching entry in two parallel lists of parameter
 * names and values. A plain search builds HQL over the SdServiceReqMaster entity. When additional
 * parameters are supplied, the search switches to native SQL with one LEFT JOIN per populated
 * custom field. The public methods time their own work and report the elapsed milliseconds in the
 * result.
 */
package com.mivivik.itsm.service.impl.ticket;

import com.google.common.base.Stopwatch;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMaster;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMasterId;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.cmdb.dao.IAssetItemtypeMasterDAO;
import com.mivivik.cmdb.dao.IAssetmasterDAO;
import com.mivivik.cmdb.model.Assetmaster;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.ims.dto.DepartmentMasterDTO;
import com.mivivik.ims.dto.ServiceDeskLocationMasterDTO;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceReqMasterDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceRequestHistoryDAO;
import com.mivivik.itsm.dto.HqlParmsDTO;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.dto.SdStatecategoryMasterDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.TicketListDTO;
import com.mivivik.itsm.dto.TicketMinDTO;
import com.mivivik.itsm.dto.TicketSearchDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.AdditionalParams;
import com.mivivik.itsm.dto.ticket.Attribute;
import com.mivivik.itsm.dto.ticket.TicketDTO;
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
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicerequestHistory;
import com.mivivik.itsm.service.IDepartmentMasterService;
import com.mivivik.itsm.service.ILocationService;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.itsm.service.IUserService;
import com.mivivik.itsm.service.ticket.CustomSort;
import com.mivivik.itsm.service.ticket.TickectService;
import com.mivivik.itsm.service.ticket.TicketSearchService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.StringUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.reflect.FieldUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service bean whose DAOs and services are all field-injected; both public entry points run
 * in read-only transactions, so the lazy lookups made while building DTOs happen inside that
 * transaction.
 */
@Service
public class TicketSearchServiceImpl implements TicketSearchService{
	private Logger logger = LoggerFactory.getLogger(TicketSearchServiceImpl.class);

	@Autowired
	private ISdServiceReqMasterDAO  serviceReqMasterDAO;

	@Autowired
	private ISdProjectMasterService projectMasterService;
	
	@Autowired
	private ISdProjectMasterDAO projectMasterDAO;

	@Autowired
	private ILocationService locationService;
	
	@Autowired
	private IDepartmentMasterService departmentService;
	
	@Autowired
	private IUserService userService;
	
	@Autowired
	private IAssetmasterDAO assetmasterDAO;
	
	@Autowired
	private IAssetItemtypeMasterDAO assetItemtypeMasterDAO;

	@Autowired
	private TickectService tickectService;
	
	/**
	 * Takes over query completion whenever a sort field is requested; it receives the partly built
	 * query and both parameter lists and returns the finished HqlParmsDTO.
	 */
	@Autowired
	private CustomSort customSort;

	/**
	 * Runs a single-project search and returns either summary rows (TicketMinDTO) or full tickets
	 * (TicketDTO), depending on search.isDetails().
	 */
	@Override
	@Transactional(readOnly = true)
	public TicketListDTO search(final TicketSearchDTO search) throws  DomainException, ValidationException
	 {
		     // Started before any validation, so the reported execution time includes project
		     // resolution and every per-row lookup, not just the query itself.
		     Stopwatch stopwatch = Stopwatch.createStarted(); 
			 TicketListDTO.Builder builder = TicketListDTO.builder();
			 
			 // Defaults to open tickets only when the caller gave no state category, no explicit
			 // states and no ticket state; a request that names a state category keeps an empty
			 // ticket state, so the state-category filter can apply later.
			 if (CollectionUtil.isEmpty(search.getStateCategory())
					 &&  CollectionUtil.isEmpty(search.getStates()) && 
					 StringUtil.isEmpty(search.getTicketState())) {
				search.setTicketState("Open");
			 }
			 // The search object is echoed back in the result after the default above has been
			 // applied to it, so callers see "Open" when they asked for nothing.
			 builder.withSearch(search);
			 
			 // Any non-null additionalParams object sends the request down the native-SQL path,
			 // even if none of its fields are set. That path always returns summary rows, ignores
			 // isDetails, and sets its own execution time.
			 if(search.getAdditionalParams()!=null){
				 searchWithAddtionalParms(builder,search);
				 return builder.build();
			 }
			 
			 // Throws for an unknown project, state, service, category, user or asset before any
			 // query runs, so a bad filter fails the call instead of silently matching nothing.
			 HqlParmsDTO query = validateAndSetTicketSearchDTO(search);
			 List<SdServiceReqMaster> lst = serviceReqMasterDAO.search(query,search);
			 // An empty or null result leaves the builder without tickets; only the search echo
			 // and execution time are set.
			 if (CollectionUtil.isNotEmpty(lst)) {
				if (search.isDetails() == false) {
					List<TicketMinDTO> tickets = new ArrayList<>(lst.size());
					for (SdServiceReqMaster s : lst) {
						UserDTO submittedBym = userService.getUserMindetails(s.getSubmittedBy());
						// An owner, location or department id of 0 means the ticket has none;
						// these fields end up null in the DTO and no lookup is made.
						UserDTO ownerm = s.getOwner() != 0 ? userService.getUserMindetails(s.getOwner()) : null;
						ServiceDeskLocationMasterDTO l = s.getLocationId() != 0
								? locationService.getLocationById(s.getLocationId())
								: null;
						DepartmentMasterDTO d = s.getDepartmentId() != 0
								? departmentService.getDepartmentById(s.getDepartmentId())
								: null;
						/**
						 * 
						 * loading last updated time and user
						 */
						SdServicerequestHistory history = sdServiceRequestHistoryDAO.getUniqueHistoryForTicket(s.getProblemId());
						// Holds the latest history entry's actor, new value and time under the
						// keys updatedBy, comment and updatedOn; it stays empty when the ticket
						// has no history.
						LinkedHashMap<String, Object> obj = new LinkedHashMap<String,Object>();
						if(history!=null){
							obj.put("updatedBy", history.getActionPerformedBy());
							obj.put("comment", history.getNewValue());
							obj.put("updatedOn",history.getCurrentTime());
							// A "--" actor marks a history row that has no performer of its own,
							// so the name is taken from the parent row referenced by childOf,
							// replacing the "--" placed in updatedBy above.
							if(history.getActionPerformedBy().trim().equals("--")){
								SdServicerequestHistory historyParent = (SdServicerequestHistory) sdServiceRequestHistoryDAO.get(history.getChildOf());
								obj.put("updatedBy", historyParent.getActionPerformedBy());
							}
						}
						
						// All rows share the single project resolved while building the query,
						// because this query is restricted to one projectId.
						tickets.add(new TicketMinDTO(s, query.getProject(), submittedBym, ownerm, l, d,obj));
					}
					builder.withTickets(tickets);
				} else {
					// Detailed mode delegates each row to the ticket service, which builds the
					// full ticket DTO; the per-row user, location and history lookups above are
					// not used here.
					List<TicketDTO> tickets = new ArrayList<>(lst.size());
					for (SdServiceReqMaster s : lst) {
						tickets.add(tickectService.geTicketByServiceReqMaster(s, true));
					}
					builder.withTicketDetails(tickets);
				}
			}
			// Stopped only on the HQL path; the additional-params branch returns earlier and
			// records its own timing.
			stopwatch.stop();
			builder.withExcutionTime(stopwatch.elapsed(TimeUnit.MILLISECONDS));
			return builder.build();
	}

	/**
	 * Default sort direction used when an orderBy field is given without a direction.
	 */
	final private static String DESC = "DESC"; 
	/**
	 * Builds the HQL for one project. Each filter follows the same pattern: entries with an id are
	 * checked through a project lookup and then used as given; entries with only a name are
	 * resolved to an id; entries with neither add nothing.
	 */
	private HqlParmsDTO validateAndSetTicketSearchDTO(final TicketSearchDTO search)
			throws DomainException, ValidationException {
		Validate.notNull(search, "Search cant be empty");
		search.validate(false);
		
		ProjectDTO project =null;
		// Every later clause begins with " and ", so this base WHERE on projectId must stay first.
		StringBuilder query = new StringBuilder("from SdServiceReqMaster where sdProjectMaster.projectId = :projectId ");
		// paramNames and values are parallel: the value at index i binds the named parameter at
		// index i. Each appended placeholder therefore needs exactly one add to each list, in the
		// same order.
		List<String> paramNames = new ArrayList<>();
		List<Object> values = new ArrayList<>();
		// An id takes precedence; the name is tried only when no id was given or the id lookup
		// returned null.
		if (search.getProject().getId() != null)
			project = projectMasterService.getProjectMetaData(search.getProject().getId());
		if (search.getProject().getName() != null && project == null) {
			SdProjectMaster p = projectMasterDAO.getSdProjectDetailsByName(search.getProject().getName());
			Validate.notNull(p, " Project Name is invalid %s ", search.getProject().getName());
			project = projectMasterService.getProjectMetaData(p.getProjectId());
		}
		Validate.notNull(project, " Project Name is invalid %s OR project id is invalid %s ", search.getProject().getName(),
				search.getProject().getId());
		paramNames.add("projectId");
		values.add(project.getProjectId());

		// State categories apply only when neither explicit states nor a ticket state were given.
		// Each category expands to all state ids of that category, for example categories {A: [3,
		// 4], B: [7]} give currentStatus in (3, 4, 7).
		if (CollectionUtil.isNotEmpty(search.getStateCategory())
				&&  CollectionUtil.isEmpty(search.getStates()) && 
				StringUtil.isEmpty(search.getTicketState())) {
			List<Integer> states = new ArrayList<>();
			for (StateCategoryMinDTO s : search.getStateCategory()) {
				SdStatecategoryMasterDTO stc = null;
				if (s.getId() != null)
					stc = project.getStateCategoryById(s.getId());
				if (s.getId() == null && s.getName() != null)
					stc = project.getStateCategoryByName(s.getName());
				List<SdStatesMasterDTO> sts = project.getStateCategoryByCategoryId(stc.getStateCategoryId());
				if (CollectionUtil.isNotEmpty(sts)) {
					states.addAll(sts.stream().map(SdStatesMasterDTO::getId).collect(Collectors.toList()));
				}
				
			}
			if (CollectionUtil.isNotEmpty(states)) {
				 query.append(" and currentStatus in (:states) ");
				 paramNames.add("states");
			     values.add(states);
			}
		}
		// Explicit states win over the ticket-state keyword. Because this runs only when states
		// are present, and the category branch runs only when they are absent, the "states"
		// parameter name is never bound twice.
		if (CollectionUtil.isNotEmpty(search.getStates())) {
			List<Integer> states = new ArrayList<>(search.getStates().size());
			for(StatesMinDTO s:search.getStates()){
				// The result of the id lookup is discarded; the call is made so that an id unknown
				// to the project fails here.
				if(s.getId()!=null){
					project.getStateDTOById(s.getId());
					states.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					states.add(project.getStateDTOName(s.getName()).getStateId());
				}
			}
			if (CollectionUtil.isNotEmpty(states)) {
				 query.append(" and currentStatus in (:states) ");
				 paramNames.add("states");
			     values.add(states);
			}
		}else if(StringUtil.isEmpty(search.getTicketState()) == false){
			List<SdStatesMasterDTO> states = null;
			// The keyword match is case-sensitive: "Open", "Closed" and "ALL" are accepted, and
			// anything else throws INVALID_INPUT.
			switch(search.getTicketState()){
			case "Open":
				states =project.getOpenStates();
				break;
			case "Closed":
				states =project.getCLoseStates();
				break;
			// ALL leaves states null, so no status clause is added and tickets in every state
			// match.
			case "ALL":
				break;
			default:
				throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, "Invalid Tickect state type , Tickect State type can take ALL , Open , Closed ");
			}
			
			if(CollectionUtil.isNotEmpty(states)){
				 List<Integer> stids = new ArrayList<>(states.size());
				 for(SdStatesMasterDTO s:states) stids.add(s.getStateId());
				 query.append(" and currentStatus in (:stids) ");
				 paramNames.add("stids");
			     values.add(stids);
			}
		}
		// Services, like states and work groups, add their clause only when at least one entry
		// resolved to an id.
		if (CollectionUtil.isNotEmpty(search.getService())) {
			List<Integer> ss = new ArrayList<>(search.getService().size());
			for(ServiceMinDTO s:search.getService()){
				if(s.getId()!=null){
					project.getSdServiceById(s.getId());
					ss.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					ss.add(project.getSdServiceByName(s.getName()).getServiceId());
				}
			}
			if(CollectionUtil.isNotEmpty(ss)){
				 query.append(" and sdService.serviceId in (:ss) ");
				 paramNames.add("ss");
			     values.add(ss);
			}
		}
		if (CollectionUtil.isNotEmpty(search.getWorkGroups())) {
			List<Integer> groupIds = new ArrayList<>(search.getWorkGroups().size());
			for(WorkGroupMinDTO s:search.getWorkGroups()){
				if(s.getId()!=null){
					project.getWorkGroupById(s.getId());
					groupIds.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					groupIds.add(project.getWorkGroupByName(s.getName()).getWorkGroupId());
				}
			}
			if(CollectionUtil.isNotEmpty(groupIds)){
				 query.append(" and groupId in (:groupIds) ");
				 paramNames.add("groupIds");
			     values.add(groupIds);
			}
		}

		if (CollectionUtil.isNotEmpty(search.getCategory())) {
			List<Integer> categories = new ArrayList<>(search.getCategory().size());
			for(CategoryMinDTO s:search.getCategory()){
				if(s.getId()!=null){
					project.getCategoryById(s.getId());				
					categories.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					categories.add(project.getCategoryByName(s.getName()).getCategoryId());
				}
			}
			query.append(" and category in (:categories) ");
			paramNames.add("categories");
			values.add(categories);
		}
		if (CollectionUtil.isNotEmpty(search.getSubCategory())) {
			List<Integer> subcategories = new ArrayList<>(search.getSubCategory().size());
			for(SubCategoryMinDTO s:search.getSubCategory()){
				if(s.getId()!=null){
					project.getSubCategoryById(s.getId());
					subcategories.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					subcategories.add(project.getSubCategoryByName(s.getName()).getSubCategoryId());
				}
			}
			query.append(" and subCategory in (:subcategories) ");
			paramNames.add("subcategories");
			values.add(subcategories);
		}
		// Priority, impact and urgency resolve names through the same getUIPByName lookup;
		// priority passes 3, impact 2 and urgency 1 as its second argument.
		if (CollectionUtil.isNotEmpty(search.getPriority())) {
			List<Integer> priorities = new ArrayList<>(search.getPriority().size());
			for(UipMinDTO s:search.getPriority()){
				if(s.getId()!=null){
					project.getUIPById(s.getId());
					priorities.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					priorities.add(project.getUIPByName(s.getName(), 3).getUipMasterid());
				}
			}
			query.append(" and priority in (:priorities) ");
			paramNames.add("priorities");
			values.add(priorities);
		}
		if (CollectionUtil.isNotEmpty(search.getImpact())) {
			List<Integer> impactIds = new ArrayList<>(search.getImpact().size());
			for(UipMinDTO s:search.getImpact()){
				if(s.getId()!=null){
					project.getUIPById(s.getId());
					impactIds.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					impactIds.add(project.getUIPByName(s.getName(), 2).getUipMasterid());
				}
			}
			query.append(" and impactId in (:impactIds) ");
			paramNames.add("impactIds");
			values.add(impactIds);
		}
		if (CollectionUtil.isNotEmpty(search.getUrgency())) {
			List<Integer> urgencyIds = new ArrayList<>(search.getUrgency().size());
			for(UipMinDTO s:search.getUrgency()){
				if(s.getId()!=null){
					project.getUIPById(s.getId());
					urgencyIds.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					urgencyIds.add(project.getUIPByName(s.getName(), 1).getUipMasterid());
				}

			}
			query.append(" and urgencyId in (:urgencyIds) ");
			paramNames.add("urgencyIds");
			values.add(urgencyIds);
		}
		if (CollectionUtil.isNotEmpty(search.getDerivedField1())) {
			List<Integer> derivedField1s = new ArrayList<>(search.getDerivedField1().size());
			for(DerivedFieldMinDTO s:search.getDerivedField1()){
				if(s.getId()!=null){
					project.getDependentMasterById(s.getId());
					derivedField1s.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					derivedField1s.add(project.getDependentMasterByName(s.getName()).getDependentFieldId());
				}
			}
			query.append(" and derivedField1 in (:derivedField1s) ");
			paramNames.add("derivedField1s");
			values.add(derivedField1s);
		}
		if (CollectionUtil.isNotEmpty(search.getDerivedField2())) {
			List<Integer> derivedField2s = new ArrayList<>(search.getDerivedField2().size());
			for(DerivedFieldMinDTO s:search.getDerivedField2()){
				if(s.getId()!=null){
					project.getDependentMasterById(s.getId());
					derivedField2s.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					derivedField2s.add(project.getDependentMasterByName(s.getName()).getDependentFieldId());
				}
				
			}
			query.append(" and derivedField2 in (:derivedField2s) ");
			paramNames.add("derivedField2s");
			values.add(derivedField2s);
		}
		if (CollectionUtil.isNotEmpty(search.getDerivedField3())) {
			List<Integer> derivedField3s = new ArrayList<>(search.getDerivedField3().size());
			for(DerivedFieldMinDTO s:search.getDerivedField3()){
				if(s.getId()!=null){
					project.getDependentMasterById(s.getId());
					derivedField3s.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					derivedField3s.add(project.getDependentMasterByName(s.getName()).getDependentFieldId());
				}
				
			}
			query.append(" and derivedField3 in (:derivedField3s) ");
			paramNames.add("derivedField3s");
			values.add(derivedField3s);
		}
		// Locations and departments are checked through global services rather than the project
		// metadata, so ids are not tied to the selected project.
		if (CollectionUtil.isNotEmpty(search.getLocation())) {
			List<Integer> locations = new ArrayList<>(search.getLocation().size());
			for(LocationMinDTO s:search.getLocation()){
				if(s.getId()!=null){
					this.locationService.getLocationById(s.getId());
					locations.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					locations.add(this.locationService.getLocationByName(s.getName()).getLocationId());
				}
			}
			query.append(" and locationId in (:locations) ");
			paramNames.add("locations");
			values.add(locations);
		}
		if (CollectionUtil.isNotEmpty(search.getDepartment())) {
			List<Integer> departments = new ArrayList<>(search.getDepartment().size());
			for(DepartmentMinDTO s:search.getDepartment()){
				if(s.getId()!=null){
					this.departmentService.getDepartmentById(s.getId());
					departments.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					departments.add(this.departmentService.getDepartmentByName(s.getName()).getDepartmentId());
				}
			}
			query.append(" and departmentId in (:departments) ");
			paramNames.add("departments");
			values.add(departments);
		}
		// The creation-time range applies only when both bounds are present; a single bound is
		// ignored. BETWEEN includes both ends.
		if (search.getCreationStartTime()!=null && search.getCreationEndTime()!=null) {
			query.append(" and creationTime BETWEEN :stDate AND :edDate ");
			paramNames.add("stDate");
			values.add(search.getCreationStartTime());
			paramNames.add("edDate");
			values.add(search.getCreationEndTime());
		}
		
		// The owner, submitter and approval-manager inputs are resolved through the user service,
		// and the resolved userId is bound, not the raw input.
		if(search.getOwner()!=null){
			UserDTO u = this.userService.getUserMinDTO(search.getOwner());
			query.append(" and owner = :owner") ;
			paramNames.add("owner");
			values.add(u.getUserId());
		}
		
		if(search.getSubmittedBy()!=null){
			UserDTO u = this.userService.getUserMinDTO(search.getSubmittedBy());
			query.append(" and submittedBy = :submittedBy") ;
			paramNames.add("submittedBy");
			values.add(u.getUserId());
		}
		if(search.getApprovalManager()!=null){
			UserDTO u = this.userService.getUserMinDTO(search.getApprovalManager());
			query.append(" and approvalManager = :approvalManager") ;
			paramNames.add("approvalManager");
			values.add(u.getUserId());
		}

		// A non-zero assetId is used directly. When assetId is null or 0, the code falls back to
		// assetNumber, which needs an item type and site to locate the asset.
		if(search.getAssetId()!=null && search.getAssetId()!=0){
			query.append(" and assetNumber =:AssetNumber");
			paramNames.add("AssetNumber");
			values.add(search.getAssetId());
		}else if(search.getAssetNumber()!=null){
			// The item-type record keyed by (assetItemTypeId, siteId) must exist before the asset
			// is looked up by number within that type.
			AssetitemtypeMaster atm = null;
			atm = this.assetItemtypeMasterDAO.get(new AssetitemtypeMasterId(search.getAssetItemTypeId(),search.getSiteId()));
			Validate.notNull(atm,"  Invalid Asset Type id %d ",search.getAssetItemTypeId());
			Assetmaster master =  this.assetmasterDAO.getAssetByAssetNumberAndItemTypeId(search.getAssetNumber(), search.getAssetItemTypeId());
			 if(master==null){
				 throw new DomainException(DomainException.ErrorCode.NO_SUCH_ASSET," INVALID ASSET Number %s for  Asset Type id %d ",search.getAssetNumber(),search.getAssetItemTypeId());
			 }
			 // Only assets with status 0 are searchable; any other status throws ENTITY_DELETED.
			 if (master.getStatus() != 0) {
				 throw new DomainException(DomainException.ErrorCode.ENTITY_DELETED, " ASSET DELETED %s ", search.getAssetNumber());
			 }
			 query.append(" and assetNumber =:AssetNumber");
			 paramNames.add("AssetNumber");
			 values.add(master.getAssetId());
		}
		
		// Prefix match: a title of "VPN" binds "VPN%", so titles starting with VPN match.
		if (StringUtil.isEmpty(search.getTitle()) == false) {
			query.append(" and title like :title");
			paramNames.add("title");
			values.add(new StringBuilder(search.getTitle().length() + 1).append(search.getTitle()).append('%').toString());
		}
		
		if(StringUtil.isEmpty(search.getAlternativeEmail())==false){
			query.append(" and alternativeEmail =:alternativeEmail");
			paramNames.add("alternativeEmail");
			values.add(search.getAlternativeEmail());
		}
		// The request number is also a prefix match, for example "SR10" binds "SR10%".
		if(StringUtil.isEmpty(search.getRequestNo())== false){
			query.append(" and requestId like :requestId");
			paramNames.add("requestId");
			values.add(new StringBuilder(search.getRequestNo().length() + 1).append(search.getRequestNo()).append('%').toString());
		}
		// With a sort field the custom sort appends the ORDER BY (orderBy is then the direction).
		if(search.getSortOnField()!=null && search.getSortOnField().trim().equalsIgnoreCase("") == false ){
			return customSort.sort(query, paramNames, values,project,search);
		}
		// orderBy may be a comma-separated list of dotted identifiers. For example, "priority,
		// creationTime" with direction "asc" appends " ORDER BY priority, creationTime asc".
		if(StringUtil.isEmpty(search.getOrderBy())==false){
			String orderBy = search.getOrderBy().trim();
			String direction = (StringUtil.isNotEmpty(search.getOrderByDirection())) ? search.getOrderByDirection().trim() : DESC;
			// The field text is concatenated into the HQL, so only identifier characters, dots and
			// commas pass. The direction must be ASC or DESC in any letter case; otherwise
			// INVALID_INPUT is thrown.
			if (orderBy.matches("[A-Za-z_][A-Za-z0-9_.]*(\\s*,\\s*[A-Za-z_][A-Za-z0-9_.]*)*") == false
					|| (direction.equalsIgnoreCase("ASC") == false && direction.equalsIgnoreCase(DESC) == false)) {
				throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, "Invalid order by field or direction, direction can take ASC , DESC ");
			}
			query.append(" ORDER BY ").append(orderBy).append(" ").append(direction);
		}else{
			// With no sort field and no orderBy, the newest tickets come first.
			query.append(" ORDER BY creationTime DESC ");
		}
		// The resolved ProjectDTO travels with the query so callers can build DTOs without loading
		// it again.
		return new HqlParmsDTO(query.toString(), paramNames, values,project);
	}

	/**
	 * Native-SQL variant used when custom field values are searched. Rows come back as Object[]
	 * arrays whose positions follow SELECT_SREQ_SDSERVICEREQMASER.
	 */
	private void searchWithAddtionalParms(final TicketListDTO.Builder builder, final TicketSearchDTO search)
			throws DomainException, ValidationException {
		Stopwatch stopwatch = Stopwatch.createStarted();
		
		HqlParmsDTO query = validateAndSetTicketSearchWithAdditionalFieldDTO(search);
		// searchSql returns raw column arrays instead of entities; the search object is passed
		// along with the built query.
		List<Object[]> lst = serviceReqMasterDAO.searchSql(query,search);
		if (CollectionUtil.isNotEmpty(lst)) {
			List<TicketMinDTO> tickets = new ArrayList<>(lst.size());
			for (Object[] obj : lst) {
				// Indexes 5, 6, 10 and 11 are SubmittedBy, Owner, LocationID and DepartmentID in
				// the SELECT constant. Values are parsed from their string form, so they work
				// whatever numeric type the driver returns.
				UserDTO submittedBym = userService.getUserMindetails(Integer.parseInt(obj[5].toString()));
				UserDTO ownerm = Integer.parseInt(obj[6].toString()) != 0 ? userService
						.getUserMindetails(Integer.parseInt(obj[6].toString())) : null;
				ServiceDeskLocationMasterDTO l = Integer.parseInt(obj[10].toString()) != 0 ? locationService
						.getLocationById(Integer.parseInt(obj[10].toString())) : null;
				DepartmentMasterDTO d = Integer.parseInt(obj[11].toString()) != 0 ? departmentService
						.getDepartmentById(Integer.parseInt(obj[11].toString())) : null;
				
				// The array constructor of TicketMinDTO reads the remaining columns by position;
				// no history map is built on this path.
				tickets.add(new TicketMinDTO(obj, query.getProject(), submittedBym, ownerm, l, d));
			}
			builder.withTickets(tickets);
		}
		
		// Measures only this method, from query building onward, not the work done earlier in
		// search().
		stopwatch.stop();
		builder.withExcutionTime(stopwatch.elapsed(TimeUnit.MILLISECONDS));
	}
	
	/**
	 * Builds native SQL over sd_servicereqmaster (alias sreq) using real column names. Compared
	 * with the HQL builder, it has no state-category, work-group, alternative-email,
	 * request-number or ordering handling, so those inputs do not affect this path.
	 */
	private HqlParmsDTO validateAndSetTicketSearchWithAdditionalFieldDTO(final TicketSearchDTO search)
			throws DomainException, ValidationException {
		Validate.notNull(search, "Search cant be empty");
		search.validate(false);
		
		ProjectDTO project =null;
		// The JOINs for custom fields are appended directly after the FROM clause, before the
		// WHERE that follows, so that the generated SQL is valid.
		StringBuilder query = new StringBuilder(SELECT_SREQ_SDSERVICEREQMASER);
		List<String> paramNames = new ArrayList<>();
		List<Object> values = new ArrayList<>();
		// Custom-field conditions are collected here and appended only at the very end, after
		// every WHERE condition, because the JOINs they reference must come before the WHERE.
		StringBuilder addtionalFieldSearch = new StringBuilder();
		
		if (search.getProject().getId() != null)
			project = projectMasterService.getProjectMetaData(search.getProject().getId());
		if (search.getProject().getName() != null && project == null) {
			SdProjectMaster p = projectMasterDAO.getSdProjectDetailsByName(search.getProject().getName());
			Validate.notNull(p, " Project Name is invalid %s ", search.getProject().getName());
			project = projectMasterService.getProjectMetaData(p.getProjectId());
		}
		Validate.notNull(project, " Project Name is invalid %s OR project id is invalid %s ", search.getProject().getName(),
				search.getProject().getId());
		
		// Only the project's configured additional parameters are examined. For each one, the
		// AdditionalParams field with the same name is read by reflection, with forced access so
		// private fields can be read.
		final AdditionalParams ap = search.getAdditionalParams();
		if (ap != null) {
			final List<SdAdditionalparamsDTO> sapDTOList = project.getAdditionalparams();
			if (CollectionUtil.isNotEmpty(sapDTOList)) {
				for (SdAdditionalparamsDTO sapDTO : sapDTOList) {
					Attribute attribute = null;
					try {
						attribute = (Attribute) FieldUtils.readField(ap, sapDTO.getFieldName(), true);
						if (attribute != null) {
							// For fieldName "costCenter" with fieldid 7, this adds " LEFT JOIN
							// sd_servicereq_additionalparams costCenter ON
							// costCenter.ProblemID=sreq.ProblemId AND costCenter.FIELDID=7". The
							// later " and costCenter.Data=:costCenter " then keeps only tickets
							// whose value matches.
							query.append(" LEFT JOIN sd_servicereq_additionalparams ")
								.append(sapDTO.getFieldName())
								.append(" ON ")
								.append(sapDTO.getFieldName())
								.append(".ProblemID=sreq.ProblemId AND ")
								.append(sapDTO.getFieldName())
								.append(".FIELDID=")
								.append(sapDTO.getFieldid());

							// The field name serves as the table alias, the parameter name and the
							// placeholder, so two configured fields with the same name would
							// collide.
							addtionalFieldSearch.append(" and ").append(sapDTO.getFieldName()).append(".Data=:").append(sapDTO.getFieldName())
							.append(" ");
							paramNames.add(sapDTO.getFieldName());
							values.add(attribute.getData());
						}
					} catch (IllegalAccessException e) {
						// A reflective access failure is reported as invalid input, naming the
						// field that could not be read.
						throw new DomainException(
								DomainException.ErrorCode.INVALID_INPUT,
								"Error Reading Ticket AdditionalParams Attribute field Name {} "
										+ sapDTO.getFieldName());
					}
				}
			}
		}
		// On this path, parameter names for custom fields come before projectId in the lists;
		// binding is by name, so only the pairing of names and values matters.
		query.append(" where sreq.ProjectID = :projectId ");
		paramNames.add("projectId");
		values.add(project.getProjectId());

		// Unlike the HQL builder, the states clause is appended whenever the input list is
		// non-empty.
		if (CollectionUtil.isNotEmpty(search.getStates())) {
			List<Integer> states = new ArrayList<>(search.getStates().size());
			for(StatesMinDTO s:search.getStates()){
				if(s.getId()!=null){
					project.getStateDTOById(s.getId());
					states.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					states.add(project.getStateDTOName(s.getName()).getStateId());
				}
			}
			query.append(" and sreq.CurrentStatus in (:states) ");
			paramNames.add("states");
			values.add(states);
		}else if(StringUtil.isEmpty(search.getTicketState()) == false){
			List<SdStatesMasterDTO> states = null;
			switch(search.getTicketState()){
			case "Open":
				states =project.getOpenStates();
				break;
			case "Closed":
				states =project.getCLoseStates();
				break;
			case "ALL":
				break;
			default:
				throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, "Invalid Tickect state type , Tickect State type can take ALL , Open , Closed ");
			}
			
			if(CollectionUtil.isNotEmpty(states)){
				 List<Integer> stids = new ArrayList<>(states.size());
				 for(SdStatesMasterDTO s:states) stids.add(s.getStateId());
				 query.append(" and sreq.CurrentStatus in (:stids) ");
				 paramNames.add("stids");
			     values.add(stids);
			}
		}
		if (CollectionUtil.isNotEmpty(search.getService())) {
			List<Integer> ss = new ArrayList<>(search.getService().size());
			for(ServiceMinDTO s:search.getService()){
				if(s.getId()!=null){
					project.getSdServiceById(s.getId());
					ss.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					ss.add(project.getSdServiceByName(s.getName()).getServiceId());
				}
			}
			query.append(" and sreq.ServiceID in (:ss) ");
			paramNames.add("ss");
			values.add(ss);
		}
		if (CollectionUtil.isNotEmpty(search.getCategory())) {
			List<Integer> categories = new ArrayList<>(search.getCategory().size());
			for(CategoryMinDTO s:search.getCategory()){
				if(s.getId()!=null){
					project.getCategoryById(s.getId());				
					categories.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					categories.add(project.getCategoryByName(s.getName()).getCategoryId());
				}
			}
			query.append(" and sreq.Category in (:categories) ");
			paramNames.add("categories");
			values.add(categories);
		}
		if (CollectionUtil.isNotEmpty(search.getSubCategory())) {
			List<Integer> subcategories = new ArrayList<>(search.getSubCategory().size());
			for(SubCategoryMinDTO s:search.getSubCategory()){
				if(s.getId()!=null){
					project.getSubCategoryById(s.getId());
					subcategories.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					subcategories.add(project.getSubCategoryByName(s.getName()).getSubCategoryId());
				}
			}
			query.append(" and sreq.SubCategory in (:subcategories) ");
			paramNames.add("subcategories");
			values.add(subcategories);
		}
		if (CollectionUtil.isNotEmpty(search.getPriority())) {
			List<Integer> priorities = new ArrayList<>(search.getPriority().size());
			for(UipMinDTO s:search.getPriority()){
				if(s.getId()!=null){
					project.getUIPById(s.getId());
					priorities.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					priorities.add(project.getUIPByName(s.getName(), 3).getUipMasterid());
				}
			}
			query.append(" and sreq.Priority in (:priorities) ");
			paramNames.add("priorities");
			values.add(priorities);
		}
		if (CollectionUtil.isNotEmpty(search.getImpact())) {
			List<Integer> impactIds = new ArrayList<>(search.getImpact().size());
			for(UipMinDTO s:search.getImpact()){
				if(s.getId()!=null){
					project.getUIPById(s.getId());
					impactIds.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					impactIds.add(project.getUIPByName(s.getName(), 2).getUipMasterid());
				}
			}
			query.append(" and sreq.ImpactID in (:impactIds) ");
			paramNames.add("impactIds");
			values.add(impactIds);
		}
		if (CollectionUtil.isNotEmpty(search.getUrgency())) {
			List<Integer> urgencyIds = new ArrayList<>(search.getUrgency().size());
			for(UipMinDTO s:search.getUrgency()){
				if(s.getId()!=null){
					project.getUIPById(s.getId());
					urgencyIds.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					urgencyIds.add(project.getUIPByName(s.getName(), 1).getUipMasterid());
				}

			}
			query.append(" and sreq.UrgencyID in (:urgencyIds) ");
			paramNames.add("urgencyIds");
			values.add(urgencyIds);
		}
		if (CollectionUtil.isNotEmpty(search.getDerivedField1())) {
			List<Integer> derivedField1s = new ArrayList<>(search.getDerivedField1().size());
			for(DerivedFieldMinDTO s:search.getDerivedField1()){
				if(s.getId()!=null){
					project.getDependentMasterById(s.getId());
					derivedField1s.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					derivedField1s.add(project.getDependentMasterByName(s.getName()).getDependentFieldId());
				}
			}
			query.append(" and sreq.DerivedField1 in (:derivedField1s) ");
			paramNames.add("derivedField1s");
			values.add(derivedField1s);
		}
		if (CollectionUtil.isNotEmpty(search.getDerivedField2())) {
			List<Integer> derivedField2s = new ArrayList<>(search.getDerivedField2().size());
			for(DerivedFieldMinDTO s:search.getDerivedField2()){
				if(s.getId()!=null){
					project.getDependentMasterById(s.getId());
					derivedField2s.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					derivedField2s.add(project.getDependentMasterByName(s.getName()).getDependentFieldId());
				}
				
			}
			query.append(" and sreq.DerivedField2 in (:derivedField2s) ");
			paramNames.add("derivedField2s");
			values.add(derivedField2s);
		}
		if (CollectionUtil.isNotEmpty(search.getDerivedField3())) {
			List<Integer> derivedField3s = new ArrayList<>(search.getDerivedField3().size());
			for(DerivedFieldMinDTO s:search.getDerivedField3()){
				if(s.getId()!=null){
					project.getDependentMasterById(s.getId());
					derivedField3s.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					derivedField3s.add(project.getDependentMasterByName(s.getName()).getDependentFieldId());
				}
				
			}
			query.append(" and sreq.DerivedField3 in (:derivedField3s) ");
			paramNames.add("derivedField3s");
			values.add(derivedField3s);
		}
		if (CollectionUtil.isNotEmpty(search.getLocation())) {
			List<Integer> locations = new ArrayList<>(search.getLocation().size());
			for(LocationMinDTO s:search.getLocation()){
				if(s.getId()!=null){
					this.locationService.getLocationById(s.getId());
					locations.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					locations.add(this.locationService.getLocationByName(s.getName()).getLocationId());
				}
			}
			query.append(" and sreq.LocationID in (:locations) ");
			paramNames.add("locations");
			values.add(locations);
		}
		if (CollectionUtil.isNotEmpty(search.getDepartment())) {
			List<Integer> departments = new ArrayList<>(search.getDepartment().size());
			for(DepartmentMinDTO s:search.getDepartment()){
				if(s.getId()!=null){
					this.departmentService.getDepartmentById(s.getId());
					departments.add(s.getId());
				}
				if(s.getId()==null && s.getName()!=null){
					departments.add(this.departmentService.getDepartmentByName(s.getName()).getDepartmentId());
				}
			}
			query.append(" and sreq.DepartmentID in (:departments) ");
			paramNames.add("departments");
			values.add(departments);
		}
		if (search.getCreationStartTime()!=null && search.getCreationEndTime()!=null) {
			query.append(" and sreq.CreationTime BETWEEN :stDate AND :edDate ");
			paramNames.add("stDate");
			values.add(search.getCreationStartTime());
			paramNames.add("edDate");
			values.add(search.getCreationEndTime());
		}
		
		if(search.getOwner()!=null){
			UserDTO u = this.userService.getUserMinDTO(search.getOwner());
			query.append(" and sreq.Owner = :owner") ;
			paramNames.add("owner");
			values.add(u.getUserId());
		}
		
		if(search.getSubmittedBy()!=null){
			UserDTO u = this.userService.getUserMinDTO(search.getSubmittedBy());
			query.append(" and sreq.SubmittedBy = :submittedBy") ;
			paramNames.add("submittedBy");
			values.add(u.getUserId());
		}
		if(search.getApprovalManager()!=null){
			UserDTO u = this.userService.getUserMinDTO(search.getApprovalManager());
			query.append(" and sreq.ApprovalManager = :approvalManager") ;
			paramNames.add("approvalManager");
			values.add(u.getUserId());
		}
		
		
		
		// Same asset rules as the HQL path, except that an unknown asset number is reported with
		// NO_SUCH_ENTITY.
		if(search.getAssetId()!=null && search.getAssetId()!=0){
			query.append(" and sreq.AssetNumber =:AssetNumber");
			paramNames.add("AssetNumber");
			values.add(search.getAssetId());
		}else if(search.getAssetNumber()!=null){
			AssetitemtypeMaster atm = null;
			atm = this.assetItemtypeMasterDAO.get(new AssetitemtypeMasterId(search.getAssetItemTypeId(),search.getSiteId()));
			Validate.notNull(atm,"  Invalid Asset Type id %d ",search.getAssetItemTypeId());
			Assetmaster master =  this.assetmasterDAO.getAssetByAssetNumberAndItemTypeId(search.getAssetNumber(), search.getAssetItemTypeId());
			 if(master==null){
				 throw new DomainException(DomainException.ErrorCode.NO_SUCH_ENTITY," INVALID ASSET Number %s for  Asset Type id %d ",search.getAssetNumber(),search.getAssetItemTypeId());
			 }
			 if (master.getStatus() != 0) {
				 throw new DomainException(DomainException.ErrorCode.ENTITY_DELETED, " ASSET DELETED %s ", search.getAssetNumber());
			 }
			 query.append(" and sreq.AssetNumber =:AssetNumber");
			 paramNames.add("AssetNumber");
			 values.add(master.getAssetId());
		}
		
		if (StringUtil.isEmpty(search.getTitle()) == false) {
			query.append(" and title like :title");
			paramNames.add("title");
			values.add(new StringBuilder(search.getTitle().length() + 1).append(search.getTitle()).append('%').toString());
		}
		
		// Appends the deferred " and alias.Data=:alias " conditions collected for each populated
		// custom field.
		query.append(addtionalFieldSearch);
		
		// No ORDER BY is added here, so row order is whatever the database returns.
		return new HqlParmsDTO(query.toString(), paramNames, values,project);
	}

	/**
	 * Column positions are fixed by the index comments, and both searchWithAddtionalParms and
	 * TicketMinDTO's array constructor read by those positions. Inserting or reordering a column
	 * shifts every later index. Identifiers are backtick-quoted.
	 */
	private static final String SELECT_SREQ_SDSERVICEREQMASER = "SELECT "
			+ "sreq.`RequestID` as refId, "   //0
			+ "sreq.`ProblemId` as problemId, "//1     
			+ "sreq.`ProjectID` as projectId, " //2 
			+ "sreq.`ServiceID` as service, " //3
			+ "sreq.`Title` as title, " //4
			+ "sreq.`SubmittedBy` as submittedById, "//5 
			+ "sreq.`Owner` as ownerId, " //6
			+ "sreq.`CurrentStatus` as currentStateId, "//7
			+ "sreq.`Category` as categoryId, "//8
			+ "sreq.`SubCategory` as subCategoryId, "//9
			+ "sreq.`LocationID` as locationId, " //10
			+ "sreq.`DepartmentID` as departmentId, "  //11
			+ "sreq.`CreationTime` as creationTime, " //12
			+ "sreq.`GroupID` as workGroup, " //13
			+ "sreq.`LastOperatedTime` as lastOperatedTime, " //14
			+ "sreq.`ExpectedClosureTime` as expectedClosureTime, " //15 
			+ "sreq.`ProbDescription` as probDescription" //16
			+ " from sd_servicereqmaster sreq";

	/**
	 * Searches across several projects for tickets a given user owns, submitted or must approve,
	 * returning summary rows only.
	 */
	@Override
	@Transactional(readOnly = true)
	public TicketListDTO searchAll(final TicketSearchDTO search) throws DomainException, ValidationException {
		
		Stopwatch stopwatch = Stopwatch.createStarted();
		TicketListDTO.Builder builder = TicketListDTO.builder();
		// With no projects named, every project returned by the project service becomes the search
		// scope.
		if (CollectionUtil.isEmpty(search.getProjects())) {
			List<ProjectMinDTO> projects = projectMasterService.getAllProjects();
			if (CollectionUtil.isNotEmpty(projects))
				search.setProjects(projectMasterService.getAllProjects());
		}
		
		search.validate(true);
		
		UserDTO user = null;
		// A non-zero userId is preferred; otherwise the userName is used. Whichever path runs, an
		// unresolved user fails with both inputs in the message.
		if (search.getUser() != null) {
			if (search.getUser() != null && search.getUser().getUserId() != null
					&& search.getUser().getUserId() != 0)
				user = userService.getUser(search.getUser().getUserId());
			else if (user == null && search.getUser().getUserName() != null)
				user = userService.getUser(search.getUser().getUserName());
			Validate.notNull(user, " Invalid userId %s or userName %s", search.getUser().getUserId(),
					search.getUser().getUserName());
		}
		// A user is mandatory here: a search without one fails even though the block above is
		// skipped.
		Validate.notNull(user, "Invalid userId or userName");
		// The caller's user stub is replaced with the fully loaded user, which the query builder
		// reads its userId from.
		search.setUser(user);
		builder.withSearch(search);
		
		// The DAO's generic search runs the multi-project HQL built below.
		HqlParmsDTO query = validateAndSetTicketSearchFromProjectsDTO(search);
		List<SdServiceReqMaster> lst = serviceReqMasterDAO.search(query,search);
		if (CollectionUtil.isNotEmpty(lst)) {
			List<TicketMinDTO> tickets = new ArrayList<>(lst.size());
			for (SdServiceReqMaster s : lst) {
				UserDTO submittedBym = userService.getUserMindetails(s.getSubmittedBy());
				UserDTO ownerm = s.getOwner() != 0 ? userService.getUserMindetails(s.getOwner()) : null;
				ServiceDeskLocationMasterDTO l = s.getLocationId() != 0
						? locationService.getLocationById(s.getLocationId())
						: null;
				DepartmentMasterDTO d = s.getDepartmentId() != 0
						? departmentService.getDepartmentById(s.getDepartmentId())
						: null;
				// Rows can belong to different projects, so each row's project metadata is loaded
				// separately instead of coming from the query.
				ProjectDTO p = projectMasterService.getProjectMetaData(s.getSdProjectMaster().getProjectId());
				tickets.add(new TicketMinDTO(s ,p,submittedBym, ownerm, l, d));
			}
			builder.withTickets(tickets);
		}
		stopwatch.stop();
		builder.withExcutionTime(stopwatch.elapsed(TimeUnit.MILLISECONDS));
		return builder.build();
	}

	/**
	 * History DAO used by search() to find each ticket's latest history entry and, for "--"
	 * actors, its parent entry.
	 */
	@Autowired
	private ISdServiceRequestHistoryDAO sdServiceRequestHistoryDAO;
	
	/**
	 * Builds HQL over several projects. Parameter values are first collected per name in a map, so
	 * that values from each project (project ids, open-state ids, user ids) merge into one list
	 * per IN clause.
	 */
	private HqlParmsDTO validateAndSetTicketSearchFromProjectsDTO(final TicketSearchDTO search)
			throws  DomainException, ValidationException {
			Validate.notNull(search, "Search cant be empty");
			ProjectDTO project =null;
			// The base clause binds projectId as a list, which the loop below fills with one id
			// per resolved project.
			StringBuilder query = new StringBuilder("from SdServiceReqMaster where sdProjectMaster.projectId in (:projectId) ");
			List<String> paramNames = new ArrayList<>();
			List<Object> values = new ArrayList<>();
			List<ProjectMinDTO> projects = null;

			if (CollectionUtil.isNotEmpty(search.getProjects())) 
				projects = search.getProjects();
			
			if (CollectionUtil.isNotEmpty(projects)) {

			}
			
			 // Maps each parameter name to its merged values; insertion order decides the order of
			 // names in the final lists.
			 LinkedHashMap<String,List<Object>> paramNamesAndObject = new LinkedHashMap<>();


			if (CollectionUtil.isNotEmpty(projects)) {
				for (ProjectMinDTO p : projects) {
					if (p.getProjectId() != null)
						project = projectMasterService.getProjectMetaData(p.getProjectId());
					// Because project is reset to null at the end of every pass, the name lookup
					// runs whenever the id was missing or did not resolve.
					if (project == null) {
						SdProjectMaster spm = projectMasterDAO.getSdProjectDetailsByName(p.getProjectName());
						Validate.notNull(spm, " Project Name is invalid %s ", p.getProjectName());
						project = projectMasterService.getProjectMetaData(spm.getProjectId());
					}
					Validate.notNull(project, " Project Name is invalid %s OR project id is invalid %s ", p.getProjectName(),
							p.getProjectId());
					// updateValues skips ids already present, so a project listed twice
					// contributes its id once.
					paramNamesAndObject = updateValues(paramNamesAndObject, "projectId", project.getProjectId());

										
					
					if(StringUtil.isEmpty(search.getTicketState()) == false){
						List<SdStatesMasterDTO> states = null;
						switch(search.getTicketState()){
						case "Open":
							states =project.getOpenStates();
							break;
						case "Closed":
							states =project.getCLoseStates();
							break;
						case "ALL":
							break;
						default:
							throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, "Invalid Tickect state type , Tickect State type can take ALL , Open , Closed ");
						}
						
						if(CollectionUtil.isNotEmpty(states)){
							List<Integer> stids  = new ArrayList<>(states.size());
							 for(SdStatesMasterDTO s:states) stids.add(s.getStateId());
							 // The status clause is appended only once, for the first project with
							 // a non-empty state list. Later projects only add their ids, for
							 // example open states [1, 2] and [2, 3] give stids (1, 2, 3).
							 if(paramNamesAndObject.containsKey("stids") == false)
							   query.append(" and currentStatus in (:stids) ");
							 paramNamesAndObject = updateValues(paramNamesAndObject, "stids", stids);
						}
					}
											
					 // The user clause matches any of the three roles. The containsKey check keeps
					 // it from being appended again for each project, while updateValues keeps one
					 // copy of the user id per name.
					 if(search.getUser()!=null){
						 if(paramNamesAndObject.containsKey("submittedBy") == false)
						 query.append(" and (owner in (:owner) or submittedBy in (:submittedBy) or approvalManager in (:approvalManager))") ;
						 paramNamesAndObject = updateValues(paramNamesAndObject, "submittedBy", search.getUser().getUserId());
						 
						 paramNamesAndObject = updateValues(paramNamesAndObject, "owner", search.getUser().getUserId());
						 
						 paramNamesAndObject = updateValues(paramNamesAndObject, "approvalManager", search.getUser().getUserId());
					 }
					 // The reset makes each pass resolve its own project. After the loop, project
					 // is null whenever projects were processed, so the returned HqlParmsDTO
					 // carries no single project, and searchAll loads each ticket's project
					 // itself.
					 project = null;
				}
			}
		   // Moves the merged map into the parallel paramNames and values lists; for most keys,
		   // the whole merged list is bound to the IN placeholder of the same name.
		   for(Map.Entry<String, List<Object>> entry : paramNamesAndObject.entrySet()){
			   switch(entry.getKey().trim()){
			   case "stDate" :
			   paramNames.add("stDate");
			    Date d = (Date) entry.getValue().get(0);
			    values.add(d);
			    break;
			   case "edDate" :
				   paramNames.add("edDate");
				   values.add(entry.getValue());
				  break;
			   default:
			       paramNames.add(entry.getKey());
			       values.add(entry.getValue());
			   }
		   }
		   // Orders by problemId ascending, giving a stable order across projects.
		   query.append(" order by problemId ASC");
			return new HqlParmsDTO(query.toString(), paramNames, values,project);
		}

	
	/**
	 * Merges value into the list stored under name and returns the map, which may be a new
	 * instance, so callers must reassign it. Scalars are cast to Integer, and collections are
	 * treated as lists of Integer.
	 */
	private LinkedHashMap<String, List<Object>> updateValues(LinkedHashMap<String, List<Object>> map, String name,Object value) {

		if (map == null || map.isEmpty() == true) {
			map = new LinkedHashMap<String, List<Object>>();
		}
		// When the name already exists, only values not yet in its list are added, so repeated ids
		// across projects are stored once.
		if (map.containsKey(name)) {
			List tempList = map.get(name);
			if (value instanceof Collection) {
				for (Integer i : (List<Integer>) value) {
					if (!tempList.contains(i))
						map.get(name).add(i);
				}
			} else {
				if (!tempList.contains((Integer) value))
					map.get(name).add((Integer) value);
			}

		} else {
			// The first value for a name stores the given collection itself rather than a copy, so
			// later merges for the same name add into that list.
			if (value instanceof Collection) {
				map.put(name, (List) value);
			} else {
				List<Object> list = new LinkedList<Object>();
				list.add((Integer) value);
				map.put(name, list);
			}
		}
		return map;
	}

}
