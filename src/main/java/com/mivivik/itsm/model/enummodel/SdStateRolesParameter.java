/*
 * Numbers two settings for how roles are filtered in a state view, each with a display label. A
 * static map from number to constant, built at class initialization, supports reverse lookup.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum SdStateRolesParameter {
	
	RolesToDisplayInFilter(1,"Roles to display in filter"),
	DefaultFilterBy(2,"Default FilterBy");
	
	private int value;
	private String name;
	
private static Map<Integer,SdStateRolesParameter> maps = new HashMap<>();

	static {
		for(SdStateRolesParameter en : SdStateRolesParameter.values()) {
			maps.put(en.getValue(), en);                    
		}
	}

	private SdStateRolesParameter(int value,String name) {
		this.value = value;
		this.name = name;
	}

	public int getValue() {
		return value;
	}
	public String getName() {
		return name;
	}
	public static Map<Integer, SdStateRolesParameter> getMaps() {
		return maps;
	}
	
	/**
	 * Despite its name, this looks up SdStateRolesParameter: 1 gives RolesToDisplayInFilter, 2
	 * gives DefaultFilterBy, and any other number gives null.
	 */
	public static SdStateRolesParameter getSdServiceParametersMasterEnum(int i) {
		return maps.get(i);
	}


}
