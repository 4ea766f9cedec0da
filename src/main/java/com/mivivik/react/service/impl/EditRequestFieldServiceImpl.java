/*
 * Builds the read-only data behind a ticket's SLA, escalation and enclosure screens for the React
 * client, returning loosely typed maps and form-field DTOs. Each public method first resolves and
 * validates the project, and in most cases the user, from the request body through
 * IReactGenericService. It then loads the ticket and related rows through the DAOs. The SLA and
 * enclosure-listing methods format dates into the time zone stored in the user's
 * ServiceReqMasterLookup, falling back to an empty zone string. The class holds no per-call state,
 * and each public method runs in its own transaction.
 */
package com.mivivik.react.service.impl;

import com.pririnia.itsm.mailrouting.model.SdProjectRolesAccess;
import com.pririnia.itsm.mailrouting.model.SdStatesMaster;
import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.ims.model.ServiceReqMasterLookup;
import com.mivivik.itam.dao.IServiceReqMasterLookupDAO;
import com.mivivik.itsm.dao.IEscalationLookupDAO;
import com.mivivik.itsm.dao.IEscalationTimeslotsDAO;
import com.mivivik.itsm.dao.ISdEncldetailsDAO;
import com.mivivik.itsm.dao.ISdProjectRolesAccessDAO;
import com.mivivik.itsm.dao.ISdStatesMasterDAO;
import com.mivivik.itsm.dao.ITicketTimeSliceInfoDAO;
import com.mivivik.itsm.dao.IUserMgmtMasterDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceRequestHistoryDAO;
import com.mivivik.itsm.dao.ticket.ISdServicereqAdditionalparamsDAO;
import com.mivivik.itsm.dto.EscalationLookupDTO;
import com.mivivik.itsm.dto.SdSlaCommentDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.model.EscalationLookup;
import com.mivivik.itsm.model.EscalationTimeslots;
import com.mivivik.itsm.model.SdEncldetails;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicereqAdditionalparams;
import com.mivivik.itsm.model.SdServicereqMiscdata;
import com.mivivik.itsm.model.SdServicerequestHistory;
import com.mivivik.itsm.model.TicketTimesliceinfo;
import com.mivivik.itsm.model.enummodel.FieldType;
import com.mivivik.itsm.service.ticket.TickectService;
import com.mivivik.react.dao.IReactNativeAPIDao;
import com.mivivik.react.dao.ISdServiceReqMiscDataDAO;
import com.mivivik.react.dto.AdditionalParamsRequestBodyDTO;
import com.mivivik.react.dto.FieldValuesDTO;
import com.mivivik.react.dto.FormFieldsDTO;
import com.mivivik.react.dto.ReactRequestBodyDTO;
import com.mivivik.react.enummodel.AccessTypeEnum;
import com.mivivik.react.enummodel.ReactStringConstants;
import com.mivivik.react.enummodel.SDConfigSettingKeysEnum;
import com.mivivik.react.service.IAdditionalFieldsService;
import com.mivivik.react.service.IEditRequestFieldService;
import com.mivivik.react.service.IFixedFieldsService;
import com.mivivik.react.service.IReactGenericService;
import com.mivivik.react.service.IUserAccessService;
import com.mivivik.react.utils.NativeUtility;
import com.mivivik.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service bean whose collaborators are all field-injected; the DAOs supply ticket,
 * escalation, enclosure and user rows, and the generic service supplies validation.
 */
@Service
public class EditRequestFieldServiceImpl implements IEditRequestFieldService {

	@Autowired
	private IReactGenericService reactService;

	@Autowired
	private IFixedFieldsService fixedFieldsService;

	@Autowired
	private IAdditionalFieldsService additionalFieldsService;

	@Autowired
	private ISdEncldetailsDAO enclosureDetailsDao;

	@Autowired
	private IServiceReqMasterLookupDAO serviceReqMasterLookupDAO;

	@Autowired
	private TickectService ticketService;

	@Autowired
	private ITicketTimeSliceInfoDAO timeSliceDao;

	@Autowired
	private IEscalationTimeslotsDAO escalationTimesDao;

	@Autowired
	private ISdServiceRequestHistoryDAO requestHistoryDao;

	@Autowired
	private IUserAccessService userAccessService;

	@Autowired
	private ISdProjectRolesAccessDAO projectRolesAccessDao;

	@Autowired
	private ISdServiceReqMiscDataDAO serviceReqMiscDataDao;

	@Autowired
	private ISdStatesMasterDAO statesMasterDAO;

	@Autowired
	private IReactNativeAPIDao reactDao;

	@Autowired
	private IEscalationLookupDAO escalationLookupDAO;

	@Autowired
	private IUserMgmtMasterDAO userMgmtMasterDAO;

	@Autowired
	private ISdServicereqAdditionalparamsDAO sdServicereqAdditionalparamsDAO;

