/*
 * Repository contract for PrenotificationRuledetails entities keyed by Integer, adding one list
 * lookup across several rule ids.
 */
package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.PrenotificationRuledetails;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

public interface IPrenotificationRuledetailsDAO extends IGenericHibernateRepository<PrenotificationRuledetails, Integer>{

	List<PrenotificationRuledetails> getPrenotificationRuledetails(List<Integer> ruleIds);
}
