/*
 * Reads built-in dashboard template rows in two ways: one row by template id as a unique result,
 * or a fixed set chosen by literal ids written into the query. Both go through the inherited
 * hibernateDaoOperations with parallel parameter arrays.
 */
package com.mivivik.modulecopy.dashboardcopy.dao.impl;

import com.pririnia.dashboard.model.Inbuiltdashboardtemplates;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.modulecopy.dashboardcopy.dao.IInbuiltdashboardtemplatesDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class InbuiltdashboardtemplatesDAO extends GenericHibernateRepository<Inbuiltdashboardtemplates, Integer> implements IInbuiltdashboardtemplatesDAO {

    @Override
    public Inbuiltdashboardtemplates getInbuiltdashboardtemplatesById(Integer templateId) {

        String hqlQuery = "from Inbuiltdashboardtemplates where templateId=:templateId";

        Object[] parameterValues = new Object[]{templateId};

        String[] parameterList = new String[]{"templateId"};

        return hibernateDaoOperations.findByNamedParamUniqueResult(hqlQuery, parameterList, parameterValues, Inbuiltdashboardtemplates.class);
    }

    @Override
    public List<Inbuiltdashboardtemplates> getInbuiltdashboardtemplates() {

        // The id set 1, 2, 4, 5, 6 is written into the query. Id 3 and any id above 6 are never
        // listed, and changing the set means editing this string.
        String hqlQuery = "from Inbuiltdashboardtemplates where templateId in (1,2,4,5,6)";

        // Both arrays are empty because the query has no named parameters, yet it still goes
        // through the same named-parameter finder.
        Object[] parameterValues = new Object[]{};

        String[] parameterList = new String[]{};

        return hibernateDaoOperations.findByNamedParam(hqlQuery, parameterList, parameterValues, Inbuiltdashboardtemplates.class);
    }
}
