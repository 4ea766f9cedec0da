/*
 * Enumerates what a dashboard history entry can describe: the operation (add, update, delete) and
 * the changed parameter of a dashboard, widget, filter, quick link, macro or profile. Each entry
 * has a numeric code and a display label. Codes run from 0 to 67 with no constant at 2, 47 or 57.
 * A static map built at class load turns a stored code back into its constant, and the filter
 * codes 30 to 37 and 52 match DashboardFiltersENUM.
 */
package com.mivivik.modulecopy.dashboardcopy.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum DashboardHistoryParameterWiseENUM {
	
	Add(0,"Add"),
	Update(1,"Update"),
	/**
	 * Delete uses 3, leaving 2 without a constant, so a lookup of 2 returns null.
	 */
	Delete(3,"Delete"),
	//Dashboard Categories
	DashboardName(4,"Dashboard Name"), 
	DashboardUsers(5,"Users"),
	DashboardRoles(6,"Roles"), 
	//Widgets Categories
	WidgetName(7,"Widget Name"),
	WidgetTemplate(8,"Widget Template"),
	LinkUrl(9,"Link URL"),
	WidgetSize(10,"Widget Size"),
	LowestColor(11,"Lowest Color"),
	HighestColor(12,"Highest Color"),
	BackgroundColor(13,"Background Color"),
	Xaxis(14,"X-Axis"),
	Yaxis(15,"Y-Axis"),
	SeriesType(16,"Series Type"),
	Colors(17,"Colors"),
	ColorRange(18,"Color Range"),
	ChartType(19,"Chart Type"),
	Horizontal(20,"Horizontal"),
	Vertical(21,"Vertical"),
	DataTemplateName(22,"Data Template"),
	DataTemplateQuery(23,"Query"),
	RedirectToUrl(24,"Redirect to Link URL"),
	RedirectToTicketList(25,"Redirect to Records"),
	MacroValues(26,"Macro Values"),
	MacroNames(27,"Macro Name"),
	NumberOfMacros(28,"Number of Macros"),
	RedirectionQuery(29,"Redirection Query"),
	//Filter Categories
	FilterName(30,"Filter Name"),
	IsMultiSelect(31,"Is Multi Select"),
	FilterStyle(32,"Filter Style"),
	FilterParameterName(33,"Parameter Name"),
	FilterMacroName(34,"Filter Macro Name"),
	DisplayQuery(35,"Display Query"),
	DefaultValueQuery(36,"Default Value Query"),
	DefaultQuery(37,"Default Query"),
	//Quick Link Categories
	QuickLinkName(38,"Name"),
	QuickLinkValue(39,"Link"),
	QuickLinkIcon(40,"Quick Link Icon"),
	WidgetsIcon(41,"Repository Icon"),
	LowestDirection(42,"Lowest Direction"),
	HighestDirection(43,"Highest Direction"),
	WidgetFilters(44, "WidgetFilters"),
	LinkFunction(45, "Link Function"),
	TemplateName(46, "Template Name"),
	// Macro Value for History
	MacroNameAndValues(48,"Macro Name And Value"),
	QuickLinkValueDelete(49,"Link Deleted"),
	QuickLinkIconDelete(50,"Quick Link Icon Deleted"),
	MacroNameAndValuesDeleted(51, "Macro Name And Value"),
	WidgetAccessQuery(52,"Widget Access Query"),
	DashboardCopy(53,"Dashboard Copy"),
	OnlyWidgetsCopy(54,"Widgets Copy"),
	ProjectDashboardCopy(55,"Project Dashboard Copy"),
	WidgetEnableDisable(56,"Enable/Disable Widgets"),
	/**
	 * Code 57 is skipped between WidgetEnableDisable and WidgetClosed.
	 */
	WidgetClosed(58,"Removed widget"),
	WidgetDragAndResize(59,"Widgets Drag/Resize"),
	PublishedAndSaved(60,"Published And Saved"),
	IsProfileBased(61,"Is Profile Based"),
	ProfileProjectId(62,"profile Project Id"),
	ProfileId(63,"profile Id"),
	ProfileRedirection(64,"profile Redirection"),
	SuperSet(65,"Super Set"),
	DashboardSuperSetId(66,"Dashboard SuperSet Id"),
	TableauDashboardUrl(67,"Tableau Dashboard Url");

private Integer value ;

private String name;


/**
 * Each code appears once, so every constant lands in the map without overwriting another. The
 * block runs after the constants are built.
 */
private static Map<Integer, DashboardHistoryParameterWiseENUM> maps = new HashMap<Integer, DashboardHistoryParameterWiseENUM>();
static {
    for (DashboardHistoryParameterWiseENUM en : DashboardHistoryParameterWiseENUM.values()) {
    	maps.put(en.getValue(), en);
    }
}
public int getValue() {
    return value;
}
public String getName() {
    return name;
}
public static Map<Integer, DashboardHistoryParameterWiseENUM> getMaps() {
    return maps;
}

private DashboardHistoryParameterWiseENUM(final Integer value, final String name) {
    this.value = value;
    this.name = name;
}

/**
 * Looks up by code: 44 gives WidgetFilters and 57 gives null.
 */
public static DashboardHistoryParameterWiseENUM getDashboardHistoryParameterWiseENUM(int i )
{
    return maps.get(i);
}

}
