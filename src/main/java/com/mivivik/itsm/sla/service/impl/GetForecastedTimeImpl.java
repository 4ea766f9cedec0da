/*
 * Forecasts SLA timestamps by walking calendar days against a business-hours profile and a holiday
 * profile. All date arithmetic, weekday lookups and comparisons are sent as SQL expression text to
 * slaGenericDao.executeCondition, with timestamps passed as 'yyyy-MM-dd HH:mm:ss' strings.
 * getForecastedTime moves a start time forward by a minute budget: it first aligns the start to a
 * day boundary, then spends each working day's cumulativeValidTime total until the remainder fits
 * in one day, then places the result relative to that day's rows.
 * getForecastedTimeBasedOnPercentage measures the business minutes up to a breach time and takes a
 * percentage of them. It then walks forward from the current time by that many business minutes,
 * using the private helpers.
 */
package com.mivivik.itsm.sla.service.impl;

import com.mivivik.itsm.dao.ISlaprofileBusinesshrsDetailsDAO;
import com.mivivik.itsm.dao.ISlaprofileHolidaysDetailsDAO;
import com.mivivik.itsm.model.SlaprofileBusinesshrsDetails;
import com.mivivik.itsm.model.SlaprofileHolidaysDetails;
import com.mivivik.itsm.sla.dao.ISlaGenericDao;
import com.mivivik.itsm.sla.service.IGetForecastedTime;
import com.mivivik.util.CollectionUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * A Spring service bean whose only fields are the logger and the injected DAOs, so nothing carries
 * over between calls.
 */
@Service
public class GetForecastedTimeImpl implements IGetForecastedTime{
	private Logger logger=LoggerFactory.getLogger(GetForecastedTimeImpl.class);
	
	/**
	 * Evaluates one SQL expression and returns its scalar; comparisons come back as a Number that
	 * is 1 when true, and timestamps are turned into strings with "" + or toString().
	 */
	@Autowired
	private ISlaGenericDao slaGenericDao;
	
	/**
	 * Business-hours rows for a profile and weekday; the code reads isWeekDayConsider and the
	 * start hour from rows fetched with code 0, and the end hour and cumulativeValidTime from rows
	 * fetched with code 2.
	 */
	@Autowired
	private ISlaprofileBusinesshrsDetailsDAO slaprofileBusinesshrsDetailsDAO;
	
	/**
	 * A non-empty holiday list for a date makes that date a non-working day.
	 */
	@Autowired
	private ISlaprofileHolidaysDetailsDAO slaprofileHolidaysDetailsDAO;


