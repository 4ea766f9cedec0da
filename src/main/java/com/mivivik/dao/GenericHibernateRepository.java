/*
 * Base for typed Hibernate repositories that finds its entity class by reflection and gets the
 * shared query helper by injection.
 */
package com.mivivik.dao;

import com.mivivik.model.BaseModel;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public abstract class GenericHibernateRepository<E extends BaseModel, K extends Serializable>
		extends CoreHibernateRepository<E, K> {

	public static final Logger logger = LoggerFactory.getLogger(GenericHibernateRepository.class);

	/**
	 * The qualifier picks the component registered under this name, which is
	 * HibernateRepositoryOperations.
	 */
	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	protected IHibernateRepositoryOperations genericHibernateDaoOperations;
	/**
	 * Reads the first type argument from the runtime class's direct generic superclass; for
	 * example, a subclass declared as extending GenericHibernateRepository<Foo, Long> gets
	 * Foo.class here. If that superclass is not parameterized, the cast throws ClassCastException
	 * when the object is built.
	 */
	protected Class<E> clazz = ((Class<E>) ((ParameterizedType) getClass().getGenericSuperclass())
			.getActualTypeArguments()[0]);

	protected GenericHibernateRepository() {

	}

}
