/*
 * Enumerates the dashboard actions recorded in history, from Default at code 0 to
 * WidgetConfiguration at 19, each with a display label. A static map filled when the enum loads
 * turns a stored code back into its constant. The codes are contiguous and unique, so every code
 * from 0 to 19 resolves.
 */
package com.mivivik.modulecopy.dashboardcopy.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum DashboardHistoryFeatureWiseENUM {
	
Default(0,"--"),
NewDashboard(1,"New Dashboard"),
UpdateDashboard(2,"Update Dashboard"),
DeleteDashboard(3,"Delete Dashboard"),
NewWidget(4,"New Widget"),
UpdateWidget(5,"Update Widget"),
NewDataTemplate(6,"New Data Template"),
UpdateDataTemplate(7,"Update Data Template"),
DeleteDataTemplate(8,"Delete Data Template"),
NewWidgetFilter(9,"New Widget Filter"),
UpdateWidgetFilter(10,"Update Widget Filter"),
DeleteWidgetFilter(11,"Delete Widget Filter"),
NewGlobalFilter(12,"New Global Filter"),
UpdateGlobalFilter(13,"Update Global Filter"),
DeleteGlobalFilter(14,"Delete Global Filter"),
GlobalFilterLink(15,"Global Filter Link to Dashboard"),
GlobalFilterDeLink(16,"Global Filter De-Link from Dashboard"),
Export(17,"Export"),
Import(18,"Import"),
/**
 * The label is Widget Organization, so screens showing getName() differ from the constant's name.
 */
WidgetConfiguration(19,"Widget Organization");

private Integer value;

private String name;

/**
 * Static fields initialise after the constants, which lets the block below call values(); its keys
 * are the twenty codes.
 */
private static Map<Integer,DashboardHistoryFeatureWiseENUM> maps = new HashMap<Integer,DashboardHistoryFeatureWiseENUM>();
static {
    for (DashboardHistoryFeatureWiseENUM en : DashboardHistoryFeatureWiseENUM.values()) {
    	maps.put(en.getValue(), en);
    }
}
public int getValue() {
    return value;
}
public String getName() {
    return name;
}
/**
 * Hands out the shared mutable map itself, not a copy.
 */
public static Map<Integer, DashboardHistoryFeatureWiseENUM> getMaps() {
    return maps;
}

private DashboardHistoryFeatureWiseENUM(final Integer value, final String name) {
    this.value = value;
    this.name = name;
}

/**
 * Returns the history feature constant for a code: 17 gives Export, while -1 or 20 gives null.
 */
public static DashboardHistoryFeatureWiseENUM getWidgetAccessTypeENUM(int i )
{
    return maps.get(i);
}
}
