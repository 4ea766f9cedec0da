/*
 * Joins tracked coordinates with user records in one HQL query run by the inherited
 * hibernateDaoOperations, returning raw column arrays instead of entities.
 */
package com.mivivik.react.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.model.LatlongTracker;
import com.mivivik.react.dao.ILatLongTrackerDAO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class LatLongTrackerDAOImpl extends GenericHibernateRepository<LatlongTracker, Integer> implements ILatLongTrackerDAO{

	@Override
	public List<Object[]> getUsersBasedOnLatLong(String latitude, String longitude, List<Integer> idList) {
		// Grouping by user gives one row per user in the id list, with max(llt.slno) as that
		// user's highest serial number; the coordinate filters are substring matches, not ranges.
		String hql = "SELECT max(llt.slno), llt.userId, umm.fullName, llt.latitude, llt.longitude, umm.locationId from"
				+ " LatlongTracker llt, UserMgmtMaster umm "
				+ " where umm.userDetails.userId in (:userIds) and umm.userDetails.userId = llt.userId "
				+ " and llt.latitude like :latitude and llt.longitude like :longitude "
				+ " GROUP BY llt.userId";
		String[] paramNames = {"userIds", "latitude", "longitude"};
		// Wrapping each coordinate in % lets LIKE match it anywhere, so latitude "12.97" matches a
		// stored "12.9716".
		Object[] values = {idList, "%" + latitude + "%", "%" + longitude + "%"};
		return hibernateDaoOperations.findByNamedParam(hql, paramNames, values, Object[].class);
	}

}