	/**
	 * Type 0 returns a timestamp reached by spending timeLeft minutes of business time, and type 1
	 * counts whole days from an anchor date; the flags preNotifyType, additionalFieldId and
	 * additionalFieldIdNotifyType then reshape the type 1 result. A null timeLeft or type fails on
	 * unboxing, and the exception is logged and rethrown, which rolls back the transaction for
	 * unchecked exceptions.
	 */
	@Transactional
	@Override
	public String getForecastedTime(String startTime,
			Integer businessHrsProfile, Integer holidaysProfile,
			Integer timeLeft, Integer type, Integer preNotifyType,
			Integer additionalFieldId, Integer additionalFieldIdNotifyType) {
		try {
		
	
		// flag drives the day-walk loop, tempStartTime and tempTimeLeft hold the type 1 anchor
		// date and minute count, and day is the number of days type 1 adds.
		Integer flag = 0;
		Integer dayStartTime = 0;
		Integer endHourTime = 0;
		Integer isWeekDayConsider = 0;
		Integer holidays = 0;
		Integer startHours = 0;
		Integer endHours = 0;
		Integer cumulativeValidTime = 0;
		Integer typeOfValue=0;
		Integer tempTimeLeft = 0;
		String tempStartTime = "";
		String  tempHolidaydate="";
		Integer day = 0;
		Integer day1 = 0;
		Integer day2 = 0;
		String time="";
		Integer minute = 0;
		
		String startHour = "";
		String endHour = "";
		String tempStartHour = "";
		String tempEndHour = "";

		// With no minutes to spend the input is returned unchanged and unescaped.
		if(timeLeft<=0){
			return startTime;
		}else{
		
			// The raw start is kept for the type 1 holiday range query; escaping must come before
			// the start is placed in any SQL text.
			tempHolidaydate=startTime;
			startTime = escapeLiteral(startTime);
			String tempStartDate = "";
			Integer tempTimeLeft1 = 0;
			Integer tempRemainingTime = 0;
			dayStartTime=((Number)slaGenericDao.executeCondition("dayofweek('"+startTime+"')")).intValue();
			// The start must contain a space between date and clock, or split(" ")[1] throws. The
			// clock part is reused when additionalFieldId is 1.
			time=startTime.split(" ")[1];
			// The original start and minutes are kept for the additionalFieldIdNotifyType
			// adjustment, because both startTime and timeLeft change later.
			tempStartDate=startTime;
			tempTimeLeft1=timeLeft;
			
		
			// Defaults that stand when a row or hour is absent.
			isWeekDayConsider=1;
			startHour="00:00:00";
			endHour="00:00:00";
			
			// This row is used without a null check, so a weekday with no code 0 row ends in a
			// NullPointerException that is logged and rethrown.
			SlaprofileBusinesshrsDetails startHourSlaprofileBusinesshrsDetails1 = slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetails(
					businessHrsProfile, dayStartTime, 0);
			isWeekDayConsider= startHourSlaprofileBusinesshrsDetails1.getIsWeekDayConsider();
			List<SlaprofileHolidaysDetails> holidaysDetailses1 = slaprofileHolidaysDetailsDAO
					.getSlaprofileHolidaysDetailsList(holidaysProfile, startTime);
			if(CollectionUtil.isNotEmpty(holidaysDetailses1)){
			    holidays=holidaysDetailses1.size();
			}
		if(startHourSlaprofileBusinesshrsDetails1.getStartHour()!=null){
		    
			startHour = startHourSlaprofileBusinesshrsDetails1.getStartHour().toString();
		    }
			// When this row or its end hour is missing, endHour stays "00:00:00". Every clock is
			// then at or after it, so timeValid becomes 1 and the start is pushed to the next day.
			SlaprofileBusinesshrsDetails endHourSlaprofileBusinesshrsDetails = slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetails(
					businessHrsProfile, dayStartTime, 2);
			
			if (endHourSlaprofileBusinesshrsDetails != null) {
				if (endHourSlaprofileBusinesshrsDetails.getEndHour() != null) {
					endHour = endHourSlaprofileBusinesshrsDetails.getEndHour()
						.toString();
				}
			}
				// 1 when the start clock is at or past the day's end hour.
				Integer timeValid=((Number)slaGenericDao
				.executeCondition("Time('"+startTime+"') >= ('"+ endHour +"')")).intValue();
				
				// 1 when the start clock is at or before the day's start hour.
				Integer timeValid1=((Number)slaGenericDao
						.executeCondition("Time('"+startTime+"') <= ('"+ startHour +"')")).intValue();
			
			// Type 0 moves startTime itself to the next midnight. Type 1 leaves startTime alone
			// and records that midnight and the full budget as its anchor. Any other type changes
			// nothing here.
			if (isWeekDayConsider==0 || (holidays>0) || timeValid==1) {	   /*if it is a weekend or holiday or time is after the business hour profile end, go to next day and set time value to first of that date*/
			if (type == 0) {
						startTime = ""+slaGenericDao.executeCondition(
							"date_format('"
									+ startTime
									+ "' + interval 1 day,'%Y-%m-%d %00:%00:%00')");}
					else if (type == 1) {
						tempStartTime = ""+slaGenericDao.executeCondition(
							"date_format('"
									+ startTime
									+ "' + interval 1 day,'%Y-%m-%d %00:%00:%00')");
					tempTimeLeft = timeLeft;
					}
					}
			
			else {
				// Type 0 snaps to midnight of the same day so the loop charges today as a full
				// day; type 1 still anchors on the next day.
				if (timeValid1==1){	/*if time is before the business hour profile start for the particular day*/
					if (type == 0) {
						startTime = ""+slaGenericDao.executeCondition(
							"date_format('"
									+ startTime
									+ "','%Y-%m-%d %00:%00:%00')");
					} else if (type == 1) {
						
						tempStartTime = ""+slaGenericDao.executeCondition(
							"date_format('"
									+ startTime
									+ "' + interval 1 day,'%Y-%m-%d %00:%00:%00')");
					     tempTimeLeft = timeLeft;
					}
				}
				else{
			// The start falls inside the day's hours, so the elapsed part of today has to be
			// handled.
			typeOfValue=0;
			startHour = "00:00:00";
			endHour = "00:00:00";
			cumulativeValidTime=0;
		
			// Row picked by comparing end hours to the start time; it is dereferenced without a
			// null check.
			SlaprofileBusinesshrsDetails sbd=slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetailsEndHourLessThanStartTime(businessHrsProfile,dayStartTime,startTime);
			typeOfValue=sbd.getTypeOfValue();
			if (sbd.getStartHour() != null) {
				startHour = sbd.getStartHour().toString();
			}
			
			if (sbd.getEndHour() != null) {
				endHour = sbd.getEndHour().toString();
			}
			cumulativeValidTime=sbd.getCumulativeValidTime();
			// A typeOfValue 0 row with a start hour but no end hour uses its start hour as the
			// reference point.
			if (!startHour.equals("00:00:00")&&typeOfValue==0&&endHour.equals("00:00:00")) {
				endHour=startHour;
			}

			
			// If a code 1 row matches, the start clock is replaced by that row's start hour before
			// the difference is measured.
			SlaprofileBusinesshrsDetails sbd1=slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetailsByEndHour(businessHrsProfile,dayStartTime,1,startTime);
			if(sbd1 != null) {
				if (sbd1.getStartHour() != null) {
					tempStartHour = sbd1.getStartHour().toString();
					startTime=startTime.split(" ")[0] + " " + tempStartHour;
				}
			}
			
			
					if (type == 0) {
						
						
							// TimeDiff(start, endHour) is positive when the start is later than
							// endHour. Integer division by 60 drops leftover seconds.
							Integer diffTime=((Number)slaGenericDao
									.executeCondition("Time_to_sec(TimeDiff(Time('"+startTime+"'),'"+endHour+"'))")).intValue();
				// The elapsed part of today is added back so that charging the whole day from
				// midnight balances out. Example: endHour 12:00:00, cumulativeValidTime 180 and
				// start 13:30 give a diffTime of 5400 s, or 90 min; a timeLeft of 60 becomes
				// 60+180+90 = 330.
				timeLeft=timeLeft+cumulativeValidTime+(diffTime/60);
							startTime = ""+slaGenericDao
									.executeCondition(
											"date_format('"+startTime+"','%Y-%m-%d %00:%00:%00')");
						
							
		}
					else if (type == 1) {	
						// Type 1 anchors on the next midnight with the unchanged budget.
						tempTimeLeft = timeLeft;
						tempStartTime = ""+slaGenericDao.executeCondition(
								"date_format('"
										+ startTime
										+ "' + interval 1 day,'%Y-%m-%d %00:%00:%00')");
					}
						 

			}
			}
			/*For next days*/
		    dayStartTime=((Number)slaGenericDao.executeCondition("dayofweek('"+startTime+"')")).intValue();
		    // Starts the day walk from whichever day startTime now holds.
		    flag=1;
		
		    
		    
			// Each pass skips a non-working day, or spends a working day whose total is below
			// timeLeft. The walk stops on the day whose total is at least the remainder, or on a
			// day with no code 2 row. Example: timeLeft 1000 and 480 per working day leave 520
			// after one day and 40 after two, then stop on the third day with 40.
			while ((flag==1) ){
				isWeekDayConsider=1;
				holidays=0;
				SlaprofileBusinesshrsDetails sbd2=slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetails(businessHrsProfile,dayStartTime,0);
				// With no row for the weekday the day is treated as a working day with no holiday;
				// with no end-hour row the loop stops on the current day.
				if(sbd2!=null){
					isWeekDayConsider=sbd2.getIsWeekDayConsider();
					List<SlaprofileHolidaysDetails> holidaysDetailses = slaprofileHolidaysDetailsDAO
							.getSlaprofileHolidaysDetailsList(holidaysProfile, startTime);
					if(CollectionUtil.isNotEmpty(holidaysDetailses)){
					       holidays = holidaysDetailses.size();
					}
				}
				if(isWeekDayConsider==0 || (holidays>0)){
					startTime = ""+slaGenericDao.executeCondition("date_format('"
								+ startTime+"' + interval 1 day,'%Y-%m-%d %00:%00:%00')");

				
				}
				else{
				 cumulativeValidTime=0;
				 SlaprofileBusinesshrsDetails sbd3=slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetails(businessHrsProfile,dayStartTime,2);
				if(sbd3!=null){
					cumulativeValidTime=sbd3.getCumulativeValidTime();
					if(cumulativeValidTime<timeLeft){
						startTime = ""+slaGenericDao.executeCondition("date_format('"
								+ startTime
								+ "' + interval 1 day,'%Y-%m-%d %00:%00:%00')");
						timeLeft=timeLeft-cumulativeValidTime;
					}
					else{
						flag=0;
					}
				}
				else{
					flag=0;
				}
					}
				
					 // Recomputed after every pass, including the stopping pass, so dayStartTime
					 // always matches startTime's date.
					 dayStartTime=((Number)slaGenericDao.executeCondition("dayofweek('"+startTime+"')")).intValue();
			}
			// Reset so that values from the pre-step cannot leak into the final-day lookup.
			typeOfValue=0;
			startHour = "00:00:00";
			endHour = "00:00:00";
			cumulativeValidTime=0;
	
			// Row for the final weekday chosen by the remaining minutes. When none exists, endHour
			// is "00:00:00" and cumulativeValidTime is 0, so type 0 yields midnight plus timeLeft
			// minutes.
			SlaprofileBusinesshrsDetails sbd3=slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetailsCumulativeValidTime(businessHrsProfile,dayStartTime,timeLeft);
			if(sbd3!=null){
			typeOfValue=sbd3.getTypeOfValue();
			cumulativeValidTime=sbd3.getCumulativeValidTime();
			
			
			if (sbd3.getStartHour() != null) {
				startHour = sbd3.getStartHour().toString();
				}
			if (sbd3.getEndHour() != null) {
				endHour = sbd3.getEndHour().toString();
			}
			}
			if (!startHour.equals("00:00:00")&&typeOfValue==0&&endHour.equals("00:00:00")) {
				endHour=startHour;
			}
			// When the remainder equals the row's total exactly, the start hour becomes the base,
			// so adding zero minutes lands on that start hour.
			if (typeOfValue==1&&(timeLeft-cumulativeValidTime)==0) {
				endHour=startHour;
			}


			// Result is the final date at endHour plus (timeLeft - cumulativeValidTime) minutes.
			// Example: endHour 12:00:00, total 180 and timeLeft 240 give 13:00 on that date.
			if (type == 0) {
				startTime = ""+slaGenericDao.executeCondition(
						"concat_ws('',Date('"+startTime+"'),' ','"+ endHour +"') + interval ("+timeLeft+" - "+cumulativeValidTime+") minute");
				}

			
						
				else if (type == 1) {
				
				// SQL DAYOFWEEK returns 1 for Sunday through 7 for Saturday, so this branch tests
				// whether the anchor falls on a weekend.
				Integer dayTempStartTime=((Number)slaGenericDao.executeCondition("dayofweek('"+tempStartTime+"')")).intValue();
				if (dayTempStartTime==1||dayTempStartTime==7) {	
					Integer dayTempStartTime1=((Number)slaGenericDao
							.executeCondition("date('"+tempStartTime+"')<>date('"+startTime+"')")).intValue();
					// Only when the walk left the anchor's date: day = 2 + (tempTimeLeft -
					// 1440)/1440, for example 2880 gives 2 + 1 = 3. If the dates match, day stays
					// 0.
					if (dayTempStartTime1==1) {
						day1 = (tempTimeLeft - 1440);
						day2 = day1 / 1440;
						day = 2 + day2;
					}
				}

				else if((dayTempStartTime != 1) && (dayTempStartTime != 7)){
					// Holidays between the raw start and the anchor. If any exist, their count
					// becomes the day offset; otherwise (tempTimeLeft - 1440)/1440 is used. Java
					// division truncates toward zero, so 4320 gives 2, and anything under 2880,
					// including 60, gives 0.
					List<SlaprofileHolidaysDetails> holidaysDetailses = slaprofileHolidaysDetailsDAO
							.getSlaprofileHolidaysDetailsList(holidaysProfile,
									tempHolidaydate, tempStartTime);

						if (CollectionUtil.isNotEmpty(holidaysDetailses)) {
							day = holidaysDetailses.size();
						} else {
							day1 = (tempTimeLeft - 1440);
							day = day1 / 1440;
						}
					
				}
				
				// Computed only to find the weekday of the target date; it is rebuilt below once
				// that day's end hour is known.
				startTime = ""+slaGenericDao.executeCondition(
						"concat_ws('',Date('"+tempStartTime+"'),' ','"+ endHour +"') + interval "+day+" day");
				
				
				dayStartTime=((Number)slaGenericDao.executeCondition("dayofweek('"+startTime+"')")).intValue();
				SlaprofileBusinesshrsDetails sbd4=slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetails(businessHrsProfile,dayStartTime,2);
				if(sbd4!=null){
					typeOfValue=sbd4.getTypeOfValue();
				
					if (sbd4.getStartHour() != null) {
						startHour = sbd4.getStartHour().toString();
					
						}
					if (sbd4.getEndHour() != null) {
						endHour = sbd4.getEndHour().toString();
					
					}
					
					cumulativeValidTime=sbd4.getCumulativeValidTime();
					}
				
				// Final type 1 value: anchor date plus day days, at the target day's end hour or
				// at the earlier endHour when no row exists.
				startTime = ""+slaGenericDao.executeCondition(
						"concat_ws('',Date('"+tempStartTime+"'),' ','"+ endHour +"') + interval "+day+" day");
				
				
				if(additionalFieldId==1){
					
							// Keeps the clock of the original start instead of the end hour.
							startTime=startTime.split(" ")[0]+" "+time;
					
				}
				
				if(additionalFieldIdNotifyType==1){
					// Adding day*1440 + tempTimeLeft1 - minute cancels the current offset. The
					// result becomes the original start plus day whole days plus the original
					// minutes; with day 0 and 60 minutes, that is the start plus 60 minutes.
					minute=((Number)slaGenericDao.executeCondition("timestampdiff(minute,'"+tempStartDate+"','"+startTime+"')")).intValue();
					
					tempRemainingTime=day*1440+tempTimeLeft1-minute;
					startTime = ""+slaGenericDao.executeCondition(
							"'"+startTime+"' + interval "+tempRemainingTime+" minute");
					
				}
				// Overrides any earlier result with the anchor date at startHour plus tempTimeLeft
				// minutes. startHour comes from sbd5 when that row exists, else keeps its last
				// value.
				if(preNotifyType==1){
					
					SlaprofileBusinesshrsDetails sbd5=slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetails(1,dayTempStartTime,0);
					if(sbd5!=null){
						typeOfValue=sbd5.getTypeOfValue();
						if (sbd5.getStartHour() != null) {
							startHour = sbd5.getStartHour().toString();
							}
						if (sbd5.getEndHour() != null) {
							endHour = sbd5.getEndHour().toString();
						}
						cumulativeValidTime=sbd5.getCumulativeValidTime();
						}
			
					
					startTime = ""+slaGenericDao
					.executeCondition("concat_ws('',Date('"+tempStartTime+"'),' ','"+ startHour +"') + interval "+tempTimeLeft+" minute");
				}

			}
			
		} 
		}
		catch(Exception e){
		// Logged with the cause and rethrown, so the caller sees the original exception.
		logger.error(
					"Exception occured in GetForecastedTimeImpl.java in method getForecastedTime :: "
							+ e.getMessage(), e);
			throw e;
		}
		
		
		
		// For a type other than 0 or 1, this is whatever the day walk left: the escaped start or a
		// later midnight.
		return startTime;
	}

