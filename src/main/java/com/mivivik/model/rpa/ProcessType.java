/*
 * Lists the three kinds of process definition a process record can store.
 */
package com.mivivik.model.rpa;

public enum ProcessType {
	BPMN, DMN, VALIDATION;
}
