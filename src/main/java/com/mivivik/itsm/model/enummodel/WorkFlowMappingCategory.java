/*
 * Numbers six attributes a workflow can be mapped by (service, sub category, roles and three
 * derived-field levels), each with a label. A static map from number to constant supports reverse
 * lookup.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum WorkFlowMappingCategory {
	
	WORKFLOW_SERVICE(1,"Service"),
	WORKFLOW_SUB_CATEGORY(2,"Sub category"),
	WORKFLOW_ROLES(3,"Roles"),
	WORKFLOW_DerivedFieldLevelONE(4,"DerivedFieldLevelONE"),
	WORKFLOW_DerivedFieldLevelTWO(5,"DerivedFieldLevelTWO"),
	WORKFLOW_DerivedFieldLevelTHREE(6,"DerivedFieldLevelTHREE");
	
	
	private int value;
	private String name;
	
	private static Map<Integer,WorkFlowMappingCategory> maps = new HashMap<>();

	static {
		for(WorkFlowMappingCategory en : WorkFlowMappingCategory.values()) {
			maps.put(en.getValue(), en);                    
		}
	}

	private WorkFlowMappingCategory(int value,String name) {
		this.value = value;
		this.name = name;
	}

	public int getValue() {
		return value;
	}
	public String getName() {
		return name;
	}
	public static Map<Integer, WorkFlowMappingCategory> getMaps() {
		return maps;
	}
	
	/**
	 * Although named like the service parameter lookup, this returns a WorkFlowMappingCategory.
	 * For example, 4 gives WORKFLOW_DerivedFieldLevelONE, and numbers outside 1 to 6 give null.
	 */
	public static WorkFlowMappingCategory getSdServiceParametersMasterEnum(int i) {
		return maps.get(i);
	}


}
