/*
 * Computes the valid business minutes between two instants, using a business-hours profile and a
 * holidays profile chosen per problem. For a span within one day, the start and end are clamped to
 * that day's business window and moved out of any gap row they fall inside. The result is then a
 * database timestamp difference minus the gap minutes. For a span over several days, the total is
 * the first day's remainder up to business end, plus each later working day's stored cumulative
 * valid time, plus the final day's part up to the end time. Day-of-week numbers, next-day
 * arithmetic and time differences are all evaluated by expressions passed to slaGenericDao, and
 * times travel between steps as "yyyy-MM-dd HH:mm:ss" strings.
 */
package com.mivivik.itsm.sla.service.impl;

import com.mivivik.itsm.dao.IEscalationDetailsDAO;
import com.mivivik.itsm.dao.ISlaprofileBusinesshrsDetailsDAO;
import com.mivivik.itsm.dao.ISlaprofileHolidaysDetailsDAO;
import com.mivivik.itsm.model.EscalationDetails;
import com.mivivik.itsm.model.SlaprofileBusinesshrsDetails;
import com.mivivik.itsm.model.SlaprofileHolidaysDetails;
import com.mivivik.itsm.sla.dao.ISlaGenericDao;
import com.mivivik.itsm.sla.service.IGetDynamicBusinessHolidayProfiles;
import com.mivivik.itsm.sla.service.ISLAValidTime;
import com.mivivik.util.CollectionUtil;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SLAValidTimeImpl implements ISLAValidTime{
	private Logger logger = LoggerFactory.getLogger(SLAValidTimeImpl.class);
	
	@Autowired
	private ISlaGenericDao slaGenericDao;
	@Autowired
	private IEscalationDetailsDAO escalationDetailsDAO;
	@Autowired
	private ISlaprofileBusinesshrsDetailsDAO slaprofileBusinesshrsDetailsDAO;
	@Autowired
	private ISlaprofileHolidaysDetailsDAO slaprofileHolidaysDetailsDAO;
	@Autowired
	private IGetDynamicBusinessHolidayProfiles dynamicBusinessHolidayProfiles;
	
	/**
	 * Returns minutes; slaID is not read. A ParseException from the day loop is logged and
	 * whatever was summed so far is returned.
	 */
	@SuppressWarnings("unused")
	@Override
	public Integer getSLAValidTime(Date startTime1, Integer slaID, Date endTime1, Integer problemID,
			EscalationDetails ed) {
		Integer totalTimeToConsider = 0;	
		try {
			//If start time is not before end time
			if (startTime1.compareTo(endTime1) >= 0) {
				return totalTimeToConsider;
			}
			
			// Row lookups below are keyed by this weekday number; it is recomputed as startTime
			// advances day by day.
			Integer dayStartTime = getDayOfWeek(startTime1);
			getDayOfWeek(endTime1);
			
			// Type 2 selects the business-hours profile and type 1 the holidays profile; the
			// escalation details supply the fallback.
			Integer bussinessHrsProfile = getBusinessHolidayProfile(2, problemID, ed.getBusinessHrsProfile());
			Integer holidaysProfile = getBusinessHolidayProfile(1, problemID, ed.getHolidaysProfile());
			
			Integer isWeekDayConsider = 0;
			Integer holidays = 0;
			
			Integer tempTimeGap = 0;
			Integer cumulativeValidTime = 0;
			Integer typeOfValue = 0;
			
			String startHour = "00:00:00";
			String endHour ="00:00:00";
			String tempStartHour = "00:00:00";
			String tempEndHour ="00:00:00";
			
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			
			// These full-precision strings are what get clamped, shifted and embedded in later SQL
			// expressions.
			String startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(startTime1);
			String endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(endTime1);
			
			// Comparing only the yyyy-MM-dd parts decides between the same-day and multi-day
			// calculations.
			String tempStartTime = formatDate(startTime1);
			String tempEndTime = formatDate(endTime1);
			
			if(tempStartTime.equals(tempEndTime)) {
				
				//Get start time for start hour
				SlaprofileBusinesshrsDetails startHourSlaprofileBusinesshrsDetails = slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetails(bussinessHrsProfile, dayStartTime, 0);
				// The row fetched with 0 carries the weekday flag and the business start hour; a 0
				// flag means the day earns no time.
				isWeekDayConsider = startHourSlaprofileBusinesshrsDetails.getIsWeekDayConsider();
				List<SlaprofileHolidaysDetails> holidaysDetailses = slaprofileHolidaysDetailsDAO.getSlaprofileHolidaysDetailsList(holidaysProfile, startTime1);
				// Any holiday row matching the start date makes the whole day count as zero.
				holidays = CollectionUtil.isNotEmpty(holidaysDetailses) ? holidaysDetailses.size() : 0;
				
				// if it's a holiday then valid time is zero
				if(holidays > 0 || isWeekDayConsider == 0) {
					
					//If it's a holiday or WeekDay not considered then valid time is zero
					return totalTimeToConsider;
				} else {
					
					startHour = extractHour(startHourSlaprofileBusinesshrsDetails.getStartHour());
					// The row fetched with 2 supplies the business end hour; if it or its end hour
					// is missing, endHour stays "00:00:00".
					SlaprofileBusinesshrsDetails tempSlaprofileBusinesshrsDetails = slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetails(bussinessHrsProfile,dayStartTime,2);
					
					if(tempSlaprofileBusinesshrsDetails != null && tempSlaprofileBusinesshrsDetails.getEndHour() != null) {
						 endHour = extractHour(tempSlaprofileBusinesshrsDetails.getEndHour());
					}
	
					// The strings have no fractional part, so extractTimeFromDate falls back to
					// splitting on the space.
					String startTimeHour = extractTimeFromDate(startTime);
					String endTimeHour =  extractTimeFromDate(endTime);
					
					//If both start time and end time of the same day is before or after business hours
					if (isTimeOutOfBusinessHours(startTimeHour, endTimeHour, startHour, endHour)) {
						return 0;
					}

					// With a window of 09:00:00 to 18:00:00, a start of 07:30:00 becomes 09:00:00
					// and an end of 19:10:00 becomes 18:00:00; times inside the window are left
					// unchanged.
					startTime = adjustTimeIfOutOfBusinessHours(startTime, startTimeHour, startHour,"before");
					endTime = adjustTimeIfOutOfBusinessHours(endTime,    endTimeHour,   endHour,
							"after");

					// Reset so that endHour later holds only the end of a gap containing the
					// start, which the end-time check compares against.
					endHour = "00:00:00";
					
					//get gap based on adjusted start time
					SlaprofileBusinesshrsDetails startTimeData = slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetails(bussinessHrsProfile, dayStartTime, 1, startTime);

					// A start inside a gap row is moved to that gap's end, so the gap is not
					// counted.
					if(startTimeData != null && startTimeData.getEndHour() != null) {
						endHour = startTimeData.getEndHour().toString();
						startTime = startTime.split(" ")[0]+" "+endHour;
					}

					startHour = "00:00:00";
					tempEndHour ="00:00:00";
					
					//get gap based on adjusted end time
					SlaprofileBusinesshrsDetails endTimeData = slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetails(bussinessHrsProfile, dayStartTime, 1, endTime);
					
					// An end inside a different gap is moved back to that gap's start. If the end
					// lies in the same gap that swallowed the start, endTime is set equal to
					// startTime, which gives zero.
					if(endTimeData != null && endTimeData.getStartHour() != null && endTimeData.getEndHour() != null && !(endTimeData.getEndHour().toString().equals(endHour))) {
						startHour = endTimeData.getStartHour().toString();
						endTime = endTime.split(" ")[0]+" "+startHour;
					}else if(endTimeData != null && endTimeData.getStartHour() != null){
						endTime = startTime;	
					}
					
					
					//get gap between start time and end time
					tempTimeGap= slaprofileBusinesshrsDetailsDAO.getTimeGapSum(bussinessHrsProfile,dayStartTime,1,startTime,endTime);
					// A null sum, meaning no gaps between the adjusted times, counts as zero gap
					// minutes.
					tempTimeGap = (tempTimeGap != null) ? tempTimeGap : 0;
					
					// The database works out the minute difference; gap minutes inside the window are
					// then subtracted.
					Integer diffTimeStamp = ((Number) slaGenericDao.executeCondition("TimeStampDiff(minute,'"+startTime+"','"+endTime+"')")).intValue();
					totalTimeToConsider += (diffTimeStamp - tempTimeGap);
				}
			} else {
				
				//Get start time for start hour
				tempEndHour = "00:00:00";
				// First day of a multi-day span: it contributes time only from the start up to the
				// business end hour.
				SlaprofileBusinesshrsDetails startHourSlaprofileBusinesshrsDetails = slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetails(bussinessHrsProfile, dayStartTime, 0);
				isWeekDayConsider = startHourSlaprofileBusinesshrsDetails.getIsWeekDayConsider();
				List<SlaprofileHolidaysDetails> holidaysDetailses = slaprofileHolidaysDetailsDAO.getSlaprofileHolidaysDetailsList(holidaysProfile, startTime1);
				holidays = CollectionUtil.isNotEmpty(holidaysDetailses) ? holidaysDetailses.size() : 0;
				
				SlaprofileBusinesshrsDetails tempSlaprofileBusinesshrsDetails = slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetails(bussinessHrsProfile,dayStartTime,2);
				
				if(tempSlaprofileBusinesshrsDetails != null && tempSlaprofileBusinesshrsDetails.getEndHour() != null) {
					tempEndHour = extractHour(tempSlaprofileBusinesshrsDetails.getEndHour());
				}
				
				String startTimeHour = extractTimeFromDate(startTime);
				// True when the start is at or after business end; in that case the first day adds
				// nothing.
				boolean timeValid = (Time.valueOf(startTimeHour).compareTo(Time.valueOf(tempEndHour)) >= 0);
				
				//If start time is >= end hour of business hour then also its invalid time to consider
				if(holidays > 0 || isWeekDayConsider == 0 || timeValid) {
					
					//Invalid time to consider
					totalTimeToConsider = totalTimeToConsider + 0;
					// Moves startTime to the following day at 00:00:00, so the loop begins on a
					// fresh day.
					startTime = "" + slaGenericDao.executeCondition("date_format('"+startTime+"' + interval 1 day,'%Y-%m-%d %00:%00:%00')");
				} else {
					
					startHour = extractHour(startHourSlaprofileBusinesshrsDetails.getStartHour());
					
					// Only the start is clamped here, because the first day always runs to the
					// business end hour.
					startTime = adjustTimeIfOutOfBusinessHours(startTime, startTimeHour, startHour,"before");
					endHour = "00:00:00";
					
					//get gap based on adjusted start time
					SlaprofileBusinesshrsDetails startTimeData = slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetails(bussinessHrsProfile, dayStartTime, 1, startTime);
				
					if(startTimeData != null && startTimeData.getEndHour() != null) {
						endHour = startTimeData.getEndHour().toString();
						startTime = startTime.split(" ")[0]+" "+endHour;
					}
					
					//get gap between start time and end time
					tempTimeGap= slaprofileBusinesshrsDetailsDAO.getTimeGapSum(bussinessHrsProfile,dayStartTime,1,startTime,tempEndHour);
					// The gap sum for the first day is taken between the adjusted start and the
					// business end hour.
					tempTimeGap = (tempTimeGap != null) ? tempTimeGap : 0;
					
					// Seconds from the start's time of day to business end, converted to minutes
					// next. For example, 14:30:00 to 18:00:00 is 12600 seconds, or 210 minutes
					// before gaps are subtracted.
					Integer diffTime = ((Number) slaGenericDao.executeCondition("Time_to_sec(TimeDiff('"+tempEndHour+"',Time('"+startTime+"')))")).intValue();
					totalTimeToConsider += (diffTime / 60 - tempTimeGap);
					startTime = "" + slaGenericDao.executeCondition("date_format('"+startTime+"' + interval 1 day,'%Y-%m-%d %00:%00:%00')");	
				}
				//valid for 00:00
				dayStartTime = getDayOfWeek(startTime);
				
				// Both sides are parsed as yyyy-MM-dd only, so the loop covers whole days strictly
				// before the end date and stops on the end day itself.
				while(dateFormat.parse(startTime).compareTo(dateFormat.parse(endTime)) < 0) {
					
					//Get start time for start hour
					SlaprofileBusinesshrsDetails startHourSlaprofileBusinesshrsDetails1 = slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetails(bussinessHrsProfile, dayStartTime, 0);
					isWeekDayConsider = startHourSlaprofileBusinesshrsDetails1.getIsWeekDayConsider();
					List<SlaprofileHolidaysDetails> holidaysDetailses1 = slaprofileHolidaysDetailsDAO.getSlaprofileHolidaysDetailsList(holidaysProfile, startTime);
					holidays = CollectionUtil.isNotEmpty(holidaysDetailses1) ? holidaysDetailses1.size() : 0;
					
					//If today is a holiday or the weekday is not to be considered
					if(holidays > 0 || isWeekDayConsider == 0) {
						//Invalid Time to consider
						
						startTime = "" + slaGenericDao.executeCondition("date_format('"+startTime+"' + interval 1 day,'%Y-%m-%d %00:%00:%00')");
						
						//Go to next day and increment value
						dayStartTime = getDayOfWeek(startTime);	
					} else {
						SlaprofileBusinesshrsDetails sbd = slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetails(bussinessHrsProfile,dayStartTime,2);
						
							// A full working day adds the stored cumulative valid time of its row
							// 2, without any time-of-day arithmetic.
							cumulativeValidTime = sbd.getCumulativeValidTime();
							totalTimeToConsider += cumulativeValidTime;
							
							startTime = "" + slaGenericDao.executeCondition("date_format('"+startTime+"' + interval 1 day,'%Y-%m-%d %00:%00:%00')");
						//Go to next day and increment value
						dayStartTime = getDayOfWeek(startTime);
					}
				}
				
				//consider time for end day
				//Get start time for start hour
				SlaprofileBusinesshrsDetails startHourSlaprofileBusinesshrsDetails1 = slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetails(bussinessHrsProfile, dayStartTime, 0);
				// The end day is checked with the same holiday and weekday rules, using the
				// midnight startTime that the loop stopped on.
				isWeekDayConsider = startHourSlaprofileBusinesshrsDetails1.getIsWeekDayConsider();
				List<SlaprofileHolidaysDetails> holidaysDetailses1 = slaprofileHolidaysDetailsDAO.getSlaprofileHolidaysDetailsList(holidaysProfile, startTime);
				holidays = CollectionUtil.isNotEmpty(holidaysDetailses1) ? holidaysDetailses1.size() : 0;
				
				startHour = extractHour(startHourSlaprofileBusinesshrsDetails1.getStartHour());
				String endTimeHour = extractTimeFromDate(endTime);
				// An end at or before the business start hour leaves nothing to add for the end
				// day.
				timeValid = (Time.valueOf(endTimeHour).compareTo(Time.valueOf(startHour)) <= 0);
				
				if(holidays > 0 || isWeekDayConsider == 0 || timeValid) {
					//Invalid Time to consider
					
					totalTimeToConsider = totalTimeToConsider + 0;
				} else {
					SlaprofileBusinesshrsDetails sbd = slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetailsbyEndTime(bussinessHrsProfile,dayStartTime,endTime);
					// The row containing the end time supplies the cumulative minutes up to its
					// start and its type; type 2 means the stored cumulative value alone is used.
					typeOfValue = sbd.getTypeOfValue();
					startHour =  extractHour(sbd.getStartHour());
					endHour = extractHour(sbd.getEndHour());
					cumulativeValidTime = sbd.getCumulativeValidTime();
					
					// For a type 0 row with a start hour but no end hour, the partial minutes are
					// measured from its start hour.
					if(!(startHour.equals("00:00:00")) && typeOfValue == 0 && endHour.equals("00:00:00")) {
						endHour = startHour;
					}
					
					//get gap based on adjusted end time
					tempStartHour = "00:00:00";
					SlaprofileBusinesshrsDetails sbd1 = slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetailsByEndHour(bussinessHrsProfile, dayStartTime, 1, endTime);
							
					// An end inside a gap is pulled back to the gap's start, so the minutes inside
					// the gap are not counted.
					if(sbd1 != null && sbd1.getStartHour() != null) {
						tempStartHour = sbd1.getStartHour().toString();
						endTime = endTime.split(" ")[0]+" "+tempStartHour;
					}
					if(typeOfValue == 2) {
						totalTimeToConsider += cumulativeValidTime;
					} else {
						// Minutes from the row's reference hour to the end time are added to its
						// cumulative value. For example, with cumulative 120 and 13:00:00 to
						// 13:45:00, 165 is added.
						Integer diffTime = ((Number) slaGenericDao.executeCondition("Time_to_sec(TimeDiff(Time('"+endTime+"'),'"+endHour+"'))")).intValue();
						totalTimeToConsider += (cumulativeValidTime + diffTime / 60);
					}
				}
			}	
		} catch (ParseException e) {
			logger.error("Exception in SLAValidTimeImpl.java method getSLAValidTime():: "+e.getMessage(), e);
		}
		return totalTimeToConsider;
		
	}

	/**
	 * The database's dayofweek numbering, 1 = Sunday through 7, is what the business-hours rows
	 * are keyed by. The Date is embedded as yyyy-MM-dd.
	 */
	private Integer getDayOfWeek(Date date) {
		return ((Number) slaGenericDao.executeCondition("dayofweek('"+formatDate(date)+"')")).intValue();
	}

	/**
	 * A profile found dynamically for the problem takes precedence. The one on the escalation
	 * details is used when the lookup finds none (null or 0).
	 */
	private Integer getBusinessHolidayProfile(Integer type, Integer problemID, Integer defaultValue) {
		Integer profile = dynamicBusinessHolidayProfiles.getDynamicBusinessHolidayProfilesID(type, problemID);
		return profile != null && profile != 0 ? profile : defaultValue;
	}
	
	/**
	 * Date-only string, used for equality checks and for the dayofweek expression.
	 */
	private String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
	
	/**
	 * A null hour is treated as midnight, the same default used for the unset hour variables
	 * above.
	 */
	private String extractHour(Object hour) {
        return (hour != null) ? hour.toString() : "00:00:00";
    }
	
	private Integer getDayOfWeek(String date) {
		// Overload for the "yyyy-MM-dd HH:mm:ss" strings produced during day stepping; it uses the
		// same dayofweek numbering.
		return ((Number) slaGenericDao.executeCondition("dayofweek('"+date+"')")).intValue();
	}
	
	/**
	 * Returns HH:mm:ss. Strings carrying a fractional part, such as those returned from SQL, are
	 * parsed directly.
	 */
	private String extractTimeFromDate(String dateString) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
        SimpleDateFormat outputFormat = new SimpleDateFormat("HH:mm:ss");

        try {
            Date date = inputFormat.parse(dateString);
            return outputFormat.format(date);
        } catch (ParseException e) {
            
        	// Fallback for strings without milliseconds; it returns null unless there is exactly
        	// one space.
        	String[] parts = dateString.split(" ");

            return (parts.length == 2) ? parts[1].substring(0, 8) : null; // "15:22:40"
        }
    }
    /**
     * True when both times fall at or before business start, or both fall at or after business
     * end. For example, 07:00:00 and 08:30:00 with a 09:00:00 start give true.
     */
    private boolean isTimeOutOfBusinessHours(String startTime, String endTime, String startHour, String endHour) {
        return (Time.valueOf(startTime).compareTo(Time.valueOf(startHour)) <= 0
                && Time.valueOf(endTime).compareTo(Time.valueOf(startHour)) <= 0)
                || (Time.valueOf(startTime).compareTo(Time.valueOf(endHour)) >= 0
                && Time.valueOf(endTime).compareTo(Time.valueOf(endHour)) >= 0);
    }

    /**
     * "before" raises a time at or below the bound to the bound; any other type lowers a time at
     * or above the bound to it. The date part is always kept.
     */
    private String adjustTimeIfOutOfBusinessHours(String dateTime, String time, String businessHour, String type) {
        if (type.equals("before")) {
            return (Time.valueOf(time).compareTo(Time.valueOf(businessHour)) <= 0)
                    ? dateTime.split(" ")[0] + " " + businessHour
                    : dateTime;
        } else {
            return (Time.valueOf(time).compareTo(Time.valueOf(businessHour)) >= 0)
                    ? dateTime.split(" ")[0] + " " + businessHour
                    : dateTime;
        }
    }
}
