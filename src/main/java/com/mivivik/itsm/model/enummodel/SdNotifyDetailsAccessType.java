/*
 * Numbers six kinds of notification target, such as roles, users, owner and submitter, and keeps a
 * static map from number to constant for reverse lookup through
 * getsdNotificationDetailsAccessType.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum SdNotifyDetailsAccessType 
{
	ROLES (1),
	USERS (2),
	EXTERNALIDs (3),
	OWNER (4),
	SUBMITTER (5),
	APPROVALMANAGER (6);
	
	private int value;
	
	private static Map<Integer,SdNotifyDetailsAccessType> maps = new HashMap<>();

	static 
	{
		for(SdNotifyDetailsAccessType en : SdNotifyDetailsAccessType.values())
		{
			maps.put(en.getValue(), en);                    
		}
	}

	private SdNotifyDetailsAccessType(int value) 
	{
		this.value = value;
	}

	public int getValue() 
	{
		return value;
	}
	/**
	 * Changes only this field; the map keeps the key the constant had when the class initialized,
	 * so a lookup by the new number does not return it.
	 */
	public void setValue(int value) 
	{
		this.value = value;
	}

	public static Map<Integer, SdNotifyDetailsAccessType> getMaps() 
	{
		return maps;
	}

	/**
	 * Swaps the map that getsdNotificationDetailsAccessType reads, so later lookups see only the
	 * keys of the map passed in.
	 */
	public static void setMaps(Map<Integer, SdNotifyDetailsAccessType> maps) 
	{
		SdNotifyDetailsAccessType.maps = maps;
	}

	public static SdNotifyDetailsAccessType getsdNotificationDetailsAccessType(int i) 
	{
		return maps.get(i);
	}

}
