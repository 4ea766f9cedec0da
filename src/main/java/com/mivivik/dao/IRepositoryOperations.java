package com.mivivik.dao;

import com.mivivik.dto.SearchEntityResponce;
import com.mivivik.dto.SearchRequestDTO;

import jakarta.persistence.criteria.CriteriaQuery;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.hibernate.SessionFactory;

/**
 * HQL and native SQL queries, saves and deletes on the current session. Parameter names pair with
 * values by index and a null name is skipped; a Collection or array value binds as a parameter
 * list. Map keys may carry a type suffix "_digits" (projectId_2), which is dropped when binding.
 * Pages are counted from 1 (a number below 1 is the first page); a page size of 0 or less means
 * no limit.
 */
public interface IRepositoryOperations {

	/**
	 * The factory whose current session every operation uses.
	 */
	SessionFactory getSessionFactory();

	<T> T get(Class<T> entityClass, Serializable id);

	/**
	 * Returns the generated identifier.
	 */
	Object save(Object entity);

	void saveOrUpdate(Object entity);

	/**
	 * Reattaches a detached instance.
	 */
	void update(Object entity);

	void delete(Object entity);

	void flush();

	/**
	 * Raw list; the element type depends on the select clause.
	 */
	List find(String queryString);

	<T> List<T> find(String queryString, Class<T> resultClass);

	<T> List<T> findByProperty(Class<T> entityClass, String propertyName, Object value);

	<T> List<T> findByCriteria(CriteriaQuery<T> criteria, Integer pageNumber, Integer pageSize);

	/**
	 * No paging.
	 */
	List findByNamedParam(String queryString, String[] paramNames, Object[] values);

	<T> List<T> findByNamedParam(String queryString, String[] paramNames, Object[] values, Class<T> resultClass);

	<T> List<T> findByNamedParam(String queryString, String paramName, Object value, Class<T> resultClass);

	List findByNamedParam(String queryString, String[] paramNames, Object[] values, Integer pageNumber,
			Integer pageSize);

	<T> List<T> findByNamedParam(String queryString, String[] paramNames, Object[] values, Integer pageNumber,
			Integer pageSize, Class<T> resultClass);

	<T> List<T> findByNamedParam(String queryString, Map<String, Object> params, Class<T> resultClass);

	/**
	 * Runs countQueryString for the total and queryString for the page that search asks for.
	 */
	SearchEntityResponce findByNamedParam(String queryString, String countQueryString, String[] paramNames,
			Object[] values, SearchRequestDTO search);

	/**
	 * Returns null for no row and throws when there is more than one.
	 */
	Object findByNamedParamUniqueResult(String queryString, String[] paramNames, Object[] values);

	<T> T findByNamedParamUniqueResult(String queryString, String[] paramNames, Object[] values,
			Class<T> resultClass);

	/**
	 * Returns the only row among the first maxResults rows, or null when there is none.
	 */
	Object findByNamedParamMaxResult(String queryString, String[] paramNames, Object[] values, int maxResults);

	/**
	 * Native SQL, no paging.
	 */
	List findByNamedParamSql(String queryString, String[] paramNames, Object[] values);

	<T> List<T> findByNamedParamSql(String queryString, String[] paramNames, Object[] values,
			Class<T> resultClass);

	List findByNamedParamUsingSQL(String queryString, String[] paramNames, Object[] values, Integer pageNumber,
			Integer pageSize);

	/**
	 * Native SQL. Returns null for no row and throws when there is more than one.
	 */
	Object findByNamedParamUniqueResultUsingSQL(String queryString, String[] paramNames, Object[] values);

	List sqlQuery(String queryString);

	List sqlQuery(String queryString, Map<String, Object> params);

	<T> List<T> sqlQuery(String queryString, Map<String, Object> params, Class<T> resultClass);

	/**
	 * Native statement. Returns the number of affected rows.
	 */
	int sqlQueryUpdate(String queryString, Map<String, Object> params);

	/**
	 * HQL update or delete. Returns the number of affected rows.
	 */
	int bulkUpdateOrDeleteByParam(String queryString, String[] paramNames, Object[] values);

	int deleteUpdate(String queryString);

	int updateByNamedParam(String queryString, Map<String, Object> params);

	/**
	 * Takes the same path as updateByNamedParam.
	 */
	int deleteByNamedParam(String queryString, Map<String, Object> params);

	/**
	 * Native statement. Returns the number of affected rows.
	 */
	int deleteByNamedParamUsingSQL(String queryString, Map<String, Object> params);

	/**
	 * Runs a JDBC call; with paramNames null the values bind by position to the ? marks.
	 */
	void prepareCall(String callString, String[] paramNames, Object[] values);
}
