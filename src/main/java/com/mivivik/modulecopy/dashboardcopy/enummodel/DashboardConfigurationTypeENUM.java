/*
 * Lists the dashboard configuration types, each with a numeric value from 1 to 9 and a display
 * name. A static map from value to constant turns stored numbers back into types.
 */
package com.mivivik.modulecopy.dashboardcopy.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum DashboardConfigurationTypeENUM {
	ITSMONE(1,"ItsmOne") ,
	ITSMTWO(2,"ItsmTwo") ,
	REPORTS(3,"Reports") ,
	BSMPerformance(4,"BSMPerformance") ,
	BSMFaultView(5,"BSMFaultView") ,
	ITAM(6,"ITAM") ,
	CMDB(7,"CMDB") ,
	PANELS(8,"Panels") ,
	CSAT(9,"CSAT");
	private int value;
	private String name;
	/**
	 * Filled by the static block below, which runs after all constants exist. The map must be
	 * declared before that block, or the block would see null.
	 */
	private static Map<Integer,DashboardConfigurationTypeENUM> maps = new HashMap<Integer,DashboardConfigurationTypeENUM>();
    static {
        for (DashboardConfigurationTypeENUM en : DashboardConfigurationTypeENUM.values()) {
        	maps.put(en.getValue(), en);
        }
    }
	private DashboardConfigurationTypeENUM(int value, String name) {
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
	 * Returns the live shared map, so any change a caller makes affects every later lookup.
	 */
	public static Map<Integer, DashboardConfigurationTypeENUM> getMaps() {
		return maps;
	}
	
	/**
	 * Looks up by value: 4 gives BSMPerformance, and a value with no constant, such as 0 or 10,
	 * gives null.
	 */
	public static DashboardConfigurationTypeENUM getWidgetAccessTypeENUM(int i )
	{
		return maps.get(i);
	}

}
