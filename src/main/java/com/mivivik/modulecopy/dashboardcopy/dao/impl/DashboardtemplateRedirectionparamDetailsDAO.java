/*
 * Lists the redirection-parameter rows that belong to one template macro. It follows the
 * dashboardtemplateMacrodetails association to its macroId and runs the query through the
 * inherited hibernateDaoOperations.
 */
package com.mivivik.modulecopy.dashboardcopy.dao.impl;

import com.pririnia.dashboard.model.DashboardtemplateRedirectionparamDetails;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardtemplateRedirectionparamDetailsDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DashboardtemplateRedirectionparamDetailsDAO extends GenericHibernateRepository<DashboardtemplateRedirectionparamDetails, Integer> implements IDashboardtemplateRedirectionparamDetailsDAO {

    @Override
    public List<DashboardtemplateRedirectionparamDetails> getDashboardtemplateRedirectionparamDetailsByMacroId(Integer macroId) {

        // The macro id is matched on the associated DashboardtemplateMacrodetails, so HQL joins to
        // that entity through the path. A row whose association is null cannot match.
        String hqlQuery = "from DashboardtemplateRedirectionparamDetails where dashboardtemplateMacrodetails.macroId=:macroId";

        Object[] parameterValues = new Object[]{macroId};

        String[] parameterList = new String[]{"macroId"};

        return hibernateDaoOperations.findByNamedParam(hqlQuery, parameterList, parameterValues, DashboardtemplateRedirectionparamDetails.class);
    }
}