	/**
	 * Returns one map per header from NativeUtility.getSlaInfoHeaders, in that order, each with a
	 * "header" key. Recognised headers also get a "data" key whose shape depends on the section.
	 * An unrecognised header yields a map holding only its header.
	 */
	@Override
	@Transactional
	public List<Map<String, Object>> getSlaInfo(ReactRequestBodyDTO requestBodyDTO)
			throws DomainException, ValidationException {
		ProjectDTO projectDetails = reactService.validateAndGetProject(requestBodyDTO);
		UserDTO userDetails = reactService.validateAndGetUserDetails(requestBodyDTO);
		// Stays empty when the user has no lookup row, and that empty zone is then passed to every
		// date-formatting call below.
		String timeZone = "";
		List<Map<String, Object>> slaInfo = new LinkedList<>();
		List<EscalationTimeslots> escalationTimeSlots = null;
		ServiceReqMasterLookup userSpecificData = serviceReqMasterLookupDAO.get(userDetails.getUserName());
		if (userSpecificData != null) {
			timeZone = userSpecificData.getTimeZone();
		}
		TicketDTO ticketDetails = fixedFieldsService.validateAndGetTicketDTO(requestBodyDTO, projectDetails);
		// Checked only when JVM assertions are enabled.
		assert ticketDetails != null;
		List<TicketTimesliceinfo> timeSliceInfos = timeSliceDao.getTicketTimeSliceInfoList(ticketDetails.getProblemId());
		// Falls back to "N/A" when the ticket has no creation time; the value is used as the
		// timestamp of the first time-calculation row.
		String ticketCreationDate = ticketDetails.getCreationTime() != null
				? NativeUtility.getFormattedDate(ticketDetails.getCreationTime(), timeZone) : "N/A";
		// Collects the SLA id of each escalation. The timeslot query below runs only if at least
		// one id was found, so escalationTimeSlots stays null for a ticket without escalations.
		List<Integer> slaIds = new ArrayList<>(1);
		if (CollectionUtil.isNotEmpty(ticketDetails.getEscalations())) {
			ticketDetails.getEscalations().forEach(e -> slaIds.add(e.getEscalation().getSlaId()));
		}
		// Persisted escalation rows for the ticket, used later to read the estimated breach time
		// of SLAs that are not yet breached.
		List<EscalationLookup> escalationLookups = escalationLookupDAO
				.getEscalationLookupForProblemId(ticketDetails.getProblemId());
		if (!slaIds.isEmpty()) {
			escalationTimeSlots = escalationTimesDao.getEscalationSlotsForSlaIds(slaIds);
		}
		List<String> slaInfoHeaders = NativeUtility.getSlaInfoHeaders();
		if (CollectionUtil.isNotEmpty(slaInfoHeaders)) {
			for (String slaInfoHeader : slaInfoHeaders) {

				Map<String, Object> items = new LinkedHashMap<>(1);
				items.put("header", slaInfoHeader);

				Map<String, Object> data = new LinkedHashMap<>(1);

				switch (slaInfoHeader) {

				// The metaData entry swaps its header for the ticket's request id; its data holds
				// the current state name, the submitter's full name and the formatted creation
				// time.
				case "metaData":
					items.replace("header", ticketDetails.getRequestId());
					data.put("currentState", ticketDetails.getCurrentState().getStateName());
					data.put("Submitted By", ticketDetails.getSubmittedBy().getFullName());
					data.put("Submitted on",
							NativeUtility.getFormattedDate(ticketDetails.getCreationTime(), timeZone));
					items.put("data", data);
					break;

				case "Title":
					items.put("data", ticketDetails.getTitle());
					break;

				case "SLA Information":
					List<EscalationLookupDTO> escalationData = ticketDetails.getEscalations();
					List<Map<String, Object>> escDataForSla = new ArrayList<>(1);
					if (escalationData != null && !escalationData.isEmpty()) {
						for (EscalationLookupDTO escalation : escalationData) {
							// The actual elapsed time for this SLA comes back from the DAO and is
							// parsed with NumberUtils.toInt, which yields 0 for a null or
							// non-numeric value.
							int actualTime = NumberUtils.toInt(reactDao.getSlaViolationTimeInfo(
									ticketDetails.getProblemId(), escalation.getEscalation().getSlaId()));
							Map<String, Object> escalationDetailsData = new LinkedHashMap<>(1);
							escalationDetailsData.put("SLA Name", escalation.getEscalation().getName());
							escalationDetailsData.put("Configured Time", escalation.getEscalation().getResolveTime());
							escalationDetailsData.put("Actual Time", NativeUtility.getFormattedTime(actualTime));
							// A breached SLA takes its breach time from the DTO. Otherwise the
							// matching persisted lookup supplies expectedClosureTime, or "N/A"
							// when there is no match or no time. If the lookup list is empty,
							// neither key is written.
							if (escalation.getIsSlaBreached() == 1) {
								escalationDetailsData.put("Breached At", NativeUtility
										.getFormattedDate(escalation.getEstimatedSlabreachTime(), timeZone));
							} else if (CollectionUtil.isNotEmpty(escalationLookups)) {
								EscalationLookup lookup = escalationLookups.stream().filter(Objects::nonNull)
										.filter(e -> e.getSlaId() == escalation.getEscalation().getSlaId()).findAny()
										.orElse(null);
								if (lookup != null && lookup.getEstimatedSlabreachTime() != null) {
									escalationDetailsData.put("expectedClosureTime", NativeUtility
											.getFormattedDate(lookup.getEstimatedSlabreachTime(), timeZone));
								} else {
									escalationDetailsData.put("expectedClosureTime", "N/A");
								}
							}
							// Breach duration is actual time minus configured resolve time. For
							// example, 150 actual against a resolve time of 120 gives 30; the
							// result is negative when the SLA finished early.
							int breachTime = actualTime
									- escalation.getEscalation().getResolveTimeMin();
							escalationDetailsData.put("Breach Duration", NativeUtility.getFormattedTime(breachTime));
							escDataForSla.add(escalationDetailsData);
						}
					}
					items.put("data", escDataForSla);
					break;

				// Produces two rows per escalation, for levels 1 and 2; each row starts with "N/A"
				// for both configured time and escalation time.
				case "Escalation Information":
					List<Map<String, Object>> escalationInfo = new LinkedList<>();
					List<EscalationLookupDTO> escalations = ticketDetails.getEscalations();
					for (EscalationLookupDTO escalation : escalations) {
						List<EscalationTimeslots> timeslot = null;
						// Narrows the prefetched timeslots to those of this escalation's SLA; the
						// list stays null when nothing was prefetched.
						if (CollectionUtil.isNotEmpty(escalationTimeSlots)) {
							timeslot = escalationTimeSlots.stream().filter(Objects::nonNull)
									.filter(f -> f.getId().getSlaId() == escalation.getEscalation().getSlaId())
									.collect(Collectors.toList());
						}
						for (int i = 0; i < 2; i++) {
							Map<String, Object> info = new LinkedHashMap<>(1);
							info.put("Escalation Level", i + 1);
							info.put("Configured Time", "N/A");
							// Copied into an effectively final local so the lambda below can
							// capture it.
							int escalationLevel = i + 1;
							// The configured time is filled for a level only when either level of
							// this escalation is breached and a timeslot for that level exists. If
							// both levels are unbreached, both rows keep "N/A".
							if ((escalation.getIsEsca1Breached() == 1 || escalation.getIsEsca2Breached() == 1)
									&& timeslot != null && !timeslot.isEmpty()) {
								timeslot.stream().filter(f -> f.getId().getEscaLevel() == escalationLevel).findAny()
										.ifPresent(time -> info.put("Configured Time", time.getEscaTime()));
							}
							info.put("Escalated At", "N/A");
							if (escalationLevel == 1 && escalation.getEstimatedEsca1BreachTime() != null) {
								// An estimated time whose string form is the all-zero timestamp is
								// treated as unset and leaves "N/A" in place.
								if (!escalation.getEstimatedEsca1BreachTime().toString()
										.equals("0000-00-00 00:00:00")) {
									info.put("Escalated At", NativeUtility
											.getFormattedDate(escalation.getEstimatedEsca1BreachTime(), timeZone));
								}
							} else if (escalationLevel == 2 && escalation.getEstimatedEsca2BreachTime() != null) {
								if (!escalation.getEstimatedEsca2BreachTime().toString()
										.equals("0000-00-00 00:00:00")) {
									info.put("Escalated At", NativeUtility
											.getFormattedDate(escalation.getEstimatedEsca2BreachTime(), timeZone));
								}
							}
							escalationInfo.add(info);
						}
					}
					items.put("data", escalationInfo);
					break;
				// Starts with a fixed "New" row stamped with the ticket's creation date, then
				// appends one row per time slice that matches an escalation's SLA and has nonzero
				// valid and actual times.
				case "Details of SLA Time Calculation":
					List<Map<String, Object>> slaDetails = new LinkedList<>();
					Map<String, Object> slaDetail = new LinkedHashMap<>(1);
					slaDetail.put("State Change", "New");
					slaDetail.put("Actual Time Taken", "N/A");
					slaDetail.put("Total Time Taken (including non-business hours)", "N/A");
					slaDetail.put("State Changed At", ticketCreationDate);
					slaDetails.add(slaDetail);
					List<EscalationLookupDTO> escalationDetails = ticketDetails.getEscalations();
					if (escalationDetails != null && !escalationDetails.isEmpty()) {
						// Declared outside the escalation loop, so the previous state name carries
						// from slice to slice and across escalations. The first generated label
						// therefore begins with an empty name, as in " - Open".
						String newState = "";
						for (EscalationLookupDTO escalation : escalationDetails) {
							if (CollectionUtil.isNotEmpty(timeSliceInfos)) {
								// Objects.equals compares the two SLA ids by value whether or not
								// they are boxed.
								List<TicketTimesliceinfo> tempTimeSliceInfo = timeSliceInfos.stream()
										.filter(Objects::nonNull)
										.filter(timeSlice -> Objects.equals(
												timeSlice.getEscalationDetails().getSlaId(),
												escalation.getEscalation().getSlaId()))
										.collect(Collectors.toList());
								if (!tempTimeSliceInfo.isEmpty()) {
									for (TicketTimesliceinfo timeSlice : tempTimeSliceInfo) {
										int stateId = timeSlice.getCurrentState();
										// Resolves the slice's state id to a display name through
										// the project's own state list.
										String currentStateName = projectDetails.getStateDTOById(stateId).getStateName();
										String oldState = newState;
										newState = currentStateName;
										// Slices with a zero valid or actual time still advance
										// the state names but add no row. For example, slices
										// Open(0,0) then Resolved(40,90) give one row, "Open -
										// Resolved", with 40 and 90 formatted.
										if (timeSlice.getValidTime() != 0 && timeSlice.getActualTime() != 0) {
											Map<String, Object> tempSlaDetail = new LinkedHashMap<>(1);
											tempSlaDetail.put("State Change", oldState + " - " + newState);
											tempSlaDetail.put("Actual Time Taken", NativeUtility.getFormattedTime(
													timeSlice.getValidTime()));
											tempSlaDetail.put("Total Time Taken (including non-business hours)",
													NativeUtility.getFormattedTime(timeSlice.getActualTime()));
											tempSlaDetail.put("State Changed At",
													NativeUtility.getFormattedDate(timeSlice.getTimeperiod(), timeZone));
											slaDetails.add(tempSlaDetail);
										}
									}
								}
							}
						}
					}
					items.put("data", slaDetails);
					break;

				default:
					break;
				}
				slaInfo.add(items);
			}
		}
		return slaInfo;
	}

