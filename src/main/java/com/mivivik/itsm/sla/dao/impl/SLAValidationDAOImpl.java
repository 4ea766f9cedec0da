/*
 * Data access for SLA and escalation breach checks. Two fixed native SQL reports list tickets that
 * have newly passed their resolution deadline or one of three escalation levels;
 * getSLABreachedList and getEscalationBreachedList run them as they stand. The remaining methods
 * record outcomes as new entities, and one existence lookup returns the problem id when a
 * hierarchical escalation status row already exists. All database work goes through the single
 * injected IHibernateRepositoryOperations, and the class keeps no other state. Neither report
 * changes any breach flag, so a ticket keeps appearing in the results until its flag column
 * becomes nonzero.
 */
package com.mivivik.itsm.sla.dao.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.model.SdHierarchicalEscalationStatus;
import com.mivivik.itsm.model.SdNotificationSla;
import com.mivivik.itsm.sla.dao.ISLAValidationDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Registered as a Spring repository bean, so Spring creates it and injects its repository
 * operations, and callers reach it through the ISLAValidationDAO interface.
 */
@Repository
public class SLAValidationDAOImpl implements ISLAValidationDAO {

    /**
     * Every method below delegates to this one injected object. It is protected rather than
     * private, so subclasses in the package hierarchy share the same repository operations.
     */
    @Autowired
    protected IHibernateRepositoryOperations hibernateDaoOperations;

    /**
     * Six branches joined by UNION ALL, each returning distinct (ProblemID, SLAID) pairs whose
     * IsSLA_Breached is still 0. The first two join escalation_details with an active SLA rule and
     * differ by the Interval_time / NBD_cutoff_time pair, (1,0) or (2,1). The second branch
     * compares against NBD_without_cutofftime_Businessday instead of ResolveTime_Min. The last
     * four join Escalation_details_NBD per problem, with NBD_withinterval 1 through 4. Every
     * branch skips rows whose estimated breach time equals the zero timestamp literal, then
     * applies the same three-way test. For example, with ResolveTime_Min 240 and TotalTimeConsider
     * 250, an inactive ticket qualifies. An active ticket with Previous_Status 0 also qualifies.
     * With Previous_Status 1 the minute totals are ignored, and only Estimated_SLABreachTime
     * before now() counts.
     */
    private static final String slaBreachSQL = "Select distinct el.ProblemID,el.SLAID  from escalation_lookup el, sd_servicereqmaster s, escalation_details ed where s.ProblemID = el.ProblemID and el.IsSLA_Breached = 0 and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and Estimated_SLABreachTime <> '0000-00-00 00:00:00' and Interval_time=1 and NBD_cutoff_time=0\n" +
            "    and ((el.TotalTimeConsider > ed.ResolveTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > ed.ResolveTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_SLABreachTime < now()))\n" +
            "    union all\n" +
            "    Select distinct el.ProblemID,el.SLAID  from escalation_lookup el, sd_servicereqmaster s, escalation_details ed where s.ProblemID = el.ProblemID and el.IsSLA_Breached = 0 and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and Estimated_SLABreachTime <> '0000-00-00 00:00:00' and Interval_time=2 and NBD_cutoff_time=1\n" +
            "    and ((el.TotalTimeConsider > ed.NBD_without_cutofftime_Businessday and el.IsTicketActive = 0) OR (el.TotalTimeConsider > ed.NBD_without_cutofftime_Businessday and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_SLABreachTime < now()))\n" +
            "    union all\n" +
            "    Select distinct el.ProblemID,el.SLAID  from escalation_lookup el, sd_servicereqmaster s, Escalation_details_NBD ed where s.ProblemID = el.ProblemID and el.IsSLA_Breached = 0 and ed.SLA_ID = el.SLAID  and ed.problemid=s.problemid and Estimated_SLABreachTime <> '0000-00-00 00:00:00' and ed.NBD_withinterval=1\n" +
            "    and ((el.TotalTimeConsider > ed.ResolveTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > ed.ResolveTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_SLABreachTime < now()))\n" +
            "    union all\n" +
            "    Select distinct el.ProblemID,el.SLAID  from escalation_lookup el, sd_servicereqmaster s, Escalation_details_NBD ed where s.ProblemID = el.ProblemID and el.IsSLA_Breached = 0 and ed.SLA_ID = el.SLAID  and ed.problemid=s.problemid and Estimated_SLABreachTime <> '0000-00-00 00:00:00' and ed.NBD_withinterval=2\n" +
            "    and ((el.TotalTimeConsider > ed.ResolveTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > ed.ResolveTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_SLABreachTime < now()))\n" +
            "    union all\n" +
            "    Select distinct el.ProblemID,el.SLAID  from escalation_lookup el, sd_servicereqmaster s, Escalation_details_NBD ed where s.ProblemID = el.ProblemID and el.IsSLA_Breached = 0 and ed.SLA_ID = el.SLAID  and ed.problemid=s.problemid and Estimated_SLABreachTime <> '0000-00-00 00:00:00' and ed.NBD_withinterval=3\n" +
            "    and ((el.TotalTimeConsider > ed.ResolveTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > ed.ResolveTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_SLABreachTime < now()))\n" +
            "    union all\n" +
            "    Select distinct el.ProblemID,el.SLAID  from escalation_lookup el, sd_servicereqmaster s, Escalation_details_NBD ed where s.ProblemID = el.ProblemID and el.IsSLA_Breached = 0 and ed.SLA_ID = el.SLAID  and ed.problemid=s.problemid and Estimated_SLABreachTime <> '0000-00-00 00:00:00' and ed.NBD_withinterval=4\n" +
            "\tand ((el.TotalTimeConsider > ed.ResolveTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > ed.ResolveTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_SLABreachTime < now()));";

