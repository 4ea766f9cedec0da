/*
 * Marker repository interface that adds nothing beyond ICoreHibernateRepository.
 */
package com.mivivik.dao;

import com.mivivik.model.BaseModel;

import java.io.Serializable;

public interface IGenericHibernateRepository<E extends BaseModel, K extends Serializable> extends ICoreHibernateRepository<E, K> {

}
