/*
 * Repository contract for LatlongTracker rows keyed by Integer, adding one lookup that pairs
 * tracked coordinates with user records.
 */
package com.mivivik.react.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.LatlongTracker;

import java.util.List;

public interface ILatLongTrackerDAO extends IGenericHibernateRepository<LatlongTracker, Integer>{
	
	List<Object[]> getUsersBasedOnLatLong(String latitude, String longitude, 
			List<Integer> idList);

}
