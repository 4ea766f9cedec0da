/*
 * Maps numeric access parameter ids to enum constants: the static block fills a HashMap from each
 * constant's id once the class loads, and getAccessParametersEnum reads it back.
 */
package com.mivivik.react.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum AccessParametersEnum {
	
	SERVICE(1),
	SUBCATEGORY(2),
	LOCATION(3), 
	DEPARTMENT(4),
	OWNER(5),
	STATE(6),
	SUBMITTED_BY(7),
	SLA(8),
	TIME_SCALE(9), 
	LIST_TYPE(10),
	FROM_TIME(11),
	TO_TIME(12),
	CUSTOM_FILTER(13),
	RECORD_TYPE(15),
	FILTER_BY(16),
	APPROVAL_MANAGER(17);
	
	private int accessId;
	/**
	 * Filled by the static block below, which runs after all constants are built, so every
	 * constant is present before any lookup.
	 */
	private static Map<Integer, AccessParametersEnum> maps = new HashMap<>();
	static {
		for(AccessParametersEnum en: AccessParametersEnum.values()) {
			maps.put(en.getaccessId(), en);
		}
	}
	private AccessParametersEnum(int accessId) {
		this.accessId = accessId;
	}
	
	public int getaccessId() {
		return accessId;
	}

	public static Map<Integer, AccessParametersEnum> getMaps() {
		return maps;
	}
	
	/**
	 * Returns null for an id no constant has; ids run 1 to 17 but skip 14, so 14 or 0 give null.
	 */
	public static AccessParametersEnum getAccessParametersEnum(int accessId) {
		return maps.get(accessId);
	}
	

}
