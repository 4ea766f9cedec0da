/*
 * Assigns integer codes 1 to 17 to holiday, help desk SLA and scheduler settings, with no other
 * data per constant, and resolves a code back to its constant through a map built at class load.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum HolidaysMasterEnum {
			HOLIDAYS_LIST (1),
			WEEK_DAYS_NOT_INCLUDE (2),
		    HELP_DESK_SLA_START_TIME(3),
			HELP_DESK_SLA_END_TIME (4),
			HELP_DESK_SLA_STATES_NOT_TO_CONSIDER_FOR_ESCALATION (5),
			HELP_DESK_SLA_START_STATE (6),
			HELP_DESK_SLA_END_STATE  (7),
			SCHEDULAR_ACTIVE_TIME (8),
			SCHEDULAR_TYPE (9),
			SCHEDULAR_HOURLY_INVOKE_INTERVAL (10),
			SCHEDULAR_DAILY_INVOKE_TIME (11), 
			SCHEDULAR_WEEKLY_INVOKE_TIME (12),
			SCHEDULAR_INVOKED_WEEK_DAYS (13),
			SCHEDULAR_MONTH_INVOKE_TIME (14),
			SCHEDULAR_INVOKED_DAY (15),
			SCHEDULAR_INVOKED_MONTHS (16),
			SCHEDULAR_STATUS (17),
	    ;
    
    private int value;

    private HolidaysMasterEnum(int value) {
    	this.value = value;
    }

    public int getValue() {
    	return value;
    }
	
	/**
	 * Static initializers run in textual order, so this map must stay above the block that fills
	 * it.
	 */
	private static Map<Integer, HolidaysMasterEnum> maps = new HashMap<>();

	public static Map<Integer, HolidaysMasterEnum> getMaps() {
		return maps;
	}

	static {
		for(HolidaysMasterEnum en : HolidaysMasterEnum.values()) {
			maps.put(en.getValue(), en);
		}
	}

	/**
	 * Returns null for codes outside 1 to 17.
	 */
	public static HolidaysMasterEnum getFixedField(int value) {
		return maps.get(value);
	}

    
}
