package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdStatecategoryDetails;

import java.util.List;

/**
 * The Interface ISdStatecategoryDetailsDAO.
 */
public interface ISdStatecategoryDetailsDAO extends IGenericHibernateRepository<SdStatecategoryDetails, Integer> {
    
    /**
     * Gets the sd statecategory details.
     *
     * @param stateCategoryId the state category id
     * @return the sd statecategory details
     */
    List<SdStatecategoryDetails> getSdStatecategoryDetails(Integer stateCategoryId);
    
    /**
     * Update state category.
     *
     * @param stateId the state id
     * @param categoryId the category id
     * @return the integer
     */
    Integer updateStateCategory(Integer stateId, Integer categoryId);
}
