/*
 * Fetches data archive configuration rows whose status is 0 and whose isDeleteTicketEnable flag is
 * 1, using a JPA Criteria query on the Hibernate session from the injected SessionFactory rather
 * than the inherited HQL helpers. Both conditions are joined with and, and all matching rows are
 * returned in no set order.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdDataarchiveMasterDAO;
import com.mivivik.itsm.model.SdDataarchiveMaster;

import jakarta.persistence.TypedQuery;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Expression;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class SdDataarchiveMasterDAO extends GenericHibernateRepository<SdDataarchiveMaster, Integer>
		implements ISdDataarchiveMasterDAO {
	/**
	 * These constants are entity property names passed to Root.get; renaming the properties
	 * without them makes the query fail when it is built.
	 */
	public static final String STATUS = "status";
	public static final String IS_DELETE_TICKET_ENABLE = "isDeleteTicketEnable";

	@Autowired
	private SessionFactory sessionFactory;

	@Override
	public List<SdDataarchiveMaster> getDeleteActiveDataArchiveConfiguration() {
		// getCurrentSession needs a session already bound to the current context; this method
		// opens none and declares no transaction of its own.
		Session session = sessionFactory.getCurrentSession();
		CriteriaBuilder criteriaBuilder = session.getCriteriaBuilder();
		CriteriaQuery<SdDataarchiveMaster> criteriaQuery = criteriaBuilder.createQuery(SdDataarchiveMaster.class);
		Root<SdDataarchiveMaster> userDetailsRoot = criteriaQuery.from(SdDataarchiveMaster.class);
		Predicate statusPredicate = criteriaBuilder.equal((Expression) userDetailsRoot.get(STATUS),
				0);
		Predicate isDeleteEnablePredicate = criteriaBuilder.equal((Expression) userDetailsRoot.get(IS_DELETE_TICKET_ENABLE),
				1);
		criteriaQuery.select(userDetailsRoot).where(
				(Expression) criteriaBuilder.and((Expression) statusPredicate, (Expression) isDeleteEnablePredicate));
		TypedQuery<SdDataarchiveMaster> query1 = session.createQuery(criteriaQuery);

		return  query1.getResultList();

	}
}