	/**
	 * Returns a map with three keys. "escalationData" holds one status entry per escalation, and
	 * "formFields" holds one reason-for-violation select per entry. "metaData" is a 0/1 flag
	 * decided by the project's SLA comment update setting and the caller's role.
	 */
	@Override
	@Transactional
	public Map<String, Object> getSlaData(ReactRequestBodyDTO requestBodyDTO) throws DomainException, ValidationException {
		Map<String, Object> escalationData = new HashMap<>(1);
		int isTechnician = 0;
		int updateDisable = 0;
		String expectedClosureTime = "";
		Date currentTime = new Date();
		String timeZone = "";
		Date violationTime = null;
		ProjectDTO projectDetails = reactService.validateAndGetProject(requestBodyDTO);
		UserDTO userDetails = reactService.validateAndGetUserDetails(requestBodyDTO);
		SdServiceReqMaster serviceReqMaster = reactService.validateAndGetServiceReqMaster(requestBodyDTO, projectDetails);
		// Here the ticket is built from the validated service request master rather than from the
		// fixed-fields service.
		TicketDTO ticketDetails = ticketService.geTicketByServiceReqMaster(serviceReqMaster, false);
		ServiceReqMasterLookup userSpecificData = serviceReqMasterLookupDAO.get(userDetails.getUserName());
		if (userSpecificData != null) {
			timeZone = userSpecificData.getTimeZone();
		}
		Map<String, Integer> userAccess = userAccessService.getAllUserAccessForProject(userDetails.getUserId(),
				projectDetails);
		// The user counts as a technician only if the access map holds the TECHNICIAN key with
		// value 1.
		if (userAccess.containsKey(AccessTypeEnum.TECHNICIAN.toString())
				&& userAccess.get(AccessTypeEnum.TECHNICIAN.toString()) == 1) {
			isTechnician = 1;
		}
		List<EscalationLookup> escalationLookups = escalationLookupDAO
				.getEscalationLookupForProblemId(ticketDetails.getProblemId());
		List<EscalationLookupDTO> escalationDetails = ticketDetails.getEscalations();

		List<Map<String, Object>> escalations = new ArrayList<>(1);
		if (escalationDetails != null && !escalationDetails.isEmpty()) {
			for (EscalationLookupDTO e : escalationDetails) {
				int totalTimeConsider = e.getTotalTimeConsider();
				int isTicketActive = e.getIsTicketActive();
				int previousStatus = e.getPreviousStatus();
				// Finds the persisted lookup for this SLA; its estimated breach time, when
				// present, becomes violationTime.
				EscalationLookup lookup = escalationLookups.stream().filter(Objects::nonNull)
						.filter(f -> f.getSlaId() == e.getEscalation().getSlaId()).findAny().orElse(null);
				if (lookup != null && lookup.getEstimatedSlabreachTime() != null) {
					violationTime = lookup.getEstimatedSlabreachTime();
				}
				int resolveTimeMin = e.getEscalation().getResolveTimeMin();
				int slaStatus;
				// Status is 1 when the considered time exceeds the resolve time on an inactive
				// ticket, or on an active ticket whose previous status is 0. It is also 1 when an
				// active ticket with previous status 1 has a breach time already in the past. For
				// example, 130 considered against 120 on an inactive ticket gives status 1.
				if ((totalTimeConsider > resolveTimeMin && isTicketActive == 0)
						|| (totalTimeConsider > resolveTimeMin && previousStatus == 0 && isTicketActive == 1)
						|| (previousStatus == 1 && isTicketActive == 1 && violationTime != null
								&& violationTime.compareTo(currentTime) < 0)) {
					slaStatus = 1;
					if (violationTime != null) {
						expectedClosureTime = NativeUtility.getFormattedDate(violationTime, timeZone);
					}
				} else if ((previousStatus == 0) && (totalTimeConsider < resolveTimeMin)) {
					slaStatus = 0;
					expectedClosureTime = "N/A";
				} else {
					slaStatus = 0;
					if (e.getIsTicketActive() == 0) {
						expectedClosureTime = "N/A";
					} else if (violationTime != null) {
						expectedClosureTime = NativeUtility.getFormattedDate(violationTime, timeZone);
					}
				}
				Map<String, Object> escalationDetailData = new HashMap<>(1);
				escalationDetailData.put("id", e.getEscalation().getSlaId());
				escalationDetailData.put("name", e.getEscalation().getName());
				escalationDetailData.put("status", slaStatus);
				escalationDetailData.put("expectedClosureTime", expectedClosureTime);
				escalations.add(escalationDetailData);
			}
		}
		escalationData.put("escalationData", escalations);

		List<FormFieldsDTO> slaFields = new ArrayList<>(1);
		// Builds one select field per escalation entry, each with its own option list so options
		// are never shared between fields.
		for (Map<String, Object> escalation : escalations) {
			List<FieldValuesDTO> slaCommentField = new ArrayList<>(1);
			// Options start with the placeholder id -1 and "others" id 0; every configured project
			// SLA comment is then appended under its comment id.
			slaCommentField.add(FieldValuesDTO.builder().id(-1).value("--choose--").build());
			slaCommentField.add(FieldValuesDTO.builder().id(0).value("others").build());
			List<SdSlaCommentDTO> slaCommentDTOs = projectDetails.getSdSlaComments();
			if (slaCommentDTOs != null && !slaCommentDTOs.isEmpty()) {
				List<FieldValuesDTO> finalSlaCommentField = slaCommentField;
				slaCommentDTOs.forEach(e -> finalSlaCommentField.add(FieldValuesDTO.builder().id(e.getCommentId())
						.value(e.getComment()).build()));
			}
			String fieldDisplayName = ReactStringConstants.REASON_FOR_VIOLATION + "(" + escalation.get("name") + ")";
			// Loads the stored reason for this ticket and SLA id; only the first returned row is
			// read.
			List<SdServicereqMiscdata> slaPreSelectedComment = serviceReqMiscDataDao.getSdServiceReqMiscData(
					Arrays.asList(ticketDetails.getProblemId()), 1, escalation.get("id").toString(), 0);
			String defaultValue = "";
			String SLAViolationComment = "";
			if (CollectionUtil.isNotEmpty(slaPreSelectedComment)) {
				SdServicereqMiscdata miscData = slaPreSelectedComment.get(0);
				String slaViolationReason = serviceReqMaster.getSlaviolationComment();
				SLAViolationComment = miscData.getParameterValue();
				// When the stored value is empty, the ticket's own SLA violation comment is used
				// instead.
				if (!slaViolationReason.equals("") && SLAViolationComment.equals("")) {
					SLAViolationComment = slaViolationReason;
				}
				// Matches the comment text case-insensitively against the option labels; the last
				// matching option's id wins, so a stored "Others" selects "0".
				if (CollectionUtil.isNotEmpty(slaCommentField)) {
					for (FieldValuesDTO e : slaCommentField) {
						if (e.getValue().equalsIgnoreCase(SLAViolationComment)) {
							defaultValue = e.getId().toString();
						}
					}
				}
				// Free text that matches no option maps to "-1", while the text itself travels in
				// metadata.
				if (defaultValue.isEmpty() && !SLAViolationComment.isEmpty()) {
					defaultValue = "-1";
				}
			}
			slaFields.add(FormFieldsDTO.builder().fieldDisplayName(fieldDisplayName).formFields(slaCommentField)
					.defaultSelectedValue(defaultValue).metadata(SLAViolationComment).build());
		}
		escalationData.put("formFields", slaFields);

		// A setting of 2 sets the flag for technicians, 1 sets it for the ticket's approval
		// manager or owner, and 0 sets it for everyone. A missing or non-numeric value parses as 0
		// and also sets it for everyone; any other number leaves it at 0.
		String accessValue = NativeUtility.getSdConfigSettings(projectDetails,
				SDConfigSettingKeysEnum.SLA_COMMENT_UPDATE_ACCESS.toString());
		if (NumberUtils.toInt(accessValue) == 2) {
			if (isTechnician == 1) {
				updateDisable = 1;
			}
		} else if (NumberUtils.toInt(accessValue) == 1) {
			if (userDetails.getUserId().equals(serviceReqMaster.getApprovalManager())
					|| userDetails.getUserId().equals(serviceReqMaster.getOwner())) {
				updateDisable = 1;
			}
		} else if (NumberUtils.toInt(accessValue) == 0) {
			updateDisable = 1;
		}
		escalationData.put("metaData", updateDisable);
		return escalationData;
	}

