/*
 * Reads miscellaneous list values through the shared Hibernate operations: all rows of a module,
 * or the value text for one type and id pair.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IMiscDetailsDAO;
import com.mivivik.cmdb.model.MiscDetails;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Repository of the miscellaneous asset list values.
 */
@Repository
public class MiscDetailsDAO extends GenericHibernateRepository<MiscDetails, Integer> implements IMiscDetailsDAO {

	@Override
	public List<MiscDetails> getMiscDetails(Integer moduleId) {
		String query = "from MiscDetails where moduleId = :moduleId";
		String[] paramNames = { "moduleId" };
		Object[] values = { moduleId };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, MiscDetails.class);
	}

	@Override
	public String getMiscDetailsName(int type, int id) {
		// type binds to mid and id to categoryId; with no order by, if several rows match, which
		// one the cap of one returns is not fixed.
		String query = "select categoryValue from MiscDetails where mid = :mid and categoryId = :categoryId";
		String[] paramNames = { "mid", "categoryId" };
		Object[] values = { type, id };
		return (String) hibernateDaoOperations.findByNamedParamMaxResult(query, paramNames, values, 1);
	}
}
