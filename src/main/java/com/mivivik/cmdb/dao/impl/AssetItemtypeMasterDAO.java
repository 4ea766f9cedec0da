/*
 * Reads and writes asset item types, the assetitemtype_master rows that belong to an asset module
 * through assetModuleId. Lookups are HQL run by the inherited hibernateDaoOperations, filtering by
 * module, by item type id or name, or by lists of ids; getAssetTypes and getAssetTypesByModuleId
 * leave out item type 20000. saveAssetItemTypeMaster copies the item types in the request's
 * getOldIdItemTypes map into the target module with native inserts and gives each a new
 * ItemTypeID. It then writes the updated rows back into that map under their old ids, which is
 * where saveAssetItemtypeConfiguration later looks them up.
 */
package com.mivivik.cmdb.dao.impl;

import com.pririnia.itsm.mailrouting.model.AssetitemtypeMaster;
import com.pririnia.itsm.mailrouting.model.AssetitemtypeMasterId;
import com.mivivik.cmdb.dao.IAssetItemtypeMasterDAO;
import com.mivivik.cmdb.dto.AssetModuleExportDTO;
import com.mivivik.dao.GenericHibernateRepository;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.MutationQuery;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class AssetItemtypeMasterDAO
    extends GenericHibernateRepository<AssetitemtypeMaster, AssetitemtypeMasterId>
    implements IAssetItemtypeMasterDAO
{

    /**
     * Used only by saveAssetItemTypeMaster and AssetitemtypeMasterIncDAO, for native SQL on the
     * caller's current session.
     */
    private final SessionFactory sessionFactory;

    @Autowired
    public AssetItemtypeMasterDAO(final SessionFactory sessionFactory)
    {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public List<AssetitemtypeMaster> getAssetTypes(Integer moduleId)
    {
        String queryString = "from AssetitemtypeMaster where assetModuleId= :moduleId and id.itemTypeId <> 20000";
        String[] paramNames = { "moduleId" };
        Object[] values = { moduleId };
        return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
                AssetitemtypeMaster.class);
    }

    @Override
    public AssetitemtypeMaster getAssetTypesById(Integer itemTypeId)
    {
        String queryString = "from AssetitemtypeMaster where id.itemTypeId= :itemTypeId";
        String[] paramNames = { "itemTypeId" };
        Object[] values = { itemTypeId };
        // Looked up by item type id alone, so the match is not limited to any module or site.
        return hibernateDaoOperations.findByNamedParamUniqueResult(queryString, paramNames,
                values, AssetitemtypeMaster.class);
    }

    @Override
    public List<AssetitemtypeMaster> getAllAssetTypes()
    {
        String queryString = "from AssetitemtypeMaster";
        // Empty name and value arrays run the query with no parameters, returning every item type
        // of every module.
        String[] paramNames = {};
        Object[] values = {};
        return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
                AssetitemtypeMaster.class);

    }

    @Override
    public AssetitemtypeMaster getAssetTypeByName(String name, int moduleId)
    {
        // The name match is limited to one module, so the same item type name in another module is
        // not returned.
        String queryString = "from AssetitemtypeMaster where itemType= :name and assetModuleId=:moduleId";
        String[] paramNames = { "name", "moduleId" };
        Object[] values = { name, moduleId };
        return hibernateDaoOperations.findByNamedParamUniqueResult(queryString, paramNames,
                values, AssetitemtypeMaster.class);
    }

    @Override
    public List<AssetitemtypeMaster> getAssetitemtypeMasterByItemTypeIds(
            List<Integer> itemtypeIds,
            int moduleId)
    {
        // Both filters apply: an id in the list whose item type belongs to another module is left
        // out.
        String queryString = "from AssetitemtypeMaster where assetModuleId= :moduleId"
                + " and id.itemTypeId in (:itemtypeIds)";
        String[] paramNames = { "moduleId", "itemtypeIds" };
        Object[] values = { moduleId, itemtypeIds };
        return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
                AssetitemtypeMaster.class);
    }

    @Override
    public AssetModuleExportDTO saveAssetItemTypeMaster(AssetModuleExportDTO req)
    {
        Session session = sessionFactory.getCurrentSession();
        int i = 0;
        String Query = "insert into assetitemtype_master(SiteID,"
                + "ItemTypeID,ItemType,Description,AssetModule_ID,MappingKeyType,cmdbViewPrefix,Format,IsDisplay,IsInBuilt,Reconciliation_Mandate)" + " value" + "(:SiteID,"
                + ":ItemTypeID," + ":ItemType," + ":Description," + ":AssetModule_ID," + ":MappingKeyType,:cmdbViewPrefix,:Format,:IsDisplay,:IsInBuilt,:ReconMandate)";
        // When the map is empty nothing is inserted and the request is returned unchanged.
        if (!req.getOldIdItemTypes().isEmpty())
        {
            for (Map.Entry<Integer, AssetitemtypeMaster> entry : req.getOldIdItemTypes().entrySet())
            {
                AssetitemtypeMaster sdsf = entry.getValue();
                int oldId = entry.getKey();
                MutationQuery sqlQuery = session.createNativeMutationQuery(Query);

                // Every copy is written with SiteID 1, the target module's id and an empty
                // cmdbViewPrefix; the other columns come from the source row.
                sqlQuery.setParameter("SiteID", 1);
                sqlQuery.setParameter("ItemType", sdsf.getItemType());
                sqlQuery.setParameter("Description", sdsf.getDescription());
                sqlQuery.setParameter("AssetModule_ID", req.getAssetModuleMaster().getModuleId());
                sqlQuery.setParameter("MappingKeyType", sdsf.getMappingKeyType());
                sqlQuery.setParameter("cmdbViewPrefix", "");
                sqlQuery.setParameter("Format", sdsf.getFormat());
                sqlQuery.setParameter("IsDisplay", sdsf.getIsDisplay());
                sqlQuery.setParameter("IsInBuilt", sdsf.getIsInBuilt());
                sqlQuery.setParameter("ReconMandate", sdsf.getReconciliationMandate());
                // The first row keeps its own id, later rows take the next free id
                int itemTypeId = 0;
                if (i == 0)
                {
                    itemTypeId = sdsf.getId().getItemTypeId();
                }
                else
                {
                    itemTypeId = AssetitemtypeMasterIncDAO();
                }
                sqlQuery.setParameter("ItemTypeID", itemTypeId);
                sqlQuery.executeUpdate();
                // Only the first row replaces its id with LAST_INSERT_ID(), read after the insert;
                // later rows keep the max-plus-one id they were sent with.
                if (i == 0)
                {
                    BigInteger result = (BigInteger) session.createNativeQuery("SELECT LAST_INSERT_ID()",
                            BigInteger.class)
                            .uniqueResult();
                    sdsf.getId().setItemTypeId(result.intValue());
                }
                else
                {
                    sdsf.getId().setItemTypeId(itemTypeId);
                }

                i = i + 1;
                sdsf.setAssetModuleId(req.getAssetModuleMaster().getModuleId());
                sdsf.getId().setSiteId(1);
                // Re-putting under the source id, say 5 now saved as 118, is how
                // saveAssetItemtypeConfiguration maps fields of type 5 to 118.
                req.getOldIdItemTypes().put(oldId, sdsf);
                req.getItemTypes().add(sdsf);
            }
        }
        return req;
    }

    /**
     * Next free ItemTypeID across all modules, one more than the current maximum; with a highest
     * id of 119 it returns 120.
     */
    public Integer AssetitemtypeMasterIncDAO()
    {
        Session session = sessionFactory.getCurrentSession();
        String Query1 = "Select max(ItemTypeID)+1 from assetitemtype_master";
        Query<Integer> sqlQuery = session.createNativeQuery(Query1, Integer.class);
        return sqlQuery.uniqueResult();
    }

    @Override
    public List<AssetitemtypeMaster> getAssetTypesWithModuleIds(List<Integer> moduleIds)
    {
        // The module id list is bound as one collection parameter for the IN clause.
        String queryString = "from AssetitemtypeMaster where assetModuleId in (:moduleIds)";
        String[] paramNames = { "moduleIds" };
        Object[] values = { moduleIds };
        return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
                AssetitemtypeMaster.class);
    }    

    // Ids of the displayed item types of a module, excluding item type 20000
    @Override
    public List<Integer> getAssetTypesByModuleId(Integer moduleId)
    {
        String queryString = "select am.id.itemTypeId from AssetitemtypeMaster am where am.assetModuleId= :moduleId and am.id.itemTypeId <> 20000 and isDisplay=1";
        String[] paramNames = { "moduleId" };
        Object[] values = { moduleId };
        return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
                Integer.class);
    }
}
