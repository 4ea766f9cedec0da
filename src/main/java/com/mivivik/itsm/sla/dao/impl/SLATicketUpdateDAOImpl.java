/*
 * Spring repository implementing the SLA ticket update interface; it defines no operations and
 * only holds the injected Hibernate helper.
 */
package com.mivivik.itsm.sla.dao.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.sla.dao.ISLATicketUpdateDAO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 
 * This is Implementation of 'SLATicketUpdateDAO'.
 * 
 */
@Repository
public class SLATicketUpdateDAOImpl implements ISLATicketUpdateDAO {

	/**
	 * Field-injected by Spring and protected, so it is reachable from subclasses.
	 */
	@Autowired
	protected IHibernateRepositoryOperations hibernateDaoOperations;

}
