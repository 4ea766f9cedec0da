/*
 * Reads and updates a project's request-number format rows and queries the service-request rows
 * that those formats number. Three lookups serve the numbering: the newest matching
 * SdServiceReqMaster, the numeric suffix of the newest request id, and the highest problemId, each
 * scoped by project and often by parent. The site and inventory lookups return names by id. Most
 * read methods catch the exception, log it to the shared "ims" logger and return 0, an empty
 * string or null instead. The save methods load a format row by id, change one field and pass it
 * back to saveOrUpdate without catching anything.
 */
package com.mivivik.itsm.dao.impl;

import com.mivivik.dao.GenericHibernateRepository;
import com.mivivik.itsm.dao.ISdRequestNumberFormatDAO;
import com.mivivik.itsm.model.SdRequestnumberformat;
import com.mivivik.itsm.model.SdServiceReqMaster;

import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.query.MutationQuery;
import org.hibernate.query.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

@Repository
public class SdRequestNumberFormatDAO extends GenericHibernateRepository<SdRequestnumberformat,Integer> implements ISdRequestNumberFormatDAO{
	
	/**
	 * The logger is looked up by the name "ims" rather than by class, so entries go to the same
	 * category as the other DAOs that use that name.
	 */
	public static final Logger logger = LoggerFactory.getLogger("ims");
	
	/**
	 * Used both as the placeholder spliced into query text and as the key the value is bound
	 * under, so the two cannot drift apart.
	 */
	public static final String PROJECT_ID = "projectId";
	
	public static final String PARENT_ID = "parentId";

	@Override
	public List<SdRequestnumberformat> getSdRecordNumberFormatByProjectId(Integer projectId) {
		// Filters through the sdProjectMaster association and returns every format row of the
		// project in no set order.
		String query = " from SdRequestnumberformat where sdProjectMaster.projectId = :"+PROJECT_ID+" ";
		String[] paramNames = {PROJECT_ID};
		Object[] values = {projectId};
		return hibernateDaoOperations.findByNamedParam(query, paramNames, values, SdRequestnumberformat.class);
	}

	@Override
	public int getLastIncrementedRequestNumber(int noOfDigits, int projectId) {
		
		int highestRequestId = 0;
		
		try {
			
			// A row matches when its last noOfDigits characters are all digits and the character
			// just before them is not a letter or digit. With noOfDigits 4, "INC-0042" matches:
			// "0042" is numeric and "-0042" contains a separator. "INC0042" fails because "C0042"
			// is all alphanumeric.
			String sql = "SELECT RIGHT(requestId, :noOfDigits) FROM sd_servicereqmaster WHERE projectId = :projectId AND RIGHT(requestId, :noOfDigits) REGEXP '^[0-9]+$' AND RIGHT(requestId, :noOfDigits + 1) REGEXP '[^a-zA-Z0-9]' ORDER BY problemId DESC ";
			
			Query<Object> query = hibernateDaoOperations.getSessionFactory().getCurrentSession().createNativeQuery(sql, Object.class)
					.setParameter("projectId", projectId).setParameter("noOfDigits", noOfDigits);
			// Only the first row is read, so the value comes from the matching request with the
			// highest problemId, not from the numerically largest suffix.
			query.setMaxResults(1);
			List<Object> result = query.list();
			if(result != null && !result.isEmpty()) {
				// "0042" parses to 42. A suffix too long for an int throws NumberFormatException,
				// which the catch turns into a return of 0. A project with no matching request
				// also returns 0.
				highestRequestId = Integer.parseInt(result.getFirst().toString());
			}
		} catch (Exception ex) {
			logger.error("SdRequestNumberFormatDAO :: (--Exception Caught- ) occurred in getLastIncrementedRequestNumber {}", ex.getMessage(), ex);
		}
		
		return highestRequestId;
	}

