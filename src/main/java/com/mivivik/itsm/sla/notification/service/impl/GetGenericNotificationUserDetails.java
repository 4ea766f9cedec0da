/*
 * Rebuilds SLA notification recipients inside one Spring transaction: it sets both sent flags on
 * the rows of one details query, clears the stored recipient rows for the given type and, for type
 * 2 only, rebuilds them. The rebuild fills a scratch recipient table, joins the emails read back
 * from it into one comma-separated string and stores one recipient row per notification detail.
 * Pre-notification levels 1 and 2 also queue an automailer row, guarded by a lookup so each
 * problem, mail code and SLA gets at most one. The scratch table is keyed only by type, so each
 * use deletes, fills and reads it in that order. Any exception stops the run and is rethrown to
 * the caller.
 */
package com.mivivik.itsm.sla.notification.service.impl;

import com.pririnia.itsm.mailrouting.model.SdMailroutingconfigurationmaster;
import com.mivivik.cmdb.dao.IGenericNotificationConfigDetailsDAO;
import com.mivivik.ims.model.GenericNotificationConfigDetails;
import com.mivivik.itsm.dao.IAutomailerDAO;
import com.mivivik.itsm.dao.IEscalationLookupDAO;
import com.mivivik.itsm.dao.IGenericNotificationDetailsDao;
import com.mivivik.itsm.dao.IGenericnotificationUseridsMailidsDAO;
import com.mivivik.itsm.dao.IImsCallableproceduresDAO;
import com.mivivik.itsm.dao.INotifyDetailDAO;
import com.mivivik.itsm.dao.ISdMailRoutingConfigurationMasterDAO;
import com.mivivik.itsm.dao.ISdNotifyAccessDetailsDAO;
import com.mivivik.itsm.dao.ISdNotifyDetailDAO;
import com.mivivik.itsm.dao.ITempGenericnotificationuserdetailsDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceReqMasterDAO;
import com.mivivik.itsm.model.Automailer;
import com.mivivik.itsm.model.EscalationLookup;
import com.mivivik.itsm.model.GenericnotificationUseridsMailids;
import com.mivivik.itsm.model.Genericnotificationdetails;
import com.mivivik.itsm.model.NotifyDetail;
import com.mivivik.itsm.model.SdNotifyAccessDetails;
import com.mivivik.itsm.model.SdNotifyDetail;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.TempGenericnotificationuserdetails;
import com.mivivik.itsm.sla.dao.ISlaGenericDao;
import com.mivivik.itsm.sla.notification.service.IGetGenericNotificationUserDetails;
import com.mivivik.itsm.sla.notification.service.IGetGenericNotificationViolationInfo;
import com.mivivik.itsm.sla.notification.service.ISdCustomMailScript;
import com.mivivik.util.CollectionUtil;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class GetGenericNotificationUserDetails implements IGetGenericNotificationUserDetails {
	private Logger logger = LoggerFactory.getLogger(GetGenericNotificationUserDetails.class);

	@Autowired
	private IImsCallableproceduresDAO imsCallableproceduresDAO;

	@Autowired
	private IGenericNotificationDetailsDao genericNotificationDetailsDao;

	@Autowired
	private IGenericnotificationUseridsMailidsDAO genericnotificationUseridsMailidsDAO;

	@Autowired
	private INotifyDetailDAO notifyDetailDAO;

	/**
	 * Scratch recipient table keyed by type; each pass clears it before filling it, so rows from
	 * an earlier notify definition or ticket never mix into the next read.
	 */
	@Autowired
	private ITempGenericnotificationuserdetailsDAO tempGenericnotificationuserdetailsDAO;

	@Autowired
	private IGenericNotificationConfigDetailsDAO genericNotificationConfigDetailsDAO;

	@Autowired
	private IAutomailerDAO automailerDAO;

	@Autowired
	private ISdServiceReqMasterDAO sdServiceReqMasterDAO;

	@Autowired
	private ISdNotifyAccessDetailsDAO sdNotifyAccessDetailsDAO;

	@Autowired
	private ISdNotifyDetailDAO sdNotifyDetailDAO;

	/**
	 * Called only for type 2, before any sent flags or recipient rows change.
	 */
	@Autowired
	private IGetGenericNotificationViolationInfo getGenericNotificationViolationInfo;

	/**
	 * Handles ticket routings whose notify detail is not customized with a stored procedure.
	 */
	@Autowired
	private ISdCustomMailScript sdCustomMailScript;

	@Autowired
	private ISdMailRoutingConfigurationMasterDAO sdMailRoutingConfigurationMasterDAO;

	@Autowired
	private ISlaGenericDao slaGenericDao;

	@Autowired
	private IEscalationLookupDAO escalationLookupDAO;
	
	/**
	 * Returns 0 for every type: for type 2 the violation-info result is replaced by the email
	 * pass, which yields 0, and other types never change the initial 0.
	 */
	@Override
	@Transactional
	public Integer getGenericNotificationUserDetails(Integer type) {
		Integer value = 0;
		try {
			if (type == 2) {
				value = getGenericNotificationViolationInfo.getGenericNotificationViolationInfo();
			}
			List<Genericnotificationdetails> entityGNDList = genericNotificationDetailsDao
					.getGenericNotificationDetailsBasedOnNotifyID();
			if (!CollectionUtil.isEmpty(entityGNDList)) {
				for (Genericnotificationdetails entityGND : entityGNDList) {
					// Sets both flags on every returned detail; the loop makes no explicit save
					// call.
					entityGND.setAlertSent(1);
					entityGND.setEmailSent(1);
				}
			}
			// Runs for every type, so for types other than 2 the recipient rows are only cleared
			// and never refilled.
			genericnotificationUseridsMailidsDAO.deleteGenericnotificationUseridsMailids(type);
			if (type == 2) {
				value = getGenericNotificationUserDetailsEmail(type);
			}
		} catch (Exception e) {
			logger.error(
					"Exception occured in GetGenericNotificationUserDetails.java of method GetGenericNotificationUserDetails :: "
							+ e.getMessage(),
					e);
			// The rethrown unchecked exception reaches the transactional proxy, which by default
			// rolls back the flag changes and the deletion.
			throw e;
		}
		return value;
	}

	/**
	 * Builds recipient rows in two passes: one per notify definition, then one per profile-type
	 * notification detail. Along the way it queues pre-notification mails at most once per
	 * problem, mail code and SLA. Any exception stops all remaining rows and is rethrown, and the
	 * result is always 0.
	 */
	private Integer getGenericNotificationUserDetailsEmail(Integer type) {
		Integer value = 0;
		try {
			List<NotifyDetail> ndList = notifyDetailDAO.getNotifyDetail();
			// First pass: one recipient string per notify definition, shared by every detail row
			// of that notify id.
			for (NotifyDetail nd : ndList) {
				Integer notifyId = nd.getNotifyId();
				String accessIds = nd.getAccessIds();
				String userIds = nd.getUserIds();
				nd.getAlertType();
				String channelType = nd.getChannelType();
				// Delete must come first; insert then adds users from the definition's user and
				// access ids, and the read below sees only them.
				tempGenericnotificationuserdetailsDAO.deleteTempGenericnotificationuserdetails(type);
				tempGenericnotificationuserdetailsDAO.insertEmailFromUserMgmtMaster(type, userIds, accessIds);
				List<TempGenericnotificationuserdetails> list = tempGenericnotificationuserdetailsDAO
						.getUserAddressCellNo(type);
				int count = 0;
				String tempEmailAddress = "";
				// The first email is taken as is, even when empty; later ones are appended only if
				// non-empty. For "", "a@x", "b@x" the result is ",a@x,b@x".
				for (TempGenericnotificationuserdetails tg : list) {
					String emailAddress = tg.getEmailId();
					if (count == 0) {
						tempEmailAddress = emailAddress;
					} else {
						if (emailAddress.length() > 0) {
							tempEmailAddress = tempEmailAddress + "," + emailAddress;
						}
					}
					count++;
				}
				count = 0;
				List<Genericnotificationdetails> entityGNDList = genericNotificationDetailsDao
						.getGenericNotificationDetailsBasedOnEmailSentNotifyID(notifyId);
				for (Genericnotificationdetails gnd : entityGNDList) {
					Integer siteId = gnd.getSiteId();
					Integer systemId = gnd.getSystemId();
					Integer notifyDetailsId = gnd.getNotifyDetailsId();
					Integer alertType2 = gnd.getAlertType();
					String notifyMessage = gnd.getNotifyMessage();
					Date timePeriod = gnd.getTimePeriod();
					Integer problemId = gnd.getProblemId();
					Integer configId = gnd.getConfigurationId();
					// Without a config row the SLA id stays 0 and the level stays 0, so no
					// automailer row is queued below.
					Integer slaId = 0;
					GenericNotificationConfigDetails configDetails = genericNotificationConfigDetailsDAO
							.getGenericNotificationConfigDetailsUsingConfigId(configId);
					Byte preNotificationLevel = 0;
					if (configDetails != null) {
						slaId = configDetails.getGenericNotifyChildId();
						preNotificationLevel = configDetails.getNotificationLevel();
					}
					// channelType must be numeric. Otherwise parseInt throws and the whole run
					// fails.
					GenericnotificationUseridsMailids gum = new GenericnotificationUseridsMailids(tempEmailAddress, "",
							siteId, systemId, notifyDetailsId, notifyMessage, Integer.parseInt(channelType), alertType2,
							timePeriod, type, preNotificationLevel);
					// One recipient row per detail, carrying the whole joined address string and
					// the definition's channel type.
					genericnotificationUseridsMailidsDAO.insertIntoGenericnotificationUseridsMailid(gum);
					int automailerCount = 0;
					// Level 1 uses mail code 10 and level 2 uses mail code 24; a row is saved only
					// when none exists yet for that problem, code and SLA, so repeated runs do not
					// queue it twice.
					if (preNotificationLevel == 1) {
						List<Automailer> autoMailerList = automailerDAO.getAutomailerData(problemId, 10, slaId);
						if (CollectionUtil.isEmpty(autoMailerList)) {
							Automailer automailer = new Automailer(problemId, 10, 0, String.valueOf(slaId),
									String.valueOf(notifyDetailsId), 0);
							automailerDAO.save(automailer);
							logger.info(" Triggering pre notification level one mail for problemId is " + problemId);
						}
					}
					if (preNotificationLevel == 2) {
						List<Automailer> autoMailerList = automailerDAO.getAutomailerData(problemId, 24, slaId);
						if (CollectionUtil.isEmpty(autoMailerList)) {
							Automailer automailer = new Automailer(problemId, 24, 0, String.valueOf(slaId),
									String.valueOf(notifyDetailsId), 0);
							automailerDAO.save(automailer);
							logger.info(" Triggering pre notification level two mail for problemId is " + problemId);
						}
					}
				}
				// Cleared so the next notify definition starts its join from an empty string.
				tempEmailAddress = "";
			}

			// Second pass: details of the profile-notify kind, each resolved against its own
			// ticket rather than a fixed user list.
			List<Genericnotificationdetails> entityGNDList = genericNotificationDetailsDao
					.getGenericNotificationDetailsBasedOnEmailSentNotifyProfileType();
			// Fetched once and reused for every row's end-state check.
			String endStateIds = slaGenericDao.getEndStateCategoryStateIds();
			if (!CollectionUtil.isEmpty(entityGNDList)) {
				for (Genericnotificationdetails gnd : entityGNDList) {
					Integer siteId = gnd.getSiteId();
					Integer systemId = gnd.getSystemId();
					Integer notifyDetailsId = gnd.getNotifyDetailsId();
					Integer alertType2 = gnd.getAlertType();
					String notifyMessage = gnd.getNotifyMessage();
					Date timePeriod = gnd.getTimePeriod();
					Integer problemId = gnd.getProblemId();
					Integer notifyId = gnd.getNotifyId();
					Integer configurationId = gnd.getConfigurationId();
					// When false, nothing is sent for this row and it is flagged as sent at the
					// end of the loop.
					boolean isValidPreNotification = slaGenericDao.isValidPreNotification(endStateIds, problemId);
					if (isValidPreNotification) {
						SdServiceReqMaster sdServiceReqMaster = sdServiceReqMasterDAO
								.getTicketDetailsByProblemId(problemId);
						// With no ticket the validity flag stays true, so the row is neither given
						// recipients nor flagged, and a later run sees it again.
						if (sdServiceReqMaster != null) {
							Integer owner = sdServiceReqMaster.getOwner();
							Integer submittedBy = sdServiceReqMaster.getSubmittedBy();
							Integer approvalManager = sdServiceReqMaster.getApprovalManager();
							// Rebuilds the scratch table for this ticket: cleared, filled from
							// user details, then the owner, submitter and approval manager are
							// added with codes 4, 5 and 6.
							tempGenericnotificationuserdetailsDAO.deleteTempGenericnotificationuserdetails(type);
							tempGenericnotificationuserdetailsDAO.insertEmailBasedOnUserDetails(type);
							tempGenericnotificationuserdetailsDAO.insertEmailBasedOnProblemId(type, notifyId, owner, 4);
							tempGenericnotificationuserdetailsDAO.insertEmailBasedOnProblemId(type, notifyId,
									submittedBy, 5);
							tempGenericnotificationuserdetailsDAO.insertEmailBasedOnProblemId(type, notifyId,
									approvalManager, 6);

							// Each access entry of kind 1 adds recipients chosen by its value,
							// escalation parameters and the ticket.
							List<SdNotifyAccessDetails> sdList = sdNotifyAccessDetailsDAO
									.getSdNotifyAccessDetailsList(notifyId, 1);

							if (!CollectionUtil.isEmpty(sdList)) {
								for (SdNotifyAccessDetails sd : sdList) {
									String accessValue = sd.getAccessValue();
									String escalationParams = sd.getEscalationParams();

									tempGenericnotificationuserdetailsDAO
											.insertEmailBasedOnProjectRoleDeatilsAndCategory(type, accessValue,
													escalationParams, problemId, sdServiceReqMaster);
								}
							}

							// Every routing returned for arguments 1 and 2 is checked; those of
							// other projects are skipped below.
							List<SdMailroutingconfigurationmaster> list1 = sdMailRoutingConfigurationMasterDAO
									.getSdMailRoutingConfigurationMaster(1, 2);
							if (!CollectionUtil.isEmpty(list1)) {
								for (SdMailroutingconfigurationmaster sm : list1) {
									Integer routingId = sm.getRoutingId();
									// Only the routings of the ticket's own project apply to it.
									if (sm.getProjectId() != sdServiceReqMaster.getSdProjectMaster().getProjectId()) {
										continue;
									}

									// Looked up again for each matching routing; when absent, that
									// routing produces nothing.
									SdNotifyDetail sdNotifyDetail = sdNotifyDetailDAO
											.getSdNotifyDetailUsingNotifyId(notifyId);
									if (sdNotifyDetail != null) {
										Integer isCustomized = sdNotifyDetail.getIsCustomized().intValue();
										String customProcedureName = sdNotifyDetail.getCustomProcedureName();
										Integer customProcedureType = null;
										// A customized notification is handled by its own stored procedure
										if (isCustomized == 1 && customProcedureName != null
												&& !customProcedureName.equals("")) {

											GenericNotificationConfigDetails configDetails = genericNotificationConfigDetailsDAO
													.getGenericNotificationConfigDetailsUsingConfigId(configurationId);
											customProcedureType = configDetails != null
													? Integer.valueOf(configDetails.getNotificationLevel()) : 0;
											// For procedure "p", problem 42, level 1 and type 2
											// this builds "p(42,1,2)", executed as "call
											// p(42,1,2)". A missing config row gives level 0.
											String slaProcedureToCall = customProcedureName + "(" + problemId + ","
													+ customProcedureType + "," + type + ")";

											try {
												logger.info("Custom prenotification procedure "
														+ slaProcedureToCall + " is being called");
												slaGenericDao.executeCallableStatement("call " + slaProcedureToCall);
											} catch (Exception e) {

												// A failing custom procedure is only logged, so the
												// run goes on with the next routing and the outer
												// catch is not reached.
												logger.error(
														"Exception occured in custom procedure " + slaProcedureToCall
																+ " execution inside GetGenericNotificationUserDetails class :: "
																+ e.getMessage(),
														e);
											}
											// Skips the standard mail script for this routing once
											// the custom procedure has run.
											continue;
										}

										GenericNotificationConfigDetails configDetails = genericNotificationConfigDetailsDAO
												.getGenericNotificationConfigDetailsUsingConfigId(configurationId);
										customProcedureType = configDetails != null
												? Integer.valueOf(configDetails.getNotificationLevel()) : 0;
										// Level 2 is passed to the mail script as 5; level 1 stays
										// 1, and a missing config row gives 0.
										if (customProcedureType == 2) {
											customProcedureType = 5;
										}
										sdCustomMailScript.sdCustomMailScriptService(problemId, customProcedureType,
												type, routingId);
									}
								}
							}

							// Read only after every insert for this ticket, so the join covers all
							// recipient sources.
							List<TempGenericnotificationuserdetails> list = tempGenericnotificationuserdetailsDAO
									.getUserAddressCellNo(type);

							int count = 0;
							String tempEmailAddress = "";
							for (TempGenericnotificationuserdetails tg : list) {
								String emailAddress = tg.getEmailId();
								if (count == 0) {
									tempEmailAddress = emailAddress;
								} else {
									if (emailAddress.length() > 0) {
										tempEmailAddress = tempEmailAddress + "," + emailAddress;
									}
								}
								count++;
							}
							String ccMailIds = "";
							// Access entries of kind 3 are added as extra addresses; empty values
							// are skipped, so "", "c@x", "d@x" gives "c@x,d@x".
							List<SdNotifyAccessDetails> sdList3 = sdNotifyAccessDetailsDAO
									.getSdNotifyAccessDetailsList(notifyId, 3);
							if (!CollectionUtil.isEmpty(sdList3)) {
								for (SdNotifyAccessDetails sd : sdList3) {
									String accessValue = sd.getAccessValue();
									if (ccMailIds.equals("") && !accessValue.equals("")) {
										ccMailIds = accessValue;
									} else {
										if (!accessValue.equals("")) {
											ccMailIds = ccMailIds + "," + accessValue;
										}
									}
								}
							}
							// Appended with a comma even when the recipient string is empty, which
							// gives for example ",c@x,d@x".
							if (!ccMailIds.equals("")) {
								tempEmailAddress = tempEmailAddress + "," + ccMailIds;
							}
							GenericNotificationConfigDetails configDetails = genericNotificationConfigDetailsDAO
									.getGenericNotificationConfigDetailsUsingConfigId(configurationId);

							Integer slaID = 0;
							Integer preNotificationLevel = 0;
							if (configDetails != null) {
								slaID = configDetails.getGenericNotifyChildId();
								preNotificationLevel = Integer.valueOf(configDetails.getNotificationLevel());
							}
							// Unlike the first pass, the channel type is always 0 here.
							GenericnotificationUseridsMailids gum = new GenericnotificationUseridsMailids(
									tempEmailAddress, "", siteId, systemId, notifyDetailsId, notifyMessage, 0,
									alertType2, timePeriod, type, preNotificationLevel.byteValue());
							genericnotificationUseridsMailidsDAO.insertIntoGenericnotificationUseridsMailid(gum);

							int automailerCount = 0;
							EscalationLookup el = escalationLookupDAO
									.getEscalationLookupForProblemIdAndSlaId(problemId, slaID);
							// A missing escalation lookup counts as not breached, so
							// pre-notification mails are still queued.
							byte isSlaBreached = 0;
							if (el != null) {
								isSlaBreached = el.getIsSlaBreached();
							}
							if (isSlaBreached == 0) {
								if (preNotificationLevel == 1) {
									List<Automailer> autoMailerList = automailerDAO.getAutomailerData(problemId, 10,
											slaID);
									if (CollectionUtil.isEmpty(autoMailerList)) {
										Automailer automailer = new Automailer(problemId, 10, 0, String.valueOf(slaID),
												String.valueOf(notifyDetailsId), 0);
										automailerDAO.save(automailer);
										logger.info(" Triggering pre notification level one mail for problemId "
												+ problemId);
										// Fetched again after saving the automailer row so the
										// level 1 pre-notify time is stamped with the DAO's
										// current time; no explicit save follows.
										EscalationLookup entityEL = escalationLookupDAO
												.getEscalationLookupForProblemIdAndSlaId(problemId, slaID);
										if (entityEL != null) {
											entityEL.setPreNotify1Time(slaGenericDao.getCurrentTime());
										}
									}
								}
								if (preNotificationLevel == 2) {
									List<Automailer> autoMailerList = automailerDAO.getAutomailerData(problemId, 24,
											slaID);
									if (CollectionUtil.isEmpty(autoMailerList)) {
										Automailer automailer = new Automailer(problemId, 24, 0, String.valueOf(slaID),
												String.valueOf(notifyDetailsId), 0);
										automailerDAO.save(automailer);
										logger.info(" Triggering pre notification level two mail for problemId "
												+ problemId);
										EscalationLookup entityEL = escalationLookupDAO
												.getEscalationLookupForProblemIdAndSlaId(problemId, slaID);
										if (entityEL != null) {
											entityEL.setPreNotify2Time(slaGenericDao.getCurrentTime());
										}
									}
								}
							} else {
								// A breached SLA gets no pre-notification mail, and clearing the
								// flag makes the check below mark the row as sent.
								isValidPreNotification = false;
							}
						}
					}
					// Reached with false when the end-state check fails or the SLA is breached;
					// rows handled normally keep their flags unchanged here.
					if (!isValidPreNotification) {

						gnd.setEmailSent(1);
						gnd.setAlertSent(1);
					}
				}
			}
		} catch (Exception e) {
			// Rethrown, so one bad row fails the run and the caller's transaction rolls back the
			// earlier work instead of committing it.
			logger.error(
					"Exception occured in GetGenericNotificationUserDetails.java of method getGenericNotificationUserDetailsEmail :: "
							+ e.getMessage(),
					e);
			throw e;
		}

		return value;
	}
}
