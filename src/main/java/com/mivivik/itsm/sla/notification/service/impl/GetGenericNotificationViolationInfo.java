/*
 * Scans every generic notification configuration and, for each one, finds tickets or escalations
 * nearing a deadline, then records a notification for each ticket not yet notified under that
 * configuration. The configuration's notify id and child id choose the branch: 3 with a child SLA
 * id runs the SLA pre-notification check against today's business-hours window, using a fixed-time
 * or a percentage rule. 4, 5 and 14 with child 0 look for first, second and third estimated
 * escalation breaches inside the intimation window, and 7 with a child id reads matching
 * additional ticket parameters. Every branch keeps the same order: query candidates, check the
 * generic notification lookup for a prior entry, insert a lookup row as the marker, then insert a
 * notification details row. The lookup table is the only state carried between runs, and it stops
 * repeated calls from notifying the same ticket twice.
 */
package com.mivivik.itsm.sla.notification.service.impl;

import com.mivivik.cmdb.dao.IGenericNotificationConfigDetailsDAO;
import com.mivivik.ims.model.GenericNotificationConfigDetails;
import com.mivivik.itsm.dao.IEscalationDetailsDAO;
import com.mivivik.itsm.dao.IEscalationLookupDAO;
import com.mivivik.itsm.dao.IGenericNotificationDetailsDao;
import com.mivivik.itsm.dao.IGenericNotificationLookupDAO;
import com.mivivik.itsm.dao.IImsCallableproceduresDAO;
import com.mivivik.itsm.dao.ISdNotifyDetailDAO;
import com.mivivik.itsm.dao.ISlaprofileBusinesshrsDetailsDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceReqMasterDAO;
import com.mivivik.itsm.dao.ticket.ISdServicereqAdditionalparamsDAO;
import com.mivivik.itsm.model.EscalationDetails;
import com.mivivik.itsm.model.EscalationLookup;
import com.mivivik.itsm.model.GenericNotificationLookup;
import com.mivivik.itsm.model.Genericnotificationdetails;
import com.mivivik.itsm.model.SdNotifyDetail;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicereqAdditionalparams;
import com.mivivik.itsm.model.SlaprofileBusinesshrsDetails;
import com.mivivik.itsm.sla.dao.ISlaGenericDao;
import com.mivivik.itsm.sla.notification.service.IGetGenericNotificationViolationInfo;
import com.mivivik.util.CollectionUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring singleton service whose only fields are the injected DAOs and the logger, so all per-run
 * data lives in local variables of getGenericNotificationViolationInfo.
 */
@Service
public class GetGenericNotificationViolationInfo implements IGetGenericNotificationViolationInfo {

	private Logger logger = LoggerFactory.getLogger(GetGenericNotificationViolationInfo.class);
	@Autowired
	private IGenericNotificationConfigDetailsDAO genericNotificationConfigDetailsDAO;
	@Autowired
	private IEscalationDetailsDAO escalationDetailsDAO;
	/**
	 * Supplies the current time and runs the hand-built SQL fragments and list queries used during
	 * the scan.
	 */
	@Autowired
	private ISlaGenericDao slaGenericDao;
	@Autowired
	private ISlaprofileBusinesshrsDetailsDAO slaprofileBusinesshrsDetailsDAO;
	@Autowired
	private ISdServiceReqMasterDAO sdServiceReqMasterDAO;
	/**
	 * Reads and writes the marker rows keyed by configuration, notify id, ticket and SLA or child
	 * id; a marker with a configured value stops a second notification.
	 */
	@Autowired
	private IGenericNotificationLookupDAO genericNotificationLookupDAO;
	@Autowired
	private ISdNotifyDetailDAO sdNotifyDetailDAO;
	@Autowired
	private IGenericNotificationDetailsDao genericNotificationDetailsDao;
	@Autowired
	private IEscalationLookupDAO escalationLookupDAO;
	@Autowired
	private ISdServicereqAdditionalparamsDAO sdServicereqAdditionalparamsDAO;
	@Autowired
	private IImsCallableproceduresDAO imsCallableproceduresDAO;

