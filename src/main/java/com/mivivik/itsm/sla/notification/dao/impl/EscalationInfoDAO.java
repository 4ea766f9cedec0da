/*
 * Loads the data that SLA escalation notifications are built from: one native SQL query finds
 * tickets whose escalation level 1, 2 or 3 is breached but whose email for that level is still
 * unsent, and the other methods run HQL lookups over notification settings, most of them tying a
 * notify detail or access record to TempNotifications through notifyId and filtering on a profile
 * type and a type code. Every method delegates to the single injected repository-operations bean
 * and keeps no state of its own, so the methods can be called in any order and each result
 * reflects only the database at call time.
 */
package com.mivivik.itsm.sla.notification.dao.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.sla.notification.dao.IEscalationInfoDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Marks the class as a Spring repository bean so component scanning can create it and fill the
 * autowired field below; callers reach it through IEscalationInfoDAO.
 */
@Repository
public class EscalationInfoDAO implements IEscalationInfoDAO {

	/**
	 * Injected by type from the Spring context and used by every method, so an instance built with
	 * new outside the container leaves this null and any call fails with a NullPointerException.
	 */
	@Autowired
	protected IHibernateRepositoryOperations hibernateDaoOperations;

	// V_active_projects and V_stateNameInEndState are placeholders replaced before the query runs
	private static final String emailEscalationsBreachSQL = "Select el.ProblemID,et.NotifyID,el.SLAID,s.Owner,s.currentstatus,et.Esca_level,s.RequestID,et.NotifyProfileType, s.SubmittedBy, s.ApprovalManager  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots et, escalation_details ed where s.ProblemID = el.ProblemID and el.EmailEsca_1 = 0 and el.SLAID = et.SLA_ID and et.Esca_level = 1 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and IsEsca1_Breached = 1 and Interval_time=1 and NBD_cutoff_time=0 and el.isTicketActive=1 and s.projectId in (V_active_projects) and s.CurrentStatus not in (V_stateNameInEndState)\n"
			+ "    	union all\n"
			+ "    	Select el.ProblemID,et.NotifyID,el.SLAID,s.Owner,s.currentstatus,et.Esca_level,s.RequestID,et.NotifyProfileType, s.SubmittedBy, s.ApprovalManager  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots et, escalation_details ed where s.ProblemID = el.ProblemID and el.EmailEsca_1 = 0 and el.SLAID = et.SLA_ID and et.Esca_level = 1 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and IsEsca1_Breached = 1 and Interval_time=2 and NBD_cutoff_time=1 and s.projectId in (V_active_projects) and el.isTicketActive=1 and s.CurrentStatus not in (V_stateNameInEndState)\n"
			+ "    	union all\n"
			+ "    	Select el.ProblemID,et.NotifyID,el.SLAID,s.Owner,s.currentstatus,et.Esca_level,s.RequestID,et.NotifyProfileType, s.SubmittedBy, s.ApprovalManager  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.EmailEsca_1 = 0 and el.SLAID = et.SLA_ID and et.Esca_level = 1 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and s.problemid=et.problemid and ed.IsSLARuleActive = 1 and IsEsca1_Breached = 1 and et.NBD_withinterval=1 and s.projectId in (V_active_projects) and el.isTicketActive=1 and s.CurrentStatus not in (V_stateNameInEndState) group by problemid,el.slaid \n"
			+ "    	union all\n"
			+ "    	Select el.ProblemID,et.NotifyID,el.SLAID,s.Owner,s.currentstatus,et.Esca_level,s.RequestID,et.NotifyProfileType, s.SubmittedBy, s.ApprovalManager  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.EmailEsca_1 = 0 and el.SLAID = et.SLA_ID and et.Esca_level = 1 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and s.problemid=et.problemid and ed.IsSLARuleActive = 1 and IsEsca1_Breached = 1 and et.NBD_withinterval=2 and s.projectId in (V_active_projects) and el.isTicketActive=1 and s.CurrentStatus not in (V_stateNameInEndState) group by problemid,el.slaid\n"
			+ "    	union all\n"
			+ "    	Select el.ProblemID,et.NotifyID,el.SLAID,s.Owner,s.currentstatus,et.Esca_level,s.RequestID,et.NotifyProfileType, s.SubmittedBy, s.ApprovalManager  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.EmailEsca_1 = 0 and el.SLAID = et.SLA_ID and et.Esca_level = 1 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and s.problemid=et.problemid and ed.IsSLARuleActive = 1 and IsEsca1_Breached = 1 and et.NBD_withinterval=3 and s.projectId in (V_active_projects) and el.isTicketActive=1 and s.CurrentStatus not in (V_stateNameInEndState) group by problemid,el.slaid\n"
			+ "    	union all\n"
			+ "    	Select el.ProblemID,et.NotifyID,el.SLAID,s.Owner,s.currentstatus,et.Esca_level,s.RequestID,et.NotifyProfileType, s.SubmittedBy, s.ApprovalManager  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.EmailEsca_1 = 0 and el.SLAID = et.SLA_ID and et.Esca_level = 1 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and s.problemid=et.problemid and ed.IsSLARuleActive = 1 and IsEsca1_Breached = 1 and et.NBD_withinterval=4 and s.projectId in (V_active_projects) and el.isTicketActive=1 and s.CurrentStatus not in (V_stateNameInEndState) group by problemid,el.slaid\n"
			+ "    \n"
			+ "    	union\n"
			+ "     \n"
			+ "    	Select el.ProblemID,et.NotifyID,el.SLAID,s.Owner,s.currentstatus,et.Esca_level,s.RequestID,et.NotifyProfileType, s.SubmittedBy, s.ApprovalManager  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots et, escalation_details ed where s.ProblemID = el.ProblemID and el.EmailEsca_2 = 0 and el.SLAID = et.SLA_ID and et.Esca_level = 2 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID  and ed.IsSLARuleActive = 1 and IsEsca2_Breached = 1 and Interval_time=1 and NBD_cutoff_time=0 and s.projectId in (V_active_projects) and el.isTicketActive=1 and s.CurrentStatus not in (V_stateNameInEndState)\n"
			+ "    	union all\n"
			+ "    	Select el.ProblemID,et.NotifyID,el.SLAID,s.Owner,s.currentstatus,et.Esca_level,s.RequestID,et.NotifyProfileType, s.SubmittedBy, s.ApprovalManager  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots et, escalation_details ed where s.ProblemID = el.ProblemID and el.EmailEsca_2 = 0 and el.SLAID = et.SLA_ID and et.Esca_level = 2 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID  and ed.IsSLARuleActive = 1 and IsEsca2_Breached = 1 and Interval_time=2 and NBD_cutoff_time=1 and s.projectId in (V_active_projects) and el.isTicketActive=1 and s.CurrentStatus not in (V_stateNameInEndState)\n"
			+ "    	union all\n"
			+ "    	Select el.ProblemID,et.NotifyID,el.SLAID,s.Owner,s.currentstatus,et.Esca_level,s.RequestID,et.NotifyProfileType, s.SubmittedBy, s.ApprovalManager  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.EmailEsca_2 = 0 and el.SLAID = et.SLA_ID and et.Esca_level = 2 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and s.problemid=et.problemid and ed.IsSLARuleActive = 1 and IsEsca2_Breached = 1 and et.NBD_withinterval=1 and s.projectId in (V_active_projects) and el.isTicketActive=1 and s.CurrentStatus not in (V_stateNameInEndState) group by problemid,el.slaid\n"
			+ "    	union all\n"
			+ "    	Select el.ProblemID,et.NotifyID,el.SLAID,s.Owner,s.currentstatus,et.Esca_level,s.RequestID,et.NotifyProfileType, s.SubmittedBy, s.ApprovalManager  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.EmailEsca_2 = 0 and el.SLAID = et.SLA_ID and et.Esca_level = 2 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and s.problemid=et.problemid and ed.IsSLARuleActive = 1 and IsEsca2_Breached = 1 and et.NBD_withinterval=2 and s.projectId in (V_active_projects) and el.isTicketActive=1 and s.CurrentStatus not in (V_stateNameInEndState)  group by problemid,el.slaid\n"
			+ "    	union all\n"
			+ "    	Select el.ProblemID,et.NotifyID,el.SLAID,s.Owner,s.currentstatus,et.Esca_level,s.RequestID,et.NotifyProfileType, s.SubmittedBy, s.ApprovalManager  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.EmailEsca_2 = 0 and el.SLAID = et.SLA_ID and et.Esca_level = 2 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and s.problemid=et.problemid and ed.IsSLARuleActive = 1 and IsEsca2_Breached = 1 and et.NBD_withinterval=3 and s.projectId in (V_active_projects) and el.isTicketActive=1 and s.CurrentStatus not in (V_stateNameInEndState)  group by problemid,el.slaid\n"
			+ "    	union all\n"
			+ "    	Select el.ProblemID,et.NotifyID,el.SLAID,s.Owner,s.currentstatus,et.Esca_level,s.RequestID,et.NotifyProfileType, s.SubmittedBy, s.ApprovalManager  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.EmailEsca_2 = 0 and el.SLAID = et.SLA_ID and et.Esca_level = 2 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and s.problemid=et.problemid and ed.IsSLARuleActive = 1 and IsEsca2_Breached = 1 and et.NBD_withinterval=4 and s.projectId in (V_active_projects) and el.isTicketActive=1 and s.CurrentStatus not in (V_stateNameInEndState)  group by problemid,el.slaid\n"
			+ "    \n"
			+ "    	union\n"
			+ "    \n"
			+ "    	Select el.ProblemID,et.NotifyID,el.SLAID,s.Owner,s.currentstatus,et.Esca_level,s.RequestID,et.NotifyProfileType, s.SubmittedBy, s.ApprovalManager  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots et, escalation_details ed where s.ProblemID = el.ProblemID and el.EmailEsca_3 = 0 and el.SLAID = et.SLA_ID and et.Esca_level = 3 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and IsEsca3_Breached = 1 and Interval_time=1 and NBD_cutoff_time=0 and s.projectId in (V_active_projects) and el.isTicketActive=1 and s.CurrentStatus not in (V_stateNameInEndState)\n"
			+ "    	union all\n"
			+ "    	Select el.ProblemID,et.NotifyID,el.SLAID,s.Owner,s.currentstatus,et.Esca_level,s.RequestID,et.NotifyProfileType, s.SubmittedBy, s.ApprovalManager  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots et, escalation_details ed where s.ProblemID = el.ProblemID and el.EmailEsca_3 = 0 and el.SLAID = et.SLA_ID and et.Esca_level = 3 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and IsEsca3_Breached = 1 and Interval_time=2 and NBD_cutoff_time=1 and s.projectId in (V_active_projects) and el.isTicketActive=1 and s.CurrentStatus not in (V_stateNameInEndState)\n"
			+ "    	union all\n"
			+ "    	Select el.ProblemID,et.NotifyID,el.SLAID,s.Owner,s.currentstatus,et.Esca_level,s.RequestID,et.NotifyProfileType, s.SubmittedBy, s.ApprovalManager  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.EmailEsca_3 = 0 and el.SLAID = et.SLA_ID and et.Esca_level = 3 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and s.problemid=et.problemid and ed.IsSLARuleActive = 1 and IsEsca3_Breached = 1 and et.NBD_withinterval=1 and s.projectId in (V_active_projects) and el.isTicketActive=1 and s.CurrentStatus not in (V_stateNameInEndState)  group by problemid,el.slaid\n"
			+ "    	union all\n"
			+ "    	Select el.ProblemID,et.NotifyID,el.SLAID,s.Owner,s.currentstatus,et.Esca_level,s.RequestID,et.NotifyProfileType, s.SubmittedBy, s.ApprovalManager  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.EmailEsca_3 = 0 and el.SLAID = et.SLA_ID and et.Esca_level = 3 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and s.problemid=et.problemid and ed.IsSLARuleActive = 1 and IsEsca3_Breached = 1 and et.NBD_withinterval=2 and s.projectId in (V_active_projects) and el.isTicketActive=1 and s.CurrentStatus not in (V_stateNameInEndState)  group by problemid,el.slaid\n"
			+ "    	union all\n"
			+ "    	Select el.ProblemID,et.NotifyID,el.SLAID,s.Owner,s.currentstatus,et.Esca_level,s.RequestID,et.NotifyProfileType, s.SubmittedBy, s.ApprovalManager  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.EmailEsca_3 = 0 and el.SLAID = et.SLA_ID and et.Esca_level = 3 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and s.problemid=et.problemid and ed.IsSLARuleActive = 1 and IsEsca3_Breached = 1 and et.NBD_withinterval=3 and s.projectId in (V_active_projects) and el.isTicketActive=1 and s.CurrentStatus not in (V_stateNameInEndState) group by problemid,el.slaid\n"
			+ "    	union all\n"
			+ "    	Select el.ProblemID,et.NotifyID,el.SLAID,s.Owner,s.currentstatus,et.Esca_level,s.RequestID,et.NotifyProfileType, s.SubmittedBy, s.ApprovalManager  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.EmailEsca_3 = 0 and el.SLAID = et.SLA_ID and et.Esca_level = 3 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and s.problemid=et.problemid and ed.IsSLARuleActive = 1 and IsEsca3_Breached = 1 and et.NBD_withinterval=4 and s.projectId in (V_active_projects) and el.isTicketActive=1 and s.CurrentStatus not in (V_stateNameInEndState) group by problemid,el.slaid";
	/**
	 * Returns rows of ten columns in this order: ProblemID, NotifyID, SLAID, Owner, currentstatus,
	 * Esca_level, RequestID, NotifyProfileType, SubmittedBy, ApprovalManager, so index 5 gives the
	 * escalation level. The query has one group per level N from 1 to 3, each requiring EmailEscaN
	 * = 0, IsEscaN_Breached = 1, an active SLA rule and an active ticket. Each group has six
	 * branches: two on escalation_timeslots for the Interval_time and NBD_cutoff_time pairs 1/0
	 * and 2/1, and four on escalation_timeslots_nbd for NBD_withinterval 1 to 4, those also
	 * matched on problem id and grouped by problem and SLA.
	 */
	@Override
	public List<Object[]> getEmailEscalationsCursorList(String endStateIds, String activeProjectIds) {
		// replaceAll swaps all eighteen occurrences of each placeholder, and the lists land inside
		// IN (...) as raw SQL text, so each must be a non-empty comma-separated list of SQL
		// literals, for example "3,7"; an empty string leaves "in ()", which is not valid SQL in
		// common dialects. replaceAll also reads its replacement as a pattern replacement, so a
		// dollar sign or backslash in either list is taken as a group reference or escape rather
		// than copied. Branches within a level are joined by UNION ALL but levels by plain UNION,
		// which removes duplicate rows.
		List<Object[]> slaBreachedList = hibernateDaoOperations
				.sqlQuery(emailEscalationsBreachSQL.replaceAll("V_stateNameInEndState", endStateIds).replaceAll("V_active_projects", activeProjectIds));
		return slaBreachedList;
	}

