/*
 * Numbers the attributes an SLA rule can match on, spanning request fields, asset fields, derived
 * fields and service, urgency and impact. Each attribute carries a name string. A static
 * number-to-constant map, built at class initialization, lets getServiceDeskSlaRuleMasterEnum
 * recover the constant from its number.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum ServiceDeskSlaRuleMasterEnum {
	/**
	 * Numbering starts at 0 here, so getServiceDeskSlaRuleMasterEnum(0) returns DEFAULTVALUE
	 * rather than null.
	 */
	DEFAULTVALUE(0,"DefaultValue"),
	SUBCATEGORY(1,"SubCategory"),
	PRIORITY(2,"Priority"),
	SEVERITY(3,"Severity"),
	LOCATIONID(4,"LocationID"),
	DEPARTMENTID(5,"DepartmentID"),
	USERS(6,"Users"),
	ROLES(7,"ProjectRoleID"),
	CONTEXTSENSITIVEFIELDS(8,"FieldID"),
	ASSETCONTEXTSENSITIVEFIELDS(9,"ItemDetailsID"),
	CATEGORY(10,"Category"),
	ASSETLIFECYCLECONTEXTSENSITIVEFIELDS(11,"AssetDetailsID"),
	ASSETLOCATIONID(12,"Location"),
	ASSETDEPARTMENTID(13,"Department"),
	ASSETPROJECT(14,"Project"),
	ASSETSYSTEMNAME(15,"SystemName"),
	ASSETSITENAME(16,"SiteName"),
	ASSETEXTENSIONNUMBER(17,"ExtensionNo"),
	DF1(18,"DerivedField1"),
	DF2(19,"DerivedField2"),
	DF3(20,"DerivedField3"),
	SERVICE(21,"ServiceID"),
	/**
	 * Number 22 is skipped, so a lookup for 22 returns null.
	 */
	URGENCY(23,"UrgencyID"),
	IMPACT(24,"ImpactID");

	private int value;
	private String name;

	private static Map<Integer,ServiceDeskSlaRuleMasterEnum> maps = new HashMap<>();

	static {
		for(ServiceDeskSlaRuleMasterEnum en : ServiceDeskSlaRuleMasterEnum.values()) {
			maps.put(en.getValue(), en);                    
		}
	}

	private ServiceDeskSlaRuleMasterEnum(int value,String name) {
		this.value = value;
		this.name = name;
	}

	public int getValue() {
		return value;
	}
	/**
	 * The map keeps the key captured at class initialization, so a lookup by the new number will
	 * not find this constant.
	 */
	public void setValue(int value) {
		this.value = value;
	}
	public String getName() {
		return name;
	}
	public static Map<Integer, ServiceDeskSlaRuleMasterEnum> getMaps() {
		return maps;
	}
	/**
	 * Swaps the map that getMaps returns and getServiceDeskSlaRuleMasterEnum reads.
	 */
	public static void setMaps(Map<Integer, ServiceDeskSlaRuleMasterEnum> maps) {
		ServiceDeskSlaRuleMasterEnum.maps = maps;
	}
	/**
	 * Known numbers are 0 to 21 and 23 to 24; any other number gives null.
	 */
	public static ServiceDeskSlaRuleMasterEnum getServiceDeskSlaRuleMasterEnum(int i) {
		return maps.get(i);
	}


}