	/**
	 * Returns currentTime in its toString form unless currentTime's date is not after the breach
	 * time and there are positive business minutes between them. Only then is the result a
	 * computed 'yyyy-MM-dd HH:mm:ss' time.
	 */
	@Transactional
	@Override
	public String getForecastedTimeBasedOnPercentage(Date currentTime, Integer bussinessHrsProfile, Integer holidaysProfile,String estimatedSlaBreachTime, Integer intimationPercent) {
		String preNotifyTime = currentTime + "";
		try {
			// The breach time is placed inside quoted SQL literals by every helper, so it is
			// escaped once here.
			estimatedSlaBreachTime = escapeLiteral(estimatedSlaBreachTime);
			boolean isValidDate = isValidDate(currentTime,estimatedSlaBreachTime);
			if(isValidDate){
				Integer timeInMin     = calculateTimeDifference(currentTime,estimatedSlaBreachTime,bussinessHrsProfile,holidaysProfile);
				// Zero or negative minutes, such as a breach earlier on the same day, skip the
				// forecast.
				if(timeInMin>0){
					// calculate Intimination percentage
					Integer actualTimeInMinToBeAdded = calculateActualTimeToAdd(timeInMin,intimationPercent);
					// calculate final time
					preNotifyTime = calculateFinalTime(currentTime,actualTimeInMinToBeAdded,bussinessHrsProfile,holidaysProfile);
				}
			}
		} catch (Exception e) {
			logger.error(
					"Exception occured in GetForecastedTimeImpl.java in method getForecastedTimeBasedOnPercentage :: "
							+ e.getMessage(), e);
			// Rethrown so the transactional caller sees the failure.
			throw e;
		}
		return preNotifyTime;
	}
	
