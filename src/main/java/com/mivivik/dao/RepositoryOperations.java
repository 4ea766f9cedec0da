/*
 * Each public operation takes the session bound to the current context and builds an HQL, criteria
 * or native query. It applies the remaining transaction timeout through prepareQuery and binds
 * parameters from parallel arrays (bindParameters) or from a map (setQueryParameters). It then
 * optionally limits the query to a page and lists, fetches a unique result or executes an update.
 * Many overloads only fill in defaults and delegate, most ending in the private list method. No
 * session is opened here, so calls need one already bound, usually by an active transaction.
 */
package com.mivivik.dao;

import com.mivivik.dto.SearchEntityResponce;
import com.mivivik.dto.SearchRequestDTO;
import com.mivivik.model.BaseModel;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.io.Serializable;
import java.sql.CallableStatement;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.CommonQueryContract;
import org.hibernate.query.NativeQuery;
import org.hibernate.query.Query;
import org.springframework.transaction.support.ResourceHolderSupport;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * The query, save and delete operations of IRepositoryOperations over
 * SessionFactory.getCurrentSession(), in the manner of Spring's HibernateTemplate.
 */
public class RepositoryOperations implements IRepositoryOperations {

	/**
	 * Source of the current session on every call, and the key under which Spring binds the
	 * transaction's resource holder that prepareQuery reads.
	 */
	private final SessionFactory sessionFactory;

