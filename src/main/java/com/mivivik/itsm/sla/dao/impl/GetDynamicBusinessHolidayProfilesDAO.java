/*
 * Looks up which holiday and business-hour profiles apply to a ticket by running HQL through the
 * injected Hibernate helper. Each method builds a query string, pairs a parameter-name array with
 * a value array in the same order, and hands both to the helper; single-value lookups pass a row
 * limit of 1, list lookups take every row. The config-type getters read the active mapping
 * configuration, the location methods map a ticket's or its submitter's location to a profile, and
 * the SLA methods read profiles from the escalation tables. The helper is the only state held.
 */
package com.mivivik.itsm.sla.dao.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.sla.dao.IGetDynamicBusinessHolidayProfilesDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 
 * This is Implementation of 'GetDynamicBusinessHolidayProfilesDAO'.
 * 
 */
@Repository
public class GetDynamicBusinessHolidayProfilesDAO implements IGetDynamicBusinessHolidayProfilesDAO {

	/**
	 * Injected by Spring; every method runs its query through it, so none of them works before
	 * injection.
	 */
	@Autowired
	protected IHibernateRepositoryOperations hibernateDaoOperations;

	@Override
	public String getProfileConfigTypeForHolidayProfile() {

		// Reads the holiday mapping configuration name from the master row marked activeProfile=1;
		// if several rows are active the row limit of 1 returns only one of them, in no set order
		// since the query has no order by.
		String queryString = "select smc.mappingConfigName from SdHolidaybusinessprofileMappingMaster smm, SdHolidaybusinessprofilesMappingConfiguration smc where "
				+ "smm.activeProfile=1 and smm.mappingConfigIdforHolidayProfiles=smc.mappingConfigId";

		// The query binds no parameters, so both arrays are empty but still passed.
		String[] paramNames = {};
		Object[] values = {};
		return (String) hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames, values, 1);

	}

	@Override
	public String getProfileConfigTypeForBusinessProfile() {

		// Same as the holiday lookup, but joins on the business-hour config id column.
		String queryString = "select smc.mappingConfigName from SdHolidaybusinessprofileMappingMaster smm, SdHolidaybusinessprofilesMappingConfiguration smc where "
				+ "smm.activeProfile=1 and smm.mappingConfigIdforBusinessHourProfiles=smc.mappingConfigId";

		String[] paramNames = {};
		Object[] values = {};
		return (String) hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames, values, 1);

	}

	@Override
	public List<Object[]> getTicketAndSubmitterLocationId(Integer problemId) {

		// Each row is [ticket location, submitter location, current status]; COALESCE turns a
		// submitter with no location into 0, so a ticket at location 5 from an unplaced user gives
		// [5, 0, status], and a ticket whose submitter has no UserMgmtMaster row gives no row.
		String query = " select sm.locationId, COALESCE(um.locationId,0), sm.currentStatus from SdServiceReqMaster sm, UserMgmtMaster um "
				+ "where sm.submittedBy=um.userDetails.userId and sm.problemId=:problemId";

		String[] paramNames = { "problemId" };
		Object[] values = { problemId };
		return (List<Object[]>) hibernateDaoOperations.findByNamedParam(query, paramNames, values);

	}

	@Override
	public Integer getMappingProfileIDForSameLocations(Integer type, Integer problemId) {

		// Maps the submitter's location to a profile of the given mapping type; ordering by
		// mappingDetailsId descending with the row limit of 1 picks the newest mapping, e.g.
		// details ids 7 and 12 for the same location yield the profile of 12.
		String queryString = "select smd.mappingProfileId from SdServiceReqMaster s, UserMgmtMaster um, "
				+ "SdHolidaybusinessprofileMappingDetails smd where "
				+ "s.problemId=:problemId and s.submittedBy=um.userDetails.userId and um.locationId=smd.mappingAtrributeId and smd.mappingType=:type order by smd.mappingDetailsId desc";
		String[] paramNames = { "problemId", "type" };
		Object[] values = { problemId, type };
		// There is no null check here, so a null from the helper passes through as null, unlike
		// the SLA lookups below that default to 0.
		return (Integer) hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames, values, 1);
	}

	@Override
	public Integer getMappingProfileIDForDiffferentLocations(Integer type, Integer problemId) {

		// Uses the ticket's own location instead of the submitter's; otherwise the same
		// newest-mapping rule as the same-location lookup.
		String queryString = "select smd.mappingProfileId from SdServiceReqMaster s, UserMgmtMaster um, "
				+ "SdHolidaybusinessprofileMappingDetails smd where "
				+ "s.problemId=:problemId and s.locationId=smd.mappingAtrributeId and smd.mappingType=:type order by smd.mappingDetailsId desc";
		String[] paramNames = { "problemId", "type" };
		Object[] values = { problemId, type };
		return (Integer) hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames, values, 1);
	}

	@Override
	public List<Integer> getSLAIDForProblemId(Integer problemId) {

		// Collects the SLA ids linked to the ticket through EscalationLookup; the join to
		// SdServiceReqMaster only matches tickets that exist there, and a ticket with no linked
		// SLA gives no ids.
		String query = "Select ed.slaId from EscalationDetails ed,EscalationLookup el,SdServiceReqMaster sd where "
				+ "el.problemId=:problemId and el.problemId=sd.problemId and ed.slaId=el.slaId";

		String[] paramNames = { "problemId" };
		Object[] values = { problemId };
		return (List<Integer>) hibernateDaoOperations.findByNamedParam(query, paramNames, values);
	}

	@Override
	public Integer getMappingProfileIDForSameLocationsOfAFE(Integer type, Integer currentStatus, Integer criteriaValue) {

		// Stays 0 when no rule matches.
		Integer returnId = 0;
		// Matches auto-assignment details of non-deleted rules whose from-state equals the
		// ticket's current status and whose criterion 1 has the given value; the id must also
		// appear as a profileId in SlaprofileBusinesshrsMaster, and the highest
		// autoAssignmentDetailId wins.
		String queryString = "select afad.holidayProfileId from SdAutofunctionalescalationAutoassignmentdetail afad, SlaprofileBusinesshrsMaster sbm, "
				+ "SdAutofunctionalescalationDetail afed, SdAutofunctionalescalationMaster safm where sbm.profileId=afad.holidayProfileId and "
				+ "afad.fromStateId=:currentStatus and safm.serviceDeskRuleId=afad.serviceDeskRuleId and safm.isDeleted=0 and afed.serviceDeskRuleId=afad.serviceDeskRuleId and afed.criteriaId=1 and "
				+ "criteriaValue=:criteriaValue order by autoAssignmentDetailId desc";

		// type 2 selects the business hour profile instead of the holiday profile
		if (type.intValue() == 2) {
			// Any other type, e.g. 1 or 3, keeps the holiday-profile query.
			queryString = "select afad.businessHourProfileId from SdAutofunctionalescalationAutoassignmentdetail afad, SlaprofileBusinesshrsMaster sbm, "
					+ "SdAutofunctionalescalationDetail afed, SdAutofunctionalescalationMaster safm where sbm.profileId=afad.businessHourProfileId and "
					+ "afad.fromStateId=:currentStatus and safm.serviceDeskRuleId=afad.serviceDeskRuleId and safm.isDeleted=0 and afed.serviceDeskRuleId=afad.serviceDeskRuleId and afed.criteriaId=1 and "
					+ "criteriaValue=:criteriaValue order by autoAssignmentDetailId desc";
		}

		// Both query variants use the same two named parameters, so one binding serves either.
		String[] paramNames = { "currentStatus", "criteriaValue" };
		Object[] values = { currentStatus, criteriaValue };
		Object obj = hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames, values, 1);

		// With this check a missing row gives 0 instead of null, e.g. a status no rule starts from
		// returns 0.
		if (obj != null) {
			returnId = (Integer) obj;
		}
		return returnId;
	}

	@Override
	public Integer getBusinessHrProfileIDForSLAId(Integer slaId, Integer problemId) {
		Integer returnId = 0;
		// Reads the SLA's configured business-hours profile for this ticket; a row only matches if
		// the profile exists in SlaprofileBusinesshrsMaster and the ticket's submitter exists in
		// UserMgmtMaster.
		String queryString = "select ed.businessHrsProfile from  SlaprofileBusinesshrsMaster sbm,"
				+ "SdServiceReqMaster s,UserMgmtMaster um,EscalationDetails ed,EscalationLookup el where "
				+ "s.problemId=el.problemId and el.slaId=:slaId and s.submittedBy=um.userDetails.userId and "
				+ "sbm.profileId=ed.businessHrsProfile and el.problemId=:problemId and ed.slaId=el.slaId";

		String[] paramNames = { "slaId", "problemId" };
		Object[] values = { slaId, problemId };
		Object obj = hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames, values, 1);
		// No match yields 0, so callers get 0 rather than null.
		if (obj != null) {
			returnId = (Integer) obj;
		}
		return returnId;
	}

	@Override
	public Integer getHolidayProfileIDForSLAId(Integer slaId, Integer problemId) {
		Integer returnId = 0;
		// Mirrors the business-hour lookup, but reads holidaysProfile and checks it against
		// SlaprofileHolidaysMaster.
		String queryString = "select ed.holidaysProfile from SlaprofileHolidaysMaster sbm,"
				+ "SdServiceReqMaster s,UserMgmtMaster um,EscalationDetails ed ,EscalationLookup el where "
				+ "s.problemId=el.problemId and el.slaId=:slaId and s.submittedBy=um.userDetails.userId "
				+ "and sbm.profileId=ed.holidaysProfile and el.problemId=:problemId and ed.slaId=el.slaId";
		String[] paramNames = { "slaId", "problemId" };
		Object[] values = { slaId, problemId };
		Object obj = hibernateDaoOperations.findByNamedParamMaxResult(queryString, paramNames, values, 1);

		if (obj != null) {
			returnId = (Integer) obj;
		}
		return returnId;
	}

}
