/*
 * Contract for running raw SQL and JDBC statements for the mobile API, returning single values as
 * strings or rows as object arrays, plus admin audit-log sign-in and sign-out writes and an SLA
 * violation lookup.
 */
package com.mivivik.react.dao;

import java.util.List;
import java.util.Map;

public interface IReactNativeAPIDao {

	String executeQuery(String query);

	List<Object[]> executeSqlQuery(String query);

	Map<String, Object> updateAdminAuditLog(String signinout, Integer userId, Integer signInOut);

	String getSignInDetails(Integer userId);

	List<Object[]> executeSQLQuery(String query, String[] key, Object[] values);

	List<Object[]> executeCallableStatements(String query1);

	List<Object[]> executeSQLQueryWithPreparedStatements(String query1);

	List<Object[]> executeAdditionalFieldSqlQuery(String query);

	String getSlaViolationTimeInfo(Integer problemId, Integer sla_id);

}
