/*
 * Marks an integration as either inbound or outbound, with no extra data.
 */
package com.mivivik.itsm.model.enummodel;

public enum IntegrationType {
	IN_BOUND,
	OUT_BOUND
}