    /**
     * Returns distinct (ProblemID, SLAID, Esca_level) rows in three groups, for escalation levels
     * 1, 2 and 3. Each group checks its own IsEscaN_Breached = 0 flag and its own
     * Estimated_EscaN_BreachTime. The escalation_timeslots branches filter on the Interval_time /
     * NBD_cutoff_time pairs. The escalation_timeslots_nbd branches match the problem and take
     * NBD_withinterval 1 to 4. All branches compare TotalTimeConsider against et.EscaTime_Min,
     * using the same three-way active/previous-status test as the SLA query. Within a group the
     * branches are joined by UNION ALL, but the groups are joined by plain UNION. By SQL rules,
     * that removes duplicates from the combined rows to its left.
     */
    private static final String escaltionBreachSQL = "Select distinct el.ProblemID,el.SLAID,et.Esca_level  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots et, escalation_details ed where s.ProblemID = el.ProblemID and el.IsEsca1_Breached = 0 and el.SLAID = et.SLA_ID and et.Esca_level = 1 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and Estimated_Esca1_BreachTime <> '0000-00-00 00:00:00' and Interval_time=1 and NBD_cutoff_time=0\n" +
            "               and ((el.TotalTimeConsider > et.EscaTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > et.EscaTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_Esca1_BreachTime < now()))\n" +
            "    union all\n" +
            "    Select distinct el.ProblemID,el.SLAID,et.Esca_level  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots et, escalation_details ed where s.ProblemID = el.ProblemID and el.IsEsca1_Breached = 0 and el.SLAID = et.SLA_ID and et.Esca_level = 1 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and Estimated_Esca1_BreachTime <> '0000-00-00 00:00:00' and Interval_time=2 and NBD_cutoff_time=1\n" +
            "               and ((el.TotalTimeConsider > et.EscaTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > et.EscaTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_Esca1_BreachTime < now()))\n" +
            "    union all\n" +
            "    Select distinct el.ProblemID,el.SLAID,et.Esca_level  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.IsEsca1_Breached = 0 and el.SLAID = et.SLA_ID and et.problemid=s.problemid and et.Esca_level = 1 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and Estimated_Esca1_BreachTime <> '0000-00-00 00:00:00' and et.NBD_withinterval=1\n" +
            "               and ((el.TotalTimeConsider > et.EscaTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > et.EscaTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_Esca1_BreachTime < now()))\n" +
            "    union all\n" +
            "    Select distinct el.ProblemID,el.SLAID,et.Esca_level  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.IsEsca1_Breached = 0 and el.SLAID = et.SLA_ID  and et.problemid=s.problemid and et.Esca_level = 1 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and Estimated_Esca1_BreachTime <> '0000-00-00 00:00:00' and et.NBD_withinterval=2\n" +
            "               and ((el.TotalTimeConsider > et.EscaTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > et.EscaTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_Esca1_BreachTime < now()))\n" +
            "    union all\n" +
            "    Select distinct el.ProblemID,el.SLAID,et.Esca_level  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.IsEsca1_Breached = 0 and el.SLAID = et.SLA_ID and et.problemid=s.problemid and et.Esca_level = 1 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and Estimated_Esca1_BreachTime <> '0000-00-00 00:00:00' and et.NBD_withinterval=3\n" +
            "               and ((el.TotalTimeConsider > et.EscaTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > et.EscaTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_Esca1_BreachTime < now()))\n" +
            "    union all\n" +
            "    Select distinct el.ProblemID,el.SLAID,et.Esca_level  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.IsEsca1_Breached = 0 and el.SLAID = et.SLA_ID and et.problemid=s.problemid and et.Esca_level = 1 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and Estimated_Esca1_BreachTime <> '0000-00-00 00:00:00' and et.NBD_withinterval=4\n" +
            "               and ((el.TotalTimeConsider > et.EscaTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > et.EscaTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_Esca1_BreachTime < now()))\n" +
            "    union\n" +
            "\n" +
            "    Select distinct el.ProblemID,el.SLAID,et.Esca_level  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots et, escalation_details ed where s.ProblemID = el.ProblemID and el.IsEsca2_Breached = 0 and el.SLAID = et.SLA_ID  and et.Esca_level = 2 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and Estimated_Esca2_BreachTime <> '0000-00-00 00:00:00' and Interval_time=1 and NBD_cutoff_time=0\n" +
            "               and ((el.TotalTimeConsider > et.EscaTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > et.EscaTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_Esca2_BreachTime < now()))\n" +
            "    union all\n" +
            "    Select distinct el.ProblemID,el.SLAID,et.Esca_level  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots et, escalation_details ed where s.ProblemID = el.ProblemID and el.IsEsca2_Breached = 0 and el.SLAID = et.SLA_ID  and et.Esca_level = 2 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and Estimated_Esca2_BreachTime <> '0000-00-00 00:00:00' and Interval_time=2 and NBD_cutoff_time=1\n" +
            "               and ((el.TotalTimeConsider > et.EscaTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > et.EscaTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_Esca2_BreachTime < now()))\n" +
            "    union all\n" +
            "    Select distinct el.ProblemID,el.SLAID,et.Esca_level  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.IsEsca2_Breached = 0 and el.SLAID = et.SLA_ID and et.problemid=s.problemid and et.Esca_level = 2 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and Estimated_Esca2_BreachTime <> '0000-00-00 00:00:00' and et.NBD_withinterval=1\n" +
            "               and ((el.TotalTimeConsider > et.EscaTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > et.EscaTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_Esca2_BreachTime < now()))\n" +
            "    union all\n" +
            "    Select distinct el.ProblemID,el.SLAID,et.Esca_level  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.IsEsca2_Breached = 0 and el.SLAID = et.SLA_ID and et.problemid=s.problemid and et.Esca_level = 2 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and Estimated_Esca2_BreachTime <> '0000-00-00 00:00:00' and et.NBD_withinterval=2\n" +
            "               and ((el.TotalTimeConsider > et.EscaTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > et.EscaTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_Esca2_BreachTime < now()))\n" +
            "    union all\n" +
            "    Select distinct el.ProblemID,el.SLAID,et.Esca_level  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.IsEsca2_Breached = 0 and el.SLAID = et.SLA_ID and et.problemid=s.problemid and et.Esca_level = 2 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and Estimated_Esca2_BreachTime <> '0000-00-00 00:00:00' and et.NBD_withinterval=3\n" +
            "               and ((el.TotalTimeConsider > et.EscaTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > et.EscaTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_Esca2_BreachTime < now()))\n" +
            "    union all\n" +
            "    Select distinct el.ProblemID,el.SLAID,et.Esca_level  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.IsEsca2_Breached = 0 and el.SLAID = et.SLA_ID and et.problemid=s.problemid and et.Esca_level = 2 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and Estimated_Esca2_BreachTime <> '0000-00-00 00:00:00' and et.NBD_withinterval=4\n" +
            "               and ((el.TotalTimeConsider > et.EscaTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > et.EscaTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_Esca2_BreachTime < now()))\n" +
            "    union\n" +
            "\n" +
            "    Select distinct el.ProblemID,el.SLAID,et.Esca_level  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots et, escalation_details ed where s.ProblemID = el.ProblemID and el.IsEsca3_Breached = 0 and el.SLAID = et.SLA_ID and et.Esca_level = 3 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and Estimated_Esca3_BreachTime <> '0000-00-00 00:00:00' and Interval_time=1 and NBD_cutoff_time=0\n" +
            "               and ((el.TotalTimeConsider > et.EscaTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > et.EscaTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_Esca3_BreachTime < now()))\n" +
            "    union all\n" +
            "    Select distinct el.ProblemID,el.SLAID,et.Esca_level  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots et, escalation_details ed where s.ProblemID = el.ProblemID and el.IsEsca3_Breached = 0 and el.SLAID = et.SLA_ID  and et.Esca_level = 3 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and Estimated_Esca3_BreachTime <> '0000-00-00 00:00:00' and Interval_time=2 and NBD_cutoff_time=1\n" +
            "               and ((el.TotalTimeConsider > et.EscaTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > et.EscaTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_Esca3_BreachTime < now()))\n" +
            "    union all\n" +
            "    Select distinct el.ProblemID,el.SLAID,et.Esca_level  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.IsEsca3_Breached = 0 and el.SLAID = et.SLA_ID and et.problemid=s.problemid and et.Esca_level = 3 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and Estimated_Esca3_BreachTime <> '0000-00-00 00:00:00' and et.NBD_withinterval=1\n" +
            "               and ((el.TotalTimeConsider > et.EscaTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > et.EscaTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_Esca3_BreachTime < now()))\n" +
            "    union all\n" +
            "    Select distinct el.ProblemID,el.SLAID,et.Esca_level  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.IsEsca3_Breached = 0 and el.SLAID = et.SLA_ID and et.problemid=s.problemid and et.Esca_level = 3 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and Estimated_Esca3_BreachTime <> '0000-00-00 00:00:00' and et.NBD_withinterval=2\n" +
            "               and ((el.TotalTimeConsider > et.EscaTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > et.EscaTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_Esca3_BreachTime < now()))\n" +
            "    union all\n" +
            "    Select distinct el.ProblemID,el.SLAID,et.Esca_level  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.IsEsca3_Breached = 0 and el.SLAID = et.SLA_ID and et.problemid=s.problemid and et.Esca_level = 3 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and Estimated_Esca3_BreachTime <> '0000-00-00 00:00:00' and et.NBD_withinterval=3\n" +
            "               and ((el.TotalTimeConsider > et.EscaTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > et.EscaTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_Esca3_BreachTime < now()))\n" +
            "    union all\n" +
            "    Select distinct el.ProblemID,el.SLAID,et.Esca_level  from escalation_lookup el, sd_servicereqmaster s,escalation_timeslots_nbd et, escalation_details ed where s.ProblemID = el.ProblemID and el.IsEsca3_Breached = 0 and el.SLAID = et.SLA_ID and et.problemid=s.problemid and et.Esca_level = 3 and ed.SLA_ID = et.SLA_ID and ed.SLA_ID = el.SLAID and ed.IsSLARuleActive = 1 and Estimated_Esca3_BreachTime <> '0000-00-00 00:00:00' and et.NBD_withinterval=4\n" +
            "           and ((el.TotalTimeConsider > et.EscaTime_Min and el.IsTicketActive = 0) OR (el.TotalTimeConsider > et.EscaTime_Min and el.Previous_Status = 0 and el.IsTicketActive = 1) OR (el.Previous_Status = 1 and el.IsTicketActive = 1 and Estimated_Esca3_BreachTime < now()));";

