/*
 * Turns SLA escalation rows into email escalation records and mail triggers for one notification
 * type, using shared temp tables keyed by that type as scratch space. getEscalationInfo clears
 * prior escalation user rows and runs the email path only for type 2. For each escalation row, the
 * email path refills temp notifications and gathers recipients into temp escalations. It then runs
 * configured custom procedures and mail scripts and builds a comma-separated address list. With
 * recipients and an email channel, it records an escalation user row and a once-only automailer
 * entry; otherwise it sets the level's email flag on the escalation lookup.
 */
package com.mivivik.itsm.sla.notification.service.impl;

import com.pririnia.itsm.mailrouting.model.SdMailroutingconfigurationRules;
import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.itsm.dao.IAutomailerDAO;
import com.mivivik.itsm.dao.IEscalationDetailsDAO;
import com.mivivik.itsm.dao.IEscalationLookupDAO;
import com.mivivik.itsm.dao.IEscalationTimeslotsDAO;
import com.mivivik.itsm.dao.IEscalationUseridsDAO;
import com.mivivik.itsm.dao.IImsCallableproceduresDAO;
import com.mivivik.itsm.dao.ISdMailroutingconfigurationRulesDAO;
import com.mivivik.itsm.dao.ISdProjectMasterDAO;
import com.mivivik.itsm.dao.ITempEscalationDAO;
import com.mivivik.itsm.dao.ITempNotificationsDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceReqMasterDAO;
import com.mivivik.itsm.model.Automailer;
import com.mivivik.itsm.model.EscalationDetails;
import com.mivivik.itsm.model.EscalationLookup;
import com.mivivik.itsm.model.EscalationTimeslots;
import com.mivivik.itsm.model.EscalationUserids;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.TempEscalation;
import com.mivivik.itsm.model.TempNotifications;
import com.mivivik.itsm.sla.dao.ISlaGenericDao;
import com.mivivik.itsm.sla.notification.dao.IEscalationInfoDAO;
import com.mivivik.itsm.sla.notification.service.IEscalationInfoService;
import com.mivivik.itsm.sla.notification.service.ISdCustomMailScript;
import com.mivivik.util.CollectionUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EscalationInfoService implements IEscalationInfoService {

	private Logger logger = LoggerFactory.getLogger(EscalationInfoService.class);

	/**
	 * Collaborators injected by Spring; several of them read or write the same type-keyed temp
	 * tables, so the order of calls in getEscalationInfoEmail matters.
	 */
	@Autowired
	private ISlaGenericDao slaGenericDao;

	@Autowired
	private IEscalationUseridsDAO escalationUseridsDAO;

	@Autowired
	private IEscalationInfoDAO escalationInfoDAO;

	@Autowired
	private ITempNotificationsDAO tempNotificationsDAO;

	@Autowired
	private IEscalationLookupDAO escalationLookupDAO;

	@Autowired
	private IEscalationTimeslotsDAO escalationTimeslotsDAO;

	@Autowired
	private ITempEscalationDAO tempEscalationDAO;

	@Autowired
	private ISdServiceReqMasterDAO sdServiceReqMasterDAO;

	@Autowired
	private IImsCallableproceduresDAO imsCallableproceduresDAO;

	@Autowired
	private ISdMailroutingconfigurationRulesDAO sdMailroutingconfigurationRulesDAO;

	@Autowired
	private IEscalationDetailsDAO escalationDetailsDAO;

	@Autowired
	private IAutomailerDAO automailerDAO;

	@Autowired
	private ISdCustomMailScript sdCustomMailScript;

	@Autowired
	private ISdProjectMasterDAO sdProjectMasterDAO;

	/**
	 * Entry point, run in one transaction. Any exception is logged and swallowed here, so it does
	 * not leave this method and the caller gets 0.
	 */
	@Override
	@Transactional
	public Integer getEscalationInfo(Integer type) {
		Integer value = 0;
		try {
			slaGenericDao.getCurrentTime();
			// Runs for every type, but only type 2 does further work below, so other types only
			// get their escalation user rows cleared.
			escalationUseridsDAO.deleteEscalationUserids(type);
			if (type == 2) {
				value = getEscalationInfoEmail(type);
			}
		} catch (Exception e) {
			logger.error("Exception occured in EscalationInfoService.java of method getEscalationInfo.java :: "
					+ e.getMessage(), e);
		}
		return value;
	}

	/**
	 * Walks the escalation rows one by one and reuses the temp tables for each, so rows must be
	 * handled in sequence. The local value is never reassigned, so the method returns 0 whether or
	 * not rows were handled.
	 */
	private Integer getEscalationInfoEmail(Integer type) {
		Integer value = 0;
		try {
			String endStateIds = slaGenericDao.getEndStateCategoryStateIds();
			// A blank project list makes the whole method a no-op.
			String activeProjectIds = getActiveProjectIds();
			if (!activeProjectIds.isBlank()) {
				List<Object[]> emailEscalationslist = escalationInfoDAO.getEmailEscalationsCursorList(endStateIds,
						activeProjectIds);
				// Each row holds, in order, the problem id, notify id, SLA id, owner, status,
				// escalation level, request id, profile type, submitter and approval manager.
				for (Object[] data : emailEscalationslist) {
					Integer problemId = (Integer) data[0];
					// Columns 1 and 7 arrive as a number type that depends on the query, the rest as
					// Integer or String; the casts assume that column order.
					Integer notifyId = ((Number) data[1]).intValue();
					Integer slaId = (Integer) data[2];
					Integer owner = (Integer) data[3];
					Integer currentStatus = (Integer) data[4];
					Integer escaLevel = (Integer) data[5];
					String requestId = (String) data[6];
					Integer notifyProfileType = ((Number) data[7]).intValue();
					Integer submittedBy = (Integer) data[8];
					Integer approvalManager = (Integer) data[9];
					Integer value1 = 0;

					// Temp notifications for this type are cleared per row, so each row starts
					// from an empty set.
					tempNotificationsDAO.deleteTempNotifications(type);
					// Levels 1 to 3 share one pattern. A positive notify id queues that
					// notification and marks the row for processing. Otherwise the lookup's email
					// flag for that level is set to 1 and the row stops here. Levels 2 and 3 also
					// queue every time-slot notification configured for the SLA at that level. Any
					// other level leaves value1 at 0, so the row is skipped.
					if (escaLevel == 1) {
						if (notifyId > 0) {
							value1 = 1;
							TempNotifications tempNotifications = new TempNotifications(notifyId, notifyProfileType,
									type);
							tempNotificationsDAO.insertTempNotifications(tempNotifications);
						} else {
							EscalationLookup el = escalationLookupDAO.getEscalationLookupForProblemIdAndSlaId(problemId,
									slaId);
							el.setEmailEsca1(1);
						}
					} else if (escaLevel == 2) {
						if (notifyId > 0) {
							value1 = 1;
							TempNotifications tempNotifications = new TempNotifications(notifyId, notifyProfileType,
									type);
							tempNotificationsDAO.insertTempNotifications(tempNotifications);

							List<EscalationTimeslots> escalationTimeslotsList = escalationTimeslotsDAO
									.getEscalationTimeslotsEscaLevelList(slaId, 2);
							for (EscalationTimeslots et : escalationTimeslotsList) {
								TempNotifications tempNotifications1 = new TempNotifications(et.getNotifyId(),
										et.getNotifyProfileType(), type);
								tempNotificationsDAO.insertTempNotifications(tempNotifications1);
							}
						} else {
							EscalationLookup el = escalationLookupDAO.getEscalationLookupForProblemIdAndSlaId(problemId,
									slaId);
							el.setEmailEsca2(1);
						}
					} else if (escaLevel == 3) {
						if (notifyId > 0) {
							value1 = 1;
							TempNotifications tempNotifications = new TempNotifications(notifyId, notifyProfileType,
									type);
							tempNotificationsDAO.insertTempNotifications(tempNotifications);

							List<EscalationTimeslots> escalationTimeslotsList = escalationTimeslotsDAO
									.getEscalationTimeslotsEscaLevelList(slaId, 3);
							for (EscalationTimeslots et : escalationTimeslotsList) {
								TempNotifications tempNotifications1 = new TempNotifications(et.getNotifyId(),
										et.getNotifyProfileType(), type);
								tempNotificationsDAO.insertTempNotifications(tempNotifications1);
							}
						} else {
							EscalationLookup el = escalationLookupDAO.getEscalationLookupForProblemIdAndSlaId(problemId,
									slaId);
							el.setEmailEsca3(1);
						}
					}

					// Reached only when a level branch queued at least one notification.
					if (value1 == 1) {
						// Default channel code, used when the detail list below is empty.
						String channelType = "000";
						List<Object[]> list = escalationInfoDAO.getNotifyDetailTempNotificationsList(0, type);
						SdServiceReqMaster sdServiceReqMaster = sdServiceReqMasterDAO
								.getTicketDetailsByProblemId(problemId);

						// Temp escalations are wiped once, so every detail row's recipients
						// survive into the steps below.
						tempEscalationDAO.deleteTempEscalations(type);
						// channelType is overwritten on each pass, so after the loop it holds the
						// last detail row's value.
						for (Object[] obj : list) {
							notifyId = (Integer) obj[0];
							String accessIds = (String) obj[1];
							String userIds = (String) obj[2];
							String notificationAlertType = (String) obj[3];
							channelType = (String) obj[4];
							String escalationParams = (String) obj[5];

							// Query kinds 1, 2 and 3 add recipients from the user ids, from the
							// access ids, and from the access ids filtered by escalation params.
							Integer status = tempEscalationDAO.insertTempEscalationsBasedOnUserQueries(type, 1, userIds,
									"", sdServiceReqMaster);
							status = tempEscalationDAO.insertTempEscalationsBasedOnUserQueries(type, 2, accessIds, "",
									sdServiceReqMaster);
							status = tempEscalationDAO.insertTempEscalationsBasedOnUserQueries(type, 3, accessIds,
									escalationParams, sdServiceReqMaster);

						}

						// Re-read from the temp notifications table, so a null result means
						// profile type 0 and the detail-row channel is kept.
						notifyProfileType = 0;
						TempNotifications tempNotifications = tempNotificationsDAO.getTempNotifications(type);
						if (tempNotifications != null) {
							notifyProfileType = tempNotifications.getNotifyProfileType();
						}

						// Profile type 1 replaces the channel code with one read from the
						// database, which may be null; that case is handled further down.
						if (notifyProfileType == 1) {
							channelType = escalationInfoDAO
									.getChannelTypeFromSdNotifyDetailTempNotifications(notifyProfileType, type);
						}

						// Adds recipients by role, tagged with codes 2, 4, 5 and 6. Only the first
						// call omits a user id; the rest pass the owner, the submitter and the
						// approval manager.
						Integer status = tempEscalationDAO.insertTempEscalationsBasedOnUserAccessQueries(type,
								Integer.valueOf(2), Integer.valueOf(1));
						status = tempEscalationDAO.insertTempEscalationsBasedOnUserAccessQueries(type, owner,
								Integer.valueOf(4), Integer.valueOf(1));
						status = tempEscalationDAO.insertTempEscalationsBasedOnUserAccessQueries(type, submittedBy,
								Integer.valueOf(5), Integer.valueOf(1));
						status = tempEscalationDAO.insertTempEscalationsBasedOnUserAccessQueries(type, approvalManager,
								Integer.valueOf(6), Integer.valueOf(1));

						// Adds recipients from the SLA notify profile rows returned for flag 1,
						// one insert per access value and escalation params pair.
						List<Object[]> list1 = escalationInfoDAO
								.getEscalationParamsNotifyDetailTempNotificationsList(1, type);
						for (Object[] obj : list1) {
							String accessValue = (String) obj[0];
							String escalationParams = (String) obj[1];
							status = tempEscalationDAO.insertTempEscalationsForSLANotifyProfile(type, accessValue,
									escalationParams, sdServiceReqMaster);
						}

						// Each customized escalation with a non-empty procedure name triggers a
						// database procedure call.
						List<Object[]> list2 = escalationInfoDAO.getEmailCustomizedEscalationsList(type);
						for (Object[] obj : list2) {
							notifyId = (Integer) obj[0];
							String customProcedureName = (String) obj[1];

							if (customProcedureName != null && !customProcedureName.equals("")) {
								String customProcedureToCall = "";
								Integer customProcedureType = 0;
								// Level 1 maps to procedure type 2, level 2 to 3 and level 3 to 4,
								// so a row at level 2 with problem 15 and type 2 calls
								// name(15,3,2).
								if (escaLevel == 1) {
									customProcedureType = 2;
								} else if (escaLevel == 2) {
									customProcedureType = 3;
								} else if (escaLevel == 3) {
									customProcedureType = 4;
								}
								customProcedureToCall = customProcedureName + "(" + problemId + "," + customProcedureType
										+ "," + type + ")";
								try {
									logger.info("Custom escalation notification procedure " + customProcedureToCall
											+ " is being called");
									// A failing procedure is only logged, so the remaining
									// procedures and steps still run.
									slaGenericDao.executeCallableStatement("call " + customProcedureToCall);
								} catch (Exception e) {
									logger.error(
											"Exception occured in custom escalation notification procedure "
													+ customProcedureToCall
													+ " execution inside EscalationInfoService class :: "
													+ e.getMessage(),
											e);
								}

							}
						}

						List<Object[]> list3 = escalationInfoDAO.getCustomMailscriptList();
						Integer notified = 0;
						Integer notified1 = 0;
						Integer notified2 = 0;
						Integer slaNotificationId = 0;
						for (Object[] obj : list3) {
							Integer routingId = (Integer) obj[0];
							Integer projectIdNew = (Integer) obj[1];
							// Only the routings of the ticket's own project apply to it.
							if (!projectIdNew.equals(sdServiceReqMaster.getSdProjectMaster().getProjectId())) {
								continue;
							}

							Integer customProcedureType = 0;
							// The notified flags let only the first routing of the ticket's project
							// with a matching rule per level run its mail script.
							if (escaLevel == 1 && notified == 0) {
								SdMailroutingconfigurationRules sdMailroutingconfigurationRules = sdMailroutingconfigurationRulesDAO
										.getSdMailroutingconfigurationRules(routingId, 2);
								if (sdMailroutingconfigurationRules != null) {
									slaNotificationId = sdMailroutingconfigurationRules.getSlanotificationId();
									customProcedureType = slaNotificationId;
									notified = 1;
								}
							} else if (escaLevel == 2 && notified1 == 0) {
								SdMailroutingconfigurationRules sdMailroutingconfigurationRules = sdMailroutingconfigurationRulesDAO
										.getSdMailroutingconfigurationRules(routingId, 3);
								if (sdMailroutingconfigurationRules != null) {
									slaNotificationId = sdMailroutingconfigurationRules.getSlanotificationId();
									customProcedureType = slaNotificationId;
									notified1 = 1;
								}
							} else if (escaLevel == 3 && notified2 == 0) {
								SdMailroutingconfigurationRules sdMailroutingconfigurationRules = sdMailroutingconfigurationRulesDAO
										.getSdMailroutingconfigurationRules(routingId, 4);
								if (sdMailroutingconfigurationRules != null) {
									slaNotificationId = sdMailroutingconfigurationRules.getSlanotificationId();
									customProcedureType = slaNotificationId;
									notified2 = 1;
								}
							}

							// The procedure type here is the rule's SLA notification id, so a rule
							// whose id is 0 runs no script but still sets its level's flag.
							if (customProcedureType != 0) {
								sdCustomMailScript.sdCustomMailScriptService(problemId, customProcedureType, type,
										routingId);
							}
						}

						// Builds a comma-separated address list from the gathered temp
						// escalations; cell numbers are read but not used.
						Integer count = 0;
						String tempEmailAddress = "";
						String tempCellNo = "";
						List<TempEscalation> tempEscalationList = tempEscalationDAO.getTempEscalationList(type);
						for (TempEscalation tempEscalation : tempEscalationList) {
							String emailAddress = tempEscalation.getEmailId();
							String cellNo = tempEscalation.getCellNo();

							// The first address is taken as it is, even when empty.
							if (count == 0) {
								tempEmailAddress = emailAddress;
							} else {
								if ((!emailAddress.equals("")) && !tempEmailAddress.contains(emailAddress)) {
									tempEmailAddress = tempEmailAddress + "," + emailAddress;
								}
							}

							count++;
						}

						String ccMailIds = "";

						// CC ids are appended after the recipients, joined by commas.
						List<String> ccMailIdList = escalationInfoDAO.getCCMailIdsFromSdNotifyAccessDetails(type);
						if (!ccMailIdList.isEmpty()) {
							ccMailIds = String.join(",", ccMailIdList);
						}

						if (!ccMailIds.equals("")) {
							tempEmailAddress = tempEmailAddress + "," + ccMailIds;
						}

						String tempChannelType = "0";
						if (channelType == null) {
							channelType = "000";
						}
						// Only the first character of the channel code decides below whether mail
						// is sent; "1" enables it.
						tempChannelType = channelType.substring(0, 1);

						if ((!tempEmailAddress.equals("")) && tempChannelType.equals("1")) {
							EscalationDetails details = escalationDetailsDAO.getEscalationDetailsBySLAId(slaId);
							EscalationUserids escalationUserids = new EscalationUserids(slaId, escaLevel,
									tempEmailAddress, "", problemId, "", channelType, details.getName(), requestId,
									type, "");
							escalationUseridsDAO.insertIntoEscalationUserids(escalationUserids);

							// Automailer codes 8, 9 and 28 stand for levels 1, 2 and 3. An entry
							// is saved only if none exists yet for that problem, code and SLA, so
							// repeat runs do not queue the same mail twice.
							if (escaLevel == 1) {
								List<Automailer> autoMailerList = automailerDAO.getAutomailerData(problemId, 8, slaId);
								if (CollectionUtil.isEmpty(autoMailerList)) {
									Automailer automailer = new Automailer(problemId, 8, 0,
											String.valueOf(slaId), String.valueOf(currentStatus), 0);
									automailerDAO.save(automailer);
									logger.info(" Triggering escalation notification one mail for problemId "
											+ problemId);
								}
							} else if (escaLevel == 2) {
								List<Automailer> autoMailerList = automailerDAO.getAutomailerData(problemId, 9, slaId);
								if (CollectionUtil.isEmpty(autoMailerList)) {
									Automailer automailer = new Automailer(problemId, 9, 0,
											String.valueOf(slaId), String.valueOf(currentStatus), 0);
									automailerDAO.save(automailer);
									logger.info(" Triggering escalation notification two mail for problemId "
											+ problemId);
								}
							} else if (escaLevel == 3) {
								List<Automailer> autoMailerList = automailerDAO.getAutomailerData(problemId, 28, slaId);
								if (CollectionUtil.isEmpty(autoMailerList)) {
									Automailer automailer = new Automailer(problemId, 28, 0,
											String.valueOf(slaId), String.valueOf(currentStatus), 0);
									automailerDAO.save(automailer);
									logger.info(" Triggering escalation notification three mail for problemId "
											+ problemId);
								}
							}

						} else {
							// With no recipients or a non-email channel, the level's email flag is
							// set on the lookup instead, the same as when no notification was
							// configured.
							EscalationLookup el = escalationLookupDAO.getEscalationLookupForProblemIdAndSlaId(problemId,
									slaId);
							if (escaLevel == 1) {
								el.setEmailEsca1(1);
							} else if (escaLevel == 2) {
								el.setEmailEsca2(1);
							} else if (escaLevel == 3) {
								el.setEmailEsca3(1);
							}
						}

						// Clears this row's recipients so they do not reach the next escalation
						// row.
						tempEscalationDAO.deleteTempEscalations(type);

					}

				}
			}
		} catch (Exception e) {
			logger.error("Exception occured in EscalationInfoService.java of method getEscalationInfoEmail.java :: "
					+ e.getMessage(), e);
		}
		return value;
	}

	/**
	 * Joins the ids of every project returned by getAllProject, for example "3,7,12". A null or
	 * empty result yields "", which the caller treats as nothing to process.
	 */
	private String getActiveProjectIds() {
		List<SdProjectMaster> projects = sdProjectMasterDAO.getAllProject();
		if (projects != null && !projects.isEmpty()) {
			return projects.stream()
					.map(project -> String.valueOf(project.getProjectId()))
					.collect(Collectors.joining(","));
		}
		return "";
	}

}
