/*
 * Reads and writes lookup rows that tie a configuration, a generic notification and a configured
 * value of one type together. Both read methods run the same four-part HQL filter: one returns a
 * single entity and the other returns every match. The insert method persists a row the caller has
 * built.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.dao.IGenericNotificationLookupDAO;
import com.mivivik.itsm.model.GenericNotificationLookup;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository
public class GenericNotificationLookupDAO implements IGenericNotificationLookupDAO {
	
	/**
	 * The qualifier picks the bean named hibernateRepositoryOperations when more than one
	 * IHibernateRepositoryOperations bean exists.
	 */
	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	protected IHibernateRepositoryOperations hibernateDaoOperations;
	
	@Override
	public GenericNotificationLookup getGenericNotificationLookupBasedOnConfigId(Integer configurationId,Integer genericNotifyId,Integer problemId,Integer type){
		GenericNotificationLookup genericNotificationLookup = null;
		String query = " from GenericNotificationLookup where configurationId = :configurationId and genericNotifyId = :genericNotifyId and configuredValue = :configuredValue and type = :type";
		String[] paramNames = new String[] { "configurationId","genericNotifyId","configuredValue","type" };
		// The problemId argument is bound to the configuredValue parameter. The values line up
		// with paramNames by position, so both arrays must change together.
		Object[] paramObjects = new Object[] { configurationId,genericNotifyId,problemId,type };
		// Passes 1 as the last argument and casts the returned Object to the entity. With no order
		// by, which row comes back when several match is not fixed.
		genericNotificationLookup = (GenericNotificationLookup) hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, paramObjects,1);
		return genericNotificationLookup;
	}
	
	@Override
	public List<GenericNotificationLookup> getGenericNotificationLookupBasedOnConfigIdList(Integer configurationId,Integer genericNotifyId,Integer problemId,Integer type){
		List<GenericNotificationLookup> genericNotificationLookup = null;
		String query = " from GenericNotificationLookup where configurationId = :configurationId and genericNotifyId = :genericNotifyId and configuredValue = :configuredValue and type = :type";
		String[] paramNames = new String[] { "configurationId","genericNotifyId","configuredValue","type" };
		Object[] paramObjects = new Object[] { configurationId,genericNotifyId,problemId,type };
		// Uses the same filter and bindings as the single-row lookup, but returns every matching
		// row.
		genericNotificationLookup =  hibernateDaoOperations.findByNamedParam(query, paramNames, paramObjects, GenericNotificationLookup.class);
		
		return genericNotificationLookup;
		
		
	}
	
	@Override
	public void insertIntoGenericNotificationLookup(GenericNotificationLookup gnl){
		hibernateDaoOperations.save(gnl);
	}

}
