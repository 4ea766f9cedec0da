/*
 * Manages TempNotifications rows keyed by an integer type: it deletes all rows of a type, saves a
 * row, and reads one row of a type, all through the shared Hibernate helper.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.dao.ITempNotificationsDAO;
import com.mivivik.itsm.model.TempNotifications;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository
public class TempNotificationsDAO implements ITempNotificationsDAO {

	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	protected IHibernateRepositoryOperations hibernateDaoOperations;

	
	@Override
	public void deleteTempNotifications(Integer type) {
		String query = "delete TempNotifications where type =  " + type;
		hibernateDaoOperations.deleteUpdate(query);
	}
	
	@Override
	public void insertTempNotifications(TempNotifications tempNotifications) {
		hibernateDaoOperations.save(tempNotifications);
	}

	/**
	 * findByNamedParamMaxResult is limited to one result and its return value is cast. The query
	 * has no ordering, so if several rows share the type, the query does not fix which one comes
	 * back.
	 */
	@Override
	public TempNotifications getTempNotifications(Integer type) {		
		String query = "from TempNotifications where type = :type";
		String[] paramNames = { "type" };
		Object[] values = { type };
		TempNotifications tempNotifications = (TempNotifications) hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values,1);		
		return tempNotifications;	
	}
	
	

}
