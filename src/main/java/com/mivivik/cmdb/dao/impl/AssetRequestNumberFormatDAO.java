/*
 * Reads request number formats for a module, either all of them or those that apply to a set of
 * item types. It also hands asset number generation to the injected asset master DAO. The queries
 * use the inherited findByNamedParam, while getAssetNumber only forwards to assetmasterDAO and
 * adds no logic of its own.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetRequestNumberFormatDAO;
import com.mivivik.cmdb.dao.IAssetmasterDAO;
import com.mivivik.cmdb.dto.AssetNumberFormatParamDTO;
import com.mivivik.cmdb.model.AssetRequestNumberFormat;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class AssetRequestNumberFormatDAO extends GenericHibernateRepository<AssetRequestNumberFormat,Integer> implements IAssetRequestNumberFormatDAO {

    @Autowired
    private IAssetmasterDAO assetmasterDAO;
    
    @Override
    public List<AssetRequestNumberFormat> getAssetRequestNumberFormat(Integer moduleId) {
        // The HQL property is spelled moduleid, while the placeholder is moduleId. The
        // placeholder, not the property, is what must match the paramNames entry.
        String queryString = "from AssetRequestNumberFormat where moduleid= :moduleId";
        String[] paramNames = {"moduleId"};
        Object[] values = {moduleId};

        return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values, AssetRequestNumberFormat.class);
    }

    @Override
    public String getAssetNumber(int itemTypeId, AssetNumberFormatParamDTO assetNumberFormatParamDTO) {
        // Only the DTO's record parameters are passed on, so its other fields play no part in the
        // generated number.
        String assetNumber = assetmasterDAO.getGeneratedAssetNumber(itemTypeId, assetNumberFormatParamDTO.getRecordParameters());
        return assetNumber;
    }

    @Override
    public List<AssetRequestNumberFormat> getAssetRequestNumberFormatByItemTypeIds(List<Integer> itemTypeIds,int moduleId) {
        // Rows with itemTypeId 0 are always included. For item types [5, 7] in module 2, the
        // result holds the formats of types 5, 7 and 0 together, and the caller must tell them
        // apart.
        String queryString = "from AssetRequestNumberFormat where moduleid= :moduleId and (itemTypeId in(:itemTypeIds) OR itemTypeId=0)";
        String[] paramNames = {"moduleId", "itemTypeIds"};
        Object[] values = {moduleId, itemTypeIds};

        return hibernateDaoOperations.findByNamedParam(queryString, paramNames, values, AssetRequestNumberFormat.class);
    }

}
