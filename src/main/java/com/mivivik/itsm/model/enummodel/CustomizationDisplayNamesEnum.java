/*
 * Pairs two customization settings with integer ids and display labels, and resolves an id back to
 * its constant through a map filled once when the class loads.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum CustomizationDisplayNamesEnum {
	PAGE_ON_LOAD(1, "Page on load"),
	LOAD_ON_LOGIN(2, "Load on login");

	private final int id;
	private final String displayName;

	CustomizationDisplayNamesEnum(int id, String displayName) {
		this.id = id;
		this.displayName = displayName;
	}

	public int getId() {
		return id;
	}

	public String getDisplayName() {
		return displayName;
	}

	private static final Map<Integer, CustomizationDisplayNamesEnum> maps = new HashMap<>();

	public static Map<Integer, CustomizationDisplayNamesEnum> getMaps() {
		return maps;
	}

	static {
		for (CustomizationDisplayNamesEnum displayName : CustomizationDisplayNamesEnum.values()) {
			maps.put(displayName.getId(), displayName);
		}
	}

	/**
	 * A HashMap lookup, so an id other than 1 or 2 yields null rather than an exception.
	 */
	public static CustomizationDisplayNamesEnum getCustomizationDisplayName(int id) {
		return maps.get(id);
	}
}
