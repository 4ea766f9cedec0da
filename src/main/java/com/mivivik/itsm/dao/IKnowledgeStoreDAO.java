/*
 * Extends the generic Hibernate repository for KnowledgeStore, adding a single fetch by id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.KnowledgeStore;

public interface IKnowledgeStoreDAO extends IGenericHibernateRepository<KnowledgeStore, Integer> {

    KnowledgeStore getKnowledgeStore(Integer id);
}
