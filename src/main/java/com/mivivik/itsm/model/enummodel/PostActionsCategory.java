/*
 * Gives integer codes 1 to 8 to post-action categories and resolves a code back to its constant
 * through a map filled at class load.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum PostActionsCategory {
	Service(1),
	SubCategory(2),
	STATE_GROUP(3),
	ROLE(4),
	STATE(5),
	DierivedField1(6),
	DerivedField2(7),
	DerivedField3(8);
	
    private int value;

    private PostActionsCategory(int value) {
    	this.value = value;
    }

    public int getValue() {
    	return value;
    }
	
	private static Map<Integer, PostActionsCategory> maps = new HashMap<>();

	public static Map<Integer, PostActionsCategory> getMaps() {
		return maps;
	}

	static {
		for(PostActionsCategory en : PostActionsCategory.values()) {
			maps.put(en.getValue(), en);
		}
	}

	/**
	 * Returns null for any code outside 1 to 8, such as 0.
	 */
	public static PostActionsCategory getPostActionsCategory(int value) {
		return maps.get(value);
	}
}
