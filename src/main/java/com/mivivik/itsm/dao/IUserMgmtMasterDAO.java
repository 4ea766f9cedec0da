package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.pririnia.itsm.mailrouting.model.UserMgmtMaster;

import jakarta.persistence.criteria.CriteriaQuery;

import java.util.List;

/**
 * DAO for the user management master rows (full name, contact, location, department) keyed by the
 * user id.
 */
public interface IUserMgmtMasterDAO extends IGenericHibernateRepository<UserMgmtMaster, Integer> {

	/**
	 * Active users among userIds whose full name contains searchString, one page of them ordered by
	 * full name; filter 1 keeps only available users.
	 */
	List<UserMgmtMaster> getUserByIds(List<Integer> userIds, String searchString, int pageNo, int filter);

	/**
	 * Takes the id of a UserDetails row; both user DAOs key their rows by the same user id, so ids
	 * pass between them unchanged.
	 */
	UserMgmtMaster getUserMgmtMasterByUserDetailsId(Integer userId);

	/**
	 * Runs the caller's finished query for one page.
	 */
	List<UserMgmtMaster> getUsersByCriteria(CriteriaQuery<UserMgmtMaster> criteriaQuery, int pageNo);
}