	@Override
	public SdServiceReqMaster getSdServiceReqMaster(int projectId, int parentId, int currentProblemId) {
		
		try {
			// Returns the newest request under the same parent in the project. The row identified
			// by currentProblemId is excluded, so the request being handled is never returned as
			// its own neighbour.
			Query<SdServiceReqMaster> query = hibernateDaoOperations.getSessionFactory()
					.getCurrentSession().createQuery("from SdServiceReqMaster where sdProjectMaster.projectId=:"+PROJECT_ID+" and parentId=:"+PARENT_ID+" and problemId!=:problemId order by problemId desc",
							SdServiceReqMaster.class);
			query.setParameter(PROJECT_ID, projectId);
			query.setParameter(PARENT_ID, parentId);
			query.setParameter("problemId", currentProblemId);
			query.setMaxResults(1);
			// An empty result makes getFirst throw NoSuchElementException, which lands in the
			// catch and yields null.
			return query.list().getFirst();
		}catch (Exception e) {
			logger.error("SdRequestNumberFormatDAO :: (--Exception Caught--) occurred in getSdServiceReqMaster {}", e.getMessage(), e);
		}
		
		return null;
	}

	@Override
	public SdServiceReqMaster getSdServiceReqBasedOnRequestFormat(int projectId, String prefix, int requestFormatLength, int parentId) {
		
		try {
			String hqlQuery;
			// An empty prefix matches on length alone (at least requestFormatLength). A top-level
			// request (parentId 0) with a prefix must start with it and have exactly that length.
			// A child request with a prefix only has to start with it. For example, prefix "SR",
			// length 8 and parent 0 give requestId LIKE 'SR%' and LENGTH 8. A null prefix throws
			// here and the method returns null.
			if (prefix.isEmpty()) {
				hqlQuery="from SdServiceReqMaster sm WHERE sdProjectMaster.projectId=:projectId and parentId = :parentId AND LENGTH(requestId) >= :reqFormatLength order BY problemId DESC";
			} else if (parentId == 0) {
				hqlQuery="from SdServiceReqMaster where sdProjectMaster.projectId=:projectId and parentId = :parentId AND requestId LIKE :requestId and LENGTH(requestId) = :reqFormatLength order BY problemId DESC";
			} else {
				hqlQuery = "from SdServiceReqMaster where sdProjectMaster.projectId=:projectId and parentId = :parentId AND requestId LIKE :requestId order BY problemId DESC";
			}
			Query<SdServiceReqMaster> query=hibernateDaoOperations.getSessionFactory()
					.getCurrentSession().createQuery(hqlQuery, SdServiceReqMaster.class );
			query.setParameter("projectId", projectId); 
			query.setParameter(PARENT_ID, parentId);
			// The bindings mirror the three branches above, because Hibernate throws when a
			// parameter is set that the chosen query does not declare.
			if(prefix.isEmpty()) {
				query.setParameter("reqFormatLength", requestFormatLength);
			} else {
				query.setParameter("requestId", prefix + "%");
				if (parentId == 0) {
					query.setParameter("reqFormatLength", requestFormatLength);
				}
			}
			query.setMaxResults(1);
			// With at most one row fetched, uniqueResult returns the newest match by problemId, or
			// null when nothing matches.
			return query.uniqueResult();			
		}
		catch (Exception ex) {
			logger.error("SdRequestNumberFormatDAO :: (--Exception Caught--) occurred in getSdServiceReqBasedOnRequestFormat", ex);
		}
		
		return null;	
	}

	@Override
	public int updateSdRequestNumberFormat(int noOfDigits, int projectId) {
		int status =0;
		try {
			// A bulk HQL update that sets noOfDigits on every format row of the project. Its
			// result is the number of rows changed. As a bulk statement, it does not update
			// SdRequestnumberformat instances already loaded in the current session.
			MutationQuery qry = hibernateDaoOperations.getSessionFactory().getCurrentSession()
					.createMutationQuery("update SdRequestnumberformat  set noOfDigits =:noOfDigits where sdProjectMaster.projectId=:projectId");
			qry.setParameter("noOfDigits", noOfDigits);
			qry.setParameter(PROJECT_ID, projectId);
			status=qry.executeUpdate();
		}catch(NullPointerException | HibernateException he) {
			logger.error("SdRequestNumberFormatDAO :: (--Exception Caught- ) occured in updateSdRequestNumberFormat {}", he.getMessage(), he);
		}		
		return status;
	}

