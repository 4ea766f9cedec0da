/*
 * Names the HTTP request methods as constants, with no extra data.
 */
package com.mivivik.itsm.model.enummodel;

public enum HttpMethod {
	  POST,
	  GET,
	  DELETE,
	  PATCH,
	  OPTIONS,
	  HEAD,
	  TRACE,
	  PUT,
}
