/*
 * Returns every notify detail row through the Hibernate operations bean chosen by the
 * hibernateRepositoryOperations qualifier.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.dao.INotifyDetailDAO;
import com.mivivik.itsm.model.NotifyDetail;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository
public class NotifyDetailDAO implements INotifyDetailDAO{
	
	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	protected IHibernateRepositoryOperations hibernateDaoOperations;
	
	
	@Override
	public List<NotifyDetail> getNotifyDetail() {
		String query = " from NotifyDetail";
		// The empty arrays fit a query with no parameters. With no where or order by, the whole
		// table comes back in database order.
		String[] paramNames = new String[] {};
		Object[] paramObjects = new Object[] {};
		List<NotifyDetail> notifyDetail = hibernateDaoOperations.findByNamedParam(query, paramNames, paramObjects,NotifyDetail.class);
		return notifyDetail;
	}

}