	/**
	 * Lists the ticket's enclosures as row maps, or an empty list when the request has no ticket
	 * id or the ticket resolves to null. Which enclosures are visible depends on whether the
	 * caller counts as admin and whether the role access row below exists.
	 */
	@Override
	@Transactional
	public List<Map<String, Object>> getEnclosureData(ReactRequestBodyDTO requestBodyDTO)
			throws DomainException, ValidationException {
		ProjectDTO projectDetails = reactService.validateAndGetProject(requestBodyDTO);
		UserDTO userDetails = reactService.validateAndGetUserDetails(requestBodyDTO);
		TicketDTO ticketDetails = null;
		int isTechnician = 0;
		int isApprovalManager = 0;
		int isApprovalManagerForTicket = 0;
		int adminUser = 0;
		List<Map<String, Object>> enclosureData = new ArrayList<>(1);
		String timeZone = "";
		if (requestBodyDTO.getTicketId() != null) {
			ticketDetails = fixedFieldsService.validateAndGetTicketDTO(requestBodyDTO, projectDetails);
		}
		if (ticketDetails != null) {
			ServiceReqMasterLookup userSpecificData = serviceReqMasterLookupDAO.get(userDetails.getUserName());
			List<SdServicerequestHistory> requestHistory = requestHistoryDao
					.getHistoryForTickect(ticketDetails.getProblemId());
			List<SdEncldetails> enclosureDetails = enclosureDetailsDao
					.getEnclosureForProblemId(ticketDetails.getProblemId());
			if (userSpecificData != null) {
				timeZone = userSpecificData.getTimeZone();
			}
			// An empty role list is given the placeholder id 0 so the access query receives a
			// non-empty list.
			List<Integer> projectRoleIds = userAccessService.getProjectRoleIds(projectDetails, userDetails.getUserId());
			if (projectRoleIds.isEmpty()) {
				projectRoleIds.add(0);
			}
			// Only the first returned access row is used. Its presence alone makes every listed
			// enclosure editable and, for non-admins, restricts the list to their own submissions.
			List<SdProjectRolesAccess> projectRoleAccess = projectRolesAccessDao.getProjectRoleAccess(projectRoleIds,
					19);
			SdProjectRolesAccess editEnclosureAccess = null;
			if (projectRoleAccess != null && !projectRoleAccess.isEmpty()) {
				editEnclosureAccess = projectRoleAccess.get(0);
			}
			Map<String, Integer> userAccess = userAccessService.getAllUserAccessForProject(userDetails.getUserId(),
					projectDetails);
			if (userAccess.containsKey(AccessTypeEnum.TECHNICIAN.toString())
					&& userAccess.get(AccessTypeEnum.TECHNICIAN.toString()) == 1) {
				isTechnician = 1;
			}
			if (userAccess.containsKey(AccessTypeEnum.APPROVAL_MANAGER.toString())
					&& userAccess.get(AccessTypeEnum.APPROVAL_MANAGER.toString()) == 1) {
				isApprovalManager = 1;
			}
			SdServiceReqMaster serviceReqMaster = reactService.validateAndGetServiceReqMaster(requestBodyDTO, projectDetails);
			if (Objects.equals(serviceReqMaster.getApprovalManager(), userDetails.getUserId())) {
				isApprovalManagerForTicket = 1;
			}
			// Admin means a technician, or an approval manager who is also this ticket's approval
			// manager.
			if ((isApprovalManager == 1 && isApprovalManagerForTicket == 1) || isTechnician == 1) {
				adminUser = 1;
			}
			List<UserMgmtMaster> users = null;
			List<Integer> userIds = null;
			// Non-admins with edit access see only enclosures they submitted, and non-admins
			// without it see every enclosure whose access is not 1. Admins see all enclosures.
			if (adminUser == 0 && editEnclosureAccess != null) {
				enclosureDetails = enclosureDetails.stream().filter(Objects::nonNull)
						.filter(e -> e.getEnclSubmittedBy() == userDetails.getUserId()).collect(Collectors.toList());
			} else if (adminUser == 0) {
				enclosureDetails = enclosureDetails.stream().filter(Objects::nonNull).filter(e -> e.getAccess() != 1)
						.collect(Collectors.toList());
			}
			// Maps submitter ids to full names, seeded with the caller. Entries from the user
			// query later overwrite this seed for the same id.
			Map<Integer, String> userData = new LinkedHashMap<>();
			userData.put(userDetails.getUserId(), userDetails.getFullName());
			if (CollectionUtil.isNotEmpty(enclosureDetails)) {
				userIds = enclosureDetails.stream().map(e -> e.getEnclSubmittedBy()).collect(Collectors.toList());
				if (CollectionUtil.isNotEmpty(userIds)) {
					users = userMgmtMasterDAO.getUserByIds(userIds, "", 1, 0);
				}
			}
			if (CollectionUtil.isNotEmpty(users)) {
				// Users with null details are dropped first; Collectors.toMap throws
				// IllegalStateException if two remaining users share a user id.
				userData.putAll(users.stream().filter(e -> (e != null && e.getUserDetails() != null))
						.collect(Collectors.toMap(user -> user.getUserDetails().getUserId(), user -> user.getFullName())));
			}

			List<SdStatesMasterDTO> states = projectDetails.getSdStatesMasters();
			// Location, department and derived field ids fall back to 0 when the ticket lacks
			// them; the sub-category id is set separately below with the same fallback.
			AdditionalParamsRequestBodyDTO additionalParamsRequestModel = AdditionalParamsRequestBodyDTO.builder()
					.userId(userDetails.getUserId()).projectId(projectDetails.getProjectId())
					.serviceId(ticketDetails.getService().getServiceId())
					.locationId((Objects.nonNull(ticketDetails.getLocation())
							? ticketDetails.getLocation().getId().intValue() : 0))
					.departmentId(Objects.nonNull(ticketDetails.getDepartment())? ticketDetails.getDepartment().getId().intValue():0)
					.derivedField1(Objects.nonNull(ticketDetails.getDerivedField1())? ticketDetails.getDerivedField1().getDerivedFieldId().intValue():0)
					.derivedField2(Objects.nonNull(ticketDetails.getDerivedField2())? ticketDetails.getDerivedField2().getDerivedFieldId().intValue():0)
					.derivedField3(Objects.nonNull(ticketDetails.getDerivedField3())? ticketDetails.getDerivedField3().getDerivedFieldId().intValue():0)
					.isTicketDetails(0).build();
			additionalParamsRequestModel.setSubCategoryId(0);
			if(Objects.nonNull(ticketDetails.getSubCategory()) && Objects.nonNull(ticketDetails.getSubCategory().getCategoryId())) {
				additionalParamsRequestModel.setSubCategoryId(ticketDetails.getSubCategory().getCategoryId().intValue());
			}
			// The ticket's additional parameter values, loaded once and reused for every enclosure
			// row.
			List<SdServicereqAdditionalparams> fieldMetaData = sdServicereqAdditionalparamsDAO
					.findAddtionalParms(ticketDetails.getProblemId());

			// Each row gets an editable flag, the submitter name (null when the id is not in
			// userData), the formatted time and the comment. Title, id and metaData are added only
			// when the ticket has history.
			for (SdEncldetails enclosure : enclosureDetails) {
				Map<String, Object> rows = new HashMap<>(1);
				if (editEnclosureAccess != null) {
					rows.put("editable", 1);
				} else {
					rows.put("editable", 0);
				}
				rows.put("name", userData.get(enclosure.getEnclSubmittedBy()));
				rows.put("time", NativeUtility.getFormattedDate(enclosure.getEnclSubmittedTime(), timeZone));
				rows.put("data", enclosure.getEnclComment());
				if (CollectionUtil.isNotEmpty(requestHistory)) {
					rows.put("Title", enclosure.getEnclName());
					rows.put("id", enclosure.getEnclId());
					List<Map<String, Object>> additionalFieldData = new ArrayList<>(1);
					// Enclosures named "comment enclosure", in any case, get no metaData; the
					// others get it only when their name prefix matches a project state.
					if (!enclosure.getEnclName().equalsIgnoreCase("comment enclosure")) {
						SdStatesMasterDTO stateDTO = null;
						if (CollectionUtil.isNotEmpty(states)) {

							// the enclosure name starts with the state name, followed by "_"
							for (SdStatesMasterDTO statesDTO : states) {
								if (statesDTO.getStateName().equalsIgnoreCase(enclosure.getEnclName().split("_")[0])) {
									stateDTO = new SdStatesMasterDTO(statesDTO);
									break;
								}
							}
						}
						if (Objects.nonNull(stateDTO)) {
							additionalParamsRequestModel.setStateId(stateDTO.getStateId());

							if (CollectionUtil.isNotEmpty(fieldMetaData)) {
								Set<String> groupedTables = new HashSet<>();
								for (SdServicereqAdditionalparams params : fieldMetaData) {
									Map<String, Object> additionalField = new HashMap<>(1);
									additionalField.put("name",
											params.getSdAdditionalparams().getFieldDisplayname());
									String data = params.getData();
									// Values joined with either delimiter keep only the part
									// before the first delimiter, so "High$|&&|$3" becomes "High";
									// "$|&&|$" is checked before "$|==|$".
									if (data.contains("$|&&|$") || data.contains("$|==|$")) {
										String[] dataArray = new String[2];
										if (data.contains("$|&&|$")) {
											dataArray = data.split("\\$\\|&&\\|\\$");
										} else if (data.contains("$|==|$")) {
											dataArray = data.split("\\$\\|==\\|\\$");
										}
										if (dataArray != null && dataArray[0] != null) {
											data = dataArray[0];
										}
									}
									// Double quotes become &quot; and each backslash is doubled,
									// so a"b\ turns into a&quot;b\\.
									data = data.replace("\"", "&quot;").replace("\\", "\\\\");
									additionalField.put("value", data);
									additionalFieldData.add(additionalField);
								}
							}
							// A matched state always yields metaData, which is an empty list when
							// the ticket has no additional params.
							rows.put("metaData", additionalFieldData);
						}
					}
				}
				enclosureData.add(rows);
			}
		}
		return enclosureData;
	}

