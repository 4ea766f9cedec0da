/*
 * Query operations that turn rows into the class chosen by an SdDTOEnum value; paramNames and
 * values must be the same length.
 */
package com.mivivik.dao;

import com.mivivik.itsm.model.enummodel.SdDTOEnum;

import java.util.List;

public interface IHibernateRepositoryOperations extends IRepositoryOperations {
	/**
	 * pageNo starts at 1; paging applies only when both pageNo and pageSize are positive.
	 */
	List findByNamedParamAndPagesize(final String queryString, final String[] paramNames, final Object[] values,
			Integer pageNo, Integer pageSize, SdDTOEnum dto);
	List findByNamedParam(final String queryString, final String[] paramNames, final Object[] values, SdDTOEnum dto);
	List findByNamedParamUsingSQL(final String queryString, final String[] paramNames, final Object[] values, SdDTOEnum dto);
}
