/*
 * Names seven kinds of access as plain constants with no fields or lookup.
 */
package com.mivivik.react.enummodel;

public enum AccessTypeEnum {
	
	ALL_REQUEST_ACCESS,
	SLA_ACCESS,
	WORKGROUP_ACCESS,
	QUICKTEMPLATE_ACCESS,
	SUBMIT_TICKET_ACCESS,
	TECHNICIAN,
	APPROVAL_MANAGER;

}
