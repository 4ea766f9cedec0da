/*
 * Looks up Dashboardrepository rows by repository id, as a unique result, or by attachment name,
 * taking the first match. Both run HQL with parallel parameter-name and value arrays through the
 * inherited hibernateDaoOperations.
 */
package com.mivivik.modulecopy.dashboardcopy.dao.impl;

import com.pririnia.dashboard.model.Dashboardrepository;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.modulecopy.dashboardcopy.dao.IDashboardrepositoryDAO;
import com.mivivik.util.CollectionUtil;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class DashboardrepositoryDAO extends GenericHibernateRepository<Dashboardrepository, Integer> implements IDashboardrepositoryDAO {

    @Override
    public Dashboardrepository getDashboardrepositoryById(Integer repositoryId) {

        String hqlQuery = "from Dashboardrepository where repositoryId=:repositoryId";

        Object[] parameterValues = new Object[]{repositoryId};

        String[] parameterList = new String[]{"repositoryId"};

        return hibernateDaoOperations.findByNamedParamUniqueResult(hqlQuery, parameterList, parameterValues, Dashboardrepository.class);
    }

    @Override
    public Dashboardrepository getDashboardrepositoryByName(String AttachmentName) {

        // The named parameter is AttachmentName with a capital A. It must match the entry in the
        // names array exactly, because HQL parameter names are case-sensitive.
        String hqlQuery = "from Dashboardrepository where attachmentName=:AttachmentName";

        Object[] parameterValues = new Object[]{AttachmentName};

        String[] parameterList = new String[]{"AttachmentName"};

        List<Dashboardrepository> dashboardrepository = hibernateDaoOperations.findByNamedParam(hqlQuery, parameterList, parameterValues, Dashboardrepository.class);

        // Attachment names are not assumed unique: when several rows share one, the first returned
        // is used, and no match gives null.
        if (CollectionUtil.isNotEmpty(dashboardrepository)) {
            return dashboardrepository.get(0);
        }
        return null;
    }
}
