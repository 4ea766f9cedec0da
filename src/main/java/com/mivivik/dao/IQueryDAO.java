/*
 * Runs the raw SQL carried by a Query, returning rows as QueryResultDTO or an update flag.
 */
package com.mivivik.dao;

import com.mivivik.dto.Query;
import com.mivivik.dto.QueryResultDTO;

import java.util.List;

public interface IQueryDAO {
	  public List<QueryResultDTO> query(final Query q);
	  public QueryResultDTO queryUniqueResult(final Query q);
	  public boolean queryCreateUpdate(Query q);

}
