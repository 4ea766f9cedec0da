/*
 * Maps integer access types to fixed-field constants through a HashMap built once in the static
 * block from each constant's accessType, read back by getFixedFieldAccessTypeEnum.
 */
package com.mivivik.react.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum FixedFieldAccessTypeEnum {	
	LOCATION(1),
	DEPARTMENT(2),
	SUB_CATEGORY(3),
	SERVICE(4),
	CATEGORY(5),
	DERIVED_FIELD_1(7),
	DERIVED_FIELD_2(8),
	DERIVED_FIELD_3(9);
	
	private Integer accessType;
	/**
	 * Holds one entry per constant; the codes run 1 to 5 and then 7 to 9.
	 */
	private static Map<Integer, FixedFieldAccessTypeEnum> maps = new HashMap<>();
	static {
		for(FixedFieldAccessTypeEnum en: FixedFieldAccessTypeEnum.values()) {
			maps.put(en.getAccessType(), en);
		}
	}
	private FixedFieldAccessTypeEnum(Integer accessType) {
		this.accessType = accessType;
	}
	public Integer getAccessType() {
		return accessType;
	}
	public void setAccessType(Integer accessType) {
		this.accessType = accessType;
	}
	public static Map<Integer, FixedFieldAccessTypeEnum> getMaps() {
		return maps;
	}
	/**
	 * The int argument is boxed to match the Integer keys; 6, which no constant uses, returns
	 * null, as does any value outside 1 to 9.
	 */
	public static FixedFieldAccessTypeEnum getFixedFieldAccessTypeEnum(int accessType) {
		return maps.get(accessType);
	}
	

}
