package com.mivivik.dao;

import com.mivivik.model.BaseModel;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * Repository operations of one entity type E with key type K.
 */
public interface ICoreHibernateRepository<E extends BaseModel, K extends Serializable> {

	/**
	 * Returns the entity with this key, or null when there is none.
	 */
	E get(K id);

	/**
	 * Returns the entities whose property idPropertyName is one of ids.
	 */
	List<E> get(Set<K> ids, String idPropertyName);

	/**
	 * Returns a reference to the entity with this key, loaded on first use.
	 */
	E load(K id);

	/**
	 * Inserts a new entity or updates an existing one and returns it.
	 */
	E save(E entity);

	/**
	 * Saves as save does, then flushes so pending SQL runs and fails here.
	 */
	E saveAndFlush(E entity);

	/**
	 * Copies the entity's state onto the persistent instance and returns that instance.
	 */
	E saveEntity(E entity);

	/**
	 * Saves every entity, then flushes.
	 */
	void batchSave(List<E> entities);

	/**
	 * Saves each entity without flushing. A null list does nothing.
	 */
	void batchSaveWithoutFlush(List<E> entities);

	/**
	 * Deletes the entity with this key; no key, nothing happens.
	 */
	void delete(K id);

	/**
	 * Sets the entity's property "active" to false and returns the entity.
	 */
	E deactivate(K id);

	/**
	 * Sets the entity's property "active" to true and returns the entity.
	 */
	E reactivate(K id);

	/**
	 * Returns every row of E.
	 */
	List<E> getAll();

	/**
	 * Returns the highest value of idFieldName over entityClass, or 0 when there are no rows.
	 */
	int getMaxId(String idFieldName, Class entityClass);
}
