package com.mivivik.errorcode;

/**
 * Error codes of the department API.
 */
public enum DepartmentErrorCode {
	/**
	 * Each constant travels inside DepartmentException together with an HTTP status.
	 */
	TENANT_NAME_HEADER, DEPARTMENT_NAME_REQUIRED, DEPARTMENT_NOT_FOUND, DEPARTMENT_EXISTS
}