    /**
     * Runs slaBreachSQL with no parameters and returns the raw rows unchanged. Each Object[] holds
     * ProblemID at index 0 and SLAID at index 1, in the column order of the SELECT.
     */
    @Override
    public List<Object[]> getSLABreachedList() {

        // The query text is fixed, so every call scans the same tables. A pair already returned
        // comes back on the next call unless IsSLA_Breached has been set to something other than 0
        // in the meantime.
        List<Object[]> slaBreachedList = hibernateDaoOperations.sqlQuery(slaBreachSQL);
        return slaBreachedList;
    }

    /**
     * Saves a new SdNotificationSla built from the problem id and status byte. No lookup for an
     * existing row is made first, so repeated calls for the same problem each attempt a separate
     * save.
     */
    @Override
    public void insertIntoSdNotificationSLA(Integer problemId, Byte status) {
        SdNotificationSla sdNotificationSla = new SdNotificationSla(problemId, status);
        // Persistence, and any constraint failure, is left to the injected operations object. This
        // method neither catches nor checks anything.
        hibernateDaoOperations.save(sdNotificationSla);
    }

    /**
     * Serves as an existence check. It returns the stored problemId when a
     * SdHierarchicalEscalationStatus row matches both the type and the problem, and 0 when none
     * does. For example, asking for problem 57 with type 2 returns 57 if that row exists,
     * otherwise 0.
     */
    @Override
    public Integer getProblemIdFromSDHierarchicalEscalationStatusTable(Integer problemId, Integer type) {
        // Default used when the lookup finds nothing, so callers get 0 rather than null.
        Integer retProblemId = 0;
        // An entity query rather than native SQL. It names the mapped class
        // SdHierarchicalEscalationStatus and its property problemId, and binds both filters as
        // named parameters instead of concatenating them.
        String query = "select problemId from SdHierarchicalEscalationStatus where type=:type and problemId=:problemId";
        // Names must match the :type and :problemId placeholders above, position for position with
        // the values array. Reordering one array without the other binds the wrong values.
        String[] paramNames = {"type", "problemId"};
        Object[] values = {type, problemId};

        // Expects at most one matching row, because the result is read as a single object, not a
        // list.
        Object obj = hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values);
        if (obj != null) {
            // The selected property is cast straight to Integer. The query selects problemId, so
            // the value is the same id the caller passed in.
            retProblemId = (Integer) obj;
        }
        return retProblemId;
    }

    /**
     * Creates and saves a status row for the given problem and type. The integer value is stored
     * as text through String.valueOf, so 3 becomes "3" and a null Integer becomes the
     * four-character string "null". Pair this with the lookup above to avoid inserting the same
     * problem and type twice, since nothing here checks for an existing row.
     */
    @Override
    public void insertIntoSDHierarchicalEscalationStatusTable(Integer problemId, Integer type, Integer value) {
        SdHierarchicalEscalationStatus sd = new SdHierarchicalEscalationStatus(problemId, type, String.valueOf(value));
        hibernateDaoOperations.save(sd);
    }

    /**
     * Runs escaltionBreachSQL and returns its rows untouched. Each Object[] holds ProblemID, SLAID
     * and Esca_level in that order, so callers can tell which of levels 1 to 3 was reached.
     */
    @Override
    public List<Object[]> getEscalationBreachedList() {
        // As with the SLA report, no flag is updated here. A level keeps being reported while its
        // IsEscaN_Breached column is 0.
        List<Object[]> escalationBreachedList = hibernateDaoOperations.sqlQuery(escaltionBreachSQL);
        return escalationBreachedList;
    }
}
