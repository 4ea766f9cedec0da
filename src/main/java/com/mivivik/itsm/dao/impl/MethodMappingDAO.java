/*
 * Returns every method mapping row through the inherited named-parameter finder.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IMethodMappingDAO;
import com.mivivik.validationScripting.model.MethodMapping;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class MethodMappingDAO extends GenericHibernateRepository<MethodMapping, Integer> implements IMethodMappingDAO {
	
	@Override
	public List<MethodMapping> getAll(){
		String query = " from MethodMapping";
		String [] paramNames = new String[] {};	
		Object[] paramObjects = new Object[] {}; 
		// The empty name and value arrays fit a query that binds nothing. There is no order by, so
		// rows come back in database order.
		List<MethodMapping> result = hibernateDaoOperations.findByNamedParam(query, paramNames, paramObjects, MethodMapping.class);
		return result;
	}

}
