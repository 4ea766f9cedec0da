/*
 * Names the dashboard filter settings with numeric codes 30 to 37 plus 52, the same codes the
 * filter entries use in DashboardHistoryParameterWiseENUM. A static table maps each code back to
 * its constant.
 */
package com.mivivik.modulecopy.dashboardcopy.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum DashboardFiltersENUM {
	
	FilterName(30,"Filter Name"),
    IsMultiSelect(31,"IsMultiSelect"),
    FilterStyle(32,"Filter Style"),
    FilterParameterName(33,"Parameter Name"),
    FilterMacroName(34,"Macro Name"),
    DisplayQuery(35,"Display Query"),
    DefaultValueQuery(36,"Default Value Query"),
    DefaultQuery(37,"Default Query"),
    WidgetAccessQuery(52,"Widget Access Query");
    
    
    /**
     * Held as an Integer but returned unboxed by getValue, then boxed again as the map key. The
     * constructor always gets a literal, so the value is never null.
     */
    private Integer value;

    private String name;

    /**
     * Built once when the enum loads. Keys are unique across the nine constants, so no entry
     * overwrites another.
     */
    private static Map<Integer,DashboardFiltersENUM> maps = new HashMap<Integer,DashboardFiltersENUM>();
    static {
        for (DashboardFiltersENUM en : DashboardFiltersENUM.values()) {
        	maps.put(en.getValue(), en);
        }
    }

    public int getValue() {
        return value;
    }
    public String getName() {
        return name;
    }
    public static Map<Integer, DashboardFiltersENUM> getMaps() {
        return maps;
    }

    private DashboardFiltersENUM(final Integer value, final String name) {
        this.value = value;
        this.name = name;
    }
    
    /**
     * The codes have a gap, so getDashboardFiltersENUM(52) returns WidgetAccessQuery while 38
     * through 51 return null.
     */
    public static DashboardFiltersENUM getDashboardFiltersENUM(int i )
    {
        return maps.get(i);
    }

}
