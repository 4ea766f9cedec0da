/*
 * Builds one page of up to ten ticket summaries for a user in a project. It does this by
 * assembling a native SQL query from the request, the user's saved search profile and the user's
 * access rights, running it, and enriching each returned row with full ticket data.
 * getTicketDetails first resolves the user and project, collects the user's project role ids and
 * technician flag, and picks the live or archive tables. It then selects a search profile and
 * turns its parameter details into SQL fragments. One query shape is chosen, in order of
 * precedence: dashboard chart, free-text search, SLA-violated listing, or the general filtered
 * listing. The resulting ids are loaded as TicketDTOs, sorted newest first, and combined with
 * miscellaneous data and multi-approval rows to set the SLA-reason, approval and attachment
 * fields. The tenant schema taken from TenantContext prefixes the table names throughout.
 */
package com.mivivik.react.service.impl;

import com.pririnia.interceptor.TenantContext;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.ims.model.ServiceReqMasterLookup;
import com.mivivik.ims.model.TimeTable;
import com.mivivik.itam.dao.IServiceReqMasterLookupDAO;
import com.mivivik.itsm.dao.ISdSearchProfilesMasterDAO;
import com.mivivik.itsm.dao.ISdServicerequestMultiapprovalDAO;
import com.mivivik.itsm.dto.EscalationDetailsDTO;
import com.mivivik.itsm.dto.EscalationLookupDTO;
import com.mivivik.itsm.dto.MobileDashboardDTO;
import com.mivivik.itsm.dto.SdAdditionalparamsDTO;
import com.mivivik.itsm.dto.SdStatesFixedfieldsDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.model.SdSearchprofilesDetails;
import com.mivivik.itsm.model.SdSearchprofilesMaster;
import com.mivivik.itsm.model.SdServicereqMiscdata;
import com.mivivik.itsm.model.SdServicerequestMultiapproval;
import com.mivivik.itsm.service.ticket.TickectService;
import com.mivivik.react.dao.IReactNativeAPIDao;
import com.mivivik.react.dao.ISdServiceReqMiscDataDAO;
import com.mivivik.react.dao.ITimeTableDao;
import com.mivivik.react.dto.MinTicketDetailsResponse;
import com.mivivik.react.dto.ReactRequestBodyDTO;
import com.mivivik.react.enummodel.AccessTypeEnum;
import com.mivivik.react.enummodel.MainFiltersEnum;
import com.mivivik.react.enummodel.RoleNamesEnum;
import com.mivivik.react.service.IReactGenericService;
import com.mivivik.react.service.IReactGetTicketsService;
import com.mivivik.react.service.IUserAccessService;
import com.mivivik.react.utils.NativeUtility;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang.math.NumberUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service whose only state is its injected collaborators; every value used to build a query
 * lives in local variables of getTicketDetails, so separate calls share nothing but the DAOs and
 * services.
 */
@Service
public class ReactGetTicketsServiceImpl implements IReactGetTicketsService {

	/**
	 * Resolves the requesting user and project from the request body; both results are checked
	 * with Validate.notNull before anything else runs.
	 */
	@Autowired
	private IReactGenericService reactGenericService;


	/**
	 * Supplies the stored SQL time fragment for a named time scale, used only when the profile's
	 * time scale is neither CustomTime nor All.
	 */
	@Autowired
	private ITimeTableDao timeTableDao;

	/**
	 * Used while building the personal filter-by clause, to fetch the problem ids on which the
	 * user is a multi-approval owner.
	 */
	@Autowired
	private ISdServicerequestMultiapprovalDAO multiApprovalDAO;

	/**
	 * Loads the full TicketDTOs for the problem ids returned by the native query.
	 */
	@Autowired
	private TickectService ticketService;

	/**
	 * Executes the assembled native SQL text, and the callable statements that dashboard charts
	 * may use.
	 */
	@Autowired
	private IReactNativeAPIDao reactDao;

	/**
	 * Loads miscellaneous data rows for the page's tickets; a row whose value equals an SLA id
	 * counts toward the SLA reason check.
	 */
	@Autowired
	private ISdServiceReqMiscDataDAO serviceReqMiscDataDao;

	/**
	 * Loads the multi-approval rows for the page's tickets once; these are then matched per ticket
	 * to derive approvalStatus.
	 */
	@Autowired
	private ISdServicerequestMultiapprovalDAO multiApprovalDao;

	/**
	 * Provides all search profiles of the project; a profile is picked either by explicit id or by
	 * filter type and owner.
	 */
	@Autowired
	private ISdSearchProfilesMasterDAO searchProfilesMasterDAO;

	/**
	 * Per-user lookup keyed by user name; only its time zone is read, to format ticket creation
	 * times.
	 */
	@Autowired
	private IServiceReqMasterLookupDAO serviceReqMasterLookupDAO;

	/**
	 * Returns the user's access map for the project; an ALL_REQUEST_ACCESS value of 1 skips the
	 * personal filter-by restriction.
	 */
	@Autowired
	private IUserAccessService userAccessService;


	/**
	 * Marker for "no restriction": profile values matching "all" in any letter case are rewritten
	 * to this, and a value set that contains it adds no SQL condition.
	 */
	private static final String ALL = "All";

