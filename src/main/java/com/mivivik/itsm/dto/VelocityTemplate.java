package com.mivivik.itsm.dto;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A label and the Velocity expression that inserts the value into a template.
 */
@Getter
@Setter
@NoArgsConstructor
public class VelocityTemplate {

	private String label;
	private String expression;

	/**
	 * Both values are stored as given, and neither is checked for null.
	 */
	public VelocityTemplate(String label, String expression) {
		this.label = label;
		this.expression = expression;
	}
}
