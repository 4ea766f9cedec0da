/*
 * Maps numeric module codes to constants through a static map filled once when the class loads.
 * getModuleType and getMaps share that one map.
 */
package com.mivivik.cmdb.model.enummodel;

import java.util.HashMap;
import java.util.Map;

/*
 * Asset Module=0,
 * Contract Module=1,
 * CI Module=2
 * */
public enum ModuleType {
	ASSET(0,"ASSET"),
	CONTRACT(1,"CONTRACT"),
	CI(2,"CI"),
	;
	private int value;
	private String name;

	private ModuleType(int value,String name) {
		this.value = value;
		this.name = name;
	}
	public int getValue() {
		return value;
	}
	public String getName() {
		return name;
	}
	
	private static Map<Integer, ModuleType> maps = new HashMap<Integer, ModuleType>();
	
	static {
		for(ModuleType mt:ModuleType.values()){
			maps.put(mt.getValue(), mt);
		}
	}
	
	public static Map<Integer, ModuleType> getMaps() {
		return maps;
	}
	
	/**
	 * An unknown id such as 3 returns null, so callers must check the result before calling
	 * methods on it.
	 */
	public static ModuleType getModuleType(int id){
		return maps.get(id);
	}

}
