/*
 * Numbers the dimensions a view can be restricted by, each with a display name. A static map built
 * at class initialization turns a number back into its constant.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum ViewAcessType {
  
	SERVICE(4,"Service"),
	CATEGORY(5,"CATEGORY"),
	SUBCATEGORY(3,"Subcategory"),
	LOCATION (1,"Location"),
	DEPARTMENT(2,"Department"),
	ROLE (6,"Role"),
	/**
	 * USER takes 0, and declaration order does not follow the numbers. Lookup goes only by number,
	 * so getViewAcessTypeEnum(0) gives USER.
	 */
	USER (0,"User"),
	DerivedField1(7,"DerivedField1"),
	DerivedField2(8,"DerivedField2"),
	DerivedField3(9,"DerivedField3");
	
	private int value;
	private String name;
	
	private static Map<Integer,ViewAcessType> maps = new HashMap<>();

	static {
		for(ViewAcessType en : ViewAcessType.values()) {
			maps.put(en.getValue(), en);                    
		}
	}

	private ViewAcessType(int value,String name) {
		this.value = value;
		this.name = name;
	}

	public int getValue() {
		return value;
	}
	public String getName() {
		return name;
	}
	public static Map<Integer, ViewAcessType> getMaps() {
		return maps;
	}
	
	/**
	 * Valid numbers are 0 to 9; anything else gives null.
	 */
	public static ViewAcessType getViewAcessTypeEnum(int type) {
		return maps.get(type);
	}
}
