/*
 * Counts emails recorded as sent today for a given forState, either within one project or across
 * all projects. The project count joins each sent row to its service request by problemId to reach
 * the project. Both methods count rows whose sentTime lies between the start of today and now, and
 * a null count becomes 0.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.IServicedeskEmailsSentDAO;
import com.mivivik.itsm.model.ServicedeskEmailsSent;

import java.util.Date;

import org.springframework.stereotype.Repository;

@Repository
public class ServicedeskEmailsSentDAO extends GenericHibernateRepository<ServicedeskEmailsSent, Integer> implements IServicedeskEmailsSentDAO {

	@Override
	public int getSdProjectMailsSentToday(String forState, int projectId) {
		String hql = "SELECT COUNT(ses.problemId) FROM ServicedeskEmailsSent ses, SdServiceReqMaster req " +
	                "WHERE req.problemId = ses.problemId " +
	                "AND req.sdProjectMaster.projectId = :projectId " +
	                "AND ses.forState = :forState " +
	                "AND ses.sentTime BETWEEN DATE(:currentDate) AND :currentDate1";
		String[] paramNames = { "forState", "projectId", "currentDate", "currentDate1" };
		// The window runs from DATE of the JVM's current time, that day's midnight, to the current
		// instant; the two Date objects are built a moment apart.
		Object[] values = { forState, projectId, new Date(), new Date() };
		Long result = hibernateDaoOperations.findByNamedParamUniqueResult(hql, paramNames, values, Long.class);
		return result != null ? result.intValue() : 0;
	}
	
	@Override
	public int getGenericMailsSentToday(String forState) {
	    final String hql = "SELECT COUNT(ses.problemId) FROM ServicedeskEmailsSent ses " +
	                       "WHERE ses.forState = :forState "
	                       + "AND ses.sentTime BETWEEN DATE(CURRENT_DATE) AND CURRENT_TIMESTAMP";
	    String[] paramNames = {"forState"};
	    Object[] values = { forState };
	    Long result = hibernateDaoOperations.findByNamedParamUniqueResult(hql, paramNames, values, Long.class);
	    return result != null ? result.intValue() : 0;
	}

}
