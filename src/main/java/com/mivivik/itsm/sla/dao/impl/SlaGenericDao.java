/*
 * Provides SLA persistence reads and writes, all routed through one injected Hibernate helper,
 * using a mix of HQL, native SQL and stored-procedure calls. Most methods bind values as named
 * parameters. Several methods instead splice caller text (conditions, id lists, procedure
 * arguments) straight into the query string, so that text must already be valid SQL. ImsGeneric
 * rows act as a staging area: they are inserted, read back by table id and deleted by table id or
 * by key. getEndStateCategoryStateIds builds a comma-separated id string in the form that
 * isValidPreNotification splices into its not-in clause.
 */
package com.mivivik.itsm.sla.dao.impl;

import com.mivivik.cmdb.model.Configsettings;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.model.EscalationTimeslotsNbd;
import com.mivivik.itsm.model.ImsGeneric;
import com.mivivik.itsm.model.SdServiceReqMaster;
import com.mivivik.itsm.model.SdServicerequestHistory;
import com.mivivik.itsm.model.Softwarelogicalviewmaster;
import com.mivivik.itsm.model.Softwaremaster;
import com.mivivik.itsm.sla.dao.ISlaGenericDao;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class SlaGenericDao implements ISlaGenericDao
{
    /**
     * Every method delegates to this helper. The class keeps no other state.
     */
    @Autowired
    protected IHibernateRepositoryOperations hibernateDaoOperations;

    @Override
    public Date getCurrentTime()
    {
        // Reads the clock from the database server rather than the JVM, so the value agrees with
        // the now() comparisons used in the queries below; get(0) expects exactly one row.
        String query = "Select now()";
        Date currentTime = (Date) hibernateDaoOperations.sqlQuery(query).get(0);
        return currentTime;
    }

    @Override
    public Integer insertIntoImsGeneric(Integer tableId, Integer keyId, Integer keyValue, Date timePeriod)
    {
        // keyValue is stored as text, and String.valueOf on a null Integer yields the string
        // "null".
        ImsGeneric imsGeneric = new ImsGeneric(tableId, keyId, String.valueOf(keyValue), timePeriod);
        hibernateDaoOperations.saveOrUpdate(imsGeneric);
        // Echoes back the tableId argument, not a generated key.
        return tableId;
    }

    @Override
    public Configsettings getConfigSettingUsingKey(String settingKey)
    {
        String query = " from Configsettings where settingKey =:settingKey ";
        String[] paramNames =
            {"settingKey"};
        Object[] values =
            {settingKey};
        return (Configsettings) hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values);
    }

    @Override
    public String getLookUpValueFromSdEMailTicketLookUp(Integer moduleId, String title)
    {
        // Callers get an empty string, not null, when no lookup row matches.
        String lookUpValue = "";
        // Instr(:title, lookupName) > 0 matches any lookup name that occurs inside the title, so
        // name "VPN" matches title "VPN down"; the query has no ordering, so when several names
        // match, the one-row limit keeps whichever row the database returns first.
        String query = "select lookupValue from SdEmailticketLookup where moduleId =:moduleId and Instr(:title,lookupName) > 0";
        String[] paramNames =
            {"moduleId", "title"};
        Object[] values =
            {moduleId, title};
        Object obj = hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);
        if (obj != null)
        {
            lookUpValue = (String) obj;
        }
        return lookUpValue;
    }

    @Override
    public Integer getTicketDetailsByProblemId(Integer problemId, Integer projectId, String whereCondition)
    {
        // Native SQL on the table name; whereCondition is appended after "and" verbatim, so it
        // must be a complete boolean expression over sd_servicereqmaster columns.
        String query = " select problemId from sd_servicereqmaster where problemId  = :problemId and projectId=:projectId and " + whereCondition;
        String[] paramNames =
            {"problemId", "projectId"};
        Object[] values =
            {problemId, projectId};
        return (Integer) hibernateDaoOperations.findByNamedParamUniqueResultUsingSQL(query, paramNames, values);
    }

    @Override
    public Date getActualResolvedTime(Integer problemId, Integer slaId)
    {
        Date actualResolvedTime = null;
        // Descending id with a one-row limit picks the most recent record for this ticket and SLA;
        // null when there is none.
        String query = "select actualResolvedTime from EscalationGracetimeinfo where problemId = :problemId and slaid = :slaId order by id desc";
        String[] paramNames =
            {"problemId", "slaId"};
        Object[] values =
            {problemId, slaId};
        Object obj = hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);
        if (obj != null)
        {
            actualResolvedTime = (Date) obj;
        }
        return actualResolvedTime;
    }

    @Override
    public Object executeCondition(String conditionQuery)
    {
        Object isCondition = null;
        // The argument is prefixed with "Select ", so a caller passes an expression such as "1 >
        // 0" and gets the first column of the first row, or null if no row comes back.
        List list = hibernateDaoOperations.sqlQuery("Select " + conditionQuery);
        if (!list.isEmpty())
        {
            isCondition = list.get(0);
        }
        return isCondition;
    }

    @Override
    public void deleteImsGeneric(Integer tableId, Integer keyId, String keyValue)
    {
        // keyValue is compared as a string, matching the String.valueOf conversion used when rows
        // are inserted.
        String query = "delete from ImsGeneric where tableId=:tableId and keyId=:keyId and keyValue=:keyValue";
        String[] paramNames =
            {"tableId", "keyId", "keyValue"};
        Object[] values =
            {tableId, keyId, keyValue};
        hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, values);
    }

    @Override
    public Integer getEscalationTimeSlotsNBDCount(Integer problemId, Integer slaId, Integer escaLevel)
    {
        // Count starts at 0 and stays 0 if the query returns null; HQL count yields a Long, which
        // is narrowed to int.
        Integer count = 0;
        String query = "select count(slaId) from EscalationTimeslotsNbd where slaId=:slaId and problemid=:problemId and escaLevel=:escaLevel";
        String[] paramNames =
            {"slaId", "problemId", "escaLevel"};
        Object[] values =
            {slaId, problemId, escaLevel};
        Object obj = hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values);
        if (obj != null)
        {
            count = ((Long) obj).intValue();
        }
        return count;
    }

    @Override
    public void saveEscalationTimeSlotsNbd(Integer problemId, Integer slaId, Integer escaLevel, Integer businessDayInMin, int nbdWithInterval, Integer notifyId, Integer notifyProfileType)
    {
        // businessDayInMin is stored as text, and the leading constant is passed through
        // unchanged.
        EscalationTimeslotsNbd escalationTimeslotsNbd = new EscalationTimeslotsNbd(1, problemId, slaId, escaLevel, String.valueOf(businessDayInMin), nbdWithInterval, notifyId, notifyProfileType);
        hibernateDaoOperations.saveOrUpdate(escalationTimeslotsNbd);
    }

    @Override
    public List<Softwaremaster> getSoftwareMasterList(Integer intimationTimeMin)
    {
        // Selects licenses ending after the database's current time but no later than the JVM's
        // current time plus intimationTimeMin minutes; the 60000L literal keeps the product in
        // long, so 1440 minutes gives an 86,400,000 ms (one-day) window, and a null argument fails
        // on unboxing.
        String query = " from Softwaremaster where licensetypelookup.licenseType = 4 and licenseEndDate > current_timestamp and licenseEndDate <= :intimationTime";
        String[] paramNames =
            {"intimationTime"};
        Object[] values =
            {new Date(System.currentTimeMillis() + intimationTimeMin * 60000L)};
        return hibernateDaoOperations.findByNamedParam(query, paramNames, values);
    }

    @Override
    public List<Softwarelogicalviewmaster> getSoftwareLogicalViewMasterList(Integer intimationTimeMin)
    {
        // Same time window as the software master query, but the license type is read from a
        // direct column here, not through a lookup association.
        String query = " from Softwarelogicalviewmaster where licenseType = 4 and licenseEndDate > current_timestamp and licenseEndDate <= :intimationTime";
        String[] paramNames =
            {"intimationTime"};
        Object[] values =
            {new Date(System.currentTimeMillis() + intimationTimeMin * 60000L)};
        return hibernateDaoOperations.findByNamedParam(query, paramNames, values);
    }

    @Override
    public void deleteImsGeneric(Integer tableId)
    {
        // Removes every row under the table id, whatever its key.
        String query = "delete from ImsGeneric where tableId=:tableId";
        String[] paramNames =
            {"tableId"};
        Object[] values =
            {tableId};
        hibernateDaoOperations.bulkUpdateOrDeleteByParam(query, paramNames, values);
    }

    @Override
    public void insertIntoImsGenericFromSdServiceReqMaster(Integer projectId, String states)
    {
        // states is a comma-separated string; for example "1, 3,7" is trimmed and parsed to [1, 3,
        // 7] and bound as a list for the in clause, and a non-numeric entry throws
        // NumberFormatException before any query runs.
        String query = " from SdServiceReqMaster where sdProjectMaster.projectId = :projectId and currentStatus in (:states)";
        String[] paramName =
            {"projectId", "states"};
        Object[] value =
            {projectId, Arrays.stream(states.split(",")).map(String::trim).map(Integer::valueOf).collect(Collectors.toList())};
        List<SdServiceReqMaster> list = hibernateDaoOperations.findByNamedParam(query, paramName, value);
        // Saves one ImsGeneric row per matching ticket, keyed by its problem id under a fixed
        // table id, each with its own save call.
        for (SdServiceReqMaster sreq : list)
        {
            ImsGeneric ims = new ImsGeneric(2, sreq.getProblemId());
            hibernateDaoOperations.save(ims);
        }
    }

    @Override
    public List<ImsGeneric> getImsGenericUsingTableId(Integer tableId)
    {
        String query = " from ImsGeneric where tableId=:tableID";
        String[] paramName =
            {"tableID"};
        Object[] value =
            {tableId};
        return hibernateDaoOperations.findByNamedParam(query, paramName, value);
    }

    @Override
    public Date getMaxCurrentTimeFromHistory(Integer problemId)
    {
        // The newest history entry is found by ordering on currentTime descending and keeping one
        // row.
        String query = "from SdServicerequestHistory where sdServicereqmaster.problemId = :ticketId  order by currentTime desc";
        String[] paramNames =
            {"ticketId"};
        Object[] values =
            {problemId};
        SdServicerequestHistory history = (SdServicerequestHistory) hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);
        // Expects at least one history row; with none, history is null and this call throws
        // NullPointerException.
        return history.getCurrentTime();
    }

    @Override
    public Object[] getStatesIdStateName(Integer problemId)
    {
        // The project match ties the state row to the ticket's own project. The result is a
        // two-element array [stateId, stateName], or null when nothing matches.
        String query = "Select stm.stateId, stm.stateName from SdStatesMaster stm, SdServiceReqMaster srm where stm.stateId = srm.currentStatus and stm.sdProjectMaster.projectId = srm.sdProjectMaster.projectId and srm.problemId = :problemId";
        String[] paramNames =
            {"problemId"};
        Object[] values =
            {problemId};
        return (Object[]) hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);
    }

    @Override
    public List<Object> executeGenericQuery(String query)
    {
        // Runs raw native SQL. This method and executeGenericListQuery differ only in the declared
        // element type: single values here, column arrays there.
        return hibernateDaoOperations.sqlQuery(query);
    }

    @Override
    public List<Object[]> executeGenericListQuery(String query)
    {
        return hibernateDaoOperations.sqlQuery(query);
    }

    @Override
    public void executeCallableStatement(String query)
    {
        hibernateDaoOperations.prepareCall(query, null, null);
    }

    @Override
    public String getEndStateCategoryStateIds()
    {
        // "0" is the starting value; if both sources yield nothing, "0" is returned, which still
        // forms a syntactically valid id list for an in or not-in clause.
        String endIds = "0";
        String query = "select settingValue from SdConfigsettings where settingKey = 'SERVICEDESK_END_STATE_CATEGORYID'";
        List closeCategoryValues = hibernateDaoOperations.find(query);
        if (closeCategoryValues != null)
        {
            // Drops empty and null setting values before joining, so ["3", "", "4"] becomes "3,4".
            closeCategoryValues.removeAll(Arrays.asList("", null));
            String ids = String.join(",", closeCategoryValues).trim();
            if (ids != null && !ids.isEmpty())
            {
                // The joined setting values are inserted as text into the in clause, so each value
                // must itself be a numeric id or id list.
                String query1 = " Select sdStatesmaster.stateId from SdStatecategoryDetails where stateCategoryId in (" + ids + ")";
                List<Integer> endStateIds = hibernateDaoOperations.find(query1);
                if (endStateIds != null && !endStateIds.isEmpty())
                {
                    for (Integer stateId : endStateIds)
                    {
                        // The first id found replaces the "0"; later ids are appended. For
                        // example, ids 5 and 6 followed by 9 give "5,6,9".
                        if (endIds.equals("0"))
                        {
                            endIds = "" + stateId;
                        } else
                        {
                            endIds = endIds + "," + stateId;
                        }
                    }
                }
            }
        }
        // Also adds states flagged directly as end states with status 0; an id found by both
        // queries appears twice.
        String query2 = "Select stateId from SdStatesMaster where status=0 and isEndState=1";
        List<Integer> endStateIds = hibernateDaoOperations.find(query2);
        if (endStateIds != null && !endStateIds.isEmpty())
        {
            for (Integer stateId : endStateIds)
            {
                if (endIds.equals("0"))
                {
                    endIds = "" + stateId;
                } else
                {
                    endIds = endIds + "," + stateId;
                }
            }
        }
        return endIds;
    }

    @Override
    public boolean isValidPreNotification(String endStateIds, Integer problemId)
    {
        boolean isValid = false;
        // endStateIds is spliced into the query as a comma-separated list such as "5,6,9" or "0".
        String query = " from SdServiceReqMaster sd where sd.currentStatus not in (" + endStateIds + ") and problemId=:problemId";
        String[] paramNames =
            {"problemId"};
        Object[] values =
            {problemId};
        SdServiceReqMaster sr = (SdServiceReqMaster) hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);
        // The result is true only when the ticket exists and its current status is outside the
        // end-state list.
        if (sr != null)
        {
            isValid = true;
        }
        return isValid;
    }

    @Override
    public List<Integer> getSlaIdsApplicableForProblemId(Integer problemId, Integer projectID)
    {
        // Procedure arguments are concatenated into the call, and the first returned value is read
        // as a comma-separated id string.
        String query = "Call SD_GetSlaid(" + problemId + "," + projectID + ")";
        List<Object> objectList = executeGenericQuery(query);
        if (objectList != null && !objectList.isEmpty())
        {
            String commaSeparatedValues = objectList.get(0) != null ? String.valueOf(objectList.get(0)) : null;
            if (commaSeparatedValues != null && !commaSeparatedValues.isEmpty())
            {
                // Empty pieces are filtered out, so "4,,7" becomes [4, 7]. A null or empty first
                // value falls through to an empty immutable list.
                return Arrays.stream(commaSeparatedValues.split(",")).filter(s -> !s.isEmpty()).map(Integer::parseInt).collect(Collectors.toList());
            }
        }
        return Collections.emptyList();
    }

    @Override
    public List<Object[]> getPreNotificationBreachedListBasedOnPercentage(Integer slaId, Integer notificationLevel)
    {
        // Finds active tickets under this SLA whose first pre-notification estimated time has
        // passed but which have no recorded notification time, are not breached, and whose
        // estimated breach is still in the future.
        String query = "select SlaID,ed.Name, sd.ProblemID, Estimated_SLABreachTime from sd_servicereqmaster sd,escalation_lookup el,escalation_details ed ,genericnotificationconfigdetails gncd\n" + "where el.SLAID = " + slaId + " " + "and sd.Problemid=el.problemid and el.SLAID = ed.sla_ID and IsTicketActive <> 0 "
                + "and previous_status <> 0 and Estimated_SLABreachTime <> '0000-00-00 00:00:00' and SLA_BreachTime = '0000-00-00 00:00:00' and Estimated_SLABreachTime > now() " + "and gncd.GenericNotify_ChildID = el.SlaID and gncd.PreNotifyType = 2 and Estimated_PreNotify1_Time <> '0000-00-00 00:00:00' and PreNotify1_Time = '0000-00-00 00:00:00' "
                + "and Estimated_PreNotify1_Time < now() and IsSLA_Breached = 0 and notificationlevel=1";
        // Level 2 swaps in the same query on the PreNotify2 columns with notificationlevel=2; any
        // other level keeps the level-1 query, and a null level throws on unboxing.
        if (notificationLevel == 2)
        {
            query = "select SlaID,ed.Name, sd.ProblemID, Estimated_SLABreachTime from sd_servicereqmaster sd,escalation_lookup el,escalation_details ed ,genericnotificationconfigdetails gncd\n" + "where el.SLAID = " + slaId + " " + "and sd.Problemid=el.problemid and el.SLAID = ed.sla_ID and IsTicketActive <> 0 "
                    + "and previous_status <> 0 and Estimated_SLABreachTime <> '0000-00-00 00:00:00' and SLA_BreachTime = '0000-00-00 00:00:00' and Estimated_SLABreachTime > now() " + "and gncd.GenericNotify_ChildID = el.SlaID and gncd.PreNotifyType = 2 and Estimated_PreNotify2_Time <> '0000-00-00 00:00:00' and PreNotify2_Time = '0000-00-00 00:00:00' "
                    + "and Estimated_PreNotify2_Time < now() and IsSLA_Breached = 0 and notificationlevel=2";
        }
        return executeGenericListQuery(query);
    }
}
