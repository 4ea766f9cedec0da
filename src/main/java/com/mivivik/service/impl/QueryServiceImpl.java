/*
 * Runs a caller-supplied query through the DAO and wraps the outcome, with start time, end time
 * and elapsed milliseconds, in a QueryResponseDTO. Each public method follows the same path: check
 * the Query and its query string, start a stopwatch and a builder, call the matching DAO method,
 * turn persistence exceptions into a DomainException with INVALID_INPUT, then finish timing and
 * build the response. The two read methods run in read-only transactions, while queryCreateUpdate
 * runs in a writable one. A thrown Error is logged and rethrown unchanged.
 */
package com.mivivik.service.impl;

import com.google.common.base.Stopwatch;
import com.mivivik.dao.IQueryDAO;
import com.mivivik.dto.Query;
import com.mivivik.dto.QueryResponseDTO;
import com.mivivik.dto.QueryResultDTO;
import com.mivivik.exception.DomainException;
import com.mivivik.service.QueryService;
import com.mivivik.util.Validate;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.InvalidDataAccessResourceUsageException;
import org.springframework.orm.hibernate5.HibernateSystemException;
import org.springframework.orm.jpa.JpaSystemException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The Class QueryServiceImpl.
 */

@Service
public class QueryServiceImpl implements QueryService {

	/**
	 * Placed between the exception text and the query string in DomainException messages, giving
	 * messages like "<exception> SQL QUERY <query>".
	 */
	private static final String SQL_QUERY = " SQL QUERY ";

	/** The logger. */
	private Logger logger = LoggerFactory.getLogger(QueryServiceImpl.class);

	/** The query dao. */
	@Autowired
	private IQueryDAO queryDAO;

