/*
 * Maps numeric codes to copy types, 1 for UAT_TO_PRODUCTION and 2 for CLOUD, through a lookup
 * table filled once when the enum loads.
 */
package com.mivivik.cmdb.dto.assetcopy;

import java.util.HashMap;
import java.util.Map;

public enum ModuleCopyType {
	
	 UAT_TO_PRODUCTION(1),
	 CLOUD(2);
	
	private int value;
	private static Map<Integer, ModuleCopyType> maps = new HashMap<Integer, ModuleCopyType>();

	ModuleCopyType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	static {
		for(ModuleCopyType en : values()){
			maps.put(en.getValue(), en);
		}
	}

	public static Map<Integer, ModuleCopyType> getMaps() {
		return maps;
	}
	
	public static ModuleCopyType getType(int i){
		// Unknown codes such as 3 return null.
		return maps.get(i);
	}

}
