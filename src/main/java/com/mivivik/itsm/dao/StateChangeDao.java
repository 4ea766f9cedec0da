/*
 * Reads and writes service-request data for state changes in three ways: Hibernate queries on the
 * current session, a generic named-parameter helper, and a JDBC stored-procedure call on a
 * connection chosen by tenant name. Lookups of additional parameters resolve the field id through
 * TicketOperationsDao for six known field names before querying, and return an empty entity
 * instead of null when nothing matches. Record creation calls AutoRecord_Submission and returns
 * the new problem id and request id in a small ordered map. The load-count and access-type lookups
 * use getCurrentSession, so callers must run where a current session is bound. Errors are logged
 * to the shared ITSM.log logger and rethrown, except in record creation, which logs and returns an
 * empty map.
 */
package com.mivivik.itsm.dao;

import EldaTia.connection;

import com.pririnia.itsm.mailrouting.model.SdProjectMaster;
import com.mivivik.dao.HibernateRepositoryOperations;
import com.mivivik.itsm.model.SdServicereqAdditionalparams;
import com.mivivik.itsm.service.TicketPersistOperationsService;

import java.io.Serializable;
import java.math.BigInteger;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.HibernateException;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * Spring repository bean whose collaborators are field-injected, so it only works when the
 * container creates it.
 */
@Repository
public class StateChangeDao implements Serializable {
	private static final long serialVersionUID = 5284824481547755368L;
	/**
	 * Source of the current session used by the criteria, HQL and native queries below.
	 */
	@Autowired
	private SessionFactory sessionFactory;
	
	/**
	 * Runs the named-parameter HQL in getSdServicereqAdditionalparamsModel.
	 */
	@Autowired
	private HibernateRepositoryOperations hibernateRepositoryOperations;
	
	/**
	 * Supplies the project-specific field id for the six named additional-parameter fields.
	 */
	@Autowired
	private TicketOperationsDao ticketOperationsDao;
	
	@Autowired
	private TicketPersistOperationsService ticketPersistOperationsService;
	/**
	 * All methods log to this one named category rather than a class-based logger.
	 */
	private static final Log logger = LogFactory.getLog("ITSM.log");
	
	/**
	 * To get the Additional Parameter details by params as Project List, CR Title, Change Description, Reason for Change, ImpactOfNotChanging, BackOutPlan
	 * @param problemId
	 * @param projectId
	 * @param fieldName
	 * @param fieldId
	 * @return SdServicereqAdditionalparams
	 */
	public SdServicereqAdditionalparams getSdServicereqAdditionalparamsModel(Integer problemId, Integer projectId,String fieldName,Integer fieldId) {
		SdServicereqAdditionalparams ssap=null;
		try{
			// Only active definitions (status 0) are matched, and both named parameters are bound
			// from the arrays built below.
			String query="from SdServicereqAdditionalparams ssap where ssap.problemId=:problemId and ssap.sdAdditionalparams.fieldid=:fieldId and ssap.sdAdditionalparams.status=0";
			Query executeQuery=null;
			String[] paramNames=null;
			Object[] paramValues=null;
			// Lowercasing makes the name match case-insensitive, so "CR Title" selects the "cr
			// title" case; a null fieldName throws NullPointerException here.
			String tempFieldName = fieldName.toLowerCase();
			switch (tempFieldName) {
	            case "project list":
	            	// For the six known names the caller's fieldId is ignored and replaced by the
	            	// id looked up for this project and name.
	            	fieldId = ticketOperationsDao.getFieldIdFromAdditionalParams(projectId, fieldName);
	            	paramNames=new String[]{"problemId","fieldId"};
					paramValues=new Object[]{problemId,fieldId};
	                break;
	            case "cr title":
	            	fieldId = ticketOperationsDao.getFieldIdFromAdditionalParams(projectId, fieldName);
	            	paramNames=new String[]{"problemId","fieldId"};
	    			paramValues=new Object[]{problemId,fieldId};
	                break;
	            case "change description":
	            	fieldId = ticketOperationsDao.getFieldIdFromAdditionalParams(projectId, fieldName);
	            	paramNames=new String[]{"problemId","fieldId"};
					paramValues=new Object[]{problemId,fieldId};
	                break;
	            case "reason for change":
	            	fieldId = ticketOperationsDao.getFieldIdFromAdditionalParams(projectId, fieldName);
	            	paramNames=new String[]{"problemId","fieldId"};
					paramValues=new Object[]{problemId,fieldId};
	                break;
	            case "impact of not changing":
	            	fieldId = ticketOperationsDao.getFieldIdFromAdditionalParams(projectId, fieldName);
	            	paramNames=new String[]{"problemId","fieldId"};
					paramValues=new Object[]{problemId,fieldId};
	                break;
	            case "back-out plan":
	            	fieldId = ticketOperationsDao.getFieldIdFromAdditionalParams(projectId, fieldName);
	            	paramNames=new String[]{"problemId","fieldId"};
					paramValues=new Object[]{problemId,fieldId};
	                break;
	            // Any other name keeps the fieldId passed in by the caller.
	            default:
	            	paramNames=new String[]{"problemId","fieldId"};
					paramValues=new Object[]{problemId,fieldId};
	        }
			ssap=(SdServicereqAdditionalparams)hibernateRepositoryOperations.findByNamedParamUniqueResult(query, paramNames, paramValues);
			// A normal return is never null: a missing row yields a new, unsaved entity with
			// default values.
			ssap=ssap!=null?ssap:new SdServicereqAdditionalparams();
		} catch(Exception he) {
			logger.error("StateChangeDAO :: (--Exception Caught- ) occured in getSdServicereqAdditionalparamsModel "+ he.getMessage());
			// Rethrown after logging, so the caller still sees the failure.
			throw he;
		}
		return ssap;
	}
	
