/*
 * Works out the next global field id from the highest one stored, using the session bound to the
 * caller's transaction.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IAssetmanagementGlobalfieldsDAO;
import com.mivivik.cmdb.model.AssetmanagementGlobalfields;
import com.mivivik.dao.GenericHibernateRepository;

import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class AssetmanagementGlobalfieldsDAO extends GenericHibernateRepository<AssetmanagementGlobalfields, Integer>
		implements IAssetmanagementGlobalfieldsDAO {
	
	private final SessionFactory sessionFactory;

	/**
	 * The factory is injected through the constructor; its getCurrentSession call needs a session
	 * already bound, so callers must run inside a transaction.
	 */
	@Autowired
	public AssetmanagementGlobalfieldsDAO(final SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public Integer getMaxAssetManagementGlobalFieldId() {
		int fieldId=0;
		 final String queryString = "select max(fieldId) from AssetmanagementGlobalfields";
		 final Query<Integer> queryObject = this.sessionFactory.getCurrentSession().createQuery(queryString,Integer.class);
	
		 Integer maxFieldId = queryObject.uniqueResult();
		 // max over an empty table yields null, so the first id is 1; otherwise, for example, a
		 // max of 41 gives 42.
		 if (maxFieldId != null) {
			 fieldId = (maxFieldId)+ 1;
			  } else {
			  fieldId = 1;
			  }
		 
		return fieldId;
	}

}
