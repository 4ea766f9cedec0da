/*
 * One validation message tied to a field and a line number. It holds a list of FieldMessage
 * details that grows as entries are added, and toString joins everything into one line.
 */
package com.mivivik.exception.validator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * One validation message, with the field messages gathered under it.
 */
public class ValidationMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	private String message;
	private String field;
	private int line;
	/**
	 * Starts empty and has no setter, so entries can only be added one at a time.
	 */
	private Collection<FieldMessage> fieldMessages = new ArrayList<>();

	public ValidationMessage() {
	}

	public ValidationMessage(String message, String field, int line) {
		this.message = message;
		this.field = field;
		this.line = line;
	}

	public String getMessage() {
		return message;
	}

	public String getField() {
		return field;
	}

	public int getLine() {
		return line;
	}

	public Collection<FieldMessage> getFieldMessages() {
		return fieldMessages;
	}

	public void addFieldMessage(FieldMessage fieldMessage) {
		fieldMessages.add(fieldMessage);
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		if (field != null) {
			text.append(field).append(' ');
		}
		if (message != null) {
			text.append(message);
		}
		for (FieldMessage fieldMessage : fieldMessages) {
			text.append(' ').append(fieldMessage);
		}
		// The parts are joined with single spaces, and trim drops the trailing space left when
		// only field is set. For example, field "Name", message "is required" and one FieldMessage
		// ("Priority", " is Requird") give "Name is required Priority is Requird".
		return text.toString().trim();
	}
}
