/*
 * Reads the criteria rows of several pre-notification rules in one query on their configurationId.
 */
package com.mivivik.cmdb.dao.impl;

import com.mivivik.cmdb.dao.IPrenotificationRuledetailsDAO;
import com.mivivik.cmdb.model.PrenotificationRuledetails;
import com.mivivik.dao.GenericHibernateRepository;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Repository of the pre-notification rule criteria, keyed by notification configuration id.
 */
@Repository
public class PrenotificationRuledetailsDAO extends GenericHibernateRepository<PrenotificationRuledetails, Integer>
		implements IPrenotificationRuledetailsDAO {

	@Override
	public List<PrenotificationRuledetails> getPrenotificationRuledetails(List<Integer> ruleIds) {
		// Rows of every listed id come back in one flat list; callers group them by
		// configurationId if they need per-rule sets.
		String query = "from PrenotificationRuledetails where configurationId in (:ruleIds)";
		String[] paramNames = { "ruleIds" };
		Object[] values = { ruleIds };
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, PrenotificationRuledetails.class);
	}
}
