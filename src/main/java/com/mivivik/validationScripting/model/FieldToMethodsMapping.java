/*
 * Holds integer-to-name maps for form fields in two UI variants, plus a method map supplied by the
 * caller. The two UI getters do not return stored state: each call builds a new LinkedHashMap,
 * stores it in its field and returns it, so a map passed to the matching setter is replaced on the
 * next get.
 */
package com.mivivik.validationScripting.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class FieldToMethodsMapping {
	
	/**
	 * Raw maps; the built-in ones hold Integer keys and String values, and callers must cast on
	 * read.
	 */
	Map oldUIFieldIdMapping;
	
	Map newUIFieldIdMapping;

	/**
	 * Only this map keeps what its setter stores; it is null until set.
	 */
	Map methodMapping;
	
	public Map getOldUIFieldIdMapping() {
		// Each field has its own key, so this map has eighteen entries.
		oldUIFieldIdMapping = new LinkedHashMap();
		
		// Keys run 1 to 11, 13 to 15 and 31 to 34; 12 and 16 to 30 are absent, so lookups for them
		// return null.
		oldUIFieldIdMapping.put(1, "location");		
		oldUIFieldIdMapping.put(2, "DeptID");		
		oldUIFieldIdMapping.put(3, "submit_through");		
		oldUIFieldIdMapping.put(4, "assetid");
		oldUIFieldIdMapping.put(5, "title");
		oldUIFieldIdMapping.put(6, "desc");
		oldUIFieldIdMapping.put(7, "ccid");
		oldUIFieldIdMapping.put(8, "acontact");
		oldUIFieldIdMapping.put(9, "make");
		oldUIFieldIdMapping.put(10, "model");
		oldUIFieldIdMapping.put(11, "serviceID");
		oldUIFieldIdMapping.put(13, "derivedfield1");
		oldUIFieldIdMapping.put(14, "derivedfield2");
		oldUIFieldIdMapping.put(15, "derivedfield3");
		oldUIFieldIdMapping.put(31, "urgencyID");
		oldUIFieldIdMapping.put(32, "impactID");
		oldUIFieldIdMapping.put(33, "priorityID");
		oldUIFieldIdMapping.put(34, "incidentType");

		return oldUIFieldIdMapping;
	}

	public void setOldUIFieldIdMapping(Map fieldIdMapping) {
		this.oldUIFieldIdMapping = fieldIdMapping;
	}

	public Map getNewUIFieldIdMapping() {
		newUIFieldIdMapping = new LinkedHashMap();
		
		// Each named field is keyed by its FixedField id (Location 1, Department 2, Source 3, the
		// on-behalf users 42, ExpectedClosureTime 43). The later "locationId" puts repeat key 1, so
		// this map has five entries.
		newUIFieldIdMapping.put(1, "locationId");		
		newUIFieldIdMapping.put(2, "departmentId");		
		newUIFieldIdMapping.put(3, "submittedThrough");		
		newUIFieldIdMapping.put(42, "onBehalf");
		newUIFieldIdMapping.put(43, "expectedClosureTime");
		// Re-putting key 1 only rewrites the same value; a LinkedHashMap keeps a key in its first
		// insertion slot, so iteration order stays 1, 2, 3, 42, 43.
		newUIFieldIdMapping.put(1, "locationId");
		newUIFieldIdMapping.put(1, "locationId");
		newUIFieldIdMapping.put(1, "locationId");
		newUIFieldIdMapping.put(1, "locationId");
		newUIFieldIdMapping.put(1, "locationId");
		newUIFieldIdMapping.put(1, "locationId");
		newUIFieldIdMapping.put(1, "locationId");
		newUIFieldIdMapping.put(1, "locationId");
		newUIFieldIdMapping.put(1, "locationId");
		newUIFieldIdMapping.put(1, "locationId");
		newUIFieldIdMapping.put(1, "locationId");
		newUIFieldIdMapping.put(1, "locationId");
		newUIFieldIdMapping.put(1, "locationId");

		return newUIFieldIdMapping;
	}

	public void setNewUIFieldIdMapping(Map newUIFieldIdMapping) {
		this.newUIFieldIdMapping = newUIFieldIdMapping;
	}

	public Map getMethodMapping() {
		return methodMapping;
	}

	public void setMethodMapping(Map methodMapping) {
		this.methodMapping = methodMapping;
	}
	
	
}