	/**
	 * Date() keeps only the date part of currentTime's string form before it is compared with the
	 * breach time.
	 */
	private boolean isValidDate(Date currentTime, String estimatedSlaBreachTime){
		
		return ((Number)slaGenericDao.executeCondition("Date('"
				+ currentTime + "') <= ('"
				+ estimatedSlaBreachTime + "')")).intValue() == 1;
		
	}
	
	/**
	 * Sums, one day at a time from currentTime to the breach date, the minutes between each
	 * working day's window start and end. Example: hours 09:00–17:00, a current time of 15:00 and
	 * a breach of 11:00 the next day give 120 + 120 = 240.
	 */
	private Integer calculateTimeDifference(Date currentTime,String estimatedSlaBreachTime, Integer bussinessHrsProfile,Integer holidaysProfile) {
		
		Integer timeInMin = 0;
		try{
			// Formatted to the text pattern the SQL fragments expect.
			String startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(currentTime);
			// count 0 marks the first day, which keeps the real current clock; later days start at
			// the profile start hour.
			int count = 0;
            String endTime = "";
            Integer flag = 1;
            
            // The loop ends on the day whose date equals the breach date, whether that day is
            // worked or skipped as a weekend or holiday.
            while( flag == 1 ){
            	Integer dayStartTime        = getDayOfWeek(startTime);
                SlaprofileBusinesshrsDetails startHourDetails = getSlaprofileBusinesshrsDetails(bussinessHrsProfile,dayStartTime,0);
                
                // Used without a null check; a weekday with no code 0 row throws and the error is
                // logged and rethrown.
                Integer isWeekDayConsider   = startHourDetails.getIsWeekDayConsider();
                
                List<SlaprofileHolidaysDetails> holidaysDetailsList = getSlaprofileHolidaysDetailsList(holidaysProfile, startTime);
                
                Integer holidays            = CollectionUtil.isNotEmpty(holidaysDetailsList) ? holidaysDetailsList.size() : 0;
                
                // if it is a weekend or holiday 
                if(isWeekendOrHoliday(isWeekDayConsider,holidays)){
                	// get next day
                	if (isSameDate(startTime,estimatedSlaBreachTime)) {
                		flag = 0;
                	}
                	startTime = getNextDayStartTime(startTime);
                }else{
                	// get business hrs profile start time
                	String startHour = extractHour(startHourDetails.getStartHour());
                	
                	// Also dereferenced without a null check, so the working day needs a code 2
                	// row.
                	SlaprofileBusinesshrsDetails endHourDetails = getSlaprofileBusinesshrsDetails(bussinessHrsProfile,dayStartTime,2);
                	// get business hrs profile end time
                	String endHour = extractHour(endHourDetails.getEndHour());
                	
                	if(count != 0){
                		// select this day start time from business hrs profile
                		startTime = startTime.split(" ")[0] + " " + startHour;
                	}
                	
                	// if the start date and end date are same
                	if (isSameDate(startTime,estimatedSlaBreachTime)) {
						// get end time as the estimated breach time
	                	endTime =  estimatedSlaBreachTime + "";
	                	// The breach day is the last one counted.
	                	flag = 0;
	                	// On the breach day, a start at or before opening is moved up to the
	                	// opening hour.
	                	Integer isBeforeBHPTime = ((Number)slaGenericDao.executeCondition("Time('" + startTime + "') <= ('"
	            				+ startHour + "')")).intValue();
	                // if it is same day and start time before start time of Business Hrs Profile
	            	if (isBeforeBHPTime == 1) {
	            		// consider business hrs profile start time
	    	    		startTime = startTime.split(" ")[0] + " " + startHour;
            	    }
            	    
	            }else{
	            	// get end time as endhour of the business hrs profile 
	            	endTime = startTime.split(" ")[0] + " " + endHour ;
	            	
	            	// If closing is at or before the start, the window has zero length and the day
	            	// adds nothing.
	            	Integer dateValid1 = ((Number)slaGenericDao.executeCondition("Time('"+ endTime +"') <= Time('"+ startTime +"')" )).intValue();
					
					if(dateValid1 == 1){
						endTime = startTime;
					}
				}
                	// calculate time in minutes between start time and end time
                	Integer timeDiff = ((Number)slaGenericDao.executeCondition("timestampdiff(minute,'"+startTime+"','"+endTime+"')")).intValue();
                	
                	timeInMin = timeInMin + timeDiff;
                	
                	// Later days begin at midnight and are moved to the start hour on the next
                	// pass.
                	startTime = getNextDayStartTime(startTime);
            }
            count++;
            
            }
		}catch(Exception e){
			logger.error(
					"Exception occured in GetForecastedTimeImpl.java in method getForecastedTimeBasedOnPercentage :: "
							+ e.getMessage(), e);
			throw e;
		}
		
		return timeInMin;
	}
	
