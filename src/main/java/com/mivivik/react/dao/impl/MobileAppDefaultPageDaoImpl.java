/*
 * Stores and edits one default mobile page per user and project through the inherited
 * hibernateDaoOperations, with parameterized HQL for reads and a built HQL string for deletion.
 * update loads its row through get first, and deleteIfExist passes both ids through toIdLiteral.
 */
package com.mivivik.react.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.react.dao.IMobileAppDefaultPageDAO;
import com.mivivik.react.model.MobileAppDefaultPage;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class MobileAppDefaultPageDaoImpl extends GenericHibernateRepository<MobileAppDefaultPage, Integer>
		implements IMobileAppDefaultPageDAO {

	@Override
	public int saveMobileDefaultPage(MobileAppDefaultPage mobileAppDefaultPage) {
		hibernateDaoOperations.save(mobileAppDefaultPage);
		// The number is read from the entity after save has run, so it is whatever value the
		// entity holds at that point.
		return mobileAppDefaultPage.getSno();
	}

	@Override
	public List<MobileAppDefaultPage> getAllMobileDefaultPage(int userId) {
		String hql = " from MobileAppDefaultPage where userid=:userId";
		String[] params = {"userId"};
		Object[] values = { userId };
		return hibernateDaoOperations.findByNamedParam(hql, params, values, MobileAppDefaultPage.class);
	}

	@Override
	public MobileAppDefaultPage get(Integer userId,Integer projectId) {
		String hql = "from MobileAppDefaultPage where userid=:userId and projectid = :projectId";
		String[] params = {"userId", "projectId"};
		Object[] values = {userId, projectId};
		return hibernateDaoOperations.findByNamedParamUniqueResult(hql, params, values, MobileAppDefaultPage.class);
	}

	@Override
	public void update(Integer userId,Integer projectId,Integer defaultPage) {
		MobileAppDefaultPage mobileAppDefaultPage = get(userId,projectId);
		mobileAppDefaultPage.setPageType(defaultPage);
		hibernateDaoOperations.update(mobileAppDefaultPage);
	}

	@Override
	public boolean deleteIfExist(Map<String, Object> sample) {
		StringBuilder hql = new StringBuilder();
		hql.append("delete from MobileAppDefaultPage where userid=")
		   .append(toIdLiteral(sample.get("userId")))
		   .append(" and projectid=")
		   .append(toIdLiteral(sample.get("projectId")));
		// Returns true once deleteUpdate returns, whether or not any row was removed.
		hibernateDaoOperations.deleteUpdate(hql.toString());
		return true;
	}

	/**
	 * Turns an id into numeric text: " 42 " becomes "42", null becomes the literal null, and
	 * non-numeric text throws NumberFormatException before any delete runs.
	 */
	private static String toIdLiteral(Object value) {
		if (value == null) {
			return "null";
		}
		return String.valueOf(Long.parseLong(value.toString().trim()));
	}

}
