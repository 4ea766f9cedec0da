/*
 * Looks up the business-hours slot rows of an SLA profile. Each query filters by profile and
 * weekDay, and most also filter by typeOfValue. The lookups find the slot that holds a time, the
 * last slot ending before a time, the gap total between two times, or the slot reached by a
 * cumulative valid time. Unlike the other DAOs, it injects the operations bean by qualifier
 * instead of inheriting it. Time strings are compared through Time(), so only the time of day
 * counts, and the single-row finders ask for at most one row and cast it.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.dao.ISlaprofileBusinesshrsDetailsDAO;
import com.mivivik.itsm.model.SlaprofileBusinesshrsDetails;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository
public class SlaprofileBusinesshrsDetailsDAO implements ISlaprofileBusinesshrsDetailsDAO {
	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	protected IHibernateRepositoryOperations hibernateDaoOperations;

	@Override
	public SlaprofileBusinesshrsDetails getSlaprofileBusinesshrsDetails(Integer businessProfile, Integer weekDay,
			Integer typeOfValue) {
		// There is no order by, so when several slots share the day and type, the database decides
		// which one comes back.
		String queryString = "from SlaprofileBusinesshrsDetails where slaprofileBusinesshrsMaster.profileId= :businessProfile and weekDay=:weekDay "
				+ "and typeOfValue=:typeOfValue";
		String[] paramNames = { "businessProfile", "weekDay", "typeOfValue" };
		Object[] values = { businessProfile, weekDay, typeOfValue };
		return (SlaprofileBusinesshrsDetails) hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames,
				values, 1);
	}
	
	@Override
	public SlaprofileBusinesshrsDetails getSlaprofileBusinesshrsDetails(Integer bussinessHrsProfile, Integer weekDay, Integer typeOfValue, String dateTime){
		// Between is inclusive at both ends: for a 09:00 to 13:00 slot, both 09:00 and 13:00
		// match.
		String queryString = "from SlaprofileBusinesshrsDetails where slaprofileBusinesshrsMaster.profileId= :businessProfile and weekDay=:weekDay "
				+ "and typeOfValue=:typeOfValue and Time(:dateTime) between Time(startHour) and Time(endHour)";
		String[] paramNames ={ "businessProfile", "weekDay", "typeOfValue","dateTime" };
		Object[] values = { bussinessHrsProfile, weekDay, typeOfValue,dateTime };
		return (SlaprofileBusinesshrsDetails) hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames,values, 1);
		
	}

	@Override
	public Integer getTimeGapSum(Integer bussinessHrsProfile, Integer weekDay, Integer typeOfValue, String startTime,
			String endTime) {
		// Sums timeGap over the slots whose end hour lies strictly between the two times. Example:
		// with slots ending at 10:00, 12:00 and 14:00, a start of 10:00 and an end of 14:00 count
		// only the 12:00 slot. startTime1 and endTime1 carry the same values as startTime and
		// endTime.
		String queryString = "SELECT sum(timeGap) from SlaprofileBusinesshrsDetails where slaprofileBusinesshrsMaster.profileId= :businessProfile and weekDay=:weekDay "
				+ "and typeOfValue=:typeOfValue and Time(endHour) between Time(:startTime) and Time(:endTime) and Time(endHour) <> Time(:startTime1) and Time(endHour) <> Time(:endTime1)";
		String[] paramNames = { "businessProfile", "weekDay", "typeOfValue", "startTime", "endTime","startTime1","endTime1" };
		Object[] values = { bussinessHrsProfile, weekDay, typeOfValue, startTime, endTime,startTime,endTime };
		Object timeGap= hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames, values, 1);
		// The sum is accepted as an Integer or a Long; a null sum, which comes from no matching
		// rows, or any other type leaves 0.
		Integer val=0;
		if (timeGap!=null) {
			if (timeGap instanceof Integer) {
				val = (Integer) timeGap;
			} else if (timeGap instanceof Long) {
				val = ((Long) timeGap).intValue();
		    }
		}
		return val;
	}

	@Override
	public SlaprofileBusinesshrsDetails getSlaprofileBusinesshrsDetailsbyEndTime(Integer bussinessHrsProfile,
			Integer weekDay, String dateTime) {
		// Finds the latest slot of the day that ends at or before the time, whatever its
		// typeOfValue; the descending order makes the single row returned the closest one.
		String queryString = "from SlaprofileBusinesshrsDetails where slaprofileBusinesshrsMaster.profileId= :businessProfile and weekDay=:weekDay "
				+ "and Time(endHour)<=Time(:dateTime) order by endHour desc";
		String[] paramNames = { "businessProfile", "weekDay", "dateTime" };
		Object[] values = { bussinessHrsProfile, weekDay, dateTime };
		return (SlaprofileBusinesshrsDetails) hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames,values, 1);
	}
	
	
	@Override
	public SlaprofileBusinesshrsDetails getSlaprofileBusinesshrsDetailsByEndHour(Integer bussinessHrsProfile,
			Integer weekDay,Integer typeOfValue, String dateTime) {
		// Uses the same containment test as the time-based getSlaprofileBusinesshrsDetails but
		// excludes the end hour itself, so the slot is half-open: for 09:00 to 13:00, 09:00
		// matches but 13:00 does not.
		String queryString="from SlaprofileBusinesshrsDetails where slaprofileBusinesshrsMaster.profileId= :businessProfile and weekDay=:weekDay "
				+ "and typeOfValue=:typeOfValue and Time(:dateTime) between Time(startHour) and Time(endHour) and Time(:dateTime1) <> Time(endHour)";
		String[] paramNames={"businessProfile","weekDay","typeOfValue","dateTime","dateTime1"};
		Object[] values={bussinessHrsProfile,weekDay,typeOfValue,dateTime,dateTime};
		return (SlaprofileBusinesshrsDetails) hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames, values, 1);
	}
	
	@Override
	public SlaprofileBusinesshrsDetails getSlaprofileBusinesshrsDetailsEndHourLessThanStartTime(Integer bussinessHrsProfile,
			Integer weekDay, String dateTime){
		// Runs the same query as getSlaprofileBusinesshrsDetailsbyEndTime.
		String queryString = "from SlaprofileBusinesshrsDetails where slaprofileBusinesshrsMaster.profileId= :businessProfile and weekDay=:weekDay "
				+ "and Time(endHour)<=Time(:dateTime) order by endHour desc";
		String[] paramNames = { "businessProfile", "weekDay", "dateTime" };
		Object[] values = { bussinessHrsProfile, weekDay, dateTime };
		return (SlaprofileBusinesshrsDetails) hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames, values, 1);
	}
	
	@Override
	public SlaprofileBusinesshrsDetails getSlaprofileBusinesshrsDetailsCumulativeValidTime(Integer bussinessHrsProfile,Integer weekDay,Integer timeLeft) {
		// Picks the slot with the largest cumulativeValidTime that is not above timeLeft: with
		// rows at 120, 240 and 360 and a timeLeft of 300, the 240 row is returned.
		String queryString = "from SlaprofileBusinesshrsDetails where slaprofileBusinesshrsMaster.profileId= :businessProfile "
				+ "and weekDay=:weekDay and cumulativeValidTime<=:timeLeft order by cumulativeValidTime desc";
		String[] paramNames = { "businessProfile","weekDay", "timeLeft" };
		Object[] values = { bussinessHrsProfile,weekDay, timeLeft };
		return (SlaprofileBusinesshrsDetails) hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames, values, 1);
	}

	@Override
	public SlaprofileBusinesshrsDetails getSlaprofileBusinesshrsDetailsIsWeekDayConsider(Integer bussinessHrsProfile,
			Integer weekDay, Integer isWeekDayConsider,Integer typeOfValue) {
		// Adds an isWeekDayConsider match to the profile, type and weekday filters.
		String queryString = "from SlaprofileBusinesshrsDetails where slaprofileBusinesshrsMaster.profileId= :businessProfile "
				+ "and typeOfValue=:typeOfValue and weekDay=:weekDay and isWeekDayConsider=:isWeekDayConsider ";
		String[] paramNames = { "businessProfile", "typeOfValue","weekDay", "isWeekDayConsider" };
		Object[] values = { bussinessHrsProfile,typeOfValue, weekDay, isWeekDayConsider };
		return (SlaprofileBusinesshrsDetails) hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames, values, 1);
	}

	@Override
	public Integer getMaxWeekDayFromSlaprofileBusinesshrsDetails(Integer bussinessHrsProfile, Integer isWeekDayConsider) {
		// MAX over no matching rows yields null rather than 0, so callers may receive null.
		String queryString = "select MAX(weekDay) from SlaprofileBusinesshrsDetails where slaprofileBusinesshrsMaster.profileId= :businessProfile and isWeekDayConsider=:isWeekDayConsider ";
		String[] paramNames = { "businessProfile", "isWeekDayConsider" };
		Object[] values = { bussinessHrsProfile, isWeekDayConsider };
		return hibernateDaoOperations.findByNamedParamUniqueResult(queryString, paramNames, values, Integer.class);
	}

}
