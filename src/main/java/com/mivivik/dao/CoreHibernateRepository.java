/*
 * Each method fetches the current session from the injected operations' session factory. It then
 * reads or writes E by key, by property or through criteria built on the entity class resolved
 * once in the constructor. Writes go through saveOrUpdate, merge or remove and reach the database
 * at flush; only saveAndFlush and batchSave flush themselves. deactivate and reactivate load the
 * entity and change its active property, which the session writes back at the next flush.
 */
package com.mivivik.dao;

import com.mivivik.model.BaseModel;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.GenericTypeResolver;

/**
 * Implements the repository operations of ICoreHibernateRepository for the entity type E, which it
 * reads from the type arguments the subclass gives. All work goes through the current session, so
 * it needs an open transaction.
 */
public abstract class CoreHibernateRepository<E extends BaseModel, K extends Serializable>
		implements ICoreHibernateRepository<E, K> {

	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	protected IHibernateRepositoryOperations hibernateDaoOperations;

	/**
	 * Null when the subclass does not give concrete type arguments; every lookup by entityClass
	 * then fails.
	 */
	private final Class<E> entityClass;

	@SuppressWarnings("unchecked")
	protected CoreHibernateRepository() {
		// For class FooRepo extends CoreHibernateRepository<Foo, Integer> this resolves to [Foo,
		// Integer], and types[0] is Foo.
		Class<?>[] types = GenericTypeResolver.resolveTypeArguments(getClass(), CoreHibernateRepository.class);
		this.entityClass = types == null ? null : (Class<E>) types[0];
	}

	protected Session currentSession() {
		return hibernateDaoOperations.getSessionFactory().getCurrentSession();
	}

	@Override
	public E get(K id) {
		return currentSession().get(entityClass, id);
	}

	@Override
	public List<E> get(Set<K> ids, String idPropertyName) {
		CriteriaBuilder cb = currentSession().getCriteriaBuilder();
		CriteriaQuery<E> query = cb.createQuery(entityClass);
		Root<E> root = query.from(entityClass);
		query.select(root).where(root.get(idPropertyName).in(ids));
		return currentSession().createQuery(query).getResultList();
	}

	@Override
	public E load(K id) {
		// Returns a proxy without a select; a missing row surfaces only when the proxy is first
		// read.
		return currentSession().getReference(entityClass, id);
	}

	@Override
	public E save(E entity) {
		currentSession().saveOrUpdate(entity);
		return entity;
	}

	@Override
	public E saveAndFlush(E entity) {
		save(entity);
		currentSession().flush();
		return entity;
	}

	@Override
	public E saveEntity(E entity) {
		// merge returns the managed copy and leaves the argument detached, so callers must use the
		// returned object.
		return currentSession().merge(entity);
	}

	@Override
	public void batchSave(List<E> entities) {
		batchSaveWithoutFlush(entities);
		currentSession().flush();
	}

	@Override
	public void batchSaveWithoutFlush(List<E> entities) {
		// a copied module that has none of these rows brings no list
		if (entities == null) {
			// An empty list saves nothing, and batchSave still flushes afterwards.
			return;
		}
		for (E entity : entities) {
			save(entity);
		}
	}

	@Override
	public void delete(K id) {
		E entity = get(id);
		if (entity != null) {
			currentSession().remove(entity);
		}
	}

	public void delete(E entity) {
		currentSession().delete(entity);
	}

	@Override
	public E deactivate(K id) {
		return setActive(id, false);
	}

	@Override
	public E reactivate(K id) {
		return setActive(id, true);
	}

	private E setActive(K id, boolean active) {
		E entity = get(id);
		if (entity != null) {
			BeanWrapper bean = PropertyAccessorFactory.forBeanPropertyAccess(entity);
			// Calls the entity's setActive through its bean property; an entity without a writable
			// active property throws. The managed entity is written at the next flush.
			bean.setPropertyValue("active", active);
		}
		return entity;
	}

	@Override
	public int getMaxId(String idFieldName, Class entityClass) {
		// Names are joined into the HQL text: getMaxId("id", Foo.class) runs select max(e.id) from
		// Foo's full class name e; an empty table gives null, returned as 0.
		Object max = currentSession()
				.createQuery("select max(e." + idFieldName + ") from " + entityClass.getName() + " e", Object.class)
				.uniqueResult();
		return max == null ? 0 : ((Number) max).intValue();
	}

	@Override
	public List<E> getAll() {
		CriteriaQuery<E> query = currentSession().getCriteriaBuilder().createQuery(entityClass);
		query.select(query.from(entityClass));
		return currentSession().createQuery(query).getResultList();
	}

	/**
	 * Returns the rows of E whose property propertyName equals value.
	 */
	public List<E> findByProperty(String propertyName, Object value) {
		CriteriaBuilder cb = currentSession().getCriteriaBuilder();
		CriteriaQuery<E> query = cb.createQuery(entityClass);
		Root<E> root = query.from(entityClass);
		query.select(root).where(cb.equal(root.get(propertyName), value));
		return currentSession().createQuery(query).getResultList();
	}
}