	/**
	 * Rounds percent/100 of the minutes, so 25 percent of 240 gives 60. A failure such as a null
	 * percent is logged, not rethrown, and 0 is returned.
	 */
	private int calculateActualTimeToAdd(Integer timeInMin,Integer intimationPercent) {
		Integer actualTimeInMinToBeAdded = 0;
		try {
			float percentageValue = intimationPercent / 100f;
			actualTimeInMinToBeAdded = Math.round(percentageValue * timeInMin);
		} catch (Exception e) {
			logger.error(
					"Exception occured in GetForecastedTimeImpl.java in method calculateActualTimeToAdd :: "
							+ e.getMessage(), e);
		}
		return actualTimeInMinToBeAdded;
	}
	
	/**
	 * Walks working days from currentTime and spends actualTimeInMinToBeAdded. On the first day it
	 * counts the minutes from the clamped start to closing; on later days it counts the day's
	 * cumulativeValidTime. The result is the start of the day where the remainder fits plus that
	 * remainder. Example: hours 09:00–17:00 with a total of 480, a start of 15:00 and 180 to add
	 * give 60 left after today, and the result is 10:00 the next day.
	 */
	private String calculateFinalTime(Date currentTime,int actualTimeInMinToBeAdded,Integer bussinessHrsProfile,Integer holidaysProfile) {
		String finalTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(currentTime);
		
		try {
			Integer flag = 1;
			String startTime = finalTime;
			String endTime = "";
			int count = 0;
			while(flag == 1){
				Integer dayStartTime        = getDayOfWeek(startTime);
		        SlaprofileBusinesshrsDetails startHourDetails = getSlaprofileBusinesshrsDetails(bussinessHrsProfile,dayStartTime,0);
		        
		        Integer isWeekDayConsider   = startHourDetails.getIsWeekDayConsider();
		        
		        List<SlaprofileHolidaysDetails> holidaysDetailsList = getSlaprofileHolidaysDetailsList(holidaysProfile, startTime);
		        
		        Integer holidays            = CollectionUtil.isNotEmpty(holidaysDetailsList) ? holidaysDetailsList.size() : 0;
		        
		        // if it is a weekend or holiday 
		        if(isWeekendOrHoliday(isWeekDayConsider,holidays)){
		        	startTime = getNextDayStartTime(startTime);
		        }else{
		        	//select business hrs profile start time
		        	String startHour 		    = extractHour(startHourDetails.getStartHour());
		        	// select business hrs profile end time
	        	    SlaprofileBusinesshrsDetails endHourDetails = getSlaprofileBusinesshrsDetails(bussinessHrsProfile,dayStartTime,2);
	        	    
	        	    String endHour 			    = extractHour(endHourDetails.getEndHour());
	        	    
	        	    Integer cumulativeValidTime 				  = 0;
	        	    
	        	    // Without an end hour the day's total is 0, so any positive remainder skips
	        	    // that day.
	        	    cumulativeValidTime = endHourDetails.getEndHour() != null ? endHourDetails.getCumulativeValidTime() : 0;
	        	    
	        	    if(count != 0) {
	        	    	// get start time as business hrs profile start time
	        	    	startTime = startTime.split(" ")[0] + " " + startHour;
	        	    }
	        		// get end time as current day and business hrs profile end time 
        		    endTime = startTime.split(" ")[0] + " " + endHour;
        		    // check for business hrs profile start time and end time
        		    Integer isBeforeBHPTime = ((Number)slaGenericDao.executeCondition("Time('" + startTime + "') <= ('"
            				+ startHour + "')")).intValue();
        		    
        		    // A first-day start before opening counts from the opening hour.
        		    if((count == 0) && (isBeforeBHPTime == 1)){
        		    	// consider business hrs profile start time
	    	    		startTime = startTime.split(" ")[0] + " " + startHour;
            	    }
        		    
        		    // A plain string comparison; both values share the date and a zero-padded
        		    // HH:mm:ss clock, so the text order matches the time order.
        		    Integer isAfterBHPTime = ((Number)slaGenericDao.executeCondition("'" + endTime + "' <= '"
            				+ startTime + "'")).intValue();
        		    if((count == 0) && (isAfterBHPTime == 1)) {
        		    	// Starting after closing on the first day spends nothing and moves on;
        		    	// count then rises, so the next day starts at its opening hour.
        		    	startTime = getNextDayStartTime(startTime);
        		    }else{
        		    	// calculate time in minutes between start time and end time
        		    	Integer timeDiff = ((Number)slaGenericDao.executeCondition("timestampdiff(minute,'"+startTime+"','"+endTime+"')")).intValue();
        		    	
        		    	 // Later days subtract the whole cumulativeValidTime, while the first day
        		    	 // subtracts only the minutes still left before closing.
        		    	 if(cumulativeValidTime < actualTimeInMinToBeAdded){
        		    		 startTime = getNextDayStartTime(startTime);
        		    		 if(count == 0){
        		    			 actualTimeInMinToBeAdded = actualTimeInMinToBeAdded - timeDiff;
        		    		 }else{
        		    			 actualTimeInMinToBeAdded = actualTimeInMinToBeAdded - cumulativeValidTime;
        		    		 }
        		    	 }else{
        		    		 // On the first day the window is only timeDiff minutes, which can be
        		    		 // shorter than the day's cumulative total, so a result that still
        		    		 // overflows today goes on to the next day with timeDiff subtracted.
        		    		 if((count == 0) && (timeDiff < actualTimeInMinToBeAdded)){
        		    			 startTime = getNextDayStartTime(startTime);;
        		    			 actualTimeInMinToBeAdded = actualTimeInMinToBeAdded - timeDiff;
        		    		 } else {
        		    		 // The last day is reached: the remainder is added to this day's
        		    		 // start.
        		    		 flag = 0;
        		    		 // calculate final time
        		    		 finalTime = slaGenericDao
		 								.executeCondition(
		 										"'"+startTime+"' + interval "+actualTimeInMinToBeAdded+" minute") + "";
        		    		 }
        		    		
        		    		}
        		    	
        		    	}
		        }
		        // Advanced on every pass, including skipped days, so only the very first pass gets
		        // first-day handling.
		        count++;
			}
			
		}catch(Exception e){
			logger.error("Exception occured in GetForecastedTimeImpl.java in method calculateFinalTime :: "
					+ e.getMessage(), e);
			throw e;
		}
		
		return finalTime;
	}
	
