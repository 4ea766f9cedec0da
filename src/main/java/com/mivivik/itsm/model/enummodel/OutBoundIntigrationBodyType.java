/*
 * Tells whether an outbound body is a single string or key-value pairs.
 */
package com.mivivik.itsm.model.enummodel;

public enum OutBoundIntigrationBodyType {
	STRING,
	KEY_VALUE
}