	public RepositoryOperations(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public SessionFactory getSessionFactory() {
		return sessionFactory;
	}

	protected Session currentSession() {
		return sessionFactory.getCurrentSession();
	}

	@Override
	public <T> T get(Class<T> entityClass, Serializable id) {
		return currentSession().get(entityClass, id);
	}

	@Override
	public Object save(Object entity) {
		// Session.save returns the generated identifier, not the entity.
		return currentSession().save(entity);
	}

	@Override
	public void saveOrUpdate(Object entity) {
		currentSession().saveOrUpdate(entity);
	}

	@Override
	public void update(Object entity) {
		currentSession().update(entity);
	}

	@Override
	public void delete(Object entity) {
		currentSession().delete(entity);
	}

	@Override
	public void flush() {
		currentSession().flush();
	}

	@Override
	public List find(String queryString) {
		// The raw Query yields untyped rows whose shape follows the select clause.
		Query query = currentSession().createQuery(queryString);
		prepareQuery(query);
		return query.list();
	}

	@Override
	public <T> List<T> find(String queryString, Class<T> resultClass) {
		Query<T> query = currentSession().createQuery(queryString, resultClass);
		prepareQuery(query);
		return query.list();
	}

	@Override
	public <T> List<T> findByProperty(Class<T> entityClass, String propertyName, Object value) {
		CriteriaBuilder cb = currentSession().getCriteriaBuilder();
		CriteriaQuery<T> criteria = cb.createQuery(entityClass);
		Root<T> root = criteria.from(entityClass);
		criteria.select(root).where(cb.equal(root.get(propertyName), value));
		// Passes null paging, so every matching row is returned.
		return findByCriteria(criteria, null, null);
	}

	@Override
	public <T> List<T> findByCriteria(CriteriaQuery<T> criteria, Integer pageNumber, Integer pageSize) {
		Query<T> query = currentSession().createQuery(criteria);
		prepareQuery(query);
		applyPage(query, pageNumber, pageSize);
		return query.list();
	}

	@Override
	public List findByNamedParam(String queryString, String[] paramNames, Object[] values) {
		// Null page number and size make list apply no limit.
		return findByNamedParam(queryString, paramNames, values, null, null);
	}

	@Override
	public <T> List<T> findByNamedParam(String queryString, String[] paramNames, Object[] values,
			Class<T> resultClass) {
		return findByNamedParam(queryString, paramNames, values, null, null, resultClass);
	}

	@Override
	public <T> List<T> findByNamedParam(String queryString, String paramName, Object value, Class<T> resultClass) {
		// Wraps the single name and value into one-element arrays so the array binding rules
		// apply.
		return findByNamedParam(queryString, new String[] { paramName }, new Object[] { value }, resultClass);
	}

	@Override
	public List findByNamedParam(String queryString, String[] paramNames, Object[] values, Integer pageNumber,
			Integer pageSize) {
		Query query = currentSession().createQuery(queryString);
		return list(query, paramNames, values, pageNumber, pageSize);
	}

	@Override
	public <T> List<T> findByNamedParam(String queryString, String[] paramNames, Object[] values,
			Integer pageNumber, Integer pageSize, Class<T> resultClass) {
		Query<T> query = currentSession().createQuery(queryString, resultClass);
		return list(query, paramNames, values, pageNumber, pageSize);
	}

	@Override
	public <T> List<T> findByNamedParam(String queryString, Map<String, Object> params, Class<T> resultClass) {
		Query<T> query = currentSession().createQuery(queryString, resultClass);
		prepareQuery(query);
		setQueryParameters(query, params);
		return query.list();
	}

	@Override
	public SearchEntityResponce findByNamedParam(String queryString, String countQueryString, String[] paramNames,
			Object[] values, SearchRequestDTO search) {
		// The same names and values bind to both queries, so each query must declare every
		// non-null name, or Hibernate rejects the binding.
		Query countQuery = currentSession().createQuery(countQueryString);
		prepareQuery(countQuery);
		bindParameters(countQuery, paramNames, values);
		Object count = countQuery.uniqueResult();
		Query query = currentSession().createQuery(queryString);
		// For pageNumber 3 and pageSize 20 this reads rows 40 to 59 of the result; the total comes
		// from the count query, with a null count reported as 0.
		List<BaseModel> data = list(query, paramNames, values, search.getPageNumber(), search.getPageSize());
		return new SearchEntityResponce(data, count == null ? 0 : ((Number) count).longValue());
	}

	@Override
	public Object findByNamedParamUniqueResult(String queryString, String[] paramNames, Object[] values) {
		Query query = currentSession().createQuery(queryString);
		prepareQuery(query);
		bindParameters(query, paramNames, values);
		return query.uniqueResult();
	}

	@Override
	public <T> T findByNamedParamUniqueResult(String queryString, String[] paramNames, Object[] values,
			Class<T> resultClass) {
		Query<T> query = currentSession().createQuery(queryString, resultClass);
		prepareQuery(query);
		bindParameters(query, paramNames, values);
		return query.uniqueResult();
	}

	@Override
	public Object findByNamedParamMaxResult(String queryString, String[] paramNames, Object[] values,
			int maxResults) {
		Query query = currentSession().createQuery(queryString);
		prepareQuery(query);
		bindParameters(query, paramNames, values);
		// uniqueResult fails on more than one row, so the cap decides. With maxResults 1 and five
		// matching rows, the first row in query order is returned; with maxResults above 1,
		// several matches raise an error.
		query.setMaxResults(maxResults);
		return query.uniqueResult();
	}

	@Override
	public List findByNamedParamSql(String queryString, String[] paramNames, Object[] values) {
		// Runs as native SQL with no paging.
		return findByNamedParamUsingSQL(queryString, paramNames, values, null, null);
	}

	@Override
	public <T> List<T> findByNamedParamSql(String queryString, String[] paramNames, Object[] values,
			Class<T> resultClass) {
		NativeQuery<T> query = currentSession().createNativeQuery(queryString, resultClass);
		return list(query, paramNames, values, null, null);
	}

	@Override
	public List findByNamedParamUsingSQL(String queryString, String[] paramNames, Object[] values,
			Integer pageNumber, Integer pageSize) {
		NativeQuery query = currentSession().createNativeQuery(queryString);
		return list(query, paramNames, values, pageNumber, pageSize);
	}

	@Override
	public Object findByNamedParamUniqueResultUsingSQL(String queryString, String[] paramNames, Object[] values) {
		NativeQuery query = currentSession().createNativeQuery(queryString);
		prepareQuery(query);
		bindParameters(query, paramNames, values);
		return query.uniqueResult();
	}

	@Override
	public List sqlQuery(String queryString) {
		// Runs the SQL text as given, with no parameters bound.
		NativeQuery query = currentSession().createNativeQuery(queryString);
		prepareQuery(query);
		return query.list();
	}

	@Override
	public List sqlQuery(String queryString, Map<String, Object> params) {
		NativeQuery query = currentSession().createNativeQuery(queryString);
		prepareQuery(query);
		setQueryParameters(query, params);
		return query.list();
	}

	@Override
	public <T> List<T> sqlQuery(String queryString, Map<String, Object> params, Class<T> resultClass) {
		NativeQuery<T> query = currentSession().createNativeQuery(queryString, resultClass);
		prepareQuery(query);
		setQueryParameters(query, params);
		return query.list();
	}

	@Override
	public int sqlQueryUpdate(String queryString, Map<String, Object> params) {
		// Same native mutation as deleteByNamedParamUsingSQL; returns the affected row count.
		return deleteByNamedParamUsingSQL(queryString, params);
	}

	@Override
	public int bulkUpdateOrDeleteByParam(String queryString, String[] paramNames, Object[] values) {
		// A mutation query accepts only HQL update, delete or insert, and executeUpdate returns
		// the number of rows affected.
		var query = currentSession().createMutationQuery(queryString);
		prepareQuery(query);
		bindParameters(query, paramNames, values);
		return query.executeUpdate();
	}

	@Override
	public int deleteUpdate(String queryString) {
		var query = currentSession().createMutationQuery(queryString);
		prepareQuery(query);
		return query.executeUpdate();
	}

	@Override
	public int updateByNamedParam(String queryString, Map<String, Object> params) {
		var query = currentSession().createMutationQuery(queryString);
		prepareQuery(query);
		// Map keys lose their _digits suffix before binding.
		setQueryParameters(query, params);
		return query.executeUpdate();
	}

	@Override
	public int deleteByNamedParam(String queryString, Map<String, Object> params) {
		// HQL delete and update run the same way, so this only delegates.
		return updateByNamedParam(queryString, params);
	}

	@Override
	public int deleteByNamedParamUsingSQL(String queryString, Map<String, Object> params) {
		// Runs the SQL text directly; entities already loaded in the session are not refreshed by
		// it.
		var query = currentSession().createNativeMutationQuery(queryString);
		prepareQuery(query);
		setQueryParameters(query, params);
		return query.executeUpdate();
	}

	@Override
	public void prepareCall(String callString, String[] paramNames, Object[] values) {
		// Runs on the session's own JDBC connection, so the call joins the current transaction;
		// try-with-resources closes the statement even when execute throws.
		currentSession().doWork(connection -> {
			try (CallableStatement call = connection.prepareCall(callString)) {
				for (int i = 0; values != null && i < values.length; i++) {
					if (paramNames == null) {
						// JDBC positions start at 1, so values[0] binds to the first ? mark.
						call.setObject(i + 1, values[i]);
					} else {
						// paramNames must have at least as many entries as values, since it is
						// indexed by the values' loop.
						call.setObject(paramNames[i], values[i]);
					}
				}
				call.execute();
			}
		});
	}

	/**
	 * Applies the time left of the current Spring transaction, if it has a timeout, to the query.
	 */
	protected void prepareQuery(CommonQueryContract query) {
		Object holder = TransactionSynchronizationManager.getResource(sessionFactory);
		if (holder instanceof ResourceHolderSupport resource && resource.hasTimeout()) {
			// A query started late in a timed transaction gets only the seconds left; Spring's
			// getTimeToLiveInSeconds rounds up and throws when the deadline has already passed.
			query.setTimeout(resource.getTimeToLiveInSeconds());
		}
	}

	/**
	 * Binds value to the named parameter; a Collection or an array binds as a parameter list. A
	 * null name binds nothing.
	 */
	protected void applyNamedParameterToQuery(CommonQueryContract query, String paramName, Object value) {
		if (paramName == null) {
			return;
		}
		// Collection is checked before array; a primitive array such as int[] is not an Object[],
		// so it binds as one value rather than a list.
		if (value instanceof Collection<?> collection) {
			query.setParameterList(paramName, collection);
		} else if (value instanceof Object[] array) {
			query.setParameterList(paramName, array);
		} else {
			query.setParameter(paramName, value);
		}
	}

	/**
	 * Binds each map entry to the parameter named by its key without a type suffix "_digits".
	 */
	protected void setQueryParameters(CommonQueryContract query, Map<String, Object> params) {
		if (params != null) {
			for (Map.Entry<String, Object> param : params.entrySet()) {
				// Only a trailing underscore with digits is cut: projectId_2 becomes projectId,
				// project_id is kept, a_1_2 becomes a_1. Keys projectId_1 and projectId_2 both
				// bind projectId, and the one iterated last wins.
				applyNamedParameterToQuery(query, param.getKey().replaceFirst("_\\d+$", ""), param.getValue());
			}
		}
	}

	/**
	 * Binds values[i] to paramNames[i]; null names are skipped. The arrays must match in length.
	 */
	protected void bindParameters(CommonQueryContract query, String[] paramNames, Object[] values) {
		// One null array disables all binding, even if the other holds entries.
		if (paramNames == null || values == null) {
			return;
		}
		if (paramNames.length != values.length) {
			throw new IllegalArgumentException("Length of paramNames array must match length of values array");
		}
		for (int i = 0; i < values.length; i++) {
			applyNamedParameterToQuery(query, paramNames[i], values[i]);
		}
	}

	/**
	 * Limits the query to page pageNumber (counted from 1, below 1 reads as 1) of pageSize rows; a
	 * pageSize that is null or 0 or less leaves it unlimited.
	 */
	protected void applyPage(Query<?> query, Integer pageNumber, Integer pageSize) {
		if (pageSize != null && pageSize > 0) {
			// pageNumber 3 with pageSize 20 gives first result 40 and at most 20 rows; pageNumber
			// 0 or null reads as page 1, first result 0.
			int page = pageNumber == null || pageNumber < 1 ? 1 : pageNumber;
			query.setFirstResult((page - 1) * pageSize);
			query.setMaxResults(pageSize);
		}
	}

	/**
	 * Shared by the paged HQL and native lookups; a null pageSize leaves the query unlimited.
	 */
	private <T> List<T> list(Query<T> query, String[] paramNames, Object[] values, Integer pageNumber,
			Integer pageSize) {
		prepareQuery(query);
		bindParameters(query, paramNames, values);
		applyPage(query, pageNumber, pageSize);
		return query.list();
	}
}
