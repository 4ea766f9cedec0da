/*
 * Codes the criteria an automatic functional escalation rule can use, 1 to 9, and resolves a code
 * to its constant through a map built at class load.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum SdAutoFunctionalEscalationDetailsEnum {
	SERVICE (1),
	CATEGORY (2),
	SUBCATEGORY (3),
	DF1 (4),
	DF2 (5),
	DF3 (6),
	ROLES (7),
	USERS (8),
	CUSTOM_SPECIALIZATION(9); 

    private int value;

    private SdAutoFunctionalEscalationDetailsEnum(int value) {
    	this.value = value;
    }

    public int getValue() {
    	return value;
    }
	
	private static Map<Integer, SdAutoFunctionalEscalationDetailsEnum> maps = new HashMap<>();

	public static Map<Integer, SdAutoFunctionalEscalationDetailsEnum> getMaps() {
		return maps;
	}

	static {
		for(SdAutoFunctionalEscalationDetailsEnum en : SdAutoFunctionalEscalationDetailsEnum.values()) {
			maps.put(en.getValue(), en);
		}
	}

	/**
	 * For example 9 gives CUSTOM_SPECIALIZATION; a code with no constant gives null.
	 */
	public static SdAutoFunctionalEscalationDetailsEnum getRequestTypeEnum(int requestType) {
			return maps.get(requestType);
	}
}
