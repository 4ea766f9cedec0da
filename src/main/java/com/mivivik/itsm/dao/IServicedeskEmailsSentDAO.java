/*
 * Declares two counts of ServicedeskEmailsSent rows. One is narrowed by user type and project id,
 * the other by user type only, and both return a primitive int.
 */
package com.mivivik.itsm.dao;

import com.mivivik.dao.IGenericHibernateRepository;
import com.mivivik.itsm.model.ServicedeskEmailsSent;

public interface IServicedeskEmailsSentDAO 
		extends IGenericHibernateRepository<ServicedeskEmailsSent, Integer> {
	
	int getSdProjectMailsSentToday(String userType, int projectId);
	int getGenericMailsSentToday(String userType);

}
