package com.mivivik.dto;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * One row returned by the query API; the SQL's column aliases name the properties filled:
 * attribute1 to attribute5 take integers, attribute6 to attribute15 strings, attribute16 to
 * attribute20 dates (as QueryServiceImpl tells the caller when a type does not fit).
 */
@Getter
@Setter
public class QueryResultDTO {

	/**
	 * SQL column aliases must match these names exactly, as in select name as attribute6; a column
	 * whose type does not fit the property's type fails the mapping.
	 */
	private Integer attribute1;
	private Integer attribute2;
	private Integer attribute3;
	private Integer attribute4;
	private Integer attribute5;
	private String attribute6;
	private String attribute7;
	private String attribute8;
	private String attribute9;
	private String attribute10;
	private String attribute11;
	private String attribute12;
	private String attribute13;
	private String attribute14;
	private String attribute15;
	private Date attribute16;
	private Date attribute17;
	private Date attribute18;
	private Date attribute19;
	private Date attribute20;
}
