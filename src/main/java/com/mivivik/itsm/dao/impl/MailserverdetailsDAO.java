/*
 * Looks up the mail server settings of a project, optionally narrowed to one transport type. Both
 * lookups return one entity rather than a list.
 */
package com.mivivik.itsm.dao.impl;

import com.pririnia.itsm.mailrouting.model.Mailserverdetails;
import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.dao.IMailserverdetailsDAO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class MailserverdetailsDAO implements IMailserverdetailsDAO {
	
	/**
	 * Injected by type with no qualifier, unlike the other beans here that name
	 * hibernateRepositoryOperations.
	 */
	@Autowired
	protected IHibernateRepositoryOperations hibernateDaoOperations;
	
	@Override
	public Mailserverdetails getMailServerDetailsBasedOnProject(Integer projectId){
		Mailserverdetails mailserverdetails = null;
		String query = " from Mailserverdetails where projectId = :projectId";
		String[] paramNames = new String[] { "projectId" };
		Object[] paramObjects = new Object[] { projectId };
		// Casts the single returned Object to Mailserverdetails. With no order by, which of
		// several rows for the project comes back is not fixed.
		mailserverdetails = (Mailserverdetails) hibernateDaoOperations.findByNamedParamMaxResult(query,paramNames,paramObjects,1);
		return mailserverdetails;
	}

	@Override
	public Mailserverdetails getMailServerDetailsBasedOnProjectTransportType(Integer projectId, String transportType) {
		Mailserverdetails mailserverdetails = null;
		String query = " from Mailserverdetails where projectId = :projectId and transportType = :transportType";
		String[] paramNames = new String[] { "projectId","transportType" };
		Object[] paramObjects = new Object[] { projectId,transportType };
		// Works like the project-only lookup, but the row must also match the transport type
		// string.
		mailserverdetails = (Mailserverdetails) hibernateDaoOperations.findByNamedParamMaxResult(query,paramNames,paramObjects,1);
		return mailserverdetails;
	}

}
