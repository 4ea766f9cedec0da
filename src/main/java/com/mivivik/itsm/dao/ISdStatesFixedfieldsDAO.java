package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.SdStatesFixedfields;

import java.util.List;

/**
 * The Interface ISdStatesFixedfieldsDAO.
 */
public interface ISdStatesFixedfieldsDAO extends IGenericHibernateRepository<SdStatesFixedfields, Integer> {

    /**
     * Gets the sd state fixed fields.
     *
     * @param stateId the state id
     * @return the sd state fixed fields
     */
    List<SdStatesFixedfields> getSdStateFixedFields(Integer stateId);

    /**
     * Delete states fixedfields.
     *
     * @param fixedFieldId the fixed field id
     * @return the integer
     */
    Integer deleteStatesFixedfields(Integer fixedFieldId);

    /**
     * Delete state fixed fields by state.
     *
     * @param stateId the state id
     * @return the integer
     */
    Integer deleteStateFixedFieldsByState(Integer stateId);
   
}
