/*
 * Names three identifier kinds, site, project and module, as bare enum constants.
 */
package com.mivivik.model;

public enum CorrelationType {
	SITE_ID, PROJECT_ID, MODULE_ID;
}
