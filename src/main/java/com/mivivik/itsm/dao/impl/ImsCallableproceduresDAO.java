package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.ims.model.ImsCallableprocedures;
import com.mivivik.itsm.dao.IImsCallableproceduresDAO;

import org.springframework.stereotype.Repository;

/**
 * Repository of the queued procedure calls.
 */
@Repository
public class ImsCallableproceduresDAO extends GenericHibernateRepository<ImsCallableprocedures, Integer>
		implements IImsCallableproceduresDAO {

}
