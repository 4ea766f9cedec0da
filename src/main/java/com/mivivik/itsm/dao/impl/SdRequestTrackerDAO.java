/*
 * Finds the newest SdRequestTracker of a project whose lastRequestId starts with a given prefix,
 * and locks that row for writing. A plain query first checks whether such a row exists. Only then
 * is the row read again with PESSIMISTIC_WRITE, so the lock lasts until the enclosing transaction
 * ends. Propagation REQUIRED joins the caller's transaction when there is one, so the caller keeps
 * the lock while it works with the returned tracker. Failures are logged and rethrown rather than
 * swallowed.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdRequestTrackerDAO;
import com.mivivik.itsm.model.SdRequestTracker;

import org.hibernate.LockMode;
import org.hibernate.Session;
import org.hibernate.query.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class SdRequestTrackerDAO extends GenericHibernateRepository<SdRequestTracker,Integer> implements ISdRequestTrackerDAO {

	public static final Logger logger = LoggerFactory.getLogger("ims");

	@Transactional(propagation = Propagation.REQUIRED)
	@Override
	public SdRequestTracker findLatestByProjectId(int projectId, String prefix) {
		
		 SdRequestTracker srt = null;	
		 
		  try {
			  
			  logger.info("------11------inside SdRequestTrackerDAO");
			  Session session = hibernateDaoOperations.getSessionFactory()
		               .getCurrentSession();
			  logger.info("Is transaction active? :: "+ session.getTransaction().isActive());
			  
			  // Matching uses prefix + "%", so with prefix "SR" any lastRequestId starting with
			  // "SR" qualifies. Among those, the row with the highest id is taken.
			  String hql = "FROM SdRequestTracker s WHERE s.projectId = :projectId AND s.lastRequestId LIKE :prefix " + "ORDER BY s.id DESC";
			  Query<SdRequestTracker> query1 = session.createQuery(hql, SdRequestTracker.class)
					  .setParameter("projectId", projectId)
					  .setParameter("prefix", prefix + "%")
					  .setMaxResults(1);
			  
			  srt = query1.uniqueResult();
			  
			  // When no row matches, the locking read is skipped and null is returned.
			  if(srt==null) { 
				  logger.info("No tracker entry found, returning null");
			  }
			  
			   logger.info("------------inside SdRequestTrackerDAO 1 srt :: " + srt);
			  
		if (srt != null) {
			  // re-read the latest entry with a pessimistic write lock
			  String query ="FROM SdRequestTracker s WHERE s.projectId = :projectId AND s.lastRequestId LIKE :prefix ORDER BY s.id DESC"; 
			   // The query is the same as the first one but carries a PESSIMISTIC_WRITE lock on
			   // alias s. Another transaction attempting the same locking read of that row waits
			   // until this one commits or rolls back.
			   Query hqlQuery = hibernateDaoOperations.getSessionFactory()
					  .getCurrentSession().createQuery(query, SdRequestTracker.class)
					  .setParameter("projectId", projectId)
					  .setParameter("prefix", prefix + "%")
					  .setMaxResults(1)
					  .setLockMode("s", LockMode.PESSIMISTIC_WRITE); 
			   
			 logger.info("------------inside SdRequestTrackerDAO hqlQuery :: " + hqlQuery);
			   
		     srt =(SdRequestTracker) hqlQuery.uniqueResult();
		   }
		
		  logger.info("------------inside SdRequestTrackerDAO 2 srt :: " + srt);
		  
		}catch(Exception ex) {
			logger.error("SdRequestTrackerDAO :: (--Exception Caught- ) occured in findLatestByProjectId" + ex.getMessage());
			ex.printStackTrace(); 
			// The try block throws only unchecked exceptions, so the rethrow needs no throws
			// clause. It reaches the caller as a runtime exception, which by Spring's default
			// marks the transaction for rollback.
			throw ex;
		}
		return srt;
	}
}
