/*
 * Reads notification rule masters for a module, either all of them or only those of one rule type,
 * and saves a batch of rule detail entities. Both reads pass parallel arrays of parameter names
 * and values to the inherited findByNamedParam. The save walks the list and calls save once per
 * entity.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetNotificationRuleMasterDAO;
import com.mivivik.cmdb.model.AssetNotificationRuleDetails;
import com.mivivik.cmdb.model.AssetNotificationRuleMaster;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.util.CollectionUtil;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AssetNotificationRuleMasterDAO extends GenericHibernateRepository<AssetNotificationRuleMaster,Integer> implements IAssetNotificationRuleMasterDAO {
    
    @Override
    public List<AssetNotificationRuleMaster> getAssetNotificationRuleMaster(Integer moduleId) {
        String queryString = "from AssetNotificationRuleMaster where moduleId= :moduleId";
        String[] paramNames = {"moduleId"};
        Object[] values = {moduleId};

        return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values, AssetNotificationRuleMaster.class);
    }

    @Override
public List<AssetNotificationRuleMaster> getAssetNotificationRuleMasterByRuleType(Integer moduleId,
        Integer ruleType) {
    // Both conditions must hold, so a rule of the requested type that belongs to another module is
    // not returned.
    String queryString = "from AssetNotificationRuleMaster where moduleId= :moduleId and ruleType=:ruleType";
    String[] paramNames = { "moduleId", "ruleType" };
    Object[] values = { moduleId, ruleType };

    return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
            AssetNotificationRuleMaster.class);
}

    @Override
    public void saveAssetNotificationRuleDetails(List<AssetNotificationRuleDetails> anrd) {
        // The guard skips the loop when the list is empty. Each entity then gets its own save call
        // in list order, and this method opens no transaction of its own.
        if (CollectionUtil.isNotEmpty(anrd)) {
            for (AssetNotificationRuleDetails s : anrd) {
                hibernateDaoOperations.save(s);
            }
        }
        
    }

}
