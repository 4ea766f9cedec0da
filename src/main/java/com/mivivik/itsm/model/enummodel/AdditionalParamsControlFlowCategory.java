/*
 * Maps fixed integer codes to additional-parameter categories with display names. A static block
 * fills a code-to-constant map once at class load, and the lookup reads that map.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum AdditionalParamsControlFlowCategory {

	Service(1, "Service"),
	SubCategory(2, "Sub Categoryo"),
	State(3, "State"),
	DerivedField1(4, "Derived Field 1"),
	DerivedField2(5, "Derived Field 2"),
	DerivedField3(6, "Derived Field 3");

	private int value;
	private String name;

	private AdditionalParamsControlFlowCategory(int value, String name) {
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
	 * Declared before the static block so the map already exists when the block fills it.
	 */
	private static Map<Integer, AdditionalParamsControlFlowCategory> maps = new HashMap<>();

	public static Map<Integer, AdditionalParamsControlFlowCategory> getMaps() {
		return maps;
	}

	static {
		for (AdditionalParamsControlFlowCategory en : AdditionalParamsControlFlowCategory.values()) {
			maps.put(en.getValue(), en);
		}
	}

	/**
	 * Returns null for a code with no constant, for example 7.
	 */
	public static AdditionalParamsControlFlowCategory getSdAdditionalParamsControlFlowCategoryEnum(
			int value) {
		return maps.get(value);
	}

}
