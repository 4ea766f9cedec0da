/*
 * Lists the user acceptance states, each tied to an int code, and indexes them in two static maps,
 * one by code and one by constant name.
 */
package com.mivivik.cmdb.dto;

import java.util.HashMap;
import java.util.Map;

public enum UserAcceptanceStatus {

	NOT_APPLICABLE(0), ACCEPTED(1), DENIED(2), AUTO_ACCEPTED(3), WAITIG_FOR_ACCEPTANCE(4);

	private int value;
	private static Map<Integer, UserAcceptanceStatus> maps = new HashMap<>();
	private static Map<String, UserAcceptanceStatus> mapsStr = new HashMap<>();
	
	static {
		for(UserAcceptanceStatus en : UserAcceptanceStatus.values()) {
			maps.put(en.getValue(), en);
			mapsStr.put(en.name(), en);
		}
	}

	private UserAcceptanceStatus(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	public static Map<Integer, UserAcceptanceStatus> getMaps() {
		return maps;
	}
	
	/**
	 * Returns null for an unknown code such as 5; the String form needs the exact constant name.
	 */
	public static UserAcceptanceStatus getFixedField(final int i) {
		return maps.get(i);
	}
	
	public static UserAcceptanceStatus getFixedField(final String i) {
		return mapsStr.get(i);
	}

}
