/*
 * Checked exception that gathers ValidationMessage entries before it is thrown and can join them
 * into one line of text.
 */
package com.mivivik.exception;

import com.mivivik.exception.validator.ValidationMessage;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Checked failure that carries the validation messages collected for a request.
 */
public class ValidationException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty list, so messages can be added without calling the setter first.
	 */
	private Collection<ValidationMessage> validationMessages = new ArrayList<>();

	public ValidationException() {
		super("Validation failed");
	}

	public ValidationException(String message) {
		super(message);
	}

	public void addValidationMessage(String message, String field, int line) {
		validationMessages.add(new ValidationMessage(message, field, line));
	}

	public Collection<ValidationMessage> getValidationMessages() {
		return validationMessages;
	}

	/**
	 * Replaces the list outright; after a null is passed, later adds and toFormattedString throw
	 * NullPointerException.
	 */
	public void setValidationMessages(Collection<ValidationMessage> validationMessages) {
		this.validationMessages = validationMessages;
	}

	public String toFormattedString() {
		// String.valueOf turns a null message into "null". Each entry then follows as "; " plus
		// its toString, for example "Validation failed; Name is required".
		StringBuilder text = new StringBuilder(String.valueOf(getMessage()));
		for (ValidationMessage message : validationMessages) {
			text.append("; ").append(message);
		}
		return text.toString();
	}
}
