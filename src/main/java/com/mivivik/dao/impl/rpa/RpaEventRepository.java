/*
 * Looks up RpaEvent rows with HQL queries that take named parameters. Each method builds a query
 * string, an array of parameter names and an array of values, then passes them to the inherited
 * hibernateDaoOperations.findByNamedParam. Rows can be filtered by process id, project id or asset
 * module id, and some methods also filter by event type and action type. The "active" variants
 * test rpaProcess.active on the owning process. Only getRpaEvent reduces the result to a single
 * row.
 */
package com.mivivik.dao.impl.rpa;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.dao.rpa.IRpaEventRepository;
import com.mivivik.itsm.model.enummodel.PostAction;
import com.mivivik.model.rpa.RpaEvent;
import com.mivivik.util.CollectionUtil;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class RpaEventRepository extends GenericHibernateRepository<RpaEvent, Integer> implements IRpaEventRepository {

    @Override
    public RpaEvent getRpaEvent(int rpaProcessId, String eventType, PostAction actiontype) {
        String query = " from RpaEvent where rpaProcess.id = :rpaProcessId and eventType =:eventType and actiontype =:actiontype ";
        // Names and values are matched by position, so entry i of paramNames binds values[i].
        String[] paramNames = new String[] { "rpaProcessId", "eventType", "actiontype" };
        Object[] values = new Object[] { rpaProcessId, eventType, actiontype };
        List<RpaEvent> lst = hibernateDaoOperations.findByNamedParam(query, paramNames, values, RpaEvent.class);
        // The query has no order by, so when several rows match, the database's row order decides
        // which one is returned; with no match the caller gets null.
        if (CollectionUtil.isNotEmpty(lst)) {
            return lst.get(0);
        } else {
            return null;
        }
    }

    @Override
    public List<RpaEvent> getRpaEventForProject(int projectId, String eventType, PostAction actiontype) {
        // Unlike getRpaEvent, this filters on the event's own projectId column rather than through
        // rpaProcess, and it returns every match.
        String query = " from RpaEvent where projectId = :projectId and eventType =:eventType and actiontype =:actiontype ";
        String[] paramNames = new String[] { "projectId", "eventType", "actiontype" };
        Object[] values = new Object[] { projectId, eventType, actiontype };
        return hibernateDaoOperations.findByNamedParam(query, paramNames, values, RpaEvent.class);
    }

    @Override
    public List<RpaEvent> getRpaEventForProject(Integer projectId) {
        String query = " from RpaEvent where projectId = :projectId" ;
        String[] paramNames = new String[] { "projectId"};
        Object[] values = new Object[] { projectId };
        return hibernateDaoOperations.findByNamedParam(query, paramNames, values, RpaEvent.class);
    }

    @Override
    public List<RpaEvent> getActiveRpaEventForProject(Integer projectId) {
        // The event's projectId selects the rows, but the active flag is read from the linked
        // RpaProcess, so events of inactive processes are left out.
        String query = " from RpaEvent where projectId = :projectId and rpaProcess.active=true ";
        String[] paramNames = new String[] { "projectId"};
        Object[] values = new Object[] { projectId };
        return hibernateDaoOperations.findByNamedParam(query, paramNames, values, RpaEvent.class);
    }
    
    @Override
    public List<RpaEvent> getActiveRpaEventForCMDB(Integer assetModuleId) {
        // Scopes by asset module instead of project, keeps only rows with isCMDB equal to 1, and
        // also requires the owning process to be active.
        String query = " from RpaEvent where assetModuleId = :assetModuleId and rpaProcess.active=true and isCMDB=1";
        String[] paramNames = new String[] { "assetModuleId"};
        Object[] values = new Object[] { assetModuleId };
        return hibernateDaoOperations.findByNamedParam(query, paramNames, values, RpaEvent.class);
    }
	
    
    
}
