/*
 * Numbers four service parameter groups (category, sub-category, states, notifications), each with
 * a display name, and offers a number-to-constant lookup. The map is filled in the static block
 * and is reachable only through getSdServiceParametersMasterEnum.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum SdServiceParametersMasterEnum {
	
	CATEGORY(1,"Category"),
	SUBCATEGORY (2,"Sub-Category"),
	STATES (3,"States"),
	NOTIFICATION (4,"Notifications");
	
	private int value;
	private String name;
	
	private static Map<Integer,SdServiceParametersMasterEnum> maps = new HashMap<>();

	static {
		for(SdServiceParametersMasterEnum en : SdServiceParametersMasterEnum.values()) {
			maps.put(en.getValue(), en);                    
		}
	}

	private SdServiceParametersMasterEnum(int value,String name) {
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
	 * For example, 3 gives STATES, while 0 or 5 gives null.
	 */
	public static SdServiceParametersMasterEnum getSdServiceParametersMasterEnum(int i) {
		return maps.get(i);
	}


}
