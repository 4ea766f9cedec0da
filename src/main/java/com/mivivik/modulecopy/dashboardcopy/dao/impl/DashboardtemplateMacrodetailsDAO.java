/*
 * Finds a DashboardtemplateMacrodetails row by macro id or by macro name. The id lookup asks
 * hibernateDaoOperations for a unique result. The name lookup fetches a list and keeps its first
 * row, so several rows with one name still give an answer, and an unknown name yields null.
 */
package com.mivivik.modulecopy.dashboardcopy.dao.impl;

import com.pririnia.dashboard.model.DashboardtemplateMacrodetails;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardtemplateMacrodetailsDAO;
import com.mivivik.util.CollectionUtil;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DashboardtemplateMacrodetailsDAO extends GenericHibernateRepository<DashboardtemplateMacrodetails, Integer> implements IDashboardtemplateMacrodetailsDAO {

    @Override
    public DashboardtemplateMacrodetails getDashboardtemplateMacrodetailsByMacroId(Integer macroId) {

        String hqlQuery = "from DashboardtemplateMacrodetails where macroId=:macroId";

        Object[] parameterValues = new Object[]{macroId};

        String[] parameterList = new String[]{"macroId"};

        // macroId is expected to identify a single row here, unlike macroName below, which is read
        // as a list.
        return hibernateDaoOperations.findByNamedParamUniqueResult(hqlQuery, parameterList, parameterValues, DashboardtemplateMacrodetails.class);
    }

    @Override
    public DashboardtemplateMacrodetails getDashboardtemplateMacrodetailsByMacroName(String macroName) {

        String hqlQuery = "from DashboardtemplateMacrodetails where macroName=:macroName";

        Object[] parameterValues = new Object[]{macroName};

        String[] parameterList = new String[]{"macroName"};

        List<DashboardtemplateMacrodetails> dashboardtemplateMacrodetails = hibernateDaoOperations.findByNamedParam(hqlQuery, parameterList, parameterValues, DashboardtemplateMacrodetails.class);

        // With no row for the name, null is returned. With several, the order in which the query
        // returns them decides the winner, since the HQL has no order by.
        if (CollectionUtil.isNotEmpty(dashboardtemplateMacrodetails)) {
            return dashboardtemplateMacrodetails.get(0);
        }
        return null;
    }
}
