package com.mivivik.validationScripting.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds id-to-name maps for old and new UI fields and a method map. Both field getters rebuild
 * their map on each call, so any value passed to their setters is replaced on the next get.
 */
public class FieldToMethodsMapping {
	
	Map oldUIFieldIdMapping;
	
	Map newUIFieldIdMapping;

	Map methodMapping;
	
	public Map getOldUIFieldIdMapping() {
		// Map.put keeps only the last value per key, so key 4 ends up holding "incidentType" and
		// this map has four entries.
		oldUIFieldIdMapping = new LinkedHashMap();
		
		oldUIFieldIdMapping.put(1, "location");		
		oldUIFieldIdMapping.put(2, "DeptID");		
		oldUIFieldIdMapping.put(3, "submit_through");		
		oldUIFieldIdMapping.put(4, "assetid");
		oldUIFieldIdMapping.put(4, "title");
		oldUIFieldIdMapping.put(4, "desc");
		oldUIFieldIdMapping.put(4, "ccid");
		oldUIFieldIdMapping.put(4, "acontact");
		oldUIFieldIdMapping.put(4, "make");
		oldUIFieldIdMapping.put(4, "model");
		oldUIFieldIdMapping.put(4, "serviceID");
		oldUIFieldIdMapping.put(4, "derivedfield1");
		oldUIFieldIdMapping.put(4, "derivedfield2");
		oldUIFieldIdMapping.put(4, "derivedfield3");
		oldUIFieldIdMapping.put(4, "urgencyID");
		oldUIFieldIdMapping.put(4, "impactID");
		oldUIFieldIdMapping.put(4, "priorityID");
		oldUIFieldIdMapping.put(4, "incidentType");

		return oldUIFieldIdMapping;
	}

	public void setOldUIFieldIdMapping(Map fieldIdMapping) {
		this.oldUIFieldIdMapping = fieldIdMapping;
	}

	public Map getNewUIFieldIdMapping() {
		newUIFieldIdMapping = new LinkedHashMap();
		
		// Every put uses key 1, so this map ends with a single entry, 1 mapped to "locationId".
		newUIFieldIdMapping.put(1, "locationId");		
		newUIFieldIdMapping.put(1, "departmentId");		
		newUIFieldIdMapping.put(1, "submittedThrough");		
		newUIFieldIdMapping.put(1, "onBehalf");
		newUIFieldIdMapping.put(1, "expectedClosureTime");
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
