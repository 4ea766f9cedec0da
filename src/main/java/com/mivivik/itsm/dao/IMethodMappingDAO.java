/*
 * Extends the generic Hibernate repository for MethodMapping, adding getAll that returns mappings
 * as a list.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.validationScripting.model.MethodMapping;

import java.util.List;

public interface IMethodMappingDAO  extends IGenericHibernateRepository<MethodMapping,Integer> {

    List<MethodMapping> getAll();

}
