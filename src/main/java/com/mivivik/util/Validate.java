/*
 * Static argument checks that throw a DomainException with code INVALID_INPUT, plus two tests that
 * return a boolean and never throw.
 */
package com.mivivik.util;

import com.mivivik.exception.DomainException;

/**
 * Argument checks that fail with an INVALID_INPUT {@link DomainException}.
 */
public final class Validate {

	private Validate() {
	}

	public static void notNull(Object object) throws DomainException {
		notNull(object, "Value can't be null");
	}

	/**
	 * Passes message and args unchanged to DomainException. The one-argument overload supplies
	 * "Value can't be null".
	 */
	public static void notNull(Object object, String message, Object... args) throws DomainException {
		if (object == null) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, message, args);
		}
	}

	public static void notEmpty(String value, String message) throws DomainException {
		// Does not trim, so "  " passes here, unlike StringUtil.isEmpty.
		if (value == null || value.isEmpty()) {
			throw new DomainException(DomainException.ErrorCode.INVALID_INPUT, message);
		}
	}

	public static boolean isNull(Object object) {
		return object == null;
	}

	public static boolean isNumeric(String value) {
		// Accepts digits only, with no sign or decimal point: "-1" and "1.5" give false, as do ""
		// and null.
		return value != null && !value.isEmpty() && value.chars().allMatch(Character::isDigit);
	}
}