	//get day of week
	private Integer getDayOfWeek(String startTime) {
		// SQL DAYOFWEEK numbering, 1 for Sunday through 7 for Saturday, is the key used in the
		// business-hours rows.
		return ((Number)slaGenericDao
				.executeCondition("dayofweek('"+startTime+"')")).intValue();
	}
	
	// get business hrs profile data for particular day
	private SlaprofileBusinesshrsDetails getSlaprofileBusinesshrsDetails(Integer businessHrsProfile,Integer dayStartTime, Integer type) {
		return slaprofileBusinesshrsDetailsDAO.getSlaprofileBusinesshrsDetails(businessHrsProfile,dayStartTime,type);
	}
	
	// get list of holidays
	private List<SlaprofileHolidaysDetails> getSlaprofileHolidaysDetailsList(Integer holidaysProfile, String startTime) {
		return slaprofileHolidaysDetailsDAO
		 					.getSlaprofileHolidaysDetailsList(holidaysProfile, startTime);
	}
	
	private boolean isWeekendOrHoliday(Integer isWeekDayConsider,Integer holidays) {
		// The day is non-working when its row marks it as not considered or when any holiday
		// matches; a null isWeekDayConsider fails on unboxing.
		return (isWeekDayConsider == 0 || (holidays > 0));
	}
	
	// get next day date as time 00:00:00
	private String getNextDayStartTime(String startTime) {
		return slaGenericDao
 				.executeCondition(
 						"date_format('"+startTime+"' + interval 1 day,'%Y-%m-%d %00:%00:%00')").toString();
	}
	
	// check for same day
	private boolean isSameDate(String startTime,String estimatedSlaBreachTime) {
		return ((Number) slaGenericDao.executeCondition("Date('"+ startTime+ "') = Date('"+ estimatedSlaBreachTime+ "')")).intValue() == 1;
	}
	
	// if hour is not there consider time 00:00:00
	private String extractHour(Object hour) {
		// Missing hours fall back to midnight, giving a zero-length window when both are missing.
		return hour != null ? hour.toString() : "00:00:00";
	}
	
	// escape a value placed inside a quoted SQL string literal
	private String escapeLiteral(String value) {
		// Backslashes are doubled and single quotes doubled so the value stays inside its quoted
		// literal; a null stays null and then appears in SQL text as null.
		return value == null ? null : value.replace("\\", "\\\\").replace("'", "''");
	}
	
	
	}
