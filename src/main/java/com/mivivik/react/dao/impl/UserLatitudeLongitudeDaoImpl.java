package com.mivivik.react.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.react.dao.IUserLatitudeLongitudeDAO;
import com.mivivik.react.model.UserLatitudeLongitude;

import org.springframework.stereotype.Repository;

/**
 * Data access for UserLatitudeLongitude through the generic repository methods.
 */
@Repository
public class UserLatitudeLongitudeDaoImpl extends GenericHibernateRepository<UserLatitudeLongitude, Integer>
		implements IUserLatitudeLongitudeDAO {
}
