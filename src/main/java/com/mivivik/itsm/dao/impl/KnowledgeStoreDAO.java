/*
 * Loads one knowledge store entry by its slno through the inherited Hibernate helper. It uses the
 * unique-result lookup, so at most one row per slno is expected.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IKnowledgeStoreDAO;
import com.mivivik.itsm.model.KnowledgeStore;

import org.springframework.stereotype.Repository;

@Repository
public class KnowledgeStoreDAO extends GenericHibernateRepository<KnowledgeStore, Integer> implements IKnowledgeStoreDAO {


	@Override
	public KnowledgeStore getKnowledgeStore(Integer slno) {
		
		String query = " from KnowledgeStore where slno =:slno ";
		String[] paramNames = new String[] { "slno"};
		Object[] paramObjects = new Object[] { slno };
		KnowledgeStore knowledgeStore = hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, paramObjects,KnowledgeStore.class);
		return knowledgeStore;
	}

}
