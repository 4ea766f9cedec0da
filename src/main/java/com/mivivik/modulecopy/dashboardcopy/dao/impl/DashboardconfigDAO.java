/*
 * Reads Dashboardconfiguration rows through HQL run by the inherited hibernateDaoOperations. Each
 * method builds a query string, a names array and a values array whose entries sit at matching
 * indexes. Lookups filter by project list, name, widget id, type or widget mapping. Single-row
 * finders either take the first row of a list, cap the query at one result, or ask for a unique
 * result. The dashboard-id overload of getDashboardConfigurationFromMappedWidget first loads the
 * Dashboardmaster, then passes its project and dashboard ids to the two-argument overload, which
 * joins configurations to widget mappings.
 */
package com.mivivik.modulecopy.dashboardcopy.dao.impl;

import com.pririnia.dashboard.model.Dashboardconfiguration;
import com.pririnia.dashboard.model.Dashboardmaster;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardconfigDAO;
import com.mivivik.util.CollectionUtil;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DashboardconfigDAO extends GenericHibernateRepository<Dashboardconfiguration, Integer> implements IDashboardconfigDAO {

    @Override
    public List<Dashboardconfiguration> getDashboardconfiguration(List<Integer> projectIds) {

        // dashboardId is not a caller argument: it is bound to the literal 33 below, alongside the
        // fixed isCustomDashboard=1 filter, so only the project list varies between calls.
        String hqlQuery = "from Dashboardconfiguration where dashboardId=:dashboardId and isCustomDashboard=1 and projectid in (:projectIds)";

        Object[] parameterValues = new Object[]{33, projectIds};

        String[] parameterList = new String[]{"dashboardId", "projectIds"};

        return hibernateDaoOperations.findByNamedParam(hqlQuery, parameterList, parameterValues, Dashboardconfiguration.class);
    }

    @Override
    public Dashboardconfiguration getDashboardConfigurationByName(String widgetName) {

        String hqlQuery = " from Dashboardconfiguration where dashboardName=:widgetName ";
        String parameterList[] = new String[]{"widgetName"};
        Object parameterValues[] = new Object[]{widgetName};
        List<Dashboardconfiguration> dashboardconfigurations = hibernateDaoOperations.findByNamedParam(hqlQuery,
                parameterList, parameterValues, Dashboardconfiguration.class);
        // Several rows may share a name; only the first one returned is used, and with no match
        // the method returns null.
        if (CollectionUtil.isNotEmpty(dashboardconfigurations)) {
            return dashboardconfigurations.get(0);
        }
        return null;
    }

    @Override
    public List<Dashboardconfiguration> getDashboardconfigurationByIds(List<Integer> widgetsId) {

        // Rows with dashboardtype 3 are left out even when their id is in the list; every other
        // type passes.
        String hqlQuery = "from Dashboardconfiguration where dashboardtype!=3 and dashboardDetailsId in (:widgetsId)";

        Object[] parameterValues = new Object[]{widgetsId};

        String[] parameterList = new String[]{"widgetsId"};

        return hibernateDaoOperations.findByNamedParam(hqlQuery, parameterList, parameterValues, Dashboardconfiguration.class);
    }

    @Override
    public Dashboardconfiguration getDashboardConfigurationById(Integer widgetId, Integer dashboardType) {

        String hqlQuery = "from Dashboardconfiguration where dashboardtype=:dashboardType and dashboardDetailsId=:widgetId";

        Object[] parameterValues = new Object[]{dashboardType, widgetId};

        String[] parameterList = new String[]{"dashboardType", "widgetId"};

        // The query is capped at one row and the untyped result is cast. If several rows share the
        // widget id and type, the one that comes back first wins.
        return (Dashboardconfiguration) hibernateDaoOperations.findByNamedParamMaxResult(hqlQuery, parameterList, parameterValues,1);
    }

    @Override
    public Dashboardconfiguration getDashboardConfigurationById(Integer widgetId) {

        String hqlQuery = "from Dashboardconfiguration where dashboardDetailsId=:widgetId";

        Object[] parameterValues = new Object[]{widgetId};

        String[] parameterList = new String[]{"widgetId"};

        return hibernateDaoOperations.findByNamedParamUniqueResult(hqlQuery, parameterList, parameterValues, Dashboardconfiguration.class);
    }

    @Override
    public List<Dashboardconfiguration> getDashboardConfigurationFromMappedWidget(Integer projectId, Integer dashboardId) {

        // Mappings count when they are for the given dashboard or for dashboard id 0 within the
        // project. For example, dashboardId 7 and projectId 2 return configurations whose widget
        // is mapped to dashboard 7 or 0 in project 2. The select is not distinct, so a widget
        // mapped to both comes back twice.
        String hqlQuery = "select dc from Dashboardconfiguration dc, Dashboardwidgetmapping dwm where dc.dashboardDetailsId=dwm.widgetId and dwm.dashboardId in (:dashboardId, 0) and dwm.projectId=:projectId";

        Object[] parameterValues = new Object[]{dashboardId, projectId};

        String[] parameterList = new String[]{"dashboardId", "projectId"};

        return hibernateDaoOperations.findByNamedParam(hqlQuery, parameterList, parameterValues, Dashboardconfiguration.class);
    }

    @Override
    public List<Dashboardconfiguration> getDashboardConfigurationFromMappedWidget(Integer dashboardId) {

        String hqlQuery = "from Dashboardmaster where dashboardId=:dashboardId";

        Object[] parameterValues = new Object[]{dashboardId};

        String[] parameterList = new String[]{"dashboardId"};

        // The master row supplies the project id, so callers need only the dashboard id.
        Dashboardmaster dashboardmaster = hibernateDaoOperations.findByNamedParamUniqueResult(hqlQuery, parameterList, parameterValues, Dashboardmaster.class);

        if (dashboardmaster != null) {
            return getDashboardConfigurationFromMappedWidget(dashboardmaster.getProjectId(), dashboardmaster.getDashboardId());
        }
        // A dashboard id with no master row yields null rather than an empty list, so callers must
        // check for null.
        return null;
    }
}
