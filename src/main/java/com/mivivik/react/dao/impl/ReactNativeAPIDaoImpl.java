/*
 * Runs native SQL for the mobile API through the injected repository operations, either through
 * their named-parameter helpers or through a JDBC statement opened inside the current Hibernate
 * session. Single-value calls turn their result into a string, row queries return column arrays,
 * and executeAdditionalFieldSqlQuery builds on executeSqlQuery.
 */
package com.mivivik.react.dao.impl;

import com.mivivik.dao.IHibernateRepositoryOperations;
import com.mivivik.react.dao.IReactNativeAPIDao;
import com.mivivik.react.utils.NativeUtility;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.query.Query;
import org.springframework.stereotype.Repository;

@Repository
public class ReactNativeAPIDaoImpl implements IReactNativeAPIDao {

	private final IHibernateRepositoryOperations hibernateRepositoryOperations;
	public static final String USER_DETAILS= "userDetails";

	public ReactNativeAPIDaoImpl(IHibernateRepositoryOperations hibernateRepositoryOperations) {
		this.hibernateRepositoryOperations = hibernateRepositoryOperations;
	}
	
	@Override
	public String executeQuery(String query) {
		// Empty name and value arrays run the query with no bound parameters, and the single
		// result is turned into a string.
		String key[] = {};
		String values[] = {};
		Object currentObject = hibernateRepositoryOperations.findByNamedParamUniqueResultUsingSQL(query, key, values);
		return currentObject.toString();
		
	}

	@Override
	public List<Object[]> executeSqlQuery(String query) {
		String[] params = new String [0];
		String[] values = new String [0];
		return hibernateRepositoryOperations.findByNamedParamSql(query, params, values, Object[].class);
	}

	@Override
	public Map<String, Object> updateAdminAuditLog(String signinout, Integer userId, Integer signInOut) {
		Map<String,Object> resultMap=new HashMap<>(1);
		String sql = "insert into admin_auditlog(AdminID,SigninTime) values(:userId,:signInOutTime)";
		// Any value other than 0 inserts a sign-in row; 0 instead sets the sign-out time on rows
		// still holding the all-zero timestamp, so signing out user 7 closes every open row of
		// user 7 in one update.
		if(signInOut == 0) {
			sql="update admin_auditlog set SignoutTime= :signInOutTime where AdminID= :userId "
				+" and SignoutTime='0000-00-00 00:00:00'";
		}
		// Uses the current session, so a session must already be bound when this runs; the status
		// put in the map is the row count executeUpdate reports.
		Query<Integer> query=hibernateRepositoryOperations.getSessionFactory().getCurrentSession().createNativeQuery(sql, Integer.class);
		query.setParameter("userId",userId);
		query.setParameter("signInOutTime", signinout);
		Integer status=query.executeUpdate();
		resultMap.put("status", status);
		return resultMap;
	}

	@Override
	public String getSignInDetails(Integer userId) {
		// Descending order with limit 1 reads only the latest sign-in of the user, which
		// NativeUtility then formats.
		String sql="SELECT SigninTime FROM admin_auditlog where AdminID= :userId order by SigninTime desc limit 1";
		String[] params = {"userId"};
		Object[] values = { userId};
		Timestamp result =(Timestamp) hibernateRepositoryOperations.findByNamedParamUniqueResultUsingSQL(sql, params, values);
		return NativeUtility.getStandardFormattedDate(result);
	}

	@Override
	public List<Object[]> executeSQLQuery(String query, String[] key, Object[] values) {
		return hibernateRepositoryOperations.findByNamedParamSql(query, key, values, Object[].class);
	}
	
	/**
	 * This method is used to execute Callable Statements
	 * @param chartQuery
	 * @return List
	 */
	@Override
	public List<Object[]> executeCallableStatements(String chartQuery) {
		List<Object[]> resultSet = new ArrayList<>(1);
		Session session = hibernateRepositoryOperations.getSessionFactory().getCurrentSession();
		session.doWork(connection -> {
			// Runs the given text as is on the session's JDBC connection; the statement and result
			// set close when the block ends.
			try(CallableStatement statement = connection.prepareCall(chartQuery);
					ResultSet rs = statement.executeQuery();){
					
					ResultSetMetaData metaData = rs.getMetaData();
					// Each row becomes an array sized by the metadata column count, so a
					// three-column result gives three-element arrays.
					int columnSize = metaData.getColumnCount();
					while (rs.next()) {
						Object[] result = new Object[columnSize];
						for (int i = 0; i < columnSize; i++) {
							// Each column is read as a string, and if that throws, the same column
							// is read with getInt instead.
							try {
								result[i] = rs.getString(i + 1);
							} catch (Exception e) {
								result[i] = rs.getInt(i + 1);
							}
						}
						resultSet.add(result);
					}
				}
			
		});
		return resultSet;
	}
	
	/**
	 * this method is used to execute the SQL queries with PreparedStatements
	 * @param chartQuery
	 * @return List
	 */
	@Override
	public List<Object[]> executeSQLQueryWithPreparedStatements(String chartQuery) {
		List<Object[]> resultSet = new ArrayList<>(1);
		Session session = hibernateRepositoryOperations.getSessionFactory().getCurrentSession();
		session.doWork(connection -> {
			// Copies rows the same way as executeCallableStatements, but prepares the text as a
			// plain statement with no parameters bound.
			try(PreparedStatement statement = connection.prepareStatement(chartQuery);
					ResultSet rs = statement.executeQuery();){
					ResultSetMetaData metaData = rs.getMetaData();
					int columnSize = metaData.getColumnCount();
					while (rs.next()) {
						Object[] result = new Object[columnSize];
						for (int i = 0; i < columnSize; i++) {
							try {
								result[i] = rs.getString(i + 1);
							} catch (Exception e) {
								result[i] = rs.getInt(i + 1);
							}
						}
						resultSet.add(result);
					}
				}
			
		});
		return resultSet;
	}

	/**
	 * This method is used to get the Additional field details from DB.
	 * @param query the query to run; on failure it is run again with its alias names replaced
	 */
	@Override
	public List<Object[]> executeAdditionalFieldSqlQuery(String query) {
		List<Object[]> resultSet=null;
		try{
			resultSet = executeSqlQuery(query);
		}catch(Exception e){
			// If the retry fails as well, that exception is not caught and reaches the caller.
			query = NativeUtility.replaceAliasNames(query);
			resultSet =executeSqlQuery(query);
		}
		return resultSet;
	}
	/**
	 * This method is used to get the sla violation time info. 
	 */
	@Override
	public String getSlaViolationTimeInfo(Integer problemId,Integer slaId) {
		String time="";
		// Calls the database function Sla_Violationinfo with both ids bound as named parameters
		// and returns its single result as a string.
		String query ="SELECT Sla_Violationinfo(:problemId,:slaId)";
		String[] params = {"problemId","slaId"};
		Object[] values = { problemId,slaId};
		time = hibernateRepositoryOperations.findByNamedParamUniqueResultUsingSQL(query, params, values).toString(); 	
		return time;
	}
	

}