	/**
	 * To get the Project List name based on param as projectName
	 * @param projectName
	 * @return SdProjectMaster
	 */
	public SdProjectMaster getSdprojectMasterByProjectName(String projectName){
		SdProjectMaster projectMaster=null;
		// Null or empty names are rejected before any query runs.
		if(projectName==null || projectName.equals("")){
			throw new IllegalArgumentException("The projectName should not be empty or null");
		}else{
			try{
				CriteriaBuilder builder=sessionFactory.getCriteriaBuilder();
				CriteriaQuery<SdProjectMaster> criteria=builder.createQuery(SdProjectMaster.class);
				Root<SdProjectMaster> root=criteria.from(SdProjectMaster.class);
				// Matches the exact name among rows with status 0; uniqueResult gives null when no
				// row matches.
				criteria.where(builder.equal(root.get("projectName"), projectName), builder.equal(root.get("status"),(byte)0));
				projectMaster=sessionFactory.getCurrentSession().createQuery(criteria).uniqueResult();
			}catch(NullPointerException | HibernateException ex){
				logger.error("StateChangeDAO :: (--Exception Caught--) occured in getSdprojectMasterByProjectName "+ ex.getMessage());
				throw ex;
			}
		}
		return projectMaster;
	}
	
	/**
	 * To Create Auto Record and get the record id based on Pareamter such as crTitle, crDescription, crProjectId, serviceId, cRcategoryId, crLocationId, crDepartmentId, additionalParams, userId, telantName
	 * @param crTitle
	 * @param crDescription
	 * @param crProjectId
	 * @param serviceId
	 * @param cRcategoryId
	 * @param crLocationId
	 * @param crDepartmentId
	 * @param additionalParams
	 * @param userId
	 * @param telantName
	 * @return Map<Integer, String>
	 */
	// To Create Auto Record and get the record id 
	   public Map<Integer, String> createRecordProcedure(String crTitle,
			   String crDescription, Integer crProjectId, int serviceId, Integer cRcategoryId, Integer crLocationId, Integer crDepartmentId,
			   String additionalParams, int userId, String telantName) {
		   // Stays empty unless the procedure returns a non-empty request id, so an empty map
		   // signals that no record id came back.
		   Map<Integer, String> returnProblemIdAndRequestId = new LinkedHashMap<>();;
	      Connection connection1 = null;

	      try {
	         // Takes a JDBC connection for the given telantName, separate from the Hibernate
	         // session used elsewhere.
	         connection identifier = new connection();
	         connection1 = identifier.getConnection(telantName);
	         // SQL statement to call the stored procedure
	         String query = "{CALL AutoRecord_Submission(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)}";
	        
	         // Try-with-resources closes the statement before the finally block closes the
	         // connection.
	         try (CallableStatement callableStatement = connection1.prepareCall(query)) {
	            // Setting input parameters
	            callableStatement.setString(1, crTitle);
	            callableStatement.setString(2, crDescription);
	            // setInt auto-unboxes these Integer arguments, so a null project, category,
	            // location or department throws NullPointerException, which the outer catch logs,
	            // leaving the map empty.
	            callableStatement.setInt(3, crProjectId);
	            callableStatement.setInt(4, serviceId);
	            callableStatement.setInt(5, cRcategoryId);
	            // Positions 6, 9, 10 and 13 through 21 are always sent as 0; these 21 inputs plus
	            // two outputs fill the 23 placeholders.
	            callableStatement.setInt(6, 0);
	            callableStatement.setInt(7, crLocationId);
	            callableStatement.setInt(8, crDepartmentId);
	            callableStatement.setInt(9, 0);
	            callableStatement.setInt(10, 0);
	            callableStatement.setString(11, additionalParams);
	            callableStatement.setInt(12, userId);
	            callableStatement.setInt(13, 0);
	            callableStatement.setInt(14, 0);
	            callableStatement.setInt(15, 0);
	            callableStatement.setInt(16, 0);
	            callableStatement.setInt(17, 0);
	            callableStatement.setInt(18, 0);
	            callableStatement.setInt(19, 0);
	            callableStatement.setInt(20, 0);
	            callableStatement.setInt(21, 0);

	            // Register the output parameters
	            callableStatement.registerOutParameter(22, Types.INTEGER);
	            // Position 22 returns the new problem id and position 23 the request id.
	            callableStatement.registerOutParameter(23, Types.VARCHAR);

	            // Execute the stored procedure
	            callableStatement.execute();

	            // Retrieve the output parameters
	            Integer problemID = callableStatement.getInt(22);
	            String requestId = callableStatement.getString(23);
            if (problemID != null && requestId != null && !requestId.isEmpty()) {
            	// Key 1 holds the problem id as text and key 2 the request id, in that insertion
            	// order; for example, a problem id of 1042 is stored as "1042" under key 1.
            	returnProblemIdAndRequestId.put(1, String.valueOf(problemID));
            	returnProblemIdAndRequestId.put(2, requestId);
	            }
	            // Output results
	            logger.info("Problem ID: " + problemID);
	            logger.info("RequestId: " + requestId);
	         }

	      } catch (Exception ex) {
	         // The exception is not rethrown; the caller only sees the empty map.
	         logger.error("StateChangeDAO :: (--Exception Caught--) occurred in createRecordProcedure " + ex);
	      } finally {
	         // Close the connection if it was opened
	         if (connection1 != null) {
	            try {
	               // Closing in finally releases the connection on success and on failure alike.
	               connection1.close();
	            } catch (SQLException e) {
	               logger.error("Error closing connection: " + e.getMessage());
	            }
	         }
	      }
		return returnProblemIdAndRequestId;
	   }

