package com.mivivik.errorcode;

/**
 * Error codes of the location API.
 */
public enum LocationErrorCode {
	/**
	 * The same four kinds of failure as DepartmentErrorCode, for locations.
	 */
	TENANT_NAME_HEADER, LOCATION_NAME_REQUIRED, LOCATION_NOT_FOUND, LOCATION_EXISTS
}
