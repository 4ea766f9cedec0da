package com.mivivik.dto;

import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * What the query API answers: the query, its rows or update flag, and when it ran.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder(builderClassName = "Builder", setterPrefix = "with")
public class QueryResponseDTO {

	/**
	 * The request as received, returned with its timings.
	 */
	private Query query;
	private Date queryStartTime;
	private Date queryEndtime;
	private long timeTaken;
	private List<QueryResultDTO> result;
	private QueryResultDTO uniqueResult;
	/**
	 * Taken from queryCreateUpdate: true only when at least one row changed.
	 */
	private boolean sucessCretaeUpdateQuery;
}
