/*
 * Names two project copy kinds with integer codes, and a static map filled once at class load
 * turns a code back into its constant.
 */
package com.mivivik.itsm.dto.projectcopy;

import java.util.HashMap;
import java.util.Map;

public enum ProjectCopyType {
	UAT_TO_PRODUCTION(1), CLOUD(2);

    private int value;
    private static Map<Integer, ProjectCopyType> maps = new HashMap<Integer, ProjectCopyType>();
    
    static {
		for (ProjectCopyType legEnum : ProjectCopyType.values()) {
			maps.put(legEnum.getValue(), legEnum);
		}
	}

	private ProjectCopyType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	public static Map<Integer, ProjectCopyType> getMaps() {
		return maps;
	}
	
	/**
	 * Returns null for any unmapped code, so getType(3) is null.
	 */
	public static ProjectCopyType getType(final int value) {
		return maps.get(value);
	}
	
}
