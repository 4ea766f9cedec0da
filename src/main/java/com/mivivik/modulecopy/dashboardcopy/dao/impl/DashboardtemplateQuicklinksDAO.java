/*
 * Lists the quick-link rows stored for one template macro, matching on the entity's own macroId
 * field through the inherited hibernateDaoOperations.
 */
package com.mivivik.modulecopy.dashboardcopy.dao.impl;

import com.pririnia.dashboard.model.DashboardtemplateQuicklinks;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardtemplateQuicklinksDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DashboardtemplateQuicklinksDAO extends GenericHibernateRepository<DashboardtemplateQuicklinks, Integer> implements IDashboardtemplateQuicklinksDAO {

    @Override
    public List<DashboardtemplateQuicklinks> getDashboardtemplateQuicklinksByMacroId(Integer macroId) {

        // macroId here is a field of the quick-link entity itself, not a path through an
        // association, and every row with that id is returned.
        String hqlQuery = "from DashboardtemplateQuicklinks where macroId=:macroId";

        Object[] parameterValues = new Object[]{macroId};

        String[] parameterList = new String[]{"macroId"};

        return hibernateDaoOperations.findByNamedParam(hqlQuery, parameterList, parameterValues, DashboardtemplateQuicklinks.class);
    }
}
