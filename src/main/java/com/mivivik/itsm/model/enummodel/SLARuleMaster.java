/*
 * Assigns integer codes 1 to 23 to the attributes an SLA rule can be keyed on, and resolves a
 * stored code to its constant through a map built at class load.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum SLARuleMaster {
	SubCategory (1),
	Priority (2),
	Severity (3),
    LocationID (4),
	DepartmentID (5),
	Users (6),
    Roles(7),
	ContextSensitiveFields (8),
	AssetContextSensitiveFields (9),
    Category(10),
	AssetLifeCycleContextSensitiveFields(11),
	AssetLocationID(12),
	AssetDepartmentID(13),
	AssetProject(14),
    AssetSystemName(15),
    AssetSiteName(16),
    AssetExtensionNo(17),
    DerivedField1(18),
    DerivedField2(19),
    DerivedField3(20),
    Service(21),
    Urgency(22),
    Impact(23)
    ;
    
    private int value;


    private SLARuleMaster(int value) {
    	this.value = value;
    }



    public int getValue() {
    	return value;
    }
	
	/**
	 * Keyed by code, so 10 yields Category even though its ordinal is 9; codes and ordinals must
	 * not be mixed.
	 */
	private static Map<Integer, SLARuleMaster> maps = new HashMap<>();

	public static Map<Integer, SLARuleMaster> getMaps() {
		return maps;
	}

	static {
		for(SLARuleMaster en : SLARuleMaster.values()) {
			maps.put(en.getValue(), en);
		}
	}

	/**
	 * Unknown codes yield null.
	 */
	public static SLARuleMaster getSLARuleMaster(int value) {
		return maps.get(value);
	}
}
