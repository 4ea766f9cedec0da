/*
 * Numeric codes 1 to 11 for notification template parts, each with a readable label. A static map
 * built once on class load resolves a code to its constant.
 */
package com.mivivik.cmdb.model.enummodel;

import java.util.HashMap;
import java.util.Map;

public enum AssetNotificationTemplateDetailsEnum {

	MAILSUBJECT(1,"Mail Subject"),
	MAILBODY(2,"Mail Body"),
	/**
	 * The label "Asset RoleId" differs from the constant name ROLEIDS, so matching by label and by
	 * name give different results.
	 */
	ROLEIDS(3,"Asset RoleId"),
	USERIDS(4,"Asset UserId"),
	FIXEDFIELD(5,"Fixed Field"),
	ADDITIONALFIELD(6,"Additional Field"),
	LIFECYCLEFIELD(7,"Lifecycle Field"),
	NEWFIELD(8,"New Field"),
	EXTERNALEMAILIDS(9,"External EmailIds"),
	CONSIDERALLOCATETO(10,"Consider AllocateTo"),
	PRESHIPPEDFIXEDFIELD(11,"Preshipped Fixed Field"),
	;

	private int value;
	private String name;

	private AssetNotificationTemplateDetailsEnum(int value, String name) {
		this.value=value;
		this.name=name;
	}
	public int getValue() {
		return this.value;
	}
	public String getName() {
		return this.name;
	}

	private static Map<Integer, AssetNotificationTemplateDetailsEnum> maps = new HashMap<Integer, AssetNotificationTemplateDetailsEnum>();
	static {
		for (AssetNotificationTemplateDetailsEnum en : AssetNotificationTemplateDetailsEnum.values()) {
			maps.put(en.getValue(), en);
	     }
	}
	public static Map<Integer, AssetNotificationTemplateDetailsEnum> getMaps() {
		return maps;
	}
    /**
     * Codes outside 1 to 11, such as 0 or 12, return null, so callers must check before using the
     * result.
     */
    public static AssetNotificationTemplateDetailsEnum getAssetNotificationTemplateDetailsEnum(int i) {
		 return maps.get(i);
	}
}
