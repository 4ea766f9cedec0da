/*
 * Defines filter choices that each carry a display name and a numeric id, with a static map from
 * id to constant filled at class load.
 */
package com.mivivik.react.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum MainFiltersEnum {
	MY_QUEUE("My Queue",1),
	OVERALL_REQUEST("Overall Request",2),
	MY_WORKGROUP("My Workgroup",3),
	SLA_VIOLATED("SLA Violated",5);
	
	private String filterName;
	private int filterId;
	
	/**
	 * Ids are 1, 2, 3 and 5; there is no entry for 4.
	 */
	private static Map<Integer, MainFiltersEnum> maps = new HashMap<>();
	static {
		for(MainFiltersEnum en: MainFiltersEnum.values()) {
			maps.put(en.getFilterId(), en);
		}
	}
	private MainFiltersEnum(String filterName, int filterId) {
		this.filterName = filterName;
		this.filterId = filterId;
	}
	
	public int getFilterId() {
		return filterId;
	}
	
	public String getFilterName() {
		return filterName;
	}
	
	public static Map<Integer, MainFiltersEnum> getMaps() {
		return maps;
	}
	
	/**
	 * Looks up by filter id despite its name: 3 returns MY_WORKGROUP and 4 returns null.
	 */
	public static MainFiltersEnum getDefaultHomePageEnum(int filterId) {
		return maps.get(filterId);
	}
}
