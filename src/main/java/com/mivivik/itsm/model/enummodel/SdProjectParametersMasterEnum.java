/*
 * Numbers ten project parameter kinds, covering the admin, roles, type, template, manager and
 * several notification settings, and maps each number back to its constant.
 * getProjectParametersMaster does that reverse lookup against a map built once at class
 * initialization.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum SdProjectParametersMasterEnum {
	
	ProjectAdmin(1),
	DefaultRoleforProject (2),
	ProjectType (3),
	ProjectTemplateType (4),
	ProjectManager (5),
	NotificationSpecificTowhome (6),
	NotificationInfoTowhome(7),
	NotificationConsiderProjectManager (8),
	NotificationExternalEmailIDs (9),
	NotificationCcUsers (10);
	
	private int value;
	
	private static Map<Integer,SdProjectParametersMasterEnum> maps = new HashMap<>();

	static {
		for(SdProjectParametersMasterEnum en : SdProjectParametersMasterEnum.values()) {
			maps.put(en.getValue(), en);                    
		}
	}

	private SdProjectParametersMasterEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	/**
	 * Returns the same map instance that lookups read, so changes made through it change what
	 * getProjectParametersMaster returns.
	 */
	public static Map<Integer, SdProjectParametersMasterEnum> getMaps() {
		return maps;
	}

	/**
	 * Any number outside 1 to 10 gives null.
	 */
	public static SdProjectParametersMasterEnum getProjectParametersMaster(int i) {
		return maps.get(i);
	}


}