	/**
	 * Returns the fixed add-enclosure form: a title text box, a template select filled from the
	 * project's enclosure templates, a public/private radio and a comment area. The radio's
	 * default is the project's default enclosure access setting, passed through as a string.
	 */
	@Override
	@Transactional
	public List<FormFieldsDTO> getAddEnclosurePageData(ReactRequestBodyDTO requestBodyDTO)
			throws DomainException, ValidationException {

		List<FormFieldsDTO> enclosurePageFields = new LinkedList<>();
		List<Map<String, Object>> templateData = reactService.getEnclosures(requestBodyDTO);

		ProjectDTO projectDetails = reactService.validateAndGetProject(requestBodyDTO);

		enclosurePageFields.add(FormFieldsDTO.builder().fieldId(1).fieldDisplayName("Title")
				.fieldType(FieldType.TextBox.getValue()).build());
		enclosurePageFields.add(
				FormFieldsDTO.builder().fieldId(2).fieldDisplayName("Enclosure Template").fieldType(FieldType.SelecBox.getValue())
						.formFields(templateData).build());
		String settingKey = NativeUtility.getSdConfigSettings(projectDetails,
				SDConfigSettingKeysEnum.SERVICEDESK_DEFAULT_ENCLOSURE_ACCESS.toString());
		enclosurePageFields
				.add(FormFieldsDTO.builder().fieldId(2).fieldDisplayName("Access Type").fieldType(FieldType.RadioButton.getValue())
						.formFields(Arrays.asList(FieldValuesDTO.builder().id(0).value("Public").build(),
								FieldValuesDTO.builder().id(1).value("Private").build()))
						.defaultSelectedValue(settingKey).build());
		enclosurePageFields
				.add(FormFieldsDTO.builder().fieldId(3).fieldDisplayName("comment").fieldType(FieldType.TextArea.getValue())
						.build());

		return enclosurePageFields;
	}