	/**
	 * Returns at most ten summaries for the zero-based page in the request, ordered by ProblemId
	 * descending, or an empty list when the query returns no rows. All DAO and service reads
	 * happen inside one transaction.
	 */
	@Transactional
	@Override
	public List<MinTicketDetailsResponse> getTicketDetails(final ReactRequestBodyDTO requestModel)
			throws DomainException, ValidationException {
		UserDTO userDetails = reactGenericService.validateAndGetUserDetails(requestModel);
		Validate.notNull(userDetails);
		ProjectDTO projectDTO = reactGenericService.validateAndGetProject(requestModel);
		Validate.notNull(projectDTO);
		// A one-element array, because the lambdas below can only capture effectively final locals
		// but still need to set this flag.
		int[] isTechnician = { 0 };
		String schema = TenantContext.getCurrentTenant();
		List<MinTicketDetailsResponse> tickets = new LinkedList<>();
		// Collects every project role id held by the user. A user listed in several roles adds
		// each role once, and the set drops duplicates. These ids drive profile matching,
		// workgroup lookup and the privilege query.
		Set<Integer> projectRoleIds = new HashSet<>(1);
		projectDTO.getRoles().forEach(e -> {
			if (e.getSdProjectRolesDetailses() != null) {
				e.getSdProjectRolesDetailses().forEach(f -> {
					if (f.getUserId() == userDetails.getUserId().intValue()) {

						projectRoleIds.add(f.getProjectRoleId());

						if (f.getRoleName().equals(RoleNamesEnum.TECHNICIAN.getRoleName()))
							isTechnician[0] = 1;
					}
				});
			}
		});

		// Table names are schema-qualified so the same SQL text works for any tenant; every later
		// query refers to these two variables.
		String requestsTable = schema + ".sd_servicereqmaster";

		String additionalParamsTable = schema + ".sd_servicereq_additionalparams";

		// Any non-null archive flag switches both the request table and the additional-params
		// table to their archive versions.
		if (requestModel.getIsArchiveRequest() != null) {
			requestsTable = schema + ".sd_servicereqmasterarchive";
			additionalParamsTable = schema + ".sd_servicereq_additionalparamsarchive";

		}

		String searchString = "";
		int filterProfileId = 0;
		// Without an explicit filter the MY_QUEUE filter id is used; it affects profile matching,
		// workgroup restriction and the SLA branch.
		int appliedFilter = MainFiltersEnum.MY_QUEUE.getFilterId();
		int dashboardId = 0;
		MobileDashboardDTO dashboard = new MobileDashboardDTO();

		Map<String, Integer> userAccesses = userAccessService.getAllUserAccessForProject(userDetails.getUserId(),
				projectDTO);
		// Stays 0 when the map has no ALL_REQUEST_ACCESS key, which keeps the personal filter-by
		// restriction in force.
		int allReqAccess = 0;
		if (userAccesses.containsKey(AccessTypeEnum.ALL_REQUEST_ACCESS.toString()))
			allReqAccess = userAccesses.get(AccessTypeEnum.ALL_REQUEST_ACCESS.toString());

		if (requestModel.getSearchString() != null) {
			// The cleaned text is what goes into the LIKE patterns, but the branch choice further
			// down tests whether the raw search string is non-null.
			searchString = NativeUtility.replaceSpecialCharacters(requestModel.getSearchString());
		}
		if (requestModel.getAppliedFilterProfile() != null) {
			filterProfileId = requestModel.getAppliedFilterProfile();
		}
		if (requestModel.getAppliedFilter() != null) {
			appliedFilter = requestModel.getAppliedFilter();
		}
		// dashboardId keeps the requested value even when no chart in the project matches; in that
		// case dashboard stays the freshly created DTO, and the dashboard branch still runs with
		// it.
		if (requestModel.getDashboardId() != null) {
			dashboardId = requestModel.getDashboardId();
			List<MobileDashboardDTO> dashboardDTO = projectDTO.getMobileDashboards();

			// A copy is needed because the filter lambda can only capture an effectively final
			// local.
			int finalDashboardId = dashboardId;
			MobileDashboardDTO mobileDashboardDTO = dashboardDTO.stream().filter(Objects::nonNull)
					.filter(e -> e.getChartId().intValue() == finalDashboardId).findAny().orElse(null);

			if (mobileDashboardDTO != null)
				dashboard = mobileDashboardDTO;
		}
		// Paging feeds MySQL-style "limit offset, count". For example, pageNo 2 gives offset 20
		// and count 10, which returns rows 21 to 30. A missing pageNo means the first page.
		int nStartIndex = 0;
		int nEndIndex = 10;
		if (requestModel.getPageNo() != null) {
			nStartIndex = (requestModel.getPageNo()) * 10;
		}

		Set<SdSearchprofilesDetails> selectedProfileDetails = new HashSet<>(1);
		List<SdSearchprofilesMaster> sdSearchProfilesMasters = searchProfilesMasterDAO
				.getSdSearchprofilesMasterByProjectId(projectDTO.getProjectId());
		SdSearchprofilesMaster selectedSearchProfileMaster = null;
		// An explicit profile id takes precedence: the first profile with that id is used. If none
		// matches, selectedProfileDetails stays empty and selectedSearchProfileMaster stays null.
		if (filterProfileId != 0) {

			if (CollectionUtil.isNotEmpty(sdSearchProfilesMasters)) {

				for (SdSearchprofilesMaster searchProfileMaster : sdSearchProfilesMasters) {
					if (searchProfileMaster.getProfileId().equals(filterProfileId)) {
						selectedProfileDetails = searchProfileMaster.getSdSearchprofilesDetailses();
						selectedSearchProfileMaster = searchProfileMaster;
						break;

					}
				}
			}
		} else {
			// Without an explicit id, a profile must have the applied filter as its type and
			// belong to the user. It is accepted when one of its details has parameter id 14 with
			// the user's id as value (not under SLA_VIOLATED), or parameter id 25 with value "all"
			// or one of the user's project role ids.
			if (CollectionUtil.isNotEmpty(sdSearchProfilesMasters)) {
				for (SdSearchprofilesMaster sdSearchProfilesMaster : sdSearchProfilesMasters) {

					if (sdSearchProfilesMaster.getProfileType() == appliedFilter) {
						if (sdSearchProfilesMaster.getUserId() == userDetails.getUserId().intValue()) {

							Set<SdSearchprofilesDetails> details = sdSearchProfilesMaster
									.getSdSearchprofilesDetailses();
							if (CollectionUtil.isNotEmpty(details)) {
								for (SdSearchprofilesDetails detail : details) {
									if (detail.getParameterId() == 14) {
										if (appliedFilter != MainFiltersEnum.SLA_VIOLATED.getFilterId()) {
											if (detail.getParameterValue()
													.equals(Integer.toString(userDetails.getUserId().intValue()))) {
												selectedProfileDetails = details;
												selectedSearchProfileMaster = sdSearchProfilesMaster;
												// This break only leaves the detail loop; the outer
												// profile loop keeps going, so a later matching
												// profile replaces an earlier one and the last match
												// wins.
												break;
											}
										}
									} else if (detail.getParameterId() == 25) {
										if (detail.getParameterValue().equalsIgnoreCase("all")
												|| projectRoleIds.contains(NumberUtils.toInt(detail.getParameterValue()))) {
											selectedProfileDetails = details;
											selectedSearchProfileMaster = sdSearchProfilesMaster;
											break;
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// conditionQuery collects " and ..." restrictions from the profile, while
		// filterByCondition collects the OR-joined clauses about the user's own involvement.
		StringBuilder conditionQuery = new StringBuilder();
		String timeCondition = "";
		StringBuilder filterByCondition = new StringBuilder();

		Set<Object> serviceIds = new HashSet<>(1);
		Set<Object> subCategoryIds = new HashSet<>(1);
		Set<Object> categoryIds = new HashSet<>(1);
		Set<Object> locationIds = new HashSet<>(1);
		Set<Object> departmentIds = new HashSet<>(1);
		Set<Object> ownerIds = new HashSet<>(1);
		Set<Object> submittedByIds = new HashSet<>(1);
		Set<Object> stateIds = new HashSet<>(1);
		Set<Object> slaIds = new HashSet<>(1);
		Set<Object> filterBy = new HashSet<>(1);
		Set<Object> approvalManagers = new HashSet<>(1);
		String timeScale = ALL;
		String listType = ALL;
		String fromTime = "";
		String toTime = "";
		String customFilter = "";
		String recordType = "";
		// Each detail's parameter id decides which set or scalar receives its value; blank values
		// are ignored. Location and department apply only to OVERALL_REQUEST or MY_WORKGROUP
		// profiles, owner to any type except MY_QUEUE, and category only to SLA_VIOLATED. Details
		// are never empty unless selectedSearchProfileMaster is null, because both are always
		// assigned together.
		if (!(selectedProfileDetails.isEmpty())) {
			for (SdSearchprofilesDetails profileDetail : selectedProfileDetails) {

				switch (profileDetail.getParameterId()) {
				case 1:
					if (!profileDetail.getParameterValue().trim().isEmpty())
						serviceIds.add(profileDetail.getParameterValue().replaceAll("(?i)All", ALL));
					break;
				case 2:
					if (!profileDetail.getParameterValue().trim().isEmpty())
						subCategoryIds.add(profileDetail.getParameterValue().replaceAll("(?i)All", ALL));
					break;
				case 3:
					if ((!profileDetail.getParameterValue().trim().isEmpty())
							&& (selectedSearchProfileMaster.getProfileType() == MainFiltersEnum.OVERALL_REQUEST
							.getFilterId()
							|| selectedSearchProfileMaster.getProfileType() == MainFiltersEnum.MY_WORKGROUP
							.getFilterId()))
						locationIds.add(profileDetail.getParameterValue().replaceAll("(?i)All", ALL));
					break;
				case 4:
					if ((!profileDetail.getParameterValue().trim().isEmpty())
							&& (selectedSearchProfileMaster.getProfileType() == MainFiltersEnum.OVERALL_REQUEST
							.getFilterId()
							|| selectedSearchProfileMaster.getProfileType() == MainFiltersEnum.MY_WORKGROUP
							.getFilterId()))
						departmentIds.add(profileDetail.getParameterValue().replaceAll("(?i)All", ALL));
					break;
				case 5:
					if ((!profileDetail.getParameterValue().trim().isEmpty()) && (selectedSearchProfileMaster
							.getProfileType() != MainFiltersEnum.MY_QUEUE.getFilterId()))
						ownerIds.add(profileDetail.getParameterValue().replaceAll("(?i)All", ALL));
					break;
				case 6:
					if (!profileDetail.getParameterValue().trim().isEmpty())
						stateIds.add(profileDetail.getParameterValue().replaceAll("(?i)All", ALL));
					break;
				case 7:
					if (!profileDetail.getParameterValue().trim().isEmpty())
						submittedByIds.add(profileDetail.getParameterValue().replaceAll("(?i)All", ALL));
					break;
				case 8:
					if (!profileDetail.getParameterValue().trim().isEmpty())
						slaIds.add(profileDetail.getParameterValue().replaceAll("(?i)All", ALL));
					break;
				case 9:
					if (!profileDetail.getParameterValue().trim().isEmpty())
						timeScale = profileDetail.getParameterValue().replaceAll("(?i)All", ALL);
					break;
				case 10:
					if (!profileDetail.getParameterValue().trim().isEmpty())
						listType = profileDetail.getParameterValue().replaceAll("(?i)All", ALL);
					break;
				case 11:
					if (!profileDetail.getParameterValue().trim().isEmpty())
						fromTime = profileDetail.getParameterValue();
					break;
				case 12:
					if (!profileDetail.getParameterValue().trim().isEmpty())
						toTime = profileDetail.getParameterValue();
					break;
				case 13:
					// Several custom-filter details are joined with commas into one string, which
					// is split on commas again when the context query is built.
					if (!profileDetail.getParameterValue().trim().isEmpty()) {
						if (customFilter.isEmpty()) {
							customFilter = profileDetail.getParameterValue();
						} else {
							customFilter = customFilter.concat("," + profileDetail.getParameterValue());
						}
					}
					break;
				// When several details carry a record type, the last non-blank one iterated wins.
				case 15:
					if (!profileDetail.getParameterValue().trim().isEmpty())
						recordType = (profileDetail.getParameterValue() != null) ? profileDetail.getParameterValue()
								: recordType;
					break;
				case 16:
					if (!profileDetail.getParameterValue().trim().isEmpty())
						filterBy.add(profileDetail.getParameterValue().replaceAll("(?i)All", ALL));
					break;
				case 17:
					if (!profileDetail.getParameterValue().trim().isEmpty())
						approvalManagers.add(profileDetail.getParameterValue().replaceAll("(?i)All", ALL));
					break;
				case 20:
					if ((!profileDetail.getParameterValue().trim().isEmpty())
							&& (selectedSearchProfileMaster.getProfileType() == MainFiltersEnum.SLA_VIOLATED
							.getFilterId()))

						categoryIds.add(profileDetail.getParameterValue().replaceAll("(?i)All", ALL));
					break;

				}
			}
		}
		// An empty set, or one holding ALL, adds nothing. Otherwise the raw values become an IN
		// list; for example, {3,7} gives " and serviceId in(3,7) ", with HashSet order deciding
		// the sequence.
		if (CollectionUtil.isNotEmpty(serviceIds) && !serviceIds.contains(ALL))
			conditionQuery.append(" and serviceId in(").append(StringUtils.join(serviceIds, ",")).append(") ");

		if (CollectionUtil.isNotEmpty(subCategoryIds) && !subCategoryIds.contains(ALL))
			conditionQuery.append(" and subcategory in(").append(StringUtils.join(subCategoryIds, ",")).append(") ");

		if (CollectionUtil.isNotEmpty(categoryIds) && !categoryIds.contains(ALL))
			conditionQuery.append(" and category in(").append(StringUtils.join(categoryIds, ",")).append(") ");

		if (CollectionUtil.isNotEmpty(locationIds) && !locationIds.contains(ALL))
			conditionQuery.append(" and LocationID in(").append(StringUtils.join(locationIds, ",")).append(") ");

		if (CollectionUtil.isNotEmpty(departmentIds) && !departmentIds.contains(ALL))
			conditionQuery.append(" and DepartmentID in(").append(StringUtils.join(departmentIds, ",")).append(") ");

		if (CollectionUtil.isNotEmpty(submittedByIds) && !submittedByIds.contains(ALL))
			conditionQuery.append(" and SubmittedBy in(").append(StringUtils.join(submittedByIds, ",")).append(") ");

		if (CollectionUtil.isNotEmpty(stateIds) && !stateIds.contains(ALL))
			conditionQuery.append(" and CurrentStatus in(").append(StringUtils.join(stateIds, ",")).append(") ");

		// SLA ids are matched indirectly, through the escalation_lookup rows of each request.
		if (CollectionUtil.isNotEmpty(slaIds) && !slaIds.contains(ALL))
			conditionQuery.append("  and ProblemId in (SELECT ProblemID from ").append(schema)
					.append(".escalation_lookup where SlaID in (").append(StringUtils.join(slaIds, ",")).append(")) ");

		if (CollectionUtil.isNotEmpty(ownerIds) && !ownerIds.contains(ALL))
			conditionQuery.append(" and Owner in(").append(StringUtils.join(ownerIds, ",")).append(") ");

		// CustomTime uses the profile's from and to strings, and All spans from a fixed early
		// timestamp to now(). Any other name is looked up as a stored TimeTable query; when none
		// exists, timeCondition stays empty and no time filter is added.
		if (timeScale.equalsIgnoreCase("CustomTime")) {
			timeCondition = "between '" + fromTime + "' and '" + toTime + "'";
		} else if (timeScale.equalsIgnoreCase(ALL)) {
			timeCondition = "between '1970-01-02 00:00:00' and now()";
		} else if (!timeScale.isEmpty()) {
			TimeTable customTimeTable = timeTableDao.getTimeTableForTemplate(timeScale);
			if (customTimeTable != null) {
				timeCondition = customTimeTable.getQuery();
			}
		}

		// The list type decides which column the time range applies to. "0" uses creationTime, and
		// ALL does too when a selected profile is not SLA_VIOLATED. "2" uses a non-empty
		// expectedClosureTime. Everything else uses lastOperatedTime, including the default case
		// with no profile, where the All range applies to lastOperatedTime.
		if (!timeCondition.trim().equals("")) {
			if (listType.equals("0") || ((listType.equals(ALL)) && ((selectedSearchProfileMaster != null) && (
					selectedSearchProfileMaster.getProfileType() != MainFiltersEnum.SLA_VIOLATED.getFilterId())))) {

				conditionQuery.append(" and creationTime ").append(timeCondition).append(" ");
			} else if (listType.equals("2")) {
				conditionQuery.append(" and expectedClosureTime <> '' and expectedClosureTime ")
						.append(timeCondition);
			} else {
				conditionQuery.append(" and lastOperatedTime ")
						.append(timeCondition).append(" ");
			}
		}
		// Record type "1" keeps only rows with a non-zero parentid, "2" only rows with parentid 0;
		// any other value adds nothing.
		if (recordType.equals("1"))
			conditionQuery.append(" and parentid<>0 ");
		else if (recordType.equals("2"))
			conditionQuery.append(" and parentid=0 ");

		// Joining an empty set gives an empty string, so no ApprovalManager condition is added
		// when the profile named no managers.
		if (!(approvalManagers.contains(ALL) || StringUtils.join(approvalManagers, ",").trim().isEmpty()))
			conditionQuery.append(" and ApprovalManager in(").append(StringUtils.join(approvalManagers, ","))
					.append(") ");
		// Without all-request access, rows are limited to the user's own involvement. An empty,
		// "0" or ALL filter-by set allows submitter, owner, approval manager, proxy submitter and
		// any multi-approval problem ids. Otherwise only the codes present are OR-joined.
		if (allReqAccess != 1) {
			if (filterBy.isEmpty() || filterBy.contains("0") || filterBy.contains(ALL)) {

				String problemIdsStr = StringUtils.join(
						multiApprovalDAO.getMultiApprovalProblemIdsForOwner(userDetails.getUserId(), schema), ",");
				if (!problemIdsStr.equals("")) {
					filterByCondition.append(" SubmittedBy=").append(userDetails.getUserId()).append("  or owner=")
							.append(userDetails.getUserId()).append(" or ApprovalManager=")
							.append(userDetails.getUserId()).append(" or ProblemId in( ").append(problemIdsStr)
							.append(") or ProxySubmittedBy=").append(userDetails.getUserId());
				} else {
					filterByCondition.append(" SubmittedBy=").append(userDetails.getUserId()).append("  or owner=")
							.append(userDetails.getUserId()).append(" or ApprovalManager=")
							.append(userDetails.getUserId()).append(" or ProxySubmittedBy=")
							.append(userDetails.getUserId());
				}
			} else {

				// Code "1" is always the first clause appended, so it needs no leading "or"; codes
				// "2" to "4" check whether something precedes them.
				if (filterBy.contains("1"))
					filterByCondition.append(" SubmittedBy=").append(userDetails.getUserId()).append(" ");
				if (filterBy.contains("2")) {
					if (filterByCondition.toString().isEmpty()) {
						filterByCondition.append(" owner=").append(userDetails.getUserId()).append(" ");
					} else
						filterByCondition.append(" or owner=").append(userDetails.getUserId()).append(" ");
				}
				if (filterBy.contains("3")) {
					// For each state, this collects the state id of its first fixed field whose
					// input is "App ID" or "Multi App ID"; the inner break stops at that first
					// match.
					List<Integer> stateIdsForFilter = new ArrayList<>(1);
					List<SdStatesMasterDTO> statesMasters = projectDTO.getSdStatesMasters()
							.stream().filter(Objects::nonNull).collect(Collectors.toList());
					for (SdStatesMasterDTO stateMaster : statesMasters) {
						List<SdStatesFixedfieldsDTO> stateFixedFields = stateMaster.getSdStatesFixedfieldses();
						if (CollectionUtil.isNotEmpty(stateFixedFields)) {
							for (SdStatesFixedfieldsDTO stateFixedField : stateFixedFields) {
								if (stateFixedField.getInput().equals("App ID")
										|| stateFixedField.getInput().equals("Multi App ID")) {
									stateIdsForFilter.add(stateFixedField.getStateId());
									break;
								}
							}
						}
					}
					if (filterByCondition.toString().trim().isEmpty()) {
						filterByCondition.append(" ( (ApprovalManager=").append(userDetails.getUserId())
								.append(" and currentStatus in (").append(StringUtils.join(stateIdsForFilter, ","))
								.append("))   or ProblemID in(")
								.append("Select DISTINCT sm.ProblemID from sd_servicerequest_multiapproval sm,sd_multiapproval_master am "
										+ "where sm.StateID=am.StateID and (if((am.AppType<>0),1,(if(sm.Status<>0,0,0)))) and sm.Owner=")
								.append(userDetails.getUserId()).append(") )");
					} else {
						filterByCondition.append(" or ( (ApprovalManager=").append(userDetails.getUserId())
								.append(" and currentStatus in (").append(StringUtils.join(stateIdsForFilter, ","))
								.append("))   or ProblemID in(")
								.append("Select DISTINCT sm.ProblemID from sd_servicerequest_multiapproval sm,sd_multiapproval_master am "
										+ "where sm.StateID=am.StateID and (if((am.AppType<>0),1,(if(sm.Status<>0,0,0)))) and sm.Owner=")
								.append(userDetails.getUserId()).append(") )");
					}

					// Problem ids where the user is a multi-approval owner are added as one more
					// OR alternative when the DAO returns any.
					String problemIdsStr = StringUtils.join(
							multiApprovalDAO.getMultiApprovalProblemIdsForOwner(userDetails.getUserId(), schema), ",");
					if (!(problemIdsStr.equals("")))
						filterByCondition.append(" or ProblemId in( ").append(problemIdsStr).append(")");
				}
				if (filterBy.contains("4"))
					if (filterByCondition.toString().trim().isEmpty())
						filterByCondition.append("  ProxySubmittedBy=").append(userDetails.getUserId()).append(" ");
					else
						filterByCondition.append(" or ProxySubmittedBy=").append(userDetails.getUserId()).append(" ");
			}
		}
		// The OR chain is wrapped in parentheses so it joins the other conditions as a single AND
		// term, for example " and ( SubmittedBy=5 or owner=5 ) ".
		String filterConditionQuery;
		if (!filterByCondition.toString().trim().isEmpty())
			filterConditionQuery = " and (" + filterByCondition + ") ";
		else
			filterConditionQuery = " ";
		String SubCriteria;
		StringBuilder ContextQuery = new StringBuilder();
		// Each comma-separated entry has three parts separated by "|==|": field id, criterion and
		// value. For example, "12|==|=|==|abc" yields "= 'abc'". The symbol comparisons leave the
		// value unquoted; Less, LessEqual, Greater and GreaterEqual quote it. Any other criterion
		// is used verbatim before '%value%', such as "like '%abc%'".
		if (!customFilter.equals("")) {
			String[] fieldParams = customFilter.split(",");
			for (String fieldParam : fieldParams) {
				String[] Arr = fieldParam.split("\\|==\\|");
				String SDAddParamID = Arr[0];
				String Criteria = Arr[1];
				String Value = Arr[2];
				if (Criteria.equalsIgnoreCase("=")) {
					SubCriteria = "= '" + Value + "'";
				} else if (Criteria.equalsIgnoreCase("<>")) {
					SubCriteria = "<> '" + Value + "'";
				} else if (Criteria.equalsIgnoreCase("<")) {
					SubCriteria = " <> '' and Data < " + Value;
				} else if (Criteria.equalsIgnoreCase("<=")) {
					SubCriteria = " <> '' and Data <= " + Value;
				} else if (Criteria.equalsIgnoreCase(">")) {
					SubCriteria = " <> '' and Data > " + Value;
				} else if (Criteria.equalsIgnoreCase(">=")) {
					SubCriteria = " <> '' and Data >= " + Value;
				} else if (Criteria.equalsIgnoreCase("Less")) {
					SubCriteria = " <> '' and Data < '" + Value + "'";
				} else if (Criteria.equalsIgnoreCase("LessEqual")) {
					SubCriteria = " <> '' and Data <= '" + Value + "'";
				} else if (Criteria.equalsIgnoreCase("Greater")) {
					SubCriteria = " <> '' and Data > '" + Value + "'";
				} else if (Criteria.equalsIgnoreCase("GreaterEqual")) {
					SubCriteria = " <> '' and Data >= '" + Value + "'";
				} else {
					SubCriteria = Criteria + " '%" + Value + "%'";
				}

				// The field id selects the lookup. "DF" compares a derived field name, where the
				// suffix after "_" picks the DerivedField column (1 by default). "UIP" compares a
				// sd_uip_master name. "WG" compares a workgroup name within the user's accessible
				// groups. Anything else is treated as a numeric additional-param id.
				if (SDAddParamID.contains("DF")) {
					String[] derivedFieldsArr = SDAddParamID.split("_");

					String derivedFieldType = "1";
					if (derivedFieldsArr.length > 1)
						derivedFieldType = derivedFieldsArr[1];
					StringBuilder query = new StringBuilder();
					// Every variant uses MySQL's if((subquery) is NULL,0,1): the result is 1 only
					// when the subquery finds a matching row, so a request passes only when the
					// criterion holds for it.
					query.append(" and (if((Select dm.DependentFieldID from ").append(schema)
							.append(".sd_dependent_master dm where dm.DependentFieldID=").append(requestsTable)
							.append(".DerivedField").append(derivedFieldType).append(" and dm.DependentFieldName ")
							.append(SubCriteria).append(" ) is NULL,0,1)) ");

					ContextQuery.append(query);
				} else if (SDAddParamID.contains("UIP")) {
					String[] uipArr = SDAddParamID.split("_");

					int uipType = 1;
					if (uipArr.length > 1)
						uipType = NumberUtils.toInt(uipArr[1], 1);

					String joinCondition = "";
					switch (uipType) {
					case 1:
						joinCondition = " sdum" + uipType + ".id = " + requestsTable + ".urgencyId ";
						break;
					case 2:
						joinCondition = " sdum" + uipType + ".id = " + requestsTable + ".impactId ";
						break;
					case 3:
						joinCondition = " sdum" + uipType + ".id = " + requestsTable + ".priority ";
						break;

					}

					ContextQuery.append(" and (if((Select sdum" + uipType + ".id from sd_uip_master sdum" + uipType
							+ " where " + joinCondition + " and sdum" + uipType + ".name " + SubCriteria + " and sdum"
							+ uipType + ".type = " + uipType + " and sdum" + uipType
							+ ".status = 0 ) is NULL,0,1)) ");
				} else if (SDAddParamID.contains("WG")) {
					// Limits the workgroup-name match to groups the user can access; an empty list
					// adds no group restriction to the subquery.
					List<Integer> workGroupIds = NativeUtility.getAccessibleWorkGroupIdsForProject(projectDTO,
							userDetails.getUserId(), projectRoleIds);
					StringBuilder workgroupQuery = new StringBuilder();
					if (CollectionUtil.isNotEmpty(workGroupIds))
						workgroupQuery.append(" and " + requestsTable + ".groupId in (")
								.append(StringUtils.join(workGroupIds, ",")).append(") ");

					ContextQuery.append(" and (if((Select wgm.workGroupId from " + schema
							+ ".sd_workgroupmaster wgm where wgm.workGroupId = " + requestsTable + ".groupId and "
							+ "wgm.workGroupName " + SubCriteria + workgroupQuery + " " + ") is NULL,0,1)) ");
				} else {

					// When the additional param's storage type is 1, its macro id replaces the
					// param id as the FIELDID compared in the query. Integer.parseInt throws
					// NumberFormatException when the id is not numeric.
					int MACROID = 0;
					int FIELD_STORAGE_TYPE = 0;
					SdAdditionalparamsDTO additionalParam = projectDTO
							.getAddtionalParmsById(Integer.parseInt(SDAddParamID));
					if (additionalParam != null) {
						MACROID = additionalParam.getMacro().getMacroid();
						FIELD_STORAGE_TYPE = additionalParam.getFieldStorageType();
					}

					if (FIELD_STORAGE_TYPE == 1) {
						SDAddParamID = "" + MACROID;
					}

					ContextQuery.append(" and (if((select am.ProblemID from ").append(additionalParamsTable)
							.append("  am where am.ProblemID=").append(requestsTable).append(".ProblemID and FIELDID=")
							.append(SDAddParamID).append(" and Data ").append(SubCriteria).append(" ) is NULL,0,1)) ");
				}
			}
		}
		// Only MY_WORKGROUP restricts GroupID, and only the general listing branch uses this
		// fragment; an empty accessible-group list adds nothing.
		String workGroupSubQuery = " ";
		if (appliedFilter == MainFiltersEnum.MY_WORKGROUP.getFilterId()) {
			List<Integer> workGroupIds = NativeUtility.getAccessibleWorkGroupIdsForProject(projectDTO,
					userDetails.getUserId(), projectRoleIds);
			if (CollectionUtil.isNotEmpty(workGroupIds))
				workGroupSubQuery = " and GroupID in (" + StringUtils.join(workGroupIds, ",") + ")";
		}

		String selectQuery;

		// The dashboard branch turns the chart's stored query into a comma-separated id list. A
		// query written as "call ...);" runs as a callable statement, and column 0 of its first
		// row is taken as the list. Any other query is rewritten to group_concat its selected
		// expression, keeping the text from the from keyword onward.
		if (dashboardId != 0) {

			String problemIds = "";
			String frontSelect = "";
			String chartQuery = dashboard.getQuery();
			// replaceAll is case-sensitive, so this swaps only the lowercase word "schema"; the
			// uppercase V_SCHEMA macro is handled separately afterwards.
			chartQuery = chartQuery.replaceAll("schema", schema);
			if (chartQuery.toLowerCase().startsWith("call") && chartQuery.toLowerCase().endsWith(");")) {
				if (chartQuery.contains("MACRO_PROJECTID"))
					chartQuery = chartQuery.replace("MACRO_PROJECTID", "" + projectDTO.getProjectId());
				if (chartQuery.contains("MACRO_USERID"))
					chartQuery = chartQuery.replace("MACRO_USERID", "" + userDetails.getUserId());
				chartQuery = chartQuery.replaceAll("V_SCHEMA", schema);
				// The quoted literal 'count' is swapped for 'id' before the call is executed; in
				// the plain-query path it becomes an empty literal instead.
				if (chartQuery.toLowerCase().contains("'count'"))
					chartQuery = chartQuery.replace("'count'", "'id'");

				List<Object[]> result = reactDao.executeCallableStatements(chartQuery);
				if (CollectionUtil.isNotEmpty(result)) {
					Object[] problemIdArray = result.get(0);

					if (problemIdArray[0] != null)
						problemIds = problemIdArray[0].toString();
				}

			} else {
				if (chartQuery.contains("from") || chartQuery.contains("From") || chartQuery.contains("FROM")) {
					// The selected expression is cut from a fixed character offset up to the first
					// ")" in the chart query, then wrapped in group_concat.
					frontSelect = "select group_concat( " + chartQuery.substring(13, chartQuery.indexOf(")")) + " ) ";
					if (chartQuery.contains("from"))
						chartQuery = chartQuery.substring(chartQuery.indexOf("from"));
					else if (chartQuery.contains("From"))
						chartQuery = chartQuery.substring(chartQuery.indexOf("From"));
					else if (chartQuery.contains("FROM"))
						chartQuery = chartQuery.substring(chartQuery.indexOf("FROM"));
				}
				chartQuery = chartQuery.replaceAll("MACRO_PROJECTID", "" + projectDTO.getProjectId());
				chartQuery = chartQuery.replaceAll("MACRO_USERID", "" + userDetails.getUserId());
				chartQuery = chartQuery.replaceAll("V_SCHEMA", schema);

				List<Object[]> result = reactDao.executeSqlQuery(frontSelect + chartQuery.replace("'count'", "''"));

				// The id list is read only when the query returns exactly one non-null row;
				// otherwise problemIds stays empty.
				if (result.size() == 1 && result.get(0) != null) {
					Object rs = result.get(0);
					problemIds = rs.toString();
				}
			}
			// Falling back to "0" keeps the IN list syntactically valid when the chart yields no
			// ids.
			if (problemIds.trim().isEmpty())
				problemIds = "0";

			// Dashboard results ignore the profile conditions, the filter-by clause and the search
			// text; only project, id list and paging apply.
			selectQuery = "select ProblemId,Title,ProbDescription from " + requestsTable + " where " + requestsTable
					+ ".ProjectID in (" + projectDTO.getProjectId() + ") and " + requestsTable + ".problemID in("
					+ problemIds + ")  order by ProblemId desc limit " + nStartIndex + " , " + nEndIndex;
		} else if (requestModel.getSearchString() != null) {
			selectQuery = NativeUtility.getPrivilegeAccessQuery(userDetails, projectDTO, projectRoleIds);
			if (!selectQuery.trim().equalsIgnoreCase("")) {
				selectQuery = "select ProblemId,Title,ProbDescription from " + requestsTable + " where "
						+ requestsTable + ".ProjectID in (" + projectDTO.getProjectId() + ") "
						+ NativeUtility.getPrivilegeAccessQuery(userDetails, projectDTO, projectRoleIds)
						+ " and ((RequestID like '%" + searchString + "%' or  (Title like '%" + searchString
						+ "%' or ProbDescription like '%" + searchString + "%' )) " + filterConditionQuery
						+ ") order by ProblemId desc limit " + nStartIndex + " , " + nEndIndex;
			} else {
				selectQuery = "select ProblemId,Title,ProbDescription from " + requestsTable + " where " + requestsTable
						+ ".ProjectID in (" + projectDTO.getProjectId() + ") and ((RequestID like '%" + searchString
						+ "%' or  (Title like '%" + searchString + "%' or ProbDescription like '%" + searchString
						+ "%' )) " + filterConditionQuery + ") order by ProblemId desc limit " + nStartIndex + " , "
						+ nEndIndex;
			}
		} else if (((selectedSearchProfileMaster != null)
				&& (selectedSearchProfileMaster.getProfileType() == MainFiltersEnum.SLA_VIOLATED.getFilterId()))
				|| appliedFilter == MainFiltersEnum.SLA_VIOLATED.getFilterId()) {
			List<EscalationDetailsDTO> escalationDetails = projectDTO.getSla();
			// Role access id 18 decides whether all breached requests are visible; without it,
			// rows are further limited to those the user owns or approves.
			boolean slaAccess = NativeUtility.getRoleAccess(projectDTO, 18, new ArrayList<>(projectRoleIds));
			Set<Integer> projectSlaIds = new HashSet<>(1);
			if (CollectionUtil.isNotEmpty(escalationDetails)) {
				for (EscalationDetailsDTO escalationDetail : escalationDetails)
					projectSlaIds.add(escalationDetail.getSlaId());
			}
			// A project without SLAs uses id 0 so the IN list stays valid.
			if (CollectionUtil.isEmpty(projectSlaIds))
				projectSlaIds.add(0);
			String allSlaIdsOfProject = StringUtils.join(projectSlaIds, ",");
			String accessPrivilegeQuery = NativeUtility.getPrivilegeAccessQuery(userDetails, projectDTO, projectRoleIds);
			if (slaAccess) {
				// The shared fragments are rewritten for the alias s: exact "ProblemId" tokens and
				// the request-table prefix are replaced, both case-sensitively.
				selectQuery = "SELECT distinct (s.ProblemID), s.Title, s.ProbDescription from " + requestsTable
						+ " s," + schema + ".escalation_lookup el where s.ProjectID=" + projectDTO.getProjectId()
						+ " and s.ProblemId=el.problemid and el.slaid in (" + allSlaIdsOfProject
						+ ") and  el.IsSLA_Breached = 1 "
						+ conditionQuery.toString().replace("ProblemId", "s.ProblemId")
						+ filterConditionQuery.replaceAll("ProblemId", "s.problemId")
						+ ContextQuery.toString().replace(requestsTable + ".", "s.")
						+ accessPrivilegeQuery + " order by s.ProblemId desc limit " + nStartIndex + " , " + nEndIndex;
			} else {
				selectQuery = "SELECT distinct (s.ProblemID), s.Title, s.ProbDescription from " + requestsTable
						+ " s," + schema + ".escalation_lookup el where s.ProjectID=" + projectDTO.getProjectId()
						+ " and s.ProblemId=el.problemid and el.slaid in (" + allSlaIdsOfProject
						+ ") and  el.IsSLA_Breached = 1 "
						+ conditionQuery.toString().replace("ProblemId", "s.ProblemId")
						+ filterConditionQuery.replaceAll("ProblemId", "s.problemId")
						+ ContextQuery.toString().replace(requestsTable + ".", "s.")
						+ accessPrivilegeQuery + " and (s.owner= " + userDetails.getUserId()
						+ " or s.approvalManager=" + userDetails.getUserId() + " ) order by s.ProblemId desc limit "
						+ nStartIndex + " , " + nEndIndex;
			}
		} else {
			// The general listing combines every fragment: profile conditions, filter-by clause,
			// custom filters and workgroup restriction.
			selectQuery = "SELECT ProblemId, Title, ProbDescription FROM " + requestsTable
					+ "  where Projectid=" + projectDTO.getProjectId() + " " + conditionQuery + filterConditionQuery
					+ ContextQuery + workGroupSubQuery + "  order by ProblemId desc limit "
					+ nStartIndex + " , " + nEndIndex;

		}
		System.out.println("THIS IS THE EXECUTED QUERY::::"+selectQuery);
		// Each row is an Object[] holding ProblemId, Title and ProbDescription, in the order of
		// every select list above.
		List serviceReqMasters = reactDao.executeSqlQuery(selectQuery);

		Set<Integer> problemIds = new HashSet<>(1);
		// A LinkedHashMap keyed by problem id keeps the query order and holds each ticket's title
		// and description until the DTOs are loaded.
		Map<Integer, Object> ticketData = new LinkedHashMap<>(1);
		if (CollectionUtil.isNotEmpty(serviceReqMasters)) {
			String title = "";
			String description = "";
			for (Object ticket : serviceReqMasters) {
				Integer problemId = 0;
				title = "";
				description = "";
				Object[] ticketInfo = (Object[]) ticket;
				if (ticketInfo.length > 0) {
					problemId = (Integer) ticketInfo[0];
					problemIds.add(problemId);
				}
				if (ticketInfo.length > 1)
					title = (String) ticketInfo[1];
				if (ticketInfo.length > 2)
					description = (String) ticketInfo[2];
				// title and description are kept joined by a marker and split again per ticket below
				if (problemId != 0)
					ticketData.put(problemId, title + "R3AC7" + description);
			}
			// Problem ids were gathered in a HashSet, which loses the query order, so the loaded
			// DTOs are sorted by ProblemId descending to match it again.
			List<TicketDTO> ticketDetails = ticketService.getTicketByProblemIds(problemIds);
			Comparator<TicketDTO> problemIdComparator = Comparator.comparing(TicketDTO::getProblemId,
					Comparator.reverseOrder());
			ticketDetails.sort(problemIdComparator);

			String timeZone = "";
			// When the user has no lookup record, timeZone stays empty and is passed that way to
			// the date formatter.
			ServiceReqMasterLookup userSpecificData = serviceReqMasterLookupDAO.get(userDetails.getUserName());
			if (userSpecificData != null) {
				timeZone = userSpecificData.getTimeZone();
			}
			Date currentTime = new Date();
			if (CollectionUtil.isNotEmpty(ticketDetails)) {

				// Misc data and multi-approvals are fetched once for all the page's ids and then
				// filtered per ticket in memory.
				List<SdServicereqMiscdata> miscData = serviceReqMiscDataDao.getSdServiceReqMiscData(
						new ArrayList<>(problemIds), 1, "", 0);
				List<SdServicerequestMultiapproval> multiApprovals = multiApprovalDao
						.getMultiApprovalWothProblemIds(new ArrayList<>(problemIds));
				for (TicketDTO ticketDTO : ticketDetails) {
					title = "";
					description = "";
					if (ticketData.containsKey(ticketDTO.getProblemId())) {
						// split drops trailing empty strings, so a ticket with an empty
						// description yields one element and description stays "".
						String[] ticketTitleDescription = ticketData.get(ticketDTO.getProblemId()).toString()
								.split("R3AC7");
						if (ticketTitleDescription.length > 0)
							title = ticketTitleDescription[0];
						if (ticketTitleDescription.length > 1)
							description = ticketTitleDescription[1];
					}
					int isSlaViolated = 0;
					int responseCount = 0;
					int responseSlaCount = 0;
					int reasonRequired = 0;
					// Only escalations whose SLA breach flag is 1 are kept; both the violation
					// flag and the reason count below use this filtered list.
					List<EscalationLookupDTO> escalationDetails = ticketDTO.getEscalations();
					if (escalationDetails != null)
						escalationDetails = escalationDetails.stream().filter(Objects::nonNull)
								.filter(e -> e.getIsSlaBreached().byteValue() == 1).collect(Collectors.toList());
					// slaStatus is set for breached tickets unless the listing is the SLA-violated
					// one. For example, with no profile and the SLA_VIOLATED filter applied, both
					// tests fail and slaStatus stays 0.
					if (escalationDetails != null && escalationDetails.size() > 0)
						if (((selectedSearchProfileMaster != null) && (selectedSearchProfileMaster
								.getProfileType() != MainFiltersEnum.SLA_VIOLATED.getFilterId()))
								|| (appliedFilter != MainFiltersEnum.SLA_VIOLATED.getFilterId()))
							isSlaViolated = 1;
					// Each qualifying escalation that requires a response adds to
					// responseSlaCount, and also to responseCount when misc data holds a row for
					// this ticket whose value is the SLA id. For example, two qualifying SLAs with
					// one such row give counts 2 and 1, so a reason is required.
					if (CollectionUtil.isNotEmpty(escalationDetails)) {
						for (EscalationLookupDTO escalationDetail : escalationDetails) {
							int totalTimeConsider = escalationDetail.getTotalTimeConsider();
							int resolveTimeMin = escalationDetail.getEscalation().getResolveTimeMin();
							Date violationTime = escalationDetail.getEstimatedSlabreachTime();
							int previousStatus = escalationDetail.getPreviousStatus();
							int isTicketActive = escalationDetail.getIsTicketActive();

							if (escalationDetail.getEscalation()
									.getIsResponseRequired() == 1) {
								// An escalation qualifies when it is inactive past its resolve
								// time, active past resolve time with previous status 0, or active
								// with previous status 1 and an estimated breach time already
								// past.
								if ((totalTimeConsider > resolveTimeMin && isTicketActive == 0)
										|| (totalTimeConsider > resolveTimeMin && previousStatus == 0
										&& isTicketActive == 1)
										|| (previousStatus == 1 && isTicketActive == 1
										&& violationTime.compareTo(currentTime) < 0)) {

									if (CollectionUtil.isNotEmpty(miscData)) {
										SdServicereqMiscdata data = miscData.stream().filter(Objects::nonNull)
												.filter(e -> e.getProblemId() == ticketDTO.getProblemId().intValue()
														&& Objects.equals(e.getParameterValue(), Integer.toString(
														escalationDetail.getEscalation().getSlaId())))
												.findAny().orElse(null);
										if (data != null)
											responseCount += 1;
									}
									responseSlaCount += 1;
								}
							}
						}
					}
					if (responseCount != responseSlaCount)
						reasonRequired = 1;

					// A ticket without a current state is reported with an empty state name and
					// state id 0.
					MinTicketDetailsResponse.MinTicketDetailsResponseBuilder responseBuilder = MinTicketDetailsResponse
							.builder().problemId(ticketDTO.getProblemId()).requestId(ticketDTO.getRequestId())
							.title(title).description(description).submittedBy(ticketDTO.getSubmittedBy().getFullName())
							.ticketCreationTime(NativeUtility.getFormattedDate(ticketDTO.getCreationTime(), timeZone))
							.currentStatus(
									(ticketDTO.getCurrentState() != null ? ticketDTO.getCurrentState().getStateName()
											: ""))
							.slaReasonRequired(reasonRequired)
							.currentStateId((ticketDTO.getCurrentState() != null
									? ticketDTO.getCurrentState().getStateId().intValue()
									: 0))
							.slaStatus(isSlaViolated);
					// The owner's name is filled in only when the user holds a technician role in
					// the project and the ticket has an owner.
					if (isTechnician[0] == 1 && ticketDTO.getOwner() != null)
						responseBuilder = responseBuilder.owner(ticketDTO.getOwner().getFullName());
					// Among this ticket's multi-approval rows owned by the user, the last in list
					// order is used. A status of 3 is reported as the row's access type; any other
					// status is reported as its unsigned byte value.
					if (CollectionUtil.isNotEmpty(multiApprovals)) {
						List<SdServicerequestMultiapproval> multiApprovalData = multiApprovals.stream()
								.filter(Objects::nonNull)
								.filter(e -> Objects.equals(e.getSdServicereqmaster().getProblemId(),
										ticketDTO.getProblemId())
										&& e.getOwner() == userDetails.getUserId().intValue())
								.collect(Collectors.toList());
						if (CollectionUtil.isNotEmpty(multiApprovalData)) {
							SdServicerequestMultiapproval approvalInfo = multiApprovalData
									.get(multiApprovalData.size() - 1);
							int status;
							if (approvalInfo.getStatus() == 3) {
								status = approvalInfo.getAccessType();
							} else {
								status = Byte.toUnsignedInt(approvalInfo.getStatus());
							}
							responseBuilder = responseBuilder.approvalStatus(status);
						}
					}
					// The attachment flag is set only when the ticket has attachments; otherwise
					// the builder's default is kept.
					if (!ticketDTO.getAttachments().isEmpty())
						responseBuilder.isAttachmentAvailable(1);
					MinTicketDetailsResponse ticketResponse = responseBuilder.build();
					if (ticketResponse != null)
						tickets.add(ticketResponse);
				}
			}
		}

		// Tickets appear in descending ProblemId order, and only those that the ticket service
		// returned are included.
		return tickets;

	}
}
