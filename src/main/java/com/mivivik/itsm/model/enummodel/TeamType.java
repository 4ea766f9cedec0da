/*
 * Numbers five kinds of team membership basis (role, user, location, department, org unit) and
 * maps each number back to its constant. The map is built once at class initialization.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum TeamType {
	/**
	 * Declaration order differs from the numbers. Lookups key on getValue(), so getTeamTypeEnum(1)
	 * gives ROLE whatever the order, while values() follows this order.
	 */
	LOCATION(3,"Location"),
	DEPARTMENT(4,"Department"),
	ROLE(1,"Role"),
	USER(2,"User"),
	ORG_UNIT(5,"ORG_UNIT");
	
	private TeamType(int value, String name) {
		this.value = value;
		this.name = name;
	}
	
	private int value;
	private String name;
	private static Map<Integer,TeamType> maps = new HashMap<>();

	static {
		for(TeamType en : TeamType.values()) {
			maps.put(en.getValue(), en);                    
		}
	}
	
	public int getValue() {
		return value;
	}
	
	public String getName() 
	{
		return name;
	}
	
	public static Map<Integer, TeamType> getMaps()
	{
		return maps;
	}
	
	public static TeamType getTeamTypeEnum(int type) {
		return maps.get(type);
	}
	
}
