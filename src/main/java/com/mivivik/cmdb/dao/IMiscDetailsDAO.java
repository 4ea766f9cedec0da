package com.mivivik.cmdb.dao;

import com.mivivik.cmdb.model.MiscDetails;
import com.mivivik.dao.IGenericHibernateRepository;

import java.util.List;

/**
 * Repository of the miscellaneous asset list values ({@link MiscDetails}).
 */
public interface IMiscDetailsDAO extends IGenericHibernateRepository<MiscDetails, Integer> {

	/**
	 * Returns all list values of one module.
	 */
	List<MiscDetails> getMiscDetails(Integer moduleId);

	/**
	 * The value text of list type {@code type} (mid) with id {@code id}; null when there is none.
	 */
	String getMiscDetailsName(int type, int id);
}
