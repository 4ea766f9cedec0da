/*
 * Enumerates field access settings under integer codes 1 to 14 with display names, and resolves a
 * code to its constant through a map built when the class loads.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum FieldAccessCategory {
		Editable ( 1, "Derived Field Level One"),
	    StatesCollapsed ( 2, "States/Collapsed"),
	    MaxLength ( 3, "Max Length"),
	    MaxDisplayLength ( 4, "Max Display Length"),
	    NumberOfRowsToBeDisplayed ( 5, "Number of rows to be displayed"),
	    IsNumeric ( 6, "Is Numeric"),
	    DependentField ( 7, "Dependent Field"),
	    IsSearchable ( 8, "Is Searchable"),
		ReadOnly ( 9, "Read Only"),
		UpdateDisabled ( 10, "Update Disabled"),
		HelpIconExists ( 11, "Help icon exists"),
		IsAssetSearchEnabled (12 , "Is Asset Search Enabled"),
		HtmlRichTexts (13, "Html Rich Texts"),
		MinLength (14, "Min Length");
		;
    
    private int value;
    private String name;

    private FieldAccessCategory(int value, String name) {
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
	 * Each code appears once, so every constant gets its own entry; two constants sharing a code
	 * would leave only the later one reachable.
	 */
	private static Map<Integer, FieldAccessCategory> maps = new HashMap<>();

	public static Map<Integer, FieldAccessCategory> getMaps() {
		return maps;
	}

	static {
		for(FieldAccessCategory en : FieldAccessCategory.values()) {
			maps.put(en.getValue(), en);
		}
	}

	/**
	 * For example 9 yields ReadOnly, while 0 or 15 yields null.
	 */
	public static FieldAccessCategory getFieldAccessCategoryEnum(int value) {
		return maps.get(value);
	}
}
