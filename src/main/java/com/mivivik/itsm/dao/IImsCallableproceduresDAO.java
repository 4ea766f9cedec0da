package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.ims.model.ImsCallableprocedures;

/**
 * Queue of DB procedure calls (ims_callableprocedures) that the outside procedure runner executes.
 */
public interface IImsCallableproceduresDAO extends IGenericHibernateRepository<ImsCallableprocedures, Integer> {
}
