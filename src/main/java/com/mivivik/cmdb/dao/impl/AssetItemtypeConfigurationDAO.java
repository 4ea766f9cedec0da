/*
 * Reads and writes the additional field definitions of asset item types, one
 * assetitemtype_configuration row per field under an ItemDetailsID. The queries filter by item
 * type id, by a list of ids, or by module through a join with AssetitemtypeMaster.
 * saveAssetItemtypeConfiguration copies the fields in the request's getOldIdAdditionalFields map
 * into the target module in two passes. First it inserts every row with a new ItemDetailsID,
 * mapping its item type and DisplayAfter through the request's other old-to-new maps; then it
 * rewrites GridControlFieldID so grid child fields point at their parent's new id. Item type ids
 * come from getOldIdItemTypes, so they are new only if saveAssetItemTypeMaster has already filled
 * that map for the same request.
 */
package com.mivivik.cmdb.dao.impl;

import com.pririnia.itsm.mailrouting.model.AssetitemtypeConfiguration;
import com.mivivik.cmdb.dao.IAssetItemtypeConfigurationDAO;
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
public class AssetItemtypeConfigurationDAO
    extends GenericHibernateRepository<AssetitemtypeConfiguration, Integer>
    implements IAssetItemtypeConfigurationDAO
{

    /**
     * Used only by the save method and the id helper, for native SQL on the caller's current
     * session.
     */
    private final SessionFactory sessionFactory;

    @Autowired
    public AssetItemtypeConfigurationDAO(final SessionFactory sessionFactory)
    {
        this.sessionFactory = sessionFactory;
    }

    @Override
    public List<AssetitemtypeConfiguration> getAssetitemtypeConfiguration(Integer itemTypeId)
    {
        String queryString = "from AssetitemtypeConfiguration where id.itemTypeId= :itemTypeId";
        String[] paramNames = { "itemTypeId" };
        Object[] values = { itemTypeId };
        return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
                AssetitemtypeConfiguration.class);
    }

    @Override
    public List<AssetitemtypeConfiguration> getAssetitemtypeConfigurationByItemTypeIds(
            List<Integer> itemTypeIds)
    {
        // The whole id list is bound as one collection parameter for the IN clause.
        String queryString = "from AssetitemtypeConfiguration where id.itemTypeId in(:itemTypeIds)";
        String[] paramNames = { "itemTypeIds" };
        Object[] values = { itemTypeIds };
        return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
                AssetitemtypeConfiguration.class);
    }

    @Override
    public List<AssetitemtypeConfiguration> getAssetitemtypeConfigurationByModuleId(
            int moduleId)
    {
        // A field is returned when its item type id matches an AssetitemtypeMaster row whose
        // assetModuleId is the given module.
        String queryString = "Select ac from AssetitemtypeConfiguration ac,AssetitemtypeMaster am "
                + "where ac.id.itemTypeId=am.id.itemTypeId and am.assetModuleId=:assetModuleId";
        String[] paramNames = { "assetModuleId" };
        Object[] values = { moduleId };
        return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
                AssetitemtypeConfiguration.class);

    }

    @Override
    public AssetModuleExportDTO saveAssetItemtypeConfiguration(AssetModuleExportDTO req)
    {
        Session session = sessionFactory.getCurrentSession();
        MutationQuery sqlQuery = null;
        int i = 0;
        String Query = "insert into assetitemtype_configuration(SiteID, ItemDetailsID, ItemTypeID, "
                + "ParameterName, Description, MacroID, Position, ClientSideValidationScript, "
                + "CustomValidationScript, ScriptProperties, GridControlFieldID, "
                + "DependentFieldPopulaterQuery, ComponentId, DisplayAfter, IsMyAssetVisible, Status, Field_Name) "
                + "values" + "(:SiteID, :ItemDetailsID, :ItemTypeID, :ParameterName"
                + ", :Description," + " :MacroID, :Position," + " :ClientSideValidationScript, :CustomValidationScript,"
                + " :ScriptProperties, :GridControlFieldID, :DependentFieldPopulaterQuery, "
                + ":ComponentId, :DisplayAfter,"
                + " :IsMyAssetVisible," + " :Status, " + ":Field_Name)";

        // When the map is empty nothing is inserted or updated and the request is returned as it
        // came.
        if (!req.getOldIdAdditionalFields().isEmpty())
        {
            for (Map.Entry<String, AssetitemtypeConfiguration> entry : req.getOldIdAdditionalFields()
                    .entrySet())
            {
                AssetitemtypeConfiguration addiField = entry.getValue();
                String oldItemTypeDetailsId = entry.getKey();
                int oldItemTypeId = addiField.getId().getItemTypeId();
                // An item type missing from getOldIdItemTypes is written as ItemTypeID 0; a
                // present one takes the id its row in that map now holds, so source type 5 saved
                // as 118 gives 118.
                int newItemTypeId = req.getOldIdItemTypes().containsKey(oldItemTypeId)
                        ? req.getOldIdItemTypes().get(oldItemTypeId).getId().getItemTypeId()
                        : 0;

                sqlQuery = session.createNativeMutationQuery(Query);
                sqlQuery.setParameter("SiteID", 1);
                sqlQuery.setParameter("ItemTypeID", newItemTypeId);
                sqlQuery.setParameter("ParameterName", addiField.getParameterName());
                sqlQuery.setParameter("Description", addiField.getDescription());
                sqlQuery.setParameter("MacroID", addiField.getMacroId());
                sqlQuery.setParameter("Position", addiField.getPosition());
                sqlQuery.setParameter("ClientSideValidationScript",
                        addiField.getClientSideValidationScript());
                sqlQuery.setParameter("CustomValidationScript",
                        addiField.getCustomValidationScript());
                sqlQuery.setParameter("ScriptProperties", addiField.getScriptProperties());
                // GridControlFieldID is still the source id at this point; the second loop
                // replaces it once every row has its new id.
                sqlQuery.setParameter("GridControlFieldID", addiField.getGridControlFieldId());
                sqlQuery.setParameter("DependentFieldPopulaterQuery",
                        addiField.getDependentFieldPopulaterQuery());
                sqlQuery.setParameter("ComponentId", addiField.getComponentId());
                int newDisplayAfter = 0;
                // A DisplayAfter of 0 stays 0; any other value is looked up in
                // getOldIdPreshippedFixedfields and replaced by that entry's mappingId, or by 0
                // when the source id has no entry.
                if (addiField.getDisplayAfter() != 0)
                {
                    newDisplayAfter = req.getOldIdPreshippedFixedfields()
                            .containsKey(addiField.getDisplayAfter())
                                    ? req.getOldIdPreshippedFixedfields()
                                            .get(addiField.getDisplayAfter()).getId()
                                            .getMappingId()
                                    : 0;
                }
                sqlQuery.setParameter("DisplayAfter", newDisplayAfter);
                sqlQuery.setParameter("IsMyAssetVisible", addiField.getIsMyAssetVisible());
                sqlQuery.setParameter("Status", addiField.getStatus());
                sqlQuery.setParameter("Field_Name", addiField.getFieldName());

                // The first row keeps its own id, later rows take the next free id
                int itemDetailsId = 0;
                if (i == 0)
                {
                    itemDetailsId = addiField.getId().getItemDetailsId();
                }
                else
                {
                    itemDetailsId = AssetItemtypeConfigurationIncDAO();
                }
                sqlQuery.setParameter("ItemDetailsID", itemDetailsId);
                sqlQuery.executeUpdate();
                // LAST_INSERT_ID() is read only when the first row was sent with ItemDetailsID 0;
                // in every other case the row keeps the id it was inserted with, including each
                // max-plus-one id of the later rows.
                if (i == 0 && itemDetailsId == 0)
                {
                    BigInteger result = (BigInteger) session.createNativeQuery("SELECT LAST_INSERT_ID()",
                            BigInteger.class)
                            .uniqueResult();
                    addiField.getId().setItemDetailsId(result.intValue());
                }
                else
                {
                    addiField.getId().setItemDetailsId(itemDetailsId);
                }

                i = i + 1;
                addiField.getId().setSiteId(1);
                addiField.setDisplayAfter(0);
                // The in-memory row is given its new item type id and site 1, matching what was
                // inserted, and is put back under its old key so the second loop finds its new
                // ItemDetailsID there.
                addiField.getId().setItemTypeId(newItemTypeId);
                req.getOldIdAdditionalFields().put(oldItemTypeDetailsId, addiField);
                req.getAdditionalFields().add(addiField);
            }
            // The grid control parent is resolved through the same map once every row has its
            // new id; the key's text after "_" is the source item type id.
            for (Map.Entry<String, AssetitemtypeConfiguration> entry : req.getOldIdAdditionalFields()
                    .entrySet())
            {
                AssetitemtypeConfiguration addiField = entry.getValue();
                String oldItemTypeId = entry.getKey().substring(entry.getKey().indexOf('_') + 1);
                // Rows with GridControlFieldID 0 are not grid children and get no update.
                if (addiField.getGridControlFieldId() != 0)
                {
                    sqlQuery = session.createNativeMutationQuery(
                            "update assetitemtype_configuration set GridControlFieldID = :GridControlFieldID where ItemDetailsID =:itemDetailsId");
                    // With key "15_7" and a GridControlFieldID of 12, the parent is looked up as
                    // "12_7"; if found, its new ItemDetailsID, say 203, is written to row 15's new
                    // id, otherwise 0 is written.
                    int newGridControlId = req.getOldIdAdditionalFields().containsKey(
                            addiField.getGridControlFieldId() + "_" + oldItemTypeId)
                                    ? req.getOldIdAdditionalFields()
                                            .get(addiField.getGridControlFieldId() + "_"
                                                    + oldItemTypeId)
                                            .getId().getItemDetailsId()
                                    : 0;
                    sqlQuery.setParameter("GridControlFieldID", newGridControlId);
                    sqlQuery.setParameter("itemDetailsId", addiField.getId().getItemDetailsId());
                    sqlQuery.executeUpdate();
                    // Keeps the in-memory row in step with the value just written.
                    addiField.setGridControlFieldId(newGridControlId);
                }
            }
        }
        return req;
    }
    
    @Override
    public List<AssetitemtypeConfiguration> getAssetitemtypeConfigurationByModuleIdForRPAAddon(
            int moduleId)
    {
        // Like the module query, but keeps only fields with GridControlFieldID 0 whose macro's
        // macroHtmlType is not 8, 13, 14 or 11; grouping by ItemDetailsID returns each field once
        // even when the joins match several rows.
        String queryString = "Select ac from AssetitemtypeConfiguration ac,AssetitemtypeMaster am,Macromaster mm "
                + "where ac.id.itemTypeId=am.id.itemTypeId and am.assetModuleId=:assetModuleId and ac.gridControlFieldId=0 and mm.macroid=ac.macroId and mm.macroHtmlType not in(8,13,14,11) GROUP BY ac.id.itemDetailsId";
        String[] paramNames = { "assetModuleId" };
        Object[] values = { moduleId };
        return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values,
                AssetitemtypeConfiguration.class);

    }
    
    /**
     * Next free ItemDetailsID across the whole table, one more than the current maximum; with a
     * highest id of 310 it returns 311.
     */
    public Integer AssetItemtypeConfigurationIncDAO()
    {
        Session session = sessionFactory.getCurrentSession();
        String Query1 = "Select max(ItemDetailsID)+1 from assetitemtype_configuration";
        Query<Integer> sqlQuery = session.createNativeQuery(Query1, Integer.class);
        return Integer.parseInt(sqlQuery.uniqueResult().toString());
    }
}
