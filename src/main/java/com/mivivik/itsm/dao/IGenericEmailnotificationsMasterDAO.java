/*
 * Extends the generic Hibernate repository for GenericEmailnotificationsMaster, adding a lookup of
 * one master record by notify id.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.ims.model.GenericEmailnotificationsMaster;

public interface IGenericEmailnotificationsMasterDAO extends IGenericHibernateRepository<GenericEmailnotificationsMaster, Integer> {


    public GenericEmailnotificationsMaster getGenericEmailNotificationDataById(Integer notifyId);
}
