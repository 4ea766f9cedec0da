/*
 * Runs stored procedures through the Hibernate operations bean, binding a project id as the only
 * argument. Any failure is logged and turned into a false return.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.itsm.dao.IGenericProcedureCallDAO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository
public class GenericProcedureCallDAO  implements IGenericProcedureCallDAO {
	
public static final Logger logger = LoggerFactory.getLogger(GenericProcedureCallDAO.class);
	
	@Autowired
	@Qualifier("hibernateRepositoryOperations")
	protected IHibernateRepositoryOperations hibernateDaoOperations;


	/**
	 * The caller supplies the whole call statement, which must hold one positional placeholder for
	 * the project id, the only value bound.
	 */
	@Override
	public boolean importReports(String query,Integer projectId) {
		// Null names mean the value is bound by position, not by name.
		String[] paramNames = null;
		Object[] paramObjects= new Object[] {projectId };
		try {
			hibernateDaoOperations.prepareCall(query, paramNames, paramObjects);
			return true;
		} catch (Exception e) {
			logger.error("DashboardconfigDAO::importReports - "+e.getMessage(),e);
			return false;
		}
	}


	@Override
	public boolean importInbuiltCustomWidgets(Integer projectId) {
		// A fixed procedure call whose single placeholder is filled with projectId.
		String query = "call SD_Custom_Dashboard_Insert(?)";
		String[] paramNames = null;
		Object[] paramObjects= new Object[] {projectId };
		try {
			hibernateDaoOperations.prepareCall(query, paramNames, paramObjects);
			return true;
		} catch (Exception e) {
			logger.error("DashboardconfigDAO::importInbuiltCustomWidgets - "+e.getMessage(),e);
			return false;
		}
		
	}

}