	/**
	 * Each row holds notifyId, accessIds, userIds, alertType, channelType and escalationParams
	 * from NotifyDetail, one row per matching TempNotifications entry, so a notifyId listed twice
	 * in TempNotifications for the same profile type and type code comes back twice.
	 */
	@Override
	public List<Object[]> getNotifyDetailTempNotificationsList(Integer notifyProfileType, Integer type) {
		// HQL over mapped entity and property names rather than table columns; both filters are
		// bound as named parameters, not spliced into the text.
		String query = "select nd.notifyId,nd.accessIds,nd.userIds,nd.alertType,nd.channelType,nd.escalationParams from NotifyDetail nd, TempNotifications tn where nd.notifyId=tn.notifyId and tn.notifyProfileType = :notifyProfileType and tn.type = :type";
		// Each name matches a :placeholder in the query above, and its value sits at the same
		// index in the array below, so the two arrays must change together.
		String[] paramNames = { "notifyProfileType", "type" };
		Object[] values = { notifyProfileType, type };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values);
	}

	/**
	 * Fetches just the channelType for the profile type and type code from SdNotifyDetail; with no
	 * ORDER BY, which row comes first when several match is left to the database.
	 */
	@Override
	public String getChannelTypeFromSdNotifyDetailTempNotifications(Integer notifyProfileType, Integer type) {
		String query = "select nd.channelType from SdNotifyDetail nd, TempNotifications tn where nd.notifyId=tn.notifyId and tn.notifyProfileType = :notifyProfileType and tn.type = :type";
		String[] paramNames = { "notifyProfileType", "type" };
		Object[] values = { notifyProfileType, type };
		// The cast requires the selected channelType to be a String or null; any other type raises
		// a ClassCastException here.
		return (String) hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);
	}

	/**
	 * Returns pairs of accessValue and escalationParams read from SdNotifyAccessDetails rather
	 * than NotifyDetail, so its rows are not interchangeable with those of
	 * getNotifyDetailTempNotificationsList even for the same arguments.
	 */
	@Override
	public List<Object[]> getEscalationParamsNotifyDetailTempNotificationsList(Integer notifyProfileType, Integer type) {
		// accessType is fixed at 1 in the text, so only that access kind is returned;
		// getCCMailIdsFromSdNotifyAccessDetails reads accessType 3 from the same entity.
		String query = "select sn.accessValue, sn.escalationParams from SdNotifyAccessDetails sn, TempNotifications tn where sn.notifyId=tn.notifyId and sn.accessType = 1 and tn.notifyProfileType = :notifyProfileType and tn.type = :type";
		String[] paramNames = { "notifyProfileType", "type" };
		Object[] values = { notifyProfileType, type };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values);
	}

	/**
	 * Lists notifyId and customProcedureName pairs for profile type 1 only, which is fixed in the
	 * query; unlike the earlier lookups, the caller supplies just the type code.
	 */
	@Override
	public List<Object[]> getEmailCustomizedEscalationsList(Integer type) {
		// Rows whose isCustomized is anything but 1 are dropped; nothing here checks that
		// customProcedureName is filled in, so callers may still receive a null or empty name.
		String query = "select sn.notifyId, sn.customProcedureName from TempNotifications tn,SdNotifyDetail sn where tn.notifyProfileType = 1 and tn.type = :type and tn.notifyId = sn.notifyId and sn.isCustomized = 1";
		String[] paramNames = { "type" };
		Object[] values = { type };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values);
	}

	/**
	 * Takes no arguments and returns routingId and projectId pairs for every enabled mail routing
	 * rule of ruleType 2 across all projects.
	 */
	@Override
	public List<Object[]> getCustomMailscriptList() {
		// Both filters are literals in the query text, so the plain find call is enough and
		// nothing needs binding.
		String query = "select routingId,projectId from SdMailroutingconfigurationmaster where isEnabled=1 and ruleType=2";
		return hibernateDaoOperations.find(query);
	}

	/**
	 * Returns accessValue strings from access entries of accessType 3 whose notifyId appears among
	 * TempNotifications rows of profile type 1 and the given type code; there is no DISTINCT, so
	 * the same value stored on two entries is returned twice.
	 */
	@Override
	public List<String> getCCMailIdsFromSdNotifyAccessDetails(Integer type) {
		// The length check drops empty strings, and a null accessValue fails it too because length
		// of null is null. The IN sub-query, unlike a join, returns each access entry at most once
		// even when its notifyId occurs in several TempNotifications rows.
		String query = "select accessValue from SdNotifyAccessDetails where accessType = 3 and length(accessValue) > 0 and notifyId in (select notifyId from TempNotifications where notifyProfileType = 1 and type = :type)";
		String[] paramNames = { "type" };
		Object[] values = { type };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values);
	}

}
