/*
 * Numbers thirteen workgroup settings, from service and location through derived fields to state,
 * owner removal and functional escalation, each with a label. A static number-to-constant map,
 * filled once at class initialization, supports reverse lookup.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum WorkGroupType {
	
	SERVICE(1,"SERVICE"),
	CATEGORY(2,"CATEGORY"),
	SUBCATEGORY(3,"Subcategory"),
	LOCATION (4,"Location"),
	DEPARTMENT(5,"Department"),
	ROLE (6,"Role"),
	USER (7,"User"),
	DerivedField1(8,"DerivedField1"),
	DerivedField2(9,"DerivedField2"),
	DerivedField3(10,"DerivedField3"),
	STATE(11,"State"),
	REMOVEOWNER(12,"Remove owner"),
	FUNCTIONALESCALATION(13,"Consider for functional escalation");
	
	private int value;
	private String name;
	
	private static Map<Integer,WorkGroupType> maps = new HashMap<>();

	static {
		for(WorkGroupType en : WorkGroupType.values()) {
			maps.put(en.getValue(), en);                    
		}
	}

	private WorkGroupType(int value,String name) {
		this.value = value;
		this.name = name;
	}

	public int getValue() {
		return value;
	}
	public String getName() {
		return name;
	}
	/**
	 * Returns the live map used by getWorkGroupTypeEnum, so changes made through it change what
	 * that lookup returns.
	 */
	public static Map<Integer, WorkGroupType> getMaps() {
		return maps;
	}
	
	/**
	 * Numbers run 1 to 13 with no gaps; for example, 11 gives STATE, while 0 or 14 gives null.
	 */
	public static WorkGroupType getWorkGroupTypeEnum(int workGroupType) {
		return maps.get(workGroupType);
	}
}
