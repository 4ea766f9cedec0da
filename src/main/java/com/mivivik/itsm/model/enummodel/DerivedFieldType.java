/*
 * Lists derived-field levels and their mappings, each with an integer code from 1 to 8 and a
 * label, and turns a code back into its constant through a static map.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum DerivedFieldType {
     LevelOne(1, "Derived Field Level One")
    ,LevelTwo(2, "Dervice Field Level Two")
    ,LevelThree(3, "Derived Field Level Three")
    ,LevelOneMappedToSubCategory(4, "Derived Field level one mapped to sub category")
    ,LevelTwoMappedToSubCategory(5, "Derived field level two mapped to sub category")
    ,LevelThreeMappedToSubCategory(6, "Derived field level three mapped to sub category")
    ,LevelTwoThreeMappedToLevelOne(7, "Derived field level two/three mapped to derived field level one")
    ,LevelThreeMappedToLevelTwo(8, "Derived field level three mapped to derived field level two");
    
    private int value;
    private String name;

    private DerivedFieldType(int value, String name) {
    	this.name = name;
    	this.value = value;
    }

    public int getValue() {
    	return value;
    }

	public String getName() {
		return name;
	}
	/**
	 * Constants are created before static fields, so the constructor cannot register them here;
	 * the static block below does it once the map exists.
	 */
	private static Map<Integer, DerivedFieldType> maps = new HashMap<>();

	public static Map<Integer, DerivedFieldType> getMaps() {
		return maps;
	}

	static {
		for(DerivedFieldType en : DerivedFieldType.values()) {
			maps.put(en.getValue(), en);
		}
	}

	/**
	 * Returns null for any code outside 1 to 8.
	 */
	public static DerivedFieldType getSdServiceParametersMasterEnum(int value) {
		return maps.get(value);
	}
}
