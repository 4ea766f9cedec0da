package com.mivivik.react.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.ims.model.DefaultHomepageOptions;
import com.mivivik.react.dao.IDefaultHomepageOptionsDAO;

import org.springframework.stereotype.Repository;

/**
 * Data access for DefaultHomepageOptions through the generic repository methods.
 */
@Repository
public class DefaultHomepageOptionsDaoImpl extends GenericHibernateRepository<DefaultHomepageOptions, Integer>
		implements IDefaultHomepageOptionsDAO {
}
