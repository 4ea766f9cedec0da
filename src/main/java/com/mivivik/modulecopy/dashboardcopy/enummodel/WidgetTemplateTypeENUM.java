/*
 * Lists the eleven widget template types, from CardView at code 1 to QuickView at 11, each with a
 * display label. A static map built at class load converts a stored code back into its type.
 */
package com.mivivik.modulecopy.dashboardcopy.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum WidgetTemplateTypeENUM { 
    CardView(1,"Card View"),
    PercentageFill(2,"Percentage Fill"),
    IconizedView(3,"Iconized View"),
    PercentageAndValueBased(4,"Percentage And Value Based"),
    DetailedView(5,"Detailed view"), 
    ThresholdMonitoring(6,"Threshold Monitoring"),
    QuickLinks(7,"Quick Links"),
    QuickStats(8,"Quick Stats"), 
    Charts(9,"Charts"),
    ComparativeStatus(10,"Comparative Status"),
    QuickView(11,"Quick View");	
    
    /**
     * An Integer that getValue unboxes. Every constant passes a literal, so unboxing never meets
     * null.
     */
    private Integer value;

    private String name;

    /**
     * Keys 1 to 11 are unique, so each of the eleven constants gets its own entry.
     */
    private static Map<Integer,WidgetTemplateTypeENUM> maps = new HashMap<Integer,WidgetTemplateTypeENUM>();
    static {
        for (WidgetTemplateTypeENUM en : WidgetTemplateTypeENUM.values()) {
        	maps.put(en.getValue(), en);
        }
    }

    public int getValue() {
        return value;
    }
    public String getName() {
        return name;
    }
    public static Map<Integer, WidgetTemplateTypeENUM> getMaps() {
        return maps;
    }

    private WidgetTemplateTypeENUM(final Integer value, final String name) {
        this.value = value;
        this.name = name;
    }
    
    /**
     * getWidgetTemplateTypeENUM(7) returns QuickLinks, and 0 returns null because codes start at
     * 1.
     */
    public static WidgetTemplateTypeENUM getWidgetTemplateTypeENUM(int i )
    {
        return maps.get(i);
    }
}
