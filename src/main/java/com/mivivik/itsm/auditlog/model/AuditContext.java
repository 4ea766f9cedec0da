package com.mivivik.itsm.auditlog.model;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One audited change: what changed, from which value to which, by whom, from where and when.
 */
@Getter
@Setter
@NoArgsConstructor
public class AuditContext {

	private String parameter;
	private String oldValue;
	private String newValue;
	private String ipAddress;
	private String actionPerformedBy;
	private String actionTime;
	/**
	 * A primitive int, so a context made with the no-args constructor has actionType 0 until set;
	 * unlike the String fields, it is never null.
	 */
	private int actionType;

	public AuditContext(String parameter, String oldValue, String newValue, String ipAddress, String actionPerformedBy, String actionTime, int actionType) {
		this.parameter = parameter;
		this.oldValue = oldValue;
		this.newValue = newValue;
		this.ipAddress = ipAddress;
		this.actionPerformedBy = actionPerformedBy;
		this.actionTime = actionTime;
		this.actionType = actionType;
	}
}
