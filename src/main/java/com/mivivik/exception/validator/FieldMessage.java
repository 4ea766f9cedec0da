/*
 * Immutable pair of a field name and a message about that field.
 */
package com.mivivik.exception.validator;

import java.io.Serializable;

/**
 * A message about one field, e.g. ("Priority", " is Requird").
 */
public class FieldMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String field;
	private final String message;

	public FieldMessage(String field, String message) {
		this.field = field;
		this.message = message;
	}

	public String getField() {
		return field;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		// Joins the two parts with no separator, so the message must carry its own leading space,
		// as in "Priority" + " is Requird".
		return field + message;
	}
}
