/*
 * Reads notification template masters for a module, either all of them or only those of one
 * template type, and saves a batch of template detail entities. The reads go through the inherited
 * findByNamedParam with named parameters. The save calls save once per entity in list order.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetNotificationTemplateMasterDAO;
import com.mivivik.cmdb.model.AssetNotificationTemplateDetails;
import com.mivivik.cmdb.model.AssetNotificationTemplateMaster;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.util.CollectionUtil;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AssetNotificationTemplateMasterDAO extends GenericHibernateRepository<AssetNotificationTemplateMaster,Integer> implements IAssetNotificationTemplateMasterDAO {
    
    @Override
    public List<AssetNotificationTemplateMaster> getAssetNotificationTemplateMaster(Integer moduleId) {
        String queryString = "from AssetNotificationTemplateMaster where moduleId= :moduleId";
        String[] paramNames = {"moduleId"};
        Object[] values = {moduleId};

        return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values, AssetNotificationTemplateMaster.class);
    }

    @Override
public List<AssetNotificationTemplateMaster> getAssetNotificationTemplateMasterByTemplateType(Integer moduleId,
        Integer templateType) {
    // This query also excludes the row whose templateId is 1001. For the same module and type it
    // can therefore return one fewer template than filtering the module-wide result by type.
    String queryString = "from AssetNotificationTemplateMaster where moduleId= :moduleId and templateType=:templateType and templateId <> 1001";
    String[] paramNames = { "moduleId", "templateType" };
    Object[] values = { moduleId, templateType };

    return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
            AssetNotificationTemplateMaster.class);
}

    @Override
    public void saveAssetNotificationDetails(List<AssetNotificationTemplateDetails> assetNotificationTemplateDetails) {
        // An empty list skips the loop. Each entity is saved separately in list order, and no
        // transaction is opened here.
        if (CollectionUtil.isNotEmpty(assetNotificationTemplateDetails)) {
          for (AssetNotificationTemplateDetails antd : assetNotificationTemplateDetails) {
              hibernateDaoOperations.save(antd);
          }  
        }
    }

}
