/*
 * Estimates, for one ticket, when each SLA attached to it will be breached, and writes those times
 * onto the ticket's escalation lookup rows together with pre-notification, grace-period and
 * per-level escalation times. For each lookup row it picks the business-hours and holiday
 * profiles, taking the ticket-level override first and then the SLA's escalation details. It then
 * derives a minute budget from the SLA's interval and next-business-day settings and walks the
 * ticket's time slices to find where that budget runs out, handing the rest to the forecasting
 * service. Weekdays, minute differences and date shifts are evaluated as SQL expressions through
 * the generic DAO. Results pass between steps as yyyy-MM-dd HH:mm:ss strings, converted by the two
 * helper methods. Next-business-day and dynamic modes also store NBD rows, saving them only when
 * none exist yet.
 */
package com.mivivik.itsm.sla.service.impl;

import com.mivivik.cmdb.dao.IGenericNotificationConfigDetailsDAO;
import com.mivivik.ims.model.GenericNotificationConfigDetails;
import com.mivivik.itsm.dao.IEscalationDetailsDAO;
import com.mivivik.itsm.dao.IEscalationDetailsNbdDAO;
import com.mivivik.itsm.dao.IEscalationLookupDAO;
import com.mivivik.itsm.dao.IEscalationTimeslotsDAO;
import com.mivivik.itsm.dao.ISdConfigSettingsDAO;
import com.mivivik.itsm.dao.ISlaprofileBusinesshrsDetailsDAO;
import com.mivivik.itsm.dao.ITicketTimeSliceInfoDAO;
import com.mivivik.itsm.dao.ticket.ISdServiceReqMasterDAO;
import com.mivivik.itsm.dao.ticket.ISdServicereqAdditionalparamsDAO;
import com.mivivik.itsm.model.EscalationDetails;
import com.mivivik.itsm.model.EscalationDetailsNbd;
import com.mivivik.itsm.model.EscalationLookup;
import com.mivivik.itsm.model.EscalationTimeslots;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicereqAdditionalparams;
import com.mivivik.itsm.model.SlaprofileBusinesshrsDetails;
import com.mivivik.itsm.model.TicketTimesliceinfo;
import com.mivivik.itsm.sla.dao.ISlaGenericDao;
import com.mivivik.itsm.sla.service.IGetDynamicBusinessHolidayProfiles;
import com.mivivik.itsm.sla.service.IGetForecastedTime;
import com.mivivik.itsm.sla.service.ISLAEstimatedViolationCalculation;
import com.mivivik.util.CollectionUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SLAEstimatedViolationCalculationImpl implements ISLAEstimatedViolationCalculation {

	private Logger logger = LoggerFactory.getLogger(SLAEstimatedViolationCalculationImpl.class);

	@Autowired
	private ISdServiceReqMasterDAO sdServiceReqMasterDAO;

	/**
	 * Evaluates ad-hoc SQL expressions such as dayofweek, timestampdiff and Timestampadd and
	 * returns their raw value, which callers cast to Number or String. It also supplies the
	 * database's current time and reads and stores escalation time-slot NBD rows.
	 */
	@Autowired
	private ISlaGenericDao slaGenericDao;

	@Autowired
	private ISdConfigSettingsDAO sdConfigSettingsDAO;

	@Autowired
	private IEscalationLookupDAO escalationLookupDAO;

	@Autowired
	private IEscalationDetailsDAO escalationDetailsDAO;

	@Autowired
	private ITicketTimeSliceInfoDAO ticketTimeSliceInfoDAO;

	@Autowired
	private ISlaprofileBusinesshrsDetailsDAO slaprofileBusinesshrsDetailsDAO;

	@Autowired
	private IEscalationDetailsNbdDAO escalationDetailsNbdDAO;

	@Autowired
	private ISdServicereqAdditionalparamsDAO sdServicereqAdditionalparamsDAO;

	@Autowired
	private IEscalationTimeslotsDAO escalationTimeslotsDAO;
	
	/**
	 * Turns an anchor time plus a minute budget into a due-time string under the chosen
	 * business-hours and holiday profiles. It also computes the percentage-based pre-notify times.
	 */
	@Autowired
	private IGetForecastedTime forecastedTime;
	
	/**
	 * Supplies per-ticket profile overrides that take precedence over the profiles configured on
	 * the SLA.
	 */
	@Autowired
	private IGetDynamicBusinessHolidayProfiles dynamicBusinessHolidayProfiles;
	
	@Autowired
	private IGenericNotificationConfigDetailsDAO genericNotificationConfigDetailsDAO;
	
	/**
	 * Returns problemId unchanged in every case; the useful result is the side effects on the
	 * lookup entities and the NBD rows. sdServiceReqMaster is used only to find the project whose
	 * SLA_GRACE_TIME_CONSIDER setting decides whether grace times are estimated. All lookup rows
	 * are processed inside one try, so any exception (a missing detail or slice row, a non-numeric
	 * escalation minute, an unparsable time) stops the whole run, is logged, and does not
	 * propagate out of this transactional method.
	 */
	@Override
	@Transactional
	public Integer estimateSLACalculation(Integer problemId, SdServiceReqMaster sdServiceReqMaster) {
		try {
			
			Integer projectId = sdServiceReqMaster.getSdProjectMaster().getProjectId();
			String graceTimeConsider = sdConfigSettingsDAO.getSdSettingValue("SLA_GRACE_TIME_CONSIDER",projectId,0);
			List<EscalationLookup> escalationLookupList = escalationLookupDAO.getEscalationLookupForTicketId(problemId);
			if(CollectionUtil.isNotEmpty(escalationLookupList))
			{
				for(EscalationLookup el : escalationLookupList)
				{
					Integer bussinessHrsProfile = 0;
					Integer holidaysProfile = 0;
					// Ticket-level overrides are fetched again for every lookup row: selector 2
					// yields the business-hours profile and selector 1 the holiday profile. A null
					// answer becomes 0, and 0 then means falling back to the SLA's own profiles
					// from its escalation details below.
					bussinessHrsProfile = dynamicBusinessHolidayProfiles.getDynamicBusinessHolidayProfilesID(2,problemId);
					holidaysProfile = dynamicBusinessHolidayProfiles.getDynamicBusinessHolidayProfilesID(1,problemId);
					if(bussinessHrsProfile == null)
						bussinessHrsProfile = 0;
					if(holidaysProfile == null)
						holidaysProfile = 0;
					
					Integer slaId = el.getSlaId();
					// Parses the HH:mm:ss text the database returns for a slice start, so the
					// parsed value carries only a time of day for the cut-off comparison.
					SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
					
					// The SLA's escalation details supply the interval mode, resolve and grace
					// minutes, the next-business-day settings and the optional additional field id
					// used throughout this iteration.
					EscalationDetails ed = escalationDetailsDAO.getEscalationDetailsBySLAId(slaId);
					if(bussinessHrsProfile  == 0)
						bussinessHrsProfile  = ed.getBusinessHrsProfile();

					if(holidaysProfile  == 0)
						holidaysProfile  = ed.getHolidaysProfile() ;
					
					
					// dynamicSLA becomes 1 only in additional-field mode, and it then suppresses
					// the slice walk for the rest of this lookup row, including the escalation
					// loop. isNbdWithCutOffTime becomes 1 in cut-off mode and later pins the due
					// time to the business day's end hour.
					Integer dynamicSLA = 0;
					Integer isNbdWithCutOffTime = 0;
					Date endHour = null;
					Integer timeLeft = 0;
					Integer type = 0;
					Integer count = 0;
					String estimatedSlaBreachTimeStr = "";
					String estimatedPreNotifyTime = "";
					String timePeriod =  "";	
					Integer intervalTime = ed.getIntervalTime();
					Integer nbdCutOffTime = ed.getNbdCutoffTime();
					Integer nbdWithoutCutOffTimeBusinessday = ed.getNbdWithoutCutofftimeBusinessday();
					Date nbdWithCutOffTime = null;
					Integer nbdWithBeforeCutOffTimeBusinessday = ed.getNbdWithBeforeCutofftimeBusinessday();
					Integer nbdWithAfterCutOffTimeBusinessday = ed.getNbdWithAfterCutofftimeBusinessday();
					Integer additionalFieldId = ed.getAdditionalfieldid();
					
					if(ed.getNbdWithCutofftime() != null)
						nbdWithCutOffTime = ed.getNbdWithCutofftime();
					
					
					// Four modes are recognised from intervalTime and nbdCutOffTime; any other
					// combination leaves timeLeft and type at 0. Plain mode takes the resolve
					// minutes directly, and NBD without cut-off uses the configured business-day
					// minutes with type 1.
					if(intervalTime == 1 && nbdCutOffTime == 0)
					{
						timeLeft = ed.getResolveTimeMin();
						type = 0;	
					}	
					else if(intervalTime == 2 && nbdCutOffTime == 1)
					{
						timeLeft = nbdWithoutCutOffTimeBusinessday;
						type = 1;	
					}	
					else if(intervalTime == 2 && nbdCutOffTime == 2 && nbdWithCutOffTime != null)
					{
						Date startDate = null;
						Date startDateTime = null;
						Integer weekDayOfStartDate = 0;
						Integer cumulativeValidTime = 0;
						Integer businessDayInMin = 0;
						Integer businessDayCount = 0;	
						TicketTimesliceinfo ticketTimesliceinfo = ticketTimeSliceInfoDAO.getTicketTimeSliceInfo(problemId, slaId);
						startDate = ticketTimesliceinfo.getTimeperiod();
						if(startDate != null)
						{
							// The weekday comes from the database's dayofweek, so it follows the
							// same numbering used to fetch the business-hours row for that day.
							weekDayOfStartDate = ((Number)slaGenericDao.executeCondition("dayofweek('"+startDate+"')")).intValue();
							startDateTime = simpleDateFormat.parse(""+slaGenericDao.executeCondition("time_format('"+startDate+"','%T')"));
						}
						
						SlaprofileBusinesshrsDetails slaprofileBusinesshrsDetails = slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetails(bussinessHrsProfile,weekDayOfStartDate,2);
						endHour = slaprofileBusinesshrsDetails.getEndHour();
						cumulativeValidTime = slaprofileBusinesshrsDetails.getCumulativeValidTime();
						// count is the number of NBD rows already stored. A row is saved (code 2
						// before the cut-off, code 3 after) only when none exist, so a
						// recalculation adds no duplicates.
						List<EscalationDetailsNbd> escalationDetailsNbds =  escalationDetailsNbdDAO.getEscalationDetailsNBDList(problemId, slaId);
						if(CollectionUtil.isNotEmpty(escalationDetailsNbds))
							count = escalationDetailsNbds.size();	
						if(startDateTime != null && startDateTime.compareTo(nbdWithCutOffTime) <= 0)
						{
							businessDayInMin = nbdWithBeforeCutOffTimeBusinessday;
							if(count == 0)
							{
								EscalationDetailsNbd escalationDetailsNbd = new EscalationDetailsNbd(problemId, 1, slaId, 2, businessDayInMin);
								escalationDetailsNbdDAO.saveEscalationDetailsNbd(escalationDetailsNbd);
							}
							// Whole days are counted with integer division, and each day is worth
							// the profile's cumulative valid minutes. For example, 2880 minutes
							// with a cumulative valid time of 540 gives 2 × 540 = 1080, while 2000
							// minutes gives only 1 day because the remainder is dropped.
							businessDayCount = businessDayInMin/1440;
							businessDayCount = businessDayCount * cumulativeValidTime;
						}	
						else
						{
							businessDayInMin = nbdWithAfterCutOffTimeBusinessday;
							if(count == 0)	
							{
								EscalationDetailsNbd escalationDetailsNbd = new EscalationDetailsNbd(problemId, 1, slaId, 3, businessDayInMin);
								escalationDetailsNbdDAO.saveEscalationDetailsNbd(escalationDetailsNbd);
							}	
							businessDayCount = businessDayInMin/1440;
							businessDayCount = businessDayCount * cumulativeValidTime;
						}	
						isNbdWithCutOffTime = 1;
						
						// A positive value yields a business-minute budget forecast in mode 0.
						// Zero makes the budget the minutes from the slice start to that day's end
						// hour, so a start of 14:30 with an end hour of 18:00 gives 210. In that
						// case an NBD row with code 1 is saved if none exists yet.
						if(businessDayInMin > 0)
						{
							timeLeft = businessDayCount;
							type = 0;
						}	
						else if(businessDayInMin == 0)
						{
							timeLeft = ((Number)slaGenericDao.executeCondition(" timestampdiff(minute,'"+startDate+"',concat(date_format('"+startDate+"','%Y-%m-%d'),' "+"\"" + endHour + "\""+"'))")).intValue();
							List<EscalationDetailsNbd> escalationDetailsNbds1 =  escalationDetailsNbdDAO.getEscalationDetailsNBDList(problemId, slaId);
							if(CollectionUtil.isNotEmpty(escalationDetailsNbds1))
								count = escalationDetailsNbds1.size();
							if(count == 0)
							{
								EscalationDetailsNbd escalationDetailsNbd = new EscalationDetailsNbd(problemId, 1, slaId, 1, timeLeft);
								escalationDetailsNbdDAO.saveEscalationDetailsNbd(escalationDetailsNbd);
							}	
							type = 1;		
						}	
					}	
					else if(intervalTime == 3 && nbdCutOffTime == 0 && additionalFieldId != null)	
					{
						Date startDate = null;
						String endDate = "";
						TicketTimesliceinfo ticketTimesliceinfo = ticketTimeSliceInfoDAO.getTicketTimeSliceInfo(problemId, slaId);
						startDate = ticketTimesliceinfo.getTimeperiod();
						List<SdServicereqAdditionalparams> sdServicereqAdditionalparamsList = sdServicereqAdditionalparamsDAO.findAddtionalParms(additionalFieldId,problemId);
						if(CollectionUtil.isNotEmpty(sdServicereqAdditionalparamsList))
							endDate = sdServicereqAdditionalparamsList.get(0).getData();
						dynamicSLA = 1;
						if (endDate != null && !endDate.equals("")) {
							// the end date comes from a ticket field, so it is escaped as an SQL literal
							Object obj = slaGenericDao
									.executeCondition("timestampdiff(minute,'" + startDate + "','"
											+ endDate.replace("\\", "\\\\").replace("'", "''") + "')");
							// A null result from the database leaves timeLeft at 0.
							if(obj != null)
								timeLeft = ((Number) obj).intValue();
							timePeriod = (String) slaGenericDao
									.executeCondition("Timestampadd(Minute," + timeLeft + ",'" + startDate + "')");
						}
						Integer resolveTimeMinDynamic = 0;
						List<EscalationDetailsNbd> escalationDetailsNbds1 =  escalationDetailsNbdDAO.getEscalationDetailsNBDList(problemId, slaId);
						if(CollectionUtil.isNotEmpty(escalationDetailsNbds1))
						 {
						  count = escalationDetailsNbds1.size();
						  if(escalationDetailsNbds1.get(0).getResolveTimeMin() != null)
							  resolveTimeMinDynamic = escalationDetailsNbds1.get(0).getResolveTimeMin();
						 }
						// The stored NBD row is replaced (delete all, then save with code 4) when
						// none exists or the first row's resolve minutes are 0. Otherwise the
						// first loaded row's resolve minutes are set to the new budget.
						if(count == 0 || (resolveTimeMinDynamic != null && resolveTimeMinDynamic == 0)) {
						    escalationDetailsNbdDAO.deleteEscalationDetailsNBD(problemId, slaId);
						    EscalationDetailsNbd escalationDetailsNbd = new EscalationDetailsNbd(problemId, 1, slaId, 4, timeLeft);
							escalationDetailsNbdDAO.saveEscalationDetailsNbd(escalationDetailsNbd);
						}else if (escalationDetailsNbds1 != null && escalationDetailsNbds1.size() > 0 && escalationDetailsNbds1.get(0).getResolveTimeMin() != null) {
							escalationDetailsNbds1.get(0).setResolveTimeMin(timeLeft);
						}
						type = 0;
					}
					// Slice walk: the ticket's time slices are consumed in order until the budget
					// would be exceeded, and the remainder is forecast from there.
					if(dynamicSLA == 0)
					{
						Integer isStateConsider = 0;
						Integer validTime = 0;
						Date timePeriodSliceInfo = null;
						Integer tempIsStateconsider = 1;
						Integer totalTimeConsider = 0;
						Date tempTimePeriodSliceInfo = null;
						Integer timeDiff = 0;
						List<TicketTimesliceinfo> ticketTimesliceinfoList = ticketTimeSliceInfoDAO.getTicketTimeSliceInfoList(problemId, slaId);
						// find the time slice in which the remaining time runs out
						if(CollectionUtil.isNotEmpty(ticketTimesliceinfoList))
						{
							// A slice's valid minutes count only if the previous slice's
							// isstateConsider was 1; the first slice always counts. The overflow
							// check runs for every slice, and on overflow that slice is taken back
							// out of the total while the anchor stays at the previous slice's
							// time. Example: a budget of 240 and slices of 100 (state 1), 60
							// (state 0), 50 (state 1) and 200 give totals 100, 160, 160 (the third
							// is skipped), then 360, which overflows. The total falls back to 160
							// and the anchor is the third slice's time.
							for(TicketTimesliceinfo tt : ticketTimesliceinfoList)
							{
								isStateConsider = tt.getIsstateConsider();
								validTime = tt.getValidTime();
								timePeriodSliceInfo = tt.getTimeperiod();
								
								if(tempIsStateconsider == 1)
									totalTimeConsider += validTime;
									if(timeLeft < totalTimeConsider)
									{
										totalTimeConsider -= validTime;
										if(tempTimePeriodSliceInfo == null)
											tempTimePeriodSliceInfo = timePeriodSliceInfo;
										break;
									}
										tempIsStateconsider = isStateConsider;
										tempTimePeriodSliceInfo = timePeriodSliceInfo;
							}
						}
						
						// With no slices, the anchor is the database's current time and the whole
						// budget is forecast from now.
						if(tempTimePeriodSliceInfo == null)
							tempTimePeriodSliceInfo = slaGenericDao.getCurrentTime();
						if(timeLeft < totalTimeConsider)
						{
								timeDiff = totalTimeConsider - timeLeft;
								timePeriod = (String) slaGenericDao
										.executeCondition("Timestampadd(Minute," + timeLeft + ",'" + tempTimePeriodSliceInfo + "')");
						}
						else
						{
							// The remaining budget, 240 − 160 = 80 minutes in the example, is
							// projected from the anchor through the business-hours and holiday
							// profiles, and the due time comes back as a string.
							timeDiff = timeLeft - totalTimeConsider;
							timeLeft = timeDiff;
							timePeriod = forecastedTime.getForecastedTime(tempTimePeriodSliceInfo.toString(),bussinessHrsProfile, holidaysProfile,timeLeft, type, 0,additionalFieldId, 0);
						}
					}
					// In cut-off mode only the forecast's date is kept. The business-hours row for
					// that date's weekday supplies the end hour, and substring_index plus
					// concat_ws rebuild the string as that date plus the end hour, so a forecast
					// of 11:20 becomes 18:00 when the end hour is 18:00.
					if(isNbdWithCutOffTime == 1)
					{
						Integer weekDayOfTimePeriod = 0;
						
						if(timePeriod != null)
							weekDayOfTimePeriod = ((Number)slaGenericDao.executeCondition("dayofweek('"+timePeriod+"')")).intValue();
						
						SlaprofileBusinesshrsDetails slaprofileBusinesshrsDetails = slaprofileBusinesshrsDetailsDAO
								.getSlaprofileBusinesshrsDetails(bussinessHrsProfile,weekDayOfTimePeriod,2);
						endHour = slaprofileBusinesshrsDetails.getEndHour();
						timePeriod = (String) slaGenericDao
								.executeCondition("concat_ws('',substring_index('"+timePeriod+"',' ',1),' ','"+endHour+"')");
					}
					// An empty or unparsable timePeriod gives null, and null is then written as
					// the estimated breach time.
					Date tempDate = convertDateStringToDateObject(timePeriod);
					EscalationLookup entityEL = escalationLookupDAO.getEscalationLookupForProblemIdAndSlaId(problemId, slaId);
					if(entityEL != null)
						entityEL.setEstimatedSlabreachTime(tempDate);
					
					// The lookup row is fetched again and its stored breach time is read back and
					// formatted, giving the string the percentage forecast needs.
					EscalationLookup preNotifyEntityEL = escalationLookupDAO.getEscalationLookupForProblemIdAndSlaId(problemId, slaId);
					if(preNotifyEntityEL != null) {
						Date estimatedSlaBreachTime = preNotifyEntityEL.getEstimatedSlabreachTime();
						estimatedSlaBreachTimeStr = convertDateObjectToDateString(estimatedSlaBreachTime);
						List<GenericNotificationConfigDetails> preNotificationList =  
								genericNotificationConfigDetailsDAO.getGenericNotificationConfigDetailsList(slaId);
							if(!CollectionUtil.isEmpty(preNotificationList)) {
								// Only configurations with preNotifyType 2 are handled. The
								// forecaster places each pre-notify time between the database's
								// current time and the estimated breach, using intimationPercent
								// and the two profiles. Levels 1 and 2 fill the two pre-notify
								// fields; other levels are computed but not stored.
								for(GenericNotificationConfigDetails configDetails : preNotificationList) {
									Integer notificationLevel = configDetails.getNotificationLevel().intValue();
									Integer  preNotifyType = configDetails.getPreNotifyType();
									if(preNotifyType == 2) {
										Integer intimationPercent = configDetails.getIntimationPercent();
										Date currentTime = slaGenericDao.getCurrentTime();
										estimatedPreNotifyTime = forecastedTime.getForecastedTimeBasedOnPercentage(currentTime,
												bussinessHrsProfile, holidaysProfile, estimatedSlaBreachTimeStr, intimationPercent);
										Date tempEstimatedPreNotifyTime = convertDateStringToDateObject(estimatedPreNotifyTime);
										if(notificationLevel == 1) {
											preNotifyEntityEL.setEstimatedPreNotify1Time(tempEstimatedPreNotifyTime);

										}else if(notificationLevel == 2) {
											preNotifyEntityEL.setEstimatedPreNotify2Time(tempEstimatedPreNotifyTime);

										}
									}
								}
							}
					}
					
					
					// Grace estimation runs only when the project setting is exactly "1" and the
					// SLA has positive grace minutes. The budget is the grace minutes alone,
					// walked through the same slices as above and forecast with mode 0 and no
					// additional field. The result goes to the grace-period breach time.
					if("1".equals(graceTimeConsider))
					{
						timeLeft = ed.getGraceTimeMin();
						if(timeLeft != null && timeLeft > 0)
						{
							Integer isStateConsider = 0;
							Integer validTime = 0;
							Date timePeriodSliceInfo = null;
							Integer tempIsStateconsider = 1;
							Integer totalTimeConsider = 0;
							Date tempTimePeriodSliceInfo = null;
							Integer timeDiff = 0;
							List<TicketTimesliceinfo> ticketTimesliceinfoList = ticketTimeSliceInfoDAO.getTicketTimeSliceInfoList(problemId, slaId);
							if(CollectionUtil.isNotEmpty(ticketTimesliceinfoList))
							{
								for(TicketTimesliceinfo tt : ticketTimesliceinfoList)
								{
									isStateConsider = tt.getIsstateConsider();
									validTime = tt.getValidTime();
									timePeriodSliceInfo = tt.getTimeperiod();
									
									if(tempIsStateconsider == 1)
										totalTimeConsider += validTime;
										if(timeLeft < totalTimeConsider)
										{
											totalTimeConsider -= validTime;
											if(tempTimePeriodSliceInfo == null)
												tempTimePeriodSliceInfo = timePeriodSliceInfo;
											break;
										}
											tempIsStateconsider = isStateConsider;
											tempTimePeriodSliceInfo = timePeriodSliceInfo;
								}
							}
							
							if(tempTimePeriodSliceInfo == null)
								tempTimePeriodSliceInfo = slaGenericDao.getCurrentTime();
							if(timeLeft < totalTimeConsider)
							{
									timeDiff = totalTimeConsider - timeLeft;
									timePeriod = (String) slaGenericDao
											.executeCondition("Timestampadd(Minute," + timeLeft + ",'" + tempTimePeriodSliceInfo + "')");
							}
							else
							{
								timeDiff = timeLeft - totalTimeConsider;
								timeLeft = timeDiff;
								timePeriod = forecastedTime.getForecastedTime(tempTimePeriodSliceInfo.toString(),bussinessHrsProfile, holidaysProfile,timeLeft, 0, 0,0, 0);
							}
							Date tempDateGrace = convertDateStringToDateObject(timePeriod);
							entityEL = escalationLookupDAO.getEscalationLookupForProblemIdAndSlaId(problemId, slaId);
							if(entityEL != null)
								entityEL.setEstimatedGracePeriodBreachTime(tempDateGrace);
						}	
							
					}	
						// Escalation pass: for every escalation time slot of the SLA, a budget is
						// rebuilt from the same mode rules plus the slot's own minutes and
						// forecast the same way.
						Integer count1 = 0;
						Integer typeNew = 0;
						Integer daysAfterCreation = 0;
						Integer escaLevel = 0;
						String escaTime = "";
						Integer escaTimeMin = 0;
						Integer notifyId = 0;
						Integer notifyProfileType =0;
						Integer preNotifyType = 0;
						List<EscalationTimeslots> escalationTimeslotsList = escalationTimeslotsDAO.getEscalationTimeslotsList(slaId);
						if(CollectionUtil.isNotEmpty(escalationTimeslotsList))
						{
							for(EscalationTimeslots escalationTimeslots : escalationTimeslotsList)
							{
							  escaLevel = escalationTimeslots.getId().getEscaLevel();
							  // Slot minutes are stored as text, so a non-numeric value throws and
							  // ends the whole calculation through the outer catch.
							  escaTimeMin = Integer.parseInt(escalationTimeslots.getEscaTimeMin());
							  escaTime = escalationTimeslots.getEscaTime();
							  notifyId = escalationTimeslots.getNotifyId();
							  notifyProfileType =escalationTimeslots.getNotifyProfileType();
							  daysAfterCreation = 0;
							  // Plain mode uses the slot minutes alone as the budget. NBD without
							  // cut-off adds them to the business-day minutes (for example 1440 +
							  // 60 = 1500) and forecasts with type and preNotifyType 1.
							  if(intervalTime.intValue()  == 1 && nbdCutOffTime.intValue()  == 0)
								{
									timeLeft = escaTimeMin;
									type = 0; // (0-Direct SLAFactor, 1- NBD)
									preNotifyType = 0;
								}	
								else if(intervalTime.intValue()  == 2 && nbdCutOffTime.intValue() == 1)
								{
									timeLeft = nbdWithoutCutOffTimeBusinessday + escaTimeMin;
									type = 1; // (0-Direct SLAFactor, 1- NBD)
									preNotifyType = 1;
								}	
								else if(intervalTime.intValue() == 2 && nbdCutOffTime.intValue() == 2 && nbdWithCutOffTime != null)
								{
									Date startDate = null;
									Date startDateTime = null;
									Integer weekDayOfStartDate = 0;
									Integer cumulativeValidTime = 0;
									Integer businessDayInMin = 0;
									Integer businessDayCount = 0;	
									TicketTimesliceinfo ticketTimesliceinfo = ticketTimeSliceInfoDAO.getTicketTimeSliceInfo(problemId, slaId);
									startDate = ticketTimesliceinfo.getTimeperiod();
									if(startDate != null)
									{
										weekDayOfStartDate = ((Number)slaGenericDao.executeCondition("dayofweek('"+startDate+"')")).intValue();
										startDateTime = simpleDateFormat.parse(""+slaGenericDao.executeCondition("time_format('"+startDate+"','%T')"));
									}
									
									SlaprofileBusinesshrsDetails slaprofileBusinesshrsDetails = slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetails(bussinessHrsProfile,weekDayOfStartDate,2);
									endHour = slaprofileBusinesshrsDetails.getEndHour();
									// count1 is the number of NBD time-slot rows already stored
									// for this level. One is saved with the notify settings (code
									// 2 before the cut-off, code 3 after) only if none exists.
									// Unlike the SLA pass, a positive value is used as raw minutes
									// with type 1 rather than converted through cumulative valid
									// time.
									count1 = slaGenericDao.getEscalationTimeSlotsNBDCount(problemId, slaId, escaLevel);
									if(startDateTime != null && startDateTime.compareTo(nbdWithCutOffTime) <= 0)
									{
										businessDayInMin = nbdWithBeforeCutOffTimeBusinessday + escaTimeMin;
										 if(count1 == 0)
											 slaGenericDao.saveEscalationTimeSlotsNbd(problemId, slaId, escaLevel
													 , businessDayInMin, 2, notifyId,notifyProfileType);
									}	
									else
									{
										businessDayInMin = nbdWithAfterCutOffTimeBusinessday + escaTimeMin;
										if(count1 == 0)
											slaGenericDao.saveEscalationTimeSlotsNbd(problemId, slaId, escaLevel
													 , businessDayInMin, 3, notifyId,notifyProfileType);
									}
									// Set whichever side of the cut-off applied, so the escalation
									// due time is also pinned to the end hour.
									isNbdWithCutOffTime = 1;
									
									if(businessDayInMin > 0)
									{
										timeLeft = businessDayInMin;
										type = 1; // (0-Direct SLAFactor, 1- NBD)
										preNotifyType = 1;
										
									}	
									else if(businessDayInMin == 0)
									{
										timeLeft = ((Number)slaGenericDao.executeCondition("timestampdiff(minute,'"+startDate+"',concat(date_format('"+startDate+"','%Y-%m-%d'),' "+"\"" + endHour + "\""+"'))")).intValue();
										List<EscalationDetailsNbd> escalationDetailsNbds1 =  escalationDetailsNbdDAO.getEscalationDetailsNBDList(problemId, slaId);
										if(CollectionUtil.isNotEmpty(escalationDetailsNbds1))
											count = escalationDetailsNbds1.size();
										if(count == 0)
										{
											EscalationDetailsNbd escalationDetailsNbd = new EscalationDetailsNbd(problemId, 1, slaId, 1, businessDayInMin);
											escalationDetailsNbdDAO.saveEscalationDetailsNbd(escalationDetailsNbd);
										}	
										type = 1; // (0-Direct SLAFactor, 1- NBD)	
									}	
								}	
								else if(intervalTime.intValue() == 3 && nbdCutOffTime.intValue() == 0 && additionalFieldId != null)	
								{
									Date startDate = null;
									String endDate = "";
									TicketTimesliceinfo ticketTimesliceinfo = ticketTimeSliceInfoDAO.getTicketTimeSliceInfo(problemId, slaId);
									startDate = ticketTimesliceinfo.getTimeperiod();
									List<SdServicereqAdditionalparams> sdServicereqAdditionalparamsList = sdServicereqAdditionalparamsDAO.findAddtionalParms(additionalFieldId,problemId);
									if(CollectionUtil.isNotEmpty(sdServicereqAdditionalparamsList))
										endDate = sdServicereqAdditionalparamsList.get(0).getData();
									dynamicSLA = 1;
									if(endDate != null && !endDate.equals(""))
									{
										// the end date comes from a ticket field, so it is escaped as an SQL literal
										Object obj = slaGenericDao.executeCondition("timestampdiff(minute,'"+startDate+"','"
												+endDate.replace("\\", "\\\\").replace("'", "''")+"')+"+escaTimeMin);
										if(obj != null)
											timeLeft = ((Number)(obj)).intValue();
										timePeriod = (String) slaGenericDao
												.executeCondition("Timestampadd(Minute,"+timeLeft+",'"+startDate+"')");
										count = slaGenericDao.getEscalationTimeSlotsNBDCount(problemId, slaId, escaLevel);
										if(count == 0)
											slaGenericDao.saveEscalationTimeSlotsNbd(problemId, slaId, escaLevel
													 , timeLeft, 3, notifyId,notifyProfileType);
												
										type = 0; // (0-Direct SLAFactor, 1- NBD)	
										preNotifyType = 0;
									} 
								}
								// Same slice walk as the SLA pass, now also passing preNotifyType
								// and the additional field id to the forecaster.
								if(dynamicSLA ==  0)
								{
									Integer isStateConsider = 0;
									Integer validTime = 0;
									Date timePeriodSliceInfo = null;
									Integer tempIsStateconsider = 1;
									Integer totalTimeConsider = 0;
									Date tempTimePeriodSliceInfo = null;
									Integer timeDiff = 0;
									List<TicketTimesliceinfo> ticketTimesliceinfoList = ticketTimeSliceInfoDAO.getTicketTimeSliceInfoList(problemId, slaId);
									if(CollectionUtil.isNotEmpty(ticketTimesliceinfoList))
									{
										for(TicketTimesliceinfo tt : ticketTimesliceinfoList)
										{
											isStateConsider = tt.getIsstateConsider();
											validTime = tt.getValidTime();
											timePeriodSliceInfo = tt.getTimeperiod();
											
											if(tempIsStateconsider == 1)
												totalTimeConsider += validTime;
												if(timeLeft < totalTimeConsider)
												{
													totalTimeConsider -= validTime;
													if(tempTimePeriodSliceInfo == null)
														tempTimePeriodSliceInfo = timePeriodSliceInfo;
													break;
												}
													tempIsStateconsider = isStateConsider;
													tempTimePeriodSliceInfo = timePeriodSliceInfo;
										}
									}
									
									if(tempTimePeriodSliceInfo == null)
										tempTimePeriodSliceInfo = slaGenericDao.getCurrentTime();
									if(timeLeft < totalTimeConsider)
									{
										timeDiff = totalTimeConsider - timeLeft;
										timePeriod = (String) slaGenericDao
												.executeCondition("Timestampadd(Minute," + timeLeft + ",'" + tempTimePeriodSliceInfo + "')");
									}
									else
									{
										timeDiff = timeLeft - totalTimeConsider;
										timeLeft = timeDiff;
										timePeriod = forecastedTime.getForecastedTime(tempTimePeriodSliceInfo.toString(),bussinessHrsProfile, holidaysProfile,timeLeft, type,preNotifyType,additionalFieldId, 0);
									}
								}
								
								// Only escalation levels 1 to 3 have fields on the lookup row;
								// results for other levels are dropped.
								Date tempDateEsca = convertDateStringToDateObject(timePeriod);
								entityEL = escalationLookupDAO.getEscalationLookupForProblemIdAndSlaId(problemId, slaId);
								switch (escaLevel) {
								case 1:
									if(entityEL != null)
										 entityEL.setEstimatedEsca1BreachTime(tempDateEsca);
									break;
								case 2:
									if(entityEL != null)
										 entityEL.setEstimatedEsca2BreachTime(tempDateEsca);
									break;
								case 3:
									if(entityEL != null)
										entityEL.setEstimatedEsca3BreachTime(tempDateEsca);
									break;
								}
							}
						}	
				}	
				
			}	
		} catch (Exception e) {
			// Any failure ends processing of all remaining lookup rows, and the caller still
			// receives problemId.
			logger.error("Exception occured in SLAEstimatedViolationCalculationImpl.java in method estimateSLACalculation :: "+e.getMessage(), e);
		}
	
		return problemId;
	}	
	
	/**
	 * Parses the yyyy-MM-dd HH:mm:ss strings produced by the SQL expressions and the forecaster.
	 * Null or empty input gives null without logging, and text that does not match the pattern is
	 * logged and also gives null. A fresh SimpleDateFormat is created per call because that class
	 * keeps mutable parse state.
	 */
	public Date convertDateStringToDateObject(String value)
	 {
	  Date date = null;
	  try {
		  if(value != null && !value.equals("")) {
		        date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(value);
		  }
	   
	  } catch (Exception e) {
			logger.error("Exception occured in SLAEstimatedViolationCalculationImpl.java in method convertDateStringToDateObject :: "+e.getMessage(), e);
	  }
	  return date;
	  
	 }
	
	/**
	 * Formats a date into the same yyyy-MM-dd HH:mm:ss pattern that the forecaster reads. A null
	 * date makes format throw; the exception is logged and the empty string returned, which the
	 * caller passes on as the breach-time string.
	 */
	public String convertDateObjectToDateString(Date value)
	 {
	  String date = "";
	  try {
	        date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value);
	  } catch (Exception e) {
			logger.error("Exception occured in SLAEstimatedViolationCalculationImpl.java in method convertDateObjectToDateString :: "+e.getMessage(), e);
	  }
	  return date;
	  
	 }
	
}