	/**
	 * Returns the edit form for one enclosure: the additional-param fields when the enclosure's
	 * state resolves, followed by a comment text area prefilled with the current comment. Throws
	 * DomainException VALIDATION when no id is given, and INVALID_INPUT when the enclosure is
	 * missing or belongs to another project.
	 */
	@Override
	@Transactional
	public List<FormFieldsDTO> getEditEnclosureFields(ReactRequestBodyDTO requestBodyDTO)
			throws DomainException, ValidationException {
		List<FormFieldsDTO> enclosurePageFields = new ArrayList<>(1);
		ProjectDTO projectDetails = reactService.validateAndGetProject(requestBodyDTO);
		reactService.validateAndGetUserDetails(requestBodyDTO);
		if (requestBodyDTO.getEnclosureId() != null) {
			SdEncldetails enclosureDetails = enclosureDetailsDao.getEnclosure(requestBodyDTO.getEnclosureId());
			// The project check keeps an enclosure id from another project from being read through
			// this project's request.
			if (enclosureDetails != null && Objects.equals(
					enclosureDetails.getSdServicereqmaster().getSdProjectMaster().getProjectId(),
					projectDetails.getProjectId())) {
				String defaultValue = (enclosureDetails.getEnclComment() != null) ? enclosureDetails.getEnclComment()
						: "";
				// The state is looked up by the name prefix before the first underscore, within
				// the enclosure's own project; with no matching state, only the comment field is
				// returned.
				String stateName = enclosureDetails.getEnclName().split("_")[0];
				SdStatesMaster stateDetails = statesMasterDAO.getStateByStateName(stateName,
						enclosureDetails.getSdServicereqmaster().getSdProjectMaster().getProjectId());
				if (stateDetails != null) {
					AdditionalParamsRequestBodyDTO additionalFieldRequest = requestBodyDTO.getFieldDetails();
					// Copies the project, ticket and user ids from the outer request into the
					// nested field request; a null nested request is passed to the
					// additional-field service as is.
					if (additionalFieldRequest!=null) {
						additionalFieldRequest.setProjectId(requestBodyDTO.getProjectId());
						additionalFieldRequest.setTicketId(requestBodyDTO.getTicketId());
						additionalFieldRequest.setUserId(requestBodyDTO.getUserId());
					}
					List<FormFieldsDTO> additionalFields = additionalFieldsService
							.getAdditionalParams(additionalFieldRequest);
					if (CollectionUtil.isNotEmpty(additionalFields)) {
						enclosurePageFields.addAll(additionalFields);

					}
				}
				enclosurePageFields.add(FormFieldsDTO.builder().fieldId(0).fieldDisplayName("comment")
						.fieldType(FieldType.TextArea.getValue()).defaultSelectedValue(defaultValue).build());
				return enclosurePageFields;
			} else {
				throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, "Enclosure id is invalid");
			}
		} else {
			throw new DomainException(DomainException.ErrorCode.VALIDATION, "Enclosure id is required");
		}
	}
}
