/*
 * Returns the AssetPrepostActions entities whose moduleId equals the given id, using one HQL query
 * run through the inherited hibernateDaoOperations.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetPrepostActionsDAO;
import com.mivivik.cmdb.model.AssetPrepostActions;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AssetPrepostActionsDAO extends GenericHibernateRepository<AssetPrepostActions,Integer> implements IAssetPrepostActionsDAO {

    @Override
    public List<AssetPrepostActions> getAssetPrepostActions(int moduleId) {
        String queryString = "from AssetPrepostActions where moduleId= :moduleId";
        String[] paramNames = {"moduleId"};
        Object[] values = {moduleId};

        return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values, AssetPrepostActions.class);
    }

}
