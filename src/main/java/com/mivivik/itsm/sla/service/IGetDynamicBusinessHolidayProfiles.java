/*
 * Declares one lookup that returns an Integer profile ID from a type code and a problem ID.
 */
package com.mivivik.itsm.sla.service;

public interface IGetDynamicBusinessHolidayProfiles {
	public Integer getDynamicBusinessHolidayProfilesID(Integer type, Integer problemId);
}
