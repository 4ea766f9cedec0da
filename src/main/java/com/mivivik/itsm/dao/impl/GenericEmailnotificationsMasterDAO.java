/*
 * Looks up one GenericEmailnotificationsMaster record by its id with a unique-result HQL query,
 * using the operations inherited from GenericHibernateRepository.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.ims.model.GenericEmailnotificationsMaster;
import com.mivivik.itsm.dao.IGenericEmailnotificationsMasterDAO;

import org.springframework.stereotype.Repository;

@Repository
public class GenericEmailnotificationsMasterDAO extends GenericHibernateRepository<GenericEmailnotificationsMaster, Integer> implements IGenericEmailnotificationsMasterDAO {

	@Override
	public GenericEmailnotificationsMaster getGenericEmailNotificationDataById(Integer emailNotificationId) {
		// Only one record is expected for each id, so the method returns the entity itself rather
		// than a list.
		String queryString = "from GenericEmailnotificationsMaster where emailNotificationId= :emailNotificationId";
		String[] paramNames = new String[] {"emailNotificationId"};
		Object[] values = new Object[] {emailNotificationId};
		return hibernateDaoOperations.findByNamedParamUniqueResult(queryString, paramNames, values,GenericEmailnotificationsMaster.class);

	}

}
