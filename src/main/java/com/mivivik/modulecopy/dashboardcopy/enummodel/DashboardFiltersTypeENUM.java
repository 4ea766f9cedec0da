/*
 * Classifies filters as default, widget-level custom or global, with codes 0, 1 and 2, and
 * converts a stored code back to its constant through a static map.
 */
package com.mivivik.modulecopy.dashboardcopy.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum DashboardFiltersTypeENUM
{
	DEFAULT(0,"Default Filters"),
	WidgetLevelCustomFilters(1 ,"Widget Level Custom Filters"),
	GlobalFilters(2 ,"Global Filters");
	private int value;
	private String name;
	/**
	 * Populated in the static block after the constants are created, and exposed through maps()
	 * rather than a get-prefixed accessor.
	 */
	private static Map<Integer,DashboardFiltersTypeENUM> maps = new HashMap<Integer,DashboardFiltersTypeENUM>();
    static {
        for (DashboardFiltersTypeENUM em : DashboardFiltersTypeENUM.values()) {
        	maps.put(em.getValue(), em);
        }
    }

	private DashboardFiltersTypeENUM(int value, String name) {
		this.value = value;
		this.name = name;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public static Map<Integer, DashboardFiltersTypeENUM> maps() {
		return maps;
	}

	/**
	 * The int argument is boxed to match the Integer keys: 2 gives GlobalFilters and 3 gives null.
	 */
	public static DashboardFiltersTypeENUM getDashboardFilterTypeENUM(int i )
    {
        return maps.get(i);
    }

}
