package com.mivivik.react.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.react.model.UserLatitudeLongitude;

/**
 * Data access for the sign-in/sign-out positions of users; callers only save rows.
 */
public interface IUserLatitudeLongitudeDAO extends IGenericHibernateRepository<UserLatitudeLongitude, Integer> {
}
