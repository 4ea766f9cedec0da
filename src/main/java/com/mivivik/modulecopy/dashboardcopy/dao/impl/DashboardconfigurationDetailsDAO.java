/*
 * Reads configuration detail rows by the widget id of their parent configuration, either as a list
 * or as a unique result. It also runs caller-supplied HQL that binds userId and roleDashboardId.
 * Every method hands a query string, with name and value arrays in matching order, to the
 * inherited hibernateDaoOperations.
 */
package com.mivivik.modulecopy.dashboardcopy.dao.impl;

import com.pririnia.dashboard.model.DashboardconfigurationDetails;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardconfigurationDetailsDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DashboardconfigurationDetailsDAO extends GenericHibernateRepository<DashboardconfigurationDetails, Integer> implements IDashboardconfigurationDetailsDAO {

    @Override
    public List<DashboardconfigurationDetails> getDashboardconfigurationDetailsById(Integer widgetId) {

        // The widget id is matched on the associated configuration's dashboardDetailsId, not on a
        // field of the detail row itself.
        String hqlQuery = "from DashboardconfigurationDetails where dashboardconfiguration.dashboardDetailsId=:widgetId";

        Object[] parameterValues = new Object[]{widgetId};

        String[] parameterList = new String[]{"widgetId"};

        return hibernateDaoOperations.findByNamedParam(hqlQuery, parameterList, parameterValues, DashboardconfigurationDetails.class);
    }

    @Override
    public DashboardconfigurationDetails getDashboardconfigurationDetailsUniqueObjectById(Integer widgetId) {

        // The filter is the same as in the list finder, but this one asks for a unique result, so
        // it suits widget ids expected to have a single detail row.
        String hqlQuery = "from DashboardconfigurationDetails where dashboardconfiguration.dashboardDetailsId=:widgetId";

        Object[] parameterValues = new Object[]{widgetId};

        String[] parameterList = new String[]{"widgetId"};

        return hibernateDaoOperations.findByNamedParamUniqueResult(hqlQuery, parameterList, parameterValues, DashboardconfigurationDetails.class);
    }

    @Override
    public List<DashboardconfigurationDetails> getDashboardBasedWidgets(String hqlQuery, Integer userId, Integer roleDashboardId) {

        Object[] parameterValues = new Object[]{userId, roleDashboardId};

        String[] parameterList = new String[]{"userId", "roleDashboardId"};

        return hibernateDaoOperations.findByNamedParam(hqlQuery, parameterList, parameterValues, DashboardconfigurationDetails.class);
    }
}