	/**
	 * Read-only transaction, since this path only fetches a list of results.
	 */
	@Transactional(readOnly = true)
	@Override
	public QueryResponseDTO query(Query q) throws DomainException {
		Validate.notNull(q, "Query cant be empty");
		Validate.notNull(q.getQuery(), "Query String cant be empty for template %s ", q.getTemplateId());
		// The stopwatch starts after the checks and stops right after the DAO call, so the
		// recorded time covers little beyond the query itself.
		Stopwatch stopwatch = Stopwatch.createStarted();
		QueryResponseDTO.Builder builder = QueryResponseDTO.builder().withQueryStartTime(new Date()).withQuery(q);
		List<QueryResultDTO> result = null;

		try {
			logger.info("QueryServiceImpl.java :: query() : tenantId=" + q.getTenanatId() + "|| query=" + q.getQuery()
					+ "|| templateId=" + q.getTemplateId());
			result = queryDAO.query(q);
			stopwatch.stop();
		} catch (JpaSystemException | HibernateSystemException e) {
			logger.error(
					" Please  attribute1 to attribute5 map Intiger , attribute6 to attribute15 map String ,attribute16 to attribute20 map date {} ",
					e.getMessage());
			// When the cause mentions IllegalArgumentException, the message gets the
			// attribute-type hint and the query text; any other message is passed on as is.
			if (e.getMessage().contains("IllegalArgumentException")) {
				throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,
						e.getMessage().concat(
								" Please  attribute1 to attribute5 map Intiger , attribute6 to attribute15 map String ,attribute16 to attribute20 map date "
										.concat(SQL_QUERY.concat(q.getQuery()))));
			} else {
				throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, e.getMessage());
			}

		} catch (InvalidDataAccessResourceUsageException e1) {
			logger.error(" {}  SQL QUERY {}  ", e1.getMessage(), q.getQuery());
			// toString() keeps the exception class name in front of its message, followed by the
			// query text.
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,
					e1.toString() + SQL_QUERY + q.getQuery());
		} catch (Error r) {
			logger.error("QueryServiceImpl.java :: query() :===============Calling Error==========" + r.getMessage(),
					r);
			throw r;
		}
		// Reached only when the DAO call returned normally, because every catch branch above
		// throws.
		builder.withResult(result);
		builder.withQueryEndtime(new Date());
		// The stopwatch was stopped after the DAO call, so this reading excludes building and
		// logging; both elapsed calls return the same value.
		builder.withTimeTaken(stopwatch.elapsed(TimeUnit.MILLISECONDS));
		logger.info(" Time taken to run the query {}  FOR SQL QUERY ", stopwatch.elapsed(TimeUnit.MILLISECONDS),
				q.getQuery());
		QueryResponseDTO responce = builder.build();
		logger.info("Query Responce  {} ", responce);

		return responce;

	}

	


	/**
	 * Same flow as query(), but the DAO returns a single QueryResultDTO instead of a list.
	 */
	@Override
	@Transactional (readOnly = true)
	public QueryResponseDTO queryUniqueResult(Query q) throws DomainException {
		Validate.notNull(q, "Query cant be empty ");
		Validate.notNull(q.getQuery(), "Query String cant be empty for template %s ", q.getTemplateId());
		Stopwatch stopwatch = Stopwatch.createStarted();
		QueryResponseDTO.Builder builder = QueryResponseDTO.builder().withQueryStartTime(new Date()).withQuery(q);
		QueryResultDTO result = null;

		try {
			logger.info("QueryServiceImpl.java :: queryUniqueResult() : tenantId=" + q.getTenanatId() + "|| query="
					+ q.getQuery() + "|| templateId=" + q.getTemplateId());
			result = queryDAO.queryUniqueResult(q);
			stopwatch.stop();
		} catch (JpaSystemException | HibernateSystemException e) {
			logger.error(e.getMessage()
					+ " Please  attribute1 to attribute5 map Intiger , attribute6 to attribute15 map String ,attribute16 to attribute20 map date  ");
			// Uses the same rule as query(): the hint and query text are appended only for
			// IllegalArgumentException causes.
			if (e.getMessage().contains("IllegalArgumentException")) {
				throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,
						e.getMessage().concat(
								" Please  attribute1 to attribute5 map Intiger , attribute6 to attribute15 map String ,attribute16 to attribute20 map date  "
										.concat(SQL_QUERY.concat(q.getQuery()))));
			} else {
				throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, e.getMessage());
			}

		} catch (InvalidDataAccessResourceUsageException e1) {
			logger.error(e1.getMessage() + " SQL QUERY " + q.getQuery());
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,
					e1.toString() + SQL_QUERY + q.getQuery());
		} catch (Error r) {
			logger.error(
					"QueryServiceImpl.java :: queryUniqueResult() :===============Calling Error==========" + r.getMessage(), r);
			throw r;
		}
		// A single row is stored through withUniqueResult, not withResult, so the list field is
		// left unset here.
		builder.withUniqueResult(result);
		builder.withQueryEndtime(new Date());
		builder.withTimeTaken(stopwatch.elapsed(TimeUnit.MILLISECONDS));
		logger.info(" Time taken to run the query {}  FOR SQL QUERY {} ", stopwatch.elapsed(TimeUnit.MILLISECONDS),
				q.getQuery());	
		QueryResponseDTO responce = builder.build();
		logger.info("Query Responce  {} ", responce);
		return responce;
	}

	/**
	 * Writable transaction, because the DAO call may create or update rows.
	 */
	@Override
	@Transactional
	public QueryResponseDTO queryCreateUpdate(Query q) throws DomainException {
		Validate.notNull(q, "Query cant be empty ");
		Validate.notNull(q.getQuery(), "Query String cant be empty for template %s ", q.getTemplateId());
		Stopwatch stopwatch = Stopwatch.createStarted();
		QueryResponseDTO.Builder builder = QueryResponseDTO.builder().withQueryStartTime(new Date()).withQuery(q);

		try {
			logger.info("QueryServiceImpl.java :: queryCreateUpdate() : tenantId=" + q.getTenanatId() + "|| query="
					+ q.getQuery() + "|| templateId=" + q.getTemplateId());
			// The DAO's boolean outcome is recorded in the response before the stopwatch stops.
			boolean i = queryDAO.queryCreateUpdate(q);
			builder.withSucessCretaeUpdateQuery(i);
			stopwatch.stop();
		} catch (JpaSystemException | HibernateSystemException e) {
			// Unlike the read methods, no attribute-type hint is added here; only the cause's
			// message is passed on.
			logger.error(e.getMessage() + " JpaSystemException ");
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, e.getMessage());
		} catch (InvalidDataAccessResourceUsageException e1) {
			logger.error(e1.getMessage() + " SQL QUERY " + q.getQuery());
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT,
					e1.toString() + SQL_QUERY + q.getQuery());
		} catch (Error r) {
			logger.error(
					"QueryServiceImpl.java :: queryCreateUpdate() :===============Calling Error==========" + r.getMessage(), r);
			throw r;
		}
		// End time and elapsed time are set only after a normal return, since each catch branch
		// throws.
		builder.withQueryEndtime(new Date());
		builder.withTimeTaken(stopwatch.elapsed(TimeUnit.MILLISECONDS));
		logger.info(" Time taken to run the query , {} FOR SQL QUERY ", stopwatch.elapsed(TimeUnit.MILLISECONDS),
				q.getQuery());

		QueryResponseDTO responce = builder.build();
		logger.info("Query Responce {} ", responce);
		return responce;

	}

}
