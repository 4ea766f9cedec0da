/*
 * Implements the macro master lookups against Hibernate. The by-name lookup builds a JPA criteria
 * query on the current session, so a session must be bound to the caller's context. The two list
 * lookups instead pass HQL with one named parameter to the inherited hibernateDaoOperations
 * helper. Each method is a single query with no shared state.
 */
package com.pririnia.itsm.mailrouting.dao.impl;

import com.pririnia.itsm.mailrouting.dao.IMacromasterDAO;
import com.pririnia.itsm.mailrouting.model.Macromaster;
import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.model.Macrodetails;
import com.mivivik.itsm.model.MacrodetailsCalendareventGriddata;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.springframework.stereotype.Repository;

@Repository
public class MacromasterDAO extends GenericHibernateRepository<Macromaster, Integer> implements IMacromasterDAO {

	@Override
	public Macromaster getUniqueMacromasterByMacroName(String macroName) {
		final Session session = hibernateDaoOperations.getSessionFactory().getCurrentSession();

		final CriteriaBuilder builder = session.getCriteriaBuilder();

		final CriteriaQuery<Macromaster> criteriaQuery = builder.createQuery(Macromaster.class);

		final Root<Macromaster> root = criteriaQuery.from(Macromaster.class);

		final Predicate idPredicate = builder.equal(root.get("macroName"), macroName);

		criteriaQuery.select(root).where(idPredicate);

		// Uses getResultList instead of a single-result call. No match then gives an empty list
		// and null rather than an exception, and duplicate names do not fail. No ordering is
		// applied, so with duplicates the returned master is whichever row comes first.
		List<Macromaster> macro= session.createQuery(criteriaQuery).getResultList();
		
		return  macro.isEmpty() ? null : macro.get(0);
	}

	@Override
	public List<Macrodetails> getUniqueMacroMasterDetails(String macroName) {
		// Navigates the macromaster association in HQL, so detail rows are selected by their
		// master's name rather than by a key.
		String query = " from Macrodetails where macromaster.macroName = :macroName ";
		String[] paramNames = new String[] { "macroName" };
		Object[] values = new Object[] { macroName };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, Macrodetails.class);
	}



	@Override
	public List<MacrodetailsCalendareventGriddata> getCalenderGridData(int macroid) {
		String query = " from MacrodetailsCalendareventGriddata where macromaster.macroid = :macroid ";
		// Names and values are paired by position. The int macroid is boxed into the values array
		// and bound to :macroid.
		String[] paramNames = new String[] { "macroid" };
		Object[] values = new Object[] { macroid };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, MacrodetailsCalendareventGriddata.class);
	}

}
