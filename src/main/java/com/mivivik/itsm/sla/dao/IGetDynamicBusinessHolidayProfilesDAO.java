/*
 * Declares the lookups that pick holiday and business-hour profiles for a ticket: the active
 * mapping config names, profile ids chosen by location, the SLA ids of a ticket, and per-SLA
 * profile ids.
 */
package com.mivivik.itsm.sla.dao;

import java.util.List;

/**
 * 
 * This is Interface of 'GetDynamicBusinessHolidayProfilesDAO'.
 * 
 */

public interface IGetDynamicBusinessHolidayProfilesDAO {

	public String getProfileConfigTypeForHolidayProfile();

	public String getProfileConfigTypeForBusinessProfile();

	public List<Object[]> getTicketAndSubmitterLocationId(Integer problemId);

	public Integer getMappingProfileIDForSameLocations(Integer type, Integer problemId);

	public Integer getMappingProfileIDForDiffferentLocations(Integer type, Integer problemId);

	public List<Integer> getSLAIDForProblemId(Integer problemId);

	/**
	 * Keyed by current status and criterion value rather than by ticket id.
	 */
	public Integer getMappingProfileIDForSameLocationsOfAFE(Integer type, Integer currentStatus, Integer criterionValue);

	public Integer getBusinessHrProfileIDForSLAId(Integer slaId, Integer problemId);

	public Integer getHolidayProfileIDForSLAId(Integer slaId, Integer problemId);

}