	/**
	 * To Get the Assigned Record count based on the param 
	 * @param projectId
	 * @param stateIds
	 * @param userId
	 * @return long
	 */
	// To Get the Assigned Record count
	public long getTechniciansLoad(int projectId, String stateIds,int userId) {
		long ticketCount=0;
		try {
			// Native SQL, so the table and column names are database names, not entity names.
			String queryStr="select count(srm.problemId) from Sd_ServiceReqMaster srm where srm.owner=:userId and srm.currentStatus in (:stateIds) and srm.projectid=:projectId";

			Query query = sessionFactory.getCurrentSession().createNativeQuery(queryStr);
		query.setParameter("userId", userId);
		// The comma-separated ids are split into strings for the IN list, so "3,5,7" binds "3",
		// "5" and "7"; an empty stateIds binds a single empty string.
		query.setParameterList("stateIds", Arrays.asList(stateIds.split(",")));
		query.setParameter("projectId", projectId);
		// Going through toString and BigInteger accepts whatever numeric type the driver returns
		// for the count.
		ticketCount=new BigInteger(query.uniqueResult().toString()).longValue();
		}catch(NumberFormatException |HibernateException e){
			logger.error("StateChangeDAO :: (--Exception Caught--) occured in getTechniciansLoad "+ e.getMessage());
			throw e;
		}
		return ticketCount;
	}
	
	/**
	 * To Get the accesstype based on the param
	 * @param problemId
	 * @param stateId
	 * @param status
	 * @return int
	 */
	// To Get the accesstype
	public int getMultiApprovalAccessType(int problemId, int stateId, int status){
		int accessType=0;
		try{
			Query query = sessionFactory.getCurrentSession().createQuery("select accessType from SdServicerequestMultiapproval where sdServicereqmaster.problemId=:problemId and status=:status and stateId=:stateId");
			query.setParameter("problemId", problemId);
			query.setParameter("status", status);
			query.setParameter("stateId", stateId);
			// Limiting to one row keeps uniqueResult from failing when several approval rows
			// match.
			query.setMaxResults(1);
			Object result=query.uniqueResult();
			// With no matching row the method returns 0.
			if(result!=null)
			 accessType=(Integer)result;
		}catch(HibernateException he){
			logger.error("StateChangeDAO :: (--Exception Caught--) occured in getMultiApprovalAccessType "+ he.getMessage());
			throw he;
		}catch(Exception e){
			logger.error("StateChangeDAO :: (--Exception Caught--) occured in getMultiApprovalAccessType "+ e.getMessage());
			throw e;
		}
		return accessType;
	}

}
