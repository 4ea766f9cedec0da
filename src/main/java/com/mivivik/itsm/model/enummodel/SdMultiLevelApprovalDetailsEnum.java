/*
 * Lists the fields of a multi-level approval setup, each with a fixed number and a text label, and
 * indexes the constants by number so a number can be turned back into its constant. The static
 * block fills that index once, when the enum class initializes.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum SdMultiLevelApprovalDetailsEnum {
	
	Roles	(1,"Roles"),
	ApprovalManagerId (2,"appManagerUserId"),
	Caption (3,"Caption"),
	ApprovalLabel (4,"Approval Label"),
	RejectLabel (5,"Reject Label"),
	Editable (6,"is Editable"),
	StatesOnApprove(7,"States on approve"),
	StatesOnReject(8,"States on reject"),
	OnApprovalCheckState(9,"State on approval checked"),
	OnRejectCheckState(10,"State on approval checked");
	
	private int value;
	private String name;
	
	/**
	 * Keyed by getValue(); the numbers 1 to 10 are distinct, so each constant has its own entry.
	 */
	private static Map<Integer,SdMultiLevelApprovalDetailsEnum> maps = new HashMap<>();

	static {
		for(SdMultiLevelApprovalDetailsEnum en : SdMultiLevelApprovalDetailsEnum.values()) {
			maps.put(en.getValue(), en);                    
		}
	}

	private SdMultiLevelApprovalDetailsEnum(int value,String name) {
		this.value = value;
		this.name = name;
	}

	public int getValue() {
		return value;
	}
	public String getName() {
		return name;
	}
	public static Map<Integer, SdMultiLevelApprovalDetailsEnum> getMaps() {
		return maps;
	}
	
	/**
	 * Returns null for any number outside 1 to 10, because the map holds only those keys.
	 */
	public static SdMultiLevelApprovalDetailsEnum getSdMultiLevelApprovalDetailsEnum(int i) {
		return maps.get(i);
	}


}
