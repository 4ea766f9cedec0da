/*
 * Applies a ticket's current-state inputs to the ticket and records the change as an enclosure
 * (comment) row. validateStateInputFields drives the flow. intilizeTicketStateDto first turns
 * login names in the TicketStateDTO into user ids. The method then walks the state's fixed fields
 * to set the approval manager, the multi-approval rows, the owner or the resolution data, applying
 * user delegation where a project setting allows it. getColumnCommentData and getEnclTitleFormat
 * build the enclosure text and title, and saveEnclosureDetailsData persists it through the current
 * Hibernate session. setStateChangeConfigurations saves ImsCallableprocedures rows holding
 * procedure-call text, and saveEnclosure and updateEnclosure reuse the same enclosure writer.
 */
package com.mivivik.itsm.service.impl.ticket;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.exception.DomainException;
import com.mivivik.exception.ValidationException;
import com.mivivik.ims.model.ImsCallableprocedures;
import com.mivivik.itsm.dao.IImsCallableproceduresDAO;
import com.mivivik.itsm.dao.ISdEncldetailsDAO;
import com.mivivik.itsm.dao.ISdServicerequestMultiapprovalDAO;
import com.mivivik.itsm.dao.ISdStatesMasterDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceReqMasterDAO;
import com.mivivik.itsm.dto.AddComment;
import com.mivivik.itsm.dto.SdConfigSettingsDTO;
import com.mivivik.itsm.dto.SdMultiapprovalMasterDTO;
import com.mivivik.itsm.dto.SdStatesFixedfieldsDTO;
import com.mivivik.itsm.dto.SdStatesMasterDTO;
import com.mivivik.itsm.dto.projectcopy.ProjectDTO;
import com.mivivik.itsm.dto.ticket.TicketDTO;
import com.mivivik.itsm.dto.ticket.TicketStateDTO;
import com.mivivik.itsm.dto.user.UserDTO;
import com.mivivik.itsm.model.SdEncldetails;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicerequestMultiapproval;
import com.mivivik.itsm.service.ISdConfigsettingsService;
import com.mivivik.itsm.service.ISdProjectMasterService;
import com.mivivik.itsm.service.ISdSmsNotificationMasterService;
import com.mivivik.itsm.service.IStateService;
import com.mivivik.itsm.service.IUserService;
import com.mivivik.itsm.service.IWorkGroupService;
import com.mivivik.itsm.service.ticket.TicketStateChangeValidationService;
import com.mivivik.util.CollectionUtil;
import com.mivivik.util.Validate;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.reflect.FieldUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TicketStateChangeValidationServiceImpl implements TicketStateChangeValidationService {

	private Logger logger = LoggerFactory.getLogger(TicketStateChangeValidationServiceImpl.class);

	@Autowired
	private IWorkGroupService workGroupService;

	@Autowired
	private IUserService userService;

	@Autowired
	private ISdEncldetailsDAO sdEncldetailsDAO;

	@Autowired
	private ISdServicerequestMultiapprovalDAO sdServicerequestMultiapprovalDAO;

	@Autowired
	private IImsCallableproceduresDAO imsCallableproceduresDAO;

	@Autowired
	private ISdSmsNotificationMasterService sdSmsNotificationMasterService;

	@Autowired
	private ISdProjectMasterService projectMasterService;

	@Autowired
	private ISdStatesMasterDAO statesMasterDAO;

	@Autowired
	private IStateService stateService;

	/**
	 * Used only to reach the current Hibernate session, so the save helpers below rely on a
	 * session bound to the running transaction when they load SdServiceReqMaster by id.
	 */
	@Autowired
	protected IHibernateRepositoryOperations hibernateDaoOperations;

	@Autowired
	private ISdServiceReqMasterDAO sdServiceReqMasterDAO;

	@Autowired
	private ISdConfigsettingsService configSettingsService;

	/**
	 * Runs in one transaction, so the multi-approval rows and the enclosure row are written
	 * together. It returns the ticket's TicketStateDTO, whose stateInput names the last fixed
	 * field handled, or DEFAULT. When the state has fixed fields, the ticket must carry a
	 * TicketStateDTO, because the switch branches call it directly.
	 */
	@Override
	@Transactional
	public TicketStateDTO validateStateInputFields(TicketDTO t, Integer userId, String userName)
			throws DomainException, ValidationException {
		ProjectDTO project = projectMasterService.getProjectMetaData(t.getProject().getId());
		SdStatesMasterDTO sdStatesMasterDTO = project.getStateDTOById(t.getCurrentState().getStateId());

		List<SdStatesFixedfieldsDTO> stateFixedFieldsList = sdStatesMasterDTO.getSdStatesFixedfieldses();

		// Must run before the selected user is read below, because it resolves logins into ids,
		// sets accessType for private comments and fills multiApprovalManagers.
		intilizeTicketStateDto(t);

		// Joins every fixed-field input with a leading bar. For example, inputs AppID and
		// OriginalDefect give "|AppID|OriginalDefect", which getColumnCommentData tests for
		// "|OriginalDefect|" after appending a trailing bar.
		String statusString = "";
		if (CollectionUtil.isNotEmpty(stateFixedFieldsList)) {
			for (SdStatesFixedfieldsDTO fixedField : stateFixedFieldsList) {
				StringBuilder stringBuilder = new StringBuilder();
				stringBuilder.append(statusString);
				stringBuilder.append("|");
				stringBuilder.append(fixedField.getInput());
				statusString = stringBuilder.toString();
			}
		}

		String comment = t.getTicketStateDTO() != null && t.getTicketStateDTO().getComment() != null
				? t.getTicketStateDTO().getComment()
				: "";
		// The setting value is later passed to Integer.parseInt, so a non-numeric value throws
		// NumberFormatException. A value of 0 turns newlines into <br /> tags, and any other value
		// strips them.
		SdConfigSettingsDTO sdConfigSettingsDTO = configSettingsService.getSdSettingValue(project,
				"SERVICEDESK_ENHANCED_HTML_DESCRIPTION");
		if (sdConfigSettingsDTO.getSettingValue().equals("0")) {
		}
		Integer selectedUser = 0;
		UserDTO userSelectedDTO = null;
		// A non-zero userId wins; otherwise the login name in user is resolved and its id is used.
		// If neither is given, selectedUser stays 0 and userSelectedDTO stays null.
		if (t.getTicketStateDTO() != null) {
			if (t.getTicketStateDTO().getUserId() != null && t.getTicketStateDTO().getUserId() != 0) {
				selectedUser = t.getTicketStateDTO().getUserId();
				userSelectedDTO = userService.getUser(selectedUser);
			} else if (userSelectedDTO == null && t.getTicketStateDTO().getUser() != null) {
				userSelectedDTO = userService.getUser(t.getTicketStateDTO().getUser());
				selectedUser = userSelectedDTO.getId();
			}
		}
		Integer userSelected = selectedUser;

		// Formatted in the JVM default time zone and shown as the Submit Time row of the HTML
		// comment.
		Date todayDate = new Date();
		DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String convertedDate = df1.format(todayDate);
		final Map<String, String> getColumnCommentData = getColumnCommentData(comment, userName,
				Integer.parseInt(sdConfigSettingsDTO.getSettingValue()), convertedDate, statusString,
				String.valueOf(selectedUser));
		// From here on, comment holds the full HTML table, while enclComment holds the escaped
		// text without the table; both are stored on the enclosure.
		comment = getColumnCommentData.get("commentCol");
		final String enclComment = getColumnCommentData.get("EnclComment");

		final String titleText = getEnclTitleFormat(t);
		if (CollectionUtil.isNotEmpty(stateFixedFieldsList)) {
			for (SdStatesFixedfieldsDTO fixedField : stateFixedFieldsList) {
				if (fixedField.getSdStateFixedField() != null) {
					// Each handled case overwrites stateInput, so with several fixed fields the
					// last one handled decides the returned value.
					switch (fixedField.getSdStateFixedField()) {
					case AppID:
						// Delegation type 2 is used for approvers. When a delegate exists, the
						// delegate becomes the approval manager and the chosen user is recorded as
						// delegated-from; otherwise the chosen user, if any, is set directly.
						final Integer delegatedAppID = getDelegatedUserId(2, userSelected, t);
						UserDTO delegatedUserIDDTO = null;
						if (delegatedAppID != 0) {
							delegatedUserIDDTO = userService.getUser(delegatedAppID);
							delegatedUserIDDTO.setUpdated(true);
							t.setApprovalManager(delegatedUserIDDTO);
							if (userSelectedDTO != null) {
								userSelectedDTO.setUpdated(true);
								t.setDelegatedFromApprovalManager(userSelectedDTO);
							}
						} else if (userSelectedDTO != null) {
							userSelectedDTO.setUpdated(true);
							t.setApprovalManager(userSelectedDTO);
						}
						t.getTicketStateDTO().setStateInput("AppID");
						break;
					case MultiAppID:
						final List<SdMultiapprovalMasterDTO> sdMultiapprovalMasterList = stateService
								.getStateById(t.getCurrentState().getStateId(), t.getProject().getProjectId())
								.getSdMultiapprovalMasters();
						// Fills the approval counts from the state's multi-approval masters. When
						// there are several entries, the values of the last entry remain.
						if (t.getTicketStateDTO().getNoOfApprovals() == null
								|| (t.getTicketStateDTO().getMinNoOfApprovals() == null
										&& CollectionUtil.isNotEmpty(sdMultiapprovalMasterList))) {
							for (SdMultiapprovalMasterDTO sdMultiapprovalMasterDTO : sdMultiapprovalMasterList) {
								t.getTicketStateDTO().setNoOfApprovals(sdMultiapprovalMasterDTO.getNoOfApp());
								t.getTicketStateDTO()
										.setMinNoOfApprovals(sdMultiapprovalMasterDTO.getMinimumApprovals());
							}
						}
						if (t.getTicketStateDTO() != null && t.getTicketStateDTO().getMultiApprovalManagers() != null
								&& !t.getTicketStateDTO().getMultiApprovalManagers().isEmpty()) {
							// Saves one row per manager in list order. Each manager may be swapped
							// for a delegate, with the original kept as delegatedFromOwner, and
							// only the first (i == 1) is also written to the request as its
							// current approval manager.
							for (int i = 1; i <= t.getTicketStateDTO().getMultiApprovalManagers().size(); i++) {
								Integer approvalManager = t.getTicketStateDTO().getMultiApprovalManagers().get(i - 1);
								final Integer delegatedMultiAppID = getDelegatedUserId(2, approvalManager, t);
								Integer delegatedFrom = 0;
								if (delegatedMultiAppID != 0) {
									delegatedFrom = approvalManager;
									approvalManager = delegatedMultiAppID;
								}
								final boolean setApproval = i == 1 ? true : false;
								saveMultiApproval(t.getProblemId(), t.getCurrentState().getStateId(), approvalManager,
										delegatedFrom, setApproval);
							}
						}
						// Adds a summary row with owner 0 and status 3 that stores the minimum
						// number of approvals in its accessType field.
						saveMultiapprovalDetails(t.getProblemId(), 0, 3, t.getTicketStateDTO().getMinNoOfApprovals(),
								t.getCurrentState().getStateId());
						t.getTicketStateDTO().setStateInput("MultiAppID");
						break;
					case UserID:
						// Delegation type 1 is used for ownership and mirrors the AppID branch,
						// but sets owner and delegatedFromOwner.
						final Integer delegatedUserID = getDelegatedUserId(1, userSelected, t);
						UserDTO delegatedUserIDDTO1 = null;
						if (delegatedUserID != 0) {
							delegatedUserIDDTO1 = userService.getUser(delegatedUserID);
							delegatedUserIDDTO1.setUpdated(true);
							t.setOwner(delegatedUserIDDTO1);
							if (userSelectedDTO != null) {
								userSelectedDTO.setUpdated(true);
								t.setDelegatedFromOwner(userSelectedDTO);
							}
						} else if (userSelectedDTO != null) {
							userSelectedDTO.setUpdated(true);
							t.setOwner(userSelectedDTO);
						}
						t.getTicketStateDTO().setStateInput("UserID");
						break;
					case ORIGINALDEFECT:
						t.getTicketStateDTO().setStateInput("ORIGINALDEFECT");
						break;
					case RESOLUTIONCAUSE:
						// Uses the HTML-wrapped comment with its line-break tags turned into
						// spaces. The cause id is the selected user id, or 0 when none was
						// resolved, and missing duration parts default to "0".
						t.setResolutionComment(comment.replace("<br>", " ").replace("<br />", " "));
						t.setResolutionCauseId(userSelected);
						t.setResolutionDays(
								t.getTicketStateDTO().getResolutionDays() != null ? t.getTicketStateDTO().getResolutionDays()
										: "0");
						t.setResolutionHours(t.getTicketStateDTO().getResolutionHours() != null
								? t.getTicketStateDTO().getResolutionHours()
								: "0");
						t.setResolutionMinutes(t.getTicketStateDTO().getResolutionMinutes() != null
								? t.getTicketStateDTO().getResolutionMinutes()
								: "0");
						t.getTicketStateDTO().setStateInput("RESOLUTIONCAUSE");
						break;
					default:
						break;
					}

				}

			}
		}
		// Reached when no fixed field set an input, including states with no fixed fields.
		if (t.getTicketStateDTO() != null && t.getTicketStateDTO().getStateInput() == null) {
			t.getTicketStateDTO().setStateInput("DEFAULT");
			Integer owner = 0;
			if (t.getOwner() != null) {
				owner = t.getOwner().getUserId();
			}
			Integer approvalManager = 0;
			if (t.getApprovalManager() != null) {
				approvalManager = t.getApprovalManager().getUserId();
			}
		}
		// Becomes 1 when intilizeTicketStateDto saw access "Private"; otherwise it keeps the
		// caller's value, or 0.
		final Integer accessType = t.getTicketStateDTO() != null && t.getTicketStateDTO().getAccessType() != null
				? t.getTicketStateDTO().getAccessType()
				: 0;

		// Stores the acting userId, not the selected user, as the enclosure's user.
		saveEnclosureDetailsData(t.getProblemId(), titleText, comment, accessType, enclComment, userId, new Date());

		return t.getTicketStateDTO();
	}

	/**
	 * Normalizes the state input in place and does nothing when the ticket has no TicketStateDTO.
	 * A user login that resolves to no user fails validation, and userId takes precedence over the
	 * login name.
	 */
	private void intilizeTicketStateDto(TicketDTO t) throws DomainException, ValidationException {
		if (t.getTicketStateDTO() != null) {
			TicketStateDTO sd = t.getTicketStateDTO();

			if (sd.getUser() != null) {
				UserDTO user = null;
				if (sd.getUserId() != null) {
					user = userService.getUser(sd.getUserId(), false);
				} else if (user == null && sd.getUser() != null) {
					user = userService.getUser(sd.getUser(), false);
				}

				Validate.notNull(user,
						" Invalid User TicketState Login id  , TicketState Either User Login %s or User Login is wrong %s ",
						sd.getUserId(), sd.getUser());
				sd.setAppSelect(Integer.toString(user != null ? user.getUserId() : 0));
			}

			// The comparison ignores case, so "private" also marks the comment access type as 1.
			if (sd.getAccess() != null && sd.getAccess().equalsIgnoreCase("Private")) {
				sd.setAccessType(1);
			}

			// Reads the fields approvalManager1 to approvalManager10 by reflection, with access
			// forced, keeping their order. Each must hold a String login. An
			// IllegalAccessException is logged and that slot is skipped, while an unknown login
			// fails validation.
			List<Integer> multiApprovalManagers = new ArrayList<Integer>(10);
			for (int i = 1; i <= 10; i++) {
				String atteibuteName = "approvalManager" + i;
				String u = null;
				try {
					u = (String) FieldUtils.readField(sd, atteibuteName, true);
				} catch (IllegalAccessException e) {
					logger.error("Error Geeting multiapproval mannager IllegalAccessException {}  " , e.getMessage());
				}

				if (u != null) {
					UserDTO user = null;
					user = userService.getUser(u, false);
					Validate.notNull(user,
							" Invalid User  TicketState {}  Login id  , TicketState {} Either User Login %s or User Login is wrong %s ",
							atteibuteName, u);
					multiApprovalManagers.add(user.getUserId());
				}
			}

			// The list is set only when at least one manager resolved, so a list supplied by the
			// caller survives otherwise.
			if (CollectionUtil.isNotEmpty(multiApprovalManagers)) {
				sd.setMultiApprovalManagers(multiApprovalManagers);
			}

		}
	}

	/**
	 * The order of steps matters. Double quotes become single quotes before the text goes into a
	 * table whose attributes use single quotes, and backslashes are doubled after that. The
	 * duplicate prefix is added before escaping, so it is escaped as well.
	 */
	private Map<String, String> getColumnCommentData(String commentCol, String userFullName, final int descriptionType,
			final String convertedDate, final String statusString, final String col1) {
		final Map<String, String> map = new HashMap<String, String>();

		// col1 is the selected user id as text, so a user id of 42 gives "<strong>DUPLICATE
		// ID</strong> -> 42.   " before the comment.
		if ((statusString + "|").contains("|OriginalDefect|")) {
			commentCol = "<strong>DUPLICATE ID</strong> -> " + col1 + ".   " + commentCol;
		}

		commentCol = commentCol.replaceAll("\"", "'");

		// Both letter cases are rewritten so that links in the comment open in a new window.
		if (commentCol.contains("<A href=") || commentCol.contains("<a href=")) {
			commentCol = commentCol.replace("<A href=", "<A target='_blank' href=");
			commentCol = commentCol.replace("<a href=", "<a target='_blank' href=");

		}
		commentCol = commentCol.replace("\\", "\\\\");
		// For example, "a\r\nb" becomes "a<br />b" when descriptionType is 0, and "ab" otherwise.
		if (descriptionType == 0) {
			commentCol = commentCol.replaceAll("\\r\\n|\\n", "<br />");
		} else {
			commentCol = commentCol.replaceAll("\\r|\\n", "");
		}
		final String enclComment = commentCol;
		commentCol = "<table class='sample' width='100%'><tr><td align='left' colspan='2' bgcolor='#FFFFFF'><span class='mcopy'>"
				+ commentCol
				+ "</span></td></tr><tr><td align='left' class='sample'><span class='domains'>Submit Time</span></td><td align='left' class='sample'><span class='mcopy'>"
				+ convertedDate
				+ "</span></td></tr><tr><td class='sample' align='left'><span class='domains'>Submitted By</span></td><td class='sample' align='left'><span class='mcopy'>"
				+ userFullName + "</span></td></tr></table>";

		map.put("EnclComment", enclComment);
		map.put("commentCol", commentCol);

		return map;
	}

	/**
	 * Builds the title from the state name, the naming-format setting and a count from the DAO.
	 * For example, state Resolved with format RES and count 2 gives "Resolved_RES_2", with a blank
	 * format it gives "Resolved_2", and with count 0 and a blank format it gives "Resolved". The
	 * project metadata is reloaded here rather than passed in.
	 */
	private String getEnclTitleFormat(final TicketDTO t) throws ValidationException, DomainException {
		ProjectDTO project = projectMasterService.getProjectMetaData(t.getProject().getId());
		SdConfigSettingsDTO sdConfigSettingsDTO = configSettingsService.getSdSettingValue(project,
				"SERVICEDESK_ENCLOSURE_NAMINGFORMAT");
		final String nameFormat = sdConfigSettingsDTO.getSettingValue();
		String stateText = t.getCurrentState().getStateName();
		final long ticketCount = statesMasterDAO.getStateTextTicketCount(t.getProblemId(), stateText);
		if (ticketCount > 0) {
			if (!nameFormat.trim().equalsIgnoreCase("")) {
				stateText = stateText + "_" + nameFormat + "_" + ticketCount;
			} else {
				stateText = stateText + "_" + ticketCount;
			}
		} else if (!nameFormat.trim().equalsIgnoreCase("")) {
			stateText = stateText + "_" + nameFormat;
		}

		return stateText;
	}

	/**
	 * Returns 0 unless the SERVICEDESK_USER_DELEGATION setting allows the requested type: type 1
	 * needs setting 1 or 3, and any other type needs 2 or 3. When allowed, it returns the DAO's
	 * delegate for the user within the project.
	 */
	@Override
	public Integer getDelegatedUserId(final Integer delegationType, final Integer user, final TicketDTO t)
			throws ValidationException, DomainException {
		Integer delegatedUserId = 0;
		ProjectDTO project = projectMasterService.getProjectMetaData(t.getProject().getId());
		SdConfigSettingsDTO sdConfigSettingsDTO = configSettingsService.getSdSettingValue(project,
				"SERVICEDESK_USER_DELEGATION");
		final int delegationFeatureEnabled = Integer.parseInt(sdConfigSettingsDTO.getSettingValue());
		int isAccess = 0;
		if (delegationType == 1) {
			if ((delegationFeatureEnabled == 1) || (delegationFeatureEnabled == 3)) {
				isAccess = 1;
			}
		} else if ((delegationFeatureEnabled == 2) || (delegationFeatureEnabled == 3)) {
			isAccess = 1;
		}
		if (isAccess == 1) {

			delegatedUserId = sdServiceReqMasterDAO.getDelegatedUserId(delegationType, user,
					t.getProject().getProjectId());
		}
		return delegatedUserId;
	}

	/**
	 * Loads the request with Session.get, which yields null when no row has that id. The
	 * accessType is narrowed to a byte, so values outside -128 to 127 wrap. Returns the enclosure
	 * id read from the entity after save.
	 */
	private Integer saveEnclosureDetailsData(final Integer problemId, final String titleText, final String comment,
			final int accessType, final String enclComment, final Integer userSelected, final Date date) {
		logger.debug(
				" SaveEnclosureDetailsData problemId {} , titleText {} , comment {} accessType {}  EnclComment {}  userSelected {}  date {} ",
				problemId, titleText, comment, accessType, enclComment, userSelected, date);
		SdServiceReqMaster serviceReq = (SdServiceReqMaster) hibernateDaoOperations.getSessionFactory()
				.getCurrentSession().get(SdServiceReqMaster.class, problemId);
		SdEncldetails enclDetail = new SdEncldetails(serviceReq, titleText, comment, (byte) accessType, enclComment,
				userSelected, date);
		sdEncldetailsDAO.save(enclDetail);
		return enclDetail.getEnclId();
	}

	/**
	 * Only the row flagged setApproval also updates the request's approvalManager; the other rows
	 * record only the owner, the state and the delegated-from user.
	 */
	private void saveMultiApproval(Integer problemId, Integer stateId, Integer approvalManager,
			Integer delegatedAppManager, boolean setApproval) {
		SdServicerequestMultiapproval multi = new SdServicerequestMultiapproval();
		SdServiceReqMaster req = (SdServiceReqMaster) hibernateDaoOperations.getSessionFactory().getCurrentSession()
				.get(SdServiceReqMaster.class, problemId);
		if (setApproval) {
			req.setApprovalManager(approvalManager);
		}
		multi.setSdServicereqmaster(req);
		multi.setOwner(approvalManager);
		multi.setStateId(stateId);
		multi.setDelegatedFromOwner(delegatedAppManager);
		multi.setComment("");
		sdServicerequestMultiapprovalDAO.save(multi);
	}

	/**
	 * Writes the multi-approval summary row and reuses the accessType column to hold
	 * minNoOfApprovals.
	 */
	private void saveMultiapprovalDetails(Integer problemId, Integer owner, int status, Integer minNoOfApprovals,
			Integer stateId) {
		SdServicerequestMultiapproval multi = new SdServicerequestMultiapproval();
		SdServiceReqMaster req = (SdServiceReqMaster) hibernateDaoOperations.getSessionFactory().getCurrentSession()
				.get(SdServiceReqMaster.class, problemId);
		multi.setSdServicereqmaster(req);
		multi.setOwner(owner);
		multi.setStatus((byte) status);
		multi.setAccessType(minNoOfApprovals);
		multi.setStateId(stateId);
		sdServicerequestMultiapprovalDAO.save(multi);
	}

	/**
	 * Always saves the TicketUpdateOperations call text for the ticket. The SMS notification call
	 * is added only when the state's SMS rule check returns exactly 1, and the ids are
	 * concatenated into the call text as given.
	 */
	@Override
	public void setStateChangeConfigurations(Integer problemId, Integer stateId, Integer userId)
			throws DomainException, ValidationException {
		final ImsCallableprocedures proc = new ImsCallableprocedures();
		proc.setProcedureName("TicketUpdateOperations(" + problemId + ",0)");
		imsCallableproceduresDAO.save(proc);

		final int isSMSRuleEnabled = sdSmsNotificationMasterService.getIsSMSRuleConfiguredForState(stateId);
		if (isSMSRuleEnabled == 1) {
			final String procedureToCall = "GenerateSMS_Notifications_ForSD(2,0," + problemId + ",0," + stateId + ","
					+ userId + ",0,0,0)";
			final ImsCallableprocedures imsCallableprocedures = new ImsCallableprocedures();
			imsCallableprocedures.setProcedureName(procedureToCall);
			imsCallableproceduresDAO.save(imsCallableprocedures);
		}
	}

	/**
	 * Defaults the title to "Comment Enclosure" when none is given. The comment column is left
	 * empty and the AddComment text goes into enclComment.
	 */
	@Override
	public Integer saveEnclosure(AddComment ac) throws DomainException, ValidationException {
		String enclosureTitle = "Comment Enclosure";
		if (ac.getTitle() != null) {
			enclosureTitle = ac.getTitle();
		}
		return saveEnclosureDetailsData(ac.getProblemId(), enclosureTitle, "", ac.getAccessType(), ac.getComment(),
				ac.getUserId(), ac.getDate());
	}

	/**
	 * Inserts a new enclosure row through the same writer rather than changing an existing one. A
	 * null accessType throws NullPointerException when it is unboxed to int.
	 */
	@Override
	public Integer updateEnclosure(Integer problemId, String enclTitle, Integer accessType, String enclosureComment,
			Integer userId, Date date) throws DomainException, ValidationException {
		return saveEnclosureDetailsData(problemId, enclTitle, "", accessType, enclosureComment, userId, date);
	}

}