	@Override
	public int getLastProblemId(int projectId, int parentId) {
		int problemId = 0;
		try {
			// max() yields null when the project and parent have no requests, which leaves
			// problemId at 0.
			Integer max = hibernateDaoOperations.findByNamedParamUniqueResult(
					"select max(problemId) from SdServiceReqMaster where sdProjectMaster.projectId=:"+PROJECT_ID+" and parentId=:"+PARENT_ID, 
					new String[] { PROJECT_ID, PARENT_ID }, new Object[] {projectId, parentId},
					Integer.class);
			
			if (max != null) {
				problemId=max;
			}
				
		}catch (Exception ex) {
			logger.error("SdRequestNumberFormatDAO :: (--Exception Caught--) occured in getLastProblemId {}", ex.getMessage(), ex);
		}

		return problemId;
	}

	@Override
	public String getSiteName(Integer siteId) {
		// The empty string is what callers get both when no site row exists and when the lookup
		// fails.
		String siteName = "";
		try {
			String query = "select siteName from Sitemaster where siteId=:siteId";
			String[] paramNames = { "siteId" };
			Object[] values = {siteId};
			String siteNameObj= hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, String.class);
			if (siteNameObj!=null) {
				siteName=siteNameObj;
			}
		}catch (Exception e) {
			logger.error("SdRequestNumberFormatDAO :: (--Exception Caught--) occured in getSiteName {}", e.getMessage(), e);
		}
		
		return siteName;		
	}

	@Override
	public void savePrefix(Integer requestFormatId, String prefix) {
		// Exceptions from loading or saving are not caught here, so they reach the caller. The
		// three save methods below use the same load, set and saveOrUpdate pattern.
		SdRequestnumberformat sdRequestnumberformat = (SdRequestnumberformat) hibernateDaoOperations.get(
				SdRequestnumberformat.class, requestFormatId);
		sdRequestnumberformat.setPrefix(prefix);
		hibernateDaoOperations.saveOrUpdate(sdRequestnumberformat);		
	}	

	
	@Override
	public String getInventoryFieldValue(Integer systemId, Integer siteId) { 
		String systemName = "";
		try {
			// Inventorymaster is addressed by its composite id (systemId plus siteId). The host
			// name is returned, or an empty string when there is no row or the query fails.
			String query = "select hostName from Inventorymaster where id.systemId =:systemId and id.siteId=:siteId";
			String[] paramNames = { "systemId", "siteId" };
			Object[] values = {systemId, siteId};
			String systemObj= hibernateDaoOperations.findByNamedParamUniqueResult(query, paramNames, values, String.class);
			if (systemObj!=null) {
				systemName=systemObj;
			}
		} catch (Exception e) {
			logger.error("SdRequestNumberFormatDAO :: (--Exception Caught--) occurred in getInventoryFieldValue {}", e.getMessage(), e);
		}
		return systemName ;
	}
	
	@Override
	public void saveNumberOfDigits(Integer noOfDigits, Integer requestFormatId) {
		SdRequestnumberformat sdRequestnumberformat = (SdRequestnumberformat) hibernateDaoOperations.get(
				SdRequestnumberformat.class, requestFormatId);
		sdRequestnumberformat.setNoOfDigits(noOfDigits);
		hibernateDaoOperations.saveOrUpdate(sdRequestnumberformat);
	}

	@Override
	public void saveStartFrom(Integer requestFormatId, String startFrom) {
		SdRequestnumberformat sdRequestnumberformat = (SdRequestnumberformat) hibernateDaoOperations.get(
				SdRequestnumberformat.class, requestFormatId);
		sdRequestnumberformat.setStartFrom(startFrom);
		hibernateDaoOperations.saveOrUpdate(sdRequestnumberformat);		
	}

	@Override
	public void saveConsiderPrefixforIncrement(Integer requestFormatId, Short considerforIncrement) {
		SdRequestnumberformat sdRequestnumberformat = (SdRequestnumberformat) hibernateDaoOperations.get(
				SdRequestnumberformat.class, requestFormatId);
		// The value is stored through setConsiderPrefixForIncrementParent, the parent-level flag
		// on the format row.
		sdRequestnumberformat.setConsiderPrefixForIncrementParent(considerforIncrement);
		hibernateDaoOperations.saveOrUpdate(sdRequestnumberformat);
	}	

}
