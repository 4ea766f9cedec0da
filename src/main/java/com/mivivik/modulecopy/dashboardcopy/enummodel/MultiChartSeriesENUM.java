/*
 * Lists the chart series modes (single series, multi series and multi axis) with codes 0 to 2 and
 * labels, plus a static map from code to constant.
 */
package com.mivivik.modulecopy.dashboardcopy.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum MultiChartSeriesENUM {
	
		SingleSeries(0 ,"Single Series") ,
		MultiSeries(1 ,"Multi Series") ,
		MultiAxis(2 ,"Multi Axis") ;
		private int value;
		private String name;
		/**
		 * Built in the static block after the three constants exist, and returned unchanged by
		 * getMaps.
		 */
		private static Map<Integer,MultiChartSeriesENUM> maps = new HashMap<Integer,MultiChartSeriesENUM>();
	    static {
	        for (MultiChartSeriesENUM en : MultiChartSeriesENUM.values()) {
	        	maps.put(en.getValue(), en);
	        }
	    }
		private MultiChartSeriesENUM(int value, String name) {
			this.value = value;
			this.name = name;
		}

		public static Map<Integer,MultiChartSeriesENUM> getMaps() {
			return maps;
		}
		
		/**
		 * Returns MultiAxis for 2 and null for any code outside 0 to 2.
		 */
		public static MultiChartSeriesENUM getMultiChartSeriesENUM(int i )
		{
			return maps.get(i);
		}

		public int getValue() {
			return value;
		}

		public String getName() {
			return name;
		}

}
