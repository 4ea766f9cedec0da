/*
 * Reads catalogue rows by serviceId and maintains the SdServicecatalogueCategorydetails rows that
 * tie a sub-category to a service and a category. Both update methods first load the rows of one
 * subCategoryId and then change them in place, so a sub-category that moves between services or
 * categories carries its existing rows along. All access goes through the inherited
 * hibernateDaoOperations.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdServicecatalogueDetailsDAO;
import com.mivivik.itsm.model.SdServicecatalogueCategorydetails;
import com.mivivik.itsm.model.SdServicecatalogueDetails;
import com.mivivik.util.CollectionUtil;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SdServicecatalogueDetailsDAO extends GenericHibernateRepository<SdServicecatalogueDetails, Integer> implements ISdServicecatalogueDetailsDAO {

    @Override
    public List<SdServicecatalogueDetails> getSdCategorymasterByServiceId(Integer serviceId) {
        String query = " from SdServicecatalogueDetails where serviceId = :serviceId ";
        String paramNames[] = {"serviceId"};
        Object values[] = {serviceId};

        return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdServicecatalogueDetails.class);
    }

    @Override
    public List<SdServicecatalogueCategorydetails> getSdServicecatalogueCategorydetailsByServiceId(Integer serviceId) {
        String query = " from SdServicecatalogueCategorydetails where serviceId = :serviceId ";
        String paramNames[] = {"serviceId"};
        Object values[] = {serviceId};

        return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdServicecatalogueCategorydetails.class);
    }

    @Override
    public void saveSdServicecatalogueCategorydetails(List<SdServicecatalogueCategorydetails> sd) {
        // Nothing is saved when CollectionUtil reports the list as empty, and otherwise each entry
        // is saved as a new row in list order.
        if (CollectionUtil.isNotEmpty(sd)) {
            for (SdServicecatalogueCategorydetails s : sd) {
                hibernateDaoOperations.save(s);
            }
        }
    }

    @Override
    public void updateServiceCatalogueServiceDetails(int serviceId, int subCategoryId) {
        // Check if record exists
        String hql = "from SdServicecatalogueCategorydetails where subCategoryId = :subCategoryId";
        String[] paramNames = {"subCategoryId"};
        Object[] values = {subCategoryId};

        List<SdServicecatalogueCategorydetails> results = hibernateDaoOperations.findByNamedParam(
                hql, paramNames, values, SdServicecatalogueCategorydetails.class);

        SdServicecatalogueCategorydetails sdServicecatalogue;

        // When several rows share the subCategoryId, only the first one is updated. When none
        // exists, a new row is built that carries only the subCategoryId, and its categoryId is
        // not set here.
        if (results != null && !results.isEmpty()) {
            // Update existing record
            sdServicecatalogue = results.get(0);
        } else {
            // Create new record
            sdServicecatalogue = new SdServicecatalogueCategorydetails();
            sdServicecatalogue.setSubCategoryId(subCategoryId);
        }

        // serviceId is set in both branches. For example, sub-category 12 with an existing row
        // simply moves that row to the new service, and without one it gets a new row for that
        // service.
        sdServicecatalogue.setServiceId(serviceId);
        hibernateDaoOperations.saveOrUpdate(sdServicecatalogue);
    }

    @Override
    public void updateServiceCatalogueCategoryDetails(int categoryId, int subCategoryId) {
        // Every catalogue row of the sub-category follows it to the new category.
        for (SdServicecatalogueCategorydetails sdServicecatalogue : hibernateDaoOperations.findByNamedParam(
                "from SdServicecatalogueCategorydetails where subCategoryId = :subCategoryId", new String[] {"subCategoryId"},
                new Object[] {subCategoryId}, SdServicecatalogueCategorydetails.class)) {
            // Every matching row is rewritten, unlike updateServiceCatalogueServiceDetails, which
            // changes only the first, and nothing is created when no row matches.
            sdServicecatalogue.setCategoryId(categoryId);
            hibernateDaoOperations.saveOrUpdate(sdServicecatalogue);
        }
    }
}
