/*
 * Numeric codes 1 to 7 for notification rule details, each with a readable label. A static map
 * gives lookup by code.
 */
package com.mivivik.cmdb.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum AssetNotificationRuleDetailsEnum {

	ACTIONTYPE(1,"Action type"),
	ASSETTYPE(2,"Asset Type"),
	ASSETSTATUS(3,"Asset Status"),
	SPECIFICTEMPLATE(4,"Specific Template"),
	INFOTEMPLATE(5,"Info Template"),
	ISUSERACCEPTABLE(6,"Is User Acceptable"),
	TYPECODE(7,"Type Code"),

	;
	private int value;
	private String name;

	private AssetNotificationRuleDetailsEnum(int value, String name) {
		this.value=value;
		this.name=name;
	}
	public int getValue() {
		return this.value;
	}
	/**
	 * Returns the label, such as "Action type", not Enum.name(), which would be "ACTIONTYPE".
	 */
	public String getName() {
		return this.name;
	}

	private static Map<Integer, AssetNotificationRuleDetailsEnum> maps = new HashMap<Integer, AssetNotificationRuleDetailsEnum>();
	static {
		for (AssetNotificationRuleDetailsEnum en :AssetNotificationRuleDetailsEnum.values()) {
			maps.put(en.getValue(), en);
	     }
	}
	public static Map<Integer,AssetNotificationRuleDetailsEnum> getMaps() {
		return maps;
	}

	/**
	 * Any code outside 1 to 7, such as 0 or 8, yields null.
	 */
	public static AssetNotificationRuleDetailsEnum getAssetNotificationRuleDetailsEnum(int i) {
		 return maps.get(i);
	}
}
