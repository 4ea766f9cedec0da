package com.mivivik.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * A raw SQL text sent to the query API, with the template and tenant it is run for.
 */
@Getter
@Setter
public class Query {

	/**
	 * QueryDAO sends this text unchanged to the database as native SQL.
	 */
	private String query;
	private String templateId;
	private String tenanatId;
}
