/*
 * Pairs a CSS-style class name with a hex color code for six colors; the static map is keyed by
 * color code, while getColorClassEnums picks a constant by its position.
 */
package com.mivivik.react.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum ColorClassEnum {
	AQUA("bg-aqua","#00c0ef"),
	GREEN("bg-green","#00a65a"),
	YELLOW("bg-yellow","#f39c12"),
	RED("bg-red","#f56954"),
	LIGHT_BLUE("bg-light-blue","#008597"),
	BLUE("bg-blue","#0073b7");
	
	private String colorClass;
	private String colorCode;
	/**
	 * Keyed by color code such as "#00a65a", not by the class name.
	 */
	private static Map<String, ColorClassEnum> maps = new HashMap<>();
	static {
		for(ColorClassEnum en: ColorClassEnum.values()) {
			maps.put(en.getColorCode(), en);
		}
	}
	private ColorClassEnum(String colorClass, String colorCode) {
		this.colorClass = colorClass;
		this.colorCode = colorCode;
	}
	public String getColorCode() {
		return colorCode;
	}
	
	public String getColorClass() {
		return colorClass;
	}
	
	public static Map<String, ColorClassEnum> getMaps() {
		return maps;
	}
	
	/**
	 * Uses declaration order: 0 gives AQUA, 2 gives YELLOW, 5 gives BLUE, and -1 or 6 gives null,
	 * so reordering the constants changes every result.
	 */
	public static ColorClassEnum getColorClassEnums(int type) {
		return type >= 0 && type < values().length ? values()[type] : null;
	}

}
