package com.mivivik.react.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.ims.model.DefaultHomepageOptions;

/**
 * Data access for the default home page options of the mobile app; callers read them all.
 */
public interface IDefaultHomepageOptionsDAO extends IGenericHibernateRepository<DefaultHomepageOptions, Integer> {
}
