/*
 * Describes each email setting and the module it belongs to, with two lookups: one by short name
 * such as "SLA", and one by module id. Both maps are filled in the static block, each over every
 * constant in declaration order. For a repeated key, the later constant therefore wins the entry.
 */
package com.mivivik.itsm.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum ServiceDeskEmailModuleEnum {
	
	/**
	 * To and Cc both carry module id 0, while all other constants have distinct ids from 4 to 14.
	 */
	To(1,"To",0,"To"),
	Cc(2,"Cc",0,"To"),
	STATE_CHANGE(3,"StateChange",4,"State Change"),
	SLA_AND_ESCALATION(4,"SLA",5,"SLA and Escalation"),
	MAIL_ON_UPDATE(5,"MailOnUpdate",6,"Mail On Update"),
	MAIL_ON_ENCLOSURE(6,"MailOnEnclosure",7,"Mail On Enclosure"),
	MAIL_ON_WORKGROUP_UPDATE(7,"MailOnWorkgroupUpdate",8,"Mail On Workgroup Update"),
	MAIL_ON_PROJECT_TRANSFER(8,"MailOnProjectTransfer",9,"Mail On Project Transfer"),
	REMINDER(9,"Reminder",10,"Reminder"),
	SEND_MAIL(10,"SendMail",11,"Send Mail"),
	REPORT(11,"Report",12,"Report"),
	LINK_AND_DELINK_REQUEST(12,"LinkDelink",13,"Link and Delink Request"),
	KB_AND_KEDB(13,"KbKedb",14,"KB and KEDB");
	
	private int value;
	private String name;
	private int moduleId;
	private String moduleName;
	
/**
 * Keyed by getName(); every name is distinct, so each of the 13 constants has an entry.
 */
private static Map<String,ServiceDeskEmailModuleEnum> maps = new HashMap<>();
/**
 * Keyed by getModuleId(). Because To and Cc share 0, Cc is put second and replaces To, leaving 12
 * entries.
 */
private static Map<Integer,ServiceDeskEmailModuleEnum> mapForModuleId = new HashMap<>();

	static {
		for(ServiceDeskEmailModuleEnum en : ServiceDeskEmailModuleEnum.values()) {
			maps.put(en.getName(), en);                    
		}
		for(ServiceDeskEmailModuleEnum en : ServiceDeskEmailModuleEnum.values()) {
			mapForModuleId.put(en.getModuleId(), en);                    
		}
	}

	private ServiceDeskEmailModuleEnum(int value,String name,int moduleId,String moduleName) {
		this.name = name;
		this.value = value;
		this.moduleId=moduleId;
		this.moduleName =moduleName;
	}

	public int getValue() {
		return value;
	}
	public String getName() {
		return name;
	}
	public int getModuleId() {
		return moduleId;
	}
	public String getModuleName() {
		return moduleName;
	}

	public static Map<String, ServiceDeskEmailModuleEnum> getMaps() {
		return maps;
	}
	public static Map<Integer, ServiceDeskEmailModuleEnum> getMapsWithModuleId() {
		return mapForModuleId;
	}

	/**
	 * Exact, case-sensitive match on the short name: "SLA" gives SLA_AND_ESCALATION, while "sla"
	 * gives null.
	 */
	public static ServiceDeskEmailModuleEnum getServiceDeskEmailModuleEnum(String i) {
		return maps.get(i);
	}
	/**
	 * Searches by module id, not by getValue(): 4 gives SLA_AND_ESCALATION (whose value is 3), 0
	 * gives Cc, and 1 to 3 give null.
	 */
	public static ServiceDeskEmailModuleEnum getServiceDeskEmailModuleEnum(int i) {
		return mapForModuleId.get(i);
	}


}
