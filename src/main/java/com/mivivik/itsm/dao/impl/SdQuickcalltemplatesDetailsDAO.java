/*
 * Fetches the single SdQuickcalltemplatesDetails row for a given master template and category
 * name, through HQL on the inherited helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdQuickcalltemplatesDetailsDAO;
import com.mivivik.itsm.model.SdQuickcalltemplatesDetails;

import org.springframework.stereotype.Repository;

@Repository
public class SdQuickcalltemplatesDetailsDAO extends GenericHibernateRepository<SdQuickcalltemplatesDetails, Integer> implements ISdQuickcalltemplatesDetailsDAO {

    @Override
    public SdQuickcalltemplatesDetails getSdQuickcalltemplatesDetails(Integer masterId, String categoryName) {
        // The query walks the sdQuickcalltemplatesMaster association to compare its templateId.
        // Both conditions must hold, so a category name alone does not pick a row.
        String hqlQuery = " from SdQuickcalltemplatesDetails where sdQuickcalltemplatesMaster.templateId = :masterId and categoryName=:categoryName ";
        String[] paramNames = {"masterId", "categoryName"};
        Object[] paramValues = {masterId, categoryName};
        return hibernateDaoOperations.findByNamedParamUniqueResult(hqlQuery, paramNames, paramValues, SdQuickcalltemplatesDetails.class);
    }

}
