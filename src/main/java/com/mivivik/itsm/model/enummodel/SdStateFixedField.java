/*
 * Holds five fixed state fields, each labelled with a display string. The map is keyed by that
 * string rather than by a number, so lookup works from the label text.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum SdStateFixedField {
	UserID("User ID"),
	AppID("App ID"),
	MultiAppID("Multi App ID"),
	ORIGINALDEFECT("OriginalDefect"),
	RESOLUTIONCAUSE("Resolution Cause");
	
	private String name;
	private static Map<String,SdStateFixedField> maps = new HashMap<>();
public String getName() {
		return name;
	}

	private SdStateFixedField(String name) {
		this.name = name;
}
static {
	for(SdStateFixedField en : SdStateFixedField.values()) {
		maps.put(en.getName(), en);                    
	}
}
public static Map<String, SdStateFixedField> getMaps() {
	return maps;
}

/**
 * Matches the label exactly and case-sensitively: "User ID" gives UserID, while "UserID" or null
 * gives null.
 */
public static SdStateFixedField getSdStateFixedFieldEnum (String str) {
	return maps.get(str);
}
}
