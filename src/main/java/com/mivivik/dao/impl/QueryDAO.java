/*
 * Implements IQueryDAO on the Hibernate session bound to the current context, so each call needs
 * an active session that getCurrentSession can find. The Query's string is run as native SQL
 * exactly as given. The select methods map each column alias onto the QueryResultDTO property with
 * the same name.
 */
package com.mivivik.dao.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.dao.IQueryDAO;
import com.mivivik.dto.Query;
import com.mivivik.dto.QueryResultDTO;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.transform.Transformers;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class QueryDAO implements IQueryDAO {
	
	@Autowired
	protected IHibernateRepositoryOperations hibernateDaoOperations;

	@Override
	public List<QueryResultDTO> query(Query q) {
		Session session = hibernateDaoOperations.getSessionFactory().getCurrentSession();
		org.hibernate.query.Query query = session.createNativeQuery(q.getQuery()).setResultTransformer(Transformers.aliasToBean(QueryResultDTO.class));
		return query.list();
	}
	@Override
	public QueryResultDTO queryUniqueResult(Query q) {
		Session session = hibernateDaoOperations.getSessionFactory().getCurrentSession();
		org.hibernate.query.Query query = session.createNativeQuery(q.getQuery()).setResultTransformer(Transformers.aliasToBean(QueryResultDTO.class));
		// Hibernate's uniqueResult gives null when no row matches and throws when more than one
		// does.
		return (QueryResultDTO)query.uniqueResult();
	}
	@Override
	public boolean queryCreateUpdate(Query q) {
		Session session = hibernateDaoOperations.getSessionFactory().getCurrentSession();
		 int i=session.createNativeQuery(q.getQuery()).executeUpdate();
		 // True only if at least one row changed; a statement that touches zero rows returns
		 // false.
		 return i>0;
	}
}