	/**
	 * Walks the configuration list once per call and returns 0 in every case, since value is never
	 * reassigned. Errors are logged, not thrown. All configurations share one try block, so the
	 * first exception ends the whole run, including configurations not yet reached. When
	 * CollectionUtil.isEmpty reports the list empty, nothing is read or written.
	 */
	@Transactional
	@Override
	public Integer getGenericNotificationViolationInfo() {
		Integer value = 0;
		try {
			List<GenericNotificationConfigDetails> configDetailsList = genericNotificationConfigDetailsDAO
					.getGenericNotificationConfigDetailsList();
			if (!CollectionUtil.isEmpty(configDetailsList)) {
				for (GenericNotificationConfigDetails configDetails : configDetailsList) {
					Integer configurationID = configDetails.getConfigurationId();
					Integer genericNotifyID = configDetails.getGenericNotifyId();
					Integer genericNotifyChildID = configDetails.getGenericNotifyChildId();
					String notifyMessage = configDetails.getNotifyMessage();
					Integer alertType = configDetails.getAlertType();
					Integer intimationTimeMin = configDetails.getIntimationTimeMin();
					Integer notifyID = configDetails.getNotifyId();
					Integer notifyProfileType = configDetails.getNotifyProfileType();
					String rule = configDetails.getRule();
					// getNotificationLevel() must be non-null. A null throws here, and the outer
					// catch then skips every remaining configuration too.
					Integer notificationLevel = configDetails.getNotificationLevel().intValue();
					Integer assetModuleId = Integer.valueOf(configDetails.getAssetModuleId());
					Integer preNotifyType = configDetails.getPreNotifyType();
					if (rule != null && rule.equals("")) {
						rule = "1";
					}
					String severity = "";
					if (alertType.intValue() == 1) {
						severity = "INFO";
					} else if (alertType.intValue() == 2)
						severity = "WARNING";
					else {
						severity = "ERROR";
					}
					String query = "";
					// Branch 3 needs a real child SLA id. The label prefixes the built messages,
					// and a level other than 1 or 2 leaves it empty.
					if (genericNotifyID.intValue() == 3 && genericNotifyChildID.intValue() != 0) {
						if (notificationLevel.intValue() == 1) {
							query = "[Pre-Notification Level One] ";
						} else if (notificationLevel.intValue() == 2) {
							query = "[Pre-Notification Level Two] ";
						}

						// The escalation details for the child SLA supply the active flag and the
						// business-hours and holiday profiles. When none exist, isSLAActive stays
						// 0 and the rest of the branch is skipped.
						EscalationDetails escalationDetails = escalationDetailsDAO
								.getEscalationDetailsBySLAId(genericNotifyChildID);
						Integer businessHrsProfile = Integer.valueOf(0);
						Integer holidaysProfile = Integer.valueOf(0);
						Integer currentDay = Integer.valueOf(0);
						String startHour = "00:00:00";
						String endHour = "00:00:00";
						String startDate = "";
						String endDate = "";
						Integer maxWeekDay = Integer.valueOf(0);
						// One timestamp feeds the weekday lookup and both window strings, so they
						// all describe the same day.
						Date nowTime = this.slaGenericDao.getCurrentTime();
						Integer isSLAActive = Integer.valueOf(0);
						if (escalationDetails != null) {
							isSLAActive = escalationDetails.getIsSlaruleActive();
							businessHrsProfile = escalationDetails.getBusinessHrsProfile();
							holidaysProfile = escalationDetails.getHolidaysProfile();
							// nowTime's string form is quoted into the SQL, so the database must
							// be able to parse it. The result is cast through Number, so any
							// numeric type the query returns is accepted.
							currentDay = ((Number) this.slaGenericDao
									.executeCondition("dayofweek('" + nowTime + "')")).intValue();
						}
						// Only an SLA flagged 1 is checked; a null flag from the details would
						// throw on intValue.
						if (isSLAActive.intValue() == 1) {
							// Today's start hour comes from the row with type value 0 and the end
							// hour from the row with type value 2, both limited to weekdays marked
							// as considered. If either row or hour is missing, its date string
							// stays empty and the branch only logs.
							SlaprofileBusinesshrsDetails slaprofileBusinesshrsDetailsSTART = this.slaprofileBusinesshrsDetailsDAO
									.getSlaprofileBusinesshrsDetailsIsWeekDayConsider(businessHrsProfile, currentDay,
											Integer.valueOf(1), Integer.valueOf(0));
							if ((slaprofileBusinesshrsDetailsSTART != null)
									&& (slaprofileBusinesshrsDetailsSTART.getStartHour() != null)) {
								startHour = slaprofileBusinesshrsDetailsSTART.getStartHour().toString();
								// split(" ")[0] expects the string form of nowTime to begin with
								// the yyyy-MM-dd date and then a space. The result pairs that date
								// with the hour, e.g. "yyyy-MM-dd 09:00:00".
								startDate = nowTime.toString().split(" ")[0] + " " + startHour;
							}
							SlaprofileBusinesshrsDetails slaprofileBusinesshrsDetailsEND = this.slaprofileBusinesshrsDetailsDAO
									.getSlaprofileBusinesshrsDetailsIsWeekDayConsider(businessHrsProfile, currentDay,
											Integer.valueOf(1), Integer.valueOf(2));
							if ((slaprofileBusinesshrsDetailsEND != null)
									&& (slaprofileBusinesshrsDetailsEND.getEndHour() != null)) {
								endHour = slaprofileBusinesshrsDetailsEND.getEndHour().toString();
								endDate = nowTime.toString().split(" ")[0] + " " + endHour;
							}
							maxWeekDay = this.slaprofileBusinesshrsDetailsDAO
									.getMaxWeekDayFromSlaprofileBusinesshrsDetails(businessHrsProfile,
											Integer.valueOf(1));
							String nxtStartDate = "";

							if (currentDay.intValue() < maxWeekDay.intValue())
								nxtStartDate = (String) this.slaGenericDao
										.executeCondition(" concat_ws('',current_date() + interval (abs(weekday - "
												+ currentDay
												+ ")) day,' ',StartHour) from slaprofile_businesshrs_details where TypeOfValue=0 and weekday > "
												+ currentDay + " and IsWeekDayConsider = 1 and ProfileID = "
												+ businessHrsProfile
												+ " and (select count(*) from slaprofile_holidays_details where profileid = "
												+ holidaysProfile
												+ "  and day(holidaydate) = weekday ) = 0  order by id asc limit 1");
							else {
								nxtStartDate = (String) this.slaGenericDao
										.executeCondition(" concat_ws('',current_date() + interval (abs(weekday - "
												+ currentDay
												+ " + 1)) day,' ',StartHour) from slaprofile_businesshrs_details where TypeOfValue=0 and weekday > "
												+ currentDay + " and IsWeekDayConsider = 1 and ProfileID = "
												+ businessHrsProfile
												+ " and (select count(*) from slaprofile_holidays_details where profileid = "
												+ holidaysProfile
												+ "  and day(holidaydate) = weekday ) = 0  order by id asc limit 1");
							}
							// Both window ends are required because the fixed-time query places
							// now() between them.
							if ((!startDate.equals("")) && (!endDate.equals(""))) {
								List<Object[]> escalationList = new ArrayList<Object[]>();
								// Type 1 picks tickets that are active, have an estimated breach
								// still in the future and no recorded breach, and belong to an SLA
								// with no holiday today. The intimation point from
								// GetIntimatedTime must also have passed, and now must lie inside
								// today's business window.
								if (preNotifyType.intValue() == 1) {
									escalationList = this.slaGenericDao.executeGenericListQuery(
											"select SlaID,ed.Name, sd.ProblemID, Estimated_SLABreachTime from sd_servicereqmaster sd,escalation_lookup el,escalation_details ed where el.SLAID = "
													+ genericNotifyChildID
													+ " and (select count(*) from slaprofile_holidays_details where profileid = ed.Holidays_profile and holidaydate = current_date()) = 0  "
													+ "and sd.Problemid=el.problemid and el.SLAID = ed.sla_ID "
													+ "and IsTicketActive <> 0 and previous_status <> 0 and Estimated_SLABreachTime <> '0000-00-00 00:00:00' "
													+ "and SLA_BreachTime = '0000-00-00 00:00:00' and (Estimated_SLABreachTime > now() "
													+ "and now()>=GetIntimatedTime(Estimated_SLABreachTime," + businessHrsProfile
													+ "," + holidaysProfile + "," + intimationTimeMin
													+ ") and now()  between '" + startDate + "' and '" + endDate
													+ "' )");
								}

								// Type 2 hands the choice to a percentage-based DAO query. Any
								// other type leaves the list empty, so nothing is sent.
								if (preNotifyType.intValue() == 2) {
									escalationList = this.slaGenericDao.getPreNotificationBreachedListBasedOnPercentage(
											genericNotifyChildID, notificationLevel);
								}

								// Each row must hold SlaID, SLA name, ProblemID and estimated
								// breach time in that order and with these Java types, whichever
								// query produced it. A mismatched type throws ClassCastException
								// and ends the run.
								for (Object[] arr : escalationList) {
									Integer slaId = (Integer) arr[0];
									String slaName = (String) arr[1];
									Integer problemId = (Integer) arr[2];
									Date estimatedSLABreachTime = (Date) arr[3];
									// The ticket is loaded only for its request id. If the DAO
									// returns null, getRequestId throws and the run ends.
									SdServiceReqMaster sdServiceReqMaster = this.sdServiceReqMasterDAO
											.getTicketDetailsByProblemId(problemId);
									String requestID = sdServiceReqMaster.getRequestId();
									Integer consider = null;

									String templateBody = "";
									// This query takes problemId before slaId, while the
									// GenericNotificationLookup constructor below takes slaId
									// first. Keep both orders in step when changing either.
									GenericNotificationLookup genericNotificationLookup = this.genericNotificationLookupDAO
											.getGenericNotificationLookupBasedOnConfigId(configurationID,
													genericNotifyID, problemId, slaId);

									if (genericNotificationLookup != null) {
										// A lookup row whose configured value is null counts as
										// absent, so that ticket is notified again.
										consider = genericNotificationLookup.getConfiguredValue();
									}
									// only tickets without an existing lookup entry are notified
									if (consider == null) {
										// The template is chosen by child SLA id, level and a
										// fixed 1. A missing template becomes the empty string, so
										// the equals checks below never meet null.
										templateBody = this.genericNotificationConfigDetailsDAO
												.getTemplateBodyFromSMSNotificationTemplate(genericNotifyChildID,
														notificationLevel, Integer.valueOf(1));
										if (templateBody == null) {
											templateBody = "";
										}
										// Missing notify details leave the channel type empty,
										// which matches none of the three channel branches. No
										// lookup or details row is then written, and the ticket
										// comes up again on the next run.
										SdNotifyDetail sdNotifyDetail = this.sdNotifyDetailDAO
												.getSdNotifyDetailUsingNotifyId(notifyID);
										String channelType = "";

										if (sdNotifyDetail != null) {
											channelType = sdNotifyDetail.getChannelType();
										}
										// The three channel branches do the same work and differ
										// only in the seventh and eighth constructor arguments:
										// 110 passes 0 and 0, 010 passes 0 and 1, and 100 passes 1
										// and 0. An empty template gives a fixed message;
										// otherwise the database function SMS_TemplateBody fills
										// the template for this ticket and SLA.
										if (channelType.equals("110")) {
											if (templateBody.equals("")) {
												// The marker row goes in before the details row;
												// both writes run inside the method's transaction.
												GenericNotificationLookup gnl = new GenericNotificationLookup(
														configurationID, genericNotifyID, slaId, problemId);

												this.genericNotificationLookupDAO
														.insertIntoGenericNotificationLookup(gnl);

												// Example: level 1, request id SR-12 and SLA name
												// Gold give "[Pre-Notification Level One] TicketID:
												// SR-12 will be violating at <breach time> (SLA:
												// Gold)".
												notifyMessage = query + "TicketID: " + requestID
														+ " will be violating at " + estimatedSLABreachTime + " (SLA: "
														+ slaName + ")";

												Genericnotificationdetails gnd = new Genericnotificationdetails(
														Integer.valueOf(0), Integer.valueOf(0), configurationID,
														genericNotifyID, notifyMessage, alertType, Integer.valueOf(0),
														Integer.valueOf(0), notifyID, notifyProfileType, problemId,
														this.slaGenericDao.getCurrentTime());

												this.genericNotificationDetailsDao
														.insertIntoGenericNotificationDetails(gnd);
											} else {
												String SMSnotifymessage = "";
												// toSqlLiteral quotes the template, so its quotes
												// and backslashes stay literal inside the function
												// call. problemId and slaId are appended as bare
												// numbers.
												SMSnotifymessage = (String) this.slaGenericDao.executeCondition(
														"SMS_TemplateBody(1," + toSqlLiteral(templateBody) + "," + problemId + ","
																+ slaId + ",0)");
												GenericNotificationLookup gnl = new GenericNotificationLookup(
														configurationID, genericNotifyID, slaId, problemId);

												this.genericNotificationLookupDAO
														.insertIntoGenericNotificationLookup(gnl);

												Genericnotificationdetails gnd = new Genericnotificationdetails(
														Integer.valueOf(0), Integer.valueOf(0), configurationID,
														genericNotifyID, SMSnotifymessage, alertType, Integer.valueOf(0),
														Integer.valueOf(0), notifyID, notifyProfileType, problemId,
														this.slaGenericDao.getCurrentTime());

												this.genericNotificationDetailsDao
														.insertIntoGenericNotificationDetails(gnd);

												SMSnotifymessage = "";
											}
										} else if (channelType.equals("010")) {
											if (templateBody.equals("")) {
												GenericNotificationLookup gnl = new GenericNotificationLookup(
														configurationID, genericNotifyID, slaId, problemId);

												this.genericNotificationLookupDAO
														.insertIntoGenericNotificationLookup(gnl);

												notifyMessage = query + "TicketID: " + requestID
														+ " will be violating at " + estimatedSLABreachTime + " (SLA: "
														+ slaName + ")";

												Genericnotificationdetails gnd = new Genericnotificationdetails(
														Integer.valueOf(0), Integer.valueOf(0), configurationID,
														genericNotifyID, notifyMessage, alertType, Integer.valueOf(0),
														Integer.valueOf(1), notifyID, notifyProfileType, problemId,
														this.slaGenericDao.getCurrentTime());

												this.genericNotificationDetailsDao
														.insertIntoGenericNotificationDetails(gnd);
											} else {
												String SMSnotifymessage = "";
												SMSnotifymessage = (String) this.slaGenericDao.executeCondition(
														"SMS_TemplateBody(1," + toSqlLiteral(templateBody) + "," + problemId + ","
																+ slaId + ",0)");
												GenericNotificationLookup gnl = new GenericNotificationLookup(
														configurationID, genericNotifyID, slaId, problemId);

												this.genericNotificationLookupDAO
														.insertIntoGenericNotificationLookup(gnl);

												Genericnotificationdetails gnd = new Genericnotificationdetails(
														Integer.valueOf(0), Integer.valueOf(0), configurationID,
														genericNotifyID, SMSnotifymessage, alertType, Integer.valueOf(0),
														Integer.valueOf(1), notifyID, notifyProfileType, problemId,
														this.slaGenericDao.getCurrentTime());

												this.genericNotificationDetailsDao
														.insertIntoGenericNotificationDetails(gnd);

												SMSnotifymessage = "";
											}
										} else if (channelType.equals("100")) {
											if (templateBody.equals("")) {
												GenericNotificationLookup gnl = new GenericNotificationLookup(
														configurationID, genericNotifyID, slaId, problemId);

												this.genericNotificationLookupDAO
														.insertIntoGenericNotificationLookup(gnl);

												notifyMessage = query + "TicketID: " + requestID
														+ " will be violating at " + estimatedSLABreachTime + " (SLA: "
														+ slaName + ")";

												Genericnotificationdetails gnd = new Genericnotificationdetails(
														Integer.valueOf(0), Integer.valueOf(0), configurationID,
														genericNotifyID, notifyMessage, alertType, Integer.valueOf(1),
														Integer.valueOf(0), notifyID, notifyProfileType, problemId,
														this.slaGenericDao.getCurrentTime());

												this.genericNotificationDetailsDao
														.insertIntoGenericNotificationDetails(gnd);
											} else {
												String SMSnotifymessage = "";
												SMSnotifymessage = (String) this.slaGenericDao.executeCondition(
														"SMS_TemplateBody(1," + toSqlLiteral(templateBody) + "," + problemId + ","
																+ slaId + ",0)");
												GenericNotificationLookup gnl = new GenericNotificationLookup(
														configurationID, genericNotifyID, slaId, problemId);

												this.genericNotificationLookupDAO
														.insertIntoGenericNotificationLookup(gnl);

												Genericnotificationdetails gnd = new Genericnotificationdetails(
														Integer.valueOf(0), Integer.valueOf(0), configurationID,
														genericNotifyID, SMSnotifymessage, alertType, Integer.valueOf(1),
														Integer.valueOf(0), notifyID, notifyProfileType, problemId,
														this.slaGenericDao.getCurrentTime());

												this.genericNotificationDetailsDao
														.insertIntoGenericNotificationDetails(gnd);

												SMSnotifymessage = "";
											}
										}
									}
								}
							} else {
								// With no start or end hour for today, there is no window, so this
								// configuration sends nothing on this run.
								this.logger.debug("----Empty block where businessHrsProfile is " + businessHrsProfile
										+ " and currentDay is " + currentDay + " holidaysProfile is " + holidaysProfile
										+ " and startDate is " + startDate + " and endDate is " + endDate);
							}
						}
					} else if (genericNotifyID.intValue() == 4 && genericNotifyChildID.intValue() == 0) {
						// Selects escalation entries whose first estimated breach is set, whose
						// first breach is still the zero date, and whose estimate falls within the
						// next intimationTimeMin minutes. With 30, a breach due in 20 minutes
						// matches and one due in 40 does not.
						List<EscalationLookup> escalationLookupList = this.escalationLookupDAO
								.getEscalationLookupList(
										"and estimatedEsca1BreachTime != cast('0000-00-00 00:00:00' as Timestamp) and esca1BreachTime = cast('0000-00-00 00:00:00' as Timestamp)"
												+ " and estimatedEsca1BreachTime > now() and estimatedEsca1BreachTime <= now() + "
												+ intimationTimeMin + " minute");

						for (EscalationLookup escalationLookup : escalationLookupList) {
							Integer slaId = escalationLookup.getSlaId();
							Integer problemId = escalationLookup.getProblemId();
							Date estimatedSLABreachTime = escalationLookup.getEstimatedEsca1BreachTime();
							Integer consider = null;
							String templateBody = "";
							// The check passes the literal 4, which equals genericNotifyID in this
							// branch, with problemId before slaId as in the SLA branch.
							GenericNotificationLookup genericNotificationLookup = this.genericNotificationLookupDAO
									.getGenericNotificationLookupBasedOnConfigId(configurationID, Integer.valueOf(4),
											problemId, slaId);

							if (genericNotificationLookup != null) {
								consider = genericNotificationLookup.getConfiguredValue();
							}
							if (consider == null) {
								GenericNotificationLookup gnl = new GenericNotificationLookup(configurationID,
										genericNotifyID, slaId, problemId);

								this.genericNotificationLookupDAO.insertIntoGenericNotificationLookup(gnl);

								// The ids are appended with no separator: message "Escalation "
								// with problemId 42 and slaId 7 gives "Escalation 427", and a null
								// configured message gives "null427".
								String tempNotifyMessage = notifyMessage + problemId + slaId;
								// This shorter constructor takes no problem id or profile type.
								// Its fifth argument is 0 in all three escalation branches and in
								// branch 7.
								Genericnotificationdetails gnd = new Genericnotificationdetails(configurationID,
										genericNotifyID, tempNotifyMessage, alertType, Integer.valueOf(0), notifyID,
										this.slaGenericDao.getCurrentTime());

								this.genericNotificationDetailsDao.insertIntoGenericNotificationDetails(gnd);
							}
						}
					} else if (genericNotifyID.intValue() == 5 && genericNotifyChildID.intValue() == 0) {
						// Same as branch 4, but on the second estimated and actual escalation
						// breach times, with 5 in the marker check.
						List<EscalationLookup> escalationLookupList = this.escalationLookupDAO
								.getEscalationLookupList(
										"and estimatedEsca2BreachTime != cast('0000-00-00 00:00:00' as Timestamp) and esca2BreachTime = cast('0000-00-00 00:00:00' as Timestamp)"
												+ " and estimatedEsca2BreachTime > now() and estimatedEsca2BreachTime <= now() + "
												+ intimationTimeMin + " minute");

						for (EscalationLookup escalationLookup : escalationLookupList) {
							Integer slaId = escalationLookup.getSlaId();
							Integer problemId = escalationLookup.getProblemId();
							Date estimatedSLABreachTime = escalationLookup.getEstimatedEsca1BreachTime();
							Integer consider = null;
							GenericNotificationLookup genericNotificationLookup = this.genericNotificationLookupDAO
									.getGenericNotificationLookupBasedOnConfigId(configurationID, Integer.valueOf(5),
											problemId, slaId);

							if (genericNotificationLookup != null) {
								consider = genericNotificationLookup.getConfiguredValue();
							}
							if (consider == null) {
								GenericNotificationLookup gnl = new GenericNotificationLookup(configurationID,
										genericNotifyID, slaId, problemId);

								this.genericNotificationLookupDAO.insertIntoGenericNotificationLookup(gnl);

								String tempNotifyMessage = notifyMessage + problemId + slaId;
								Genericnotificationdetails gnd = new Genericnotificationdetails(configurationID,
										genericNotifyID, tempNotifyMessage, alertType, Integer.valueOf(0), notifyID,
										this.slaGenericDao.getCurrentTime());

								this.genericNotificationDetailsDao.insertIntoGenericNotificationDetails(gnd);
							}
						}
					} else if (genericNotifyID.intValue() == 7 && genericNotifyChildID.intValue() != 0) {

						// Candidates come from the additional-parameter rows matching the child id
						// and intimation time. The child id takes the SLA id's place in the marker
						// check, the marker row and the message suffix.
						List<SdServicereqAdditionalparams> sdServicereqAdditionalparamsList = this.sdServicereqAdditionalparamsDAO
								.findAddtionalParmsList(genericNotifyChildID, intimationTimeMin);

						for (SdServicereqAdditionalparams sdServicereqAdditionalparams : sdServicereqAdditionalparamsList) {

							Integer problemId = sdServicereqAdditionalparams.getProblemId();
							String data = sdServicereqAdditionalparams.getData();
							Integer consider = null;
							GenericNotificationLookup genericNotificationLookup = this.genericNotificationLookupDAO
									.getGenericNotificationLookupBasedOnConfigId(configurationID, Integer.valueOf(7),
											problemId, genericNotifyChildID);
							if (genericNotificationLookup != null) {
								consider = genericNotificationLookup.getConfiguredValue();
							}
							if (consider == null) {
								GenericNotificationLookup gnl = new GenericNotificationLookup(configurationID,
										genericNotifyID, genericNotifyChildID, problemId);

								this.genericNotificationLookupDAO.insertIntoGenericNotificationLookup(gnl);

								// With child id 3 and problemId 42, the suffix "423" is appended
								// to the configured message.
								String tempNotifyMessage = notifyMessage + problemId + genericNotifyChildID;
								Genericnotificationdetails gnd = new Genericnotificationdetails(configurationID,
										genericNotifyID, tempNotifyMessage, alertType, Integer.valueOf(0), notifyID,
										this.slaGenericDao.getCurrentTime());

								this.genericNotificationDetailsDao.insertIntoGenericNotificationDetails(gnd);
							}
						}
					} else if (genericNotifyID.intValue() == 14 && genericNotifyChildID.intValue() == 0) {
						// Same pattern on the third estimated and actual escalation breach times,
						// with 14 in the marker check.
						List<EscalationLookup> escalationLookupList = this.escalationLookupDAO
								.getEscalationLookupList(
										"and estimatedEsca3BreachTime != cast('0000-00-00 00:00:00' as Timestamp) and esca3BreachTime = cast('0000-00-00 00:00:00' as Timestamp)"
												+ " and estimatedEsca3BreachTime > now() and estimatedEsca3BreachTime <= now() + "
												+ intimationTimeMin + " minute");

						for (EscalationLookup escalationLookup : escalationLookupList) {
							Integer slaId = escalationLookup.getSlaId();
							Integer problemId = escalationLookup.getProblemId();
							Date estimatedSLABreachTime = escalationLookup.getEstimatedEsca3BreachTime();
							Integer consider = null;
							GenericNotificationLookup genericNotificationLookup = this.genericNotificationLookupDAO
									.getGenericNotificationLookupBasedOnConfigId(configurationID, Integer.valueOf(14),
											problemId, slaId);

							if (genericNotificationLookup != null) {
								consider = genericNotificationLookup.getConfiguredValue();
							}
							if (consider == null) {
								GenericNotificationLookup gnl = new GenericNotificationLookup(configurationID,
										genericNotifyID, slaId, problemId);

								this.genericNotificationLookupDAO.insertIntoGenericNotificationLookup(gnl);

								String tempNotifyMessage = notifyMessage + problemId + slaId;
								Genericnotificationdetails gnd = new Genericnotificationdetails(configurationID,
										genericNotifyID, tempNotifyMessage, alertType, Integer.valueOf(0), notifyID,
										this.slaGenericDao.getCurrentTime());

								this.genericNotificationDetailsDao.insertIntoGenericNotificationDetails(gnd);
							}
						}

					}

				}

			}

		} catch (Exception e) {
			// No exception leaves the method. The caller gets 0 either way, so this log is the
			// only sign of a failure.
			this.logger.error(
					"Exception occured in GetGenericNotificationViolationInfo.java of method getGenericNotificationViolationInfo :: "
							+ e.getMessage(),
					e);
		}
		return value;
	}

	/**
	 * Parses text of the form yyyy-MM-dd HH:mm:ss. Null text, empty text and text that fails to
	 * parse (the failure is logged) all give null. SimpleDateFormat is lenient by default, so
	 * out-of-range fields such as minute 75 roll over instead of failing. A new formatter is made
	 * on each call, so no instance is shared between threads using this singleton bean.
	 */
	public Date convertDateStringToDateObject(String value) {
		Date date = null;
		try {
			if ((value != null) && (!value.equals("")))
				date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(value);
		} catch (Exception e) {
			this.logger.error(
					"Exception occured in GetGenericNotificationViolationInfo.java of method convertDateStringToDateObject :: "
							+ e.getMessage(),
					e);
		}
		return date;
	}

	/**
	 * Builds a single-quoted SQL string literal by doubling each backslash and then each single
	 * quote. For example, it's\x becomes 'it''s\\x'. A null value throws, which is why callers
	 * replace a null template with "" first.
	 */
	private static String toSqlLiteral(String value) {
		return "'" + value.replace("\\", "\\\\").replace("'", "''") + "'";
	}

}
