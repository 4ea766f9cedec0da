package com.mivivik.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * One row returned by the query API; the SQL's column aliases name the properties filled.
 */
@Getter
@Setter
public class QueryResultDTO {

	private Object result;
}
