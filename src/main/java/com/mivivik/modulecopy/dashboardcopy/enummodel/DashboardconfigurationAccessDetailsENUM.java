/*
 * Names the kinds of access entries for widgets and dashboards (users, and global, ITSM and CMDB
 * roles) with codes 1 to 8. A static table maps a stored code back to its constant.
 */
package com.mivivik.modulecopy.dashboardcopy.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum DashboardconfigurationAccessDetailsENUM {
	
	/**
	 * Widget and dashboard entries are interleaved by code. For example, 3 is DashboardITSMRoles,
	 * between widget codes 2 and 4, so code order does not group entries by target.
	 */
	WidgetUsers(1,"Users") ,
	WidgetGlobalRoles(2,"GlobalRoles") ,
	DashboardITSMRoles(3,"DashboardITSMRoles") ,
	WidgetITSMRoles(4,"ITSMRoles") ,
	WidgetCMDBRoles(5,"CMDBRoles") ,
	DashboardUsers(6,"DashboardUsers") ,
	DashboardGlobalRoles(7,"DashboardGlobalRoles") ,
	DashboardCMDBRoles(8,"DashboardCMDBRoles") ;
	private int value;
	private String name;
	/**
	 * Filled once at class load with eight unique keys; getMaps returns this same mutable
	 * instance.
	 */
	private static Map<Integer,DashboardconfigurationAccessDetailsENUM> maps = new HashMap<Integer,DashboardconfigurationAccessDetailsENUM>();
    static {
        for (DashboardconfigurationAccessDetailsENUM en : DashboardconfigurationAccessDetailsENUM.values()) {
        	maps.put(en.getValue(), en);
        }
    }
	private DashboardconfigurationAccessDetailsENUM(int value, String name) {
		this.value = value;
		this.name = name;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public static Map<Integer, DashboardconfigurationAccessDetailsENUM> getMaps() {
		return maps;
	}
	
	/**
	 * Code 6 gives DashboardUsers, and 0 or 9 gives null.
	 */
	public static DashboardconfigurationAccessDetailsENUM getDashboardconfigurationAccessDetailsENUM(int i )
	{
		return maps.get(i);
	}

}
