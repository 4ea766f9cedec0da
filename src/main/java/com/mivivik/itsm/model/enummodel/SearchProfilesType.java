/*
 * Numbers the criteria a saved search profile can hold, from service and state through dates,
 * columns and roles. A static map from number to constant is built once at class initialization
 * and serves getSearchProfilesType.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum SearchProfilesType{
	Service (1),
	SubCategory(2),
	Location(3),
	Department(4),
	Owner(5),
	State(6),
	SubmittedUser(7),
	SLA(8),
	TimeScale(9),
	ListBy(10),
	FromDate(11),
	ToDate(12),
	CustomField(13),
	SetDefaultUserLevel(14),
	PrimaryRequest(15),
	FilterBy(16),
	Approvalmanager(17),
	Organisationalunit(18),
	Workgroup(19),
	SetDefaultCustomView(20),
	LockedColumns(21),
	/**
	 * The numbering jumps from 21 to 25, so lookups for 22, 23 and 24 return null.
	 */
	roles(25),
	Category(26);
	
	
	
	
	private int value;
	
	private static Map<Integer,SearchProfilesType> maps = new HashMap<>();

	static {
		for(SearchProfilesType en : SearchProfilesType.values()) {
			maps.put(en.getValue(), en);                    
		}
	}

	private SearchProfilesType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	/**
	 * Only the field changes; the map entry made at class initialization keeps the earlier number
	 * as its key.
	 */
	public void setValue(int value) {
		this.value = value;
	}

	public static Map<Integer, SearchProfilesType> getMaps() {
		return maps;
	}

	/**
	 * Replaces the map read by getSearchProfilesType and returned by getMaps.
	 */
	public static void setMaps(Map<Integer, SearchProfilesType> maps) {
		SearchProfilesType.maps = maps;
	}

	public static SearchProfilesType getSearchProfilesType(int i) {
		return maps.get(i);
	}

	

}
